/*
 * Reuses the ViewCustomRoleTask dialog for the CMM custom roles table, changing only the task id
 * it is launched under and the navigator component, looked up by id in the current view, that the
 * superclass works with.
 */
package com.ibm.itme.console.task;

import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * The view dialog of the CMM custom roles table: the custom role view, reading the role selected in the CMM table.
 */
public class ViewCMMCustomRoleTask extends ViewCustomRoleTask {

    @Override
    public String getTaskID() {
        return "VIEW_CMM_CUSTOM_ROLES_TASK";
    }

    @Override
    protected UINavigator getNavWidget() {
        // the navigator of the CMM roles tab (CMMRolesTab)
        return (UINavigator) PageCodeBase.findComponentInRoot("cmm_custom_roles_navigator");
    }
}
