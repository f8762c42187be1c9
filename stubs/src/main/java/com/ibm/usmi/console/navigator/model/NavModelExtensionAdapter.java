/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public abstract class NavModelExtensionAdapter {
    public abstract INavCollection getCollection(String collectionId, String[] params) throws NavException;
    public abstract String[] getCollectionIds();
}
