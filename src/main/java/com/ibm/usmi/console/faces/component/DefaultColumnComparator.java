package com.ibm.usmi.console.faces.component;

import com.ibm.icu.text.Collator;

import java.util.Locale;

/**
 * Implements a default comparator object for the comparison of column values.
 * Mostly this class uses the ICU Collator class to allow represent the sorted
 * orders of the same strings differently. Using this code should give true
 * sorted order regardless of language.
 * 
 * Data types other than String will default to a Comparable object where
 * the sorting order will be left to their own definition.
 * 
 */
public class DefaultColumnComparator implements ITableColumnComparator {
	private Collator collator;
	private Locale locale;
	
	/**
	 * The default constructor.
	 */
	public DefaultColumnComparator() {
		// Nothing at the moment...
	}
	
	/**
	 * Two Strings, or any value that is not Comparable, are compared by their toString text
	 * through the collator; otherwise the values' own compareTo decides order.
	 */
	public int compare(Object objValueA, Object objValueB)  {
		// Compare the objects with the comparable interface if avaliable...
		if ((objValueA instanceof String && objValueB instanceof String) ||
				!(objValueA instanceof Comparable) ||
				!(objValueB instanceof Comparable)) {
			// Use collator strategy.
			Collator collator = getCollator();
			// Primary strength ignores case and accent differences, so "Apple" and "apple" compare
			// as equal.
			collator.setStrength(Collator.PRIMARY);
			return collator.compare(objValueA.toString(), objValueB.toString());
		}
		
		Comparable valueA = (Comparable) objValueA;
		Comparable valueB = (Comparable) objValueB;
		
		return valueA.compareTo(valueB);
	}

	public Collator getCollator() {
		// The collator is built lazily on first use, from the set locale or the default locale
		// when none is set.
		if (null == collator) {
			if (null == locale) {
				collator = Collator.getInstance();
			} else {
				collator = Collator.getInstance(this.locale);
			}
		}
		return collator;
	}

	/**
	 * Get the current locale that is used to retrieve results.
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Set the preferred locale for the comparitor to use, this happens upon
	 * definition of the table in the JSF file.
	 * 
	 * @param locale the locale to set
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
		// Clearing the cached collator makes the next getCollator call build one for the new
		// locale.
		this.collator = null; // Force a rebuild...
	}

}
