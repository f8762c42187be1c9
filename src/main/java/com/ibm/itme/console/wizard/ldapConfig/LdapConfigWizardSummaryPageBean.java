/*
 * Backs the summary page of an LDAP configuration wizard by turning the selections held on other
 * wizard page beans into localized text and boolean flags for the view. The sibling page beans are
 * looked up once, when this bean is constructed, and their current values are read on every call.
 * performPreProcessing fills the product name, initial text and SSL yes/no strings that the
 * getters later return. Each is...Displayed method compares one sibling selection against a fixed
 * value so the view can show or hide a section. validate and isHidden never stop the user from
 * moving past the page.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardServersPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;

public class LdapConfigWizardSummaryPageBean
  implements IWizardPage
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2014\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
  /**
   * Same literal that getPageName returns.
   */
  public static final String PAGE_NAME = "LdapConfigWizardSummaryPage";
  private static final String CLASS = LdapConfigWizardSummaryPageBean.class.getName();

  /**
   * These three stay null until performPreProcessing assigns them.
   */
  private String m_initialText = null;
  private String m_sslEnabledText = null;
  private String m_sslCertificateContentsProvided = null;
  
  /**
   * Starts empty, so the label and text getters insert an empty name until performPreProcessing
   * has run.
   */
  private String shortProductName = "";
  
  /**
   * Resolved through each bean's getInstance when this bean is built; later calls read whatever
   * state those instances hold at that moment.
   */
  LdapConfigWizardTypePageBean typeBean = LdapConfigWizardTypePageBean.getInstance();
  LdapConfigWizardSSLPageBean sslBean = LdapConfigWizardSSLPageBean.getInstance();
  LdapConfigWizardCMMPageBean cmmBean = LdapConfigWizardCMMPageBean.getInstance();
  CmmLdapConfigWizardServersPageBean serversBean = CmmLdapConfigWizardServersPageBean.getInstance();
  CmmLdapConfigWizardCAPageBean caBean = CmmLdapConfigWizardCAPageBean.getInstance();
  CmmLdapConfigWizardUAPageBean uaBean = CmmLdapConfigWizardUAPageBean.getInstance();

  /**
   * The table-of-contents title and the wizard title share the SUMMARY_TITLE key.
   */
  public String getWizardTOCTitle()
  {
    String s = ITMEConsoleStringFetcher.getString("SUMMARY_TITLE", ITMEConsoleUtils.getLocale());

    return s;
  }

  public String getWizardTitle() {
    String s = ITMEConsoleStringFetcher.getString("SUMMARY_TITLE", ITMEConsoleUtils.getLocale());

    return s;
  }

  public String getWizardDescription()
  {
    String s = ITMEConsoleStringFetcher.getString("LDAP_SUMMARY_HEADING", ITMEConsoleUtils.getLocale());

    return s;
  }

  public String getPageName()
  {
    return "LdapConfigWizardSummaryPage";
  }

  /**
   * Nothing needs clearing here, because performPreProcessing recomputes the derived strings each
   * time it runs.
   */
  public void reset()
  {
  }

  /**
   * Must run before the text getters return anything other than null or, for shortProductName, an
   * empty string.
   */
  public void performPreProcessing()
  {
    BrandingService bs = BrandingService.getInstance();
    shortProductName = bs.getGlobalizedString(ITMEConsoleUtils.getLocale(), 
    										  "SHORT_PRODUCT_NAME");
    
    if (typeBean != null) {
        // Only the exact value "Internal" gets the internal text, which includes the product name.
        // Any other selection, such as "External", gets the external text, which has no
        // placeholder argument.
        if (typeBean.getTypeRadioSelection().equals("Internal")) {
        	setInitialText(ITMEConsoleStringFetcher.getString("LDAP_SUMMARY_INTERNAL_INITIAL_TEXT", ITMEConsoleUtils.getLocale(), shortProductName));
        } else {
          setInitialText(ITMEConsoleStringFetcher.getString("LDAP_SUMMARY_EXTERNAL_INITIAL_TEXT", ITMEConsoleUtils.getLocale()));
        }
      }

      if (sslBean != null)
      {
        if (sslBean.getSslEnabled()) {
          setSslEnabledText(ITMEConsoleStringFetcher.getString("YES_TEXT", ITMEConsoleUtils.getLocale()));

          // The comparison ignores case, so "contents" also matches. A yes is stored only when
          // certificate contents are non-null and non-empty. If the contents are empty, the field
          // keeps whatever value it held before.
          if (sslBean.getSslRadioSelection().equalsIgnoreCase("Contents"))
          {
            if ((sslBean.getSslCertificateContents() != null) && (!sslBean.getSslCertificateContents().equalsIgnoreCase("")))
              setSslCertificateContentsProvided(ITMEConsoleStringFetcher.getString("YES_TEXT", ITMEConsoleUtils.getLocale()));
          }
          else {
            // Any other SSL radio choice, for example "Path" or "LocalPath", is summarized as no
            // contents provided.
            setSslCertificateContentsProvided(ITMEConsoleStringFetcher.getString("NO_TEXT", ITMEConsoleUtils.getLocale()));
          }
        }
        else {
          // When SSL is off, only the enabled text is set, and the certificate field is left
          // unchanged.
          setSslEnabledText(ITMEConsoleStringFetcher.getString("NO_TEXT", ITMEConsoleUtils.getLocale()));
        }

      }
  }

  public void performPostProcessing()
  {
  }

  /**
   * Always VALID; displayMessages has no effect.
   */
  public PageStatus validate(boolean displayMessages)
  {
    PageStatus rc = PageStatus.VALID;

    return rc;
  }

  public boolean isHidden()
  {
    boolean isHidden = false;

    return isHidden;
  }

  /**
   * Shows the values section for every type except "Internal". Returns false when typeBean is
   * null.
   */
  public boolean isValuesDisplayed()
  {
    boolean isDisplayed = false;

    if (typeBean != null) {
      if (typeBean.getTypeRadioSelection().equals("Internal")) {
        isDisplayed = false;
      }
      else
      {
        isDisplayed = true;
      }

    }

    return isDisplayed;
  }

  public String getInitialText()
  {
    return m_initialText;
  }

  public void setInitialText(String initialText)
  {
    m_initialText = initialText;
  }

  public String getLDAPCMMInternalLabel() {
    String rc = ITMEConsoleStringFetcher.getString("LDAP_CMM_INTERNAL_LABEL", ITMEConsoleUtils.getLocale(), shortProductName);

    return rc;
  }

  /**
   * The product name is inserted as the message argument, so the text depends on
   * performPreProcessing having run first.
   */
  public String getSummaryPageText() {
    String summaryText = ITMEConsoleStringFetcher.getString("LDAP_SUMMARY_INFORMATION_TEXT", ITMEConsoleUtils.getLocale(), shortProductName);

    return summaryText;
  }

  public String getServerRestartWarningText() {
    String warningText = ITMEConsoleStringFetcher.getString("LDAP_SUMMARY_SERVER_RESTART_WARNING_TEXT", ITMEConsoleUtils.getLocale(), shortProductName);

    return warningText;
  }

  public String getSslEnabledText() {
    return m_sslEnabledText;
  }

  public void setSslEnabledText(String sslEnabled) {
    m_sslEnabledText = sslEnabled;
  }

  public String getSslCertificateContentsProvided() {
    return m_sslCertificateContentsProvided;
  }

  public void setSslCertificateContentsProvided(String certificateProvided) {
    m_sslCertificateContentsProvided = certificateProvided;
  }

  /**
   * This method and the next three each test the CMM type against one literal. At most one of the
   * four can be true, and a null type or bean makes all of them false.
   */
  public boolean isExternalConfDisplayed()
  {
    boolean isDisplayed = false;
    if (this.cmmBean != null) {
      String type = this.cmmBean.getTypeRadioSelection();
      if (type != null) {
        isDisplayed = type.equals("External");
      }
    }

    return isDisplayed;
  }

  public boolean isInternalConfDisplayed()
  {
    boolean isDisplayed = false;
    if (this.cmmBean != null) {
      String type = this.cmmBean.getTypeRadioSelection();
      if (type != null) {
        isDisplayed = type.equals("Internal");
      }
    }

    return isDisplayed;
  }

  public boolean isCmmLocalConfDisplayed()
  {
    boolean isDisplayed = false;
    if (this.cmmBean != null) {
      String type = this.cmmBean.getTypeRadioSelection();
      if (type != null) {
        isDisplayed = type.equals("Local");
      }
    }

    return isDisplayed;
  }

  public boolean isNoActionDisplayed()
  {
    boolean isDisplayed = false;
    if (this.cmmBean != null) {
      String type = this.cmmBean.getTypeRadioSelection();
      if (type != null) {
        isDisplayed = type.equals("NoAction");
      }
    }

    return isDisplayed;
  }

  /**
   * True only for the exact, case-sensitive value "DNS"; null values give false.
   */
  public boolean isDnsDisplayed()
  {
    boolean isDisplayed = false;
    if (this.serversBean != null) {
      String serversRadioSelection = this.serversBean.getServersRadioSelection();
      if (serversRadioSelection != null) {
        isDisplayed = serversRadioSelection.equals("DNS");
      }
    }

    return isDisplayed;
  }

  /**
   * Reads the CA page's binding method; only "configuredCredentials" shows the credentials rows.
   */
  public boolean isConfCredentialsDisplayed()
  {
    boolean isDisplayed = false;
    if (this.caBean != null) {
      String bindingMechMenuValue = this.caBean.getBindingMethodMenuValue();
      if (bindingMechMenuValue != null) {
        isDisplayed = bindingMechMenuValue.equals("configuredCredentials");
      }
    }

    return isDisplayed;
  }

  /**
   * Driven by the CA page's SSL menu, not by the SSL page bean that performPreProcessing reads.
   */
  public boolean isSslEnabledDisplayed()
  {
    boolean isDisplayed = false;
    if (this.caBean != null) {
      String sslMethodMenuValue = this.caBean.getSslMenuValue();
      if (sslMethodMenuValue != null) {
        isDisplayed = sslMethodMenuValue.equals("sslEnabled");
      }
    }

    return isDisplayed;
  }

  /**
   * Only "AuthenticationAndAuthorization" on the servers page counts.
   */
  public boolean isAuthenticationDisplayed()
  {
    boolean isDisplayed = false;
    if (this.serversBean != null) {
      String authenticationMethodMenuValue = this.serversBean.getAuthenticationMethodMenuValue();
      if (authenticationMethodMenuValue != null) {
        isDisplayed = authenticationMethodMenuValue.equals("AuthenticationAndAuthorization");
      }
    }

    return isDisplayed;
  }

  /**
   * True only when the UA page's security menu is "Activate".
   */
  public boolean isEnhancedSecurityDisplayed()
  {
    boolean isDisplayed = false;
    if (this.uaBean != null) {
      String menuValue = this.uaBean.getSecurityMethodMenuValue();
      if (menuValue != null) {
        isDisplayed = menuValue.equals("Activate");
      }
    }

    return isDisplayed;
  }

  // Resolves the managed bean instance from the current JSF context
  public static LdapConfigWizardSummaryPageBean getInstance()
  {
    // FacesContext.getCurrentInstance returns null outside a JSF request, so this must be called
    // while one is being processed.
    FacesContext context = FacesContext.getCurrentInstance();
    return (LdapConfigWizardSummaryPageBean)context.getApplication().createValueBinding("#{ldapConfigWizardSummaryPageBean}").getValue(context);
  }

  /**
   * Unlike performPreProcessing, this does not check whether any certificate contents were
   * entered. Choosing "Contents" with SSL on is enough.
   */
  public boolean isContentsProvided()
  {
    boolean contentsProvided = false;

    if ((this.sslBean != null) && (this.sslBean.getSslEnabled()) && (this.sslBean.getSslRadioSelection().equalsIgnoreCase("Contents")))
    {
      contentsProvided = true;
    }

    return contentsProvided;
  }

  public boolean isPathOnServer()
  {
    boolean pathOnServer = false;

    // Requires SSL to be on and the radio to be "Path", ignoring case.
    if ((this.sslBean != null) && (this.sslBean.getSslEnabled()) && (this.sslBean.getSslRadioSelection().equalsIgnoreCase("Path")))
    {
      // The server path only counts for the "External" type. For example, "Internal" with "Path"
      // returns false.
      if ((this.typeBean != null) && (this.typeBean.getTypeRadioSelection().equals("External"))) {
        pathOnServer = true;
      }
    }
    return pathOnServer;
  }

  public boolean isPathOnLocal() {
    boolean pathOnLocal = false;

    // "LocalPath" is accepted whatever the type selection is, unlike isPathOnServer.
    if ((this.sslBean != null) && (this.sslBean.getSslEnabled()) && (this.sslBean.getSslRadioSelection().equalsIgnoreCase("LocalPath")))
    {
      pathOnLocal = true;
    }
    return pathOnLocal;
  }
}
