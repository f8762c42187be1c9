/*
 * Looks up server-side messages in one fixed resource bundle. Each overload passes the bundle name
 * to the shared lookup, using a null default or null parameters where the caller gives none.
 */
package com.ibm.itme.flexcat.mri;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Fetches the server-side FlexCat messages (com.ibm.itme.flexcat.mri.ServerMRI). */
public class ServerStringFetcher extends AbstractStringFetcher {

	public final static String RESOURCE_BUNDLE = "com.ibm.itme.flexcat.mri.ServerMRI";

	public static String getString(String key, Locale loc) {
		return getString(RESOURCE_BUNDLE, key, loc, null, null);
	}

	public static String getString(String key, Locale loc, String defaultValue) {
		return getString(RESOURCE_BUNDLE, key, loc, defaultValue, null);
	}

	public static String getString(String key, Locale locale, String defaultValue, Object... params) {
		return getString(RESOURCE_BUNDLE, key, locale, defaultValue, params);
	}

	/** The number formatted with the DecimalFormat pattern in the server's locale. */
	public static String getLocalizedFormat(String pattern, double value) {
		return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(getLocale())).format(value);
	}
}
