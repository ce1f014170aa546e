// Stand-in for the parsed model's enumeration entry of an option.
package com.gs.gapp.language.gapp.options;

public class OptionEnumerationEntry {

	private final String entry;

	public OptionEnumerationEntry(String entry) { this.entry = entry; }
	public String getEntry() { return entry; }
}
