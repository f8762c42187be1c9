/* Stand-in for the management server console API com.ibm.usmi.console.portlet.ErrorMessageHelper: members the project calls, state kept in memory. */
package com.ibm.usmi.console.portlet;

import java.util.Map;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;

/** Puts messages into the session's MessageBoxBean. */
public class ErrorMessageHelper {
    public static final String BEAN = "messageBoxBean";

    public static MessageBoxBean getMessagingBean(PortletSession session) {
        synchronized (session) {
            MessageBoxBean b = (MessageBoxBean) session.getAttribute(BEAN);
            if (b == null) { b = new MessageBoxBean(); session.setAttribute(BEAN, b); }
            return b;
        }
    }
    public static MessageBoxBean getMessagingBean(FacesContext fc) {
        Map<String, Object> s = fc.getExternalContext().getSessionMap();
        synchronized (s) {
            MessageBoxBean b = (MessageBoxBean) s.get(BEAN);
            if (b == null) { b = new MessageBoxBean(); s.put(BEAN, b); }
            return b;
        }
    }
    public static void displayMessage(FacesContext fc, String text) { displayMessage(fc, new ActionMessage(null, ActionMessage.SEVERITY_ERROR, text)); }
    public static void displayMessage(FacesContext fc, ActionMessage m) { getMessagingBean(fc).addMessage(m); }
    public static void displayMessage(PortletSession s, String text) { displayMessage(s, new ActionMessage(null, ActionMessage.SEVERITY_ERROR, text)); }
    public static void displayMessage(PortletSession s, ActionMessage m) { getMessagingBean(s).addMessage(m); }
    public static void removeAllMessages(FacesContext fc) { getMessagingBean(fc).removeAllMessages(); }
    public static void removeAllMessages(PortletSession s) { getMessagingBean(s).removeAllMessages(); }
    /** Shows the message on the page of the portlet request. */
    public static void displayMessage(javax.portlet.PortletRequest r, String text) { displayMessage(r.getPortletSession(true), text); }
    /** Shows the exception's message on the page of the portlet session. */
    public static void displayMessage(PortletSession s, com.ibm.sysmgmt.utils.MessageException e) { displayMessage(s, String.valueOf(e.getLocalizedMessage())); }
    public static void displayMessage(javax.portlet.PortletRequest r, com.ibm.sysmgmt.utils.MessageException e) { displayMessage(r.getPortletSession(true), e); }
}
