/*
 * Holds the zh_TW locale's text for the same eleven message keys as the other Licensemgmt bundle
 * classes, under the same constant names. Code resolves a message by asking the bundle obtained
 * for a zh_TW locale for one of these keys with getString; ListResourceBundle builds its lookup
 * table from getContents on first use and keeps it. The comment above each key constant repeats
 * the escaped text of its value, so the two must be edited together to stay in step.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * Resources class for the Licensemgmt resource bundle
 * 
 */
public class LicensemgmtResources_zh_TW extends ListResourceBundle {
	/**
	 * Compile-time constant, so its text is compiled into any class that references it; those
	 * classes must be rebuilt to see an edit. Because it is not a CONTENTS row, the bundle never
	 * returns it from getString.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) \u00a9 Copyright IBM Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Also inlined into readers at compile time. The bundle machinery finds this class by its
	 * actual name, so this value does not influence which locale class getBundle loads.
	 */
	public final static String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_zh-TW"; //$NON-NLS-1$

	/**moslic
	 *  DNZFM3000E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u8acb\u78ba\u4fdd\u6b63\u5728\u5c07\u7279\u6027\u91d1\u9470\u532f\u5165\u81f3 Flex System Manager\uff08\u91dd\u5c0d\u8a72\u7522\u54c1\u8cfc\u8cb7\u8a72\u91d1\u9470\uff09\u3002\u7136\u5f8c\uff0c\u518d\u6b21\u5617\u8a66\u532f\u5165\u7279\u6027\u91d1\u9470\u3002
	 */
	public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3001E \u7121\u6cd5\u958b\u555f\u6240\u6307\u5b9a\u7684\u7279\u6027\u91d1\u9470\u6a94 (\"{0}\")\u3002\u8acb\u78ba\u4fdd\u60a8\u6307\u5b9a\u6709\u6548\u91d1\u9470\u7684\u5b8c\u6574\u8def\u5f91\uff0c\u4e14\u91d1\u9470\u6a94\u4f4d\u65bc\u6307\u5b9a\u7684\u4f4d\u7f6e\u4e2d\u3002\u7136\u5f8c\uff0c\u518d\u6b21\u5617\u8a66\u532f\u5165\u91d1\u9470\u3002
	 */
	public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3002I \u5df2\u9806\u5229\u532f\u5165\u7279\u6027\u91d1\u9470\u3002\u60a8\u9700\u8981\u91cd\u65b0\u555f\u52d5 Flex System Manager\uff0c\u4ee5\u958b\u59cb\u4f7f\u7528\u7279\u6027\u3002
	 */
	public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3003E \u532f\u5165\u91d1\u9470\u6642\u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002\u8acb\u806f\u7d61\u300c\u652f\u63f4\u4e2d\u5fc3\u300d\u3002
	 */
	public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3004E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u91d1\u9470\u4e2d\u7684\u5e8f\u865f\u8207\u6b64\u7cfb\u7d71\u4e0d\u7b26\u3002
	 */
	public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3005E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002Flex System Manager \u4e0a\u4e0d\u652f\u63f4\u7279\u6027 {0}\u3002
	 */
	public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3006E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u6a94\u6848\u4e0d\u662f\u6709\u6548\u7684\u91d1\u9470\u6a94\uff0c\u4e14\u53ef\u80fd\u5df2\u6bc0\u640d\u3002
	 */
	public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3007E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u7c3d\u7ae0\u7684\u9a57\u8b49\u5931\u6557\u3002\u6a94\u6848\u5728\u5efa\u7acb\u4e4b\u5f8c\u5df2\u4fee\u6539\u3002\u8acb\u53d6\u5f97\u6a94\u6848\u7684\u65b0\u526f\u672c\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002
	 */
	public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3008E \u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002\u8acb\u91cd\u8a66\u6216\u806f\u7d61\u300c\u652f\u63f4\u4e2d\u5fc3\u300d\u3002
	 */
	public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";  //$NON-NLS-1$

	/**moslic
	 *  \u6b63\u5728\u7ba1\u7406 {0} chassis\uff0c\u4f46\u662f\u57fa\u65bc\u76ee\u524d\u5b89\u88dd\u7684\u91d1\u9470\u7684\u9650\u5236\u662f {1}\u3002\u8acb\u806f\u7d61 IBM \uff0c\u5c07 {2} chassis \u65b0\u589e\u81f3\u91d1\u9470\u3002
	 */
	public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";  //$NON-NLS-1$

	/**moslic
	 *  \u6b63\u5e38
	 */
	public static final String IN_COMPLIANCE = "IN_COMPLIANCE";  //$NON-NLS-1$

	/**
	 * Invoked by ListResourceBundle rather than by callers looking up text. A null key or value in
	 * any row, or a key that is not a String, makes the first lookup throw once the rows are read.
	 */
	@Override
	public Object[][] getContents() {
		// Each call yields this same static array object. ListResourceBundle reads it only once,
		// so changing the rows later would not alter text already cached.
		return CONTENTS;
	}

	/**
	 * Every key constant appears exactly once as the first element of a row, and this must stay
	 * true because a second row with the same key would quietly override the first.
	 * MessageFormat-style placeholders refer to arguments by index, not position, so a translation
	 * may place {0}, {1} and {2} in any order as long as each index keeps its meaning. Unicode
	 * escapes are case-insensitive, so the uppercase hex in the last row denotes the same
	 * characters as the lowercase form in its doc comment. The trailing comma after the last row
	 * is legal in an array initializer.
	 */
	static final private Object[][] CONTENTS =
	{
		// LOCALIZE THE VALUES IN THE BELOW LIST
		{ERROR_KEY_FILE_NOT_IMPORTED,"DNZFM3000E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u8acb\u78ba\u4fdd\u6b63\u5728\u5c07\u7279\u6027\u91d1\u9470\u532f\u5165\u81f3 Flex System Manager\uff08\u91dd\u5c0d\u8a72\u7522\u54c1\u8cfc\u8cb7\u8a72\u91d1\u9470\uff09\u3002\u7136\u5f8c\uff0c\u518d\u6b21\u5617\u8a66\u532f\u5165\u7279\u6027\u91d1\u9470\u3002"},  //$NON-NLS-1$
		{ERROR_KEY_FILE_NOT_OPENED,"DNZFM3001E \u7121\u6cd5\u958b\u555f\u6240\u6307\u5b9a\u7684\u7279\u6027\u91d1\u9470\u6a94 (\"{0}\")\u3002\u8acb\u78ba\u4fdd\u60a8\u6307\u5b9a\u6709\u6548\u91d1\u9470\u7684\u5b8c\u6574\u8def\u5f91\uff0c\u4e14\u91d1\u9470\u6a94\u4f4d\u65bc\u6307\u5b9a\u7684\u4f4d\u7f6e\u4e2d\u3002\u7136\u5f8c\uff0c\u518d\u6b21\u5617\u8a66\u532f\u5165\u91d1\u9470\u3002"},  //$NON-NLS-1$
		{INFO_MUST_RESTART_DIRECTOR,"DNZFM3002I \u5df2\u9806\u5229\u532f\u5165\u7279\u6027\u91d1\u9470\u3002\u60a8\u9700\u8981\u91cd\u65b0\u555f\u52d5 Flex System Manager\uff0c\u4ee5\u958b\u59cb\u4f7f\u7528\u7279\u6027\u3002"},  //$NON-NLS-1$
		{ERROR_INTERNAL_ERROR,"DNZFM3003E \u532f\u5165\u91d1\u9470\u6642\u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002\u8acb\u806f\u7d61\u300c\u652f\u63f4\u4e2d\u5fc3\u300d\u3002"},  //$NON-NLS-1$
		{ERROR_INCORRECT_SERIAL_NUMBER,"DNZFM3004E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u91d1\u9470\u4e2d\u7684\u5e8f\u865f\u8207\u6b64\u7cfb\u7d71\u4e0d\u7b26\u3002"},  //$NON-NLS-1$
		{ERROR_FEATURE_NOT_SUPPORTED,"DNZFM3005E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002Flex System Manager \u4e0a\u4e0d\u652f\u63f4\u7279\u6027 {0}\u3002"},  //$NON-NLS-1$
		{ERROR_KEY_FILE_CORRUPTED,"DNZFM3006E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u6a94\u6848\u4e0d\u662f\u6709\u6548\u7684\u91d1\u9470\u6a94\uff0c\u4e14\u53ef\u80fd\u5df2\u6bc0\u640d\u3002"},  //$NON-NLS-1$
		{ERROR_SIGNATURE_VALIDATION_FAILED,"DNZFM3007E \u7121\u6cd5\u532f\u5165\u7279\u6027\u91d1\u9470\u6a94\u3002\u7c3d\u7ae0\u7684\u9a57\u8b49\u5931\u6557\u3002\u6a94\u6848\u5728\u5efa\u7acb\u4e4b\u5f8c\u5df2\u4fee\u6539\u3002\u8acb\u53d6\u5f97\u6a94\u6848\u7684\u65b0\u526f\u672c\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002"},  //$NON-NLS-1$
		{ERROR_GENERIC_INTERNAL_ERROR,"DNZFM3008E \u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002\u8acb\u91cd\u8a66\u6216\u806f\u7d61\u300c\u652f\u63f4\u4e2d\u5fc3\u300d\u3002"},  //$NON-NLS-1$
		{USAGE_LIMIT_EXCEEDED,"\u6b63\u5728\u7ba1\u7406 {0} chassis\uff0c\u4f46\u662f\u57fa\u65bc\u76ee\u524d\u5b89\u88dd\u7684\u91d1\u9470\u7684\u9650\u5236\u662f {1}\u3002\u8acb\u806f\u7d61 IBM \uff0c\u5c07 {2} chassis \u65b0\u589e\u81f3\u91d1\u9470\u3002"},  //$NON-NLS-1$
		{IN_COMPLIANCE,"\u6B63\u5E38"},  //$NON-NLS-1$
	};

}
