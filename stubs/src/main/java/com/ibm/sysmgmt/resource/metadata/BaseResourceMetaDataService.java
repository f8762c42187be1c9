/* Stand-in for the management server API com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService:
 * the server's resource type tree, kept in memory; the types of the managed hardware are known from the
 * start, others are added with addResourceType. */
package com.ibm.sysmgmt.resource.metadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseResourceMetaDataService implements ResourceMetaDataService {

    private static final BaseResourceMetaDataService INSTANCE = new BaseResourceMetaDataService();

    /** type (lower case) -> its super type */
    private final Map<String, String> m_parents = new ConcurrentHashMap<String, String>();

    private BaseResourceMetaDataService() {
        String[][] tree = { { "System", "ManagedElement" }, { "Group", "ManagedElement" },
                { "ComputerSystem", "System" }, { "Server", "ComputerSystem" }, { "SystemChassis", "System" },
                { "Chassis", "System" }, { "Switch", "System" }, { "PassThroughModule", "System" },
                { "StorageSubsystem", "System" }, { "GenericNetworkDevice", "System" }, { "OperatingSystem", "System" },
                { "ManagementController", "ManagedElement" }, { "RemoteServiceAccessPoint", "ManagedElement" } };
        for (String[] t : tree) addResourceType(t[0], t[1]);
    }

    public static BaseResourceMetaDataService getInstance() {
        return INSTANCE;
    }

    public void addResourceType(String type, String superType) {
        m_parents.put(type.toLowerCase(), superType);
    }

    public boolean isResourceType(String type, String superType) {
        if (type == null || superType == null) return false;
        for (String t = type; t != null; t = m_parents.get(t.toLowerCase())) {
            if (t.equalsIgnoreCase(superType)) return true;
        }
        return false;
    }
}
