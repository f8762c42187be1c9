package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardCmmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardFsmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardImmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardSummaryPageBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Class which saves in a node the table data for the summary page of the create 
 * user wizard.
 *
 */
public class ScopeSummaryCollection extends AbstractItmeCollection {

    /**
     * Copyright notice.
     */
    static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM, \n" +
        "(C) COPYRIGHT 2010\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    private static final String CLASS = ScopeSummaryCollection.class.getName();
        
    /** The oid of this collection within the cached data store. */
    public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_WIZARD_SCOPE_SUMMARY_LIST_OID";


    /** List of the current groups. */
    List<String> currentGroups;

    
   /**
    * Constructor for the ScopeSummaryCollection.
    */
    public ScopeSummaryCollection() {
        // The list must exist before initialize runs, because initialize calls overridable methods
        // that may use it.
        currentGroups = new ArrayList<String>();
        // Because the constructor does this, building an instance fills it from the page beans and
        // registers it with the summary bean right away.
        initialize();
    }
    
    
    /**
     * Initializes the collection with information.
     */
    public void initialize() {

        // force the initialization of the locale
        getLocale();

        // Follow the correct order
        // 1) Build the ScopeNode based on the CreateUserWizard{Fsm, Cmm, Imm}ScopeCollection
        refreshData();
        
        // 2) save this within the corresponding bean
        setCollectionInBean();
    }

    /**
     * 
     * Determine the data driving the table and save it to the nodes.
     * 
     */
    public boolean refreshData(){
        boolean success = true;
        
        // Clear the collection since the data it will be based on has 
        // completely changed.
        clear(); 
        
        // This starts false so an event fires only after at least one source list was read, even
        // if that list was empty.
        boolean bshouldFire = false;
        // One counter runs across all three sources, so oids are unique within the collection. For
        // example, with 3 FSM and 2 CMM nodes, the FSM nodes get SCOPE_NODE 0 to 2, the CMM nodes
        // get 3 and 4, and the IMM nodes start at 5.
        int nCustomScopeNodes = 0;
        
        // Use to get all the nodes
        CreateUserWizardFsmScopePageBean fsmScopeBean = CreateUserWizardFsmScopePageBean.getInstance();
        CreateUserWizardCmmScopePageBean cmmScopeBean = CreateUserWizardCmmScopePageBean.getInstance();
        CreateUserWizardImmScopePageBean immScopeBean = CreateUserWizardImmScopePageBean.getInstance();
        
        // If any page bean is missing, nothing is added after the clear, so the collection is left
        // empty and false is returned.
        if ((fsmScopeBean == null) || ( cmmScopeBean == null) || ( immScopeBean == null)) {
            ITMEHomePageActivator.warning(CLASS, "refreshData",
                    "fsmScopeBean or cmmScopeBean or immScopeBean were null; cannot retrieve lists");
            success = false;
        } else {
            CustomAccessCollection fsmScopePageCollection = fsmScopeBean.getCustomAccessCollection();
            CmmScopeCollection cmmScopePageCollection = cmmScopeBean.getCmmScopeCollection();
            ImmScopeCollection immScopePageCollection = immScopeBean.getImmScopeCollection();
            
            if (fsmScopePageCollection != null ) {
                List<INavNode> fsmNodes = fsmScopePageCollection.getAllNodes();
                if (fsmNodes != null) { 
                    for (int i=0; i<fsmNodes.size(); i++) {                  
                        INavNode fsmScopeNode = fsmNodes.get(i);
                         
                        // Create a OID for the new object based on the 
                        // current members in the collection.                                                    
                        NavNodeId oid = new NavNodeId(
                                "SCOPE_NODE",
                                String.valueOf(nCustomScopeNodes));
                        // The cast assumes every node in the FSM scope page collection is a
                        // ScopeNode; any other INavNode type throws ClassCastException and aborts
                        // the whole refresh.
                        ScopeNode scopeNode = new ScopeNode(this, oid,
                                (ScopeNode)fsmScopeNode);
                        addNode(scopeNode);
                        nCustomScopeNodes++;
                    }
                    
                    // Fire collection changed events only when a change has
                    // been made.
                    bshouldFire = true;
                }                                                           
                                
                // The CMM list is read only when the FSM collection is non-null, and the IMM list
                // only when the CMM collection is non-null, so a null collection earlier in the
                // chain skips every later source and returns false.
                if (cmmScopePageCollection != null) {
                    List<INavNode> cmmNodes = cmmScopePageCollection.getAllNodes();
                    if (cmmNodes != null) {
                        for (int i=0; i<cmmNodes.size(); i++) {                  
                            INavNode cmmScopeNode = cmmNodes.get(i);
                             
                            // Create a OID for the new object based on the 
                            // current members in the collection.
                            NavNodeId oid = new NavNodeId(
                                    "SCOPE_NODE",
                                    String.valueOf(nCustomScopeNodes));
                            ScopeNode scopeNode = new ScopeNode(this, oid,
                                    (ScopeNode)cmmScopeNode);
                            addNode(scopeNode);
                            nCustomScopeNodes++;
                        }
                        
                        // Fire collection changed events only when a change has
                        // been made.
                        bshouldFire = true;
                    }
                        
                    if (immScopePageCollection != null) {
                        List<INavNode> immNodes = immScopePageCollection.getAllNodes();
                        if (immNodes != null) {
                            for (int i=0; i<immNodes.size(); i++) {                  
                                INavNode immScopeNode = immNodes.get(i);
                                 
                                // Create a OID for the new object based on the 
                                // current members in the collection.
                                NavNodeId oid = new NavNodeId(
                                        "SCOPE_NODE",
                                        String.valueOf(nCustomScopeNodes));
                                ScopeNode scopeNode = new ScopeNode(this, oid,
                                        (ScopeNode)immScopeNode);
                                addNode(scopeNode);
                                nCustomScopeNodes++;
                            }
                            
                            // Fire collection changed events only when a change has
                            // been made.
                            bshouldFire = true;
                        }

                        // This is reached only when the IMM collection is non-null. If the CMM or
                        // IMM collection is null, nodes already added stay in the collection but
                        // no change event is fired.
                        if (bshouldFire) {                    
                            fireCollectionChanged();
                        } 
                       
                    } else {
                        ITMEHomePageActivator.warning(CLASS, "refreshData",
                                "CreateUserWizardImmScopePageBean immScopeCollection was null; cannot retrieve IMM scope list");
                        success = false;
                    }
                } else {
                    ITMEHomePageActivator.warning(CLASS, "refreshData",
                            "CreateUserWizardCmmScopePageBean cmmScopeCollection was null; cannot retrieve CMM scope list");
                    success = false;
                } 
                    
            } else {
            ITMEHomePageActivator.warning(CLASS, "refreshData",
                    "CreateUserWizardFsmScopePageBean fsmScopeCollection was null; cannot retrieve FSM scope list");
            success = false;
            }
        }
        
        return success;
    }
    
    /**
     * Saves the summary collection into the create user wizard.
     */
    protected boolean setCollectionInBean() {
        boolean success = true;
        
        // Get the summary bean to save the summary page collection into
        CreateUserWizardSummaryPageBean summaryBean = getSummaryBean();

        if (summaryBean == null) {
            ITMEHomePageActivator.warning(CLASS, "setCollectionInBean",
                    "CreateUserWizardSummaryPageBean summaryBean was null; cannot set collection");
            success = false;
            
        } else {
            // Save the table data to the user summary bean
            summaryBean.setScopeSummaryCollection(this);
        }

        return success;
    }
    
    /**
     * Retrieves the summary bean.
     * 
     */    
    protected CreateUserWizardSummaryPageBean getSummaryBean() {
        
        // Get the create user wizard data bean from which we can get the full set 
        // of data (or as much currently is available) for CreateUserWizardSummaryPageBean
        CreateUserWizardSummaryPageBean summaryBean =
            CreateUserWizardSummaryPageBean.getInstance();
        
        return summaryBean;
    }

    
    /**
     * Provide the available table columns for this collection.
     * @see com.ibm.itme.console.model.AbstractItmeCollection#getAvailableTableColumnDescriptors()
     */
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();

        // The default column is "resource name".
        NavTableColumnDescriptor col = new NavTableColumnDescriptor(
                "RESOURCE",
                0,
                true,
                true,
                0,
                120,
                loader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        columns.add(col);
        
        // The other column is the chassis role.
        NavTableColumnDescriptor col1 = new NavTableColumnDescriptor(
                "CHASSIS_ROLE_COLUMN",
                0, 
                loader, 
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        columns.add(col1);        
        
        return columns;
    }
    
    /**
     * Fetches the collection id.
     * @return the collection id
     */
    @Override
    public String getCollectionId() {
        // The persistence key is also used as the collection id, so the two cannot be changed
        // independently.
        return COLUMN_PERSISTENCE_KEY;
    }
    
    /**
     * Provide the desired label for the table.
     */
    public String getLabel() {
        // The label is looked up on every call, using the locale current at that moment.
        return ITMEConsoleStringFetcher.getString( "RESOURCES_TITLE", getLocale() );
    }
}
