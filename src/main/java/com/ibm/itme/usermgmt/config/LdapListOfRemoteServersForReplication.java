/*
 * Keeps servers in insertion order, duplicates allowed, and every method locks the list's owner.
 * Removal drops the first element equal to the argument, and an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.ibm.itme.usermgmt.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote LDAP servers (the chassis' directories) the local directory works with.
 */
public class LdapListOfRemoteServersForReplication implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private final List<LdapServer> servers = new ArrayList<LdapServer>();

	public synchronized void addServerToList(LdapServer server) {
		servers.add(server);
	}

	public synchronized void removeServerFromList(LdapServer server) {
		servers.remove(server);
	}

	public synchronized int size() {
		return servers.size();
	}

	public synchronized LdapServer getServerFromListByIndex(int index) {
		return servers.get(index);
	}
}
