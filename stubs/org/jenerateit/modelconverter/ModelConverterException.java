// Stand-in for the model converter framework's exception.
package org.jenerateit.modelconverter;

import com.gs.gapp.metamodel.basic.ModelElementI;

public class ModelConverterException extends RuntimeException {

	public ModelConverterException(String message) { super(message); }
	public ModelConverterException(String message, Object modelElement) {
		super(message + ": " + (modelElement instanceof ModelElementI ? ((ModelElementI) modelElement).getName() : modelElement));
	}
}
