// Stand-in for the persistence language's element kinds.
package com.gs.gapp.dsl.persistence;

public enum PersistenceElementEnum {
	ENTITY;

	public String getName() { return name().toLowerCase(); }
}
