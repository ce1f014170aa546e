// Stand-in for the basic metamodel's boolean option definition.
package com.gs.gapp.metamodel.basic.options;

public class OptionDefinitionBoolean extends OptionDefinition {

	public OptionDefinitionBoolean(String name) { super(name); }
}
