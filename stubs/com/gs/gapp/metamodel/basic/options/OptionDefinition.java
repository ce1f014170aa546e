// Stand-in for the basic metamodel's option definition and its values.
package com.gs.gapp.metamodel.basic.options;

import java.io.Serializable;

public class OptionDefinition {

	private final String name;

	public OptionDefinition(String name) { this.name = name; }
	public String getName() { return name; }

	public static class OptionValue {

		private final OptionDefinition optionDefinition;
		private final Serializable value;

		public OptionValue(OptionDefinition optionDefinition, Serializable value) {
			this.optionDefinition = optionDefinition;
			this.value = value;
		}

		public OptionDefinition getOptionDefinition() { return optionDefinition; }

		public Serializable getValue() { return value; }
	}
}
