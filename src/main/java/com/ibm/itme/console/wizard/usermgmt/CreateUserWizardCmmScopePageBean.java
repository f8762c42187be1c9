package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.model.ChassisNode;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.console.wizard.usermgmt.data.CmmResourceCollection;
import com.ibm.itme.console.wizard.usermgmt.data.CmmScopeCollection;
import com.ibm.itme.console.wizard.usermgmt.data.MockedResourceNode;
import com.ibm.itme.console.wizard.usermgmt.data.ResourceNode;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeNode;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
*     Use this class to show the CMM scope page.
*
*/
public class CreateUserWizardCmmScopePageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	private static final String CLASS = CreateUserWizardCmmScopePageBean.class.getName();
	public static final String PAGE_NAME = "CreateUserWizardCmmScopePage";
	/**
	 * This id is not used by the widget lookups, which use CMM_RESOURCE_WIDGET_ID and
	 * CMM_SCOPE_WIDGET_ID.
	 */
	private static final String NAVIGATOR_ID = "cmmSdcopeSelectionNavWidget";

    private SelectItem[] m_selectedResources;
    private String[] m_selectedResourceNames;
    private Hashtable rolesHash; // node ids mapped to users
    private List m_predefinedRoles;
    private IUser m_curUser;
    private String m_userRole;

    private String[][] m_predefinedCMMResourcesAndRoles;
    private ArrayList choiceList;
    private Boolean m_roleRequired;

    // The navigator to use for source widget.
    private static final String CMM_RESOURCE_WIDGET_ID = "cmmResourceSelectionNavWidget";
	// The navigator to use for target widget.
	private static final String CMM_SCOPE_WIDGET_ID = "cmmScopeSelectionNavWidget";

	  /**
	   * Per-instance scope-node id counter. Whenever it is below the collection's predefined node
	   * count, the next add or remove raises it to that count.
	   */
	  private int numberofCmmScopeNodes = 0 ;
	  protected Locale locale;
	    CmmResourceCollection cmmResourceCollection;
		CmmScopeCollection cmmScopeCollection;

	    //     Constructor.
	    public CreateUserWizardCmmScopePageBean() {

	        m_selectedResources = null ;
			m_selectedResourceNames = null;
			rolesHash = new Hashtable();
			m_predefinedRoles = new ArrayList();
			m_curUser = null;
			m_userRole = "";
			m_predefinedCMMResourcesAndRoles = null;
			choiceList = new ArrayList();
			m_roleRequired = Boolean.TRUE;

	        initialize();
	    } // CreateUserWizardCmmScopePageBean()

	    /**
	     *     Initialize this instance.
	     */
	    public void initialize() {
	        retrieveLocale();
	        LinkedList allUserCMMRolesListTemp = new LinkedList();
	        // The two built-in roles come first, from localized strings; roles read from LDAP are
	        // appended after them. The whole list is then sorted, so display order does not follow
	        // insertion order.
	        allUserCMMRolesListTemp.add(ITMEConsoleStringFetcher.getString("OPERATOR_ROLE", ITMEConsoleUtils.getLocale()));
			allUserCMMRolesListTemp.add(ITMEConsoleStringFetcher.getString("SUPERVISOR_ROLE", ITMEConsoleUtils.getLocale()));
			// Get the roles available on system
			UserRole[] allUserCMMRolesFromLdapArray = null;
			// If the LDAP read fails, the exception is shown to the user and the choice list keeps
			// only the two built-in roles.
			try {
				OpenLdapInteractiveTask getCMMRolesTask = new OpenLdapInteractiveTask();
				if (getCMMRolesTask != null)
					allUserCMMRolesFromLdapArray = rolesFromLdap(getCMMRolesTask);
			} catch (ItmeUserMgmtException iume) {
				ITMEConsoleUtils.displayMessageFromException(iume);
			}

			// if roles were fetched from LDAP
			if (allUserCMMRolesFromLdapArray != null) {
				int rowsInTable = allUserCMMRolesFromLdapArray.length;

				// One-based loop over the LDAP roles; index - 1 covers every element from 0 to
				// length - 1.
				for (int index = 1; index <= rowsInTable; ++index) {
					ITMEHomePageActivator.finest(CLASS, "initialize",
							"Role in listOfChassisRolesfromLdap: " + allUserCMMRolesFromLdapArray[index - 1]);

					allUserCMMRolesListTemp.add(allUserCMMRolesFromLdapArray[index - 1].getRoleName());
				}
			}


			// Duplicate names, such as an LDAP role matching a built-in one, are not removed and
			// will show twice in the list.
			String [] allUserCMMRolesList = ITMEConsoleUtils.sortValues ((String[])allUserCMMRolesListTemp
		            .toArray(new String[allUserCMMRolesListTemp.size()]));

			if (allUserCMMRolesList != null) {
				int rowsInTable = allUserCMMRolesList.length;

				for (int index = 1; index <= rowsInTable; ++index) {
					// Each role name serves as both the value and the label of its choice.
					choiceList.add(new SelectItem(allUserCMMRolesList[index - 1], allUserCMMRolesList[index - 1]));
				}
			}

			// The default role is the localized operator role; it must equal one of the choice
			// values for the selection list to show it as chosen.
			setUserRole(ITMEConsoleStringFetcher.getString("OPERATOR_ROLE", ITMEConsoleUtils.getLocale()));

	    } // initialize

	    //     CmmResourceCollection setter.
	    //     @param cmmResourceCollection
	    public void setCmmResourceCollection(CmmResourceCollection cmmResourceCollection) {
	        this.cmmResourceCollection = cmmResourceCollection;
	    }

	    //     CmmScope Collection setter
	    //     @param cmmScopeCollection
	    public void setCmmScopeCollection(CmmScopeCollection cmmScopeCollection) {
	        this.cmmScopeCollection = cmmScopeCollection;
	    }

	    //     CmmResourceCollection Collection getter
	    //     @return
	    public CmmResourceCollection getCmmResourceCollection() {

	        return cmmResourceCollection;
	    }

	    //     CmmScopeCollection getter.
	    //     @return
	    public CmmScopeCollection getCmmScopeCollection() {

	        return cmmScopeCollection;
	    }

	    //     Return the toc title for this wizard page.
	    //     @return
	    public String getWizardTOCTitle () {
	        return ITMEConsoleStringFetcher.getString ("CMM_SCOPE_TITLE", ITMEConsoleUtils.getLocale());
	    }

	    //     Return the title for this wizard page.
	    //     @return
	    public String getWizardTitle () {
	        return ITMEConsoleStringFetcher.getString ("CMM_SCOPE_TITLE", ITMEConsoleUtils.getLocale());
	    }


	    //     Return the description for this wizard page.
	    //     @return
	    public String getWizardDescription () {
	        return ITMEConsoleStringFetcher.getString ("CMM_SCOPE_HEADING", ITMEConsoleUtils.getLocale());
	    }

	    //     Return the name for this wizard page.
	    //     @return
	    @Override
		public String getPageName () {
	        return CreateUserWizardCmmScopePageBean.PAGE_NAME ;
	    }

	    //     Reset this wizard page data.
	    @Override
		public void reset() {
	        return ;
	    }

	    //     Any pre-processing.
	    @Override
		public void performPreProcessing () {
	    }

	    //     Any post-processing.
	    @Override
		public void performPostProcessing () {
	         // Clears messages left by add or remove so they do not carry over to the next page.
	         ITMEConsoleUtils.clearDisplayMessages();
	    }


		@Override
		public boolean isHidden() {
			return m_hidden;
		}


		@Override
		public void setHidden(boolean hidden) {
			m_hidden = hidden;
		}


		@Override
		public PageStatus validate(boolean doFullValidation) {
			PageStatus retVal = null;

			retVal = PageStatus.VALID;

			return retVal;
		}


	    //     Get instance of bean
	    //     @return Instance of this wizard page bean.
	    public static CreateUserWizardCmmScopePageBean getInstance() {
	    	// Fetches the managed bean through its EL name, so this works only within an active
	    	// FacesContext request.
	    	FacesContext fc = FacesContext.getCurrentInstance();
	        return (CreateUserWizardCmmScopePageBean) fc.getApplication().createValueBinding ("#{createUserWizardCmmScopePageBean}").getValue(fc);
	    }

	    //     Do the following steps when the add button is pressed:
	    //     1. Get the selected nodes in the source tree widget.
	    //     2. Add a new scope node with the current user role for each of them.
	    //     3. Fire the collection changed event.
	    //     4. Deselect any selected nodes in the source tree.
	    //     If nothing is selected, show a message.
	    public void onAddAction() {

	    	ITMEConsoleUtils.clearDisplayMessages();
	        Object[] selectedResourceObjs = getSelectedResources();

	        // An empty selection leads to a user message and leaves the collection and counter
	        // untouched.
	        if (selectedResourceObjs.length != 0){
	            // There are some nodes selected. Add a scope node for each of them.
	        	if (getScopeNodeCounter() < getPredefinedScopeNodes()) {
	 	    		setScopeNodeCounter(getPredefinedScopeNodes());
	 	    	}

	            for (int i = 0; i < selectedResourceObjs.length; i ++) {

	            	String resourceName = null;
	            	String resourceType = null;
	            	String resourceNumber = null;
	            	String chassisBoardUUID = null;
	            	if (selectedResourceObjs[i] instanceof ResourceNode) {
	            		resourceName = ((ResourceNode)selectedResourceObjs[i]).getResource();
	            		resourceType = resourceNodeType((ResourceNode)selectedResourceObjs[i]);
	            		resourceNumber = ((ResourceNode)selectedResourceObjs[i]).getResourceNumber();
	            		chassisBoardUUID = ((ResourceNode)selectedResourceObjs[i]).getChassisBoardUUID();
	            	}
	            	else if (selectedResourceObjs[i] instanceof ChassisNode) {
	            		resourceName = ((ChassisNode)selectedResourceObjs[i]).getDisplayName();
	            		resourceType = "CHASSIS_NODE_TYPE";
	            		// Chassis and mocked nodes carry no resource number, so an empty string is
	            		// stored instead of null.
	            		resourceNumber = "";
	            		chassisBoardUUID = ((ChassisNode)selectedResourceObjs[i]).getSystemBoardUUID();
	            	}
	            	else if (selectedResourceObjs[i] instanceof MockedResourceNode) {
	            		resourceName = ((MockedResourceNode)selectedResourceObjs[i]).getSystemName();
	            		resourceType = "MOCKED_RESOURCE_NODE";
	            		resourceNumber = "";
	            		chassisBoardUUID = ((MockedResourceNode)selectedResourceObjs[i]).getSystemBoardUUID();
	            	}
	            	else {
	            		resourceName = "";
	            		resourceType = "";
	            		resourceNumber = "";
	            		chassisBoardUUID = "";
	            	}
	            	ITMEHomePageActivator.fine(CLASS, "onAddAction", "NodeId....." + getScopeNodeCounter());
	            	// Ids come from the counter alone and are never reused after a removal. With 3
	            	// predefined nodes, adding two resources gives ids "3" and "4"; removing "3"
	            	// and adding again gives "5".
	            	NavNodeId scopeNodeId = new NavNodeId ("SCOPE_NODE",  String.valueOf(getScopeNodeCounter()));

	                // Add a new ScopeNode
	                ScopeNode  newScope = null;

	                // Every node added in one action gets the role selected at that moment;
	                // getUserRole() is read once per node but does not change inside the loop.
	                newScope = new ScopeNode (getScopeCollection(), scopeNodeId, locale, resourceName,getUserRole(), resourceType, resourceNumber, chassisBoardUUID);

	                // Add this node to the collection.
	                getScopeCollection().addNode(newScope);

	                // Advance the id for the next scope node.
	                setScopeNodeCounter(getScopeNodeCounter() + 1);
	            } // for

	            // Fired once after all nodes are added, not once per node, so the target tree
	            // refreshes a single time.
	            getScopeCollection().fireCollectionChanged();
	            try {
	               // Clears the source selection so a second press of the add button does not add
	               // the same resources again. A navigator failure here is only printed; the nodes
	               // stay added.
	               getSourceWidget().getNavController().deselectAll(getSourceWidgetId());
	            }
	            catch (NavException e) {
	            	e.printStackTrace();
	            }
	        } // if there are some nodes selected
	        else {
	            ITMEConsoleUtils.displayMessage(true,"ID_MESSAGE_1020");
	        }
	    } // onAddAction

	    //     Do the following steps when the remove button is pressed:
	    //     1. Get the selected nodes in the target tree widget.
	    //     2. Delete the corresp. node from the collection.
	    //     3. Fire the event.
	    //     4. Deselect any selected node in the source tree.
	    //     If nothing is selected, show a message.
	    public void onRemoveAction() {
	        ITMEConsoleUtils.clearDisplayMessages();
	         //get all the nodes from Selected Tree Widget
	        ScopeNode[] toBeRemovedNodes = getSelectedTargets();

	        // An empty selection leads to a user message and changes nothing.
	        if (toBeRemovedNodes.length != 0){
	        	// Seeds the counter the same way as onAddAction, even though removal builds no
	        	// ids, so that a later add still starts after the predefined nodes.
	        	if (getScopeNodeCounter() < getPredefinedScopeNodes()) {
	 	    		setScopeNodeCounter(getPredefinedScopeNodes());
	 	    	}
	        	ITMEHomePageActivator.fine(CLASS, "onRemoveAction", "Number of NodeIds....." + getScopeNodeCounter());
	            // Remove each selected node from the collection.
	            for (int i = 0; i < toBeRemovedNodes.length; i ++) {
	                getScopeCollection().removeNode(toBeRemovedNodes[i]);
	            }
	            getScopeCollection().fireCollectionChanged(); // will remove the entry from the Target table.
	             try {
	               // This deselects the source tree, not the target tree; the removed nodes have
	               // already left the collection.
	               getSourceWidget().getNavController().deselectAll(getSourceWidgetId());
	            }
	            catch (NavException e) {
	            	e.printStackTrace();
	            }
	        }
	        else {
	        	ITMEConsoleUtils.displayMessage(true,"ID_MESSAGE_1021");
	        }
	    } // onRemoveAction

	    /**
		 * Get the locale from which string(s) are retrieved
		 */
		protected void retrieveLocale() {
			try {
				// Falls back to the JVM default locale if the thread context cannot supply one, so
				// locale is never left unset after this call.
				locale = ThreadContextService.getCurrent().getLocale();
			} catch (Exception e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while getting Locale", e);
				locale = Locale.getDefault();
			}
		} // retrieveLocale


	    //     Get the selected target nodes.
	    //     @return  The ScopeNodes currently selected. If
	    //     there are none, it will return an empty array.
	    private ScopeNode [] getSelectedTargets() {
	        ScopeNode[] selNodes = null;
	        // Get all selected nodes in the Tree
	        java.util.List selnodelist = ITMEConsoleUtils.getSelectedNodes(getTargetWidget());
	        if ((selnodelist != null) && (selnodelist.size() >0)) {
	             Iterator selnodeiterator = selnodelist.iterator();
	             ITMEHomePageActivator.finest(CLASS, "getSelectedTargets","Number of selected target nodes: "+selnodelist.size());
	             selNodes = new ScopeNode[selnodelist.size()];
	             int i =0;
	             while (selnodeiterator.hasNext()) {
	                 INavNode currentNode = (INavNode)selnodeiterator.next();
	                // Assumes every selected node in the target widget is a ScopeNode; any other
	                // type throws ClassCastException here.
	                selNodes[i] = ((ScopeNode)currentNode);
	                i++;
	            }
	        }
	        else {
	        	// An empty array rather than null, so callers can test the length without a null
	        	// check.
	        	selNodes = new ScopeNode[0];
	        }

	         return selNodes;
	    }//getSelectedTargets

	    //     Get the selected source nodes.
	    //     @return
	    public Object[] getSelectedResources() {
	        Object[] selSourceNodes = null;
	        // Get all selected nodes in the Tree
	        java.util.List selnodelist = ITMEConsoleUtils.getSelectedNodes(getSourceWidget());
	        if ((selnodelist != null) && (selnodelist.size() >0)) {
	             Iterator selnodeiterator = selnodelist.iterator();
	             ITMEHomePageActivator.finest(CLASS, "getSelectedResources","Number of selected Resource nodes: "+selnodelist.size());
	             selSourceNodes = new Object[selnodelist.size()];
	             int i =0;
	             while (selnodeiterator.hasNext()) {
	                 INavNode currentNode = (INavNode)selnodeiterator.next();
	                 selSourceNodes[i] = currentNode;

	                 i++;
	            }//while
	        }// if there are some selected nodes
	        else{
	            // An empty array rather than null; onAddAction depends on this to read the length
	            // directly.
	            selSourceNodes = new Object[0];
	        }

	        return selSourceNodes;

	    }//getSelectedResources

	    /**
		 * This method returns the user object from the hashtable.
		 * @param nodeId -
		 *            Hash key.
		 * @return IUser instance, or null if the key is null or empty.
		 */
		public IUser getUser(String nodeId) {
			IUser retVal = null;
			// Null or empty ids return null without touching the table, since Hashtable rejects a
			// null key.
			if (nodeId != null && nodeId.length() >= 1) {
				retVal = (IUser) rolesHash.get(nodeId);
			}

			// Returns the IUser object.
			return retVal;
		}

	    //     Service role setting.
	    //     @param roleRequired
	    public void setRoleRequired(Boolean roleRequired) {

	        this.m_roleRequired = roleRequired;
	    }

	    //     Service role checker.
	    //     @return
	    public Boolean getRoleRequired() {

	        return m_roleRequired;
	    }

	    //     Get the user role.
	    //     @return
	    public String getUserRole () {
	        return m_userRole;
	    }

	    //     Set the user role.
	    //     @param userRole
	    public void setUserRole(String userRole) {
	        this.m_userRole = userRole;
	    }

	    //     Returns list of choices
	    //     @return
	    public ArrayList getChoiceList () {
	        return choiceList;
	    }

	    //     Set the choice list
	    //     @param list
	    public void setChoiceList (ArrayList list) {
	        choiceList = list;
	    }

	    //     get predefined Cmm Resources And Roles.
	    //     @return
	    public String[][] get_PredefinedCMMResourcesAndRoles() {
	        return m_predefinedCMMResourcesAndRoles;
	    }

	    //      Set predefined Cmm Resources And Roles.
	    //     @param predefinedResourcesAndRoles
	    public void set_PredefinedCMMResourcesAndRoles(String[][] predefinedResourcesAndRoles) {
	        if (predefinedResourcesAndRoles != null) {
	        	m_predefinedCMMResourcesAndRoles = predefinedResourcesAndRoles;
	        }
	        else {
	        	m_predefinedCMMResourcesAndRoles = null; //for consistency
	        }
	    }


	    /**
		 * This method returns the navigator widget to display
		 * the source tree.
		 * @return Source widget.
		 */
		protected UINavigator getSourceWidget() {
			UINavigator retVal = null;
			// Looked up by component id from the view root; null if the widget is not in the
			// current view.
			retVal = (UINavigator) PageCodeBase.findComponentInRoot(getSourceWidgetId());

			// Returns UINavigator.
			return retVal;
		} // getSourceWidget

		/**
	     *     This method returns the target navigator widget to display
	     *     the target tree.
	     *     @return Target widget.
	     */
	    protected UINavigator getTargetWidget() {
	        UINavigator retVal = null;
	        retVal = (UINavigator)PageCodeBase.findComponentInRoot(getTargetWidgetId());

	        return retVal;
	    } // getTargetWidget

	    // Hooks the IMM scope page (a subclass) answers with its own collection, counter, roles and widgets.

	    protected AbstractItmeCollection getScopeCollection() {
	        return cmmScopeCollection;
	    }

	    protected int getPredefinedScopeNodes() {
	        return cmmScopeCollection.get_numberofPredefinedCmmScopeNodes ();
	    }

	    protected int getScopeNodeCounter() {
	        return numberofCmmScopeNodes;
	    }

	    protected void setScopeNodeCounter(int count) {
	        numberofCmmScopeNodes = count;
	    }

	    protected UserRole[] rolesFromLdap(OpenLdapInteractiveTask task) throws ItmeUserMgmtException {
	        return task.getChassisRolesFromLdap();
	    }

	    // The resource type a scope node of a selected resource node records.
	    protected String resourceNodeType(ResourceNode node) {
	        return "RESOURCE_NODE";
	    }

	    protected String getSourceWidgetId() {
	        return CMM_RESOURCE_WIDGET_ID;
	    }

	    protected String getTargetWidgetId() {
	        return CMM_SCOPE_WIDGET_ID;
	    }

}// CreateUserWizardCmmScopePageBean
