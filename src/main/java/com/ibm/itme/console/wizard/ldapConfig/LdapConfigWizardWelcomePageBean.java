/*
 * Gives the LDAP wizard's welcome page its name, titles and help link, and keeps the user's choice
 * of whether to show the welcome page.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Welcome page of the LDAP wizard (managed bean "ldapConfigWizardWelcomePageBean").
 */
public class LdapConfigWizardWelcomePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "LdapConfigWizardWelcomePage";

    /**
     * This starts true, so the welcome page is shown until the user clears the choice.
     */
    private boolean m_showWelcomeSelected = true;

    public static LdapConfigWizardWelcomePageBean getInstance() {
        return (LdapConfigWizardWelcomePageBean) lookupBean("ldapConfigWizardWelcomePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("WELCOME_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("LDAP_CONFIGURATION_WIZARD_TITLE"); }
    /**
     * The description and the welcome text both read LDAP_USER_REGISTRY_TEXT, which the registry
     * page also uses for its radio title.
     */
    public String getWizardDescription() { return fetchString("LDAP_USER_REGISTRY_TEXT"); }

    /**
     * The same key as getWizardDescription, so both show the same text.
     */
    public String getWelcomeDescription() { return fetchString("LDAP_USER_REGISTRY_TEXT"); }
    public boolean isShowWelcomeSelected() { return m_showWelcomeSelected; }
    public void setShowWelcomeSelected(boolean show) { m_showWelcomeSelected = show; }

    public HtmlPanelBox getHelpLink() { return createHelpLink("ldapWelcomeHelp", "LDAP_LEARN_MORE_LABEL", "com.ibm.itme.console.wizard.ldapConfig.navigationElement"); }
    public void setHelpLink(HtmlPanelBox box) { }
}
