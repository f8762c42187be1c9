/*
 * Supplies the Spanish texts of the command-line error messages as a java.util.ListResourceBundle,
 * chosen by getBundle for a Spanish locale through the _es suffix. getContents returns the static
 * table, the bundle builds its key-to-text map from it on first use, and callers then look texts
 * up by the key constants and fill in the placeholders.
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
public class ITMECommandResources_es extends ListResourceBundle {

    /** 
     * IBM Copyright
     */
	public static final String COPYRIGHT =
		"Materiales bajo licencia - Propiedad de IBM (xxxx-xxx) (C) Copyright IBM Corp. (2007). Reservados todos los derechos. " + 
		"Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00F3n o la divulgaci\u00F3n est\u00E1n " + 
		"restringidos por el GSA ADP Schedule Contract con IBM Corp.";
	
	/**
	 * Class Name
	 */
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_es";
	
    //
    // CLI messages
    //
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * Key values must be the same strings in every locale class, since a lookup only matches a row
	 * whose key is equal to the requested one.
	 */
	public static final String CLI_INVALID_LOCALE             = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG                = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE          = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR             = "CLI_INTERNAL_ERROR";
    public static final String CLI_REQUIRED_OPTION_ERROR      = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * With no placeholder in its text, this key formats the same whatever arguments are given.
     */
    public static final String COMMAND_NO_PARM                = "COMMAND_NO_PARM";
    
        
    /**
     * Returns the table that the inherited lookup code reads. Every row must hold a String key and
     * a non-null value, or building the lookup map fails.
     */
    @Override
    public Object[][] getContents() {       
        // The returned array is the single static instance, so it must be treated as read-only.
        return contents;
     }
    
    private static final Object[][] contents = {
        
        //--------------------------------
        // Section CLI_INVALID_NUMBER_OF_OPERANDS
        //-------------------------------- 
        { CLI_INVALID_NUMBER_OF_OPERANDS,
            "DNZFM7401E Se han proporcionado demasiados operandos en el mandato, se necesitan {0} operandos. " +            
            "Consulte la ayuda de mandatos para ver el uso correcto." },
          
        //--------------------------------
        // Section CLI_INVALID_LOCALE
        //-------------------------------- 
        { CLI_INVALID_LOCALE,
            "DNZFM7402E Entorno local incorrecto \"{0}\". " +
            "No se ha podido cargar el paquete de recursos \"{1}\"" },
        
        //--------------------------------
        // Section CLI_INVALID_ARG
        //-------------------------------- 
        { CLI_INVALID_ARG, 
            "DNZFM7403E Error de uso: la opci\u00F3n \"{0}\" no es una opci\u00F3n v\u00E1lida para este mandato. " +
            "Consulte la ayuda de mandatos para ver el uso correcto." },
           
        //--------------------------------
        // Section CLI_MISSING_ARG_VALUE
        //-------------------------------- 
        { CLI_MISSING_ARG_VALUE, 
            "DNZFM7405E Error de uso: la opci\u00F3n \"{0}\" requiere un valor; intente el mandato de nuevo " +
            "especificando un valor. Consulte la ayuda de mandatos para ver el uso correcto." },
       
        //--------------------------------
        // Section CLI_INTERNAL_ERROR
        //-------------------------------- 
        { CLI_INTERNAL_ERROR, 
            "DNZFM7406E Error de ejecuci\u00F3n: el mandato ha terminado debido a un error interno inesperado. " +
            "Si el problema persiste, p\u00F3ngase en contacto con el servicio de soporte." },
          
        //--------------------------------
        // Section CLI_REQUIRED_OPTION_ERROR
        //-------------------------------- 
        { CLI_REQUIRED_OPTION_ERROR, 
            "DNZFM7409E Error de uso: \"{0}\" s\u00F3lo se puede utilizar si tambi\u00E9n se especifica la" + 
            " opci\u00F3n \"{1}\"." },
        
        
	    { COMMAND_NO_PARM, 
		"DNZFM7417E No se ha especificado ninguna opci\u00F3n al invocar el mandato." },
      
	};
    
}
