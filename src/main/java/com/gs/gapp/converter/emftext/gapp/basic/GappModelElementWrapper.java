/*
 * Adapts any EObject to ModelElementI, so it can be handed wherever a metamodel element with a
 * name is expected.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;

import org.eclipse.emf.ecore.EObject;

/**
 * Lets an element of the parsed model stand where a metamodel element is expected, named by an error.
 */
public class GappModelElementWrapper implements ModelElementI {

	private final EObject modelElement;

	public GappModelElementWrapper(EObject modelElement) {
		this.modelElement = modelElement;
	}

	@Override
	public String getName() {
		// Named elements give their own name; any other EObject falls back to String.valueOf,
		// which also turns null into the text null.
		return modelElement instanceof ModelElement ? ((ModelElement) modelElement).getName() : String.valueOf(modelElement);
	}

}
