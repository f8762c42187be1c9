package com.ibm.usmi.console.faces.component;

import java.util.Comparator;
import java.util.Locale;

/**
 * Interface to allow external applications to define custom comparators to the sort column.
 * It extends Comparator but allows setting the locale.
 *
 */
public interface ITableColumnComparator extends Comparator 
{
	/**
	 * @return the locale used by the comparator
	 */
	public abstract Locale getLocale();

	/**
	 * @param locale the locale to set
	 */
	public abstract void setLocale(Locale locale);
}
