/*
 * Builds the table of backups offered for restore. The constructor calls initialize, which gets
 * backups from listBackups and wraps each one in a BackupFileNode keyed by its list index. It adds
 * only entries that have a non-empty backup file and whose status is not FAILED.
 * setCollectionInBean returns true because the nodes are already added during construction.
 * getTableColumnDescriptors returns the six column descriptors that
 * getAvailableTableColumnDescriptors builds fresh on each call.
 */
package com.ibm.itme.console.backup;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.backup.Backup;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean for RestoreNow Collection
 */
public class RestoreNowCollection extends AbstractItmeCollection {

    /**
     * Returned by getCollectionId to identify this collection.
     */
    public static final String COLLECTION_ID = "RESTORE_NOW_COLLECTION";
    
    /**
     * Class name passed to the logging calls as the source class.
     */
    protected static final String CLASS = RestoreNowCollection.class
        .getName();

    /**
     * Public constructor
     */
    public RestoreNowCollection() {
        // Nodes are added once per instance, here in the constructor, so an override of
        // listBackups runs before any subclass fields are set.
        initialize();
    }

    /**
     * Overrides the setCollectionInBean() method of AbstractItmeCollection.
     * The collection is already populated by the constructor.
     * 
     * @return Always true for RestoreNowCollection
     */
    protected boolean setCollectionInBean() {        
        return true;
    }
    
    /**
     * Method that creates the RestoreNowCollection
     */ 
    private void initialize() {
        // The shown listBackups returns an empty list on failure, so the null check only matters
        // for an override or a null result from getListofBackups.
        List<Backup> backupResponseList = listBackups();
        if (backupResponseList != null) {
            for (int i = 0; i < backupResponseList.size(); i++) {
                // The id is the index in the full backup list, so skipped entries leave gaps: if
                // entry 1 is FAILED, the added nodes get ids "0" and "2".
                NavNodeId nodeId = new NavNodeId(
                    "BACKUP_FILE_NODE_TYPE",
                    String.valueOf(i));
                
                // The node is built for every entry, but the test below decides whether it is
                // added.
                BackupFileNode backupFileNode 
                    = new BackupFileNode(nodeId,backupResponseList.get(i));
                    
                // Logged for every entry, including ones that the filter below skips.
                ITMEHomePageActivator.finest(CLASS, "initialize",
                    "Adding LogicalFRM node");
                    
                String backupFile = backupResponseList.get(i).getBackupFile();
               
                /*
                 * skip backups without a file and failed backups
                 */
                if ((backupFile != null) && (backupFile.length() > 0)
                    && (backupResponseList.get(i).backupStatus() != 
                        Backup.BackupStatus.FAILED)) {
                    // Added nodes keep the order of the returned backup list.
                    this.addNode(backupFileNode);
                }
                
            }
        }
      }
 
    /**
     * Method that lists the list of backups
     * 
     * @return the backups, or an empty list if they could not be obtained
     */ 
    protected List<Backup> listBackups() {
        // This starting list is used only if getListofBackups returns normally without replacing
        // it.
        List<Backup> backupResponseList = new ArrayList<Backup>();
        FRMBackupRestoreManager brfManager = new FRMBackupRestoreManager();
        try {
            backupResponseList = brfManager.getListofBackups ();
        } catch (FRMDataMgmtException e) {
            ITMEHomePageActivator.fine(CLASS,"listBackups",
                    "Exception while obtaining the list of backups: " +e);
            // On FRMDataMgmtException the error is logged at fine level and an empty list is
            // returned, so the collection ends up with no nodes instead of failing; other
            // exceptions still reach the constructor.
            backupResponseList = new ArrayList<Backup>();
        }
        return backupResponseList;
    }
 
    /**
     * Function that returns the AvailableTableColumnDescriptors which populate
     * the columns of the table.
     * 
     * @return returns a list containing the columnDescriptors
     */
    
    public List<INavTableColumnDescriptor>
        getAvailableTableColumnDescriptors() {

        // A new list is built on each call, so a caller that changes it does not affect later
        // calls.
        ArrayList<INavTableColumnDescriptor> columnDescriptors = new ArrayList<INavTableColumnDescriptor>();

        // The class loader is passed with the bundle name so that column headers are looked up in
        // the resource bundle visible to this class.
        ClassLoader clazzLoader = this.getClass().getClassLoader();

        INavTableColumnDescriptor descriptor;

        descriptor = new NavTableColumnDescriptor(
            "BACKUP_FILE_DATE_COLUMN",
            14, 
            true, 
            false,
            0,
            160, 
            clazzLoader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

        // Columns appear in the order they are added: date, status, name, location, version,
        // security.
        columnDescriptors.add(descriptor);

        descriptor = new NavTableColumnDescriptor(
            "BACKUP_FILE_STATUS_COLUMN",
            34, 
            true, 
            true,
            -1,
            100, 
            clazzLoader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

        columnDescriptors.add(descriptor);

        descriptor = new NavTableColumnDescriptor(
            "BACKUP_FILE_NAME_COLUMN",
            0, 
            true, 
            true,
            -1,
            80, 
            clazzLoader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

        columnDescriptors.add(descriptor);

        descriptor = new NavTableColumnDescriptor(
            "BACKUP_FILE_LOCATION_COLUMN",
            0, 
            true, 
            true,
            -1,
            140, 
            clazzLoader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

        columnDescriptors.add(descriptor);

        descriptor = new NavTableColumnDescriptor(
            "BACKUP_FILE_VERSION_COLUMN",
            0, 
            true, 
            true,
            -1,
            60, 
            clazzLoader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

        columnDescriptors.add(descriptor);

        descriptor = new NavTableColumnDescriptor(
            "BACKUP_FILE_SECURITY_COLUMN",
            0, 
            true, 
            true,
            -1,
            -1, 
            clazzLoader,
            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

        columnDescriptors.add(descriptor);

        return columnDescriptors;
    }

    /**
     * Returns the full available set, so the table shows every defined column.
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        return this.getAvailableTableColumnDescriptors();
    }
    
    /**
     * The same constant is returned for every instance.
     */
    public String getCollectionId() {
        return COLLECTION_ID;
    }
}
