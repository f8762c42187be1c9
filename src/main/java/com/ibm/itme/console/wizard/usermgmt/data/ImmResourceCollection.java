/*
 * Builds the table collection that lists the selectable bays of every centrally managed chassis
 * for the create-user wizard's IMM scope page. The constructor calls initialize, which first
 * fetches the locale and, when the scope page bean exists, hands this collection to it so other
 * beans can reach it. It then adds fourteen blade bay nodes and four I/O bay nodes for each
 * chassis, each tied to that chassis's managed element. Column headers and the label are looked up
 * in the console resource bundle.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.UsmiAbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardImmScopePageBean;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

public class ImmResourceCollection extends UsmiAbstractItmeCollection {

	   /**
	    * Holds the same literal that getCollectionId returns.
	    */
	   public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_WIZARD_IMM_RESOURCES_LIST_OID";

	   List<String> currentGroups;
	   
	   /**
	    * Constructor
	    */
	   public ImmResourceCollection() {
	      super();
	      currentGroups = new ArrayList<String>(); 
	      initialize();	      
	   }
	   
	   /* (non-Javadoc)
	    * @see com.ibm.itme.console.model.UsmiAbstractItmeCollection#getCollectionId()
	    */
	   @Override
	   public String getCollectionId() {
           return "CREATE_USER_WIZARD_IMM_RESOURCES_LIST_OID";
	   }
	   
	   /**
	    * Initialize the tree with all the resources from chassis
	    */
      public void initialize() {
         // Retrieve the locale with the user preferred language for every node on the tree
         retrieveLocale();
         // Set the collection in bean for providing collection to other bean classes
         setCollectionInBean();
         
         Chassis chassisFromFRMobject;
         List<AbstractCollectionDataObject> tempAllChassisFromLocalFRM;
         List<AbstractCollectionDataObject> chassisResources;
         ResourceNode node = null;
         // Node index, running over all chassis
         int i = 0;
         // The chassis are looked up with the locale that retrieveLocale set, so retrieveLocale
         // must run first.
         tempAllChassisFromLocalFRM = new java.util.ArrayList<AbstractCollectionDataObject>(ITMEConsoleUtils.getAllCentrallyManagedChassisFromLocalFRM(locale));
         for (AbstractCollectionDataObject resource : tempAllChassisFromLocalFRM) {
             // Every returned element is cast to Chassis, so any other element type would throw a
             // ClassCastException here.
             chassisFromFRMobject = (Chassis) resource;
             
             // Get the list of chassis contained resources
             chassisResources = getChassisResources(chassisFromFRMobject.getME().getObjectID());
             // The contained resources are fetched per chassis, but in this method their count is
             // only logged.
             ITMEHomePageActivator.finest(CLASS,"initialize","Number of resources: "+ chassisResources.size());
                         
             // One node per blade bay, bays 1 to 14
             for (int bayNumber=1; bayNumber <= 14; bayNumber++)
             {
                // The node id uses the running index i rather than the bay number, so ids stay
                // unique across chassis and across both bay kinds. With two chassis, the first
                // gets blade bays 0 to 13 and I/O bays 14 to 17, and the second gets 18 to 31 and
                // 32 to 35. The bay number passed to the node restarts at 1 for each chassis.
                NavNodeId nodeId = new NavNodeId("Bay", String.valueOf(i));
                node = new ResourceNode(this, nodeId, locale, chassisFromFRMobject.getME(), "Bay", String.valueOf(bayNumber));
                ITMEHomePageActivator.finest(CLASS,"initialize","Adding ResourceNode - Bay" + bayNumber);
                this.addNode(node);
                i++;
             }
             
             // One node per I/O bay, bays 1 to 4
             for (int IoBayNumber=1; IoBayNumber <= 4; IoBayNumber++)
             {
                NavNodeId nodeId = new NavNodeId("IObay", String.valueOf(i));
                node = new ResourceNode(this, nodeId, locale, chassisFromFRMobject.getME(), "IObay", String.valueOf(IoBayNumber));
                ITMEHomePageActivator.finest(CLASS,"initialize","Adding ResourceNode - IOBay" + IoBayNumber);
                this.addNode(node);
                i++;
             }
         }
         return;
      }
      
      /**
       * Set the collection in CreateUserWizardImmScopePageBean
       */
      protected boolean setCollectionInBean(){
         // Returns true only when the bean instance exists and has received this collection.
         // initialize ignores the result, so nodes are still built when the bean is missing.
         boolean exitValue = false;
         
         CreateUserWizardImmScopePageBean scopeBean = getImmScopeSelectionBean();
            if (scopeBean == null) {
               ITMEHomePageActivator.warning(CLASS, "setCollectionInBean", "CreateUserWizardIMMScopePageBean scopeBean was null; cannot set collection");
               exitValue = false;
            } else {
               // set the collection into the bean for possible later usage.
               scopeBean.setImmResourceCollection(this);
               exitValue = true;
            }
            return exitValue;
      }
      
      /**
       * To get the list of resources contained in the chassis
       */
      protected List<AbstractCollectionDataObject> getChassisResources(long chassisID){
   	   // Looks resources up by the chassis managed element's object ID, using the locale field
   	   // that retrieveLocale sets.
   	   return ITMEConsoleUtils.getChassisContainedResources(chassisID, locale, false);
   	   
      }
      
      /**
       * used by other methods to retrieve the CreateUserWizardImmScopePageBean
       */
      protected CreateUserWizardImmScopePageBean getImmScopeSelectionBean(){
         // Every call goes through the bean's static getInstance, so all callers share whatever
         // instance it returns.
         return CreateUserWizardImmScopePageBean.getInstance();
      }
      
      /**
       * Override to define table columns
       */
      @Override
      public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
         List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
         // Both column descriptors load their resource bundle through this class's class loader.
         ClassLoader classLoader = getClass().getClassLoader();
         columns.add(new NavTableColumnDescriptor("RESOURCE",
                                                  0,
                                                  true,
                                                  true,
                                                  0,
                                                  120,
                                                  classLoader,
                                                  "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        // The chassis type column uses the shorter descriptor constructor, with only a key, an
        // index, the class loader and the bundle name.
        columns.add(new NavTableColumnDescriptor("CHASSIS_TYPE_COLUMN",
                                                 0,
                                                 classLoader,
                                                 "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        return columns;
      }
      
      public String getLabel() {
         // Resolves the title from the RESOURCES_TITLE key in the current locale.
         return ITMEConsoleStringFetcher.getString("RESOURCES_TITLE", getLocale());
      }

      /**
       * Used as the source class name in every log call in this class.
       */
      private static final String CLASS = ImmResourceCollection.class.getName();

	
}
