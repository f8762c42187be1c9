/*
 * Carries out chassis tasks for a parent collection object by running CMM commands over an SSH
 * client that the parent lends out. Each task gets a client from the parent, builds a command from
 * a fixed prefix and the parent's cmmEnv, and runs it. It judges success only by whether standard
 * output contains "OK", and it hands the client back in a finally block. Inventory collection does
 * nothing here, while LED changes also update the parent's Led objects and its JSON.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.util.SSHClient;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SSHviaCMMInventoryTaskRunner runs chassis tasks for its parent by sending
 * commands to the CMM over SSH.
 */
public class SSHviaCMMInventoryTaskRunner implements IInventoryTaskRunner {
	static final String COPYRIGHT = 
			  "\n\nLicensed Materials - Property of Example Corp, " 
		    + "\n(C) COPYRIGHT 2013"
		    + "\nAll Rights Reserved. US Government Users restricted Rights - "
		    + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * The trailing space lets the parent's cmmEnv be appended directly, giving "service -vr
	 * <cmmEnv>".
	 */
	private static final String VIRTUAL_RESEAT_CMD = "service -vr ";
	private static final String LED_CMD = "led ";
	private Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	private AbstractCollectionDataObject parent;

	/**
	 * @param parent the object that actually holds the values for inventory
	 */
	public SSHviaCMMInventoryTaskRunner(AbstractCollectionDataObject parent) {
		this.parent = parent;
	}

	@Override
	public void collectInventory() {
		//nothing to collect
	}

	/**
	 * virtualReseat invokes the remote command to do the virtual reseat.
	 * @throws Exception
	 */
	@Override
	public void virtualReseat() throws Exception {

		// The client is acquired before the try so the finally block hands back whatever was
		// returned, including null when none was available.
		SSHClient client = parent.acquireChassisSSHClient();

		try {
			if (client == null) {
				FRMDataMgmtException exception = new FRMDataMgmtException("CHASSIS_SSH_CLIENT_NA");
				throw exception;
			}

			client.runCommand(VIRTUAL_RESEAT_CMD + parent.cmmEnv);
			String out = client.getStandardOutput();
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("FSMTASK - " + out + " " + client.getStandardError());
			}
			// A missing "OK" is only logged at SEVERE and the method returns normally, so callers
			// see no exception for a failed reseat.
			if (!out.contains("OK")){
				logger.severe("FSMTASK - Failed to do the virtual reseat: "+ out + " " + client.getStandardError());
			}
		} finally {
			parent.releaseChassisSSHClient(client);
		}
	}

	@Override
	public void changeLedState(String name, String value) throws Exception {

		SSHClient client = parent.acquireChassisSSHClient();

		try {

			if (client == null) {
				FRMDataMgmtException exception = new FRMDataMgmtException("CHASSIS_SSH_CLIENT_NA");
				throw exception;
			}
			// Times are taken around the command and around the output fetch, and they are logged
			// at WARNING on every call, even when FINE logging is off.
			long startTime = System.currentTimeMillis();
			String cmd = LED_CMD + parent.cmmEnv + " " + name + " " + value;
			client.runCommand(cmd);
			long cmdEndTime = System.currentTimeMillis();
			long timeToRunCmd = cmdEndTime - startTime;
			String out = client.getStandardOutput();
			long getOutputTime = System.currentTimeMillis();
			long timeToGetOutput = getOutputTime - cmdEndTime;
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("FSMTASK - " + out + " " + client.getStandardError());
			}
			logger.warning("DM LED CHANGE: timeToRunCmd=" + timeToRunCmd + " : timeToGetOutput=" + timeToGetOutput);
			// On success each Led whose cmmName equals name exactly gets the new value, and the
			// parent's JSON is rebuilt once afterwards; on failure no local state changes.
			if (out.contains("OK")){

				for (Led led : parent.getLeds()) {
					if (name.compareTo(led.cmmName) == 0) {
						led.setState(value);
					}
				}
				parent.updateJson();
			} else {
				logger.severe("FSMTASK - Failed to change LED state: "+ out + " " + client.getStandardError());
			}
		} finally {
			parent.releaseChassisSSHClient(client);
		}
	}
}
