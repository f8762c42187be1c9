/* Stand-in for the management server console API com.ibm.usmi.console.portlet.IPortletCloseListener: members the project calls, state kept in memory. */
package com.ibm.usmi.console.portlet;

public interface IPortletCloseListener {
    void portletClosed();
}
