/*
 * Supplies the French texts for console messages through the standard ResourceBundle mechanism.
 * Each public constant is a lookup key whose value is its own name. The private CONTENTS table
 * pairs those keys with French strings. ListResourceBundle calls getContents to build its
 * key-to-text map, so callers fetch a message with getString and one of these constants. Some
 * texts hold MessageFormat placeholders such as {0} and {1}, which the caller fills in.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name lets ResourceBundle.getBundle choose this class for French
 * locales. Any key not listed in CONTENTS falls through to the usual parent-bundle lookup.
 */
public class ConsoleMRI_fr extends ListResourceBundle {

	
	
	/*************************************************************
	**                                                          **
 	** 	MODULE DESCRIPTION SECTION                          **
	**                                                          **
	*************************************************************
	**
	** This resource bundle contains the French message
	** resources for the console.
	**
	*************************************************************/
	
	

	public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_fr";

	/**
	 * Each key's value is its own identifier, so the constant and the key string used in CONTENTS
	 * always match. Adding a message means adding a constant here and a pair in CONTENTS; a key
	 * with no pair makes getString throw MissingResourceException unless a parent bundle supplies
	 * it.
	 */
	public static final String HINTS_FSM_RESOURCE_UTILIZATION_LABEL = "HINTS_FSM_RESOURCE_UTILIZATION_LABEL";
	public static final String HINTS_CPU = "HINTS_CPU";
	public static final String HINTS_MEMORY = "HINTS_MEMORY";
	public static final String HINTS_DISK_SPACE = "HINTS_DISK_SPACE";
	public static final String HINTS_DISK_IO = "HINTS_DISK_IO";

	/**
	 * Plain labels with no placeholders, so they can be shown as returned without formatting.
	 */
	public static final String HINTS_MANAGED_ENDPOINTS_LABEL = "HINTS_MANAGED_ENDPOINTS_LABEL";
	public static final String HINTS_HOST_OS = "HINTS_HOST_OS";
	public static final String HINTS_GUEST_OS = "HINTS_GUEST_OS";
	public static final String HINTS_CHASSIS = "HINTS_CHASSIS";
	public static final String HINTS_ITE = "HINTS_ITE";
	public static final String HINTS_SWITCH = "HINTS_SWITCH";
	public static final String HINTS_VIRTUAL_SERVER = "HINTS_VIRTUAL_SERVER";

	/**
	 * The two volume keys below follow the same rule as the other labels: one pair in CONTENTS per
	 * key, with plain text.
	 */
	public static final String HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL = "HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL";
	public static final String HINTS_PHYSICAL_VOLUME = "HINTS_PHYSICAL_VOLUME";
	public static final String HINTS_STORAGE_VOLUME = "HINTS_STORAGE_VOLUME";

	public static final String HINTS_ACTIVE_USERS_LABEL = "HINTS_ACTIVE_USERS_LABEL";

	public static final String HINTS_AEM_RESOURCE_UTILIZATION_LABEL = "HINTS_AEM_RESOURCE_UTILIZATION_LABEL";

	/**
	 * These overall texts are complete sentences without arguments. They contain single
	 * apostrophes, so they are meant to be displayed directly and not passed through
	 * MessageFormat.
	 */
	public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
	public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
	public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";

	/**
	 * These three texts take two arguments and double their apostrophes, because MessageFormat
	 * treats a single quote as the start of quoted text. For example, formatting
	 * HINTS_STATUS_WARNING with {0}="CPU" and {1}="80%" gives "L'utilisation CPU dépasse le seuil
	 * d'avertissement (80%)".
	 */
	public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
	public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
	public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";
	
	/**
	 * Column and heading labels with plain text and no arguments.
	 */
	public static final String HINTS_DETAILS = "HINTS_DETAILS";
	public static final String HINTS_TYPE = "HINTS_TYPE";
	public static final String HINTS_UTILIZATION = "HINTS_UTILIZATION";
	public static final String HINTS_QUANTITY = "HINTS_QUANTITY";
	
	public static final String HINTS_DATE_AND_TIME = "HINTS_DATE_AND_TIME";
	public static final String HINTS_ALERT = "HINTS_ALERT";
	public static final String HINTS_REMEDIATION = "HINTS_REMEDIATION";
	
	/**
	 * The texts for the keys ending _1 to _5 already begin with their own numbers "1." to "5.". A
	 * caller listing them should keep that key order, or the shown numbering will be out of
	 * sequence. Their single apostrophes mean they are shown as is, not formatted.
	 */
	public static final String HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE = "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";
	public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP"; 
	public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS"; 
	public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS"; 
	/**
	 * As with the numbered keys above, each text carries its own "1." or "2." prefix, so display
	 * order must follow the key suffix.
	 */
	public static final String HINTS_REMEDIATION_FOR_AEM_1 = "HINTS_REMEDIATION_FOR_AEM_1";
	public static final String HINTS_REMEDIATION_FOR_AEM_2 = "HINTS_REMEDIATION_FOR_AEM_2";
	/**
	 * Takes one argument, shown in parentheses after the remaining-capacity wording. For example,
	 * formatting with {0}=3 ends the text with "capacité restante (3)". It has no apostrophe, so
	 * quoting rules do not affect it.
	 */
	public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION = "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";

	/**
	 * The pattern texts below state fixed figures inside their wording, such as 14 ITE with 4 and
	 * 3 switches per chassis and 44 virtual servers per ITE. These figures are literal text, not
	 * arguments, so a different value needs a text edit here.
	 */
	public static final String HINTS_PATTERN = "HINTS_PATTERN";
	public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
	public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";
	public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY";
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
	/**
	 * Takes one argument, placed at the start of the sentence, and doubles the apostrophe in
	 * "d''exploitation" so that MessageFormat outputs a single quote.
	 */
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS= "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS= "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS= "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION= "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";

	/**
	 * A full sentence asking the user to check the collection mode with the smcli command. It has
	 * no placeholders and is returned unchanged.
	 */
	public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";
	
	/**
	 * Short plain labels; like every key here, each needs exactly one pair in CONTENTS.
	 */
	public static final String HINTS_CURRENT = "HINTS_CURRENT";
	public static final String HINTS_AVERAGE = "HINTS_AVERAGE";

	/** The copyright. */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'Exemplar "
			+ "Eléments source OCO"
			+ " (C) Copyright Exemplar Ltd. (2012). All Rights Reserved "
			+ "Le code source de ce logiciel n'est ni publié ni privé, en aucune manière, de son secret commercial "
			+ "et cela indépendamment de ce qui a été déposé au bureau du Copyright des États-Unis.";

	
	/*
	 * (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it on first
		// lookup to build its map and throws NullPointerException there if any key or value is
		// null. A repeated key would keep only one of its texts. CONTENTS is declared further
		// down, but it is static and its keys are compile-time constants, so it is filled before
		// any call can reach this line.
		return CONTENTS;
	}

	// Each entry pairs a message key with its French text
	private static final Object[][] CONTENTS= {
		
		{ HINTS_FSM_RESOURCE_UTILIZATION_LABEL, "Utilisation des ressources FSM" },
		{ HINTS_CPU, "Unité centrale" },
		{ HINTS_MEMORY, "Mémoire" },
		{ HINTS_DISK_SPACE, "Espace disque" },
		{ HINTS_DISK_IO, "E-S de disque" },
		{ HINTS_MANAGED_ENDPOINTS_LABEL, "Noeud finaux gérés" },
		{ HINTS_HOST_OS, "Système d'exploitation hôte" },
		{ HINTS_GUEST_OS, "Système d'exploitation" },
		{ HINTS_CHASSIS, "Châssis" },
		{ HINTS_ITE, "ITE" },
		{ HINTS_SWITCH, "Commutateur" },
		{ HINTS_VIRTUAL_SERVER, "Serveur virtuel" },
		{ HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL, "Disques de stockage externes gérés" },
		{ HINTS_PHYSICAL_VOLUME, "Volume physique" },
		{ HINTS_STORAGE_VOLUME, "Volume de stockage" },
		{ HINTS_ACTIVE_USERS_LABEL, "Utilisateurs actifs" },
		{ HINTS_AEM_RESOURCE_UTILIZATION_LABEL, "Utilisation des ressources AEM" },
		{ HINTS_OVERALL_STATUS_NORMAL, "Tous les indicateurs ont l'état normal" },
		{ HINTS_OVERALL_STATUS_WARNING, "Au moins un des indicateurs à l'état d'avertissement" },
		{ HINTS_OVERALL_STATUS_CRITICAL, "Au moins un des indicateurs à l'état critique" },
		{ HINTS_STATUS_NORMAL, "L''utilisation {0} est inférieure au seuil d''avertissement ({1})" },
		{ HINTS_STATUS_WARNING, "L''utilisation {0} dépasse le seuil d''avertissement ({1})" },
		{ HINTS_STATUS_CRITICAL, "L''utilisation {0} dépasse le seuil critique ({1})" },
		{ HINTS_DETAILS, "Caractéristiques" },
		{ HINTS_TYPE, "Type" },
		{ HINTS_UTILIZATION, "Utilisation" },
		{ HINTS_QUANTITY, "Quantité" },
		{ HINTS_DATE_AND_TIME, "Date et heure" },
		{ HINTS_ALERT, "Alerte" },
		{ HINTS_REMEDIATION, "Résolution" },
		{ HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE, "Réduire le nombre de noeuds finaux gérés par le FSM"  },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. Réduisez le nombre d'activités simultanées en réduisant la fréquence d'interrogation des propriétés vitales et de la vérification des connexions."  },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, "2. Planifiez les tâches pendant les heures creuses." },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, "3. Réduisez le volume des données d'inventaire collectées via les profils d'inventaire." },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, "4. Réduisez le nombre de reconnaissances d'inventaires simultanés en soumettant des groupes plus petits." },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, "5. Utilisez des profils de reconnaissance." },
		{ HINTS_REMEDIATION_FOR_MEP, "Réduire le nombre de châssis ou des autres noeuds finaux gérés par le FSM." },
		{ HINTS_REMEDIATION_FOR_MESS, "Réduire le nombre de systèmes de stockage gérés par le FSM"  },
		{ HINTS_REMEDIATION_FOR_ACTIVE_USERS, "Réduire le nombre d'utilisateurs" },
		{ HINTS_REMEDIATION_FOR_AEM_1, "1. Réduisez le nombre de ressources AEM effectuant activement des sondages." },
		{ HINTS_REMEDIATION_FOR_AEM_2, "2. Augmentez la fréquence de sondage des ressources AEM." },
		{ HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION, "Recommandation : des châssis supplémentaires peuvent être gérés pour la capacité restante ({0})"  },
		{ HINTS_PATTERN, "Modèle" },
		{ HINTS_PATTERN_DESCRIPTION, "Description" },
		{ HINTS_NUMBER_OF_CHASSIS, "Nbre de châssis" },
		{ HINTS_PATTERN_CHASSIS_ASSEMBLY, "Chaque châssis doit disposer de 14 ITE, 4 commutateurs et 3 commutateurs TOR." },
		{ HINTS_PATTERN_ITE_VIRTUAL_SERVERS, "Chaque ITE dispose de 44 serveurs virtuels." },
		{ HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES , "{0} des serveurs virtuels disposent de systèmes d''exploitation invités." },
		{ HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS, "Système d'exploitation invité hautement virtualisé/bas" },
		{ HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS, "Système d'exploitation invité hautement virtualisé/haut" },
		{ HINTS_PATTERN_HARDWARE_BAREMETAL_OS, "Une configuration matérielle et système d'exploitation (ou hôte) nu" },
		{ HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION, "Chaque ITEL dispose d'un seul système d'exploitation/hyperviseur." },
		{ HINTS_NO_PERFORMANCE_DATA_AVAILABLE, "Les données de performances ne sont pas disponibles. Vérifiez que le mode de collecte est actif en utilisant la commande smcli." },
		{ HINTS_CURRENT, "Actuel" },
		{ HINTS_AVERAGE, "Moyen" },

	};

}
