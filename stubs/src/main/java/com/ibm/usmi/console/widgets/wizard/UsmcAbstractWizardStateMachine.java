/* Stand-in for the management server console API com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine:
 * the console's wizard state machine, on the project's JSF wizard model (AbstractWizardStateMachine). */
package com.ibm.usmi.console.widgets.wizard;

import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;

public abstract class UsmcAbstractWizardStateMachine extends AbstractWizardStateMachine {

    private boolean m_started = false;

    /** The console starts a wizard at its first step the first time it shows it. */
    public String getCurrentStep() {
        if (m_currentStep == null && !m_started) {
            m_started = true;
            resetWizard();
        }
        return m_currentStep;
    }
}
