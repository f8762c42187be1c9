/* Stand-in for the management server console API com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine:
 * the console's wizard state machine, on the project's JSF wizard model (AbstractWizardStateMachine). */
package com.ibm.usmi.console.widgets.wizard;

import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;

public abstract class UsmcAbstractWizardStateMachine extends AbstractWizardStateMachine {
}
