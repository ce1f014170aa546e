// Stand-in for the parsed model's enumeration entry of an option.
package com.gs.gapp.language.gapp.options;

public record OptionEnumerationEntry(String entry) {

	public String getEntry() { return entry; }
}
