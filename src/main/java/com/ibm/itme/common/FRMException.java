package com.ibm.itme.common;

import com.ibm.itme.common.plugin.ITMECommonPlugin;
import com.ibm.sysmgmt.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.MessageException;

import java.util.Locale;

public class FRMException extends MessageException {

	private static final long serialVersionUID = -2130875095542752699L;

    private String m_key;

    private String[] m_params;

    private String m_bundleName;

    /**
     * Transient, so after deserialization this is null and messages are rendered with a null
     * loader.
     */
    private transient ClassLoader m_classLoader;

    /**
     * Associates a bundle key to parameters and returns an instance of <code>FRMException</code>.
     * <p>
     * The message is looked up in the common resource bundle, loaded through the
     * class loader of the common plugin.
     *
     * @param messageKey the message key to use to retrieve the message
     * @param params     the optional parameters to use when formatting the message
     */
    public FRMException(final String messageKey, final String ... params) {
        this("com.ibm.itme.common.mri.ITMECommonResources", ITMECommonPlugin.class.getClassLoader(), messageKey, null, params);
    }


    /**
     * Associates a bundle key and a parent throwable to parameters and returns an instance of <code>FRMException</code>.
     * <p>
     * The message is looked up in the common resource bundle, loaded through the
     * class loader of the common plugin.
     *
     * @param messageKey the message key to use to retrieve the message
     * @param e          the parent throwable that caused this exception
     * @param params     the optional parameters to use when formatting the message
     */
    public FRMException(final String messageKey, final Throwable e, final String ... params) {
        this("com.ibm.itme.common.mri.ITMECommonResources", ITMECommonPlugin.class.getClassLoader(), messageKey, e, params);
    }


    /**
     * Associates a bundle key to parameters and returns an instance of <code>FRMException</code>.
     *
     * @param bundleName the name of the resource bundle holding the message
     * @param loader     the loader to use to load the correct property file
     * @param messageKey the message key to use to retrieve the message
     * @param params     the optional parameters to use when formatting the message
     */
    public FRMException(final String bundleName, final ClassLoader loader, final String messageKey, final String ... params) {
        this(bundleName, loader, messageKey, null, params);
    }


    /**
     * Associates a bundle key and a parent throwable to parameters and returns an instance of <code>FRMException</code>.
     *
     * @param bundleName the name of the resource bundle holding the message
     * @param loader     the loader to use to load the correct property file
     * @param messageKey the message key to use to retrieve the message
     * @param t          the parent throwable that caused this exception
     * @param params     the optional parameters to use when formatting the message
     */
    public FRMException(final String bundleName, final ClassLoader loader, final String messageKey, final Throwable t, final String ... params) {
        super(messageKey, bundleName, params, t);
        this.m_key = messageKey;
        this.m_params = params;
        this.m_bundleName = bundleName;
        this.m_classLoader = loader;

        // The superclass builds the message from the bundle name alone, so the loader must be
        // pushed into it here or lookups would miss bundles that only the given loader can see.
        if (super.message instanceof GlobalizedMessage) {
            GlobalizedMessage m_msg = (GlobalizedMessage) super.message;
            m_msg.setClassLoader(loader);
        }

        // Reuse the stack trace of the cause
        if (t != null) {
            // The cause's frames replace the frames of this constructor call, so traces point at
            // where the failure actually happened.
            setStackTrace(t.getStackTrace());
        }
    }


    /**
     * Helper to retrieve the localized message corresponding to this exception.
     *
     * @param locale the locale used to render the message
     * @return a String representing the localized message
     */
    public String getLocalizedMessage(final Locale locale) {
        if (super.message instanceof GlobalizedMessage) {
            // The stored loader is passed on every call because the message object may not keep
            // the one set in the constructor.
            return ((GlobalizedMessage) super.message).getStringForLocale(this.m_classLoader, locale);
        }
        return super.getLocalizedMessage();
    }


    /**
     * Helper to retrieve the localized message corresponding to this exception.
     * <p>
     * This method uses the default server Locale to render the localized message.
     *
     * @return a String representing the localized message
     */
    @Override
    public String getLocalizedMessage() {
        if (super.message instanceof GlobalizedMessage) {
            // Renders with the fixed server default locale, not the JVM default locale.
            return ((GlobalizedMessage) super.message).getStringForLocale(this.m_classLoader,
                                                                           ITMEServicesConstants.DEFAULT_SERVER_LOCALE);
        }
        return super.getLocalizedMessage();
    }


    public String getResourceBundleName() {
        return this.m_bundleName;
    }


    public String getBundleKey() {
        return this.m_key;
    }


    /**
     * @return a copy of the substitution parameters, or null if there are none
     */
    public String[] getSubstitutionParams() {
        // Returns a fresh array each call so callers cannot alter the stored parameters; a null
        // parameter array stays null.
        String[] copy = null;
        if (this.m_params != null) {
            copy = new String[this.m_params.length];
            System.arraycopy(this.m_params, 0, copy, 0, this.m_params.length);
        }
        return copy;
    }


    public ClassLoader getClassLoader() {
        return this.m_classLoader;
    }


    /**
     * Equality depends only on bundle name, key and parameters; the cause and the loader are
     * ignored. hashCode is not overridden, so equal instances can hash differently.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof FRMException)) {
            return false;
        }
        FRMException other = (FRMException) obj;
        boolean same = true;
        same &= isStringsEqual(getResourceBundleName(), other.getResourceBundleName());
        same &= isStringsEqual(getBundleKey(), other.getBundleKey());
        // Each getter call copies the array, so this comparison allocates two arrays.
        same &= isStringArraysEqual(getSubstitutionParams(), other.getSubstitutionParams());
        return same;
    }


    /**
     * Two nulls count as equal; one null and one non-null never do.
     */
    private static boolean isStringsEqual(final String s1, final String s2) {
        return s1 == null && s2 == null
                || s1 != null && s1.equals(s2)
                || s2 != null && s2.equals(s1);
    }


    private static boolean isStringArraysEqual(final String[] s1, final String[] s2) {
        // Also covers both arrays being null.
        if (s1 == s2) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        if (s1.length != s2.length) {
            return false;
        }
        for (int i = 0; i < s1.length; i++) {
            if (!isStringsEqual(s1[i], s2[i])) {
                return false;
            }
        }
        return true;
    }

}
