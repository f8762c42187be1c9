/*
 * Supplies German display strings for the license agreement screens through the standard
 * ResourceBundle mechanism. Each public constant is a lookup key whose value equals its own name.
 * getContents hands the static CONTENTS table of key/value pairs to ListResourceBundle, which
 * builds its lookup map from that table on first access. Callers get text by passing one of these
 * constants to getString on a bundle resolved for a German locale. The keys mirror those of the
 * English bundle, except that no version-label key is declared here.
 */
package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * The German resource file for the LAP.
 *
 */
public class LAPResources_de extends ListResourceBundle {

	/**
	 * Kept as a plain constant outside the CONTENTS pairs, so getString never returns it and it
	 * plays no part in any lookup.
	 */
	public static final String COPYRIGHT = "Lizenziertes "
			+ "Material - Eigentum von IBM OCO-"
			+ "Quellmaterial (C) Copyright IBM Corp. (2010)."
			+ " Alle Rechte vorbehalten. Der Quellcode f\u00fcr dieses "
			+ "Programm wird weder ver\u00f6ffentlicht noch werden Rechte"
			+ " an den darin enthaltenen Gesch\u00e4ftsgeheimnissen "
			+ "einger\u00e4umt, ungeachtet dessen, was beim U.S. Copyright "
			+ "Office hinterlegt wurde.";

	// Class name to be used when retrieving resources.
	public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_de";

	/**
	 * Each key constant holds a string equal to its own name, so a caller may pass either the
	 * constant or the literal. Because these are compile-time constants, their values are inlined
	 * into callers, so changing a value requires recompiling every class that uses it.
	 */
	public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";

	/**
	 * Its CONTENTS value contains inline <b> tags, so plain-text display shows the tags literally.
	 * It also quotes the labels of the two agreement keys below word for word, so it must be
	 * edited together with them.
	 */
	public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";

	/**
	 * The value of this key is repeated inside the instructions text, so a change here must be
	 * matched there.
	 */
	public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";

	public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";

	public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";

	/**
	 * The language-name keys from here to Turkish each map to a German name followed by a
	 * bracketed locale code, such as "Deutsch [de]". Only traditional Chinese carries a country
	 * part, zh_TW, while simplified Chinese uses bare zh.
	 */
	public static final String LAPMAIN_CZECH = "LAPMAIN_CZECH";

	public static final String LAPMAIN_ENGLISH = "LAPMAIN_ENGLISH";

	public static final String LAPMAIN_FRENCH = "LAPMAIN_FRENCH";

	public static final String LAPMAIN_GERMAN = "LAPMAIN_GERMAN";

	public static final String LAPMAIN_GREEK = "LAPMAIN_GREEK";

	public static final String LAPMAIN_INDONESIAN = "LAPMAIN_INDONESIAN";

	public static final String LAPMAIN_ITALIAN = "LAPMAIN_ITALIAN";

	public static final String LAPMAIN_JAPANESE = "LAPMAIN_JAPANESE";

	public static final String LAPMAIN_KOREAN = "LAPMAIN_KOREAN";

	public static final String LAPMAIN_LITHUANIAN = "LAPMAIN_LITHUANIAN";

	public static final String LAPMAIN_POLISH = "LAPMAIN_POLISH";

	public static final String LAPMAIN_PORTUGUESE = "LAPMAIN_PORTUGUESE";

	public static final String LAPMAIN_RUSSIAN = "LAPMAIN_RUSSIAN";

	public static final String LAPMAIN_SLOVENIAN = "LAPMAIN_SLOVENIAN";

	public static final String LAPMAIN_SPANISH = "LAPMAIN_SPANISH";

	public static final String LAPMAIN_SIMPLIFIED_CHINESE = "LAPMAIN_SIMPLIFIED_CHINESE";

	public static final String LAPMAIN_TRADITIONAL_CHINESE = "LAPMAIN_TRADITIONAL_CHINESE";

	public static final String LAPMAIN_TURKISH = "LAPMAIN_TURKISH";

	public static final String LAPMAIN_PROGRAM_LICENSE = "LAPMAIN_PROGRAM_LICENSE";

	public static final String LAPMAIN_RHEVH_LICENSE = "LAPMAIN_RHEVH_LICENSE";

	public static final String LAPMAIN_IBM_PROGRAMS = "LAPMAIN_IBM_PROGRAMS";

	public static final String LAPMAIN_SEPARATELY_LICENSED_CODE = "LAPMAIN_SEPARATELY_LICENSED_CODE";

	public static final String LAPMAIN_THIRD_PARTY_LICENSES = "LAPMAIN_THIRD_PARTY_LICENSES";

	public static final String LAPMAIN_AGREEMENTS = "LAPMAIN_AGREEMENTS";

	public static final String LAPMAIN_LANGUAGE = "LAPMAIN_LANGUAGE";

	public static final String LAPMAIN_AGREEMENT_TEXT = "LAPMAIN_AGREEMENT_TEXT";

	/**
	 * Its value names the print button by the German label of the print key, 'Drucken', so the two
	 * texts must stay in step.
	 */
	public static final String LAPMAIN_PRINT_INSTRUCTIONS = "LAPMAIN_PRINT_INSTRUCTIONS";

	/**
	 * The two redirect keys hold separate messages with different stated waiting times, two
	 * minutes and 30 minutes, so editing one wait does not carry over to the other.
	 */
	public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";

	public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";

	/**
	 * This key and the four after it hold the decline texts: a statement, a consequence notice, a
	 * yes/no question and its two answer labels.
	 */
	public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";

	public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";

	public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";

	public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";

	public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";

	public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";
	
	
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
		// build its lookup map, so later changes to the array would not reach lookups served from
		// that map.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, value} pair copied in order into a map, so when two rows share a key the
	 * later one wins. A null key or value makes that build fail with NullPointerException. A key
	 * absent from every row makes getString throw MissingResourceException unless a parent bundle
	 * supplies it, and this table holds no row for the English bundle's version-label key. Umlauts
	 * appear as Unicode escapes, which the compiler turns into the real characters, so the source
	 * file needs no non-ASCII encoding.
	 */
	private static final Object[][] CONTENTS = {
			// LAPMAIN_TITLE
			{ LAPMAIN_TITLE, "Lizenzvereinbarung f\u00fcr IBM Flex System Manager" },

			// LAPMAIN_INSTRUCTIONS
			{
					LAPMAIN_INSTRUCTIONS,
					"Durch Klicken auf "
							+ "<b>Ich stimme zu</b> best\u00e4"
							+ "tigen Sie, dass (1) Sie die nachfolgenden "
							+ "Bedingungen dieser Lizenzvereinbarung gelesen und "
							+ "verstanden haben und (2) diese anerkennen. Sollten "
							+ "Sie mit diesen Bedingungen nicht einverstanden "
							+ "sein, klicken Sie auf <b>Ich stimme nicht zu</b>." },

			// LAPMAIN_I_AGREE
			{ LAPMAIN_I_AGREE, "Ich stimme zu" },

			// LAPMAIN_I_DO_NOT_AGREE
			{ LAPMAIN_I_DO_NOT_AGREE, "Ich stimme nicht zu" },

			// LAPMAIN_PRINT
			{ LAPMAIN_PRINT, "Drucken" },

			// LAPMAIN_CZECH
			{ LAPMAIN_CZECH, "Tschechisch [cs]" },

			// LAPMAIN_ENGLISH
			{ LAPMAIN_ENGLISH, "Englisch [en]" },

			// LAPMAIN_FRENCH
			{ LAPMAIN_FRENCH, "Franz\u00f6sisch [fr]" },

			// LAPMAIN_GERMAN
			{ LAPMAIN_GERMAN, "Deutsch [de]" },

			// LAPMAIN_GREEK
			{ LAPMAIN_GREEK, "Griechisch [el]" },

			// LAPMAIN_INDONESIAN
			{ LAPMAIN_INDONESIAN, "Indonesisch [id]" },

			// LAPMAIN_ITALIAN
			{ LAPMAIN_ITALIAN, "Italienisch [it]" },

			// LAPMAIN_JAPANESE
			{ LAPMAIN_JAPANESE, "Japanisch [ja]" },

			// LAPMAIN_KOREAN
			{ LAPMAIN_KOREAN, "Koreanisch [ko]" },

			// LAPMAIN_LITHUANIAN
			{ LAPMAIN_LITHUANIAN, "Litauisch [lt]" },

			// LAPMAIN_POLISH
			{ LAPMAIN_POLISH, "Polnisch [po]" },

			// LAPMAIN_PORTUGUESE
			{ LAPMAIN_PORTUGUESE, "Portugiesisch [pt]" },

			// LAPMAIN_RUSSIAN
			{ LAPMAIN_RUSSIAN, "Russisch [ru]" },

			// LAPMAIN_SLOVENIAN
			{ LAPMAIN_SLOVENIAN, "Slowenisch [sl]" },

			// LAPMAIN_SPANISH
			{ LAPMAIN_SPANISH, "Spanisch [es]" },

			// LAPMAIN_SIMPLIFIED_CHINESE
			{ LAPMAIN_SIMPLIFIED_CHINESE, "Vereinfachtes Chinesisch [zh]" },

			// LAPMAIN_TRADITIONAL_CHINESE
			{ LAPMAIN_TRADITIONAL_CHINESE, "Traditionelles Chinesisch [zh_TW]" },

			// LAPMAIN_TURKISH
			{ LAPMAIN_TURKISH, "T\u00fcrkisch [tr]" },

			// LAPMAIN_PROGRAM_LICENSE
			{ LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager" },

			// LAPMAIN_RHEVH_LICENSE
			{ LAPMAIN_RHEVH_LICENSE, "Red Hat-EULA" },

			// LAPMAIN_IBM_PROGRAMS
			{ LAPMAIN_IBM_PROGRAMS, "IBM Programme" },

			// LAPMAIN_SEPARATELY_LICENSED_CODE
			{ LAPMAIN_SEPARATELY_LICENSED_CODE, "Separat lizenzierter Code" },

			// LAPMAIN_THIRD_PARTY_LICENSES
			{ LAPMAIN_THIRD_PARTY_LICENSES, "Lizenzen anderer Anbieter" },

			// LAPMAIN_AGREEMENTS
			{ LAPMAIN_AGREEMENTS, "Vereinbarungen" },

			// LAPMAIN_LANGUAGE
			{ LAPMAIN_LANGUAGE, "Sprache der Lizenzvereinbarung" },

			// LAPMAIN_AGREEMENT_TEXT
			{ LAPMAIN_AGREEMENT_TEXT, "Vereinbarungstext" },

			// LAPMAIN_PRINT_INSTRUCTIONS
			{
					LAPMAIN_PRINT_INSTRUCTIONS,
					"Sie k\u00f6nnen Kopien der oben "
							+ "aufgef\u00fchrten Vereinbarungen anzeigen und "
							+ "drucken, indem Sie eine Vereinbarung ausw\u00e4hlen "
							+ "und auf 'Drucken' klicken." },

			// LAPAGREED_REDIRECT
			{
					LAPAGREED_REDIRECT,
					"Der Flex System Manager-Installationsassistent wird gestartet. Sie "
							+ "werden zum Assistenten umgeleitet, nachdem er gestartet wurde. Dies "
							+ "kann bis zu zwei Minuten dauern." },

			// LAPAGREED_REDIRECT_FOUNDATIONS
			{
					LAPAGREED_REDIRECT_FOUNDATIONS,
					"Die Flex System Manager-Konsole wird gestartet. Sie "
							+ "werden zur Anmeldeanzeige der Konsole umgeleitet, nachdem sie "
							+ "gestartet wurde. Dies kann bis zu 30 Minuten dauern." },

			// LAPNOTAGREED_DECLINE
			{ LAPNOTAGREED_DECLINE,
					"Sie haben sich f\u00fcr die Ablehnung der Lizenzvereinbarung " +
							"entschieden." },

			// LAPNOTAGREED_INSTRUCTIONS
			{
					LAPNOTAGREED_INSTRUCTIONS,
					"Flex System Manager wird nun heruntergefahren. Sie "
							+ "k\u00f6nnen es zu einem sp\u00e4teren Zeitpunkt erneut starten oder Flex System Manager an den "
							+ "Anbieter (IBM oder seine Vertriebspartner) zur\u00fcckgeben, von dem Sie das "
							+ "Produkt erworben haben, und eine R\u00fcckerstattung fordern." },

			// LAPNOTAGREED_REALLY
			{ LAPNOTAGREED_REALLY,
					"Wollen Sie die Lizenzvereinbarung wirklich ablehnen?" },

			// LAPNOTAGREED_YES
			{ LAPNOTAGREED_YES, "Ja" },

			// LAPNOTAGREED_NO
			{ LAPNOTAGREED_NO, "Nein" },

			// LAPLOCALE_LANGUAGE
			{ LAPLOCALE_LANGUAGE, "L\u00e4ndereinstellungen des Systems ausw\u00e4hlen" } };
}
