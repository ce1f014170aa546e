/*
 * Base for converters whose source is an element member; subclasses create the field, and this
 * class only copies the collection type, so a subclass overriding onConvert must call super to
 * keep that copy.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

/**
 * Converts a member of an element into a Field, copying its collection type.
 */
public abstract class FieldConverter<S extends ElementMember, T extends Field> extends AbstractModelElementConverter<S, T> {

	public FieldConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}

	@Override
	protected void onConvert(S elementMember, T field) {
		// A single-valued member passes its null collection type through unchanged.
		field.setCollectionType(elementMember.getCollectionType());
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingElement) {
		// Accepts every ElementMember whatever its kind, and ignores the previous resulting
		// element, so narrower rules belong in subclasses.
		return originalModelElement instanceof ElementMember;
	}

}
