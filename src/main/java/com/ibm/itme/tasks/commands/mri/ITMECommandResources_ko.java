/*
 * Supplies the Korean text for seven command-line error messages through
 * java.util.ListResourceBundle. Each public String constant doubles as a lookup key, and CONTENTS
 * pairs each key with a message that opens with a fixed ID such as DNZFM7401E, the same ID the
 * other locale classes here give that key. getContents hands the table to ListResourceBundle,
 * which indexes it on the first lookup. Callers then fetch text with getString(key) and fill the
 * {0} and {1} slots themselves, since the bundle returns them untouched.
 */
package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ko suffix for a Korean locale. A key absent
 * from CONTENTS falls through to the parent bundle, and getString throws MissingResourceException
 * when no bundle in the chain has it.
 */
public class ITMECommandResources_ko extends ListResourceBundle {
	/**
	 * Only the rows of CONTENTS become bundle entries, so getString never returns this constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (xxxx-xxx)" + 
    " (C) Copyright Northwind Systems (2007). All Rights Reserved"
    + " US Government Users Restricted Rights - Use, duplication," + 
    " or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
	/**
	 * Matches this class's fully qualified name, and nothing in the class reads it.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_ko";

    // CLI string definitions
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * Like every key here, this one is matched by its string value rather than by the field, so
     * the value must be spelled the same in every locale class. Its message has two slots, {0} and
     * {1}.
     */
    public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
    /**
     * Here the {1} slot comes before {0} in the text. Slots bind by index, so callers pass
     * arguments in one order for all locales.
     */
    public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * The message has no slots.
     */
    public static final String COMMAND_NO_PARM = "COMMAND_NO_PARM";

    //Array depicting list of strings where each string
	//has an associated key. Key would be used by the methods
	//used to retrieve the strings to identify the string desired.
	private static final Object[][] CONTENTS = {
		//CLI strings
        {CLI_INVALID_NUMBER_OF_OPERANDS, "DNZFM7401E" +
        " \uba85\ub839\uc5d0 \uc9c0\uc815\ub41c \ud53c\uc5f0\uc0b0\uc790\uac00" +
        " \ub108\ubb34 \uc801\uc2b5\ub2c8\ub2e4. {0}\uac1c\uc758 \ud53c\uc5f0\uc0b0\uc790\uac00" +
        " \ud544\uc694\ud569\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc740 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744" +
        " \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."}, {CLI_INVALID_LOCALE,
        "DNZFM7402E \uc798\ubabb\ub41c \ub85c\ucf00\uc77c" +
            " \"{0}\"\uc785\ub2c8\ub2e4. \uc790\uc6d0 \ubc88\ub4e4" +
            " \"{1}\"\uc744(\ub97c) \ub85c\ub4dc\ud558\ub294 \ub370" +
            " \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."}, {CLI_INVALID_ARG,
        "DNZFM7403E \uc0ac\uc6a9\ubc95 \uc624\ub958: " + 
            "\"{0}\" \uc635\uc158\uc740 \uc774 \uba85\ub839\uc5d0" +
            " \uc62c\ubc14\ub978 \uc635\uc158\uc774 \uc544\ub2d9\ub2c8\ub2e4. \uc62c\ubc14\ub978" +
            " \uc0ac\uc6a9\ubc95\uc740 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744" +
            " \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
        {CLI_MISSING_ARG_VALUE,
        "DNZFM7405E \uc0ac\uc6a9\ubc95 \uc624\ub958: " + 
            "\"{0}\" \uc635\uc158\uc5d0 \uac12\uc774" +
            " \ud544\uc694\ud569\ub2c8\ub2e4. \uac12\uc744" +
            " \uc9c0\uc815\ud558\uc5ec \uba85\ub839\uc744" +
            " \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." +
            " \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc740 \uba85\ub839" +
            " \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
        {CLI_INTERNAL_ERROR,
        "DNZFM7406E \uc2e4\ud589 \uc624\ub958" +
        ": \uc608\uc0c1\uce58 \ubabb\ud55c \ub0b4\ubd80 \uc624\ub958\ub85c" +
        " \uc778\ud574 \uba85\ub839\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." +
        " \ubb38\uc81c\uc810\uc774 \uc9c0\uc18d\ub418\ub294 \uacbd\uc6b0" +
        " \uc9c0\uc6d0 \uc13c\ud130\uc5d0 \ubb38\uc758\ud558\uc2ed\uc2dc\uc624."},
        {CLI_REQUIRED_OPTION_ERROR,
        "DNZFM7409E \uc0ac\uc6a9\ubc95 " +
        "\uc624\ub958: \"{1}\" \uc635\uc158\ub3c4" +
        " \uc9c0\uc815\ub41c \uacbd\uc6b0 \"{0}\"\ub9cc" +
        " \uc0ac\uc6a9\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
        {COMMAND_NO_PARM,
       "DNZFM7417E \uba85\ub839 \ud638\ucd9c \uc2dc \uc635\uc158\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."}
    
	};
    //Returns the contents array to the caller
	public Object[][] getContents() {
    	// Returns the same static array on every call, not a copy. ListResourceBundle reads it
    	// once into a map, where a null key or value throws NullPointerException and a repeated
    	// key keeps the later row.
    	return CONTENTS;
    }
    
}
