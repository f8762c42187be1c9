package com.ibm.itme.console.wizard.agents;

public class AgentWizardPageSet extends com.ibm.usmi.console.faces.model.AbstractWizardPageSet {
}
