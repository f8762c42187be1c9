/* Stand-in for the application server's portlet container tag com.ibm.ws.portletcontainer.tags.DefineObjectsTag:
 * portlet:defineObjects puts the portlet request, response and config the container set as request attributes
 * (javax.portlet.request, .response, .config) into the page scope as renderRequest/actionRequest,
 * renderResponse/actionResponse and portletConfig. */
package com.ibm.ws.portletcontainer.tags;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class DefineObjectsTag extends TagSupport {

    public int doStartTag() {
        ServletRequest request = pageContext.getRequest();
        Object portletRequest = request.getAttribute("javax.portlet.request");
        Object portletResponse = request.getAttribute("javax.portlet.response");
        Object portletConfig = request.getAttribute("javax.portlet.config");
        if (portletRequest instanceof RenderRequest) {
            pageContext.setAttribute("renderRequest", portletRequest, PageContext.PAGE_SCOPE);
        } else if (portletRequest instanceof ActionRequest) {
            pageContext.setAttribute("actionRequest", portletRequest, PageContext.PAGE_SCOPE);
        }
        if (portletResponse instanceof RenderResponse) {
            pageContext.setAttribute("renderResponse", portletResponse, PageContext.PAGE_SCOPE);
        } else if (portletResponse instanceof ActionResponse) {
            pageContext.setAttribute("actionResponse", portletResponse, PageContext.PAGE_SCOPE);
        }
        if (portletConfig != null) {
            pageContext.setAttribute("portletConfig", portletConfig, PageContext.PAGE_SCOPE);
        }
        return SKIP_BODY;
    }
}
