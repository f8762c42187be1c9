/*
 * Gives German texts for the same keys as the base license message bundle. For a German locale,
 * ResourceBundle.getBundle returns this class when asked for the base name and sets the base class
 * as its parent. A key missing from this table is then answered with the base text. Callers look
 * texts up through the key constants and supply the placeholder arguments after retrieval.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what lets getBundle match this class to German locales. If
 * the class is renamed without the suffix, German lookups silently get the base texts.
 */
public class LicensemgmtResources_de extends ListResourceBundle {
	/**
	 * This notice is kept only as a constant. It is not a row in CONTENTS, so no bundle lookup
	 * returns it.
	 */
	public static final String COPYRIGHT = "Lizenzmaterial - Eigentum der Examplesoft (xxxx-xxx) " +
	"(C) Copyright Examplesoft (2011). Alle Rechte vorbehalten. " +
	"Eingeschränkte Rechte für behördliche Anwender in den USA - " +
	"Nutzung, Vervielfältigung oder Veröffentlichung sind durch " +
	"den GSA ADP Schedule Contract mit der Examplesoft eingeschränkt.";
	/**
	 * This names the subclass itself. Callers still pass the unsuffixed base name to getBundle,
	 * which adds _de on its own.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_de";

	/**
	 * These values repeat the base class exactly. A bundle finds a text by the key string, so a
	 * changed value here would make German lookups fall through to the parent's text for that key.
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
	 * This returns the shared static array itself, which ListResourceBundle reads into its lookup
	 * map once, on first use.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * The message IDs stay untranslated at the front of each text, so one ID names the same
	 * message in every language. The + joins are between literals and are folded at compile time,
	 * so a missing space at a break would run two words together. The placeholder numbers keep
	 * their base meaning even though the German word order differs. With the arguments 5, 4 and 1,
	 * USAGE_LIMIT_EXCEEDED gives "5 chassis wird/werden verwaltet, die maximale Anzahl ... ist
	 * jedoch 4 ... um 1 chassis zum Schlüssel hinzuzufügen."
	 */
	private static final Object[][] CONTENTS = { 
			{ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E "
			+ "Die Feature-Schlüsseldatei konnte nicht importiert werden. "
			+ "Stellen Sie sicher, dass der Feature-Schlüssel in die Version von Flex System Manager "
			+ "importiert wird, für die er erworben wurde. Versuchen Sie anschließend erneut, den Feature-Schlüssel "
			+ "zu importieren."},
			
			{ERROR_KEY_FILE_NOT_OPENED, "DNZFM3001E Die angegebene Feature-Schlüsseldatei (\"{0}\") konnte "
			+ "nicht geöffnet werden. Stellen Sie sicher, dass Sie den vollständigen Pfad zu einem "
			+ "gültigen Schlüssel angeben und dass sich die Schlüsseldatei an der angegebenen Position befindet. "
			+ "Versuchen Sie anschließend erneut, den Schlüssel zu importieren."},
			
			{INFO_MUST_RESTART_DIRECTOR, "DNZFM3002I Der Feature-Schlüssel wurde erfolgreich "
			+ "importiert. Sie müssen Flex System Manager erneut starten, um das Feature verwenden "
			+ "zu können."},
			
			{ERROR_INTERNAL_ERROR, "DNZFM3003E Beim Importieren des Schlüssels ist ein interner "
			+ "Fehler aufgetreten. Fordern Sie Unterstützung an."},
			
			{ERROR_INCORRECT_SERIAL_NUMBER, "DNZFM3004E Die Feature-Schlüsseldatei konnte nicht "
			+ "importiert werden. Die Seriennummer im Schlüssel stimmt nicht mit diesem System überein."},
			
			{ERROR_FEATURE_NOT_SUPPORTED, "DNZFM3005E Die Feature-Schlüsseldatei konnte nicht "
			+ "importiert werden. Feature {0} wird nicht in Flex System Manager importiert."},
			
			{ERROR_KEY_FILE_CORRUPTED, "DNZFM3006E Die Feature-Schlüsseldatei konnte nicht importiert "
			+ "werden. Die Datei ist keine gültige Schlüsseldatei und ist möglicherweise beschädigt."},
			
			{ERROR_SIGNATURE_VALIDATION_FAILED, "DNZFM3007E Die Feature-Schlüsseldatei konnte nicht "
			+ "importiert werden. Die Gültigkeitsprüfung der Signatur ist fehlgeschlagen. Die "
			+ "Datei wurde nach der Erstellung geändert. Besorgen Sie sich eine neue Kopie der Datei "
			+ "und wiederholen Sie den Schritt."},
			
			{ERROR_GENERIC_INTERNAL_ERROR, "DNZFM3008E Es ist ein interner Fehler aufgetreten. Versuchen Sie es erneut "
					+ "oder fordern Sie Unterstützung an."},
			
			{USAGE_LIMIT_EXCEEDED, "{0} chassis wird/werden verwaltet, die maximale Anzahl "
			+ "gemäß derzeit installiertem Schlüssel ist jedoch {1}. "
			+ "Wenden Sie sich an Examplesoft, um {2} chassis zum Schlüssel hinzuzufügen."},
			{IN_COMPLIANCE, "OK"}
		
	};
}
