package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.component.UIAjaxCommand;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class is a factory for easily instantiating objects of one of types that inherit {@link AjaxCommandBuilder}.
 */
public class FactoryAjaxCommandBuilder {

	
	/**
	 * type 0 builds a button, 1 a link; any other value builds nothing and returns silently.
	 */
	public static void buildAjaxCommand(FacesContext context, UIComponent component, int type)throws IOException {
		AjaxCommandBuilder builder = null;
		switch(type){
			case UIAjaxCommand.AJAX_COMMAND_TYPE_BUTTON: // button
				builder = new AjaxCommandButtonExBuilder(context, component);
				break;
			case UIAjaxCommand.AJAX_COMMAND_TYPE_LINK: // link
				builder = new AjaxCommandLinkExBuilder(context, component);
				break;
				
		}
		if(null != builder){
			builder.build();
		}
	}
}
