/*
 * The bundle key doubles as the plain exception message, so getMessage returns the key while
 * getLocalizedMessage resolves it through MRIStringFetcher against RESOURCE_BUNDLE. The
 * substitution parameters become MessageFormat arguments in order, e.g. PASSWORD_LENGTH_INVALID
 * with "8" and "32" supplies arguments 0 and 1.
 */
package com.ibm.itme.utils.common;

import java.util.Locale;

/**
 * Exception of the utils plug-in. The message is a key of the bundle
 * com.ibm.itme.utils.mri.UtilsResources, formatted with the substitution parameters; a message
 * that is no key of the bundle is shown as given.
 */
public class UtilsException extends Exception {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
	private static final long serialVersionUID = 1L;

	public static final String RESOURCE_BUNDLE = "com.ibm.itme.utils.mri.UtilsResources";

	private final String m_bundleKey;
	private final String[] m_substitutionParms;

	public UtilsException(String bundleKey, String... substitutionParms) {
		super(bundleKey);
		m_bundleKey = bundleKey;
		// Null parameters become an empty array, so getSubstitutionParms never returns null and
		// formatting is skipped.
		m_substitutionParms = substitutionParms == null ? new String[0] : substitutionParms;
	}

	public String getBundleKey() {
		return m_bundleKey;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public String[] getSubstitutionParms() {
		return m_substitutionParms;
	}

	@Override
	public String getLocalizedMessage() {
		return getLocalizedMessage(Locale.getDefault());
	}

	public String getLocalizedMessage(Locale locale) {
		return MRIStringFetcher.getString(m_bundleKey, locale, RESOURCE_BUNDLE, (Object[]) m_substitutionParms);
	}
}
