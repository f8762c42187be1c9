/*
 * Wraps one managed compute-node data object and derives deployment facts from it: its Ethernet
 * ports with MAC addresses, access state, operating system, containing chassis, OS-deploy status
 * and boot mode. MAC addresses come either from an override properties table, loaded once at class
 * initialisation and keyed by node UUID, or from the resource caching service; inventory results
 * are cached in the ethernetPorts list until a reload is requested. The node and chassis
 * validators run in one of two modes chosen by a flag: throw the first
 * PreDeployValidationException, or collect them all into a list. getPreValidationErrors uses the
 * collecting mode and joins both lists. Boot-mode validation asks a CIM client for the node's BIOS
 * boot-mode enumeration instances.
 */
package com.ibm.itme.flexcat.server.impl;

import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.InvalidDeployStatusException;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployBean;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployHelper;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployLockManager;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.PreDeployValidationException;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;

/**
 * Instances share only the static MAC override table; each one holds its own data object and its
 * own port cache.
 */
@SuppressWarnings("deprecation")
public class DeployableNodeWrapper {

    private static final String                       CLASSNAME                = DeployableNodeWrapper.class.getName();
    private static final Logger                       LOGGER                   = Activator.getLogger();
    /**
     * Relationship name and resource type passed together to getRelatedComponents in getChassis to
     * find the chassis that contains this node.
     */
    private static final List<String>                 CONTAINS_REL             = Arrays
                                                                                       .asList("contains");
    private static final String                       ETH_PORT_RES             = "EthernetPort";
    private static final List<String> SYSTEM_CHASSIS_RES = Arrays
                                                                                       .asList("SystemChassis");
    
    /**
     * Used in getOperatingSystemName to find the operating systems that run on this node.
     */
    private static final List<String>                 RUNSON_REL               = Arrays
                                                                                       .asList("runsOn");
    private static final List<String>                 OPERATING_SYSTEM_RES     = Arrays
                                                                                       .asList("OperatingSystem");
    /**
     * Property names read from each EthernetPort resource instance; a missing PortNumber is
     * replaced with 999, and a missing or empty PermanentAddress drops the port.
     */
    private static final String                       PROP_PORT_NUM            = "PortNumber";
    private static final String                       PROP_PERMANENT_ADDRESS   = "PermanentAddress";
    
    /**
     * BIOS boot-mode enumeration instances that validateBootMode queries in this order; the first
     * one whose current value lacks the legacy-only text ends the search.
     */
    private static final CIMObjectPath[] cimObjectPath = {
            new CIMObjectPath(
            "/root/cimv2:CIM_BIOSEnumeration.InstanceID=\"BootModes.SystemBootMode\""),
            new CIMObjectPath( 
            "/root/cimv2:CIM_BIOSEnumeration.InstanceID=\"BootManager.SystemBootMode\"")
            } ;

    private static final String CIM_PROP_ID_CURRENT_VALUE  = "CurrentValue";
    /**
     * Matched with contains, so any CurrentValue that includes this text anywhere counts as
     * legacy-only.
     */
    private static final String LEGACY_ONLY_BOOT_MODE      = "Legacy Only";

    protected final AbstractCollectionDataObject      dmObject;
    /**
     * Port cache kept sorted by port number, filled lazily by getEthernetPorts under that method's
     * lock, and handed to callers as this same list object.
     */
    protected final List<EthernetPort>                ethernetPorts;

    /**
     * Stays null when the override file is absent, in which case every node takes its MACs from
     * inventory.
     */
    private static Properties 
    macOverrideProperties;
    
    static {
    	try {
		// Read only once per class load, so edits to the file take effect only after the class is
		// loaded again.
		final File propFile = new File("/opt/xcat/FlexCatMACOverride.properties");
		final FileInputStream fileStream = new FileInputStream(propFile);
		macOverrideProperties = new Properties();
		macOverrideProperties.load(fileStream);
		fileStream.close();
		if (LOGGER.isLoggable(Level.FINE)) {
		    LOGGER.logp(Level.FINE, CLASSNAME, "static block", "MAC address override file has been loaded");
		}
	} catch (FileNotFoundException e1) {
		if (LOGGER.isLoggable(Level.FINE)) {
		    LOGGER.logp(Level.FINE, CLASSNAME, "static block", "MAC address override file is not present");
		}
	} catch (Exception e) {
	    if (LOGGER.isLoggable(Level.WARNING)) {
		LOGGER.logp(Level.WARNING, CLASSNAME, "static block", "Exception reading MAC override file: "+e, e);
	    }
	}
    }
    
    public DeployableNodeWrapper(final AbstractCollectionDataObject nodeObj) {
        // Capacity 10 is only an initial size; the list stays empty until getEthernetPorts first
        // loads it.
        ethernetPorts = new ArrayList<>(10);
        dmObject = nodeObj;
    }

    public AbstractCollectionDataObject getNode() {
        return dmObject;
    }

    public long getObjectID() {
        return dmObject.getObjectId();
    }

    public String getDisplayName() {
        return (String) dmObject.getPropertyFromME("DisplayName");
    }

    public int[] getSlots() {
        return dmObject.getSlots();
    }

    public synchronized List<EthernetPort> getEthernetPorts() {
        // Uses the cache whenever it is non-empty.
        return getEthernetPorts(false);
    }

    /**
     * If ignoreCachedValues is true, the ethernetPorts is cleared and gets reloaded
     */
    public synchronized List<EthernetPort> getEthernetPorts(final boolean ignoreCachedValues) {
        // Callers receive the internal cache list itself, so any change they make to it carries
        // into later calls.
        LOGGER.logp(Level.SEVERE, CLASSNAME, "getEthernetPorts", "DRS UUID="+dmObject.getUUID());
        // An override entry for this node's UUID wins over inventory: a new single-port list with
        // port 0 and the MAC exactly as written in the file is returned, without formatting and
        // without touching the cache.
        if (macOverrideProperties != null && dmObject.getUUID() != null &&
		macOverrideProperties.keySet().contains(dmObject.getUUID())) {
        	final String macAddress = macOverrideProperties.getProperty(dmObject.getUUID());  
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "getEthernetPorts",
				"MAC Override: "
					+" UUID='"+dmObject.getUUID()+"'"
					+" MAC='"+macAddress+"'");
		}
	    	final List<EthernetPort> result = new ArrayList<>();
	result.add(new EthernetPort(0, macAddress));
        return result;
        }
        // Clearing first means a failed reload returns an empty list rather than stale ports.
        if (ignoreCachedValues) {
            ethernetPorts.clear();
        }

        // An empty cache is treated as not loaded, so a node with no usable ports is queried again
        // on every call.
        if (ethernetPorts.isEmpty() || ignoreCachedValues) {
            try {
                final IManageableElement nodeME = dmObject.getME();
                if (nodeME != null && nodeME instanceof IManageableComponent) {
                    final IManageableComponent serverMC = (IManageableComponent) nodeME;
                    final ResourceInstance[] relatedEthernetPorts = getRelatedEthernetPorts(serverMC);
                    // Null means the caching service threw, so the cache is returned unchanged.
                    if (relatedEthernetPorts == null) {
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, "getEthernetPorts",
                                    "Unable to determine the available ethernet port macaddress as inventory for Server MEP '"
                                            + dmObject.getDisplayName() + "' is not collected.");
                        }
                        return ethernetPorts;
                    }
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, CLASSNAME, "getEthernetPorts",
                                "Processing " + relatedEthernetPorts.length + " related ethernetports for "
                                        + dmObject.getDisplayName());
                    }
                    final List<EthernetPort> macAddresses = new ArrayList<>();
                    for (final ResourceInstance ethPort : relatedEthernetPorts) {
                        final Property portNumProp = ethPort.getProperty(PROP_PORT_NUM);
                        final Property macAddressProp = ethPort.getProperty(PROP_PERMANENT_ADDRESS);
                        final String portNumPropValue;
                        if (portNumProp == null) {
                            /**
                             * if no port number is there, then we can auto assign a appropriate port number. 
                             */
                            if (LOGGER.isLoggable(Level.FINE)) {
                                LOGGER.logp(Level.FINE, CLASSNAME, "getEthernetPorts",
                                        "Will auto assign 999 as portnumber so we can still show this EthernetPort mac address to user but last in the list. PortNumber property is null for EthernetPort resource instance "
                                                + ethPort);
                            }
                            portNumPropValue = "999";
                        } else {
                            portNumPropValue = portNumProp.getValue();
                        }

                        // A non-numeric PortNumber throws NumberFormatException here; the catch
                        // below logs it and returns the cache as it stood, so one bad port aborts
                        // the whole reload.
                        final int portnum = Integer.parseInt(portNumPropValue);
                        // Ports without a MAC are skipped, but their port number has already been
                        // parsed above.
                        if (macAddressProp != null && macAddressProp.getValue() != null
                                && !"".equals(macAddressProp.getValue())) {
                            final String fmtMacAddress = formatMacAddress(macAddressProp.getValue());
                            macAddresses.add(new EthernetPort(portnum, fmtMacAddress));
                        } else if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE, CLASSNAME, "getEthernetPorts",
                                    "Mac adress is null for EthernetPort resource instance " + ethPort);
                        }
                    }

                    if (!macAddresses.isEmpty()) {
                        // Ascending by port number, e.g. ports 2, 999, 1 become 1, 2, 999, so
                        // ports that had no number come after any numbered below 999.
                        // Collections.sort is stable, so equal numbers keep inventory order.
                        Collections.sort(macAddresses, new Comparator<EthernetPort>() {
                            @Override
                            public int compare(final EthernetPort p1, final EthernetPort p2) {
                                final int m = ((p1.getPortNumber() > p2.getPortNumber()) ? 1
                                        : (p1.getPortNumber() < p2.getPortNumber()) ? -1 : 0);
                                return m;
                            }
                        });

                        // The cache is replaced only when at least one port had a MAC; otherwise
                        // it keeps its earlier content, which is empty here because a reload runs
                        // only on an empty or cleared cache.
                        ethernetPorts.clear();
                        ethernetPorts.addAll(macAddresses);
                    }
                } else {
                    // Reached when the data object has no ME or its ME is not a component.
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "getEthernetPorts",
                                "Unable to determine the available ethernet port macaddress as the Server MEP is null.");
                    }
                    return ethernetPorts;
                }
            } catch (final Exception e) {
                // Any failure, including runtime ones from the loop above, is logged, and the
                // partly built list is discarded.
                LOGGER.logp(Level.WARNING, CLASSNAME, "getEthernetPorts",
                        "An Error occurred getting mac address of compute node " + dmObject.getDisplayName(), e);
            }
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASSNAME, "getEthernetPorts",
                    "Returning related ethernetports for " + dmObject.getDisplayName() + ": " + ethernetPorts);
        }
        return ethernetPorts;
    }

    public String getAccessState() {
        return (String) dmObject.getPropertyFromME("AccessState");
    }

    public UsmiAccessState getAccessStateObj() {
        // A new state object is built on every call, so validateNode re-reads the state for each
        // check; an ME that is not a component throws ClassCastException here.
        return new UsmiAccessState((IManageableComponent) dmObject.getME());
    }

    public String getOperatingSystemName() {
        // Returns null for a bare-metal or unmanaged node. When several operating systems are
        // related, only the first in the returned list is used, and its DisplayName is read in the
        // server locale.
        final IManageableComponent target = (IManageableComponent) dmObject.getME();
        String operatingSystem = null;
        final List<?> relatedOS = target.getRelatedComponents(RUNSON_REL, OPERATING_SYSTEM_RES);
        if (relatedOS == null || relatedOS.isEmpty()) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASSNAME, "getOperatingSystem", "Given node '" + dmObject.getDisplayName()
                        + "' is bare metal (i.e no operating system is installed) or the operating system is not being managed.");
            }
            return operatingSystem;
        }
        final IManageableComponent mcMEP = (IManageableComponent) relatedOS.get(0);
        if (mcMEP != null && mcMEP.getProperty("DisplayName", ServerStringFetcher.getLocale()) != null) {
            operatingSystem = mcMEP.getProperty("DisplayName", ServerStringFetcher.getLocale())
                    .getValue();
        }
        return operatingSystem;
    }

    public OSDeployBean getOSDeployStatus() {
        // A bean registered with the lock manager for this object ID takes precedence; otherwise a
        // NO_OS_DEPLOY bean is made, and the result is null only if that constructor throws.
        OSDeployBean osDeployStatus = OSDeployLockManager.getOSDeployBean(getObjectID());
        if (osDeployStatus == null) {
            try {
                osDeployStatus = new OSDeployBean(OSDeployBean.DEPLOY_STATUS.NO_OS_DEPLOY);
            } catch (final InvalidDeployStatusException e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "getOSDeployStatus", e.getLocalizedMessage());
            }
        }
        return osDeployStatus;
    }

    /**
     * Returns chassis managing this compute server.
     * @return
     * @throws PreDeployValidationException
     */
    public ChassisWrapper getChassis() throws PreDeployValidationException {
        // Returns null without throwing when the node has no ME or its ME is not a component; a
        // component with no containing chassis throws.
        ChassisWrapper chassisWrapper = null;
        try {
            final IManageableElement nodeME = dmObject.getME();
            if (nodeME != null && nodeME instanceof IManageableComponent) {
                final IManageableComponent serverMC = (IManageableComponent) nodeME;
                @SuppressWarnings("unchecked")
                final List<IManageableElement> relatedChassis = serverMC.getRelatedComponents(CONTAINS_REL, SYSTEM_CHASSIS_RES);
                if (relatedChassis != null && !relatedChassis.isEmpty()) {
                    // Only the first related chassis is wrapped.
                    chassisWrapper = new ChassisWrapper(new Chassis(relatedChassis.get(0)));
                } else {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(
                                Level.WARNING,
                                CLASSNAME,
                                "getChassis",
                                ServerStringFetcher.getString("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE", ThreadContextService.getLocale(), null, dmObject.getDisplayName(), Long.valueOf(dmObject.getObjectId())));
                    }
                    // This throw is caught by the catch below, which logs it again and throws a
                    // new exception with the same key and arguments.
                    throw new PreDeployValidationException("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE", new Object[] { dmObject.getDisplayName(), Long.valueOf(dmObject.getObjectId()) });
                }
            }

        } catch (final Exception e) {
            LOGGER.logp(
                    Level.WARNING,
                    CLASSNAME,
                    "getChassis",
                    ServerStringFetcher.getString("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE", ThreadContextService.getLocale(), null, dmObject.getDisplayName(), Long.valueOf(dmObject.getObjectId())),
                    e);
            throw new PreDeployValidationException("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE", new Object[] { dmObject.getDisplayName(), Long.valueOf(dmObject.getObjectId()) });
        }
        return chassisWrapper;
    }

    /**
     * Returns a list of any predeployment validation errors for this compute node.
     * 
     * @return list of PreDeployValidationException
     */
    public List<PreDeployValidationException> getPreValidationErrors() {
        // With failOnFirstError false, both validators collect errors into lists instead of
        // throwing, so the chassis errors are appended after the node's own.
        List<PreDeployValidationException> allErrors = null;
        try {
            allErrors = validateNode(false); //list of exception
            allErrors.addAll(validateChassis(false)); //list of exception
        } catch (final PreDeployValidationException e) {
            // will never get here.
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, "getPreValidationErrors", "Prevalidation errors for compute node "
                    + getObjectID() + " are " + allErrors);
        }
        // An empty list, never null, is returned when validateNode produced no list.
        return allErrors != null ? allErrors : new ArrayList<PreDeployValidationException>(0);
    }

    /**
     * Ensures this node is unlocked, online, has power tasks and has MAC addresses that can be used in the deployment.
     * 
     * @throws PreDeployValidationException
     */
    public void validateNode() throws PreDeployValidationException {
        // In this throwing mode the MAC address check does not run, because that check requires
        // failOnFirstError to be false.
        validateNode(true);
    }

    /**
     * Ensures this node is unlocked, online, has power tasks and has MAC addresses that can be used in the deployment.
     * 
     * @param failOnFirstError
     * @return
     * @throws PreDeployValidationException
     */
    private List<PreDeployValidationException> validateNode(final boolean failOnFirstError) throws PreDeployValidationException {
        // In collecting mode the list is created up front and returned even when empty; in
        // throwing mode null is returned when every check passes.
        List<PreDeployValidationException> allErrors = null;
        if (!failOnFirstError) {
            allErrors = new ArrayList<>(8);
        }
        PreDeployValidationException prdvError = null;
        // Runs only in collecting mode; getEthernetPorts may query inventory here if the cache is
        // empty.
        if (!failOnFirstError && getEthernetPorts().isEmpty()) {
            prdvError = new PreDeployValidationException("MSG_MISSING_MAC_ADDRESS", new Object[] { getDisplayName(), Long.valueOf(getObjectID()) });
            if (failOnFirstError) {
                throw prdvError;
            } else {
                allErrors.add(prdvError);
            }
        }
        // Either full or partial access is enough to pass.
        if (!getAccessStateObj().isFullAccess() && !getAccessStateObj().isPartialAccess()) {
            prdvError = new PreDeployValidationException("MSG_COMPUTE_NODE_NOT_UNLOCKED", new Object[] { getDisplayName(), Long.valueOf(getObjectID()) });
            if (failOnFirstError) {
                throw prdvError;
            } else {
                allErrors.add(prdvError);
            }
        }

        if (!getAccessStateObj().isOnline()) {
            prdvError = new PreDeployValidationException("MSG_COMPUTE_NODE_OFFLINE", new Object[] { getDisplayName(), Long.valueOf(getObjectID()) });
            if (failOnFirstError) {
                throw prdvError;
            } else {
                allErrors.add(prdvError);
            }
        }
        
        // A null power task from OSDeployHelper fails this check.
        final ITask powerTask = OSDeployHelper.getPowerTask(this);
        if (powerTask == null) {
            prdvError = new PreDeployValidationException("MSG_MISSING_POWER_TASKS", new Object[] { getDisplayName(), Long.valueOf(getObjectID()) });
            if (failOnFirstError) {
                throw prdvError;
            } else {
                allErrors.add(prdvError);
            }
        }
        return allErrors;
    }

    /**
     * Ensures this node is managed by a chassis and its the pre deploy validation criteria have been met for deployment.
     * 
     * @throws PreDeployValidationException
     */
    public void validateChassis() throws PreDeployValidationException {
        validateChassis(true);
    }

    /**
     * Ensures this node is managed by a chassis and its the pre deploy validation criteria have been met for deployment.
     * 
     * @param failOnFirstError
     * @return
     * @throws PreDeployValidationException
     */
    private List<PreDeployValidationException> validateChassis(final boolean failOnFirstError) throws PreDeployValidationException {
        // Same list semantics as validateNode: the list is always returned in collecting mode and
        // null is returned in throwing mode when all checks pass.
        List<PreDeployValidationException> allErrors = null;
        if (!failOnFirstError) {
            allErrors = new ArrayList<>(4);
        }
        PreDeployValidationException prdvError = null;
        try {
            // getChassis throws when no chassis contains the node; that exception lands in the
            // catch below and is wrapped as the cause of a new one.
            final ChassisWrapper cWrapper = getChassis();
            // Null here means the node's ME was missing or not a component, so the remaining
            // chassis checks cannot run.
            if (cWrapper == null) {
                prdvError = new PreDeployValidationException("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE", new Object[] { getDisplayName(), Long.valueOf(getObjectID()) });
                if (failOnFirstError) {
                    throw prdvError;
                } else {
                    allErrors.add(prdvError);
                    // no chassis, so the remaining chassis checks cannot be made
                    return allErrors;
                }
            }

            // Chassis messages take four arguments: the node name and ID, then the chassis name
            // and ID.
            if (!cWrapper.getAccessStateObj().isFullAccess() && !cWrapper.getAccessStateObj().isPartialAccess()) {
                prdvError = new PreDeployValidationException("MSG_CHASSIS_NOT_UNLOCKED", new Object[] { getDisplayName(), Long.valueOf(getObjectID()), cWrapper.getDisplayName(), Long.valueOf(cWrapper.getObjectID()) });
                if (failOnFirstError) {
                    throw prdvError;
                } else {
                    allErrors.add(prdvError);
                }
            }

            if (!cWrapper.getAccessStateObj().isOnline()) {
                prdvError = new PreDeployValidationException("MSG_CHASSIS_OFFLINE", new Object[] { getDisplayName(), Long.valueOf(getObjectID()), cWrapper.getDisplayName(), Long.valueOf(cWrapper.getObjectID()) });
                if (failOnFirstError) {
                    throw prdvError;
                } else {
                    allErrors.add(prdvError);
                }
            }
        } catch (final Exception e) {
            // In throwing mode, the validation exceptions thrown above also pass through here and
            // are rethrown wrapped in a new one that carries their localized message.
            prdvError = new PreDeployValidationException(e, e.getLocalizedMessage());
            if (failOnFirstError) {
                throw prdvError;
            } else {
                allErrors.add(prdvError);
            }
        }
        return allErrors;
    }

    /**
     * Ensures this node's boot mode is not Legacy-Only boot mode.
     * @throws PreDeployValidationException
     */
    public void validateBootMode() throws PreDeployValidationException {

        // Starts as true, so a node whose boot-mode instances are all missing, empty or unreadable
        // is treated as legacy-only.
        boolean legacyBootModeFound = true;
        try {
            final UsmiCimClientFactory factory = UsmiCimClientFactory.instance();
            // The client is looked up using the object ID as its endpoint key.
            final IUsmiCimClient client = factory.getClientByEndpoint(String.valueOf(getObjectID()), true, false);

            if (client == null) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "validateBootMode",
                        "Unable to determine the current boot mode for compute node " + getDisplayName() + "("
                                + getObjectID() + ") as USMICIMClient is null.");
                // Thrown inside the try and rethrown unchanged by the catch at the end, as are the
                // other validation exceptions in this method.
                throw new PreDeployValidationException("MSG_BOOT_MODE_LEGACY_ONLY_ERROR_2", new Object[] { getDisplayName(),
                        Long.valueOf(getObjectID()) });
            }
        // Each path is tried in order; a null instance, an empty or null CurrentValue, or a
        // legacy-only value moves on to the next path. Example: the first path returns no instance
        // and the second reports a value without the legacy-only text, so the flag becomes false
        // and the loop stops.
        for (int i = 0 ; i < cimObjectPath.length ; i++ ) {
            try {
                final CIMInstance biosBootModes = client.getInstance(cimObjectPath[i], false, false,
                        null);
                if (biosBootModes == null) {
                    continue;
                }

                // Only the first element of the CurrentValue array is examined; a value that is
                // not a String array throws ClassCastException, which the inner catch logs before
                // the next path is tried.
                final String[] currentBootModes = (String[]) biosBootModes.getPropertyValue(CIM_PROP_ID_CURRENT_VALUE);

                if (currentBootModes != null && currentBootModes.length > 0 && currentBootModes[0] != null) {
                    if (currentBootModes[0].contains(LEGACY_ONLY_BOOT_MODE)) {
                    } else {
                        legacyBootModeFound = false;
                        break;
                    }
                } 
                } catch (final Exception gie) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "validateBootMode",
                        "Unable to determine the current boot mode for compute node " + getDisplayName() + "("
                      + getObjectID() + ")"
                      + " CIM Object Instance ID: "
                      + cimObjectPath[i],
                        gie);
                }
            }
        // Once a non-legacy mode is found, secure boot must also be off; the cast to ITE fails for
        // other data objects and ends in the generic internal-error message below.
        if (legacyBootModeFound) {
                throw new PreDeployValidationException("MSG_BOOT_MODE_LEGACY_ONLY_ERROR_1", new Object[] { getDisplayName(),
                        Long.valueOf(getObjectID()) });
        } else {
            if (((ITE)dmObject).isSecureBootEnabled()) {
                throw new PreDeployValidationException("MSG_SECURE_BOOT_MODE_ERROR", new Object[] { getDisplayName(), Long.valueOf(getObjectID()) });
            }
        }
        } catch (final Exception e) {
            // Validation failures pass through unchanged so that their specific message keys reach
            // the caller; any other error becomes the generic ERROR_2 key.
            if (e instanceof PreDeployValidationException) {
                throw (PreDeployValidationException) e;
            }

            LOGGER.logp(Level.WARNING, CLASSNAME, "validateBootMode", "An internal error occured while determining current boot mode for compute node " + getDisplayName() + "(" + getObjectID() + ").",
                    e);
            throw new PreDeployValidationException("MSG_BOOT_MODE_LEGACY_ONLY_ERROR_2", new Object[] { getDisplayName(), Long.valueOf(getObjectID()) });
        }
    }

    /**
     * Returns the ethernet ports contained in the given server, or null if they could not be retrieved.
     * 
     * @param serverMC
     * @return
     */
    private ResourceInstance[] getRelatedEthernetPorts(final IManageableComponent serverMC) {

        // Builds one query for EthernetPort resources whose LinkTechnology equals 2 and that are
        // the target of a contains relationship from this server's GUID and resource type. Null is
        // returned only when the caching service throws.
        ResourceInstance[] relatedEthernetPort = null;
        try {
            final ResourceListCriteria criteria = new ResourceListCriteria();
            final ResourceFilter ethernetPortFilter = new ResourceFilter(ETH_PORT_RES, null, "LinkTechnology = 2");

            // A UNION clause holding a single relationship filter, so only the contains
            // relationship constrains the result.
            final RelationshipFilterClause containsClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            final RelationshipFilter containsFilter = new RelationshipFilter("contains");

            containsFilter.setSourceResourceFilter(new ResourceFilter(serverMC.getGUID(), serverMC.getResourceType()));

            containsClause.addRelationshipFilter(containsFilter);
            ethernetPortFilter.addRelationshipFilterClause(containsClause);

            criteria.addResourceFilter(ethernetPortFilter);
            relatedEthernetPort = BaseResourceCachingService.getInstance().getResources(criteria);

        } catch (final ResourceCachingException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "getRelatedEthernetPorts",
                    "An Error occurred getting mac address of compute node " + dmObject.getDisplayName(), e);
        }

        return relatedEthernetPort;
    }

    /**
     * format the mac address with colon separators, e.g.
     * FF:FA:BC:4D:EC:AB
     * @param unFormattedMac
     */
    private String formatMacAddress(final String unFormattedMac) {
        // Null input returns null. Text containing colons is returned as is, and dashes become
        // colons. Otherwise a colon goes before every even index after the first, e.g.
        // FFFABC4DECAB becomes FF:FA:BC:4D:EC:AB. With an odd length the last group holds a single
        // character.
        String formattedMac = null;
        if (unFormattedMac != null) {
            final int length = unFormattedMac.length();
            if (unFormattedMac.contains(":")) {
                return unFormattedMac;
            } else if (unFormattedMac.contains("-")) {
                formattedMac = unFormattedMac.replaceAll("-", ":");
            } else {
                formattedMac = "";
                for (int i = 0; i < length; i++) {
                    if (i != 0 && i % 2 == 0) {
                        formattedMac = formattedMac + ":";
                    }
                    formattedMac = formattedMac + unFormattedMac.charAt(i);
                }

            }
        }
        return formattedMac;
    }

    public int getPowerStatus() {
    	return -1;
    }

    @Override
    public String toString() {
        // Prints the cached port list as it stands, without loading it, while the access state and
        // deploy status are looked up again on each call.
        return "NodeWrapper [" + "OID=" + getObjectID() + ", " + "displayName=" + getDisplayName() + ", "
                + "EthernetPorts=" + ethernetPorts + ", " + "accessState=" + getAccessState() + ", " + "slots="
                + getSlots() + ", " + "deployStatus=" + getOSDeployStatus() + "]";
    }
}
