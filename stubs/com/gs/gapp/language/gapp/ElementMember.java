// Stand-in for the parsed model's member of an element.
package com.gs.gapp.language.gapp;

import com.gs.gapp.language.gapp.options.OptionValueReferencesReader;
import com.gs.gapp.language.gapp.options.OptionValueSettingsReader;

public class ElementMember extends ModelElement {

	private final Element memberType;
	private final String collectionType;
	private final OptionValueSettingsReader optionValueSettingsReader = new OptionValueSettingsReader();
	private final OptionValueReferencesReader optionValueReferencesReader = new OptionValueReferencesReader();

	public ElementMember(String type, String name, Element memberType, String collectionType) {
		super(type, name);
		this.memberType = memberType;
		this.collectionType = collectionType;
	}

	public Element getMemberType() { return memberType; }
	public String getCollectionType() { return collectionType; }
	public OptionValueSettingsReader getOptionValueSettingsReader() { return optionValueSettingsReader; }
	public OptionValueReferencesReader getOptionValueReferencesReader() { return optionValueReferencesReader; }
}
