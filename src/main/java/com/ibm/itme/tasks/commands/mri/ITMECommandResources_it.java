/*
 * Gives the Italian texts of the command-line error messages as a java.util.ListResourceBundle,
 * which getBundle picks for an Italian locale by the _it suffix. The key constants are what
 * callers pass to getString; getContents returns the static table of key/text rows that the bundle
 * loads into its lookup map once, on first use, before any text is returned.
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
public class ITMECommandResources_it extends ListResourceBundle {

    /** 
     * IBM Copyright
     */
	public static final String COPYRIGHT =
		"Materiali su licenza - Propriet\u00E0 di IBM (xxxx-xxx) (C) Copyright IBM Corp. (2007). " +
		"Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti: " +
		"l'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con " +
		"IBM Corp.";
	
	/**
	 * Class Name
	 */
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_it";
	
    //
    // CLI messages
    //
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * Every key string is identical in all locale classes so one lookup works whichever language
	 * bundle is loaded.
	 */
	public static final String CLI_INVALID_LOCALE             = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG                = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE          = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR             = "CLI_INTERNAL_ERROR";
    public static final String CLI_REQUIRED_OPTION_ERROR      = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * No placeholder appears in this key's text, so formatting it with arguments leaves it
     * unchanged.
     */
    public static final String COMMAND_NO_PARM                = "COMMAND_NO_PARM";
    
        
    /**
     * Supplies the rows that ListResourceBundle copies into its lookup map. A null key or value,
     * or a row whose first entry is not a String, makes that step fail.
     */
    @Override
    public Object[][] getContents() {       
        // The same static array is returned on every call and must not be modified.
        return contents;
     }
    
    /**
     * Apostrophes inside texts with placeholders are doubled, as java.text.MessageFormat turns ''
     * into one apostrophe and treats a lone quote as the start of quoted text. Worked example:
     * CLI_INVALID_ARG formatted with "-z" becomes "Errore di utilizzo: l'opzione "-z" non è
     * un'opzione valida per questo comando. ..." If a key appears in two rows, the later row wins.
     */
    private static final Object[][] contents = {
        
        //--------------------------------
        // Section CLI_INVALID_NUMBER_OF_OPERANDS
        //-------------------------------- 
        { CLI_INVALID_NUMBER_OF_OPERANDS,
            "DNZFM7401E Gli operandi forniti nel comando sono troppo pochi; sono necessari {0} operandi. " +
            "Per un utilizzo corretto, vedere la guida del comando." },
          
        //--------------------------------
        // Section CLI_INVALID_LOCALE
        //-------------------------------- 
        { CLI_INVALID_LOCALE,
            "DNZFM7402E Locale \"{0}\" non corretta. " +
            "Impossibile caricare il bundle di risorse \"{1}\"" },
        
        //--------------------------------
        // Section CLI_INVALID_ARG
        //-------------------------------- 
        { CLI_INVALID_ARG, 
            "DNZFM7403E Errore di utilizzo: l''opzione \"{0}\" non \u00E8 un''opzione valida per questo comando. " +
            "Per un utilizzo corretto, vedere la guida del comando." },
           
        //--------------------------------
        // Section CLI_MISSING_ARG_VALUE
        //-------------------------------- 
        { CLI_MISSING_ARG_VALUE, 
            "DNZFM7405E Errore di utilizzo: l''opzione \"{0}\" richiede un valore; ritentare il comando " +
            "specificando un valore. Per un utilizzo corretto, vedere la guida del comando." },
       
        //--------------------------------
        // Section CLI_INTERNAL_ERROR
        //-------------------------------- 
        { CLI_INTERNAL_ERROR, 
            "DNZFM7406E Errore di esecuzione: il comando \u00E8 terminato a causa di un errore interno " +
            "non previsto. Se il problema persiste, contattare il Supporto." },
          
        //--------------------------------
        // Section CLI_REQUIRED_OPTION_ERROR
        //-------------------------------- 
        { CLI_REQUIRED_OPTION_ERROR, 
            "DNZFM7409E Errore di utilizzo: \"{0}\" pu\u00F2 essere utilizzato solo se " +
            "\u00E8 specificata anche l''opzione \"{1}\"." },
        { COMMAND_NO_PARM,                  
        "DNZFM7417E Non \u00E8 stata specificata alcuna opzione durante il richiamo del comando." },
	};
    
}
