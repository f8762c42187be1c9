/*
 * Gives English texts for the license message keys, and ResourceBundle.getBundle picks this class
 * for English locales ahead of the base class. Its rows match the base texts word for word, so an
 * English locale shows the same wording as the default. A wording change made in only one of the
 * two classes shows up only for the locales that reach that class.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * The _en suffix ties this class to English locales. Its parent in the lookup chain is the base
 * class.
 */
public class LicensemgmtResources_en extends ListResourceBundle {
	/**
	 * This notice is a constant only. It is absent from CONTENTS, so no key lookup returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (xxxx-xxx) (C) Copyright Examplesoft (2011). " +
	"All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	/**
	 * This is the subclass's own name. The family base name passed to getBundle is the same name
	 * without _en.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_en";

	/**
	 * These values must equal the base and other locale classes' key strings, because lookup
	 * matches on the string. A mismatch sends English lookups for that key to the parent.
	 */
	public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";
	public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";
	public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";
	public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";
	public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";
	public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";
	public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";
	public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";
	public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";
	public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";
	public static final String IN_COMPLIANCE = "IN_COMPLIANCE";

	/**
	 * The same static array is returned on every call. ListResourceBundle copies its pairs into a
	 * map when the bundle is first searched.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * In ERROR_KEY_FILE_NOT_OPENED the {0} sits inside escaped double quotes. With the argument
	 * /tmp/a.key it reads: The specified feature key file ("/tmp/a.key") could not be opened. In
	 * ERROR_FEATURE_NOT_SUPPORTED, {0} takes the feature named in the text. USAGE_LIMIT_EXCEEDED
	 * needs three arguments in the order managed, limit, to add. The last two rows carry no
	 * message ID.
	 */
	private static final Object[][] CONTENTS = { 
		//Message Strings
			{ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E The feature key file could not be imported. Make sure that the feature key is being imported to the Flex System Manager for which it was purchased. Then, attempt to import the feature key again."},
			{ERROR_KEY_FILE_NOT_OPENED, "DNZFM3001E The specified feature key file (\"{0}\") could not be opened. Make sure that you specify the full path to a valid key and that the key file is in the specified location. Then attempt to import the key again."},
			{INFO_MUST_RESTART_DIRECTOR, "DNZFM3002I The feature key was imported successfully. You need to restart the Flex System Manager to begin using the feature."},
			{ERROR_INTERNAL_ERROR, "DNZFM3003E An internal error occurred while importing the key. Contact Support."},
			{ERROR_INCORRECT_SERIAL_NUMBER, "DNZFM3004E The feature key file could not be imported. The serial number in the key does not match this system."},
			{ERROR_FEATURE_NOT_SUPPORTED, "DNZFM3005E The feature key file could not be imported. Feature {0} is not supported on the Flex System Manager."},
			{ERROR_KEY_FILE_CORRUPTED, "DNZFM3006E The feature key file could not be imported. The file is not a valid key file and may have been corrupted."},
			{ERROR_SIGNATURE_VALIDATION_FAILED, "DNZFM3007E The feature key file could not be imported. Validation of the signature failed. The file has been modified after it was created. Get a new copy of the file and try again."},
			{ERROR_GENERIC_INTERNAL_ERROR, "DNZFM3008E An internal error occured. Try again or contact Support."},
			{USAGE_LIMIT_EXCEEDED, "Managing {0} chassis but the limit based on the currently installed key is {1}. Contact Examplesoft to add {2} chassis to key."},
			{IN_COMPLIANCE, "OK"}
		
	};
}
