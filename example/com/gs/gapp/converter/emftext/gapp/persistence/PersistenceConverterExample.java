/*
 * Options are attached to members in two ways. Plain settings go in by option name through the
 * settings reader. References to other members, optionally carrying an enumeration entry, go
 * through the references reader. After conversion, the loop prints one line per created element,
 * adding field details for EntityField results and relation details for EntityRelationEnd results.
 */
package com.gs.gapp.converter.emftext.gapp.persistence;

import com.gs.gapp.language.gapp.*;
import com.gs.gapp.language.gapp.options.*;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.persistence.*;

import java.util.List;

/**
 * Builds a small Customer/Order model in code, converts it and prints each created element.
 */
public class PersistenceConverterExample {

	public static void main(String[] args) {
		// The first argument is the kind that TypeConverter and EntityConverter match through
		// isTypeof; the second becomes the name of the converted element.
		Element string = new Element("type", "String"), customer = new Element("entity", "Customer"), order = new Element("entity", "Order");
		// Arguments are kind, name, member type and collection type; orders is typed with the
		// Order entity and is a list, so by the converter order in PersistenceConverter it becomes
		// a relation end.
		ElementMember id = new ElementMember("field", "id", string, null), orders = new ElementMember("field", "orders", order, "list");
		ElementMember date = new ElementMember("field", "date", string, null), customerEnd = new ElementMember("field", "customer", customer, null);
		customer.addElementMember(id);
		customer.addElementMember(orders);
		order.addElementMember(date);
		order.addElementMember(customerEnd);
		id.getOptionValueSettingsReader().setOptionValues("Id", "true");
		orders.getOptionValueSettingsReader().setOptionValues("CascadeTypes", "persist", "remove");
		// The enumeration entry gives the direction; the test expects it upper-cased in the
		// clause, as in date DESC.
		orders.getOptionValueReferencesReader().addOptionValueReference("OrderBy", new OptionValueReference(date, new OptionEnumerationEntry("desc")));
		// RelatesTo pairs orders with the customer member of Order, making the two ends of one
		// bidirectional relationship.
		orders.getOptionValueReferencesReader().addOptionValueReference("RelatesTo", new OptionValueReference(customerEnd, null));
		customerEnd.getOptionValueSettingsReader().setOptionValues("LazyLoading", "true");

		for(ModelElementI element : new PersistenceConverter().convert(List.of(string, customer, order))) {
			String settings = "";
			if(element instanceof EntityField field) {
				settings = ": type " + field.getType().getName() + ", collection " + field.getCollectionType() + ", nullable " + field.isNullable()
						+ ", id " + field.isPartOfId() + ", equality " + field.isRelevantForEquality() + ", options "
						+ field.getOptions().stream().map(option -> option.getOptionDefinition().getName()).toList();
			}
			// Appends with +=, so when a relation end also passed the EntityField check above, its
			// line holds both groups of details.
			if(element instanceof EntityRelationEnd end) {
				settings += ", fetch " + end.getFetchType() + ", cascade " + end.getCascadeOptions() + ", order by " + end.getOrderByClause()
						+ ", " + end.getRelation().getName() + ", owner " + end.isOwnerOfBidirectionalRelationship() + ", referenced by " + end.getReferencedBy();
			}
			System.out.println(element.getClass().getSimpleName() + " " + element.getName() + settings);
		}
	}

}
