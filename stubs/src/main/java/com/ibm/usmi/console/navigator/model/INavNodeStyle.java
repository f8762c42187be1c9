/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavNodeStyle: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public interface INavNodeStyle {
    String getNodeType();
    String[] getIconIds();
}
