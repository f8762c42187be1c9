/*
 * Holds the German texts of the command-line error messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix, calls
 * getContents once to build its key-to-text map, and then answers getString lookups from that map.
 * The same key strings and message identifiers appear in each locale class, so a key added here
 * must be added to every one of them to be found in every language.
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
public class ITMECommandResources_de extends ListResourceBundle {

    /** 
     * IBM Copyright
     */
	public static final String COPYRIGHT =
		"Lizenziertes Material - Eigentum von IBM (xxxx-xxx) (C) Copyright IBM Corporation (2007). Alle Rechte vorbehalten. Eingeschr\u00E4nkte Rechte f\u00FCr beh\u00F6rdliche Anwender in den USA - Nutzung, Vervielf\u00E4ltigung oder Ver\u00F6ffentlichung sind durch den GSA ADP Schedule Contract mit der IBM Corporation eingeschr\u00E4nkt.";
	
	/**
	 * Class Name
	 */
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_de";
	
    //
    // CLI messages
    //
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * Each key is its constant's name spelled as a string, so the key a caller passes and the row
	 * in contents below must match exactly. A key missing from every bundle searched makes
	 * getString throw MissingResourceException.
	 */
	public static final String CLI_INVALID_LOCALE             = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG                = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE          = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR             = "CLI_INTERNAL_ERROR";
    public static final String CLI_REQUIRED_OPTION_ERROR      = "CLI_REQUIRED_OPTION_ERROR";
    public static final String COMMAND_NO_PARM                = "COMMAND_NO_PARM";
    
        
    /**
     * Gives ListResourceBundle the key/value table it turns into its lookup map on first use. Each
     * row must be a two-element array with a String key first, and a null key or value makes that
     * load fail with NullPointerException.
     */
    @Override
    public Object[][] getContents() {       
        // The shared static array itself is returned, not a copy, so nothing may write into it.
        return contents;
     }
    
    /**
     * Placeholders such as {0} and {1} are filled by position when a text is formatted:
     * CLI_INVALID_NUMBER_OF_OPERANDS with the argument 3 reads "... 3 Operanden sind
     * erforderlich." Row order does not matter, but if a key appears twice the later row replaces
     * the earlier one in the lookup map.
     */
    private static final Object[][] contents = {
        
        //--------------------------------
        // Section CLI_INVALID_NUMBER_OF_OPERANDS
        //-------------------------------- 
        { CLI_INVALID_NUMBER_OF_OPERANDS,
        "DNZFM7401E In dem Befehl wurden zu wenige Operanden angegeben. {0} Operanden sind erforderlich. " +
        "Verwenden Sie die Hilfe f\u00FCr Befehle f\u00FCr die korrekte Verwendung." },
          
        //--------------------------------
        // Section CLI_INVALID_LOCALE
        //-------------------------------- 
        { CLI_INVALID_LOCALE,
        "DNZFM7402E Falsche L\u00E4ndereinstellung \"{0}\". " +  
        "Ressourcenpaket \"{1}\" konnte nicht geladen werden" },
        
        //--------------------------------
        // Section CLI_INVALID_ARG
        //-------------------------------- 
        { CLI_INVALID_ARG, 
        "DNZFM7403E Syntaxfehler: Die Option \"{0}\" ist f\u00FCr diesen Befehl nicht g\u00FCltig. " +
        "Verwenden Sie die Hilfe f\u00FCr Befehle f\u00FCr die korrekte Verwendung." },
           
        //--------------------------------
        // Section CLI_MISSING_ARG_VALUE
        //-------------------------------- 
        { CLI_MISSING_ARG_VALUE, 
          "DNZFM7405E Syntaxfehler: F\u00FCr die Option \"{0}\" ist ein Wert erforderlich. " +
          "F\u00FChren Sie den Befehl erneut aus und geben Sie einen Wert an. Verwenden Sie die Hilfe f\u00FCr Befehle f\u00FCr die korrekte Verwendung." },
       
        //--------------------------------
        // Section CLI_INTERNAL_ERROR
        //-------------------------------- 
        { CLI_INTERNAL_ERROR, 
          "DNZFM7406E Ausf\u00FChrungsfehler: Der Befehl wurde aufgrund eines nicht erwarteten internen Fehlers beendet. " +
          "Tritt das Problem weiterhin auf, fordern Sie Unterst\u00FCtzung an." }, 
          
        //--------------------------------
        // Section CLI_REQUIRED_OPTION_ERROR
        //-------------------------------- 
        { CLI_REQUIRED_OPTION_ERROR, 
          "DNZFM7409E Syntaxfehler: Die Variable \"{0}\" kann nur verwendet werden, wenn auch die Option \"{1}\" angegeben ist." }, 
	    { COMMAND_NO_PARM, 
		"DNZFM7417E Bei Aufrufen des Befehls waren keine Optionen angegeben." },
	};
    
}
