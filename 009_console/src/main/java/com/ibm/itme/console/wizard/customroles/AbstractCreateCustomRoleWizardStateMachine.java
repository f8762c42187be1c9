package com.ibm.itme.console.wizard.customroles;

import java.util.ArrayList;
import java.util.List;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;

/**
 * Base of the CMM and IMM custom role wizards: the page set, the title the mode chose, the
 * launching portlet's properties, and which step is shown (the pages bind *StepSelected).
 */
public abstract class AbstractCreateCustomRoleWizardStateMachine extends UsmcAbstractWizardStateMachine
{
    protected CreateCustomRoleWizardPageSet m_steps;

    protected String m_title;

    protected List<Property> m_launchingPortletProps = new ArrayList<Property>();

    public String getWizardTitle() {
        return m_title;
    }

    private boolean isStep(String pageName) {
        return m_currentStep != null && m_currentStep.equals(pageName);
    }

    public boolean isWelcomeStepSelected() { return isStep("CreateCustomRoleWizardWelcomePage"); }

    public boolean isNameStepSelected() { return isStep("CreateCustomRoleWizardNamePage"); }

    public boolean isPermissionsStepSelected() { return isStep("CreateCustomRoleWizardPermissionsPage"); }

    public boolean isScopeStepSelected() { return isStep("CreateCustomRoleWizardScopePage"); }

    public boolean isSummaryStepSelected() { return isStep("CreateCustomRoleWizardSummaryPage"); }

    /** Finishes when every page is complete; the pages' post-processing stores the role. */
    protected boolean finish() {
        return m_steps != null && m_steps.validateBeansForCompletion(m_currentStep) == null;
    }

    /** Cancel confirmed: the wizard starts over. */
    protected String yesAction() {
        resetWizard();
        return null;
    }

    protected void performPreProcessing(String page) {
    }

    protected void performPostProcessing(String page) {
    }
}
