/*
 * Wraps one Backup record as a navigator node and turns its fields into display columns. The
 * constructor captures the console locale and the branded product name once. getProperties asks
 * getProperty for six column ids in a fixed order, and getProperty builds a NavProperty for each
 * from the date, file name, location, security level or a view-log label. The log column also
 * carries a task whose data parameters repeat the backup's details, so that task receives them
 * along with the link. getLocation picks USB, FTP server or local text from the backup's flags.
 */
package com.ibm.itme.console.backup;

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
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.kernel.task.USMSTaskService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Navigator node representing a single backup file.
 */
public class BackupFileNode extends NavNodeAdapter {
	/**
	 * Read once in the constructor and used for every time format and string lookup, so this node
	 * keeps the locale that was current when it was built.
	 */
	protected Locale locale;
	static final protected String[] ICON_IDS = new String[3];


	public static final String BACKUP_FILE_NODE_TYPE = "BACKUP_FILE_NODE_TYPE";
	private static final String CLASS = BackupFileNode.class.getName();
	private com.ibm.itme.datamgmt.backup.Backup backup;
	/**
	 * Substituted into the local-location text built by getLocation.
	 */
	private String fullProductName = "";
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; 
	
	/**
	 *
	 * @param backup
	 */
	public BackupFileNode(INavNodeId nodeId, com.ibm.itme.datamgmt.backup.Backup backup){
		super(nodeId);
		locale = ITMEConsoleUtils.getLocale();
		fullProductName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "FULL_PRODUCT_NAME_CLI");
		this.backup = backup;
	}

	/**
	 * Returns the label of the node
	 * @return
	 */
	@Override
	public String getLabel(){
		String rc = "";
		// A null backup yields an empty label rather than an exception.
		if(backup != null){
			rc = backup.getBackupFile();
		}
		return rc;
	}
	
	/**
	 * Returns the backup file associated with this node
	 * @return
	 */
	public com.ibm.itme.datamgmt.backup.Backup getBackup(){
		return backup;
	}

	/**
	 * Returns a List of INavProperty
	 *
	 */
	@Override
	public List<INavProperty> getProperties(){
		List<INavProperty> props = new ArrayList<INavProperty>();

		// The order of these calls sets the column order the navigator receives.
		props.add(getProperty("BACKUP_FILE_DATE_COLUMN"));
		props.add(getProperty("BACKUP_FILE_TIME_COLUMN"));
		props.add(getProperty("BACKUP_FILE_NAME_COLUMN"));
		props.add(getProperty("BACKUP_FILE_LOCATION_COLUMN"));
		props.add(getProperty("BACKUP_FILE_SECURITY_COLUMN"));
		props.add(getProperty("BACKUP_FILE_LOG_COLUMN"));

		return props;
	}

	/**
	 * Returns an INavProperty
	 *
	 */
	@Override
	public INavProperty getProperty(String propId){
		NavProperty rc = null;

		if(propId.equals("BACKUP_FILE_DATE_COLUMN") == true){
			// The date column passes the Date object itself rather than formatted text, unlike the
			// time column below.
			rc = new NavProperty(propId, getDisplayDate(), 14, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}else if(propId.equals("BACKUP_FILE_TIME_COLUMN") == true){
			// Formats only the time of day in DateFormat.MEDIUM style for the node's locale.
			rc = new NavProperty(propId, DateFormat.getTimeInstance(DateFormat.MEDIUM, locale).format(getDisplayDate()), 0, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}else if(propId.equals("BACKUP_FILE_NAME_COLUMN") == true){
			rc = new NavProperty(propId, backup.getBackupFile(), 0, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}else if(propId.equals("BACKUP_FILE_LOCATION_COLUMN") == true){
			rc = new NavProperty(propId, getLocation(), 0, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}else if(propId.equals("BACKUP_FILE_SECURITY_COLUMN") == true){
			rc = new NavProperty(propId, backup.getBackupsSecurityLevel(), 0, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}else if(propId.equals("BACKUP_FILE_LOG_COLUMN") == true){
			rc = new NavProperty(propId, getLogFile(), 0, this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			/*
			 * for the hyperlink
			 */
			UsmiTask logTask = new UsmiTask(USMSTaskService.getInstance().getByTaskID("com.ibm.itme.console.backup.ViewBackupLogTask"));

			List<Property> list = new ArrayList<Property>();
			// Every value is read before any Property is added, so if one of these reads throws
			// ResourceCollectionException, the list stays empty and the task gets no parameters.
			try{
				String logContents		= backup.getLog();
				String logName			= backup.getLogName();
				String backupFile		= backup.getBackupFile();
				String backupLocation	= getLocation();
				String backupSecurity	= backup.getBackupsSecurityLevel().getSecurityPolicyLevelString(locale);
				// Date.toString is not localized, unlike the date and time columns.
				String dateTime			= getDisplayDate().toString();

				// Each missing value becomes an empty string, so every parameter handed to the
				// task holds a non-null value.
				if(logContents == null){
					logContents = "";
				}
				if(logName == null){
					logName = "";
				}
				if(backupFile == null){
					backupFile = "";
				}
				if(backupLocation == null){
					backupLocation = "";
				}
				if(backupSecurity == null){
					backupSecurity = "";
				}
				if(dateTime == null){
					dateTime = "";
				}

				list.add(new Property("LOG_FILE_CONTENTS_STRING", logContents));
				list.add(new Property("LOG_FILE_NAME_STRING", logName));
				list.add(new Property("BACKUP_FILE_NAME_STRING", backupFile));
				list.add(new Property("BACKUP_LOCATION_STRING", backupLocation));
				list.add(new Property("BACKUP_SECURITY_STRING", backupSecurity));
				list.add(new Property("BACKUP_DATE_TIME_STRING", dateTime));
			}catch(ResourceCollectionException e){
			}

			logTask.setDataParameters(list);
			rc.setTask(logTask);
		}



		// Any propId not matched above returns null.
		return rc;
	}

	/**
	 * @return nds
	 */
	public Date getDisplayDate() {
		// Converts the backup's Calendar to a Date; both date-based columns and the task's date
		// string derive from this.
		Calendar calendar = backup.getDate();
		Date nds = calendar.getTime();
		return nds;
	}

	/**
	 * Returns the backup location
	 * @return
	 */
	public String getLocation() {
		String rc = "";
		if(backup.isUSB() == true){// usb
			rc = ITMEConsoleStringFetcher.getString("BACKUP_FILE_LOCATION_TYPE_USB", locale);
		}else if(backup.isFTP() == true){// ftp
			rc = "";
			int i;
			// For example, a path of "server/backups/a.zip" gives "server". A path with no slash,
			// or one starting with a slash (index 0), is returned whole, and a null path leaves
			// the empty string.
			String s = backup.getBackupPath();
			if(s != null){
				// the server name is the part of the path before the first slash
				i = s.indexOf('/');
				if(i > 0)
					rc = s.substring(0, i);
				else
					rc = s;
			}
		}else{
			// Any backup that is neither USB nor FTP is described as local, with the product name
			// filled into the message.
			rc = ITMEConsoleStringFetcher.getString("BACKUP_FILE_LOCATION_TYPE_LOCAL", locale, fullProductName);
		}
		return rc;
	}

	/**
	 * 
	 * @return security
	 */
	public String getSecurity(){
		// Uses toString, while the log task's parameters use the locale-specific level string.
		return backup.getBackupsSecurityLevel().toString();
	}

	/**
	 * Returns VIEW LOG string depending on the loc
	 * @return logFile
	 */
	public String getLogFile(){
		// Returns the localized link text shown in the log column, not the log contents, which
		// travel in the task parameters.
		String logFile = ITMEConsoleStringFetcher.getString("BACKUP_RESTORE_VIEW_LOG", locale);

		return logFile;
	}
}
