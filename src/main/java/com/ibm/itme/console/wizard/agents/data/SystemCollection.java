package com.ibm.itme.console.wizard.agents.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.agents.SystemSelectionPageBean;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.OperatingSystem;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SystemCollection extends AbstractItmeCollection 
{
    public static final String COLUMN_PERSISTENCE_KEY = "ADD_AGENT_WIZARD_OS_LIST";

    private static final String CLASS = SystemCollection.class.getName();
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

    /** The navigator makes the table with the page's parameters; none are used. */
    public SystemCollection(String[] params) {
        this();
    }

    public SystemCollection()
    {
        initialize();
    }

    /**
     * The order matters: the locale is read before it is passed to each SystemNode, and the bean
     * is given this collection before any nodes are added.
     */
    public void initialize()
    {
        // Initialize Locale
        getLocale();
        
        // Set this collection in the selection bean
        setCollectionInBean();

        // Retrieve the list of blade servers
        List<AbstractCollectionDataObject> bladeList = getManagedBlades();
        
        // Retrieve the managed operating systems (AIX excluded)
        Collection<OperatingSystem> operatingSystemList = getManagedOperatingSystems();
        
        // Iterate through the list of operating systems
        int nodeSuffix = 0;
        for (OperatingSystem os : operatingSystemList)
        {
            AbstractCollectionDataObject acdo = os.getParent();
            
            // An operating system with no parent is skipped, since both the blade check and the
            // chassis lookup need it.
            if (acdo != null)
            {
                // Only add the system if its parent blade server is in the blade list
                if (bladeList.contains(acdo))
                {
                    // determine the node id
                    String suffix = String.valueOf(nodeSuffix);
                    // The suffix counts only systems actually added, so node ids run 0, 1, 2, ...
                    // with no gaps even when systems are skipped; e.g. three systems where the
                    // second is skipped give SYSTEM_NODE 0 and 1.
                    NavNodeId nid = new NavNodeId("SYSTEM_NODE", suffix);

                    // get the chassis data collection object from the blade server
                    AbstractCollectionDataObject chassisAcdo = acdo.getParent();
                    // Stays null when the blade has no parent, and the system node is then built
                    // without a chassis element rather than being dropped.
                    IManageableElement chassisME = null;
                    
                    // retrieve the manageable element
                    if (chassisAcdo != null)
                    {
                        chassisME = chassisAcdo.getME();
                    }
                    
                    // construct the system node and add it to the tree
                    SystemNode systemNode = new SystemNode(this, nid, locale, chassisME, acdo.getME(), os.getME());
                    addNode(systemNode);

                    // increment the node suffix 
                    nodeSuffix++;
                }
            }
        }
    }
        
    /**
     * Sets the collection in the SystemSelectionPageBean object.
     * 
     * @return true if the collection was set, false if no bean was available
     */
    protected boolean setCollectionInBean() 
    {
        // Bean absence is only logged as a warning; initialization goes on and nodes are still
        // built.
        boolean collectionWasSet = false;
        
        SystemSelectionPageBean systemBean = getSystemSelectionBean();
        
        if (systemBean == null)
        {
            String errorMessage = "SystemSelectionPageBean systemBean was null; cannot set collection";
            ITMEHomePageActivator.warning(CLASS, "setCollectionInBean", errorMessage);
        }
        else
        {
            systemBean.setCollection(this);
            collectionWasSet = true;
        }
        
        return collectionWasSet;
    }
    
    /**
     * Returns the SystemSelectionPageBean object which contains the data for the bean.
     * @return SystemSelectionPageBean object
     */
    protected SystemSelectionPageBean getSystemSelectionBean() 
    {
        return SystemSelectionPageBean.getInstance();
    }
    
    /**
     * Returns the DataModel object which contains the data for the 
     * console.
     * @return DataModel object
     */
    protected DataModel getDataModel() 
    {
        return ITMEConsoleUtils.getDataModel();
    }
        
    /**
     * Retrieve a list of inventory/managed servers from the data model.
     *  
     * @return - Returns a list of data collection objects representing inventory servers. 
     */
    protected List<AbstractCollectionDataObject> getManagedBlades()
    {
        DataCollection bladeCollection = getChassisCollection();
        // As in getManagedOperatingSystems, a null chassis collection gives an empty list.
        List<AbstractCollectionDataObject> bladeList = (bladeCollection == null)
            ? new ArrayList<AbstractCollectionDataObject>() : bladeCollection.getType("ITE");
        ITMEHomePageActivator.fine(CLASS, "getAllBladeServers", "bladeList size: " + bladeList.size());   
        
        return bladeList;
    }

    /**
     * Retrieves the managed operating systems from the data model, excluding AIX systems. 
     * 
     * @return Returns a collection of operating systems, empty if there is no chassis collection. 
     */
    protected Collection<OperatingSystem> getManagedOperatingSystems()
    {
        // get the locally managed chassis collection from the data model
        DataCollection systemCollection = getChassisCollection();
        
        Collection<OperatingSystem> osColl = null;
        OperatingSystem os;

        if (systemCollection != null)
        {
            List<AbstractCollectionDataObject> osList = systemCollection.getType("OperatingSystem");
            // Sized to the unfiltered list, which is an upper bound since AIX entries are dropped.
            osColl = new ArrayList<OperatingSystem>(osList.size());

            for (AbstractCollectionDataObject acdo : osList)
            {
                // The cast assumes every entry of type "OperatingSystem" is an OperatingSystem;
                // any other object fails here with a ClassCastException.
                os = (OperatingSystem) acdo;
                        
                // The constant is the receiver of equals, so an operating system whose OSType
                // property is null is kept rather than causing an exception; only an exact match
                // with the AIX key is excluded.
                if (!"Prop.OSType.AIX.Key".equals(os.getPropertyFromME("OSType")))
                {
                    osColl.add(os);
                }
            }
            
            ITMEHomePageActivator.fine(CLASS, "getManagedOperatingSystems", "osList size: " + osColl.size());
        }
        else
        {
            // An empty list is returned instead of null so the caller can iterate without a null
            // check.
            osColl = new ArrayList<OperatingSystem>();
        }
        
        return osColl;
    }
    
    /**
     * Retrieves the locally managed chassis collection from the data model.
     *   
     * @return Returns the data collection of locally managed chassis. 
     */
    protected DataCollection getChassisCollection()
    {
        DataModel model = getDataModel();
        return model.getLocallyManagedChassis();
    }
    
    /**
     * Returns a list of default table column descriptor objects.
     * 
     * @return  Returns a list of table column descriptor objects.
     */
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> fArr = new ArrayList<INavTableColumnDescriptor>();
        
        // Create the list of columns
        ClassLoader loader = getClass().getClassLoader();
        
        fArr.add(new NavTableColumnDescriptor("SYSTEM", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        fArr.add(new NavTableColumnDescriptor("CHASSIS", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        // The two access columns get 34 where the others get 0; default and available columns are
        // the same list, so a user cannot add any column beyond these seven.
        fArr.add(new NavTableColumnDescriptor("OS_ACCESS_COLUMN", 34, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        fArr.add(new NavTableColumnDescriptor("NODE_ACCESS_COLUMN", 34, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        fArr.add(new NavTableColumnDescriptor("INVENTORY_STATUS", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        fArr.add(new NavTableColumnDescriptor("OS_TYPE", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        fArr.add(new NavTableColumnDescriptor("AGENT_LEVEL",  
                                              0,
                                              true,
                                              true,
                                              0,
                                              -1,
                                              loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

        // Return a list of column descriptor objects
        return fArr;
    }
    
    /**
     * Returns a list of available table column descriptor objects.
     * 
     * @return  Returns a list of table column descriptor objects.  
     */
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // A new list is built on every call, so callers may change the result without affecting
        // later calls.
        return getDefaultTableColumnDescriptors();
    }
    
    /**
     * Returns the collection id of the table.
     * 
     * @return  Returns a collection id. 
     */
    @Override
    public String getCollectionId()
    {
        // The collection id also serves as the key under which column settings are persisted, so
        // changing it detaches the table from any settings already saved.
        return COLUMN_PERSISTENCE_KEY;
    }
        
    /**
     * Returns a label for the collection.
     * 
     * @return  Returns a collection label.
     */
    public String getLabel()
    {
        // Read on each call with the current locale, so the title follows the locale rather than a
        // value cached at construction.
        return ITMEConsoleStringFetcher.getString("SYSTEM_SELECTION_TITLE", getLocale());
    }
}
