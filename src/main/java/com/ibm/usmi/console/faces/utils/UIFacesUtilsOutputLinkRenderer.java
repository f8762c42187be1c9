package com.ibm.usmi.console.faces.utils;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlBehaviorKeyPress;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.renderkit.html_extended.LinkRenderer;

import java.io.IOException;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Customization of the output-link renderer to provide 
 * the ability to setup on-click behaviors with script code.
 */
public class UIFacesUtilsOutputLinkRenderer extends LinkRenderer {

	public static final String RENDERER_TYPE = UIFacesUtilsOutputLinkRenderer.class.getName();
	
	/**
	 * Writes the beginning of the link markup.
	 * 
	 * @param context
	 * @param component
	 * @throws IOException
	 */
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		// Behaviors are set up before super.encodeBegin so the link picks up the script and the
		// behavior children are already hidden when the link markup is written.
		setupBehaviors(context, component);
		super.encodeBegin(context, component);
	} /* encodeBegin() */
	
	/**
	 * Writes the ending of the link markup.
	 * 
	 * @param context
	 * @param component
	 * @throws IOException
	 */
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		// super.encodeEnd is not called. The behavior children are only marked rendered again, so
		// the hiding from encodeBegin lasts for this encoding only.
		setBehaviorsRendered( context, component, true );
	} /* encodeEnd() */
	
	/**
	 * Adds script code for on-click behaviors.
	 * 
	 * @param context
	 * @param component
	 */
	private void setupBehaviors( FacesContext context, UIComponent component ) {
		HtmlOutputLinkEx outputLink = null;
		if ( component instanceof HtmlOutputLinkEx ) {
			outputLink = (HtmlOutputLinkEx)component;
		}
		List<UIComponent> children = component.getChildren();
		for ( UIComponent child : children ) {
			if ( child instanceof HtmlBehavior ) {
				// Setup behavior:
				if ( outputLink != null ) {
					HtmlBehavior behavior = (HtmlBehavior)child;
					// Only onclick behaviors on an HtmlOutputLinkEx are turned into link script;
					// any other behavior child is still hidden for this encoding.
					if ( behavior.getEvent().equals("onclick") ) {
						UIFacesUtils.setupJavaScriptToInvokeReusableBehavior(null, outputLink, behavior);
					}
				}
				// This hides the behavior whether or not script was generated, so the behavior
				// never renders its own markup inside the link.
				child.setRendered( false );
			} else if ( child instanceof HtmlBehaviorKeyPress ) {
				child.setRendered( false );
			}
		}
	} /* setupBehaviors() */
	
	/**
	 * Sets the rendered attribute value of the behavior children.
	 * 
	 * @param context
	 * @param component
	 * @param rendered
	 */
	private void setBehaviorsRendered( FacesContext context, UIComponent component, boolean rendered ) {
		List<UIComponent> children = component.getChildren();
		for ( UIComponent child : children ) {
			if ( (child instanceof HtmlBehavior) || (child instanceof HtmlBehaviorKeyPress)) {
				child.setRendered(rendered);
			}
		}
	} /* setBehaviorsRendered() */
	
} /* class UIFacesUtilsOutputLinkRenderer */
