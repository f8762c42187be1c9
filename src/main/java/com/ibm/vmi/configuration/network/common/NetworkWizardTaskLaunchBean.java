/*
 * Reports whether the network wizard task has been launched and, on each such check, posts a
 * network-change warning to the portlet message box when needed. The launch state comes from a
 * session attribute. The change state is shared through JVM system properties. A non-empty
 * "applied" property resets every change flag. When the task was launched, or an earlier call set
 * the settings-changed marker, each host, domain, IP or netmask flag adds the same warning message
 * and sets the marker again. That keeps the warning showing on later calls. onClose simply closes
 * the page.
 */
package com.ibm.vmi.configuration.network.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.console.component.common.ComponentBaseBean;

import java.util.logging.Logger;

import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class NetworkWizardTaskLaunchBean extends ComponentBaseBean {

    private static final Logger m_logger = Activator.getLogger();

    /**
     * Session attribute key for the launch state; its value counts only when it is the exact
     * string "true".
     */
    private static String TASK_LAUNCHED = "taskLaunchComplete";
    
    /**
     * Returns true only when the attribute equals "true"; null or any other value, such as "TRUE",
     * gives false. Messages are published on every call, whatever the result.
     */
    public boolean isTaskLaunched() {
        String launched = (String) getSessionAttribute(TASK_LAUNCHED);

        final boolean isTaskKickoff = launched != null && launched.equals("true");

        publishMessages(isTaskKickoff);
                        
        return isTaskKickoff;
    }
    
    public void onClose(ActionEvent event) {
        closePage();
    }
    
    /**
     * Publish messages
     */
    private void publishMessages(boolean isTaskKickoff) {
        // The message box bean is taken from the current portlet session, so warnings added here
        // belong to that session.
        PortletSession session = getCurrentPortletSession();
        MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
        
        // Read before the reset below, so this call still sees the marker even if the reset then
        // clears it.
        String networkSettingAppliedResult = System.getProperty("APPLIANCE_NETWORKSETTING_APPLIED");
        String networkSettingFinished = System.getProperty("APPLIANCE_NETWORKSETTING_CHANGED");
        
	// A non-empty applied value sets all change flags to empty strings rather than removing them.
	// The equals checks below then fail until something sets them again.
	if (networkSettingAppliedResult != null && networkSettingAppliedResult.length() > 0) {
		System.setProperty("APPLIANCE_NETWORKSETTING_APPLIED","");
    		System.setProperty("APPLIANCE_HOST_CHANGED","");
    		System.setProperty("APPLIANCE_DOMAIN_CHANGED","");
    		System.setProperty("APPLIANCE_IP_CHANGED","");
    		System.setProperty("APPLIANCE_NETMASK_CHANGED","");
    		System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED","");
	}

        // Example: with applied and changed both set, the block is still entered, since the marker
        // was read earlier. The four flags are read after the reset, though, so all are empty and
        // no warning is added in that call.
        if(isTaskKickoff ||  (networkSettingFinished != null && networkSettingFinished.equals("APPLIANCE_NETWORKSETTING_CHANGED"))) {

		String hostChanged = System.getProperty("APPLIANCE_HOST_CHANGED");
		String domainChanged = System.getProperty("APPLIANCE_DOMAIN_CHANGED");
		String ipChanged = System.getProperty("APPLIANCE_IP_CHANGED");
		String netmaskChanged = System.getProperty("APPLIANCE_NETMASK_CHANGED");

		if (hostChanged != null && hostChanged.equals("APPLIANCE_HOST_CHANGED"))
		{
			// All four branches fetch this same message ID. The isMessageInList check keeps it
			// from being added twice when several flags are set or the check runs again.
			ActionMessage message =
                    ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");

            		if(!bean.isMessageInList(message)) {
                		bean.addMessage(message);
            		}
			System.out.println("Appliance Host Name is already Changed! You need to Restart the Appliance to Apply the changes!");
                	// Setting the marker lets later calls enter the block even when the
                	// task-launched attribute is no longer "true".
                	System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED","APPLIANCE_NETWORKSETTING_CHANGED");
		}

		if (domainChanged != null && domainChanged.equals("APPLIANCE_DOMAIN_CHANGED"))
		{
                    ActionMessage message =
                        ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");

                    if(!bean.isMessageInList(message)) 
                    {
                    	bean.addMessage(message);
                    }
                    System.out.println("Domainname Changed! You need to need to view configuration task progress to decide whether restart the Appliance to Apply the changes!");
                    System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED","APPLIANCE_NETWORKSETTING_CHANGED");
         	}


        	if (ipChanged != null && ipChanged.equals("APPLIANCE_IP_CHANGED"))
        	{
                	ActionMessage message =
                    	ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");

                	if(!bean.isMessageInList(message)) 
			{
                		bean.addMessage(message);
                	}
			System.out.println("Appliance ip Address is already Changed! You need to Restart the Appliance to Apply the changes!");
                    	System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED","APPLIANCE_NETWORKSETTING_CHANGED");
        	}

        	if (netmaskChanged != null && netmaskChanged.equals("APPLIANCE_NETMASK_CHANGED"))
        	{
                	ActionMessage message =
                    	ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");

                	if(!bean.isMessageInList(message)) 
			{
                		bean.addMessage(message);
                	}
			System.out.println("Appliance netmask is already Changed! You need to Restart the Appliance to Apply the changes!");
                    	System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED","APPLIANCE_NETWORKSETTING_CHANGED");

        	}
	}
    }
}
