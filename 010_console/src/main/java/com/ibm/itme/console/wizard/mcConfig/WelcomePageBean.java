package com.ibm.itme.console.wizard.mcConfig;

public class WelcomePageBean {
    public static WelcomePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (WelcomePageBean) context.getApplication().createValueBinding("#{welcomePageBean}").getValue(context); }
}
