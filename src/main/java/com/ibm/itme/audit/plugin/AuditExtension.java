package com.ibm.itme.audit.plugin;

import com.ibm.usmi.services.auditing.IAuditDataExtension;

import java.util.Locale;
import java.util.ResourceBundle;

// for internationalized Strings 
public class AuditExtension implements IAuditDataExtension {
	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM, "
			+ "\n(C) COPYRIGHT 2012"
			+ "\nAll Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * Get the resource bundle for the given name
	 *
	 * @param resourceBundleName
	 *            - the name of the resource bundle to return
	 * @return ResourceBundle for use with IInternationalizableString
	 */
	public ResourceBundle getResourceBundle(String resourceBundleName) {
		ResourceBundle bundle = null;
		// ResourceBundle.getBundle throws MissingResourceException when no bundle of this name
		// exists, and a null name throws NullPointerException; this method never returns null.
		bundle = ResourceBundle.getBundle(resourceBundleName);
		return bundle;
	}

	/**
	 * Get the i18n value for this string key from the FSM audit resource bundle
	 *
	 * @param resourceBundleName
	 *            - not used; the value is always read from
	 *            com.ibm.itme.audit.mri.FSMAuditResources
	 * @param actionName
	 *            - the key in the resource bundle
	 * @return the i18n string contained by the FSM audit resource bundle with
	 *         actionName as the key
	 */
	public String getValue(String resourceBundleName, String actionName) {
		// The bundle is looked up again on every call using the JVM default locale, so a
		// default-locale change takes effect on the next lookup.
		ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.itme.audit.mri.FSMAuditResources",
				Locale.getDefault());
		// A key absent from the bundle throws MissingResourceException rather than returning null.
		return bundle.getString(actionName);
	}

}
