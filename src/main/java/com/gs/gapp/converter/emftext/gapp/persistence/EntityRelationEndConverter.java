/*
 * Converts an entity field whose member type is itself an entity into an EntityRelationEnd,
 * reusing the plain entity field conversion for everything else. isResponsibleFor adds to the
 * parent's checks that the member type is non-null and entity-typed, and onCreateModelElement
 * builds the relation end owned by the previously converted Entity. onConvert runs the field
 * conversion first, then applies the relation options: privately owned, lazy loading as fetch
 * type, cascade types, an order-by clause, keep ordering and relatesTo. For relatesTo it resolves
 * the referenced member's entity and relation end through other converters, links both ends with a
 * new Relation and picks which end owns the bidirectional relationship.
 */
package com.gs.gapp.converter.emftext.gapp.persistence;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.basic.BasicMemberEnum;
import com.gs.gapp.dsl.persistence.PersistenceElementEnum;
import com.gs.gapp.dsl.persistence.PersistenceOptionEnum;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionEnumerationEntry;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.EntityRelationEnd;
import com.gs.gapp.metamodel.persistence.Relation;
import com.gs.gapp.metamodel.persistence.enums.CascadeType;
import com.gs.gapp.metamodel.persistence.enums.FetchType;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.jenerateit.modelconverter.ModelConverterException;

public class EntityRelationEndConverter<S extends ElementMember, T extends EntityRelationEnd>
		extends EntityFieldConverter<S, T> {

	public EntityRelationEndConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		// Runs the field conversion first; the collection type check and all option handling below
		// work on the field it has filled in.
		super.onConvert(originalModelElement, resultingModelElement);
		
		// a relation end with a collection type is not nullable
		if(resultingModelElement.getCollectionType() != null) {
			resultingModelElement.setNullable(false);
		}
		
		// analyze the GApp element member in detail
		for(PersistenceOptionEnum entityRelationEndOptionEnum : 
			PersistenceOptionEnum.getMemberOptions(BasicMemberEnum.FIELD)) {
					
			switch(entityRelationEndOptionEnum) {
			case PRIVATELY_OWNED:
				final Boolean privatelyOwnedOptionValue = 
					originalModelElement.getOptionValueSettingsReader().getBooleanOptionValue(
							entityRelationEndOptionEnum.getName());
				
				if(privatelyOwnedOptionValue != null) {
					resultingModelElement.setPrivatelyOwned(privatelyOwnedOptionValue.booleanValue());
				}
				break;
			case LAZY_LOADING:
				final Boolean lazyLoadingOptionValue = 
						originalModelElement.getOptionValueSettingsReader().getBooleanOptionValue(
								entityRelationEndOptionEnum.getName());
				
				if(lazyLoadingOptionValue != null) {
					// true maps to LAZY and false to EAGER; an unset option leaves the fetch type
					// unchanged.
					resultingModelElement.setFetchType(
							lazyLoadingOptionValue.booleanValue() ? FetchType.LAZY : FetchType.EAGER);
				}
				break;
			case CASCADE_TYPES:
				// collect the cascade type values
				final List<String> cascadeTypeOptions = 
						originalModelElement.getOptionValueSettingsReader().
							getEnumeratedOptionValues(entityRelationEndOptionEnum.getName());
				
				if(cascadeTypeOptions != null) {
					for(String cascadeTypeOption : cascadeTypeOptions) {
						// Each entry is mapped with CascadeType.fromString; an unmatched string
						// aborts conversion with a ModelConverterException naming it, while
						// cascade types added from earlier entries stay on the relation end.
						final CascadeType cascadeType = CascadeType.fromString(cascadeTypeOption);
						
						if(cascadeType == null) {
							throw new ModelConverterException("no CascadeType enumeration entry found for String '" + 
									cascadeTypeOption + "'", originalModelElement);
						}
						
						resultingModelElement.addCascadeOption(cascadeType);
					}
				}
				break;
			case ORDER_BY:
				final EList<OptionValueReference> orderOptionValueReferences =
					originalModelElement.getOptionValueReferencesReader().
						getOptionValueReferences(entityRelationEndOptionEnum.getName());
				
				if(orderOptionValueReferences != null) {
					// Builds a comma-separated list of referenced names, each followed by " ASC"
					// when the direction entry equals ASC ignoring case, " DESC" for any other
					// entry, and nothing when no direction is given. Example: references a with
					// asc and b without direction give "a ASC,b".
					String comma = "";
					final StringBuilder orderByClause = new StringBuilder();
					
					for(OptionValueReference orderOptionValueReference : orderOptionValueReferences) {
						final ModelElement referencedObject = orderOptionValueReference.getReferencedObject();
						final OptionEnumerationEntry orderByDirection = orderOptionValueReference.getReferenceEnumerationValue();
						
						orderByClause.append(comma).append(referencedObject.getName()).append(
								(orderByDirection != null && orderByDirection.getEntry() != null ?
										(orderByDirection.getEntry().equalsIgnoreCase("ASC") ? " ASC" : " DESC") : ""));
						
						// The separator is set only after the first entry, so it precedes every
						// later name and never trails.
						comma = ",";
					}
					
					// An empty reference list yields an empty clause string rather than leaving
					// the clause unset.
					resultingModelElement.setOrderByClause(orderByClause.toString());
				}
				break;
			case RELATES_TO:
				// the referenced field of the other relation end
				final OptionValueReference relatesToOptionValueReference =
						originalModelElement.getOptionValueReferencesReader().getOptionValueReference(
								entityRelationEndOptionEnum.getName());
				
				if(relatesToOptionValueReference != null) {					
					// 1.) figure out the entity on the other end					
					final Entity otherEntity = convertWithOtherConverter(Entity.class,
							relatesToOptionValueReference.getReferencedObject().eContainer().eContainer());
					
					if(otherEntity == null) {
						throw new ModelConverterException("entity relation end conversion: other end's entity is null",
								new GappModelElementWrapper(relatesToOptionValueReference.getReferencedObject().eContainer().eContainer()));
					}
										
					// 2.) figure out the other relation end
					final EntityRelationEnd otherEnd = convertWithOtherConverter(EntityRelationEnd.class,
							relatesToOptionValueReference.getReferencedObject(),
							otherEntity);
					// The other end was requested with otherEntity as previous resulting element,
					// which is the owner that onCreateModelElement here requires; a null result
					// aborts with a message naming this field and its entity.
					if(otherEnd == null) {
						throw new ModelConverterException("Can not find other End of a relatesTo in field " + 
								resultingModelElement.getName() + " in entity " + resultingModelElement.getOwner().getName());
					} else {
						// Guards that the returned end belongs to the entity just resolved; a
						// mismatch aborts conversion.
						if (otherEnd.getOwner().equals(otherEntity) == false) {
							throw new ModelConverterException("Found an other end with a different Entity than expected");
						}
						
						// Set the Type to this Entity
						otherEnd.setType(resultingModelElement.getOwner());
						
						// Add a relation object
						Relation relation = new Relation("relation-" + resultingModelElement.getName() + "<--->" + relatesToOptionValueReference.getReferencedObject().getName());
						// set a return link on the relation
						resultingModelElement.setRelation(relation);

						// set a return link on the relation
						otherEnd.setRelation(relation);

						// Set the two roles in the relation
						relation.setRoleA(otherEnd);
						// The end being converted is always role B and the referenced end always
						// role A, whichever of them later becomes the owner.
						relation.setRoleB(resultingModelElement);
						
						// pick the owner of the bidirectional relationship and let the other end refer to it
						
						if(resultingModelElement.getCollectionType() != null && otherEnd.getCollectionType() != null) {
							// both ends are collections: this end owns the relationship
							resultingModelElement.setOwnerOfBidirectionalRelationship(true);
							
							// The non-owning end records the owning end's name through
							// setReferencedBy; this end owns in three of the four branches.
							otherEnd.setReferencedBy(resultingModelElement.getName());
							
						} else if(resultingModelElement.getCollectionType() != null && otherEnd.getCollectionType() == null) {
							// only this end is a collection: the other end owns the relationship
							otherEnd.setOwnerOfBidirectionalRelationship(true);
							
							// Example: this end orders is a collection and the other end customer
							// is not, so customer becomes owner and orders is referenced by
							// "customer".
							resultingModelElement.setReferencedBy(otherEnd.getName());
							
						} else if(resultingModelElement.getCollectionType() == null && otherEnd.getCollectionType() != null) {
							// only the other end is a collection: this end owns the relationship
							resultingModelElement.setOwnerOfBidirectionalRelationship(true);
							
							otherEnd.setReferencedBy(resultingModelElement.getName());
							
						} else {
							// neither end is a collection: this end owns the relationship
							resultingModelElement.setOwnerOfBidirectionalRelationship(true);								
							
							otherEnd.setReferencedBy(resultingModelElement.getName());
						}							
					}
				}
				break;
			case KEEP_ORDERING:
				final Boolean keepOrdering = 
					originalModelElement.getOptionValueSettingsReader().
						getBooleanOptionValue(entityRelationEndOptionEnum.getName());
				if(keepOrdering != null) {
					// The Boolean is auto-unboxed; an unset option leaves the ordering flag
					// unchanged.
					resultingModelElement.setKeepOrdering(keepOrdering);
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
				
				// The null check comes first so isTypeof is never called on a missing member type;
				// together with the parent's checks only entity fields whose type is an entity are
				// accepted.
				if(((elementMember.getMemberType() == null) || 
						!elementMember.getMemberType().isTypeof(PersistenceElementEnum.ENTITY.getName()))) {
					
					result = false;
					
				}
			}
		}
		
		return result;
	}

	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingElement) {
		T result = null;
		
		Entity relationEndOwner = null;
		
		if(previousResultingElement instanceof Entity) {
			relationEndOwner = (Entity) previousResultingElement;
		}
		
		if(relationEndOwner != null) {
			// The cast to T is unchecked, as in the parent, so a subclass-typed caller still
			// receives a plain EntityRelationEnd.
			result = (T) new EntityRelationEnd(originalModelElement.getName(), relationEndOwner);
		} else {
			// Without an Entity as previous resulting element no owner exists, so conversion
			// aborts and the error is reported against the owning element two levels above the
			// member.
			throw new ModelConverterException(
					"owning entity element not successfully provided as previous resulting element",
							new GappModelElementWrapper(originalModelElement.eContainer().eContainer()));
		}
		
		return result;
	}

}
