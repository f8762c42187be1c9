/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavLinkStyle: how a relationship line is drawn. */
package com.ibm.usmi.console.navigator.model;

public interface INavLinkStyle {
    String getType();
}
