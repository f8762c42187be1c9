package com.ibm.itme.console.backup;

public class RestoreNowBean {
    @SuppressWarnings("unchecked")
    public static RestoreNowBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (RestoreNowBean) context.getApplication().createValueBinding("#{restoreNowBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void initialize() {  }
}
