/*
 * Forwards listener registration and role-change notices to the UserMgmtEventSignaler singleton
 * and holds no event state of its own.
 */
package com.ibm.itme.usermgmt.event;

public class UserMgmtEventService {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
	    + "(C) COPYRIGHT 2010\n"
	    + "All Rights Reserved. US Government Users restricted Rights - \n"
	    + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    private static UserMgmtEventService usmgmtEventServ = null;

    /**
     * Synchronized, so concurrent first calls create only one instance. If construction throws,
     * the trace is printed and null is returned, and the next call tries again.
     */
    public static synchronized UserMgmtEventService getInstance() {
	if (usmgmtEventServ == null) {
	    try {
		usmgmtEventServ = new UserMgmtEventService();
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
	return usmgmtEventServ;
    }

    /**
     * Being public, this constructor lets callers bypass getInstance, but every instance still
     * forwards to the same signaler.
     */
    public UserMgmtEventService() {
    }

    public void registerListener(UserMgmtEventListener listener) {
	UserMgmtEventSignaler.getInstance().registerListener(listener);
    }

    public void unregisterListener(final UserMgmtEventListener listener) {
	UserMgmtEventSignaler.getInstance().unregisterListener(listener);
    }

    public void roleChanged() {
	UserMgmtEventSignaler.getInstance().roleChanged();
    }
}
