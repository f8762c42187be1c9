package com.ibm.itme.console.wizard.mcConfig;
import com.ibm.itme.console.wizard.mcConfig.data.MCIPv4Collection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import java.util.List;
import com.ibm.usmi.console.faces.model.*;

public class IPv4ConfigurationPageBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static IPv4ConfigurationPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (IPv4ConfigurationPageBean) context.getApplication().createValueBinding("#{iPv4ConfigurationPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setCollectionInBean(MCIPv4Collection arg0) { m_values.put("CollectionInBean", arg0); }
    @SuppressWarnings("unchecked")
    public void validateProperties(List<INavNode> arg0, List<List<INavProperty>> arg1) {  }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
