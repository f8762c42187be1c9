/*
 * Helpers the remote control server uses to answer a launch request. getMepUsingOid maps an object
 * id to an endpoint, getDMObjectFromMEP maps that endpoint to its data management object, and
 * getValueFromDMObject reads named values from it. enCryptPassword depends on getEncryptionKey,
 * which creates the shared AES key file on its first call; the client must read the same key bytes
 * for its decryption to match. getLocale and getCryptoMode read the request context and the
 * appliance setting, and fall back to defaults when either is absent.
 */
package com.ibm.itme.rpz.server.utils;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers of the remote control server: the request locale, look-ups of the endpoint and the
 * data management object of a server, the password for the JNLP and the crypto mode.
 */
public class Utilities {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - "
											+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * Passed to logp as the source class of every record this class logs.
	 */
	private static final String CLASS = Utilities.class.getName();

	private static Logger logger = Logger.getLogger("com.ibm.itme.remoteaccess.server");

	/** Setting naming the file of the AES key the client's native GetEncryptionKey returns too. */
	public static final String KEY_FILE_PROPERTY = "com.ibm.itme.rpz.server.keyFile";

	private static final String DEFAULT_KEY_FILE = "/opt/ibm/director/data/rpzserver.key";

	/**
	 * The locale of the current request; the server default when there is no request context.
	 */
	public static Locale getLocale() {
		// Falls back to the JVM default both when no context is bound to this thread and when the
		// bound context carries no locale.
		IThreadContext ctxt = ThreadContextService.getCurrent();
		if (ctxt == null || ctxt.getLocale() == null) {
			return Locale.getDefault();
		}
		return ctxt.getLocale();
	}

	/**
	 * The endpoint with the object id, or null when there is none.
	 */
	public static IManageableEndpoint getMepUsingOid(long oid, IManageableElementService service) {
		// A null lookup result also takes the logged null path, because instanceof is false for
		// null.
		IManageableElement me = service.getByID(oid);
		if (me instanceof IManageableEndpoint) {
			return (IManageableEndpoint) me;
		}
		logger.logp(Level.FINE, CLASS, "getMepUsingOid", "No endpoint for OID " + oid); //$NON-NLS-1$
		return null;
	}

	/**
	 * The data management object of the endpoint, or null when data management does not hold it.
	 */
	public static AbstractCollectionDataObject getDMObjectFromMEP(IManageableEndpoint mep) {
		ChassisDataService dataService = ChassisDataService.getInstance();
		// Both the service and its model are checked, since either can be absent; the caller then
		// gets null instead of an exception.
		if (dataService == null || dataService.getDataModel() == null) {
			logger.logp(Level.WARNING, CLASS, "getDMObjectFromMEP", "Data management is not available"); //$NON-NLS-1$
			return null;
		}
		return dataService.getDataModel().get(mep);
	}

	/**
	 * A value of the data management object: ChassisName (the display name of its chassis),
	 * ChassisSlot (its bay), else its property of that name.
	 */
	public static String getValueFromDMObject(AbstractCollectionDataObject dmObject, String name) {
		// The two pseudo-names are answered from the object's structure rather than from its
		// properties; a missing parent chassis yields an empty string, not null.
		if ("ChassisName".equals(name)) { //$NON-NLS-1$
			Chassis chassis = dmObject.getParentChassis();
			return chassis == null ? "" : chassis.getDisplayName(); //$NON-NLS-1$
		}
		if ("ChassisSlot".equals(name)) { //$NON-NLS-1$
			// String.valueOf turns the slot number into text, e.g. slot 3 gives "3".
			return String.valueOf(dmObject.getSlot());
		}
		String value = dmObject.getProperty(name);
		// A property the object itself lacks is looked up on its managed element instead, and that
		// result is converted with String.valueOf.
		return value != null ? value : String.valueOf(dmObject.getPropertyFromME(name));
	}

	/**
	 * Encrypts the password for the JNLP: AES with the shared key, Base64 with '-' and '_' for
	 * '+' and '/', as the client's Utilities.deCryptPassword reads it.
	 */
	public static String enCryptPassword(String password) throws Exception {
		// A null password passes through as null without the key file being read or created.
		if (password == null) {
			return null;
		}
		// Plain "AES" leaves the mode and padding to the provider's default; the client's
		// deCryptPassword asks for its cipher the same way, and both sides must agree for
		// decryption to succeed.
		Cipher cipher = Cipher.getInstance("AES"); //$NON-NLS-1$
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(getEncryptionKey(), "AES")); //$NON-NLS-1$
		byte[] result = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
		// The URL-safe encoder keeps '=' padding, and the client maps '-' and '_' back before
		// decoding.
		return Base64.getUrlEncoder().encodeToString(result);
	}

	/**
	 * The AES key shared with the client, kept in the file the setting names (made on first use).
	 */
	static synchronized byte[] getEncryptionKey() throws Exception {
		// The method is synchronized so that two first calls cannot both generate and write a
		// different key. The setting can point the key file away from the default path.
		File keyFile = new File(PropertiesHandler.getProperty(KEY_FILE_PROPERTY, DEFAULT_KEY_FILE));
		if (!keyFile.exists()) {
			// 16 random bytes make an AES-128 key.
			byte[] key = new byte[16];
			new SecureRandom().nextBytes(key);
			// Parent directories are created first, because Files.write does not create them.
			keyFile.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(keyFile.toPath(), key);
		}
		// The key is always read back from the file, so a key made just now and one written
		// earlier take the same path; a file whose length is no valid AES key size makes
		// cipher.init throw later.
		return Files.readAllBytes(keyFile.toPath());
	}

	/**
	 * The protocol of the appliance's crypto mode: "TLSv1.2" at level tls1.2, "SSL" at legacy
	 * (also when no level is set).
	 */
	public static String getCryptoMode() {
		String level = null;
		try {
			// Any failure while reading the setting is treated like an unset level.
			level = FrmProperties.getInstance().getProperty(FrmProperties.FSM_CRYPTO_MODE);
		} catch (Exception e) {
			logger.logp(Level.FINE, CLASS, "getCryptoMode", "No crypto level set, legacy: " + e); //$NON-NLS-1$
		}
		// The comparison ignores case, so "TLS1.2" also selects TLSv1.2; any other value,
		// including null, selects SSL.
		return "tls1.2".equalsIgnoreCase(level) ? "TLSv1.2" : "SSL"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
