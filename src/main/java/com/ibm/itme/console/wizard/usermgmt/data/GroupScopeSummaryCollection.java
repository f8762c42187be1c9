/*
 * Builds the scope summary table for the create-user-group wizard by copying the nodes of the FSM,
 * CMM and IMM scope page collections into itself, in that order. Each copied node gets a new
 * sequential id. The constructor calls initialize, which sets the locale, runs refreshData and
 * then registers this collection with the summary page bean. The column descriptors, collection id
 * and label feed the table view.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.usermgmt.CreateUserGroupWizardSummaryPageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardCmmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardFsmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardImmScopePageBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

public class GroupScopeSummaryCollection extends AbstractItmeCollection
{

    /**
     * Passed as the class name on every warning logged by this collection.
     */
    private static final String CLASS = GroupScopeSummaryCollection.class.getName();

    // This is the persistence key, which is used to distinguish the stored column display values
    // (user configurable), not the locale-specific values
    public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_GROUP_WIZARD_SCOPE_SUMMARY_LIST_OID";

    List<String> currentGroups = null;


    public GroupScopeSummaryCollection()
    {
        super();

        this.currentGroups = new ArrayList<String>();
        // Runs inside the constructor, so the collection is already filled and registered with the
        // summary bean before the caller gets it.
        initialize();
    }

    public void initialize()
    {

        // Set the locale prior to any getString calls
        getLocale();

        //Run the refreshData method to set up this page
        refreshData();
      
        // Runs whatever refreshData returned, so the bean receives this collection even when it is
        // empty or only partly filled.
        setCollectionInBean();

    }
    
	/**
	 * Rebuilds the collection from the FSM, CMM and IMM scope page collections.
	 *
	 * @return false if a scope bean or scope collection is missing
	 */
	public boolean refreshData()
	{
		// outcome reports whether every source could be reached. refreshCollection records whether
		// any node list was copied, which decides if a change event is fired.
		boolean outcome = true;
		boolean refreshCollection = false;
		//Clear the collection
		clear();
		
		// Shared by all three loops, so ids stay unique across sources. For example, 2 FSM nodes
		// get 0 and 1, and 3 CMM nodes then get 2, 3 and 4.
		int nodeNumber = 0;
		
		//Find the scope bean common instances
		// get the Bean to Data mapping from the Common Bean
		CreateUserWizardFsmScopePageBean fsmScopeBean = CreateUserWizardFsmScopePageBean.getInstance();
		CreateUserWizardCmmScopePageBean cmmScopeBean = CreateUserWizardCmmScopePageBean.getInstance();
		CreateUserWizardImmScopePageBean immScopeBean = CreateUserWizardImmScopePageBean.getInstance();
		// All three beans must exist. Otherwise nothing is added and the collection stays empty
		// after clear().
		if (fsmScopeBean != null && cmmScopeBean != null && immScopeBean != null)
		{
			// get the collections containing the scoped information from the fsm, cmm and imm pages
			CustomAccessCollection fsmScopePageCollection = fsmScopeBean.getCustomAccessCollection();
			CmmScopeCollection cmmScopePageCollection = cmmScopeBean.getCmmScopeCollection();
			ImmScopeCollection immScopePageCollection = immScopeBean.getImmScopeCollection();
			if(fsmScopePageCollection != null)
			{
				List nodes = fsmScopePageCollection.getAllNodes();
			
				if (nodes != null)
				{ 	
					for (int i = 0; i < nodes.size(); i++)
					{
						INavNode node = (INavNode)nodes.get(i);

						NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(nodeNumber));
						// Each source node is cast to ScopeNode, so a node of any other type
						// throws ClassCastException here.
						ScopeNode newNode = new ScopeNode(this, nodeId, (ScopeNode)node);
						addNode(newNode);
						nodeNumber ++;
						
					}
					// Set even for an empty list, so a non-null list counts as a refresh.
					refreshCollection = true;
				}// if nodes != null
				
				// The CMM check is nested in the FSM-present branch, and the IMM check is nested
				// in the CMM branch. A null collection therefore stops every later source, but
				// nodes already copied stay in the collection.
				if(cmmScopePageCollection != null)
				{
					List cmmNodes = cmmScopePageCollection.getAllNodes();
					if (cmmNodes != null)
					{
						for (int i = 0; i < cmmNodes.size(); i++)
						{
							INavNode node = (INavNode)cmmNodes.get(i);

							NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(nodeNumber));
							ScopeNode newNode = new ScopeNode(this, nodeId, (ScopeNode)node);
							addNode(newNode);
							nodeNumber ++;
							
						}//for
						refreshCollection = true;
					}
					
					if (immScopePageCollection != null)
					{
						List immNodes = immScopePageCollection.getAllNodes();
						if (immNodes != null)
						{
							for (int i = 0; i < immNodes.size(); i++)
							{
								INavNode node = (INavNode)immNodes.get(i);

								NavNodeId nodeId = new NavNodeId("SCOPE_NODE", String.valueOf(nodeNumber));
								ScopeNode newNode = new ScopeNode(this, nodeId, (ScopeNode)node);
								addNode(newNode);
								nodeNumber ++;
								
							}//for
							refreshCollection = true;
						}
						// Reached only when the IMM collection is non-null. If the CMM or IMM
						// collection is missing, nodes copied earlier are added without a change
						// event.
						if(refreshCollection == true)
						{
							//Bubble an update to the view
							fireCollectionChanged();
						}
					}
					else
					{
						ITMEHomePageActivator.warning(CLASS, "refreshData", "CreateUserWizardImmScopePageBean immScopeCollection was null; cannot retrieve IMM scope list");
						outcome = false;
					}
					
					
				}//if	
				else
				{ 
					ITMEHomePageActivator.warning(CLASS, "refreshData", "CreateUserWizardCmmScopePageBean cmmScopeCollection was null; cannot retrieve CMM scope list");
					outcome = false;
				}
				
			}			
			else
			{
				ITMEHomePageActivator.warning(CLASS, "refreshData", "CreateUserWizardFsmScopePageBean fsmScopeCollection was null; cannot retrieve FSM scope list");
				outcome = false;
			}
		}
		else
		{
			ITMEHomePageActivator.warning(CLASS, "refreshData", "fsmScopeBean or cmmScopeBean or immScopeBean were null; cannot retrieve lists");
			outcome = false;
		}
		
		// False if any bean or collection was missing. The collection may still hold the nodes
		// copied before that point.
		return outcome;


	}
	
	/**
     * Update the bean with the collection.
     */
    protected boolean setCollectionInBean()
    {
        boolean result = true;

        // The bean comes through getSummaryBean, so this method registers with whatever instance
        // that method returns.
        CreateUserGroupWizardSummaryPageBean summaryBean = getSummaryBean();
        if (summaryBean != null)
        {
            summaryBean.setScopeSummaryCollection(this);
        }
        else
        {
            ITMEHomePageActivator.warning(CLASS, "setCollectionInBean", "CreateUserGroupWizardSummaryPageBean summaryBean was null; cannot set collection");
            
        	result = false;
        }

        return result;
    }
    
    protected CreateUserGroupWizardSummaryPageBean getSummaryBean()
    {
        //get the form bean
        return CreateUserGroupWizardSummaryPageBean.getInstance();
    }
	
	
	//////////////////////////////////////////////////////////
    // Construct the table columns
    //////////////////////////////////////////////////////////

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

        ClassLoader parentLoader = getClass().getClassLoader();
        // Both column headers are looked up in the named resource bundle through this class's
        // loader. Only the first column uses the longer constructor with extra flags and sizes.
        cols.add(new NavTableColumnDescriptor("RESOURCE", 0,
                true, true, 0, 120, 
                parentLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

        cols.add(new NavTableColumnDescriptor("CHASSIS_ROLE_COLUMN", 0, parentLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

        return cols;
    }

    public String getCollectionId()
    {
        // Using the fixed persistence key as the id keeps stored column settings tied to this
        // table rather than to any locale-specific text.
        return COLUMN_PERSISTENCE_KEY;
    }

    /**
     * Get the page label.
     */

    public String getLabel()
    {
        // Uses the locale set up in initialize.
        String name = ITMEConsoleStringFetcher.getString("RESOURCES_TITLE", getLocale());

        return name;
    }
	
	

}
