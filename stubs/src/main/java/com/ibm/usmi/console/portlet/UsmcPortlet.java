/* Stand-in for the management server API com.ibm.usmi.console.portlet.UsmcPortlet (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.portlet;
import javax.portlet.PortletSession;
import javax.portlet.PortletException;
import javax.portlet.PortletConfig;
import javax.portlet.ActionResponse;
import javax.portlet.ActionRequest;
import com.ibm.usmi.console.portlet.UsmcPortlet;

public class UsmcPortlet {
    public void init(PortletConfig config) throws PortletException {  }
    public void processAction(ActionRequest request, ActionResponse response) throws PortletException {  }
}
