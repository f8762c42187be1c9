/* Stand-in for the management server API com.ibm.usmi.services.status.IStatusCategory (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.status;
import java.util.Locale;
import com.ibm.sysmgmt.resource.collection.Property;

public interface IStatusCategory {

String getCategoryID();

void addListener(IStatusMembershipListener listener);

Property getProperty(String key, Locale locale);
}
