/*
 * Supplies the Japanese texts for the same eleven license-management message keys as the Italian
 * bundle, chosen by ResourceBundle.getBundle for Japanese locales through the "_ja" class-name
 * suffix. The texts are written as Java Unicode escapes, so the source stays ASCII and the
 * compiler turns them into the real characters. Each key constant holds its own name as its value,
 * so callers can look up a message with the same constant from any of these bundles. CONTENTS
 * holds the key and text pairs, and getContents hands them to ListResourceBundle, which copies
 * them into its lookup map on first use. Message codes of the form DNZFM30nnX, product names and
 * the {n} placeholders stay in plain ASCII inside the escaped text, so MessageFormat can still
 * find and fill the placeholders.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Licenses Messages
 */
public class LicensemgmtResources_ja extends ListResourceBundle {

    /**
     * Class name of this java file
     */
    public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_ja";

    /**
     * Copyright information of the product.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (xxxx-xxx) " +
        "(C) Copyright IBM Corp. (2011). All Rights Reserved";

    //BEGIN KEY DEFINITIONS
    public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";
    /**
     * Its text puts {0} inside double quotes in parentheses and has no apostrophes, so
     * MessageFormat needs no quote escaping here, unlike the Italian text for the same key.
     */
    public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";
    /**
     * The one informational entry, code DNZFM3002I; it takes no arguments and is shown after a
     * successful import.
     */
    public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";
    /**
     * Message DNZFM3003E is tied to the key import; the more general DNZFM3008E is under
     * ERROR_GENERIC_INTERNAL_ERROR.
     */
    public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";
    /**
     * Message DNZFM3004E takes no arguments.
     */
    public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";
    /**
     * Message DNZFM3005E has one placeholder, {0}, so the caller must pass the feature name as the
     * first argument.
     */
    public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";
    /**
     * Message DNZFM3006E takes no arguments.
     */
    public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";
    /**
     * Message DNZFM3007E takes no arguments.
     */
    public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";
    /**
     * Message DNZFM3008E takes no arguments.
     */
    public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";
    /**
     * This text has no DNZFM code and takes three arguments; the Japanese word order differs from
     * the Italian, but {0}, {1} and {2} keep the same meaning, so calls written for one bundle
     * work for the other. Passing 5, 3 and 2 puts 5 where the managed chassis count goes, 3 where
     * the key limit goes and 2 where the count to add goes.
     */
    public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";
    /**
     * Like the Italian bundle, this maps to the plain ASCII text "OK".
     */
    public static final String IN_COMPLIANCE = "IN_COMPLIANCE";
    //END KEY DEFINITIONS

    /**
     * The message text for each of the Messages, ordered by the message id
     */
    private static final Object[][] CONTENTS = {
        {ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc\u30fb" +
                "\u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3067" +
                "\u3057\u305f\u3002 \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc\u3092\u3001\u30d5\u30a3" +
                "\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc\u3092\u8cfc\u5165\u6e08\u307f\u306e Flex System " +
                "Manager \u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d" +
                "\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u305d\u306e\u5f8c\u3067\u3001\u518d\u5ea6\u30d5\u30a3\u30fc" +
                "\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u3092\u8a66\u307f\u3066\u304f" +
                "\u3060\u3055\u3044\u3002"},
        {ERROR_KEY_FILE_NOT_OPENED, "DNZFM3001E \u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc" +
                "\u30fb\u30ad\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb (\"{0}\") \u3092\u958b\u304f\u3053\u3068\u304c\u3067" +
                "\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u6709\u52b9\u306a\u30ad\u30fc\u3078\u306e\u7d76\u5bfe" +
                "\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u305f\u3053\u3068\u3001\u307e\u305f\u6307\u5b9a\u306e\u30ed\u30b1" +
                "\u30fc\u30b7\u30e7\u30f3\u306b\u30ad\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308b\u3053\u3068" +
                "\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u305d\u306e\u5f8c\u3067\u3001\u518d\u5ea6" +
                "\u30ad\u30fc\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u3092\u8a66\u307f\u3066\u304f\u3060\u3055\u3044\u3002"},
        {INFO_MUST_RESTART_DIRECTOR, "DNZFM3002I \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc\u304c" +
                "\u6b63\u5e38\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u307e\u3057\u305f\u3002 \u30d5\u30a3" +
                "\u30fc\u30c1\u30e3\u30fc\u306e\u4f7f\u7528\u3092\u59cb\u3081\u308b\u306b\u306f\u3001Flex System " +
                "Manager \u518d\u59cb\u52d5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {ERROR_INTERNAL_ERROR, "DNZFM3003E \u30ad\u30fc\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u4e2d\u306b\u5185\u90e8" +
                "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u30b5\u30dd\u30fc\u30c8\u306b" +
                "\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044\u3002"},
        {ERROR_INCORRECT_SERIAL_NUMBER, "DNZFM3004E \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc" +
                "\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3067" +
                "\u3057\u305f\u3002 \u30ad\u30fc\u5185\u306e\u30b7\u30ea\u30a2\u30eb\u756a\u53f7\u304c\u3053\u306e" +
                "\u30b7\u30b9\u30c6\u30e0\u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002"},
        {ERROR_FEATURE_NOT_SUPPORTED, "DNZFM3005E \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc\u30fb" +
                "\u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3067" +
                "\u3057\u305f\u3002 \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc {0} \u306f Flex System Manager \u3067\u306f" +
                "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        {ERROR_KEY_FILE_CORRUPTED, "DNZFM3006E \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc\u30fb" +
                "\u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3067" +
                "\u3057\u305f\u3002 \u30d5\u30a1\u30a4\u30eb\u304c\u6709\u52b9\u306a\u30ad\u30fc\u30fb\u30d5\u30a1\u30a4" +
                "\u30eb\u3067\u306f\u306a\u3044\u304b\u3001\u7834\u640d\u3057\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c" +
                "\u3042\u308a\u307e\u3059\u3002"},
        {ERROR_SIGNATURE_VALIDATION_FAILED, "DNZFM3007E \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30ad\u30fc" +
                "\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3067" +
                "\u3057\u305f\u3002 \u30b7\u30b0\u30cb\u30c1\u30e3\u30fc\u306e\u59a5\u5f53\u6027\u691c\u67fb\u304c" +
                "\u4e0d\u5408\u683c\u306b\u306a\u308a\u307e\u3057\u305f\u3002 \u30d5\u30a1\u30a4\u30eb\u304c\u4f5c\u6210" +
                "\u5f8c\u306b\u5909\u66f4\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u30d5\u30a1\u30a4\u30eb\u306e" +
                "\u65b0\u3057\u3044\u30b3\u30d4\u30fc\u3092\u5165\u624b\u3057\u3001\u518d\u8a66\u884c\u3057\u3066\u304f" +
                "\u3060\u3055\u3044\u3002"},
        {ERROR_GENERIC_INTERNAL_ERROR, "DNZFM3008E \u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057" +
                "\u307e\u3057\u305f\u3002 \u518d\u8a66\u884c\u3059\u308b\u304b\u3001\u30b5\u30dd\u30fc\u30c8\u306b" +
                "\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {USAGE_LIMIT_EXCEEDED, "{0} chassis \u3092\u7ba1\u7406\u4e2d\u3067\u3059\u304c\u3001\u73fe\u5728" +
                "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u30ad\u30fc\u306b\u57fa\u3065\u304f\u5236\u9650" +
                "\u306f {1} \u3067\u3059\u3002 {2} chassis \u3092\u30ad\u30fc\u306b\u8ffd\u52a0\u3059\u308b\u3088\u3046 IBM " +
                "\u306b\u4f9d\u983c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {IN_COMPLIANCE, "OK"}
    };

    /*
     * Returns an array containing key-value pairs of the messages.
     * Each message consists of a key, which identifies the message
     * and a value, which gives the text of the message.
     *
     * @see ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Hands back the same static array on every call; a null key or value in it would make
        // ListResourceBundle throw NullPointerException when it builds its lookup table.
        return CONTENTS;
    }
}
