/*
 * Fans SNMPv3/IPMI user and chassis changes out to listeners held by one shared service.
 * Registration ignores duplicates. Each notification calls every listener in registration order on
 * the caller's thread. A listener that throws a RuntimeException is logged and skipped, so the
 * rest still run.
 */
package com.ibm.itme.usermgmt.event;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands changes of the SNMPv3/IPMI users and their chassis to the registered listeners.
 */
public class SnmpIpmiUserMgmtEventService {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	private static SnmpIpmiUserMgmtEventService instance;

	/**
	 * Copy-on-write, so a notification loops over a snapshot; a listener may register or
	 * unregister during its callback, and the change counts from the next notification.
	 */
	private final CopyOnWriteArrayList<SnmpIpmiUserMgmtEventListener> listeners = new CopyOnWriteArrayList<SnmpIpmiUserMgmtEventListener>();

	public static synchronized SnmpIpmiUserMgmtEventService getInstance() {
		if (instance == null) {
			instance = new SnmpIpmiUserMgmtEventService();
		}
		return instance;
	}

	public void registerListener(SnmpIpmiUserMgmtEventListener listener) {
		// Duplicates are judged by equals, so registering the same listener twice still gives one
		// call per change.
		listeners.addIfAbsent(listener);
	}

	public void unregisterListener(SnmpIpmiUserMgmtEventListener listener) {
		listeners.remove(listener);
	}

	public void userChanged() {
		for (SnmpIpmiUserMgmtEventListener l : listeners) {
			try {
				l.userChanged();
			} catch (RuntimeException e) {
				m_logger.log(Level.WARNING, "SNMP/IPMI user listener failed", e);
			}
		}
	}

	public void chassisChanged() {
		for (SnmpIpmiUserMgmtEventListener l : listeners) {
			try {
				l.chassisChanged();
			} catch (RuntimeException e) {
				m_logger.log(Level.WARNING, "SNMP/IPMI user listener failed", e);
			}
		}
	}
}
