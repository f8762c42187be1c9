package com.ibm.usmi.console.faces.component;

import com.ibm.icu.text.CollationElementIterator;
import com.ibm.icu.text.Collator;
import com.ibm.icu.text.RuleBasedCollator;

import java.util.Locale;

/**
 * The default quick find implementation, this searches the String 
 * provided by searching the text using the collator alogorithm provided 
 * by the ICU4J dependance.
 * 
 */
public class DefaultQuickFilter implements ITableQuickFilter {
	/**
	 * Default constructor.
	 */
	public DefaultQuickFilter() {
	}

	/**
	 * Returns true if the string matches, the string represents the object, false
	 * if the string does not. This strategy uses a Collator match.
	 * @param columnValue The String to match 
	 * @return Boolean true/false on the match of the string to the object
	 */
	public boolean matches(String userInput, Object columnValue, Locale locale) {
		String targetValue = columnValue.toString();
		String patternValue = userInput;
		
		RuleBasedCollator tableCollator = getDefaultCollator(locale);

		if (null != tableCollator) {
			CollationElementIterator patIter =
				tableCollator.getCollationElementIterator(patternValue);
			CollationElementIterator targIter =
				tableCollator.getCollationElementIterator(targetValue);

			// Tries the pattern at each start offset of the target, so a match anywhere in the
			// text counts, like a substring search.
			for (int i = 0; i < targetValue.length(); i++) {
				targIter.setOffset(i);
				patIter.reset();
				if (match(patIter, targIter)) {
					return true;
				}
			}
		} else {
			// Plain case-sensitive substring search, used only when no rule-based collator could
			// be obtained.
			if (-1 != targetValue.indexOf(patternValue)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns null when the collator for the locale is not rule-based or cannot be built, which
	 * sends matches to the plain-text fallback.
	 */
	protected RuleBasedCollator getDefaultCollator(Locale locale) {
		RuleBasedCollator tableCollator = null;
		
		try {
			if (null != locale) {
				tableCollator = (RuleBasedCollator) Collator.getInstance(locale);
			} else {
				tableCollator = (RuleBasedCollator)Collator.getInstance();
			}
		} catch (Exception e) {
			tableCollator = null;
		}
		return tableCollator;
	}

	 private boolean match(CollationElementIterator pattern, CollationElementIterator target) {
		 // The secondary mask keeps primary and secondary weights and drops tertiary bits, so case
		 // does not affect a match but accents do.
		 int mask = getMask(Collator.SECONDARY);
		 int done = CollationElementIterator.NULLORDER & mask;
		 int patternElement = 0;
		 int targetElement = 0;
		 boolean getPattern = true;
		 boolean getTarget = true;
	
		 for(;;) {
			if (getPattern) {
				patternElement = pattern.next() & mask;
			}
			if (getTarget) {
				targetElement = target.next() & mask;
			}
	        // An element that masks to zero is ignorable; the other side's element is kept for the
	        // next pass instead of being consumed.
	        getPattern = getTarget = true;
	        // The pattern is checked first, so running out of pattern elements is a match even if
	        // the target ends at the same time.
	        if (patternElement == done) {
	            return true;
			} else if (targetElement == 0) {
	            getPattern = false;
			} else if (patternElement == 0) {
	            getTarget = false;
			} else if (targetElement != patternElement) {
				return false;
			}
	    }
	}

	private static final int getMask(int strength) {
		switch (strength) {
			case Collator.PRIMARY:
				// Each strength keeps the upper bits of a collation element: 16 bits for primary,
				// 24 for primary and secondary, all 32 for tertiary.
				return 0xFFFF0000;
			case Collator.SECONDARY:
				return 0xFFFFFF00;
			case Collator.TERTIARY:
			default:
				return 0xFFFFFFFF;
		}
	}
}
