/* Stand-in for the management server API com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.manageablecomponent;
import com.ibm.sysmgmt.resource.collection.Property;
import java.util.Locale;

public class IManageableComponentFactory {
    @SuppressWarnings("unchecked")
    public Property getProperty(String arg0, Locale arg1) { return null; }
}
