// Stand-in for the persistence metamodel's storage kinds of an enumeration.
package com.gs.gapp.metamodel.persistence.enums;

public enum EnumType {
	STRING, ORDINAL
}
