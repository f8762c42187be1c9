package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * <BR>
 * WizardTag is the Wizard controller tag. The Wizard instance controls the
 * flow of the wizard and the order of the pages displayed.<BR>
 * <BR>
 * The wizard flow is given by the stateMachine property.<BR>
 */
public class WizardTag extends UIComponentBodyTagSupport {
    /**
     * This holds the state machine attribute, which gives the flow of the wizard pages.
     */
    private String m_stateMachine = null;

    private String m_includeAjax = null;

    /*
     * @see javax.faces.webapp.UIComponentTag#getRendersChildren()
     */
    public boolean getRendersChildren() {
        // Returning true means the wizard component renders its child pages itself.
        return true;
    }

    /*
     * @see javax.faces.webapp.UIComponentClassicTagBase#getComponentType()
     */
    public String getComponentType() {
        return "com.ibm.usmi.console.faces.Wizard";
    }

    /*
     * @see com.ibm.faces.component.UIComponentTag#getRendererType()
     */
    public String getRendererType() {
        // The component type and the renderer type use the same string.
        return "com.ibm.usmi.console.faces.Wizard";
    }

    /**
     * The getStateMachine method returns the
     * reference to the stateMachine.
     * 
     * @return String - a generic string providing the value
     */
    public String getStateMachine() {
        return m_stateMachine;
    }

    /**
     * The setStateMachine method sets the
     * reference of the stateMachine to the provided value.
     * 
     * @param aStateMachine -
     *            a generic string providing the value for stateMachine
     */
    public void setStateMachine(String aStateMachine) {
        m_stateMachine = aStateMachine;
        return;
    }

    //*********************************************************************************
    /**
     * The setIncludeAjax method sets the reference
     * of the includeAjax to the provided value.
     * 
     * @param anIncludeAjax -
     *            a generic string providing the value for includeAjax
     */
    public void setIncludeAjax(String anIncludeAjax) {
        m_includeAjax = anIncludeAjax;
        return;
    }

    /**
     * The getIncludeAjax method returns the
     * reference to the m_includeAjax.
     * 
     * @return String - a generic string providing the value
     */
    public String getIncludeAjax() {
        return m_includeAjax;
    }

    /*
     * @see javax.servlet.jsp.tagext.Tag#release()
     */
    public void release() {
        // super.release() comes first so the base tag state is reset, and then the state machine
        // attribute is cleared.
        super.release();

        m_stateMachine = null;

        return;
    }

    /*
     * @see com.ibm.faces.taglib.UIComponentClassicTagBase#setProperties(javax.faces.component.UIComponent)
     */
    protected void setProperties(UIComponent component) {
        super.setProperties(component);

        setStringProperty(component, "stateMachine", m_stateMachine);
        // includeAjax is kept as a string and converted into a boolean property here.
        setBooleanProperty(component, "includeAjax", m_includeAjax);
    }

}
