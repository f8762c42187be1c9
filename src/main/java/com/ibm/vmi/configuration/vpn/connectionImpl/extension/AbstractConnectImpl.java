package com.ibm.vmi.configuration.vpn.connectionImpl.extension;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * Base for one way of starting and stopping a VPN connection. VPNPage renders one button per
 * instance and stores the instance on that button under the attribute "VPNConnectImpl".
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Ltd.\n\n(C) Copyright Acme Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public abstract class AbstractConnectImpl {
	// return the title that to be displayed for the connection start or stop dialog
	public abstract String getDialogTitle();

	// return a UIComponent that to be displayed as the dialog content
	public abstract UIComponent getDialogContent();

	// return the id of the connect implementation
	public abstract String getConnectionTypeId();

	// return the description of the connect implementation button
	public abstract String getButtonDescription();

	// return the status text to be prompt after start/stop the connection
	// in progress
	public abstract String getInitialStatus();

	// return whether the connection is started
	public abstract boolean isStarted();

	// start the connection
	// return true if successful, otherwise return false
	public abstract boolean startConnection();

	// stop the connection
	// return true if successful, otherwise return false
	public abstract boolean stopConnection();

	// called for the dialog's OK action; does nothing by default.
	public void dialogOKAction() {
	};

	// called for the dialog's cancel action; does nothing by default.
	public void dialogCancelAction() {

	};
}
