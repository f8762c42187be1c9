/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor: reading the stored form of table columns. */
package com.ibm.usmi.console.navigator.model;

public abstract class NavAbstractTableColumnDescriptor {
    /** The class that wrote the stored column; the stand-in stores NavTableColumnDescriptor columns only (see NavTableColumnDescriptor.toBytes). */
    public static String getClassName(byte[] definition) { return NavTableColumnDescriptor.class.getName(); }
}
