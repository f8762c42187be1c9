/*
 * Backs the wizard's task-launched view, where reading whether a task was kicked off also posts
 * network-change warnings into the portlet message box. It shares state with NetworkStateMachine
 * only through JVM system properties: an APPLIED result clears the change flags, and a kicked-off
 * task or a standing NETWORKSETTING_CHANGED flag makes each set host, domain, IP or netmask flag
 * add a warning.
 */
package com.ibm.itme.console.settings.network.common;

import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.console.component.common.ComponentBaseBean;

import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

public class NetworkWizardTaskLaunchBean extends ComponentBaseBean {

	/**
	 * Session key whose value marks the launch as done only when it is exactly the string "true".
	 */
	private static String TASK_LAUNCHED="taskLaunchComplete";

	/**
	 * Besides answering the question, each call may add messages and rewrite system properties, so
	 * it is not a pure getter.
	 */
	public boolean isTaskLaunched(){
		String launched =  (String)getSessionAttribute(TASK_LAUNCHED);
		boolean isTaskKickoff = launched != null && launched.equals("true");
		publishMessages(isTaskKickoff);
		return isTaskKickoff;
	}

	public void onClose(ActionEvent event){
		closePage();
	}


	/**
	 * networkSettingFinished is captured before the clearing below, so a flag set by the last run
	 * still opens the warning block even after it is cleared. Each set field flag re-raises
	 * NETWORKSETTING_CHANGED, so the block opens again on later calls.
	 */
	private void publishMessages(boolean isTaskKickoff) {
		PortletSession session = getCurrentPortletSession();
		MessageBoxBean bean=ErrorMessageHelper.getMessagingBean(session);
		String networkSettingAppliedResult = System.getProperty("APPLIANCE_NETWORKSETTING_APPLIED");
		String networkSettingFinished = System.getProperty("APPLIANCE_NETWORKSETTING_CHANGED");
		// A non-empty APPLIED value means the apply task reported back; emptying it here means the
		// clearing happens once per reported result.
		if (networkSettingAppliedResult != null && networkSettingAppliedResult.length() > 0) {
			System.setProperty("APPLIANCE_NETWORKSETTING_APPLIED", "");
			System.setProperty("APPLIANCE_HOST_CHANGED", "");
			System.setProperty("APPLIANCE_DOMAIN_CHANGED", "");
			System.setProperty("APPLIANCE_IP_CHANGED", "");
			System.setProperty("APPLIANCE_NETMASK_CHANGED", "");
			System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "");
		}
		// && binds tighter than ||, so this reads as: kicked off, or NETWORKSETTING_CHANGED is
		// non-null and equal to its own name.
		if (isTaskKickoff == true || networkSettingFinished != null&&networkSettingFinished.equals("APPLIANCE_NETWORKSETTING_CHANGED")) {
			String hostChanged = System.getProperty("APPLIANCE_HOST_CHANGED");
			String domainChanged = System.getProperty("APPLIANCE_DOMAIN_CHANGED");
			String ipChanged = System.getProperty("APPLIANCE_IP_CHANGED");
			String netmaskChanged = System.getProperty("APPLIANCE_NETMASK_CHANGED");
			// The four checks are independent but share one message ID, and isMessageInList
			// prevents duplicates, so several changed fields still produce a single warning.
			if (hostChanged != null && hostChanged.equals("APPLIANCE_HOST_CHANGED"))
			{
				ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");
				if (!bean.isMessageInList(message))
					bean.addMessage(message);
				System.out.println("Appliance Host Name is already Changed! You need to Restart the Appliance to Apply the changes!");
				System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "APPLIANCE_NETWORKSETTING_CHANGED");
			}
			if (domainChanged != null && domainChanged.equals("APPLIANCE_DOMAIN_CHANGED"))
			{
				ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");
				if (!bean.isMessageInList(message))
					bean.addMessage(message);
				System.out.println("Domainname Changed! You need to need to view configuration task progress to decide whether restart the Appliance to Apply the changes!");
				System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "APPLIANCE_NETWORKSETTING_CHANGED");
			}
			if (ipChanged != null && ipChanged.equals("APPLIANCE_IP_CHANGED"))
			{
				ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");
				if (!bean.isMessageInList(message))
					bean.addMessage(message);
				System.out.println("Appliance ip Address is already Changed! You need to Restart the Appliance to Apply the changes!");
				System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "APPLIANCE_NETWORKSETTING_CHANGED");
			}
			if (netmaskChanged != null && netmaskChanged.equals("APPLIANCE_NETMASK_CHANGED"))
			{
				ActionMessage message = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN");
				if (!bean.isMessageInList(message))
					bean.addMessage(message);
				System.out.println("Appliance netmask is already Changed! You need to Restart the Appliance to Apply the changes!");
				System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "APPLIANCE_NETWORKSETTING_CHANGED");
			}
		}
	}
}
