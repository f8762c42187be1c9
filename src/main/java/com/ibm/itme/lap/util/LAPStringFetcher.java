package com.ibm.itme.lap.util;

import com.ibm.itme.lap.LAPActivator;
import com.ibm.itme.lap.mri.LAPResources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Class for locale-specific string fetching.
 */
public class LAPStringFetcher {
    /**
     * Copyright message.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$

	// The bundle name is taken from the resources class name.
    private static final String RESOURCE_BUNDLE = LAPResources.class.getName();
   
    /**
     * Return the name of the resource bundle.
     * @return resource bundle name
     */
    public static String getBundle() {
    	return RESOURCE_BUNDLE;
    }
    
    /**
     * Fetch the string for the given key and locale.
     * @param key A message key
     * @param loc A Locale
     * @return The requested string. If a parameterized message, then this 
     * string needs parameter substitution.
     * @see #getString(String, Locale, Object...)
     */
    public static String getString(String key, Locale loc) {
        // The explicit cast passes a null array, so no formatting is applied and the raw template
        // is returned.
        return getString(key, loc, (Object[]) null);
    }

	/**
     * Fetch the string for the given key and then substitute the provided
     * arguments in the appropriate places. This will then return the fully
     * formed string rather than the template string.
     * @param key A message key
     * @param locale A Locale
     * @param params Any number of parameters. However, they must be in the same 
     * order as indicated a parameterized message.
     * @return The requested string.
     */
    public static String getString(String key, Locale locale, Object... params) {
    	// Defaults to the key itself, so a missing bundle or key yields the key as text instead of
    	// throwing.
    	String returnValue = key;

    	try {
    		// A null key skips the lookup and the method returns null.
    		if (key != null) {
    			ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
    			returnValue = bundle.getString(key);
    		}
    	} catch (MissingResourceException e) {
    		// A missing key also throws MissingResourceException, so this log entry fires for
    		// absent keys as well as absent bundles.
    		LAPActivator.log(Level.SEVERE, "Could not find resource bundle: " + RESOURCE_BUNDLE, e); //$NON-NLS-1$
    	}

    	if (returnValue != null && params != null) {
			// MessageFormat uses the given locale for number and date arguments; a single quote in
			// the pattern starts quoted text, so apostrophes must be doubled for the substitution
			// to happen.
			returnValue = new MessageFormat(returnValue, locale).format(params, new StringBuffer(), null).toString();
    	}

    	return returnValue;
    }

}
