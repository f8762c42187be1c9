package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapper;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapperFactory;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This class represents a hierarchical collection of objects
 */
public class DataCollection  implements Collection<AbstractCollectionDataObject> , Cloneable {
	
	
    final static String COPYRIGHT =
	    "\n\n" +
	    "Licensed Materials - Property of Example Corp, \n" +
	    "(C) COPYRIGHT 2010\n" +
	    "All Rights Reserved. US Government Users restricted Rights - \n" +
	    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n\n";

    protected ArrayList<AbstractCollectionDataObject> data = new ArrayList();
    private AbstractCollectionDataObject parent;

    protected final static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
    /**
     * Get the collection of objects that this hierarchy contains
     * 
     * @return collection of objects
     */
    public Collection<AbstractCollectionDataObject> getData(){
    	// The copy is a new list, so adding to or removing from it leaves this collection
    	// unchanged. The elements themselves are shared, not copied.
    	return (Collection)data.clone();
    }
    
    /**
     * Create a shallow clone of this data collection object
     *  
     * @return cloned collection
     */
    public DataCollection shallowClone()
    {
    	// The copy gets its own list but shares the elements and the parent. Adding to or removing
    	// from the copy does not change this collection.
    	DataCollection dc = new DataCollection();
    	dc.data = (ArrayList)this.data.clone();
    	dc.parent = parent;
    	return dc;
    }
    
    /**
     * Add the object to the collection, and set its parent as the object referenced by this class
     * @see java.util.Collection#add(java.lang.Object)
     */
    @Override
    public boolean add(AbstractCollectionDataObject object) {
    	// A null object is never stored, and false is returned as though it were a duplicate.
    	if (object == null) return false;
    	// The parent is set before the duplicate check. An object rejected as a duplicate still
    	// has its parent set to this collection's parent.
    	object.setParent(parent);
    	if(data.contains(object))
    	{
    		return false;
    	}
        return data.add(object);
    }

    /**
     * Each element goes through add(), so nulls and duplicates are skipped. The result is true if
     * at least one element was added.
     */
    public boolean addAll(Collection<? extends AbstractCollectionDataObject> collection) {
    	boolean rc = false;
    	for(AbstractCollectionDataObject object: collection)
    	{
    		if(add(object)) rc = true;
    	}
        return rc;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#clear()
     */
    public void clear() {
        data.clear();
    }

	/**
	 * Note that this method only searches this data collection for the input data object.
	 * It does not recursively search the child of the sub collections of all the objects that are contained in the
	 * collection.
	 *  
	 * @see java.util.Collection#contains(java.lang.Object)
	 */
    public boolean contains(Object object) {
        return data.contains(object);
    }
    
    /**
     * Search through this collection for an object with this id. 
     * @param id
     * @return an abstract collection data object with this id. if an object with the id is not found,
     * null is returned
     */
    public AbstractCollectionDataObject contains(long id)
    {
    	for(AbstractCollectionDataObject contained: data)
    	{
    		if(contained.getObjectId() == id)
    		{
    			return contained;
    		}
    	}
    	return null;
    }
    
    /**
     * Search through this collection for an object wrapping this manageable element. 
     * @param me
     * @return an abstract collection data object for this element. if no such object is found or
     * input element is null, null is returned
     */
    public AbstractCollectionDataObject contains(IManageableElement me)
    {
    	if (me == null) return null;
    	for(AbstractCollectionDataObject contained: data)
    	{
    		ManageableElementWrapper containedME = contained.getMEWrapper();
    		if(containedME != null && containedME.equals(me))
    		{
    			return contained;
    		}
    	}
    	return null;
    }


    /**
     * Search through this collection for an object with this guid. 
     * @param guid
     * @return an abstract collection data object with this guid. if an object with the guid is not found or
     * input guid is null, null is returned
     */
    public AbstractCollectionDataObject contains(String guid)
    {
    	if (guid == null) return null;
    	for(AbstractCollectionDataObject contained: data)
    	{
    		// Every contained object must have a non-null GUID, or this comparison throws. The
    		// match is exact and case-sensitive, unlike get(String).
    		if(contained.getGUID().equals(guid))
    		{
    			return contained;
    		}
    	}
    	return null;
    }
    
    public boolean containsAll(Collection<?> collection) {
        return data.containsAll(collection);
    }
    
    /**
     * Performs deep search for the object, if it contains objects of type DataCollection.
     * Will only stop and return true if the object is found in the hierarchy.
     * 
     * @param object Object to search for
     * @return true, if the object is found in this Collection or its descendants.
     */
    public boolean search(AbstractCollectionDataObject object) {
    	// This is a depth-first search over every nested collection. It ends at the first level
    	// that holds an object equal to the given one.
    	if(data.contains(object)) 
    	{
    		return true;
    	}
    	for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy != null && containedHierarchy.search(object))
    		{
    			return true;
    		}
    	}
        return false;
    }

    /**
     * Searches for the given object id, using the search of the sub collection, if it contains objects of type DataCollection.
     * Will only stop and return the object if it is found in the hierarchy.
     * 
     * @param id ID of the object to search for
     * @return The object with the given id, or null if no such object exists in the hierarchy
     */
    public AbstractCollectionDataObject search(long id) {
    	AbstractCollectionDataObject object = contains(id);
        if(object != null) 
    	{
    		return object;
    	}
        for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy == null) continue;
    		object = containedHierarchy.search(id);
    		if(object != null)
    		{
    			return object;
    		}
    	}
        return null;
    }
    
    
    /**
     * Searches the hierarchy for the object wrapping the given manageable element,
     * falling back to the complexes and partitions of contained chassis.
     * 
     * @param me manageable element to search for
     * @return the matching object, or null if none is found
     */
    public AbstractCollectionDataObject search(IManageableElement me) {
    	// Nested collections are searched before the chassis fallback. Because the recursive call
    	// runs the same fallback, chassis at any depth are covered. Each complex is checked before
    	// its partitions.
    	AbstractCollectionDataObject object = contains(me);
        if(object != null) 
    	{
    		return object;
    	}
        for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy == null) continue;
    		object = containedHierarchy.search(me);
    		if(object != null)
    		{
    			return object;
    		}
    	}
        
        for (AbstractCollectionDataObject acdo : data) {
			if (acdo instanceof Chassis) {
	        	logger.fine("Object is instanceof Chassis.");	
				Chassis chassis = (Chassis) acdo;
				// getComplexList and getPartitionList must not return null, or the loop throws.
				List<Complex> complexList = chassis.getComplexList();
				for (Complex complex : complexList) {
					if  (complex.getMEWrapper() != null && complex.getMEWrapper().equals(me)) {
			        	logger.fine("complex object matches mep. " + complex);
				        	return complex;
					}
					List<Partition> partitionList = complex.getPartitionList();
					for (Partition partition : partitionList) {
						if (partition.getMEWrapper() != null && partition.getMEWrapper().equals(me)) {
				        	logger.fine("partition object matches mep. " + partition);
				        	return partition;
						}
					}
				}
			}			
		}
        
        return null;
    }


    /**
     * Searches for the given guid, using the search of the sub collection, if it contains objects of type DataCollection.
     * Will only stop and return the object if it is found in the hierarchy.
     * 
     * @param guid GUID of the object to search for
     * @return The object with the given guid, or null if no such object exists in the hierarchy
     */
    public AbstractCollectionDataObject search(String guid) {
    	AbstractCollectionDataObject object = contains(guid);
        if(object != null) 
    	{
    		return object;
    	}
        for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy == null) continue;
    		object = containedHierarchy.search(guid);
    		if(object != null)
    		{
    			return object;
    		}
    	}
        return null;
    }

    /**
     * The result is true only if every element is found somewhere in the hierarchy. An empty
     * collection gives true.
     */
    public boolean search(Collection<? extends AbstractCollectionDataObject> collection) {
    	for(AbstractCollectionDataObject object: collection)
    	{
    		if(!(this.search(object)))
    		{
    			return false;
    		}
    	}
        return true;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#isEmpty()
     */
    public boolean isEmpty() {
        return data.isEmpty();
    }

    public Iterator<AbstractCollectionDataObject> iterator() {
        return data.iterator();
    }

    /**
     * Searches for the given object id in this collection and then in the collections of the contained objects.
     * 
     * @param id ID of the object to search for
     * @return The object with the given id, or null if no such object exists in the hierarchy
     */
    public AbstractCollectionDataObject get(long id) {
    	// Direct members are checked before any child collection. A direct match therefore wins
    	// over a deeper object with the same id.
    	for(AbstractCollectionDataObject contained: data)
    	{
    		if(contained.getObjectId() == id)
    		{
    			return contained;
    		}
    	}    	
    	AbstractCollectionDataObject object = null;
        object = getFromChildren(id);
        if (object != null)
        {
            return object;
        }
        return null;
    }

    public AbstractCollectionDataObject get(String id) {
    	for(AbstractCollectionDataObject contained: data)
    	{
    		// Unlike contains(String), this comparison ignores case. A null id matches nothing,
    		// and the method then returns null after searching the children.
    		if(contained.getGUID().equalsIgnoreCase(id))
    		{
    			return contained;
    		}
    	}    	
        AbstractCollectionDataObject object = null;
        object = getFromChildren(id);
        if (object != null)
        {
            return object;
        }        
        return null;
    }
    
    /**
     * The lookup order is: UUID over the whole tree, then each endpoint IP over the whole tree,
     * then wrapper equality depth-first. If wrap returns null, the result is null.
     */
    public AbstractCollectionDataObject get(IManageableElement me) {
    	ManageableElementWrapper wrapper = ManageableElementWrapperFactory.wrap(me);
    	if(wrapper == null) return null;
    	String uuid = wrapper.getUUID();
    	if(uuid != null && uuid.length() > 0)
    	{
    		// The UUID is normalized by stripping "0x" and dashes. For example, "0x12-AB" becomes
    		// "12AB". getByUUID normalizes again, and applying the same steps twice gives the same
    		// result.
    		uuid = uuid.replaceAll("0x", "");
    		uuid = uuid.replaceAll("-", "");
    	}
    	List<String> ips = new ArrayList<String>();
    	if(wrapper instanceof ManageableEndpointWrapper)
    	{
    		// IPs are gathered only for endpoint wrappers. For other wrappers the list stays empty
    		// and the IP step does nothing.
    		ips = ((ManageableEndpointWrapper) wrapper).getIPs();
    	}
    	AbstractCollectionDataObject object = getByUUID(uuid);
        if (object != null)
        {
            return object;
        }
        for(String ip: ips)
        {
            object = getByIP(ip);
            if (object != null)
            {
                return object;
            }
        }
        
    	for(AbstractCollectionDataObject contained: data)
    	{
    		IManageableElement containedElement = contained.getME();
    		if(containedElement != null && wrapper.equals(containedElement))
    		{
    			return contained;
    		}
    		
    		DataCollection containedCollection = contained.getDataCollection();
    		if(containedCollection == null) continue;
    		object = containedCollection.get(me);
    		if(object != null) return object;
    	}    
        return null;
    }

    /**
     * Finds the object in the hierarchy that matches the given object by manageable element,
     * by uuid, or, as a fallback, by ip address.
     * @param object
     * @return the matching object, or null if none is found
     */
    public AbstractCollectionDataObject get(AbstractCollectionDataObject object) {
        if (object == null) {
            return null;
        }
        IManageableElement element = object.getME();
        String uuid = object.getUUID();
        if (uuid != null) {
            uuid = uuid.replaceAll("-", "");
            uuid = uuid.replaceAll("0x", "");
        }

    	for(AbstractCollectionDataObject contained: data)
    	{
    		IManageableElement containedElement = contained.getME();
    		if(element != null && containedElement != null)
    		{
                if (element == containedElement) {
        	        logger.fine("object me match with contained me: " + containedElement.toString());
        	        logger.fine("contained: " + contained);
                    return contained;
                }
    		}
    		else
    		{
        		String containedUUID = contained.getUUID();
                if (uuid != null && !uuid.equals("") && containedUUID != null && !containedUUID.equals(""))
                {
            		if (object.getClass().getName() == contained.getClass().getName())
            		{
                		if (object.fakeuuid == contained.fakeuuid)
                		{
                			if(uuid.equalsIgnoreCase(containedUUID.replaceAll("-", "").replaceAll("0x", ""))) {
                		        logger.fine("object uuid match with contained me: " + containedUUID);
                		        logger.fine("contained: " + contained);
                	    		return contained;    		
                			}
                		}
            		}
                }
    		}
        	
    		DataCollection containedCollection = contained.getDataCollection();
    		if (containedCollection == null) continue;
    		AbstractCollectionDataObject result = containedCollection.get(object);
    		if (result != null)
    		{
                return result;
    		}
    	}
    	
        /*
    	     * Relaxed rules that use ip address as match if we dont find an me or uuid match.
    	     * keep these rules at the bottom of the method
    	     */

        List<String> ips = new Vector<String>();
    	     // The IP fallback looks only at direct members, not at nested collections. It skips
    	     // any candidate that could have been compared by element or UUID in the first tier.
    	     // This keeps an IP overlap from overriding a stricter rule that already failed.
    	     if (object instanceof AbstractNetworkedCollectionDataObject)
    	     {
    	    	 ips = ((AbstractNetworkedCollectionDataObject)object).getIPs();
    	     }
        	for(AbstractCollectionDataObject contained: data)
        	{
    	     	if (contained instanceof AbstractNetworkedCollectionDataObject)
    	     	{
    	     		IManageableElement containedElement = contained.getME();
    	     		if(element != null && containedElement != null)
    	     		{
    	             	continue;
    	     		}
    	     		else
    	     		{
    	             String containedUUID = contained.getUUID();
    	             if (uuid != null && !uuid.equals("") && containedUUID != null && !containedUUID.equals(""))
    	             {
    	                 continue;
    	             }
    	     		}
    	     		
    	     		List<String> containedIPs = ((AbstractNetworkedCollectionDataObject)contained).getIPs();
    	     		// This intersection is computed on the list that getIPs returned for the
    	     		// contained object. Any shared IP is enough for a match.
    	     		containedIPs.retainAll(ips);
    	     		if (!containedIPs.isEmpty())
    	     		{
        	        logger.fine("object ip match with contained ip: " + containedIPs.toString());
        	        logger.fine("contained: " + contained);
        	    		return contained;    		
    	     		}
    	         }		
        	}
        
        
        return null;
    }


    public AbstractNetworkedCollectionDataObject getByIP(String ip) {
        if (ip == null || ip.equals("")) {
            return null;
        }
        // A value containing a colon is treated as IPv6 and expanded to long form before the exact
        // comparison with the stored IPs.
        if (ip.contains(":")) {
            ip = NetworkUtils.toLongFormIPV6(ip);
        }
        for (AbstractCollectionDataObject contained : data) {
            // Only networked objects are checked or descended into. A collection held by any other
            // kind of object is not searched.
            if (contained instanceof AbstractNetworkedCollectionDataObject) {
                List<String> currentIPs = ((AbstractNetworkedCollectionDataObject) contained).getIPs();
                if (currentIPs.contains(ip)) {
                    return (AbstractNetworkedCollectionDataObject) contained;
                }
                DataCollection containedCollection = contained.getDataCollection();
                if (containedCollection == null) {
                    continue;
                }
                AbstractCollectionDataObject foundInContained = containedCollection.getByIP(ip);
                if (foundInContained != null) {
                    return (AbstractNetworkedCollectionDataObject) foundInContained;
                }
            }
        }
        return null;
    }


    /**
     * Null or empty input returns null. The match ignores case, so "12ab" finds a stored "12AB".
     * Each member is checked before its own subtree, then the search moves to the next member.
     */
    public AbstractCollectionDataObject getByUUID(String uuid) {
        if (uuid == null || uuid.equals("")) {
            return null;
        }

        uuid = uuid.replaceAll("-", "");
        uuid = uuid.replaceAll("0x", "");
        for (AbstractCollectionDataObject contained : data) {
            if (uuid.equalsIgnoreCase(contained.getUUID())) {
                return contained;
            }
            
            DataCollection containedCollection = contained.getDataCollection();
            if (containedCollection == null){
                continue;
            }
            AbstractCollectionDataObject foundInContained = containedCollection.getByUUID(uuid);
            if (foundInContained != null) {
                return foundInContained;
            }
        }
        return null;
    }

    private AbstractCollectionDataObject getFromChildren(long id)
    {
	    	for(AbstractCollectionDataObject contained: data)
	    	{
	    		DataCollection containedHierarchy = contained.getDataCollection();
	    		if(containedHierarchy == null) continue;
	    		AbstractCollectionDataObject object = containedHierarchy.get(id);
	    		if(object != null)
	    		{
	    			return object;
	    		}
	    	}    	
    		
    		return null;
  
    }

    private AbstractCollectionDataObject getFromChildren(String id)
    {
    	for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy == null) continue;
    		AbstractCollectionDataObject object = containedHierarchy.get(id);
    		if(object != null)
    		{
    			return object;
    		}    	
    	}
    		
    		return null;
    }

    
    /**
     * The result lists each matching member before the matches from its own subtree, so the order
     * follows the hierarchy depth-first.
     */
    public List<AbstractCollectionDataObject> getType(String resourceType) {
		List<AbstractCollectionDataObject> objectsOfType = new ArrayList<AbstractCollectionDataObject>();
		for(AbstractCollectionDataObject contained: data)
		{
			if (resourceType == null ? contained.getResourceType() == null : resourceType.equals(contained.getResourceType()))
			{
				objectsOfType.add(contained);
			}
			DataCollection containedHierarchy = contained.getDataCollection();
			if (containedHierarchy != null)
			{
				List<AbstractCollectionDataObject> childrenOfType = containedHierarchy.getType(resourceType);
				objectsOfType.addAll(childrenOfType);
			}
		}
    		return objectsOfType;
    }

    /**
     * Only direct members are checked. This method and the typed getters below do not descend into
     * nested collections.
     */
    public List<AbstractCollectionDataObject> getTypeNoRecurse(String resourceType)
	{
	    List<AbstractCollectionDataObject> list = new ArrayList<AbstractCollectionDataObject>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (resourceType == null ? acdo.getResourceType() == null : resourceType.equals(acdo.getResourceType()))
	        { 
	            list.add(acdo);
	        }
	    }
	    return list;
	}

    public List<Chassis> getChassis()
	{
	    List<Chassis> chassis = new ArrayList<Chassis>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (acdo.getResourceType() == "Chassis")
	        {
	            chassis.add((Chassis) acdo);
	        }
        }
	    return chassis;
	}

    public List<SCU> getNimitz()
	{
	    List<SCU> ites = new ArrayList<SCU>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (acdo.getResourceType() == "StorageControlUnit")
	        {
	            ites.add((SCU) acdo);
	        }
        }
	    return ites;
	}

    public List<ITE> getITEs()
	{
	    List<ITE> ites = new ArrayList<ITE>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        // Both "ITE" and "FRM" members are cast to ITE. An object reporting either type must
	        // be an ITE, or the cast throws ClassCastException.
	        if (acdo.getResourceType() == "ITE")
	        {
	            ites.add((ITE) acdo);
	        }
	        else if (acdo.getResourceType() == "FRM")
	        {
	            ites.add((ITE) acdo);
	        }
        }
	    return ites;
	}
    
    public List<Switch> getSwitches()
	{
	    List<Switch> switches = new ArrayList<Switch>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (acdo.getResourceType() == "Switch")
	        {
	            switches.add((Switch) acdo);
	        }
        }
	    return switches;
	}
    

    public List<PassThroughModule> getPassThroughModules()
   	{
   	    List<PassThroughModule> ptms = new ArrayList<PassThroughModule>();
   	    for (AbstractCollectionDataObject acdo : data)
   	    {
   	        if (acdo.getResourceType() == "PassThroughModule")
   	        {
   	            ptms.add((PassThroughModule) acdo);
   	        }
           }
   	    return ptms;
   	}

    public List<CMM> getCMMs()
	{
	    List<CMM> cmms = new ArrayList<CMM>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (acdo.getResourceType() == "BladeAdminServer")
	        {
	            cmms.add((CMM) acdo);
	        }
        }
	    return cmms;
	}
    
    public List<Fan> getFans()
	{
	    List<Fan> fans = new ArrayList<Fan>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (acdo.getResourceType() == "Fan")
	        {
	            fans.add((Fan) acdo);
	        }
        }
	    return fans;
	}
    
    public List<FanMux> getFanMuxes()
	{
	    List<FanMux> fanMuxes = new ArrayList<FanMux>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (acdo.getResourceType() == "LogicalModule")
	        {
	            fanMuxes.add((FanMux) acdo);
	        }
        }
	    return fanMuxes;
	}
    
    public List<PSU> getPSUs()
	{
	    List<PSU> psu = new ArrayList<PSU>();
	    for (AbstractCollectionDataObject acdo : data)
	    {
	        if (acdo.getResourceType() == "PowerSupply")
	        {
	            psu.add((PSU) acdo);
	        }
        }
	    return psu;
	}


	/**
	 * The parent is the object that is represented by this hierarchy.
	 * @return the parent
	 */
	public AbstractCollectionDataObject getParent() {
		return parent;
	}
	
	/**
	 * The parent is the object that is represented by this hierarchy.
	 * @param parent the parent to set
	 */
	public void setParent(AbstractCollectionDataObject parent) {
		this.parent = parent;
		for(AbstractCollectionDataObject object: data)
		{
			object.setParent(this.parent);
		}
	}

	
	/**
	 * Removes the object from this collection. If the object is not directly contained in this collection,
	 * will check to see if it is contained in any DataCollections of the child objects, and will remove it from there.
	 * 
	 * @param object Object wish to remove from the hierarchy
	 * @return true if the object is contained and removed
	 */
    public boolean remove(Object object) {
        // Only the first element equal to the object is removed. A match at this level returns at
        // once, so equal objects deeper in the hierarchy stay where they are.
        if(data.contains(object))
        {
        	// Edit the underlying clone and only replace the pointer
        	// at the very end, leaving the old list untouched
        	DataCollection dc = this.shallowClone();
        	dc.data.remove(object);
        	data = dc.data;
        	return true;
        }
        // The logical and physical FRM links are cleared only when the object is not a direct
        // member. A direct removal returns before this point and leaves both links in place.
        if (object instanceof LogicalFRM) {
        	PhysicalFRM physicalFRM = ((LogicalFRM) object).getPhysicalFRM();
        	if (physicalFRM != null) {
        		physicalFRM.setLogicalFRM(null);
        	}
        	((LogicalFRM) object).setPhysicalFRM(null);
        }
        if (object instanceof PhysicalFRM) {
        	LogicalFRM logicalFRM = ((PhysicalFRM) object).getLogicalFRM();
        	if (logicalFRM != null) {
        		logicalFRM.setPhysicalFRM(null);
        	}
        	((PhysicalFRM) object).setLogicalFRM(null);       	
        }
        // The removal is tried in the collection of every child and does not stop at the first
        // success. The result is true if any child removed it.
        return removeFromChildren(object);
    }

    private boolean removeFromChildren(Object object)
    {
    	boolean updated = false;
    	for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedCollection = contained.getDataCollection();
    		if(containedCollection == null) continue;
    		if(containedCollection.remove(object))
    		{
    			updated = true;
    		}
    	}
    	return updated;
    }
    
    /**
     * Unlike remove(), every occurrence is removed at this level, and the recursion then runs over
     * the members that remain.
     */
    public boolean removeAll(Collection<?> collection) {
    	boolean updated = data.removeAll(collection);
    	if(removeAllFromChildren(collection))
    	{
    		updated = true;
    	}
    	return updated;
    }

    private boolean removeAllFromChildren(Collection<?> collection)
    {
    	boolean updated = false;
    	for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy == null) continue;
    		if(containedHierarchy.removeAll(collection))
    		{
    			updated = true;
    		}
    	}
    	return updated;
    }    

    /**
     * Only this level is filtered, and nested collections are left as they are. retainAllComplete
     * also filters into the surviving members.
     */
    public boolean retainAll(Collection<?> collection) {
        return data.retainAll(collection);
    }

    public boolean retainAllComplete(Collection<?> collection) {
    	boolean updated = data.retainAll(collection);
    	if(retainAllFromChildren(collection))
    	{
    		updated = true;
    	}
    	return updated;
    }

    private boolean retainAllFromChildren(Collection<?> collection)
    {
    	boolean updated = false;
    	for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy == null) continue;
    		if(containedHierarchy.retainAllComplete(collection))
    		{
    			updated = true;
    		}
    	}
    	return updated;
    }
    
    /**
     * This counts every object in the hierarchy, at all depths. size() counts only the direct
     * members.
     */
    public int count() {
    	int size = data.size();
    	for(AbstractCollectionDataObject contained: data)
    	{
    		DataCollection containedHierarchy = contained.getDataCollection();
    		if(containedHierarchy != null)
    		{
    			size += containedHierarchy.count();
    		}
    	}
        return size;
    }
    
    public int size() {
        return data.size();
    }

    /** This method is used to print the xml for this Data Collection object
     * @param cliContext 
     * @throws IOException 
     */
	public void printXML(CLIContext cliContext) throws IOException 
	{
		printXML("", cliContext, false);
    }
	
    /** This method is used to print the xml for this Data Collection object
     * @param tabs 
     * @param cliContext 
     * @throws IOException 
     */
	public void printXML(String tabs, CLIContext cliContext, boolean verbose) throws IOException 
	{
    	// The writer is flushed after each element, so the output so far stays visible if a later
    	// element throws.
    	Writer out = cliContext.getStdout();
    	for(AbstractCollectionDataObject object: data)
    	{
    		out.write(tabs);
    		out.write("<" + object.getResourceType() + ">\n");
    		object.printXML(tabs + "\t", cliContext, verbose);
    		out.write(tabs);
    		out.write("</" + object.getResourceType() + ">\n");
    		out.flush();
    	}
    }
    
    
    public void print(String tabs, CLIContext cliContext, boolean verbose) throws IOException 
	{
    	Writer out = cliContext.getStdout();
    	for(AbstractCollectionDataObject object: data)
    	{
    		out.write(tabs);
    		out.write("Resource Type: " + object.getResourceType() + "\n");
    		object.print(tabs + "\t", cliContext, verbose);
    		out.write(tabs);
    		out.write("Resource Type: " + object.getResourceType() + "\n");
    		out.flush();
    	}
    }
    
    public List<AbstractCollectionDataObject> toList() {
        // The returned list is a separate copy that can be changed freely. The elements are
        // shared.
        return new ArrayList(data);
    }
    
    public Object[] toArray() {
        return data.toArray();
    }

    public <E> E[] toArray(E[] array) {
        return data.toArray(array);
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		return result;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DataCollection other = (DataCollection) obj;
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		return true;
	}
	
}
