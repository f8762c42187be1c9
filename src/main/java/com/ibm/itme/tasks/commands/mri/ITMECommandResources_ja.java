/*
 * Supplies the Japanese texts of the command-line error messages as a
 * java.util.ListResourceBundle, found by ResourceBundle.getBundle for a Japanese locale through
 * the _ja suffix. getContents returns one static table; the bundle reads it on the first lookup,
 * builds a key-to-text map, and serves each later getString call from that map. The keys and the
 * message identifiers at the start of each text are the same as in the other locale classes.
 * Callers then fill the numbered placeholders in the returned text.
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
public class ITMECommandResources_ja extends ListResourceBundle {

    /** 
     * IBM Copyright
     */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM (xxxx-xxx) (C) Copyright IBM Corp. (2007). All Rights Reserved"; 
	
	/**
	 * Class Name
	 */
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_ja";
	
    //
    // CLI messages
    //
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * Key values are the plain constant names, shared with every other locale class, so a caller's
	 * lookup key does not depend on the language loaded.
	 */
	public static final String CLI_INVALID_LOCALE             = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG                = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE          = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR             = "CLI_INTERNAL_ERROR";
    public static final String CLI_REQUIRED_OPTION_ERROR      = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * Its text carries no placeholder, so formatting arguments given with this key have no effect
     * on the output.
     */
    public static final String COMMAND_NO_PARM                = "COMMAND_NO_PARM";
    
        
    /**
     * Provides the key/value rows that ListResourceBundle loads lazily; each row needs exactly a
     * String key and a non-null text, since a null entry makes loading throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {       
        // Returns the shared static array rather than a copy, so no caller may write into it.
        return contents;
     }
    
    private static final Object[][] contents = {
        
        //--------------------------------
        // Section CLI_INVALID_NUMBER_OF_OPERANDS
        //-------------------------------- 
        { CLI_INVALID_NUMBER_OF_OPERANDS,
            "DNZFM7401E \u30B3\u30DE\u30F3\u30C9\u306B\u6307\u5B9A\u3059\u308B\u30AA\u30DA\u30E9\u30F3\u30C9\u306E\u6570\u304C\u5C11" +
            "\u306A\u3059\u304E\u307E\u3057\u305F\u3002{0} \u500B\u306E\u30AA\u30DA\u30E9\u30F3\u30C9\u304C\u5FC5\u8981\u3067\u3059" +
            "\u3002\u6B63\u3057\u3044\u4F7F\u7528\u6CD5\u306B\u3064\u3044\u3066\u306F\u3001\u30B3\u30DE\u30F3\u30C9\u306E\u30D8" +
            "\u30EB\u30D7\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
          
        //--------------------------------
        // Section CLI_INVALID_LOCALE
        //-------------------------------- 
        { CLI_INVALID_LOCALE,
            "DNZFM7402E \u30ED\u30B1\u30FC\u30EB \"{0}\" \u304C\u6B63\u3057\u304F\u3042\u308A" +
            "\u307E\u305B\u3093\u3002 \u30EA\u30BD\u30FC\u30B9\u30FB\u30D0\u30F3\u30C9\u30EB " +
            "\"{1}\" \u3092\u30ED\u30FC\u30C9\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
        
        //--------------------------------
        // Section CLI_INVALID_ARG
        //-------------------------------- 
        { CLI_INVALID_ARG, 
            "DNZFM7403E \u4F7F\u7528\u6CD5\u30A8\u30E9\u30FC: \"{0}\" \u30AA\u30D7\u30B7\u30E7\u30F3\u306F" +
            "\u3053\u306E\u30B3\u30DE\u30F3\u30C9\u306E\u6709\u52B9\u306A\u30AA\u30D7\u30B7\u30E7\u30F3" +
            "\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u6B63\u3057\u3044\u4F7F\u7528\u6CD5\u306B\u3064" +
            "\u3044\u3066\u306F\u3001\u30B3\u30DE\u30F3\u30C9\u306E\u30D8\u30EB\u30D7\u3092\u53C2\u7167" +
            "\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
           
        //--------------------------------
        // Section CLI_MISSING_ARG_VALUE
        //-------------------------------- 
        { CLI_MISSING_ARG_VALUE, 
            "DNZFM7405E \u4F7F\u7528\u6CD5\u30A8\u30E9\u30FC: \"{0}\" \u30AA\u30D7\u30B7\u30E7\u30F3\u306B\u306F" +
            "\u5024\u304C\u5FC5\u8981\u3067\u3059\u3002\u5024\u3092\u6307\u5B9A\u3057\u3066\u30B3\u30DE\u30F3" +
            "\u30C9\u3092\u3084\u308A\u76F4\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u6B63\u3057\u3044\u4F7F" +
            "\u7528\u6CD5\u306B\u3064\u3044\u3066\u306F\u3001\u30B3\u30DE\u30F3\u30C9\u306E\u30D8\u30EB\u30D7" +
            "\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
       
        //--------------------------------
        // Section CLI_INTERNAL_ERROR
        //-------------------------------- 
        { CLI_INTERNAL_ERROR, 
            "DNZFM7406E \u5B9F\u884C\u30A8\u30E9\u30FC: \u4E88\u671F\u3057\u306A\u3044" +
            "\u5185\u90E8\u30A8\u30E9\u30FC\u304C\u539F\u56E0\u3067\u30B3\u30DE\u30F3" +
            "\u30C9\u304C\u7D42\u4E86\u3057\u307E\u3057\u305F\u3002 \u554F\u984C\u304C\u89E3" +
            "\u6C7A\u3057\u306A\u3044\u5834\u5408\u306F\u3001\u30B5\u30DD\u30FC\u30C8\u306B\u304A" +
            "\u554F\u3044\u5408\u308F\u305B\u304F\u3060\u3055\u3044\u3002" },
          
        //--------------------------------
        // Section CLI_REQUIRED_OPTION_ERROR
        //-------------------------------- 
        { CLI_REQUIRED_OPTION_ERROR, 
            "DNZFM7409E \u4F7F\u7528\u6CD5\u30A8\u30E9\u30FC: \"{0}\" \u306F\u3001" +
            "\"{1}\" \u30AA\u30D7\u30B7\u30E7\u30F3\u3082\u6307\u5B9A\u3055\u308C\u3066" +
            "\u3044\u308B\u5834\u5408\u306B\u306E\u307F\u3001\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002" },
        
        { COMMAND_NO_PARM,                  
            "DNZFM7417E \u30B3\u30DE\u30F3\u30C9\u3092\u547C\u3073\u51FA\u3059\u3068\u304D\u306B\u30AA\u30D7\u30B7\u30E7\u30F3\u304C\u6307\u5B9A\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
	};
    
}
