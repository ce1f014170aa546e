// Stand-in for the basic metamodel's option definition.
package com.gs.gapp.metamodel.basic.options;

import java.io.Serializable;

public class OptionDefinition {

	private final String name;

	public OptionDefinition(String name) { this.name = name; }
	public String getName() { return name; }

	public static record OptionValue(OptionDefinition optionDefinition, Serializable value) {

		public OptionDefinition getOptionDefinition() { return optionDefinition; }
	}
}
