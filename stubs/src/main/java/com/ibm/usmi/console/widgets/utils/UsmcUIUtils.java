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

    /** A column with a header text holding one child, added to the table. */
    public static UIColumnEx createColumn(UIComponent table, int index, String id, String header, UIComponent child) {
        UIColumnEx column = new UIColumnEx();
        column.setId(id);
        UIOutput head = new UIOutput();
        head.setValue(header);
        column.getFacets().put("header", head);
        if (child != null) {
            column.getChildren().add(child);
        }
        table.getChildren().add(Math.min(Math.max(index - 1, 0), table.getChildCount()), column);
        return column;
    }

    /** A dialog button (0 = OK, 1 = cancel) that runs the method binding. */
    public static HtmlCommandExButton createAjaxifiedPanelDialogButton(FacesContext context, int type, String id, String label, MethodBinding action, boolean closeDialog) {
        HtmlCommandExButton b = new HtmlCommandExButton();
        b.setId(id);
        b.setValue(label);
        b.setAction(action);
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
}
