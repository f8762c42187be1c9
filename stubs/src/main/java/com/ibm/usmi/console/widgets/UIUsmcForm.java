/* Stand-in for the management server API com.ibm.usmi.console.widgets.UIUsmcForm (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets;
import javax.faces.component.UIPanel;

public class UIUsmcForm {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static UIPanel getJavascriptContainer() { return (UIPanel) M_STATIC_VALUES.get("JavascriptContainer"); }
    @SuppressWarnings("unchecked")
    public static UIPanel getFormPanelDialogSubcontainer() { return (UIPanel) M_STATIC_VALUES.get("FormPanelDialogSubcontainer"); }
}
