/*
 * Measures how many managed endpoints (chassis, operating systems, physical and virtual servers,
 * physical switches) the system holds and turns them into a weighted score. It also works out how
 * many endpoints can be added, or must be removed, to stay under a warning threshold. A lazily
 * created singleton looks up the group service when constructed, fetches two existing groups by ID
 * and creates or reuses three hidden dynamic groups; the count methods then read member counts
 * from those groups. The static weight factors are shared by all calls and keep fixed defaults
 * until setWeightedFactors replaces them from a ConfigurationManager. The diagnostic summary times
 * the group counts against element walks and prints both.
 */
package com.ibm.itme.fuelgauge.server.utils.fetchers;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.fuelgauge.Activator;
import com.ibm.itme.fuelgauge.server.impl.FSMFuelgaugeServiceImpl;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2D;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DMep;
import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FsmMepsInfoFetcher {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n" //$NON-NLS-1$
			+ "(C) COPYRIGHT 2012\n" //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users restricted Rights - \n" //$NON-NLS-1$
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$
	private static final String CLASSNAME = FsmMepsInfoFetcher.class.getName();
	private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.fuelgauge"); //$NON-NLS-1$
	private Locale locale = null;
	/**
	 * Set only after the group service is found and every group lookup or creation succeeds; while
	 * false, getMepPoint, getMepsSummary and getMepsSummary_d return null.
	 */
	private boolean isFetcherReady = false;
	IGroupService groupService;
	/**
	 * Score weights per endpoint kind, static so setWeightedFactors changes them for every caller;
	 * the weighted sum uses vmFactor for both physical and virtual servers and guestOSFactor for
	 * operating systems.
	 */
	private static int chassisFactor = 1;
	private static int serverFactor = 1;
	private static int vmFactor = 1;
	private static int hostOSFactor = 4;
	private static int guestOSFactor = 4;
	private static int switchFactor = 1;
	
	/**
	 * Filled by getGroupInstances: the chassis and OS groups are fetched by fixed IDs, the other
	 * three are the hidden dynamic groups made by createGroupForFG.
	 */
	private IGroup allChassisGroup, allOsGroup, allPhysicalServersGroup, allVirtualServersGroup, allPhysicalSwitchesGroup;
	private static FsmMepsInfoFetcher mepsInfoFetcher = null;
	
    
	
	/**
	 * Creates the single instance on first call. If the group service was missing then, the stored
	 * instance stays not ready and later calls return it unchanged; if construction throws,
	 * nothing is stored and the next call tries again.
	 */
	public static FsmMepsInfoFetcher getInstance() throws IGroupCreationException, ResourceCollectionException, DuplicateGroupIDException {
	
		if( mepsInfoFetcher == null) {
			mepsInfoFetcher = new FsmMepsInfoFetcher();
		}
		
		return mepsInfoFetcher;
	}
	
	@SuppressWarnings("restriction")
	private FsmMepsInfoFetcher() throws IGroupCreationException, ResourceCollectionException, DuplicateGroupIDException {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "FsmMepsInfoFetcher"); //$NON-NLS-1$
		}
		
		// Without a group service the constructor returns early, leaving isFetcherReady false and
		// the group fields unset.
		if( !getGroupInstances()) {
			if( LOGGER.isLoggable(Level.WARNING))
				LOGGER.logp(Level.WARNING, CLASSNAME, "FsmMepsInfoFetcher", "Can't get the IGroupService.");
			
			return;
		}
		
		isFetcherReady = true;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "FsmMepsInfoFetcher"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Get the locale by which the elements is rendered.
	 * 
	 * @return the locale
	 */
	public Locale getLocale() {
		// Resolved once and cached; the Virtual property lookups in the diagnostic walks use it.
		if (this.locale == null) {
			this.locale = FuelgaugeServerUtils.getLocale();
		}
		return this.locale;
	}
	
	/**
	 * Replaces all six weights with the configured MEP scores, which changes every later score and
	 * every static helper result.
	 */
	public static void setWeightedFactors( ConfigurationManager confMgr ){
		chassisFactor = confMgr.getMepScore( FuelgaugeConstants.EndPoint.Chassis );
		serverFactor = confMgr.getMepScore( FuelgaugeConstants.EndPoint.PhysicalServer );
		vmFactor = confMgr.getMepScore( FuelgaugeConstants.EndPoint.VirtualServer );
		hostOSFactor = confMgr.getMepScore( FuelgaugeConstants.EndPoint.HostOS );
		guestOSFactor = confMgr.getMepScore( FuelgaugeConstants.EndPoint.GuestOS );
		switchFactor = confMgr.getMepScore( FuelgaugeConstants.EndPoint.Switch );
	}
	
	/**
	 * Returns how many endpoints fit in the remaining score: [0] counts VMs alone, [1] counts VM
	 * plus guest OS pairs. With threshold 100, usage 80.4 and default weights, restScore is
	 * round(18.6) = 19, giving 19 and 19/5 = 3. Integer division truncates, so usage at or above
	 * threshold minus one yields zero or negative counts, and a zero divisor throws
	 * ArithmeticException.
	 */
	public static int[] getAdditionalEndpoints( float warningThreshold, float usage ) {
		int restScore = Math.round( warningThreshold - 1 - usage ); //Score left while staying one below the warning threshold.
		int endpoints[] = new int[2];
		endpoints[0] = restScore / vmFactor;
		endpoints[1] = restScore / ( vmFactor + guestOSFactor );
		
		return endpoints;
	}
	
	/**
	 * Decides which hardware limit is exceeded and how many VMs or OSes must also go. Only the
	 * first matching case runs, so when chassis exceed their limit the ITE and switch reductions
	 * stay 0 even if those are over too. Example: 12 chassis with a limit of 10 give
	 * chassisReduction 2, rtnCode 0, and 2 is passed on as reducedCap.
	 */
	public static Object[] getReduceEndpoints( float warningThreshold, PerformancePoint2DMep point ){
		int chassisCnt = point.getChassisNum();
		int iteCnt = point.getIteNum();
		int switchCnt = point.getSwitchNum();
		
		// Limits are read from the service's configuration on every call, not cached here.
		ConfigurationManager confMgr = FSMFuelgaugeServiceImpl.getInstance().getConfMgr();
		
		int chassisThreshold = confMgr.getChassisNumLimit();
		int iteThreshold = confMgr.getIteNumLimit();
		int switchThreshold = confMgr.getSwitchNumLimit();
		
		int rtnCode = -1;
		int chassisReduction = 0;
		int iteReduction = 0;
		int switchReduction = 0;
		Object endpointObjs[] = null;
		
		//To make sure the capacity is lower than the warning threshold.
		//Return {rtnCode, chassis, ite, switch, {[rtnCode, vm, os]}}
		//rtnCode: 0-chassis over limit, 1-ite and switch over limit, 2-ite over limit, 3-switch over limit, 4-none over limit.
		if( chassisCnt > chassisThreshold){
			chassisReduction = chassisCnt - chassisThreshold;
			endpointObjs = getReducedEndpointsByWeight( warningThreshold, chassisReduction, point );
			rtnCode = 0;
		} else if( iteCnt > iteThreshold && switchCnt > switchThreshold ){
			iteReduction = iteCnt - iteThreshold;
			switchReduction = switchCnt - switchThreshold;
			// Both excesses are summed into one reducedCap, while their separate values are still
			// returned.
			endpointObjs = getReducedEndpointsByWeight( warningThreshold, iteReduction + switchReduction, point );
			rtnCode = 1;
		} else if( iteCnt > iteThreshold){
			iteReduction = iteCnt - iteThreshold;
			endpointObjs = getReducedEndpointsByWeight( warningThreshold, iteReduction, point );
			rtnCode = 2;
		} else if( switchCnt >switchThreshold){
			switchReduction = switchCnt - switchThreshold;
			endpointObjs = getReducedEndpointsByWeight( warningThreshold, switchReduction, point );
			rtnCode = 3;
		} else {
			// The weighted score can exceed the threshold even when no hardware limit is broken,
			// so the VM/OS calculation still runs with reducedCap 0.
			endpointObjs = getReducedEndpointsByWeight( warningThreshold, 0, point );
			rtnCode = 4;
		}
		
		return new Object[]{ rtnCode, chassisReduction, iteReduction, switchReduction, endpointObjs };
	}
	
	/**
	 * Works out how many VMs or guest OSes must go to bring the score to one below the warning
	 * threshold. needDel is the OS score plus the non-OS score plus one, minus the rounded
	 * threshold and minus reducedCap, one unit per endpoint. Example with default weights: 10 OSes
	 * (osTotal 40), nonOsCount 65, threshold 100 and reducedCap 0 give needDel 40+65+1-100 = 6.
	 */
	private static Object[] getReducedEndpointsByWeight( float warningThreshold, int reducedCap, PerformancePoint2DMep point ){
		int vmCount = point.getVirtualServerNum();
		int osCount = point.getOsCount();
		
		int vmTotal = vmCount * vmFactor;
		int osTotal = osCount * guestOSFactor;
		int coreTotal = point.getNonOsCount() * vmFactor;
		
		int needDel = osTotal + coreTotal + 1 - Math.round( warningThreshold ) - reducedCap;
		
		int rtnCode = -1;
		int osReduction = 0;
		int vmReduction = 0;
		
		//Return[ rtnCode, vmReduction, osReduction ]. rtnCode: -1-nothing to reduce, 0-os or vm alone suffices, 1-all os plus some vm, 2-only vm, 3-only os.
		if(  needDel > 0 ){
			// When either alternative alone covers the excess, both are returned for the caller to
			// choose from. Continuing the example with 20 VMs: osReduction is 6/4 = 1, raised to 2
			// because 4 < 6, and vmReduction is 6.
			if( osTotal >= needDel && vmTotal >= needDel ){
				//Weighted factor is 4, 1.
				//For os, round up to cover the remainder.
				osReduction = needDel / 4; 
				if( osReduction * 4 < needDel )
					osReduction++;
				vmReduction = needDel / 1; //for server
				rtnCode = 0;
			} else if( osTotal >= needDel ){
				osReduction = needDel / 4; //for os
				if( osReduction * 4 < needDel )
					osReduction++;
				rtnCode = 3;
			} else if( vmTotal >= needDel ){
				vmReduction = needDel / 1; //for server
				rtnCode = 2;
			} else {
				//Return the overall os count, and the reduced vm count.
				osReduction = osCount;
				// Example: 2 OSes (osTotal 8), 5 VMs and needDel 10 give osReduction 2 and
				// vmReduction 10-8 = 2.
				vmReduction = ( needDel - osTotal ) / 1; //for server
				rtnCode = 1;
			}	
		}
		
		return new Object[]{ rtnCode, vmReduction, osReduction };
	}
	
	/**
	 * Returns false only when the group service is missing; lookup or creation failures propagate
	 * as the declared exceptions and abort construction.
	 */
	private boolean getGroupInstances() throws IGroupCreationException, ResourceCollectionException, DuplicateGroupIDException {
		
		groupService = Activator.getGroupService();
		
		if( groupService == null ) return false;
		
		// These two groups are fetched by fixed IDs and never created here.
		allChassisGroup = groupService.getByGroupID( "BLADECENTER_CHASSIS" );
		allOsGroup = groupService.getByGroupID( "ALL_SYSTEMS" );
		
		allPhysicalServersGroup = createGroupForFG( "All physical servers"
				, "Contains all physical servers.", "FG_ALL_PHYSICAL_SERVERS", "Server", "Virtual == 'false'" );
		allVirtualServersGroup = createGroupForFG( "All virtual servers"
				, "Contains all virtual servers.", "FG_ALL_VIRTUAL_SERVERS", "Server", "Virtual == 'true'" );
		// Switches count as physical when the Virtual property is null or false, the same rule
		// getManagedSwitch applies in its element walk.
		allPhysicalSwitchesGroup = createGroupForFG( "All physical switches"
				, "Contains all physical switches."
				, "FG_ALL_PHYSICAL_SWITCHES", "Switch" ,"Virtual is-null || Virtual == 'false'" );
		
		
		return true;
	}
	
	/**
	 * Reuses a group already registered under groupId, so repeated construction creates no
	 * duplicates; an existing group keeps its own criteria even if the filter passed here differs.
	 * Otherwise it builds one resource filter for the given type, wraps it in list and collection
	 * criteria, creates a dynamic group under the ROOT group and marks it hidden.
	 */
	private IGroup createGroupForFG( String groupName, String groupDesc, String groupId, String resourceType ,String filterString ) 
			throws IGroupCreationException, ResourceCollectionException, DuplicateGroupIDException {
		IGroup group = groupService.getByGroupID( groupId );
		
		if( group == null ){
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			ResourceListCriteria criteria = new ResourceListCriteria();
			ResourceFilter xUpdates = new ResourceFilter( resourceType, null, filterString );
			criteria.addResourceFilter( xUpdates );
			rcc.addResourceListCriteria( criteria );
			IGroup groupParent = groupService.getByGroupID( "ROOT" );
			
			group = groupService.createDynamicGroup( groupName, groupDesc ,groupId ,new GroupCriteria( rcc ), groupParent );
			group.setHidden( true );
		}

		return group;
	}
	
	/**
	 * Each count reads the group's member count directly; its callers, getMepPoint and
	 * getMepsSummary, check isFetcherReady first.
	 */
	private int getChassis(){
		return allChassisGroup.getMemberCount();
	}
	
	/**
	 * Counts locally managed chassis two ways, by walking the data model (OLD) and by the group
	 * member count (NEW), timing each, and returns the lines "OLD: n, TIME: s" and "NEW: n, TIME:
	 * s". A missing data model or chassis collection returns an empty builder; any exception is
	 * logged at SEVERE and whatever text was built so far is returned.
	 */
	private StringBuilder getManagedChassis()
	{
		StringBuilder currentChassisInfo = new StringBuilder();
		int currentChassisCount = 0;
		try
		{	
			
			long start = System.currentTimeMillis( );
			IDataService dataMgmtService = Activator.getDataManagementService();
			DataModel datamodel = dataMgmtService.getDataModel();
			if (null == datamodel)
				return currentChassisInfo;
			
			DataCollection chassisCollection = datamodel.getLocallyManagedChassis();
			if (null == chassisCollection)
				return currentChassisInfo;
	        Iterator iterator = chassisCollection.iterator(); 
	        while(iterator.hasNext()){
	        	AbstractCollectionDataObject abstractCollectionDataObject = (AbstractCollectionDataObject) iterator.next();
	        	// Entries without a manageable element are skipped, and only Chassis instances are
	        	// counted.
	        	if( abstractCollectionDataObject.getME() == null )
	        		continue;
				else if( (Object) abstractCollectionDataObject instanceof Chassis ) {
		        	currentChassisCount ++;
				}
			}  
	        long stop = System.currentTimeMillis( );
	        int chassisCnt = 0;
	        // A null group is reported here as 0 instead of being dereferenced.
	        if( allChassisGroup != null )
	        	chassisCnt = allChassisGroup.getMemberCount();
	        long end = System.currentTimeMillis( );
	        // Elapsed milliseconds divided by 1000, so 250 ms prints as 0.250000.
	        float oldElipse = (stop - start) / 1000.0f;
	        float newElipse = (end - stop) / 1000.0f;
	        currentChassisInfo.append( String.format( "OLD: %d, TIME: %f\n", currentChassisCount, oldElipse ) );
	        currentChassisInfo.append( String.format( "NEW: %d, TIME: %f\n", chassisCnt, newElipse ) );
		}
		catch (Exception ex)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, "getManagedChassis", ex.toString());
		}
		
		return currentChassisInfo;
	}
	
	private int getOS(){
		return allOsGroup.getMemberCount();
	}
	
	/**
	 * Same OLD/NEW comparison for operating systems, counting every element of type
	 * OperatingSystem; unlike the chassis version it has no exception handling, so failures reach
	 * the caller.
	 */
	@SuppressWarnings("restriction")
	private StringBuilder getManagedOS()
	{
		int osCnt_old = 0;
		int osCnt_new = 0;
		StringBuilder currentOsInfo = new StringBuilder();
		long start = System.currentTimeMillis( );
		List meps = MesUtilities.getElementsByType( "OperatingSystem" );
		osCnt_old = meps.size();
		long stop = System.currentTimeMillis( );
		if( allOsGroup != null )
			osCnt_new = allOsGroup.getMemberCount();
		long end = System.currentTimeMillis( );
		float oldElipse = (stop - start) / 1000.0f;
        float newElipse = (end - stop) / 1000.0f;
        currentOsInfo.append( String.format( "OLD: %d, TIME: %f\n", osCnt_old, oldElipse ) );
        currentOsInfo.append( String.format( "NEW: %d, TIME: %f\n", osCnt_new, newElipse ) );
    
		return currentOsInfo;
	}
	
	/**
	 * Fills the caller's array, which needs at least two slots: index 0 physical, index 1 virtual.
	 */
	@SuppressWarnings("restriction")
	private void getServer( int[] cnt ) {
		cnt[0] = allPhysicalServersGroup.getMemberCount();
		cnt[1] = allVirtualServersGroup.getMemberCount();
	}
	
	/**
	 * The walk classifies each Server element by its Virtual display value: "true" in any case
	 * counts as a VM, anything else, including a missing property, counts as physical. Returns
	 * {physical, virtual} in that order, which getMepsSummary_d relies on.
	 */
	@SuppressWarnings("restriction")
	private StringBuilder[] getManagedVMAndPhysicalServer(){
		
		int currentVMCount_old = 0;
		int currentVMCount_new = 0;
		StringBuilder currentVMInfo = new StringBuilder();
		int currentServerCount_old = 0;
		int currentServerCount_new = 0;
		StringBuilder currentServerInfo = new StringBuilder();
		long start = System.currentTimeMillis( );
		List meps = MesUtilities.getElementsByType( "Server" );
		
		for ( Iterator iterator = meps.iterator(); iterator.hasNext(); ){
			IManageableElement mep = (IManageableElement) iterator.next();
			
			Property property = mep.getProperty( "Virtual", this.getLocale() );
			// The empty default keeps equalsIgnoreCase from being called on a null value.
			String machineType = "";
			if( property != null )
				machineType = property.getDisplayValue();
			
			if( machineType.equalsIgnoreCase("true") )
				currentVMCount_old++;
			else
				currentServerCount_old++;
		}
		
		long stop = System.currentTimeMillis( );
		
		if( allPhysicalServersGroup != null )
			currentServerCount_new = allPhysicalServersGroup.getMemberCount();
		if( allVirtualServersGroup != null )
			currentVMCount_new = allVirtualServersGroup.getMemberCount();
			
		long end = System.currentTimeMillis( );
		float oldElipse = (stop - start) / 1000.0f;
        float newElipse = (end - stop) / 1000.0f;
        currentVMInfo.append( String.format( "OLD: %d, TIME: %f\n", currentVMCount_old, oldElipse ) );
        currentVMInfo.append( String.format( "NEW: %d, TIME: %f\n", currentVMCount_new, newElipse ) );
        currentServerInfo.append( String.format( "OLD: %d, TIME: %f\n", currentServerCount_old, oldElipse ) );
        currentServerInfo.append( String.format( "NEW: %d, TIME: %f\n", currentServerCount_new, newElipse ) );
	
		return new StringBuilder[]{ currentServerInfo, currentVMInfo };
	}
	
	private int getSwitch(){
		return allPhysicalSwitchesGroup.getMemberCount();
	}
	
	/**
	 * The walk counts a switch as physical when its Virtual property is missing or displays
	 * "false" in any case, matching the filter of the hidden switch group.
	 */
	@SuppressWarnings("restriction")
	private StringBuilder getManagedSwitch(){
		int currentSwitchCount_old = 0;
		int currentSwitchCount_new = 0;
		StringBuilder currentSwitchInfo = new StringBuilder();
		long start = System.currentTimeMillis( );
		List meps = MesUtilities.getElementsByType( "Switch" );
		
		for ( Iterator iterator = meps.iterator(); iterator.hasNext(); ) {
			IManageableElement mep = (IManageableElement) iterator.next();
			
			Property property = mep.getProperty("Virtual", this.getLocale());
			
			//TODO: do we need to check/exclude non-avavilable switch?
			if(property != null) {
				String switchType = property.getDisplayValue();
				
				if(switchType.equalsIgnoreCase("false"))
					currentSwitchCount_old++;
			} else {
				currentSwitchCount_old++;
			}
		}
		
		long stop = System.currentTimeMillis( );
		
		if( allPhysicalSwitchesGroup != null )
			currentSwitchCount_new = allPhysicalSwitchesGroup.getMemberCount();
		
		long end = System.currentTimeMillis( );
		float oldElipse = (stop - start) / 1000.0f;
        float newElipse = (end - stop) / 1000.0f;
        currentSwitchInfo.append( String.format( "OLD: %d, TIME: %f\n", currentSwitchCount_old, oldElipse ) );
        currentSwitchInfo.append( String.format( "NEW: %d, TIME: %f\n", currentSwitchCount_new, newElipse ) );
        
        return currentSwitchInfo;
	}
	
	/**
	 * Return the current weighted endpoint count as a performance point.
	 * 
	 * @return the point, or null if the fetcher is not ready
	 */
	public PerformancePoint2D getMepPoint(){
		
		int retFieldInteger;
		PerformancePoint2D point = null;
		
		if( !isFetcherReady)
			return null;
		
		int cntChassis = getChassis();
		int cntOs = getOS();
		int cntSwitch = getSwitch();
		
		int[] cnt = new int[2];
		getServer( cnt );
		int cntServer = cnt[0]; //Physical servers
		int cntVm = cnt[1]; //Virtual servers
		
		// Physical and virtual servers share vmFactor, and OSes use guestOSFactor. With default
		// weights, 2 chassis, 5 physical servers, 10 VMs, 8 OSes and 3 switches give 2 + 15 + 32 +
		// 3 = 52.
		retFieldInteger = cntChassis * chassisFactor + (cntServer + cntVm) * vmFactor
				+ cntOs * guestOSFactor + cntSwitch*switchFactor; 
		
		Date currentTime = new Date();
		// Argument order is time, weighted sum, then OS, chassis, physical server, switch and VM
		// counts.
		point = new PerformancePoint2DMep( currentTime,  retFieldInteger, cntOs, cntChassis, cntServer,cntSwitch, cntVm );
		
		return point;
	}
	
	/**
	 * Computes the same weighted sum as getMepPoint from the same group counts and formats it with
	 * each count on its own tab-indented line.
	 */
	@SuppressWarnings("restriction")
	public String getMepsSummary(){
		int retFieldInteger;
		String summary = null;
		
		if( !isFetcherReady)
			return null;
		
		int cntChassis = getChassis();
		int cntOs = getOS();
		int cntSwitch = getSwitch();
		
		int[] cnt = new int[2];
		getServer( cnt );
		int cntServer = cnt[0]; //Physical servers
		int cntVm = cnt[1]; //Virtual servers
		
		retFieldInteger = cntChassis * chassisFactor + (cntServer + cntVm) * vmFactor
				+ cntOs * guestOSFactor + cntSwitch*switchFactor; 
		
		StringBuilder reStr = new StringBuilder();
		reStr.append( "Managed endpoints" );
		reStr.append( "\n\tWeighted Sum = " );
		reStr.append( retFieldInteger );
		reStr.append( "\n\tChassis: " );
		reStr.append( cntChassis );
		reStr.append( "\n\tSwitch: " );
		reStr.append( cntSwitch );
		reStr.append( "\n\tServer: " );
		reStr.append( cntServer );
		reStr.append( "\n\tVirtual Server: " );
		reStr.append( cntVm );
		reStr.append( "\n\tOperating System: " );
		reStr.append( cntOs );
		
		summary = reStr.toString();
		
		return summary;
	}
	
	/**
	 * Joins the OLD/NEW comparisons for each kind under plain headers; each section already ends
	 * in a newline, so the next header starts its own line. It walks every element of each kind as
	 * well as reading the group counts.
	 */
	public String getMepsSummary_d(){
		String summary = null;
		
		if( !isFetcherReady)
			return null;
		
		StringBuilder chassisInfo = getManagedChassis();
		StringBuilder vmAndPhysicalServerInfo[] = getManagedVMAndPhysicalServer();
		StringBuilder osInfo = getManagedOS();
		StringBuilder switchInfo = getManagedSwitch();
		StringBuilder strRes = new StringBuilder();
		
		strRes.append( "Managed endpoints" );
		strRes.append( "\nChassis\n" );
		strRes.append(chassisInfo);
		strRes.append( "Switch\n" );
		strRes.append(switchInfo);
		strRes.append( "Physical server\n" );
		strRes.append( vmAndPhysicalServerInfo[0] );
		strRes.append( "Virtual server\n" );
		strRes.append( vmAndPhysicalServerInfo[1] );
		strRes.append( "OS\n" );
		strRes.append(osInfo);
		
		summary = strRes.toString();
		
		return summary;
	}
	
}
