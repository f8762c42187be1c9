/*
 * Holds one backup schedule and derives its cron entry. A scheduleLocal, USB or SFTP call must
 * come first: it validates the frequency, start and week days, copies them and rebuilds the cron
 * string; only then can scheduleBackupFor work, since it counts from the stored start date. The
 * end date and safe mode sit beside the cron entry and never change it.
 */
package com.ibm.itme.datamgmt.backup;

import com.ibm.itme.datamgmt.FRMDataMgmtException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A backup schedule: where backups go (local disk, USB or SFTP), how often (day, week on some
 * week days, month, year) from the first backup on, for how long (indefinitely, until a date or
 * for a number of weeks/months/years), and in safe (reliable) mode or not. The cron entry for it
 * is "minute hour day-of-month month day-of-week" of the first backup, with * for what repeats.
 */
public class BackupSchedule {

	public enum Granularity {
		DAY("day"), WEEK("week"), MONTH("month"), YEAR("year");

		private final String text;

		Granularity(String text) {
			this.text = text;
		}

		public String getString() {
			return text;
		}
	}

	public enum WeekDay {
		SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6);

		private final int day;

		WeekDay(int day) {
			this.day = day;
		}

		/** 0 for Sunday to 6 for Saturday (as cron counts). */
		public int getDay() {
			return day;
		}
	}

	/**
	 * Empty until a schedule call succeeds.
	 */
	String cronScheduling = "";
	List<WeekDay> days = new ArrayList<WeekDay>();

	private Granularity frequency;
	private Calendar startDate;
	private Calendar endDate;
	private int numberToRun;
	private Granularity unitsToRun;
	private boolean usb;
	private boolean sftp;
	private String sftpPath;
	private String sftpUserid;
	/**
	 * Held as a char array and only ever handed out as a copy.
	 */
	private char[] sftpPassword;
	private boolean safeMode;

	private void schedule(Granularity frequency, Calendar start, List<WeekDay> weekDays) throws FRMDataMgmtException {
		if (frequency == null || start == null) {
			throw new FRMDataMgmtException("INVALID_BACKUP_SCHEDULE");
		}
		// A weekly schedule without days would leave the day-of-week field nothing to run on.
		if (frequency == Granularity.WEEK && (weekDays == null || weekDays.isEmpty())) {
			throw new FRMDataMgmtException("INVALID_BACKUP_SCHEDULE");
		}
		this.frequency = frequency;
		// Start and days are copied, so later changes to the caller's Calendar or list do not
		// shift the schedule.
		this.startDate = (Calendar) start.clone();
		this.days = weekDays == null ? new ArrayList<WeekDay>() : new ArrayList<WeekDay>(weekDays);
		// A call that fails validation throws before any field changes, so the earlier schedule
		// stays whole.
		this.cronScheduling = buildCron();
	}

	/**
	 * E.g. start 14:30 on 15 March: DAY gives 30 14 * * *, MONTH gives 30 14 15 * *, YEAR gives 30
	 * 14 15 3 *, WEEK with Monday and Friday gives 30 14 * * 1,5.
	 */
	private String buildCron() {
		String min = Integer.toString(startDate.get(Calendar.MINUTE));
		String hour = Integer.toString(startDate.get(Calendar.HOUR_OF_DAY));
		String dom = "*", mon = "*", dow = "*";
		switch (frequency) {
		case WEEK:
			StringBuilder sb = new StringBuilder();
			for (WeekDay d : days) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				// Days appear in the order given, duplicates included.
				sb.append(d.getDay());
			}
			dow = sb.toString();
			break;
		case MONTH:
			dom = Integer.toString(startDate.get(Calendar.DAY_OF_MONTH));
			break;
		case YEAR:
			dom = Integer.toString(startDate.get(Calendar.DAY_OF_MONTH));
			// Calendar months count from 0, cron months from 1.
			mon = Integer.toString(startDate.get(Calendar.MONTH) + 1);
			break;
		default:
			break;
		}
		return min + " " + hour + " " + dom + " " + mon + " " + dow;
	}

	public void scheduleLocalBackup(Granularity frequency, Calendar start, List<WeekDay> weekDays) throws FRMDataMgmtException {
		schedule(frequency, start, weekDays);
		usb = false;
		sftp = false;
	}

	public void scheduleUSBBackup(Granularity frequency, Calendar start, List<WeekDay> weekDays) throws FRMDataMgmtException {
		schedule(frequency, start, weekDays);
		usb = true;
		sftp = false;
	}

	public void scheduleSFTPBackup(Granularity frequency, Calendar start, String path, String userid, char[] password,
			List<WeekDay> weekDays) throws FRMDataMgmtException {
		// Checked before schedule, so rejected SFTP settings leave the previous schedule and
		// target untouched.
		if (path == null || path.isEmpty() || userid == null || userid.isEmpty()) {
			throw new FRMDataMgmtException("INVALID_SFTP_SETTINGS");
		}
		schedule(frequency, start, weekDays);
		usb = false;
		sftp = true;
		sftpPath = path;
		sftpUserid = userid;
		// Copied, so the caller can wipe its array without affecting the schedule; null is kept as
		// an empty array.
		sftpPassword = password == null ? new char[0] : password.clone();
	}

	/** Backups end after the number of units (weeks, months or years) from the first one. */
	public void scheduleBackupFor(int number, Granularity units) {
		numberToRun = number;
		unitsToRun = units;
		// Throws if no schedule call has set the start date yet.
		endDate = (Calendar) startDate.clone();
		// DAY or null units add days. E.g. start 15 March with 3 and MONTH ends 15 June.
		endDate.add(units == Granularity.WEEK ? Calendar.WEEK_OF_YEAR : units == Granularity.MONTH ? Calendar.MONTH
				: units == Granularity.YEAR ? Calendar.YEAR : Calendar.DATE, number);
	}

	public void scheduleBackupUntil(Calendar end) {
		// Null makes the schedule indefinite again, as isIndefinite reports.
		endDate = end == null ? null : (Calendar) end.clone();
	}

	public void setReliable(boolean safe) {
		safeMode = safe;
	}

	public String getCronScheduling() { return cronScheduling; }
	public Granularity howOftenToRun() { return frequency; }
	public Calendar getStartDate() { return startDate; }
	public Calendar getEndDate() { return endDate; }
	public boolean isIndefinite() { return endDate == null; }
	public boolean usingFixedNumberUnits() { return unitsToRun != null; }
	public int numberToRun() { return numberToRun; }
	public Granularity unitsToRun() { return unitsToRun; }
	public boolean isUSB() { return usb; }
	public boolean isSFTP() { return sftp; }
	public String getSftpPath() { return sftpPath; }
	public String getSFTPUserid() { return sftpUserid; }
	public char[] getSFTPPassword() { return sftpPassword == null ? new char[0] : sftpPassword.clone(); }
	public boolean isSafeMode() { return safeMode; }
	public List<WeekDay> getDays() { return new ArrayList<WeekDay>(days); }
}
