/*
 * Supplies Traditional Chinese text for the seven command-line error keys as a ListResourceBundle,
 * with the public String constants serving as keys into the CONTENTS table. getBundle selects the
 * class for a zh_TW locale by its name suffix. On the first lookup, ListResourceBundle calls
 * getContents and indexes each key/value row. Messages keep the DNZFM ID prefix used for the same
 * key in the other locale classes, and their {0}/{1} slots are left for the caller to fill.
 */
package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/**
 * A lookup for a key not listed in CONTENTS goes on to the parent bundle, and getString throws
 * MissingResourceException if no bundle has it.
 */
public class ITMECommandResources_zh_TW extends ListResourceBundle {
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (xxxx-xxx)" + 
    " \u00A9 Copyright Northwind Systems (2007). All Rights Reserved"
    + " US Government Users Restricted Rights - Use, duplication," + 
    " or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
	public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_zh-TW";

    // CLI string definitions
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * The two slots here appear in order, {0} first and {1} second.
     */
    public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";
    /**
     * One slot, {0}, for the rejected option.
     */
    public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
    /**
     * {1} is written before {0} in this sentence. The caller's argument order is the same as for
     * other locales, and only the placement in the text differs.
     */
    public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
    public static final String COMMAND_NO_PARM = "COMMAND_NO_PARM";

    //Array depicting list of strings where each string
	//has an associated key. Key would be used by the methods
	//used to retrieve the strings to identify the string desired.
	private static final Object[][] CONTENTS = {
		//CLI strings
        {CLI_INVALID_NUMBER_OF_OPERANDS, "DNZFM7401E \u63D0\u4F9B\u7D66\u6307\u4EE4\u7684\u904B\u7B97\u5143\u592A\u5C11" 
            + "\uff0C\u9700\u8981 {0} \u500B\u904B\u7B97\u5143\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uff0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, {CLI_INVALID_LOCALE,
        "DNZFM7402E \u8A9E\u8A00\u74B0\u5883 \"{0}\" "+ 
        "\u4E0D\u6B63\u78BA\u3002\u7121\u6CD5\u8F09\u5165\u8CC7\u6E90\u7D44\u5408 "+"\"{1}\"\u3002"},
                  
        {CLI_INVALID_ARG,"DNZFM7403E \u7528\u6CD5\u932F\u8AA4\uff1a\"{0}\" \u9078\u9805\u4E0D\u662F\u6B64\u6307\u4EE4\u7684\u6709\u6548\u9078\u9805" + 
         "\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uff0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"},
        {CLI_MISSING_ARG_VALUE, "DNZFM7405E \u7528\u6CD5\u932F\u8AA4\uff1a\"{0}\" \u9078\u9805\u9700\u8981\u503C" + 
        "\uff0C\u8ACB\u6307\u5B9A\u503C\u4E4B\u5F8C\u518D\u91CD\u8A66\u6B64\u6307\u4EE4\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uff0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E" +
	    "\u3002"},
        {CLI_INTERNAL_ERROR, "DNZFM7406E \u57F7\u884C\u932F\u8AA4\uff1A\u6307\u4EE4\u56E0\u975E\u9810\u671F" +
        "\u7684\u5167\u90E8\u932F\u8AA4\u800C\u7D42\u6B62\u3002\u5982\u679C\u4ECD\u6709\u554F\u984C\uff0C\u8ACB\u806F\u7D61\u300C\u652F\u63F4\u4E2D\u5FC3\u300D" + 
        "\u3002"},
        {CLI_REQUIRED_OPTION_ERROR, "DNZFM7409E \u7528\u6CD5\u932F\u8AA4\uff1A\u53EA\u6709\u5728\u540C\u6642" +
        "\u6307\u5B9A \"{1}\" \u9078\u9805\u6642\uff0C\u624D\u80FD\u4F7F\u7528 \"{0}\"\u3002"},
        {COMMAND_NO_PARM, "DNZFM7417E \u547C\u53EB\u6307\u4EE4\u6642\uff0C\u672A\u6307\u5B9A\u4EFB\u4F55\u9078\u9805\u3002"},
	};

    //Returns the contents array to the caller
	public Object[][] getContents() {
    	// getContents is the only method ListResourceBundle requires a subclass to supply. A null
    	// key, a null value or a non-String key in the returned rows fails when the lookup map is
    	// built.
    	return CONTENTS;
    }
    
}
