package com.ibm.itme.standby.util;

import com.ibm.itme.standby.StandbyActivator;
import com.ibm.itme.standby.mri.StandbyResources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * Static helpers that look up and format strings from the StandbyResources bundle.
 */
public class StandbyStringFetcher {

    final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2010"
            + "\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or"
            + " Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
    private static final String RESOURCE_BUNDLE = StandbyResources.class.getName();

    /**
     * @return the name of the resource bundle
     */
    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

    /**
     * Returns a localized string for the specified key, in the specified locale
     * 
     * @param key
     *            the resource key
     * @param loc
     *            The desired locale
     * @return a localized string.
     */
    public static String getString(String key, Locale loc) {
        // The null cast selects the varargs overload with params == null, so no formatting runs
        // and quotes in the pattern are returned as written.
        return getString(key, loc, (Object[]) null);
    }

    /**
     * Returns a localized string for the specified key, formatted with the given parameters.
     * Falls back to the key itself when the bundle cannot be loaded.
     */
    public static String getString(String key, Locale locale, Object... params) {

        // Starts as the key so a missing bundle or key returns the key text. A null key stays null
        // and skips the lookup.
        String returnValue = key;
        try {
            if (key != null) {
                // A null locale makes getBundle throw NullPointerException, which is not caught
                // here. getLocale can return null.
                ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
                // Lookups of a missing key also throw MissingResourceException and end up in the
                // same handler, so the log text names the bundle even when only the key was
                // missing.
                returnValue = bundle.getString(key);
            }
        } catch (MissingResourceException e) {
            StandbyActivator.log(Level.SEVERE, "Could not find resource bundle: " + RESOURCE_BUNDLE, e);
        }
        // Formatting also runs on the fallback key. An empty params array still turns '' into ' in
        // the pattern.
        if (returnValue != null && params != null) {
            returnValue = new MessageFormat(returnValue, locale).format(params, new StringBuffer(), null).toString();
        }
        return returnValue;
    }

    /**
     * Returns the preferred locale for the current user.
     * 
     * @return the preferred locale for the user, or null if there is no current view
     */
    public static Locale getLocale() {

        // Both the context and its view root can be null outside a rendered JSF request.
        if (FacesContext.getCurrentInstance() != null && FacesContext.getCurrentInstance().getViewRoot() != null) {
            return FacesContext.getCurrentInstance().getViewRoot().getLocale();
        }
        return null;

    }
}
