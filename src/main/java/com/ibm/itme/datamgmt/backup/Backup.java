/*
 * Describes one backup, built from the name of its log file or from media flags. The constructor
 * that takes a backup name and log path splits the file name into a date, a backup path, the
 * media, a safe flag and a security level, and the getters return those parsed values. The level
 * in the name is compared with the level the security policy service reports now, and that query
 * also fills the current level kept on the object. getLog reads the whole log through getReader
 * unless the name marks the log as fake. Constructors and most methods report entry, exit and
 * thrown errors to DataMgmtTrace, using static join point descriptors built once in the static
 * initializer.
 */
package com.ibm.itme.datamgmt.backup;

import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.ras.DataMgmtTrace;
import com.ibm.itme.datamgmt.util.DataMgmtLogUtilities;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.services.ISecurityPolicyService;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Backup {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" +
			"(C) COPYRIGHT 2011\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
	
	// The series of # is for matching in the logname, do not replace with spaces.
	protected DataMgmtLogUtilities logUtils;
	/**
	 * Directory the backup was written to. When it is parsed from a well-formed log name, each '#'
	 * becomes '/' and it ends in '/'. The flag constructor sets it to the empty string instead.
	 */
	protected String backupName;
	protected String backupPath;
	protected String logFile;
	protected Calendar backupDate;
	/**
	 * True only when the fourth name component is 'safe' in any case; 'unsafe' or any other text
	 * gives false.
	 */
	protected boolean safe;
	/**
	 * At most one of usb and ftp is true: the log constructor compares the same component with
	 * each word, and the flag constructor sets only one of them.
	 */
	protected boolean usb;
	protected boolean ftp;
	/**
	 * True when the level number in the log name differs from the current level number, including
	 * when the current level could not be read and is -1.
	 */
	protected boolean securityLevelDifference;
	/**
	 * Set only when the last name component is exactly 'fake' (case-sensitive); it makes getLog
	 * skip opening the file.
	 */
	private boolean fakeLog;
	/**
	 * Level recorded in the backup's name: 10 maps to Legacy and 20 to Secure. Any other two-digit
	 * number, 'fake' or a malformed name leaves Unknown.
	 */
	protected SecurityPolicyData.SecurityPolicyLevel oldSecLevel;
	/**
	 * Last level read from the security policy service; it keeps its previous value when the
	 * service is absent or its call fails.
	 */
	protected SecurityPolicyData.SecurityPolicyLevel currentSecLevel;
	
	/**
	 * Static join point descriptors, one per traced constructor or method, handed to
	 * DataMgmtTrace. All are assigned in the static initializer, which runs before any constructor
	 * can use them.
	 */
	private static final JoinPoint.StaticPart tjpCtorArgs;
	private static final JoinPoint.StaticPart tjpCtorLog;
	private static final JoinPoint.StaticPart tjpDifferentSecLevel;
	private static final JoinPoint.StaticPart tjpGetBackupsSecLevel;
	private static final JoinPoint.StaticPart tjpGetCurrentSecLevel;
	private static final JoinPoint.StaticPart tjpGetLog;
	private static final JoinPoint.StaticPart tjpGetReader;
	private static final JoinPoint.StaticPart tjpGetCurrentLevelInt;
	private static final JoinPoint.StaticPart tjpGetBackupFile;
	private static final JoinPoint.StaticPart tjpIsUsb;
	private static final JoinPoint.StaticPart tjpIsFtp;
	private static final JoinPoint.StaticPart tjpGetLogName;
	private static final JoinPoint.StaticPart tjpGetBackupPath;
	private static final JoinPoint.StaticPart tjpGetDate;
	private static final JoinPoint.StaticPart tjpWasSafe;
	
	/**
	 * Builds a backup from flags rather than a log file. ftp wins over usb when both are true, and
	 * with neither set both flags stay false. The log file and date stay null, so getLogName and
	 * getDate return null for such a backup.
	 */
	protected Backup(String name, boolean ftp, boolean usb, boolean hdd) {
		// Boxes the primitive arguments so the trace can record every argument value.
		JoinPoint point = Factory.makeJP(tjpCtorArgs, this, this, new Object[] { name,
				Conversions.booleanObject(ftp), Conversions.booleanObject(usb), Conversions.booleanObject(hdd) });
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
			this.logUtils = new DataMgmtLogUtilities(Backup.class.getName());
			fakeLog = false;
			backupName = null;
			backupPath = null;
			logFile = null;
			backupDate = null;
			this.safe = false;
			this.usb = false;
			this.ftp = false;
			this.securityLevelDifference = false;
			oldSecLevel = SecurityPolicyData.SecurityPolicyLevel.Unknown;
			currentSecLevel = SecurityPolicyData.SecurityPolicyLevel.Unknown;

			if(ftp)
				this.ftp = true;
			else if(usb)
				this.usb = true;
			this.backupName = name;
			this.backupPath = "";
		} catch (Throwable e) {
			// Any failure is reported to the trace and then rethrown unchanged, so callers see the
			// same exception; the other traced members follow the same pattern.
			DataMgmtTrace.aspectOf().traceThrows(tjpCtorArgs, e);
			throw e;
		}
	}
	
	/*
	 * This assumes the following format:
	 * mm#dd#yyyy#hh#mm#ss_backup-path_[ftp/usb]_[safe/unsafe]_[security level/fake]
	 */
	public Backup(final String bname, final String lfile){
		JoinPoint point = Factory.makeJP(tjpCtorLog, this, this, bname, lfile);
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
			
			// Every field is reset before parsing, so an early return for a malformed name leaves
			// null name, path, log file and date and all flags false.
			logUtils = new DataMgmtLogUtilities(Backup.class.getName());
			backupName = null;
			backupPath = null;
			logFile = null;
			backupDate = null;
			this.safe = false;
			this.usb = false;
			this.ftp = false;
			this.securityLevelDifference = false;
			fakeLog = false;
			oldSecLevel = SecurityPolicyData.SecurityPolicyLevel.Unknown;
			currentSecLevel = SecurityPolicyData.SecurityPolicyLevel.Unknown;
			
			backupName = bname;
			logFile = lfile;
			/*
			 * Delete the file extension from the log file.
			 */
			String logRemoved = logFile.replaceAll("[.]log", "");
			
			/*
			 * Remove everything but the file/folder name from the string.
			 */
			String[] pathRemoved = logRemoved.split("[/]"); // split the string on the path separator.
			// Only the last path segment is parsed. For '/logs/A_B_usb_safe_20.log' that segment
			// is 'A_B_usb_safe_20', which splits into five parts. The replaceAll above removes
			// every '.log' in the whole path, not only a trailing one, and a '_' inside the backup
			// path adds a part and makes the name malformed.
			String[] logNameComponents = pathRemoved[pathRemoved.length-1].split("_"); // split the log name part.

			/*
			 * Check that the log name has the expected number of components.
			 * Format is mm#dd#yyyy#hh#mm#ss_backup-path_[ftp/usb]_[safe/unsafe]_[security level/fake]
			 */
			
			if (logNameComponents.length != 5){
				/*
				 * Malformed log name: leave the backup without name and log file.
				 */
				logFile = null;
				backupName = null;
				logUtils.logSevere("Backup", "Could not create backups because of a Malformed input string: " + bname + " " + lfile + " " + logRemoved);
				// Returning here leaves date, path and flags at their defaults; the status
				// constructors still run their own steps after this one returns.
				return;
			}
			
			/*
			 * Now figure out the date. Both the format with seconds and the
			 * older format without seconds are supported.
			 */
			if (logNameComponents[0].matches("(\\d\\d#){2}\\d\\d\\d\\d#\\d\\d#\\d\\d#\\d\\d")){
				// The six '#'-separated groups are month, day, year, hour, minute and second. The
				// month is reduced by one because Calendar counts months from zero, so '03'
				// becomes Calendar.MONTH 2.
				String[] dateComponents = logNameComponents[0].split("#");
				// GregorianCalendar starts from the current time in the default time zone, and the
				// set calls overwrite only the fields listed.
				backupDate = new GregorianCalendar();
				backupDate.set(Calendar.MONTH, Integer.parseInt(dateComponents[0])-1);
				backupDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateComponents[1]));
				backupDate.set(Calendar.YEAR, Integer.parseInt(dateComponents[2]));
				backupDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(dateComponents[3]));
				backupDate.set(Calendar.MINUTE, Integer.parseInt(dateComponents[4]));
				backupDate.set(Calendar.SECOND, Integer.parseInt(dateComponents[5]));
			}else if (logNameComponents[0].matches("(\\d\\d#){2}\\d\\d\\d\\d#\\d\\d#\\d\\d")){
				String[] dateComponents = logNameComponents[0].split("#");
				backupDate = new GregorianCalendar();
				backupDate.set(Calendar.MONTH, Integer.parseInt(dateComponents[0])-1);
				backupDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateComponents[1]));
				backupDate.set(Calendar.YEAR, Integer.parseInt(dateComponents[2]));
				backupDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(dateComponents[3]));
				backupDate.set(Calendar.MINUTE, Integer.parseInt(dateComponents[4]));
				/* The older format has no seconds. */
				backupDate.set(Calendar.SECOND, 0);
			}
				
			// If neither date pattern matched, backupDate stays null while parsing continues. For
			// the path, 'mnt#backups' becomes 'mnt/backups/'.
			backupPath = logNameComponents[1].replaceAll("#", "/");
			if (!backupPath.endsWith("/")){
				backupPath = backupPath.concat("/");
			}
			// The match is case-insensitive, so 'USB' also sets usb; a value such as 'hdd' leaves
			// both usb and ftp false.
			usb = (logNameComponents[2].equalsIgnoreCase("usb"))? true:false;
			ftp = (logNameComponents[2].equalsIgnoreCase("ftp"))? true:false;
			safe = (logNameComponents[3].equalsIgnoreCase("safe"))? true:false;
			
			/*
			 * Is this a fake log file?
			 */
			if (logNameComponents[4].equals("fake")){
				logUtils.logInfo("Backup", "Received a fake log file." + logRemoved);
				fakeLog = true;
			}else if (logNameComponents[4].matches("\\d\\d")){
				/*
				 * Compare the backup's security level with the current one.
				 */
				int currentLevel = getCurrentSecurityLevelInteger();
				// The pattern above admits exactly two ASCII digits, so parseInt cannot fail here;
				// '20' makes oldSecLevel Secure.
				int secLevel = Integer.parseInt(logNameComponents[4]);
				if (secLevel == 10) this.oldSecLevel = SecurityPolicyData.SecurityPolicyLevel.Legacy;
				else if (secLevel == 20) this.oldSecLevel = SecurityPolicyData.SecurityPolicyLevel.Secure;
				// currentLevel came from the service query, which also updated currentSecLevel. A
				// name ending in '_10' while the service reports Secure compares 10 with 20 and
				// sets the flag. With no service, -1 never equals a two-digit number, so the flag
				// is set too.
				securityLevelDifference = (secLevel == currentLevel)? false:true;
			}
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpCtorLog, e);
			throw e;
		}
	}
	

	/**
	 * Maps the service's current policy level to the numbers used in log names: Legacy gives 10,
	 * Secure gives 20 and anything else gives -1. It stores the level object in currentSecLevel
	 * whenever the call succeeds, even for levels that map to -1. A missing service or a failing
	 * call yields -1 without throwing; a failure is logged as a warning plus the exception.
	 */
	private int getCurrentSecurityLevelInteger() {
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetCurrentLevelInt);
			// Assess whether FRM is configured.
			int currentLevel = -1;
			final ISecurityPolicyService frmService = ITMEDataMgmtPlugin.getSecurityPolicyService();
			if(frmService != null){
				SecurityPolicyData data;
				try {
					data = frmService.getFRMSecurityPolicy();
					SecurityPolicyData.SecurityPolicyLevel level = data.getPolicyLevel();
					if(level == SecurityPolicyData.SecurityPolicyLevel.Legacy)
						currentLevel = 10;
					else if(level == SecurityPolicyData.SecurityPolicyLevel.Secure)
						currentLevel = 20;		
					currentSecLevel = level;
				} catch (Exception e1) {
					logUtils.logWarning("getCurrentSecurityLevel", 
					"DMBR - Received exception while getting security policy level. Proceeding with default value.");
					logUtils.logException(Backup.class.getName(), "getCurrentSecurityLevel", e1);
				}
			}
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetCurrentLevelInt, Conversions.intObject(currentLevel));
			return currentLevel;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetCurrentLevelInt, e);
			throw e;
		}
	}

	/**
	 * Returns the name given to the constructor, or null when the log name was malformed.
	 */
	public String getBackupFile(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetBackupFile);
			String result = backupName;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetBackupFile, result);
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetBackupFile, e);
			throw e;
		}
	}
	
	public boolean isUSB(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpIsUsb);
			boolean result = usb;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpIsUsb, Conversions.booleanObject(result));
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpIsUsb, e);
			throw e;
		}
	}

	public boolean isFTP(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpIsFtp);
			boolean result = ftp;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpIsFtp, Conversions.booleanObject(result));
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpIsFtp, e);
			throw e;
		}
	}
	
	/**
	 * Returns the log path as given, or null for a malformed name or a backup built by the flag
	 * constructor.
	 */
	public String getLogName(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetLogName);
			String result = logFile;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetLogName, result);
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetLogName, e);
			throw e;
		}
	}

	public String getBackupPath(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetBackupPath);
			String result = backupPath;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetBackupPath, result);
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetBackupPath, e);
			throw e;
		}
	}
	
	/**
	 * Returns the stored Calendar object itself, not a copy, so a caller's changes affect this
	 * backup; null when no date pattern matched.
	 */
	public Calendar getDate(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetDate);
			Calendar result = backupDate;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetDate, result);
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetDate, e);
			throw e;
		}
	}
	
	public boolean wasSafeBackup(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpWasSafe);
			boolean result = safe;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpWasSafe, Conversions.booleanObject(result));
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpWasSafe, e);
			throw e;
		}
	}
	
	/**
	 * Reports the flag fixed during construction; it does not query the service again.
	 */
	public boolean differentSecurityLeve(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpDifferentSecLevel);
			boolean result = securityLevelDifference;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpDifferentSecLevel, Conversions.booleanObject(result));
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpDifferentSecLevel, e);
			throw e;
		}
	}
	
	public SecurityPolicyData.SecurityPolicyLevel getBackupsSecurityLevel(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetBackupsSecLevel);
			SecurityPolicyData.SecurityPolicyLevel result = oldSecLevel;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetBackupsSecLevel, result);
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetBackupsSecLevel, e);
			throw e;
		}
	}
	
	/**
	 * Queries the security policy service again on each call only for its side effect on
	 * currentSecLevel and discards the number. When that query fails, the previous value is
	 * returned.
	 */
	public SecurityPolicyData.SecurityPolicyLevel getCurrentSecurityLevel(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetCurrentSecLevel);
			getCurrentSecurityLevelInteger();
			SecurityPolicyData.SecurityPolicyLevel result = currentSecLevel;
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetCurrentSecLevel, result);
			return result;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetCurrentSecLevel, e);
			throw e;
		}
	}
	
	/*
	 * This function is used to return the contents of the log file.
	 */
	public String getLog(){
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetLog);
			String logContents = null;
			// A fake log has no file behind it, so a fixed message is returned without touching
			// the disk.
			if (fakeLog) {
				DataMgmtTrace.aspectOf().traceMethodExit(tjpGetLog, "Log file not found.");
				return "Log file not found.";
			}
			
			DataMgmtLogUtilities logUtil = new DataMgmtLogUtilities("Backup");
			
			// try-with-resources closes the reader on every path. getReader is protected, so a
			// subclass can supply another source.
			try (BufferedReader logReader = getReader()) {
				String currentLine = logReader.readLine();
				String returned = "";
				while (currentLine != null){
					// Each line gets '\n' appended, so a last line without a terminator gains one
					// and an empty file yields the empty string.
					returned += currentLine + "\n";
					currentLine = logReader.readLine();
				}
				logContents = returned;
				
			} catch (FileNotFoundException e) {
				// FileNotFoundException must be caught before IOException because it is a
				// subclass. Both cases log the error and return null instead of throwing.
				logUtil.logException("Backup", "getLog", e);
				logContents = null;
			} catch (IOException e) {
				logUtil.logException("Backup", "getLog", e);
				logContents = null;
			}
			
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetLog, logContents);
			return logContents;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetLog, e);
			throw e;
		}
	}
	
	/**
	 * Opens the log file with FileReader, which uses the platform default charset. It throws
	 * FileNotFoundException when the file is missing or cannot be opened.
	 */
	protected BufferedReader getReader() throws FileNotFoundException {
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(tjpGetReader);
			BufferedReader reader = new BufferedReader(new FileReader(logFile));
			DataMgmtTrace.aspectOf().traceMethodExit(tjpGetReader, reader);
			return reader;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(tjpGetReader, e);
			throw e;
		}
	}
	
	static {
		// Builds the descriptors once at class initialization. Each records whether it describes a
		// constructor or a method execution, its signature and its parameter names, for use in
		// trace output.
		Factory factory = new Factory("Backup.java", Backup.class);
		tjpCtorArgs = factory.makeSJP("constructor-execution", factory.makeConstructorSig("4", "com.ibm.itme.datamgmt.backup.Backup", "java.lang.String:boolean:boolean:boolean:", "name:ftp:usb:hdd:", ""), 53);
		tjpCtorLog = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.datamgmt.backup.Backup", "java.lang.String:java.lang.String:", "bname:lfile:", ""), 77);
		tjpDifferentSecLevel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "differentSecurityLeve", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "boolean"), 233);
        tjpGetBackupsSecLevel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackupsSecurityLevel", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "com.ibm.itme.utils.common.SecurityPolicyData$SecurityPolicyLevel"), 244);
        tjpGetCurrentSecLevel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentSecurityLevel", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "com.ibm.itme.utils.common.SecurityPolicyData$SecurityPolicyLevel"), 254);
        tjpGetLog = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLog", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "java.lang.String"), 264);
        tjpGetReader = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getReader", "com.ibm.itme.datamgmt.backup.Backup", "", "", "java.io.FileNotFoundException:", "java.io.BufferedReader"), 289);
		tjpGetCurrentLevelInt = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCurrentSecurityLevelInteger", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "int"), 140);
		tjpGetBackupFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackupFile", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "java.lang.String"), 170);
		tjpIsUsb = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUSB", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "boolean"), 179);
		tjpIsFtp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFTP", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "boolean"), 188);
		tjpGetLogName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogName", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "java.lang.String"), 197);
		tjpGetBackupPath = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackupPath", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "java.lang.String"), 206);
		tjpGetDate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDate", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "java.util.Calendar"), 215);
		tjpWasSafe = factory.makeSJP("method-execution", factory.makeMethodSig("1", "wasSafeBackup", "com.ibm.itme.datamgmt.backup.Backup", "", "", "", "boolean"), 222);
	}

	/** Outcome of a backup as the backup list reports it. */
	public enum BackupStatus { SUCCESS, FAILED, UNKNOWN }

	/**
	 * Field initializers run inside the two-argument constructor before parsing, so status is
	 * UNKNOWN and backupLevel empty even when that constructor returns early.
	 */
	protected BackupStatus status = BackupStatus.UNKNOWN;
	protected String backupLevel = "";

	/** A backup of the backup list: name, log file and its status (success/failed). */
	public Backup(final String bname, final String lfile, final String bstatus) {
		// Parsing runs first. 'success' in any case gives SUCCESS, and 'failed' or 'failure' gives
		// FAILED. Any other text or null leaves UNKNOWN, since equalsIgnoreCase returns false for
		// null.
		this(bname, lfile);
		if ("success".equalsIgnoreCase(bstatus)) {
			status = BackupStatus.SUCCESS;
		} else if ("failed".equalsIgnoreCase(bstatus) || "failure".equalsIgnoreCase(bstatus)) {
			status = BackupStatus.FAILED;
		}
	}

	/** A backup of the backup list with, in addition, the appliance level it was taken at. */
	public Backup(final String bname, final String lfile, final String bstatus, final String level) {
		this(bname, lfile, bstatus);
		// A null level is stored as the empty string, so callers of this constructor get "" rather
		// than null from getBackupLevel.
		backupLevel = level == null ? "" : level;
	}

	/**
	 * Unlike the getters above, this one and getBackupLevel are not traced.
	 */
	public BackupStatus backupStatus() {
		return status;
	}

	public String getBackupLevel() {
		return backupLevel;
	}
}
