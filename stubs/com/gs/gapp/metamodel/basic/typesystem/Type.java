// Stand-in for the basic metamodel's type.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElementI;

public class Type implements ModelElementI {

	private final String name;

	public Type(String name) { this.name = name; }

	@Override
	public String getName() { return name; }
}
