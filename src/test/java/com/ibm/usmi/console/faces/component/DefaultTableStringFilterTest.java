/*
 * Tests the string column filter through matches, using filters built active with a text and a
 * condition code. The cases show 0 as a contains test that ignores case unless match case is set,
 * 3 as an ends-with test, and a condition code that cannot be read falling back to contains.
 */
package com.ibm.usmi.console.faces.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

/**
 * The data table's string column filter: which cell values a row keeps.
 */
public class DefaultTableStringFilterTest {

	/**
	 * The filter is made active here so that each case starts active; one test turns it off.
	 */
	private static DefaultTableStringFilter filter(String text, String condition) {
		DefaultTableStringFilter filter = new DefaultTableStringFilter();
		filter.setObjectValue(text);
		filter.setCondition(condition);
		filter.setActive(true);
		return filter;
	}

	@Test
	public void conditionsAndCase() {
		DefaultTableStringFilter contains = filter("rack", "0");
		assertTrue(contains.matches("Chassis RACK-1", Locale.US));
		contains.setMatchCase(true);
		assertFalse(contains.matches("Chassis RACK-1", Locale.US));

		// Node 7 starts with node once case is ignored, while code 3 needs the text at the end,
		// where only 7 fits.
		assertTrue(filter("node", "2").matches("Node 7", Locale.US));
		assertFalse(filter("node", "3").matches("Node 7", Locale.US));
		assertTrue(filter("7", "3").matches("Node 7", Locale.US));

		// an unreadable condition falls back to "contains"
		assertTrue(filter("de", "bogus").matches("Node 7", Locale.US));
	}

	@Test
	public void inactiveFilterKeepsNoRow() {
		DefaultTableStringFilter f = filter("node", "0");
		f.setActive(false);
		assertFalse(f.matches("Node 7", Locale.US));
		// A null cell value gives no match even when the filter is active.
		assertFalse(filter("node", "0").matches(null, Locale.US));
	}
}
