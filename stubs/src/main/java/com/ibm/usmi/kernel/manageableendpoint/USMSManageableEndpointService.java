/* Stand-in for the management server API com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService:
 * the manageable endpoints (systems) of the in-memory element store (USMSManageableElementService). */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;

public class USMSManageableEndpointService {

    private static final USMSManageableEndpointService INSTANCE = new USMSManageableEndpointService();

    public static USMSManageableEndpointService getInstance() {
        return INSTANCE;
    }

    /** @return the endpoints: the stored elements whose type is a system type */
    public List<IManageableEndpoint> getAll() {
        List<IManageableEndpoint> out = new ArrayList<IManageableEndpoint>();
        for (IManageableElement me : USMSManageableElementService.getInstance().getAll()) {
            if (me instanceof IManageableEndpoint && BaseResourceMetaDataService.getInstance().isResourceType(me.getResourceType(), "System")) {
                out.add((IManageableEndpoint) me);
            }
        }
        return out;
    }
}
