/* Stand-in for the management server console API com.ibm.usmi.console.widgets.utils.UsmcUIUtils: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.utils;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.component.html.HtmlCommandExButton;

/** Helpers the console pages build their components and keep their beans with. */
public class UsmcUIUtils {

    /** A column with a header text holding one child, added to the table at index (from 0; past the last column: appended). */
    public static UIColumnEx createColumn(UIComponent table, int index, String id, String header, UIComponent child) {
        UIColumnEx column = new UIColumnEx();
        column.setId(id);
        UIOutput head = new UIOutput();
        head.setValue(header);
        column.getFacets().put("header", head);
        column.getAttributes().put("headerValue", header); // the header text of accessible tables
        if (child != null) {
            column.getChildren().add(child);
        }
        table.getChildren().add(Math.min(Math.max(index, 0), table.getChildCount()), column);
        return column;
    }

    /** A dialog button (0 = OK, 1 = cancel) that runs the method binding, handing it the click (its ActionEvent). */
    public static HtmlCommandExButton createAjaxifiedPanelDialogButton(FacesContext context, int type, String id, String label, MethodBinding action, boolean closeDialog) {
        HtmlCommandExButton b = new HtmlCommandExButton();
        b.setId(id);
        b.setValue(label);
        b.addActionListener(new DialogClick());
        b.setAction(new DialogAction(action));
        b.getAttributes().put("dialogButtonType", Integer.valueOf(type));
        b.getAttributes().put("closeDialog", Boolean.valueOf(closeDialog));
        return b;
    }

    /** Marks a container for redraw on the next render of the session's page. */
    public static void dynamicRefreshContainer(Object session, String containerId) {
        if (session instanceof javax.portlet.PortletSession) {
            ((javax.portlet.PortletSession) session).setAttribute("usmc.refresh." + containerId, Boolean.TRUE);
        }
    }

    private static Map<String, Object> sessionMap() {
        return FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
    }

    public static Object getConsoleSessionAttribute(String name) { return sessionMap().get(name); }
    public static void setConsoleSessionAttribute(String name, Object value) { sessionMap().put(name, value); }
    public static void removeConsoleSessionAttribute(String name) { sessionMap().remove(name); }
    /** A Help button that opens the topic in the console's help window. */
    public static HtmlCommandExButton createHelpButton(String id, com.ibm.usmi.console.navigator.model.INavHelpId helpId) {
        HtmlCommandExButton button = new HtmlCommandExButton();
        button.setId(id);
        button.setValue("Help");
        button.setType("button");
        if (helpId != null) button.setOnclick("window.open('" + helpId.getHelpURL() + "','help');return false;");
        return button;
    }
    public static com.ibm.faces.component.html.HtmlGraphicImageEx createGraphicImage(String id, String url) {
        com.ibm.faces.component.html.HtmlGraphicImageEx image = new com.ibm.faces.component.html.HtmlGraphicImageEx();
        image.setId(id);
        image.setUrl(url);
        return image;
    }
    /** Adds to the box a link with the text that opens the help topic. */
    public static void addHelpLink(com.ibm.faces.component.html.HtmlPanelBox box, String id, String linkName, String text, com.ibm.usmi.console.navigator.model.INavHelpId helpId) {
        javax.faces.component.html.HtmlOutputLink link = new javax.faces.component.html.HtmlOutputLink();
        link.setId(id);
        link.setValue(helpId == null ? "#" : helpId.getHelpURL());
        link.setTitle(linkName);
        link.setTarget("help");
        javax.faces.component.html.HtmlOutputText label = new javax.faces.component.html.HtmlOutputText();
        label.setValue(text);
        link.getChildren().add(label);
        box.getChildren().add(link);
    }
    /** The console session of the current user. */
    public static com.ibm.sysmgmt.utils.ISession getConsoleSession() { return com.ibm.sysmgmt.utils.SessionService.getInstance().getCurrentSession(); }
    private static final Map<Object, java.util.concurrent.locks.ReentrantLock> RENDER_LOCKS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<Object, java.util.concurrent.locks.ReentrantLock>());
    /** Takes the portlet session's rendering lock, waiting at most the milliseconds; null when it was not had. */
    public static java.util.concurrent.locks.Lock tryRenderingLock(javax.portlet.PortletSession session, int millis) {
        java.util.concurrent.locks.ReentrantLock lock;
        synchronized (RENDER_LOCKS) {
            lock = RENDER_LOCKS.get(session);
            if (lock == null) { lock = new java.util.concurrent.locks.ReentrantLock(); RENDER_LOCKS.put(session, lock); }
        }
        try { return lock.tryLock(millis, java.util.concurrent.TimeUnit.MILLISECONDS) ? lock : null; }
        catch (InterruptedException e) { Thread.currentThread().interrupt(); return null; }
    }
    public static void releaseRenderingLock(java.util.concurrent.locks.Lock lock) { if (lock != null) lock.unlock(); }

    /** Keeps the click of a dialog button for its binding (listeners run before the action). */
    public static class DialogClick implements javax.faces.event.ActionListener {
        public void processAction(javax.faces.event.ActionEvent event) {
            FacesContext.getCurrentInstance().getExternalContext().getRequestMap().put(DialogClick.class.getName(), event);
        }
    }

    /** A dialog button's binding: invoked with the click; a binding that takes no argument is invoked as an action. */
    public static class DialogAction extends MethodBinding implements javax.faces.component.StateHolder {
        private MethodBinding m_binding;
        public DialogAction() { }
        DialogAction(MethodBinding binding) { m_binding = binding; }
        public Object invoke(FacesContext context, Object[] params) {
            Object click = context.getExternalContext().getRequestMap().get(DialogClick.class.getName());
            if (click == null) return m_binding.invoke(context, params);
            try {
                return m_binding.invoke(context, new Object[] { click });
            } catch (RuntimeException e) {
                Throwable cause = e;
                // only the call's own argument mismatch, not an exception thrown by the method
                while (cause.getCause() != null && !(cause instanceof java.lang.reflect.InvocationTargetException)) cause = cause.getCause();
                if (!(cause instanceof IllegalArgumentException)) throw e;
                return m_binding.invoke(context, params);
            }
        }
        public Class getType(FacesContext context) { return m_binding.getType(context); }
        public String getExpressionString() { return m_binding.getExpressionString(); }
        public Object saveState(FacesContext context) { return javax.faces.component.UIComponentBase.saveAttachedState(context, m_binding); }
        public void restoreState(FacesContext context, Object state) { m_binding = (MethodBinding) javax.faces.component.UIComponentBase.restoreAttachedState(context, state); }
        public boolean isTransient() { return false; }
        public void setTransient(boolean value) { }
    }
}
