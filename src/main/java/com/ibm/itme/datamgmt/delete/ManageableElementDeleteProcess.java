package com.ibm.itme.datamgmt.delete;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.logger.FlightRecorder;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.states.State;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class manages a couple of delete management services.  It accepts a
 * List of elements to delete and watches to make sure all elements have been
 * removed from the system.  Additionally, it also times the deletion to
 * make sure the deletes are finished in a reasonable amount of time.
 * 
 */
public class ManageableElementDeleteProcess implements IManageableElementDeleteProcess,
ResourceCachingListener {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Acme Systems, \n" +
        "(C) COPYRIGHT 2012\n" +
        "All Rights Reserved. US Government Users" +
        " restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP" +
        " Schedule Contract with Acme Systems.\n" +
        "\n\n";
	
	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/**
	 * Timer that tracks the undeleted manageable elements and times out the list 
	 * if an element does not get resolved in the expected amount of time.
	 * 
	 */
	protected class DeleteTimer implements Runnable {
		
		/**
		 * Total time in milliseconds allotted for stopping all objects.
		 */
		private final long timeout = 300000L;
		
		private ManageableElementDeleteProcess process;
		
		/**
		 * Constructor
		 * 
		 * @param process reference to the ManageableElementDeleteProcess we are working with.
		 */
		public DeleteTimer(ManageableElementDeleteProcess process) {
			this.process = process;
		}
	
		/**
		 * Run method for the thread.
		 * 
		 * <p>Periodically check the undeleted element list to see if there is any
		 * element still on it.  If the list is empty, we are done.  If not, sleep
		 * for a short amount of time and check again.  If the amount of time 
		 * we expect to have elements removed in has elapsed, then issue a warning 
		 * and notify state object that there is an issue.</p>
		 * 
		 * <p>Latency for removing from the list periodically will be in the checking
		 * time.  In other words, if we run out of checks and give up, we may need 
		 * to check one more time to see if it removed the last element before it
		 * finally beat us and removed it via a notification.</p>
		 */
		public void run() {
			
			if ( logger.isLoggable(Level.FINE) ) {
				logger.fine("Timer started");
			}
			
			long sleepTime = 10000;
			// With a 300000 ms timeout and a 10000 ms sleep this gives 30 checks, about five
			// minutes in all.
			int sleepCycles = (int)(timeout / sleepTime);
			// set an object monitor to use for the wait()
    		Object myMonitor = new Object();
			
			for (int i = 0; i < sleepCycles; i++) {
				// wait() needs the monitor to be held; nothing ever notifies this private object,
				// so the wait is simply a timed sleep of sleepTime.
				synchronized (myMonitor) {
					try {
						myMonitor.wait(sleepTime);
					}
					catch (InterruptedException e) {
						if ( logger.isLoggable(Level.SEVERE) ) {
			                logger.logp(Level.SEVERE, this.getClass().getName(),
			                        "run()",
			                        "The timer was interrupted before timeout reached.  " +
			                        "Could have an early failure in unmanage!", e
			                        );
			        	}
					}
				}
				// EXIT EARLY if the list is empty
				Collection<Deleting> c = process.undeleted.values();

				Iterator<Deleting> itr = c.iterator();
				
				while (itr.hasNext()) {
					Deleting delete = itr.next();
					if ( logger.isLoggable(Level.FINE) ) {
						logger.fine("Checking to see if " + delete + " was removed.");
					}
					
					// If elementService is null, isDeleted() is always false, so only removal
					// notices can empty the list.
					if (ManageableElementDeleteProcess.this.isDeleted(delete.getGuid()) == false) {
						if ( logger.isLoggable(Level.FINE) ) {
							logger.fine("Not removed yet: " + delete);
						}
					} else {
						// element may have been removed from our list but we missed in notification
						if ( logger.isLoggable(Level.WARNING) ) {
							logger.warning("Element was removed but we may not have been notified! " + delete);
						}
						
						// A removal notice may have already taken this entry on a pool thread, so
						// a null result here is expected and only logged.
						if (process.undeleted.remove(delete.getGuid()) == null) {
							if ( logger.isLoggable(Level.INFO) ) {
								logger.info("Could not remove " + delete + " from tracking list.  May have been removed by other thread.");
							}
						}
					}
				}
				
				if (process.undeleted.isEmpty()) {
                    logger.fine("Stopping timer early, list is empty.");
                    // unregister() checks and clears the registered flag under the monitor, so
                    // when this thread and a removal notice both find the map empty, only one of
                    // them deregisters and reports the children as deleted.
                    process.unregister();
					return;
				}
				
			}
			if ( logger.isLoggable(Level.FINE) ) {
				logger.fine("Timer stopped");
			}
			
			// This runs only after all cycles pass with entries left; the early exit above returns
			// before it, so delayExpired() and childrenDeleted() are never both reported by the
			// timer.
			process.timerStopped();
		}
	}
    
    /**
     * Service used to look up elements by GUID.
     */
    private IManageableElementService elementService;

	/**
     * Thread pool executor for some of the methods.
     */
	private ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(5);
	
	private Chassis chassis;
	
	private boolean registered;
	
	protected ConcurrentHashMap<String, Deleting> undeleted;

	/**
	 * Constructor
	 */
	protected ManageableElementDeleteProcess(Chassis chassis) {
		this.chassis = chassis;
		this.registered = false;
		this.undeleted = new ConcurrentHashMap<String, Deleting>();
		this.elementService = null;
	}
	
    protected ManageableElementDeleteProcess(Chassis chassis, IManageableElementService elementService) {
        this.chassis = chassis;
        this.registered = false;
        this.undeleted = new ConcurrentHashMap<String, Deleting>();
        this.elementService = elementService;
    }
	
	/**
	 * Constructor
	 * 
	 * @param chassis
	 * @param elements
	 * @throws FRMDataMgmtException 
	 */
	public ManageableElementDeleteProcess(Chassis chassis, List<IManageableElement> elements) throws FRMDataMgmtException {
		this.chassis = chassis;
		this.registered = false;
		this.undeleted = new ConcurrentHashMap<String, Deleting>();
		this.elementService = USMSManageableElementService.getInstance();
		
		// Deletes are issued from inside the constructor, so the listener may get notices before
		// construction ends.
		delete(elements);
	}
    
    /**
     * @return Map of GUIDs and their associated information that can be
     * marshalled into an xml report.
     */
    public ConcurrentHashMap<String, Deleting> getUndeletedElementInformation() {
        // The live map is returned, not a copy, so callers see entries vanish as removal notices
        // arrive and can change the tracking state themselves.
        return this.undeleted;
    }
	
	/**
	 * Issue deletes for the deletable elements and monitor their removal.
	 * 
	 * <p>Note that a list of
     * manageable elements are not removed until the resource caching
     * service notifies us that the item has been removed.</p>
	 * 
	 * @param deletables list to issue deletes for.
	 * @throws FRMDataMgmtException if there are delete related errors.
	 */
	private void delete(List<IManageableElement> deletables) throws FRMDataMgmtException {
	
		if ( logger.isLoggable(Level.INFO) ) {
			logger.info("Attempting to delete " + deletables.size() + 
					" objects.  Not all may be deletable.");
		}
		
		List<IManageableElement> deleteable = removeUndeleteable(deletables);
		
		if ( logger.isLoggable(Level.INFO) ) {
            logger.info("Deleteable elements: " + deleteable);
        }
		
		// if all elements have already been removed, notify!
		if (deleteable.isEmpty()) {
		    // With nothing to delete, the state object is told right away and no listener or timer
		    // is set up.
		    allElementsDeleted();
		} else {
        
            // Register a listener for all our delete items before we start issuing deletes!
			logger.fine("Register with RCS service for types we're deleting.");
		    try {
                // The listener is registered before any delete is issued, so a removal notice that
                // arrives quickly is not lost.
                registerForElements(deleteable);
                // keep track of listening - so we can unregister as appropriate
                this.registered = true;
            } catch (ResourceCachingException e) {
                // When registration fails, the deletes below are still issued, and the caller then
                // gets DELETE_ISSUED_NO_MONITORING instead of a timer.
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(),
                            "delete(List<IManageableElement>)",
                            "Unable to register listener for " +
                            "element types.  Exception given.", e);
                }
            }
		    
			logger.fine("Issue deletes.");
		    // delete all at once
		    deleteElements(deleteable);
		    
		    // start a timer
		    if (registered) {
			    this.startTimer();
		    } else {
		        throw new FRMDataMgmtException("DELETE_ISSUED_NO_MONITORING");
		    }
		}
	}
	
	/**
	 * Register with the RCS service for cache entries for the resources we
	 * are going to issue a delete for.
	 * 
	 * <p>Build a resource filter for each resouce type for which we have
     * elements to delete.  Register for any changes in those resource types
     * but record the changes for the particular guids we had in the filter.</p>
	 * 
	 * @param deletables
	 * @throws ResourceCachingException
	 */
	private void registerForElements(List<IManageableElement> deletables) 
            throws ResourceCachingException {
	    
        // set up the resource filters to watch our guids
	    Map<String, ResourceFilter> filters = new HashMap<String, ResourceFilter>();
        // One filter is kept per resource type; later GUIDs of the same type are added to the
        // filter made by the first one.
        for (IManageableElement element : deletables) {
            long oid = element.getObjectID();
            String guid = element.getGUID();
            String resType = element.getResourceType();
            
            // get filter for this resource type
            ResourceFilter filter = filters.get(resType);
            if (filter != null) {
            	if ( logger.isLoggable(Level.FINE) ) {
            		logger.fine("Adding to filter, OID: " + oid + " GUID: " + guid + 
                            " resource type: " + resType);
            	}
                filter.addResourceId(guid);
            } else {
            	if ( logger.isLoggable(Level.FINE) ) {
            		logger.fine("Registering for resource type: " + resType +
                            " for OID: " + oid + " and GUID: " + guid);
            	}
                filter = new ResourceFilter(guid, resType);
                filters.put(resType, filter);
            }
        }
        
        ResourceListCriteria criteria = new ResourceListCriteria();
        // The empty array only gives toArray the element type; a new array of the right size is
        // returned.
        ResourceFilter[] fs = new ResourceFilter[0];
        fs = filters.values().toArray(fs);
        criteria.setResourceFilters(fs);
        
        logger.fine("Registering criteria");
        BaseResourceCachingService srv = BaseResourceCachingService.getInstance();
        srv.registerListener(this, criteria, 2);
        
	}
	
	/**
	 * Unregister our listener with the resource caching service.
	 */
	protected synchronized void unregister() {
		// The registered flag makes this run once; later calls from the timer or other notices do
		// nothing.
		if (this.registered) {
			this.registered = false;
			
	    	BaseResourceCachingService srv = BaseResourceCachingService.getInstance();
	    	try {
	    		srv.deregisterListener(this);
    		} catch (ResourceCachingException e) {
    			if ( logger.isLoggable(Level.SEVERE) ) {
    				logger.logp(Level.SEVERE, this.getClass().getName(),
    				        "resourcesRemoved(ResourceInstance [])",
    						"Unable to unregister this monitor.", e);
    			}
    		}
	    	
			// The state object hears of completion only through this call, once the listener has
			// been removed.
			allElementsDeleted();
		}
	} 
	
	/**
	 * @param deletables list to issue deletes for.
	 */
	private void deleteElements(List<IManageableElement> deletables) {
	    
	    // Create our map to keep track of the deletes we've issued
		// KEY: GUID - VALUE: Deleting items
		undeleted = new ConcurrentHashMap<String, Deleting>();
		
		Long oid;
		String guid;
		String type;
		
		for (IManageableElement element : deletables) {
		    
		    oid = element.getObjectID();
		    guid = element.getGUID();
		    
		    // although USMS Me's may be the same for all RCS objects, we also use this
		    // newer Java Instance Manager code - and these objects may be different...
		    // HOWEVER, we are using newer RCS in this code, so this should be okay...
		    type = element.getResourceType();

            if ( logger.isLoggable(Level.INFO) ) {
                logger.info("Issuing delete on resource type = " + type + 
                        " oid = " + oid + " guid = " + guid);
            }
		    
		    // this map would be used for watching for when the resources were 
		    // actually removed
            Deleting delete = new Deleting(oid, guid, type);
		    // The entry is stored before element.delete() is called, so a notice that comes back
		    // at once finds it in the map.
		    undeleted.put(guid, delete);
		    
		    // take action on element...
            element.delete();

            FlightRecorder fr = FlightRecorder.getFlightRecorder(1000);
            fr.add("Issued delete for chassis element with OID: " + oid);
            
		}

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("Issued delete on " +  deletables.size() + " deletable children: " + undeleted.values());
        }
	}
	
	/**
	 * Remove all elements that are already deleted or not marked as deleteable.
	 * 
	 * 
	 * @param elementList list of elements we think can be unmanaged.
	 * @return List of elements that can be deleted
	 */
	private List<IManageableElement> removeUndeleteable(List<IManageableElement> elementList) {
		List<IManageableElement> deleteable = new ArrayList<IManageableElement>();
		
		if (elementList != null) {
            for (IManageableElement me : elementList) {
                // An element the service no longer finds by GUID is skipped, so no delete is
                // issued for it twice.
                if (isDeleted(me.getGUID())) {
                    logger.fine("Element already removed: " + me);
                    continue;
                }
                if (isDeleteable(me)) {
                	deleteable.add(me);
                } else {
                    String msg = "Marked as not deleteable resource type = " + me.getResourceType() +
                    		" oid = " + me.getObjectID() + " element type = " + me.getElementType();
                    
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(msg);
                    }
                    
                    FlightRecorder fr = FlightRecorder.getFlightRecorder(1000);
                    fr.add(msg);
                    logger.info("Chasiss is centralized: " + chassis.getCentralized());
                    // The non-short-circuit & still calls getCentralized() when the type is not
                    // Server. The cast below assumes a Server element is an IManageableEndpoint.
                    if(me.getResourceType().equalsIgnoreCase("Server") & chassis.getCentralized()){
                    	logger.info("server was found to be undeleteable and its chassis was centralized.");
                    	IManageableEndpoint mep = (IManageableEndpoint)me;
                    	ManageableEndpointWrapper wrapper = new ManageableEndpointWrapper(mep);
                    	// A failed revoke is only logged at fine level and does not stop the scan
                    	// of the other elements.
                    	try {
							wrapper.revokeAccess();
						} catch (Exception e) {
							logger.fine("the revoke access failed");
						}
                    }
                }
            }
        }
		return deleteable;
	}
	
	protected boolean isDeleted(String guid) {
        // Without an element service nothing can be looked up, so elements are treated as still
        // present.
        if (elementService == null) {
            return false;
        } else {
            List list = elementService.getByGUID(guid);
            // An element counts as deleted when the lookup by GUID gives null or an empty list.
            if (list == null || list.isEmpty()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
	 * Determine if a Manageable Element is deletable
	 * @param me element to test
	 * @return boolean value 
	 */
    private boolean isDeleteable(IManageableElement me) {
        
        Property prop = me.getProperty("IsDeleteable", null);
        
        // A missing IsDeleteable property is taken to mean the element may not be deleted.
        if (prop == null) {
            logger.warning(
            		"Property for " + me + " was null.  Unable to tell if it is deletable."
            		);
            return false;
        }
        
        // The property value is expected to be a Boolean; a null value would fail when unboxed
        // below.
        Boolean isDeleteable = (Boolean) prop.getValueObject();

        if (isDeleteable.booleanValue() == false) {
        	logger.fine(me + " is not deletable.");
        	return false;
        }
        return true;
    }
	
	/**
	 * Notifies the chassis state object that all children were deleted.
	 */
	protected void allElementsDeleted() {
		logger.info("All elements were removed.  Notifying state object.");
		
		State s = chassis.getChassisStateObject();
		s.childrenDeleted();
	}
	
	/**
	 * Start the timer.
	 */
	private void startTimer() {
		
		DeleteTimer timer = new DeleteTimer(this);
		this.threadPool.submit(timer);
	}

	/**
	 * Should be called when the timer created in startTimer() has been stopped.
	 * 
	 * <p>In this case, we have run through our length of time to monitor 
	 * the list so check to see if there are items left in the list.  If there
	 * are items then we have a timeout issue.  Notify the state object
	 * appropriately.</p>
	 */
	private void timerStopped() {
		
		logger.fine("Timer finished.");

		// An empty map here means every element was removed in time, so no delay is reported.
		if (!this.undeleted.isEmpty()) {
			
			if ( logger.isLoggable(Level.WARNING) ) {
				logger.warning(this.undeleted.size() + " elements were not removed."
						+ "  Notifying state object.");
				logger.warning("Undeleted elements: " + this.undeleted.values());
			}

			State s = chassis.getChassisStateObject();
			s.delayExpired();
		}
	}
	
	/*
     * Implementations of the observers interfaces and their threads here
     */
    
    public void resourcesRemoved(ResourceInstance[] resources) {
        /**
         * Resource listeners
         * 
         * Thread that allows for manipulation of the undeleted Map list.
         */
        class ResourcesRemoved implements Runnable {
            
            protected Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
            
            private ResourceInstance[] resources;
            private ManageableElementDeleteProcess process;
            
            public ResourcesRemoved(ManageableElementDeleteProcess process,
                    ResourceInstance[] resources) {
                this.process = process;
                this.resources = resources;
            }
            
            public void run() {
                // process the resources here
                
                for (ResourceInstance ri : resources) {
                    // The resource id is compared with the GUIDs used as keys in the undeleted
                    // map.
                    String guid = ri.getResourceId();
                    
                    if ( logger.isLoggable(Level.INFO) ) {
                        logger.info("Notified removed resource: GUID: " + guid + 
                                ", Type: " + ri.getResourceType());
                    }
                    
                    // remove() is atomic on the concurrent map, so of two threads seeing the same
                    // GUID only one gets the entry back.
                    Deleting removed = process.undeleted.remove(guid);

                    if (removed == null) {
                    	if ( logger.isLoggable(Level.FINE) ) {
                    		logger.fine("Not monitoring for this particular resource GUID.");
                    	}
                        // Notices for other resources of a watched type come through the same
                        // filter and are ignored here.
                        continue;
                    }
                    
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("Resource was one we were monitoring for.  Updated list.");
                    }
                    
                    // Once the last tracked element is gone the listener is removed; the rest of
                    // this batch is not needed.
                    if (process.undeleted.isEmpty()) {
                        logger.fine("Empty, unregister");
                        process.unregister();
                        break;
                    }
                    logger.fine("Not empty.  Continue.");
                }
            }
        }

        // Create a new runnable and submit it to the thread pool
        ResourcesRemoved removed = new ResourcesRemoved(this, resources);
        // The notice is handed to the pool so the caching service's callback thread returns
        // without waiting on the map work or the state object.
        this.threadPool.submit(removed);
    }

	public void relationshipsAdded(RelationshipInstance[] relationships) {
		
	}

	public void relationshipsChanged(RelationshipInstance[] oldRelationships,
			RelationshipInstance[] newRelationships) {
		
	}

	public void relationshipsRemoved(RelationshipInstance[] relationships) {
		
	}

	public void resourcesAdded(ResourceInstance[] resources) {
		
	}

	public void resourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) {
		
	}
}
