package com.ibm.usmi.console.faces.component;

import java.util.Comparator;

/**
 * A compairtor for use in table columns containing boolean values.
 * 
 */
public class BooleanColumnComparator implements Comparator {

	/**
	 * Compairs two objects and returns -1/0/1 as required.
	 */
	public int compare(Object arg0, Object arg1) {
		// Both arguments must be non-null Booleans; anything else fails on the cast or on equals,
		// and false sorts before true.
		Boolean boolValueA = (Boolean) arg0;
		Boolean boolValueB = (Boolean) arg1;
		
		if (boolValueA.equals(boolValueB)) {
			return 0;
		}
		
		if (boolValueA) {
			// Boolean A is true, and B is false
			return 1;
		}

		// Boolean A is false, and B is true
		return -1;
	}

}
