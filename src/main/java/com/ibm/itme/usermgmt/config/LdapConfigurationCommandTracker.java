/*
 * Keeps commands in insertion order, and every method locks the tracker, so concurrent adds and
 * removes cannot interleave. Indexes are list positions: removing one shifts later commands down,
 * and an out-of-range index throws IndexOutOfBoundsException.
 */
package com.ibm.itme.usermgmt.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of the changes made to an LDAP server, oldest first, for rolling them back.
 */
public class LdapConfigurationCommandTracker implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private final List<LdapConfigurationCommand> history = new ArrayList<LdapConfigurationCommand>();

	public synchronized void addCommandToHistory(LdapConfigurationCommand cmd) {
		history.add(cmd);
	}

	public synchronized int getSize() {
		return history.size();
	}

	public synchronized LdapConfigurationCommand getCommandFromCommandHistory(int index) {
		return history.get(index);
	}

	public synchronized void removeCommandFromHistory(int index) {
		history.remove(index);
	}
}
