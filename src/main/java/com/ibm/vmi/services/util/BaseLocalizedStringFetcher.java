/*
 * Resolves a localized message through a caller-supplied class loader, so that each plug-in finds
 * bundles on its own class path.
 */
package com.ibm.vmi.services.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks a key up in a resource bundle loaded by a plug-in's class loader and fills in its
 * {n} parameters.
 */
public class BaseLocalizedStringFetcher {

	/**
	 * @return the formatted text, or defaultValue when the bundle has no such key
	 */
	public static String getString(ClassLoader loader, String key, String bundleName, Locale locale,
			Object[] parms, String defaultValue) {
		// A null locale falls back to the JVM default locale.
		if (locale == null) {
			locale = Locale.getDefault();
		}
		String text;
		try {
			text = ResourceBundle.getBundle(bundleName, locale, loader).getString(key);
		} catch (MissingResourceException e) {
			return defaultValue;
		}
		// MessageFormat runs only when parameters are given, so text fetched without them keeps
		// its apostrophes and braces as written.
		if (parms != null && parms.length > 0) {
			text = new MessageFormat(text, locale).format(parms);
		}
		return text;
	}
}
