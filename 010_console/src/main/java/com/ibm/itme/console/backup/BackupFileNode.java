package com.ibm.itme.console.backup;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.backup.Backup;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.kernel.task.USMSTaskService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This is a navigation node for a backup file.
 */
public class BackupFileNode extends NavNodeAdapter {
	public static final String BACKUP_FILE_NODE_TYPE = "BACKUP_FILE_NODE_TYPE"; //$NON-NLS-1$
	protected static final String[] ICON_IDS = new String[3];
	protected Locale locale;
	private static final String CLASS = BackupFileNode.class.getName();
	private Backup backup;
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";


	/**
	 * The locale is captured once at construction, so later locale changes do not affect this
	 * node's text.
	 */
	public BackupFileNode(INavNodeId nodeId, Backup backup) {
		super(nodeId);
		this.locale = ITMEConsoleUtils.getLocale();
		this.backup = backup;
	}

	/**
	 * @return String the label that will be displayed in the console tree
	 */
	@Override
	public String getLabel() {
		// A node built with a null backup still shows an empty label, but every other accessor
		// would fail on it.
		String name = (backup != null) ? backup.getBackupFile() : ""; //$NON-NLS-1$
		return name;
	}

	/**
	 * @return Backup this function will return the backup object associated with this node.
	 */
	public Backup getBackup() {
		return backup;
	}

	/**
	 * 
	 * @return List<INavProperty> this function will return a list of the properties for this backup object.
	 */
	@Override
	public List<INavProperty> getProperties() {
		// The time column is requested but getProperty has no branch for it, so this list always
		// holds a null in its second slot.
		ArrayList<INavProperty> props = new ArrayList<INavProperty>();
		props.add(getProperty("BACKUP_FILE_DATE_COLUMN")); //$NON-NLS-1$
		props.add(getProperty("BACKUP_FILE_TIME_COLUMN")); //$NON-NLS-1$
		props.add(getProperty("BACKUP_FILE_NAME_COLUMN")); //$NON-NLS-1$
		props.add(getProperty("BACKUP_FILE_LOCATION_COLUMN")); //$NON-NLS-1$
		props.add(getProperty("BACKUP_FILE_SECURITY_COLUMN")); //$NON-NLS-1$
		props.add(getProperty("BACKUP_FILE_LOG_COLUMN")); //$NON-NLS-1$
		return props;
	}
	
	/**
	 * Builds the column property for the given id; unknown ids yield null.
	 */
	@Override
	public INavProperty getProperty(String propId) {
		INavProperty prop = null;
		// Only the date column passes 14 as its third argument; every other column passes 0. Ids
		// that match no branch, including BACKUP_FILE_TIME_COLUMN, leave prop null.
		if (propId.equals("BACKUP_FILE_DATE_COLUMN")) { //$NON-NLS-1$
			prop = new NavProperty(propId, getDisplayDate(), 14, this.getClass().getClassLoader(), 
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"); //$NON-NLS-1$
		}
		else if (propId.equals("BACKUP_FILE_NAME_COLUMN")) { //$NON-NLS-1$
			// Unlike getLabel, this dereferences backup directly, so the node must have a non-null
			// backup before any column is built.
			prop = new NavProperty(propId, backup.getBackupFile(), 0, this.getClass().getClassLoader(), 
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"); //$NON-NLS-1$
		}
		else if (propId.equals("BACKUP_FILE_LOCATION_COLUMN")) { //$NON-NLS-1$
			prop = new NavProperty(propId, getLocation(), 0, this.getClass().getClassLoader(), 
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"); //$NON-NLS-1$
		}
		else if (propId.equals("BACKUP_FILE_SECURITY_COLUMN")) { //$NON-NLS-1$
			prop = new NavProperty(propId, backup.getBackupsSecurityLevel(), 0, this.getClass().getClassLoader(), 
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"); //$NON-NLS-1$
		}
		else if (propId.equals("BACKUP_FILE_LOG_COLUMN")) { //$NON-NLS-1$
			prop = new NavProperty(propId, getLogFile(), 0, this.getClass().getClassLoader(), 
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"); //$NON-NLS-1$
		
			
			
			// Only the log column carries a task; its data parameters are filled in here so the
			// log view has everything it needs without another lookup.
			UsmiTask task = new UsmiTask(USMSTaskService.getInstance().getByTaskID(
			"com.ibm.itme.console.backup.ViewBackupLogTask")); //$NON-NLS-1$
			List<Property> properties = new ArrayList<Property>();
			// The six values are read before any property is added, so if one getter throws
			// ResourceCollectionException, the task is still attached below but with an empty
			// parameter list.
			try {
				String logFileContents = backup.getLog();
				String logFileName = backup.getLogName();
				String backupFileName = backup.getBackupFile();
				String backupLocation = getLocation();
				String backupSecurity = backup.getBackupsSecurityLevel().
				getSecurityPolicyLevelString(locale);
				String backupDateTime = getDisplayDate().toString();
				
				// Each missing value becomes an empty string, so every key below is always present
				// whenever the try block completes.
				if (logFileContents == null) {
					logFileContents = ""; //$NON-NLS-1$
				}
				if (logFileName == null) {
					logFileName = ""; //$NON-NLS-1$
				}
				if (backupFileName == null) {
					backupFileName = ""; //$NON-NLS-1$
				}
				if (backupLocation == null) {
					backupLocation = ""; //$NON-NLS-1$
				}
				if (backupSecurity == null) {
					backupSecurity = ""; //$NON-NLS-1$
				}
				if (backupDateTime == null) {
					backupDateTime = ""; //$NON-NLS-1$
				}
				
				properties.add(new Property("LOG_FILE_CONTENTS_STRING", logFileContents)); //$NON-NLS-1$
				properties.add(new Property("LOG_FILE_NAME_STRING", logFileName)); //$NON-NLS-1$
				properties.add(new Property("BACKUP_FILE_NAME_STRING", backupFileName)); //$NON-NLS-1$
				properties.add(new Property("BACKUP_LOCATION_STRING", backupLocation)); //$NON-NLS-1$
				properties.add(new Property("BACKUP_SECURITY_STRING", backupSecurity)); //$NON-NLS-1$
				properties.add(new Property("BACKUP_DATE_TIME_STRING", backupDateTime)); //$NON-NLS-1$
			}
			catch (ResourceCollectionException e) { 
				// not much we can do.
			}

			// This runs even when the try block failed, so the task always exists on the log
			// property, possibly with no data.
			task.setDataParameters(properties);
			((NavProperty) prop).setTask(task);
		}
		return prop;
	}

	/**
	 * This function will return the date of this backup object.
	 */
	public Date getDisplayDate() {
		// This assumes backup.getDate() returns a non-null Calendar.
		Calendar c = backup.getDate();
		return c.getTime();
	}

	/**
	 * This function will return the location of this backup object.
	 */
	public String getLocation() {
		String s = null;
		// USB is tested before FTP, so a backup reporting both is shown as USB. Anything that is
		// neither is shown as local.
		if (backup.isUSB()) {
			s = ITMEConsoleStringFetcher.getString("BACKUP_FILE_LOCATION_TYPE_USB", locale); //$NON-NLS-1$
		} else if (backup.isFTP()) {
			s = ITMEConsoleStringFetcher.getString("BACKUP_FILE_LOCATION_TYPE_SFTP", locale); //$NON-NLS-1$
		} else {
			s = ITMEConsoleStringFetcher.getString("BACKUP_FILE_LOCATION_TYPE_LOCAL", locale); //$NON-NLS-1$
		}
		
		return s;
	}

	/**
	 * This function will return the security level of this backup object.
	 */
	public String getSecurity() {
		return backup.getBackupsSecurityLevel().toString(); 
	}


	/**
	 * This function will return the localized text shown in the log column.
	 */
	public String getLogFile() {
		// The log column shows fixed localized text rather than the log name; the log contents are
		// reached through the attached task.
		String s = ITMEConsoleStringFetcher.getString("BACKUP_RESTORE_VIEW_LOG", locale); //$NON-NLS-1$
		return s;
	}
}
