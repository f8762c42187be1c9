/*
 * The public encrypt and decrypt methods wrap private helpers that share one lazily loaded AES key
 * in a static field. getKey reads that key from the file named by the system property or the
 * default path. When the file is absent, it generates a 128-bit key and writes it there. Cipher
 * text is Base64 of a fresh 12-byte IV followed by the GCM output, so the same password encrypts
 * to a different string each time. Any failure surfaces as a UtilsException naming encryption or
 * decryption.
 */
package com.ibm.itme.utils.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords the appliance keeps in its files and data (AES/GCM, Base64 text) with the
 * appliance key, which is made on first use and kept readable by its owner only.
 */
public class PasswordUtils {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
	static final String KEY_FILE_PROPERTY = "itme.password.keyfile";
	static final String DEFAULT_KEY_FILE = "/opt/ibm/director/lwi/conf/overrides/.frmpw.key";
	/**
	 * Length in bytes of the IV; encrypt puts it first and decrypt expects it at the front.
	 */
	private static final int IV_LENGTH = 12;

	/**
	 * Once set, the key is kept for the life of the class, so a later change to the key file or
	 * the property is not seen.
	 */
	private static SecretKey key;

	public static String encryptPassword(String clearText) throws UtilsException {
		// Null passes through unchanged in both directions without touching the key.
		if (clearText == null) {
			return null;
		}
		try {
			return encrypt(clearText);
		} catch (Exception e) {
			throw new UtilsException("PASSWORD_ENCRYPTION_FAILED", e.getLocalizedMessage());
		}
	}

	public static String decryptPassword(String encrypted) throws UtilsException {
		if (encrypted == null) {
			return null;
		}
		try {
			return decrypt(encrypted);
		} catch (Exception e) {
			throw new UtilsException("PASSWORD_DECRYPTION_FAILED", e.getLocalizedMessage());
		}
	}

	private static String encrypt(String clearText) throws GeneralSecurityException, IOException {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(128, iv));
		byte[] encrypted = cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8));
		// Layout: 12 IV bytes, then the cipher text with the 16-byte GCM tag appended; a 5-byte
		// password gives 33 bytes, which is 44 Base64 characters.
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
	}

	private static String decrypt(String encrypted) throws GeneralSecurityException, IOException {
		byte[] data = Base64.getDecoder().decode(encrypted);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// The tag length must match the 128 bits used to encrypt; text shorter than the IV, or
		// altered in any byte, fails here or in doFinal and becomes PASSWORD_DECRYPTION_FAILED.
		cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	/**
	 * Synchronized so two threads cannot both find no key and each create a different key file.
	 */
	private static synchronized SecretKey getKey() throws GeneralSecurityException, IOException {
		if (key != null) {
			return key;
		}
		File keyFile = new File(System.getProperty(KEY_FILE_PROPERTY, DEFAULT_KEY_FILE));
		if (keyFile.exists()) {
			// The whole file is taken as the raw key, so its length sets the AES key size; the
			// loop allows for reads that return fewer bytes than asked.
			byte[] raw = new byte[(int) keyFile.length()];
			FileInputStream in = new FileInputStream(keyFile);
			try {
				int off = 0;
				while (off < raw.length) {
					int n = in.read(raw, off, raw.length - off);
					if (n < 0) {
						break;
					}
					off += n;
				}
			} finally {
				in.close();
			}
			key = new SecretKeySpec(raw, "AES");
		} else {
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			generator.init(128);
			SecretKey newKey = generator.generateKey();
			if (keyFile.getParentFile() != null) {
				keyFile.getParentFile().mkdirs();
			}
			keyFile.createNewFile();
			// The first pair of calls clears read and write for everyone, and the second grants
			// them to the owner only, before any key bytes are written; if this fails, the empty
			// file is removed so the next call starts over.
			if (!keyFile.setReadable(false, false) || !keyFile.setReadable(true, true)
					|| !keyFile.setWritable(false, false) || !keyFile.setWritable(true, true)) {
				keyFile.delete();
				throw new IOException("Cannot restrict permissions of key file " + keyFile);
			}
			FileOutputStream out = new FileOutputStream(keyFile);
			try {
				out.write(newKey.getEncoded());
			} finally {
				out.close();
			}
			key = newKey;
		}
		return key;
	}
}
