// Stand-in for the basic metamodel's model element interface.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {

	String getName();
}
