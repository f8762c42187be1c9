/* Stand-in for the management server API com.ibm.usmi.console.widgets.HtmlMessageBox (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import java.util.ArrayList;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

public class HtmlMessageBox extends javax.faces.component.UIPanel {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void setStyleClass(String arg0) { m_values.put("StyleClass", arg0); }
    @SuppressWarnings("unchecked")
    public void setImmediate(boolean arg0) { m_values.put("Immediate", arg0); }
    @SuppressWarnings("unchecked")
    public void setCloseLinkVisible(boolean arg0) { m_values.put("CloseLinkVisible", arg0); }
    @SuppressWarnings("unchecked")
    public void setResponseListener(MethodBinding arg0) { m_values.put("ResponseListener", arg0); }
    @SuppressWarnings("unchecked")
    public void setHelpListener(MethodBinding arg0) { m_values.put("HelpListener", arg0); }
    @SuppressWarnings("unchecked")
    public void setCloseListener(MethodBinding arg0) { m_values.put("CloseListener", arg0); }
    @SuppressWarnings("unchecked")
    public void setMessageCollection(ArrayList<ActionMessage> arg0) { m_values.put("MessageCollection", arg0); }
    @SuppressWarnings("unchecked")
    public ArrayList<ActionMessage> getMessageCollection() { return (ArrayList<ActionMessage>) m_values.get("MessageCollection"); }
}
