// Stand-in for the persistence metamodel's cascade types.
package com.gs.gapp.metamodel.persistence.enums;

public enum CascadeType {
	ALL, PERSIST, MERGE, REMOVE, REFRESH, DETACH;

	// the entry whose name matches, ignoring case, or null
	public static CascadeType fromString(String name) {
		for(CascadeType cascadeType : values()) {
			if(cascadeType.name().equalsIgnoreCase(name)) {
				return cascadeType;
			}
		}
		return null;
	}
}
