package com.ibm.itme.console.usermgmt;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.security.IUser;

public class ITMEAddGroupsToUserBaseBean {
    @SuppressWarnings("unchecked")
    public void set_targetUser(IUser arg0) {  }
    @SuppressWarnings("unchecked")
    public void set_groupsListBean(INavController arg0) {  }
    @SuppressWarnings("unchecked")
    public void addGroups() {  }
    @SuppressWarnings("unchecked")
    public void cancel() {  }
}
