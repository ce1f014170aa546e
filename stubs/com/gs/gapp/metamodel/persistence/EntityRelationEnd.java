// Stand-in for the persistence metamodel's relation end of an entity.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.persistence.enums.CascadeType;
import com.gs.gapp.metamodel.persistence.enums.FetchType;

import java.util.LinkedHashSet;
import java.util.Set;

public class EntityRelationEnd extends EntityField {

	private boolean privatelyOwned;
	private FetchType fetchType;
	private final Set<CascadeType> cascadeOptions = new LinkedHashSet<>();
	private String orderByClause;
	private boolean keepOrdering;
	private Relation relation;
	private boolean ownerOfBidirectionalRelationship;
	private String referencedBy;

	public EntityRelationEnd(String name, Entity owner) { super(name, owner); }
	public boolean isPrivatelyOwned() { return privatelyOwned; }
	public void setPrivatelyOwned(boolean privatelyOwned) { this.privatelyOwned = privatelyOwned; }
	public FetchType getFetchType() { return fetchType; }
	public void setFetchType(FetchType fetchType) { this.fetchType = fetchType; }
	public Set<CascadeType> getCascadeOptions() { return cascadeOptions; }
	public void addCascadeOption(CascadeType cascadeType) { cascadeOptions.add(cascadeType); }
	public String getOrderByClause() { return orderByClause; }
	public void setOrderByClause(String orderByClause) { this.orderByClause = orderByClause; }
	public boolean isKeepOrdering() { return keepOrdering; }
	public void setKeepOrdering(boolean keepOrdering) { this.keepOrdering = keepOrdering; }
	public Relation getRelation() { return relation; }
	public void setRelation(Relation relation) { this.relation = relation; }
	public boolean isOwnerOfBidirectionalRelationship() { return ownerOfBidirectionalRelationship; }
	public void setOwnerOfBidirectionalRelationship(boolean ownerOfBidirectionalRelationship) { this.ownerOfBidirectionalRelationship = ownerOfBidirectionalRelationship; }
	public String getReferencedBy() { return referencedBy; }
	public void setReferencedBy(String referencedBy) { this.referencedBy = referencedBy; }
}
