/*
 * Each test builds members with the field and refer helpers, converts, then looks results up by
 * name in a map shared across all convert calls of that test. A later result overwrites an earlier
 * one with the same name, so names must be unique within what one test reads. JUnit 4 creates a
 * new instance per test method, so elements and the map start empty each time.
 */
package com.gs.gapp.converter.emftext.gapp.persistence;

import static org.junit.Assert.*;

import com.gs.gapp.dsl.java.JavaOptionEnum;
import com.gs.gapp.language.gapp.*;
import com.gs.gapp.language.gapp.options.*;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.persistence.*;
import com.gs.gapp.metamodel.persistence.enums.*;

import java.util.*;

import org.jenerateit.modelconverter.ModelConverterException;
import org.junit.Test;

public class PersistenceConverterTest {

	/**
	 * Kinds type and entity are the ones TypeConverter and EntityConverter accept.
	 */
	private final Element string = new Element("type", "String"), customer = new Element("entity", "Customer"), order = new Element("entity", "Order");
	/**
	 * Filled by every convert call and never cleared within a test.
	 */
	private final Map<String, ModelElementI> result = new HashMap<>();

	// settings: option name, comma-separated values
	private static ElementMember field(Element owner, String name, Element type, String collectionType, String... settings) {
		ElementMember member = new ElementMember("field", name, type, collectionType);
		for(int i = 0; i < settings.length; i += 2) {
			member.getOptionValueSettingsReader().setOptionValues(settings[i], settings[i + 1].split(","));
		}
		owner.addElementMember(member);
		return member;
	}

	/**
	 * Calling this twice with the same option adds a second reference; OrderBy relies on that to
	 * list two columns.
	 */
	private static void refer(ElementMember member, String option, ElementMember referenced, OptionEnumerationEntry entry) {
		member.getOptionValueReferencesReader().addOptionValueReference(option, new OptionValueReference(referenced, entry));
	}

	// converts the elements and gives the result of that name
	@SuppressWarnings("unchecked")
	private <T> T convert(String name, Element... elements) {
		for(ModelElementI element : new PersistenceConverter().convert(List.of(elements))) {
			result.put(element.getName(), element);
		}
		return (T) result.get(name);
	}

	@Test
	public void convertsFields() {
		field(customer, "id", string, null, "Id", "true", "EnumerationType", "Ordinal");
		field(customer, "code", string, null, "Id", "false", "Transient", "true", "Unique", "true", "Binary", "true", "EnumerationType", "Literal");
		field(customer, "plain", string, null);
		// Only the first call converts; convert("code") passes no elements and merely reads the
		// map filled by convert("id", string, customer).
		EntityField id = convert("id", string, customer), code = convert("code"), plain = convert("plain");

		// Identity check: the field's type must be the very Type object produced for the String
		// element.
		assertTrue(id.isPartOfId() && id.isRelevantForEquality() && id.getType() == result.get("String"));
		// Id true is expected to add the primitive-wrapper option; code with Id false gets no
		// options.
		assertSame(JavaOptionEnum.OPTION_DEFINITION_USE_PRIMITIVE_TYPE_WRAPPER, id.getOptions().get(0).getOptionDefinition());
		assertTrue(code.isTransient() && code.isUnique() && code.isLob() && !code.isPartOfId() && code.getOptions().isEmpty());
		// Ordinal maps to ORDINAL and Literal to STRING.
		assertEquals(List.of(EnumType.ORDINAL, EnumType.STRING), List.of(id.getEnumType(), code.getEnumType()));
		// Without settings the flags stay false and the enum type stays null.
		assertFalse(plain.isTransient() || plain.isUnique() || plain.isLob() || plain.getEnumType() != null);
	}

	@Test
	public void convertsRelationEnds() {
		// Cascade values are matched ignoring case, as REMOVE shows.
		ElementMember orders = field(customer, "orders", order, "list", "CascadeTypes", "persist,REMOVE", "PrivatelyOwned", "true", "KeepOrdering", "true");
		refer(orders, "OrderBy", field(order, "date", string, null), new OptionEnumerationEntry("desc"));
		refer(orders, "OrderBy", field(order, "name", string, null), null);
		refer(orders, "RelatesTo", field(order, "customer", customer, null, "LazyLoading", "false"), null);
		EntityRelationEnd thisEnd = convert("orders", string, customer, order), otherEnd = convert("customer");

		assertEquals(Set.of(CascadeType.PERSIST, CascadeType.REMOVE), thisEnd.getCascadeOptions());
		// References are joined by commas without spaces; an entry is upper-cased after the column
		// name, and a null entry adds no direction: date DESC,name.
		assertEquals("date DESC,name", thisEnd.getOrderByClause());
		// The list-valued end is expected to be non-nullable.
		assertTrue(thisEnd.isPrivatelyOwned() && thisEnd.isKeepOrdering() && !thisEnd.isNullable());
		// LazyLoading false yields EAGER fetching.
		assertEquals(FetchType.EAGER, otherEnd.getFetchType());
		// The referenced member fills roleA and the referencing member fills roleB.
		assertTrue(otherEnd.getRelation().getRoleA() == otherEnd && thisEnd.getRelation().getRoleB() == thisEnd);
		assertSame(result.get("Customer"), otherEnd.getType());
		// Here only the referencing end is a collection, so the single-valued other end owns the
		// relationship.
		assertTrue(otherEnd.isOwnerOfBidirectionalRelationship() && !thisEnd.isOwnerOfBidirectionalRelationship());
		// referencedBy sits on the non-owning end and names the owning end.
		assertEquals("customer", thisEnd.getReferencedBy());
	}

	@Test
	public void thisEndOwnsTheRelationUnlessOnlyItIsACollection() {
		// Pairs of collection types for this end and the other end: both collections, only the
		// other one, neither. Each pair must leave this end as owner.
		for(String[] collectionTypes : new String[][] { { "list", "set" }, { null, "list" }, { null, null } }) {
			// The same elements are reused in every round, and addElementMember appends, so old
			// members must be cleared first.
			order.getElementMembers().clear();
			customer.getElementMembers().clear();
			refer(field(order, "others", customer, collectionTypes[0]), "RelatesTo", field(customer, "order", order, collectionTypes[1]), null);
			// Only order is passed, yet the customer side appears in the results, reached through
			// the reference and member type.
			EntityRelationEnd thisEnd = convert("others", order), otherEnd = convert("order");

			assertTrue(thisEnd.isOwnerOfBidirectionalRelationship() && !otherEnd.isOwnerOfBidirectionalRelationship());
			assertEquals("others", otherEnd.getReferencedBy());
		}
	}

	@Test
	public void reportsModelErrors() {
		// An unknown cascade value must fail, and the message must quote that value.
		field(customer, "orders", order, "list", "CascadeTypes", "persist,sometimes");
		assertTrue(assertThrows(ModelConverterException.class, () -> convert("", customer)).getMessage().contains("'sometimes'"));

		// length belongs to a type element, not an entity, so a relation to it has no other
		// entity.
		ElementMember length = field(string, "length", string, null);
		refer(field(order, "customer", order, null), "RelatesTo", length, null);
		assertTrue(assertThrows(ModelConverterException.class, () -> convert("", order)).getMessage().contains("other end's entity is null: String"));

		// The lambda is a ModelElementI named Type that is not an Entity; creating a member under
		// such an owner must throw for both converters.
		assertThrows(ModelConverterException.class, () -> new EntityFieldConverter<>(new PersistenceConverter()).onCreateModelElement(length, () -> "Type"));
		assertThrows(ModelConverterException.class, () -> new EntityRelationEndConverter<>(new PersistenceConverter()).onCreateModelElement(length, () -> "Type"));
	}

	@Test
	public void declinesMembersItIsNotResponsibleFor() {
		ElementMember plain = field(customer, "plain", string, null);
		customer.addElementMember(new ElementMember("operation", "save", string, null));
		var converter = new EntityFieldConverter<ElementMember, EntityField>(new PersistenceConverter());

		// A null owner and a non-entity owner are both declined.
		assertFalse(converter.isResponsibleFor(plain, null) || converter.isResponsibleFor(field(string, "length", string, null), () -> "Type"));
		// A String-typed member becomes exactly EntityField, not a relation end.
		assertEquals(EntityField.class, convert("plain", string, customer).getClass());
		// A member of kind operation is not converted at all.
		assertFalse(result.containsKey("save"));
	}

}
