// Stand-in for the parsed model's reader of option references.
package com.gs.gapp.language.gapp.options;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class OptionValueReferencesReader {

	private final Map<String, EList<OptionValueReference>> optionValueReferences = new HashMap<>();

	public void addOptionValueReference(String optionName, OptionValueReference optionValueReference) {
		optionValueReferences.computeIfAbsent(optionName, name -> new BasicEList<>()).add(optionValueReference);
	}

	public EList<OptionValueReference> getOptionValueReferences(String optionName) { return optionValueReferences.get(optionName); }

	public OptionValueReference getOptionValueReference(String optionName) {
		final EList<OptionValueReference> references = getOptionValueReferences(optionName);
		return references == null ? null : references.get(0);
	}
}
