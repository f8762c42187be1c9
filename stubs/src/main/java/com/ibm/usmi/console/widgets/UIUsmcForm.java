/* Stand-in for the management server API com.ibm.usmi.console.widgets.UIUsmcForm (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets;
import javax.faces.component.UIPanel;

public class UIUsmcForm {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    /** The panel of the current view's form that holds the scripts of its ajax links and buttons (made on first use). */
    public static UIPanel getJavascriptContainer() { return container("usmcJavascriptContainer"); }
    /** The panel of the current view's form that dialogs put their buttons in (made on first use). */
    public static UIPanel getFormPanelDialogSubcontainer() { return container("usmcFormPanelDialogSubcontainer"); }

    private static UIPanel container(String id) {
        javax.faces.context.FacesContext fc = javax.faces.context.FacesContext.getCurrentInstance();
        javax.faces.component.UIComponent form = fc == null || fc.getViewRoot() == null ? null : findForm(fc.getViewRoot());
        if (form != null) {
            for (Object c : form.getChildren()) {
                if (c instanceof UIPanel && id.equals(((UIPanel) c).getId())) return (UIPanel) c;
            }
        }
        UIPanel panel = new UIPanel();
        panel.setId(id);
        if (form != null) form.getChildren().add(panel);
        return panel;
    }

    private static javax.faces.component.UIComponent findForm(javax.faces.component.UIComponent c) {
        if (c instanceof javax.faces.component.UIForm) return c;
        for (Object k : c.getChildren()) {
            javax.faces.component.UIComponent f = findForm((javax.faces.component.UIComponent) k);
            if (f != null) return f;
        }
        return null;
    }
}
