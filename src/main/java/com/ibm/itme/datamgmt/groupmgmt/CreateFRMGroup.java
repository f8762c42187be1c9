/*
 * Finds or creates a static group named "FSM_" plus the local hostname under the group whose ID is
 * "ROOT", and fills it with the appliance's own endpoints. createFRMDefaultGroup looks the group
 * up by name and creates it only when absent. addApplianceMEPsToGroup prefixes the endpoint names
 * and adds the OS endpoint and the physical server endpoint by object ID. It also records the
 * server endpoint in ChassisDataService. When the local system service or an endpoint is not ready
 * yet, it starts a background task that polls every five seconds and then calls
 * addApplianceMEPsToGroup again. Because that method looks the group up but never creates it,
 * createFRMDefaultGroup must have succeeded first for members to be added.
 */
package com.ibm.itme.datamgmt.groupmgmt;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.common.util.GroupUtilities;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.properties.GroupSubTypeProperty;
import com.ibm.usmi.properties.GroupTypeProperty;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CreateFRMGroup {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n" + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

    /**
     * Captured once when the class loads; used only for the group type and subtype properties,
     * while renameEndpoint reads the default locale again on each call.
     */
    private static final Locale locale = Locale.getDefault();

    private Logger logger;

    // static variable used to create the default ITME group if it does not exist as well as set root group element 
    private static final String FSM_LOCAL_MEP_GROUP_NAME = "FSM_";
    /**
     * These type, subtype and member-type values are written only onto a group that
     * createFRMDefaultGroup has just created, never onto one it finds.
     */
    private static final String FSM_LOCAL_MEP_GROUP_TYPE = "FSM_ROOT_GROUP_TYPE";
    private static final String FSM_LOCAL_MEP_GROUP_SUBTYPE = "FSM_ROOT_GROUP_SUBTYPE";
    private static final String FSM_LOCAL_MEP_GROUP_MEMBER_TYPE = "System";
    /**
     * The same fixed ID is used whatever the hostname is, while the group name varies by hostname.
     */
    private static final String FSM_LOCAL_MEP_GROUP_ID = "com.ibm.itme.datamgmt.groupmgmt.ITME_LOCAL_MEP_GROUP_ID";

    // group ID of the appliance root group
    private static final String FSM_APPLIANCE_ROOT_GROUP = "ROOT";

    public CreateFRMGroup() {
        logger = Logger.getLogger("com.ibm.itme.datamgmt");
    }

    /**
     * Resolves the "ROOT" group through the group service from the tracker; every caller treats a
     * null result as "no root" and gives up.
     */
    private IGroup getITMEDefaultGroup() {
        IGroup defaultGroupTopFRM = null;
        DataMgmtServiceTracker dmST = DataMgmtServiceTracker.getInstance();
        IGroupService groupService = dmST.getGroupService();

        //Get the Root Group  
        defaultGroupTopFRM = groupService.getByGroupID(FSM_APPLIANCE_ROOT_GROUP);
        return defaultGroupTopFRM;
    }

    /**
     * Returns the existing or new local group, or null when the root group is missing or creation
     * throws. For hostname "node1", the group searched for and created is "FSM_node1".
     */
    public IGroup createFRMDefaultGroup() {
        IGroup defaultGrpLocalMep = null;

        // Get the Root Group 
        IGroup defaultGroupTopFRM = getITMEDefaultGroup();
        if (defaultGroupTopFRM == null) {
            return defaultGrpLocalMep;
        }

        ChassisDataService cDS = ChassisDataService.getInstance();
        String frmHostname = cDS.getDataModel().getLocalFRM().getHostname();

        // Looking up by name first makes repeated calls reuse the group rather than attempt a
        // second creation with the same fixed ID.
        defaultGrpLocalMep = getLocalGroup(FSM_LOCAL_MEP_GROUP_NAME + frmHostname);
        if (defaultGrpLocalMep != null) {
            return defaultGrpLocalMep;
        }

        try {
            defaultGrpLocalMep = GroupUtilities.createStaticGroupMeMembers(FSM_LOCAL_MEP_GROUP_NAME + frmHostname, FSM_LOCAL_MEP_GROUP_NAME + frmHostname, FSM_LOCAL_MEP_GROUP_ID, false, false, null, defaultGroupTopFRM);
        } catch (DuplicateGroupIDException e) {
            logger.severe("Received an exception from GroupUtilities.createStaticGroupMeMembers(): " + e.getLocalizedMessage());
            // On a duplicate ID no group is returned and no attributes are set.
            return null;
        }

        // The boolean result is ignored, so a failure here still returns the created group,
        // possibly with only some properties set.
        setGroupDefaultAttributes(defaultGrpLocalMep, FSM_LOCAL_MEP_GROUP_TYPE, FSM_LOCAL_MEP_GROUP_SUBTYPE, FSM_LOCAL_MEP_GROUP_MEMBER_TYPE);
        return defaultGrpLocalMep;
    }

    /**
     * Returns true only when the group's addMembers reports success; every other path returns
     * false, and some of them also start a background retry.
     */
    public boolean addApplianceMEPsToGroup() {
        DataMgmtServiceTracker dmST = DataMgmtServiceTracker.getInstance();
        IManageableEndpoint applMep = null;
        IManageableEndpoint realServerMEP = null;
        IManageableEndpoint localServerMEP = null;

        // With no local system service, control skips straight to the background retry at the end
        // of the method.
        if (dmST.getLocalSystemService() != null) {
            applMep = dmST.getLocalSystemService().getEndpoint();
            localServerMEP = dmST.getLocalSystemService().getLocalServerMEP();

            ChassisDataService cDS = ChassisDataService.getInstance();
            String frmHostname = cDS.getDataModel().getLocalFRM().getHostname();

            // Checks for appropriate setup
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("localOS: " + applMep);
                logger.fine("localServer: " + localServerMEP);
            }
            if (applMep != null && localServerMEP != null) {
                // get the local_mep group
                IGroup localGroup = getLocalGroup(FSM_LOCAL_MEP_GROUP_NAME + frmHostname);
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("localGroup: " + localGroup);
                }
                // Members are added only when the group exists and at least one of the two
                // endpoints is not yet a member; otherwise the else branch only records the server
                // endpoint.
                if (localGroup != null && !(localGroup.contains(applMep) && localGroup.contains(localServerMEP))) {
                    // Rename the MEPs before adding them to the local group                
                    applMep = renameEndpoint(applMep);

                    realServerMEP = getPhysicalServerMEP(localServerMEP);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("Real Server: " + realServerMEP);
                    }
                    if (realServerMEP != null) {
                        ChassisDataService dS = ChassisDataService.getInstance();
                        logger.fine("Rename endpoint");
                        realServerMEP = renameEndpoint(realServerMEP);

                        // Save the local group mep for later
                        dS.setLocalFRMMEP(realServerMEP);

                        // add both endpoints to the Appliance local-mep group
                        List<Long> listME = new ArrayList<Long>();
                        listME.clear();

                        // The OS endpoint's object ID goes first, then the physical server's, and
                        // both are added in one addMembers call.
                        if (listME.add(new Long(applMep.getObjectID())) && listME.add(new Long(realServerMEP.getObjectID()))) {
                            return localGroup.addMembers(listME);
                        } else {
                            logger.log(Level.WARNING, "addApplianceMEPSToGroup", "Failed to add MEP OIDs to OID list");
                            return false;
                        }
                    } else {
                        // After this warning, control falls out of the nested ifs into the
                        // background retry at the end of the method.
                        logger.warning("The IMM MEP for the ITME was null");
                    }
                } else {
                    logger.log(Level.WARNING, "addApplianceMEPSToGroup", "The localGroup was null or the MEPs were already part of the group. " + localGroup);
                    // Even when nothing is added, the physical server endpoint is still looked up
                    // and saved if it can be found.
                    realServerMEP = getPhysicalServerMEP(localServerMEP);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("Real Server: " + realServerMEP);
                    }
                    if (realServerMEP != null) {
                        ChassisDataService dS = ChassisDataService.getInstance();
                        // Save the local group mep for later
                        dS.setLocalFRMMEP(realServerMEP);
                    } else {
                        // A new single-thread executor is built for each retry. The task waits
                        // only for the physical server endpoint, then runs the whole method again
                        // so membership is re-checked.
                        ManagedThreadPoolExecutor executor = new ManagedThreadPoolExecutor(1);
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                ILocalSystemService localSysService = DataMgmtServiceTracker.getInstance().getLocalSystemService();
                                final IManageableEndpoint localServerMEP = localSysService.getLocalServerMEP();
                                IManageableEndpoint realServerMEP = getPhysicalServerMEP(localServerMEP);
                                // Polls every five seconds with no limit; an interrupt only
                                // shortens that wait.
                                while (realServerMEP == null) {
                                    try {
                                        Thread.sleep(5000);
                                    } catch (InterruptedException e) {
                                        // ignore and retry
                                    }
                                    realServerMEP = getPhysicalServerMEP(localServerMEP);
                                }

                                addApplianceMEPsToGroup();
                            }
                        });
                    }
                    return false;
                }
            }
        }

        // Retry in the background until the local endpoints and the physical server MEP are available
        ManagedThreadPoolExecutor executor = new ManagedThreadPoolExecutor(1);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ILocalSystemService localSysService = DataMgmtServiceTracker.getInstance().getLocalSystemService();
                while (localSysService == null) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // ignore and retry
                    }
                    localSysService = DataMgmtServiceTracker.getInstance().getLocalSystemService();
                }
                IManageableEndpoint applMep = localSysService.getEndpoint();
                while (applMep == null) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // ignore and retry
                    }
                    applMep = localSysService.getEndpoint();
                }
                IManageableEndpoint localServerMEP = localSysService.getLocalServerMEP();
                while (localServerMEP == null) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // ignore and retry
                    }
                    localServerMEP = localSysService.getLocalServerMEP();
                }
                IManageableEndpoint realServerMEP = getPhysicalServerMEP(localServerMEP);
                while (realServerMEP == null) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // ignore and retry
                    }
                    realServerMEP = getPhysicalServerMEP(localServerMEP);
                }

                addApplianceMEPsToGroup();
            }
        });
        // The same warning is logged when the physical server endpoint was the missing piece,
        // although the message names only the OS and server endpoints.
        logger.logp(Level.WARNING, CreateFRMGroup.class.getName(), "addApplianceMEPSToGroup", "Either the localOS MEP or the localServer MEP was null OS=" + applMep + " server=" + localServerMEP);
        return false;
    }

    /**
     * Asks MesUtilities for the elements related to the given endpoint through "hosts" with type
     * "System". It returns an element that is an endpoint with resource type "Server"
     * (case-insensitive), or null when the list is null or has no such element.
     */
    private IManageableEndpoint getPhysicalServerMEP(IManageableEndpoint serverMEP) {
        List endpoints = MesUtilities.getRelatedElements(serverMEP, "hosts", "System", true);
        IManageableEndpoint fsmtMEP = null;
        //Iterate through relatedElements and look for a Server endpoint
        if (endpoints != null) {
            for (Iterator it = endpoints.iterator(); it.hasNext();) {
                IManageableElement ime = (IManageableElement) it.next();
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("Element: " + ime);
                }
                // The loop never breaks, so if several elements match, the last one is returned.
                if (ime instanceof IManageableEndpoint && ime.getResourceType().equalsIgnoreCase("Server")) {
                    fsmtMEP = (IManageableEndpoint) ime;
                }
            }
        } else {
            logger.fine("Endpoints was null.");
        }
        return fsmtMEP;
    }

    /*
     * Rename "name" of the Managed endpoint from xxxxx to "FSM_" + "xxxxx"
     */
    private IManageableEndpoint renameEndpoint(IManageableEndpoint endpoint) {
        // Checking for the prefix first keeps repeated calls from producing "FSM_FSM_..."; for
        // example, "host1" becomes "FSM_host1" once and then stays unchanged.
        Property prop = endpoint.getProperty("Name", Locale.getDefault());
        if (!prop.getValue().startsWith(FSM_LOCAL_MEP_GROUP_NAME)) {
            try {
                prop.setValue(FSM_LOCAL_MEP_GROUP_NAME + prop.getValueObject());
            } catch (ResourceCollectionException e) {
                logger.log(Level.SEVERE, "Failed to reset OS MEP Name", e);
                // Callers receive null when the new value cannot be set.
                return null;
            }
            // The property is written back to the endpoint only when its value changed.
            endpoint.setProperty(prop);
        }

        return endpoint;
    }

    /**
     * Despite the parameter name, groups are matched on their name, not their group ID. Only the
     * member groups returned for the root are searched, and the first exact, case-sensitive match
     * is returned.
     */
    private IGroup getLocalGroup(String localGroupId) {
        IGroup localGroup = null;

        // Get the Root Group 
        IGroup defaultGroupTopFRM = getITMEDefaultGroup();
        if (defaultGroupTopFRM == null) {
            logger.warning("No root group found, returning null");
            return localGroup;
        }

        // Get the list of top-level subgroup members
        List<IGroup> listFRMGroups = null;
        try {
            listFRMGroups = GroupUtilities.getMemberGroups(defaultGroupTopFRM, true, false, false);
        } catch (FRMException e) {
            // A failure listing the member groups is logged and treated as "group not found".
            logger.log(Level.SEVERE, e.getMessage(), e);
            return localGroup;
        }

        // Find the group whose name matches:
        if (listFRMGroups != null) {
            for (Iterator<IGroup> iterator = listFRMGroups.iterator(); iterator.hasNext();) {
                IGroup grp = iterator.next();
                String name = grp.getName();
                if (name.equals(localGroupId)) {
                    localGroup = grp;
                    return localGroup;
                }
            }
        }
        return localGroup; //null
    }

    /**
     * Sets some default properties for a group
     * @param grp Group on which to change the properties
     * @param type Group Type
     * @param subType Group Sub Type
     * @param memberType - Member Type
     * @return boolean - true if method is successful, false otherwise
     */
    private boolean setGroupDefaultAttributes(IGroup grp, String type, String subType, String memberType) {
        try {
            GroupTypeProperty grpTypeProperty = new GroupTypeProperty(type, locale, null);
            grp.setProperty(grpTypeProperty);

            GroupSubTypeProperty grpSubTypeProperty = new GroupSubTypeProperty(subType, locale, null);

            // Makes the new group visible before its remaining properties are set.
            grp.setHidden(false);

            grp.setProperty(grpSubTypeProperty);

            // The deletable and renameable flags are stored as the string "true" rather than as
            // booleans.
            grp.setProperty(new Property("IsDeleteable", Boolean.toString(true)));

            grp.setProperty(new Property("MemberType", memberType));
            grp.setProperty(new Property("IsRenameable", Boolean.toString(true)));
        } catch (ResourceCollectionException r) {
            logger.log(Level.SEVERE, r.getMessage(), r);
            return false;
        }
        return true;
    }

    /**
     * Takes the bare hostname and adds the prefix itself: "node1" looks up "FSM_node1". It returns
     * -1 when that group does not exist or the root group is missing.
     */
    public long getGroupOID(String hostname) {
        long gOID = -1;
        IGroup localGroup = getLocalGroup(FSM_LOCAL_MEP_GROUP_NAME + hostname);

        if (localGroup != null) {
            gOID = localGroup.getObjectID();
        }

        return gOID;
    }
}
