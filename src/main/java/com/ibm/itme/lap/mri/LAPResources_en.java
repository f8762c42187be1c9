/*
 * Supplies English display strings for the license agreement screens through the standard
 * ResourceBundle mechanism. Each public constant names a lookup key equal to its own value.
 * getContents hands the static CONTENTS table to ListResourceBundle, which turns the pairs into a
 * lookup map on first access. Callers fetch text by passing one of these constants to getString on
 * a bundle resolved for an English locale. It declares the same keys as the German bundle plus one
 * version-label key.
 */
package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * The English resource file for the LAP.
 *
 */
public class LAPResources_en extends ListResourceBundle {

	/**
	 * Held as a plain constant outside CONTENTS, so no getString call returns it and it takes no
	 * part in lookups.
	 */
	public static final String COPYRIGHT = "Licensed Materials - "
			+ "Property of IBM OCO Source Materials (C) Copyright "
			+ "IBM Corp. (2010). All Rights Reserved The source code "
			+ "for this program is not published or other- wise "
			+ "divested of its trade secrets, irrespective of what "
			+ "has been deposited with the U.S. Copyright Office.";

	// Class name to be used when retrieving resources.
	public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_en";

	/**
	 * Key constants hold strings equal to their names, so the constant and its literal are
	 * interchangeable as keys. Being compile-time constants, they are inlined into callers, which
	 * must be recompiled if a value changes.
	 */
	public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";

	/**
	 * The value wraps the button labels in <b> tags, so plain-text display shows the tags
	 * literally. Its wording also quotes the values of the two agreement keys below, which must
	 * stay in step with it.
	 */
	public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";

	public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";

	public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";

	public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";

	/**
	 * From here to Turkish, each key maps to an English language name with a bracketed locale
	 * code, for example "German [de]" or "Traditional Chinese [zh_TW]". Only the traditional
	 * Chinese entry carries a country part.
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
	 * Its value refers to the button by the word Print, matching the print key's value, so
	 * relabelling the button needs this text changed too.
	 */
	public static final String LAPMAIN_PRINT_INSTRUCTIONS = "LAPMAIN_PRINT_INSTRUCTIONS";

	public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";

	/**
	 * Differs from the plain redirect key in the component it names and in the stated wait, thirty
	 * minutes against two. Both texts promise a redirect once startup completes.
	 */
	public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";

	/**
	 * Together with the four keys after it, this forms the decline texts: a statement, a
	 * consequence notice naming shutdown and refund, a yes/no question and its two answer labels.
	 */
	public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";

	public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";

	public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";

	public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";

	public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";

	public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";
	
	/**
	 * Declared here and not in the German bundle. A German-locale lookup of this key is therefore
	 * answered only if a parent bundle holds it; otherwise getString throws
	 * MissingResourceException.
	 */
	public static final String LAP_FSM_VERSION_LABEL = "LAP_FSM_VERSION_LABEL";

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the same static array on every call rather than a copy. ListResourceBundle
		// builds its map from that array once, on the first lookup.
		return CONTENTS;
	}

	/**
	 * Rows are {key, value} pairs copied in order into a map, so a repeated key keeps its last
	 * value, and a null key or value makes that map build fail with NullPointerException. Although
	 * it is declared after getContents, it is filled during class initialization, before any
	 * instance can call that method.
	 */
	private static final Object[][] CONTENTS = {
			// LAPMAIN_TITLE
			{ LAPMAIN_TITLE, "IBM Flex System Manager License Agreement" },

			// LAPMAIN_INSTRUCTIONS
			{
					LAPMAIN_INSTRUCTIONS,
					"By clicking on <b>I agree</b>, you agree that "
							+ "(1) you have had the opportunity to review the "
							+ "terms of all agreements presented below and "
							+ "(2) such terms govern this transaction. If you do "
							+ "not agree, click <b>I do not agree</b>." },

			// LAPMAIN_I_AGREE
			{ LAPMAIN_I_AGREE, "I agree" },

			// LAPMAIN_I_DO_NOT_AGREE
			{ LAPMAIN_I_DO_NOT_AGREE, "I do not agree" },

			// LAPMAIN_PRINT
			{ LAPMAIN_PRINT, "Print" },

			// LAPMAIN_CZECH
			{ LAPMAIN_CZECH, "Czech [cs]" },

			// LAPMAIN_ENGLISH
			{ LAPMAIN_ENGLISH, "English [en]" },

			// LAPMAIN_FRENCH
			{ LAPMAIN_FRENCH, "French [fr]" },

			// LAPMAIN_GERMAN
			{ LAPMAIN_GERMAN, "German [de]" },

			// LAPMAIN_GREEK
			{ LAPMAIN_GREEK, "Greek [el]" },

			// LAPMAIN_INDONESIAN
			{ LAPMAIN_INDONESIAN, "Indonesian [id]" },

			// LAPMAIN_ITALIAN
			{ LAPMAIN_ITALIAN, "Italian [it]" },

			// LAPMAIN_JAPANESE
			{ LAPMAIN_JAPANESE, "Japanese [ja]" },

			// LAPMAIN_KOREAN
			{ LAPMAIN_KOREAN, "Korean [ko]" },

			// LAPMAIN_LITHUANIAN
			{ LAPMAIN_LITHUANIAN, "Lithuanian [lt]" },

			// LAPMAIN_POLISH
			{ LAPMAIN_POLISH, "Polish [po]" },

			// LAPMAIN_PORTUGUESE
			{ LAPMAIN_PORTUGUESE, "Portuguese [pt]" },

			// LAPMAIN_RUSSIAN
			{ LAPMAIN_RUSSIAN, "Russian [ru]" },

			// LAPMAIN_SLOVENIAN
			{ LAPMAIN_SLOVENIAN, "Slovenian [sl]" },

			// LAPMAIN_SPANISH
			{ LAPMAIN_SPANISH, "Spanish [es]" },

			// LAPMAIN_SIMPLIFIED_CHINESE
			{ LAPMAIN_SIMPLIFIED_CHINESE, "Simplified Chinese [zh]" },
			
			// LAPMAIN_TRADITIONAL_CHINESE
			{ LAPMAIN_TRADITIONAL_CHINESE, "Traditional Chinese [zh_TW]" },
			
			// LAPMAIN_TURKISH
			{ LAPMAIN_TURKISH, "Turkish [tr]" },

			// LAPMAIN_PROGRAM_LICENSE
			{ LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager" },

			// LAPMAIN_RHEVH_LICENSE
			{ LAPMAIN_RHEVH_LICENSE, "Red Hat EULA" },

			// LAPMAIN_IBM_PROGRAMS
			{ LAPMAIN_IBM_PROGRAMS, "IBM Programs" },

			// LAPMAIN_SEPARATELY_LICENSED_CODE
			{ LAPMAIN_SEPARATELY_LICENSED_CODE, "Separately Licensed Code" },

			// LAPMAIN_THIRD_PARTY_LICENSES
			{ LAPMAIN_THIRD_PARTY_LICENSES, "Third Party Licenses" },

			// LAPMAIN_AGREEMENTS
			{ LAPMAIN_AGREEMENTS, "Agreements" },

			// LAPMAIN_LANGUAGE
			{ LAPMAIN_LANGUAGE, "License agreement language" },

			// LAPMAIN_AGREEMENT_TEXT
			{ LAPMAIN_AGREEMENT_TEXT, "Agreement text" },

			// LAPMAIN_PRINT_INSTRUCTIONS
			{
					LAPMAIN_PRINT_INSTRUCTIONS,
					"You can view and print "
							+ "copies of the above referenced agreements by "
							+ "selecting an agreement and clicking Print." },

			// LAPAGREED_REDIRECT
			{
					LAPAGREED_REDIRECT,
					"The Flex System Manager setup wizard is starting. You will "
							+ "be redirected to the wizard when it has completed "
							+ "startup. This can take up to two minutes." },

			// LAPAGREED_REDIRECT_FOUNDATIONS
			{
					LAPAGREED_REDIRECT_FOUNDATIONS,
					"The Flex System Manager console is starting. You will "
							+ "be redirected to the console login screen when it has completed "
							+ "startup. This can take up to thirty minutes." },

			// LAPNOTAGREED_DECLINE
			{ LAPNOTAGREED_DECLINE,
					"You have selected to decline the license agreement." },

			// LAPNOTAGREED_INSTRUCTIONS
			{
					LAPNOTAGREED_INSTRUCTIONS,
					"The Flex System Manager will now be shut down. "
							+ "You may restart it later or you may return the "
							+ "Flex System Manager to the party (IBM or its reseller) "
							+ "from whom it was acquired and request a refund." },

			// LAPNOTAGREED_REALLY
			{ LAPNOTAGREED_REALLY,
					"Do you really wish to decline the license agreement?" },

			// LAPNOTAGREED_YES
			{ LAPNOTAGREED_YES, "Yes" },

			// LAPNOTAGREED_NO
			{ LAPNOTAGREED_NO, "No" },

			// LAPLOCALE_LANGUAGE
			{ LAPLOCALE_LANGUAGE, "Select system locale" },
			
			// LAP_FSM_VERSION_LABEL
			{ LAP_FSM_VERSION_LABEL, "IBM Flex System Manager Version:" } };
}
