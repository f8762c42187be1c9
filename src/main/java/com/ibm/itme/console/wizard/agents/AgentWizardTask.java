/*
 * Constants only, with no state or behaviour; the description is fixed English text, not looked up
 * per locale.
 */
package com.ibm.itme.console.wizard.agents;

/**
 * Names of the add-agent wizard's dynamic group of the appliance's agent updates.
 */
public class AgentWizardTask {
    /** Name (and id) of the dynamic group of the platform agent updates. */
    public static final String UPDATE_GROUP_NAME = "FSMAgentUpdates";
    public static final String UPDATE_GROUP_DESC = "Platform agent updates of the chassis management appliance";
}
