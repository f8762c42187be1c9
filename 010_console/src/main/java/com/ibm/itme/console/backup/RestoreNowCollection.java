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
 * Collection of the backups that can be restored, one node per backup that has a file name.
 */
public class RestoreNowCollection extends AbstractItmeCollection
    {
    
    /** 
     * ID of this collection.
     */
    public static final String COLLECTION_ID = "RESTORE_NOW_COLLECTION"; //$NON-NLS-1$
    
    /**
     * Name of this class.
     */
    protected static final String CLASS = RestoreNowCollection.class.getName();
    
    /**
     * The constructor fills the collection right away, so building an instance calls the backup
     * manager.
     */
    public RestoreNowCollection()
        {
        initialize();
        }
    
    /**
     * Indicates that this collection is set in the bean.
     */
    protected boolean setCollectionInBean()
        {
        return true;
        }
    
    /**
     * Initializes this collection.
     */
    private void initialize()
        {
         // The list is read once, when the collection is built. Backups created or removed
         // afterwards are not shown until a new collection is constructed.
         List<Backup> backupFileList = listBackups();
        
        // Add the nodes to the collection
        if (backupFileList != null)
            {
            for (int i = 0; i < backupFileList.size(); i++)
                {
                // The node id is the backup's position in the list returned by listBackups, not
                // anything stored in the backup itself. Ids therefore stay stable only as long as
                // the backup list keeps the same order.
                NavNodeId nodeId = new NavNodeId("BACKUP_FILE_NODE_TYPE", String.valueOf(i)); //$NON-NLS-1$
                BackupFileNode node = new BackupFileNode(nodeId, backupFileList.get(i));
                
                // This message is logged for every list entry, including those skipped below for
                // having no file name.
                ITMEHomePageActivator.finest(CLASS, "initialize", "Adding LogicalFRM node"); //$NON-NLS-1$
                
                // Only add backups that have a file name.
                String filename = (backupFileList.get(i)).getBackupFile();
                
                // A node is built for every list entry, but only entries with a non-null,
                // non-empty backup file name are added. Skipped entries still use up their index,
                // so node ids can have gaps, e.g. "0" and "2" when entry 1 has no file name.
                if ( filename != null && filename.length() > 0 )
                    addNode(node);
                }
            }
        }
    
    /**
     * Retrieves the list of available backups.
     */
    protected List<Backup> listBackups()
        {
        // This initial list is always replaced, either by the manager's result or by the fresh
        // empty list in the catch block.
        List<Backup> backupFileList = new ArrayList<Backup>();
        //get backup file list here
        FRMBackupRestoreManager brm = new FRMBackupRestoreManager();
        try
            {
            // If the manager throws FRMDataMgmtException, the failure is logged and an empty list
            // is returned, so the collection comes up with no nodes instead of failing.
            backupFileList = brm.getListofBackups();
            }
        catch ( FRMDataMgmtException fdme )
            {
            ITMEHomePageActivator.fine(CLASS, "listBackups", //$NON-NLS-1$
                    "Exception while obtaining the list of backups: " + fdme); //$NON-NLS-1$
            backupFileList = new ArrayList<Backup>();
            }
        return backupFileList;
        }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
        {
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        List<INavTableColumnDescriptor> tableColDescriptors = new ArrayList<INavTableColumnDescriptor>();
        // The class loader is passed with the bundle name so that column headings are looked up
        // from this class's resource bundle.
        ClassLoader cl = getClass().getClassLoader();
        
      //@formatter:off
        // Date of the backup file
        tableColDescriptors.add(new NavTableColumnDescriptor(
                "BACKUP_FILE_DATE_COLUMN",                                  // Column ID //$NON-NLS-1$
                14,                                                         // Column Type
                true,                                                       // Column is displayed
                false,                                                      // Column can be re-displayed
                0,                                                          // Date format
                60,                                                         // Column width
                cl,                                                           
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));     //$NON-NLS-1$
      //@formatter:on
        
      //@formatter:off
        // Name of the Backup file
        tableColDescriptors.add(new NavTableColumnDescriptor(
                "BACKUP_FILE_NAME_COLUMN",                                 // Column ID //$NON-NLS-1$
                0,                                                         // Column Type
                true,                                                      // Column is displayed
                true,                                                      // Column can be re-displayed
                -1,                                                        // Column width relative to other columns with relative sizes
                120,                                                       // Column's minimum width
                cl,                                                       
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));    //$NON-NLS-1$
      //@formatter:on
        
      //@formatter:off
        // Location of the Backup file
        tableColDescriptors.add(new NavTableColumnDescriptor(
                "BACKUP_FILE_LOCATION_COLUMN",                              // Column ID //$NON-NLS-1$
                0,                                                          // Column Type
                true,                                                       // Column is displayed
                true,                                                       // Column can be re-displayed
                -1,                                                         // Column width relative to other columns with relative sizes
                60,                                                         // Column's minimum width
                cl,                                                           
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));     //$NON-NLS-1$
      //@formatter:on
       
      //@formatter:off
        // Information if the backup file is encrypted or not
        tableColDescriptors.add(new NavTableColumnDescriptor(
                "BACKUP_FILE_SECURITY_COLUMN",                              // Column ID //$NON-NLS-1$
                0,                                                          // Column Type
                true,                                                       // Column is displayed
                true,                                                       // Column can be re-displayed
                -1,                                                         // Column width relative to other columns with relative sizes
                -1,                                                         // Column's minimum width
                cl,                                                           
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));     //$NON-NLS-1$
      //@formatter:on
        
        return tableColDescriptors;
        }
    
    @Override
    public String getCollectionId()
        {
        return COLLECTION_ID;
        }
   
    }
