package com.ibm.itme.security;

import com.ibm.itme.security.plugin.FRMSecurityPlugin;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * This class fetches messages from the MRI resource properties files.
 */
public class MRIStringFetcher {
	private static final Logger m_logger = FRMSecurityPlugin.getLogger();
	private static Locale loc = null;

	/**
	 * retrieve the locale associated with this string fetcher
	 * @return
	 */
	public static Locale getLocale() {
		// Returns null until one of the locale-less getString overloads has run once.
		return loc;
	}

	/**
	 * This method grabs a message from the given resource bundle using the key.
	 * @param key
	 * @param resourceBundle
	 * @return
	 */
	public static String getString(String key, String resourceBundle) {
		// The default locale is captured on first use and then kept for the life of the class, so
		// later changes to the default locale are not picked up here.
		if (loc == null)
			loc = Locale.getDefault();
		return getString(key, loc, resourceBundle, null);
	}

	/**
	 * This method grabs the requested message from the specified resource bundle and formats it using the supplied args.
	 * @param key
	 * @param resourceBundle
	 * @param args
	 * @return
	 */
	public static String getString(String key, String resourceBundle, Object ... args) {
		if (loc == null)
			loc = Locale.getDefault();
		return getString(key, loc, resourceBundle, (Object[]) args);
	}
	
	/**
	 * This method grabs the requested message from the specified resource bundle and for the specified locale. If args are supplied, it formats the message using those args.
	 * @param key
	 * @param locale
	 * @param resourceBundle
	 * @param args
	 * @return
	 */
	public static String getString(String key, Locale locale, String resourceBundle, Object ... args) {
		// Falls back to the key itself, so a missing bundle or key yields the key text rather than
		// an exception.
		String returnValue = key;
		ResourceBundle bundle;

		try {
			if (key != null) {
				bundle = ResourceBundle.getBundle(resourceBundle, locale);
				returnValue = bundle.getString(key);
			}
		} catch (MissingResourceException e) {
			m_logger.severe("Could not load resource bundle: " + resourceBundle + " or key:" + key + " not found.");
		}

		// Formatting runs even when lookup failed, so the key text is formatted with the args; a
		// null key returns null.
		if ((returnValue != null) && (args != null)) {
			// MessageFormat with the caller's locale, e.g. "Bad oid {0}" with args ["12"] gives
			// "Bad oid 12".
			MessageFormat mf = new MessageFormat(returnValue, locale);
			returnValue = mf.format(args, new StringBuffer(), null).toString();
		}
		return returnValue;
	}
}
