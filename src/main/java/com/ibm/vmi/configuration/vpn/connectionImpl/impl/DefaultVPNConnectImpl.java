/*
 * Controls a VPN connection through three external scripts run by Utils.runCommand. The exit value
 * of the status script decides isStarted, and the script's printed output is the status text.
 * Start and stop run their script, then query the status again and publish it.
 */
package com.ibm.vmi.configuration.vpn.connectionImpl.impl;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.vpn.common.StatusPublishService;
import com.ibm.vmi.configuration.vpn.connectionImpl.extension.AbstractConnectImpl;
import com.ibm.vmi.configuration.vpn.connectiontype.impl.DefaultVPNType;

/**
 * The default VPN connection: the appliance's L2TP tunnel, started, stopped and queried with the
 * appliance's scripts l2tp_start, l2tp_stop and l2tp_status (exit value 0 when it runs).
 */
public class DefaultVPNConnectImpl extends AbstractConnectImpl {

	public String getDialogTitle() {
		return Utils.getResouceString("MSG_ID_DEFAULT_VPN");
	}

	/** The dialog shows the connection's current status. */
	public UIComponent getDialogContent() {
		// The status is read once, when the component is built; the text does not refresh by
		// itself.
		HtmlOutputText status = new HtmlOutputText();
		status.setValue(getInitialStatus());
		return status;
	}

	public String getConnectionTypeId() {
		return new DefaultVPNType().getTypeId();
	}

	public String getButtonDescription() {
		return Utils.getResouceString("MSG_ID_DEFAULT_VPN");
	}

	/** What l2tp_status prints. */
	public String getInitialStatus() {
		CommandResult result = Utils.runCommand(new String[] { "l2tp_status" });
		// A null result gives empty text; otherwise the output is trimmed of surrounding
		// whitespace.
		return result == null ? "" : result.getStdOut().trim();
	}

	public boolean isStarted() {
		return run("l2tp_status");
	}

	public boolean startConnection() {
		// An exit value of 0 from l2tp_start counts as success; publish runs whatever the outcome.
		return publish(run("l2tp_start"));
	}

	public boolean stopConnection() {
		return publish(run("l2tp_stop"));
	}

	/** Appends the connection's status after a start or stop to the page's status text. */
	private boolean publish(boolean done) {
		// Runs l2tp_status a second time for fresh text, then returns the start or stop result
		// unchanged.
		StatusPublishService.publishStatus(getConnectionTypeId(), getInitialStatus());
		return done;
	}

	private static boolean run(String script) {
		CommandResult result = Utils.runCommand(new String[] { script });
		// A null result counts as failure, as does any nonzero exit value.
		return result != null && result.getExitValue() == 0;
	}
}
