package com.ibm.itme.console.utils;

import com.ibm.itme.console.mri.ITMEConsoleResourceBundle;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * get localized string from bundle.
 */
public class ITMEConsoleStringFetcher {
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    /**
     * Resource Bundle.
     */
	private final static String RESOURCE_BUNDLE = ITMEConsoleResourceBundle.class.getName();

        /**
         * Get Resource Bundle.
         * @return resource bundle.
         */
        public static String getBundle() {
	return RESOURCE_BUNDLE;
    }

    /**
     * get string from bundle.
     *
     * @param key
     * @param locale optional
     *            If not specified uses current locale.
     * @return String Returned localized string if found in bundle.
     */
    public static String getString(String key, Locale locale) {
	// A null locale is replaced by the JVM default before lookup.
	if (locale == null) {
	    locale = Locale.getDefault();
	}
	// Passing null arguments skips MessageFormat, so text containing braces or quotes is returned
	// unchanged.
	return getString(key, locale, (Object[]) null);
    }

    /**
     * get string from bundle.
     *
     * @param key
     * @param locale
     * @return String Returned localized string if found in bundle.
     */
    public static String getString(String key, Locale locale, final Object... arguments) {
	// The key itself is the fallback result when it is null or not found in the bundle.
	String returnValue = key;

	// Only MissingResourceException is caught; a missing bundle also raises it, so the key is
	// returned then too.
	try {
	    /*
	     * We only bother obtaining bundle if key isn't null
	     */
	    if (key != null) {
		/*
		 * Obtain the Bundle for the specified locale.
		 */
		ResourceBundle bundle =
			ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);

		/*
		 * Look up the key.
		 */
		returnValue = bundle.getString(key);
	    }
	} catch (MissingResourceException e) {
	    /*
	     * If no key is found we'll just continue on by returning the
	     * original key.
	     */
	}

	/*
	 * If an arguments array was passed in process them.
	 */
	if (returnValue != null && arguments != null) {
	    // Formatting uses the lookup locale, so numbers and dates in arguments follow that locale.
	    returnValue =
		    new MessageFormat(returnValue, locale).format(arguments,
			    new StringBuffer(), null).toString();
	}

	return returnValue;
    }

}
