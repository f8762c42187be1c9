/*
 * Carries the French texts of the command-line error messages in a java.util.ListResourceBundle
 * that getBundle selects for a French locale by the _fr suffix. getContents exposes the static
 * key/value table, ListResourceBundle builds its lookup map from it on the first request, and each
 * later getString call returns the text stored under the requested key constant.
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
public class ITMECommandResources_fr extends ListResourceBundle {

    /** 
     * IBM Copyright
     */
	public static final String COPYRIGHT =
		"El\u00E9ments sous licence - Propri\u00E9t\u00E9 d'IBM (xxxx-xxx) (C) Copyright IBM Corp. (2007). All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";
	
	/**
	 * Class Name
	 */
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_fr";
	
    //
    // CLI messages
    //
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * The texts for this key have two slots: {0} for the locale given and {1} for the bundle name
	 * that failed to load.
	 */
	public static final String CLI_INVALID_LOCALE             = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG                = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE          = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR             = "CLI_INTERNAL_ERROR";
    public static final String CLI_REQUIRED_OPTION_ERROR      = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * This key's text has no placeholder, so arguments passed when formatting it are not shown.
     */
    public static final String COMMAND_NO_PARM                = "COMMAND_NO_PARM";
    
        
    /**
     * Returns the pairs read by ListResourceBundle; each row needs a String key at index 0 and a
     * non-null text at index 1.
     */
    @Override
    public Object[][] getContents() {       
        // Hands out the shared static array directly, so callers must not change its rows.
        return contents;
     }
    
    /**
     * In the texts that hold placeholders, apostrophes are written doubled, because
     * java.text.MessageFormat takes a single quote as the start of quoted text and prints '' as
     * one apostrophe. So CLI_INVALID_ARG formatted with "-z" reads "Erreur de syntaxe : l'option
     * "-z" n'est pas valide ...". A text added here with placeholders must follow the same
     * doubling.
     */
    private static final Object[][] contents = {
        
        //--------------------------------
        // Section CLI_INVALID_NUMBER_OF_OPERANDS
        //-------------------------------- 
        { CLI_INVALID_NUMBER_OF_OPERANDS,
            "DNZFM7401E Trop peu d''op\u00E9randes ont \u00E9t\u00E9 fournis pour la commande, {0} op\u00E9randes sont requis. " +
            "Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte." },
          
        //--------------------------------
        // Section CLI_INVALID_LOCALE
        //-------------------------------- 
        { CLI_INVALID_LOCALE,
            "DNZFM7402E Param\u00E8tre r\u00E9gional \"{0}\" incorrect. " +
            "Echec de chargement du regroupement de ressources \"{1}\"" },
        
        //--------------------------------
        // Section CLI_INVALID_ARG
        //-------------------------------- 
        { CLI_INVALID_ARG, 
            "DNZFM7403E Erreur de syntaxe : l''option \"{0}\" n''est pas valide pour cette commande. " +
            "Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte." },
           
        //--------------------------------
        // Section CLI_MISSING_ARG_VALUE
        //-------------------------------- 
        { CLI_MISSING_ARG_VALUE, 
            "DNZFM7405E Erreur de syntaxe : l''option \"{0}\" requiert une valeur ; relancez la commande en indiquant une valeur. " +
            "Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte." },
       
        //--------------------------------
        // Section CLI_INTERNAL_ERROR
        //-------------------------------- 
        { CLI_INTERNAL_ERROR, 
            "DNZFM7406E Erreur d'ex\u00E9cution : la commande s'est arr\u00EAt\u00E9e en raison d'une " + 
            "erreur interne impr\u00E9vue. Si le probl\u00E8me persiste, prenez contact avec le support." },
          
        //--------------------------------
        // Section CLI_REQUIRED_OPTION_ERROR
        //-------------------------------- 
        { CLI_REQUIRED_OPTION_ERROR, 
            "DNZFM7409E Erreur de syntaxe : vous pouvez utiliser \"{0}\" uniquement si l''option " +
            "\"{1}\" est \u00E9galement indiqu\u00E9e." },
        
        { COMMAND_NO_PARM,                  
            "DNZFM7417E Aucune option n'a \u00E9t\u00E9 sp\u00E9cifi\u00E9e lors de l'appel de la commande." },
	};
    
}
