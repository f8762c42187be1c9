/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.ext.UsmiService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.console.navigator.model.ext;

public class UsmiService {

    /** The server services, set by the launcher as it starts them; Task is the in-memory task registry. */
    public static final com.ibm.usmi.services.task.ITaskService Task = new com.ibm.usmi.services.task.TaskRegistry();
    public static com.ibm.usmi.services.discovery.IExtendedDiscoveryService ExtendedDiscovery;
    public static com.ibm.usmi.services.group.IGroupService Group;
    public static com.ibm.usmi.services.manageableelement.IManageableElementService ManageableElement = com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance();
    public static com.ibm.usmi.services.persistence.IPersistenceService Persistence = new com.ibm.usmi.services.persistence.IPersistenceService() { };
    public static com.ibm.usmi.services.status.IStatusService Status = com.ibm.usmi.kernel.status.USMSStatusService.getInstance();
    public static com.ibm.usmi.services.localsystem.ILocalSystemService LocalSystem;
    public static com.ibm.usmi.services.manageableendpoint.IManageableEndpointService ManageableEndpoint;

public static com.ibm.usmi.services.security.IAuthorizationService Authorization = com.ibm.usmi.kernel.security.USMSAuthorizationService.getInstance();
    public static com.ibm.usmi.services.metric.ILiveDataService LiveData;
}
