/*
 * Wraps one Backup as a row in the console navigator, giving it a label and a fixed set of column
 * properties: date, time, status, name, location, version, security and log. Column values are
 * computed on demand from the wrapped Backup and localized through the locale captured at
 * construction. The status and log columns also carry a task that opens the backup's log.
 * createViewLogTask gathers that task's data from the Backup and from getLocation and
 * getDisplayDate. If gathering fails, it returns null and the columns are built without a task.
 */
package com.ibm.itme.console.backup;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.backup.Backup;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.kernel.task.USMSTaskService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BackupFileNode extends NavNodeAdapter {

	public final static String BACKUP_FILE_NODE_TYPE = "BACKUP_FILE_NODE_TYPE";
	protected static final String[] ICON_IDS = new String[3];
	/**
	 * Read once in the constructor and reused for every localized string this node produces.
	 */
	protected Locale locale;

	private Backup backup;
	/**
	 * Branded product name, inserted into the location text of backups that are neither USB nor
	 * FTP.
	 */
	private String fullProductName = "";
	/**
	 * When true, the status column reports processing no matter what status the Backup itself
	 * records.
	 */
	private boolean inProgress = false;

	private static final String CLASS = BackupFileNode.class.getName();

	/**
	 * Used for backups that are not running, so inProgress is left false.
	 */
	public BackupFileNode(INavNodeId nodeId, Backup backup) {
	
		super(nodeId);
	
		locale = ITMEConsoleUtils.getLocale();
		
		this.fullProductName = BrandingService.getInstance()
				.getGlobalizedString(ITMEConsoleUtils.getLocale(),
						"FULL_PRODUCT_NAME_CLI");

		this.backup = backup;
		this.inProgress = false;
	}

	/**
	 * Same setup as the other constructor, except that the caller chooses whether the backup is
	 * shown as still running.
	 */
	public BackupFileNode(INavNodeId nodeId, Backup backup, boolean inProgress) {
		super(nodeId);

		locale = ITMEConsoleUtils.getLocale();
		this.fullProductName = BrandingService.getInstance()
				.getGlobalizedString(ITMEConsoleUtils.getLocale(),
						"FULL_PRODUCT_NAME_CLI");

		this.backup = backup;
		this.inProgress = inProgress;
	}

	@Override
	public String getLabel() {

		// A null backup gives an empty label instead of throwing.
		String label = ((backup != null) ? backup.getBackupFile() : "");

		return label;
	}

	public Backup getBackup() {

		return backup;
	}

	@Override
	public List<INavProperty> getProperties() {
		

		// The order of these additions is the column order; each entry is built by getProperty
		// from its column id.
		ArrayList props = new ArrayList();

		props.add(getProperty("BACKUP_FILE_DATE_COLUMN"));
		props.add(getProperty("BACKUP_FILE_TIME_COLUMN"));
		props.add(getProperty("BACKUP_FILE_STATUS_COLUMN"));
		props.add(getProperty("BACKUP_FILE_NAME_COLUMN"));
		props.add(getProperty("BACKUP_FILE_LOCATION_COLUMN"));
		props.add(getProperty("BACKUP_FILE_VERSION_COLUMN"));
		props.add(getProperty("BACKUP_FILE_SECURITY_COLUMN"));
		props.add(getProperty("BACKUP_FILE_LOG_COLUMN"));

		return props;
	}

	@Override
	public INavProperty getProperty(String propId) {
		

		INavProperty prop = null;

		// The date column holds the Date object itself, not a formatted string.
		if (propId.equals("BACKUP_FILE_DATE_COLUMN")) {
			prop = new NavProperty(
					propId,
					getDisplayDate(),
					14,
					getClass().getClassLoader(),
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

		} else if (propId.equals("BACKUP_FILE_STATUS_COLUMN")) {
			String statusString = "";
			// numeric status codes shown by the status column
			int curState = 5;

			// inProgress is checked first, so a running backup shows processing even when its
			// stored status is success or failure.
			if (inProgress) {
				statusString = ITMEConsoleStringFetcher
						.getString("PROCESSING", locale);
				curState = 71;
			} else if (backup.backupStatus() == Backup.BackupStatus.SUCCESS) {
				statusString = ITMEConsoleStringFetcher.getString("COMPLETE",
						locale);

				curState = 6;
			} else if (backup.backupStatus() == Backup.BackupStatus.FAILED) {
				statusString = ITMEConsoleStringFetcher.getString("FAILED",
						locale);
				curState = 0;
			} else {
				statusString = ITMEConsoleStringFetcher.getString("UNKNOWN",
						locale);
				curState = 5;
			}

			BackupStatus statusObject = new BackupStatus(curState, statusString);
			UsmiTask viewLogTask = createViewLogTask();
			// createViewLogTask returns null when the log data cannot be read; the status is then
			// shown without a log link.
			if (viewLogTask != null) {
				statusObject.setTask(viewLogTask);
			}
			prop = new UsmiStatusProperty(propId, statusString, statusObject);

		} else if (propId.equals("BACKUP_FILE_NAME_COLUMN")) {
			prop = new NavProperty(
					propId,
					backup.getBackupFile(),
					0,
					getClass().getClassLoader(),
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

		} else if (propId
				.equals("BACKUP_FILE_LOCATION_COLUMN")) {
			prop = new NavProperty(
					propId,
					getLocation(),
					0,
					getClass().getClassLoader(),
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

		} else if (propId
				.equals("BACKUP_FILE_VERSION_COLUMN")) {
			prop = new NavProperty(
					propId,
					backup.getBackupLevel(),
					0,
					getClass().getClassLoader(),
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

		} else if (propId
				.equals("BACKUP_FILE_SECURITY_COLUMN")) {
			prop = new NavProperty(
					propId,
					backup.getBackupsSecurityLevel(),
					0,
					getClass().getClassLoader(),
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");

		} else if (propId.equals("BACKUP_FILE_LOG_COLUMN")) {
			prop = new NavProperty(
					propId,
					getLogFile(),
					0,
					getClass().getClassLoader(),
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			// The log column gets its own task, built the same way as the one attached to the
			// status column.
			UsmiTask viewLogTask = createViewLogTask();
			if (viewLogTask != null) {
				((NavProperty) prop).setTask(viewLogTask);
			}
		}

		// Any column id not matched above yields null.
		return prop;
	}

	public Date getDisplayDate() {
		

		// Converts the backup's Calendar to a Date, keeping the same instant.
		Calendar calendar = backup.getDate();
		return calendar.getTime();
	}

	public String getLocation() {
		

		String location = "";

		// USB is tested first, so a backup flagged as both USB and FTP is shown as USB.
		if (backup.isUSB()) {
			location = ITMEConsoleStringFetcher.getString(
					"BACKUP_FILE_LOCATION_TYPE_USB", locale);
		} else if (backup.isFTP()) {
			// the server name is the part of the path before the first '/'
			String backupPath = backup.getBackupPath();
			location = "";
			if (backupPath != null) {
				// For example, the path "host/dir/file" gives "host". A path that starts with '/'
				// has index 0, and a path with no slash gives -1; in both cases the whole path is
				// shown.
				int slashIndex = backupPath.indexOf('/');
				if (slashIndex > 0) {
					location = backupPath.substring(0, slashIndex);
				} else {
					location = backupPath;
				}
			}
		} else {
			// The local location text is a localized template filled in with the branded product
			// name.
			location = ITMEConsoleStringFetcher.getString(
					"BACKUP_FILE_LOCATION_TYPE_LOCAL", locale,
					fullProductName);
		}

		return location;
	}

	public String getSecurity() {
		

		// Uses toString of the security level, whereas the log task uses the locale-specific level
		// string.
		String security = backup.getBackupsSecurityLevel().toString();

		return security;
	}

	public String getLogFile() {
		

		String logFile = ITMEConsoleStringFetcher.getString(
				"BACKUP_RESTORE_VIEW_LOG", locale);

		return logFile;
	}

	private UsmiTask createViewLogTask() {
		

		// A new task is looked up by its id on every call, so each column gets its own instance.
		UsmiTask viewLogTask = new UsmiTask(USMSTaskService
				.getInstance()
				.getByTaskID(
						"com.ibm.itme.console.backup.ViewBackupLogTask"));

		String logFileContents;
		String logFileName;
		String backupFileName;
		String backupLocation;
		String backupSecurity;
		String backupDateTime;

		// Name/value Property pairs passed to the task as its data.
		List taskParams = new ArrayList();
		try {
			// Any of these reads can throw ResourceCollectionException; the catch below then logs
			// a warning and the method returns null.
			logFileContents = backup.getLog();
			logFileName = backup.getLogName();
			backupFileName = backup.getBackupFile();
			backupLocation = getLocation();
			backupSecurity = backup.getBackupsSecurityLevel()
					.getSecurityPolicyLevelString(locale);
			backupDateTime = getDisplayDate().toString();

			// Null values become empty strings, so all six parameters always carry a non-null
			// value.
			logFileContents = (logFileContents == null) ? ""
					: logFileContents;
			logFileName = (logFileName == null) ? "" : logFileName;
			backupFileName = (backupFileName == null) ? ""
					: backupFileName;
			backupLocation = (backupLocation == null) ? ""
					: backupLocation;
			backupSecurity = (backupSecurity == null) ? ""
					: backupSecurity;
			backupDateTime = (backupDateTime == null) ? ""
					: backupDateTime;

			taskParams.add(new Property("LOG_FILE_CONTENTS_STRING",
					logFileContents));
			taskParams.add(new Property("LOG_FILE_NAME_STRING",
					logFileName));
			taskParams.add(new Property("BACKUP_FILE_NAME_STRING",
					backupFileName));
			taskParams.add(new Property("BACKUP_LOCATION_STRING",
					backupLocation));
			taskParams.add(new Property("BACKUP_SECURITY_STRING",
					backupSecurity));
			taskParams.add(new Property("BACKUP_DATE_TIME_STRING",
					backupDateTime));

		} catch (ResourceCollectionException rce) {
			ITMEHomePageActivator
					.warning(CLASS, "createViewLogTask",
							"Exception while getting information to be able to view the backup log file"
									+ rce);
			return null;
		}

		// The parameters are set only after all six have been gathered without an exception.
		viewLogTask.setDataParameters(taskParams);
		return viewLogTask;
	}

}
