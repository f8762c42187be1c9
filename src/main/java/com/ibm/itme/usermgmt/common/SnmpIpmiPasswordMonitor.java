/*
 * Runs a daemon timer that first fires a minute after startMonitor and then daily; each pass
 * re-saves expired SNMPv3/IPMI users once per expiry. Start and stop are synchronized and do
 * nothing when already in that state. The reported set outlives a stop.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

/**
 * Watches the passwords of the SNMPv3/IPMI users: once a day each user whose password has expired
 * is provisioned to its chassis again, so the CMMs hold the expired state too.
 */
public class SnmpIpmiPasswordMonitor {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	/**
	 * 24 × 3600 × 1000 = 86,400,000 ms, or one day.
	 */
	static final long PERIOD = 24L * 3600L * 1000L;

	private static Timer timer;
	private static final Set<String> reported = new HashSet<String>();

	public static synchronized void startMonitor() {
		if (timer == null) {
			timer = new Timer("SnmpIpmiPasswordMonitor", true);
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					checkPasswords();
				}
			}, 60000L, PERIOD);
		}
	}

	public static synchronized void stopMonitor() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/** One pass: provisions the users whose password newly expired. */
	static void checkPasswords() {
		SnmpIpmiUser[] users = SnmpIpmiUserDBImpl.getInstance().getAllUserData();
		for (int i = 0; users != null && i < users.length; i++) {
			SnmpIpmiUser u = users[i];
			// A user whose password is valid leaves the set, so a later expiry is handled again,
			// and an add that returns false skips users already handled. A failed update is only
			// logged and the name stays in the set, so it is not retried until the password stops
			// being expired.
			if (!u.isPasswordexpired()) {
				reported.remove(u.getSnmpUser());
			} else if (reported.add(u.getSnmpUser())) {
				m_logger.warning("The password of SNMP/IPMI user " + u.getSnmpUser() + " has expired.");
				try {
					u.modifyUserInDB();
				} catch (ItmeUserMgmtException e) {
					m_logger.warning("Expired SNMP/IPMI user " + u.getSnmpUser() + " not updated: " + e.getLocalizedMessage());
				}
			}
		}
	}
}
