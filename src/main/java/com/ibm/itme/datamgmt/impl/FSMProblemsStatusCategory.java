package com.ibm.itme.datamgmt.impl;

import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

/**
 * Status category for FSM problem status sets.
 */
@SuppressWarnings("PMD")
public class FSMProblemsStatusCategory extends DefaultStatusCategory implements IStatusCategory
{
   private static final long serialVersionUID = 1414479901263633531L;
   
   static final String COPYRIGHT = 
         "\n\nLicensed Materials - Property of IBM, " +
         "\n(C) COPYRIGHT 2011" +
         "\nAll Rights Reserved. US Government Users restricted Rights - " +
         "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

   /**
    * Create the status category. Only one instance may exist at a time.
    * @throws IllegalStateException if an instance was already created
    */
   public FSMProblemsStatusCategory() {
      // The constructor claims the static slot atomically, so two racing constructions cannot both
      // succeed; the loser throws, and getInstance() returns null until the first constructor has
      // run.
      if (!instance.compareAndSet(null, this)) {
         throw new IllegalStateException("FSMProblemsStatusCategory already created");
      }
   }
   
   /** Return a singleton instance of this class. */
   public static FSMProblemsStatusCategory getInstance() { return instance.get(); }
   
   /**
    * Initialize the status sets managed by this category.
    * @return the list of status sets (five types)
    */
   protected List<IStatusSet> createStatusSets() {
        // The sets differ in the leading number (3 for four sets, 1 for the remanage set) and in
        // the task id used to show each set.
        DefaultStatusSet lic = new DefaultStatusSet(
                3,
                getSortWeight(),
                LICENSE_COMPLIANCE_STATUS_SET_ID,
                this.getCategoryID(),
                DISPLAY_FOD_KEYS_TASK_ID,
                "LICENSE_COMPLIANCE_STATUS_SET_DESCRIPTION",
                "LICENSE_COMPLIANCE_STATUS_SET_NAME",
                null,
                null);
       logger.fine("status set created: " + lic);
        
       DefaultStatusSet restart = new DefaultStatusSet(
                3,
                getSortWeight(),
                RESTART_REQUIRED_STATUS_SET_ID,
                this.getCategoryID(),
                DISPLAY_FOD_KEYS_TASK_ID,
                "RESTART_REQUIRED_STATUS_SET_DESCRIPTION",
                "RESTART_REQUIRED_STATUS_SET_NAME",
                null,
                null);
       logger.fine("status set created: " + restart);
        
       DefaultStatusSet securityPolicy = new DefaultStatusSet(
                3,
                getSortWeight(),
                SECURITY_POLICY_STATUS_SET_ID,
                this.getCategoryID(),
                RESOURCES_TAB_TASK_ID,
                "SECURITY_POLICY_STATUS_SET_DESCRIPTION",
                "SECURITY_POLICY_STATUS_SET_NAME",
                null,
                null);
       logger.fine("status set created: " + securityPolicy);
        
       DefaultStatusSet userRegistry = new DefaultStatusSet(
                3,
                getSortWeight(),
                USER_REGISTRY_STATUS_SET_ID,
                this.getCategoryID(),
                RESOURCES_TAB_TASK_ID,
                "USER_REGISTRY_STATUS_SET_DESCRIPTION",
                "USER_REGISTRY_STATUS_SET_NAME",
                null,
                null);
       logger.fine("status set created: " + userRegistry);

       // The remanage set links to the chassis groups task rather than the fod key or resources
       // task.
       DefaultStatusSet remanageAllCmms = new DefaultStatusSet(
                1,
                getSortWeight(),
                REQUIRE_REMANAGE_STATUS_SET_ID,
                this.getCategoryID(),
                CHASSIS_GROUP_TASK_ID,
                "REQUIRE_REMANAGE_STATUS_SET_DESCRIPTION",
                "REQUIRE_REMANAGE_STATUS_SET_NAME",
                null,
                null);
       logger.fine("status set created: " + remanageAllCmms);

       // The list order fixes the order in which the five sets are returned; all share sort weight
       // 1, so this order is the only difference between them.
       List<IStatusSet> ret = new ArrayList<IStatusSet>();
       ret.add(lic);
       ret.add(restart);
       ret.add(securityPolicy);
       ret.add(userRegistry);
       ret.add(remanageAllCmms);
       return ret;
   }

   /**
    * Add a status set to the local management service (persisted).
    * @param statusSetId id of status set
    * @param details custom rendering information
    */
   public void addStatus(String statusSetId, String details) {
       addStatus(statusSetId,details,true);
   }
   
   /**
    * Add a status set to the local management service.
    * @param statusSetId id of status set
    * @param details custom rendering information
    * @param persist  indicates whether this fix status should persist if usms restarts
    */
   public void addStatus(String statusSetId, String details, boolean persist) {
       // The status is keyed on this system's own endpoint oid, not on a caller-supplied id.
       long oid = getLocalSystemOid();
       logger.fine("Adding status for oid:"+oid+" statusSetId:"+statusSetId+" details:"+details);
       // The cast assumes the id names one of the sets built in createStatusSets(); an unknown id
       // gives null here and setStatus then throws a NullPointerException.
       DefaultStatusSet status = (DefaultStatusSet) getStatusSet(statusSetId);
       status.setStatus(oid, persist, false, details, null);
   }
   
   /**
    * Add a status set to the local management service for a particular service endpoint
    * @param statusSetId id of status set
    * @param details custom rendering information
    * @param persist  indicates whether this fix status should persist if usms restarts
    * @param endPointOid  the item that has the problem
    */
   public void addStatus(String statusSetId, String details, boolean persist, long endPointOid) {
       // The local oid is passed next to endPointOid, so the entry records the endpoint with the
       // problem and the local system that reports it.
       long oid = getLocalSystemOid();
       logger.fine("Adding status for oid:"+oid+" statusSetId:"+statusSetId+" details:"+details+" oid:"+endPointOid);
       DefaultStatusSet status = (DefaultStatusSet) getStatusSet(statusSetId);
       // endPointOid comes first here, unlike the three-argument overload, which passes only the
       // local oid.
       status.setStatus(endPointOid, oid, persist, false, details, null);
   }
   
   /**
    * Check whether a status set is present on the local system service.
    * @param statusSetId id of the status set
    * @return true if status set on local system service
    */
   public boolean containStatus(String statusSetId) {
       long oid = getLocalSystemOid();
       logger.fine("getting status for id: "+statusSetId+" oid: "+Long.toString(oid));
       // No null check here, unlike clearStatus(); an unknown statusSetId throws a
       // NullPointerException on the next call.
       DefaultStatusSet status = (DefaultStatusSet) getStatusSet(statusSetId);
       boolean ret = false;
       List<IStatusEntry> entries = status.getStatusEntries();
       Iterator<IStatusEntry> iter = entries.iterator();
       // The loop stops at the first entry whose endpoint is the local oid; later entries are not
       // logged.
       while (iter.hasNext() && (false == ret)) {
           IStatusEntry entry = iter.next();
           logger.fine("status entry in status set: "+entry.toString());
           // Entries are matched by managed endpoint id, whereas clearStatus(String, long) matches
           // on getID().
           if (entry.getManagedEndPointID() == oid) {
               logger.fine("found a status entry for specified mep id");
               ret = true;
           }
           // return true on first status found for end point
       }
       if (false == ret) {
           logger.fine("no status found for mep id");
       }
       return ret;
   }
   
   /**
    * Clear (local) fix status for the given status set id.
    * @param statusSetId
    */
   public void clearStatus(String statusSetId) {
       IStatusSet status = getStatusSet(statusSetId);
       if (null == status) {
           logger.fine("clearStatus: Attempt to clear status " + statusSetId + " with non-existent severity ");
       } else {
           long oid = getLocalSystemOid();
           @SuppressWarnings("unchecked")
        List<IStatusEntry> ids = status.getActiveEntriesById(oid);
           // A null or empty list is only logged, so clearing an absent status is harmless.
           if (ids == null || ids.size() == 0) {
               logger.fine("clearStatus, Entries not found for status " + status + " for device with id " + Long.toString(oid));
           } else {
               Iterator<IStatusEntry> idIter = ids.iterator();
               while (idIter.hasNext()) {
                   IStatusEntry entry = idIter.next();
                   logger.fine("clear status for: " + entry.toString());
                   // Every active local entry in this set is cleared, including ones added for a
                   // particular endpoint.
                   status.clearStatus(entry);
               }
           }
       }
   }

   /**
    * Clear (local) fix status for the given status set id.  
    * @param statusSetId
    */
   public void clearStatus(String statusSetId, long endPointOid) {
       IStatusSet status = getStatusSet(statusSetId);
       if (null == status) {
           logger.fine("clearStatus: Attempt to clear status " + statusSetId + " with non-existent severity ");
       } else {
           long oid = getLocalSystemOid();
           @SuppressWarnings("unchecked")
        List<IStatusEntry> ids = status.getActiveEntriesById(oid);
           if (ids == null || ids.size() == 0) {
               logger.fine("clearStatus, Entries not found for status " + status + " for device with id " + Long.toString(oid));
           } else {
               Iterator<IStatusEntry> idIter = ids.iterator();
               while (idIter.hasNext()) {
                   IStatusEntry entry = idIter.next();
                   // The match is on the entry's own id, while the mismatch log line prints
                   // getManagedEndPointID(), so the logged value may not be the one compared.
                   if (entry.getID() == endPointOid) {
                       logger.fine("clear status for: " + entry.toString());
                       status.clearStatus(entry);
                   } else {
                       logger.fine("entry endPointID:"+entry.getManagedEndPointID()+" targetOid:"+endPointOid+" so no match.");
                   }
               }
           }
       }
   }

   //usms is adding the status for themselves so make sure (local) 
   private long getLocalSystemOid() {	
       ILocalSystemService svc = USMSLocalSystemService.getInstance();
       // need to grab our oid from the service since we are adding the status for ourself.
       IManageableComponent localMEP = svc.getEndpoint();
       // Zero is returned when the local endpoint is null, so status is then set, checked or
       // cleared under oid 0 rather than failing.
       long oid = 0;
       if(localMEP == null) {
           logger.fine("can't add/clear FSM status because localMEP is null");
       } else {
           oid = localMEP.getObjectID();
       }
       return oid;
   }
   
   /***************************** helpers *******************************/
   protected ResourceBundle getBundle(Locale locale) {
       // Set names and descriptions are passed as keys such as
       // "LICENSE_COMPLIANCE_STATUS_SET_NAME" and must exist in this bundle for each locale.
       return ResourceBundle.getBundle("com.ibm.itme.datamgmt.mri.ITMEDataMgmtResources", locale);
   }
   
   /** Return an id representing this category. */
   @Override
   public String getCategoryID() {
       // The fully qualified class name is the category id, so renaming or moving the class
       // changes the id recorded on every status set.
       return this.getClass().getName();
   }
  
   /** Return sort weight for use in sorting the status sets. */
   public int getSortWeight() { 
       // The same weight is given to every set built in createStatusSets().
       return 1;
   }
   /*************************** static data ******************************/
   /** Reference to the only instance of this class. */
   private static AtomicReference<FSMProblemsStatusCategory> instance = new AtomicReference<FSMProblemsStatusCategory>(null);

   /** License compliance status set id (non-manageable so no table id is used). */
   public static final String LICENSE_COMPLIANCE_STATUS_SET_ID = "useCountWarning";
   
   /** Restart required status set id (non-manageable so no table id is used). */
   public static final String RESTART_REQUIRED_STATUS_SET_ID = "restartRequired";
   
   /** Security policy out of sync status set id (non-manageable so no table id is used). */
   public static final String SECURITY_POLICY_STATUS_SET_ID = "outOfSyncSecPol";
   
   /** User registry out of sync status set id (non-manageable so no table id is used). */
   public static final String USER_REGISTRY_STATUS_SET_ID = "outOfSyncUsrReg";
   
   /** Require all CMM's be remanaged. */
   public static final String REQUIRE_REMANAGE_STATUS_SET_ID = "remanageOfAllCmmsRequired";
   
   /** Default id of the fod key display task (used to display contents of the status set). */
   private static final String DISPLAY_FOD_KEYS_TASK_ID = "com.ibm.itme.console.fod.DisplayFodKeys";
    
   /** Id of the resources tab task (used to go to this page to see the status set). */
   private static final String RESOURCES_TAB_TASK_ID = "com.ibm.itme.console.chassislist.navigationElement";

   /** Id of the chassis groups tab task (used to go to this page to see the status set). */
   private static final String CHASSIS_GROUP_TASK_ID = "com.ibm.itme.console.groupManagement.navigationElement";

   /** Logger to use for trace entries. */
   protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

}
