package com.ibm.itme.console.domains;

public class DomainManagementBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public boolean isSelectedChassisFiltersChoice_ALL() { return (boolean) m_values.get("SelectedChassisFiltersChoice_ALL"); }
    @SuppressWarnings("unchecked")
    public Object getSelectedChassisFiltersChoiceAsLogicalFRM() { return (Object) m_values.get("SelectedChassisFiltersChoiceAsLogicalFRM"); }
    @SuppressWarnings("unchecked")
    public void setAllChassisCollection(FRMDomainsPageChassisCollection arg0) { m_values.put("AllChassisCollection", arg0); }
    public static DomainManagementBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (DomainManagementBean) context.getApplication().createValueBinding("#{domainManagementBean}").getValue(context); }
}
