/*
 * Resolves a chassis UUID to the data model's Chassis and answers address, name, user and access
 * questions from it, returning null or an empty string when the lookup failed. It also lends out
 * the chassis' SSH client. getSshClient and releaseSshClient must be paired on the same object,
 * which remembers through clientAcquired whether it holds the chassis' client.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.util.SSHClient;

import java.util.logging.Logger;

/**
 * A managed chassis (CMM) of the data model as the user management reaches it: its address, the
 * user the appliance logs in with, and an SSH client to its command line.
 */
public class CMMData {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	/** The chassis of the data model; null when no managed chassis has the UUID. */
	public Chassis chassis;
	private String cmmUUID;
	private boolean clientAcquired;

	public CMMData() {
	}

	public CMMData(String chassisUUID) {
		setCmmUUID(chassisUUID);
	}

	public String getCmmUUID() {
		return cmmUUID;
	}

	/** Looks the chassis of the UUID up in the data model. */
	public void setCmmUUID(String chassisUUID) {
		// The UUID is kept even when the lookup throws; the chassis is then null and every getter
		// falls back.
		cmmUUID = chassisUUID;
		try {
			chassis = ChassisDataService.getInstance().getLocalFRM().getChassisByUUID(chassisUUID);
		} catch (Exception e) {
			m_logger.warning("CMMData: no chassis " + chassisUUID + ": " + e.getMessage());
			chassis = null;
		}
	}

	public String getCmmIp() {
		return (chassis == null) ? null : chassis.getHostnameOrIp();
	}

	public String getHostName() {
		return (chassis == null) ? null : chassis.getHostname();
	}

	public String getCmmName() {
		return (chassis == null) ? null : chassis.getDisplayName();
	}

	public String getCmmUserId() {
		return (chassis == null) ? null : chassis.getUserId();
	}

	public String getCMMNIST831mode() {
		return (chassis == null) ? null : chassis.getCmmCryptoNistMode();
	}

	/** The access state of the chassis in the data model ("Unlocked" when the appliance can log in). */
	public String getAccess() {
		return (chassis == null) ? "" : String.valueOf(chassis.getAccessState());
	}

	/** "OK" when the chassis lets the appliance manage its SNMPv3/IPMI users centrally. */
	public String getSnmpAccess() {
		return (chassis != null && chassis.getsnmpCentralized()) ? "OK" : "";
	}

	/** An SSH client logged in to the CMM (one at a time per chassis); give it back with releaseSshClient. */
	public SSHClient getSshClient() throws Exception {
		// Without a chassis nothing is acquired and the flag stays false.
		if (chassis == null) {
			return null;
		}
		clientAcquired = true; // the chassis' permit is taken even when the connect then fails
		return chassis.acquireChassisSSHClient();
	}

	/** Closes the client and frees the chassis for the next one; nothing when none is held. */
	public void releaseSshClient(SSHClient client) {
		// The flag is cleared before the client is handed back, so a second release on the same
		// object does not return a client to the chassis again; it only closes the given client
		// directly.
		if (chassis != null && clientAcquired) {
			clientAcquired = false;
			chassis.releaseSSHClient(client);
		} else if (client != null) {
			client.close();
		}
	}
}
