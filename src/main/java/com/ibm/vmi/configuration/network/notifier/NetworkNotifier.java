/*
 * Hooks the network configuration task into the appliance management tab. getTaskId gives the
 * task's fixed class name, and registerListener hands each listener to the Activator as a status
 * listener.
 */
package com.ibm.vmi.configuration.network.notifier;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkNotifier;

@Copyright(
        "\n\n"+
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class NetworkNotifier implements IApplMgmtTabCategoryLinkNotifier {
	public String getTaskId() {
		return "com.ibm.vmi.configuration.network.task.NetworkISCTask";
	}

	public void registerListener(IApplMgmtTabCategoryLinkListener listener) {
		Activator.addStatusListener(listener);
	}
}
