/*
 * Keeps one shared signaler and a copy-on-write list of role-change listeners. A listener joins
 * only once. roleChanged runs each listener synchronously in registration order on the caller's
 * thread.
 */
package com.ibm.itme.usermgmt.event;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands user management changes (roles created, changed or removed) to the registered listeners,
 * such as the console's role collections.
 */
public class UserMgmtEventSignaler {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	private static UserMgmtEventSignaler instance;

	/**
	 * Iteration uses a snapshot, so listeners added or removed during roleChanged take effect on
	 * the next call.
	 */
	private final CopyOnWriteArrayList<UserMgmtEventListener> listeners = new CopyOnWriteArrayList<UserMgmtEventListener>();

	public static synchronized UserMgmtEventSignaler getInstance() {
		if (instance == null) {
			instance = new UserMgmtEventSignaler();
		}
		return instance;
	}

	public void registerListener(UserMgmtEventListener listener) {
		// addIfAbsent compares by equals, so a second registration of the same listener is
		// ignored.
		listeners.addIfAbsent(listener);
	}

	public void unregisterListener(UserMgmtEventListener listener) {
		listeners.remove(listener);
	}

	/** Tells every listener that a role changed; a failing listener does not stop the others. */
	public void roleChanged() {
		for (UserMgmtEventListener l : listeners) {
			try {
				l.roleChanged();
			} catch (RuntimeException e) {
				m_logger.log(Level.WARNING, "role change listener failed", e);
			}
		}
	}
}
