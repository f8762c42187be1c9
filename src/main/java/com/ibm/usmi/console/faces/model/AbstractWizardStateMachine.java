package com.ibm.usmi.console.faces.model;

import com.ibm.faces.ResourceHandler;
import com.ibm.usmi.console.faces.component.UIWizard;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * Backing controller for the IWizard
 * 
 *
 */
public abstract class AbstractWizardStateMachine 
{
	
	// Stack to keep track of steps visited
	private Stack m_prevSteps;
	 
	protected String m_currentStep;
	protected WizardStepsDataModel m_stepsModel;
	protected ListDataModel m_TOCMode;
	
	// True if steps are visible, false if not
	protected boolean m_showSteps = true;
	
	// ID for the UI that this controller is supporting
	private String m_wizardId = null;
	
	/**
	 * Wizard strings come from this bundle, looked up again with the request locale on each
	 * message call.
	 */
	private static final String MRI = "com.ibm.usmi.console.faces.mri.WizardResources";
	private ResourceBundle bundle = null;
	private static final String WIZARD_STEP = "WIZARD_STEP";
	private static final String WIZARD_TOC = "WIZARD_TOC";
	private final String FINISH = "Finish"; //$NON-NLS-1$
	
	public AbstractWizardStateMachine ()
	{
		m_prevSteps = new Stack();
		m_stepsModel = new WizardStepsDataModel();
	}
	
	/**
	 * Fetches the group position of the given step
	 * 
	 * @param curStep the target step
	 * @return GroupPosition of the target step
	 */
	public GroupPosition getGroupPosition (String curStep)
	{
		GroupPosition rc = GroupPosition.MIDDLE;
		
		// The first step wins when the wizard has only one step, so Back and Next are then both
		// disabled and Finish also stays disabled.
		if ( curStep.equals (m_stepsModel.getFirstStep() ) )
			rc = GroupPosition.FIRST;
		else if ( curStep.equals (m_stepsModel.getLastStep() ) )
			rc = GroupPosition.LAST;
			
		return rc;		
	}
	
	/**
	 * This controller is being reset
	 */
	public void resetWizard ()
	{
		m_showSteps = true;
		m_prevSteps.clear ();
		m_stepsModel.reset ();
		// Subclass reset runs after the steps model resets but before the first step is chosen and
		// pre-processed.
		reset();
		m_currentStep = m_stepsModel.getFirstStep ();
		IWizardPage firstStep = m_stepsModel.getStep (m_currentStep);
		firstStep.performPreProcessing ();
	}
	
	/**
	 * Determines if the next step is disabled
	 * 
	 * @return true if the next step is disabled
	 */
	public boolean isNextDisabled()
	{
		boolean rc = false;
		GroupPosition pos = getGroupPosition (m_currentStep);
		if ( pos.equals (GroupPosition.LAST) )
			rc = true;
		return rc;
	}
	
	/**
	 * Determines if the back step is disabled
	 * 
	 * @return true if the back step is disabled
	 */
	public boolean isBackDisabled()
	{
		boolean rc = false;
		GroupPosition pos = getGroupPosition (m_currentStep);
		if ( pos.equals (GroupPosition.FIRST) )
			rc = true;
		return rc;
	}
	
	/**
	 * Determines if the finish step is disabled
	 * 
	 * @return true if the finish step is disabled
	 */
	public boolean isFinishDisabled()
	{
		boolean rc = true;
		GroupPosition pos = getGroupPosition (m_currentStep);
		if ( pos.equals (GroupPosition.LAST) )
			rc = false;
		return rc;
	}
	
	/**
	 * Determines if the steps are being shown
	 * 
	 * @return true if the steps are being shown
	 */
	public boolean isShowSteps()
	{
		return m_showSteps;
	}
	
	/**
	 * Action to hide the steps
	 */
	public String hideSteps()
	{
		m_showSteps = false;
		return null;
	}
	
	/**
	 * Action to show the steps
	 */
	public String showSteps()
	{
		m_showSteps = true;
		return null;
	}
	
	/**
	 * Determines if the wizard should show all of the step buttons
	 */
	public boolean isShowMainButtons()
	{
		boolean rc = true;
		if ( m_stepsModel.getStep (getCurrentStep() ) instanceof IWizardSubstepPage )
			rc = false;
		return rc;
	}
	
	/**
	 * Call this method to make the wizard go to the next step
	 * 
	 * @return null
	 */
	public String nextAction()
	{
		IWizardPage oldStep = m_stepsModel.getStep (m_currentStep);
		PageStatus status = oldStep.validate (true);
		// Blocks leaving the page on a validation error or when the page refuses the change; the
		// step stays as it was.
		if ( !status.isError() && status.isAllowPageChange() )
		{
			oldStep.performPostProcessing ();
			performPostProcessing (m_currentStep);
			
			// Pages are reprocessed after post-processing so the next-step choice sees values the
			// old page just stored.
			m_stepsModel.processPages ();
			if ( m_stepsModel.getStep (m_currentStep) instanceof IWizardSubstepPage && 
					((IWizardSubstepPage)m_stepsModel.getStep (m_currentStep) ).isLastSubstep () )
			{
				// We need to keep pruning the stack until we get the substep home
				int homeIndex = m_stepsModel.getStepIndex (m_stepsModel.getSubstepsHome ().getPageName () );
				// Unwinds the history to the step before the substep home, so Back after the last
				// substep skips the substeps. The loop assumes that step is on the stack; if it is
				// not, peek throws EmptyStackException.
				IWizardPage preHomeStep = m_stepsModel.getStep (homeIndex - 1);
				boolean stepNotFound = true;
				while ( stepNotFound )
				{
					// IF the step is not the step on the stack
					// remove it for future checks.
					if ( !m_prevSteps.peek().equals (preHomeStep.getPageName() ) )
						m_prevSteps.pop ();
					else
						// We are done
						stepNotFound = false;
				}
			}
			else
				m_prevSteps.push (m_currentStep);
			// getNextStep must return a page here; the null check below only covers a page with a
			// null name.
			m_currentStep = m_stepsModel.getNextStep (m_currentStep).getPageName ();
			
			if (m_currentStep!=null)
			{
				IWizardPage newStep = m_stepsModel.getStep (m_currentStep);
				performPreProcessing (m_currentStep);
				newStep.performPreProcessing ();
				// Hide the old dynamic page's parent and show the new one's; a dynamic page absent
				// from the wizard component is reported as an illegal state.
				if (oldStep instanceof IWizardDynamicPage)
				{
					UIComponent component = UIWizard.getWizard(m_wizardId).getPage(oldStep.getPageName());
					if (component == null)
						throw new IllegalStateException(
							"The Wizard is in an illegal state, the dynamic page could not be found: " + //$NON-NLS-1$
							oldStep.getPageName() + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP"); //$NON-NLS-1$
					component.getParent().setRendered(false);
				}	
				if (newStep instanceof IWizardDynamicPage)
				{
					UIComponent component = UIWizard.getWizard(m_wizardId).getPage(newStep.getPageName());
					if (component == null)
						throw new IllegalStateException(
							"The Wizard is in an illegal state, the dynamic page could not be found: " + //$NON-NLS-1$
							newStep.getPageName() + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP"); //$NON-NLS-1$
					component.getParent().setRendered(true);
				}
			}
		}
		return null;
	}
	
	/**
	 * Action for the Back button
	 * 
	 * @return null
	 */
	public String backAction()
	{
		IWizardPage oldStep = m_stepsModel.getStep (m_currentStep);
		// On an empty history (first step) Back does nothing and skips every hook, including
		// post-processing of the current page.
		if ( m_prevSteps.size() > 0 ) 
		{
			m_currentStep = (String)m_prevSteps.pop();
			IWizardPage newStep = m_stepsModel.getStep (m_currentStep);
			// Only visible pages may be pushed onto the history; a hidden one here means the
			// history is inconsistent.
			if ( newStep.isHidden() )
				throw new IllegalStateException ("The Wizard is in an illegal state, a hidden page cannot be a previous page in the wizard");
			performPreProcessing (m_currentStep);
			newStep.performPreProcessing ();
			if (oldStep instanceof IWizardDynamicPage)
			{
				UIComponent component = UIWizard.getWizard(m_wizardId).getPage(oldStep.getPageName());
				if (component == null)
					throw new IllegalStateException(
						"The Wizard is in an illegal state, the dynamic page could not be found: " + //$NON-NLS-1$
						oldStep.getPageName() + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP"); //$NON-NLS-1$
				component.getParent().setRendered(false);
			}
			if (newStep instanceof IWizardDynamicPage)
			{
				UIComponent component = UIWizard.getWizard(m_wizardId).getPage(newStep.getPageName());
				if (component == null)
					throw new IllegalStateException(
						"The Wizard is in an illegal state, the dynamic page could not be found: " + //$NON-NLS-1$
						newStep.getPageName() + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP"); //$NON-NLS-1$
				component.getParent().setRendered(true);
			}
		}
		return null;
	}
	
	/**
	 * Action to finish the wizard. Does validation first then calls finish
	 * 
	 * @return FINISH if the wizard was successfully finished, otherwise null
	 */
	public String finishAction ()
	{
		IWizardPage curStep = m_stepsModel.getStep (m_currentStep);
		PageStatus status = curStep.validate (true);
		// A null status counts as valid here, unlike nextAction, which would throw on null.
		if ( status == null || status.isAllowCompletion() )
		{
			if ( finish() )
				return FINISH;	
			else
				return null;
			
		}
		else
			return null;
	}
	
	/**
	 * Action to cancel the wizard
	 */
	public String cancelAction ()
	{
		// Cancel runs the subclass cancel but ignores its outcome, so navigation stays on the
		// current view.
		yesAction();
		return null;
	}
	
	/**
	 * Get the wizard currentStep
	 */
	public String getCurrentStep() 
	{ 
		return m_currentStep;
	}
	
	/**
	 * Set the wizard currentStep
	 */
	public void setCurrentStep(String step)
	{	
	}
	
	/**
	 * Get the wizard step title
	 */
	public String getStepTitle() 
	{ 		
		return m_stepsModel.getStep (m_currentStep).getWizardTitle(); 
	}
	
	/**
	 * Get the wizard step TOC title
	 */
	public String getStepTOCTitle() 
	{ 
		return m_stepsModel.getStep (m_currentStep).getWizardTOCTitle(); 
	}
	
	/**
	 * Get the wizard step description title
	 */
	public String getStepDescription() 
	{ 
		return m_stepsModel.getStep (m_currentStep).getWizardDescription(); 
	}
	
	/**
	 * Get a DataModel representing the wizard in table of contents format
	 */
	public DataModel getWizardStepsModel() 
	{
		if (m_TOCMode == null)
			m_TOCMode = new ListDataModel();
		Vector TOCSteps = m_stepsModel.getTOCSteps (m_currentStep);
		m_TOCMode.setWrappedData (TOCSteps);
		return m_TOCMode;
	}
	
	/**
	 * Get the index of the current step
	 */
	public String getStepIndexMessage() 
	{
		// The displayed index is one-based: index 0 of 5 steps shows as step 1 of 5.
		Integer stepCount = new Integer (m_stepsModel.getStepCount() );
		Integer stepIndex = new Integer (m_stepsModel.getStepIndex (m_currentStep) + 1);
		// Needs an active FacesContext; outside a request this throws NullPointerException.
		bundle = ResourceBundle.getBundle(MRI,FacesContext.getCurrentInstance().getExternalContext().getRequestLocale());
		return MessageFormat.format(ResourceHandler.getString(bundle,WIZARD_STEP),new Object[] {stepIndex,stepCount});
	}

	/**
	 * JSF action method for a wizard button; returns no navigation outcome.
	 * 
	 * @param actionName
	 */
	public String buttonAction (String actionName, Object parm)
	{
		return null;
	}
	
	/**
	 * Action to cancel the wizard
	 */
	private String cancelYesAction ()
	{
		return yesAction();
	}
	
	/**
	 * Action to answer no to the cancel question
	 */
	private String cancelNoAction ()
	{
		return null;
	}
	
	/**
	 * Abstract method for derived classes to implement to handle the completion of
	 * wizard
	 * 
	 * @return true if the wizard should complete, otherwise false
	 */
	protected abstract boolean finish();
	
	/**
	 * Abstract method for derived classes to implement to handle the wizard cancel
	 * 
	 * @return the JSF action outcome for the cancel
	 */
	protected abstract String yesAction ();
	
	/**
	 * Implement this method to do processing before a page is going to be displayed
	 * @param page the name of the page
	 */
	protected abstract void performPreProcessing (String page);
	
	/**
	 * Implement this method to do processing after a page is done being displayed
	 * @param page the name of the page
	 */
	protected abstract void performPostProcessing (String page);
	
	/**
	 * Reset the "base" wizard variables. 
	 * In DERIVED class, do NOT call super.reset(), but follow normal practices
	 * to reset the derived wizard.
	 */
	protected abstract void reset();
	
	/**
	 * Tells the controller about the substeps home page
	 * 
	 * @param page the page where the substeps break from the regular steps
	 */
	public void setSubstepsHome (String page)
	{
		m_stepsModel.setSubstepsHome (page);
	}
	
	/**
	 * Get the wizard title
	 * @return the title
	 */
	public String getWizardTitle()
	{
		return "";
	}
	
	public String getTitleInput()
	{
		return null;
	}
	
	public void setTitleInput(String input)
	{
		
	}
	
	/**
	 * The backing controller requests the ID of the UI that this controller is
	 * supporting so that we can always look it up for anything special that the
	 * wizard needs done for this step
	 * 
	 * @param id the ID of the UIWizard
	 */
	public void setWizardId (String id)
	{
		m_wizardId = id;
	}
	
	/**
	 * Get a dynamic page UIComponent from the UIWizard
	 * 
	 * @param name
	 * @return a UIComponent or null
	 */
	public UIComponent getDynamicPageComponent(String name) {
		return UIWizard.getWizard(m_wizardId).getPage(name);
	}
	
	/**
	 * Returns a List of dynamic pages, null if there are none
	 * @return A List of IWizardDynamicPage or null
	 */
	public List<IWizardDynamicPage> getDynamicPages()
	{
		return null;
	}
	
	/**
	 * Returns a UIComponent to place in the buttons facet
	 * of the panel
	 * 
	 * @return UIComponent or null if not
	 * 		   using dynamic pages
	 */
	public UIComponent getDynamicButtons()
	{
		return null;
	}
	
	/**
	 * This is the action that is performed when a user selects a page from the
	 * table of contents.
	 * 
	 * @param event - info about the user action
	 */
	public void onTableOfContentsHyperlink(ActionEvent event) {
		// the link holding the page index is the parent of the event source
		UIComponent link = event.getComponent().getParent();
		// get the attribute with the page index as an int
		Object index = link.getAttributes().get("pageIndex"); //$NON-NLS-1$
		// go back to the page
		if (index != null) {
			// Steps back until the history depth equals the link's index; index 0 returns to the
			// first step. Each backAction must shrink the stack or the loop would not end, which
			// holds while the stack is non-empty.
			while ((m_prevSteps.size() > ((Integer) index).intValue())) {
				backAction();
			}
		}
		
	}
	
	public String getTableOfContentsTitle() {
		bundle = ResourceBundle.getBundle(MRI,FacesContext.getCurrentInstance().getExternalContext().getRequestLocale());
		return MessageFormat.format(ResourceHandler.getString(bundle,WIZARD_TOC),new Object[] {getWizardTitle()});
	}

}
