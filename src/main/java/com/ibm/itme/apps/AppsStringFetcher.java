/*
 * Looks up localized strings by key in the AppsResources bundle and fills any given arguments in
 * with MessageFormat; a missing bundle or key yields the key itself.
 */
package com.ibm.itme.apps;

import com.ibm.itme.apps.mri.AppsResources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AppsStringFetcher {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2010" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
		"\n\n\n";

    private static final String RESOURCE_BUNDLE = AppsResources.class.getName();

    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

    /**
     * A null locale becomes the JVM default here, and the null array skips formatting, so the
     * stored text comes back unchanged.
     */
    public static String getString(String key, Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return getString(key, locale, (Object []) null);
    }

    public static String getString(String key, Locale locale, Object... objects) {
        String returnValue = key;
        // If the bundle or key is missing, returnValue stays the key; a null key skips the lookup
        // and returns null.
        try {
            if (key != null) {
                ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
                returnValue = bundle.getString(key);
            }
        } catch (MissingResourceException mre) {
            ;
        }

        // With objects {3}, "Found {0} apps" becomes "Found 3 apps".
        if (returnValue != null && objects != null) {
            MessageFormat format = new MessageFormat(returnValue, locale);
            returnValue = format.format(objects, new StringBuffer() , null).toString();
        }
        return returnValue;
    }
}
