/* Stand-in for the management server console API com.ibm.usmi.console.security.model.UsmiUserNode: a navigator node of a console user. */
package com.ibm.usmi.console.security.model;

import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.services.security.IUser;

public class UsmiUserNode extends NavNodeAdapter {
    private final IUser m_user;
    private String m_status;
    public UsmiUserNode(IUser user) {
        super(new NavNodeId("User", user == null ? "" : user.getName()));
        m_user = user;
    }
    public IUser getUser() { return m_user; }
    public String getLabel() { return m_user == null ? "" : m_user.getName(); }
    /** The user's state as the user table shows it (active, locked, disabled). */
    public String getStatus() { return m_status; }
    public void setStatus(String status) { m_status = status; }
}
