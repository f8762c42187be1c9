package com.ibm.itme.console.wizard.mcConfig;
import com.ibm.itme.console.wizard.mcConfig.data.MCIPv6Collection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import java.util.List;
import javax.faces.component.UIComponent;
import com.ibm.usmi.console.faces.model.*;

public class IPv6ConfigurationPageBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public UIComponent findComponentInRoot(String arg0) { return null; }
    @SuppressWarnings("unchecked")
    public void addOnBlurDynamicFillOfRowUsingField(UIComponent arg0, UIComponent arg1, UIComponent arg2) {  }
    @SuppressWarnings("unchecked")
    public void addDynamicEnablementOfRowToPanel(UIComponent arg0, UIComponent arg1) {  }
    @SuppressWarnings("unchecked")
    public void addOnLoadFunctionToPanel(UIComponent[] arg0, UIComponent arg1) {  }
    @SuppressWarnings("unchecked")
    public List<UIComponent> getColumns() { return (List<UIComponent>) m_values.get("Columns"); }
    @SuppressWarnings("unchecked")
    public UIComponent findEditableComponent(UIComponent arg0) { return null; }
    @SuppressWarnings("unchecked")
    public Object getLocale() { return (Object) m_values.get("Locale"); }
    @SuppressWarnings("unchecked")
    public String fetchString(String arg0) { return null; }
    public static IPv6ConfigurationPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (IPv6ConfigurationPageBean) context.getApplication().createValueBinding("#{iPv6ConfigurationPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setCollectionInBean(MCIPv6Collection arg0) { m_values.put("CollectionInBean", arg0); }
    @SuppressWarnings("unchecked")
    public void validateProperties(List<INavNode> arg0, List<List<INavProperty>> arg1) {  }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
