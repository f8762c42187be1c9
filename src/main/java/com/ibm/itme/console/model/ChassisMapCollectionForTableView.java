/*
 * Builds a navigator table collection listing the resources contained in one chassis, plus nodes
 * for each chassis's complexes and their partitions. The chassis id is resolved from home-page
 * parameters stored on the ChassisMapBean singleton, falling back to the parameters passed in. The
 * contained resources are then fetched and each is wrapped in a node. Every collection-change
 * notification is followed by a pre-selection pass that marks nodes whose manageable element
 * matches the bean's selected elements. The table view must be rendered and must have a nav
 * controller for that pass to select anything.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.chassis.ChassisMapBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.itme.datamgmt.model.Partition;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

public class ChassisMapCollectionForTableView extends UsmiAbstractItmeCollection {
	/**
	 * Holds -1 when no usable id was resolved; the parameter constructor then returns before
	 * populating, leaving the collection empty.
	 */
	private long chassisId;
	public static final String COLLECTION_ID = "TABLE_VIEW_OF_CHASSIS_MAP";
	final static String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of Example Corp, \n" +
	"(C) COPYRIGHT 2010\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	private ChassisListBean chassisListBeanInstance;
	private ChassisMapBean chassisMapBeanInstance;
	private final static String CLASS_NAME = ChassisMapCollectionForTableView.class.getName();

	public ChassisMapCollectionForTableView(String[] parms) {

		this.chassisId = 0;
		// Must run before populateCollection, because getAllResources reads the locale field it
		// sets.
		retrieveLocale();
		chassisMapBeanInstance = ChassisMapBean.getInstance();
		chassisListBeanInstance = getChassisListInstance();
		// Example: with no stored home parms and parms {"homeParms=18992"}, this resolves to
		// 18992.
		this.chassisId = getChassisId(parms);
		if (chassisId == -1) {
			// this should cause the collection to be empty.
			return;
		}

		populateCollection(chassisId);
	}

	/**
	 * Overridable hook supplying the chassis list bean stored by the parameter constructor.
	 */
	protected ChassisListBean getChassisListInstance() {

		return ChassisListBean.getInstance(); 

	}

    public void refreshCollection() {
    	this.clear();
    	// Passing null means only the bean's stored home parms can supply an id; when they are
    	// empty this populates with -1. The resolved id is not written back to the chassisId
    	// field.
    	populateCollection(getChassisId(null));
    	fireCollectionChanged();
    }

    public long getChassisId() {
    	return this.chassisId;
    }

    /**
     * Registers this instance with the bean but does not populate; with empty stored parms the
     * "-1" fallback parses to -1.
     */
    public ChassisMapCollectionForTableView() {
		this.chassisId = 0;
		chassisMapBeanInstance = ChassisMapBean.getInstance();
		if (chassisMapBeanInstance != null) {
			chassisMapBeanInstance.setChassisMapCollection(this);
		}
		chassisId = getChassisId(new String[]{"-1"});
		
    }

    private void populateCollection(long chassisId) {
		List<AbstractCollectionDataObject> allITEswithinChassis = getAllResources(chassisId);
		

		addNodesToCollection(allITEswithinChassis);

    }

    /**
     * A non-empty stored home-parms string always wins over the given parms, which are consulted
     * only when it is empty.
     */
    public long getChassisId(String []parms) {
		// which chassis is associated with the current selections?
		String chassisMapHomeParms = ChassisMapBean.getInstance().getChassisMapHomeParms();
		long candidateChassisId = -1;
		if (!chassisMapHomeParms.equals("")) {
			candidateChassisId = retrieveObjectIdFromHomeParms(new String[]{chassisMapHomeParms});
		} else {
			// no home page parms stored, fall back to the given parms
			candidateChassisId = retrieveObjectIdFromHomeParms(parms);
		}
		return candidateChassisId;

    }

    public String getLabel() {
    	return ITMEConsoleStringFetcher.getString("CHASSIS_MAP_BREADCRUMB_LABEL",this.locale );
    }
    /**
     * Overridable source of the resources shown for a chassis id, fetched with the current locale.
     */
    protected List<AbstractCollectionDataObject> getAllResources(long chassisId) {
    	return ITMEConsoleUtils.getChassisContainedResources(chassisId, locale,true);
    }
    /**
     * Nodes are added in list order, and each chassis is immediately followed by its complexes,
     * each complex by its own partitions. A complex with no manageable element is skipped together
     * with all its partitions. Partitions without a manageable element are skipped individually.
     */
    protected void addNodesToCollection(List<AbstractCollectionDataObject> allITEswithinChassis) {
		for (int index = 0; index < allITEswithinChassis.size(); index++) {
			ITENode node = new ITENode(allITEswithinChassis.get(index), null);
			addNode(node);
			AbstractCollectionDataObject itElement = allITEswithinChassis.get(index);
			// a chassis also gets nodes for its complexes and their partitions

			if (itElement.getResourceType().equals("Chassis")) {
				Chassis cachedChassisObject = (Chassis) itElement;

				if  (cachedChassisObject.getComplexList() != null) {
					// add the complexes
					List<Complex> allComplexes = cachedChassisObject.getComplexList();
					for (Complex complex: allComplexes) {
						if (complex.getME()!= null) {
							
							ScalableComplexNode pnode = new ScalableComplexNode(complex.getME(), complex, null);
							addNode(pnode);
							List<Partition> allPartitions = complex.getPartitionList();
							for (Partition partition: allPartitions) {
								if (partition.getME()!=null) {
									ScalablePartitionNode ppnode = new ScalablePartitionNode(partition.getME(), partition, complex, null);
									addNode(ppnode);
								}
							}
						}
						
						
					}
				}
			}
		}

    }

	/**
	 * Only the first element is read. Null or empty input, or text that does not parse as a long,
	 * yields -1; a parse failure is also logged at SEVERE.
	 */
	private long retrieveObjectIdFromHomeParms(String[] parms) {

		long candidateChassisId = -1;
		if ((parms != null) && (parms.length > 0)) {
			String chassisIdParamter = parms[0];
		    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
		    	ITMEHomePageActivator.log(Level.FINEST, ("chassisIdParamter =") + chassisIdParamter + "#");
		    }

			// chassisIdParamter =        homeParms=18992
			// ObjectId = homeParms=18992
			if (chassisIdParamter.contains("homeParms=")) {
				// Takes everything after the first '=', so "homeParms=18992" becomes "18992".
				int index = chassisIdParamter.indexOf("=");
				chassisIdParamter = chassisIdParamter.substring(index + 1);
			}
			try {
				candidateChassisId = Long.parseLong(chassisIdParamter);
			} catch (NumberFormatException e) {
			    ITMEHomePageActivator.log(Level.SEVERE, "Object id for selected chassis is invalid" , e);
			}
		}
		return candidateChassisId;
	}
	public String getCollectionId() {
		return COLLECTION_ID;
	}

    // to make sure the sites which are passed to the nav bean are preselected in the collection.
	public void preSelectNodes() {

		// Uses the bean singleton directly rather than the field, which the parameter constructor
		// never registers with the bean.
		ChassisMapBean chassisMapBeanInstance = ChassisMapBean.getInstance();

		List<IManageableElement> selectedMes = chassisMapBeanInstance.getSelectedChassisMapITEs();

		if (selectedMes.isEmpty()) {
			return;
		}

		// if not in table view, why bother?
		if (!chassisMapBeanInstance.isRenderTableView()) {
			return;
		}

		// grab the table view, ask it for the collection, ask the collection for all nodes, go through ITE nodes
		// select the ones in the automatically managed list.
		UINavigator chassisMapCollectionTableView = (UINavigator)chassisMapBeanInstance.getTableViewBinding();


		NavControllerBean navController = null;
		// Any exception while fetching the controller is treated the same as a null controller.
		try {
			navController = chassisMapCollectionTableView.getNavController();
		} catch (Exception e) {
			// no controller available, nothing gets selected
		}
		if (navController== null) { 
			return;// nothing to select
		}

		List<INavNode> allITEsAssociatedWithNOswsList = getAllNodes();


		List<INavNode> selectedNodes = new ArrayList<INavNode>();
		// Each selected element is compared against every node by object ID, and nodes that are
		// not UsmiMeNode are ignored. A node is added once per matching selected element.
		try {
			Iterator <IManageableElement> selectedITEsiterator = selectedMes.iterator();
			while (selectedITEsiterator.hasNext()) {
				IManageableElement currentITE = selectedITEsiterator.next();
				for (INavNode node: allITEsAssociatedWithNOswsList) {
					if (node instanceof UsmiMeNode) {
						UsmiMeNode meNode = (UsmiMeNode) node;
						long meNodeObjectID = meNode.getManageableElement().getObjectID();
						if (meNodeObjectID == currentITE.getObjectID()) {
							selectedNodes.add(node);
						}
					}
				}

			}
			// The controller's selection is replaced even when no node matched, in which case the
			// list is empty.
			navController.setSelectedObjects(selectedNodes);
		} catch (Exception e) {
			// Any failure during matching or selecting is logged without the exception, and no
			// selection is applied by this call.
			ITMEHomePageActivator.log(Level.WARNING, "could not preSelect nodes in collection ");
		}
		
	}

	/**
	 * Each descriptor's key is resolved through ITMEConsoleResourceBundle loaded with this class's
	 * class loader. A new list is built on every call.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader cl = this.getClass().getClassLoader();

        columns.add(new NavTableColumnDescriptor("DisplayNameNoNodeLink", 31, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("CHASSIS_MAP_TABLE_VIEW_RESOURCE_TYPE", 0, true, true, 0, -1, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("AccessState", 34, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("CHASSIS_PROBLEMS_COLUMN", 0, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("CHASSIS_COMPLIANCE_COLUMN", 0, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("Model", 0, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("MachineType", 0, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        columns.add(new NavTableColumnDescriptor("SerialNumber", 0, cl,"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		return columns;
	}
	
	/**
	 * Calling pre-selection after the superclass notification means every change, including
	 * refreshCollection, reapplies the bean's selected elements.
	 */
	public void fireCollectionChanged() {
		super.fireCollectionChanged();
		preSelectNodes();

	}

	/**
	 * Always returns a new empty list, whatever nodes are passed.
	 */
	public List<INavigationHint> getNavigationHints(List<INavNode> nodes)
			throws NavException {
		return new ArrayList<INavigationHint>();
	}

}
