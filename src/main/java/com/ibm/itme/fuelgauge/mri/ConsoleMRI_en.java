/*
 * Supplies the English text for a monitoring console's status hints, recommendations, command-line
 * labels, event-log wording and error messages as a java.util.ListResourceBundle. Each public
 * constant is a lookup key whose value equals its own name, so code can refer to keys by constant
 * rather than by literal. The private CONTENTS table pairs each key with its text, and getContents
 * hands that table to the ResourceBundle machinery, which reads it on first lookup. Text with {n}
 * placeholders is meant to be filled in with arguments in java.text.MessageFormat style. Adding a
 * message takes both a new constant and a matching row in CONTENTS.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI_en extends ListResourceBundle {
	/**
	 * Plain notice string that is not a row in CONTENTS, so no bundle lookup can ever return it;
	 * it is reachable only as a static constant.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM " + "OCO Source Materials " + "(C) Copyright IBM Corp. (2012). "
    + "All Rights Reserved " + "The source code for this program is not published or other- " + "wise divested of its trade secrets, "
    + "irrespective of what has been deposited with the " + "U.S. Copyright Office.";

	/**
	 * Fully qualified name of this class. The _en suffix follows ResourceBundle naming, so a
	 * lookup for an English locale under the same base name without the suffix resolves to this
	 * class. If the class is moved or renamed, this string no longer matches unless it is changed
	 * too.
	 */
	public final static String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_en";
	
	/**
	 * Summary lines for the overall status, one per level; none of them takes arguments, so the
	 * text is used as is.
	 */
	public final static String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
	public final static String HINTS_OVERALL_STATUS_UNKNOWN = "HINTS_OVERALL_STATUS_UNKNOWN";
	public final static String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
	public final static String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";
		
	/**
	 * The _FOR_DISK_SPACE variants take the utilization of the fullest file system as {0}, while
	 * the plain variants take the gauge's own utilization; both normal texts take the warning
	 * threshold as {1}.
	 */
	public final static String HINTS_STATUS_NORMAL_FOR_DISK_SPACE = "HINTS_STATUS_NORMAL_FOR_DISK_SPACE";
	public final static String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
	/**
	 * Unknown status takes a wait time: the description takes a count of hours as {0}, and the
	 * recommendation splits the wait into hours {0} and minutes {1}, so 2 and 30 give "Please
	 * return in 2 hours and 30 minutes."
	 */
	public final static String HINTS_STATUS_UNKNOWN_DESCRIPTION = "HINTS_STATUS_UNKNOWN_DESCRIPTION";
	public final static String HINTS_STATUS_UNKNOWN_RECOMMENDATION = "HINTS_STATUS_UNKNOWN_RECOMMENDATION";
	/**
	 * Warning texts take utilization {0}, warning threshold {1} and critical threshold {2}; with
	 * 85%, 80% and 90% the plain warning reads "Utilization 85% is greater than or equal to
	 * warning threshold (80%) and less than critical threshold (90%)." The ranges in the texts are
	 * contiguous: below warning is normal, from warning up to but not including critical is
	 * warning, and critical or above is critical.
	 */
	public final static String HINTS_STATUS_WARNING_FOR_DISK_SPACE = "HINTS_STATUS_WARNING_FOR_DISK_SPACE";
	public final static String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
	/**
	 * Takes no arguments, unlike the other warning texts, so nothing needs to be passed when it is
	 * formatted.
	 */
	public final static String HINTS_STATUS_WARNING_EXCEED_HWLIMITS = "HINTS_STATUS_WARNING_EXCEED_HWLIMITS";
	/**
	 * Critical texts take only utilization {0} and the critical threshold {1}; no warning
	 * threshold appears in them.
	 */
	public final static String HINTS_STATUS_CRITICAL_FOR_DISK_SPACE = "HINTS_STATUS_CRITICAL_FOR_DISK_SPACE";
	public final static String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";
	/**
	 * Averaged variants put the measured quantity in {0} and the window length in hours in {1},
	 * which shifts the thresholds to {2} and {3}; CPU, 24 and 80% give "Average utilization of CPU
	 * over the last 24 hours is less than warning threshold (80%)."
	 */
	public final static String HINTS_STATUS_NORMAL_AVERAGE = "HINTS_STATUS_NORMAL_AVERAGE";
	public final static String HINTS_STATUS_WARNING_AVERAGE = "HINTS_STATUS_WARNING_AVERAGE";
	public final static String HINTS_STATUS_CRITICAL_AVERAGE = "HINTS_STATUS_CRITICAL_AVERAGE";
	
	/**
	 * Lead-in sentence that ends with a colon, so it reads as a header for the numbered CPU,
	 * memory and disk IO items that follow it in CONTENTS.
	 */
	public final static String HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES = "HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES";
	/**
	 * Steps 1 to 5 are separate keys with no arguments; the suffix gives their order, and adding a
	 * step needs both a new key and a new row.
	 */
	public final static String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1";
	public final static String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2";
	public final static String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3";
	public final static String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4";
	public final static String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5";
	
	/**
	 * Disk space advice, one key per file system area plus an _OTHERS key; none takes arguments.
	 * The VAR and OTHERS rows hold identical text but are separate entries, so editing one leaves
	 * the other unchanged.
	 */
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR = "HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR";
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP = "HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP";
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME = "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME";
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE = "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE";
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR = "HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR";
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB = "HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB";
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP = "HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP";
	public final static String HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS = "HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS";
	
	/**
	 * Managed-endpoint recommendations take the number of items to remove as {0}; 3 gives "Reduce
	 * the number of managed chassis by 3."
	 */
	public final static String HINTS_RECOMMENDATION_FOR_MEP_CHASSIS = "HINTS_RECOMMENDATION_FOR_MEP_CHASSIS";
	public final static String HINTS_RECOMMENDATION_FOR_MEP_ITE = "HINTS_RECOMMENDATION_FOR_MEP_ITE";
	public final static String HINTS_RECOMMENDATION_FOR_MEP_SWITCH = "HINTS_RECOMMENDATION_FOR_MEP_SWITCH";
	/**
	 * Takes two counts: physical servers to remove as {0} and switches to remove as {1}.
	 */
	public final static String HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH = "HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH";
	/**
	 * OR and AND use the same argument order, operating systems {0} then virtual servers {1}, and
	 * differ only in the joining word, so one argument array fits either text.
	 */
	public final static String HINTS_RECOMMENDATION_FOR_MEP_OR = "HINTS_RECOMMENDATION_FOR_MEP_OR";
	public final static String HINTS_RECOMMENDATION_FOR_MEP_AND = "HINTS_RECOMMENDATION_FOR_MEP_AND";
	public final static String HINTS_RECOMMENDATION_FOR_MEP_VM = "HINTS_RECOMMENDATION_FOR_MEP_VM";
	public final static String HINTS_RECOMMENDATION_FOR_MEP_OS = "HINTS_RECOMMENDATION_FOR_MEP_OS";
	
	/**
	 * {0} is the target upper bound on average concurrent users, not an amount to remove as in the
	 * endpoint texts above.
	 */
	public final static String HINTS_RECOMMENDATION_FOR_ACTIVE_USERS = "HINTS_RECOMMENDATION_FOR_ACTIVE_USERS";
	/**
	 * {0} and {1} are alternative additional counts for the two endpoint groups named in the text,
	 * and {2} is the chassis limit. The doubled parentheses are literal characters in the pattern,
	 * not placeholder syntax.
	 */
	public final static String HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION = "HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION";
	/**
	 * {0} is the number of additional concurrent users that can still be managed.
	 */
	public final static String HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION = "HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION";

	/**
	 * Label and description with no arguments.
	 */
	public final static String FSM_UTILIZATION_LABEL = "FSM_UTILIZATION_LABEL";
	public final static String FSM_UTILIZATION_DESC = "FSM_UTILIZATION_DESC";

	/**
	 * Service-control messages with no arguments; the start and stop texts include the trailing
	 * Done in the same string rather than as a separate key.
	 */
	public final static String CLI_START_SERVICE = "CLI_START_SERVICE";
	public final static String CLI_SERVICE_ALREADY_STARTED = "CLI_SERVICE_ALREADY_STARTED";
	public final static String CLI_STOP_SERVICE = "CLI_STOP_SERVICE";
	/**
	 * Worded as a question whose text states that stopping clears data for all users.
	 */
	public final static String CLI_STOP_SERVICE_CONFIRM = "CLI_STOP_SERVICE_CONFIRM";
	public final static String CLI_SERVICE_ALREADY_STOPPED = "CLI_SERVICE_ALREADY_STOPPED";
	/**
	 * One-word status values, unlike the full sentence held by CLI_SERVICE_IS_NOT_RUNNING.
	 */
	public final static String CLI_SERVICE_IS_ACTIVE = "CLI_SERVICE_IS_ACTIVE";
	public final static String CLI_SERVICE_IS_INACTIVE = "CLI_SERVICE_IS_INACTIVE";
	public final static String CLI_SERVICE_IS_NOT_RUNNING = "CLI_SERVICE_IS_NOT_RUNNING";
	
	/**
	 * Labels with no arguments; the averaged ones have _PERIOD counterparts below that name the
	 * window length.
	 */
	public final static String CLI_AVG_CPU_UTIL = "CLI_AVG_CPU_UTIL";
	public final static String CLI_AVG_MEMORY_UTIL = "CLI_AVG_MEMORY_UTIL";
	public final static String CLI_AVG_DISK_IO_UTIL = "CLI_AVG_DISK_IO_UTIL";
	public final static String CLI_DISK_SPACE_UTIL = "CLI_DISK_SPACE_UTIL";
	public final static String CLI_AVG_ACTIVE_USERS_UTIL = "CLI_AVG_ACTIVE_USERS_UTIL";
	public final static String CLI_MANAGED_SYSTEMS_UTIL = "CLI_MANAGED_SYSTEMS_UTIL";
	
	/**
	 * Take the window length in hours as {0}; 24 gives "Average CPU utilization over the last 24
	 * hours".
	 */
	public final static String CLI_AVG_CPU_UTIL_PERIOD = "CLI_AVG_CPU_UTIL_PERIOD";
	public final static String CLI_AVG_MEMORY_UTIL_PERIOD = "CLI_AVG_MEMORY_UTIL_PERIOD";
	public final static String CLI_AVG_DISK_IO_UTIL_PERIOD = "CLI_AVG_DISK_IO_UTIL_PERIOD";
	public final static String CLI_AVG_ACTIVE_USERS_UTIL_PERIOD = "CLI_AVG_ACTIVE_USERS_UTIL_PERIOD";
	
	public final static String CLI_USED = "CLI_USED";
	public final static String CLI_AVAILABLE = "CLI_AVAILABLE";
	public final static String CLI_MOUNTED_ON = "CLI_MOUNTED_ON";
	public final static String CLI_ACTIVE_USER = "CLI_ACTIVE_USER";
	
	public final static String CLI_TOTAL = "CLI_TOTAL";
	public final static String CLI_VALUE = "CLI_VALUE";
	
	public final static String CLI_CHASSIS = "CLI_CHASSIS";
	public final static String CLI_SWITCH = "CLI_SWITCH";
	public final static String CLI_SERVER = "CLI_SERVER";
	public final static String CLI_VIRTUAL_SERVER = "CLI_VIRTUAL_SERVER";
	
	/**
	 * CLI_NOT_OS and CLI_IS_OS name the same two endpoint groups that
	 * HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION counts separately as {0} and {1}.
	 */
	public final static String CLI_HOST_OS = "CLI_HOST_OS";
	public final static String CLI_GUEST_OS = "CLI_GUEST_OS";
	public final static String CLI_NOT_OS = "CLI_NOT_OS";
	public final static String CLI_IS_OS = "CLI_IS_OS";
	
	/**
	 * Column labels with no arguments.
	 */
	public final static String CLI_STATUS = "CLI_STATUS";
	public final static String CLI_DATE_AND_TIME = "CLI_DATE_AND_TIME";
	public final static String CLI_UTILIZATION = "CLI_UTILIZATION";
	public final static String CLI_WARNING_THRESHOLD = "CLI_WARNING_THRESHOLD";
	public final static String CLI_CRITICAL_THRESHOLD = "CLI_CRITICAL_THRESHOLD";
	public final static String CLI_POLLING_INTERVAL = "CLI_POLLING_INTERVAL";
	
	/**
	 * EVENT_LOG_DESCRIPTION takes the gauge name {0}, the old status {1} and the new status {2};
	 * EVENT_LOG_CONDITION_VALUE takes the name {0} and the current status {1}.
	 */
	public final static String EVENT_LOG_DESCRIPTION = "EVENT_LOG_DESCRIPTION";
	public final static String EVENT_LOG_CONDITION_VALUE = "EVENT_LOG_CONDITION_VALUE";
	public final static String EVENT_LOG_ALERT = "EVENT_LOG_ALERT";
	public final static String EVENT_LOG_RESOLUTION = "EVENT_LOG_RESOLUTION";
	
	/**
	 * Column labels with no arguments, apart from CLI_UTIL_CHANGED.
	 */
	public final static String CLI_EVENT_TEXT = "CLI_EVENT_TEXT";
	public final static String CLI_CATEGORY = "CLI_CATEGORY";
	public final static String CLI_SEVERITY = "CLI_SEVERITY";
	public final static String CLI_DESCRIPTION = "CLI_DESCRIPTION";
	/**
	 * Takes the old value {0} and the new value {1}.
	 */
	public final static String CLI_UTIL_CHANGED = "CLI_UTIL_CHANGED";
	
	/**
	 * These two messages carry their message identifier at the start of the looked-up text itself,
	 * not under a separate key.
	 */
	public final static String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
	public final static String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
	
	/**
	 * Called by ListResourceBundle, which copies the pairs into its own lookup map on first use. A
	 * key absent from the table makes getString throw MissingResourceException unless a parent
	 * bundle supplies it.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, so every instance of this bundle hands over the
		// same table.
		return CONTENTS;
	}
	
	/**
	 * Each row is a two-element {key, text} pair. A duplicate key silently replaces the earlier
	 * row when the table is loaded, and a null key or value makes loading throw
	 * NullPointerException. The {n} placeholders use java.text.MessageFormat syntax, where a
	 * single quote starts quoted text, so an apostrophe added to a pattern must be written as two
	 * quotes if that pattern is formatted.
	 */
	private static final Object[][] CONTENTS = {		
			{HINTS_OVERALL_STATUS_NORMAL, "All gauges are in normal status"},
			{HINTS_OVERALL_STATUS_UNKNOWN, "At least one of gauges is in unknown status"},
			{HINTS_OVERALL_STATUS_WARNING, "At least one of gauges is in warning status"},
			{HINTS_OVERALL_STATUS_CRITICAL, "At least one of gauges is in critical status"},
		
	        {HINTS_STATUS_NORMAL_FOR_DISK_SPACE, "Utilization of the file system closest to capacity ({0}) is less than warning threshold ({1})."},
			{HINTS_STATUS_NORMAL, "Utilization {0} is less than warning threshold ({1})."},
			{HINTS_STATUS_UNKNOWN_DESCRIPTION, "Status assessment will take approximately {0} hours."},
			{HINTS_STATUS_UNKNOWN_RECOMMENDATION, "Please return in {0} hours and {1} minutes."},
			{HINTS_STATUS_WARNING_FOR_DISK_SPACE, "Utilization of the file system closest to capacity ({0}) is greater than or equal to warning threshold ({1}) and less than critical threshold ({2})."},
			{HINTS_STATUS_WARNING, "Utilization {0} is greater than or equal to warning threshold ({1}) and less than critical threshold ({2})."},
			{HINTS_STATUS_WARNING_EXCEED_HWLIMITS, "The number of managed hardware endpoints exceeds the limit."},
			{HINTS_STATUS_CRITICAL_FOR_DISK_SPACE, "Utilization of the file system closest to capacity ({0}) is greater than or equal to critical threshold ({1})."},
			{HINTS_STATUS_CRITICAL, "Utilization {0} is greater than or equal to critical threshold ({1})."},
			{HINTS_STATUS_NORMAL_AVERAGE, "Average utilization of {0} over the last {1} hours is less than warning threshold ({2})."},
			{HINTS_STATUS_WARNING_AVERAGE, "Average utilization of {0} over the last {1} hours is greater than or equal to warning threshold ({2}) and less than critical threshold ({3})."},
			{HINTS_STATUS_CRITICAL_AVERAGE, "Average utilization of {0} over the last {1} hours is greater than or equal to critical threshold ({2})."},
			
	        {HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES, "Implement any recommendations from critical or warning statuses on other gauges in the Management Capacity Utilization group. If that does not reduce utilization:"},
			{HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1, "Reduce the amount of concurrent activity by changing Query Vital Properties Interval and Verify Connection Interval to longer intervals."},
			{HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2, "Schedule tasks for non-peak hours."},
			{HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3, "Reduce the number of concurrent discoveries and inventories by submitting smaller groups."},
			{HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4, "Use Discovery Profiles to reduce discovery activity."},
			{HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5, "Use Inventory Profiles to reduce inventory activity."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR, "Use Inventory Profiles to reduce inventory data collected."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP, "Restart the IBM Flex System Manager to clear the disk usage condition."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME, "Remove unnecessary operating system images, update files, or other large files from the management node."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE, "Remove unneeded service files from /home/pe."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR, "Contact IBM service."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB, "Remove unneeded update files using the cleanupd command."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP, "Contact IBM Service to remove unneeded service files."},
			{HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS, "Contact IBM service."},

			{HINTS_RECOMMENDATION_FOR_MEP_CHASSIS, "Reduce the number of managed chassis by {0}."},
			{HINTS_RECOMMENDATION_FOR_MEP_ITE, "Reduce the number of managed physical servers by {0}."},
			{HINTS_RECOMMENDATION_FOR_MEP_SWITCH, "Reduce the number of managed switches by {0}."},
			{HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH, "Reduce the number of managed physical servers by {0} and reduce the number of managed switches by {1}."},
			{HINTS_RECOMMENDATION_FOR_MEP_OR, "Reduce the managed operating systems by {0} or reduce the managed virtual servers by {1}."},
			{HINTS_RECOMMENDATION_FOR_MEP_AND, "Reduce the managed operating systems by {0} and reduce the managed virtual servers by {1}."},
			{HINTS_RECOMMENDATION_FOR_MEP_VM, "Reduce the managed virtual servers by {0}."},
			{HINTS_RECOMMENDATION_FOR_MEP_OS, "Reduce the managed operating systems by {0}."},
			
			{HINTS_RECOMMENDATION_FOR_ACTIVE_USERS, "Reduce the average number of concurrent users to {0} or less."},
			{HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION, "Manage an additional {0} ((hardware endpoints and virtual servers)) or {1} ((servers and their operating systems)) in up to {2} chassis."},
			{HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION, "On average, manage up to {0} additional concurrent users."},
			
			{FSM_UTILIZATION_LABEL, "IBM FSM Capacity Utilization"},
			{FSM_UTILIZATION_DESC, "View the capacity and resource utilization of the Flex System Manager"},
			
			{CLI_START_SERVICE, "Starting the service of monitoring capacity and resource utilization...Done"},
			{CLI_SERVICE_ALREADY_STARTED, "The service of monitoring capacity and resource utilization is already started."},
			{CLI_STOP_SERVICE, "Stopping the service of monitoring capacity and resource utilization...Done"},
			{CLI_STOP_SERVICE_CONFIRM, "This will stop the monitoring service and clear data for all users of the FSM. Continue?"},
			{CLI_SERVICE_ALREADY_STOPPED, "The service of monitoring capacity and resource utilization is already stopped."},
			{CLI_SERVICE_IS_ACTIVE, "Active"},
			{CLI_SERVICE_IS_INACTIVE, "Inactive"},
			{CLI_SERVICE_IS_NOT_RUNNING, "The capacity and resource utilization monitoring service is not active."},
			
			{CLI_AVG_CPU_UTIL, "Average CPU utilization"},
			{CLI_AVG_MEMORY_UTIL, "Average memory utilization"},
			{CLI_AVG_DISK_IO_UTIL, "Average disk IO utilization"},
			{CLI_DISK_SPACE_UTIL, "Current disk space utilization"},
			{CLI_AVG_ACTIVE_USERS_UTIL, "Average active users"},
			{CLI_MANAGED_SYSTEMS_UTIL, "Current managed endpoints"},
			
			{CLI_AVG_CPU_UTIL_PERIOD, "Average CPU utilization over the last {0} hours"},
			{CLI_AVG_MEMORY_UTIL_PERIOD, "Average memory utilization over the last {0} hours"},
			{CLI_AVG_DISK_IO_UTIL_PERIOD, "Average disk IO utilization over the last {0} hours"},
			{CLI_AVG_ACTIVE_USERS_UTIL_PERIOD, "Average active users over the last {0} hours"},
			
			{CLI_USED, "Used"},
			{CLI_AVAILABLE, "Available"},
			{CLI_MOUNTED_ON, "Mounted on"},
			{CLI_ACTIVE_USER, "Active users"},
			
			{CLI_TOTAL, "Total"},
			{CLI_VALUE, "Value"},
			
			{CLI_CHASSIS, "Chassis"},
			{CLI_SWITCH, "Switch"},
			{CLI_SERVER, "Server"},
			{CLI_VIRTUAL_SERVER, "Virtual server"},
			
			{CLI_HOST_OS, "Host OS"},
			{CLI_GUEST_OS, "Guest OS"},
			{CLI_NOT_OS, "Managed hardware endpoints and virtual servers"},
			{CLI_IS_OS, "Managed operating systems"},
			
			{CLI_STATUS, "Status"},
			{CLI_DATE_AND_TIME, "Date and time"},
			{CLI_UTILIZATION, "Utilization"},
			{CLI_WARNING_THRESHOLD, "Warning threshold"},
			{CLI_CRITICAL_THRESHOLD, "Critical threshold"},
			{CLI_POLLING_INTERVAL, "Polling interval"},
			
			{EVENT_LOG_DESCRIPTION, "{0} status is changed from {1} to {2}"},
			{EVENT_LOG_CONDITION_VALUE, "{0} status is {1}"},
			{EVENT_LOG_ALERT, "Alert"},
			{EVENT_LOG_RESOLUTION, "Resolution"},
			
			{CLI_EVENT_TEXT, "Event text"},
			{CLI_CATEGORY, "Category"},
			{CLI_SEVERITY, "Severity"},
			{CLI_DESCRIPTION, "Description"},
			{CLI_UTIL_CHANGED, "Utilization is changed from {0} to {1}"},
			
			{MSG_CLI_MISSING_USAGE_ARGUMENTS, "DNZFM2510E One or more required parameters is missing. For more information about the required options, see the help that is available for the command."},
			{MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM2511E The specified parameters are not supported by the command. For supported parameters, see the help for the command."},
			};

}
