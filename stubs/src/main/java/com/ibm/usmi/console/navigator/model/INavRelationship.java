/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavRelationship: a link between two nodes of a navigator topology/tree view. */
package com.ibm.usmi.console.navigator.model;

public interface INavRelationship {
    INavNode getSource();
    INavNode getTarget();
    /** The kind of link ("Hosts", ...). */
    String getType();
    INavLinkStyle getLinkStyle();
}
