/*
 * Immutable record of one element whose removal is pending, stamped with the wall-clock
 * milliseconds at which it was created. toString gives type[oid,guid], for example T[12,g].
 */
package com.ibm.itme.datamgmt.delete;

/**
 * An element whose delete was issued and whose removal is awaited.
 */
public class Deleting {

	private final long oid;
	private final String guid;
	private final String type;
	private final long issued = System.currentTimeMillis();

	public Deleting(long oid, String guid, String type) {
		this.oid = oid;
		this.guid = guid;
		this.type = type;
	}

	public long getOid() { return oid; }
	public String getGuid() { return guid; }
	public String getType() { return type; }
	public long getIssued() { return issued; }

	public String toString() {
		return type + "[" + oid + "," + guid + "]";
	}
}
