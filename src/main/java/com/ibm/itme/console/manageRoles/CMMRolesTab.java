/*
 * The CMM tab of All Roles; its table lists the collection named by
 * CMMCustomRoleCollection.COLUMN_PERSISTENCE_KEY, which ITMEExtension builds.
 */
package com.ibm.itme.console.manageRoles;

import javax.faces.component.UIComponent;
import javax.portlet.PortletSession;

/**
 * The CMM roles tab of the All Roles page: the CMM custom roles of the local directory.
 */
public class CMMRolesTab extends AbstractSummaryTab {

    public static final String PAGE_ID = "CMMRoles_AllRoles";

    public CMMRolesTab(PortletSession portletSession) {
        super(portletSession);
    }

    public String getPageName() {
        return PAGE_ID;
    }

    public String getPropertiesTabTitle() {
        return "CMM Roles";
    }

    public UIComponent getPage() {
        // The navigator id must stay equal to the id DeleteCMMCustomRoleBaseBean looks up, or the
        // delete bean will not find this table.
        return rolesPage(PAGE_ID, "CMMRolesSummaryComponent", "cmm_custom_roles_navigator", com.ibm.itme.console.model.CMMCustomRoleCollection.COLUMN_PERSISTENCE_KEY);
    }
}
