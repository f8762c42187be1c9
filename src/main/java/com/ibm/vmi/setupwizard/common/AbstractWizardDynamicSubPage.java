package com.ibm.vmi.setupwizard.common;

import com.ibm.usmi.console.faces.model.IWizardSubstepPage;

import javax.faces.component.UIComponent;

/**
 * AbstractWizardDynamicSubPage.java
 *
 * Abstract class for defining substeps within a wizard page that are
 * determined on the fly.  Subclasses should implement this class to 
 * in cases where the list of potential wizard subpages is not known or
 * cannot be expressed in an faces XML.
 * 
 * 
 */

public abstract class AbstractWizardDynamicSubPage extends AbstractWizardPageProvider 
        implements IWizardSubstepPage {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
    /**
     * returns the actual jsf file name without .xhtml extension for example:
     * tabbed_install_welcome.
     * 
     * @return the home page name
     */
    public abstract String getHomePageName();

    /**
     * Null means there is no fixed next page; navigation falls back to the home page.
     */
    public String getNextPageName() {
        return null;
    }

    /**
     * Always true, so after this substep the wizard returns to the page named by getHomePageName.
     */
    public boolean isNextHome() {
        return true;
    }

    /**
     * Null summary values here mean these substeps add nothing to the summary page unless a
     * subclass overrides them.
     */
    public String getSummaryMessage() {
        return null;
    }

    public UIComponent getSummaryContent() {
        return null;
    }

    @Override
    public String getWelcomeMessage() {
        return null;
    }

}
