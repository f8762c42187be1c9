package com.ibm.usmi.console.faces.messages;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

/**
 * 
 * The UtilMessages Message Resource bundle accessor
 *
 */
public class UtilMessages {

	private static final String BUNDLE_NAME = "com.ibm.usmi.console.faces.mri.UtilResources"; //$NON-NLS-1$


	private UtilMessages() {
		// hides the utility constructor
	}

	/**
	 * Retrieve a string from the util resource bundle, using the request
	 * locale of the current FacesContext, or the server default locale.
	 * 
	 * @param key
	 * @return the localized string or "!"+key+"!" if the key wasn't found
	 */
	public static String getString(String key) {
		return getString(key, null);
	}

	/**
	 * Retrieve a string from the util resource bundle using the specified
	 * locale, or the request locale of the current FacesContext or the server
	 * default locale.
	 * 
	 * @param key
	 * @param locale
	 * @return
	 *         the localized String or "!"+key+"!" if the value wasn't found
	 */
	public static String getString(String key, Locale locale) {
		// A missing key and a missing bundle both throw MissingResourceException, so either case
		// falls through to the marker.
		try {
			return getBundle(locale).getString(key);
		} catch (MissingResourceException e) {

		}
		// For key "save" this yields "!save!", so an absent entry shows up on the page instead of
		// raising.
		return '!' + key + '!';
	}

	private static ResourceBundle getBundle(Locale locale) {
		// Explicit locale wins; otherwise the request locale, and the JVM default only when no
		// FacesContext is active.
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
