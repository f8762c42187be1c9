/*
 * Sets a column filter's active flag from the submitted form. It finds the UITableFilter enclosing
 * the clicked component, reads the request parameter named by that filter's client id plus
 * "HeaderCheck", and marks the filter active only when the value is "on". Any exception is logged
 * at SEVERE and swallowed.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Default active filter listener for handling a table column filters state
 * 
 */
public class DefaultActiveFilterListener implements ActionListener {

	  private static final String CLASS_NAME = DefaultActiveFilterListener.class.getName();

	public void processAction(ActionEvent e) throws AbortProcessingException{
	    String methodName   = "processAction";
	    try{
			// Find the column filter the user wants to make active
			UIComponent component = e.getComponent();     // The command link
			UITableFilter activeColumn = UIUtils.findUISortFilter(component);
	
			FacesContext context = FacesContext.getCurrentInstance();
			Map requestParams = context.getExternalContext().getRequestParameterMap();
			// For client id "f:t:c1" the parameter read is "f:t:c1HeaderCheck"; an unchecked HTML
			// checkbox sends no parameter, so hc is null and the filter is deactivated.
			String cid = activeColumn.getClientId(context)+"HeaderCheck";
			String hc = (String)requestParams.get(cid);
	
			activeColumn.setActive("on".equals(hc));
	   }catch(Exception ex){
	      if (Log.logger.isLoggable(Level.SEVERE)){
	          Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", ex);
	      }
	   }
	}
}
