package com.ibm.usmi.console.faces.model;

import com.ibm.faces.ResourceHandler;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

/**
 *  WizardTOCStep class
 */

public class WizardTOCStep
{
  private String m_stepIndicator;
  private String m_stepName;
  private boolean m_substep = false;
  private boolean m_hyperlink = false;
  private boolean m_selected = false;

  private int m_index = 0;

  /**
   * Constructor
   * @param stepName
   * @param index
   * @param hyperlink
   */
  public WizardTOCStep(String stepName, int index, boolean hyperlink)
  {
    m_index = index;
    m_hyperlink = hyperlink;
    m_stepName = stepName;
    // Each step starts out with an empty indicator and unselected.
    clearStepIndicator();
  }

  /**
   * Returns the indicator value
   * @return String
   */
  public String getStepIndicator()
  {
    return m_stepIndicator;
  }

  /**
   * Sets the selected indicator
   */
  public void setStepIndicatorSelected()
  {
    m_stepIndicator = "-->";
    m_selected = true;
  }

  /**
   * Clears the indicator
   */
  public void clearStepIndicator()
  {
    m_stepIndicator = "";
    m_selected = false;
  }

  /**
   * Returns the step name
   * @return string with the step name
   */
  public String getStepName()
  {
    return m_stepName;
  }

  /**
   * Sets the step name
   * @param stepName - the step name
   */
  public void setStepName(String stepName)
  {
    m_stepName = stepName;
  }

  /**
   * Is a substep?
   * @return boolean (true if this is a substep)
   */
  public boolean isSubstep()
  {
    return m_substep;
  }

  /**
   * Set as a substep
   * @param b
   */
  public void setSubstep(boolean b)
  {
    m_substep = b;
  }

  /**
   * Is it a hyperlink?
   * @return boolean (true if is a hyperlink)
   */
  public boolean isHyperlinked()
  {
    return m_hyperlink;
  }

  /**
   * Sets whether this step is hyperlinked
   * @param hyperlinked
   */
  public void setHyperlinked(boolean hyperlinked)
  {
    m_hyperlink = hyperlinked;
  }

  /**
   * Returns the rendered step text
   * @return boolean
   */
  public boolean isStepTextRendered()
  {
    // The four render flags cover each substep/hyperlink pair, so exactly one of them is true.
    return !m_substep && !m_hyperlink;
  }

  /**
   * Returns the step hyperlink text
   * @return boolean
   */
  public boolean isStepHyperlinkRendered()
  {
    return !m_substep && m_hyperlink;
  }

  /**
   * Returns the substep text
   * @return boolean
   */
  public boolean isSubstepTextRendered()
  {
    return m_substep && !m_hyperlink;
  }

  /**
   * Returns the substep hyperlink text.
   * @return boolean
   */
  public boolean isSubstepHyperlinkRendered()
  {
    return m_substep && m_hyperlink;
  }

  /**
   * Returns the index
   * @return The index
   */
  public int getIndex()
  {
    return m_index;
  }
  
  /**
   * Returns true if it selected
   * @return boolean
   */
  public boolean isSelected()
  {
    return m_selected;
  }
  
  /**
   * Sets the flag to selected
   * @param selected
   */
  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }
  
  /**
   * Returns the the style class
   * @return String. The name of the style class
   */
  public String getStyleClass()
  {
    String styles = "";
    if (isSubstepTextRendered())
    {
      // The trailing space separates this from the class appended next, e.g. "wizardTOCSubstep
      // wizardCurrentTOCText".
      styles = "wizardTOCSubstep ";
    }
    if (isSelected())
    {
      styles += "wizardCurrentTOCText";
    }
    else
    {
      styles += "wizardFutureTOCText";
    }
    return styles;
  }
  
  /**
   * Does nothing; the style class is derived from the step state
   * @param styles
   */
  public void setStyleClass(String styles)
  {
  }

  /**
   * Returns the title of the step
   * @return The step title
   */
  public String getStepTitle()
  {
    // The bundle is looked up for the request locale on each call, and there must be a current
    // FacesContext.
    ResourceBundle bundle = ResourceBundle.getBundle(
        "com.ibm.usmi.console.faces.mri.WizardResources",
        FacesContext.getCurrentInstance()
        .getExternalContext().getRequestLocale());
    // The step name fills the pattern's argument placeholder.
    return(MessageFormat.format(ResourceHandler
      .getString(bundle, "WIZARD_STEP_TITLE"),getStepName()));
  }
}
