/*
 * Runs the IMM delete-role logic against the CMM table. Only the navigator it looks up changes,
 * found by the id that CMMRolesTab gives its navigator.
 */
package com.ibm.itme.console.manageRoles;

import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Delete-role bean for the CMM custom roles page; the only behavior it adds is choosing which
 * navigator the shared delete logic works against.
 */
public class DeleteCMMCustomRoleBaseBean extends DeleteIMMCustomRoleBaseBean {

    public DeleteCMMCustomRoleBaseBean() {
        super();
    }

    @Override
    protected UINavigator getNavWidget() {
        // the navigator of the CMM roles tab (CMMRolesTab)
        return (UINavigator) PageCodeBase.findComponentInRoot("cmm_custom_roles_navigator");
    }
}
