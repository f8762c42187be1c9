package com.ibm.itme.datamgmt.impl;

import com.ibm.isdvmi.ha.VMIHighAvailabilityService;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.itme.common.FRMException;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.SLP.SLPTOOLDiscoveryChassis;
import com.ibm.itme.datamgmt.SLP.SLPTOOLDiscoveryFSM;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.event.ProcessingEventSignaler;
import com.ibm.itme.datamgmt.event.RunnableProcessingEventSignal;
import com.ibm.itme.datamgmt.events.FRMSecurityPolicyEventHandler;
import com.ibm.itme.datamgmt.events.LDAPConfigEventHandler;
import com.ibm.itme.datamgmt.events.ProfileServicesEventHandler;
import com.ibm.itme.datamgmt.events.SecurityPolicyEventHandler;
import com.ibm.itme.datamgmt.events.TimeChangeEventHandler;
import com.ibm.itme.datamgmt.groupmgmt.CreateFRMGroup;
import com.ibm.itme.datamgmt.groupmgmt.GroupPersistanceManager;
import com.ibm.itme.datamgmt.ha.HighAvailabilityManager;
import com.ibm.itme.datamgmt.listeners.BladeResourceCachingListener;
import com.ibm.itme.datamgmt.listeners.CMMResourceCachingListener;
import com.ibm.itme.datamgmt.listeners.ChassisResourceCachingListener;
import com.ibm.itme.datamgmt.listeners.DataManagementEventListener;
import com.ibm.itme.datamgmt.listeners.DirectorEventListener;
import com.ibm.itme.datamgmt.listeners.ISDJobListener;
import com.ibm.itme.datamgmt.listeners.ProcessingListener;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.listeners.RequestAccessListener;
import com.ibm.itme.datamgmt.listeners.StatusMgrSummaryListener;
import com.ibm.itme.datamgmt.listeners.StorageSubSystemResourceCachingListener;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.persistance.PersistenceManager;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.states.Managed;
import com.ibm.itme.datamgmt.states.ManagedBySibling;
import com.ibm.itme.datamgmt.states.StateController;
import com.ibm.itme.datamgmt.states.StateGenerator;
import com.ibm.itme.datamgmt.states.Unmanaged;
import com.ibm.itme.datamgmt.util.AutomanageParser;
import com.ibm.itme.datamgmt.util.DatamgmtPropFileManager;
import com.ibm.itme.datamgmt.util.FSMIPChangeUtility;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.AllCMMStatusData;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.CmmManagementMode;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FRMversionConstants;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/** 
 *
 * Will be the interface for all commands.
 * There is only one instance of the chassisDataService class.
 */
public class ChassisDataService implements IDataService {
	//$NON-NLS-1$
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	private static final String ITME_AUTOMANAGE_PARAMETERS_XMLFILE = "/opt/ibm/director/lwi/conf/overrides/.datamgmt.automanage.xml";

	/**
	 * Splits text such as "a[b]c" into the text before the brackets, the text inside them, and the
	 * rest.
	 */
	private static final Pattern LIST_PATTERN = Pattern.compile("(.*?)\\[(.*?)\\](.*)");

	/**
	 * Matches a colon-separated MAC address of six hex pairs in either letter case, for example
	 * "00:1A:2b:3C:4d:5E".
	 */
	private static final Pattern MAC_PATTERN = Pattern.compile("(((\\d|([a-f]|[A-F])){2}:){5}(\\d|([a-f]|[A-F])){2})");

	private static Logger logger;

	private static final String CLASS = ChassisDataService.class.getName();
    
    /**
     * Set to the appliance version when the local FRM is created. HA candidates must match it
     * exactly.
     */
    private String FSMApplianceVersion=""; // What version should we run?
    private ITMECommandHelper helper = null;
    private ISDJobListener isdJobListener;
    

	/**
	 * This is a private listener for CMMs for resource caching service
	 */
	private ChassisResourceCachingListener resourceCacheListener;

	/**
	 * Blade Listener.
	 */
	private BladeResourceCachingListener bladeResourceCachingListener;

	/**
	 * CMM Listener.
	 */
	private CMMResourceCachingListener cmmResourceCachingListener;

   /**
	 * SSS Listener.
	 */
	private StorageSubSystemResourceCachingListener scuResourceCachingListener;
	
	/**
	 * Frm's events listER
	 */
	private DirectorEventListener directorEventListener;
	
	/**
	 * HA service Manager
	 */
	private HighAvailabilityManager haManager;
	
	/**
	 * Event Notifier 
	 */
	private DataManagementEventService eventService;

	/**
	 *  data library data.
	 *  should have all devices we know about
	 */
	private static DataModel data;
	
	/**
	 * Yeah.. Chassis data service.
	 */
	private static ChassisDataService service = new ChassisDataService();
	
	/**
	 *  use this to find new/changed Cimms.
	 */
	private SLPTOOLDiscoveryChassis slpToolChassis; 

	/**
	 *  use this to find other FRMs/FSM.
	 */
	private SLPTOOLDiscoveryFSM slpFSM; 

	/**
	 * Local FRM
	 */
	private LogicalFRM localFrm;

	/**
	 * storage for notification.
	 */
	private List<Object> notificationWatchers; 
	
	/**
	 * ISD Status Mgr Listener.
	 */
	private StatusMgrSummaryListener hardwareSummaryListener;
	
	/**
	 * Initialized.
	 */
	private boolean initialized;

	/**
	 * Thread pool.
	 */
	private static final int MAX_THREADS = 5;

	private ManagedThreadPoolExecutor threadPool;

	/**
	 * Starts as a Vector. buildDataCollection replaces it with the CMMs from the automanage file,
	 * and those are added to every unmanaged refresh.
	 */
	private List<Chassis> cmms;
	private int numberofBlades;
	
	/**
	 * Guards refreshAllCmmStatusDataIfNecessary against overlapping calls.
	 */
	private boolean alreadyGettingCmmStatus;
	
	/**
	 * Constructor 
	 */
	private ChassisDataService() {
		
        FSMApplianceVersion ="";
        helper = null;
    	hardwareSummaryListener = null;
		initialized = false;
		cmms = new Vector<Chassis>();
		

		logger = Logger.getLogger("com.ibm.itme.datamgmt"); //$NON-NLS-1$
		
		data = new DataModel();
		eventService = new DataManagementEventService(); 
		notificationWatchers = new Vector<Object>();

		// The pool is shared by background manage tasks and refresh signals, and never has more
		// than five workers.
		threadPool = new ManagedThreadPoolExecutor(MAX_THREADS);
	} 

	
	/**
	 * Returns the chassis dataservice singleton
	 * @return
	 */
	public static ChassisDataService getInstance() { 
		return service; 
	}

	@Override
	public DataManagementEventService getEventService() {
		return eventService;
	}
	
	/**
	 * initialize data from files and live.
	 * @throws FRMDataMgmtException
	 */
	public void initializeDataCollection() throws FRMDataMgmtException {

		// On a second call the old listeners are removed first.
		// registerChassisDataServiceListeners below creates new ones, so without this the old
		// registrations would stay with the caching service alongside the new ones.
		if (isInitialized()) {
			unregisterDataServiceListeners(); 
			
			//No need to change the data model as it should be fixed at this
			//point.
		}
		
		//if we are reinitializing we dont want to destroy new state
		//data we only want to bring stuff up again from prev customer state
		if (!isInitialized()) {
			FSMIPChangeUtility.initialize(); 
			FSMIPChangeUtility.networkAdvisorFixup();  
			//populate the certs for the plugin
			FSMIPChangeUtility.updateLdapCerts();
		}
			
		
		// initializing here so that the service trackers have a proper
		// instance and status updating can happen.
		slpToolChassis = new SLPTOOLDiscoveryChassis();
		slpFSM = new SLPTOOLDiscoveryFSM();

		try {  
			//build all the worlds the DM must handle
			logger.warning("Bringing up DM : Building Data collection.");
			buildDataCollection();
			logger.warning("Bringing up DM : Done building Data collection.");
		} catch (FRMDataMgmtException e) {
			logger.logp(Level.SEVERE, CLASS, "initializeDataCollection", "UNABLE_TO_BUILD_COLLECTION", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw e;
		}
		
		//register some listeners
		logger.warning("Bringing up DM : registering Listeners.");
		registerChassisDataServiceListeners(); 
		logger.warning("Bringing up DM : done registering Listeners.");
		
		if (!isInitialized()) {
			//create all our event handlers
			logger.warning("Bringing up DM : setting up Event Handlers.");
			directorEventListener = new DirectorEventListener();
			directorEventListener.addEventHandler(new ProfileServicesEventHandler(eventService));
			directorEventListener.addEventHandler(new LDAPConfigEventHandler(eventService));
			directorEventListener.addEventHandler(new SecurityPolicyEventHandler(eventService));
			directorEventListener.addEventHandler(new FRMSecurityPolicyEventHandler(eventService));
			directorEventListener.addEventHandler(new TimeChangeEventHandler());
			
			logger.warning("Bringing up DM : adding ISD event listener.");
			USMSEventRouterService.getInstance().addListener(directorEventListener);
		}
		
		logger.warning("Bringing up DM : registering service agent."); 
		ITMEDataMgmtPlugin.getDefault().registerServiceAgent();
		
		logger.warning("Bringing up DM : Setting up ISD StatusSet listener.");
		hardwareSummaryListener = new StatusMgrSummaryListener();
			
		//and were initialized....
		logger.warning("Data Management Service Initialized!");
		// initialized is set to true before the waiters are woken, so any code a waiter runs after
		// waking sees the service as initialized.
		initialized = true;
		
		//notify all the stackers waiting for notification
		for(Object notifier : notificationWatchers) {
			if (notifier != null) {
				synchronized (notifier) {
					notifier.notifyAll();
				}
			}
		}
		
		notificationWatchers.clear();
		}

	/**
	 * shuts chassisdataservice down
	 * this will shutdown all frm mandated tasks for shutdown.
	 * additional clean up can go here.
	 */
	@Override
	public void shutdown(boolean deprecated) {
		
		// The local FRM is saved first, while the model is still complete. A failed save is logged
		// and shutdown continues.
		PersistenceManager pmanager = PersistenceManager.getInstance();
		
		try {
			pmanager.persistObject(localFrm); 
		} catch (FRMDataMgmtException e) {
			logger.logp(Level.SEVERE, CLASS, "shutdown", e.getMessage(), e);  //$NON-NLS-1$
		} 
		
		//best efforts to stop threads before we unregister the NF.
		List chassisList = localFrm.getManagedChassis();
		// Every inventory thread is asked to stop before any join, so the threads wind down in
		// parallel instead of one after another.
		for (Object object: chassisList) {
			Chassis chassis = (Chassis) object;
			ChassisInventoryThread cit = chassis.getInventoryThread();
			if (cit != null) {
				cit.shutdown();
			}
		}
		
		//Best efforts to wait for threads to end, but dont act once threads are ended.
		for (Object object: chassisList) {
			Chassis chassis = (Chassis) object;
			ChassisInventoryThread cit = chassis.getInventoryThread();
			if (cit != null) {
				try {
					// Waits at most 5 s per thread. Interrupts and other errors are ignored.
					cit.join(5000); //wait for 5 secs, then we'll forge on.
				} catch (Exception e) {}
			}
		}
		
		unregisterDataServiceListeners(); 
		
		if (directorEventListener != null) {
			USMSEventRouterService.getInstance().removeListener(directorEventListener);
		}
		
		// The singleton and the model are cleared. After this, getInstance returns null.
		initialized = false;
		service = null;
		data = null;
	}

	@Override
	public void registerListener(DataManagementEventListener listener) {
		eventService.registerListener(listener);
	}
	
	@Override
	public void unregisterListener(DataManagementEventListener listener) {
		eventService.unregisterListener(listener);
	}
	
	/**
	 * @param mep the mep to set
	 */
	public void setLocalFRMMEP(IManageableEndpoint mep) {
		// mep must not be null. Before localFrm is built, the endpoint is dropped.
		if (logger.isLoggable(Level.FINE)) logger.fine(mep.toString());

		if (localFrm != null) {
			localFrm.setME(mep);
		}
	}


	/**
	 * builds the data collection for ChassisDataService.
	 * @throws FRMDataMgmtException
	 */
	private synchronized void buildDataCollection() throws FRMDataMgmtException {
		
		// The model is replaced from scratch on every build. The listeners registered after this
		// call receive this new instance.
		data = new DataModel();

		// localFrm must be created and added to the model before the group and chassis steps
		// below, because they read its hostname, data collection and CMMDirect flag.
		localFrm = createLocalFRM();
		data.add(localFrm);

		//at this stage frm should be created, so create the group.
		try {
			logger.warning("Bringing up DM: creating FRM Group.");
			CreateFRMGroup frmGroup = new CreateFRMGroup();
			frmGroup.createFRMDefaultGroup();
			if (!frmGroup.addApplianceMEPsToGroup()) { 
				logger.warning("Failed to add ApplianceMEPs");
			}
			logger.warning("Bringing up DM : setting frmGroupOID.");
			//get a copy of the frm Group Oid and add it back here.
			localFrm.setObjectId(frmGroup.getGroupOID(localFrm.getHostname()));
		}
		catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS, "buildDataCollection()", "An exception occured while processing the appliance MEP group. ", e); //$NON-NLS-1$  //$NON-NLS-2$
		}
		
		logger.warning("Bringing up DM : 4.create managing group for FRM."); //$NON-NLS-1$
        
		// The data collection inside localfrm will either be previously persisted data
		// or it will be brand new.
		DataCollection locallyManagedChassis = localFrm.getDataCollection();
		if(locallyManagedChassis == null)
			locallyManagedChassis = new DataCollection();

		// restore the managed state of the chassis already in the collection
		for (Iterator iterator = locallyManagedChassis.iterator(); iterator.hasNext();) {
			AbstractCollectionDataObject acdo = (AbstractCollectionDataObject) iterator.next();
			if (acdo instanceof Chassis) {
				Chassis chassis = (Chassis) acdo;
				assignChassisState(chassis, localFrm);
			}
		}

		logger.warning("Bringing up DM : 7. parse XML file if it exists."); //$NON-NLS-1$
		List automanage = new ArrayList();
		AutomanageParser amParser = new AutomanageParser();
		// A missing automanage file is the normal case. The automanage list then stays empty, and
		// cmms keeps the list it already holds.
		try {
			amParser.read(ITME_AUTOMANAGE_PARAMETERS_XMLFILE);
			automanage = amParser.getAutomanage();
			cmms = amParser.getCMMs();
		} catch (FileNotFoundException e) {
			// no automanage file, nothing to parse
		}

		logger.warning("Bringing up DM : 10. refresh unmanaged list."); //$NON-NLS-1$

		// This must run after the automanage file is parsed, because refreshUnmanagedList appends
		// the parsed CMMs to the discovered chassis list.
		refreshUnmanagedList();
		
		logger.warning("Bringing up DM : 11. set stateObjectToUnmanagedChassis."); //$NON-NLS-1$
		/**
		 * add a state object to all unmanaged chassis
		 */
		
		addStateObjectToUnManagedChassis();

		logger.warning("Bringing up DM : 11.5. attach meps."); //$NON-NLS-1$
		gatherAndAssociateMeps(false);
		
		// In CMMDirect mode the FRM does no inventory at startup.
		if (!localFrm.isCMMDirect()) { //do not attempe inventory if frm mamaged in CMMDirect mode
			logger.warning("Bringing up DM : 11.5.1. perform inventory."); //$NON-NLS-1$
			performInventory(locallyManagedChassis);
		}
		logger.warning("Bringing up DM : 11.6. Init LDAP for chassis."); //$NON-NLS-1$

		// Every element of the local collection is cast to Chassis here. Unlike the loop at 439,
		// this loop has no instanceof check.
		for (Iterator iterator = locallyManagedChassis.iterator(); iterator.hasNext();) {
			Chassis chassis = (Chassis) ((AbstractCollectionDataObject) iterator.next());
			initializeAllCmmStatusData(chassis);
		}
		//refresh data in updateList from startup state to saved state.
		logger.warning("Bringing up DM : 12. refresh Logical FRM list."); //$NON-NLS-1$
		refreshLogicalFRMList();
		logger.warning("Bringing up DM : 13.5 generate FRM UUIDs."); //$NON-NLS-1$
		// here we need to generate a UUID for any FSM that lacks one.
		generateFRMUUIDs();

		logger.warning("Bringing up DM : validate managed chassis states."); //$NON-NLS-1$
		// This is done after the unmanaged list and the state objects are in place, because
		// managing needs the real model objects and their state controllers.
		validateStateofManagedChassis(automanage);

		logger.warning("Bringing up DM : check Manage all."); //$NON-NLS-1$
		checkManageAll();
		
		logger.warning("Bringing up DM : process SCUs."); //$NON-NLS-1$
		associateALLSCU();
		
		SCU scu = new SCU();
		scu.manage();
		logger.warning("Bringing up DM : 17 reading simulated data"); //$NON-NLS-1$
		//read and process simulated data from serialized data structure containing FRM, chassis and blade information.
		PersistenceManager pmanager = PersistenceManager.getInstance();
		// Simulated chassis are added to the local FRM's collection after validation, so they are
		// never resubmitted for managing at startup.
		LogicalFRM tmpFRM = pmanager.readSimulatedData();
		DataCollection tmpDC = tmpFRM.getDataCollection(); //collection to contain the simulated data.
		List simChassis = tmpDC.getChassis();
		for (Iterator iterator = simChassis.iterator(); iterator.hasNext();) {
            Chassis simulated_chassis = (Chassis) iterator.next();
            assignChassisState(simulated_chassis, localFrm);
            localFrm.getDataCollection().add(simulated_chassis);
    	}
	    } 

	private void generateFRMUUIDs() {
		//get every FRM object. look through them to see if any are <FSM> 
		//that contain an empty UUID string.
		
		 List<Object> generateUUIDs = new ArrayList<Object>();
		
		 //Lets go for the FRMs!
		 Iterator iterator = data.iterator();
		 while (iterator.hasNext()) {
			 AbstractCollectionDataObject acdo = (AbstractCollectionDataObject) iterator.next();
			 if (!(acdo instanceof LogicalFRM)) {
				 continue;
			 }
			 LogicalFRM frm = (LogicalFRM) acdo;
			 //what about empty systemBoardUUID?
			 if (frm.getUUID() == null || frm.getUUID().equals("")) { // NULL or empty string. //$NON-NLS-1$
				 generateUUIDs.add(frm); //we'll iterate across this map in a moment.
			 }
		 }
		 // The seed is the current time. For example, two FRMs without a UUID get "FSM-FAKE-"
		 // followed by two different random longs, for instance "FSM-FAKE--4235..." for a negative
		 // value. fakeuuid marks these values as generated.
		 Random generator = new Random(System.currentTimeMillis());
		
		 // the generated uuids are named "FSM-FAKE-<number>"
		 Iterator<Object> genIterator = generateUUIDs.iterator();
		 while (genIterator.hasNext()) {
			 LogicalFRM frm = (LogicalFRM) genIterator.next();
			 frm.setSystemBoardUUID("FSM-FAKE-" + generator.nextLong());  //$NON-NLS-1$
			 frm.fakeuuid = true;
		 } 
	}
	
	
	
	/**
	 * initialize all the cmm status data for this chassis
	 * @param chassis
	 */
	private void initializeAllCmmStatusData(Chassis chassis) {
		// Looks up the model's own instance, so the status is stored on the object the rest of the
		// service reads, not on the caller's copy.
		Chassis realChassis = (Chassis) data.get(chassis);
		if (realChassis != null) {
			ISysmgmtClientService sysmgmtClientService = ITMEDataMgmtPlugin
					.getSysmgmtClientService();
			AllCMMStatusData allData = sysmgmtClientService
					.initializeAllCmmDisplayData(realChassis.getObjectId());

			CMMLdapStatusData ldapStatus = allData.getCmmLdapStatusData();

			CMMSecurityPolicyData policy = allData
					.getCmmSecurityPolicyData();

			realChassis.setLdapStatus(ldapStatus);
			realChassis.setSecurityPolicy(policy);
			logger.info("Ldap Status Data:" + ldapStatus.toString());
			logger.info("Security Policy Status Data:"
					+ policy.toString());
		} else {
			logger.warning("Bad chassis passed in ...");
		}
	}

	
	/**
	 * for all the elements of TS chassis type.
	 * attempt to find them in CR (this is but one use)
	 * 
	 * @param createChassisinModel - if the given element does not exist in the model
	 */
	
	private void gatherAndAssociateMeps(boolean createChassisinModel) {
		List elements = MesUtilities.getElementsByType("SystemChassis"); //$NON-NLS-1$
		
		if(logger.isLoggable(Level.FINE) && (elements != null)) logger.fine("Number of elements to check: "+elements.size()); //$NON-NLS-1$

		// If getElementsByType returns null, this loop throws. The null check above only guards
		// the log line.
		for (Object element : elements) {
			if(logger.isLoggable(Level.FINE) && (element != null)) logger.fine("Associating element: "+element); //$NON-NLS-1$
			AbstractCollectionDataObject object = getDataModel().get((IManageableElement) element);
			
			if(logger.isLoggable(Level.FINE) && (object != null)) logger.fine("Associated with object: "+object); //$NON-NLS-1$
			if (object != null) {
				// An ME that is already attached is never replaced.
				if (object.getME() == null) {
					object.setME((IManageableElement) element);
				}
			}
			// Only when asked to create: elements with no model object are added to the model as
			// unmanaged chassis.
			if (createChassisinModel) {
				if (object == null) {
					Chassis chassis = new Chassis((IManageableElement) element);
					assignChassisState(chassis, null);
					if(logger.isLoggable(Level.WARNING)) logger.warning("Adding chassis mep to data model: "+chassis.toString()); //$NON-NLS-1$
					getDataModel().addUnmanagedChassis(chassis);
				}
			}
		}
	}

	/**
	 * for all the elements of TS chassis type.
	 * attempt to find them in CR (this is but one use)
	 * 
	 * @return - a list of the chassis in CR that were not matched to an SLP discovered chassis
	 */
	private List<Chassis> gatherAndAssociateMeps(List<Chassis> slpChassisList) {
		List elements = MesUtilities.getElementsByType("SystemChassis"); //$NON-NLS-1$
		
		if(logger.isLoggable(Level.FINE) && (elements != null)) logger.fine("Number of elements to check: "+elements.size()); //$NON-NLS-1$
		List chassislist = new ArrayList<Chassis>();
		Chassis chassis = null;
		boolean found = false;
		for (Object element : elements) {
			if(logger.isLoggable(Level.FINE) && (element != null)) logger.fine("Associating element: "+element); //$NON-NLS-1$
			found = false;
			chassis = new Chassis((IManageableElement) element);
			assignChassisState(chassis, null);
			for (Chassis slpChassis : slpChassisList) {
				// An SLP chassis with a null UUID never matches. Only the first match is used.
				if (slpChassis.getUUID() != null && 
						slpChassis.getUUID().equalsIgnoreCase(chassis.getUUID())) {
					found = true;
					slpChassis.setME((IManageableElement) element);
					break;
				}
			}
			if (!found) {
				chassislist.add(chassis);
			}
		}
		return chassislist;
	}
	
	
	/**
	 * Validate the state of the managed chassis according to DM specs
	 * @throws FRMDataMgmtException
	 */
	private synchronized void validateStateofManagedChassis(List<Chassis> attemptManage) throws FRMDataMgmtException {

		/**
		 * validate all the chassis to be managed
		 */
		List<Chassis> attemptReal = new ArrayList<Chassis>();
		for (Iterator iterator = attemptManage.iterator(); iterator.hasNext();) {
	        Chassis chassis = (Chassis) iterator.next();
	        Chassis real = (Chassis) data.get(chassis);
	        if (real != null) {
	        	attemptReal.add(real);
	        }
    	}
		
		//if we already have stuff thats been managed (from a restart) then we should do it first!
		//HOWEVER if its already in the automanage list, it'll get taken out.

		List<Chassis> previouslyManaged = getLocalFRM().getDataCollection().getChassis();
		// Remove first, then add, so a chassis that is both in the automanage list and previously
		// managed appears once, at the end. The loop below then handles it as previously managed,
		// not as auto managed.
		attemptReal.removeAll(previouslyManaged);
		attemptReal.addAll(previouslyManaged);

		// Each chassis is handed to the thread pool, so this method returns before any manage call
		// finishes. Failures are only logged, never thrown back to the caller.
		for (Chassis chassis: attemptReal) {
			if (previouslyManaged.contains(chassis)) {
				logger.fine("Found previously managed chassis, rechecking manage status for: "+chassis); //$NON-NLS-1$
			} else {
				logger.fine("Auto managing chassis: "+chassis); //$NON-NLS-1$
			}
			
			// The centralized flag is set before manage runs, because manage reads it. In
			// CMMDirect mode the flag is left as it was.
			if (!localFrm.isCMMDirect()) { //only applies to CMM Normal mode, do not step into cmmdirect mode
				ILdapConfig ldapConfig = ITMEDataMgmtPlugin.getLdapConfigService();
				if (ldapConfig.isServerCentrallyManaged(chassis.getUUID())) {
					chassis.setCentralized(true);
				} else {
					chassis.setCentralized(false);
				}
			}
			
			// Asynchronosly manage these.
			class ManageChassis implements Runnable { 
				private Chassis chassis;
				public ManageChassis(Chassis chassis) {
					this.chassis = chassis;
				}
				@Override
				public void run() {
					try {
						chassis.getChassisStateObject().manage();
				  		//and fix the NTPD
						if (!chassis.isChassisIsManagedInCMMDirectMode()) {
							FSMIPChangeUtility.updateNTP(chassis); 
						} 
					} catch (Exception e1) {
						// Log the chassis that failed to manage
						logger.severe("Chassis Description:  \n" //$NON-NLS-1$
								+ "Display Name = " + chassis.getDisplayName() + "\n" //$NON-NLS-1$ //$NON-NLS-2$
								+ "GUID = " + chassis.getGUID() + "\n" //$NON-NLS-1$ //$NON-NLS-2$
								+ "OID = " + chassis.getObjectId() + "\n" //$NON-NLS-1$ //$NON-NLS-2$
								+ "Host name = " + chassis.getHostname() + "\n" //$NON-NLS-1$ //$NON-NLS-2$
								+ "IP = " + chassis.getIP() + "!"); //$NON-NLS-1$ //$NON-NLS-2$
						
						// Log the exception
						logger.logp(Level.SEVERE, CLASS, "validateStateofmanagedChassis()",  //$NON-NLS-1$
								"Exception while trying to manage a Chassis during plugin startup! ", e1); //$NON-NLS-1$
					}
				}
			}
			
	  		// The pool has MAX_THREADS (5) workers, so with more than five chassis the later ones
	  		// wait in the queue until a worker frees up.
	  		ManageChassis remanage = new ManageChassis(chassis);
			threadPool.submit(remanage);
		}
	}

	
	/**
	 * Method to retrieve list of FRM ipv6 addresses
	 * using the "eth0" interface via the NetworkInterface API
	 * @return ip6s The list of "valid" IP v6 addresses for the FSM
	 */
	public List<String> getValidIP6AddressesForFSM() {

		logger.fine("get interface eth0"); //$NON-NLS-1$
		NetworkInterface eth0 = null;
		
		try {
			eth0 = NetworkInterface.getByName("eth0");  //$NON-NLS-1$
		} catch (SocketException e) {
			logger.severe("Socket exception getting eth0 for LocalFRM: "+e); //$NON-NLS-1$
		}
		
		//prevent null deference
		if (eth0 == null) {
			logger.severe("eth0 was null!");  //$NON-NLS-1$
			return new ArrayList<String>();
		}
		
		List<String> ip6s = new ArrayList<String>();
		InetAddress address;

		//get the list of floating IP addresses.
		DataMgmtServiceTracker tracker = DataMgmtServiceTracker.getInstance();
		VMIHighAvailabilityService haService = tracker.getHAService();
		List<IPAddressInfo> addrs = null;
		// addrs stays null when HA is not configured. isFloatIfHAActive then accepts every
		// address.
		if (haService.isConfiguredForHighAvailability()) {
			//might not be setup for high availability
			addrs = haService.getFloatingIPAddresses();
		}
			
		List ethAddresses = eth0.getInterfaceAddresses();
		
		for (Object object: ethAddresses) {
			InterfaceAddress ethAddress = (InterfaceAddress) object;
			address = ethAddress.getAddress();
			
			//if inet6address and not link local and not loopback
			//put this address into our list.
			if (address instanceof Inet6Address) {
				boolean validAddress = true;
				
				if (address.isLinkLocalAddress()) {
					validAddress = false;
				}
				
				if (address.isLoopbackAddress()) {
					validAddress = false;
				}
				
				//might be ipv6 address plus percent string.
				if (validAddress && !isFloatIfHAActive(address.getHostAddress().split("%")[0], addrs)) { //$NON-NLS-1$
					validAddress = false;
				}
				
				if (validAddress) {
					ip6s.add(NetworkUtils.toLongFormIPV6(address.getHostAddress().split("%")[0])); //$NON-NLS-1$
				}
			}
		}
		
		logger.warning("INFO: ValidFSMIPv6: "+ip6s.toString()); //$NON-NLS-1$
		return ip6s;
	}

	/**
	 * Method to retrieve list of FRM ipv4 addresses
	 * using the "eth0" interface via the NetworkInterface API
	 * @return ip4s The list of "valid" IP v4 addresses for the FSM
	 */
	public List<String> getValidIP4AddressesForFSM() {

		logger.fine("get interface eth0"); //$NON-NLS-1$
		NetworkInterface eth0 = null;
		
		try {
			eth0 = NetworkInterface.getByName("eth0"); //$NON-NLS-1$
		} catch (SocketException e) {
			logger.severe("Socket exception getting eth0 for LocalFRM: "+e); //$NON-NLS-1$
		}
		
		//prevent null deference
		if (eth0 == null) {
			logger.severe("eth0 was null!"); //$NON-NLS-1$
			return new ArrayList<String>();
		}
		
		List<String> ip4s = new ArrayList<String>();
		InetAddress address;

		//get the list of floating IP addresses.
		DataMgmtServiceTracker tracker = DataMgmtServiceTracker.getInstance();
		VMIHighAvailabilityService haService = tracker.getHAService();
		List<IPAddressInfo> addrs = null;
		if (haService.isConfiguredForHighAvailability()) {
			//might not be setup for high availability
			addrs = haService.getFloatingIPAddresses();
		}
			
		List ethAddresses = eth0.getInterfaceAddresses();
		
		for (Object object: ethAddresses) {
			InterfaceAddress ethAddress = (InterfaceAddress) object;
			address = ethAddress.getAddress();
			
			//if inet4address and not link local and not loopback
			//put this address into our list.
			if (address instanceof Inet4Address) {
				boolean validAddress = true;
				
				if (address.isLinkLocalAddress()) {
					validAddress = false;
				}
				
				if (address.isLoopbackAddress()) {
					validAddress = false;
				}
				
				if (validAddress && !isFloatIfHAActive(address.getHostAddress(), addrs)) {
					validAddress = false;
				}
				
				if (validAddress) {
					ip4s.add(address.getHostAddress());
				}
			}
		}
		
		logger.warning("INFO: ValidFSMIPv4: "+ip4s.toString()); //$NON-NLS-1$
		return ip4s;
	}
	
	
	/**
	 * @param userName the userName to authenticate with
	 * @param password the password for the user
	 * @param UUID a UUID for a chassis to query
	 * @return boolean
	 */
	public boolean isCmmManagingNodeAccounts(String userName, char [] password, String UUID) {
		final String METHOD = "isCmmManagingNodeAccounts"; //$NON-NLS-1$
		
		boolean result = false;
		// The password is copied into a String for the LDAP client, and that String stays in
		// memory until it is garbage collected.
		String cmmPwd = new String(password);
		
		try {
			DataModel data = this.getDataModel();
			Chassis chas = data.getChassisByUUID(UUID);
			if (chas != null) {				
				logger.logp(Level.FINE, CLASS, METHOD, "The cmmHost is: ["+chas.getAllIPs()+"]" );
				
				CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(chas.getAllIPs(), userName, cmmPwd);
				result = cmmLdapClientConfig.isCmmManagingAccounts();
			} else {
				logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid chassis: ["+UUID+"]");
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected exeption collecting info:["+e.getLocalizedMessage()+"]");
		}

		return result;
	}
	

	/*
	 * verifies that the ip address is enabled for floating if high availability
	 * is configured
	 * @param hostAddress
	 * @param addrs
	 * @return true if high availibility is not enabled
	 * 		   false is high availability is enabled and this address is not set for floating ip
	 */
	private boolean isFloatIfHAActive(String hostAddress, List<IPAddressInfo> addrs) {
		boolean result = true;
		if (addrs != null) {
			result = false;
			for (IPAddressInfo addr : addrs) {
				if (hostAddress.equalsIgnoreCase(addr.getIpAddr())) {
					result = true;
					break;
				}
			}

			/* the builtin DM float address also counts as a floating address.
			 */
			if (!result) {
				// Both values are put into long IPv6 form before the substring test, so
				// differently compressed spellings of the same address still match. getDMULA must
				// return a non-null value here.
				String dmFloat = this.localFrm.getDMULA();
				dmFloat = NetworkUtils.toLongFormIPV6(dmFloat);
				String normalizedHostAddress = NetworkUtils.toLongFormIPV6(hostAddress);
				logger.fine("Comparing if host address after normalized: "+normalizedHostAddress+" is the DM address: "+dmFloat);
				if (dmFloat.contains(normalizedHostAddress)) {
					result = true;
					logger.fine("address is the DM floating ip address");
				}
			}
		}
		
		return result;
	}

	/**
	 * Modify global data such that each unmanaged chasssis has a state object associated with it.
	 * 
	 */
	private synchronized void addStateObjectToUnManagedChassis() {
		List<Chassis> unmanagedCollection = getDataModel().getUnmanagedChassisList();
		for (Iterator iterator = unmanagedCollection.iterator(); iterator.hasNext();) {
			Chassis chassis = ((Chassis) iterator.next());
			//Unmanaged Initial State -- bring our stateController back to unmanaged
			StateController controller = (StateController)chassis.getChassisStateObject();
			StateGenerator generator = new StateGenerator(chassis, this, getDataModel(), controller);
			generator.getUnmanagedState();
			ChassisStatus status = chassis.getStatus();
			status.set(ChassisStatus.State.UNMANAGED, ChassisStatus.Status.UNMANAGED); 
			
			//Reset the timers here.
			chassis.setCreationTimeStamp(0);
			
		}
		
	}


	/**
	 * Check to see if this FRM is connected to a storage subsystem
	 * @return
	 */
	@Override
	public boolean isStorageSubsystemPresent() {
		List list = MesUtilities.getElementsByType("StorageSubsystem");  
		Boolean storageDevice = list.size() > 0;
		logger.fine("Do we have any storage device: " +storageDevice);
		return storageDevice;
	} 

	/**
	 * Use SLPTOOLDiscover to update our liveList object.  
	 * If any information has changed or additional information is needed it will be obtained here.
	 * @return
	 */
	public boolean refreshLogicalFRMList() {
		
		slpFSM.refreshFSMList();
		List frmList = null;
		// In CMMDirect mode an empty list is passed on, which clears remote FSMs from the model
		// instead of leaving stale ones.
		if (!localFrm.isCMMDirect()) { //normal mode only do remote discovery
			frmList = slpFSM.getFSMMap();
		} else {  //cmmdirect mode, no remote fsm should be seen in the frm list
			frmList = new ArrayList<LogicalFRM>();
		}

		return getDataModel().refreshFSMList(frmList);
	}

	/**
	 * Use SLPTOOLDiscover to update the unmanaged chassis list.
	 * @return
	 */
	private boolean refreshUnmanagedList() {
		boolean changed = false;
		
	// Run SLP Tool Chassis Discover first to get fresh lists of chassis adresses
		if (!slpToolChassis.refreshChassisList()){
			List chassisList =  slpToolChassis.getSLPChassisList();
			for (Iterator iterator = chassisList.iterator(); iterator.hasNext();) {
				Chassis chassis = (Chassis) iterator.next();
			// Mark new chassis as unmanaged and reset state(s) to unmanaged 
				assignChassisState(chassis, null);
			}

			//associate meps to chassis found 
			chassisList.addAll(gatherAndAssociateMeps(chassisList));
			//Throw the cmm's in the list
			chassisList.addAll(cmms);
			if (logger.isLoggable(Level.FINE)) logger.fine("Processing "+chassisList.size()+" SLP discovered chassis."); //$NON-NLS-1$
		 	getDataModel().refreshUnmanagedList(chassisList);
			
			if (logger.isLoggable(Level.FINE)) {
				// log the unmanged chassis info
				
				List<Chassis> unmanagedChassisList = getDataModel().getUnmanagedChassisList();
				logger.fine("There are "+unmanagedChassisList.size()+" unmanaged chassis.");
				
				for (Chassis each: unmanagedChassisList) {
					logger.fine("unmanaged chassis: "+each);
				}
			}

			// auto-Manage new Chassis. In other words, iterate and manage.
			checkManageAll();
		}   // end chassis list has changed 
		else {
	 	// else - chassis address list unchanged , but serial number list may have changed
			checkManageAll();
		}
		return changed;
	} // end refresh updates
	
	 /** Method to check if manage all (auto managing new chassis) is set to true ISDD frm parameters file.
	 * If true the manage call is performed on the chassis.
	 */
	private void checkManageAll() {
			try {
				// Only the exact value "true", in any letter case, turns on manage all. A missing
				// property defaults to "false". Any error is logged and does not stop startup or
				// refresh.
				String setting = FrmProperties.getInstance().getProperty(FrmProperties.ITME_MANAGE_ALL, "false"); //$NON-NLS-1$
				if (setting.equalsIgnoreCase("true")) { //$NON-NLS-1$
					manageAllChassis();
				}
			}
			catch (Exception e){
				logger.logp(Level.WARNING, CLASS, "checkManageAll", "Error while handling new chassis: " +e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
			}
	}

	/**
	 * Creates the local FRM, from persisted data if there is any.
	 * @return
	 * @throws FRMDataMgmtException 
	 */
	private LogicalFRM createLocalFRM() throws FRMDataMgmtException {
		// read persisted data if it exists
		PersistenceManager pmanager = PersistenceManager.getInstance();
		LogicalFRM frm = new LogicalFRM();
		try {
			logger.warning("Bringing up DM: reading persisted data."); //$NON-NLS-1$
			// If no persisted data exists, the new FRM is kept and seeded with the managed group
			// collection, if there is one.
			frm = (LogicalFRM)pmanager.readPersistedData();
			
		}
		catch (FRMDataMgmtException e) {
			//if the file DNE; then it hasn't been persisted
			// try to import the group even if group manager is not initialized
			
			GroupPersistanceManager groupPM =  new GroupPersistanceManager();
			DataCollection grpDC = groupPM.getManaged();
			if (grpDC != null)
				frm.setDataCollection(grpDC);   
		}
				
		InetAddress address = null;
		
		try {
			address = InetAddress.getLocalHost();
		} catch (UnknownHostException e) {
			logger.logp(Level.SEVERE, CLASS, "createLocalFRM", "LOCALHOST_NOT_FOUND"); //$NON-NLS-1$ //$NON-NLS-2$
			FRMDataMgmtException dme = new FRMDataMgmtException("LOCALHOST_NOT_FOUND", e); //$NON-NLS-1$
			throw dme;
		}

		//persisted or not. this should always hit.
		String hostName = address.getHostName();
		frm.setHostname(hostName);
		frm.setIP(address.getHostAddress());
		
		String output = doCommand("lsnetcfg -n");  //$NON-NLS-1$
		// DHCP counts as enabled unless the output contains the exact text "ipv4dhcp_eth0: off".
		// If the command fails, its error output is checked the same way.
		if (output != null) {
			if (output.contains("ipv4dhcp_eth0: off")) { //$NON-NLS-1$
				frm.setEth0DhcpEnabled(false);
			}
			else {
				frm.setEth0DhcpEnabled(true); 
			}
		}
		frm.setLocal(true);
		// set the name of the FSM to be it's hostname
		frm.setLabel(hostName);
		
		// set fsm applaince version
		FSMApplianceVersion = FRMversionConstants.FSM_VERSION;
		frm.setVersion(FSMApplianceVersion);
		
		frm.setDMULA(parseDMULA());
		//store the Remote LDAP value in the FRM
		ILdapConfig theConfig = ITMEDataMgmtPlugin.getLdapConfigService();
		try {
			frm.setRemoteLDAP(theConfig.getFRMLdapAuthenticationMode().equals(ILdapConfig.FRMLdapAuthenticationMode.Remote));
		} catch (Exception e) {
			logger.severe("Unable to determine if FSM is using remote LDAP");
			frm.setRemoteLDAP(false);
		}
	
		FRMChassisCompliance compliance = new FRMChassisCompliance();
		frm.setChassisLimit(compliance.getMaxNumberOfChassisAllowed());
		
		// Get our High Availibilty Status
		HighAvailabilityManager haMgr =  (HighAvailabilityManager) HighAvailabilityManager.getInstance();
		frm.setHighAvailability(haMgr.getAvailabilityStatus());
		// The FRM is registered for HA status changes only after its initial status is set, so the
		// first change it sees comes after that initial value.
		haMgr.addFRM(frm); // add listener for HA status changes to local FRM model must do AFTER the set
		String fqHostName = null;
		
		// If the address is a loopback we won't be able to navigate to the URL
		if (address.isLoopbackAddress()) {
			logger.severe("FRM Address is null or a loopback address, URL not set."); //$NON-NLS-1$
		} 
		else {
			fqHostName = address.getCanonicalHostName();

			try {
				//Set the local FRM URL reference
				DatamgmtPropFileManager prop = DatamgmtPropFileManager.getInstance();
				String url = prop.getProperty(DatamgmtPropFileManager.FRM_CONNECTION_PROTOCOL, "https://") //$NON-NLS-1$
				+ fqHostName
				+ prop.getProperty(DatamgmtPropFileManager.FRM_CONSOLE_PATH, ":8422/ibm/console"); //$NON-NLS-1$
				
				logger.info("Setting Local FRM URL to: " + url); //$NON-NLS-1$
				frm.setURL(url);
			} catch (FileNotFoundException e) {
				logger.logp(Level.SEVERE, CLASS, "createLocalFRM", "Failed to set the local URL, because the properties file was not found: ", e); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (IOException e) {
				logger.logp(Level.SEVERE, CLASS, "createLocalFRM", "Failed to set the local URL, because there was an error while reading the properties file: ", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		return frm;
	}
	
	/**
	 * Never returns null. An absent property or a failure yields an empty string, which
	 * manageChassis later retries.
	 */
	private String parseDMULA() {
		String DMULA = "";  //$NON-NLS-1$
		try {
			DMULA = FrmProperties.getInstance().getProperty(FrmProperties.DM_ULA_ETH0, ""); //$NON-NLS-1$
			if(DMULA != null) {
				DMULA = NetworkUtils.toLongFormIPV6(DMULA);
				logger.fine("DMULA is "+DMULA); //$NON-NLS-1$
			}
			else {
				logger.severe("Failed to parse DMULA from properties"); //$NON-NLS-1$
				DMULA = ""; //$NON-NLS-1$
			}
		} catch(Exception e) {
			logger.severe("exception: Failed to parse DMULA."); //$NON-NLS-1$
			DMULA = ""; //$NON-NLS-1$
		}
		 
		return DMULA;
	}

	private void performInventory(DataCollection discoveredChassis) {
		InventoryProcess inventory = new InventoryProcess(getDataModel());
		ArrayList chassisList = new ArrayList();
		for (Iterator iterator = discoveredChassis.iterator(); iterator.hasNext();) {
			AbstractCollectionDataObject object = (AbstractCollectionDataObject) iterator.next();
			if (object instanceof Chassis) {
				try {
					Chassis chassis = (Chassis) object;
					chassisList.add(chassis);
					// The managed flag is set before inventory, so it stays set even if the
					// inventory call throws.
					chassis.setChassisIsManaged(true);
					// Inventory option 1 is used at startup, while refreshChassisData uses 100.
					// The meaning of these values is defined in InventoryProcess.
					int options = 1;
					inventory.inventory(chassis, options);
					
					
				} catch (Exception e) {
					logger.logp(Level.SEVERE, CLASS, "performInventory", "Exception while inventorying " + object + ". Exception: " + e.getLocalizedMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
	}

	private void associateALLSCU() {
		logger.fine("attempting to associate all SCUs with a prediscover SCU"); //$NON-NLS-1$
		List list = MesUtilities.getElementsByType("StorageSubsystem"); //$NON-NLS-1$
		for(Iterator itr = list.iterator();itr.hasNext();){
			IManageableElement element = (IManageableElement) itr.next();
			data.associateSSS(element);
		}
	}
	
	/**
	 * register's all this listeners for ChassisDataService.
	 * @throws FRMDataMgmtException 
	 */
	private void registerChassisDataServiceListeners() throws FRMDataMgmtException {

		// pass data service listener to our data listeners
		resourceCacheListener = new ChassisResourceCachingListener(data, eventService, this);
		bladeResourceCachingListener = new BladeResourceCachingListener(data, eventService);
		cmmResourceCachingListener = new CMMResourceCachingListener(data, eventService);
		scuResourceCachingListener = new StorageSubSystemResourceCachingListener(data, eventService);
		
		/* 
		 * add resource filters here
		 */
		ResourceListCriteria listCriteria = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter("SystemChassis"); //$NON-NLS-1$
		listCriteria.addResourceFilter(filter);
		
		ResourceListCriteria listCriteriaSCU = new ResourceListCriteria();
		ResourceFilter filterSCU = new ResourceFilter("StorageSubsystem"); //$NON-NLS-1$
		listCriteriaSCU.addResourceFilter(filterSCU);
	
		//all server, switch and storage platform objects
		ResourceListCriteria listCriteriaBlade = new ResourceListCriteria();
		ResourceFilter filterBlade = new ResourceFilter("Server"); //$NON-NLS-1$
		ResourceFilter filterSwitch = new ResourceFilter("Switch"); //$NON-NLS-1$
		ResourceFilter filterStoragePlatform = new ResourceFilter("StoragePlatform"); //$NON-NLS-1$
		listCriteriaBlade.addResourceFilter(filterBlade);
		listCriteriaBlade.addResourceFilter(filterSwitch);
		listCriteriaBlade.addResourceFilter(filterStoragePlatform);
		
		//all PDU objects
		ResourceListCriteria listCriteriaPDU = new ResourceListCriteria();
		ResourceFilter filterPDU = new ResourceFilter("GenericNetworkDevice"); //$NON-NLS-1$
		listCriteriaPDU.addResourceFilter(filterPDU);

		
		/* 
		 * add relationship filters here
		 */
		BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
		//typedef {OS)-->{SERVER}
		RelationshipListCriteria relationshipCritOSServer = new RelationshipListCriteria
		                                            ("runsOn", "OperatingSystem", "Server");    //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		//typedef {Server}-->{Server}
		RelationshipListCriteria relationshipCritHostsServer = new RelationshipListCriteria
		                                            ("hosts", "Server", "Server");    //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		//typedef {Cluster}-->{Server}
		RelationshipListCriteria relationshipCritFederatesServer = new RelationshipListCriteria
		                                            ("federates", "Cluster", "Server");    //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		//typedef {SystemChassis}-->{Server}
		RelationshipListCriteria relationshipCritChassisServer = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "Server");    //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		//typedef {SystemChassis}-->{PSU}
		RelationshipListCriteria relationshipCritChassisPSU = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "PowerSupply");    //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		RelationshipListCriteria relationshipCritChassisFan = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "Fan");   //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		RelationshipListCriteria relationshipCritChassisSwitch = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "Switch"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RelationshipListCriteria relationshipCritChassisCMM = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "BladeAdminServer"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RelationshipListCriteria relationshipCritChassisStoragePlat = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "StoragePlatform"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RelationshipListCriteria relationshipCritChassisFanmux = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "LogicalModule"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RelationshipListCriteria relationshipCritChassisPTM = new RelationshipListCriteria
		                                            ("contains", "SystemChassis", "PassThroughModule"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RelationshipListCriteria relationshipCritCMM_PhysicalPackage = new RelationshipListCriteria
		                                            ("contains", "BladeAdminServer", "PhysicalPackage"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RelationshipListCriteria relationshipCritUses = new RelationshipListCriteria
		                                            ("uses"); //$NON-NLS-1$ 
		RelationshipListCriteria relationshipCritUsesSoftware = new RelationshipListCriteria
		                                            ("uses", "BladeAdminServer", "SoftwareInstallation"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RelationshipListCriteria relationshipCritInstalledOn = new RelationshipListCriteria
		                                            ("installedOn"); //$NON-NLS-1$ 
		//Server to Chassis relationship filter
		RelationshipFilter relFilterChassis = new RelationshipFilter(null);
		relFilterChassis.setSourceResourceFilter(new ResourceFilter("Chassis")); //$NON-NLS-1$
		try {
			// register listener with all chassis resources from the DM
			logger.warning("Bringing up DM : Attempting to register resource caching listener"); //$NON-NLS-1$
			// The trailing number passed with each registration differs: 5 for most, 3 for the
			// blade list.
			rcs.registerListener(resourceCacheListener, listCriteria, 5);
			//register our blade listener
			rcs.registerListener(bladeResourceCachingListener, listCriteriaBlade, 3);
			//register the storage subsystem resouce listener
			rcs.registerListener(scuResourceCachingListener, listCriteriaSCU, 5);
			//look for OSes under the servers
			rcs.registerListener(bladeResourceCachingListener, relationshipCritOSServer, 5);
			//Server to server relationship
			rcs.registerListener(bladeResourceCachingListener, relationshipCritHostsServer, 5);
			//Server to Cluster relationship
			rcs.registerListener(bladeResourceCachingListener, relationshipCritFederatesServer, 5);
			//Software InstalledOn relationship
			rcs.registerListener(bladeResourceCachingListener, relationshipCritInstalledOn, 5);
			//Chassis to Fan resource caching relationship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisFan, 5);
			//Chassis to PSU resource caching relationship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisPSU, 5);
			//Chassis to Server resource caching realtionship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisServer, 5);
			//Chassis to Switch resource caching realtionship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisSwitch, 5);
			//Chassis to CMM resource caching realtionship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisCMM, 5);
			//Chassis to Pass Through Module resource caching realtionship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisPTM, 5);
			//Chassis to Storage Platform resource caching realtionship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisStoragePlat, 5);
			//Chassis to Logical Module resource caching realtionship
			rcs.registerListener(resourceCacheListener, relationshipCritChassisFanmux, 5);
			//CMM to External Board (hidden) resource caching realtionship
			rcs.registerListener(cmmResourceCachingListener, relationshipCritCMM_PhysicalPackage, 5);
			// A "uses" criteria with no source or target type. It is the broad form beside the
			// typed SoftwareInstallation criteria above.
			rcs.registerListener(cmmResourceCachingListener, relationshipCritUses, 5);
			logger.warning("Bringing up DM : Registered listener with Resource Caching Service"); //$NON-NLS-1$
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "Failed to register listener with Resource Caching Service"); //$NON-NLS-1$
			FRMDataMgmtException dme = new FRMDataMgmtException("RESOURCE_CACHING_EXCEPTION", e); //$NON-NLS-1$
			throw dme;
		}
		
		// The job listener is started here and stopped in unregisterDataServiceListeners. That
		// stop call expects registration to have run at least once.
		isdJobListener = new ISDJobListener(data);
		isdJobListener.start();
	}
	
	/**
	 * unregistered all the listeners for this chassis data service.
	 */
	private void unregisterDataServiceListeners() {
		logger.fine("Unregistering listeners");

		BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
		if (resourceCacheListener != null) {
			try {
				rcs.deregisterListener(resourceCacheListener);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING, "Failed to deregister Chassis listener with Resource Caching Service"); //$NON-NLS-1$
			}
		}
		if (bladeResourceCachingListener != null) {
			try {
				rcs.deregisterListener(bladeResourceCachingListener);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING, "Failed to deregister Blade listener with Resource Caching Service"); //$NON-NLS-1$
			}
		}
		if (cmmResourceCachingListener != null) {
			try {
				rcs.deregisterListener(cmmResourceCachingListener);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING, "Failed to deregister CMM listener with Resource Caching Service"); //$NON-NLS-1$
			}
		}
		if (scuResourceCachingListener != null) {
			try {
				rcs.deregisterListener(scuResourceCachingListener);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING, "Failed to deregister Storage Subsystem listener with Resource Caching Service"); //$NON-NLS-1$
			}
		}

		// haManager is never assigned in this class, so this branch runs only if something else
		// sets the field.
		if (haManager != null) {
			haManager.closeInstance();
		}
				
		isdJobListener.stop();
        
	}
	
	/**
	 * Method to indicate whether or not the chassisDataService is fully initialized
	 * @return true if initialized, false otherwise
	 */
	@Override
	public boolean isInitialized() {
		return initialized;
	}
	
	/**
	 * Notifies the given object once the service is initialized.
	 * @param notifier
	 */
	@Override
	public void isInitialized(Object notifier) {
		// If already initialized, notifyAll is called here without taking the notifier's monitor,
		// so the caller must already hold that monitor. Otherwise the notifier is queued and woken
		// at the end of initializeDataCollection.
		if (initialized) {
			notifier.notifyAll(); //notify the existing waiter folks we were initialized
		}
		else { 
			//we weren't initialized yet, lets wait for the first notification.
			notificationWatchers.add(notifier);
		}
	}
	
	/**
	 * does this need to be clones? should it be a cloned list?
	 * 
	 * @return
	 */
	public DataModel getDataModel_NotClone() {
		return data;
	}
	
	@Override
	public DataModel getDataModel() {
		return data;
	}
	
	
	
	/*
	 * Finds the finds the chassis represented by this uuid
	 * if the boolean forManage is true and the chassis which could represented
	 * by this uuid is not found in the data model then a refresh will be done
	 * to see if this is a potential add
	 * 
	 * @param uuid
	 * @param forManage
	 * @param listener
	 * @return
	 * @throws FRMDataMgmtException
	 */
	private Chassis getChassis_UUID(String uuid, boolean forManage, ProcessingListener listener) throws FRMDataMgmtException {
		AbstractCollectionDataObject chassis = data.getByUUID(uuid);
		
		// Only the manage path triggers a full refresh to look for a chassis not yet seen. The
		// listener is told about it through the pool, so it does not wait for the refresh itself.
		if (chassis == null && forManage) {
			if (listener != null) {
				// set status to refreshing
				RunnableProcessingEventSignal signal = new RunnableProcessingEventSignal(listener, null);
				signal.refreshing();
				threadPool.submit(signal);
			}
			refresh(); // refresh all chassis to see if this chassis is currently seen
			chassis = data.getByUUID(uuid);
		}
		if (chassis == null) {
			logger.severe("FRM had no knowledge of the chassis represented by uuid: "+uuid); //$NON-NLS-1$
			// A UUID that is still missing after the optional refresh is reported as
			// CHASSIS_NOT_FOUND_NO_IP.
			throw(new FRMDataMgmtException("CHASSIS_NOT_FOUND_NO_IP")); //$NON-NLS-1$
		} 
		if (!(chassis instanceof Chassis)) {
			logger.severe("The object in the Data Model representing the Chassis was not of the correct object type (Chassis).  It was: "+chassis.getClass().getName()); //$NON-NLS-1$
			throw(new FRMDataMgmtException(forManage ? "UNABLE_TO_MANAGE_CHASSIS" : "UNABLE_TO_UNMANAGE_CHASSIS"));	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		return (Chassis) chassis;
	}


	@Override
	public void refresh() throws FRMDataMgmtException {

		logger.warning("INFO Refresh request has been received."); //$NON-NLS-1$

		refreshLogicalFRMList();	
		refreshUnmanagedList();
		addStateObjectToUnManagedChassis();
		
		// An empty Chassis is used as a general "list changed" signal to event listeners.
		eventService.chassisCreated(new Chassis());
		
		logger.warning("INFO Refresh request completed successfully."); //$NON-NLS-1$
	}

	@Override
	public synchronized void unmanageAllChassis() throws FRMDataMgmtException {
		List managedChassis = data.getLocalFRM().getManagedChassis();
		
		logger.fine("Number of managed objects = "+managedChassis.size()); //$NON-NLS-1$
		for (Iterator iterator = managedChassis.iterator(); iterator.hasNext();) {
			AbstractCollectionDataObject object = (AbstractCollectionDataObject) iterator.next();
			logger.fine("Object attempting to unmanage = "+object); //$NON-NLS-1$
			unmanageChassis(object.getUUID());
		}
	}


	/**
	 * First the unmanaged list is handled, then every model object of type "Chassis". So a chassis
	 * in both lists gets manage called twice, and the state controller decides what the second
	 * call does.
	 */
	public synchronized void manageAllChassis() throws FRMDataMgmtException {
		DataModel model = getDataModel();
		List unmanagedChassis = model.getUnmanagedChassisList();

		if(logger.isLoggable(Level.FINE)) logger.fine("Number of unmanaged objects = "+unmanagedChassis.size()); //$NON-NLS-1$
		for (Iterator iterator = unmanagedChassis.iterator(); iterator.hasNext();) {
			Chassis object = (Chassis) iterator.next();
			if(logger.isLoggable(Level.FINE)) logger.fine("Object attempting to manage = "+object); //$NON-NLS-1$
			manageChassis(object, null);
		}
		model = getDataModel();
		List otherChassis = model.getType("Chassis");
		if(logger.isLoggable(Level.FINE)) logger.fine("Number of other chassis = "+otherChassis.size()); //$NON-NLS-1$
		for (Iterator iterator = otherChassis.iterator(); iterator.hasNext();) {
			AbstractCollectionDataObject object = (AbstractCollectionDataObject) iterator.next();
			if(logger.isLoggable(Level.FINE)) logger.fine("Object attempting to manage = "+object); //$NON-NLS-1$
			// The type list may also hold FSM objects, so only Chassis instances are managed.
			if (object instanceof Chassis) { // do not manage the FSMs... 
				manageChassis((Chassis)object, null);
			}
		}
	}


	/**
	 * Inventorys our TS.
	 * @param chassis - the Chassis to inventory.
	 */
	public void refreshChassisData(Chassis chassis) {
		InventoryProcess ip = new InventoryProcess(getDataModel());
		try {
			int options = 100;
			ip.inventory(chassis, options);
		} catch (Exception e) {
			// inventory failures are ignored here
		}
	}

	@Override
	public boolean changeCMMsUserPassword(String oldUser, String oldPassword,
			String newUser, String newPassword) {

		DataCollection locallyManagedChassis = localFrm.getDataCollection();

		DataMgmtServiceTracker tracker = DataMgmtServiceTracker.getInstance();
		IUsmiClientService clientService = tracker.getUsmiClientService();
		if (clientService == null) {
			logger.fine("no client service.");
			return false;
		}

		// change credentials for CMMs (remote chassis)
		for (AbstractCollectionDataObject object: locallyManagedChassis) {
			Chassis chassis = (Chassis) object;
			// Only centralized chassis have their credentials changed.
			if (!chassis.getCentralized()) {
				logger.fine("Chassis not centralized; skip it.");
				continue;
			}
			// found CENTRALIZED chassis, update password 
			IManageableElement chassisMe = chassis.getME();
			Boolean needToRequestAccess = false;
			// get the RemoteServiceAccessPoints for the given chassis
			List<IManageableElement> manageableElementList = MesUtilities.getRelatedElements(chassisMe, "accessedVia",  "RemoteServiceAccessPoint", false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			// A chassis with no access points is skipped, and the later chassis are still
			// handled.
			if (manageableElementList.size() == 0) {
				logger.fine("No RSAPs for chassis");
				continue;
			}
			String accessType = null;
			String accessInfo = null;
			ArrayList<Integer> credentialTypes = new ArrayList<Integer>();
			credentialTypes.add(Integer.valueOf(1));
			Property property;

			// for each access point of the chassis
			for (IManageableElement rsap: manageableElementList) {
				logger.fine("rsap: "+rsap.toString());
				property = rsap.getProperty("AccessType", Locale.getDefault());
				if (property == null) continue;
					accessType = property.getDisplayValue();
					logger.fine("access type: "+ accessType);
					property = rsap.getProperty("AccessInfo", Locale.getDefault());
					if (property == null) continue;
						accessInfo = property.getDisplayValue();
						logger.fine("access info: "+  accessInfo);
			
						// get credentials for that access point
						List<IIdentity> identities = clientService.getCredentials(accessInfo, accessType, null);
						
						String userName = null;
						String password = null;
						if (identities == null || identities.size() == 0) {
							logger.fine("no identities for the chassis.");
							continue;
						}
						for (IIdentity identity : identities) {
							userName = identity.getUserPrincipal();
							logger.fine("User ID = " + userName);
							if (userName == null || !userName.equals(oldUser)) {
								continue;
							}
							ICredential credential = identity.getCredential();
							// Credential type 1 is the password type that is rewritten.
							// Credentials of other types are skipped.
							if (credential.getCredentialType() == 1) {
								PasswordCredential pcredential = (PasswordCredential) credential;
								password = new String(pcredential.getPassword());
								if (!password.equals(oldPassword)) continue;
								logger.fine("Chanage the password for chassis: "+chassis.getDisplayName());
								//found the old credentials, update the passwords
								PasswordCredential credential1 = new PasswordCredential(newPassword.toCharArray());
								// All credentials for the access point are removed before the new
								// one is added, so only the new user and password remain. newUser
								// may be null to keep the old user name.
								clientService.removeAllCredentials(accessInfo, accessType);
								if (newUser != null) {
									userName = newUser;
								}
								clientService.addCredential(accessInfo, accessType, userName, (ICredential) credential1);
								needToRequestAccess = true;
							} else {
								logger.fine("skipping credential with type "+credential.getCredentialType()+" for "+ accessInfo);
							}

						} // end for identities
					} // end for each iterator
			// Access is requested again once per chassis after any credential changed, so the
			// endpoint picks up the new password.
			if (needToRequestAccess) {//request access
				logger.fine("will re-request access for chassis: "+chassis.getDisplayName());
				RequestAccessListener listener = new RequestAccessListener(chassis);
				((IManageableEndpoint) chassisMe).requestAccess(null, null, chassisMe.getGUID(), listener);
			}
		} // end for each chassis
		return true;
	}

	/**
	 * Method to return a list of FSMs that could be ha
	 * @return
	 */
	@Override
	public Collection<String> getHACandidates() {
		DataModel data = getDataModel();
		Collection frms = new ArrayList();
		LogicalFRM frm;
		logger.info("FSM Appliance Version: " + FSMApplianceVersion); //$NON-NLS-1$

		for (AbstractCollectionDataObject object : data) {
			// Every object in the model is cast to LogicalFRM here.
			frm = (LogicalFRM)object;
			//only add candidated frms which are not the local frm
			//only add those ha candidated frms which are unconfigured and have no siblings
			if (  (!frm.isLocal()) && 
					(frm.getSLPSiblingChassis().size() == 0) && 
					(frm.getHighAvailability().compareTo(IDataService.HA.UNCONFIGURED) == 0) &&
					(frm.getVersion().equals(FSMApplianceVersion))
					){
				frms.add(frm.getHostname());
			}
		}
		
		return frms;
	}
	

	@Override
	public int numberOfChassisManaged() {
		return getLocalFRM().getNumOfManagedChassis();
	}

	/**
	 * Command failures are ignored. The result is stdout followed by stderr, so error text can
	 * also be matched by callers.
	 */
	private String doCommand(String command) {
		String results = null;
		CommandRunner runner = new CommandRunner();
		try {
			runner.runCommand(command);
		} catch (Exception e) {}
		results = runner.getStandardOutAsString() + runner.getStandardErrorAsString();
		return results;
	}

	@Override
	public boolean updateIPAddresses(String userID, String password, String ipAddr, String prefix) {
		SSHClient sshClient = null;
		logger.fine("Updating chassis elements for chassis: "+ipAddr);
		try {
			// The SSH connection uses a 60000 ms (60 s) timeout. Connection failure returns false,
			// but a failed ULA assignment still returns true and is only logged.
			sshClient = SSHClient.getClient(ipAddr, userID, password, 60000);
		} catch (Exception e1) {
			String status = "Received the following exception: " + e1; //$NON-NLS-1$
			logger.fine(status);
			return false;
		}
		if(sshClient == null) { // if no sshClient
			String status = "SSH client was null; return. "; //$NON-NLS-1$
			logger.fine(status);
			return false;
		} // end if no sshClient
		
		logger.fine("ip address of chassis to perform ULA processing: "+ipAddr);
		Chassis chassis = new Chassis();
		// A new Chassis instance is used only to carry the prefix and the inventory for the ULA
		// update. It is not added to the model.
		chassis.setuLAprefix(prefix);
		chassis.buildInventory(sshClient);
		if (chassis.updateIPAddresses(sshClient)) {
			log("ULAs were assigned to chassis elements successfully.");
		} else {
			log("ULA were NOT assigned to chassis elements successfully.");
		}
		
		return true;
	}

	
	/*
	 * logs information to the logger.
	 * Will also send it to the ITMECommandHelper for display only top 
	 * level client if used.
	 * @param s
	 */
	private void log(String s) {
		logger.fine(s);
		if (helper != null) {
			helper.printLine(s);
		}
	}


	@Override
	public void setHelper(ITMECommandHelper helper) {
		this.helper = helper;
	}


	public ITMECommandHelper getHelper() {
		return helper;
	}


	@Override
	public LogicalFRM getLocalFRM() {
		return localFrm;
	}


	@Override
	public List<LogicalFRM> getFRMs() {
		
		List<LogicalFRM> fsms = new ArrayList<LogicalFRM>();
		DataModel dm = getInstance().getDataModel();
		Collection ackfsms = dm.getData();
		Iterator iterator = ackfsms.iterator();
	    while (iterator.hasNext()) {
	    	AbstractCollectionDataObject acdo = (AbstractCollectionDataObject) iterator.next();
    		LogicalFRM fsm = (LogicalFRM) acdo; 
    		fsms.add(fsm);

	    }
		return fsms;
	}
	
	/**
	 * request that the service revoke access with the chassis fsm rsap
	 * @param oid
	 * @return 
	 */
	@Override
	public boolean revokeAccess(long oid) {
		boolean result = false;
		
		// Only chassis in the local FRM's collection are found. An unknown oid or a missing
		// wrapper returns false.
		Chassis chassis = (Chassis) localFrm.getDataCollection().get(oid);
		
		if (chassis != null) {
			ManageableEndpointWrapper wrapper = chassis.getMEWrapper();
			if (wrapper != null) {
				try {
					wrapper.revokeAccess();
					result = true;
					logger.fine("Revoke access of MEP with OID:"+oid+" was successful.");
				} catch (Exception e) {
					logger.warning("Exception trying to revoke access to MEP with OID:"+oid+" exception:"+e.getLocalizedMessage());
				}
			}
		}
		return result;
	}
	
	/**
	 * sets Chassis centralized value
	 * @param chassis oid
	 * @param boolean newValue
	 */
	@Override
	public boolean setChassisCentralizedValue(long oid, boolean newValue) {
		boolean result = true;
		// An unknown oid returns false. Any exception while setting the value also returns false.
		Chassis chassis = (Chassis) data.get(oid);
		try {
			if (chassis != null) {
				chassis.setCentralized(newValue);
				logger.logp(Level.INFO, CLASS, "setChassisCentralizedValue", "Chassis centralized value set to "+newValue);
			}
			else {
				result = false;
			}
		} catch (Exception e) {
			logger.logp(Level.WARNING, CLASS, "setChassisCentralizedValue", "Error setting centralized: "+e.getLocalizedMessage());
			result = false;
		}
		
		return result;
	}


	/**
	 * @param forceRefresh -- get new CMM status data even if none
	 * of the current values is null or unknown
	 * @param chassis -- refresh CMM status data for this chassis
	 */
	@Override
	public void  refreshAllCmmStatusDataIfNecessary(Chassis chassis, boolean forceRefresh) {
		
		// At most one status fetch runs at a time. A call that arrives while another is in
		// progress returns at once without refreshing. The flag is cleared in the finally block,
		// so a failed fetch does not leave it set.
		if (alreadyGettingCmmStatus) { // don't want to have more than one get in progress
			return;
		}
		try {
			// The flag is raised before the check below, so a slow initializeAllCmmStatusData call
			// blocks every other refresh request until it returns.
			alreadyGettingCmmStatus = true;
			if (anUnknownStatusExists(chassis) || forceRefresh) {
				initializeAllCmmStatusData(chassis);
			}
			else {
				logger.warning("No null or unknown CMM status, so skip this.");
			}
		} catch (Exception e) {
			logger.warning("Error refreshing CMM status data: "+e.getLocalizedMessage());
		} finally {
			alreadyGettingCmmStatus = false;
		}

	}


	/**
	 * if there is any element that is null or unknown then return true
	 * @param chassis
	 * @return yes or no
	 */
	private boolean anUnknownStatusExists(Chassis chassis) {
		boolean result;
		
		CMMLdapStatusData ldapStatus = chassis.getLdapStatus();
		CMMSecurityPolicyData securityPolicyStatus = chassis.getSecurityPolicy();
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Ldap Status Data prior to refresh:"
					+ ldapStatus.toString());
			logger.info("Security Policy Status Data prior to refresh:"
					+ securityPolicyStatus.toString());
		}

		// True if any one LDAP or security policy field is UNKNOWN or null. Both status objects
		// must already exist on the chassis; only their fields are checked for null.
		result = ((ldapStatus.getCmmLdapDisplayStatus().compareTo(CmmStatusRelativeToFrm.UNKNOWN) == 0) ||
				(ldapStatus.getCmmLdapServerName() == null) ||
				(ldapStatus.getFrmLdapServerName() == null) ||
				(ldapStatus.getCmmManagementMode().compareTo(CmmManagementMode.UNKNOWN) == 0) ||
				(securityPolicyStatus.getCmmPolicyLevel().compareTo(SecurityPolicyData.SecurityPolicyLevel.Unknown) == 0) ||
				(securityPolicyStatus.getFrmPolicyLevel().compareTo(SecurityPolicyData.SecurityPolicyLevel.Unknown) == 0) ||
				(securityPolicyStatus.getPolicyStatusRelativeToFrm().compareTo(CmmStatusRelativeToFrm.UNKNOWN) == 0));
		
		return result;
	}
	
	/**
	 * a chassis event has taken place. Build an appropriate event
	 * and send to the event service
	 * @param chassis
	 */
	public void sendChassisEvent(Chassis chassis) {
		ChassisStatus chassisStatus = chassis.getStatus();
		ChassisStatus.State state = chassisStatus.getState();
		ChassisStatus.Status status = chassisStatus.getStatus();
		
		// Errors are reported as the event of the state the chassis was in, so listeners for
		// manage, unmanage and sibling errors still get notified. Only errors from other states go
		// to the generic errors event.
		switch (status) {
		case SIBLING_MANAGED:
			eventService.siblingManaged(chassis);
			break;
		case UNMANAGED:
			eventService.unmanaged(chassis);
			break;
		case ERROR:
			//Differentiate between manage/unmanage/sibling managed errors
			//and all other errors
			if (state == ChassisStatus.State.UNMANAGED) {
				eventService.unmanaged(chassis);
			}
			else if (state == ChassisStatus.State.MANAGED) {
				eventService.managed(chassis);
			}
			else if (state == ChassisStatus.State.SIBLING_MANAGED) {
				eventService.siblingManaged(chassis);
			}
		
			else {	
				eventService.errors(chassis,chassisStatus.getExceptions());
			}
			break;
			
		case DISCOVERY_PENDING:
			eventService.discoveryPending(chassis);
			break;
		case DISCOVERED:
			eventService.discovered(chassis);
			break;
			
		case UNLOCK_PENDING:
			eventService.unlockPending(chassis);
			break;
		case UNLOCKED:
			eventService.unlocked(chassis);
			break;
			
		case FINALIZING_MANAGE:
			eventService.finalizingManage(chassis);
			break;

		case MANAGED:
			eventService.managed(chassis);
			break;

		// MANAGED_NO_ACCESS is reported as locked.
		case MANAGED_NO_ACCESS:
			eventService.locked(chassis);
			break;
			
		// MANAGE_PENDING is sent as a managed event.
		case MANAGE_PENDING:
			eventService.managed(chassis);
			break;
				
		case LOCK_PENDING:
			eventService.lockPending(chassis);
			break;
			
		case LOCKED:
			eventService.locked(chassis);
			break;
			
			
		case DELETE_PENDING:
			eventService.deletePending(chassis);
			break;
			
		case REFRESHING:
			eventService.refreshing(chassis);
			break;
			
		case CENTRALIZED_FINISHED:
			eventService.centralizedComplete(chassis);
			break;
			
		case NTP_CONFIGURED:
			eventService.ntpConfigured(chassis);
			break;
		case NTP_STARTED:
			eventService.propertyChanged(chassis, null);
			break;
			
		case INVENTORY_START:
			eventService.propertyChanged(chassis, null);
			break;

		default:
			logger.warning("Received event of type: "+status.getStatusString()+" But we do not have a case for it.");
			break;
		}
	}

	/**
	 * checks whether the credentials belong to a valid FSM supervisor user.
	 * @param userId
	 * @param password
	 * @throws FRMException 
	 */
	public boolean isFsmAdminCredentialsValid(String userId, char[]  password) throws FRMException {
		boolean result = false;
		
		// convert char[] to String
		String pw = new String(password);
		
		try {
			//Verify that the password specified is correct
			ILdapConfig theConfig = ITMEDataMgmtPlugin.getLdapConfigService();
			Password pwObj = new Password(pw);
			result = theConfig.checkIsValidSupervisorUser(
					userId,
					pwObj 
					);
		} catch(FRMException fe) {
			throw fe;
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "validateFsmAdminCredentials", "Error attempting to validate FSM credentials.  Exeption: "+e.getMessage());
			throw new FRMDataMgmtException("CENTRALIZED_CHECK_CREDENTIALS_EXCEPTION");
		}

		return result;
	}


	/**
	 * if LogicalFRM is null then the chassis is not managed
	 * @param chassis
	 * @param management LogicalFRM
	 * @return Chassis
	 */
	public Chassis assignChassisState(Chassis chassis, LogicalFRM target) {
		StateController stateController = (StateController)chassis.getChassisStateObject();
		if (stateController == null) {
			stateController = new StateController();
			chassis.setChassisStateObject(stateController);
		}
		StateGenerator generator = new StateGenerator(chassis, getInstance(), getDataModel(), stateController);
		if (target == null) {
			if (!stateController.isInitialized() || !(stateController.getState() instanceof Unmanaged)) {
				stateController.setState(generator.getUnmanagedState());
			}
		} else {
			if (target.isLocal()) {
				if (!stateController.isInitialized() || !(stateController.getState() instanceof Managed)) {
					// In CMMDirect mode the chassis waits in manage-pending until a later MANAGE
					// step runs. The CMMDirect flag is kept on the chassis for later checks such
					// as the NTP update.
					if (localFrm.isCMMDirect()) { 
						// set to MANAGE_PENDING when ChassisStateDataProcessing STM invoke MANAGE
						stateController.setState(generator.getManagePendingState(false));
						//also set the flag to a state to remember cmmdirect is perfromed on this chassis.
						chassis.setChassisIsManagedInCMMDirectMode(true);
					}
					else { //normal stm, set state to MANAGED
						stateController.setState(generator.getManagedState());
					}
					
				}
			} else {
				if (!stateController.isInitialized() || !(stateController.getState() instanceof ManagedBySibling)) {
					stateController.setState(generator.getManagedBySiblingState());
				}
			}
		}
		return chassis;
	}

	/*
	 * Manage the provided chassis instance
	 */
	@Override
	public void manageChassis(Chassis chassis, ProcessingListener listener) throws FRMDataMgmtException {
		chassis.setManageStarted(true);
		
		// if we don't have the DM ULA yet, try to read it again
		if (localFrm.getDMULA().isEmpty()) {
			localFrm.setDMULA(parseDMULA());
		}

		chassis.setuLAprefix(NetworkUtils.extractPrefix(localFrm.getDMULA()));
		logger.warning("Managing Chassis begins. "+chassis.getHostname()); //$NON-NLS-1$
		logger.warning("Managing Chassis with: usr: "+chassis.getUserId()+ " cent: " + chassis.getCentralized()
				+" prefix: " + chassis.getuLAprefix() + "cenUser: " + chassis.getCentralUserid()
				+ "snmp: " +chassis.getEnableIPMI()); //$NON-NLS-1$
		// The listener is registered before manage, so it gets the state events that manage
		// raises.
		if (listener != null) {
			ProcessingEventSignaler signaler = chassis.getProcessingSignaler();
			signaler.registerListener(listener);
		}
		try {
    		// Any failure in manage is wrapped as UNABLE_TO_MANAGE_CHASSIS with the original cause
    		// attached.
    		chassis.getChassisStateObject().manage();
		} catch (Exception e) {
			FRMDataMgmtException dme = new FRMDataMgmtException("UNABLE_TO_MANAGE_CHASSIS", e); //$NON-NLS-1$
			logger.logp(Level.SEVERE, CLASS, "manageChassis(Chassis)", "UNABLE_TO_MANAGE_CHASSIS", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw dme;    	        			
		}
	}

	/*
	 * Will attempt to unmanage the chassis identified by the given uuid.
	 * uses getChassis_UUID to find the chassis from the chassis manager
	 * @see com.ibm.itme.datamgmt.IDataService#unmanageChassis
	 */
	@Override
	public void unmanageChassis(String UUID) throws FRMDataMgmtException {
		// Lookup for unmanage never triggers a refresh. An unknown UUID throws.
		Chassis chassis = getChassis_UUID(UUID, false, null);
		logger.warning("Unmanaging chassis "+chassis.getHostname()); //$NON-NLS-1$
		try { 
			chassis.getChassisStateObject().unmanage();
		} catch (Exception e) {
			FRMDataMgmtException use = new FRMDataMgmtException("UNABLE_TO_UNMANAGE_CHASSIS", e); //$NON-NLS-1$
			logger.logp(Level.SEVERE, CLASS, "unmangeChassis(Chassis)", "UNABLE_TO_UNMANAGE_CHASSIS", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw use;
		}
	}

	/*
	 * Unmanages the chassis with the given address; the listener follows the unmanage.
	 * @see com.ibm.itme.datamgmt.IDataService#unmanageChassis(String, String, String, String, ProcessingListener)
	 */
	@Override
	public void unmanageChassis(String address, String userId, String password, String displayName,
			ProcessingListener listener) throws FRMDataMgmtException {
		AbstractNetworkedCollectionDataObject object = getDataModel().getByIP(address);
		if (!(object instanceof Chassis)) {
			throw new FRMDataMgmtException("UNABLE_TO_UNMANAGE_CHASSIS", address);
		}
		if (listener != null) {
			((Chassis) object).getProcessingSignaler().registerListener(listener);
		}
		unmanageChassis(((Chassis) object).getUUID());
	}

	/**
	 * The networked elements (nodes, switches, ...) of the chassis reached with the SSH client, read
	 * from its command line (and the module's asserted events from its CIM interface, with the
	 * credentials the data model holds for that address).
	 */
	public List<AbstractNetworkedCollectionDataObject> getChassisInventory(SSHClient sshClient) {
		List<AbstractNetworkedCollectionDataObject> elements = new ArrayList<AbstractNetworkedCollectionDataObject>();
		Chassis chassis = new Chassis();
		AbstractNetworkedCollectionDataObject known = getDataModel().getByIP(sshClient.getIpAddr());
		if (known instanceof Chassis) {
			chassis.setUserId(((Chassis) known).getUserId());
			chassis.setPassword(((Chassis) known).getPassword());
		}
		try {
			chassis.setIPs(new InetAddress[] { InetAddress.getByName(sshClient.getIpAddr()) });
		} catch (UnknownHostException e) {
			logger.fine("No address for the inventory of " + sshClient.getIpAddr());
		}
		DataCollection collection = chassis.buildInventory(sshClient);
		if (collection != null) {
			for (AbstractCollectionDataObject object : collection) {
				if (object instanceof AbstractNetworkedCollectionDataObject) {
					elements.add((AbstractNetworkedCollectionDataObject) object);
				}
			}
		}
		return elements;
	}
}
