/*
 * Each constructor hands MessageException the resource key and LicensemgmtResources.CLASS_NAME.
 * The second adds its one argument as a single-element array for the message; the third adds a
 * cause without arguments.
 */
package com.ibm.itme.licensemgmt.common;

import com.ibm.itme.licensemgmt.mri.LicensemgmtResources;
import com.ibm.sysmgmt.utils.MessageException;

/**
 * A key could not be read, verified or imported. The message is a key of LicensemgmtResources,
 * put into words for the reader's locale; the console shows it as a MessageException.
 */
public class LicensemgmtException extends MessageException {

	private static final long serialVersionUID = 1L;

	public LicensemgmtException(String key) {
		super(key, LicensemgmtResources.CLASS_NAME, null, null);
	}

	public LicensemgmtException(String key, String arg) {
		super(key, LicensemgmtResources.CLASS_NAME, new Object[] { arg }, null);
	}

	public LicensemgmtException(String key, Throwable cause) {
		super(key, LicensemgmtResources.CLASS_NAME, null, cause);
	}
}
