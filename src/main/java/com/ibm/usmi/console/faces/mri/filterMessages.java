/*
 * ResourceBundle finds this table by its fully qualified class name, lower-case first letter
 * included, so the base name used to load it must match exactly. Keys begin with the filter kind
 * (boolean, date, time, enumeration, number or string), followed by the text's role.
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the data table column filters (FilterMessages).
 */
public class filterMessages extends ListResourceBundle {
	/**
	 * A new array is built on each call, but ListResourceBundle calls this once when first
	 * building its lookup table, so the cost is paid only then.
	 */
	protected Object[][] getContents() {
		// FilterEnumeration.itemsListSeparator keeps its trailing space: placed between item
		// names, A and B join as "A, B". FilterTime reuses FilterDate's texts under its own keys.
		return new Object[][] {
			{ "FilterBoolean.conditionText", "Show rows where the value is:" },
			{ "FilterBoolean.trueText", "True" },
			{ "FilterBoolean.falseText", "False" },
			{ "FilterDate.condition", "Condition:" },
			{ "FilterDate.allDates", "All dates" },
			{ "FilterDate.before", "Before" },
			{ "FilterDate.after", "After" },
			{ "FilterDate.between", "Between" },
			{ "FilterDate.startDate", "Start date:" },
			{ "FilterDate.endDate", "End date:" },
			{ "FilterTime.allDates", "All times" },
			{ "FilterTime.before", "Before" },
			{ "FilterTime.after", "After" },
			{ "FilterTime.between", "Between" },
			{ "FilterTime.startTime", "Start time:" },
			{ "FilterTime.endTime", "End time:" },
			{ "FilterEnumeration.itemsText", "Show rows with these values:" },
			{ "FilterEnumeration.itemsListSeparator", ", " },
			{ "FilterEnumeration.noItemsFiltered", "(none)" },
			{ "FilterNumber.conditionText", "Condition:" },
			{ "FilterNumber.allNumbers", "All numbers" },
			{ "FilterNumber.numbersLessThan", "Less than" },
			{ "FilterNumber.numbersLessThanGreater", "Less than or equal to" },
			{ "FilterNumber.greaterThan", "Greater than" },
			{ "FilterNumber.greaterThanEqual", "Greater than or equal to" },
			{ "FilterNumber.equals", "Equal to" },
			{ "FilterNumber.notEquals", "Not equal to" },
			{ "FilterNumber.between", "Between" },
			{ "FilterNumber.betweenIncluding", "Between (including)" },
			{ "FilterNumber.number1", "Number:" },
			{ "FilterNumber.number2", "and:" },
			{ "FilterString.conditionText", "Condition:" },
			{ "FilterString.containsOptionText", "Contains" },
			{ "FilterString.startsWithOptionText", "Starts with" },
			{ "FilterString.endsWithOptionText", "Ends with" },
			{ "FilterString.textText", "Text:" },
			{ "FilterString.matchCaseText", "Match case" }
		};
	}
}
