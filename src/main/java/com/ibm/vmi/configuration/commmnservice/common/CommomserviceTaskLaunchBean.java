/*
 * Decides whether a task launch has finished by reading a string flag from the session, and shows
 * a one-time appliance date/time warning first. Each call to isTaskLaunched moves that warning
 * from a JVM system property into the portlet session's message box. Closing the page is handed to
 * the base bean's closePage.
 */
package com.ibm.vmi.configuration.commmnservice.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.console.component.common.ComponentBaseBean;

import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

/**
 * Task launch bean for Common Service Page.
 */
@Copyright
(value =
  "\n\nLicensed Materials - Property of Examplesoft\n\n" +
  "(C) Copyright Examplesoft 2010, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Examplesoft.\n\n\n"
)
public class CommomserviceTaskLaunchBean 
	extends ComponentBaseBean
{
	// Session attribute key for the launch flag; only the exact string "true" stored under it
	// counts as launched.
	private static String TASK_LAUNCHED = "taskLaunchComplete";
	
	public boolean isTaskLaunched()
    {
    	// Publish messages, if any.
        publishMessages();

    	String launched = (String)getSessionAttribute(CommomserviceTaskLaunchBean.TASK_LAUNCHED);
    	
    	// A missing attribute (null) or any other text, such as "TRUE" or "false", falls through
    	// to false.
    	if( launched != null && launched.equals("true") ) {
    		return true;
    	} else {
        	return false;
    	}
    }

    /**
     * method binding handler for onClose button.
     * 
     * @param event
     */
    public void onClose(ActionEvent event)
    {
        closePage();
    }

    /**
     * Publish all messages to message bean information list to display on
     * message box for CommomserviceTaskLaunchBean
     */
    private void publishMessages()
    {
        PortletSession session = getCurrentPortletSession();

        MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
        
        String datetimeChanged = System.getProperty("APPLIANCE_DATETIME_CHANGED");
        if(datetimeChanged != null)
        {
        	// The property's value must equal its own name; any other value, including the empty
        	// string written below, leaves the message box unchanged.
        	if(datetimeChanged.equals("APPLIANCE_DATETIME_CHANGED")) {
        		ActionMessage message  = new ActionMessage("APPLIANCE_DATETIME_CHANGED", 4, 
        				Utils.getResouceString("Appliance Date/time is already Changed! It may break the connection between Director Server and agent, if their GMT time difference is larger than 1 hour!"));
        				// Avoids adding a second copy of the same warning when the page polls
        				// again before the property is reset.
        				if (!bean.isMessageInList(message)) {
      		            bean.addMessage(message);
      		          }
        		// Resetting to an empty string makes the warning show once per time the property
        		// is set, since the equals check above then fails.
        		System.setProperty("APPLIANCE_DATETIME_CHANGED", "");
        	}
        }
        return;
    }
}
