package com.ibm.usmi.console.faces.component;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 *
 * This class is an outputHeader component that will allow you to place
 * headers on a JSF page.  The header will have height/space added to it
 * in order to give it some extra visual appeal.
 *
 */
public class UIOutputHeader extends UIOutput {
    
    
    //////////////////////////////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////////////////////////////
    
    /**
     * The level of the header
     */
    public static final String LEVEL = "level";
    
    /**
     * The extra stylesheet to use
     */
    public static final String STYLECLASS = "styleClass";
    
    /**
     * The renderer type to use for rendering the component
     */
    public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.OutputHeader";
    
    
    /**
     * Holds the level of the header
     */
    private String m_level = null;
    
    
    /**
     * The extra stylesheet to use
     */
    private String m_styleClass = null;
    
    
    //////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////
    
    /**
     * Constructs the output header
     */
    public UIOutputHeader() {
        // Set our type
        setRendererType(RENDERER_TYPE);
    }
    
    
    //////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////
    
    /**
     * Gets the level to use for the header
     * @return The level of the header
     */
    public String getLevel () {
        // A locally set level takes precedence over the level value binding; null when neither is
        // present.
        return getStringValueBinding(m_level, LEVEL, null);
    }
    
    
    /**
     * Sets the level to use for the header
     * @param level The level to use
     */
    public void setLevel (String level) {
        m_level = level;
    }
    
    
    /**
     * Gets the extra stylesheet to use
     * @return The extra stylesheet to use
     */
    public String getStyleClass () {
        // Style class follows the same order: setter value, then binding, then null.
        return getStringValueBinding(m_styleClass, STYLECLASS, null);
    }
    
    
    /**
     * Sets the extra stylesheet to use
     * @param styleClass The extra stylesheet to use
     */
    public void setStyleClass (String styleClass) {
        m_styleClass = styleClass;
    }
    
    
    /**
     * Saves the state of the component
     * @param context The faces context
     * @return The saved state
     */
    public Object saveState (FacesContext context) {
        Object values[] = new Object[3];
        values[0] = super.saveState(context);
        values[1] = m_level;
        values[2] = m_styleClass;
        return (values);
    }
    
    
    /**
     * Restores the state of the component
     * @param context The faces context
     * @param state The saved state
     */
    public void restoreState (FacesContext context, Object state) {
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        m_level = (String) values[1];
        m_styleClass = (String) values[2];
    }
    
    
    //////////////////////////////////////////////////////////////////////////
    // Private methods
    //////////////////////////////////////////////////////////////////////////
    
    /**
     * Gets the string attribute from a definition
     * @param localValue The locally set values
     * @param binding The binding point in the EL
     * @param defaultValue The default value
     */
    private String getStringValueBinding (String localValue, String binding, String defaultValue) {
        
        // Look for a local value
        if (localValue != null) return (localValue);
        
        // Look for the value binding
        ValueBinding valueBinding = getValueBinding (binding);
        // Without a binding, or when it evaluates to null, the default value is returned.
        if (valueBinding != null) {
            
            // Get the value
            Object value = valueBinding.getValue (getFacesContext());
            // Non-string binding results are converted with toString, so a number binding such as
            // 2 becomes "2".
            if (value != null) return (value.toString());
        }
        
        
        // Return the default value
        return (defaultValue);
    }
    
}
