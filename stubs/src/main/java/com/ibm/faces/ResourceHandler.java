/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.ResourceHandler: access to the library's
 * message bundle "runtimeibm" (stubs/src/main/resources/runtimeibm.properties). */
package com.ibm.faces;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

public class ResourceHandler {
	public static final String BUNDLE = "runtimeibm";

	public static ResourceBundle getBundle(FacesContext context) {
		Locale locale = null;
		if (context != null && context.getViewRoot() != null) {
			locale = context.getViewRoot().getLocale();
		} else if (context != null) {
			locale = context.getExternalContext().getRequestLocale();
		}
		return ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale);
	}

	/** The text for key, or the key itself when the bundle lacks it. */
	public static String getString(ResourceBundle bundle, String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public static String getString(ResourceBundle bundle, String key, Object[] args) {
		return MessageFormat.format(getString(bundle, key), args);
	}

	/** The library file name for the bundle's locale: "x.js" stays "x.js" (one build serves all locales). */
	public static String buildLocalizedLibName(ResourceBundle bundle, String libName) {
		return libName;
	}
}
