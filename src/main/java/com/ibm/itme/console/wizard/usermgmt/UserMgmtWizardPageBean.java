/*
 * Base wizard page that resolves its title and heading from resource keys in the current locale
 * and otherwise does nothing. reset and the pre- and post-processing hooks are empty, and validate
 * always returns VALID. Subclasses pass the page name and the two keys to the constructor and
 * override only the hooks they need.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * A page of the user-management wizards with a title and a heading from the console's strings,
 * nothing to check and nothing to do before or after it unless a subclass says so.
 */
public abstract class UserMgmtWizardPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    private final String m_pageName;
    private final String m_titleKey;
    private final String m_headingKey;

    protected UserMgmtWizardPageBean(String pageName, String titleKey, String headingKey) {
        m_pageName = pageName;
        m_titleKey = titleKey;
        m_headingKey = headingKey;
    }

    public String getWizardTOCTitle() {
        // Looked up on every call, so a change of locale shows on the next render.
        return ITMEConsoleStringFetcher.getString(m_titleKey, ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        // The page title and the table-of-contents title are the same string.
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        // The description shown under the title comes from the heading key.
        return ITMEConsoleStringFetcher.getString(m_headingKey, ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return m_pageName;
    }

    public void reset() {
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
    }

    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }
}
