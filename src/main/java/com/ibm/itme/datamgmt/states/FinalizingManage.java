package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.configmgr.ConfigManagerService;
import com.ibm.itme.datamgmt.configmgr.IPInterfaceBean;
import com.ibm.itme.datamgmt.configmgr.NetworkConfigBlockBean;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.InventoryProcess;
import com.ibm.itme.datamgmt.listeners.AccessListener;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.FSMIPChangeUtility;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISysmgmtNtpService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 *  Finalizing manage is the step between moving the chassis to managed in the model and the chassis being completely
 *  managed.  The chassis could be failing certain points along this route, so tracking the status of the chassis
 *  from this point gives more accurate information about the state of the chassis that is not determinable by just
 *  its presence in the model. 
 *
 */
public class FinalizingManage extends ChassisState {

	public FinalizingManage(Chassis owner, ChassisDataService service, DataModel controller,
							StateGenerator factory, boolean managedBySibling) {		
		super(owner, service, controller, factory, managedBySibling);		
		
		logger.info("FinalizingManage: " + chassis); 
		
		changeChassisStatusState();		
	
	}
	
	/**
	 * Sets and sends the State :class: and Status :class: of the chassis
	 */
	protected void changeChassisStatusState() { 				
		chassis.setStatus(ChassisStatus.State.FINALIZING_MANAGE, ChassisStatus.Status.FINALIZING_MANAGE, null);
		service.sendChassisEvent(chassis);					
	}

	/**
	 * Performs inventory, NTP START, snmp failed enable.
	 */
	@Override
	public void manage() {
		
		logger.fine("Updating data model with discovered chassis.");
		ManageableEndpointWrapper meWrapper = chassis.getMEWrapper();
		
		if (meWrapper == null || meWrapper.unwrap() == null) {

			try {
				if (initiateDiscovery(chassis)) {
					generator.getDiscoveryPendingState(managedBySibling);
					return;
				}				
				// Discovery returned false without throwing: it attached an endpoint it found, so
				// the wrapper is read again; with still none the manage fails as a discovery failure.
				meWrapper = chassis.getMEWrapper();
				if (meWrapper == null) {
					throw new FRMDataMgmtException("UNABLE_TO_MANAGE_CHASSIS");
				}
			} catch (Exception e) {
				logger.severe(e.getLocalizedMessage());
				// A fresh list is used on discovery failure, so any exceptions recorded earlier in
				// the status are dropped from what is sent.
				List exceptions = new java.util.Vector(); 
				exceptions.add(new FRMDataMgmtException("DISCOVERY_FAILED", e, chassis.getHostname()));
				// The error is sent twice: first with the state left as is, then again after the
				// move to unmanaged with the UNMANAGED state.
				chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
				service.sendChassisEvent(chassis);				
				generator.getUnmanagedState();
				dataModel.moveChassisToUnmanaged(chassis);				
				chassis.setStatus(ChassisStatus.State.UNMANAGED, ChassisStatus.Status.ERROR, exceptions);
				service.sendChassisEvent(chassis);
				return;
			}
			
		} 
		
		if (meWrapper.isLocked()) {
			try {
				if (initiateRequestAccess(chassis)) {			
					generator.getUnlockPendingState(managedBySibling);
					return;			
				}	
			} catch (Exception e) {				
				logger.severe(e.getLocalizedMessage());
				List exceptions = new java.util.Vector();
				exceptions.add(new FRMDataMgmtException("REQUEST_ACCESS_FAILURE", e, chassis.getHostname()));
				chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
				service.sendChassisEvent(chassis);				
				generator.getUnmanagedState();
				dataModel.moveChassisToUnmanaged(chassis);					
				chassis.setStatus(ChassisStatus.State.UNMANAGED, ChassisStatus.Status.ERROR, exceptions);
				service.sendChassisEvent(chassis);
				return;
			} 
		} 
		
		if (logger.isLoggable(Level.FINE))
			logger.fine("Update Model: " + chassis);
		
		// The chassis is put in the managed model before inventory runs, so inventory and the
		// later LDAP, NTP and DHCP steps all work on a managed chassis.
		dataModel.moveChassisToManaged(chassis);
		chassis.setChassisIsManaged(true);
		
		// We are completely managed now, so we begin inventory.
		if (logger.isLoggable(Level.FINE))
			logger.fine("Inventory: " + chassis);	
		chassis.setStatus(null, ChassisStatus.Status.INVENTORY_START, null);
		service.sendChassisEvent(chassis);		
		
		// An inventory failure is recorded as an error but does not stop the flow; the remaining
		// setup steps still run.
		InventoryProcess process = new InventoryProcess(dataModel);
		try {			
			process.inventory(chassis);
		} catch (FRMDataMgmtException e) {
			logger.severe("Exception from InventoryProcess::inventory().  Exception is "+ e.getMessage());
			// Inventory errors are appended to the list already held by the current status, not a
			// fresh list, so earlier errors stay reported alongside this one.
			List exceptions = chassis.getStatus().getExceptions();
			exceptions.add(new FRMDataMgmtException("INVENTORY_EXCEPTION", e, e.getMessage()));  
			chassis.setStatus(ChassisStatus.State.FINALIZING_MANAGE, ChassisStatus.Status.ERROR, exceptions);
			service.sendChassisEvent(chassis);
		}
				
		// LDAP replication runs only when the service is initialized and both the chassis and its
		// wrapper are centralized; a replication failure clears the wrapper's centralized flag but
		// still registers the LDAP address.
		if (service.isInitialized() && chassis.getCentralized() &&  chassis.getMEWrapper().isCentralized()) {
			
			logger.fine("Perform LDAP: " + chassis);
			if (!performLDAPReplication()) {
				logger.fine("ldap branching failed, turn off centralized.");
				chassis.getMEWrapper().setCentralized(false);
			}
			
			try {
				FSMIPChangeUtility.addToListOfProvisionedFsmIps(chassis.getUUID(), chassis.getLdapAddress());
			} catch (Exception e) {
				logger.warning("Error received when trying to register LDAP address: "+ e);
			}		
		}
			
		// This runs whether or not the centralized LDAP branch above ran.
		initializeLdapAndSecurityPolicy(chassis);  
		
		if (logger.isLoggable(Level.FINE))
			logger.fine("NTPSTART: " + chassis);	
			
		// Set the Chassis NTP server to the FRM NTP server
		ISysmgmtNtpService ntpService = ITMEDataMgmtPlugin.geISysmgmtNtpService();
		if (ntpService != null)
		{
			try {
				logger.fine("Set the Chassis NTP server to the FRM's NTP server.");
				// The chassis LDAP address doubles as the NTP server address pushed to the
				// chassis.
				String ntpAddress = chassis.getLdapAddress();
				chassis.setStatus(null, ChassisStatus.Status.NTP_STARTED, null);
				service.sendChassisEvent(chassis);		
				ntpService.applySettingsToManagedServer(chassis.getObjectId(), ntpAddress, chassis.getUUID());
				chassis.setStatus(null, ChassisStatus.Status.NTP_CONFIGURED, null);
				service.sendChassisEvent(chassis);										
			} catch (Exception e) {		
				logger.warning("Exception from NTPService.  Exception is "+ e.getMessage());
				setChassisStatusToError(chassis, e, "NTP_ERROR");				
			}
		}		
		else
		{
			logger.warning("No NTP service available, skip setting NTP server at this time."); 
			// A missing NTP service is recorded as an error on the chassis, but management still
			// completes.
			setChassisStatusToError(chassis, null, "NTP_ERROR");				
		}
		
		if (logger.isLoggable(Level.FINE))
			logger.fine("NTPEND: " + chassis);	
		
		// check for snmp centralization failure
		if (chassis.getEnableIPMI() && !chassis.getsnmpCentralized())
		{
			logger.warning("Sending error msg for snmp failed enablement.");
			setChassisStatusToError(chassis, null, "WARNING_ENABLED_SNMP_IPMI");
		}		
		
		if (chassis.useDHCP())
		{
			logger.info("Setting Chassis " + chassis.getHostname() + " to use DHCP.");
			
			// assume first ipinterface is the one we want
			IPInterfaceBean ipBean = new IPInterfaceBean();
			// Only one interface bean is sent, with just the DHCP setting filled in.
			ipBean.setDhcpSetting("enable");
	
			List<IPInterfaceBean> beanList = new ArrayList<IPInterfaceBean>();
			beanList.add(ipBean);
		
			// setup the Network Config object
			NetworkConfigBlockBean netBean = new NetworkConfigBlockBean();
			netBean.setIpInterfaces(beanList);
			netBean.setMepId(chassis.getObjectId());
			
			try {
				// A failure to switch to DHCP is logged only; the chassis still ends up managed.
				ConfigManagerService.setNetworkConfig(netBean);
			} catch (FRMDataMgmtException de) {
				logger.log(Level.SEVERE, "Error setting DHCP setting on Chassis: " + chassis.getHostname(), de);
			}
		}

		
		logger.info("The chassis '" + chassis.getHostname() + "' is managed.");
		// Clearing the manage-started flag comes just before moving to the managed state, after
		// every step above has been tried.
		chassis.setManageStarted(false);
		generator.getManagedState();

	}	

	
	/**
	 * set chassis error status
	 * @param chassis 
	 * @param e 
	 * @param mriMSG 
	 */
	private void setChassisStatusToError(Chassis chassis, Exception e, String mriMSG) {
		
		// Appends to the status's existing exception list so several finalizing errors can pile up
		// on one chassis; the state is kept at FINALIZING_MANAGE.
		List exceptions = chassis.getStatus().getExceptions();
		if (e != null)
			exceptions.add(new FRMDataMgmtException(mriMSG, e, e.getMessage()));
		else
			exceptions.add(new FRMDataMgmtException(mriMSG));
		
		chassis.setStatus(ChassisStatus.State.FINALIZING_MANAGE, ChassisStatus.Status.ERROR, exceptions);
		service.sendChassisEvent(chassis);		
	}
	
	
	@Override
	protected void initializeLdapAndSecurityPolicy(Chassis chassis) {
		// The base class setup runs first, then the certificate service is told about the managed
		// chassis by its object id as a string.
		super.initializeLdapAndSecurityPolicy(chassis);
		long nodeOId = chassis.getObjectId();
		ICertificateService certService = ITMEDataMgmtPlugin.getCertificateService();
		certService.handleChassisManage(Long.toString(nodeOId));
	}
	
	/**
	 * Register this chassis for branching with the FSM LDAP configuration.
	 * @return boolean whether or not the registration was successful
	 */
	protected boolean performLDAPReplication() {
		
		// Returns false only when the LDAP service is missing or adding the server throws.
		boolean status = true;		
		logger.info("XYZZY2 - performing LDAP replication");
			
		ILdapConfig theConfig = ITMEDataMgmtPlugin.getLdapConfigService();
		if (theConfig == null)
		{
			logger.severe("Could not get LDAP service!  Returning false" );
			status = false;
		}
		else
		{
			// The UUID comes from the endpoint's SystemBoardUUID property, not from the chassis
			// UUID used elsewhere.
			String UUID = (String)chassis.getPropertyFromME( "SystemBoardUUID");
			
			RemoteServerData server = new RemoteServerData();
			server.setChassisUuid(UUID);
			server.setChassisOid(chassis.getObjectId());		
			String LDAPName = chassis.getHostname();	 
			server.setFullyQualifiedHostName(LDAPName);
			
			logger.fine("The following parameters passed set in LDAP 'RemoteServerData'.\n" +
					",\n UUID = " + UUID +
					",\n LDAP Hostname = " + LDAPName  
			);
			
			try {			
				theConfig.addServerToListOfManagedServers(server);
				status = true;
			} catch (Exception e) {	
				logger.info("Exception from ItmeLdapConfig::addServerToListOfManagedServers()" +
						".  Exception is "+ e.getMessage());
				List exceptions = chassis.getStatus().getExceptions();
				exceptions.add(new FRMDataMgmtException("LDAP_EXCEPTION", e));  
				chassis.setStatus(ChassisStatus.State.FINALIZING_MANAGE, ChassisStatus.Status.ERROR, exceptions);
				service.sendChassisEvent(chassis);
				status = false;
			}
		}

		return status;
	}
		
	/**
	 * This method should be called if the StateGenerator has determined that this chassis is managed
	 * by a sibling chassis. It revokes access to the chassis; if a revoke listener is returned the chassis
	 * moves to the lock pending state, otherwise it moves to the managed by sibling state and is removed
	 * from the managed model.
	 * 
	 * @throws Exception
	 * 
	 */
	@Override
	public void managedBySibling() throws Exception {

		ManageableEndpointWrapper meWrapper = chassis.getMEWrapper();
		// Without a wrapped endpoint there is no access to revoke, so the chassis goes straight to
		// the managed-by-sibling state.
		if (meWrapper != null && meWrapper.unwrap() != null) {
			AccessListener al = null;
			try {
				al = meWrapper.revokeAccess();
			} catch (Exception e) {
				logger.severe("Caught exception on call to revoke access for: " + chassis);
				// On revoke failure the state still changes to managed by sibling, the error is
				// sent, and the exception is rethrown to the caller.
				generator.getManagedBySiblingState();
				List exceptions = new java.util.Vector();
				exceptions.add(new FRMDataMgmtException("REVOKE_ACCESS_FAILURE", e, chassis.getHostname()));
				chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
				service.sendChassisEvent(chassis);
				throw e;
			}			
			// A non-null listener means the revoke finishes later, so the chassis waits in lock
			// pending; otherwise it is removed from the managed model and its endpoint deleted
			// now.
			if (al != null) {
				generator.getLockPendingState(managedBySibling);
			} else {
				generator.getManagedBySiblingState();
				dataModel.moveChassisToUnmanaged(chassis);
				meWrapper.delete();
			}
		} else {
			generator.getManagedBySiblingState();
		}
	}
	
	
	/**
	 * Called when this chassis was unmanaged as part of its sibling's manage operation.
	 */
	public void unmanagedByOther() {
		// This resends the finalizing status with no exceptions and does not change state.
		chassis.setStatus(null, ChassisStatus.Status.FINALIZING_MANAGE, null);
		service.sendChassisEvent(chassis);		
	}	
	
}
