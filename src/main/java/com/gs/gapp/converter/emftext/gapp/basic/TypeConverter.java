/*
 * Registered with DEFAULT behaviour, so the model converter may pick it for top-level elements of
 * the basic type kind. onConvert adds nothing, so the resulting Type carries only the name, and
 * members of a type element are never converted through it.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

/**
 * Converts an element of kind type into a Type of the same name.
 */
public class TypeConverter extends AbstractModelElementConverter<Element, Type> {

	public TypeConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected void onConvert(Element element, Type type) {}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingElement) {
		// Requires an Element, so an ElementMember whose kind is type is never matched here.
		return originalModelElement instanceof Element && ((Element) originalModelElement).isTypeof(BasicElementEnum.TYPE.getName());
	}

	@Override
	protected Type onCreateModelElement(Element element, ModelElementI previousResultingElement) {
		// The previous resulting element is ignored; two calls for the same element give two
		// separate Type objects unless the model converter reuses its earlier result.
		return new Type(element.getName());
	}

}
