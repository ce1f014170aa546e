// Stand-in for the parsed model's reader of option settings.
package com.gs.gapp.language.gapp.options;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionValueSettingsReader {

	private final Map<String, List<String>> optionValues = new HashMap<>();

	public void setOptionValues(String optionName, String... values) {
		optionValues.put(optionName, Arrays.asList(values));
	}

	public Boolean getBooleanOptionValue(String optionName) {
		final String value = getEnumeratedOptionValue(optionName);
		return value == null ? null : Boolean.valueOf(value);
	}

	public String getEnumeratedOptionValue(String optionName) {
		final List<String> values = optionValues.get(optionName);
		return values == null ? null : values.get(0);
	}

	public List<String> getEnumeratedOptionValues(String optionName) { return optionValues.get(optionName); }
}
