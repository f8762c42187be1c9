/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public interface INavTableColumnDescriptor {
    String getId();
    int getWidth();
    default void setSortPriority(int priority) { }
    default void setSortAscending(boolean ascending) { }
}
