/* Stand-in for the management server's CLI message loader (com.ibm.usmi.kernel.cli.ResourceBundleLoader):
 * the strings of one resource bundle in the command's locale, "{n}" values filled in. */
package com.ibm.usmi.kernel.cli;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceBundleLoader {

    private final Locale m_locale;
    private ResourceBundle m_bundle;
    private boolean m_localeValid;

    public ResourceBundleLoader(String bundleName, Locale locale, ClassLoader loader) {
        m_locale = (locale != null) ? locale : Locale.getDefault();
        try {
            m_bundle = ResourceBundle.getBundle(bundleName, m_locale,
                    loader != null ? loader : ResourceBundleLoader.class.getClassLoader());
            Locale found = m_bundle.getLocale();
            m_localeValid = found.getLanguage().equals(m_locale.getLanguage())
                    || m_locale.getLanguage().equals("en") || m_locale.getLanguage().isEmpty()
                    || found.getLanguage().isEmpty();
        } catch (MissingResourceException e) {
            m_bundle = null;
            m_localeValid = false;
        }
    }

    /** @return whether the bundle was found for the requested locale */
    public boolean isLocaleValid() {
        return m_localeValid;
    }

    public Locale getLocale() {
        return m_locale;
    }

    /** @return the string of the key, or "_@" + key if it is missing */
    public String getTString(String key) {
        try {
            return m_bundle.getString(key);
        } catch (RuntimeException e) {
            return "_@" + key;
        }
    }

    public String getTString(String key, String[] values) {
        String text = getTString(key);
        if (values == null || values.length == 0) return text;
        return new MessageFormat(text, m_locale).format(values);
    }
}
