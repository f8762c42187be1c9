package com.ibm.itme.console.wizard.mcConfig;
import com.ibm.itme.console.wizard.mcConfig.data.MCNode;
import java.util.List;

public class MCConfigStateMachine {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static MCConfigStateMachine getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (MCConfigStateMachine) context.getApplication().createValueBinding("#{mCConfigStateMachine}").getValue(context); }
    @SuppressWarnings("unchecked")
    public List<MCNode> getSelectedNodes() { return (List<MCNode>) m_values.get("SelectedNodes"); }
}
