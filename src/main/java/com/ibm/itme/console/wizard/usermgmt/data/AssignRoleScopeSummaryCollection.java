/*
 * Builds the scope summary table for the assign-role wizard by merging the scope nodes chosen on
 * the FSM, CMM and IMM scope pages into one flat list. Constructing an instance clears and refills
 * the list from the three page beans, then registers the collection with the summary page bean so
 * that page can render it. Rows get fresh sequential ids from one shared counter and keep the
 * content of the source nodes. The table shows two columns, labelled through a shared resource
 * bundle, and column settings persist under a fixed collection id.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.usermgmt.AssignRoleWizardSummaryPageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardCmmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardFsmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardImmScopePageBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

public class AssignRoleScopeSummaryCollection extends AbstractItmeCollection
{
    /************************ AOP tracing **************************/

    private static final String CLASS = AssignRoleScopeSummaryCollection.class.getName();

    /**************************************************************
     *                   BOS Header
     **************************************************************/

    final static String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2010\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    /**************************************************************
     *                 Member Fields
     **************************************************************/

    List<String> currentGroups;

    /**
     * Column persistence key
     */
    public static final String COLUMN_PERSISTENCE_KEY = "ASSIGN_ROLE_WIZARD_SCOPE_SUMMARY_LIST_OID";

    /**************************************************************
     *                 Constructors
     **************************************************************/

    /**
     * Create a AssignRoleScopeSummaryCollection instance
     */
    public AssignRoleScopeSummaryCollection()
    {
        currentGroups = new ArrayList<String>();
        // Setup runs in the constructor, so each new instance reflects whatever the scope page
        // beans hold at that moment and takes over the summary bean's scope collection slot.
        initialize();
    }

    /**************************************************************
     *                 Public Methods
     **************************************************************/

    /***********************
     *  Override methods *
     ***********************/

    public void initialize()
    {
        getLocale();

        // Refresh data
        refreshData();

        // Set the collection in page bean
        setCollectionInBean();
    }

    /**
     * Sources are visited in a fixed order (FSM, then CMM, then IMM), and each is checked only if
     * the one before it had a collection. Any null bean or collection makes the result false, but
     * rows already added from earlier sources are kept.
     */
    public boolean refreshData()
    {
        // Emptying first means repeated refreshes rebuild the rows instead of appending
        // duplicates.
        clear();
        boolean result = true;
        boolean fire = false;
        // The counter runs across all three loops, so ids stay unique across sources. For example,
        // two FSM nodes get ids 0 and 1, three CMM nodes get 2 to 4, and the first IMM node gets
        // 5.
        int count = 0;

        CreateUserWizardFsmScopePageBean fsmScopeBean = CreateUserWizardFsmScopePageBean.getInstance();

        CreateUserWizardCmmScopePageBean cmmScopeBean = CreateUserWizardCmmScopePageBean.getInstance();

        CreateUserWizardImmScopePageBean immScopeBean = CreateUserWizardImmScopePageBean.getInstance();

        // If any singleton bean is missing, nothing is added and the collection stays empty after
        // the clear above.
        if (fsmScopeBean == null || cmmScopeBean == null || immScopeBean == null)
        {
            ITMEHomePageActivator.warning(CLASS, "refreshData", "fsmScopeBean or cmmScopeBean or immScopeBean were null; cannot retrieve lists");
            result = false;
        }
        else
        {
            CustomAccessCollection fsmScopePageCollection = fsmScopeBean.getCustomAccessCollection();

            CmmScopeCollection cmmScopePageCollection = cmmScopeBean.getCmmScopeCollection();

            ImmScopeCollection immScopePageCollection = immScopeBean.getImmScopeCollection();

            if (fsmScopePageCollection == null)
            {
                ITMEHomePageActivator.warning(CLASS, "refreshData", "CreateUserWizardFsmScopePageBean fsmScopeCollection was null; cannot retrieve FSM scope list");
                result = false;
            }
            else
            {
                // Get all data from the FSM collection
                List fsmNodes = fsmScopePageCollection.getAllNodes();
                // A null node list is skipped without marking failure. An empty but non-null list
                // still counts as data for the change event below.
                if(fsmNodes != null)
                {
                    for (int i = 0; i < fsmNodes.size(); i++)
                    {
                        INavNode node = (INavNode)fsmNodes.get(i);
                        NavNodeId navNodeId = new NavNodeId("SCOPE_NODE",String.valueOf(count));
                        // Every node in the source list must be a ScopeNode or this cast throws.
                        // The new node is built from the source node but gets this collection as
                        // owner and the sequential id.
                        ScopeNode scopeNode = new ScopeNode(this, navNodeId, (ScopeNode)node );
                        addNode(scopeNode);
                        count++;
                    } // end for (int i = 0; i < fsmNodes.size(); i++)

                    // The flag is raised for any non-null list, even an empty one, so the table
                    // re-renders after a refresh that found no nodes.
                    fire = true;
                } // end if(fsmNodes != null)

                // if the cmmScopePageCollection is null, no need to retrieve the data
                if (cmmScopePageCollection == null)
                {
                    ITMEHomePageActivator.warning(CLASS, "refreshData", "CreateUserWizardCmmScopePageBean cmmScopeCollection was null; cannot retrieve CMM scope list");
                    result = false;
                }
                else
                {
                    // Get all data from the CMM collection
                    List cmmNodes = cmmScopePageCollection.getAllNodes();
                    if(cmmNodes != null)
                    {
                        for (int i = 0; i < cmmNodes.size(); i++)
                        {
                            INavNode node = (INavNode)cmmNodes.get(i);
                            NavNodeId navNodeId = new NavNodeId("SCOPE_NODE",String.valueOf(count));
                            // The same wrapping as for FSM nodes; CMM rows continue the numbering
                            // where the FSM rows stopped.
                            ScopeNode scopeNode = new ScopeNode(this, navNodeId, (ScopeNode)node );
                            addNode(scopeNode);
                            count++;
                        } // end for (int i = 0; i < cmmNodes.size(); i++)

                        fire = true;
                    } // end if(cmmNodes != null)

                    // if the immScopePageCollection is null, no need to retrieve the data
                    if (immScopePageCollection == null)
                    {
                        ITMEHomePageActivator.warning(CLASS, "refreshData", "CreateUserWizardImmScopePageBean immScopeCollection was null; cannot retrieve IMM scope list");
                        result = false;
                    }
                    else
                    {
                       // Get all data from the IMM collection
                        List immNodes = immScopePageCollection.getAllNodes();
                        if(immNodes != null)
                        {
                            for (int i = 0; i < immNodes.size(); i++)
                            {
                                INavNode node = (INavNode)immNodes.get(i);
                                NavNodeId navNodeId = new NavNodeId("SCOPE_NODE",String.valueOf(count));
                                // IMM rows take the last ids in the sequence.
                                ScopeNode scopeNode = new ScopeNode(this, navNodeId, (ScopeNode)node );
                                addNode(scopeNode);
                                count++;
                            } // end for (int i = 0; i < immNodes.size(); i++)

                            fire = true;
                        } // end if(immNodes != null)

                        //invalidate to flush, and possibly repopulate the collection so the table will re-render all rows
                        if (fire)
                        {
                            // This is the only place the change event fires, and it is reached
                            // only when all three collections exist. Rows added from FSM or CMM
                            // before a null IMM collection are therefore not announced.
                            fireCollectionChanged();
                        }
                    } // end if (immScopePageCollection == null)
                } // end if (cmmScopePageCollection == null)
            } // end if (fsmScopePageCollection == null)
        } // end if(fsmScopeBean == null || cmmScopeBean == null || immScopeBean == null)

        // True only when all three beans and all three collections were present, whether or not
        // any nodes were found.
        return result;
    }

    /**************************************************************
     *                  Protected Methods
     **************************************************************/

    protected boolean setCollectionInBean()
    {
        // Returns false if the summary page bean singleton is unavailable; initialize ignores this
        // result.
        boolean result = true;
        AssignRoleWizardSummaryPageBean summaryBean = getSummaryBean();
        if (summaryBean == null) 
        {
            ITMEHomePageActivator.warning(CLASS, "setCollectionInBean", "AssignRoleWizardSummaryPageBean summaryBean was null; cannot set collection");
            result = false;
        }
        else 
        {
            // Hands this instance to the summary page, replacing any collection it held before.
            summaryBean.setScopeSummaryCollection(this);
        } // end if (summaryBean == null)
        return result;
    }

    /**
     * Protected so a subclass can supply a different summary bean; setCollectionInBean always goes
     * through this method.
     */
    protected AssignRoleWizardSummaryPageBean getSummaryBean()
    {
        return AssignRoleWizardSummaryPageBean.getInstance();
    }

    /***********************
     *  Override methods *
     ***********************/

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // The list order sets the column order: the resource column first, then the chassis role
        // column.
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        // This class's loader is passed on so the descriptor can load the named bundle class that
        // resolves the column label keys.
        ClassLoader classLoader = this.getClass().getClassLoader();

        String mriBundleClassName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

        // A mandatory, visible column 120 wide, so the user cannot hide it from the table.
        INavTableColumnDescriptor descNode = new NavTableColumnDescriptor(
                  "RESOURCE",//to fetch the label from the ResourceBundle
                  0,//applySortToDatabase
                  true,//isMandatoryColumn
                  true,//isVisible
                  0,//horizontal alignment
                  120, //width
                  classLoader,
                  mriBundleClassName
                  ); 
        columns.add(descNode);

        // This shorter constructor supplies only the label key, sort flag, loader and bundle; the
        // descriptor decides the remaining settings.
        descNode = new NavTableColumnDescriptor(
                "CHASSIS_ROLE_COLUMN", //to fetch the label from the ResourceBundle 
                0,//applySortToDatabase
                classLoader, 
                mriBundleClassName
                ); 
        columns.add(descNode);

        return columns;

    }

    /**
     * Returns the unique id of this collection instance
     * @see INavCollection.getCollectionId()
     */
    @Override
    public String getCollectionId()
    {
        // Returning the persistence key as the id means saved column layouts for this table are
        // stored and looked up under that key.
        return COLUMN_PERSISTENCE_KEY;
    }

    public String getLabel()
    {
        // Resolved on every call, so the title follows the current locale rather than the one in
        // effect at construction.
        return ITMEConsoleStringFetcher.getString("RESOURCES_TITLE",getLocale());
    }

}
