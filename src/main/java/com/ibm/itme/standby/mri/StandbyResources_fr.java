/*
 * Supplies the French text of the standby console as a ListResourceBundle. getContents hands the
 * CONTENTS table of key/text pairs to ResourceBundle, which builds a lookup map from it the first
 * time a key is requested on an instance. Under the standard bundle naming rule, the _fr suffix
 * makes this the bundle chosen for French locales, and any key absent from CONTENTS is looked up
 * in the parent bundle. Texts with {n} placeholders must be formatted with arguments, while the
 * rest are read as plain strings.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * This class extends ListResourceBundle to provide French message resource for 
 * all Strings in the Standby Management Console
 * 
 */
public class StandbyResources_fr extends ListResourceBundle {

	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM "
			+ "Eléments source OCO (C) Copyright IBM Corp. (2010). All Rights Reserved "
			+ "Le code source de ce logiciel n'est ni publié ni privé, en aucune manière, "
			+ "de son secret commercial et cela indépendamment de ce qui a été déposé au bureau du Copyright des États-Unis.";

	/**
	 * Holds the fully qualified name of this class, so it must be edited if the class is renamed
	 * or moved to another package.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_fr";

	/**
	 * Each key constant holds its own name, and that value is the string getString looks up.
	 * Changing one makes it differ from the same key in the other locale bundles, so translation
	 * and fallback stop lining up. ListResourceBundle casts each key to String and throws
	 * NullPointerException if a key or its text is null. When a key repeats, the later row wins.
	 */
	public static final String USER_ID = "USER_ID";
	public static final String PASSWORD = "PASSWORD";
	public static final String LOGIN = "LOGIN";
	public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING";
	/**
	 * Its text has one placeholder. Each apostrophe is doubled because MessageFormat treats a lone
	 * apostrophe as the start of quoted text. Formatting with "fsm2" yields "Il s'agit du Flex
	 * System Manager de secours : 'fsm2' qui n'est pas actif actuellement."
	 */
	public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION";
	public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION";
	public static final String SYSTEM = "SYSTEM";
	public static final String STEPS_HEADING = "STEPS_HEADING";
	public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE";
	/**
	 * Its text takes two arguments: {0}, shown between apostrophes as the target to open in a new
	 * browser window, and {1}, shown as that target's IP address.
	 */
	public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO";
	public static final String OPTIONS_HEADING = "OPTIONS_HEADING";
	public static final String RESTART = "RESTART";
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
	 * Formatted with two arguments, the operation name and an error code. For example,
	 * "Redémarrer" and 5 give "Erreur : L'opération, Redémarrer, n'a pas abouti. Code d'erreur :
	 * 5".
	 */
	public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION";
	/**
	 * This text, like the others without placeholders, keeps single apostrophes, which display as
	 * written when read with getString. Sent through MessageFormat, those apostrophes would vanish
	 * and the text after them would be treated as quoted, so only texts with placeholders should
	 * be formatted.
	 */
	public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED";
	public static final String OK = "OK";
	public static final String RESTART_OP = "RESTART_OP";
	public static final String SHUTDOWN_OP = "SHUTDOWN_OP";
	public static final String SWITCHOVER_OP = "SWITCHOVER_OP";

	/** Overridden method to get the objects in this Resource Bundle */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself rather than a copy. ListResourceBundle reads it
		// when building its lookup map, so a row added to CONTENTS becomes available with no other
		// change.
		return CONTENTS;
	}

	/**
	 * The resource bundle contents in this array.
	 */
	private static final Object[][] CONTENTS = {

			{ USER_ID, "ID utilisateur :" },
			{ PASSWORD, "Mot de passe :" },
			{ LOGIN, "Se connecter" },
			{ MAIN_WELCOME_HEADING, "Flex System Manager de secours" },
			{
					BRIEF_EXPLAINATION,
					"Il s''agit du Flex System Manager de secours : ''{0}'' qui n''est pas actif actuellement." },
			{
					FUNCTIONAL_EXPLAINATION,
					"Vous ne pouvez pas accéder à la fonctionnalité de cet Flex System Manager si vous ne l'activez pas. "
							+ "Vous pouvez être amené à effectuer cette opération, par exemple, si vous ne parvenez pas à vous connecter au Flex System Manager principal." },
			{ SYSTEM, "Système" },

			{
					STEPS_HEADING,
					"L'option Basculer vers a été sélectionnée. Une fois que vous avez confirmé cette sélection en cliquant sur le bouton OK, "
							+ "vous devez procéder comme suit pour établir une nouvelle connexion au Flex System Manager." },
			{
					SWITCH_STEP_ONE,
					"Le Flex System Manager (Flex System Manager) sera réamorcé en tant que Flex System Manager non actif, "
							+ "puis un basculement sera effectué vers le Flex System Manager de secours. "
							+ "En conséquence, toutes les connexions réseau existantes seront temporairement perdues." },
			{
					SWITCH_STEP_TWO,
					"Ouvrez une nouvelle fenêtre de navigateur et utilisez-la pour accéder à ''{0}'' "
							+ "(adresse IP {1}) et reconnectez-vous pour revenir à la console Web Flex System Manager. Vous devrez également déplacer les câbles "
							+ "vidéo, de souris et de clavier vers le Flex System Manager de secours. "
							+ "Vous pourrez alors interagir normalement avec la fonctionnalité Flex System Manager." },
			{ OPTIONS_HEADING,
					"Les fonctions suivantes sont disponibles pour utilisation :" },
			{
					RESTART,
					"Redémarrer - Redémarre ce Flex System Manager de secours et N'ENTRAÎNE PAS de reprise en ligne." },
			{
					SHUTDOWN,
					"Arrêter - Arrête ce Flex System Manager de secours et N'ENTRAÎNE PAS de reprise en ligne." },
			{
					SWITCH_OVER,
					"Basculer vers - Fait passer le Flex System Manager actif du Flex System Manager principal en cours vers ce Flex System Manager de secours." },
			{
					RESTART_DESC,
					"Redémarre ce Flex System Manager de secours et N'ENTRAÎNE PAS de reprise en ligne." },
			{
					SHUTDOWN_DESC,
					"Arrête ce Flex System Manager de secours et N'ENTRAÎNE PAS de reprise en ligne." },
			{
					SWITCH_OVER_DESC,
					"Fait passer le Flex System Manager actif du Flex System Manager principal en cours vers ce Flex System Manager de secours." },
			{
					RESTART_CONFIRM_HEADING,
					"L'option Redémarrer a été sélectionnée. Une fois que vous avez confirmé cette sélection en cliquant sur le bouton OK, "
							+ "le système sera redémarré et aucune reprise en ligne n'aura lieu." },
			{ RESTART_CONFIRM_DESC,
					"Voulez-vous vraiment redémarrer le Flex System Manager de secours ?" },
			{
					SHUTDOWN_CONFIRM_HEADING,
					"L'option Arrêter a été sélectionnée. Une fois que vous avez confirmé cette sélection en cliquant sur le bouton OK, "
							+ "le système sera arrêté et aucune reprise en ligne n'aura lieu." },
			{ SHUTDOWN_CONFIRM_DESC,
					"Voulez-vous vraiment arrêter le Flex System Manager de secours ?" },
			{ CANCEL, "Annuler" },
			{ LOGOUT, "Se déconnecter" },
			{ CONFIRM_OPERATION, "Confirmer l'opération" },
			{ FAILED_LOGIN,
					"ID utilisateur et/ou mot de passe non valides. Veuillez réessayer." },
			{
					COPYRIGHT_TEXT,
					"Eléments sous licence - Propriété d'IBM Corp. © IBM Corporation et autre(s) marque(s) 2010. IBM est une marque d'IBM Corporation aux Etats-Unis et/ou dans certains autres pays." },

			{ ERROR_DURING_OPERATION,
					"Erreur : L''opération, {0}, n''a pas abouti. Code d''erreur : {1}" },
			{
					ERROR_NOT_SYNCHRONIZED,
					"Erreur : Le noeud passif n'est pas encore synchronisé avec le noeud actif. La synchronisation initiale peut prendre quelques heures. Relancez la commande ultérieurement pour forcer le basculement." },
			{OK, "OK" },
			{ RESTART_OP, "Redémarrer" },
			{ SHUTDOWN_OP, "Arrêter" },
			{ SWITCHOVER_OP, "Basculer vers" }
	};
}
