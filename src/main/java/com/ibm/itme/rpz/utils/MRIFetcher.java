package com.ibm.itme.rpz.utils;

import com.ibm.itme.rpz.mri.RpzResources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MRIFetcher {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private final static String RESOURCE_BUNDLE = RpzResources.class.getName();
	
	/** Returns name of props bundle group */
	public static String getBundle() {
		return RESOURCE_BUNDLE;
	}
    
	/** 
	 * Gets a string for the given key
	 */
	public static String getString(String key) {
		// Passing null params skips MessageFormat, so apostrophes and braces in the bundle text
		// are returned unchanged.
		return getString(key, getLocale(), (Object[])null);
	}
	
	/** 
	 * Gets a formatted string for the given key
	 */
	public static String getString(String key, Object... params) {
		return getString(key, getLocale(), params);
	}
	
	/** 
	 * Gets a string for the given key in a specified locale
	 * @param key A properties bundle key
	 * @param loc The locale to use
	 * @return A string value
	 */
    public static String getString(String key, Locale loc) {
        return getString(key, loc, (Object[])null);
    }
    
    /**
     * Gets a formatted string for the given key in a specified locale
     * @param key
     * @param locale
     * @param params
     * @return String
     */
    public static String getString(String key, Locale locale, Object... params) {
        // setup the return values
        String returnValue = key;

        try {
            // get the resource bundle for this key
            if (key != null) {
                // A bundle missing for this locale also throws MissingResourceException and so
                // falls back to the key as well.
                ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE,locale);
                returnValue = bundle.getString(key);
            }
        }
        catch (MissingResourceException e) {
            // return what was sent if we can't find the value
        }
        
        // Formatting runs even when the lookup failed, so a key without a bundle entry is used as
        // the pattern. Apostrophes in the pattern are quote characters for MessageFormat; a single
        // ' therefore drops out and can suppress the {0} that follows it.
        if (returnValue != null && params != null) {
            // create a MessageFormatter for this string
            MessageFormat formatter = new MessageFormat(returnValue, locale);

            // substitute the parameters into the string and get the result
            returnValue = formatter.format(params, new StringBuffer(), null).toString();
        }
        return returnValue;
	}
    
    /**
     * Returns the system default locale
     */
    public static Locale getLocale() {
    	return Locale.getDefault();
    }
}
