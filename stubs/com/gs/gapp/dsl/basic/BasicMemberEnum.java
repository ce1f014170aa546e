// Stand-in for the basic language's member kinds.
package com.gs.gapp.dsl.basic;

public enum BasicMemberEnum {
	FIELD;

	public String getName() { return name().toLowerCase(); }
}
