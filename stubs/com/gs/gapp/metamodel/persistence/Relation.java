// Stand-in for the persistence metamodel's bidirectional relation between two relation ends.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.ModelElementI;

public class Relation implements ModelElementI {

	private final String name;
	private EntityRelationEnd roleA;
	private EntityRelationEnd roleB;

	public Relation(String name) { this.name = name; }

	@Override
	public String getName() { return name; }
	public EntityRelationEnd getRoleA() { return roleA; }
	public void setRoleA(EntityRelationEnd roleA) { this.roleA = roleA; }
	public EntityRelationEnd getRoleB() { return roleB; }
	public void setRoleB(EntityRelationEnd roleB) { this.roleB = roleB; }
}
