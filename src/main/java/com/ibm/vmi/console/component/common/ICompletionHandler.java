package com.ibm.vmi.console.component.common;

/**
 * A wizard or tabbed-panel page that applies its settings when the apply task runs
 * (CommonWizardStateMachine.applySetting, CommonTabbedPanelHandler.applySetting).
 */
public interface ICompletionHandler {

    /** @return false when the settings could not be applied */
    boolean pageComplete(Object session);
}
