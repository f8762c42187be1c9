/* Stand-in for the management server API com.ibm.usmi.console.utils.DefaultURLTask: members the project calls. */
package com.ibm.usmi.console.utils;

public class DefaultURLTask {

    private String m_url;

    public void setURL(String url) {
        m_url = url;
    }

    /** @return the URL the console opens for the task */
    public String getURL(com.ibm.usmi.services.task.IUserInterfaceActivationContext context) {
        return m_url;
    }
}
