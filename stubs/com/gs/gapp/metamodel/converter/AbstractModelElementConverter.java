// Stand-in for the converter framework's element converter.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

	private final AbstractConverter modelConverter;
	final ModelElementConverterBehavior behavior;

	public AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
	}

	public abstract boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingElement);

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingElement);

	protected abstract void onConvert(S originalModelElement, T resultingModelElement);

	protected <R> R convertWithOtherConverter(Class<R> resultClass, Object originalModelElement) {
		return convertWithOtherConverter(resultClass, originalModelElement, null);
	}

	protected <R> R convertWithOtherConverter(Class<R> resultClass, Object originalModelElement, ModelElementI previousResultingElement) {
		ModelElementI result = modelConverter.convert(originalModelElement, previousResultingElement, true);
		return resultClass.isInstance(result) ? resultClass.cast(result) : null;
	}
}
