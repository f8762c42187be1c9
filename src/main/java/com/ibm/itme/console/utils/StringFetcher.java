/*
 * Looks up console messages through ITMEConsoleStringFetcher in the locale of the JSF view being
 * processed, falling back to the JVM default locale. The instance method only forwards to the
 * static one, so both give the same text.
 */
package com.ibm.itme.console.utils;

import java.util.Locale;

import javax.faces.context.FacesContext;

/**
 * Fetches the console's messages in the locale of the current page request (the default locale
 * outside a request).
 */
public class StringFetcher
{
    public StringFetcher() {
    }

    /** The message of the key in the request's locale, formatted with the arguments. */
    public String fetchString(String key, Object... arguments) {
        return fetch(key, arguments);
    }

    public static String fetch(String key, Object... arguments) {
        // A call with no arguments passes null instead of an empty array.
        return ITMEConsoleStringFetcher.getString(key, getLocale(), arguments.length == 0 ? null : arguments);
    }

    private static Locale getLocale() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context != null && context.getViewRoot() != null && context.getViewRoot().getLocale() != null) {
            return context.getViewRoot().getLocale();
        }
        return Locale.getDefault();
    }
}
