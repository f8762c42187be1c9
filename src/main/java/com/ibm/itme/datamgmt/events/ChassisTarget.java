/*
 * Immutable pair of a chassis object id and a name. toString joins them with a colon, so oid 7 and
 * name A give 7:A.
 */
package com.ibm.itme.datamgmt.events;

/**
 * A chassis an event is about, as its event detail shows it: object id and name.
 */
public class ChassisTarget {

	private final long oid;
	private final String name;

	public ChassisTarget(long oid, String name) {
		this.oid = oid;
		this.name = name;
	}

	public long getOid() { return oid; }
	public String getName() { return name; }

	public String toString() {
		return oid + ":" + name;
	}
}
