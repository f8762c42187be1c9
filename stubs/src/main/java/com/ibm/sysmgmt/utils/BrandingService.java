/* Stand-in for the management server console API com.ibm.sysmgmt.utils.BrandingService: members the project calls, state kept in memory. */
package com.ibm.sysmgmt.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The product names and other branded texts, from the branding bundle of the server. */
public class BrandingService {
    public static final String BUNDLE = "com.ibm.sysmgmt.utils.Branding";
    private static final BrandingService INSTANCE = new BrandingService();
    public static BrandingService getInstance() { return INSTANCE; }
    public String getGlobalizedString(Locale locale, String key) {
        try {
            return ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
    /** A branding property (product names, links); the key itself when the branding has none. */
    public String getProperty(String key) { return getGlobalizedString(Locale.getDefault(), key); }
}
