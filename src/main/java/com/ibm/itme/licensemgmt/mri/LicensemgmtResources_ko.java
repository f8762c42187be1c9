/*
 * Supplies the Korean texts for the eleven license-management message keys, picked by
 * ResourceBundle.getBundle for Korean locales because the class name ends in "_ko". The texts are
 * Java Unicode escapes that the compiler turns into real characters, while message codes, product
 * names and {n} placeholders stay as plain ASCII within them. The key constants carry their own
 * names as values and match those in the Italian and Japanese bundles, so one set of key strings
 * serves every locale. ListResourceBundle calls getContents and loads the pairs from CONTENTS into
 * its own map before answering lookups.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Licenses Messages
 */
public class LicensemgmtResources_ko extends ListResourceBundle {
    
    /**
     * Class name of this java file
     */
    public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_ko";
    
    /**
     * Copyright information of the product.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (xxxx-xxx) " +
        "(C) Copyright IBM Corp. (2011). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    //BEGIN KEY DEFINITIONS
    public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";
    /**
     * Its text puts {0} in double quotes inside parentheses for the file path; because it has no
     * apostrophes, MessageFormat passes the rest through unchanged.
     */
    public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";
    /**
     * Informational entry DNZFM3002I; it takes no arguments.
     */
    public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";
    /**
     * Message DNZFM3003E is specific to the key import, unlike DNZFM3008E under
     * ERROR_GENERIC_INTERNAL_ERROR.
     */
    public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";
    public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";
    /**
     * Its text has one placeholder, {0}, so the feature name must be the first format argument.
     */
    public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";
    public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";
    /**
     * Message DNZFM3007E takes no arguments, as do DNZFM3004E, DNZFM3006E and DNZFM3008E.
     */
    public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";
    public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";
    /**
     * No DNZFM code; its text fills {0}, {1} and {2} with the same meanings as in the other
     * bundles, so for arguments 5, 3 and 2, 5 is the managed chassis count, 3 the key-based limit
     * and 2 the chassis to add.
     */
    public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";
    /**
     * Unlike the Italian and Japanese bundles, which map this key to the plain text "OK", this
     * bundle maps it to an escaped string.
     */
    public static final String IN_COMPLIANCE = "IN_COMPLIANCE";
    //END KEY DEFINITIONS

    /**
     * The message text for each of the Messages, ordered by the message id
     */
    private static final Object[][] CONTENTS = {
        {ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E \uae30\ub2a5 \ud0a4 \ud30c\uc77c\uc744 \uac00\uc838\uc62c " +
                "\uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uae30\ub2a5 \ud0a4\ub97c \uad6c\ub9e4\ud55c \ub300\uc0c1 " +
                "Flex System Manager(\uc73c)\ub85c \uae30\ub2a5 \ud0a4\ub97c \uac00\uc838\uc624\ub294 \uc911\uc778\uc9c0 " +
                "\ud655\uc778\ud558\uc2ed\uc2dc\uc624. \uadf8\ub7f0 \ub2e4\uc74c \uae30\ub2a5 \ud0a4\ub97c \ub2e4\uc2dc " +
                "\uac00\uc838\uc624\ub824\uace0 \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
        {ERROR_KEY_FILE_NOT_OPENED, "DNZFM3001E \uc9c0\uc815\ub41c \uae30\ub2a5 \ud0a4 \ud30c\uc77c(\"{0}\")\uc744 " +
                "\uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub978 \ud0a4\uc758 \uc804\uccb4 \uacbd\ub85c\ub97c " +
                "\uc9c0\uc815\ud588\ub294\uc9c0 \ubc0f \ud0a4 \ud30c\uc77c\uc774 \uc9c0\uc815\ub41c \uc704\uce58\uc5d0 " +
                "\uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \uadf8\ub7f0 \ub2e4\uc74c \ud0a4\ub97c " +
                "\ub2e4\uc2dc \uac00\uc838\uc624\ub824\uace0 \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
        {INFO_MUST_RESTART_DIRECTOR, "DNZFM3002I \uae30\ub2a5 \ud0a4\ub97c \uac00\uc838\uc654\uc2b5\ub2c8\ub2e4. " +
                "\uae30\ub2a5 \ud0a4 \uc0ac\uc6a9\uc744 \uc2dc\uc791\ud558\ub824\uba74 Flex System Manager\uc744(\ub97c) " +
                "\ub2e4\uc2dc \uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4."},
        {ERROR_INTERNAL_ERROR, "DNZFM3003E \ud0a4\ub97c \uac00\uc838\uc624\ub294 \uc911\uc5d0 \ub0b4\ubd80 \uc624\ub958\uac00 " +
                "\ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc9c0\uc6d0 \uc13c\ud130\uc5d0 \ubb38\uc758\ud558\uc2ed\uc2dc\uc624."},
        {ERROR_INCORRECT_SERIAL_NUMBER, "DNZFM3004E \uae30\ub2a5 \ud0a4 \ud30c\uc77c\uc744 \uac00\uc838\uc62c \uc218 " +
                "\uc5c6\uc2b5\ub2c8\ub2e4. \ud0a4\uc758 \uc77c\ub828 \ubc88\ud638\uac00 \uc774 \uc2dc\uc2a4\ud15c" +
                "\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        {ERROR_FEATURE_NOT_SUPPORTED, "DNZFM3005E \uae30\ub2a5 \ud0a4 \ud30c\uc77c\uc744 \uac00\uc838\uc62c \uc218 " +
                "\uc5c6\uc2b5\ub2c8\ub2e4. {0} \uae30\ub2a5\uc740 Flex System Manager\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 " +
                "\uc54a\uc2b5\ub2c8\ub2e4."},
        {ERROR_KEY_FILE_CORRUPTED, "DNZFM3006E \uae30\ub2a5 \ud0a4 \ud30c\uc77c\uc744 \uac00\uc838\uc62c \uc218 " +
                "\uc5c6\uc2b5\ub2c8\ub2e4. \ud30c\uc77c\uc774 \uc62c\ubc14\ub978 \ud0a4 \ud30c\uc77c\uc774 " +
                "\uc544\ub2c8\uba70 \uc190\uc0c1\ub418\uc5c8\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
        {ERROR_SIGNATURE_VALIDATION_FAILED, "DNZFM3007E \uae30\ub2a5 \ud0a4 \ud30c\uc77c\uc744 \uac00\uc838\uc62c \uc218 " +
                "\uc5c6\uc2b5\ub2c8\ub2e4. \uc11c\uba85 \uc720\ud6a8\uc131 \uac80\uc99d\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc791\uc131 \ud6c4\uc5d0 " +
                "\ud30c\uc77c\uc774 \uc218\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ud30c\uc77c\uc758 \uc0c8 \uc0ac\ubcf8\uc744 \uac00\uc838\uc640\uc11c " +
                "\ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
        {ERROR_GENERIC_INTERNAL_ERROR, "DNZFM3008E \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " +
                "\ub2e4\uc2dc \uc2dc\ub3c4\ud558\uac70\ub098 \uc9c0\uc6d0 \uc13c\ud130\uc5d0 \ubb38\uc758\ud558\uc2ed\uc2dc\uc624."},
        {USAGE_LIMIT_EXCEEDED, "{0} chassis\uc744(\ub97c) \uad00\ub9ac \uc911\uc774\uc9c0\ub9cc \ud604\uc7ac \uc124\uce58\ub41c " +
                "\ud0a4 \uae30\ubc18 \ud55c\uacc4\uac00 {1}\uc785\ub2c8\ub2e4. IBM\uc5d0 \ubb38\uc758\ud558\uc5ec \ud0a4\uc5d0 " +
                "{2} chassis\uc744(\ub97c) \ucd94\uac00\ud558\uc2ed\uc2dc\uc624."},
        {IN_COMPLIANCE, "\ud655\uc778"}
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
        // Returns the static array directly, not a copy; ListResourceBundle loads it once, on
        // first lookup.
        return CONTENTS;
    }
}
