/*
 * Resolves message text from a named resource bundle through a given class loader and locale, and
 * fills its placeholders with MessageFormat when values are given. The two short overloads
 * delegate to the full one with the key as the default, so a missing bundle or key yields the key
 * instead of throwing. A null locale means the JVM default, and a null loader means this class's
 * loader.
 */
package com.ibm.itme.common.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Looks up a string in a resource bundle of a given class loader and fills in its "{n}" values.
 */
public final class ITMEStringFetcher
{
    private static final Logger m_logger = Logger.getLogger("com.ibm.itme.common"); //$NON-NLS-1$

    private ITMEStringFetcher()
    {
    }

    /**
     * @return the string for the key, or the key itself if the bundle or key is missing
     */
    public static String getString(ClassLoader loader, String key, String bundleName, Locale locale)
    {
        return getString(loader, key, bundleName, locale, null, key);
    }

    /**
     * @return the string for the key with its values filled in, or the key itself if missing
     */
    public static String getString(ClassLoader loader, String key, String bundleName, Locale locale, Object[] params)
    {
        return getString(loader, key, bundleName, locale, params, key);
    }

    /**
     * @param defaultValue what is returned when the bundle or the key is missing
     * @return the string for the key with its values filled in
     */
    public static String getString(ClassLoader loader, String key, String bundleName, Locale locale,
            Object[] params, String defaultValue)
    {
        String text;
        try
        {
            // The loader matters because a bundle class in another plug-in is visible only through
            // that plug-in's loader.
            ResourceBundle bundle = ResourceBundle.getBundle(bundleName,
                    (locale != null) ? locale : Locale.getDefault(),
                    (loader != null) ? loader : ITMEStringFetcher.class.getClassLoader());
            text = bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            m_logger.log(Level.FINE, "missing " + bundleName + " " + key); //$NON-NLS-1$ //$NON-NLS-2$
            // The miss is logged only at FINE, and the caller's default is returned as given, even
            // when it is null.
            return defaultValue;
        }
        // Without values the text is returned raw. With values, MessageFormat rules apply, so an
        // apostrophe must be doubled in the text to appear.
        if (params == null || params.length == 0)
            return text;
        // The locale shapes how number values are written; for example, 1234 under Locale.GERMANY
        // becomes "1.234".
        MessageFormat format = new MessageFormat(text, (locale != null) ? locale : Locale.getDefault());
        return format.format(params);
    }
}
