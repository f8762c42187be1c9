/* Stand-in for the management server API com.ibm.sysmgmt.utils.GlobalizedMessage: a message given
 * by bundle name, key and substitution values, put into words for a locale when it is read. */
package com.ibm.sysmgmt.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class GlobalizedMessage implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String m_bundleName;
    private final String m_key;
    private final Object[] m_params;
    private transient ClassLoader m_classLoader;

    public GlobalizedMessage(String bundleName, String key, Object[] params) {
        m_bundleName = bundleName;
        m_key = key;
        m_params = params;
    }

    public void setClassLoader(ClassLoader loader) {
        m_classLoader = loader;
    }

    public String getKey() {
        return m_key;
    }

    /** @return the message in the locale; the key when the bundle or key is missing */
    public String getStringForLocale(ClassLoader loader, Locale locale) {
        ClassLoader cl = loader != null ? loader : (m_classLoader != null ? m_classLoader : GlobalizedMessage.class.getClassLoader());
        Locale l = locale != null ? locale : Locale.getDefault();
        String text;
        try {
            text = ResourceBundle.getBundle(m_bundleName, l, cl).getString(m_key);
        } catch (MissingResourceException | NullPointerException e) {
            return m_key;
        }
        return (m_params == null || m_params.length == 0) ? text : new MessageFormat(text, l).format(m_params);
    }

    public String toString() {
        return getStringForLocale(null, Locale.getDefault());
    }
}
