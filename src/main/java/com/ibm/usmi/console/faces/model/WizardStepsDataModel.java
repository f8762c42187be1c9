package com.ibm.usmi.console.faces.model;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Wizard Steps Data Model
 * <p>
 * This is a model that maintains the list of steps in a wizard.
 * <p>
 * 
 */
public class WizardStepsDataModel
{
  // Map of step names (String) to IWizardPage objects.
  private Map m_stepNameMap = new Hashtable();

  // Array of IWizardPages
  private Vector m_wizardSteps = new Vector();

  // Array of visible IWizardPages -- excludes pages where isHidden returns true
  private Vector m_visibleSteps = new Vector();

  // First page of a substep wizard
  private IWizardPage m_substepsHome;

  /**
   * Add a step to the model.
   * 
   * @param step - step to add
   */
  public void addStep(IWizardPage step)
  {
    // A step with an existing name replaces the old one in the name map, but both stay in the
    // ordered list.
    m_stepNameMap.put(step.getPageName(), step);
    m_wizardSteps.add(step);
    stripHiddenPages();
  }

  /**
   * Add a set of steps to the model contained in the pageset bean.
   * 
   * @param beans - pageset bean containing all steps.
   */
  public void addSteps(AbstractWizardPageSet beans)
  {
    Iterator iter = beans.getPagesIter();
    while (iter.hasNext())
    {
      IWizardPage step = (IWizardPage) iter.next();
      addStep(step);
    }
    // addStep has already rebuilt the visible list, so this extra pass repeats the work and leaves
    // the same result.
    stripHiddenPages();
  }

  /**
   * Remove a step from the model.
   * 
   * @param step - step to remove
   */
  public void removeStep(IWizardPage step)
  {
    m_stepNameMap.remove(step.getPageName());
    m_wizardSteps.remove(step);
    stripHiddenPages();
  }

  /**
   * Remove all steps from the model.
   */
  public void removeAllSteps()
  {
    m_stepNameMap.clear();
    m_wizardSteps.clear();
    // reset() leaves the visible list in place; removeAllSteps also empties it.
    m_visibleSteps.clear();
  }

  /**
   * Get a step specified by its step name.
   * 
   * @param stepName - name of the step to get
   * @return the step named stepName
   */
  public IWizardPage getStep(String stepName)
  {
    return (IWizardPage) m_stepNameMap.get(stepName);
  }

  /**
   * Get a step by its index.
   * 
   * @param index - index of the step to get
   * @return the IWizardPage at index
   */
  public IWizardPage getStep(int index)
  {
    // Indexes refer to visible steps only, so hidden pages do not use up an index.
    return (IWizardPage) m_visibleSteps.get(index);
  }

  /**
   * Get the first substep page (substep Home) if this wizard contains
   * substeps.
   * 
   * @return the substep home page
   */
  public IWizardPage getSubstepsHome()
  {
    return m_substepsHome;
  }

  /**
   * Set the step which represents the Substep Home page.
   * 
   * @param page The wizard page represents the substep home.
   */
  public void setSubstepsHome(String page)
  {
    if (page != null)
    {
      // An unknown page name gives a null substeps home.
      m_substepsHome = getStep(page);
    }
    else
    {
      m_substepsHome = null;
    }
  }

  /**
   * Get the next step.
   * 
   * @param stepName - name of the current step
   * @return the next step
   */
  public IWizardPage getNextStep(String stepName)
  {
    if (getStep(stepName) instanceof IWizardSubstepPage && ((IWizardSubstepPage) getStep(stepName)).isLastSubstep())
    {
      // The last substep always returns to the substeps home instead of the next step in the list.
      return m_substepsHome;
    }
    else
    {
      int index = getStepIndex(stepName);
      // An unknown name gives index 0, so this returns the second visible step; after the last
      // visible step get(index + 1) throws.
      return getStep(index + 1);
    }
  }

  /**
   * Get the number of steps in the wizard.
   * 
   * @return the number of steps in the wizard
   */
  public int getStepCount()
  {
    return m_visibleSteps.size();
  }

  /**
   * Get the index of a step given its name.
   * 
   * @param stepName - name of the step
   * @return the index of the step
   */
  public int getStepIndex(String stepName)
  {
    // 0 is returned both for the first step and for a name that is not found.
    int rc = 0;
    int size = m_visibleSteps.size();
    IWizardPage step = null;
    for (int i = 0; i < size; i++)
    {
      step = (IWizardPage) m_visibleSteps.get(i);
      if (stepName.equals(step.getPageName()))
      {
        rc = i;
        break;
      }
    }
    return rc;
  }

  /**
   * Returns the first step; does not consider hidden steps
   * 
   * @return the name of the first step
   */
  public String getFirstStep()
  {
    IWizardPage step = (IWizardPage) m_visibleSteps.get(0);
    return step.getPageName();
  }

  /**
   * Get the last step of the wizard.
   * 
   * @return the name of the last step of the wizard
   */
  public String getLastStep()
  {
    // Unlike getFirstStep this reads the full list, so a hidden final step is still returned; an
    // empty list throws.
    IWizardPage step = (IWizardPage) m_wizardSteps.get(m_wizardSteps.size() - 1);
    return step.getPageName();
  }

  /**
   * Get the TOC steps for the complete wizard.
   * 
   * @param stepName The current wizard step.
   * 
   * @return the toc steps (Vector)
   */
  public Vector getTOCSteps(String stepName)
  {
    Vector tocSteps = new Vector();
    int stepSize = m_visibleSteps.size();
    IWizardPage step = null;
    boolean hyperlink = true;
    for (int i = 0; i < stepSize; i++)
    {
      step = (IWizardPage) m_visibleSteps.elementAt(i);
      if (stepName.equals(step.getPageName()))
        hyperlink = false;
      WizardTOCStep tocStep = new WizardTOCStep(step.getWizardTOCTitle(), i, hyperlink);
      if (step instanceof IWizardSubstepPage)
        tocStep.setSubstep(true);
      if (stepName.equals(step.getPageName()))
        tocStep.setStepIndicatorSelected();
      tocSteps.add(tocStep);
    }
    return tocSteps;
  }

  /**
   * Clear existing data of this data model in order to reset it for
   * a different wizard.
   */
  public void reset()
  {
    m_stepNameMap.clear();
    m_wizardSteps.clear();
  }
  
  
   /**
   * Strip from the list the pages that are hidden.
   */
  private void stripHiddenPages()
  {
    // The visible list is rebuilt from scratch in the order of the full list, so it is valid only
    // after this runs.
    m_visibleSteps.clear();
    Iterator stepIter = m_wizardSteps.iterator();
    while (stepIter.hasNext())
    {
      IPage step = (IPage) stepIter.next();
      if(step.isHidden() == false)
      {
        m_visibleSteps.add(step);
      }
    }
  }  

  /**
   * Process pages.
   */
  public void processPages()
  {
    // Preprocess the pages
    stripHiddenPages();
  }
}
