/* Stand-in for the management server API com.ibm.usmi.console.widgets.navigator.utils.NavUtil (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.navigator.utils;
import javax.portlet.PortletRequest;

public class NavUtil {
    @SuppressWarnings("unchecked")
    public static void launchResourceNavigator(String arg0, String arg1) {  }
    @SuppressWarnings("unchecked")
    public static String getURLPrefix(PortletRequest arg0) { return arg0 == null ? "/" : arg0.getContextPath() + "/"; }
    /** The prefix of the console's web resources for the request the faces context serves. */
    public static String getURLPrefix(javax.faces.context.FacesContext context) {
        return context == null ? "/" : context.getExternalContext().getRequestContextPath() + "/";
    }
    public static final String IMAGE_BLANK = "IMAGE_BLANK";
    @SuppressWarnings("unchecked")
    public static String getImageFileName(Object arg0) { return null; }
}
