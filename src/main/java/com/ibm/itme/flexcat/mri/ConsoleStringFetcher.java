/*
 * Fixes the bundle base name to ConsoleMRI and forwards each getString overload to the inherited
 * five-argument getString, passing null for whichever default value or format parameters the
 * caller omits.
 */
package com.ibm.itme.flexcat.mri;

import java.util.Locale;

/**
 * Fetches UI strings from the ConsoleMRI resource bundle.
 */
public class ConsoleStringFetcher extends AbstractStringFetcher {
	static final String COPYRIGHT = 
         "\n\nLicensed Materials - Property of IBM, " +
         "\n(C) COPYRIGHT 2012" +
         "\nAll Rights Reserved. US Government Users restricted Rights - " +
         "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	public final static String RESOURCE_BUNDLE = ConsoleMRI.class.getName();

	public static String getString(String key, Locale loc) {
		return getString(RESOURCE_BUNDLE, key, loc, null, null);
	}

	public static String getString(String key, Locale loc, String defaultValue) {
		return getString(RESOURCE_BUNDLE, key, loc, defaultValue, null);
	}

	/**
	 * The varargs params arrive as an array and are handed on unchanged.
	 */
	public static String getString(String key, Locale locale,
			String defaultValue, Object... params) {
		return getString(RESOURCE_BUNDLE, key, locale, defaultValue, params);
	}
}
