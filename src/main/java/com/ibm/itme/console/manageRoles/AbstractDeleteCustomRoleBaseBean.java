package com.ibm.itme.console.manageRoles;

import com.ibm.itme.console.usermgmt.DeleteCustomRoleBaseBean;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * The bean of a Delete Custom Role dialog: deletes the roles selected in the table that
 * getNavWidget names (DeleteCustomRoleBaseBean does the work).
 */
public abstract class AbstractDeleteCustomRoleBaseBean extends DeleteCustomRoleBaseBean {

    /** The table of custom roles the dialog deletes from. */
    protected abstract UINavigator getNavWidget();
}
