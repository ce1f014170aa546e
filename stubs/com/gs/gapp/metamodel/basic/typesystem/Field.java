// Stand-in for the basic metamodel's field of a type.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.options.OptionDefinition.OptionValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Field implements ModelElementI {

	private final String name;
	private final Type owner;
	private Type type;
	private String collectionType;
	private boolean relevantForEquality;
	private final List<OptionValue> options = new ArrayList<>();

	public Field(String name, Type owner) {
		this.name = name;
		this.owner = owner;
	}

	@Override
	public String getName() { return name; }
	public Type getOwner() { return owner; }
	public Type getType() { return type; }
	public void setType(Type type) { this.type = type; }
	public String getCollectionType() { return collectionType; }
	public void setCollectionType(String collectionType) { this.collectionType = collectionType; }
	public boolean isRelevantForEquality() { return relevantForEquality; }
	public void setRelevantForEquality(boolean relevantForEquality) { this.relevantForEquality = relevantForEquality; }
	public List<OptionValue> getOptions() { return options; }
	public void addOptions(OptionValue... optionValues) { options.addAll(Arrays.asList(optionValues)); }
}
