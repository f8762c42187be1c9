/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavTableColumnConstructor: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public interface INavTableColumnConstructor {
    INavTableColumnDescriptor newTableColumnDescriptor(byte[] definition);
}
