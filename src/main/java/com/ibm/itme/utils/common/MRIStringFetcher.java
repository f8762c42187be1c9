/*
 * All getString overloads funnel into the four-argument form. It looks the key up in the named
 * bundle for the given locale, or the default locale when null is given. When arguments are
 * passed, it then formats the text with MessageFormat. No cache is kept here, so
 * ResourceBundle.getBundle is called on every request.
 */
package com.ibm.itme.utils.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Fetches messages from the MRI resource bundles of the plug-ins; a missing bundle or key gives
 * the key itself.
 */
public class MRIStringFetcher {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

	public static String getString(String key, String resourceBundle) {
		return getString(key, Locale.getDefault(), resourceBundle, (Object[]) null);
	}

	public static String getString(String key, String resourceBundle, Object... args) {
		return getString(key, Locale.getDefault(), resourceBundle, args);
	}

	public static String getString(String key, Locale locale, String resourceBundle) {
		return getString(key, locale, resourceBundle, (Object[]) null);
	}

	public static String getString(String key, Locale locale, String resourceBundle, Object... args) {
		String returnValue = key;
		// A null key returns null before any lookup is tried.
		if (key == null) {
			return null;
		}
		try {
			returnValue = ResourceBundle.getBundle(resourceBundle, locale == null ? Locale.getDefault() : locale).getString(key);
		} catch (MissingResourceException e) {
			m_logger.fine("Could not load resource bundle: " + resourceBundle + " or key:" + key + " not found.");
		}
		if (args != null && args.length > 0) {
			// Only with arguments is the text treated as a MessageFormat pattern, so single quotes
			// act as quote characters then; e.g. "Length {0} to {1}" with "8" and "32" gives
			// "Length 8 to 32".
			returnValue = new MessageFormat(returnValue, locale).format(args, new StringBuffer(), null).toString();
		}
		return returnValue;
	}
}
