// Stand-in for the parsed model's option value reference.
package com.gs.gapp.language.gapp.options;

import com.gs.gapp.language.gapp.ModelElement;

public record OptionValueReference(ModelElement referencedObject, OptionEnumerationEntry referenceEnumerationValue) {

	public ModelElement getReferencedObject() { return referencedObject; }
	public OptionEnumerationEntry getReferenceEnumerationValue() { return referenceEnumerationValue; }
}
