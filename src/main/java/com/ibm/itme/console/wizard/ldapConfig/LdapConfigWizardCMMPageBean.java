/*
 * Backs a JSF wizard substep where the user picks the user registry type: "Local" plus either
 * "Internal" or "External", depending on the choice made on the LDAP type page.
 * performPreProcessing builds the page's action text from that earlier choice, and
 * getUserRegistryTypeRadioItems builds the matching radio options. performPostProcessing acts on
 * this page's selection: for "External" it shows the CMM servers, CA and UA pages, locks their
 * fields and fills them from the type, DN and SSL page beans; for any other non-null choice it
 * hides those pages. All page beans are shared through JSF managed-bean lookups made by their
 * getInstance methods, so the type page must already hold a selection when this page is rendered.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardServersPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.model.IWizardSubstepPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

public class LdapConfigWizardCMMPageBean extends ITMEUserMgmtBaseBean implements IWizardSubstepPage
{

  public static final String PAGE_NAME = "LdapConfigWizardCMMPage";
  private static final String CLASS = LdapConfigWizardCMMPageBean.class.getName();



  // Actual properties of this page begin

  private String typeRadioSelection;
  /**
   * Set to null by the constructor and never assigned anywhere else in this class.
   */
  private String typeRadioSelectionTitle;
  private String m_actionText;
  /**
   * Rebuilt on every call to getUserRegistryTypeRadioItems, so it always reflects the type page's
   * current choice.
   */
  private SelectItem[] userRegistryTypeRadioItems;

  // Actual properties of this page end

  // Constructor begin

  public LdapConfigWizardCMMPageBean () { // Constructor
    typeRadioSelection = null;
    typeRadioSelectionTitle = null;
    m_actionText = null;
  }

  // Constructor end


  // Wizard management properties and methods begin

  @Override
  public String getWizardTOCTitle ()
  {
    return ITMEConsoleStringFetcher.getString("LDAP_CMM_TYPE_TOC_TITLE", ITMEConsoleUtils.getLocale());
  }


  @Override
  public String getWizardTitle ()
  {
    return ITMEConsoleStringFetcher.getString("LDAP_CMM_TYPE_TITLE", ITMEConsoleUtils.getLocale());
  }


  @Override
  public String getWizardDescription ()
  {
    return ITMEConsoleStringFetcher.getString("LDAP_CMM_TYPE_HEADING", ITMEConsoleUtils.getLocale());
  }


  @Override
  public String getPageName ()
  {
    return PAGE_NAME;
  }


  @Override
  public void reset ()
  {
    return;
  }


  @Override
  public void performPreProcessing ()
  {
    LdapConfigWizardTypePageBean ldapConfigWizardTypePageBean = LdapConfigWizardTypePageBean.getInstance();
    BrandingService bs = BrandingService.getInstance();
    String shortProductName = bs.getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");

    // Exactly "Internal" uses the label that takes only the product name; any other value, such as
    // "External", uses the label that also includes the type page's hostname.
    if (ldapConfigWizardTypePageBean.getTypeRadioSelection().equals("Internal")) {
      setActionText(ITMEConsoleStringFetcher.getString("LDAP_FRM_REGISTRY_INTERNAL_SETTING_LABEL", ITMEConsoleUtils.getLocale(), shortProductName));
    } else {
      setActionText(ITMEConsoleStringFetcher.getString("LDAP_FRM_REGISTRY_SETTING_LABEL", ITMEConsoleUtils.getLocale(), shortProductName, ldapConfigWizardTypePageBean.getHostname() ));
    }


    return;
  }


  @Override
  public void performPostProcessing ()
  {
    clearDisplayMessages();
    CmmLdapConfigWizardServersPageBean serversPageBean = CmmLdapConfigWizardServersPageBean.getInstance();
    CmmLdapConfigWizardCAPageBean safPageBean = CmmLdapConfigWizardCAPageBean.getInstance();
    CmmLdapConfigWizardUAPageBean uaPageBean = CmmLdapConfigWizardUAPageBean.getInstance();
    LdapConfigWizardDNPageBean dnPageBean = LdapConfigWizardDNPageBean.getInstance();
    LdapConfigWizardTypePageBean typePageBean = LdapConfigWizardTypePageBean.getInstance();
    LdapConfigWizardFiltersPageBean.getInstance();
    LdapConfigWizardSSLPageBean sslPageBean = LdapConfigWizardSSLPageBean.getInstance();
    String cmmTypeSelection =this.typeRadioSelection;

    // A null selection means nothing was chosen, so the CMM pages keep whatever visibility and
    // values they already had.
    if ((cmmTypeSelection != null))
    {

      if (cmmTypeSelection.equals("External")) {

        serversPageBean.setHidden(false);
        safPageBean.setHidden(false);
        uaPageBean.setHidden(false);
        // These fields are locked because their values are copied from earlier wizard pages below
        // and should not be edited separately.
        serversPageBean.setFieldDisabled(true);
        safPageBean.setFieldDisabled(true);
        uaPageBean.setFieldDisabled(true);

        // Fixes the servers page to a preconfigured single server that handles both authentication
        // and authorization. It uses the host and port from the type page.
        serversPageBean.setAuthenticationMethodMenuValue("AuthenticationAndAuthorization");
        serversPageBean.setServersRadioSelection("PreConfigured");

        serversPageBean.setServer1(typePageBean.getHostname());
        serversPageBean.setPort1(typePageBean.getPort());

        safPageBean.setRootDN(dnPageBean.getDefaultDN());
        safPageBean.setClientDN(dnPageBean.getBindDN());
        safPageBean.setPassword(dnPageBean.getBindDNPassword());
        // The bind password also fills the confirmation field, so the CA page's two password
        // values always match.
        safPageBean.setConfirmPassword(dnPageBean.getBindDNPassword());
        safPageBean.setBindingMethodMenuValue("loginCredentials");


        // Maps the SSL page's boolean to the CA page's menu values. For example, true gives
        // "sslEnabled".
        if (sslPageBean.getSslEnabled()) {
          safPageBean.setSslMenuValue("sslEnabled");
        } else {
          safPageBean.setSslMenuValue("sslDisabled");

        }

        // The UA page's security method is always set to "Deactivate" for an external registry.
        uaPageBean.setSecurityMethodMenuValue("Deactivate");

      } else {
        // "Local", "Internal" or any other value hides all three CMM pages, so the wizard skips
        // them.
        serversPageBean.setHidden(true);
        safPageBean.setHidden(true);
        uaPageBean.setHidden(true);
      }
    }

    return;
  }


  @Override
  public PageStatus validate (boolean displayMessages)
  {
    // No checks are made; the page reports VALID whatever the selection and whatever
    // displayMessages is.
    PageStatus ret = PageStatus.VALID;
    
    return ret;
  }


  @Override
  public boolean isHidden() {
    // m_hidden is inherited from the base bean.
    return m_hidden;
  }

  @Override
  public void setHidden(boolean flag) {
    m_hidden = flag;
  }



  // Wizard management properties and methods end


  // Getters and Setters begin

  public String getActionText() {
    return m_actionText;
  }
  public void setActionText(String s) {
    m_actionText = s;
  }

  public String getTypeRadioSelection ()
  {
    return this.typeRadioSelection;
  }
  public void setTypeRadioSelection (String typeRadioSelection)
  {
    this.typeRadioSelection = typeRadioSelection;
  }
  public String getTypeRadioSelectionTitle ()
  {
    // Always returns null, because the setter below discards its argument.
    return this.typeRadioSelectionTitle;
  }
  public void setTypeRadioSelectionTitle (String typeRadioSelectionTitle)
  {
    // The title is not stored.
  }
  public SelectItem[] getUserRegistryTypeRadioItems ()
  {

      LdapConfigWizardTypePageBean ldapConfigWizardTypePageBean = LdapConfigWizardTypePageBean.getInstance();
    // The old array is dropped first, so if the type page holds neither "Internal" nor "External",
    // the method returns null rather than stale items.
    if (userRegistryTypeRadioItems != null){
      this.userRegistryTypeRadioItems = null;
    }

    BrandingService bs = BrandingService.getInstance();
    String shortProductName = bs.getGlobalizedString(getLocale(), "SHORT_PRODUCT_NAME");
    SelectItem localCmmRegistrySelectItem = new SelectItem("Local",ITMEConsoleStringFetcher.getString("LDAP_CMM_LOCAL_LABEL", getLocale()));
    // Order differs by case: "Internal" gives [Local, Internal], while "External" gives [External,
    // Local], which puts the external registry first.
    if (ldapConfigWizardTypePageBean.getTypeRadioSelection().equals("Internal")) {
      SelectItem  internalFRMRegistrySelectItem = new SelectItem("Internal",ITMEConsoleStringFetcher.getString("LDAP_CMM_INTERNAL_LABEL", getLocale(), shortProductName));
      SelectItem [] tempRadioItems = { localCmmRegistrySelectItem , internalFRMRegistrySelectItem };
      userRegistryTypeRadioItems = tempRadioItems;
    } else {
      if (ldapConfigWizardTypePageBean.getTypeRadioSelection().equals("External")) {
        SelectItem  externalRegistrySelectItem = new SelectItem("External",ITMEConsoleStringFetcher.getString("LDAP_CMM_EXTERNAL_LABEL", getLocale(), shortProductName));
        SelectItem [] tempRadioItems = { externalRegistrySelectItem , localCmmRegistrySelectItem };
        userRegistryTypeRadioItems = tempRadioItems;

      }
    }
    return this.userRegistryTypeRadioItems;
  }
  // Getters and Setters end


  public static LdapConfigWizardCMMPageBean getInstance ()
  {
    // Resolving the EL expression makes JSF create the bean in its configured scope or return the
    // existing one, which is how the other page beans share this instance.
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    ValueBinding binding = application.createValueBinding("#{ldapConfigWizardCMMPageBean}");
    return (LdapConfigWizardCMMPageBean) binding.getValue(context);
  }

  /**
   * This page is never the final substep of the wizard.
   */
  public boolean isLastSubstep() {
    return false;
  }

}
