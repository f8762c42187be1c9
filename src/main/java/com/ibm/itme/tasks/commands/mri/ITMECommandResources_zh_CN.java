/*
 * Provides Simplified Chinese text for the seven command-line error keys, keyed by the public
 * String constants and returned as a two-column table from getContents. ResourceBundle.getBundle
 * maps a zh_CN locale to this class by its suffix, and ListResourceBundle turns the table into a
 * map on the first getString call. Every message begins with the same DNZFM ID that its key
 * carries in the other locale classes, so the ID stays constant whatever language is shown.
 */
package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

public class ITMECommandResources_zh_CN extends ListResourceBundle {
	/**
	 * javac replaces Unicode escapes such as the one here before parsing, which keeps the source
	 * ASCII whatever the file encoding.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (xxxx-xxx)" + 
    " \u00A9 Copyright Northwind Systems (2007). All Rights Reserved"
    + " US Government Users Restricted Rights - Use, duplication," + 
    " or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
	public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_zh-CN";

    // CLI string definitions
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * In this message, {0} and {1} appear in index order, unlike the CLI_REQUIRED_OPTION_ERROR
     * text.
     */
    public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
    /**
     * In this text the {1} slot precedes {0}. Because slots bind by index, callers supply the same
     * argument order for all locales.
     */
    public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * Carries no slots.
     */
    public static final String COMMAND_NO_PARM = "COMMAND_NO_PARM";

    //Array depicting list of strings where each string
	//has an associated key. Key would be used by the methods
	//used to retrieve the strings to identify the string desired.
	private static final Object[][] CONTENTS = {
		//CLI strings
        {CLI_INVALID_NUMBER_OF_OPERANDS, "DNZFM7401E \u5411\u547D\u4EE4\u63D0\u4F9B\u7684\u64CD\u4F5C\u6570\u592A\u5C11" 
            + "\uff0C\u9700\u8981 {0} \u4E2A\u64CD\u4F5C\u6570\u3002\u8BF7\u53C2\u9605\u547D\u4EE4\u5E2E\u52A9\u4EE5\u4E86\u89E3\u6B63\u786E\u7684\u7528\u6CD5\u3002"}, {CLI_INVALID_LOCALE,
        "DNZFM7402E \u8BED\u8A00\u73AF\u5883\u201C{0}\u201D"+ 
        "\u4E0D\u6B63\u786E\u3002\u672A\u80FD\u88C5\u5165\u8D44\u6E90\u675F"+"\u201C{1}\u201D\u3002"},
                  
        {CLI_INVALID_ARG,"DNZFM7403E \u7528\u6CD5\u9519\u8BEF\uff1a\u201C{0}\u201D\u9009\u9879\u4E0D\u662F\u6B64\u547D\u4EE4\u7684\u6709\u6548\u9009\u9879" + 
         "\u3002\u8BF7\u53C2\u9605\u547D\u4EE4\u5E2E\u52A9\u4EE5\u4E86\u89E3\u6B63\u786E\u7684\u7528\u6CD5\u3002"},
        {CLI_MISSING_ARG_VALUE, "DNZFM7405E \u7528\u6CD5\u9519\u8BEF\uff1a\u201C{0}\u201D\u9009\u9879\u9700\u8981\u503C" + 
        "\uff0C\u8BF7\u5728\u6307\u5B9A\u503C\u7684\u60C5\u51B5\u4E0B\u518D\u6B21\u5C1D\u8BD5\u6B64\u547D\u4EE4\u3002\u8BF7\u53C2\u9605\u547D\u4EE4\u5E2E\u52A9\u4EE5\u4E86\u89E3\u6B63\u786E" +
	    "\u7684\u7528\u6CD5\u3002"},
        {CLI_INTERNAL_ERROR, "DNZFM7406E \u6267\u884C\u9519\u8BEF\uff1a\u547D\u4EE4\u7531\u4E8E" +
        "\u610F\u5916\u7684\u5185\u90E8\u9519\u8BEF\u800C\u7EC8\u6B62\u3002\u5982\u679C\u95EE\u9898\u4ECD\u7136\u5B58\u5728\uff0C\u8BF7\u4E0E\u652F\u6301\u673A\u6784\u8054\u7CFB" + 
        "\u3002"},
        {CLI_REQUIRED_OPTION_ERROR, "DNZFM7409E \u7528\u6CD5\u9519\u8BEF\uff1a\u4EC5\u5F53\u8FD8\u6307\u5B9A\u4E86" +
        "\u201C{1}\u201D\u9009\u9879\u65F6\uff0C\u624D\u80FD\u4F7F\u7528\u201C{0}\u201D\u3002"},
        {COMMAND_NO_PARM, "DNZFM7417E \u8C03\u7528\u547D\u4EE4\u65F6\uff0C\u672A\u6307\u5B9A\u4EFB\u4F55\u9009\u9879\u3002"},
	};

    //Returns the contents array to the caller
	public Object[][] getContents() {
    	// Returns the one static array, not a copy, so a change made through the returned
    	// reference would be seen by every later caller of getContents.
    	return CONTENTS;
    }
    
}
