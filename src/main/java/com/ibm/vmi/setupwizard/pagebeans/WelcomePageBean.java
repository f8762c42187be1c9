/*
 * Backs the welcome page of the setup wizard. The description, TOC title and title are looked up
 * as resource strings in the current locale, and two boolean flags are exposed as properties a
 * view can read and set. validate always reports the page as valid. getInstance resolves the
 * "#{welcomePage}" managed bean through the current FacesContext, so callers get the same instance
 * the views use rather than a new object.
 */
package com.ibm.vmi.setupwizard.pagebeans;

import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.vmi.setupwizard.common.AbstractWizardPage;
import com.ibm.vmi.setupwizard.common.Utils;

import javax.faces.context.FacesContext;

public class WelcomePageBean extends AbstractWizardPage  {
    static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp, " +
		"\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    /**
     * Defaults to true; the welcome flag below defaults to false until setShowWelcome changes it.
     */
    private boolean mUseAdvanceInterface = true;
    private boolean mShowWelcome = false;

    public String getWizardDescription() {
        return Utils.getResouceString("setupWizardWelcome_Desc",
                Utils.getLocale());
    }

    @Override
    public String getWizardTOCTitle() {
        return Utils.getResouceString("setupWizardWelcome_TOCTitle",
                Utils.getLocale());
    }

    public String getWizardTitle() {
        return Utils.getResouceString("setupWizardWelcome_Title", Utils.getLocale());
    }

    @Override
    public String getPageName() {
        return "WelcomePage";
    }
    
    
    public boolean isUseAdvanceInterface() {
        return mUseAdvanceInterface;
    }


    public void setUseAdvanceInterface(boolean mUseAdvanceInterface) {
        this.mUseAdvanceInterface = mUseAdvanceInterface;
    }


    public boolean isShowWelcome() {
        return mShowWelcome;
    }


    public void setShowWelcome(boolean pShow) {
        mShowWelcome = pShow;
    }


    /**
     * Requires an active FacesContext on the calling thread, since the instance is resolved from
     * the current request's application.
     */
    public static WelcomePageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (WelcomePageBean) fc.getApplication().createValueBinding(
                "#{welcomePage}").getValue(fc);
    }

    @Override
    public PageStatus validate(boolean pDisplayErrors) {
        // Returns VALID whatever pDisplayErrors is, so this page never reports errors.
        return PageStatus.VALID;
    }
}
