/*
 * isRunning picks a probe per protocol. Most probes run a system command through run and judge its
 * exit code and output, while SNMP asks the plug-in's SNMP service. Any exception is logged as a
 * warning and becomes false, so callers never see one.
 */
package com.ibm.itme.utils.security;

import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.usmi.snmp.client.services.ISNMP;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tells whether a legacy (unencrypted) protocol is enabled on the management node, looking where
 * chLegacyProtocol switches each one: the xinetd services through chkconfig, vsftpd through its
 * service status, the SNMP trap listeners through the SNMP service and http through the firewall
 * applications of chnetcfg.
 */
public class LegacyProtocolUtils {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.security");

	private static final String CMD_CHKCONFIG = "/sbin/chkconfig"; //$NON-NLS-1$
	private static final String CMD_SERVICE = "/sbin/service"; //$NON-NLS-1$
	private static final String CMD_CHNETCFG = "/usr/smrshbin/chnetcfg"; //$NON-NLS-1$
	private static final String APP_NAME_HTTP_80 = "DPSM_http_redirect"; //$NON-NLS-1$

	private static LegacyProtocolUtils instance = null;

	protected LegacyProtocolUtils() {
	}

	/**
	 * Synchronized so two threads calling first at once still share one instance.
	 */
	public static synchronized LegacyProtocolUtils getInstance() {
		if (instance == null) {
			instance = new LegacyProtocolUtils();
		}
		return instance;
	}

	/**
	 * @return true when the protocol is enabled; false when it is not or its state can't be read
	 */
	public boolean isRunning(LegacyProtocol protocol) {
		try {
			// A null protocol throws NullPointerException here, which the catch below logs before
			// false is returned.
			switch (protocol) {
			case TELNET:
				return isChkconfigOn("ktelnet"); //$NON-NLS-1$
			case TFTP:
				return isChkconfigOn("tftp"); //$NON-NLS-1$
			case FTP:
				return run(CMD_SERVICE, "vsftpd", "status").getReturnCode() == 0; //$NON-NLS-1$ //$NON-NLS-2$
			case SNMPv1:
			case SNMPv2:
				ISNMP snmp = FRMSecurityPlugin.getSNMPService();
				// SNMPv1 asks about trap listener version 1 and SNMPv2 about version 2; a null
				// SNMP service means false.
				return snmp != null && snmp.isTrapListenerEnabled(protocol == LegacyProtocol.SNMPv1 ? 1 : 2);
			case HTTP:
				CommandRunner runner = run(CMD_CHNETCFG, "-s", "list"); //$NON-NLS-1$ //$NON-NLS-2$
				// True only for a zero exit code plus an output entry equal to APP_NAME_HTTP_80.
				return runner.getReturnCode() == 0 && runner.getStandardOutAsArrayList().contains(APP_NAME_HTTP_80);
			}
		} catch (Exception e) {
			m_logger.log(Level.WARNING, "Unable to tell whether " + protocol + " is running", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return false;
	}

	private boolean isChkconfigOn(String service) throws Exception {
		CommandRunner runner = run(CMD_CHKCONFIG, service);
		// Output such as "ktelnet on" trims to text ending in "on", giving true; "off" or a
		// non-zero exit gives false.
		return runner.getReturnCode() == 0 && runner.getStandardOutAsString().trim().endsWith("on"); //$NON-NLS-1$
	}

	private CommandRunner run(String... command) throws Exception {
		CommandRunner runner = new CommandRunner();
		runner.setVerbose(false);
		// Waiting for exit keeps the return code and captured output complete before callers read
		// them.
		runner.setWaitForExit(true);
		runner.runCommand(command);
		return runner;
	}
}
