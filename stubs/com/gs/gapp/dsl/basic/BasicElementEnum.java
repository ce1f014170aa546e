// Stand-in for the basic language's element kinds.
package com.gs.gapp.dsl.basic;

public enum BasicElementEnum {
	TYPE;

	public String getName() { return name().toLowerCase(); }
}
