package com.ibm.itme.console.domains;
import java.util.List;

public class ManageStatusBean {
    public static ManageStatusBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (ManageStatusBean) context.getApplication().createValueBinding("#{manageStatusBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public List get_selectedChassisUUIDs() { return null; }
    @SuppressWarnings("unchecked")
    public Object startManageProcess(String arg0, String arg1, Object arg2, Object arg3, Object arg4) { return null; }
}
