package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardCmmScopePageBean;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of CMM chassis and the role chosen for each, built from the wizard bean's predefined
 * resource/role pairs.
 */
public class CmmScopeCollection extends AbstractItmeCollection {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	CreateUserWizardCmmScopePageBean scopeBean;

	List<String> currentGroups;
		
	private static final String CLASS = CmmScopeCollection.class.getName();

	public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_WIZARD_CMM_SCOPE_LIST_OID";

	/**
	 * Held per instance; it doubles as the running node-id source and the value reported by
	 * get_numberofPredefinedCmmScopeNodes.
	 */
	private int numberofPredefinedCmmScopeNodes = 0; 


	/**
	 * CmmScopeCollection
	 *
	 * A list that contains installed CMMs
	 */
	public CmmScopeCollection() {
		super();

		currentGroups = new ArrayList<String>();
		// Must be assigned before initialize(), which reads the bean; a null bean makes
		// initialize() fail at get_PredefinedCMMResourcesAndRoles.
		scopeBean = this.getCmmScopeSelectionBean();

		initialize();
	}
	
	/**
	 * initialize
	 *
	 * iterate over the predefined CMMs and create node objects 
	 */
	public void initialize(){
		
		this.getLocale();
		
		// first set myself in bean
		setCollectionInBean();
			
        String[][] predefinedCMMResourcesAndRoles = scopeBean.get_PredefinedCMMResourcesAndRoles();
		
		// With a null or empty array no nodes are built, and the data service is not consulted.
		if (predefinedCMMResourcesAndRoles != null && predefinedCMMResourcesAndRoles.length > 0){  //check if user has chosen at least 1 CMM
					
		
			IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
            // When the data service is unavailable a message is shown and no nodes are added, but
            // the collection has already been set in the bean.
            if (!ITMEConsoleUtils.checkDataServiceAvailable(dataservice)){
            	ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
            	return;
            }
            
            DataModel myDataModel = dataservice.getDataModel();
            
            for (int i=0; i<predefinedCMMResourcesAndRoles.length; i++){
            	
            	//predefinedCMMResourcesAndRoles[i][0] = "CHASSIS_UUID"
            	//predefinedCMMResourcesAndRoles[i][1] = "USER_ROLE"
            	Chassis myChassisObject = (Chassis) myDataModel.getByUUID(predefinedCMMResourcesAndRoles[i][0]);
            	
            	// Stays an empty name when the UUID is not found in the data model; the node is
            	// still created and added.
            	String predefinedNodeName = new String();
            	
            	if (myChassisObject != null){
            	    predefinedNodeName = myChassisObject.getDisplayName();
            	}
            	
            	String predefinedNodeType = "CHASSIS_NODE_TYPE";
            	String predefinedNodeBayNumber = "";
            	// The chassis UUID from column 0 is passed as the system board UUID; bay number
            	// stays empty for chassis nodes.
            	String predefinedNodeSystemBoardUUID = predefinedCMMResourcesAndRoles[i][0];
            	String predefinedNodeRole = "";
            	
            	// Only the exact strings "Supervisor" and "Operator" are replaced with localized
            	// labels; any other role text is shown as given. A null role here throws
            	// NullPointerException.
            	if (predefinedCMMResourcesAndRoles[i][1].equals("Supervisor"))
            	    predefinedNodeRole = ITMEConsoleStringFetcher.getString("SUPERVISOR_ROLE", ITMEConsoleUtils.getLocale());
            	else if (predefinedCMMResourcesAndRoles[i][1].equals("Operator"))
            	    predefinedNodeRole = ITMEConsoleStringFetcher.getString("OPERATOR_ROLE", ITMEConsoleUtils.getLocale());
            	else
            		predefinedNodeRole = predefinedCMMResourcesAndRoles[i][1];
            	
            	ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "predefinedNodeName....." + predefinedNodeName);
            	ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "predefinedNodeType....." + predefinedNodeType);
            	ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "predefinedNodeBayNumber....." + predefinedNodeBayNumber);
            	ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "predefinedNodeSystemBoardUUID....." + predefinedNodeSystemBoardUUID);
            	ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "predefinedNodeRole....." + predefinedNodeRole);
            	ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "predefinedNodeId....." + numberofPredefinedCmmScopeNodes);
            	
            	// The counter belongs to this instance, so each collection's first node gets
            	// the id "0".
            	NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofPredefinedCmmScopeNodes));
            	ScopeNode node = null;
            	node = new ScopeNode(this, nodeId, this.locale, predefinedNodeName, predefinedNodeRole, predefinedNodeType, predefinedNodeBayNumber, predefinedNodeSystemBoardUUID);
    			ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "Before trying to add the node to the collection.....");
    			this.addNode(node);
    			ITMEHomePageActivator.fine("CmmScopeCollection", "initialize", "After trying to add the node to the collection.....");    	    				

        		// Incremented only after the node is added, so the id just used and the count both
        		// reflect nodes created so far by this collection.
        		numberofPredefinedCmmScopeNodes++;		
        		
            }
		}
	}

	
	/**
	 * setCollectionInBean - protected method
	 * 
	 * Sets current collection in the bean associated with it
	 * 
	 * @return true if successful, false otherwise
	 */
	protected boolean setCollectionInBean(){
				
		boolean setResult = false;
		
		// Returns false without touching the bean; the caller in initialize ignores the result.
		if(scopeBean == null){
			ITMEHomePageActivator.warning(CLASS, "setCollectionInBean",
					"CreateUserWizardCmmScopePageBean scopeBean was null; cannot set collection");
			return setResult;
		}		
		
		scopeBean.setCmmScopeCollection(this);
		setResult = true;
		return setResult;
	}
	
	/**
	 * @return the bean associated with this collection
	 */
	protected CreateUserWizardCmmScopePageBean getCmmScopeSelectionBean(){		
		return CreateUserWizardCmmScopePageBean.getInstance();
	}
	
	
	/**
	 * getAvailableTableColumnDescriptors
	 * 
	 * @return list of column descriptors
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

		ClassLoader loader = this.getClass().getClassLoader();

		cols.add(new NavTableColumnDescriptor(
				"RESOURCE", // column key
				0,
				true, // can be hidden
				true, // will be shown by default
				0, // position
				120, // width
				loader,
				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
		cols.add(new NavTableColumnDescriptor(
				"CHASSIS_ROLE_COLUMN", // column key
				0,
				true, // can be hidden
				true, // will be shown by default
				-1, // position
				120, // width
				loader,
				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

		return cols;
	}

	/**
	 * getCollectionId
	 * 
	 * @return the collection id
	 */
	public String getCollectionId() {
		// The persistence key doubles as the collection id, so both change together.
		return COLUMN_PERSISTENCE_KEY;
	}

	/**
	 * getLabel
	 * 
	 * @return the string name of collection
	 */
	public String getLabel() {
		return ITMEConsoleStringFetcher.getString("RESOURCES_TITLE", getLocale());
	}

	/**
	 * Get the int value of the numberofPredefinedCmmScopeNodes variable.
	 *
	 * @return the int value
	 */
	public int get_numberofPredefinedCmmScopeNodes() {
		return numberofPredefinedCmmScopeNodes;
	}
}
