/*
 * Supplies the German user-interface texts of the standby console as key/value pairs for
 * java.util.ResourceBundle. Each public key constant holds a string equal to its own name, and
 * CONTENTS pairs those keys with translated text. getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it the first time a key is requested. When
 * ResourceBundle.getBundle picks this class for a German locale, getString looks a key up here
 * first. It goes to the parent bundle, if getBundle set one, only for keys absent from CONTENTS.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied; ListResourceBundle itself answers handleGetObject and key
 * enumeration from the returned table.
 */
public class StandbyResources_de extends ListResourceBundle {

    /**
     * Held as a constant only: its text is not a key in CONTENTS, so no bundle lookup returns it.
     */
    public static final String COPYRIGHT = 
        "Lizenzmaterial - Eigentum von IBM OCO-Quellmaterial " +
            "(C) Copyright IBM Corp. (2010). Alle Rechte vorbehalten. " +
            "Der Quellcode f\u00fcr dieses Programm wird weder ver\u00f6ffentlicht noch werden Rechte an den darin enthaltenen Gesch\u00e4ftsgeheimnissen einger\u00e4umt, " +
            "ungeachtet dessen, was beim U.S. Copyright Office hinterlegt wurde.";

    /**
     * Fully qualified name of this class, kept as a constant; it is not a lookup key.
     */
    public static final String CLASS_NAME = 
    	    "com.ibm.itme.standby.mri.StandbyResources_de";

    /**
     * Lookups compare exact key strings, so each value here has to stay identical to the key
     * callers pass and to the same key in the other locale bundles. Changing one value alone sends
     * lookups of the old key past this bundle.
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
     * The key string is BRIEF_EXPLAINATION exactly as written, and its text has one {0} argument
     * slot set in doubled apostrophes.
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
     * Its text has two argument slots: {0} inside doubled apostrophes and {1} after the IP-address
     * label.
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
     * The _CONFIRM_HEADING key maps to the notice that the option was chosen, and the
     * _CONFIRM_DESC key maps to the closing question, for both restart and shutdown.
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
     * Its text has two slots: {0} follows the word for operation and {1} follows the error-code
     * label.
     */
    public static final String ERROR_DURING_OPERATION = 
    	"ERROR_DURING_OPERATION";
    
    public static final String ERROR_NOT_SYNCHRONIZED = 
    	"ERROR_NOT_SYNCHRONIZED";
    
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
		{ USER_ID, "Benutzer-ID:" }, 
		{ PASSWORD, "Kennwort:" },
		{ LOGIN, "Anmelden" },

		{ MAIN_WELCOME_HEADING, "Standby-Flex System Manager" },
		{ BRIEF_EXPLAINATION, "Dies ist der Standby-Flex System Manager: ''{0}'', der derzeit nicht aktiv ist" },
		{ FUNCTIONAL_EXPLAINATION,
			"Sie k\u00f6nnen nicht auf die Funktionen dieser Flex System Manager-Version zugreifen, solange diese nicht aktiv ist. " +
			"Versetzen Sie die Version in den aktiven Zustand, um beispielsweise eine Verbindung zum prim\u00e4ren Flex System Manager herstellen zu k\u00f6nnen."
		},
		{ SYSTEM, "System" },
		{ STEPS_HEADING, "Die Option 'Umschalten' wurde ausgew\u00e4hlt. " +
				"Wenn die Auswahl durch Klicken auf 'OK' best\u00e4tigt wird, m\u00fcssen Sie " +
				"die folgenden Schritte ausf\u00fchren, um eine neue Verbindung zu Flex System " +
				"Manager herzustellen." },
		{ SWITCH_STEP_ONE, "Die prim\u00e4re Flex System Manager-Version (Flex System Manager) " +
				"wird als nicht aktive Flex System Manager-Version erneut gestartet, gefolgt von " +
				"einem Umschalten zum Standby-Flex System Manager. Dadurch werden alle bestehenden " +
				"Netzverbindungen vor\u00fcbergehend getrennt." },
		{ SWITCH_STEP_TWO, "\u00d6ffnen Sie ein neues Browserfenster und wechseln Sie zu ''{0}'' (IP-Adresse {1}). " +
			"Melden Sie sich anschlie\u00dfend erneut an, um zur Flex System Manager-Webkonsole " +
			"zur\u00fcckzukehren. Die Video-, Maus- und Tastaturkabel m\u00fcssen ebenfalls zum " +
			"Standby-Flex System Manager verlegt werden. Anschlie\u00dfend k\u00f6nnen Sie wie " +
			"gewohnt mit den Flex System Manager-Funktionen interagieren." },
		{ OPTIONS_HEADING, "Die folgenden Funktionen stehen zur Verf\u00fcgung:" },
		{ RESTART, "Erneut starten - Startet diesen Standby-Flex System Manager erneut und verursacht KEINEN Failover." },
		{ SHUTDOWN, "Herunterfahren - F\u00e4hrt diesen Standby-Flex System Manager herunter und verursacht KEINEN Failover." },
		{ SWITCH_OVER, "Umschalten - Schaltet den aktiven Flex System Manager vom aktuellen prim\u00e4ren Flex System Manager zu diesem Standby-Flex System Manager um." },
		{ RESTART_DESC, "Startet diesen Standby-Flex System Manager neu und verursacht KEINEN Failover." },
		{ SHUTDOWN_DESC, "F\u00e4hrt diesen Standby-Flex System Manager herunter und verursacht KEINEN Failover." },
		{ SWITCH_OVER_DESC, "Schaltet den aktiven Flex System Manager vom aktuellen prim\u00e4ren Flex System Manager zu diesem Standby-Flex System Manager um." },
		{ RESTART_CONFIRM_HEADING, "Die Option 'Erneut starten' wurde ausgew\u00e4hlt. " +
				"Wenn die Auswahl durch Klicken auf 'OK' best\u00e4tigt wird, wird das System erneut " +
				"gestartet, ohne dass ein Failover auftritt." },
		{ RESTART_CONFIRM_DESC, "M\u00f6chten Sie den Standby-Flex System Manager wirklich erneut starten?" },
		{ SHUTDOWN_CONFIRM_HEADING, "Die Option 'Herunterfahren' wurde ausgew\u00e4hlt. " +
		"Wenn die Auswahl durch Klicken auf 'OK' best\u00e4tigt wird, wird das System heruntergefahren, " +
		"ohne dass ein Failover auftritt." },
		{ SHUTDOWN_CONFIRM_DESC, "M\u00f6chten Sie den Standby-Flex System Manager wirklich herunterfahren?" },
		{ CANCEL, "Abbrechen"},
		{ LOGOUT, "Abmelden"},
		{ CONFIRM_OPERATION, "Operation best\u00e4tigen"},
		{ FAILED_LOGIN, "Ung\u00fcltige Benutzer-ID "
				+ "und/oder ung\u00fcltiges Kennwort. Wiederholen Sie den Vorgang."},
		{ COPYRIGHT_TEXT, "Lizenzmaterial - Eigentum der IBM Corp. "
				+ "\u00A9 IBM Corporation und anderer Hersteller 2010. IBM ist eine "
				+ "eingetragene Marke der IBM Corporation in den USA und/oder anderen "
				+ "L\u00E4ndern." },
		{ ERROR_DURING_OPERATION, "Fehler: Die Operation {0}" +
		" war nicht erfolgreich. Fehlercode: {1}" },
		{ ERROR_NOT_SYNCHRONIZED, "Fehler: Der " +
				"passive Knoten ist noch nicht mit dem aktiven Knoten synchronisiert. "
				+ "Die Erstsynchronisierung kann einige Stunden dauern. Wiederholen "
				+ "Sie den Befehl zu einem sp\u00E4teren Zeitpunkt, um die Umschaltung "
				+ "zu erzwingen." },
		{ OK, "OK" },
		{ RESTART_OP, "Erneut starten" },
		{ SHUTDOWN_OP, "Herunterfahren" },
		{ SWITCHOVER_OP, "Umschalten" },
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
