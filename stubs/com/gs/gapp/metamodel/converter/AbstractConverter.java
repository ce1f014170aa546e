// Stand-in for the converter framework's model converter.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractConverter {

	private List<AbstractModelElementConverter<?, ?>> converters;
	// results by original element and previous resulting element
	private final Map<List<Object>, ModelElementI> results = new LinkedHashMap<>();

	protected abstract List<AbstractModelElementConverter<?, ?>> onGetAllModelElementConverters();

	// converts each element with the first DEFAULT converter responsible for it, returns every element created
	public List<ModelElementI> convert(Collection<?> originalModelElements) {
		converters = onGetAllModelElementConverters();
		results.clear();
		for(Object originalModelElement : originalModelElements) {
			convert(originalModelElement, null, false);
		}
		return new ArrayList<>(results.values());
	}

	// the result is remembered before onConvert, so that asking for it again gives the same object
	@SuppressWarnings({ "rawtypes", "unchecked" })
	ModelElementI convert(Object originalModelElement, ModelElementI previousResultingElement, boolean indirect) {
		final List<Object> key = Arrays.asList(originalModelElement, previousResultingElement);
		ModelElementI result = results.get(key);
		for(AbstractModelElementConverter converter : converters) {
			if(result == null && (indirect || converter.behavior == ModelElementConverterBehavior.DEFAULT)
					&& converter.isResponsibleFor(originalModelElement, previousResultingElement)) {
				result = converter.onCreateModelElement(originalModelElement, previousResultingElement);
				results.put(key, result);
				converter.onConvert(originalModelElement, result);
			}
		}
		return result;
	}
}
