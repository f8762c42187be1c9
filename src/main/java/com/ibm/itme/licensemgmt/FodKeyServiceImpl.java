/*
 * Caches the keys read from the exported key files and hands out copies. The cache is filled on
 * first use, and refilled on forced registration and after every successful import, which then
 * notifies the registered listeners. The cache is read and replaced under the object's lock, while
 * receipts and listener calls run outside it.
 */
package com.ibm.itme.licensemgmt;

import com.ibm.itme.licensemgmt.common.ASU;
import com.ibm.itme.licensemgmt.common.CommandRunnerException;
import com.ibm.itme.utils.licensemgmt.FodKey;
import com.ibm.itme.utils.licensemgmt.FodKeyListener;
import com.ibm.itme.utils.licensemgmt.FodKeyService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The FoD key service of the appliance. Its keys are the ones its IMM holds: they are exported
 * through ASU into /opt/ibm/director/keys/fodkeys and read with FodKeyVerifier. A key file is
 * imported only when FodKeyVerifier accepts it and the IMM installs it.
 */
public class FodKeyServiceImpl implements FodKeyService {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.licensemgmt");

	/** The folder ASU exports the IMM's keys into. */
	static final String FOD_KEY_DIR = "/opt/ibm/director/keys/fodkeys";

	/**
	 * Copy-on-write, so listeners may register or leave while importKey walks a snapshot of the
	 * list.
	 */
	private final List<FodKeyListener> m_listeners = new CopyOnWriteArrayList<FodKeyListener>();
	/**
	 * null means the keys have not been read yet; an empty list means they were read and none was
	 * found. The list is replaced, never changed in place.
	 */
	private List<FodKey> m_fsmKeys = null;

	/** Reads the keys again (when forced or not read yet) and writes their receipts. */
	public void registerAllKeys(boolean forceRegistration) {
		List<FodKey> keys;
		synchronized (this) {
			if (m_fsmKeys == null || forceRegistration) {
				m_fsmKeys = readFsmKeys();
			}
			keys = m_fsmKeys;
		}
		// Receipts are written outside the lock, from the reference taken inside it.
		for (FodKey key : keys) {
			key.writeReceiptFile();
		}
	}

	/** @return the sum of the usage limits of the appliance's keys (0 without a key) */
	public int numberOfChassisThatCanBeManaged() {
		int count = 0;
		for (FodKey key : getFsmKeys()) {
			Long limit = key.getUsageLimit();
			if (limit != null) {
				// Keys without a limit add nothing, so limits 4 and 2 plus a key without one give
				// 6.
				count += limit.intValue();
			}
		}
		return count;
	}

	/**
	 * Verifies the key file (format, supported feature, install on the IMM, which checks serial
	 * number and signature) and then reads the keys again and tells the listeners.
	 *
	 * @throws com.ibm.itme.licensemgmt.common.LicensemgmtException if the key file is refused
	 */
	public void importKey(File keyFile) throws Exception {
		FodKeyVerifier verifier = new FodKeyVerifier(keyFile);
		// Order matters here. A refused file throws here or in activation, before the cache is
		// refilled, so neither the cache nor the listeners see a change.
		verifier.verifyKey();
		verifier.buildFodKeyFromKeyFile().activateFeature();
		registerAllKeys(true);
		for (FodKeyListener listener : m_listeners) {
			listener.keyChange();
		}
	}

	public synchronized Collection<FodKey> getFsmKeys() {
		if (m_fsmKeys == null) {
			m_fsmKeys = readFsmKeys();
		}
		return new ArrayList<FodKey>(m_fsmKeys);
	}

	/** This service reads the keys of the appliance's IMM only; they are its inventory of keys. */
	public Collection<FodKey> getInventoryKeys() {
		return getFsmKeys();
	}

	public void registerFodKeyListener(FodKeyListener keyListener) {
		m_listeners.add(keyListener);
	}

	public void unRegisterFodKeyListener(FodKeyListener keyListener) {
		m_listeners.remove(keyListener);
	}

	/**
	 * Exports the keys from the IMM (on a real appliance) and reads each exported key file; when
	 * the export fails, the files of the last export are read. A file that is no key is skipped.
	 */
	private List<FodKey> readFsmKeys() {
		File[] files = null;
		ASU asu = ASU.getInstance();
		if (asu.isRealFsmRunningOnRevh()) {
			try {
				files = asu.exportKeysFromImmToFsm();
			} catch (CommandRunnerException e) {
				logger.log(Level.WARNING, "Could not export the keys from the IMM", e);
			}
		}
		if (files == null) {
			// listFiles returns null when the folder is missing or is not a folder, which ends in
			// an empty list.
			files = new File(FOD_KEY_DIR).listFiles();
		}
		List<FodKey> keys = new ArrayList<FodKey>();
		if (files != null) {
			for (File file : files) {
				try {
					keys.add(new FodKeyVerifier(file).buildFodKeyFromKeyFile());
				} catch (Exception e) {
					// A bad file is logged and skipped, so the other keys are still read.
					logger.log(Level.WARNING, "Not a key file: " + file, e);
				}
			}
		}
		return keys;
	}
}
