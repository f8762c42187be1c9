package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.component.html.HtmlPanelMenu;

import java.io.IOException;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renderer for the menu row selection component.
 */
public class MenuRowSelectionRenderer extends AbstractScriptRenderer
{
    // ------------------------------------------------------------------ Class

    private static final String MENU_FACET = "header";

    /**
     * Writes the script that registers a menu row selection listener with the
     * row selection controller of the target menu.
     */
    @Override
    public void encode(FacesContext context, UIComponent component, boolean writeNow) throws IOException
    {
        UIComponent targetComponent = getTargetComponent(context, component);
        if (targetComponent == null)
        {
            throw new FacesException("target of component: " + component.getId() + " not found");
        }

        UIComponent topMenu = null;

        // get the client id for the component specified to by the target attribute
        String menuItemClientId = targetComponent.getClientId(context);
        
        if (targetComponent instanceof HtmlPanelMenu)
        {
        	UIComponent headerFacet = targetComponent.getFacet(MENU_FACET);
        	if(headerFacet != null)
        	{
        		menuItemClientId = headerFacet.getClientId(context);
        		// For a menu with a header facet, the id refers to that header with an "A_" prefix
        		// added.
        		menuItemClientId = "A_"+menuItemClientId;
        	}
    		topMenu  = getTopMenu((HtmlPanelMenu)targetComponent);
        }
        else
        {
        	// A target that is not a menu must sit directly inside an HtmlPanelMenu, otherwise the
        	// cast throws ClassCastException.
        	topMenu = getTopMenu((HtmlPanelMenu) targetComponent.getParent());
         }
 
        // getTopMenu returns null only for a null menu, which would fail here.
        String topMenuClientId = topMenu.getClientId(context);
        // determine if the user has specified a different id for the controller

        String rowSelectId = (String) component.getAttributes().get("rowSelectId");
        // rowSelectId is required; it names the controller variable the listener registers with.
        if (rowSelectId == null)
        {
            throw new FacesException("specify rowSelectId for component: " + component.getId());
        }

        Boolean enableOnNoSelection = getBooleanAttribute(component, "enableOnNoSelection");
        Boolean enableOnSingleSelection = getBooleanAttribute(component, "enableOnSingleSelection");
        Boolean enableOnMultipleSelection = getBooleanAttribute(component, "enableOnMultipleSelection");

        // create a unique name for the controller variable"

        String uniqueVarName = RowSelectionControllerRenderer.getJsControllerVariable(rowSelectId);

        StringBuilder script = RowSelectionControllerRenderer.getJsControllerVariableScript(targetComponent
                .getClientId(context), uniqueVarName);

        // Add selection listener to the table row selection controller javascript object.

        script.append("\n").append(uniqueVarName).append(".addSelectionListener(");
        script.append("new ");
        script.append("HxG_5");
        script.append(".prototype.MenuRowSelectionListener(");
        script.append("'").append(topMenuClientId).append("',");
        script.append("'").append(menuItemClientId).append("',");
        // Boolean values print as the script literals true and false.
        script.append(enableOnNoSelection).append(",");
        script.append(enableOnSingleSelection).append(",");
        script.append(enableOnMultipleSelection).append(")");
        script.append(");");

        // Now write the imports and the object that we created.
        writeJavaScriptOnce(context, component, writeNow, script.toString());
    }

    /**
     * Walks up through nested HtmlPanelMenu parents and returns the outermost one.
     */
    private UIComponent getTopMenu(HtmlPanelMenu menu) {    	
    	UIComponent current = menu;
    	if(current != null)
    	{
    		UIComponent outermost= current;
    		while(current != null && current instanceof HtmlPanelMenu )
    		{
    			outermost = current;
    			current = current.getParent();    		
    		}
    		return outermost;
    	}
    	return menu;
	}
}
