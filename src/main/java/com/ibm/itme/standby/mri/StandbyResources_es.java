/*
 * Supplies the Spanish user-interface texts of the standby console for java.util.ResourceBundle,
 * declaring and filling the same keys as the German bundle. Each key constant holds a string equal
 * to its own name, and CONTENTS pairs those keys with translated text. getContents hands the table
 * to ListResourceBundle, which builds its lookup map from it the first time a key is requested.
 * When ResourceBundle.getBundle picks this class for a Spanish locale, keys missing from CONTENTS
 * are looked up in the parent bundle, if getBundle set one.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; ListResourceBundle answers handleGetObject and key enumeration
 * from the returned table.
 */
public class StandbyResources_es extends ListResourceBundle {

    /**
     * Held as a constant only: its text is not a key in CONTENTS, so no bundle lookup returns it.
     */
    public static final String COPYRIGHT = 
        "Materiales con licencia - Propiedad de IBM OCO Source Materials " +
    		"(C) Copyright IBM Corp. (2010). Reservados todos los derechos. " +
    		"El c\u00f3digo fuente de este programa no se publica ni se divulgan de otro " +
    		"modo sus secretos comerciales, con independencia de lo " +
    		"depositado ante la Oficina del Derecho de Autor de los Estados Unidos " + 
    		"(U.S. Copyright Office).";

    /**
     * Fully qualified name of this class, kept as a constant; it is not a lookup key.
     */
    public static final String CLASS_NAME = 
    	    "com.ibm.itme.standby.mri.StandbyResources_es";

    /**
     * Lookups compare exact key strings, so each value must stay identical to the key callers pass
     * and to the same key in the other locale bundles. Changing one here alone sends lookups of
     * the old key past this bundle.
     */
    public static final String USER_ID =
    	"USER_ID";
    
    public static final String PASSWORD =
    	"PASSWORD";
    
    public static final String LOGIN =  
        "LOGIN";
    
    public static final String MAIN_WELCOME_HEADING =  
        "MAIN_WELCOME_HEADING";
    
    /**
     * The key string is BRIEF_EXPLAINATION exactly as written; its text has one {0} slot set in
     * doubled apostrophes.
     */
    public static final String BRIEF_EXPLAINATION =  
        "BRIEF_EXPLAINATION";
    
    public static final String FUNCTIONAL_EXPLAINATION =  
        "FUNCTIONAL_EXPLAINATION";
    
    public static final String SYSTEM =  
        "SYSTEM";
    
    public static final String STEPS_HEADING =  
        "STEPS_HEADING";
    
    public static final String SWITCH_STEP_ONE =  
        "SWITCH_STEP_ONE";
    
    /**
     * Its text has two slots: {0} inside doubled apostrophes and {1} after the IP-address label.
     */
    public static final String SWITCH_STEP_TWO =  
        "SWITCH_STEP_TWO";
    
    public static final String OPTIONS_HEADING =  
        "OPTIONS_HEADING";
    
    public static final String RESTART =  
        "RESTART";
    
    public static final String SHUTDOWN =  
        "SHUTDOWN";
    
    public static final String SWITCH_OVER =  
        "SWITCH_OVER";

    /**
     * The _DESC keys hold the option texts of RESTART, SHUTDOWN and SWITCH_OVER without their
     * leading label and dash.
     */
    public static final String RESTART_DESC =  
        "RESTART_DESC";
    
    public static final String SHUTDOWN_DESC =  
        "SHUTDOWN_DESC";
    
    public static final String SWITCH_OVER_DESC =  
        "SWITCH_OVER_DESC";
    
    /**
     * As in the German bundle, _CONFIRM_HEADING maps to the notice that the option was chosen and
     * _CONFIRM_DESC maps to the closing question.
     */
    public static final String RESTART_CONFIRM_HEADING =  
        "RESTART_CONFIRM_HEADING";
    
    public static final String RESTART_CONFIRM_DESC =  
        "RESTART_CONFIRM_DESC";
    
    public static final String SHUTDOWN_CONFIRM_HEADING =  
        "SHUTDOWN_CONFIRM_HEADING";
    
    public static final String SHUTDOWN_CONFIRM_DESC =  
        "SHUTDOWN_CONFIRM_DESC";
    
    public static final String CANCEL = 
    	"CANCEL";
    
    public static final String LOGOUT = 
    	"LOGOUT";

    public static final String CONFIRM_OPERATION = 
    	"CONFIRM_OPERATION";
    
    public static final String FAILED_LOGIN = 
    	"FAILED_LOGIN";

    public static final String COPYRIGHT_TEXT = 
    	"COPYRIGHT_TEXT";
    
    /**
     * Its text has two slots: {0} for the operation and {1} after the error-code label.
     */
    public static final String ERROR_DURING_OPERATION = 
    	"ERROR_DURING_OPERATION";
    
    public static final String ERROR_NOT_SYNCHRONIZED = 
    	"ERROR_NOT_SYNCHRONIZED";
    
    /**
     * The OK key maps to "Aceptar", the same word the confirmation notices name as the button to
     * press. Changing one text without the other leaves them out of step.
     */
    public static final String OK = 
    	"OK";
    
    /**
     * The _OP keys map to the bare operation names, the same words that open the RESTART, SHUTDOWN
     * and SWITCH_OVER option lines.
     */
    public static final String RESTART_OP = 
    	"RESTART_OP";
    
    public static final String SHUTDOWN_OP = 
    	"SHUTDOWN_OP";
    
    public static final String SWITCHOVER_OP = 
    	"SWITCHOVER_OP";
    
    private static final Object[][] CONTENTS =
	{
		{ USER_ID, "ID de usuario:" }, 
		{ PASSWORD, "Contrase\u00f1a:" },
		{ LOGIN, "Iniciar sesi\u00f3n" },

		{ MAIN_WELCOME_HEADING, "Flex System Manager en espera" },
		{ BRIEF_EXPLAINATION, 
				"\u00c9ste es el Flex System Manager en espera: ''{0}'', y no " +
				"est\u00e1 activo actualmente" },
		{ FUNCTIONAL_EXPLAINATION,
			"No podr\u00e1 acceder a la funcionalidad de Flex System Manager " +
			"si no lo activa. Puede que quiera hacerlo, por " + 
			"ejemplo, si no ha podido conectarse al Flex System Manager primario." },
		{ SYSTEM, "Sistema" },
		{ STEPS_HEADING, 
			"Se ha seleccionado la opci\u00f3n 'Conmutar'. Cuando se confirma la selecci\u00f3n " + 
			"pulsando el bot\u00f3n Aceptar, debe realizar los pasos siguientes para establecer " + 
			"una nueva conexi\u00f3n con Flex System Manager." },
		{ SWITCH_STEP_ONE, 
			"Se reiniciar\u00e1 el Flex System Manager (Flex System Manager) primario " + 
			"como Flex System Manager no activo, seguido de una conmutaci\u00f3n al " + 
			"Flex System Manager en espera. Como consecuencia, se perder\u00e1n temporalmente " +
			"todas las conexiones de red existentes." },
		{ SWITCH_STEP_TWO, 
			"Abra una nueva ventana del navegador y dir\u00edjalo a " + 
			"''{0}'' (direcci\u00f3n IP {1}) y vuelva a iniciar " +
			"sesi\u00f3n para volver a la consola web de Flex System Manager. " +
			"Tambi\u00e9n deber\u00e1 mover los cables del v\u00eddeo, rat\u00f3n y " +  
			"teclado al Flex System Manager en espera. Entonces podr\u00e1 interactuar con " + 
			"la funcionalidad de Flex System Manager normalmente." },
		{ OPTIONS_HEADING, "Est\u00e1n disponibles las funciones siguientes:" },
		{ RESTART, "Reiniciar - Reinicia este Flex System Manager " + 
			"en espera y NO causa migraci\u00f3n tras error." },
		{ SHUTDOWN, "Cerrar - Cierra este Flex System Manager " + 
			"en espera y NO causa migraci\u00f3n tras error." },
		{ SWITCH_OVER, "Conmutar - Conmuta el Flex System Manager activo " + 
			"del Flex System Manager primario a este Flex System Manager en espera." },
		{ RESTART_DESC, "Reinicia este Flex System Manager " + 
			"en espera y NO causa migraci\u00f3n tras error." },
		{ SHUTDOWN_DESC, 
			"Cierra este Flex System Manager en espera y NO causa migraci\u00f3n tras error." },
		{ SWITCH_OVER_DESC, "Conmuta el Flex System Manager activo del Flex System Manager " + 
			"primario actual a este Flex System Manager en espera." },
		{ RESTART_CONFIRM_HEADING, 
			"Se ha seleccionado la opci\u00f3n 'Reiniciar'. Cuando se confirma la selecci\u00f3n pulsando " + 
			"el bot\u00f3n Aceptar, se reinicia el sistema y no se produce ninguna migraci\u00f3n tras error." },
		{ RESTART_CONFIRM_DESC, "\u00bfEst\u00e1 seguro de que desea " + 
			"reiniciar el Flex System Manager en espera?" },
		{ SHUTDOWN_CONFIRM_HEADING, 
			"Se ha seleccionado la opci\u00f3n 'Cerrar'. " + 
			"Cuando se confirma la selecci\u00f3n pulsando el bot\u00f3n Aceptar, se cierra " + 
			"el sistema y no se produce ninguna migraci\u00f3n tras error." },
		{ SHUTDOWN_CONFIRM_DESC, 
			"\u00bfEst\u00e1 seguro de que desea " + 
			"cerrar el Flex System Manager en espera?" },
		{ CANCEL, "Cancelar"},
		{ LOGOUT, "Cerrar sesi\u00f3n"},
		{ CONFIRM_OPERATION, "Confirmar operaci\u00f3n"},
		{ FAILED_LOGIN, "ID de usuario y/o contrase\u00f1a no v\u00e1lidos. " +
				"Int\u00e9ntelo de nuevo."},
		{ COPYRIGHT_TEXT, "Materiales con licencia - " +
				"Propiedad de IBM Corp. \u00A9 IBM Corporation y otro(s) " + 
				"2010. IBM es una marca registrada de IBM Corporation, en " + 
				"Estados Unidos, en otros pa\u00eDses o en ambos." },
		{ ERROR_DURING_OPERATION, 
			"Error: La operaci\u00f3n, {0}, no ha sido satisfactoria. " +
			"C\u00f3digo de error: {1}" },
		{ ERROR_NOT_SYNCHRONIZED, 
			"Error: El nodo pasivo todav\u00eda no est\u00e1 sincronizado " +
			"con el nodo activo. " +
			"La sincronizaci\u00f3n inicial puede tardar varias horas. " +
			"Intente ejecutar el mandato m\u00e1s tarde para forzar la conmutaci\u00f3n."},
		{ OK, "Aceptar" },
		{ RESTART_OP, "Reiniciar"},
		{ SHUTDOWN_OP, "Cerrar"},
		{ SWITCHOVER_OP, "Conmutar"} 
	};
	
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
	 * first needs its lookup map and answers later lookups from that map.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

}
