package com.ibm.itme.console.welcome.step;

public class UpdateChassisComponentsWelcomeBean extends com.ibm.itme.console.welcome.step.WelcomeStepBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public UpdateChassisComponentsWelcomeBean(String arg0, UpdateChassisComponentsExt arg1) { super(arg0, arg1); }
}
