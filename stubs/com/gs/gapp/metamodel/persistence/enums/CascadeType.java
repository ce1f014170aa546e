// Stand-in for the persistence metamodel's cascade types.
package com.gs.gapp.metamodel.persistence.enums;

import java.util.Arrays;

public enum CascadeType {
	ALL, PERSIST, MERGE, REMOVE, REFRESH, DETACH;

	// the entry whose name matches, ignoring case, or null
	public static CascadeType fromString(String name) {
		return Arrays.stream(values()).filter(cascadeType -> cascadeType.name().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
