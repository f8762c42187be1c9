/*
 * Looks up localized texts by key, falling back to the key itself, and can fill MessageFormat
 * placeholders.
 */
package com.ibm.itme.datamgmt.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Fetches the texts of the data management message bundle; a key that is not in the bundle is
 * returned as it is.
 */
public class DMStringFetcher {

	public static final String BUNDLE = "com.ibm.itme.datamgmt.mri.ITMEDataMgmtResources";

	public static String getString(String key) {
		return getString(key, Locale.getDefault());
	}

	public static String getString(String key, Locale locale) {
		if (key == null) {
			return null;
		}
		try {
			// A null locale means the default one. A missing bundle and a missing key both raise
			// MissingResourceException, so either case returns the key.
			return ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/** The text of the key with {0}, {1}... replaced by the values. */
	public static String getString(String key, Locale locale, Object... values) {
		String pattern = getString(key, locale);
		if (values == null || values.length == 0) {
			// With no values the pattern is returned untouched, so MessageFormat quoting such as
			// doubled apostrophes is not applied.
			return pattern;
		}
		return new MessageFormat(pattern, locale == null ? Locale.getDefault() : locale).format(values);
	}
}
