package com.ibm.itme.console.wizard.agents;

public class AgentWizardTask {
    public static final String UPDATE_GROUP_NAME = "UPDATE_GROUP_NAME";
    public static final String UPDATE_GROUP_DESC = "UPDATE_GROUP_DESC";
}
