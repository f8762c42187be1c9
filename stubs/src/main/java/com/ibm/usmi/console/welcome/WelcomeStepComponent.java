/* Stand-in for the management server console API com.ibm.usmi.console.welcome.WelcomeStepComponent: one step of the
 * console's welcome page (a numbered step or a "go to" step) with its content box. */
package com.ibm.usmi.console.welcome;

import com.ibm.faces.component.html.HtmlPanelBox;

public class WelcomeStepComponent extends javax.faces.component.UIPanel {
    /** How the step is shown: with its number, or as a link to go to. */
    public enum StepType { NUMBERED, GOTO }

    private String m_stepId;
    private HtmlPanelBox m_stepContent;
    private boolean m_displayed = true;

    public StepType getStepType() { return StepType.NUMBERED; }
    public void setStepId(String id) { m_stepId = id; }
    public String getStepId() { return m_stepId; }
    public void setStepContent(HtmlPanelBox content) {
        if (m_stepContent != null) getChildren().remove(m_stepContent);
        m_stepContent = content;
        if (content != null) getChildren().add(content);
    }
    public HtmlPanelBox getStepContent() { return m_stepContent; }
    public void setDisplayed(boolean displayed) { m_displayed = displayed; setRendered(displayed); }
    public boolean isDisplayed() { return m_displayed; }
    /** Releases what the step holds when the page goes away. */
    public void cleanUp() { }
}
