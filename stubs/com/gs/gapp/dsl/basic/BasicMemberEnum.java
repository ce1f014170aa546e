// Stand-in for the basic language's member kinds.
package com.gs.gapp.dsl.basic;

public enum BasicMemberEnum {
	FIELD("field");

	private final String name;

	private BasicMemberEnum(String name) { this.name = name; }
	public String getName() { return name; }
}
