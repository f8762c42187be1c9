package com.ibm.itme.flexcat.server.impl;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;

/**
 * Models a ITE uniquely by its ObjectID
 */
public class ITEWrapper {
	
	private static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of Example Corp, \n" +
					"(C) COPYRIGHT 2012, 2013\n" +
					"All Rights Reserved. US Government Users restricted Rights - \n" +
					"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	private static final String CLASSNAME = ITEWrapper.class.getName();
	
	private static final Logger LOGGER = Activator.getLogger();
	
	private static final List<String> CONTAINS_REL = Arrays.asList("contains");
	private static final String ETH_PORT_RES = "EthernetPort";
	private static final List<String> SYSTEM_CHASSIS_RES = Arrays.asList("SystemChassis");
	private static final List<String> RUNSON_REL = Arrays.asList("runsOn");
	private static final List<String> OPERATING_SYSTEM_RES = Arrays.asList("OperatingSystem");
	private static final String PROP_PORT_NUM = "PortNumber"; 
	private static final String PROP_PERMANENT_ADDRESS = "PermanentAddress";
	
	private static final CIMObjectPath CIM_BIOSENUMERATION_BOOTMODES_PATH;
	private static final String CIM_PROP_ID_CURRENT_VALUE = "CurrentValue";
	private static final String LEGACY_ONLY_BOOT_MODE = "Legacy Only";
	
	static {
		// The WBEM object path of the BIOS enumeration instance that holds the system boot mode.
		CIM_BIOSENUMERATION_BOOTMODES_PATH = new CIMObjectPath("/root/cimv2:CIM_BIOSEnumeration.InstanceID=\"BootModes.SystemBootMode\""); 
	}
	
	private final ITE ite;
	private final List<EthernetPort> ethernetPorts;
	
	/**
	 * Wraps a ITE object.
	 * @param ite
	 */
	public ITEWrapper(final ITE ite) {
		// Holds the cached ports; access goes through the synchronized getEthernetPorts methods,
		// except in toString.
		this.ethernetPorts = new ArrayList<EthernetPort>(10);
		this.ite = ite;
	}
	
	/** 
	 * Retrieve the wrapped ITE's ObjectID.
	 * @return Long
	 */
	public long getObjectID() {
		return this.ite.getObjectId();
	}
	
	/** 
	 * Retrieve the wrapped ITE.
	 * @return
	 */
	public ITE getITE() {
		return this.ite;
	}
	
	/**
	 * Returns the ITE's display name.
	 * @return
	 */
	public String getDisplayName() {
		return (String) this.ite.getPropertyFromME("DisplayName");
	}
	
	/** 
	 * Returns an array with the slot information for each server node in the chassis.
	 * @return
	 */
	public int[] getSlots() {
		return this.ite.getSlots();
	}
	
	/**
	 * Retrieves the ethernet port mac address(es) in the same order of the ethernet port numbers for this ITE. This is retrieved from the resource cache. 
	 * If inventory for this ITE is not collected, an empty list is returned.
	 * 
	 * Previously retrieved values are reused if available.
	 * @return the ethernet ports of this ITE, sorted by port number.
	 * @see EthernetPort
	 */
	public synchronized List<EthernetPort> getEthernetPorts() {
		return getEthernetPorts(false);
	}
	
	/**
	 * Retrieves the ethernet port mac address(es) in the same order of the ethernet port numbers for this ITE. This is retrieved from the resource cache. 
	 * If inventory for this ITE is not collected, an empty list is returned.
	 * 
	 * The state of the retrieved objects are as of last know state.
	 * @param ignoreCachedValues true to discard previously retrieved values and read them again.
	 * @return the ethernet ports of this ITE, sorted by port number.
	 * @see EthernetPort
	 */
	public synchronized List<EthernetPort> getEthernetPorts(boolean ignoreCachedValues) {
		if (ignoreCachedValues) {
			this.ethernetPorts.clear();
		}
		
		// The cache is refilled only when it is empty or a refresh is forced, so an ITE whose
		// ports all lack a MAC address is queried again on every call.
		if (this.ethernetPorts.isEmpty() || ignoreCachedValues) {
			try {
				IManageableElement iteME = this.ite.getME();
				if (iteME != null && iteME instanceof IManageableComponent) {
					
					final ResourceInstance[] relatedEthernetPorts = getRelatedEthernetPorts((IManageableComponent) iteME);
					
					if (relatedEthernetPorts == null) {
						if (LOGGER.isLoggable(Level.WARNING)) {
							LOGGER.logp(Level.WARNING, CLASSNAME, "getEthernetPorts",
									new StringBuilder("Unable to determine the available ethernet port macaddress as inventory for Server MEP '")
											.append(this.ite.getDisplayName())
											.append("' is not collected.").toString());
						}
						// return empty collection
						return this.ethernetPorts;
					}
					
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, "getEthernetPorts",
								new StringBuilder("Processing ")
										.append(relatedEthernetPorts.length)
										.append(" related ethernetports for ")
										.append(this.ite.getDisplayName()).toString());
					}
					
					final List<EthernetPort> macAddresses = new ArrayList<EthernetPort>();
					for (ResourceInstance relatedEthernetPort : relatedEthernetPorts) {
						
						Property portNumProp = relatedEthernetPort.getProperty(PROP_PORT_NUM);
						Property macAddressProp = relatedEthernetPort.getProperty(PROP_PERMANENT_ADDRESS);
						
						String strPort = null;
						if (portNumProp == null) {
							// no port number available, assigning 999 so we can add this macaddress for user, but last in the list
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, CLASSNAME, "getEthernetPorts",
										new StringBuilder("Will auto assign ") 
											.append(999)
											.append(" as portnumber so we can still show this EthernetPort mac address to user but last in the list. PortNumber property is null for EthernetPort resource instance ")
											.append(relatedEthernetPort)
											.toString());
							}
							strPort = "999";
						} else {
							strPort = portNumProp.getValue();
						}
						
						// A null PortNumber becomes 999 so the port still appears but sorts after
						// real port numbers; a non-numeric value throws NumberFormatException,
						// which the outer catch logs, leaving the cached list as it was.
						int port = Integer.parseInt(strPort);
						
						// Ports with no or empty PermanentAddress are left out of the result
						// rather than added with a blank MAC.
						if (macAddressProp == null || macAddressProp.getValue() == null || "".equals(macAddressProp.getValue())) {
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, CLASSNAME, "getEthernetPorts",
										new StringBuilder("Mac adress is null for EthernetPort resource instance ")
											.append(relatedEthernetPort)
											.toString());
							}
						} else {
							String macAddress = macAddressProp.getValue();
							macAddress = formatMaccAddress(macAddress);
							macAddresses.add(new EthernetPort(port, macAddress));
						}
					}
					
					if (!macAddresses.isEmpty()) {
						// sort them based on port numbers. lower port numbers should come first in the list
						Collections.sort(macAddresses, new Comparator<EthernetPort>() {
							@Override
							public int compare(EthernetPort ep1, EthernetPort ep2) {
								// Orders by ascending port number, so ports 3, 1 and 999 come back
								// as 1, 3, 999; equal numbers keep their relative order because
								// Collections.sort is stable.
								return ep1.getPortNumber() > ep2.getPortNumber() ? 1 : ep1.getPortNumber() < ep2.getPortNumber() ? -1 : 0;
							}
						});
						// The cache is replaced only when at least one port has a MAC address;
						// otherwise the list stays empty and the next call retries.
						this.ethernetPorts.clear();
						this.ethernetPorts.addAll(macAddresses);
					}

				} else {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "getEthernetPorts",
								"Unable to determine the available ethernet port macaddress as the Server MEP is null.");
					}
					return this.ethernetPorts;
				}
			} catch (Exception ex) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "getEthernetPorts",
						new StringBuilder("An Error occurred getting mac address of compute node ")
								.append(this.ite.getDisplayName()).toString(), ex);
				/* Should continue without failing */
			}
		} 
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, "getEthernetPorts",
					new StringBuilder("Returning related ethernetports for ")
							.append(this.ite.getDisplayName())
							.append(": ")
							.append(this.ethernetPorts)
							.toString());
		}
		return this.ethernetPorts;
	}
	
	/**
	 * Returns the ITE's access state. 
	 * @return
	 */
	public String getAccessState() {
		return (String) this.ite.getPropertyFromME("AccessState");
	}
	
	/**
	 * Returns the access state as a UsmiAccessState object. 
	 * @return
	 */
	public UsmiAccessState getAccessStateObj() {
		// Casts the ME without a check; validateITE calls this for each access check, so every
		// call builds a new UsmiAccessState.
		return new UsmiAccessState((IManageableComponent) this.ite.getME());
	}
	
	/**
	 * Returns the ITE's operating status.
	 * @return
	 */
	public int getPowerStatus() {
		return this.ite.getPowerStatus();
	}
	
	/**
	 * Returns the ITE's Arch.
	 * @return
	 */
	public String getArch() {
		return this.ite.getArch();
	}
	
	/**
	 * Returns true if the wrapped ITE Arch is x86 based.
	 * @return
	 */
	public boolean isx86Arch() {
		boolean isX86 = false;
		final String iteArch = this.getArch();
		if (iteArch != null) {
			// A null architecture counts as not x86; the check is case-sensitive and matches by
			// prefix.
			isX86 = iteArch.startsWith("x86");
		}
		return isX86;
	}
	
	/**
	 * Use this method to determine if the operating system (if one is installed) is being managed. If no operating system
	 * is being managed, null will be returned.
	 * 
	 * The operating system has to be associated to the ITE with a relationship of 'runsOn'. 
	 * 
	 * @return Operating System name 
	 */
	public String getOperatingSystemName() {
		IManageableComponent osMEP = null;
		String osName = null;
		// Casts the ME without a check, so an ME that is not an IManageableComponent causes a
		// ClassCastException that this method does not catch.
		final List<?> relatedOS = ((IManageableComponent) this.ite.getME()).getRelatedComponents(RUNSON_REL, OPERATING_SYSTEM_RES);
		if (relatedOS != null && !relatedOS.isEmpty()) {
			// Only the first "runsOn" OperatingSystem is used; the result stays null if it has no
			// DisplayName in the server locale.
			osMEP = (IManageableComponent) relatedOS.get(0);
			if (osMEP != null) {
				if (osMEP.getProperty("DisplayName",ServerStringFetcher.getLocale()) != null) {
					osName =  osMEP.getProperty("DisplayName",ServerStringFetcher.getLocale()).getValue();
				}
			}
		} else {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "getOperatingSystem",
						new StringBuilder("Given ite '")
						.append(this.ite.getDisplayName())
						.append("' is bare metal (i.e no operating system is installed) ")
						.append("or the operating system is not being managed.").toString());
			}
		}
		return osName;
	}
	
	/**
	 * Returns a snapshot of the compute node deploy status that has been set by the process that is currently deploying.
	 * If no deploy status is known, a bean with the NO_OS_DEPLOY status is returned.
	 * 
	 * @return
	 */
	public OSDeployBean getOSDeployStatus() {
		// Uses the status of a deploy in progress if there is one; otherwise a new NO_OS_DEPLOY
		// bean is built. If that constructor throws, null is returned.
		OSDeployBean deployBean =  OSDeployLockManager.getOSDeployBean(this.getObjectID());
		if (deployBean == null) {
			try {
				deployBean = new OSDeployBean(OSDeployBean.DEPLOY_STATUS.NO_OS_DEPLOY);
			} catch(InvalidDeployStatusException e) {
				LOGGER.logp(Level.WARNING, CLASSNAME, "getOSDeployStatus", e.getLocalizedMessage());
			}
		}
		return deployBean;
	}

	/**
	 * Returns the wrapped {@link ITE} chassis in which this {@link ITE} is hosted.
	 * @return
	 * @throws PreDeployValidationException 
	 */
	public ChassisWrapper getChassis() throws PreDeployValidationException {
		ChassisWrapper chassisWrapper = null;

		try {
			final IManageableElement iteME = this.ite.getME();
			// When the ME is null or not an IManageableComponent, nothing is thrown and null is
			// returned.
			if (iteME != null && iteME instanceof IManageableComponent) {
				final List<?> relatedChassis = ((IManageableComponent) iteME).getRelatedComponents(CONTAINS_REL, SYSTEM_CHASSIS_RES);
				if (relatedChassis == null || relatedChassis.isEmpty()) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, "getChassis",
								ServerStringFetcher.getString("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE",
										ThreadContextService.getLocale(), null, this.ite.getDisplayName(),
										Long.valueOf(this.ite.getObjectId())));
					}
					throw new PreDeployValidationException("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE",
							new Object[] { this.ite.getDisplayName(), Long.valueOf(this.ite.getObjectId()) });
				} else {
					// Only the first related SystemChassis is used.
					chassisWrapper = new ChassisWrapper(new Chassis((IManageableElement) relatedChassis.get(0)));
				}
			}
		} catch(Exception e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "getChassis",
					ServerStringFetcher.getString("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE",
							ThreadContextService.getLocale(), null, this.ite.getDisplayName(),
							Long.valueOf(this.ite.getObjectId())), e);
			throw new PreDeployValidationException("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE",
					new Object[] { this.ite.getDisplayName(), Long.valueOf(this.ite.getObjectId()) });
		}
		return chassisWrapper;
	}

	/**
	 * Runs all compute node and chassis validations and collects the errors found.
	 * @return the validation errors, empty if there are none.
	 */
	public List<PreDeployValidationException> getPreValidationErrors() {
		List<PreDeployValidationException> allErrors = null;
		try {
			allErrors = validateITE(false);
			// validateITE(false) always returns a non-null list, so chassis errors are appended
			// after the compute node errors.
			allErrors.addAll(validateChassis(false));
		} catch (PreDeployValidationException e) { 
			/* Will not be thrown as we send flag fail on first error as false. */ 
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "getPreValidationErrors",
					new StringBuilder("Prevalidation errors for compute node ")
							.append(this.getObjectID())
							.append(" are ").append(allErrors).toString());
		}
		// Returns an empty list instead of null if validation did not produce a list.
		return (allErrors != null ? allErrors : new ArrayList<PreDeployValidationException>(0));
	}

	/**
	 * Validates the compute node, failing on the first error.
	 * @throws PreDeployValidationException
	 */
	public void validateITE() throws PreDeployValidationException {
		validateITE(true);
	}
	
	/**
	 * Validates the compute node.
	 * @param failOnFirstError true to throw the first error found, false to collect all errors.
	 * @return the collected errors, or null when failing on the first error.
	 * @throws PreDeployValidationException
	 */
	private List<PreDeployValidationException> validateITE(boolean failOnFirstError) throws PreDeployValidationException {
		PreDeployValidationException ex = null;
		List<PreDeployValidationException> allErrors = null;
		if (!failOnFirstError) {
			allErrors  = new ArrayList<PreDeployValidationException>(8);
		}
		
		// check if eth ports are available
		if (!failOnFirstError) {
			if (this.getEthernetPorts().isEmpty()) {
				ex = new PreDeployValidationException("MSG_MISSING_MAC_ADDRESS",
						new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
				if (failOnFirstError) {
					throw ex;
				}
				allErrors.add(ex);
			}
		}
		
		// An ITE fails when it has neither full nor partial access.
		if (!this.getAccessStateObj().isFullAccess() && !this.getAccessStateObj().isPartialAccess()) {
			ex = new PreDeployValidationException("MSG_COMPUTE_NODE_NOT_UNLOCKED",
					new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
			if (failOnFirstError) {
				throw ex;
			}
			allErrors.add(ex);
		}
		
		if (!this.getAccessStateObj().isOnline()) {
			ex = new PreDeployValidationException("MSG_COMPUTE_NODE_OFFLINE",
					new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
			if (failOnFirstError) {
				throw ex;
			}
			allErrors.add(ex);
		}
		
		// check to see we have power tasks
		ITask taskMEP = OSDeployHelper.getPowerTask(this);
		if(taskMEP == null) {
			ex = new PreDeployValidationException("MSG_MISSING_POWER_TASKS",
					new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
			if (failOnFirstError) {
				throw ex;
			}
			allErrors.add(ex);
		}
		return allErrors;
	}
	
	/**
	 * Validates the chassis hosting the compute node, failing on the first error.
	 * @throws PreDeployValidationException
	 */
	public void validateChassis() throws PreDeployValidationException {
		validateChassis(true);
	}
	
	/**
	 * Validates the chassis hosting the compute node.
	 * @param failOnFirstError true to throw the first error found, false to collect all errors.
	 * @return the collected errors, or null when failing on the first error.
	 * @throws PreDeployValidationException
	 */
	private List<PreDeployValidationException> validateChassis(boolean failOnFirstError) throws PreDeployValidationException {
		PreDeployValidationException ex = null;
		List<PreDeployValidationException> allErrors = null;
		if (!failOnFirstError) {
			allErrors  = new ArrayList<PreDeployValidationException>(4);
		}
		
		try {
			// getChassis throws when no chassis is related, and that exception is caught below and
			// wrapped; it returns null only when the ITE's ME is not an IManageableComponent.
			final ChassisWrapper chassisWrapper = getChassis();
			if (chassisWrapper == null) {
				ex = new PreDeployValidationException("MSG_NO_CHASSIS_MANAGING_COMPUTE_NODE",
						new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
				if (failOnFirstError) {
					throw ex;
				}
				allErrors.add(ex);
				return allErrors;
			}
			
			if (!chassisWrapper.getAccessStateObj().isFullAccess() && !chassisWrapper.getAccessStateObj().isPartialAccess()) {
				ex = new PreDeployValidationException("MSG_CHASSIS_NOT_UNLOCKED",
						new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()),
										chassisWrapper.getDisplayName(), Long.valueOf(chassisWrapper.getObjectID()) });
				if (failOnFirstError) {
					throw ex;
				}
				allErrors.add(ex);
			}
			
			if (!chassisWrapper.getAccessStateObj().isOnline()) {
				ex = new PreDeployValidationException("MSG_CHASSIS_OFFLINE",
						new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()),
										chassisWrapper.getDisplayName(), Long.valueOf(chassisWrapper.getObjectID()) });
				if (failOnFirstError) {
					throw ex;
				}
				allErrors.add(ex);
			}
		} catch (Exception e) {
			ex = new PreDeployValidationException(e, e.getLocalizedMessage());
			if (failOnFirstError) {
				throw ex;
			}
			allErrors.add(ex);
		}

		return allErrors;
	}

	/**
	 * Fails if the compute node's current boot mode is legacy only or cannot be determined.
	 * @throws PreDeployValidationException
	 */
	public void validateITEBootMode() throws PreDeployValidationException {
		// Starts as true so that a missing instance, a missing or empty CurrentValue, or a null
		// first entry all count as legacy only and fail validation.
		boolean isBootModeLegacyOnly = true;
		try {
			UsmiCimClientFactory cimClientFactory = UsmiCimClientFactory.instance();
			// The CIM client is looked up by the ITE's object ID, given as a string.
			final IUsmiCimClient usmiCIMClient = cimClientFactory.getClientByEndpoint(String.valueOf(getObjectID()), true, false);
			if (usmiCIMClient != null) {
				final CIMInstance cimInstance = usmiCIMClient.getInstance(CIM_BIOSENUMERATION_BOOTMODES_PATH, false, false, null);
				String[] currentBootModeArr = null;
				if (cimInstance != null) {
					currentBootModeArr = (String[]) cimInstance.getPropertyValue(CIM_PROP_ID_CURRENT_VALUE);
					if (currentBootModeArr != null && currentBootModeArr.length > 0) {
						// Only the first entry of CurrentValue is checked; it passes unless it
						// contains "Legacy Only".
						if (currentBootModeArr[0] != null && !currentBootModeArr[0].contains(LEGACY_ONLY_BOOT_MODE)) {
							isBootModeLegacyOnly = false;
						}
					}
				}
				if (isBootModeLegacyOnly) {
					throw new PreDeployValidationException("MSG_BOOT_MODE_LEGACY_ONLY_ERROR_1",
							new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
				}				
			} else {
				LOGGER.logp(Level.WARNING, CLASSNAME, "validateITEBootMode",
						new StringBuilder("Unable to determine the current boot mode for compute node ")
								.append(getDisplayName()).append("(")
								.append(getObjectID()).append(") as USMICIMClient is null.").toString());
				throw new PreDeployValidationException("MSG_BOOT_MODE_LEGACY_ONLY_ERROR_2",
						new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
			}
		} catch (Exception ex) {
			// Validation errors raised inside the try are rethrown as they are; every other
			// exception becomes ERROR_2, which means the boot mode could not be determined.
			if (ex instanceof PreDeployValidationException) {
				throw (PreDeployValidationException) ex;
			} else {
				// treat all other exceptions as we cannot determine the current boot mode
				LOGGER.logp(Level.WARNING, CLASSNAME, "validateITEBootMode",
						new StringBuilder("An internal error occured while determining current boot mode for compute node ")
								.append(getDisplayName()).append("(")
								.append(getObjectID()).append(").").toString(),
								ex);
				throw new PreDeployValidationException("MSG_BOOT_MODE_LEGACY_ONLY_ERROR_2",
						new Object[] { this.getDisplayName(), Long.valueOf(this.getObjectID()) });
			}
		}
	}
	
	/**
	 * Returns null if inventory for the given server has not been collected.
	 * @param serverMC - The server MEP.
	 * @return
	 */
	private ResourceInstance[] getRelatedEthernetPorts(IManageableComponent serverMC) {
		ResourceInstance[] ethernetPorts = null;
		try {
			ResourceListCriteria ethernetPortRLC = new ResourceListCriteria();
			//Eth Port Ffilter
			ResourceFilter EthernetPortResFilter = new ResourceFilter(ETH_PORT_RES , null, "LinkTechnology = 2");// Ethernet Link technology. Leave adapter type null
			//RelationShip fitler
			RelationshipFilterClause cs_contains_ldClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
			RelationshipFilter cs_contains_ldRelFilter = new RelationshipFilter(CONTAINS_REL.get(0));
			cs_contains_ldRelFilter.setSourceResourceFilter( new ResourceFilter(serverMC.getGUID(), serverMC.getResourceType()));
			cs_contains_ldClause.addRelationshipFilter(cs_contains_ldRelFilter);
			EthernetPortResFilter.addRelationshipFilterClause(cs_contains_ldClause);
			ethernetPortRLC.addResourceFilter(EthernetPortResFilter);
			ethernetPorts = BaseResourceCachingService.getInstance().getResources(ethernetPortRLC);
		} catch(ResourceCachingException ex) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "getRelatedEthernetPorts",
					new StringBuilder("An Error occurred getting mac address of compute node ")
							.append(this.ite.getDisplayName()).toString(), ex);
			/* Should continue without failing */
		}
		return ethernetPorts;
	}
	
	/**
	 * Converts a mac address to colon separated form; '-' separators are replaced and
	 * unseparated addresses get a ':' after every two characters.
	 */
	private String formatMaccAddress(String unFormattedMac) {
		String formattedMac = null;
		if (unFormattedMac != null) {
			// Addresses that already contain a colon are returned unchanged, even if they also
			// contain dashes.
			if (unFormattedMac.contains(":")) {
				formattedMac = unFormattedMac;
			} else if (unFormattedMac.contains("-")) {
				// Dashes are replaced one for one, so "00-1A-2B" becomes "00:1A:2B"; replaceAll
				// takes a regex, but "-" has no special meaning there.
				formattedMac = unFormattedMac.replaceAll("-", ":");
			} else {
				formattedMac = "";
				for (int i = 0; i < unFormattedMac.length(); i++) {
					// Inserts a colon before every even index after the first, so "001A2B3C4D5E"
					// becomes "00:1A:2B:3C:4D:5E"; an odd length leaves a single trailing
					// character, such as "ABC" becoming "AB:C".
					if (i !=0 && (i % 2 == 0)) {
						formattedMac += ":";
					}
					formattedMac += unFormattedMac.charAt(i);
				}
			}
		}
		return formattedMac;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("ITEWrapper [OID=")
				.append(this.getObjectID())
				.append(", displayName=")
				.append(this.getDisplayName())
				.append(", isX86Arch=")
				.append(this.isx86Arch())
				.append(", EthernetPorts=")
				.append(ethernetPorts)
				.append(", accessState=")
				.append(this.getAccessState())
				.append(", operatingState=")
				.append(this.getPowerStatus())
				.append(", slots=")
				.append(this.getSlots())
				.append(", deployStatus=")
				.append(this.getOSDeployStatus())
				.append("]")
				.toString();
	}
}
