/*
 * Maps eleven string keys to message text for the zh_CN locale, as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when its base name plus the _zh_CN suffix matches, and
 * on the first lookup ListResourceBundle calls getContents and copies the rows into a cached
 * table. A caller then passes one of the public key constants to getString and gets the matching
 * value back; a key not found here is looked up in any parent bundle and otherwise raises
 * MissingResourceException. Each key constant holds its own name, and the same names are declared
 * in the other locale classes, so one constant works against every locale.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * Resources class for the Licensemgmt resource bundle
 * 
 */
public class LicensemgmtResources_zh_CN extends ListResourceBundle {
	/**
	 * A public static final String with a literal initializer is a compile-time constant, so any
	 * class that reads it gets the text copied in when it is compiled; an edit here only reaches
	 * those classes after they are rebuilt. It is not a row of CONTENTS, so getString cannot
	 * return it.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) \u00a9 Copyright IBM Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public final static String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_zh-CN"; //$NON-NLS-1$

	/**moslic
	 *  DNZFM3000E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u8bf7\u786e\u4fdd\u5c06\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u5bfc\u5165\u5230\u4e3a\u5176\u8d2d\u4e70\u6b64\u5bc6\u94a5\u7684 Flex System Manager\u3002\u7136\u540e\uff0c\u518d\u6b21\u5c1d\u8bd5\u5bfc\u5165\u6b64\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u3002
	 */
	public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3001E \u6253\u4e0d\u5f00\u6240\u6307\u5b9a\u7684\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\uff08\u201c{0}\u201d\uff09\u3002\u8bf7\u786e\u4fdd\u60a8\u6307\u5b9a\u4e86\u6709\u6548\u5bc6\u94a5\u7684\u5b8c\u6574\u8def\u5f84\uff0c\u5e76\u4e14\u8be5\u5bc6\u94a5\u6587\u4ef6\u4f4d\u4e8e\u6240\u6307\u5b9a\u7684\u4f4d\u7f6e\u3002\u7136\u540e\uff0c\u518d\u6b21\u5c1d\u8bd5\u5bfc\u5165\u6b64\u5bc6\u94a5\u3002
	 */
	public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3002I \u5df2\u6210\u529f\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u3002\u60a8\u9700\u8981\u91cd\u65b0\u542f\u52a8 Flex System Manager \u624d\u80fd\u5f00\u59cb\u4f7f\u7528\u8be5\u529f\u80fd\u90e8\u4ef6\u3002
	 */
	public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3003E \u5bfc\u5165\u5bc6\u94a5\u65f6\u53d1\u751f\u4e86\u5185\u90e8\u9519\u8bef\u3002\u8bf7\u4e0e\u652f\u6301\u673a\u6784\u8054\u7cfb\u3002
	 */
	public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3004E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u5bc6\u94a5\u4e2d\u7684\u5e8f\u5217\u53f7\u4e0e\u6b64\u7cfb\u7edf\u4e0d\u5339\u914d\u3002
	 */
	public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3005E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u529f\u80fd\u90e8\u4ef6 {0} \u5728 Flex System Manager \u4e2d\u4e0d\u53d7\u652f\u6301\u3002
	 */
	public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3006E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u6b64\u6587\u4ef6\u4e0d\u662f\u6709\u6548\u7684\u5bc6\u94a5\u6587\u4ef6\uff0c\u53ef\u80fd\u5df2\u635f\u574f\u3002
	 */
	public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3007E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u9a8c\u8bc1\u7b7e\u540d\u5931\u8d25\u3002\u6b64\u6587\u4ef6\u5728\u521b\u5efa\u4e4b\u540e\u5df2\u4fee\u6539\u3002\u8bf7\u83b7\u53d6\u6b64\u6587\u4ef6\u7684\u65b0\u526f\u672c\uff0c\u7136\u540e\u91cd\u8bd5\u3002
	 */
	public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3008E \u53d1\u751f\u4e86\u5185\u90e8\u9519\u8bef\u3002\u8bf7\u91cd\u8bd5\u6216\u8005\u4e0e\u652f\u6301\u673a\u6784\u8054\u7cfb\u3002
	 */
	public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";  //$NON-NLS-1$

	/**moslic
	 *  \u7ba1\u7406 {0} \u4e2a chassis\uff0c\u4f46\u662f\u57fa\u4e8e\u5f53\u524d\u5df2\u5b89\u88c5\u7684\u5bc6\u94a5\uff0c\u9650\u5236\u4e3a {1}\u3002\u8bf7\u4e0e IBM \u8054\u7cfb\u4ee5\u5411\u6b64\u5bc6\u94a5\u6dfb\u52a0 {2} \u4e2a chassis\u3002
	 */
	public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";  //$NON-NLS-1$

	/**moslic
	 *  \u786e\u5b9a
	 */
	public static final String IN_COMPLIANCE = "IN_COMPLIANCE";  //$NON-NLS-1$

	/**
	 * ListResourceBundle calls this itself, once, when the first key is looked up, and reads every
	 * row into its table then. Each row must therefore have a String first element and a non-null
	 * second element, or that first lookup fails with an exception instead of returning text.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, not a fresh copy.
		return CONTENTS;
	}

	/**
	 * Rows are key/value pairs, key first. Row order does not matter to lookup, and a repeated key
	 * would replace the earlier row's value without error. The key constants are declared above
	 * this array, but as compile-time constants their values are fixed before it is built. Values
	 * with {0}, {1} or {2} use MessageFormat-style placeholders: the DNZFM3001E and DNZFM3005E
	 * texts take one argument and the usage-limit text takes three, so a translation must keep
	 * those indices. The DNZFM message IDs stay untranslated at the start of each error text.
	 */
	static final private Object[][] CONTENTS =
	{
		// LOCALIZE THE VALUES IN THE BELOW LIST
		{ERROR_KEY_FILE_NOT_IMPORTED,"DNZFM3000E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u8bf7\u786e\u4fdd\u5c06\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u5bfc\u5165\u5230\u4e3a\u5176\u8d2d\u4e70\u6b64\u5bc6\u94a5\u7684 Flex System Manager\u3002\u7136\u540e\uff0c\u518d\u6b21\u5c1d\u8bd5\u5bfc\u5165\u6b64\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u3002"},  //$NON-NLS-1$
		{ERROR_KEY_FILE_NOT_OPENED,"DNZFM3001E \u6253\u4e0d\u5f00\u6240\u6307\u5b9a\u7684\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\uff08\u201c{0}\u201d\uff09\u3002\u8bf7\u786e\u4fdd\u60a8\u6307\u5b9a\u4e86\u6709\u6548\u5bc6\u94a5\u7684\u5b8c\u6574\u8def\u5f84\uff0c\u5e76\u4e14\u8be5\u5bc6\u94a5\u6587\u4ef6\u4f4d\u4e8e\u6240\u6307\u5b9a\u7684\u4f4d\u7f6e\u3002\u7136\u540e\uff0c\u518d\u6b21\u5c1d\u8bd5\u5bfc\u5165\u6b64\u5bc6\u94a5\u3002"},  //$NON-NLS-1$
		{INFO_MUST_RESTART_DIRECTOR,"DNZFM3002I \u5df2\u6210\u529f\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u3002\u60a8\u9700\u8981\u91cd\u65b0\u542f\u52a8 Flex System Manager \u624d\u80fd\u5f00\u59cb\u4f7f\u7528\u8be5\u529f\u80fd\u90e8\u4ef6\u3002"},  //$NON-NLS-1$
		{ERROR_INTERNAL_ERROR,"DNZFM3003E \u5bfc\u5165\u5bc6\u94a5\u65f6\u53d1\u751f\u4e86\u5185\u90e8\u9519\u8bef\u3002\u8bf7\u4e0e\u652f\u6301\u673a\u6784\u8054\u7cfb\u3002"},  //$NON-NLS-1$
		{ERROR_INCORRECT_SERIAL_NUMBER,"DNZFM3004E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u5bc6\u94a5\u4e2d\u7684\u5e8f\u5217\u53f7\u4e0e\u6b64\u7cfb\u7edf\u4e0d\u5339\u914d\u3002"},  //$NON-NLS-1$
		{ERROR_FEATURE_NOT_SUPPORTED,"DNZFM3005E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u529f\u80fd\u90e8\u4ef6 {0} \u5728 Flex System Manager \u4e2d\u4e0d\u53d7\u652f\u6301\u3002"},  //$NON-NLS-1$
		{ERROR_KEY_FILE_CORRUPTED,"DNZFM3006E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u6b64\u6587\u4ef6\u4e0d\u662f\u6709\u6548\u7684\u5bc6\u94a5\u6587\u4ef6\uff0c\u53ef\u80fd\u5df2\u635f\u574f\u3002"},  //$NON-NLS-1$
		{ERROR_SIGNATURE_VALIDATION_FAILED,"DNZFM3007E \u672a\u80fd\u5bfc\u5165\u529f\u80fd\u90e8\u4ef6\u5bc6\u94a5\u6587\u4ef6\u3002\u9a8c\u8bc1\u7b7e\u540d\u5931\u8d25\u3002\u6b64\u6587\u4ef6\u5728\u521b\u5efa\u4e4b\u540e\u5df2\u4fee\u6539\u3002\u8bf7\u83b7\u53d6\u6b64\u6587\u4ef6\u7684\u65b0\u526f\u672c\uff0c\u7136\u540e\u91cd\u8bd5\u3002"},  //$NON-NLS-1$
		{ERROR_GENERIC_INTERNAL_ERROR,"DNZFM3008E \u53d1\u751f\u4e86\u5185\u90e8\u9519\u8bef\u3002\u8bf7\u91cd\u8bd5\u6216\u8005\u4e0e\u652f\u6301\u673a\u6784\u8054\u7cfb\u3002"},  //$NON-NLS-1$
		{USAGE_LIMIT_EXCEEDED,"\u7ba1\u7406 {0} \u4e2a chassis\uff0c\u4f46\u662f\u57fa\u4e8e\u5f53\u524d\u5df2\u5b89\u88c5\u7684\u5bc6\u94a5\uff0c\u9650\u5236\u4e3a {1}\u3002\u8bf7\u4e0e IBM \u8054\u7cfb\u4ee5\u5411\u6b64\u5bc6\u94a5\u6dfb\u52a0 {2} \u4e2a chassis\u3002"},  //$NON-NLS-1$
		{IN_COMPLIANCE,"\u786e\u5b9a"},  //$NON-NLS-1$
	};

}
