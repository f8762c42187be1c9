/* Stand-in for the management server API com.ibm.usmi.console.portlet.UsmcPortlet (host platform class not available): the console's JSF portlet, the project's FacesPortlet. */
package com.ibm.usmi.console.portlet;
import javax.portlet.PortletSession;
import javax.portlet.PortletException;
import javax.portlet.PortletConfig;
import javax.portlet.ActionResponse;
import javax.portlet.ActionRequest;
import com.ibm.usmi.console.portlet.UsmcPortlet;

public class UsmcPortlet extends com.ibm.faces.portlet.FacesPortlet {
    public void init(PortletConfig config) throws PortletException { super.init(config); }
    public void processAction(ActionRequest request, ActionResponse response) throws PortletException { super.processAction(request, response); }
}
