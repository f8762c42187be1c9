/* Stand-in for the management server branding bundle com.ibm.sysmgmt.utils.Branding: members the project calls, state kept in memory. */
package com.ibm.sysmgmt.utils;

import java.util.ListResourceBundle;

/** The branded texts BrandingService hands out (generic names of the appliance and its server). */
public class Branding extends ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[][] {
            { "FULL_PRODUCT_NAME", "Systems Management Appliance" },
            { "FULL_PRODUCT_NAME_CLI", "Systems Management Appliance" },
            { "SHORT_PRODUCT_NAME", "Management Server" },
            { "FSM_ABBREVIATED_PRODUCT_NAME", "appliance" },
            { "FSM_MANAGED_PRODUCT_NAME", "managed appliance" },
            { "FSM_FLEX_RESOURCES", "chassis resources" },
            { "DASHBOARD_TASK_TITLE", "Dashboard" },
            { "CSDA_ADDED_HOME_TAB_1_DESC", "Configure the appliance, its users and security, and keep it backed up and up to date." },
            { "FSM_ADDED_HOME_TAB_1_LABEL", "Applications" },
            { "FSM_ADDED_HOME_TAB_1_DESC", "The applications installed on the appliance." },
        };
    }
}
