// Stand-in for the persistence language's options.
package com.gs.gapp.dsl.persistence;

import static com.gs.gapp.dsl.basic.BasicMemberEnum.FIELD;

import com.gs.gapp.dsl.basic.BasicMemberEnum;

import java.util.Arrays;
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

	PersistenceOptionEnum(String name, BasicMemberEnum member) {
		this.name = name;
		this.member = member;
	}

	public String getName() { return name; }

	// the options that are set on members of the given kind
	public static List<PersistenceOptionEnum> getMemberOptions(BasicMemberEnum member) {
		return Arrays.stream(values()).filter(option -> option.member == member).toList();
	}
}
