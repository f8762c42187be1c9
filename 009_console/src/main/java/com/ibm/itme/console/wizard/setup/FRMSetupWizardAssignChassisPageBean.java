package com.ibm.itme.console.wizard.setup;

public class FRMSetupWizardAssignChassisPageBean {
}
