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

/**
 * Utility class to format messages described by an ITMETaskMessage. The
 * ITMETaskMessage contains the information needed to do the proper lookup in
 * the messages resource bundle, etc.
 */
public class ITMETaskMessageFormatter {
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Corp, \n" +
			"(C) COPYRIGHT 2010\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * The current class name.
	 */
	private static final String CLASS = ITMETaskMessageFormatter.class.getName();

	/**
	 * Logger used by this bundle.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.common");

	/**
	 * Internal cache of loaded resource bundles. The key value is the String
	 * construct as pluginID + bundleName + language + country
	 */
	private Map<String, ResourceBundle> m_bundles;

	/**
	 * Default constructor.
	 */
	public ITMETaskMessageFormatter() {
		m_bundles = new HashMap<String, ResourceBundle>();
	}

	/**
	 * Loads the resourceBundle with plugin id and Class name defined in the
	 * ITMETaskMessage. Then format the message based on the keys and parameters
	 * from the message and return the result.
	 * 
	 * @param pluginId
	 *            the plugin identifier from where the resourceBundle should be
	 *            loaded.
	 * @param resourceBundle
	 *            based on the Plugin Id, which should be used to load the
	 *            message localization resourceBundle. The class name specified
	 *            needs to be consistent with the messages contains in the
	 *            resource bundle.
	 * @param key
	 *            The key inside the resource bundle, associated with the message
	 *            to format.
	 * @param params
	 *            The parameters to format the message.
	 * @param locale
	 *            The Locale used to format the message.
	 * @return The formatted message, the key if it is missing from the bundle,
	 *         or the bundle name and key in brackets if the bundle could not be
	 *         loaded.
	 */
	public String format(String pluginId, String resourceBundle, String key, String[] params, Locale locale) {
		// A null bundle means the bundle class was not found in the plugin; the result is then the
		// bracketed name, e.g. "[a.b.Msgs.KEY1]", and not the bare key.
		ResourceBundle bundle = getResourceBundle(pluginId, resourceBundle, locale);
		String msg = key;

		if (bundle == null) {
			/*
			 * If we didn't find a resourceBundle, at least return the bundle
			 * name and key as an error message.
			 */
			return "[" + resourceBundle + "." + key + "]";
		}

		try {
			// A key missing from a bundle that did load falls back to the raw key, which is then
			// still run through MessageFormat when parameters are given.
			msg = bundle.getString(key);
		} catch (MissingResourceException e) {
			m_logger.logp(Level.SEVERE, CLASS, "format", "Cannot find resource bundle", e);
			msg = key;	// Default to the key 
		}

		// Format the message
		if (msg != null && params != null && params.length > 0) {
			MessageFormat format = new MessageFormat(msg, locale);
			msg = format.format(params);
		}

		return msg;
	}

	/**
	 * Format a ITMETaskMessage based on the locale.
	 * 
	 * @param message
	 *            The message to format.
	 * @param locale
	 *            The locale to use for the message resources.
	 * @return The formatted String based on the message and locale, or the
	 *         encoded message if the message could not be parsed.
	 */
	public String format(ITMETaskMessage message, Locale locale) {
		String response = null;

		try {
			// The ParseException handler falls back to the encoded form of the message and not the
			// bundle name or key.
			response = this.format(message.getPluginId(), message.getResourceBundle(), message.getKey(),
					message.getParameters(), locale);
		} catch (ParseException e) {
			m_logger.logp(Level.SEVERE, CLASS, "format", "Error parsing message: ", e);
			response = message.getEncodedMessage();
		}

		return response;
	}

	/**
	 * Get or load the specified resource bundle. This method will load and
	 * cache the specified resource bundle in the bundle cache if not already
	 * loaded and will return the cached bundle directly if already loaded. If
	 * the resource bundle was not found, <code>null</code> is returned.
	 * 
	 * @param pluginId
	 *            The pluginid of the plugin to load the resourceBundle from.
	 * @param resourceBundleName
	 *            The Class name to try to load. Must be the fully qualified Java
	 *            class name.
	 * @param locale
	 *            The locale to use to load the resource bundle.
	 * @return The loaded resource bundle.
	 */
	private ResourceBundle getResourceBundle(String pluginId, String resourceBundleName, Locale locale) {
		ResourceBundle bundle = null;

		// Check cache
		String fullName = pluginId + resourceBundleName + locale.getLanguage() + locale.getCountry();
		bundle = m_bundles.get(fullName);

		// Only successful loads are cached, so a bundle that cannot be found is looked up again on
		// every call. The map is not synchronized, so one formatter should not be shared across
		// threads without outside locking.
		if (bundle == null) {
			// Try to load the class to obtain a correct class loader.
			Class<?> clazz = null;
			// The class is loaded through the plugin's OSGi bundle so that the bundle's class
			// loader, not this plugin's, resolves the properties files. A plugin id with no
			// installed bundle leaves bdl null.
			Bundle bdl = Platform.getBundle(pluginId);
			if (bdl == null) {
				m_logger.logp(Level.SEVERE, CLASS, "getResourceBundle",
						"The resource bundle '{0}' could not be found.", new String[] { resourceBundleName });
				return null;
			}

			try {
				clazz = bdl.loadClass(resourceBundleName);
			} catch (ClassNotFoundException e) {
				m_logger.logp(Level.SEVERE, CLASS, "getResourceBundle",
						"The resource bundle '{0}' could not be found.", new String[] { resourceBundleName });
				return null;
			}

			// Now load the resources bundle based on the ClassLoader used
			// for the
			// class name and the locale.
			ClassLoader loader = clazz.getClassLoader();
			try {
				bundle = ResourceBundle.getBundle(resourceBundleName, locale, loader);
			} catch (MissingResourceException e) {
				bundle = null;
			}

			if (bundle == null) {
				m_logger.logp(Level.SEVERE, CLASS, "getResourceBundle",
						"The resource bundle '{0}' could not be found.", new String[] { resourceBundleName });
				return null;
			}

			m_bundles.put(fullName, bundle);
		}

		return bundle;
	}
}
