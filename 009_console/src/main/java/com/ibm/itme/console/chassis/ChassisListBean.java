package com.ibm.itme.console.chassis;
import com.ibm.itme.console.model.ITENode;
import com.ibm.itme.console.model.SelectedChassisCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import java.util.List;

public class ChassisListBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static ChassisListBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (ChassisListBean) context.getApplication().createValueBinding("#{chassisListBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean isChassisListRendered() { Object v = m_values.get("ChassisListRendered"); return v == null ? false : (Boolean) v; }
    @SuppressWarnings("unchecked")
    public void setChassisListRendered(boolean arg0) { m_values.put("ChassisListRendered", arg0); }
    @SuppressWarnings("unchecked")
    public void setSelectedChassisNode(ITENode arg0) { m_values.put("SelectedChassisNode", arg0); }
    @SuppressWarnings("unchecked")
    public void setSelectedChassisList(String arg0) { m_values.put("SelectedChassisList", arg0); }
    @SuppressWarnings("unchecked")
    public INavNode getSelectedNodeForDetails() { return (INavNode) m_values.get("SelectedNodeForDetails"); }
    @SuppressWarnings("unchecked")
    public void setSelectedChassisCollection(SelectedChassisCollection arg0) { m_values.put("SelectedChassisCollection", arg0); }
    @SuppressWarnings("unchecked")
    public List<INavNode> getChassisList() { return (List<INavNode>) m_values.get("ChassisList"); }
}
