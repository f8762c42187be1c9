/*
 * Holds one yes/no choice, whether the new group is to be the primary group, through
 * isPrimaryGroup and setPrimaryGroup. It does no validation of its own, and reset sets the choice
 * back to false.
 */
package com.ibm.itme.console.wizard.chassisGroup;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Primary group page of the chassis group wizard (managed bean "primaryGroupPageBean"): whether the
 * new group is to be the primary one, which the summary shows with the group's name.
 */
public class PrimaryGroupPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "PrimaryGroupPage";

    /**
     * False both when the bean is created and after reset.
     */
    private boolean m_primaryGroup;

    public static PrimaryGroupPageBean getInstance() {
        return (PrimaryGroupPageBean) lookupBean("primaryGroupPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("CHASSIS_GROUP_WIZARD_PRIMARY_GROUP_PAGE_TITLE"); }
    public String getWizardTitle() { return fetchString("CHASSIS_GROUP_WIZARD_PRIMARY_GROUP_PAGE_TITLE"); }
    public String getWizardDescription() { return fetchString("CHASSIS_GROUP_WIZARD_PRIMARY_GROUP_PAGE_DESCRIPTION"); }
    public String getAdditionalDescription() { return fetchString("CHASSIS_GROUP_WIZARD_PRIMARY_GROUP_ADDITIONAL_DESCRIPTION"); }

    public boolean isPrimaryGroup() { return m_primaryGroup; }
    public void setPrimaryGroup(boolean primary) { m_primaryGroup = primary; }

    public void reset() {
        m_primaryGroup = false;
    }
}
