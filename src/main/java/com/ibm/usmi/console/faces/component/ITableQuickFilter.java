package com.ibm.usmi.console.faces.component;

import java.util.Locale;

/**
 * 
 * The interface to be implemented by the quick filter. It can be used with 
 * @ITableFilter to support gridview on the server-side or implement purely on
 * the front-end, in the client-side
 */
public interface ITableQuickFilter 
{
	/**
	 * The method that will be implemented by the filter to identify whether a
	 * given row satisfies the filter or not. 
	 * @param rowKey the clientId of the row present on the server
	 * @param object the row object to be filtered
	 * @param currentLocale The current Locale
	 * @return true, if the row satisfies this filter, else false
	 */
	public boolean matches(String rowKey, Object object, Locale currentLocale);
}
