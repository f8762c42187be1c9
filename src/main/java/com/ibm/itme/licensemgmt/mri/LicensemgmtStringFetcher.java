package com.ibm.itme.licensemgmt.mri;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * String fetcher for the license management messages.
 */
public class LicensemgmtStringFetcher
{

    
    /*
     * The copyright statement for this file.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\n" //$NON-NLS-1$
            + "All Rights Reserved. US Government Users restricted Rights - \n" //$NON-NLS-1$
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

    /*
     * The logger for the module.
     */
    private static Logger logger = Logger.getLogger("com.ibm.itme.licensemgmt"); //$NON-NLS-1$

    /**
     * Stays null until a two-argument or varargs getString call fills it from the JVM default
     * once; later changes to the default locale are not picked up after that.
     */
    private static Locale locale = null;

    /**
     * Default constructor.
     */
    public LicensemgmtStringFetcher()
    {
        super();
    }
    
    /** 
     * Get the locale.
     * 
     * @return the locale.
     */
    public static Locale getLocale() {
        return locale;
    }

    /**
     * Retrieves the NL string associated with 'key' from the specified resource bundle.
     * 
     * @param key
     *        The key used to map to a string.
     * @param resourceBundle
     *        The name of the resource bundle from which the string is retrieved.
     * @return The nls string or the key if not found.
     */
    public static String getString(String key, String resourceBundle) 
    {
        // The cached locale is set on the first call, so this accessor returns null until then.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return getString(key, locale, resourceBundle, (Object[]) null);
    }

    /**
     * Retrieves the NL string associated with 'key' from the specified resource bundle and formats the string using the
     * 'params'.
     * 
     * @param key
     *        The key used to map to a string.
     * @param resourceBundle
     *        The name of the resource bundle from which the string is retrieved.
     * @param params
     *        The values used to format the string.
     * @return The nls string or the key if not found.
     */
    public static String getString(String key, String resourceBundle, Object... params) 
    {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return getString(key, locale, resourceBundle, params);
    
    }

    /**
     * Retrieves the NL string associated with 'key' from the specified resource bundle and formats the string using the
     * 'values'.
     * 
     * @param key
     *        The key used to map to a string.
     * @param locale
     *        The locale to retrieve the string for.
     * @param resourceBundle
     *        The name of the resource bundle from which the string is retrieved.
     * @param params
     *        The values used to format the string.
     * @return The nls string or the key if not found.
     */
    public static String getString(String key, Locale locale, String resourceBundle, Object... params) 
    {
        // The key is the fallback result, so a null key, a missing bundle or a missing key all
        // yield the key itself, which may be null.
        String returnValue = key;
    
        try 
        {
            if (key != null) {    
                ResourceBundle bundle = ResourceBundle.getBundle(resourceBundle, locale);
                returnValue = bundle.getString(key);
            }
        } 
        catch (MissingResourceException e)
        {
            // The failure is only logged; the method continues with the key as the text.
            logger.severe("Could not load resource bundle: " + resourceBundle + " or key:" + key + " not found."); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
        }
    
        // Formatting runs even after a failed lookup, so the key string is itself treated as a
        // pattern. A call with no params skips formatting, so braces and quotes stay as written;
        // with params, a message such as "Managing {0} chassis" and params 5 gives "Managing 5
        // chassis".
        if (returnValue != null && params != null) 
        {
            returnValue = new MessageFormat(returnValue, locale).format(params, new StringBuffer(), null).toString();
        }
    
        return returnValue;
    }

}
