package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.logger.FlightRecorder;
import com.ibm.itme.datamgmt.persistance.PersistenceManager;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.states.DiscoveryPending;
import com.ibm.itme.datamgmt.states.StateController;
import com.ibm.itme.datamgmt.states.StateGenerator;
import com.ibm.itme.datamgmt.states.Unmanaged;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapperFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * <code>DataModel</code> is a container of chassis objects.  The class is a
 * collection of chassis or other manageable element objects with convenience
 * methods for adding/removing objects and searching for objects by common
 * fields like UUID and IP Address.  Additionally, this class contains a
 * list of discovered but unmanaged chassis and a list of other devices.
 */
public class DataModel extends DataCollection {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	private DataCollection unmanaged;
	private DataCollection other;
    /**
     * Bumped on every replacement of the unmanaged collection so callers can tell whether a list
     * they read earlier is stale. The other-devices list has no such counter.
     */
    private long unmanagedVersion = 1;
	
	public DataModel() {
		super();
		unmanaged = new DataCollection();
		other = new DataCollection();
	}
	
	public long getUnmanagedVersion() {
	    return unmanagedVersion;
	}
		
	/**
	 * Writes the managed contents first, then the unmanaged chassis nested one tab deeper, and in
	 * verbose mode any recorded trace data.
	 */
	public void printXML(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
		super.printXML(tabs, cliContext, verbose);
		
        Writer out = cliContext.getStdout();
		
		// Unmanaged Chassis
		out.write(tabs);
		out.write("<Unmanaged>\n");
		unmanaged.printXML(tabs + "\t", cliContext, verbose);
		out.write(tabs);
		out.write("</Unmanaged>\n");
				
        if (verbose) {
            // Dump the tracedata if this is a verbose request, though
            // only if there is something to dump.
            if (!FlightRecorder.getFlightRecorder().isEmpty()) {
                out.write(tabs);
                out.write("<Tracedata>\n");

                // Include some tracedata in the response for diagnostic purposes.
                out.write(FlightRecorder.getFlightRecorder(1000).dump());

                out.write(tabs);
                out.write("</Tracedata>\n");
            }
        }
	}

	/**
	 * Retrieves the first IP address of each unmanaged chassis, skipping
	 * addresses equal to the empty string.
	 * 
	 * @return the IP addresses
	 */
	public List<String> getManageableIPs() {
		// Entries with an empty first address are skipped, so the result can be shorter than the
		// number of unmanaged chassis. A chassis with no addresses at all makes get(0) throw.
		List<String> ips = new Vector<String>();
		for (AbstractCollectionDataObject object : unmanaged) {
			if (object instanceof Chassis) {
				Chassis chassis = (Chassis)object;
				String ip = chassis.getIPs().get(0);
				if (!ip.equalsIgnoreCase("")) {
					ips.add(ip);
				}
			}
		}
		return ips;
	}
	
	/**
	 * Convenience method to retrieve the local FRM.
	 * 
	 * @return the local FRM
	 */
	public LogicalFRM getLocalFRM() {
	    return ChassisDataService.getInstance().getLocalFRM();
	}

	/**
	 * Uses UUID to fetch Chassis object.
	 * 
	 * @param uuID
	 * @return the chassis associated with the UUID
	 * @throws FRMDataMgmtException 
	 */
	public Chassis getChassisByUUID(String uuID) throws FRMDataMgmtException {
		// getByUUID also searches the unmanaged and other lists, so the match may be an unmanaged
		// chassis. A match that is not a Chassis is treated the same as no match.
		AbstractCollectionDataObject chassis = null;
		chassis = this.getByUUID(uuID);
		// Confirm we have an Chassis object.
		if (!(chassis instanceof Chassis)) {
              throw new FRMDataMgmtException("No chassis matched the provided UUID");
        }
		return (Chassis)chassis;
	}
	
	
	/**
	 * Convenience method to retrieve the collection of unmanaged
	 * chassis.
	 * 
	 * @return the collection of discovered, but unmanged chassis
	 * 
	 * @deprecated Use {@link #getUnmanagedChassisList()} 
	 */
	@Deprecated
	public DataCollection getUnmanagedChassis() {
		return this.unmanaged;
	}
		
	/**
	 * Convenience method to retrieve the collection of unmanaged
	 * chassis as a list.
	 * 
	 * @return the collection of discovered, but unmanged chassis
	 */
	
	public List<Chassis> getUnmanagedChassisList() {
		// Copies into a fresh list so callers can iterate or modify it without touching the model.
		// Every unmanaged entry is assumed to be a Chassis; anything else fails the cast.
		DataCollection unmanaged = this.unmanaged;
		List<Chassis> cl = new ArrayList<Chassis>();	
		for (AbstractCollectionDataObject acdo : unmanaged) {
			cl.add((Chassis)acdo);			
		}
		return cl;
	}
	
    /**
     * Count the number of unmanaged systems in state DiscoveryPending.
     * 
     * @return The number of objects in DiscoveryPending
     */
    public int getDiscoveryPendingCount() {
        int count = 0;
        
        // Assumes every unmanaged chassis holds a StateController; any other state object makes
        // the cast fail.
        for (Chassis c : getUnmanagedChassisList()) {
            StateController stateCon = (StateController)c.getChassisStateObject();        
            if (stateCon.getState() instanceof DiscoveryPending) {
                count++;
            }
        }
        
        return count;
    }
	
	/**
	 * The local FRM's collection is rebuilt and swapped in rather than edited in place, so readers
	 * holding the old collection never see it change under them.
	 */
	public synchronized void moveChassisToManaged(Chassis chassis) {
		// remove tries managed, then unmanaged, then other, and stops at the first list that held
		// the chassis.
		remove(chassis);
        LogicalFRM localFRM = getLocalFRM();

        DataCollection newManagedList = new DataCollection();
        newManagedList.addAll(localFRM.getDataCollection());
		newManagedList.add(chassis);
		localFRM.setDataCollection(newManagedList);

		// Persist this
		PersistenceManager pmanager = PersistenceManager.getInstance();
		// Persistence failures are swallowed, so the in-memory move stands even when the persisted
		// copy is not updated.
		try {
			pmanager.persistObject(chassis);
		} catch (FRMDataMgmtException e) {
			
		}
		
		// The service agent is registered again only when the local FRM is not in CMM-direct mode.
		if (!localFRM.isCMMDirect()) {
		    ITMEDataMgmtPlugin.getDefault().registerServiceAgent();
		}
	}
	
	/**
	 * Does nothing unless the chassis currently sits directly under a LogicalFRM. The FRM's
	 * collection is swapped for a copy without the chassis, then the chassis joins the unmanaged
	 * list.
	 */
	public synchronized void moveChassisToUnmanaged(Chassis chassis) {
        
        if (!(chassis.getParent() instanceof LogicalFRM))
            return;
        
        LogicalFRM fsm = (LogicalFRM) chassis.getParent();
        
        DataCollection newManagedList = new DataCollection();
        newManagedList.addAll(fsm.getDataCollection());
        newManagedList.remove(chassis);
        fsm.setDataCollection(newManagedList);

		addUnmanagedChassis(chassis);
		chassis.unmanaged();
        
		PersistenceManager pmanager = PersistenceManager.getInstance();
		try {
			pmanager.persistObject(chassis);
		} catch (FRMDataMgmtException e) {
			
		}

		if(!fsm.isCMMDirect())
		{
		    ITMEDataMgmtPlugin.getDefault().registerServiceAgent();
		}
	}
	
	
	/**
	 * Builds a new unmanaged list from the incoming chassis, so unmanaged chassis missing from the
	 * input are dropped. Incoming chassis without a UUID are discarded first. Returns true if any
	 * entry was refreshed or added; removals alone return false, though the version is still
	 * bumped.
	 */
	public synchronized boolean refreshUnmanagedList(List<Chassis> newUnmanagedChassis){
        
	    newUnmanagedChassis = filterDuplicatesFromList(newUnmanagedChassis);
	    
	    boolean changed = false;
	    
	    DataCollection unmanagedList = new DataCollection();
	    
	    Chassis existingChassis = null;
	    
        for (Chassis chassis : newUnmanagedChassis) {
            logger.fine("Incoming chassis " + chassis.getIPs() + chassis.getUUID());

            // Lookup is keyed on the incoming chassis, so the existing object is kept and updated
            // in place and its identity and state controller survive the refresh.
            existingChassis = (Chassis) unmanaged.get(chassis);
            if(existingChassis != null){
                //only refresh fields while the incoming chassis is in the Unmanaged state
                if (chassis.getChassisStateObject()instanceof StateController && ((StateController)chassis.getChassisStateObject()).getState() instanceof Unmanaged){
                    logger.fine("Resetting feilds");
                    existingChassis.setEnclosureMTM(chassis.getEnclosureMTM());
                    existingChassis.setSerialNumber(chassis.getSerialNumber());
                    existingChassis.setMMName(chassis.getMMName());
                    existingChassis.setFirmwareSupport(chassis.getFirmwareSupport());
                    existingChassis.resetIPs(chassis.getIPs());
                    
                    if (chassis.getME() != null){
                        existingChassis.setME(chassis.getME());                
                    }
                    changed = true;
                }
                unmanagedList.add(existingChassis);
            }else{
                    // A chassis that is already in the managed part of the model is left out of
                    // the unmanaged list rather than duplicated there.
                    existingChassis = (Chassis) get(chassis);
                    if(existingChassis == null) { //avoid overwriting
                            StateController controller = new StateController();

                        StateGenerator generator = new StateGenerator(chassis, ChassisDataService.getInstance(), this, controller);
                        generator.getUnmanagedState();
                        chassis.setChassisStateObject(controller);
                            unmanagedList.add(chassis);
                        changed = true;
                    }
            }
        }
        // The new list replaces the old one with a single assignment, so readers see either the
        // whole old list or the whole new one.
        unmanaged = unmanagedList;
        unmanagedVersion++;
	    
        return changed;
    }
	
	
	
	/**
	 * Convenience method to check for and remove duplicates in the incoming
	 * <code>List</code> of <code>Chassis</code> objects.
	 * @param chassisList
	 * @return the chassis with a UUID, without duplicates
	 */
	private List<Chassis> filterDuplicatesFromList(List<Chassis> chassisList){
	    List<Chassis> newChassisList = new ArrayList<Chassis>();
	    boolean found = false;
	    for(Chassis chassis:chassisList){
	        if (chassis.getUUID() == null) {
	            logger.fine("Chassis does not have a UUID: " + chassis);
	            continue;
	        }
	        
	        for (Chassis chassisNewList:newChassisList){
                if (chassisNewList.getUUID() == null) {
                    logger.fine("New Chassis does not have a UUID: "
                            + chassisNewList);
                    continue;
                }
	            
                if (chassis.getUUID().equalsIgnoreCase(chassisNewList.getUUID())){
                      //update the chassis ME in case it has values (like Location) populated that are not in the list 
                      if (chassis.getME() != null){
                        chassisNewList.setME(chassis.getME());                
                      }
                    found = true;
                    logger.fine("dup chassis" + chassis);
                }
            }
            
            if (!found){
            	newChassisList.add(chassis);
            }
            else
            {
            	// Resets the flag so the next incoming chassis starts with no match.
            	found = false;
            }
	    }
	    return newChassisList;
	}
	
	
	
	/**
	 * This method is used to replace the current FSM list with the given FSM
	 * list.  If a FSM being added matches in IP address with an FSM currently
	 * in the model, then the FSM being added is discarded and the existing FSM
	 * remains in the list with the new version.
	 * 
	 * @param newFSMList
	 * @return false; changes are not tracked.
	 */
	public synchronized boolean refreshFSMList(List<LogicalFRM> newFSMList){
		boolean changed = false;
		List<Chassis> siblingChassis = new Vector<Chassis>();
		
		// For holding new FSMs.
		DataCollection fsms = new DataCollection();
		LogicalFRM localFRM = this.getLocalFRM();
		fsms.add(localFRM);
				
		for (LogicalFRM fsm : newFSMList) {
			
		    // Read from the incoming FSM before it may be swapped for the existing object, so the
		    // SLP sibling list of the new report is used.
		    siblingChassis = fsm.getSLPSiblingChassis();
		    
			AbstractCollectionDataObject object = getByIP(fsm.getIP());
			if (object != null && object instanceof LogicalFRM) {
				
				// Ignore anything that matched the locally managed collection.
				if (((LogicalFRM)object).isLocal()) {
					continue;
				}
				//overwrite the version
				((LogicalFRM)object).setVersion(fsm.getVersion());
				fsm = (LogicalFRM)object;

			}
				
			Chassis existingChassis;
			
			/**
			 * Deal with any chassis sibling to the fsm.
			 * If the chassis is in the unmanaged list
			 * then remove it from this list and move it to the fsm list.
			 * If it is any other service board,
			 * then add it to the fsm list (if not already in the new fsm list)
			 */
			
			DataCollection newCollection = new DataCollection();
			
			for (Chassis chassis:siblingChassis){
				existingChassis = (Chassis)unmanaged.get(chassis);
				if(existingChassis!=null){
					// this chassis is in the unmanaged list.
					removeUnmanagedChassis(existingChassis);
					logger.fine("Adding existingChassis to managed " + existingChassis.getIPs());
					newCollection.add(existingChassis);
					
					StateController controller = (StateController)existingChassis.getChassisStateObject();
					StateGenerator generator = new StateGenerator(existingChassis, ChassisDataService.getInstance(), this, controller);
					generator.getUnmanagedState();
					existingChassis.setStatus(ChassisStatus.State.SIBLING_MANAGED,ChassisStatus.Status.SIBLING_MANAGED,null);
				}else{
					
					// this chassis is either in a managed fsm... or, not in the model.
					
					if (fsms.get(chassis)==null){
						//chassis not in managed fsm list
						
						Chassis existingSBChassis = (Chassis)get(chassis);
						if (existingSBChassis!=null){
						    logger.fine("SB chassis in model " + existingSBChassis);
						    chassis = existingSBChassis;
						}
						
						newCollection.add(chassis);

						StateController controller = (StateController)chassis.getChassisStateObject();
						StateGenerator generator = new StateGenerator(chassis, ChassisDataService.getInstance(), this, controller);
						generator.getUnmanagedState();
						chassis.setStatus(ChassisStatus.State.SIBLING_MANAGED,ChassisStatus.Status.SIBLING_MANAGED,null);
					}
				}
			}
			
			newCollection.setParent(fsm);
			
			fsm.setDataCollection(newCollection);
			
			fsms.add(fsm);
		}
		
		// Only the backing data is replaced; fsms itself is discarded.
		this.data = fsms.data;
		
		return changed;
	}
	
	/**
	 * Retrieves the list of non-chassis elements that can have IP addresses.
	 * 
	 * @return non-chassis elements with IP addresses
	 */
	public DataCollection getOtherDevices() {
		return this.other;
	}
	
	
	/**
	 * Convenience method to retrieve the collection of locally managed
	 * chassis.
	 * 
	 * @return the collection of local chassis, or null if there is no local FRM
	 * 
	 * @deprecated Use {@link #getLocalFRM()} instead.
	 */
	@Deprecated
	public synchronized DataCollection getLocallyManagedChassis() {
		LogicalFRM localFRM = this.getLocalFRM();
		if (localFRM == null) {
			return null;
		}

		return localFRM.getDataCollection();
	}
	
	/**
	 * Create a list of managed Chassis objects and return the list.
	 * 
	 * @return List<Chassis>
	 */
	@Deprecated
	public Collection<Chassis> getManagedChassis(){
		 Collection<Chassis> chassisList = new ArrayList<Chassis>();
		 
		 LogicalFRM localFRM = this.getLocalFRM();
		 
		 if(localFRM != null){
			 chassisList = localFRM.getManagedChassis();
		 }
		 
		 return chassisList;
		
	}
		
	/**
	* Returns whether the specified <code>Chassis</code> object is
	* in the unmanaged list.
	* @param chassis
	* @return true if chassis is in the unmanaged list
	*/
	public synchronized boolean isUnmanaged(Chassis chassis) {
			if(this.unmanaged.get(chassis) != null)
				return true;
			else
				return false;
	}
	
	/**
	* Returns whether another device is discovered.
	* @param device
	* @return true if the device is in the other list
	*/
	public boolean isContainedInOtherDevices(AbstractNetworkedCollectionDataObject device) {
		DataCollection other = this.other;
		if(other.get(device)!=null){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	* Returns whether the specified <code>Chassis</code> object is
	* in the local list.
	* @param chassis
	* @return true if chassis is in the locally managed list
	*/
	public boolean isLocallyManaged(Chassis chassis) {
	// Throws NullPointerException when there is no local FRM, unlike getLocallyManagedChassis,
	// which returns null.
	DataCollection collection = this.getLocalFRM().getDataCollection();
	if (collection.get(chassis) == null)
	{
		return false;
	}

	return true;
	
	}

	
	/**
	 * Find an FSM LogicalFRM object with a matching ME UUID.
	 * @param uuid, the service board UUID of the FSM ME object. The iMM Server
	 * System UUID or the Chassis system board UUID.
	 * @return an FSM LogicalFRM object, or null. 
	 */
	public LogicalFRM getByServerSystemBoardUUID(String uuid){
    	// Assumes every top-level entry is a LogicalFRM. Compares with case-sensitive equals and
    	// returns the first match.
    	LogicalFRM frm;
    	String frmUUID;
    	for (AbstractCollectionDataObject object:data){
        	frm = (LogicalFRM)object;
        	frmUUID = frm.getServerUUID();
        	if (frmUUID != null && frmUUID.equals(uuid)){
        		return frm;	
        	}
    	}
    	return null;
    }

	
	
    /**
     * Remove the chassis from the unmanaged list.
     * @param chassis
     */
    public synchronized void removeUnmanagedChassis(Chassis chassis){

        // Copy-then-swap, matching the other unmanaged-list updates; removes every entry equal to
        // the chassis, not only the first.
        DataCollection newUnmanaged = new DataCollection();
        
        for (AbstractCollectionDataObject object:unmanaged){
            if (!object.equals(chassis)){
            	newUnmanaged.add(object);
            }
        }
        unmanaged = newUnmanaged;
        unmanagedVersion++;
                	
    }
    
    
    /**
     * Add the chassis to the unmanaged list.
     * @param chassis
     */
    public synchronized void addUnmanagedChassis(Chassis chassis){

        // Does not check for an existing equal entry, so adding a chassis twice stores it twice.
        DataCollection newUnmanaged = new DataCollection();
        
        for (AbstractCollectionDataObject object:unmanaged){
            newUnmanaged.add(object);
        }
        newUnmanaged.add(chassis);
        unmanaged = newUnmanaged;
        unmanagedVersion++;
    }
    
    
	@Override
	public synchronized AbstractCollectionDataObject get(IManageableElement element) {
		AbstractCollectionDataObject object = super.get(element);
		
		if(object == null){
			//look in unmanaged if not found in managed
			object = this.unmanaged.get(element);
		
		}
		
		return object;
	}

	@Override
	public synchronized AbstractCollectionDataObject get(String id) {
		AbstractCollectionDataObject object = super.get(id);
		if(object == null){
			//look in unmanaged if not found in managed
			object = this.unmanaged.get(id);
		}
		return object;
	}

	@Override
	public synchronized AbstractCollectionDataObject get(AbstractCollectionDataObject object) {
		AbstractCollectionDataObject dataObject = super.get(object);
		if(dataObject == null){
			//look in unmanaged if not found in managed
			dataObject = this.unmanaged.get(object);
		}
		return dataObject;
	}

	@Override
	public AbstractCollectionDataObject getByUUID(String uuid) {
		AbstractCollectionDataObject object = super.getByUUID(uuid);
		
		if(object == null){
			//look in unmanaged if not found in managed
			object = this.unmanaged.getByUUID(uuid);
			
			if(object == null){
				//look in discovered if not in managed or unmanaged
				object = this.other.getByUUID(uuid);
			}
		}
		
		return object;
	}

	@Override
	public List<AbstractCollectionDataObject> getType(String resourceType) {
		//return results from all three lists
		List<AbstractCollectionDataObject> objects = new ArrayList<AbstractCollectionDataObject>();
		
		objects.addAll(super.getType(resourceType));
		objects.addAll(this.unmanaged.getType(resourceType));
		objects.addAll(this.other.getType(resourceType));
		
		return objects;
	}

	
	@Override
	public synchronized boolean remove(Object object) {
		boolean updated = false;

		DataCollection collection = shallowClone();
		if (collection.remove(object)) {
			// Success so update model.
			this.data = collection.data;
			updated = true;
		}

		else {
			// Remove the object from the next list.
			collection = this.unmanaged.shallowClone();
			if (collection.remove(object)) {
				this.unmanaged = collection;
                unmanagedVersion++;
				updated = true;
			}

			else {			
				// Remove the object from the next list.
				collection = this.other.shallowClone();
				if (collection.remove(object)) {
					this.other = collection;
					updated = true;
				}
			}
		}

		return updated;
	}

	/**
	 * Get all the managed and unmanaged chassis. Exclude the chassis that
	 * belong to the local FRM.
	 * 
	 * 
	 * @return A DataCollection of Chassis objects.
	 */
	public DataCollection getUnmonitordChassis() {

		// Get all the unmanaged chassis.
		DataCollection collection = unmanaged.shallowClone();

		// Iterate over FRM objects adding chassis to the collection.
		LogicalFRM frm;
		// Assumes every top-level entry is a LogicalFRM. The result holds the unmanaged chassis
		// plus the chassis of every remote FSM.
		for (AbstractCollectionDataObject object : data) {
			frm = (LogicalFRM) object;
			// If not local, add any managed chassis.
			if (!frm.equals(getLocalFRM())) {
				collection.addAll(frm.data);
			}

		}
		return collection;

	}
	
	/**
	 * Convenience method to retrieve the managed chassis list in JSON format.
	 * 
	 * @return JSONArray of managed chassis
	 */
	public JSONArray getManagedLiteListJson() {
		return getLiteListJson(getLocalFRM().getManagedChassis());
	}

	/**
	 * Convenience method to retrieve the unmanaged chassis list in JSON format.
	 * 
	 * @return JSONArray of unmanaged chassis
	 */
	public JSONArray getUnmanagedLiteListJson() {
		return getLiteListJson(getUnmanagedChassisList());
	}


	/**
	 * A failed put is only logged; the partly filled object is still added, so the array always
	 * has one entry per chassis.
	 */
	private JSONArray getLiteListJson(List<Chassis> list) {
		String errorString = null;
		JSONArray jChassisArray = new JSONArray();
		for (Chassis chassis : list) {
			JSONObject jChassis = new JSONObject();
			try {
				jChassis.put("uri", chassis.getUri());
				jChassis.put("dataHandle", chassis.getCreationTimeStamp());
				jChassis.put("uuid", chassis.getSystemBoardUUID());
				jChassis.put("displayName", chassis.getDisplayName());
			} catch (JSONException e) {
				errorString = "json exception in list view put.";
				logger.warning(errorString);
			}
			jChassisArray.add(jChassis);
		}
		return jChassisArray;
	
	}
	
	
	/**
	 * Attempts to associate any discovered SCUs in the model with the SSS
	 * that is located in the passed in element.
	 * 
	 * @param element the manageable element containing the SSS
	 * 
	 * @return the list of SCUs that were associated with the SSS MEP
	 */
	public List<SCU> associateSSS(IManageableElement element) {
		logger.fine("attempting to associate SSS with a SCU.  IManageableElement: " + element);
		List<IManageableElement> SPElementList = MesUtilities.getRelatedElements(element, "contains", "StoragePlatform", false);
		List<String>uuids = new ArrayList<String>();
		List<SCU> matchingScuList = new ArrayList<SCU>();
		for (IManageableElement sp:SPElementList){
			String uuid = ManageableElementWrapperFactory.wrap(sp).getUUID();
			if(uuid != null){
				// Hyphens are stripped so the UUID can be compared with SCU UUIDs, which are
				// matched with case-sensitive equals.
				uuid=uuid.replaceAll("-", "");
				uuids.add(uuid);
			}
		}

		// get a list of SCUs from the model.
		
		List<AbstractCollectionDataObject> scuList = this.getType("StorageControlUnit");

		// check if there are matching SCUs in our list; take the first match per UUID.
		for (String elementUUID:uuids){
			logger.fine("Checking if SCU with UUID: " + elementUUID + " was discovered");
			for (AbstractCollectionDataObject dataObject:scuList){
				// Takes the first matching SCU per UUID; the same SCU can be added twice if two
				// storage platforms share a UUID.
				if (elementUUID != null && elementUUID.equals(dataObject.getUUID())){
					matchingScuList.add((SCU)dataObject);
					break;
				}
			}
		}

		// update the ME (mep) for the SCUs.
		// Do not update mtums or start management!

		for (SCU scu:matchingScuList){
			// Only the storage subsystem MEP is set here.
			scu.setStorageSubsystemMep(element);
		}
		return matchingScuList;	
	}
	
	
	/** 
	 * Resets the management ME of every SCU whose storage subsystem GUID
	 * contains the given GUID.
	 * @param GUID
	 * @return the SCUs that were reset
	 */
	
	public List<SCU> unassociateSSS(String GUID) {
		logger.fine("attempting to unassociate SCU with a prediscover SCU. GUID:" + GUID);
		List<SCU> matchingScuList = new ArrayList<SCU>();
		

		// get a list of SCUs from the model.
		
		List<AbstractCollectionDataObject> scuList = this.getType("StorageControlUnit");

		// check if there are matching SCUs in our list.
		for(AbstractCollectionDataObject contained:scuList){
			SCU scu = (SCU)contained;
			// Substring match, so one short GUID can reset several SCUs. A null GUID makes
			// contains throw once any SCU has a subsystem GUID.
			if (scu.getStorageSubsystemGUID() != null && scu.getStorageSubsystemGUID().contains(GUID) ){
				logger.warning("sss guid " + scu.getStorageSubsystemGUID());
				matchingScuList.add(scu);
			}
		}

		// reset the mgmt ME (mep) for the SCUs.
	
		for (SCU scu:matchingScuList){
			scu.resetMgmtME();
		}
		return matchingScuList;
			

	}
	
	
	@Override
	public AbstractNetworkedCollectionDataObject getByIP(String ip) {
	    // Falls back to unmanaged only; the other-devices list is not searched by IP.
	    AbstractNetworkedCollectionDataObject ancdo = super.getByIP(ip);
	    
	    if (ancdo == null) {
	        ancdo = unmanaged.getByIP(ip);
	    }
	    
	    return ancdo;
	}
	
	
	
}
