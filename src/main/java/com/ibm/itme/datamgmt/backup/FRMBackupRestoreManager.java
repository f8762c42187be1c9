/*
 * Runs backups, restores, deletions and backup schedules by building shell-script command lines
 * and running them through CommandRunner. Script paths, command strings and the cached schedule
 * are static fields shared by every instance: the first constructor call fills them through
 * buildData, and cleanup clears them so a later constructor call loads them again. Backups and
 * restores run on a one-thread ManagedThreadPoolExecutor inside BackupMonitor or RestoreMonitor.
 * Each monitor turns the script's exit code into a BackupRestoreStatus and hands it to
 * BackupRestoreEventSignaler through backupComplete or restoreComplete. A schedule is stored as a
 * crontab line plus a properties file. getCurrentSchedule rebuilds a cached BackupSchedule from
 * that file whenever the file's modification time moves forward, and getNextBackup walks forward
 * from the schedule's start date to find the next run.
 */
package com.ibm.itme.datamgmt.backup;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.backup.BackupSchedule.Granularity;
import com.ibm.itme.datamgmt.backup.BackupSchedule.WeekDay;
import com.ibm.itme.datamgmt.listeners.BackupRestoreListener;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.DatamgmtPropFileManager;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements BackupRestoreListener so the monitors can report through backupComplete and
 * restoreComplete, which both forward the status unchanged to the BackupRestoreEventSignaler
 * singleton.
 */
public class FRMBackupRestoreManager implements BackupRestoreListener {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n"
	+ "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n"
	+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n";
	/**
	 * Instance logger, also used by the inner monitor classes through their enclosing instance;
	 * every message carries a "DMBR" prefix so its lines can be found together.
	 */
	private Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	/** Hidden Password for the SFTP Schedule */
	public static final String HIDDEN_PASSWORD = "********";
	// Private variables for creating directories and data files
	private static final String PROPID_SAFEMODE = "safeMode";
	/**
	 * Stored as month/day/year/hour/minute with a one-based month, and read back by
	 * getDateFromPropString, which needs all five parts to restore the time of day.
	 */
	private static final String PROPID_FIRSTBACKUP = "firstDate";
	/**
	 * Stored as month/day/year only, so when it is parsed the end date keeps whatever time of day
	 * the parsing Calendar was created with.
	 */
	private static final String PROPID_ENDDATE = "endDate";
	private static final String PROPID_USBPATH = "usbPath";
	private static final String PROPID_FOR = "for";
	private static final String PROPID_UNITS = "unit";
	/**
	 * Holds the whole crontab line: the timing fields, then the backup command and its flags.
	 * getCurrentSchedule parses this one string for weekdays, frequency, and the SFTP path and
	 * user.
	 */
	private static final String PROPID_CRONSTRING = "cronString";
	private static final String PROPID_DAILY = "daily";
	private static final String PROPID_SFTP = "sftp";
	/**
	 * Written with the other properties. The encoder script then gets this key name, except when
	 * the masked value was passed in.
	 */
	private static final String PROPID_PASSWORD = "password";
	/**
	 * Used as a plain prefix, so the script names appended in buildData form valid paths only if
	 * the configured value ends in a separator.
	 */
	private static String SCRIPT_PATH = null;
	private static String PROP_FILE_PATH = null;
	private static String LOG_FILE_PATH = null;
	/**
	 * Name of the schedule properties file, built by joining PROP_FILE_PATH and a fixed suffix. A
	 * null here makes getSchedulePropertiesLastModifiedDate fail when it builds a File.
	 */
	private static String PROPERTYFILE = null;
	private static String CONTROL_CRONTAB = null;
	/**
	 * Shared launcher for USB and SFTP backups, which add a mode flag to it. Disk backups use the
	 * separate disk script instead, and both script names are targets when old cron entries are
	 * removed.
	 */
	private static String BASE_BACKUP_COMMAND = null;
	/**
	 * Restore launcher; the disk, USB and SFTP restore commands all add a one-letter mode flag to
	 * it, and RestoreMonitor makes it executable before each run.
	 */
	private static String BASE_RESTORE_COMMAND = null;
	/**
	 * Delete launcher; deleteBackup adds a mode flag and then the file and log arguments to it.
	 */
	private static String BASE_DELETE_COMMAND = null;
	private static String DISK_BACKUP_COMMAND = null;
	private static String USB_BACKUP_COMMAND = null;
	private static String FTP_BACKUP_COMMAND = null;
	private static String DISK_RESTORE_COMMAND = null;
	private static String USB_RESTORE_COMMAND = null;
	private static String FTP_RESTORE_COMMAND = null;
	private static String DISK_DELETE_COMMAND = null;
	private static String FTP_DELETE_COMMAND = null;
	private static String USB_DELETE_COMMAND = null;
	private static String LIST_BACKUPS_COMMAND = null;
	/**
	 * Returned by getDiskPath. It is one of the four base values the constructor checks, so while
	 * it is null each new instance calls buildData again.
	 */
	protected static String DISK_BACKUP_PATH = null;
	/**
	 * Cache shared by all instances. It is filled by getCurrentSchedule, replaced after
	 * scheduleBackups, and cleared by clearSchedule, by cleanup, or when the properties file
	 * disappears.
	 */
	private static BackupSchedule schedule = null;
	/**
	 * The properties file's timestamp when the cache was last filled. A newer timestamp on disk
	 * makes getCurrentSchedule parse the file again.
	 */
	private static long lastModified = 0;
	// Registered backup and restore listeners
	private static Map<Integer, WeakReference<BackupRestoreListener>> listenerList =
		Collections.synchronizedMap(new HashMap<Integer, WeakReference<BackupRestoreListener>>());

	/**
	 * Loads the shared paths only while one of the four base values is missing, so after cleanup,
	 * or after a load that failed, the next instance tries again. Errors are swallowed here
	 * because buildData already logs them. Fields it had not reached keep their earlier values.
	 */
	public FRMBackupRestoreManager(){
		if ( SCRIPT_PATH == null || PROP_FILE_PATH == null || LOG_FILE_PATH == null || DISK_BACKUP_PATH == null )
		{
			try
			{
				buildData();
			}
			catch (FRMDataMgmtException e)
			{
				// Ignore here. Logging captured in buildData.
			}
		}
	}

	/**
	 * To register a BackupRestoreListener when the status of a backup or restore is known
	 * @param listener a BackupRestoreListener that you would like to be updated when
	 *        there is a status change on a backup or restore
	 */
	public void registerListener(BackupRestoreListener listener){
		// Listeners are kept by the signaler singleton, not in this class's listenerList, so
		// registering through any manager instance affects every one.
		BackupRestoreEventSignaler.getInstance().registerListener(listener);
	}

	/**
	 * To remove the listener that you previously registered
	 * @param listener a BackupRestoreListener that you would like to stop receiving updates 
	 * 				   on
	 */
	public void unregisterListener(BackupRestoreListener listener){
		// Removal also goes to the signaler singleton, so it undoes a registration made through a
		// different manager instance.
		BackupRestoreEventSignaler.getInstance().unregisterListener(listener);
	}


	/**
	 * to clean up system resources
	 */
	public static void cleanup(){
		// Resets every shared path and command so that the next constructor call reloads them with
		// buildData. The cached schedule is dropped as well.
		SCRIPT_PATH = null;
		PROP_FILE_PATH = null;
		LOG_FILE_PATH = null;
		PROPERTYFILE = null;
		CONTROL_CRONTAB = null;
		BASE_BACKUP_COMMAND = null;
		BASE_RESTORE_COMMAND = null;
		BASE_DELETE_COMMAND = null;
		DISK_BACKUP_COMMAND = null;
		USB_BACKUP_COMMAND = null;
		FTP_BACKUP_COMMAND = null;
		DISK_RESTORE_COMMAND = null;
		USB_RESTORE_COMMAND = null;
		FTP_RESTORE_COMMAND = null;
		DISK_DELETE_COMMAND = null;
		FTP_DELETE_COMMAND = null;
		USB_DELETE_COMMAND = null;
		LIST_BACKUPS_COMMAND = null;
		DISK_BACKUP_PATH = null;
		schedule = null;
		// Holds the current map's lock while dropping the reference; after this, listenerList is
		// null until the class is loaded again.
		synchronized(listenerList){
			listenerList = null;
		}
		
	}

	/**
	 * Get the data for the directories and data files
	 * @throws FRMDataMgmtException if the data could not be retrieved from the properties file
	 */
	private void buildData() throws FRMDataMgmtException {
		try	{
			DatamgmtPropFileManager propFileM = DatamgmtPropFileManager.getInstance();
			// The four base locations come from the data-management properties. Every later field
			// is derived from them by string joining only, so they must be read first.
			SCRIPT_PATH = propFileM.getProperty(propFileM.FRM_BACKUP_SCRIPTS_PATH);
			PROP_FILE_PATH = propFileM.getProperty(propFileM.FRM_BACKUP_PROPFILE_PATH);
			LOG_FILE_PATH = propFileM.getProperty(propFileM.FRM_BACKUP_LOGFILES_PATH);
			DISK_BACKUP_PATH = propFileM.getProperty(propFileM.FRM_BACKUP_DISK_BACKUP_PATH);
			// Appended straight onto PROP_FILE_PATH, so the file lands inside that directory only
			// when the configured path ends in a separator.
			PROPERTYFILE = PROP_FILE_PATH + ".backupSchedule.properties";
			CONTROL_CRONTAB = SCRIPT_PATH + "implementCron.sh";
			BASE_BACKUP_COMMAND = SCRIPT_PATH + "launchBackup.sh";
			BASE_RESTORE_COMMAND = SCRIPT_PATH + "launchRestore.sh";
			BASE_DELETE_COMMAND = SCRIPT_PATH + "deleteBackup.sh";
			DISK_BACKUP_COMMAND = SCRIPT_PATH + "backupHDD.sh";
			// Mode flags choose the target inside a shared launcher: -u for USB, -f for SFTP, -d
			// for disk. For example, USB_RESTORE_COMMAND is the restore launcher followed by "
			// -u".
			USB_BACKUP_COMMAND = BASE_BACKUP_COMMAND + " -u";
			FTP_BACKUP_COMMAND = BASE_BACKUP_COMMAND + " -f";
			DISK_RESTORE_COMMAND = BASE_RESTORE_COMMAND + " -d";
			USB_RESTORE_COMMAND = BASE_RESTORE_COMMAND + " -u";
			FTP_RESTORE_COMMAND = BASE_RESTORE_COMMAND + " -f";
			DISK_DELETE_COMMAND = BASE_DELETE_COMMAND + " -d";
			FTP_DELETE_COMMAND = BASE_DELETE_COMMAND + " -f";
			USB_DELETE_COMMAND = BASE_DELETE_COMMAND + " -u";
			LIST_BACKUPS_COMMAND = SCRIPT_PATH + "listBackupsScript.sh";
		}
		catch(Exception e)
		{
			// Any failure, including one from getInstance, is logged with its stack trace and
			// rethrown as PROPERTIES_FILE_IO_ERROR with the cause attached.
			logger.log(Level.SEVERE, e.getMessage(), e);
			FRMDataMgmtException dme = new FRMDataMgmtException("PROPERTIES_FILE_IO_ERROR",e);
			throw dme;
		}
	}
	
	/**
	 * Get the disk path that backups are written to and restored from
	 * @return the disk backup path
	 */
	public String getDiskPath(){
		
			// Null until buildData has succeeded, and null again after cleanup.
			return DISK_BACKUP_PATH;

	}

	/**
	 * To backup to disk
	 * @throws FRMDataMgmtException if the backup to disk cannot be instantiated
	 */
	public void launchLocalBackup(boolean reliable) throws FRMDataMgmtException{

		// With both target arguments null, launchBackup falls through to the disk script; the null
		// credentials are never used on that branch.
		launchBackup(reliable, null, null, null, null);
	}

	/**
	 * To backup to USB drive
	 * @throws FRMDataMgmtException if the backup to flash cannot be instantiated
	 */
	public void launchUSBBackup(boolean reliable) throws FRMDataMgmtException{

		// Only the fact that the value is not null matters. The single space never enters the
		// command; it just sends launchBackup into its USB branch.
		launchBackup(reliable,  " ", null, null, null);
	}


	/**
	 * To backup to another machine
	 * @throws FRMDataMgmtException if the backup to the remote machine cannot be instantiated
	 */
	public void launchFTPBackup(boolean reliable, String ftpPath, String ftpUsername, String ftpPassword)
	throws FRMDataMgmtException{
		// A non-null ftpPath chooses the SFTP branch. Username and password are joined into the
		// command exactly as given, and null values become the text null.
		launchBackup(reliable, null, ftpPath, ftpUsername, ftpPassword);
	}


	/**
	 * To backup to the specified target
	 * @param reliable - flag to indicate if reliable backups should be performed
	 * @param flashdrivePath - path to a backup located on an attached flash drive
	 * @param ftpPath - path to a backup located on a remote machine
	 * @param ftpUsername - username for log in on a remote machine
	 * @param ftpPassword - password to login on remote machine for a backup
	 * @throws FRMDataMgmtException 
	 */
	private void launchBackup(boolean reliable, String flashdrivePath, String ftpPath, String ftpUsername, String ftpPassword) throws FRMDataMgmtException {

		String command = null;
		ISecurityPolicyService securityService = ITMEDataMgmtPlugin.getSecurityPolicyService();
		// Stays -1 when there is no service, no policy or an unrecognised level. Legacy maps to 10
		// and Secure to 20, and the script receives the value after -s.
		int securityLevel = -1;
		try
		{
			if (securityService != null)
			{
				SecurityPolicyData securityPolicy = securityService.getFRMSecurityPolicy();
				if (securityPolicy != null)
				{
					SecurityPolicyData.SecurityPolicyLevel securityPolicyLevel = securityPolicy.getPolicyLevel();
					if(securityPolicyLevel == null)
					{
						logger.info("DMBR - Failed to get the security policy level. Continuing using -1 as the policy level");
					}
					else if(securityPolicyLevel == SecurityPolicyData.SecurityPolicyLevel.Legacy)
					{
						securityLevel = 10;
					}
					else if(securityPolicyLevel == SecurityPolicyData.SecurityPolicyLevel.Secure)
					{
						securityLevel = 20;
					}
				}
			}
		}
		catch (Exception e)
		{
			// Failures during policy lookup are only logged, so the backup still runs with
			// whatever level was reached before the failure, which is usually -1.
			logger.log(Level.WARNING , "DMBR - Received exception while getting security policy." , e );
		}
		// USB is checked before SFTP, so if both are given USB wins. Example: a reliable disk
		// backup under the Secure policy gives the disk script followed by " -r true -s 20".
		if(flashdrivePath != null)
		{
			command = USB_BACKUP_COMMAND + " -r " + reliable + " -s " + securityLevel;
		}
		else if( ftpPath != null )
		{
			// Values are joined with single spaces and no quoting, so path, user and password each
			// reach the script as one word only when they contain no spaces.
			command = FTP_BACKUP_COMMAND + " -r " + reliable +
					" -P " + ftpPath +
					" -i " + ftpUsername +
					" -p " + ftpPassword +
					" -s "+ securityLevel;
		}
		else
		{
			command = DISK_BACKUP_COMMAND + " -r " + reliable + " -s "+ securityLevel;
		}
		// Create a new thread to monitor the backup
		// Create a thread pool of 1 to do this
		ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(1);
		// Returns at once; callers learn the result only through the signaler when BackupMonitor
		// finishes. Each call creates its own one-thread pool.
		threadPool.execute(new FRMBackupRestoreManager.BackupMonitor(command));
	}

	/**
	 * Hides the SFTP password of a command before the command is logged
	 * @param command - the script command
	 * @return the command with the password hidden
	 */
	private static String hidePassword(String command)
	{
		// Replaces the word after every " -p " with the mask. For example, "x -p secret -s 20"
		// becomes "x -p ******** -s 20". Only a value without whitespace that follows exactly one
		// space and -p is matched.
		return command.replaceAll(" -p \\S+", " -p " + HIDDEN_PASSWORD);
	}

	/**
	 * To monitor a backup as it occurs and signal its status when it is done
	 */
	private class BackupMonitor implements Runnable {
		/**
		 * A fresh tracker for each backup. It is started, then moved to fail or succeed exactly
		 * once, with each change made under its own lock, and then handed to backupComplete.
		 */
		private BackupRestoreStatus statusTracker;
		private String command = null;

		public BackupMonitor(String commandString)
		{
			statusTracker = new BackupRestoreStatus();
			command = commandString;
		}

		/**
		 * The body of the backup. It runs the backup command and reports if the backup was
		 * successful or not
		 */
		public void run()
		{												
				// The runner waits for the script to exit, so the return code read below can be
				// turned into a specific failure reason.
				CommandRunner runner = new CommandRunner();
				runner.setWaitForExit(true);
				try
				{
					// The launcher is made executable before every run. The tracker is started
					// only after this step, so an IOException here fails a tracker that was never
					// started.
					runner.runCommand("chmod +x " + BASE_BACKUP_COMMAND);
					synchronized (statusTracker)
					{
						statusTracker.start();
					}
					
					// Runs the command built by launchBackup; for SFTP backups this includes the
					// password after -p.
					int returncode = runner.runCommand(command);
					if (returncode != 0)
					{
						// Standard error and standard output are logged only on failure. They are
						// read from the runner after the command finished.
						logger.severe("DMBR - "+ 
								"errors=" + runner.getStandardErrorAsString() +
								" stdOut=" + runner.getStandardOutAsString() +
								" return code=" + returncode);
						logger.warning("DMBR - Failed to backup FSM. Script exited with return code: " + returncode);

						FRMDataMgmtException dme = null;
						// Exit codes map to message keys. For example, 5 or 8 gives
						// BACKUP_FAILED_NO_USB, 22 gives HDD_BACKUP_FAILED_NO_SPACE, and any code
						// not listed gives the internal-error key.
						switch(returncode) 
						{
							case 3:
								dme = new FRMDataMgmtException("BACKUP_FAILED_USER_AUTHORITY");
								break;
							case 5:
							case 8:
								dme = new FRMDataMgmtException("BACKUP_FAILED_NO_USB");
								break;
							case 7:
								dme = new FRMDataMgmtException("BACKUP_FAILED_OPERATION_INPROCESS");
								break;
							case 9:
								dme = new FRMDataMgmtException("BACKUP_FAILED_SFTPSERVER_CONNECTION");
								break;
							case 10:
								dme = new FRMDataMgmtException("BACKUP_FAILED_SFTP_AUTHENTICATION");
								break;
							case 11:
								dme = new FRMDataMgmtException("BACKUP_FAILED_SFTP_DIRECTORY");
								break;
							case 14:
								dme = new FRMDataMgmtException("BACKUP_FAILED_USB_MOUNT_FAILED");
								break;
							case 16:
								dme = new FRMDataMgmtException("BACKUP_FAILED_USB_BUSY");
								break;
							// Code 19 leaves dme null, so the tracker is failed with a null
							// exception but still records 19 as its return code.
							case 19:
								break;
							case 20:
								dme = new FRMDataMgmtException("BACKUP_FAILED_NO_BACKUP_PARTITION");
								break;
							case 22:
								dme = new FRMDataMgmtException("HDD_BACKUP_FAILED_NO_SPACE");
								break;
							case 51: // notification failed
							case 52: // notification failed
							case 53: // notification failed
								dme = new FRMDataMgmtException("BACKUP_FAILED_PREPOST_NOTIFICATION");
								break;
							default:
								dme = new FRMDataMgmtException("BACKUP_FAILED_INTERNAL_ERROR");
								break;
						}
						synchronized (statusTracker)
						{
							// The tracker is updated before listeners are told, and the early
							// return keeps the success path below from running.
							statusTracker.fail(dme, returncode);
						}
						backupComplete(statusTracker);
						return;
					}
				}
				catch (IOException e) {
					// The command is masked with hidePassword because SFTP backups carry the
					// password after -p.
					logger.log(Level.SEVERE, "DMBR - IO failed while executing backup command: " + hidePassword(command), e);
					FRMDataMgmtException dme = new FRMDataMgmtException("BACKUP_IO_ERROR",e);
					synchronized(statusTracker) 
					{
						statusTracker.fail(dme, -1);
					}
					backupComplete(statusTracker);
					return;
				}
				catch (InterruptedException e) {
					logger.log(Level.SEVERE, "DMBR - Received interrupted exception while executing backup command: " + hidePassword(command), e);
					FRMDataMgmtException dme = new FRMDataMgmtException("COMMAND_INTERRUPTED_WHILE_RUNNING",e);
					synchronized(statusTracker) 
					{
						statusTracker.fail(dme, -1);
					}
					backupComplete(statusTracker);
					return;
				}
				// Reached only when the script exits with 0 and no exception was thrown.
				synchronized ( statusTracker )
				{
					statusTracker.succeed();
				}
				backupComplete(statusTracker);								
		}
	}

	/**
	 * to get the list of the backups currently on this FSM
	 * @return a list of the backups currently on this FSM
	 * @throws FRMDataMgmtException if the list cannot be generated
	 */
	public List<Backup> getListofBackups() throws FRMDataMgmtException{
		
			List<Backup> backups = null;
			CommandRunner localRunner = new CommandRunner();
			try {
				// The list script's exit status is not checked; only the lines it wrote to
				// standard output are parsed.
				localRunner.runCommand("chmod +x "+LIST_BACKUPS_COMMAND);
				localRunner.runCommand(LIST_BACKUPS_COMMAND);

				List<String> output = localRunner.getStandardOutAsArrayList();
				backups = new ArrayList<Backup>();
				// Each line holds the backup elements separated by $
				String[] temp = null;
				for(String backupStr: output) {
					// Each line is split on "$" into two to four fields, which go in order to the
					// Backup constructor of matching arity. For example, "a$b$c" becomes new
					// Backup(a, b, c). Lines with five or more fields are dropped without logging.
					temp = backupStr.split("[$]");
					if ( temp.length == 4 )
					{
						Backup currentBackup = new Backup(temp[0], temp[1], temp[2], temp[3]);
						// A Backup is kept only if it has both a file and a log name; anything
						// else is logged and skipped.
						if ( currentBackup.getBackupFile() != null && currentBackup.getLogName() != null )
							backups.add(currentBackup);
						else
							logger.severe("DMBR - Failed to create a backup object for elements: " + temp[0] + " " + temp[1] + " " + temp[2] + " " + temp[3]);
					}
					else if ( temp.length == 3 )
					{
						Backup currentBackup = new Backup(temp[0], temp[1], temp[2]);
						if ( currentBackup.getBackupFile() != null && currentBackup.getLogName() != null )
							backups.add(currentBackup);
						else
							logger.severe("DMBR - Failed to create a backup object for elements: " + temp[0] + " " + temp[1] + " " + temp[2]);
					}
					else if ( temp.length == 2 )
					{
						Backup currentBackup = new Backup(temp[0], temp[1]);
						if ( currentBackup.getBackupFile() != null && currentBackup.getLogName() != null )
							backups.add(currentBackup);
						else
							logger.severe("DMBR - Failed to create a backup object for elements: " + temp[0] + " " + temp[1]);
					}
					// Handle a lone backup file name followed by $ here.
					else if ( backupStr.matches("[\\d]{14}.tar.gz\\$") )
					{
						// split drops trailing empty strings, so a line of fourteen digits,
						// ".tar.gz" and a final "$" yields a single field and reaches this branch.
						// The "$" is cut off before the Backup is built, and no log name is
						// required here.
						backupStr = backupStr.substring(0, backupStr.length()-1);				
						Backup currentBackup = new Backup(backupStr, false, false, true);
						if ( currentBackup.getBackupFile() != null )
						{
							backups.add(currentBackup);
						}
						else
						{
							logger.severe("DMBR - Failed to create a backup object for elements: " + backupStr);
						}
					}
				}
			}
			catch (IOException e) {
				logger.log(Level.SEVERE, "DMBR - IO failed while executing list command: " + LIST_BACKUPS_COMMAND, e);
				FRMDataMgmtException dme = new FRMDataMgmtException("BACKUP_IO_ERROR",e);
				throw dme;
			}
			catch (InterruptedException e) {
				logger.log(Level.SEVERE, "DMBR - Received interrupted exception while executing list command: " + LIST_BACKUPS_COMMAND, e);
				FRMDataMgmtException dme = new FRMDataMgmtException("COMMAND_INTERRUPTED_WHILE_RUNNING",e);
				throw dme;
			}

			// The list is always built when no exception occurs, so the caller gets a new list in
			// order, possibly empty.
			backups = orderBackupList(backups);
			return backups;

	}

	/**
	 * order a list of backup objects in descending order
	 * @param backups - the list of backups (note order of the backups in the input list does not matter)
	 * @return the list in descending order
	 */
	private List<Backup> orderBackupList(List<Backup> backups)
	{

		// Insertion sort giving newest first: each backup skips forward past entries newer than
		// itself. Dates 2, 5, 3 become [2], then [5,2], then 3 passes 5 and stops before 2, giving
		// [5,3,2]. For equal dates, the one read later comes first.
		List <Backup> newList = new ArrayList<Backup>();
		if ( backups == null || backups.size() == 0 )
			return newList;
		for(Backup backup: backups)
		{
			int newListCounter=0;
			// A backup without a date is put at the front of the list
			while(newListCounter<newList.size() && backup.getDate() != null && backup.getDate().before(newList.get(newListCounter).getDate()))
			{
				newListCounter++;
			}
			newList.add(newListCounter, backup);
		}
		return newList;
	}

	/**
	 * To restore a backup. Restores occur in the background.
	 * @param backup - the backup to restore from
	 * @throws FRMDataMgmtException if the restore cannot be done.
	 */
	public void launchRestore(Backup backup) throws FRMDataMgmtException {
		// Null credentials are harmless for disk and USB backups, since only the SFTP branch puts
		// them into the command.
		launchRestore(backup, null, null);
	}



	/**
	 * Chooses the restore mode from the Backup's type, checking USB before FTP. The SFTP command
	 * joins path and file with nothing between them and passes the user with -n, whereas the
	 * backup command uses -i.
	 */
	public void launchRestore(Backup backup, String ftpUserid, String ftpPassword) throws FRMDataMgmtException
	{
		String command ="";

		if(backup.isUSB())
		{
			command = USB_RESTORE_COMMAND + " " + backup.getBackupFile();
		}
		else if(backup.isFTP())
		{
			command = FTP_RESTORE_COMMAND +
					" " + backup.getBackupPath() +	backup.getBackupFile() +
					" -n " + ftpUserid +
					" -p " + ftpPassword;
		}
		else
		{
			command = DISK_RESTORE_COMMAND + " " + backup.getBackupFile();
		}
		if ( logger.isLoggable(Level.FINE) )
			logger.fine(backup.getBackupFile() + " path=" + backup.getBackupPath() + " logfile=" + backup.getLogName());
		ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(1);
		// Returns at once; RestoreMonitor reports the outcome through restoreComplete on a new
		// one-thread pool.
		threadPool.execute(new FRMBackupRestoreManager.RestoreMonitor(command, backup));

	}

	/**
	 * Follows the same pattern as BackupMonitor, but never calls start on its tracker. Any nonzero
	 * exit is mapped to one key chosen by the backup's type, not by the exit code.
	 */
	private class RestoreMonitor implements Runnable {
		private BackupRestoreStatus statusTracker;
		private String command = null;
		private Backup backup = null;

		public RestoreMonitor(String commandString, Backup backup)
		{
			statusTracker = new BackupRestoreStatus();
			command = commandString;
			this.backup = backup;
		}

		public void run()
		{								
				CommandRunner runner = new CommandRunner();
				runner.setWaitForExit(true);
				try
				{
					// The restore launcher is made executable on every run, before the
					// mode-specific command is run.
					runner.runCommand("chmod +x " + BASE_RESTORE_COMMAND);
					int returncode = runner.runCommand(command);
					if ( logger.isLoggable(Level.FINE) )
						logger.fine("DMBR - " + backup.getBackupPath() + backup.getBackupFile() +
								" errors=" + runner.getStandardErrorAsString() +
								" stdOut=" + runner.getStandardOutAsString() +
								" return code=" + returncode);
					// Each failure branch still stores the raw return code in the tracker together
					// with the type-based key, so the exact code is not lost.
					if (returncode != 0)
					{
						logger.severe("DMBR - " + backup.getBackupPath() + backup.getBackupFile() +
								" errors=" + runner.getStandardErrorAsString() +
								" stdOut=" + runner.getStandardOutAsString() + " return code=" + returncode);
						if( backup.isUSB() )
						{
							logger.severe("DMBR - Failed to restore FSM from USB. Script exited with return code: " + returncode);
							FRMDataMgmtException dme = new FRMDataMgmtException("USB_RESTORE_FAILED");
							synchronized (statusTracker)
							{
								statusTracker.fail(dme, returncode);
							}
							restoreComplete(statusTracker);
							return;
						}
						else if( backup.isFTP() )
						{
							logger.severe("DMBR - Failed to restore FSM from SFTP. Script exited with return code: " + returncode);
							FRMDataMgmtException dme = new FRMDataMgmtException("SFTP_RESTORE_FAILED");
							synchronized (statusTracker)
							{
								statusTracker.fail(dme, returncode);
							}
							restoreComplete(statusTracker);
							return;
						}
						else
						{
							logger.severe("DMBR - Failed to restore FSM from HDD. Script exited with return code: " + returncode);
							FRMDataMgmtException dme = new FRMDataMgmtException("HDD_RESTORE_FAILED");
							synchronized (statusTracker)
							{
								statusTracker.fail(dme, returncode);
							}
							restoreComplete(statusTracker);
							return;
						}
					}
				}
				catch (IOException e) {
					// The command is masked before logging because SFTP restores carry the
					// password after -p.
					logger.log(Level.SEVERE, "DMBR - IO failed while executing restore command: " + hidePassword(command), e);
					FRMDataMgmtException dme = new FRMDataMgmtException("BACKUP_IO_ERROR",e);
					synchronized(statusTracker) 
					{
						statusTracker.fail(dme, -1);
					}
					restoreComplete(statusTracker);
					return;
				}
				catch (InterruptedException e) {
					logger.log(Level.SEVERE, "DMBR - Received interrupted exception while executing restore command: " + hidePassword(command), e);
					FRMDataMgmtException dme = new FRMDataMgmtException("COMMAND_INTERRUPTED_WHILE_RUNNING",e);
					synchronized(statusTracker) 
					{
						statusTracker.fail(dme, -1);
					}
					restoreComplete(statusTracker);
					return;
				}
				// Reached only after a zero exit; each failure path has already returned.
				synchronized ( statusTracker )
				{
					statusTracker.succeed();
				}
				restoreComplete(statusTracker);								

		}
	}

	/**
	 * restore from USB backup
	 * @param file - file to restore from
	 * @throws FRMDataMgmtException if the backup cannot be restored
	 */
	public void launchUSBRestore(String file) throws FRMDataMgmtException
	{
		// Builds a Backup from a bare file name and passes it through launchRestore, with no
		// credentials.
		Backup backup = new Backup(file, false, true, false);
		launchRestore(backup);
	}


	/**
	 * restore from SFTP backup
	 * @param ftpPath ftp path to backup
	 * @param userid ftp username to restore with
	 * @param password ftp password to restore with
	 * @throws FRMDataMgmtException if the backup cannot be restored
	 */
	public void launchFTPRestore(String ftpPath, String userid, String password) throws FRMDataMgmtException
	{
		// The credentials go to the three-argument launchRestore, which puts them into the command
		// only when the Backup reports FTP.
		Backup backup = new Backup(ftpPath, true, false, false);
		launchRestore(backup, userid, password);
	}

	/**
	 * Delete the specified backup
	 * @param backup - the backup to delete
	 * @throws FRMDataMgmtException if the backup cannot be deleted
	 */
	public void deleteBackup(Backup backup) throws FRMDataMgmtException {

			// Runs in the caller's thread, unlike backup and restore. The script's exit status is
			// ignored; only a failure to run it becomes an exception.
			String command= DISK_DELETE_COMMAND;
			CommandRunner deleteBackupRunner = new CommandRunner();
			deleteBackupRunner.setWaitForExit(true);

			if( backup.isFTP() )
			{
				command = FTP_DELETE_COMMAND + " " + backup.getBackupPath();
				// Joins path and file with exactly one "/". For example, "host/dir" and "f.tar.gz"
				// give "host/dir/f.tar.gz", and "host/dir/" gives the same result.
				if( backup.getBackupPath().endsWith("/") )
					command += backup.getBackupFile();
				else
					command += "/" + backup.getBackupFile();
			}
			else if( backup.isUSB() )
			{
				// A null or empty USB file name is sent as the word null, so the script still
				// receives an argument in that position.
				if( backup.getBackupFile() != null && !backup.getBackupFile().equalsIgnoreCase("") )
					command = USB_DELETE_COMMAND + " " + backup.getBackupFile();
				else
					command = USB_DELETE_COMMAND + " null";
			}
			else
			{
				command += " " + backup.getBackupFile();
			}
			// Every target gets the log name after -l; a null log name is joined as the text null.
			command += " -l " + backup.getLogName();
			try
			{
				// All three delete commands start with the shared delete launcher, so making it
				// executable covers every branch.
				deleteBackupRunner.runCommand("chmod +x "+BASE_DELETE_COMMAND);
				deleteBackupRunner.runCommand(command);
			}
			catch (IOException e)
			{
				logger.log(Level.SEVERE, "DMBR - IO failed while executing delete command: " + command, e);
				FRMDataMgmtException dme = new FRMDataMgmtException("BACKUP_IO_ERROR",e);
				throw dme;
			}
			catch (InterruptedException e) {
				logger.log(Level.SEVERE, "DMBR - Received interrupted exception while executing delete command: " + command, e);
				FRMDataMgmtException dme = new FRMDataMgmtException("COMMAND_INTERRUPTED_WHILE_RUNNING",e);
				throw dme;
			}

	}

	/**
	 * To schedule a backup
	 * @param newSchedule - the scheduled backup
	 * @throws FRMDataMgmtException if the backup is unable to be placed in cron
	 */
	public void scheduleBackups(BackupSchedule newSchedule) throws FRMDataMgmtException{

			Properties props = new Properties();
			Calendar startDate = newSchedule.getStartDate();
			CommandRunner runner = new CommandRunner();
			runner.setWaitForExit(true);
			// Without a start date nothing is written; the existing cron entry, properties file
			// and cached schedule stay as they are.
			if( startDate != null)
			{
				// Calendar months count from 0, so one is added. For example, month index 2, day
				// 9, hour 14, minute 5 is stored as "3/9/<year>/14/5".
				int startMonth = startDate.get(Calendar.MONTH)+1;
				props.setProperty(PROPID_SAFEMODE,Boolean.toString(newSchedule.isSafeMode()));
				props.setProperty(PROPID_FIRSTBACKUP,
						Integer.toString(startMonth) + "/" +
						Integer.toString(startDate.get(Calendar.DATE)) + "/" +
						Integer.toString(startDate.get(Calendar.YEAR)) + "/" +
						Integer.toString(startDate.get(Calendar.HOUR_OF_DAY))+ "/" +
						Integer.toString(startDate.get(Calendar.MINUTE)));

				// Only month, day and year of the end date are stored, so any time of day on the
				// end date is lost.
				if( !newSchedule.isIndefinite() ){
					Calendar endDate = newSchedule.getEndDate();
					int endMonth = endDate.get(Calendar.MONTH)+1;
					props.setProperty(PROPID_ENDDATE,
							Integer.toString(endMonth) + "/" +
							Integer.toString(endDate.get(Calendar.DATE)) + "/" +
							Integer.toString(endDate.get(Calendar.YEAR)));
				}

				// Stored as a flag because getCurrentSchedule cannot tell a daily schedule from
				// the cron fields alone.
				if( newSchedule.howOftenToRun() == BackupSchedule.Granularity.DAY ){
					props.setProperty(PROPID_DAILY,Boolean.toString(true));
				} else {
					props.setProperty(PROPID_DAILY,Boolean.toString(false));
				}

				// if it is a USB
				String password = "";
				// Disk is the default. The USB and SFTP cron commands pass -s -1 instead of a
				// policy level, and the disk command has no -s at all.
				String cronCommand = DISK_BACKUP_COMMAND;
				if(newSchedule.isUSB())
				{
					props.setProperty(PROPID_USBPATH,Boolean.toString(true));
					cronCommand = USB_BACKUP_COMMAND + " -s " + Integer.toString(-1);
				}
				else
				{
					props.setProperty(PROPID_USBPATH,Boolean.toString(false));
					if(newSchedule.isSFTP())
					{
						props.setProperty(PROPID_SFTP, Boolean.toString(true));
						cronCommand = FTP_BACKUP_COMMAND + " -s " + Integer.toString(-1) + " -P " + newSchedule.getSftpPath() + " -i " +
								newSchedule.getSFTPUserid();
						// add the password too
						password = new String(newSchedule.getSFTPPassword());
						// The masked value means the caller kept the existing password, so the
						// password held by the current schedule is written back instead.
						if ( password.equalsIgnoreCase(HIDDEN_PASSWORD) )
						{
			                props.setProperty(PROPID_PASSWORD, new String(this.getCurrentSchedule().getSFTPPassword()));

						}
						else
						{
		                   props.setProperty(PROPID_PASSWORD, password);
						}
					}
					else
					{
						// local is default if all is not set before here
						props.setProperty(PROPID_SFTP, Boolean.toString(false));
					}
				}
				// Changes the caller's object: a space is ensured after the timing fields, then
				// the command and -n are appended. For example, "0 2 * * 1,3" becomes "0 2 * * 1,3
				// <disk script> -n".
				if( !newSchedule.cronScheduling.endsWith(" ") )
				{
					newSchedule.cronScheduling += ' ';
				}
				newSchedule.cronScheduling += cronCommand + " -n"; 
				props.setProperty(PROPID_CRONSTRING,newSchedule.cronScheduling);
				// Count and unit are stored only when the schedule is limited to a number of
				// units; getCurrentSchedule restores them together.
				if( newSchedule.usingFixedNumberUnits() ){
					props.setProperty(PROPID_FOR, Integer.toString(newSchedule.numberToRun()));
					props.setProperty(PROPID_UNITS, newSchedule.unitsToRun().getString());
				}

				try
				{
					/* 
					 * Set up cron
					 */
					// Remove old entries for hdd and flashdrive
					runner.runCommand(CONTROL_CRONTAB + " -r " + DISK_BACKUP_COMMAND);
					// Removing entries under both script names clears an earlier disk, USB or SFTP
					// entry before the new line is appended inside double quotes.
					runner.runCommand(CONTROL_CRONTAB + " -r " + BASE_BACKUP_COMMAND);
					// append a new entry for backups
					runner.runCommand(CONTROL_CRONTAB + " -a " + "\"" + newSchedule.getCronScheduling() + "\"");
					if ( logger.isLoggable(Level.FINE) )
						logger.fine("DMBR - Output of Backup Scheduling " + runner.getStandardOutAsString() + " Errors: " + runner.getStandardErrorAsString());
					// The properties are written only after cron is updated. When the masked value
					// was given, the password written came from the current schedule, so the
					// encoder step is skipped.
					props.store(new FileOutputStream(PROPERTYFILE), null);
					if ( !password.equalsIgnoreCase(HIDDEN_PASSWORD) )
					{
						/*
						 * Encrypt password
						 */
						runner.runCommand("/opt/ibm/director/agent/bin/lwiencoder.sh  -filename "+PROPERTYFILE+" -keylist "+PROPID_PASSWORD);
					}
				}
				catch (FileNotFoundException e)
				{
					logger.log(Level.SEVERE, "DMBR - Could not find properties file while scheduling backups", e);
					FRMDataMgmtException dme = new FRMDataMgmtException("PROPERTIES_FILE_NOT_FOUND",e);
					throw dme;
				}
				catch (IOException e)
				{
					logger.log(Level.SEVERE, e.getMessage(), e);
					FRMDataMgmtException dme = new FRMDataMgmtException("BACKUP_IO_ERROR",e);
					throw dme;
				}
				catch (InterruptedException e) {
					logger.log(Level.SEVERE, e.getMessage(), e);
					FRMDataMgmtException dme = new FRMDataMgmtException("COMMAND_INTERRUPTED_WHILE_RUNNING",e);
					throw dme;
				}
				// update the schedule we have in cache
				FRMBackupRestoreManager.schedule=null;
				// Clearing the cache first forces getCurrentSchedule to parse the file that was
				// just written, instead of returning the old object.
				FRMBackupRestoreManager.schedule = this.getCurrentSchedule();
			}
			else
			{
				logger.warning("DMBR - No initial backup time was provided. So no backup schedule was set.");
			}

	}
	/**
	 * clear backup schedule
	 * @throws FRMDataMgmtException if the schedule could not be cleared
	 */
	public void clearSchedule() throws FRMDataMgmtException
	{
			try
			{
				CommandRunner runner = new CommandRunner();
				runner.setWaitForExit(true);
				// Deletes the properties file, then removes cron lines for the shared launcher and
				// for backupHDD, covering all three target types.
				runner.runCommand("rm "+PROPERTYFILE);
				runner.runCommand(CONTROL_CRONTAB + " -r " + BASE_BACKUP_COMMAND);
				runner.runCommand(CONTROL_CRONTAB + " -r backupHDD");
				// The cache is cleared only if all three commands ran without an exception.
				FRMBackupRestoreManager.schedule=null;
			}
			catch (IOException e)
			{
				logger.log(Level.SEVERE, e.getMessage(), e);
				FRMDataMgmtException dme = new FRMDataMgmtException("BACKUP_IO_ERROR",e);
				throw dme;
			}
			catch (InterruptedException e)
			{
				logger.log(Level.SEVERE, e.getMessage(), e);
				FRMDataMgmtException dme = new FRMDataMgmtException("COMMAND_INTERRUPTED_WHILE_RUNNING",e);
				throw dme;
			}

	}
	/**
	 * To get the space that is left on the FSM's hard drive as reported by the backup script
	 * @return the output of the backup script, or an empty string if it failed
	 */
	public String getCurrentHddSpace(){

			// Any failure, whether a nonzero exit or an exception, gives an empty string rather
			// than an error, so callers see empty as "unknown".
			String value = "";
			try
			{
				CommandRunner runner = new CommandRunner();
				runner.setWaitForExit(true);
				int returncode = runner.runCommand(BASE_BACKUP_COMMAND + " -S");
				if ( logger.isLoggable(Level.FINE) )
					logger.fine("DMBR " + runner.getStandardOutAsString());
				if (returncode != 0)
				{
					logger.severe("DMBR " + runner.getStandardErrorAsString());
					value = "";
				}
				else
				{
					value = runner.getStandardOutAsString();
				}
			}
			catch (Exception e)
			{
				logger.log(Level.SEVERE, e.getMessage(), e);
				value = "";
			}
			return value;

	}

	/**
	 * Get the currently scheduled backup
	 * @return the currently scheduled backup
	 */
	public BackupSchedule getCurrentSchedule(){

			// check if new properties file
			long last = getSchedulePropertiesLastModifiedDate();
			// if there is no properties file but a schedule is cached, null it out
			if(last == 0 && FRMBackupRestoreManager.schedule!=null)
			{
				// File.lastModified returns 0 for a missing file, so a deleted properties file
				// also drops the cache and resets the stored timestamp.
				FRMBackupRestoreManager.schedule = null;
				lastModified = 0;
			}
			// if one hasn't been read yet or it has since this one was made.. parse
			if(FRMBackupRestoreManager.schedule==null || last>lastModified)
			{
				// The file is parsed only on a cache miss or when it is newer; otherwise the
				// cached object is returned unchanged.
				Properties props = generateScheduleProperties();
				if (props != null )
				{
					// get cronString
					String cronValue = props.getProperty(PROPID_CRONSTRING,"");
					BackupSchedule newSchedule = new BackupSchedule();
					// A missing safeMode key defaults to false.
					newSchedule.setReliable(Boolean.parseBoolean( props.getProperty(PROPID_SAFEMODE, Boolean.toString(false))));
					// get start date off initial backup
					Calendar initialBackup = getDateFromPropString(props.getProperty(PROPID_FIRSTBACKUP));
					if (initialBackup != null){
						// get days of week we are scheduled for
						Granularity frequency = null;
						List<WeekDay> days = null;
						// The daily flag takes priority. Otherwise the frequency is read from the
						// cron fields, and weekdays are read only when the schedule is weekly.
						if( props.getProperty(PROPID_DAILY,Boolean.toString(false)).equals(Boolean.toString(true)) )
						{
							frequency = Granularity.DAY;
						}
						else
						{
							frequency = getWeekMonthYear(cronValue);
							if( frequency == Granularity.WEEK )
							{
								days = parseWeekDays(cronValue);
							}
						}
						// is it local?

						try {
							if( props.getProperty(PROPID_USBPATH, Boolean.toString(false)).
									equalsIgnoreCase(Boolean.toString(true)) ){
								newSchedule.scheduleUSBBackup(frequency, initialBackup, days);
							}
							else if(props.getProperty(PROPID_SFTP, Boolean.toString(false)).
									equalsIgnoreCase(Boolean.toString(true)) )
							{
								// Let's parse  the cron string
								String[] splitcron = cronValue.split(" ");
								// The SFTP path and user come from the -P and -i flags in the
								// stored cron line. For example, "... -P host/dir -i u1 -n" gives
								// path "host/dir" and user "u1". A flag with nothing after it is
								// ignored.
								String user = "";
								String path = "";
								for(int i=0; i<splitcron.length; i++)
								{
									if ( splitcron[i].equals("-P") && (i+1) < splitcron.length )
									{
										path = splitcron[i+1];
										i++;
									}
									else if ( splitcron[i].equals("-i") && (i+1) < splitcron.length )
									{
										user = splitcron[i+1];
										i++;
									}
								}
								newSchedule.scheduleSFTPBackup(frequency, initialBackup,
										path,
										user,
										(props.getProperty(PROPID_PASSWORD,"").toCharArray()),
										days);
							}
							else {
								newSchedule.scheduleLocalBackup(frequency, initialBackup, days);
							}
						}
						// we should never throw an exception here if the props file is set correctly
						catch (FRMDataMgmtException e) {
							// Ignore here; the schedule keeps the values set so far
						}
						// is it going to be going on for a number of units?
						String unitString = props.getProperty(PROPID_UNITS);
						// Any unit text other than week or month becomes YEAR. A count that is not
						// a number throws NumberFormatException out of this method.
						if( props.getProperty(PROPID_FOR)!=null && unitString!=null)
						{
							Granularity units = null;
							if(unitString.equalsIgnoreCase(Granularity.WEEK.getString())){ units = Granularity.WEEK; }
							else if(unitString.equalsIgnoreCase(Granularity.MONTH.getString())){ units = Granularity.MONTH; }
							else { units = Granularity.YEAR; }
							newSchedule.scheduleBackupFor(Integer.parseInt(props.getProperty(PROPID_FOR)), units);
						}

						// is there an end date set?
						if( props.getProperty(PROPID_ENDDATE)!=null) {
							newSchedule.scheduleBackupUntil(getDateFromPropString(props.getProperty(PROPID_ENDDATE)));
						}
						// Timestamp and cache are set together only after a full parse, so a
						// malformed file is read again on every call.
						lastModified = last;
						FRMBackupRestoreManager.schedule = newSchedule;
					}
					else
					{
						logger.warning("DMBR - The scheduled backup properties file is malformed. "+
						"It contained no initial backup time. Therefore it is invalid.");
						// mal formed file so return a null object
						return null;
					}
				}
				else
				{
					// no schedule exists for backups
					logger.info("DMBR - There is no properties file for backup scheduling");
					return null;
				}

			}
			return FRMBackupRestoreManager.schedule;

	}

	/**
	 * @return the properties for a schedule
	 */
	private Properties generateScheduleProperties(){
			Properties props = new Properties();
			try
			{
				// Any read failure gives null, which getCurrentSchedule treats as "no schedule".
				props.load(new FileInputStream(PROPERTYFILE));
				return props;
			}
			catch(FileNotFoundException e)
			{
				logger.warning("DMBR - 1. Could not find or read " + PROPERTYFILE + " this can mean either there are no scheduled backups "+
				"or there is a problem");
			}
			catch(IOException e){
				logger.warning("DMBR - 2. Could not read from " + PROPERTYFILE + " this can mean either there are no scheduled backups "+
				"or there is a problem");
			}
			catch(SecurityException e){
				logger.warning("DMBR - 3. Did not have read access to " + PROPERTYFILE + " this can mean either there are no scheduled backups "+
				"or there is a problem");
			}
			return null;

	}

	/**
	 * Get the last modified date of the property file generated
	 * @return zero if the file does not exist and the last modified date otherwise
	 */
	private long getSchedulePropertiesLastModifiedDate(){
			// File.lastModified gives 0 when the file is missing or cannot be read, which is the
			// value getCurrentSchedule checks for.
			File f = new File(PROPERTYFILE);
			return f.lastModified();
	}

	/**
	 * Parse out the days of the week that the backup happens on a weekly schedule
	 * @param cronValue the cron string
	 * @return the days of the week from the cron string
	 */
	private List<WeekDay> parseWeekDays(String cronValue){
		
			// the cron string should always parse like this
			// 0       0       *       *       4
			List<WeekDay> days = new ArrayList<WeekDay>();
			String[] firstPass = cronValue.split(" ");
			// Only a fifth field made of digits joined by commas is read; ranges, names or "*"
			// give an empty list. Numbers 0 to 6 map Sunday to Saturday and higher numbers are
			// skipped, so "1,3" gives MONDAY and WEDNESDAY.
			if (firstPass.length >= 5 && firstPass[4].matches("(\\d,)*\\d")){
				String[] intDays = firstPass[4].split(",");
				for(String day: intDays){
					int dayNumber = Integer.parseInt(day);
					switch(dayNumber){
					case 0:
						days.add(WeekDay.SUNDAY); break;
					case 1:
						days.add(WeekDay.MONDAY); break;
					case 2:
						days.add(WeekDay.TUESDAY); break;
					case 3:
						days.add(WeekDay.WEDNESDAY); break;
					case 4:
						days.add(WeekDay.THURSDAY); break;
					case 5:
						days.add(WeekDay.FRIDAY); break;
					case 6:
						days.add(WeekDay.SATURDAY); break;
					}
				}
			}
			return days;

	}

	/**
	 * Get a date from the properties string
	 * @param propsString - the string we would like to extract a date from
	 * @return a Calendar Date based off the string provided or null if the string is mal formed
	 */
	private Calendar getDateFromPropString(String propsString){
			// Fewer than three parts gives null. Five parts set hour and minute with seconds at
			// zero; any other count keeps the current time of day. For example, "3/9/Y/14/5" gives
			// month index 2, day 9, 14:05:00. Milliseconds are never reset.
			String[] splitString = propsString.split("/");
			if(splitString.length<3){ return null; }
			Calendar date = new GregorianCalendar();
			int month = Integer.parseInt(splitString[0]) - 1;
			if(splitString.length==5)
			{
				date.set(Integer.parseInt(splitString[2]), month, Integer.parseInt(splitString[1]),
						Integer.parseInt(splitString[3]), Integer.parseInt(splitString[4]),0);
			}
			else
			{
				date.set(Integer.parseInt(splitString[2]), month, Integer.parseInt(splitString[1]));
			}
			return date;

	}

	/**
	 * Get the month week or year of a cron schedule
	 * @param cronValue - the cron string
	 * @return whether this cron string spans weeks, months, or years
	 */
	private Granularity getWeekMonthYear(String cronValue){

			// the cron string should always parse like this
			// 0       0       *       *       4
			String[] splitString = cronValue.split(" ");
			// Needs five fields. "*" in day-of-month means weekly; otherwise "*" in month means
			// monthly; otherwise yearly. For example, "0 2 * * 1" is WEEK, "0 2 15 * *" is MONTH,
			// and "0 2 15 6 *" is YEAR.
			if(splitString.length<5){ return null; }
			if(splitString[2].equalsIgnoreCase("*")){
				return Granularity.WEEK;
			} else if(splitString[3].equalsIgnoreCase("*")){
				return Granularity.MONTH;
			} else {
				return Granularity.YEAR;
			}

	}
	/**
	 * To get the next time a backup is scheduled for
	 * @return the next time a backup is scheduled for.
	 */
	public Calendar getNextBackup(){

			// Goes through getCurrentSchedule, so a changed properties file is picked up before
			// the next time is computed.
			BackupSchedule currentSchedule = getCurrentSchedule();

			if( currentSchedule == null || currentSchedule.getStartDate() == null )
			{
				logger.info("DMBR - No backup schedule");
				return null;
			}
			Calendar currentDate = Calendar.getInstance();
			// An end date already in the past means no further backups.
			if(currentSchedule.getEndDate()!=null && currentSchedule.getEndDate().before(currentDate))
			{
				return null;
			}
			else
			{
				if(currentSchedule.howOftenToRun()==Granularity.WEEK)
				{
					// Works on a clone so the cached schedule's start date is not moved.
					Calendar nextDate = (Calendar)currentSchedule.getStartDate().clone();

					// Move to the first scheduled weekday of the start week
					if (currentSchedule.days.size() > 0 )
			        {
				        // DAY_OF_WEEK counts 1 for Sunday, and getDay()+1 is compared with it. The
				        // day of month moves by the difference: if DAY_OF_WEEK is 5 and getDay()+1
				        // is 2, the date moves back three days.
				        nextDate.set(Calendar.DAY_OF_MONTH, nextDate.get(Calendar.DAY_OF_MONTH) +
					    (currentSchedule.days.get(0).getDay()+1) - nextDate.get(Calendar.DAY_OF_WEEK));
				        nextDate.set(Calendar.DAY_OF_WEEK, currentSchedule.days.get(0).getDay()+1);
			        }
					// Tries each listed weekday of the current week in list order, then jumps to
					// the first listed weekday of the next week, until the date is neither before
					// now nor before the start.
					while( nextDate.before(currentDate) || nextDate.before(currentSchedule.getStartDate()) )
					{
						for( int i=0; i<currentSchedule.days.size() && (nextDate.before(currentDate) || nextDate.before(currentSchedule.getStartDate())); i++)
						{
							nextDate.set(Calendar.DAY_OF_MONTH, nextDate.get(Calendar.DAY_OF_MONTH) +
									(currentSchedule.days.get(i).getDay()+1) - nextDate.get(Calendar.DAY_OF_WEEK));
				            nextDate.set(Calendar.DAY_OF_WEEK, currentSchedule.days.get(i).getDay()+1);
						}
						if ( nextDate.before(currentDate) || nextDate.before(currentSchedule.getStartDate()) )
						{
							nextDate.set(Calendar.DAY_OF_MONTH, nextDate.get(Calendar.DAY_OF_MONTH) +
							(currentSchedule.days.get(0).getDay()+1) - nextDate.get(Calendar.DAY_OF_WEEK));
				            nextDate.set(Calendar.DAY_OF_WEEK, currentSchedule.days.get(0).getDay()+1);
							// Adding 7 moves a week ahead once every listed day of this week has
							// passed.
							nextDate.set(Calendar.DAY_OF_MONTH, nextDate.get(Calendar.DAY_OF_MONTH) +7);
						}
					}
					// Acts as an if: it returns the date when there is no end date or the end date
					// is after it; otherwise control falls through to return null.
					while(currentSchedule.getEndDate()==null || currentSchedule.getEndDate().after(nextDate))
						return nextDate;
				}
				else
				{
					// Monthly and yearly schedules step by one month or one year from the start;
					// any other granularity steps by days. For example, a monthly start on the
					// 15th, checked after this month's 15th, gives next month's 15th.
					int field = -1;
					if(currentSchedule.howOftenToRun()==Granularity.MONTH){field = Calendar.MONTH;}
					else if(currentSchedule.howOftenToRun()==Granularity.YEAR){field = Calendar.YEAR;}
					else {field = Calendar.DATE; }
					Calendar nextDate = (Calendar)currentSchedule.getStartDate().clone();
					while( nextDate.before(currentDate) ){
						nextDate.set(field, nextDate.get(field)+1);
					}
					while(currentSchedule.getEndDate()==null || currentSchedule.getEndDate().after(nextDate))
					{						
						return nextDate;
					}

				}
			}
			return null;

	}

	/**
	 * To validate the SFTP or SAN backup credentials
	 * @param path - the path to backup to
	 * @param userid - the path username to backup with
	 * @param password - the path password to backup with
	 * @return an indication of whether they are valid credentials or not
	 * @throws FRMDataMgmtException if the credentials could not be validated
	 */
	public boolean validateSFTPBackupCredentials(String path, String userid, char[] password) throws FRMDataMgmtException
	{

		CommandRunner runner = new CommandRunner();
		runner.setWaitForExit(true);
		// Extract Server and Path;
		int index = path.indexOf("/");
		// Splits at the first "/": "host/dir/sub" gives server "host" and server path "/dir/sub".
		// A path with no "/" makes indexOf return -1, and substring then throws.
		String server = path.substring(0, index);
		String server_path = path.substring(index);
		String passwordString = new String(password);

		try
		{
			// The masked value means the stored password has to be recovered. getCurrentSchedule
			// fills the cache, then the highest-named matching plugin directory and jar are
			// located, and a helper Java class run with the stored password replaces
			// passwordString with its output.
			if ( passwordString.equals(HIDDEN_PASSWORD) )
			{
				// This is recovery. We need password now.
				this.getCurrentSchedule();
				
				// To list the directory of everything, get the last one and take the rightmost output
				runner.runCommand("find /opt/ibm/director/lwi/runtime/USMiMain/eclipse/plugins/ -maxdepth 1 -type d -name com.ibm.director.core.kernel* -printf \"%P\n\"");
				List<String> kernelDirArray = runner.getStandardOutAsArrayList();
				Collections.sort(kernelDirArray);
				// Sorting by name and taking the last entry picks the highest-named match. An
				// empty find result would make get(-1) throw.
				String kernelDir = kernelDirArray.get(kernelDirArray.size()-1).trim();
				logger.fine("Output for kernel dir: "+kernelDir+runner.getStandardErrorAsString());
				
				runner.runCommand("find /opt/ibm/director/lwi/runtime/director/eclipse/plugins/ -maxdepth 1 -type f -name com.ibm.director.security.nl1_* -printf \"%P\n\"");
				List<String> secNL1Array = runner.getStandardOutAsArrayList();
				Collections.sort(secNL1Array);
				String securityJar = secNL1Array.get(secNL1Array.size()-1).trim();
				logger.fine("Output for security jar: "+securityJar+runner.getStandardErrorAsString());
				
				runner.runCommand("/opt/ibm/director/jre/bin/java -cp "+
					"/opt/ibm/director/lwi/lib/passutils.jar:"+
				    "/opt/ibm/director/lwi/lib/lwisecurity.jar:"+
				    "/opt/ibm/director/lwi/runtime/USMiMain/eclipse/plugins/"+kernelDir+"/classes/core-kernel.jar:"+
				    "/opt/ibm/director/lwi/runtime/director/eclipse/plugins/"+securityJar+" "+
					"com.ibm.director.security.config.PassDecrypt "
					+ (new String(FRMBackupRestoreManager.schedule.getSFTPPassword())));
				passwordString = runner.getStandardOutAsString();
			}

			// The password is passed to the checking script as a plain argument, after server,
			// path and user.
			String command = SCRIPT_PATH+"checkSftpCred.sh "+server+" "+server_path+" "+userid+" "+passwordString;
			int returncode = runner.runCommand(command);
			// Exit codes 9, 10, 11 and 13 become server, authentication, directory and internal
			// errors. Any other code, including other nonzero ones, ends in a return of true.
			if ( returncode == 9)
			{
				logger.warning("DMBR - Failed to validate the specified server for scheduled backups. Server: "+ path);
				throw new FRMDataMgmtException("BACKUP_SCHEDULE_FAILED_SFTPSERVER_CONNECTION");
			}
			else if ( returncode == 10)
			{
				logger.warning("DMBR - Failed to validate the specified SFTP credentials for scheduled backups. Server: "+ path);
				throw new FRMDataMgmtException("BACKUP_SCHEDULE_FAILED_SFTP_AUTHENTICATION");
			}
			else if ( returncode == 11)
			{
				logger.warning("DMBR - Failed to validate the specified SFTP directory for scheduled backups. Server: "+ path);
				throw new FRMDataMgmtException("BACKUP_SCHEDULE_FAILED_SFTP_DIRECTORY");
			}
			else if ( returncode == 13)
			{
				logger.warning("DMBR - Failed to validate the specified server with internal error. Server: "+ path);
				throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL");
			}
		}
		catch (IOException e) {
			logger.log(Level.SEVERE, "DMBR - "+e.getMessage(), e);
			// The cause is logged but not attached to the exception that is thrown.
			throw new FRMDataMgmtException("BACKUP_IO_ERROR");
		}
		catch (InterruptedException e) {
			logger.log(Level.SEVERE, "DMBR - "+e.getMessage(), e);
			throw new FRMDataMgmtException("COMMAND_INTERRUPTED_WHILE_RUNNING");
		}

		return true;
	}

	/**
	 * To signal backup complete
	 * @param status backup status
	 */
	public void backupComplete(BackupRestoreStatus status){
		// Called from the monitor threads once the tracker holds its final state; delivering the
		// status to listeners is left to the signaler singleton.
		BackupRestoreEventSignaler.getInstance().backupComplete(status);
	}

	/**
	 * Counterpart of backupComplete for restores, called by RestoreMonitor on every exit path of
	 * its run.
	 */
	public void restoreComplete(BackupRestoreStatus status){
		BackupRestoreEventSignaler.getInstance().restoreComplete(status);
	}

}
