package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.utils.UIFacesTimerLogUtils;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * <p>
 * Renderer for UITabbedPanel component.
 * </p>
 *
 * <p>
 * This Renders a TabbedPanel Component with multiple tabs.
 * </p>
 *
 */
public class TabbedPanelRenderer extends GridRenderer {

    /**
     * Class name
     */
    private static final String CLASS_NAME = TabbedPanelRenderer.class
            .getName();

    /**
     * This method will initialze the TabbedPanel Component.
     * @param context
     *           FacesContext.
     * @param component
     *           UIComponent.
     * @return void.
     */
    private void init(FacesContext context, UIComponent component) {
        // Other component types skip initialization and are rendered as a plain grid.
        if (component instanceof UITabbedPanel) {
            ((UITabbedPanel) component).init(context);
        }
    }

    /**
     * This starts the process of encoding.
     * @param context
     *           FacesContext.
     * @param component
     *           UIComponent.
     * @throws java.io.IOException
     * @return void.
     */
    public void encodeBegin(FacesContext context, UIComponent component)
            throws IOException {
    	 String methodName = "encodeBegin";
		 // The timer only starts when FINER logging is on, and encodeEnd makes the same check
		 // before stopping it. Its key is clientId + CLASS_NAME, which must match in both methods.
		 if (Log.logger.isLoggable(Level.FINER))
		 {
			 Log.logger.entering(CLASS_NAME, methodName);
			 String clientId = component.getClientId(context);
			 UIFacesTimerLogUtils.startSessionLogTimer(Log.logger, clientId + CLASS_NAME);
		 }
		 // Tabs must be initialized before the grid renderer starts writing markup.
		 init(context, component);
        super.encodeBegin(context, component);
    }

    /**
     * This ends the encoding.
     * @param context
     *           FacesContext.
     * @param component
     *           UIComponent.
     * @throws java.io.IOException
     * @return void.
     */
    public void encodeEnd(FacesContext context, UIComponent component)
            throws IOException {
    	 String methodName = "encodeEnd";
        // The timer is stopped after the superclass finishes, so the logged time covers the whole
        // component render.
        super.encodeEnd(context, component);
		 if (Log.logger.isLoggable(Level.FINER))
		 {
			 String clientId = component.getClientId(context);				
			 UIFacesTimerLogUtils.stopSessionLogTimer(Log.logger, CLASS_NAME, 
					    new StringBuilder(methodName).append("-COMPLETE_COMPONENT_RENDER").toString(), clientId + CLASS_NAME);
			 Log.logger.exiting(CLASS_NAME, methodName);
		 }
    }

}
