package com.ibm.usmi.console.faces.messages;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

/**
 * 
 * The Filters Message Resource bundle accessor
 *
 */
public class FilterMessages {

	private static final String BUNDLE_NAME = "com.ibm.usmi.console.faces.mri.filterMessages"; //$NON-NLS-1$


	private FilterMessages() {
		// hides the utility constructor
	}

	/**
	 * Retrieve a string from the filter messages resource bundle, using the
	 * request locale of the current FacesContext, or the server default locale.
	 * 
	 * @param key
	 * @return the localized string or "!"+key+"!" if the key wasn't found
	 */
	public static String getString(String key) {
		return getString(key, null);
	}

	/**
	 * Retrieve a string from the filter messages resource bundle using the
	 * specified locale, or the request locale of the current FacesContext or
	 * the server default locale.
	 * 
	 * @param key
	 * @param locale
	 * @return
	 *         the localized String or "!"+key+"!" if the value wasn't found
	 */
	public static String getString(String key, Locale locale) {
		// Only a missing key is caught; a missing bundle makes ResourceBundle.getBundle throw
		// MissingResourceException too, so both end in the marker below.
		try {
			return getBundle(locale).getString(key);
		} catch (MissingResourceException e) {

		}
		// Marker return keeps pages rendering with a visible hint instead of failing; for key
		// "title" the result is "!title!".
		return '!' + key + '!';
	}

	private static ResourceBundle getBundle(Locale locale) {
		// Locale priority: explicit argument, then the current request's locale, then the JVM
		// default when no FacesContext exists (outside a request).
		if (locale == null) {
			FacesContext fc = FacesContext.getCurrentInstance();
			if (fc != null) {
				return ResourceBundle.getBundle(BUNDLE_NAME, fc
						.getExternalContext().getRequestLocale());
			} else {
				return ResourceBundle.getBundle(BUNDLE_NAME);
			}
		} else {
			return ResourceBundle.getBundle(BUNDLE_NAME, locale);
		}
	}
}
