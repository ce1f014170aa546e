/*
 * Converts a DSL element member that is a field of an entity into a persistence EntityField
 * attached to the Entity already produced for the owning element. isResponsibleFor accepts a
 * member only when a previous resulting element is given, the base converter agrees, the element
 * two containment levels up is entity-typed and the member itself is a field. onCreateModelElement
 * builds the EntityField with the member's name and that Entity as owner. onConvert then runs the
 * base field conversion, sets the type through another converter and copies the transient, id,
 * unique, binary and enumeration-type options onto the field.
 */
package com.gs.gapp.converter.emftext.gapp.persistence;

import com.gs.gapp.converter.emftext.gapp.basic.FieldConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.basic.BasicMemberEnum;
import com.gs.gapp.dsl.java.JavaOptionEnum;
import com.gs.gapp.dsl.persistence.PersistenceElementEnum;
import com.gs.gapp.dsl.persistence.PersistenceEnumerationType;
import com.gs.gapp.dsl.persistence.PersistenceOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;
import com.gs.gapp.metamodel.basic.options.OptionDefinitionBoolean;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.EntityField;
import com.gs.gapp.metamodel.persistence.enums.EnumType;

import org.jenerateit.modelconverter.ModelConverterException;

public class EntityFieldConverter<S extends ElementMember, T extends EntityField> extends FieldConverter<S, T> {

	public EntityFieldConverter(AbstractConverter modelConverter) {
		// The behavior constant selects indirect conversion, where creation and conversion run in
		// one go; isResponsibleFor accordingly rejects calls that supply no previous resulting
		// element.
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO);
	}

	@Override
	protected void onConvert(S elementMember, T entityField) {
		super.onConvert(elementMember, entityField);
		
		Element memberType = elementMember.getMemberType();
		
		// The member type element goes to whichever converter produces a Type; a null result
		// leaves whatever type the base conversion set untouched.
		Type type = convertWithOtherConverter(Type.class, memberType);
		
		if(type != null) {
			entityField.setType(type);
		}
		
		// Walks every persistence option defined for field members; options without a case here
		// reach the default branch and are ignored. Each handled option is applied only when the
		// reader returns non-null, so an option that is not set keeps the field's current value.
		for(PersistenceOptionEnum entityOptionEnum : PersistenceOptionEnum.getMemberOptions(BasicMemberEnum.FIELD)) {
			switch(entityOptionEnum) {
			case TRANSIENT:
				final Boolean isTransient = elementMember.getOptionValueSettingsReader().getBooleanOptionValue(entityOptionEnum.getName());
				if(isTransient != null) {
					entityField.setTransient(isTransient.booleanValue());
				}				
				break;
			case ID:
				final Boolean id = elementMember.getOptionValueSettingsReader().getBooleanOptionValue(entityOptionEnum.getName());
				if(id != null) {
					entityField.setPartOfId(id.booleanValue());
					
					if(id.booleanValue()) {
						// id fields use the primitive type wrapper and take part in equality
						entityField.addOptions(new OptionDefinition.OptionValue((OptionDefinitionBoolean) JavaOptionEnum.OPTION_DEFINITION_USE_PRIMITIVE_TYPE_WRAPPER, true));
						
						entityField.setRelevantForEquality(true);
					}
				}
				break;
			case UNIQUE:
				final Boolean unique = elementMember.getOptionValueSettingsReader().getBooleanOptionValue(entityOptionEnum.getName());
				if(unique != null) {
					entityField.setUnique(unique.booleanValue());
				}
				break;
			case BINARY:
				final Boolean binary = elementMember.getOptionValueSettingsReader().getBooleanOptionValue(entityOptionEnum.getName());
				if(binary != null) {
					// The Boolean is auto-unboxed here; the null check above keeps this from
					// throwing.
					entityField.setLob(binary);
				}
				break;
			case ENUMERATION_TYPE:
				final String enumerationType = elementMember.getOptionValueSettingsReader().getEnumeratedOptionValue(entityOptionEnum.getName());
				// A value matching neither the LITERAL nor the ORDINAL name leaves the enum type
				// unchanged.
				if(enumerationType != null) {
					// A LITERAL setting stores the enum as STRING, an ORDINAL one as ORDINAL.
					if(PersistenceEnumerationType.LITERAL.getName().equals(enumerationType)) {
						entityField.setEnumType(EnumType.STRING);
					} else if(PersistenceEnumerationType.ORDINAL.getName().equals(enumerationType)) {
						entityField.setEnumType(EnumType.ORDINAL);					
					}
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingElement) {
		boolean result = super.isResponsibleFor(originalModelElement, previousResultingElement);
		
		if(previousResultingElement == null) {
			result = false;
		} else if(result) {
			if(originalModelElement instanceof ElementMember) {
				final ElementMember elementMember = (ElementMember) originalModelElement;
				
				Element memberOwner = null;
				// The owning element is looked up two containment levels above the member; if that
				// object is not an Element, memberOwner stays null.
				if(elementMember.eContainer().eContainer() instanceof Element) {
					memberOwner = (Element) elementMember.eContainer().eContainer();
				}
				
				if(!memberOwner.isTypeof(PersistenceElementEnum.ENTITY.getName())) { // not of type entity
					result = false;
				} else if(!elementMember.isTypeof(BasicMemberEnum.FIELD.getName())) { // not of type field
					result = false;
				}			
			}
		}
		
		return result;
	}

	@Override
	protected T onCreateModelElement(S elementMember, ModelElementI previousResultingElement) {
		Entity fieldOwner = null;
		// The previous resulting element must be the Entity converted from the owning element;
		// anything else, including null, raises ModelConverterException reported against the
		// element two levels above the member.
		if(previousResultingElement instanceof Entity) {
			fieldOwner = (Entity) previousResultingElement;
		}
		
		EntityField result = null;
		
		if(fieldOwner != null) {
			result = new EntityField(elementMember.getName(), fieldOwner);
		} else {
			throw new ModelConverterException(
					"owning entity element not successfully converted for original element", 
					new GappModelElementWrapper(elementMember.eContainer().eContainer()));
		}
		
		// The cast is unchecked, so a caller typed with a subclass of EntityField still receives a
		// plain EntityField instance.
		@SuppressWarnings("unchecked")
		T t = (T) result;
		
		return t;
	}

}
