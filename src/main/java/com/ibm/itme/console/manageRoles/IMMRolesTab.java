/*
 * The IMM tab of All Roles; its table shows the collection named by
 * IMMCustomRoleCollection.COLLECTION_ID, which ITMEExtension builds.
 */
package com.ibm.itme.console.manageRoles;

import javax.faces.component.UIComponent;
import javax.portlet.PortletSession;

/**
 * The IMM roles tab of the All Roles page: the IMM custom roles of the local directory.
 */
public class IMMRolesTab extends AbstractSummaryTab {

    public static final String PAGE_ID = "IMMRoles_AllRoles";

    public IMMRolesTab(PortletSession portletSession) {
        super(portletSession);
    }

    public String getPageName() {
        return PAGE_ID;
    }

    public String getPropertiesTabTitle() {
        return "IMM Roles";
    }

    public UIComponent getPage() {
        // A new component tree is built each time the panel asks for the page.
        return rolesPage(PAGE_ID, "IMMRolesSummaryComponent", "imm_custom_roles_navigator", com.ibm.itme.console.model.IMMCustomRoleCollection.COLLECTION_ID);
    }
}
