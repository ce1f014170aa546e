package com.gs.gapp.converter.emftext.gapp.persistence;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.options.OptionEnumerationEntry;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.persistence.EntityField;
import com.gs.gapp.metamodel.persistence.EntityRelationEnd;

import java.util.List;

/**
 * Builds a small Customer/Order model in code, as the parser would, converts it and prints each
 * created element with its settings.
 */
public class PersistenceConverterExample {

	public static void main(String[] args) {
		Element string = new Element("type", "String");
		Element customer = new Element("entity", "Customer");
		Element order = new Element("entity", "Order");
		ElementMember id = new ElementMember("field", "id", string, null);
		ElementMember orders = new ElementMember("field", "orders", order, "list");
		ElementMember date = new ElementMember("field", "date", string, null);
		ElementMember customerEnd = new ElementMember("field", "customer", customer, null);
		customer.addElementMember(id);
		customer.addElementMember(orders);
		order.addElementMember(date);
		order.addElementMember(customerEnd);
		id.getOptionValueSettingsReader().setOptionValues("Id", "true");
		orders.getOptionValueSettingsReader().setOptionValues("CascadeTypes", "persist", "remove");
		orders.getOptionValueReferencesReader().addOptionValueReference("OrderBy", new OptionValueReference(date, new OptionEnumerationEntry("desc")));
		orders.getOptionValueReferencesReader().addOptionValueReference("RelatesTo", new OptionValueReference(customerEnd, null));
		customerEnd.getOptionValueSettingsReader().setOptionValues("LazyLoading", "true");

		for(ModelElementI element : new PersistenceConverter().convert(List.of(string, customer, order))) {
			System.out.println(element.getClass().getSimpleName() + " " + element.getName());
			if(element instanceof EntityField) {
				EntityField field = (EntityField) element;
				System.out.println("\ttype " + field.getType().getName() + ", collection " + field.getCollectionType()
						+ ", nullable " + field.isNullable() + ", part of id " + field.isPartOfId()
						+ ", relevant for equality " + field.isRelevantForEquality() + ", options "
						+ field.getOptions().stream().map(option -> option.getOptionDefinition().getName()).toList());
			}
			if(element instanceof EntityRelationEnd) {
				EntityRelationEnd end = (EntityRelationEnd) element;
				System.out.println("\tfetch " + end.getFetchType() + ", cascade " + end.getCascadeOptions()
						+ ", order by " + end.getOrderByClause() + ", relation " + end.getRelation().getName()
						+ ", owner " + end.isOwnerOfBidirectionalRelationship() + ", referenced by " + end.getReferencedBy());
			}
		}
	}

}
