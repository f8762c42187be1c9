/* Stand-in for the management server API com.ibm.usmi.console.updates.UpdateBaseBean: the base of the
 * server's update pages; the locale of the current console request. */
package com.ibm.usmi.console.updates;

public class UpdateBaseBean {
    /** The locale of the current JSF request, else the server's. */
    public static java.util.Locale getLocale() {
        javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance();
        if (context != null && context.getViewRoot() != null && context.getViewRoot().getLocale() != null) {
            return context.getViewRoot().getLocale();
        }
        return java.util.Locale.getDefault();
    }
}
