/*
 * Reuses the IMM delete dialog task, swapping in the CMM bean through newBean and reporting its
 * own task id.
 */
package com.ibm.itme.console.manageRoles;

/**
 * The delete dialog of the CMM custom roles table: the IMM table's dialog, deleting the roles selected in the CMM table.
 */
public class DeleteCMMCustomRoleTask extends DeleteIMMCustomRoleTask {

    @Override
    protected DeleteIMMCustomRoleBaseBean newBean() {
        return new DeleteCMMCustomRoleBaseBean();
    }

    @Override
    public String getTaskID() {
        return "DELETE_CMM_CUSTOM_ROLES_TASK";
    }
}
