package com.ibm.itme.flexcat.mri;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An abstract base class containing string fetching helpers.
 */
public abstract class AbstractStringFetcher {
    static final String COPYRIGHT = "\n"
            + "\n"
            + "Licensed Materials - Property of IBM, \n"
            + "(C) COPYRIGHT 2012\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
            + "\n" + "\n";

    private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.flexcat");
    private static final String CLASS = AbstractStringFetcher.class.getName();

    /**
     * Fetch the specified localized string.
     * 
     * @param resourceBundle the resource bundle name to fetch the string from
     * @param key the resource bundle key
     * @param loc the locale to use for retrieving the string. A fallback is
     *            available to the host system's default locale.
     * 
     * @return the localized string, or {@code key} if not found.
     */
    public static String getString(final String resourceBundle, final String key, final Locale loc) {

        // Passes a null params array rather than an empty one, so the text comes back unformatted
        // and apostrophes or braces in it stay literal.
        return getString(resourceBundle, key, loc, null, null);
    }

    /**
     * Fetch the specified localized string.
     * 
     * @param resourceBundle the resource bundle name to fetch the string from
     * @param key the resource bundle key
     * @param loc the locale to use for retrieving the string. A fallback is
     *            available to the host system's default locale.
     * @param defaultValue the value to be returned if the key is not found
     * 
     * @return the localized string, or {@code key} if not found and defaultValue is null
     */
    public static String getString(final String resourceBundle, final String key,
            final Locale loc, final String defaultValue) {

        // Null params again skips MessageFormat, so this overload never formats the text.
        return getString(resourceBundle, key, loc, defaultValue, null);
    }

    /**
     * Fetch the specified localized string.
     * 
     * @param resourceBundle the resource bundle name to fetch the string from
     * @param key the resource bundle key
     * @param locale the locale to use for retrieving the string. A fallback is
     *            available to the host system's default locale.
     * @param defaultValue the value to be returned if the key is not found
     * @param params optional arguments that will be formatted as if passed to a MessageFormat
     *            object.
     * 
     * @return the localized string, or {@code key} if not found and defaultValue is null
     */
    public static String getString(final String resourceBundle, final String key,
            Locale locale, final String defaultValue, final Object... params) {

        // If the lookup succeeds this is overwritten; it only survives as the result when an
        // exception other than MissingResourceException is not thrown and the key is found.
        String ret = defaultValue;
        try {
            // A missing bundle or a missing key both raise MissingResourceException and land in
            // the catch below. A null locale or key throws NullPointerException, which is not
            // caught here.
            ret = ResourceBundle.getBundle(resourceBundle, locale).getString(key);
            // An empty array, as from a call with no trailing arguments, still runs the formatter,
            // so "''" becomes "'" in that case, while null leaves it untouched.
            if (params != null) {
                // For example, the pattern "Found {0} hosts" with params {3} gives "Found 3
                // hosts". Numbers and dates are formatted for the given locale.
                ret = new MessageFormat(ret, locale).format(params, new StringBuffer(), null)
                        .toString();
            }
        } catch (MissingResourceException e) {
            // fall back to the default value, or the key itself
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.FINE, CLASS, "getString", "Missing key " + key + " in bundle "
                        + resourceBundle + ".");
            }
            // With no default value, the key itself is returned, so a caller never receives null
            // from a lookup miss.
            ret = defaultValue == null ? key : defaultValue;
        }

        return ret;
    }

    /**
     * Get a locale based on the current thread context.
     * 
     * @return the determined locale or the default system locale if none can be determined
     */
    public static Locale getLocale() {

        // May be null when the current thread has no context, such as on threads not started
        // through the service.
        IThreadContext ctxt = ThreadContextService.getCurrent();

        if (ctxt == null) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASS, "getLocale",
                        "FrmUIError: can't retrieve locale, returning default.");
            }
            // Falls back to the JVM default locale, which is host-wide and not tied to any user.
            return Locale.getDefault();
        } else {
            // Whatever the context reports is returned as is, including a null locale, which
            // getString would then reject.
            return ctxt.getLocale();
        }
    }

}
