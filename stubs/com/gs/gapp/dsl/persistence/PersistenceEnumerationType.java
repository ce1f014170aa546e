// Stand-in for the persistence language's storage kinds of an enumeration.
package com.gs.gapp.dsl.persistence;

public enum PersistenceEnumerationType {
	LITERAL("Literal"), ORDINAL("Ordinal");

	private final String name;

	private PersistenceEnumerationType(String name) { this.name = name; }
	public String getName() { return name; }
}
