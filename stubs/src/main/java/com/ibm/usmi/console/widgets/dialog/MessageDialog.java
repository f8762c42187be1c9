/* Stand-in for the management server API com.ibm.usmi.console.widgets.dialog.MessageDialog (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.dialog;
import com.ibm.faces.component.html.HtmlPanelBox;
import java.util.List;
import javax.faces.component.UIComponent;

public class MessageDialog extends javax.faces.component.UIPanel {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public MessageDialog(HtmlPanelBox arg0, List<ButtonDescriptor> arg1, IMessageDialogListener arg2) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); }
    @SuppressWarnings("unchecked")
    public UIComponent getUIComponent() { return (UIComponent) m_values.get("UIComponent"); }
}
