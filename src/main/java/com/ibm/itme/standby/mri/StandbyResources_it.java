/*
 * Provides the Italian wording of the standby management console through ListResourceBundle.
 * CONTENTS pairs each key constant with its Italian text, getContents passes that table on, and
 * the bundle turns it into a map on first lookup. Keys missing here fall back to the parent bundle
 * of the same base name. Texts containing {n} placeholders are written for MessageFormat, while
 * the rest are fetched as they stand.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * This class extends ListResourceBundle to provide localized message resource
 * for all Strings in the Standby Management Console
 * 
 */
public class StandbyResources_it extends ListResourceBundle {
	
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM "
		+ "Materiali di origine OCO (C) Copyright IBM Corp. (2010). Tutti i diritti riservati "
		+ "Il codice sorgente di questo programma non è pubblicato o privato in altro modo dei segreti commerciali, a prescindere da quanto depositato all'ufficio copyright degli Stati Uniti.";

	/**
	 * Mirrors this class's fully qualified name and has to follow any rename or package move.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_it";
	
	/**
	 * Keys are their own names. ListResourceBundle casts them to String, rejects a null key or
	 * text with NullPointerException, and keeps the last row when a key repeats. Keeping the same
	 * names in every locale bundle lets a lookup fall through to the parent when a text is
	 * missing.
	 */
	public static final String USER_ID = "USER_ID";
	public static final String PASSWORD = "PASSWORD";
	public static final String LOGIN = "LOGIN";
	public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING";
	/**
	 * Formatted with one argument shown between apostrophes, since each doubled apostrophe around
	 * {0} collapses to a single one. With "fsm2", the text becomes "Questo è Flex System Manager
	 * di standby: 'fsm2' e al momento non è attivo".
	 */
	public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION";
	public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION";
	public static final String SYSTEM = "SYSTEM";
	/**
	 * The text has no placeholders and quotes the option as 'Commuta' with single apostrophes.
	 * Read with getString, it shows as written, but MessageFormat would strip those apostrophes,
	 * so it should not be formatted. RESTART_CONFIRM_HEADING and SHUTDOWN_CONFIRM_HEADING follow
	 * the same rule.
	 */
	public static final String STEPS_HEADING = "STEPS_HEADING";
	public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE";
	/**
	 * Needs two arguments: {0}, which appears quoted as the target for the new browser window, and
	 * {1}, which fills "(indirizzo IP {1})".
	 */
	public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO";
	public static final String OPTIONS_HEADING = "OPTIONS_HEADING";
	public static final String RESTART = "RESTART";
	/**
	 * Its text is built from two literals joined at compile time. The space before the join must
	 * stay or the words run together.
	 */
	public static final String SHUTDOWN = "SHUTDOWN";
	public static final String SWITCH_OVER = "SWITCH_OVER";
	public static final String RESTART_DESC = "RESTART_DESC";
	public static final String SHUTDOWN_DESC = "SHUTDOWN_DESC";
	public static final String SWITCH_OVER_DESC = "SWITCH_OVER_DESC";
	public static final String RESTART_CONFIRM_HEADING = "RESTART_CONFIRM_HEADING";
	public static final String RESTART_CONFIRM_DESC = "RESTART_CONFIRM_DESC";
	public static final String SHUTDOWN_CONFIRM_HEADING = "SHUTDOWN_CONFIRM_HEADING";
	public static final String SHUTDOWN_CONFIRM_DESC = "SHUTDOWN_CONFIRM_DESC";
	public static final String CANCEL = "CANCEL";
	public static final String LOGOUT = "LOGOUT";
	public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";
	public static final String FAILED_LOGIN = "FAILED_LOGIN";
	public static final String COPYRIGHT_TEXT = "COPYRIGHT_TEXT";
	/**
	 * Takes the operation name as {0} and an error code as {1}. With "Riavvia" and 3, it formats
	 * to "Errore: l'operazione Riavvia non è riuscita. Codice di errore: 3".
	 */
	public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION";
	public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED";
	public static final String OK = "OK";
	public static final String RESTART_OP = "RESTART_OP";
	public static final String SHUTDOWN_OP = "SHUTDOWN_OP";
	public static final String SWITCHOVER_OP = "SWITCHOVER_OP";
		
	/** Overridden method to get the objects in this Resource Bundle */
	@Override
	public Object[][] getContents() {
		// Hands back the static table, not a copy, so every instance shares it. ListResourceBundle
		// reads it once per instance when building its lookup map.
		return CONTENTS;
	}

	/**
	 * The resource bundle contents in this array.
	 */
	private static final Object[][] CONTENTS = { 
		
		{ USER_ID, "ID utente:" },
		{ PASSWORD, "Password:" },
		{ LOGIN, "Login" },
		{ MAIN_WELCOME_HEADING, "Flex System Manager di standby" },
		{ BRIEF_EXPLAINATION,
			"Questo è Flex System Manager di standby: ''{0}'' e al momento non è attivo" },
		{ FUNCTIONAL_EXPLAINATION, 
			"Non è possibile accedere alla funzionalità di questo Flex System Manager, a meno che non lo si rende attivo. "
					+ "Questa operazione potrebbe essere opportuna, ad esempio, se non è possibile collegarsi a Flex System Manager primario." },
		{ SYSTEM, "Sistema" },
		{ STEPS_HEADING,
			"È stata selezionata l'opzione 'Commuta'. Quando la selezione viene confermata premendo "
					+ "il pulsante OK, è necessario attenersi alla seguente procedura per "
					+ "stabilire una nuova connessione a Flex System Manager." },
		{ SWITCH_STEP_ONE, 
			"Flex System Manager (Flex System Manager) primario verrà riavviato come Flex System Manager non attivo, quindi verrà effettuata la commutazione a "
					+ "Flex System Manager di standby. In tal modo, tutte le connessioni di rete esistenti saranno temporaneamente perdute." },
		{ SWITCH_STEP_TWO, 
			"Aprire una nuova finestra del browser e indirizzarla a ''{0}'' "
					+ "(indirizzo IP {1}) e accedere nuovamente per tornare alla console Web di Flex System Manager. "
					+ "Sarà necessario, inoltre, spostare i cavi del video, del mouse e della tastiera su Flex System Manager di standby. "
					+ "A questo punto, è possibile interagire normalmente con la funzionalità di Flex System Manager." },
		{ OPTIONS_HEADING, "È possibile utilizzare le seguenti funzioni:" },
		{ RESTART,
			"Riavvio: riavvia questo Flex System Manager di standby e NON causa un failover." },
		{ SHUTDOWN,
			"Arresta: arresta questo Flex System Manager di standby e " + "NON causa un failover." },
		{ SWITCH_OVER, 
			"Commuta: commuta Flex System Manager attivo da Flex System Manager primario corrente a "
					+ "questo Flex System Manager di standby." },
		{ RESTART_DESC, "Riavvia questo Flex System Manager di standby e NON causa un failover." },
		{ SHUTDOWN_DESC, "Arresta questo Flex System Manager di standby e NON causa un failover." },
		{ SWITCH_OVER_DESC, 
			"Commuta Flex System Manager attivo da Flex System Manager primario corrente a "
					+ "questo Flex System Manager di standby." },
		{	RESTART_CONFIRM_HEADING, 
				"È stata selezionata l'opzione 'Riavvia'. Dopo aver confermato la selezione premendo "
					+ "il pulsante OK, il sistema sarà riavviato e non si verificherà alcun failover." },
		{ RESTART_CONFIRM_DESC, "Riavviare Flex System Manager di standby?" },
		{	SHUTDOWN_CONFIRM_HEADING, 
				"È stata selezionata l'opzione 'Arresta'. Dopo la conferma della selezione premendo "
					+ "il tasto OK, il sistema sarà arrestato e non si verificherà alcun failover." },
		{ SHUTDOWN_CONFIRM_DESC, "Arrestare Flex System Manager di standby?" },
		{ CANCEL, "Annulla" },
		{ LOGOUT, "Esci" },
		{ CONFIRM_OPERATION, "Conferma operazione" },
		{ FAILED_LOGIN, "ID utente e/o password non validi. Eseguire un nuovo tentativo." },
		{ COPYRIGHT_TEXT, 
			"Materiali su licenza - Proprietà di IBM Corp. "
					+ "© IBM Corporation e altri 2010. "
					+ "IBM è un marchio commerciale registrato di IBM Corporation negli Stati Uniti e/o in altri paesi." },

		{ ERROR_DURING_OPERATION, 
			"Errore: l''operazione {0} non è riuscita. Codice di errore: {1}" },
		{ ERROR_NOT_SYNCHRONIZED, 
			"Errore: il nodo passivo non è ancora sincronizzato con il nodo attivo. "
					+ "La sincronizzazione iniziale può richiedere anche alcune ore. Tentare il comando in "
					+ "un secondo momento per forzare la commutazione." },
		{OK, "OK" },
		{ RESTART_OP, "Riavvia" },
		{ SHUTDOWN_OP, "Arresta" },
		{ SWITCHOVER_OP, "Commuta" } 
		};

}
