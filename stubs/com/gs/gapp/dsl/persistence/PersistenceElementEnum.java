// Stand-in for the persistence language's element kinds.
package com.gs.gapp.dsl.persistence;

public enum PersistenceElementEnum {
	ENTITY("entity");

	private final String name;

	private PersistenceElementEnum(String name) { this.name = name; }
	public String getName() { return name; }
}
