/*
 * Default behaviour for every chassis state. unmanage, delete, unlockSuccessful and
 * manageableEndpointDeleted move the chassis on to states taken from the StateGenerator, passing
 * along the same managedBySibling flag. Subclasses share the chassis, service, data model and
 * generator given at construction, and use the helpers to start discovery or an access request, to
 * read LDAP and security policy, and to drop LDAP replication.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.DiscoveryProcess;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.FSMIPChangeUtility;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.common.AllCMMStatusData;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Logger;

/**
 * Base of the chassis states: holds what every state works on and the shared steps (discovery,
 * request access, LDAP registration). Events a state does not handle are logged and ignored.
 */
public class ChassisState implements State {

	protected static final Logger logger = Logger.getLogger(ChassisState.class.getPackage().getName());

	protected Chassis chassis;
	protected ChassisDataService service;
	protected DataModel dataModel;
	protected StateGenerator generator;
	/**
	 * Passed to every next state the generator hands out, so a chain of transitions keeps the same
	 * value.
	 */
	protected boolean managedBySibling;
	/**
	 * Each state instance has its own DiscoveryProcess.
	 */
	protected DiscoveryProcess discoveryProcess = new DiscoveryProcess();

	public ChassisState(Chassis owner, ChassisDataService service, DataModel controller, StateGenerator generator,
			boolean managedBySibling) {
		this.chassis = owner;
		this.service = service;
		this.dataModel = controller;
		this.generator = generator;
		this.managedBySibling = managedBySibling;
	}

	public boolean isManagedBySibling() {
		return managedBySibling;
	}

	/** Starts discovery of the chassis; true when discovery runs and its result comes later. */
	protected boolean initiateDiscovery(Chassis chassis) throws Exception {
		// A null from initiateDiscoveryProcess gives false; its exceptions reach the caller.
		return discoveryProcess.initiateDiscoveryProcess(chassis) != null;
	}

	/** Requests access to the chassis endpoint; true when the request runs and its result comes later. */
	protected boolean initiateRequestAccess(Chassis chassis) throws Exception {
		ManageableEndpointWrapper wrapper = chassis.getMEWrapper();
		// A missing wrapper, or a wrapper with no endpoint inside, fails with
		// UNABLE_TO_MANAGE_CHASSIS instead of returning false.
		if (wrapper == null || wrapper.unwrap() == null) {
			throw new FRMDataMgmtException("UNABLE_TO_MANAGE_CHASSIS");
		}
		return wrapper.requestAccess() != null;
	}

	/** Reads the CMM's LDAP client status and security policy onto the chassis. */
	protected void initializeLdapAndSecurityPolicy(Chassis chassis) {
		ISysmgmtClientService client = ITMEDataMgmtPlugin.getSysmgmtClientService();
		if (client == null) {
			logger.warning("Sysmgmt client service not available; LDAP and security policy status not read for " + chassis);
			return;
		}
		AllCMMStatusData allData = client.initializeAllCmmDisplayData(chassis.getObjectId());
		// A null result leaves the chassis's LDAP status and security policy as they were.
		if (allData != null) {
			chassis.setLdapStatus(allData.getCmmLdapStatusData());
			chassis.setSecurityPolicy(allData.getCmmSecurityPolicyData());
		}
	}

	/** Removes the chassis from the appliance LDAP list of managed servers and provisioned addresses. */
	protected void removeLDAPReplication() {
		ILdapConfig theConfig = ITMEDataMgmtPlugin.getLdapConfigService();
		String uuid = chassis.getUUID();
		// LDAP removal is skipped when the service or the UUID is missing, but the provisioned
		// address removal below still runs.
		if (theConfig != null && uuid != null) {
			try {
				// Only a server that is centrally managed is taken off the list.
				if (theConfig.isServerCentrallyManaged(uuid)) {
					theConfig.removeServerFromListOfManagedServers(uuid);
				}
			} catch (Exception e) {
				logger.warning("Unable to remove LDAP replication for " + chassis + ": " + e.getMessage());
			}
		}
		try {
			FSMIPChangeUtility.removeFromListOfProvisionedFsmIps(uuid);
		} catch (Exception e) {
			logger.warning("Unable to remove provisioned address for " + chassis + ": " + e.getMessage());
		}
	}

	private void ignored(String event) {
		logger.fine(event + " ignored in state " + getClass().getSimpleName() + " for " + chassis);
	}

	public void manage() throws Exception { ignored("manage"); }
	/**
	 * Unmanage of a chassis this appliance manages: the chassis goes to delete pending and its
	 * endpoint is deleted; the endpoint's deletion finishes the unmanage there.
	 */
	public void unmanage() throws Exception {
		deleteChassis();
	}

	/**
	 * The shared path of unmanage and delete. The DeletePending state is fetched first. When an
	 * endpoint exists it is asked to delete itself, and its deletion event finishes the work
	 * later. With no endpoint, the deleted event goes straight to that state.
	 */
	private void deleteChassis() {
		DeletePending next = generator.getDeletePendingState(managedBySibling);
		ManageableEndpointWrapper wrapper = chassis.getMEWrapper();
		if (wrapper != null && wrapper.unwrap() != null) {
			wrapper.delete();
		} else {
			// With no endpoint to delete, the deletion is reported at once so the chassis still
			// reaches delete pending.
			next.manageableEndpointDeleted();
		}
	}
	public void managedBySibling() throws Exception { ignored("managedBySibling"); }
	public void unmanagedByOther(LogicalFRM newLogicalFrm) { ignored("unmanagedByOther"); }
	public void discoverySuccessful() { ignored("discoverySuccessful"); }
	public void discoveryFailure() { ignored("discoveryFailure"); }
	public void accessListenerUnlocked() { ignored("accessListenerUnlocked"); }
	public void accessListenerLocked() { ignored("accessListenerLocked"); }

	/** Access is granted: the chassis goes on to finalizing manage, which completes the manage. */
	public void unlockSuccessful() {
		FinalizingManage next = generator.getFinalizingManageState(managedBySibling);
		next.manage();
	}

	public void unlockFailure(FRMDataMgmtException e) { ignored("unlockFailure"); }
	public void lockSuccessful() { ignored("lockSuccessful"); }
	public void lockFailure() { ignored("lockFailure"); }
	public void manageableEndpointCreated() { ignored("manageableEndpointCreated"); }
	/** The endpoint is gone: the chassis goes to delete pending, which finishes the unmanage. */
	public void manageableEndpointDeleted() {
		generator.getDeletePendingState(managedBySibling).manageableEndpointDeleted();
	}
	public void manageableEndpointDeleteFailed(IManageableElement wrapper) { ignored("manageableEndpointDeleteFailed"); }

	/**
	 * Deletion takes the same path as unmanage, whatever fromMessaging says.
	 */
	public void delete(boolean fromMessaging) throws FRMDataMgmtException {
		deleteChassis();
	}

	public void delayExpired() { ignored("delayExpired"); }

	/**
	 * The field is not final, so the owner can swap in another data model after construction.
	 */
	public void setDataModel(DataModel controller) {
		this.dataModel = controller;
	}

	public void childrenDeleted() { ignored("childrenDeleted"); }

	public String toString() {
		// Logs and messages show only the simple class name of the concrete state.
		return getClass().getSimpleName();
	}
}
