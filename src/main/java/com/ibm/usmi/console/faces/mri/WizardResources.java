/*
 * WIZARD_STEP, WIZARD_TOC and WIZARD_STEP_TITLE hold placeholders: formatted with MessageFormat,
 * WIZARD_STEP with 2 and 5 reads "Step 2 of 5", and WIZARD_TOC with 5 reads "5 steps".
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the wizard component (UIWizard, AbstractWizardStateMachine, WizardTOCStep).
 */
public class WizardResources extends ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] {
			{ "LABEL_BACK", "< Back" },
			{ "LABEL_NEXT", "Next >" },
			{ "LABEL_FINISH", "Finish" },
			{ "LABEL_CANCEL", "Cancel" },
			{ "TITLE_BACK", "Go to the previous step" },
			{ "TITLE_NEXT", "Go to the next step" },
			{ "WIZARD_COMPLETED", "Completed step" },
			{ "WIZARD_CURRENT", "Current step" },
			{ "WIZARD_FUTURE", "Step not yet done" },
			{ "WIZARD_STEP", "Step {0} of {1}" },
			{ "WIZARD_TOC", "{0} steps" },
			{ "WIZARD_STEP_TITLE", "Step: {0}" }
		};
	}
}
