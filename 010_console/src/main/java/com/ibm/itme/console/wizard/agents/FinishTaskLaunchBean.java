package com.ibm.itme.console.wizard.agents;

public class FinishTaskLaunchBean {
    public static final String TASK_LAUNCHED = "TASK_LAUNCHED";
}
