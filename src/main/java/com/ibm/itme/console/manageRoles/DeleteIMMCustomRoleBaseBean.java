/*
 * Supplies the base bean for deleting IMM custom roles. Its only addition to the parent is a
 * getNavWidget that finds the navigator widget by a fixed component id, searching from the view
 * root.
 */
package com.ibm.itme.console.manageRoles;

import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.UINavigator;

public class DeleteIMMCustomRoleBaseBean extends AbstractDeleteCustomRoleBaseBean {

    // ~ Static fields ---------------------------------------------------------------------------

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n" + "(C) COPYRIGHT 2010\n"
                                    + "All Rights Reserved. US Government Users restricted Rights - \n"
                                    + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    private static final String CLASS = DeleteIMMCustomRoleBaseBean.class.getName();

    // ~ Create Methods --------------------------------------------------------------------------

    public DeleteIMMCustomRoleBaseBean() {
        super();
    }

    // ~ Override Methods ------------------------------------------------------------------------

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.itme.console.manageRoles.AbstractDeleteCustomRoleBaseBean#getNavWidget
     * ()
     */
    @Override
    protected UINavigator getNavWidget() {
        // The lookup searches from the view root, so it returns whatever component in the current
        // view has this id. If that component is not a UINavigator, the cast throws
        // ClassCastException.
        return (UINavigator) PageCodeBase.findComponentInRoot("imm_custom_roles_navigator");
    }
}
