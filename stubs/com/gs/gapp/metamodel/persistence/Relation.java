// Stand-in for the persistence metamodel's relation.
package com.gs.gapp.metamodel.persistence;

public class Relation {

	private final String name;
	private EntityRelationEnd roleA;
	private EntityRelationEnd roleB;

	public Relation(String name) { this.name = name; }
	public String getName() { return name; }
	public EntityRelationEnd getRoleA() { return roleA; }
	public void setRoleA(EntityRelationEnd roleA) { this.roleA = roleA; }
	public EntityRelationEnd getRoleB() { return roleB; }
	public void setRoleB(EntityRelationEnd roleB) { this.roleB = roleB; }
}
