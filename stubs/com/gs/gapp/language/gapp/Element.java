// Stand-in for the parsed model's element with members.
package com.gs.gapp.language.gapp;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class Element extends ModelElement {

	private final MinimalEObjectImpl.Container body = new MinimalEObjectImpl.Container();
	private final List<ElementMember> elementMembers = new ArrayList<>();

	public Element(String type, String name) {
		super(type, name);
		body.eBasicSetContainer(this, -1, null);
	}

	public List<ElementMember> getElementMembers() { return elementMembers; }

	public void addElementMember(ElementMember elementMember) {
		elementMembers.add(elementMember);
		elementMember.eBasicSetContainer(body, -1, null);
	}
}
