package com.ibm.usmi.console.faces.utils;

import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class provides several helper methods used by other classes
 * for the target and ajaxRefreshRequest attributes and for updating
 * hidden input fields.
 * 
 */
public class TargetUtils
{
	public  static String HIDDEN_ACTION        = "__hidden_action";
	public  static String HIDDEN_TARGET_ACTION = "tableAction";
    public static final String AJAX_COMMAND_HIDDEN_ACTION_ID        = "ajaxCommand:";

    /**
     * Returns the target attribute of the passed <code>component</code> or null. 
     * @param command is the component to read the attribute from.
     * @return the target attribute.
     */
    public static String getTargetAttribute( UIComponent command) 
    {
		// Returns null if the attribute is absent. A value that is not a String makes the cast
		// throw.
		return (String)command.getAttributes().get("target");
	}

    /**
     * Returns whether or not the target attribute of the passed 
     * <code>component</code> is set.
     * @param command is the component to check. 
     * @return true if the target attribute is set.
     */
    public static boolean isTargetSet( UIComponent command) 
    {
    	return null != getTargetAttribute( command);
    }
	
    /**
     * Returns whether or not ajaxRefreshRequest is set.
     * @param command is the component to check the ajaxRefreshRequest from.
     * @return true if ajaxRefreshRequest is set.
     */
    public static boolean isAjaxRefreshRequestSet( UIComponent command) 
    {
    	boolean ajaxRefresh = false;
    	Object property = command.getAttributes().get("ajaxRefreshRequest");
    	// Only Boolean.TRUE counts as set. A String "true" does not.
    	if( Boolean.TRUE.equals( property))
    	{
    		ajaxRefresh = true;
    	}
    	return ajaxRefresh;
    }
    
    /**
     * Returns JavaScript that updates the hidden action variable of the
     * given component. It also sets the desired value.
     * @param context is the FacesContext.
     * @param component is the parent component to find the hidden field from.
     * @param action is the new desired state of the hidden variable.
     * @return A JavaScript statement for updating a hidden field.
     */
    public String getJsUpdateInputHidden( FacesContext context, UIComponent component, String action)
    {
        // The hidden field id is the client id plus "__hidden_action", for example
        // "form:table__hidden_action".
        return TargetUtils.getJsUpdateInputHidden( component.getClientId( context) + HIDDEN_ACTION, action);
    }
    
    /**
     * Static method that returns JavaScript that updates a hidden
     * input field. It also sets the desired value.
     * @param clientId is the particular hidden input field to use.
     * @param action is the new desired state of the hidden variable.
     * @return A JavaScript statement for updating a hidden field.
     */
    public static String getJsUpdateInputHidden( String clientId, String action)
    {
    	StringBuilder sb = new StringBuilder();
    	
    	// The output looks like "updateInputHidden('form:t__hidden_action', 'sort');". Both values
    	// go into single-quoted JavaScript strings unescaped, so they must not contain a single
    	// quote.
    	sb.append( "updateInputHidden('");
    	sb.append( clientId);
    	sb.append( "', '");
    	sb.append( action);
    	sb.append( "');");
    	
        return sb.toString();
    }

    /**
     * getTargetComponentClientId is an utility function. It returns the calculated client id of the target component.
     * @param context The current facesContext.
     * @param fromComponent The component requesting the service.
     */
    public static String getTargetComponentClientId( FacesContext context, UIComponent fromComponent) 
    {
        UIComponent component = getTargetComponent( context, fromComponent);

        if( null != component) 
        {
        	// The component was found, return the appropriate client id.
        	return component.getClientId( context);
        }
        // The target attribute was invalid.
        return null;
    }

    /**
     * getTargetComponent is an utility function. It returns the target component specified by the target attribute.
     * 
     * @param context The current facesContext.
     * @param fromComponent The component requesting the service.
     * 
     * @return The component specified by the target attribute or null if not found.
     */
    public static UIComponent getTargetComponent(FacesContext context, UIComponent fromComponent) 
    {
        String target = getTargetAttribute( fromComponent);
        // Finding the component is left to HtmlRenderer.getComponentFromID, using the target
        // attribute, which may be null.
        return HtmlRenderer.getComponentFromID( context, fromComponent, target);
    }
    
}
