// Stand-in for the persistence metamodel's entity.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.typesystem.Type;

public class Entity extends Type {

	public Entity(String name) { super(name); }
}
