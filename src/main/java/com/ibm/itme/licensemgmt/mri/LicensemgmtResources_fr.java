/*
 * Gives French texts for the license message keys, which ResourceBundle.getBundle returns for
 * French locales, with the base class as the parent for any key missing here. Callers use the
 * shared key constants and fill the placeholders after retrieval. Apostrophes need care here,
 * because some rows hold placeholders.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * The _fr suffix links this class to French locales in getBundle's candidate search.
 */
public class LicensemgmtResources_fr extends ListResourceBundle {
	/**
	 * This notice is kept as a constant and is not part of CONTENTS, so no bundle lookup yields
	 * it.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'Examplesoft (xxxx-xxx) " +
	"(C) Copyright Examplesoft (2011). All Rights Reserved US Government Users Restricted Rights " +
	"- Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	/**
	 * This is the subclass's own name. getBundle is called with the base name, and the suffix is
	 * added during its search.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_fr";

	/**
	 * These must keep the same values as the base class's keys, since a string mismatch would make
	 * French lookups for that key return the parent's text.
	 */
	public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";
	public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";
	public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";
	public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";
	public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";
	public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";
	public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";
	public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";
	public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";
	public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";
	public static final String IN_COMPLIANCE = "IN_COMPLIANCE";

	/**
	 * This returns the one shared static array. ListResourceBundle builds its lookup map from it
	 * on first use.
	 */
	public Object[][] getContents() { 
		return CONTENTS;
	}

	/**
	 * The two rows with a {0} placeholder write apostrophes doubled, as in n''a, which
	 * java.text.MessageFormat prints as a single apostrophe. The rows without placeholders use
	 * single ones. A placeholder added to such a row would need its apostrophes doubled if
	 * formatted that way, since a lone apostrophe there opens quoted text and a {0} inside it
	 * prints literally. With the arguments 5, 4 and 1, USAGE_LIMIT_EXCEEDED reads "Gestion de 5
	 * chassis, mais la limite ... est 4 ... pour ajouter 1 chassis à la clé."
	 */
	private static final Object[][] CONTENTS = { 
			{ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E Le fichier de clés de fonction n'a pas pu être "
			+ "importé. Vérifiez que la clé de fonction est en cours d'importation vers le Flex System "
			+ "Manager pour lequel vous l'avez acquise. Réessayez ensuite d'importer la fonction."},
			
			{ERROR_KEY_FILE_NOT_OPENED, "DNZFM3001E Le fichier de clés de fonction spécifié (\"{0}\") "
			+ "n''a pas pu être ouvert. Vérifiez que vous avez indiqué le chemin d''accès complet "
			+ "vers une clé valide et que le fichier de clés se trouve à l''emplacement spécifié. "
			+ "Réessayez ensuite d''importer la clé."},
			
			{INFO_MUST_RESTART_DIRECTOR, "DNZFM3002I La clé de fonction a été importée. Vous devez "
			+ "redémarrer le Flex System Manager pour commencer à utiliser la fonction."},
			
			{ERROR_INTERNAL_ERROR, "DNZFM3003E Une erreur interne s'est produite lors de "
			+ "l'importation de la clé. Prenez contact avec le support."},
			
			{ERROR_INCORRECT_SERIAL_NUMBER, "DNZFM3004E Le fichier de clés de fonction n'a pas pu "
			+ "être importé. Le numéro de série de la clé ne correspond pas à ce système."},
			
			{ERROR_FEATURE_NOT_SUPPORTED, "DNZFM3005E Le fichier de clés de fonction n''a pas pu être "
			+ "importé. La fonction {0} n''est pas prise en charge sur le Flex System Manager."},
			
			{ERROR_KEY_FILE_CORRUPTED, "DNZFM3006E Le fichier de clés de fonction n'a pas pu être "
			+ "importé. Le fichier n'est pas un fichier de clés valide et peut avoir été endommagé."},
			
			{ERROR_SIGNATURE_VALIDATION_FAILED, "DNZFM3007E Le fichier de clés de fonction n'a pas pu "
			+ "être importé. La validation de la signature a échoué. Le fichier a été modifié après "
			+ "sa création. Procurez-vous une nouvelle copie du fichier et réessayez."},
			
			{ERROR_GENERIC_INTERNAL_ERROR, "DNZFM3008E Une erreur interne s'est produite. "
			+ "Recommencez ou contactez le service de support."}, 
			
			{USAGE_LIMIT_EXCEEDED, "Gestion de {0} chassis, mais la limite basée sur la clé actuellement "
			+ "installée est {1}. Prenez contact avec Examplesoft pour ajouter {2} chassis à la clé."},
			
			{IN_COMPLIANCE, "OK"}
		
	};
}
