package com.ibm.itme.console.backup;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.backup.Backup;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The BackupFileCollection class holds the nodes for the backup files
 * known to the backup/restore manager.
 */
public class BackupFileCollection extends AbstractItmeCollection
{

	/** Used to add Copyright to the Class when build, otherwise unused */
	 static final String COPYRIGHT =            
		    "\n\nLicensed Materials - Property of IBM, \n" +
            "(C) COPYRIGHT 2010\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n"+
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/** The unique identifier of the collection */
	public static final String COLLECTION_ID = "BACKUP_FILE_COLLECTION";

	/** The class name */
	protected static final String CLASS = BackupFileCollection.class.getName();

	/** a list of tasks provided by this object **/
	private List<INavTask> globalTasks = null;
	
	/**
	 * The default constructor.
	 */
	public BackupFileCollection() {
		// Registering with the bean comes before building the nodes. If the bean is missing, only
		// a warning is logged and the nodes are still built.
		setCollectionInBean();
		
		initialize();
	}

	/**
	 * Initialize this collection and add all nodes
	 */
	private void initialize()
	{
		String methodName = "initialize";

		List<Backup> backupList = this.listBackups();
		// With no bean, this reads as false, so no node is marked in progress.
		boolean backupInProgress = this.getBackupInProgress();
		
		// listBackups never returns null itself, but an overriding subclass might, so a null list
		// adds no nodes.
		if ( backupList != null ) 
		{
			for( int i = 0; i < backupList.size(); ++i )
			{	
				// Node ids are the list positions ("0", "1", ...), so after a reinitialize a given
				// id can name a different backup if the manager's list order or length changed.
				NavNodeId backupFileId = new NavNodeId("BACKUP_FILE_NODE_TYPE", String.valueOf(i));
				Backup backup = backupList.get(i);
				BackupFileNode backupFileNode = null;
				
				// Only the first entry is given the in-progress flag, and only while a backup is
				// running and that entry's status is still UNKNOWN. Every other entry, including a
				// null one, uses the two-argument constructor.
				if ( backupInProgress && i == 0 && (backup != null && backup.backupStatus() == Backup.BackupStatus.UNKNOWN) )
					backupFileNode = new BackupFileNode(backupFileId, backup, backupInProgress);
				else
					backupFileNode = new BackupFileNode(backupFileId, backup);
				
				ITMEHomePageActivator.finest(CLASS, methodName, "Adding LogicalFRM node");
				
				addNode(backupFileNode);
			}
		}
	}
	
	/**
	 * Obtain a list of backups from the backup/restore manager
	 * 
	 * @return List<Backup> of backups currently known
	 * 		Returns an empty list on error and logs the exception
	 */
	protected List<Backup> listBackups()
	{
		String methodName = "listBackups";
		List<Backup> list = new ArrayList<Backup>();

		FRMBackupRestoreManager backupRestoreManager = new FRMBackupRestoreManager();

		try
		{
			list = backupRestoreManager.getListofBackups();
		}
		catch (FRMDataMgmtException ex)
		{
			ITMEHomePageActivator.fine(CLASS, methodName, "Exception while obtaining the list of backups: " + ex);
			// The list is replaced with a fresh empty one so callers see an empty collection
			// instead of an exception when the manager fails.
			list = new ArrayList<Backup>();
		}

		return list;
	}
	
	/**
	 * @return Whether or not a backup is in progress
	 */
	protected boolean getBackupInProgress()
	{
		BackupRestoreBean backupRestoreBean = BackupRestoreBean.getInstance(); 
		boolean result = false;
		
		if ( backupRestoreBean != null )
		{
			result = backupRestoreBean.isBackupInProgress();
		}
		
		return result;
	}
	
	/**
	 * Retrieves the list of tasks relevant to this collection object's selection
	 * within the navigator.
	 * 
	 * @param selection
	 *            the current collection selection
	 * 
	 * @return the list of tasks to be made available to the collection
	 */
	public List<INavTask> getGlobalTasks(final INavCollectionSelection selection) throws NavException
	{
	    // Construct the list of collection tasks if not already constructed.    
		if(globalTasks == null) { 
			// Tasks are built only once per collection and then reused. Passing null is what makes
			// constructTasks add the remove-backup task; with a non-null selection it returns an
			// empty list.
			globalTasks = constructTasks(null);
	    }
	    
		// The selection is applied on every call, because the cached tasks keep their enabled
		// state and targets from the previous selection.
		setGlobalTaskSelection( selection );

		return globalTasks; 
	}
		
	/**
	 * Constructs the list of tasks for this collection object.
	 * 
	 * This method should only be called once to populate the list of global
	 * tasks of this collection.
	 * 
	 * @return the list of tasks to be made available to the collection
	 */
	protected List<INavTask> constructTasks(final INavCollectionSelection navCollectionSelection)
	{
		List<INavTask> list = new ArrayList<INavTask>();
		
		if ( navCollectionSelection == null )
		{
			ITMEHomePageActivator.finest(CLASS, "constructTasks", "Selection is null"); 
		    // A task id the task service doesn't know gives null, so that task is left out of the
		    // list.
		    INavTask removeLibraryTask = getTask("FRM_REMOVE_BACKUP_TASK_ID");
			    
		    if (removeLibraryTask != null) 
		    {
		    	ITMEHomePageActivator.finest(CLASS, "constructTasks", "RemoveBackup Task is not null"); 
		        list.add(removeLibraryTask);
		    }
		}
		
		return list;
	}
	
	/**
	 * Sets the selection of the global tasks.
	 */
	protected void setGlobalTaskSelection( final INavCollectionSelection selection )
	{
		String methodName = "setGlobalTaskSelection";
		
	    // The selection must not be null here. globalTasks must already be built, which
	    // getGlobalTasks makes sure of before calling this.
	    final boolean nodesTargeted = selection.getNodeCount() > 0;
		boolean enabled = false;
		Iterator<INavTask> iterator = null;
		
		ITMEHomePageActivator.finest(CLASS, methodName, 
							"selection - node Count: " + selection.getNodeCount()); 	    

	    for (iterator = globalTasks.iterator(); iterator.hasNext();) 
	    {
	        final INavTask navTask = iterator.next();

	        // Untargeted tasks are skipped and keep whatever enabled state and targets they
	        // already have.
	        if (navTask.isTargeted()) 
	        {
				ITMEHomePageActivator.finest(CLASS, methodName, 
						"Task (" + navTask.getId() + " is targeted."); 	    

	            // A targeted task is enabled when at least one node is selected, or when it also
	            // works with no target. For example, with zero nodes selected, a task that is
	            // targeted only is disabled.
	            enabled = nodesTargeted || navTask.isTargetedAndNonTargeted();	            
	            
				ITMEHomePageActivator.finest(CLASS, methodName, 
						"enabled = " + enabled);		            	            

	            
	            // Only these two task types expose setEnabled; any other targeted task keeps its
	            // enabled state but still gets its targets updated.
	            if (navTask instanceof UsmiTask) 
	            {
					ITMEHomePageActivator.finest(CLASS, methodName, 
							"Task is an UsmiTask instance."); 	    
	            	                
	                
	                ((UsmiTask)navTask).setEnabled(enabled);
	            }
	            else if (navTask instanceof NavTaskAdapter) 
	            { 
					ITMEHomePageActivator.finest(CLASS, methodName, 
							"Task is an NavTaskAdapter instance."); 	    

	            	((NavTaskAdapter)navTask).setEnabled(enabled);
	            }
	            
	            // Set the targets.
	            navTask.setTargets(getTasksTargetContext(), selection.getNodeContext());
	        }
	    }
	}	
	
	/**
	 * Provides the label for the navigation tree node.
	 * 
	 * @return the node's label
	 */
	public String getLabel() 
	{
	    return ITMEConsoleStringFetcher.getString("BACKUP_FILE_TABLE_LABEL", locale);
	}
	
	/**
	 * @return this collection's identifier
	 */
	@Override
	public String getCollectionId()
	{
		return COLLECTION_ID;
	}
	
	/**
	 * Retrieves the task associated with the specified taskID.
	 * 
	 * @param taskID
	 *            the ID for the specified task
	 * 
	 * @return the task or null if not found.
	 */
	protected INavTask getTask(final String taskID)
	{
	    ITask task = UsmiService.Task.getByTaskID(taskID);
	    if (task != null) {
	        // A new wrapper is created on each call and carries the task's own targeted and
	        // multi-targeted flags.
	        return new UsmiNonMETask(task, task.isTargeted(), task.isMultiTargeted());
	    }
	    
	    return null;
	}

	/**
	 * Gets the list of available table column descriptors to be used as table
	 * column headers for this collection.
	 * 
	 * @return the list of all supported, ordered table column descriptors
	 */
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
	    final ClassLoader classLoader = this.getClass().getClassLoader();
	    
	    // The available set includes the security column, which the default set leaves out.
	    // Columns that appear in both sets use different width values here.
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_DATE_COLUMN",
	            14, true, false,
	            0, 100, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
	    
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_STATUS_COLUMN",
	    		34, true, true,
	            -1, 40, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_NAME_COLUMN",
	            0, true, true,
	            -1, 100, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
	    
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_LOCATION_COLUMN",
	            0, true, true,
	            -1, 60, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_VERSION_COLUMN",
	            0, true, true,
	            -1, 50, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_SECURITY_COLUMN",
	            0, true, true,
	            -1, 50, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
	    
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_LOG_COLUMN", 
	    		0, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
	    
	    return columns;
	}
	
	/**
	 * @return the list of default table column descriptors provided by this
	 * 	collection.
	 */
	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		// These are used when no saved column layout exists for COLLECTION_ID. The order here is
		// the order of the columns shown.
		List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
	    final ClassLoader classLoader = this.getClass().getClassLoader();
	    
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_DATE_COLUMN",
	            14, true, false,
	            0, 160, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
	    
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_STATUS_COLUMN",
	    		34, true, true,
	            -1, 100, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_NAME_COLUMN",
	            0, true, true,
	            -1, 80, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
	    
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_LOCATION_COLUMN",
	            0, true, true,
	            -1, 140, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_VERSION_COLUMN",
	            0, true, true,
	            -1, 60, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
		
	    columns.add(new NavTableColumnDescriptor("BACKUP_FILE_LOG_COLUMN", 
	    		0, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
	    
		return columns;
	}

	/**
	 * Retrieves the list of table column descriptors provided by this
	 * collection.
	 * 
	 * @return the list of table column descriptors provided by this collection
	 */
	@Override
	public List<INavTableColumnDescriptor> getTableColumnDescriptors()
	{
		// An empty list counts the same as unset, so the persisted layout and then the defaults
		// are tried again.
		if(m_columns == null || m_columns.size() == 0) {	        
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLLECTION_ID, this);	        

			// When nothing is persisted, the defaults are cached in m_columns but are not written
			// back to persistence.
			if(m_columns == null || m_columns.size() == 0)
				m_columns = getDefaultTableColumnDescriptors();
			
	    }
		
	    return m_columns;
	}
	
	/**
	 * Sets the column descriptors for this collection.
	 * 
	 * @param columns
	 *            the list of column descriptors
	 */
	public void setTableColumnDescriptors(final List<INavTableColumnDescriptor> columns)
	{
	    // The cached list and the persisted layout are both replaced, so later
	    // getTableColumnDescriptors calls return these columns without reading persistence again.
	    m_columns = columns;
	    UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLLECTION_ID, columns);
	}	
	
	/**
	 * Fire collection changed events for the list tree and collection table.
	 */
	@Override
	public void fireCollectionChanged()
	{
		String methodName = "fireCollectionChanged";
		ITMEHomePageActivator.finest(CLASS, methodName, "BackupFileCollection - Fire Collection Changed" );
		
		// Reinitialize all the nodes
		this.removeAllNodes();
		this.initialize();
		
		super.fireCollectionChanged();
	}

	/**
	 * Registers this collection with the backup/restore bean.
	 * 
	 * @return true if the bean was available and the collection was set
	 */
	protected boolean setCollectionInBean()
	{
		// Get the BackupRestoreBean instance
		BackupRestoreBean backupRestoreBean = BackupRestoreBean.getInstance();
		boolean result = false;
		
		if ( backupRestoreBean == null )
		{
			ITMEHomePageActivator.warning(CLASS, "setCollectionInBean" , "backupRestoreBean was null; cannot set collection");
		}
		else
		{
			backupRestoreBean.setBackupCollection(this);
			// Returns true only when the bean accepted this collection. The constructor ignores
			// the result.
			result = true;
		}
		
		return result;
	}
}
