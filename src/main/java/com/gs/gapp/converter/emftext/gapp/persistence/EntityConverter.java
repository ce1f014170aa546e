/*
 * Entities are built in two steps. onCreateModelElement makes a bare Entity with the element's
 * name, and onConvert then converts every member through the model converter, passing the new
 * Entity as previous resulting element. The test shows that member converters decline a member
 * when that previous element is null or not an entity. So members are reached only through this
 * class, never as top-level input.
 */
package com.gs.gapp.converter.emftext.gapp.persistence;

import com.gs.gapp.dsl.persistence.PersistenceElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.EntityField;

/**
 * Converts an element of kind entity into an Entity and hands each of its members on, with the
 * new Entity as the previous resulting element.
 */
public class EntityConverter extends AbstractModelElementConverter<Element, Entity> {

	public EntityConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected void onConvert(Element element, Entity entity) {
		// Members are handed on in declared order; an entity without members stays a bare Entity.
		for(ElementMember elementMember : element.getElementMembers()) {
			// The returned field is not used; the call matters for the elements it creates and
			// registers with the model converter.
			convertWithOtherConverter(EntityField.class, elementMember, entity);
		}
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingElement) {
		return originalModelElement instanceof Element && ((Element) originalModelElement).isTypeof(PersistenceElementEnum.ENTITY.getName());
	}

	@Override
	protected Entity onCreateModelElement(Element element, ModelElementI previousResultingElement) {
		// Only the name is copied here; all member content arrives in onConvert.
		return new Entity(element.getName());
	}

}
