/*
 * Backs the VPN task launch page: it reports whether the session attribute "taskLaunchComplete"
 * holds the string "true", and closes the page when a close action arrives.
 */
package com.ibm.vmi.configuration.vpn.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.console.component.common.ComponentBaseBean;

import javax.faces.event.ActionEvent;

/**
 * Bean class for the VPN task launch page.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class VPNTaskLaunchBean extends ComponentBaseBean{

	private static String TASK_LAUNCHED = "taskLaunchComplete"; //$NON-NLS-1$

	public boolean isTaskLaunched(){
		String launched = (String)getSessionAttribute(TASK_LAUNCHED);
		// Only the exact string "true" counts, so a missing attribute or any other text means not
		// launched.
		if(launched!=null && launched.equals("true")) //$NON-NLS-1$
			return true;

		return false;
	}

	public void onClose(ActionEvent eventArg){
		closePage();
	}
}
