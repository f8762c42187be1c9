/*
 * Gives settings-page beans one way to report messages and to reach session state. Messages go to
 * the FacesMessageBoxBean kept in the session under "facesMessageBoxBean" when one exists,
 * otherwise to ErrorMessageHelper. When there is no FacesContext at all, the message is dropped.
 * The session helpers and closePage read the current FacesContext or thread context, so they are
 * meant for request processing.
 */
package com.ibm.vmi.console.component.common;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.FacesMessageBoxBean;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.vmi.setupwizard.common.JSFUtils;

import java.text.MessageFormat;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * Base of the beans of the appliance settings pages: shows messages in the page's message box
 * (the session's facesMessageBoxBean) or, on a page without one, in the console's message area;
 * reads the portlet session and closes the console page.
 */
public class ComponentBaseBean {

    private static final String MESSAGE_BOX_BEAN = "facesMessageBoxBean";

    /** Shows an error message in the message box of the current page. */
    public static void displayMessage(String message) {
        displayMessage(message, ActionMessage.SEVERITY_ERROR);
    }

    /**
     * The same text serves as both the message and its detail. When isMessageInList reports an
     * equal message already present, it is not added again.
     */
    static void displayMessage(String message, int severity) {
        FacesMessageBoxBean bean = getMessageBoxBean();
        if (bean != null) {
            ActionMessage msg = new ActionMessage(message, severity, message);
            if (!bean.isMessageInList(msg)) {
                bean.addMessage(msg);
            }
        } else if (FacesContext.getCurrentInstance() != null) {
            // a page without a message box: the console's message area shows it
            ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), message);
        }
    }

    /** Shows an error message whose {0}, {1}... are replaced by the arguments. */
    public static void displayMessage(String message, String[] args) {
        // MessageFormat fills the placeholders: "Host {0} failed" with {"db1"} gives "Host db1
        // failed". A single quote in the pattern starts quoted text, so it has to be doubled to
        // appear.
        displayMessage(MessageFormat.format(message, (Object[]) args));
    }

    /** Removes all messages from the message box of the current page. */
    public static void clearDisplayMessages() {
        // Without a box in the session, nothing is cleared.
        FacesMessageBoxBean bean = getMessageBoxBean();
        if (bean != null) {
            bean.removeAllMessages();
        }
    }

    public static UIComponent findComponentInRoot(String id) {
        return JSFUtils.findComponentInRoot(id);
    }

    private static FacesMessageBoxBean getMessageBoxBean() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            return null;
        }
        // Null when the bean is not in the session.
        return (FacesMessageBoxBean) context.getExternalContext().getSessionMap().get(MESSAGE_BOX_BEAN);
    }

    public PortletSession getCurrentPortletSession() {
        // getSession(true) creates a session when none exists; the cast needs a portlet request.
        return (PortletSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
    }

    public Object getSessionAttribute(String name) {
        return FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(name);
    }

    public void setSessionAttribute(String name, Object value) {
        FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(name, value);
    }

    /** Closes the console page of the current request. */
    public void closePage() {
        IThreadContext threadContext = ThreadContextService.getCurrent();
        // The navigation service is looked up in the thread context under its interface name; when
        // either is missing, the call does nothing.
        INavGuiService gui = threadContext == null ? null
                : (INavGuiService) threadContext.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
    }
}
