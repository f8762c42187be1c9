/*
 * Provides the English texts of the command-line error messages through
 * java.util.ListResourceBundle. getBundle selects this class for an English locale from its _en
 * suffix, and getContents supplies the static table from which the bundle builds its lookup map.
 * Callers fetch a text by one of the key constants and then fill in its numbered placeholders.
 */
package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/** 
 * 
 * Localizable NLS Messages for Command Line Interface
 * 
 * MRI  The values for these message keys are found in the associated ResourceBundle (language-specific) files.
 * 
 */
public class ITMECommandResources_en extends ListResourceBundle {

    /** 
     * IBM Copyright
     */
public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (xxxx-xxx) (C) Copyright IBM Corp. (2007). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";
	
	/**
	 * Class Name
	 */
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_en";
	
    //
    // CLI messages
    //
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * The text for this key takes two arguments: {0} is the locale string that was given and {1}
	 * is the name of the resource bundle that could not be loaded.
	 */
	public static final String CLI_INVALID_LOCALE             = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG                = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE          = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR             = "CLI_INTERNAL_ERROR";
    public static final String CLI_REQUIRED_OPTION_ERROR      = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * The text for this key has no placeholder, so any arguments passed when formatting it do not
     * appear in the output.
     */
    public static final String COMMAND_NO_PARM                = "COMMAND_NO_PARM";
    
        
    /**
     * Hands the table to ListResourceBundle, which reads it on the first lookup rather than at
     * construction. Rows are key/value pairs, and both entries must be non-null.
     */
    @Override
    public Object[][] getContents() {       
        return contents;
     }
    
    /**
     * Each row pairs a key constant with its text, and each text starts with the message
     * identifier used for the same key in every locale class. Example: formatting
     * CLI_REQUIRED_OPTION_ERROR with "-x" and "-y" yields "... the "-x" can only be used if the
     * "-y" option is also specified."
     */
    private static final Object[][] contents = {
        
        //--------------------------------
        // Section CLI_INVALID_NUMBER_OF_OPERANDS
        //-------------------------------- 
        { CLI_INVALID_NUMBER_OF_OPERANDS,
            "DNZFM7401E Too few operands were given to the command, {0} operands are required. " +
            "See the command help for the correct usage." },
          
        //--------------------------------
        // Section CLI_INVALID_LOCALE
        //-------------------------------- 
        { CLI_INVALID_LOCALE,
            "DNZFM7402E Incorrect locale \"{0}\". " +  
            "Failed to load resource bundle \"{1}\"" },
        
        //--------------------------------
        // Section CLI_INVALID_ARG
        //-------------------------------- 
        { CLI_INVALID_ARG, 
            "DNZFM7403E Usage error: the \"{0}\" option is not a valid option for this command. " +
            "See the command help for the correct usage." },
           
        //--------------------------------
        // Section CLI_MISSING_ARG_VALUE
        //-------------------------------- 
        { CLI_MISSING_ARG_VALUE, 
            "DNZFM7405E Usage error: the \"{0}\" option requires a value, " +
            "try the command again specifying a value. See the command help for the correct usage." },
       
        //--------------------------------
        // Section CLI_INTERNAL_ERROR
        //-------------------------------- 
        { CLI_INTERNAL_ERROR, 
            "DNZFM7406E Execution error: the command terminated due to an unexpected internal error. " +
            "If the problem persists, contact Support." },
          
        //--------------------------------
        // Section CLI_REQUIRED_OPTION_ERROR
        //-------------------------------- 
        { CLI_REQUIRED_OPTION_ERROR, 
            "DNZFM7409E Usage error: the \"{0}\" can only be used if the " +
            "\"{1}\" option is also specified." },
            
        { COMMAND_NO_PARM,                  
            "DNZFM7417E No options were specified when invoking the command." },
        
	};
    
}
