package com.ibm.itme.common.internal;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ITMETaskMessageFormatter {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor, \n" +
		"(C) COPYRIGHT 2010\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$

	private static final String CLASS = ITMETaskMessageFormatter.class.getName();

	private static Logger m_logger = Logger.getLogger("com.ibm.itme.common"); //$NON-NLS-1$

	/**
	 * Bundles loaded per plug-in, bundle and locale; the map is not synchronized, so one instance
	 * should not be shared across threads without outside locking.
	 */
	private Map<String, ResourceBundle> m_bundles;

	/**
	 * Constructor
	 */
	public ITMETaskMessageFormatter() {
		super();
		m_bundles = new HashMap<String, ResourceBundle>();
	}

	/**
	 * Format a message.
	 *
	 * @param pluginId            Plug-in ID containing the desired message.
	 * @param resourceBundle      The resource bundle containing the desired message.
	 * @param key                 The message key, within the bundle.
	 * @param params              String array containing the parameters to be substituted into the message, if needed.
	 * @param locale              Target locale.
	 *
	 * @return Formatted message.
	 */
	public String format(String pluginId, String resourceBundle, String key,
			String[] params, Locale locale) {
		String msg = key;
		ResourceBundle bundle = getResourceBundle(pluginId, resourceBundle,
				locale);
		if (bundle == null) {
			// With no bundle, the caller gets a bracketed bundle-and-key placeholder instead of
			// text, and parameters are never substituted.
			msg = "[" + resourceBundle + "." + key + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			try {
				msg = bundle.getString(key);
			} catch (MissingResourceException e) {
				m_logger.logp(Level.SEVERE, CLASS, "format", "Cannot find resource bundle", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// MessageFormat runs only when parameters exist, so text from a call without
			// parameters keeps any braces or quotes exactly as written.
			if (msg != null && params != null && params.length > 0) {
				MessageFormat mf = new MessageFormat(msg, locale);
				msg = mf.format(params);
			}
		}
		return msg;

	}

	/**
	 * Format a message.
	 *
	 * @param message             Task message to format.
	 * @param locale              Target locale.
	 *
	 * @return Formatted message.
	 */
	public String format(ITMETaskMessage message, Locale locale) {
		String msg;
		try {
			msg = format(message.getPluginId(), message.getResourceBundle(), message.getKey(), message.getParameters(), locale);
		} catch (ParseException e) {
			m_logger.logp(Level.SEVERE, CLASS, "format", "Error parsing message: ", e ); //$NON-NLS-1$ //$NON-NLS-2$
			msg = message.getEncodedMessage();
		}
		return msg;
	}

	private ResourceBundle getResourceBundle(String pluginId, String resourceBundleName, Locale locale) {
		ResourceBundle bundle=null;
		// Cache key joins plug-in ID, bundle name, language and country with no separator; a null
		// plug-in ID becomes the text "null" rather than throwing.
		String key = String.valueOf(pluginId) + resourceBundleName + locale.getLanguage() + locale.getCountry();
		bundle = m_bundles.get(key);
		if (bundle == null) {
			Bundle pluginBundle = pluginId == null ? null : Platform.getBundle(pluginId);
			if (pluginBundle == null) {
				return null;
			}
			Class<?> clazz = null;
			try {
				// The class is loaded through the plug-in's own bundle so its class loader can see
				// the properties files packaged in that plug-in.
				clazz = pluginBundle.loadClass(resourceBundleName);
			} catch (ClassNotFoundException e) {
				m_logger.logp(Level.SEVERE, CLASS, "getResourceBundle", "The resource bundle '{0}' could not be found.", new String[] {resourceBundleName});  //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
			ClassLoader loader = clazz.getClassLoader();
			try {
				bundle= ResourceBundle.getBundle(resourceBundleName, locale, loader);
			} catch (MissingResourceException e) {
				bundle = null;
			}
			if (bundle == null) {
				m_logger.logp(Level.SEVERE, CLASS, "getResourceBundle", "The resource bundle '{0}' could not be found.", new String[] {resourceBundleName});  //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
			m_bundles.put(key, bundle);
		}
		return bundle;
	}

}
