/*
 * Supplies the default English texts for a license-agreement screen through the standard Java
 * resource bundle mechanism. Each string constant names a key, and CONTENTS pairs each key with
 * its display text. getContents hands that table to ListResourceBundle, which builds a lookup map
 * from it the first time a key is requested. Callers look texts up by passing the key constants to
 * getString, so a new text needs both a constant and a row in CONTENTS. Some texts carry bold tags
 * for HTML display, and each language label ends with a bracketed locale code, e.g. "French [fr]".
 */
package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * Language resource bundle for the LAP texts.
 *
 * Translatable properties: All.
 */
public class LAPResources extends ListResourceBundle
{
	/**
	 * A plain static constant kept outside CONTENTS, so it is not a bundle key and getString
	 * cannot return it; it can be read only through the field itself.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM "
		+ "OCO Source Materials "
		+ "(C) Copyright IBM Corp. (2010). "
		+ "All Rights Reserved "
		+ "The source code for this program is not published or other- "
		+ "wise divested of its trade secrets, irrespective of what "
		+ "has been deposited with the U.S. Copyright Office.";//$NON-NLS-1$
	
	/**
	 * Fully qualified name of this class, in the form ResourceBundle.getBundle expects as a base
	 * name. Nothing ties this string to the real package or class name at compile time, so a
	 * rename must update it by hand.
	 */
	public static final String CLASS_NAME=
		"com.ibm.itme.lap.mri.LAPResources"; // $NON-NLS-1$

	//---------------------------------------------------------------------

	public static final String
		LAPMAIN_TITLE = "LAPMAIN_TITLE",
		LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS",
		LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE",
		LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE",
		LAPMAIN_PRINT = "LAPMAIN_PRINT",
		LAPMAIN_CZECH = "LAPMAIN_CZECH",
		LAPMAIN_ENGLISH = "LAPMAIN_ENGLISH",
		LAPMAIN_FRENCH = "LAPMAIN_FRENCH",
		LAPMAIN_GERMAN = "LAPMAIN_GERMAN",
		LAPMAIN_GREEK = "LAPMAIN_GREEK",
		LAPMAIN_INDONESIAN = "LAPMAIN_INDONESIAN",
		LAPMAIN_ITALIAN = "LAPMAIN_ITALIAN",
		LAPMAIN_JAPANESE = "LAPMAIN_JAPANESE",
		LAPMAIN_KOREAN = "LAPMAIN_KOREAN",
		LAPMAIN_LITHUANIAN = "LAPMAIN_LITHUANIAN",
		LAPMAIN_POLISH = "LAPMAIN_POLISH",
		LAPMAIN_PORTUGUESE = "LAPMAIN_PORTUGUESE",
		LAPMAIN_RUSSIAN = "LAPMAIN_RUSSIAN",
		LAPMAIN_SLOVENIAN = "LAPMAIN_SLOVENIAN",
		LAPMAIN_SPANISH = "LAPMAIN_SPANISH",
		LAPMAIN_SIMPLIFIED_CHINESE = "LAPMAIN_SIMPLIFIED_CHINESE",
		LAPMAIN_TRADITIONAL_CHINESE = "LAPMAIN_TRADITIONAL_CHINESE",
		LAPMAIN_TURKISH = "LAPMAIN_TURKISH",
		LAPMAIN_PROGRAM_LICENSE = "LAPMAIN_PROGRAM_LICENSE",
		LAPMAIN_RHEVH_LICENSE = "LAPMAIN_RHEVH_LICENSE",
		LAPMAIN_IBM_PROGRAMS = "LAPMAIN_IBM_PROGRAMS",
		LAPMAIN_SEPARATELY_LICENSED_CODE = "LAPMAIN_SEPARATELY_LICENSED_CODE",
		LAPMAIN_THIRD_PARTY_LICENSES = "LAPMAIN_THIRD_PARTY_LICENSES",
		LAPMAIN_AGREEMENTS = "LAPMAIN_AGREEMENTS",
		LAPMAIN_LANGUAGE = "LAPMAIN_LANGUAGE",
		LAPMAIN_AGREEMENT_TEXT = "LAPMAIN_AGREEMENT_TEXT",
		LAPMAIN_PRINT_INSTRUCTIONS = "LAPMAIN_PRINT_INSTRUCTIONS",
		LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT",
		LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS",
		LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE",
		LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS",
		LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY",
		LAPNOTAGREED_YES = "LAPNOTAGREED_YES",
		LAPNOTAGREED_NO = "LAPNOTAGREED_NO",
		LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE",
		LAP_FSM_VERSION_LABEL = "LAP_FSM_VERSION_LABEL";

	//---------------------------------------------------------------------
		
	private static final Object[][] CONTENTS =

	{
		{ LAPMAIN_TITLE,
		"IBM Flex System Manager License Agreement" },
		{ LAPMAIN_INSTRUCTIONS,
		"By clicking on <b>I agree</b>, you agree that "
		+ "(1) you have had the opportunity to review the terms of "
		+ "all agreements presented below and "
		+ "(2) such terms govern this transaction. "
		+ "If you do not agree, click <b>I do not agree</b>." },
		{ LAPMAIN_I_AGREE,
		"I agree" },
		{ LAPMAIN_I_DO_NOT_AGREE,
		"I do not agree" },
		{ LAPMAIN_PRINT,
		"Print" },
		{ LAPMAIN_CZECH,
		"Czech [cs]" },
		{ LAPMAIN_ENGLISH,
		"English [en]" },
		{ LAPMAIN_FRENCH,
		"French [fr]" },
		{ LAPMAIN_GERMAN,
		"German [de]" },
		{ LAPMAIN_GREEK,
		"Greek [el]" },
		{ LAPMAIN_INDONESIAN,
		"Indonesian [id]" },
		{ LAPMAIN_ITALIAN,
		"Italian [it]" },
		{ LAPMAIN_JAPANESE,
		"Japanese [ja]" },
		{ LAPMAIN_KOREAN,
		"Korean [ko]" },
		{ LAPMAIN_LITHUANIAN,
		"Lithuanian [lt]" },
		{ LAPMAIN_POLISH,
		"Polish [po]" },
		{ LAPMAIN_PORTUGUESE,
		"Portuguese [pt]" },
		{ LAPMAIN_RUSSIAN,
		"Russian [ru]" },
		{ LAPMAIN_SLOVENIAN,
		"Slovenian [sl]" },
		{ LAPMAIN_SPANISH,
		"Spanish [es]" },
		{ LAPMAIN_SIMPLIFIED_CHINESE,
		"Simplified Chinese [zh]" },
		{ LAPMAIN_TRADITIONAL_CHINESE,
		"Traditional Chinese [zh_TW]" },
		{ LAPMAIN_TURKISH,
		"Turkish [tr]" },
		{ LAPMAIN_PROGRAM_LICENSE,
		"IBM Flex System Manager" },
		{ LAPMAIN_RHEVH_LICENSE,
		"Red Hat EULA" },
		{ LAPMAIN_IBM_PROGRAMS,
		"IBM Programs" },
		{ LAPMAIN_SEPARATELY_LICENSED_CODE,
		"Separately Licensed Code" },
		{ LAPMAIN_THIRD_PARTY_LICENSES,
		"Third Party Licenses" },
		{ LAPMAIN_AGREEMENTS,
		"Agreements" },
		{ LAPMAIN_LANGUAGE,
		"License agreement language" },
		{ LAPMAIN_AGREEMENT_TEXT,
		"Agreement text" },
		{ LAPMAIN_PRINT_INSTRUCTIONS,
		"You can view and print copies of the above referenced agreements "
		+ "by selecting an agreement and clicking Print." },
		{ LAPAGREED_REDIRECT,
		"The Flex System Manager setup wizard is starting. You will be redirected to the wizard when it has completed startup. This can take up to two minutes." },
		{ LAPAGREED_REDIRECT_FOUNDATIONS,
		"The Flex System Manager console is starting. You will be redirected to the console login screen when it has completed startup. This can take up to thirty minutes." },
		{ LAPNOTAGREED_DECLINE,
		"You have selected to decline the license agreement." },
		{ LAPNOTAGREED_INSTRUCTIONS,
		"The Flex System Manager will now be shut down. You may restart it later or you may return the Flex System Manager to the party (IBM or its reseller) from whom it was acquired and request a refund." },
		{ LAPNOTAGREED_REALLY,
		"Do you really wish to decline the license agreement?" },
		{ LAPNOTAGREED_YES,
		"Yes" },
		{ LAPNOTAGREED_NO,
		"No" },
		{ LAPLOCALE_LANGUAGE,
		"Select system locale" },
		{ LAP_FSM_VERSION_LABEL,
		"IBM Flex System Manager Version:" }
	};

	/**
	 * Called by ListResourceBundle when the first lookup needs the table, rather than directly by
	 * callers; each row is a {key, value} pair whose key must be a non-null String. The rows are
	 * loaded into a map, so keys match exactly and case-sensitively, and a key found in no row
	 * makes getString throw MissingResourceException once any parent bundles have also been
	 * searched.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle reads the same rows, and changing an element through this reference would change
		// the texts for all of them.
		return CONTENTS;
	}
}
