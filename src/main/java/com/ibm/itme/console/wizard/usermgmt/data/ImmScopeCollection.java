/*
 * Builds the table of IMM scope rows for the create user wizard from the predefined resources and
 * roles held by the shared page bean. The constructor fetches that bean and runs initialize, which
 * first registers this collection with the bean and then turns each predefined entry into a
 * ScopeNode, looking up its chassis in the data model. Node ids come from a static counter shared
 * by every instance of the class. The column descriptors, collection id and label describe how the
 * navigator shows the rows.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardImmScopePageBean;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of the IMM scope nodes shown in the create user wizard.
 */
public class ImmScopeCollection extends AbstractItmeCollection {

	/**
	 * Id of this collection
	 */
	public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_WIZARD_IMM_SCOPE_LIST_OID";

	/**
	 * Used as the source name when logging the warning in setCollectionInBean.
	 */
	private static final String CLASS = ImmScopeCollection.class.getName();

	/**
	 * Group list, created empty.
	 */
	List<String> currentGroups;

	/**
	 * Bean holding the predefined IMM resources and roles
	 */
	CreateUserWizardImmScopePageBean scopeBean;
	
	/**
	 * Variable used to identify the id of the node
	 */
	private static int numberofPredefinedImmScopeNodes = 0;
	
	/**
	 * Construct the collection and fill it with the predefined IMM scopes
	 */
	public ImmScopeCollection() {
		currentGroups = new ArrayList<String>();
		// Must be set before initialize, which reads the predefined scopes through this field.
		scopeBean = getImmScopeSelectionBean();
		initialize();
	}

	/**
	 * Obtain the locale and other initialization steps
	 */
	public void initialize() {

		getLocale();
		
		// Runs before any early return, so the bean refers to this collection even when no nodes
		// end up being added.
		setCollectionInBean();

		// Get the predefined IMM Scopes and put them into the collection
		String[][] predefinedScopes = scopeBean.get_PredefinedIMMResourcesAndRoles();

		// Returning here skips the data service check entirely, leaving an empty collection.
		if (predefinedScopes==null || predefinedScopes.length <= 0) {
			return;
		}

		DataModel myDataModel = null;
		IDataService dataservice = ITMEHomePageActivator.getDataManagementService();

		if(ITMEConsoleUtils.checkDataServiceAvailable(dataservice)) {

			myDataModel = dataservice.getDataModel();
		} else {
			// data service not available
			ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
			// The collection stays registered in the bean but holds no nodes.
			return;
		}

		String predefinedNodeName = null;
		String predefinedNodeType = null;
		String predefinedNodeBayNumber = null;
		String predefinedNodeSystemBoardUUID = null;
		String predefinedNodeRole = null;
		
		// Each entry is {resources, role}, and resources is "token,uuid"; for {"bay3,U1",
		// "Operator"} the node gets the chassis name plus "-bay3", type Bay, bay number "3", board
		// UUID U1 and the localized operator role.
		for(int i = 0; i < predefinedScopes.length; i++){
			String [] predefinedResourcesArray = predefinedScopes[i][0].split(",");
			//Obtain the chassis object by querying the datamodel with the uuid that obtained 
			Chassis chassis = (Chassis) myDataModel.getByUUID(predefinedResourcesArray[1]);
			// When no chassis matches the UUID the node name stays an empty string.
			predefinedNodeName = new String();
			
			if(chassis != null) {
				predefinedNodeName = chassis.getDisplayName() + "-" + predefinedResourcesArray[0];
			}
			
			// Only "bay" or "Bay" prefixes count as a bay; any other token is treated as an IO bay
			// and loses its first five characters, so "IObay2" yields bay number "2".
			if(predefinedResourcesArray[0].startsWith("bay") || predefinedResourcesArray[0].startsWith("Bay")){
				predefinedNodeType = "Bay";
				predefinedNodeBayNumber = predefinedResourcesArray[0].substring("bay".length());
			} else {
				predefinedNodeType = "IObay";
				predefinedNodeBayNumber = predefinedResourcesArray[0].substring("iobay".length());
			}
			
			predefinedNodeSystemBoardUUID = predefinedResourcesArray[1];
			
			// Only the exact strings "Supervisor" and "Operator" are replaced by localized text;
			// other roles are shown as given.
			if(predefinedScopes[i][1].equals("Supervisor")){
				predefinedNodeRole = ITMEConsoleStringFetcher.getString("SUPERVISOR_ROLE", ITMEConsoleUtils.getLocale());
			} else if(predefinedScopes[i][1].equals("Operator")){
				predefinedNodeRole = ITMEConsoleStringFetcher.getString("OPERATOR_ROLE", ITMEConsoleUtils.getLocale());
			} else {
				predefinedNodeRole = predefinedScopes[i][1];
			}
			
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","predefinedNodeName....." +predefinedNodeName);
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","predefinedNodeType....." +predefinedNodeType);
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","predefinedNodeBayNumber....." +predefinedNodeBayNumber);
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","predefinedNodeSystemBoardUUID....." +predefinedNodeSystemBoardUUID);
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","predefinedNodeRole....." +predefinedNodeRole);
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","predefinedNodeId....." +numberofPredefinedImmScopeNodes);
			
			// The id is the running count of nodes created so far, so it starts at 0 for the first
			// node ever built.
			NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(numberofPredefinedImmScopeNodes));
			ScopeNode node  = null;
			node = new ScopeNode(this, nodeId, locale, predefinedNodeName, predefinedNodeRole, predefinedNodeType, predefinedNodeBayNumber, predefinedNodeSystemBoardUUID);
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","Before trying to add the node to the collection.....");
			addNode(node);
			ITMEHomePageActivator.fine("ImmScopeCollection", "initialize","After trying to add the node to the collection.....");
			// Incremented only after addNode, so the next node receives the next number.
			numberofPredefinedImmScopeNodes ++;

		}
	}

	/**
	 * Set this collection in the IMM scope page bean.
	 */
	protected boolean setCollectionInBean() {
		boolean setFlag = true;
		// Fetches the bean singleton again rather than using the field, and returns false with a
		// warning if none exists.
		CreateUserWizardImmScopePageBean scopeBean = getImmScopeSelectionBean();
		if (scopeBean == null) {
			setFlag = false;
			ITMEHomePageActivator.warning(CLASS, "setCollectionInBean",
					"CreateUserWizardImmScopePageBean scopeBean was null; cannot set collection");
		}
		else {
			scopeBean.setImmScopeCollection(this);
		}
		return setFlag;
	}

	/**
	 * Obtain the IMM scope page bean instance.
	 */
	protected CreateUserWizardImmScopePageBean getImmScopeSelectionBean() {
		return CreateUserWizardImmScopePageBean.getInstance();
	}

	/**
	 * Get the columns available in this collection.
	 *
	 * @see com.ibm.itme.console.model.AbstractItmeCollection#getAvailableTableColumnDescriptors()
	 */
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// Two columns, resource and chassis role, whose titles are looked up by these keys in the
		// console resource bundle.
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		ClassLoader classloader=this.getClass().getClassLoader();

		cols.add(new NavTableColumnDescriptor("RESOURCE",
				0, true, true,
				0, 120, classloader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		cols.add(new NavTableColumnDescriptor("CHASSIS_ROLE_COLUMN",
				0, true, true,
				-1, 120, classloader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		return cols;
	}

	/**
	 * Get the collection id
	 */
	@Override
	public String getCollectionId() {
		// The same key serves as the collection id and for persisting column settings.
		return COLUMN_PERSISTENCE_KEY;
	}

	public String getLabel() {

		// Resolved against the current locale on each call, so the label follows locale changes.
		return ITMEConsoleStringFetcher.getString("RESOURCES_TITLE",
				getLocale());

	}

	/**
	 * Number of predefined IMM scope nodes created so far
	 */
	public int get_numberofPredefinedImmScopeNodes() {
		// Counts nodes from every instance of this class, not just this collection.
		return numberofPredefinedImmScopeNodes;
	}
}
