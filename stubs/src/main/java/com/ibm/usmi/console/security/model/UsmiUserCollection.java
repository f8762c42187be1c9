/* Stand-in for the management server API com.ibm.usmi.console.security.model.UsmiUserCollection (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security.model;

/** The console's collection of the server's users; refresh reads them again. */
public abstract class UsmiUserCollection extends com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection {
    public void refresh() { fireCollectionChanged(); }
}
