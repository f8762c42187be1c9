package com.ibm.itme.console.usermgmt;
import com.ibm.usmi.services.security.IUser;

public class UnlockUserBaseBean {
    @SuppressWarnings("unchecked")
    public void set_targetUser(IUser arg0) {  }
    @SuppressWarnings("unchecked")
    public void unlock() {  }
    @SuppressWarnings("unchecked")
    public void cancel() {  }
}
