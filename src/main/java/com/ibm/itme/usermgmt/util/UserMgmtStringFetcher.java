/*
 * All overloads funnel into the four-argument getString, using the default locale when none is
 * given. The text is looked up in the named bundle with this class's loader. When the bundle or
 * key is missing, the key becomes the text. MessageFormat is applied only when at least one
 * argument is passed.
 */
package com.ibm.itme.usermgmt.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Fetches the user management messages; a missing bundle or key gives the key itself.
 */
public class UserMgmtStringFetcher {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	public static String getString(String key, String resourceBundle) {
		// The cast makes null the args array itself, rather than one null argument, so no
		// formatting is done.
		return getString(key, Locale.getDefault(), resourceBundle, (Object[]) null);
	}

	public static String getString(String key, String resourceBundle, Object... args) {
		return getString(key, Locale.getDefault(), resourceBundle, args);
	}

	public static String getString(String key, Locale locale, String resourceBundle) {
		return getString(key, locale, resourceBundle, (Object[]) null);
	}

	public static String getString(String key, Locale locale, String resourceBundle, Object... args) {
		// A null key returns null before any lookup.
		if (key == null) {
			return null;
		}
		Locale loc = (locale == null) ? Locale.getDefault() : locale;
		String returnValue = key;
		try {
			returnValue = ResourceBundle.getBundle(resourceBundle, loc, UserMgmtStringFetcher.class.getClassLoader())
					.getString(key);
		} catch (MissingResourceException e) {
			// The key is kept as the text and still formatted below; a missing PASSWORD_RESET with
			// one argument yields "PASSWORD_RESET".
			m_logger.fine("Could not load resource bundle: " + resourceBundle + " or key: " + key + " not found.");
		}
		if (args != null && args.length > 0) {
			// Example: the pattern "Reset {0}" with "sys" gives "Reset sys". Without arguments,
			// quotes and braces in the text are returned unprocessed.
			returnValue = new MessageFormat(returnValue, loc).format(args, new StringBuffer(), null).toString();
		}
		return returnValue;
	}
}
