package com.ibm.itme.console.backup;

public class BackupNowBean {
    @SuppressWarnings("unchecked")
    public static BackupNowBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (BackupNowBean) context.getApplication().createValueBinding("#{backupNowBean}").getValue(context); }
}
