// Stand-in for the basic language's element kinds.
package com.gs.gapp.dsl.basic;

public enum BasicElementEnum {
	TYPE("type");

	private final String name;

	private BasicElementEnum(String name) { this.name = name; }
	public String getName() { return name; }
}
