/*
 * Adds two pieces of per-page state to BaseFacesBean, which wizard pages set and read through
 * plain accessors; a new bean starts in CREATE_MODE and not hidden.
 */
package com.ibm.itme.console.utils;

/**
 * Base of the console's user-management wizard page beans: the wizard mode (see
 * ITMEConsoleConstants) and whether the page is hidden.
 */
public class ITMEUserMgmtBaseBean extends BaseFacesBean
{
    protected boolean m_hidden = false;

    /**
     * Meant to hold one of the ITMEConsoleConstants modes; setWizardMode stores whatever int it is
     * given.
     */
    private int m_wizardMode = ITMEConsoleConstants.CREATE_MODE;

    public ITMEUserMgmtBaseBean() {
    }

    public int getWizardMode() {
        return m_wizardMode;
    }

    public void setWizardMode(int mode) {
        m_wizardMode = mode;
    }

    public boolean isHidden() {
        return m_hidden;
    }

    public void setHidden(boolean hidden) {
        m_hidden = hidden;
    }
}
