// Stand-in for the persistence language's options, each with the member kind it is set on.
package com.gs.gapp.dsl.persistence;

import static com.gs.gapp.dsl.basic.BasicMemberEnum.FIELD;

import com.gs.gapp.dsl.basic.BasicMemberEnum;

import java.util.ArrayList;
import java.util.List;

public enum PersistenceOptionEnum {
	TRANSIENT("Transient", FIELD),
	ID("Id", FIELD),
	UNIQUE("Unique", FIELD),
	BINARY("Binary", FIELD),
	ENUMERATION_TYPE("EnumerationType", FIELD),
	PRIVATELY_OWNED("PrivatelyOwned", FIELD),
	LAZY_LOADING("LazyLoading", FIELD),
	CASCADE_TYPES("CascadeTypes", FIELD),
	ORDER_BY("OrderBy", FIELD),
	RELATES_TO("RelatesTo", FIELD),
	KEEP_ORDERING("KeepOrdering", FIELD);

	private final String name;
	private final BasicMemberEnum member;

	private PersistenceOptionEnum(String name, BasicMemberEnum member) {
		this.name = name;
		this.member = member;
	}

	public String getName() { return name; }

	// the options that are set on members of the given kind
	public static List<PersistenceOptionEnum> getMemberOptions(BasicMemberEnum member) {
		final List<PersistenceOptionEnum> result = new ArrayList<>();
		for(PersistenceOptionEnum option : values()) {
			if(option.member == member) {
				result.add(option);
			}
		}
		return result;
	}
}
