package com.ibm.itme.lap.bean;

import com.ibm.itme.lap.LAPActivator;
import com.ibm.itme.lap.util.LAPStringFetcher;
import com.ibm.itme.utils.common.CommandRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

/**
 * Bean class for the IBM License Agreement and Disclaimer Form
 * Agreement and Disagreement actions.
 * 
 *
 */
public class LAPBean {
	
	// Static Strings
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2011" +
	"\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure" +
			" restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	// System Commands
	protected static final String SHUTDOWN_COMMAND = "/usr/smrshbin/smshutdown -t now";
	
	// Special files and data directories
	protected static final String FLAG_FILE = "/opt/ibm/director/vmi/data/.licenseaccepted";
	protected static final String LA_BASE_DIR = "/opt/ibm/director/vmi/data/license";
	protected static final String LICENSE_AGREEMENT_FILE = "/LA_";
	protected static final String LICENSE_INFORMATION_FILE = "/LI_";
	protected static final String NON_IBM_LICENSE_FILE = "/non_ibm_license";
	protected static final String RHEVH_LICENSE_FILE = "/rhevhb/LA_";

	// Constant Strings
	protected static final String LINE_BREAK = "<br/>";
	protected static final String CZECH = "cs";
	protected static final String ENGLISH = "en";
	protected static final String FRENCH = "fr";
	protected static final String GERMAN = "de";
	protected static final String GREEK = "el";
	protected static final String INDONESIAN = "id";
	protected static final String ITALIAN = "it";
	protected static final String JAPANESE = "ja";
	protected static final String KOREAN = "ko";
	protected static final String LITHUANIAN = "lt";
	protected static final String POLISH = "pl";
	protected static final String PORTUGUESE = "pt";
	protected static final String RUSSIAN = "ru";
	protected static final String SLOVENIAN = "sl";
	protected static final String SPANISH = "es";
	protected static final String SIMPLIFIED_CHINESE = "zh";
	protected static final String TRADITIONAL_CHINESE = "zh_TW";
	protected static final String TURKISH = "tr";
	protected static final String PROGRAM_LICENSE = "Program License";
	protected static final String RHEVH_LICENSE = "RHEV-H License";
	protected static final String THIRD_PARTY_LICENSE = "Other Third-Party Licenses";
	
	// Properties
	private static final String CLASS = LAPBean.class.getName();
	/**
	 * The list is static and filled once, so it is shared by all bean instances and all sessions.
	 * It is filled without locking, so concurrent first calls may add entries twice.
	 */
	private static final ArrayList<SelectItem> AVAIL_SYSTEM_LOCALES = new ArrayList<SelectItem>();
	/**
	 * Field initialisers run in textual order, so m_locale must be set before selectedLanguage,
	 * which calls getLanguage() and reads the locale. Outside a Faces request the locale stays
	 * null and the language falls back to English.
	 */
	protected Locale m_locale = getLocale(); 
	protected String selectedLanguage = getLanguage();
	protected String selectedLicense = PROGRAM_LICENSE;
	protected boolean showDeclineConfirmation = true;
	protected boolean showNonIBMLink = true;
	protected boolean showLanguageSelection = true;
	protected boolean mainLicenseAccepted = false;
	protected String selectedLocale = getCurrentLocale();
	
	/**
	 * @return the lapMainTitle
	 */
	public String getLapMainTitle() {
		return LAPStringFetcher.getString("LAPMAIN_TITLE", m_locale);
	}

	/**
	 * @return the lapMainInstructions
	 */
	public String getLapMainInstructions() {
		return LAPStringFetcher.getString("LAPMAIN_INSTRUCTIONS", m_locale);
	}

	/**
	 * @return the lapMainIAgree
	 */
	public String getLapMainIAgree() {
		return LAPStringFetcher.getString("LAPMAIN_I_AGREE", m_locale);
	}

	/**
	 * @return the lapMainIDoNotAgree
	 */
	public String getLapMainIDoNotAgree() {
		return LAPStringFetcher.getString("LAPMAIN_I_DO_NOT_AGREE", m_locale);
	}

	/**
	 * @return the lapMainPrint
	 */
	public String getLapMainPrint() {
		return LAPStringFetcher.getString("LAPMAIN_PRINT", m_locale);
	}

	/**
	 * @return the lapMainCzech
	 */
	public String getLapMainCzech() {
		return "\u010de\u0161tina";
	}

	/**
	 * @return the language Names ... return the languages in their own languages
	 */
	public String getLapMainEnglish() {
		return "English";
	}

	/**
	 * @return lapMainFrench
	 */
	public String getLapMainFrench() {
		return "fran\u00e7ais";
	}

	/**
	 * @return lapMainGerman
	 */
	public String getLapMainGerman() {
		return "Deutsch";
	}

	/**
	 * @return the lapMainGreek
	 */
	public String getLapMainGreek() {
		return "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac";
	}

	/**
	 * @return the lapMainIndonesian
	 */
	public String getLapMainIndonesian() {
		return "Bahasa Indonesia";
	}

	/**
	 * @return the lapMainItalian
	 */
	public String getLapMainItalian() {
		return "italiano";
	}

	/**
	 * @return the lapMainJapanese
	 */
	public String getLapMainJapanese() {
		return "\u65e5\u672c\u8a9e";
	}

	/**
	 * @return the lapMainKorean
	 */
	public String getLapMainKorean() {
		return "\ud55c\uad6d\uc5b4";
	}

	/**
	 * @return the lapMainLithuanian
	 */
	public String getLapMainLithuanian() {
		return "lietuvi\u0173";
	}

	/**
	 * @return the lapMainPolish
	 */
	public String getLapMainPolish() {
		return "polski";
	}

	/**
	 * @return the lapMainPortuguese
	 */
	public String getLapMainPortuguese() {
		return "portugu\u00eas (Brasil)";
	}

	/**
	 * @return the lapMainRussian
	 */
	public String getLapMainRussian() {
		return "\u0440\u0443\u0441\u0441\u043a\u0438\u0439";
	}

	/**
	 * @return the lapMainSlovenian
	 */
	public String getLapMainSlovenian() {
		return "sloven\u0161\u010dina";
	}

	/**
	 * @return the lapMainSpanish
	 */
	public String getLapMainSpanish() {
		return "espa\u00f1ol";
	}

	/**
	 * @return the lapMainSimplifiedChinese
	 */
	public String getLapMainSimplifiedChinese() {
		return "\u4e2d\u6587\uff08\u7b80\u4f53\u4e2d\u6587\uff09";
	}

	/**
	 * @return the lapMainTraditionalChinese
	 */
	public String getLapMainTraditionalChinese() {
		return "\u4e2d\u6587\uff08\u7e41\u9ad4\u4e2d\u6587\uff09";
	}

	/**
	 * @return the lapMainTurkish
	 */
	public String getLapMainTurkish() {
		return "T\u00fcrk\u00e7e";
	}

	
	/**
	 * @return the lapMainProgramLicense
	 */
	public String getLapMainProgramLicense() {
		return LAPStringFetcher.getString("LAPMAIN_PROGRAM_LICENSE", m_locale);
	}

	/**
	 * @return the lapMainRhevhLicense
	 */
	public String getLapMainRhevhLicense() {
		return LAPStringFetcher.getString("LAPMAIN_RHEVH_LICENSE", m_locale);
	}

	
	/**
	 * @return the lapMainIBMPrograms
	 */
	public String getLapMainIBMPrograms() {
		return LAPStringFetcher.getString("LAPMAIN_IBM_PROGRAMS", m_locale);
	}

	/**
	 * @return the lapMainSeparatelyLicensedCode
	 */
	public String getLapMainSeparatelyLicensedCode() {
		return LAPStringFetcher.getString("LAPMAIN_SEPARATELY_LICENSED_CODE", m_locale);
	}

	/**
	 * @return the lapMainThirdPartyLicenses
	 */
	public String getLapMainThirdPartyLicenses() {
		return LAPStringFetcher.getString("LAPMAIN_THIRD_PARTY_LICENSES", m_locale);
	}

	
	/**
	 * @return the lapMainAgreements
	 */
	public String getLapMainAgreements() {
		return LAPStringFetcher.getString("LAPMAIN_AGREEMENTS", m_locale);
	}

	/**
	 * @return the lapMainLanguage
	 */
	public String getLapMainLanguage() {
		return LAPStringFetcher.getString("LAPMAIN_LANGUAGE", m_locale);
	}

	/**
	 * @return the lapMainAgreementText
	 */
	public String getLapMainAgreementText() {
		return LAPStringFetcher.getString("LAPMAIN_AGREEMENT_TEXT", m_locale);
	}

	/**
	 * @return the lapMainPrintInstructions
	 */
	public String getLapMainPrintInstructions() {
		return LAPStringFetcher.getString("LAPMAIN_PRINT_INSTRUCTIONS", m_locale);
	}

	
	public String getLapLocaleLanguage() {
		return LAPStringFetcher.getString("LAPLOCALE_LANGUAGE", m_locale);
	}

	
	/**
	 * @return the languageItems
	 */
	public ArrayList<SelectItem> getLapMainLanguageItems() {
		ArrayList<SelectItem> languageItems = new ArrayList<SelectItem>();
		// The list order here is the order shown in the language selector. Each value must be a
		// code that getLanguage() accepts and that has license files on disk.
		languageItems.add(new SelectItem(INDONESIAN, getLapMainIndonesian()));
		languageItems.add(new SelectItem(CZECH, getLapMainCzech()));
		languageItems.add(new SelectItem(GERMAN, getLapMainGerman()));
		languageItems.add(new SelectItem(ENGLISH, getLapMainEnglish()));
		languageItems.add(new SelectItem(SPANISH, getLapMainSpanish()));
		languageItems.add(new SelectItem(FRENCH, getLapMainFrench()));
		languageItems.add(new SelectItem(GREEK, getLapMainGreek()));
		languageItems.add(new SelectItem(ITALIAN, getLapMainItalian()));
		languageItems.add(new SelectItem(JAPANESE, getLapMainJapanese()));
		languageItems.add(new SelectItem(KOREAN, getLapMainKorean()));
		languageItems.add(new SelectItem(LITHUANIAN, getLapMainLithuanian()));
		languageItems.add(new SelectItem(POLISH, getLapMainPolish()));
		languageItems.add(new SelectItem(PORTUGUESE, getLapMainPortuguese()));
		languageItems.add(new SelectItem(RUSSIAN, getLapMainRussian()));
		languageItems.add(new SelectItem(SLOVENIAN, getLapMainSlovenian()));
		languageItems.add(new SelectItem(SIMPLIFIED_CHINESE, getLapMainSimplifiedChinese()));
		languageItems.add(new SelectItem(TRADITIONAL_CHINESE, getLapMainTraditionalChinese()));
		languageItems.add(new SelectItem(TURKISH, getLapMainTurkish()));
		return languageItems;
	}

	/**
	 * @return the licenseItems
	 */
	public ArrayList<SelectItem> getLapLicenseItems() {
		ArrayList<SelectItem> licenseItems = new ArrayList<SelectItem>();
		licenseItems.add(new SelectItem(PROGRAM_LICENSE, getLapMainProgramLicense()));
		licenseItems.add(new SelectItem(RHEVH_LICENSE, getLapMainRhevhLicense()));
		// This value is shown with the "separately licensed code" label, not the "third-party
		// licenses" label.
		licenseItems.add(new SelectItem(THIRD_PARTY_LICENSE, getLapMainSeparatelyLicensedCode()));
		return licenseItems;
	}

	public String getLicenseAgreementText() {
		String text = null;
		if (selectedLicense.equals(PROGRAM_LICENSE)) {
			// The program license is the agreement file followed by the information file for the
			// same language, for example ".../license/LA_fr" then ".../license/LI_fr", joined by
			// one break tag.
			text = getLicenseFile(LA_BASE_DIR + LICENSE_AGREEMENT_FILE + selectedLanguage)
			+ LINE_BREAK + getLicenseFile(LA_BASE_DIR + LICENSE_INFORMATION_FILE + selectedLanguage);
		}
		else if (selectedLicense.equals(RHEVH_LICENSE)) {
			text = getLicenseFile(LA_BASE_DIR + RHEVH_LICENSE_FILE + selectedLanguage);
			}
			else if (selectedLicense.equals(THIRD_PARTY_LICENSE)) {
				// The third-party text has no per-language variant; the same file is shown
				// whatever language is selected.
				text = getLicenseFile(LA_BASE_DIR + NON_IBM_LICENSE_FILE);
			}
		// Returns null when selectedLicense matches none of the three keys. It throws a
		// NullPointerException if selectedLicense was set to null through the setter.
		return text;
	}
	/**
	 * @return the licenseAgreement
	 */
	public String getLicenseAgreement() {
		return getLicenseFile(LA_BASE_DIR + LICENSE_AGREEMENT_FILE + selectedLanguage)
		+ LINE_BREAK + getLicenseFile(LA_BASE_DIR + LICENSE_INFORMATION_FILE + selectedLanguage);
	}

	/**
	 * @return the non IBM licenseAgreement
	 */
	public String getNonIBMLicenseAgreement() {
		return getLicenseFile(LA_BASE_DIR + NON_IBM_LICENSE_FILE);
	}

	public String getRhevhLicenseAgreement() {
		return getLicenseFile(LA_BASE_DIR + RHEVH_LICENSE_FILE + selectedLanguage);
	}
	
	/**
	 * From a file name, grab the text
	 * @return the text in the file
	 */
	protected String getLicenseFile(String file) {
		StringBuffer sb = new StringBuffer();
		BufferedReader in = null;
		try {
			File baseDir = new File(LA_BASE_DIR).getCanonicalFile();
			File licenseFile = new File(file).getCanonicalFile();
			// Canonicalising both paths first resolves ".." and symbolic links, so a
			// selectedLanguage such as "../../x" cannot escape the license directory. The trailing
			// separator in the prefix keeps a sibling like ".../license2" from matching
			// ".../license".
			if (!licenseFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
				throw new FileNotFoundException(file);
			}
			in = new BufferedReader(new InputStreamReader(new FileInputStream(licenseFile), "UTF-16"));
			String buffer = in.readLine();
			while(buffer != null) {
				// Every line, the first included, is preceded by a break tag, so the result starts
				// with "<br/>". A file of two lines gives "<br/>a<br/>b".
				sb.append("<br/>");
				sb.append(buffer);
				buffer = in.readLine();
			}
			// Close is only reached on success. When reading fails partway, the reader is left
			// open.
			in.close();
		} catch (Exception e) {
			// Any failure, whether a missing file, a path outside the base directory or a bad
			// encoding, is swallowed here. The caller then gets whatever text was read so far,
			// which may be an empty string, and never null.
			LAPActivator.finest("getLicenseFile() exception reading file: " + e);
			e.printStackTrace();
		}
		
		return sb.toString();
	}

	public String getLapAgreedRedirect() {
		// These strings follow the user's language selection, while the main page strings above
		// use m_locale, the request locale. The two can differ once the user picks another
		// language.
		return LAPStringFetcher.getString("LAPAGREED_REDIRECT", getSelectedLanguageLocale());
	}

	public String getLapNotAgreedDecline() {
		return LAPStringFetcher.getString("LAPNOTAGREED_DECLINE", getSelectedLanguageLocale());
	}

	public String getLapNotAgreedInstructions() {
		return LAPStringFetcher.getString("LAPNOTAGREED_INSTRUCTIONS", getSelectedLanguageLocale());
	}

	public String getLapNotAgreedReally() {
		return LAPStringFetcher.getString("LAPNOTAGREED_REALLY", getSelectedLanguageLocale());
	}

	public String getLapNotAgreedYes() {
		return LAPStringFetcher.getString("LAPNOTAGREED_YES", getSelectedLanguageLocale());
	}

	public String getLapNotAgreedNo() {
		return LAPStringFetcher.getString("LAPNOTAGREED_NO", getSelectedLanguageLocale());
	}

	private Locale getSelectedLanguageLocale() {
		String[] parts = selectedLanguage.split("_", 2);
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(selectedLanguage);
	}

	/**
	 * @return locale
	 */
	protected Locale getLocale() {
		// The request locale is captured once and cached. Later changes of browser locale on the
		// same bean instance are not picked up.
		if (m_locale == null) {
			FacesContext context = FacesContext.getCurrentInstance();			
			if (context != null) {
				m_locale = context.getExternalContext().getRequestLocale();
			}
		}
		return m_locale;
	}

	/**
	 * @return the language
	 */
	protected String getLanguage() {
		String language = ENGLISH;
		Locale locale = getLocale();
		if (locale != null) {
			language = locale.getLanguage();
			// A Chinese locale maps to "zh" unless the country is exactly "TW", in which case it
			// maps to "zh_TW". Hong Kong and other regions therefore get simplified Chinese.
			if (language.equalsIgnoreCase(SIMPLIFIED_CHINESE)) {
				if (locale.getCountry().equals("TW")){
					language = TRADITIONAL_CHINESE;
				}
			}
			else if (language.equalsIgnoreCase(CZECH) || language.equalsIgnoreCase(ENGLISH) || language.equalsIgnoreCase(FRENCH) ||
					language.equalsIgnoreCase(GERMAN) || language.equalsIgnoreCase(GREEK) || language.equalsIgnoreCase(INDONESIAN) ||
					language.equalsIgnoreCase(ITALIAN) || language.equalsIgnoreCase(JAPANESE) || language.equalsIgnoreCase(KOREAN) ||
					language.equalsIgnoreCase(LITHUANIAN) || language.equalsIgnoreCase(POLISH) || language.equalsIgnoreCase(PORTUGUESE) ||
					language.equalsIgnoreCase(RUSSIAN) || language.equalsIgnoreCase(SLOVENIAN) || language.equalsIgnoreCase(SPANISH) ||
					language.equalsIgnoreCase(SIMPLIFIED_CHINESE) || language.equalsIgnoreCase(TRADITIONAL_CHINESE) ||
					language.equalsIgnoreCase(TURKISH)) {
				// Language is in the supported list - do nothing
			}
			else {
				// Unsupported languages fall back to English. The returned code is used directly
				// as the license file suffix, so each supported code needs matching LA_ and LI_
				// files.
				language = ENGLISH;
			}
		}
		return language;
	}

	/**
	 * @return the selectedLanguage
	 */
	public String getSelectedLanguage() {
		LAPActivator.finest("getSelectedLanguage() = " + selectedLanguage);
		return selectedLanguage;
	}

	/**
	 * @param language the selectedLanguage to set
	 */
	public void setSelectedLanguage(String language) {
		LAPActivator.finest("setSelectedLanguage() = " + language);
		selectedLanguage = language;
	}
	
	/**
	 * Method called if the language selection is changed
	 * The new language is set
	 * 
	 * @param event
	 */
	public void selectedLanguageChanged(ValueChangeEvent event) {
		LAPActivator.finest("selectedLanguageChanged() = " + event.getNewValue());
		if (event.getNewValue() instanceof String) {
			selectedLanguage = (String)event.getNewValue();
		}
	}

	/**
	 * @return the selectedLicense
	 */
	public String getSelectedLicense() {
		LAPActivator.finest("getSelectedLicense() = " + selectedLicense);
		return selectedLicense;
	}

	/**
	 * @param license the selectedLicense to set
	 */
	public void setSelectedLicense(String license) {
		LAPActivator.finest("setSelectedLicense() = " + license);
		selectedLicense = license;
	}

	/**
	 * Method called if the license selection is changed
	 * The new license is set
	 * 
	 * @param event
	 */
	public void selectedLicenseChanged(ValueChangeEvent event) {
		LAPActivator.finest("selectedLicenseChanged() = " + event.getNewValue());
		if (event.getNewValue() instanceof String) {
			selectedLicense = (String)event.getNewValue();
		}
	}
	
	/**
	 * @return the selectedLocale
	 */
	public String getSelectedLocale() {
		for (SelectItem sItem : AVAIL_SYSTEM_LOCALES) {
			// The loop only reassigns the same value when a match is found. selectedLocale is
			// returned unchanged whether or not it appears in the list.
			if (sItem.getValue().equals(selectedLocale)) {
				selectedLocale = (String) sItem.getValue();
				break;
			}
		}
		LAPActivator.finest("getSelectedLocale(): " + selectedLocale);
		return selectedLocale;
	}


	/**
	 * @param locale the selectedLocale to set
	 */
	public void setSelectedLocale(String locale) {
		LAPActivator.finest("setSelectedLocale() = " + locale);
		selectedLocale = locale;
	}

	
	/**
	 * Method called if the locale selection is changed
	 * The new locale is set
	 * 
	 * @param event
	 */
	public void selectedLocaleChanged(ValueChangeEvent event) {
		LAPActivator.finest("selectedLocaleChanged() = "
				+ (String) event.getNewValue());
		if (event.getNewValue() instanceof String) {
			selectedLocale = (String) event.getNewValue();
		}
	}

	/**
	 * Get the list of locale items available 
	 * from the shell on the appliance
	 * 
	 * @return the cached list of system locale items
	 */
	public ArrayList<SelectItem> getSystemLocaleItems() {
		// A non-empty cache is returned as is. An empty command output leaves the list empty, so
		// the command is run again on every call.
		if (!AVAIL_SYSTEM_LOCALES.isEmpty()) {
			LAPActivator.log(Level.FINE, "getSystemLocaleItems(): " + AVAIL_SYSTEM_LOCALES);
			return AVAIL_SYSTEM_LOCALES;
		}
		
		int rc = -1;
		
		String commandToRun = "/usr/smrshbin/lsconfig -L";
		CommandRunner cmdRunner = new CommandRunner();
		try{
			rc = cmdRunner.runCommand(commandToRun);				
			ArrayList<String> output = cmdRunner.getStandardOutAsArrayList();
			if(!output.isEmpty()) {
				LAPActivator.finest("getSystemLocaleItems(): adding locales to item list.");
				for(int i = 0; i < output.size(); i++) {
					if (i == 0) {
						// The first line carries an 8-character prefix before the locale
						String rmString = output.get(i).substring(8);
						AVAIL_SYSTEM_LOCALES.add(new SelectItem(rmString,
						rmString));
					} else {
						AVAIL_SYSTEM_LOCALES.add(new SelectItem(output.get(i)
						.toString(), output.get(i).toString()));
					}
				}
			}
		}catch (Exception ex) {
			LAPActivator.log(Level.SEVERE, "getSystemLocaleItems(): failed to get list: " + ex);
			LAPActivator.log(Level.SEVERE, "rc = " + rc);
		}	
		return AVAIL_SYSTEM_LOCALES;
	}
	
	/**
	 * Get the current locale string, which defaults
	 * to US English.
	 */
	protected String getCurrentLocale() {
		// The default is always "en_US", whatever the request locale is.
		String localeString = "en_US";
		return localeString;
	}

	/**
	 * @return the showDeclineConfirmation
	 */
	public boolean getShowDeclineConfirmation() {
		return showDeclineConfirmation;
	}

	/**
	 * @param showDeclineConfirmation the showDeclineConfirmation to set
	 */
	public void setShowDeclineConfirmation(boolean showDeclineConfirmation) {
		this.showDeclineConfirmation = showDeclineConfirmation;
	}

	/**
	 * @return the showNonIBMLink
	 */
	public boolean getShowNonIBMLink() {
		return showNonIBMLink;
	}

	/**
	 * @param showNonIBMLink the showNonIBMLink to set
	 */
	public void setShowNonIBMLink(boolean showNonIBMLink) {
		this.showNonIBMLink = showNonIBMLink;
	}

	/**
	 * @return the showLanguageSelection
	 */
	public boolean getShowLanguageSelection() {
		return showLanguageSelection;
	}

	/**
	 * @param showLanguageSelection the showLanguageSelection to set
	 */
	public void setShowLanguageSelection(boolean showLanguageSelection) {
		this.showLanguageSelection = showLanguageSelection;
	}

	/**
	 * Creates a flag file to indicate that the user has
	 * agreed with the license agreement.
	 * 
	 * @return the string "agree"
	 */
	public Object agreeAction() {
		LAPActivator.entering(CLASS, "agreeAction");
		String action = "agree";
		
		// Update the agreed to flag
		try {
			// createNewFile does nothing if the flag file already exists, so accepting again is
			// harmless. A failure is only logged at finest level, and the "agree" outcome is
			// returned anyway.
			new File(FLAG_FILE).createNewFile();
			LAPActivator.finest("agreeAction(): agreement accepted, flag file created");
		} catch (Exception e) {
			LAPActivator.finest("agreeAction(): flag file failed: " + e);
		}
				
		LAPActivator.exiting(CLASS, "agreeAction");
		return action;
	}
	
	/**
	 * Action taken when the user does not agree with the license.
	 * 
	 * @return the string "disagree"
	 */
	public Object disagreeAction() {
		LAPActivator.entering(CLASS, "disagreeAction");
		String action = "disagree";
		LAPActivator.exiting(CLASS, "disagreeAction");
		return action;
	}
	
	/**
	 * Returns the user back to the main license page 
	 * so they can read again if so desired.
	 * 
	 * @return the string "returnMain"
	 */
	public Object returnFromDisagreeAction() {
		LAPActivator.entering(CLASS, "returnFromDisagreeAction");
		String action = "returnMain";
		LAPActivator.exiting(CLASS, "returnFromDisagreeAction");
		return action;
	}
	
	/**
	 * Selects the Non IBM License for display.
	 * 
	 * @return the string "returnMain"
	 */
	public Object printNonIBMAction() {
		LAPActivator.entering(CLASS, "printNonIBMAction");
		selectedLicense = THIRD_PARTY_LICENSE;
		String action = "returnMain";		
		LAPActivator.exiting(CLASS, "printNonIBMAction");
		return action;
	}
	
	/**
	 * Selects the IBM License for display.
	 * 
	 * @return the string "returnMain"
	 */
	public Object printIBMAction() {
		LAPActivator.entering(CLASS, "printIBMAction");
		selectedLicense = PROGRAM_LICENSE;
		String action = "returnMain";		
		LAPActivator.exiting(CLASS, "printIBMAction");
		return action;
	}
	
	/**
	 * Selects the RHEV-H License for display.
	 * 
	 * @return the string "returnMain"
	 */
	public Object printRHEVHAction() {
		LAPActivator.entering(CLASS, "printRHEVHAction");
		selectedLicense = RHEVH_LICENSE;
		String action = "returnMain";		
		LAPActivator.exiting(CLASS, "printRHEVHAction");
		return action;
	}

	/**
	 * Shuts the appliance down according to the time specified in this
	 * class SHUTDOWN_COMMAND.
	 * 
	 * @return the string "terminate"
	 */
	public Object terminateAction() {
		LAPActivator.entering(CLASS, "terminateAction");
		
		String action = "terminate";
		
		// If the user doesn't agree to the license agreement, shut the appliance down
		LAPActivator.finest("terminateAction(): attempting to shut down appliance");
		try {
			// The command is started but not awaited, and its exit status is not checked. The
			// decline confirmation is hidden as soon as the process launches.
			Runtime.getRuntime().exec(SHUTDOWN_COMMAND);
			showDeclineConfirmation = false;
		} catch (Exception ce) {
			LAPActivator.finest("terminateAction(): shutdown failed: " + ce);
			ce.printStackTrace();
		}
		
		LAPActivator.exiting(CLASS, "terminateAction");
		return action;
	}

}
