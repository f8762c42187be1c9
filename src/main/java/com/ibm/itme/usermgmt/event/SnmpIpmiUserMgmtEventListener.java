package com.ibm.itme.usermgmt.event;

import java.util.EventListener;

/**
 * Listener of changes of the SNMPv3/IPMI users (such as the console's user list).
 */
public interface SnmpIpmiUserMgmtEventListener extends EventListener {

	/** A user was added, changed or removed. */
	void userChanged();

	/** A chassis became or stopped being managed. */
	void chassisChanged();
}
