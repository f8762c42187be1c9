/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.ext.UsmiMetaData (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model.ext;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

public class UsmiMetaData {
    @SuppressWarnings("unchecked")
    private static final UsmiMetaData INSTANCE = new UsmiMetaData();
    public static UsmiMetaData getInstance() { return INSTANCE; }
    @SuppressWarnings("unchecked")
    public IManageableComponentFactory getMcFactory(IManageableEndpoint arg0) { return null; }
}
