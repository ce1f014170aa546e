// Stand-in for the parsed model's element.
package com.gs.gapp.language.gapp;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ModelElement extends MinimalEObjectImpl.Container {

	private final String type;
	private final String name;

	public ModelElement(String type, String name) {
		this.type = type;
		this.name = name;
	}

	public String getName() { return name; }
	public boolean isTypeof(String type) { return this.type.equals(type); }
}
