package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.task.RefreshUsersTask;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.security.IRefreshUserCollectionTaskSPI;
import com.ibm.usmi.console.security.model.UsmiUserCollection;
import com.ibm.usmi.console.security.task.RefreshUserCollection;

/**
 * Chooses which refresh dialogs to open for a user collection, depending on the directory type and
 * the collection class.
 */
public class RefreshUserCollectionTaskSPI implements IRefreshUserCollectionTaskSPI {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Example, \n(C) COPYRIGHT 2013\n"
        + "All Rights Reserved. US Government Users restricted Rights - \n"
        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Example.\n\n\n";

    private static final String CLASSNAME = RefreshUserCollectionTaskSPI.class.getName();

    /** Tools internal context */
    public INavGuiService context                        = null;

    public RefreshUserCollectionTaskSPI() {
    }

    /**
     * @see com.ibm.usmi.console.security.IRefreshUserCollectionTaskSPI#refreshUserCollection(UsmiAbstractCollection
     *      usercollection)
     */
    @Override
    public void refreshUserCollection(UsmiAbstractCollection usercollection) {

        /* External LDAP directory: show the collection refresh dialog */
        if (isExternalLdap()) {
            RefreshUserCollection userCollection = new RefreshUserCollection(usercollection);
            // The external-directory dialog takes precedence over the following checks, so only one
            // dialog is requested per call.
            context.showDialog(userCollection.getLabel(), userCollection.getUIComponent());
        }

        /* Collections other than UsmiUserCollection also get the collection refresh dialog */
        else if ((usercollection != null) && !(usercollection instanceof UsmiUserCollection)) {
            RefreshUserCollection userCollection = new RefreshUserCollection(usercollection);
            context.showDialog(userCollection.getLabel(), userCollection.getUIComponent());
        }

        // Shown only when no collection dialog was opened above.
        else {
            RefreshUsersTask refreshUsers = new RefreshUsersTask(usercollection);
            context.showDialog(refreshUsers.getLabel(), refreshUsers.getUIComponent());
        }
    }

    /**
     * Returns true if the Task SPI has an UI component to show and has to set
     * activated when executed
     * 
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * @see com.ibm.usmi.console.security.IRefreshUserCollectionTaskSPI#setContext(IThreadContext
     *      context)
     */
    @Override
    public void setContext(IThreadContext context) {
        // setContext must run before refreshUserCollection; otherwise context is null and showing
        // a dialog throws NullPointerException.
        INavGuiService serv = (INavGuiService) context.getAttribute(INavGuiService.class.getName());
        this.context = serv;
    }

    /* Checks whether the configured LDAP directory is not the local one */
    private boolean isExternalLdap() {
        boolean external = false;
        // A new directory object is built on each call, so the type reflects the configuration at
        // the moment of the refresh.
        LdapDirectory ldapDirectoryData = new LdapDirectory(true);
        LdapConstants.DirectoryType directoryType = ldapDirectoryData.getDirectoryType();
        // Every type other than LOCAL counts as external.
        if (directoryType != LdapConstants.DirectoryType.LOCAL) {
            external = true;
        }
        return external;
    }
}
