package com.ibm.itme.console.task;
import com.ibm.usmi.console.navigator.model.INavNode;
import java.util.List;
import javax.faces.component.UIComponent;

public class ResetUserPasswordTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public ResetUserPasswordTask(List<INavNode> arg0) { m_values.put("arg0", arg0); }
    @SuppressWarnings("unchecked")
    public String getLabel() { return (String) m_values.get("Label"); }
    @SuppressWarnings("unchecked")
    public UIComponent getUIComponent() { return (UIComponent) m_values.get("UIComponent"); }
}
