/*
 * Serves the license acceptance pages as a JavaServer Faces bean: it supplies localized labels
 * through LAPStringFetcher, builds the language and license menus, and returns license text read
 * from files on disk. The request locale is captured when the bean is built and mapped to one of
 * the supported language codes, which then picks both the locale for the language names and the
 * suffix of the license file names. The selected language and license are changed by setters or
 * value-change listeners and read back by the text getters. Action methods return navigation
 * outcome strings; agreeing creates a flag file and terminating runs a shutdown command.
 */
package com.ibm.itme.lap.bean;

import com.ibm.itme.lap.LAPActivator;
import com.ibm.itme.lap.util.LAPStringFetcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

public class LAPBean
{
    final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    
    //
    // Supporting files and contents
    //
    protected static final String SHUTDOWN_COMMAND = "/usr/smrshbin/smshutdown -t now";
    /**
     * Marker file that agreeAction creates with createNewFile, so it is empty; nothing in this
     * class reads it.
     */
    protected static final String FLAG_FILE = "/opt/ibm/director/vmi/data/.licenseaccepted";
    /**
     * Root directory for every license file; the path pieces below start with a slash and are
     * appended to it, and the LA_ and LI_ pieces then get the language code, so French program
     * text comes from LA_BASE_DIR + "/LA_fr" followed by LA_BASE_DIR + "/LI_fr".
     */
    protected static final String LA_BASE_DIR = "/opt/ibm/director/vmi/data/license";
    protected static final String LICENSE_AGREEMENT_FILE = "/LA_";
    protected static final String LICENSE_INFORMATION_FILE = "/LI_";
    /**
     * Read without a language suffix, so the same file is shown whatever language is picked.
     */
    protected static final String NON_IBM_LICENSE_FILE = "/non_ibm_license";
    /**
     * Sits in a subdirectory of the base directory and, like the agreement prefix, is followed by
     * the selected language code.
     */
    protected static final String RHEVH_LICENSE_FILE = "/rhevhb/LA_";
    
    /**
     * HTML break placed before every file line and between the two program documents, so the
     * returned text is meant to be rendered as markup rather than plain text.
     */
    protected static final String LINE_BREAK = "<br/>";        
    
    //
    // Language codes
    //
    protected static final String CZECH = "cs";
    /**
     * Each code serves both as the value of a language menu item and as the license file name
     * suffix, so changing one changes which files are opened.
     */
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
    /**
     * Only code carrying a country part; getSelectedLanguageLocale splits it at the underscore,
     * and getLanguage produces it from a zh locale whose country is TW.
     */
    protected static final String TRADITIONAL_CHINESE = "zh_TW";
    protected static final String TURKISH = "tr";    
    
    //
    //  License selection
    //    
    protected static final String PROGRAM_LICENSE = "Program License";
    protected static final String RHEVH_LICENSE = "RHEV-H License";
    protected static final String THIRD_PARTY_LICENSE = "Other Third-Party Licenses";
    
    /**
     * Class name passed to the entering and exiting trace calls of the action methods.
     */
    private static final String CLASS = LAPBean.class.getName();

    //
    // Session variables
    // 
    protected Locale m_locale = getLocale();
    /**
     * Field initializers run top to bottom, so m_locale has already been filled from the request
     * when getLanguage runs here; getLanguage falls back to "en" when no locale is available, so
     * this always starts as a supported code.
     */
    protected String selectedLanguage = getLanguage();
    protected String selectedLicense = PROGRAM_LICENSE;
    /**
     * Cleared only by terminateAction, after the shutdown command was started without an
     * exception.
     */
    protected boolean showDeclineConfirmation = true;
    protected boolean showNonIBMLink = true;     
    protected boolean showLanguageSelection = true;
    protected boolean mainLicenseAccepted = false;        
    
    /**
     * Constructor of the LAPBean class.
     */
    public LAPBean()
    {
    }    
    
    ///////////////////////////////////////////////////////////////
    //                   
    // LAP main page strings
    //      
    
    public String getLapMainTitle()
    {
        // Page texts in this group use the request locale m_locale, which stays null when the bean
        // is built while no FacesContext is current.
        return LAPStringFetcher.getString("LAPMAIN_TITLE", m_locale);
    }

    public String getLapMainInstructions()
    {
        return LAPStringFetcher.getString("LAPMAIN_INSTRUCTIONS", m_locale);
    }

    public String getLapMainIAgree()
    {
        return LAPStringFetcher.getString("LAPMAIN_I_AGREE", m_locale);
    }

    public String getLapMainIDoNotAgree()
    {
        return LAPStringFetcher.getString("LAPMAIN_I_DO_NOT_AGREE", m_locale);
    }

    public String getLapMainPrint()
    {
        return LAPStringFetcher.getString("LAPMAIN_PRINT", m_locale);
    }

    public String getLapMainCzech()
    {
        // Language names are looked up in the currently selected language instead of the request
        // locale, so the menu labels follow the user's pick.
        return LAPStringFetcher.getString("LAPMAIN_CZECH", getSelectedLanguageLocale());
    }

    public String getLapMainEnglish()
    {
        return LAPStringFetcher.getString("LAPMAIN_ENGLISH", getSelectedLanguageLocale());
    }

    public String getLapMainFrench()
    {
        return LAPStringFetcher.getString("LAPMAIN_FRENCH", getSelectedLanguageLocale());
    }

    public String getLapMainGerman()
    {
        return LAPStringFetcher.getString("LAPMAIN_GERMAN", getSelectedLanguageLocale());
    }

    public String getLapMainGreek()
    {
        return LAPStringFetcher.getString("LAPMAIN_GREEK", getSelectedLanguageLocale());
    }

    public String getLapMainIndonesian()
    {
        return LAPStringFetcher.getString("LAPMAIN_INDONESIAN", getSelectedLanguageLocale());
    }

    public String getLapMainItalian()
    {
        return LAPStringFetcher.getString("LAPMAIN_ITALIAN", getSelectedLanguageLocale());
    }

    public String getLapMainJapanese()
    {
        return LAPStringFetcher.getString("LAPMAIN_JAPANESE", getSelectedLanguageLocale());
    }

    public String getLapMainKorean()
    {
        return LAPStringFetcher.getString("LAPMAIN_KOREAN", getSelectedLanguageLocale());
    }

    public String getLapMainLithuanian()
    {
        return LAPStringFetcher.getString("LAPMAIN_LITHUANIAN", getSelectedLanguageLocale());
    }

    public String getLapMainPolish()
    {
        return LAPStringFetcher.getString("LAPMAIN_POLISH", getSelectedLanguageLocale());
    }

    public String getLapMainPortuguese()
    {
        return LAPStringFetcher.getString("LAPMAIN_PORTUGUESE", getSelectedLanguageLocale());
    }

    public String getLapMainRussian()
    {
        return LAPStringFetcher.getString("LAPMAIN_RUSSIAN", getSelectedLanguageLocale());
    }

    public String getLapMainSlovenian()
    {
        return LAPStringFetcher.getString("LAPMAIN_SLOVENIAN", getSelectedLanguageLocale());
    }

    public String getLapMainSpanish()
    {
        return LAPStringFetcher.getString("LAPMAIN_SPANISH", getSelectedLanguageLocale());
    }

    public String getLapMainSimplifiedChinese()
    {
        return LAPStringFetcher.getString("LAPMAIN_SIMPLIFIED_CHINESE", getSelectedLanguageLocale());
    }

    public String getLapMainTraditionalChinese()
    {
        return LAPStringFetcher.getString("LAPMAIN_TRADITIONAL_CHINESE", getSelectedLanguageLocale());
    }

    public String getLapMainTurkish()
    {
        return LAPStringFetcher.getString("LAPMAIN_TURKISH", getSelectedLanguageLocale());
    }    
    
    public String getLapMainProgramLicense()
    {
        return LAPStringFetcher.getString("LAPMAIN_PROGRAM_LICENSE", m_locale);
    }    

    public String getLapMainRhevhLicense()
    {
        return LAPStringFetcher.getString("LAPMAIN_RHEVH_LICENSE", m_locale);
    }  
      
    public String getLapMainIBMPrograms()
    {
        return LAPStringFetcher.getString("LAPMAIN_IBM_PROGRAMS", m_locale);
    }      
    
    public String getLapMainSeparatelyLicensedCode()
    {
        return LAPStringFetcher.getString("LAPMAIN_SEPARATELY_LICENSED_CODE", m_locale);
    }

    public String getLapMainThirdPartyLicenses()
    {
        return LAPStringFetcher.getString("LAPMAIN_THIRD_PARTY_LICENSES", m_locale);
    }

    public String getLapMainAgreements()
    {
        return LAPStringFetcher.getString("LAPMAIN_AGREEMENTS", m_locale);
    }

    public String getLapMainLanguage()
    {
        return LAPStringFetcher.getString("LAPMAIN_LANGUAGE", m_locale);
    }

    public String getLapMainAgreementText()
    {
        return LAPStringFetcher.getString("LAPMAIN_AGREEMENT_TEXT", m_locale);
    }      
    
    public String getLapMainPrintInstructions()
    {
        return LAPStringFetcher.getString("LAPMAIN_PRINT_INSTRUCTIONS", m_locale);
    }    
    
    ///////////////////////////////////////////////////////////////
    //                   
    // LAP locale strings
    //    
    
    public String getLapLocaleLanguage()
    {
        return LAPStringFetcher.getString("LAPLOCALE_LANGUAGE", m_locale);
    }   
    
    
    ///////////////////////////////////////////////////////////////
    //                   
    // Models for selectOneMenu items
    //          
    public ArrayList<SelectItem> getLapMainLanguageItems()
    {
        // Menu order follows the add calls; each item's value is the code stored into
        // selectedLanguage when chosen, and its label comes from the selected-language lookups
        // above.
        ArrayList<SelectItem> languageItems = new ArrayList<SelectItem>();

        languageItems.add(new SelectItem(CZECH, getLapMainCzech()));
        languageItems.add(new SelectItem(ENGLISH, getLapMainEnglish()));
        languageItems.add(new SelectItem(FRENCH, getLapMainFrench()));
        languageItems.add(new SelectItem(GERMAN, getLapMainGerman()));
        languageItems.add(new SelectItem(GREEK, getLapMainGreek()));
        languageItems.add(new SelectItem(INDONESIAN, getLapMainIndonesian()));
        languageItems.add(new SelectItem(ITALIAN, getLapMainItalian()));        
        languageItems.add(new SelectItem(JAPANESE, getLapMainJapanese()));
        languageItems.add(new SelectItem(KOREAN, getLapMainKorean()));
        languageItems.add(new SelectItem(LITHUANIAN, getLapMainLithuanian()));
        languageItems.add(new SelectItem(POLISH, getLapMainPolish()));        
        languageItems.add(new SelectItem(PORTUGUESE, getLapMainPortuguese()));
        languageItems.add(new SelectItem(RUSSIAN, getLapMainRussian()));
        languageItems.add(new SelectItem(SLOVENIAN, getLapMainSlovenian()));
        languageItems.add(new SelectItem(SPANISH, getLapMainSpanish()));        
        languageItems.add(new SelectItem(SIMPLIFIED_CHINESE, getLapMainSimplifiedChinese()));
        languageItems.add(new SelectItem(TRADITIONAL_CHINESE, getLapMainTraditionalChinese()));
        languageItems.add(new SelectItem(TURKISH, getLapMainTurkish()));                
        
        return languageItems;
    }    

    public ArrayList<SelectItem> getLapLicenseItems()
    {
        ArrayList<SelectItem> licenseItems = new ArrayList<SelectItem>();

        licenseItems.add(new SelectItem(PROGRAM_LICENSE, getLapMainProgramLicense()));
        licenseItems.add(new SelectItem(RHEVH_LICENSE, getLapMainRhevhLicense()));        
        // This option is labelled with the separately licensed code string, not with the
        // third-party licenses string.
        licenseItems.add(new SelectItem(THIRD_PARTY_LICENSE, getLapMainSeparatelyLicensedCode()));

        return licenseItems;
    }    
    
    public String getLicenseAgreementText()
    {
        String text = null;      
        
        // selectedLicense must be non-null, since equals is called on it; it starts as
        // PROGRAM_LICENSE and only the setter, the listener or the print actions replace it.
        if(selectedLicense.equals(PROGRAM_LICENSE))
        {
            // Program text is the agreement file, one break, then the information file, both
            // suffixed with the language; for "de" that reads "/LA_de" then "/LI_de" under the
            // base directory.
            text = getLicenseFile(LA_BASE_DIR+LICENSE_AGREEMENT_FILE+selectedLanguage) + 
                   LINE_BREAK + 
                   getLicenseFile(LA_BASE_DIR+LICENSE_INFORMATION_FILE+selectedLanguage);
        }
        else if(selectedLicense.equals(RHEVH_LICENSE))
        {
            text = getLicenseFile(LA_BASE_DIR+RHEVH_LICENSE_FILE+selectedLanguage);
        }
        else if(selectedLicense.equals(THIRD_PARTY_LICENSE))
        {
            text = getLicenseFile(LA_BASE_DIR+NON_IBM_LICENSE_FILE);
        }
        // Stays null when selectedLicense matches none of the three constants.
        return text;    
    }
    
    /**
     * Always returns the program license pair, whatever selectedLicense holds.
     */
    public String getLicenseAgreement()
    {
        return getLicenseFile(LA_BASE_DIR+LICENSE_AGREEMENT_FILE+selectedLanguage) + 
               LINE_BREAK + 
               getLicenseFile(LA_BASE_DIR+LICENSE_INFORMATION_FILE+selectedLanguage);
    } 
    
    public String getNonIBMLicenseAgreement()
    {
        return getLicenseFile(LA_BASE_DIR+NON_IBM_LICENSE_FILE);
    }     
    
    public String getRhevhLicenseAgreement()
    {
        return getLicenseFile(LA_BASE_DIR+RHEVH_LICENSE_FILE+selectedLanguage);
    }     
   
    /**
     * Returns the contents of a license file from disk
     * 
     * @param file The file to read
     * @return file contents
     */
    protected String getLicenseFile(String file)
    {
        // Lines are collected here so whatever was read before a failure is still returned; a
        // missing file yields an empty string instead of an exception.
        StringBuffer sb = new StringBuffer();
        BufferedReader in = null;
        try
        {
            // license files are stored in UTF-16; each line is prefixed with a line break
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-16")); 
            // readLine drops line terminators, so the break appended before each line is the only
            // separator and the result starts with a break; lines "A" and "B" give "<br/>A<br/>B".
            String buffer = in.readLine();
            while(buffer != null)
            {
                sb.append(LINE_BREAK);
                sb.append(buffer);
                buffer = in.readLine();
            }
            in.close();
        }
        catch(Exception e)
        {
            // Any error, such as a missing file, is only logged at FINEST and printed, and the
            // partial text built so far is returned.
            LAPActivator.finest("getLicenseFile() exception reading file: " + e);
            e.printStackTrace();
        }

        return sb.toString();
    }    

    ///////////////////////////////////////////////////////////////
    //
    // LAP agree view page strings
    //       
    
    public String getLapAgreedRedirect()
    {
        // Texts of the agreed and declined views follow the selected language, unlike the main
        // page texts that use the request locale.
        return LAPStringFetcher.getString("LAPAGREED_REDIRECT", getSelectedLanguageLocale());
    }     

    public String getLapNotAgreedDecline()
    {
        return LAPStringFetcher.getString("LAPNOTAGREED_DECLINE", getSelectedLanguageLocale());
    }
       
    public String getLapNotAgreedInstructions()
    {
        return LAPStringFetcher.getString("LAPNOTAGREED_INSTRUCTIONS", getSelectedLanguageLocale());
    }  
    
    public String getLapNotAgreedReally()
    {
        return LAPStringFetcher.getString("LAPNOTAGREED_REALLY", getSelectedLanguageLocale());
    }  

    public String getLapNotAgreedYes()
    {
        return LAPStringFetcher.getString("LAPNOTAGREED_YES", getSelectedLanguageLocale());
    }  

    public String getLapNotAgreedNo()
    {
        return LAPStringFetcher.getString("LAPNOTAGREED_NO", getSelectedLanguageLocale());
    }    

    private Locale getSelectedLanguageLocale()
    {
        // The limit of 2 keeps everything after the first underscore as the country, so "zh_TW"
        // becomes Locale("zh", "TW") and "fr" becomes Locale("fr") with no country.
        String[] parts = selectedLanguage.split("_", 2);
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(selectedLanguage);
    }

    ///////////////////////////////////////////////////////////////
    //                   
    // Support routines and actions
    //           

    /**
     * Attempt to determine the user's locale.
     * 
     * @return user locale
     */
    protected Locale getLocale()
    {
        // Caches the request locale in m_locale after the first successful lookup; while no
        // FacesContext is current it returns null and tries again on the next call.
        if(m_locale == null)
        {
            FacesContext context = FacesContext.getCurrentInstance();
            if(context != null)
            {
                m_locale = context.getExternalContext().getRequestLocale();
            }
        }
        return m_locale;
    }

    /**
     * Returns the string version of the user's language
     * 
     * @return supported language code, English if unsupported
     */
    protected String getLanguage()
    {
        String language = ENGLISH;

        Locale locale = getLocale();
        if(locale != null)
        {
            // Only the language part is kept, so a "pt_BR" locale maps to "pt" and the country is
            // dropped except in the Chinese case below.
            language = locale.getLanguage();

            // check for zh_TW case
            if(language.equalsIgnoreCase(SIMPLIFIED_CHINESE))
            {
                // A zh locale with country TW becomes "zh_TW"; any other zh locale stays "zh".
                if(locale.getCountry().equals("TW"))
                {
                    language = TRADITIONAL_CHINESE;
                }
            }            
            // make sure we have the proper support
            else if(!(language.equalsIgnoreCase(CZECH)
                   || language.equalsIgnoreCase(ENGLISH)                      
                   || language.equalsIgnoreCase(FRENCH)
                   || language.equalsIgnoreCase(GERMAN)
                   || language.equalsIgnoreCase(GREEK)
                   || language.equalsIgnoreCase(INDONESIAN)                   
                   || language.equalsIgnoreCase(ITALIAN)    
                   || language.equalsIgnoreCase(JAPANESE)
                   || language.equalsIgnoreCase(KOREAN)
                   || language.equalsIgnoreCase(LITHUANIAN)    
                   || language.equalsIgnoreCase(POLISH)
                   || language.equalsIgnoreCase(PORTUGUESE)
                   || language.equalsIgnoreCase(RUSSIAN)    
                   || language.equalsIgnoreCase(SLOVENIAN)                   
                   || language.equalsIgnoreCase(SPANISH)
                   || language.equalsIgnoreCase(SIMPLIFIED_CHINESE)
                   || language.equalsIgnoreCase(TRADITIONAL_CHINESE)
                   || language.equalsIgnoreCase(TURKISH)
                   ))
            {
                // Any language outside the list, such as "nl", falls back to English, so the
                // result is always one of the supported codes.
                language = ENGLISH;
            }
        }

        return language;
    }     
    
    public String getSelectedLanguage() 
    {
        LAPActivator.finest("getSelectedLanguage() = " + selectedLanguage);
        return selectedLanguage;
    }
    
    public void setSelectedLanguage(String language) 
    {
        LAPActivator.finest("setSelectedLanguage() = " + language);
        // Unsupported or null values become "en"; the match ignores case, so an accepted code is
        // stored with the caller's casing.
        selectedLanguage = isSupportedLanguage(language) ? language : ENGLISH;
    }

    private static boolean isSupportedLanguage(String language)
    {
        String[] supported = { CZECH, ENGLISH, FRENCH, GERMAN, GREEK, INDONESIAN, ITALIAN,
                               JAPANESE, KOREAN, LITHUANIAN, POLISH, PORTUGUESE, RUSSIAN,
                               SLOVENIAN, SPANISH, SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE, TURKISH };
        for(String code : supported)
        {
            // equalsIgnoreCase returns false for a null argument, so a null language counts as
            // unsupported.
            if(code.equalsIgnoreCase(language))
            {
                return true;
            }
        }
        return false;
    }
    
    public void selectedLanguageChanged(ValueChangeEvent event)
    {
        LAPActivator.finest("selectedLanguageChanged() = " + event.getNewValue());
        // Non-String new values, including null, leave the selection unchanged.
        if(event.getNewValue() instanceof String)
        {
            String language = (String)event.getNewValue();
            selectedLanguage = isSupportedLanguage(language) ? language : ENGLISH;
        }
    }    
    
    public String getSelectedLicense() 
    {
        LAPActivator.finest("getSelectedLicense() = " + selectedLicense);
        return selectedLicense;
    }
    
    public void setSelectedLicense(String license) 
    {
        LAPActivator.finest("setSelectedLicense() = " + license);
        // Stored without checking it against the three license constants; getLicenseAgreementText
        // then returns null for an unknown value and fails on null.
        selectedLicense = license;
    }
    
    public void selectedLicenseChanged(ValueChangeEvent event)
    {
        LAPActivator.finest("selectedLicenseChanged() = " + event.getNewValue());
        if(event.getNewValue() instanceof String)
        {
            // Same as the setter: any String is stored as is.
            selectedLicense = (String)event.getNewValue();
        }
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
     * Called when license is accepted
     * @return agreed action command
     */
    public Object agreeAction()
    {
        LAPActivator.entering(CLASS, "agreeAction");
        String action = "agree";
        
        try{
            // createNewFile returns false when the file already exists, so a repeated agreement
            // leaves it in place; an I/O or permission failure is only logged at FINEST and the
            // outcome is still "agree".
            File file = new File(FLAG_FILE);
            file.createNewFile();
            LAPActivator.finest("agreeAction(): agreement accepted, flag file created");
        }catch(Exception e){
            LAPActivator.finest("agreeAction(): flag file failed: " + e);
        }
        
        LAPActivator.exiting(CLASS, "agreeAction");
        
        // The returned string is the JSF navigation outcome for this action.
        return action;
    }    

    /**
     * Called when license is not accepted
     * @return disagreed action command
     */
    public Object disagreeAction()
    {
        LAPActivator.entering(CLASS, "disagreeAction");
        // Declining changes no state and writes nothing; only the outcome moves the user to the
        // decline view.
        String action = "disagree";
        LAPActivator.exiting(CLASS, "disagreeAction");
        
        return action;
    }   
    
    /**
     * Called when returning from disagreed license view
     * @return return to main view command
     */
    public Object returnFromDisagreeAction()
    {
        LAPActivator.entering(CLASS, "returnFromDisagreeAction");
        String action = "returnMain";
        LAPActivator.exiting(CLASS, "returnFromDisagreeAction");
        
        return action;
    }    

    /**
     * Called when initiating a print request from the main view
     * @return return to main view command
     */
    public Object printNonIBMAction()
    {
        LAPActivator.entering(CLASS, "printNonIBMAction");
        
        // Setting the selection here makes getLicenseAgreementText return this document when the
        // main view is shown again through the "returnMain" outcome.
        selectedLicense = THIRD_PARTY_LICENSE;
        
        String action = "returnMain";
        
        LAPActivator.exiting(CLASS, "printNonIBMAction");
        return action;
    } 
    
    /**
     * Called when initiating a print request from the main view
     * @return return to main view command
     */
    public Object printIBMAction()
    {
        LAPActivator.entering(CLASS, "printIBMAction");
        
        // Same pattern as printNonIBMAction, selecting the program agreement and information pair.
        selectedLicense = PROGRAM_LICENSE;
        
        String action = "returnMain";
        
        LAPActivator.exiting(CLASS, "printIBMAction");
        return action;
    }  
    
    /**
     * Called when initiating a print request from the main view
     * @return return to main view command
     */
    public Object printRHEVHAction()
    {
        LAPActivator.entering(CLASS, "printRHEVHAction");
        
        // Same pattern, selecting the per-language file in the RHEVH subdirectory.
        selectedLicense = RHEVH_LICENSE;
        
        String action = "returnMain";
        
        LAPActivator.exiting(CLASS, "printRHEVHAction");
        return action;
    }   
    
    /**
     * Called when terminating the application
     * @return terminate command
     */
    public Object terminateAction()
    {
        LAPActivator.entering(CLASS, "terminateAction");
        String action = "terminate";
        
        //try to shutdown the appliance
        LAPActivator.finest("terminateAction(): attempting to shut down appliance");
        try{
            // exec starts the command without waiting for it, so the method returns "terminate"
            // while the shutdown may still be running; the flag below is cleared only when the
            // process could be started.
            Runtime.getRuntime().exec(SHUTDOWN_COMMAND);
            showDeclineConfirmation = false;
        } catch (Exception ce) {
            // A failure to start the command is logged and printed, the decline confirmation stays
            // visible, and "terminate" is still returned.
            LAPActivator.finest("agreeAction(): shutdown failed: " + ce);
            ce.printStackTrace();
        }
        
        LAPActivator.exiting(CLASS, "terminateAction");
        return action;
    }     
}
