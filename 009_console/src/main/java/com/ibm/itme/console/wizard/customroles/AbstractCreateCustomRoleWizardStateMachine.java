package com.ibm.itme.console.wizard.customroles;

public class AbstractCreateCustomRoleWizardStateMachine {
    @SuppressWarnings("unchecked")
    public void resetWizard() {  }
    public Object m_launchingPortletProps;
    public Object m_steps;
    public Object m_title;
    public Object m_stepsModel;
}
