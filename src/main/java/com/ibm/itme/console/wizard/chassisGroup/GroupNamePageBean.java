/*
 * Holds the group name typed on the name page, trimmed and never null, and reports an error while
 * it is empty. ChassisGroupWizardStateMachine.finish reads it through getGroupName.
 */
package com.ibm.itme.console.wizard.chassisGroup;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Name page of the chassis group wizard (managed bean "groupNamePageBean"): the name of the group
 * to create, which may not be empty.
 */
public class GroupNamePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "GroupNamePage";

    private String m_groupName = "";

    public static GroupNamePageBean getInstance() {
        return (GroupNamePageBean) lookupBean("groupNamePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("CHASSIS_GROUP_WIZARD_GROUP_NAME_PAGE_TITLE"); }
    public String getWizardTitle() { return fetchString("CHASSIS_GROUP_WIZARD_GROUP_NAME_PAGE_TITLE"); }
    public String getWizardDescription() { return fetchString("CHASSIS_GROUP_WIZARD_GROUP_NAME_PAGE_DESCRIPTION"); }

    public String getGroupName() { return m_groupName; }
    /**
     * Null becomes "" and surrounding spaces are dropped, so "  Rack A " is stored as "Rack A". A
     * name of only spaces counts as empty in validate.
     */
    public void setGroupName(String name) { m_groupName = name == null ? "" : name.trim(); }

    public PageStatus validate(boolean doFullValidation) {
        // The message appears only on full validation, but a quiet check still returns ERROR.
        if (m_groupName.length() == 0) {
            if (doFullValidation) {
                ITMEConsoleUtils.displayMessage("CHASSIS_GROUP_WIZARD_NO_GROUP_NAME");
            }
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    public void reset() {
        m_groupName = "";
    }
}
