// Stand-in for the Java language's option definitions.
package com.gs.gapp.dsl.java;

import com.gs.gapp.metamodel.basic.options.OptionDefinition;
import com.gs.gapp.metamodel.basic.options.OptionDefinitionBoolean;

public enum JavaOptionEnum {
	;

	public static final OptionDefinition OPTION_DEFINITION_USE_PRIMITIVE_TYPE_WRAPPER = new OptionDefinitionBoolean("UsePrimitiveTypeWrapper");
}
