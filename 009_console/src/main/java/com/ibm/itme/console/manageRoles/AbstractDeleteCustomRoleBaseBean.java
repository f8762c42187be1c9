package com.ibm.itme.console.manageRoles;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.faces.utils.PageCodeBase;

public class AbstractDeleteCustomRoleBaseBean {
    protected UINavigator getNavWidget() { return null; }
}
