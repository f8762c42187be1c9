/* Stand-in for the management server API com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint:
 * an endpoint whose address is its IPAddress property (from the element or from the resource cache). */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import java.net.InetAddress;

public abstract class DefaultManageableEndpoint implements com.ibm.usmi.services.manageableendpoint.IManageableEndpoint {
    public InetAddress getInetAddress() throws java.net.UnknownHostException {
        Property p = getProperty("IPv4Address", java.util.Locale.getDefault());
        return p == null || p.getValue() == null ? null : InetAddress.getByName(p.getValue().split(",")[0].trim());
    }
    public static InetAddress getInetAddress(ResourceReference reference) throws Exception {
        ResourceInstance r = BaseResourceCachingService.getInstance().getResource(reference);
        Property p = r == null ? null : r.getProperty("IPv4Address");
        return p == null || p.getValue() == null ? null : InetAddress.getByName(p.getValue().split(",")[0].trim());
    }
}
