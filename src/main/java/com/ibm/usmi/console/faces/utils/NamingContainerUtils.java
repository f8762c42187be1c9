package com.ibm.usmi.console.faces.utils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The NamingContainerUtils is an utility class to convert a component into a list of container ids
 * and a list of container ids into a component.
 */
public class NamingContainerUtils 
{

	/**
	 * Convert the component into an ordered list of NamingContainer ids.
	 * 
	 * @param context The current facesContext.
	 * @param targetComponent The target component.
	 * 
	 * @return List of nested Naming Container ids.
	 */
	public static List<String> build( FacesContext context, UIComponent targetComponent ) 
	{
		// The list runs innermost first: the target id, then each enclosing NamingContainer
		// outward.
		List<String> containerIdList = new ArrayList<String>();
        
        if( null == targetComponent)
        {
            return containerIdList;
        }
		UIComponent nextComponent = targetComponent;
		String id = getId( context, nextComponent);
		if( null == id)
		{
			return containerIdList;
		}
		containerIdList.add( id);		
        for( nextComponent = targetComponent.getParent(); null != nextComponent; nextComponent = nextComponent.getParent()) 
        {
			if( nextComponent instanceof NamingContainer) 
			{
				id = getId( context, nextComponent);
				// The walk stops at the first container without an id, and returns the ids
				// gathered so far.
				if( null == id)
				{
					return containerIdList;
				}
				containerIdList.add( id);
			}
        }

		return containerIdList;
	}

	/**
	 * getId is an utility function. If the id of the component
	 * has never been set, it calculates it.
	 * 
	 * @param context The current facesContext.
	 * @param nextComponent The target component. 
	 * @return The id of the component, or null if none could be calculated.
	 */
	private static String getId( FacesContext context, UIComponent nextComponent ) 
	{
		String id = nextComponent.getId();
		if( null == id)
		{
			// getClientId is called for its side effect, which may assign a generated id to the
			// component.
			nextComponent.getClientId( context);
			id = nextComponent.getId();
		}
		return id;
	}
	
   /**
     * Convert a list of Naming Container ids into a target component.
     * 
     * @param context The current facesContext.
     * @param containerIdList Ordered list of Naming Container ids.
     * 
     * @return The innermost component found. If a component from the list is
     * not found, this component is skipped.
     */
    public static UIComponent convert( FacesContext context, List<String> containerIdList ) 
    {
    	UIComponent component = context.getViewRoot();
    	// The loop runs from the end of the list, the outermost container, toward the target. Each
    	// search starts inside the container found last.
    	for( int i = containerIdList.size() - 1; i >= 0; i--) 
    	{
    		String id = containerIdList.get( i);
    		UIComponent tempComponent = component.findComponent( id);
    		// An id that is not found is skipped, and the search continues from the last component
    		// found.
    		if( null != tempComponent)
    		{
    			component = tempComponent;
    		}
    	}
        return component;
    }

}
