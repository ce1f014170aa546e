/*
 * Supplies a fresh list of element converters on every call, each bound to this model converter so
 * that convertWithOtherConverter routes back through the same list. The first converter in the
 * list that is responsible for an element wins.
 */
package com.gs.gapp.converter.emftext.gapp.persistence;

import com.gs.gapp.converter.emftext.gapp.basic.TypeConverter;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

import java.util.List;

/**
 * Converts types and entities of a parsed model into the persistence metamodel.
 */
public class PersistenceConverter extends AbstractConverter {

	@Override
	protected List<AbstractModelElementConverter<?, ?>> onGetAllModelElementConverters() {
		// relation ends before fields, so that a field typed with an entity becomes a relation end
		return List.of(new TypeConverter(this), new EntityConverter(this),
				new EntityRelationEndConverter<>(this), new EntityFieldConverter<>(this));
	}

}
