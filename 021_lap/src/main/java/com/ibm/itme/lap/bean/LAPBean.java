/*
 * Backs a JSF license-acceptance page. It supplies localized labels, the language and license
 * drop-down choices, and the license text read from UTF-16 files under LA_BASE_DIR, and it handles
 * the agree, decline and print actions. The request locale captured at construction drives the
 * main-page labels. selectedLanguage is first derived from that locale and later changed by the
 * page; it picks both the license-file suffix and the locale for the agreed and not-agreed
 * strings. selectedLicense chooses which files getLicenseAgreementText reads. Agreeing creates a
 * flag file, and confirming a decline runs a shutdown command.
 */
package com.ibm.itme.lap.bean;

import com.ibm.itme.lap.LAPActivator;
import com.ibm.itme.lap.util.LAPStringFetcher;
import com.ibm.itme.utils.common.ApplianceVersionReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

public class LAPBean {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" 
        + "(C) COPYRIGHT 2011\n" 
        + "All Rights Reserved. US Government Users restricted Rights - \n"
        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Run through Runtime.exec by terminateAction, which splits the string on whitespace into the
     * program and its arguments.
     */
    protected static final String SHUTDOWN_COMMAND = "/usr/smrshbin/smshutdown -t now";
    /**
     * Created empty by agreeAction; only its existence records acceptance, and no content is ever
     * written to it.
     */
    protected static final String FLAG_FILE = "/opt/ibm/director/vmi/data/.licenseaccepted";
    /**
     * Directory prefix for every license path. The LA_, LI_ and rhevhb/LA_ names are followed
     * directly by a language code, e.g. LA_BASE_DIR + "/LA_" + "de" gives .../license/LA_de.
     */
    protected static final String LA_BASE_DIR = "/opt/ibm/director/vmi/data/license";
    protected static final String LICENSE_AGREEMENT_FILE = "/LA_";
    protected static final String LICENSE_INFORMATION_FILE = "/LI_";
    protected static final String NON_IBM_LICENSE_FILE = "/non_ibm_license";
    protected static final String RHEVH_LICENSE_FILE = "/rhevhb/LA_";
    /**
     * HTML break inserted before each line read from a license file, and between the two parts of
     * the program license.
     */
    protected static final String LINE_BREAK = "<br/>";
    /**
     * Each language code serves as both a file-name suffix and a drop-down value.
     * TRADITIONAL_CHINESE alone carries a country part, which getSelectedLanguageLocale splits
     * off.
     */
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
    /**
     * Values of the license drop-down, compared by getLicenseAgreementText. These are item values,
     * not the labels shown; the labels come from LAPStringFetcher.
     */
    protected static final String PROGRAM_LICENSE = "Program License";
    protected static final String RHEVH_LICENSE = "RHEV-H License";
    protected static final String THIRD_PARTY_LICENSE = "Other Third-Party Licenses";

    /**
     * Field initializers run in declaration order, so m_locale is filled from the current request
     * before selectedLanguage is derived from it. With no FacesContext it stays null and the
     * language falls back to English.
     */
    protected Locale m_locale = getLocale();
    protected String selectedLanguage = getLanguage();
    /**
     * The program license is shown until the drop-down or a print action changes this.
     */
    protected String selectedLicense = PROGRAM_LICENSE;
    protected String applianceVersion = null;
    /**
     * Cleared only after the shutdown command starts without an exception.
     */
    protected boolean showDeclineConfirmation = true;
    protected boolean showNonIBMLink = true;
    protected boolean showLanguageSelection = true;
    protected boolean mainLicenseAccepted = false;
        
    /**
     * Class name passed to the entering and exiting trace calls.
     */
    private static final String CLASS = LAPBean.class.getName();

	/**
	 * Main-page labels use m_locale, the request locale, not selectedLanguage. They therefore stay
	 * in the request language when the user picks another license language.
	 */
	public String getLapMainTitle() {
        return LAPStringFetcher.getString("LAPMAIN_TITLE", m_locale);
    }
    public String getLapMainInstructions() {
        return LAPStringFetcher.getString("LAPMAIN_INSTRUCTIONS", m_locale);
    }
    public String getLapMainIAgree() {
        return LAPStringFetcher.getString("LAPMAIN_I_AGREE", m_locale);
    }
    public String getLapMainIDoNotAgree() {
        return LAPStringFetcher.getString("LAPMAIN_I_DO_NOT_AGREE", m_locale);
    }
    public String getLapMainPrint() {
        return LAPStringFetcher.getString("LAPMAIN_PRINT", m_locale);
    }
    /**
     * The language names are fixed strings written as Unicode escapes and do not depend on any
     * locale, so each entry reads the same whatever language is active.
     */
    public String getLapMainCzech() {
        return  "\u010De\u0161tina";
    }
    public String getLapMainEnglish() {
        return "English";
    }
    public String getLapMainFrench() {
        return "fran\u00e7ais"; //   00e7 0061 0069 0073 
    }
    public String getLapMainGerman() {
        return "Deutsch";
    }
    public String getLapMainGreek() {
        return "\u0395\u03BB\u03BB\u03B7\u03BD\u03B9\u03BA\u03AC"; // 0395 03bb 03bb 03b7 03bd 03b9 03ba 03ac
    }
    public String getLapMainIndonesian() {
        return  "Bahasa Indonesia";
    }
    public String getLapMainItalian() {
        return "italiano";
    }
    public String getLapMainJapanese() {
        return "\u65e5\u672c\u8a9e"; // 65e5 672c 8a9e
    }
    public String getLapMainKorean() {
        return "\ud55c\uad6d\uc5b4"; //  d55c 
    }
    public String getLapMainLithuanian() {
        return "lietuvi\u0173";
    }
    public String getLapMainPolish() {
        return  "polski";
    }
    public String getLapMainPortuguese() {
        return  "portugu\u00eas (Brasil)";
    }
    public String getLapMainRussian() {
        return  "\u0440\u0443\u0441\u0441\u043A\u0438\u0439"; //0440 0443 0441 0441 043A 0438 0439
    }
    public String getLapMainSlovenian() {
        return "sloven\u0161\u010Dina";
    }
    public String getLapMainSpanish() {
        return  "espa\u00f1ol"; // 00f1
    }
    public String getLapMainSimplifiedChinese() {
        return  "\u4E2D\u6587\uFF08\u7B80\u4F53\u4E2D\u6587\uFF09"; // 4e2d 6587 ff08 7b80 4f53 4e2d 6587 ff09
    }
    public String getLapMainTraditionalChinese() {
        return  "\u4E2D\u6587\uFF08\u7E41\u9AD4\u4E2D\u6587\uFF09";
    }
    public String getLapMainTurkish() {
        return  "T\u00fcrk\u00e7e"; // 00fc 00e7
    }
    public String getLapMainProgramLicense() {
        return LAPStringFetcher.getString("LAPMAIN_PROGRAM_LICENSE", m_locale);
    }
    public String getLapMainRhevhLicense() {
        return LAPStringFetcher.getString("LAPMAIN_RHEVH_LICENSE", m_locale);
    }
    public String getLapMainIBMPrograms() {
        return LAPStringFetcher.getString("LAPMAIN_IBM_PROGRAMS", m_locale);
    }
    public String getLapMainSeparatelyLicensedCode() {
        return LAPStringFetcher.getString("LAPMAIN_SEPARATELY_LICENSED_CODE", m_locale);
    }
    public String getLapMainThirdPartyLicenses() {
        return LAPStringFetcher.getString("LAPMAIN_THIRD_PARTY_LICENSES", m_locale);
    }
    public String getLapMainAgreements() {
        return LAPStringFetcher.getString("LAPMAIN_AGREEMENTS", m_locale);
    }
    public String getLapMainLanguage() {
        return LAPStringFetcher.getString("LAPMAIN_LANGUAGE", m_locale);
    }
    public String getLapMainAgreementText() {
        return LAPStringFetcher.getString("LAPMAIN_AGREEMENT_TEXT", m_locale);
    }
    public String getLapMainPrintInstructions() {
        return LAPStringFetcher.getString("LAPMAIN_PRINT_INSTRUCTIONS", m_locale);
    }
    public String getLapLocaleLanguage() {
        return LAPStringFetcher.getString("LAPLOCALE_LANGUAGE", m_locale);
    }
    /**
     * Builds a fresh list on each call. Every value is a code that isSupportedLanguage accepts, so
     * a choice posted from this list always passes setSelectedLanguage.
     */
    public ArrayList<SelectItem> getLapMainLanguageItems() {
        ArrayList<SelectItem> languageItems = new ArrayList<SelectItem>();
        languageItems.add(new SelectItem(INDONESIAN, getLapMainIndonesian()));
        languageItems.add(new SelectItem(CZECH, getLapMainCzech()));
        languageItems.add(new SelectItem(GERMAN, getLapMainGerman()));
        languageItems.add(new SelectItem(ENGLISH, getLapMainEnglish()));
        languageItems.add(new SelectItem(SPANISH, getLapMainSpanish()));
        languageItems.add(new SelectItem(FRENCH, getLapMainFrench()));
        languageItems.add(new SelectItem(GREEK, getLapMainGreek()));
        languageItems.add(new SelectItem(ITALIAN, getLapMainItalian() ));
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
     * Item values are the constants that getLicenseAgreementText matches. The third-party entry is
     * labelled with the separately-licensed-code string rather than the third-party one.
     */
    public ArrayList<SelectItem> getLapLicenseItems() {
        ArrayList<SelectItem> licenseItems = new ArrayList<SelectItem>();
        licenseItems.add(new SelectItem(PROGRAM_LICENSE, getLapMainProgramLicense()));
        licenseItems.add(new SelectItem(RHEVH_LICENSE, getLapMainRhevhLicense()));
        licenseItems.add(new SelectItem(THIRD_PARTY_LICENSE, getLapMainSeparatelyLicensedCode()));
        return licenseItems;
    }
    
    /**
     * Chooses the files by selectedLicense. It returns null when selectedLicense matches none of
     * the three constants, and an empty string for a missing file.
     */
    public String getLicenseAgreementText()
    {
        String text = null;
        if (selectedLicense.equals(PROGRAM_LICENSE) )
        {
            // Agreement and information files are joined with one extra break; each file's lines
            // already start with their own break.
            text = getLicenseFile(LA_BASE_DIR + LICENSE_AGREEMENT_FILE + selectedLanguage) + LINE_BREAK +
                   getLicenseFile(LA_BASE_DIR + LICENSE_INFORMATION_FILE + selectedLanguage);
        }
        else if (selectedLicense.equals(RHEVH_LICENSE))
        {
            text = getLicenseFile(LA_BASE_DIR + RHEVH_LICENSE_FILE + selectedLanguage);
        }
        else if (selectedLicense.equals(THIRD_PARTY_LICENSE))
        {
            // The third-party text comes from a single file with no language suffix.
            text = getLicenseFile(LA_BASE_DIR + NON_IBM_LICENSE_FILE );
        }
        return text;
    }
    
    /**
     * Same text as the program-license branch of getLicenseAgreementText, whatever selectedLicense
     * holds.
     */
    public String getLicenseAgreement()
    {
        return getLicenseFile(LA_BASE_DIR + LICENSE_AGREEMENT_FILE + selectedLanguage)
               + LINE_BREAK
               + getLicenseFile(LA_BASE_DIR + LICENSE_INFORMATION_FILE + selectedLanguage);
    }
    
    public String getNonIBMLicenseAgreement()
    {
        return getLicenseFile(LA_BASE_DIR + NON_IBM_LICENSE_FILE);
    }
    
    public String getRhevhLicenseAgreement()
    {
        return getLicenseFile(LA_BASE_DIR + RHEVH_LICENSE_FILE + selectedLanguage);
    }
    
    /**
     * Never throws: any failure is logged and whatever was read so far is returned, so a missing
     * file yields "". Lines "a" and "b" come back as "<br/>a<br/>b", because readLine drops the
     * original line terminators.
     */
    protected String getLicenseFile(String file)
    {
        // Read the UTF-16 license file, putting a line break before each line
        StringBuffer sb = new StringBuffer();
        BufferedReader in = null;
    
        try
        {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-16"));
            String buffer = in.readLine();
            while (buffer != null)
            {
                // The break goes before each line, so the result starts with a break and has none
                // trailing.
                sb.append(LINE_BREAK);
                sb.append(buffer);
                buffer = in.readLine();     
            }
            in.close();
        }
        catch (Exception e)
        {
            LAPActivator.finest("getLicenseFile() exception reading file: " + e);
            e.printStackTrace();
        }
        return sb.toString();
    }
    
    /**
     * These post-decision strings use the locale built from selectedLanguage, so they follow the
     * user's language choice instead of the request locale.
     */
    public String getLapAgreedRedirect() {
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

    /**
     * Splits at most once on the underscore: "zh_TW" becomes language zh with country TW, while
     * "fr" has no underscore and becomes a language-only locale. selectedLanguage must be
     * non-null, which the setter and listener preserve.
     */
    private Locale getSelectedLanguageLocale() {
        String[] parts = selectedLanguage.split("_", 2);
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(selectedLanguage);
    }
        
    /**
     * Caches the request locale in m_locale. Outside a JSF request it returns null, and later
     * calls try again until a context exists.
     */
    protected Locale getLocale(){
        if (null == m_locale) {
            FacesContext context = FacesContext.getCurrentInstance();
            if (null != context) {
                m_locale = context.getExternalContext().getRequestLocale();
            }
        }
        return m_locale;
    }
    
    /**
     * Maps the locale to one of the supported codes, defaulting to English for a null locale or an
     * unlisted language. Examples: zh with country TW gives zh_TW, zh with any other country gives
     * zh, pt_BR gives pt, and nl gives en.
     */
    protected String getLanguage() {
        String language = ENGLISH;
        Locale locale = getLocale();
        if (null != locale) {
            language = locale.getLanguage();
            // Chinese is tested first because the country decides between the two Chinese codes.
            // Comparisons ignore case, but the stored value is always the constant.
            if (language.equalsIgnoreCase(SIMPLIFIED_CHINESE)){
                if (locale.getCountry().equals("TW")) { //$NON-NLS-1$
                    language = TRADITIONAL_CHINESE;
                } else {
                    language = SIMPLIFIED_CHINESE;
                }
            }
            else if (language.equalsIgnoreCase(CZECH))
            {
                language = CZECH;
            }
            else if (language.equalsIgnoreCase(ENGLISH))
            {
                language = ENGLISH;
            }
            else if (language.equalsIgnoreCase(FRENCH))
            {
                language = FRENCH;
            }
            else if (language.equalsIgnoreCase(GERMAN))
            {
                language = GERMAN;
            }
            else if (language.equalsIgnoreCase(GREEK))
            {
                language = GREEK;
            }
            else if (language.equalsIgnoreCase(INDONESIAN))
            {
                language = INDONESIAN;
            }
            else if (language.equalsIgnoreCase(ITALIAN))
            {
                language = ITALIAN;
            }
            else if (language.equalsIgnoreCase(JAPANESE))
            {
                language = JAPANESE;
            }
            else if (language.equalsIgnoreCase(KOREAN))
            {
                language = KOREAN;
            }
            else if (language.equalsIgnoreCase(LITHUANIAN))
            {
                language = LITHUANIAN;
            }
            else if (language.equalsIgnoreCase(POLISH))
            {
                language = POLISH;
            }
            else if (language.equalsIgnoreCase(PORTUGUESE))
            {
                language = PORTUGUESE;
            }
            else if (language.equalsIgnoreCase(RUSSIAN))
            {
                language = RUSSIAN;
            }
            else if (language.equalsIgnoreCase(SLOVENIAN))
            {
                language = SLOVENIAN;
            }
            else if (language.equalsIgnoreCase(SPANISH))
            {
                language = SPANISH;
            }
            else if (language.equalsIgnoreCase(SIMPLIFIED_CHINESE))
            {
                language = SIMPLIFIED_CHINESE;
            }
            else if (language.equalsIgnoreCase(TRADITIONAL_CHINESE))
            {
                language = TRADITIONAL_CHINESE;
            }
            else if (language.equalsIgnoreCase(TURKISH))
            {
                language = TURKISH;
            } 
             else {
                language = ENGLISH;
            }            
        }
        return language;
    }
    
    public String getSelectedLanguage() {
        LAPActivator.finest("getSelectedLanguage() = " + selectedLanguage);
        return selectedLanguage;
    }
    
    /**
     * Unsupported values, including null, are ignored and the previous language is kept. This
     * limits file names to the known suffixes.
     */
    public void setSelectedLanguage(String language) {
        LAPActivator.finest("setSelectedLanguage() = " + language);
        if (isSupportedLanguage(language)) {
            selectedLanguage = language;
        }
    }
    
    /**
     * Listener counterpart of the setter, applying the same check. A null or non-String new value
     * leaves the language unchanged.
     */
    public void selectedLanguageChanged(ValueChangeEvent event) {
        LAPActivator.finest("selectedLanguageChanged() = " + event.getNewValue());
        if (event.getNewValue() instanceof String && isSupportedLanguage((String) event.getNewValue())) {
            selectedLanguage = (String) event.getNewValue();
        }
    }
    
    /**
     * Exact, case-sensitive match against the 18 codes. A new language needs its constant added
     * here, in getLanguage and in the drop-down list.
     */
    private static boolean isSupportedLanguage(String language) {
        return Arrays.asList(CZECH, ENGLISH, FRENCH, GERMAN, GREEK, INDONESIAN, ITALIAN, JAPANESE,
                KOREAN, LITHUANIAN, POLISH, PORTUGUESE, RUSSIAN, SLOVENIAN, SPANISH,
                SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE, TURKISH).contains(language);
    }
    public String getSelectedLicense() {
        LAPActivator.finest("getSelectedLicense() = " + selectedLicense);
        return selectedLicense;
    }
    
    /**
     * Any string is stored; a value matching no license constant makes getLicenseAgreementText
     * return null.
     */
    public void setSelectedLicense(String license) {
        LAPActivator.finest("setSelectedLicense() = " + license);
        selectedLicense = license;
    }
    
    /**
     * A non-String or null new value leaves the current license in place.
     */
    public void selectedLicenseChanged(ValueChangeEvent event) {
        LAPActivator.finest("selectedLicenseChanged() = " + event.getNewValue());
        if (event.getNewValue() instanceof String) {
            selectedLicense = (String) event.getNewValue();
        }
    }
    
    /**
     * Reads the version once and caches "<version> <build>" in applianceVersion, joined by a
     * space, for later calls.
     */
    public String getApplianceVersion() 
    { 
      if(applianceVersion == null)
      { 
        ApplianceVersionReader bvt = new ApplianceVersionReader(); 
        applianceVersion = bvt.getApplVersion() + " " + bvt.getApplBuildVersion(); 
        if (applianceVersion == null)  
        { 
          return ""; 
        } 
      } 
      return applianceVersion; 
    }
    
    public boolean getShowDeclineConfirmation()
    {
        return showDeclineConfirmation;
    }
    
    public void setShowDeclineConfirmation(boolean showDeclineConfirmation)
    {
        this.showDeclineConfirmation = showDeclineConfirmation;
    }
    
    public boolean getShowNonIBMLink()
    {
        return showNonIBMLink;
    }
    
    public void setShowNonIBMLink(boolean showNonIBMLink)
    {
        this.showNonIBMLink = showNonIBMLink;
    }
    
    public boolean getShowLanguageSelection()
    {
        return showLanguageSelection;
    }
    
    public void setShowLanguageSelection(boolean showLanguageSelection)
    {
        this.showLanguageSelection = showLanguageSelection;
    }
    
    /**
     * Returns the navigation outcome "agree" whether or not the flag file could be created.
     * createNewFile leaves an existing file alone and returns false, so agreeing again has no
     * further effect.
     */
    public Object agreeAction()
    {
        LAPActivator.entering(CLASS, "agreeAction");
        String action = "agree";
        
        try 
        {
            // If they agree, create the flag file
            new File(FLAG_FILE).createNewFile();
            LAPActivator.finest("agreeAction(): agreement accepted, flag file created");
        }
        catch (Exception e)
        {
            LAPActivator.finest("agreeAction(): flag file failed: " + e);
        }
        
        LAPActivator.exiting(CLASS, "agreeAction");
        return action;
    }
    
    /**
     * Only returns an outcome string; no state changes until terminateAction runs.
     */
    public Object disagreeAction()
    {
        LAPActivator.entering(CLASS, "disagreeAction");
        String action = "disagree";
        LAPActivator.exiting(CLASS, "disagreeAction");
        return action;
    }
    
    public Object returnFromDisagreeAction()
    {
        LAPActivator.entering(CLASS, "returnFromDisagreeAction");
        String action = "returnMain";
        LAPActivator.exiting(CLASS, "returnFromDisagreeAction");
        return action;
    }
    
    /**
     * Each print action only switches selectedLicense and returns "returnMain", so the next
     * rendering reads that license's text.
     */
    public Object printNonIBMAction()
    {
        LAPActivator.entering(CLASS, "printNonIBMAction");
        selectedLicense = THIRD_PARTY_LICENSE;
        String action = "returnMain";
        LAPActivator.exiting(CLASS, "printNonIBMAction");
        return action;
    }
    
    public Object printIBMAction()
    {
        LAPActivator.entering(CLASS, "printIBMAction");
        selectedLicense = PROGRAM_LICENSE;
        String action = "returnMain";
        LAPActivator.exiting(CLASS, "printIBMAction");
        return action;
    }
    
    public Object printRHEVHAction()
    {
        LAPActivator.entering(CLASS, "printRHEVHAction");
        selectedLicense = RHEVH_LICENSE;
        String action = "returnMain";
        LAPActivator.exiting(CLASS, "printRHEVHAction");
        return action;
    }
    
    /**
     * exec starts the command without waiting for it to finish. The outcome "terminate" is
     * returned even when the command could not be started, and in that case
     * showDeclineConfirmation stays true.
     */
    public Object terminateAction() 
    {
        LAPActivator.entering(CLASS, "terminateAction");
        String action = "terminate";
        // If they don't agree, shutdown the appliance:
        LAPActivator.finest("terminateAction(): attempting to shut down appliance");
        try
        {
            Runtime.getRuntime().exec(SHUTDOWN_COMMAND);
            showDeclineConfirmation = false;
        }
        catch (Exception ce) 
        {
            LAPActivator.finest("agreeAction(): shutdown failed: " + ce);
            ce.printStackTrace();
        }
        
        LAPActivator.exiting(CLASS, "terminateAction");
        return action;
    }
}
