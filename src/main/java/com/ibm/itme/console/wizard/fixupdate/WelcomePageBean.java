/*
 * Gives the updates wizard's welcome page its page name and its localized titles and description.
 * Each text is looked up in the current locale every time it is read. getInstance hands back the
 * session's managed bean when a JSF request is running.
 */
package com.ibm.itme.console.wizard.fixupdate;

import javax.faces.context.FacesContext;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * The welcome page of the updates wizard (managed bean "updatesWelcomePageBean").
 */
public class WelcomePageBean extends AbstractWizardBean
{
    /** The session's instance, made by JSF. */
    public static WelcomePageBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        // Outside a JSF request there is no context, so a new unmanaged instance comes back
        // instead. Nothing set on it reaches the session's bean.
        if (context == null) {
            return new WelcomePageBean();
        }
        return (WelcomePageBean) context.getApplication().createValueBinding("#{updatesWelcomePageBean}").getValue(context);
    }

    public String getPageName() {
        return "WelcomePage";
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("UPDATES_WIZARD_WELCOME_TOC_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return ITMEConsoleStringFetcher.getString("UPDATES_WIZARD_WELCOME_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("UPDATES_WIZARD_WELCOME_DESCRIPTION", ITMEConsoleUtils.getLocale());
    }

    /** The welcome page's opening text. */
    public String getWelcomeDescription() {
        // The opening text uses the same key as the wizard description, so changing that one
        // string changes both.
        return getWizardDescription();
    }
}
