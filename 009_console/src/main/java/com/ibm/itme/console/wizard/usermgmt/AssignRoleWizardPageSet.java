package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

public class AssignRoleWizardPageSet extends com.ibm.usmi.console.faces.model.AbstractWizardPageSet {
    @SuppressWarnings("unchecked")
    public IUserGroup get_targetUserGroupObject() { return null; }
    @SuppressWarnings("unchecked")
    public IUser get_targetUserObject() { return null; }
}
