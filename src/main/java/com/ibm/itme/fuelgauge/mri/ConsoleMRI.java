/*
 * Supplies the English console and hint texts for a capacity and resource utilization monitor as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs every key with its display text. ListResourceBundle calls
 * getContents when the bundle is first used and builds its key lookup from the returned pairs, so
 * callers fetch a text with getString(key) instead of naming the literal. Texts with {n}
 * placeholders come back as raw patterns, and the caller must fill them.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI extends ListResourceBundle {
    /**
     * Legal notice kept as a constant; the bundle lookup never reads it, since it is not a key in
     * CONTENTS.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Examplecorp OCO Source Materials " +
            "(C) Copyright Examplecorp (2012). All Rights Reserved " +
            "The source code for this program is not published or other- " +
            "wise divested of its trade secrets, irrespective of what has " +
            "been deposited with the U.S. Copyright Office.";
    
    /**
     * Equals this class's fully qualified name, which is the form ResourceBundle.getBundle expects
     * as a base name. Locale variants would be found as classes with a locale suffix on this same
     * name, so it must change if the class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI";

    /**
     * The four overall-status keys summarize all gauges together. The texts imply an order: normal
     * only when every gauge is normal, and the other three whenever at least one gauge has that
     * status.
     */
    public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
    public static final String HINTS_OVERALL_STATUS_UNKNOWN = "HINTS_OVERALL_STATUS_UNKNOWN";
    public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
    public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";
    /**
     * The disk-space status keys describe the file system closest to capacity, so {0} is that one
     * utilization and not a total across file systems.
     */
    public static final String HINTS_STATUS_NORMAL_FOR_DISK_SPACE = "HINTS_STATUS_NORMAL_FOR_DISK_SPACE";
    public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
    /**
     * The unknown status is split into a description and a recommendation: the description takes
     * only an hour count in {0}, while the recommendation takes hours in {0} and minutes in {1}.
     * For example, 2 and 30 render as "Please return in 2 hours and 30 minutes."
     */
    public static final String HINTS_STATUS_UNKNOWN_DESCRIPTION = "HINTS_STATUS_UNKNOWN_DESCRIPTION";
    public static final String HINTS_STATUS_UNKNOWN_RECOMMENDATION = "HINTS_STATUS_UNKNOWN_RECOMMENDATION";
    public static final String HINTS_STATUS_WARNING_FOR_DISK_SPACE = "HINTS_STATUS_WARNING_FOR_DISK_SPACE";
    /**
     * Argument order for the warning patterns is utilization, warning threshold, critical
     * threshold. With {0}=85%, {1}=80%, {2}=95% the text reads "Utilization 85% is greater than or
     * equal to warning threshold (80%) and less than critical threshold (95%)."
     */
    public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
    /**
     * Takes no arguments, unlike the other warning texts, because it reports an endpoint count
     * over a limit rather than a utilization against thresholds.
     */
    public static final String HINTS_STATUS_WARNING_EXCEED_HWLIMITS = "HINTS_STATUS_WARNING_EXCEED_HWLIMITS";
    public static final String HINTS_STATUS_CRITICAL_FOR_DISK_SPACE = "HINTS_STATUS_CRITICAL_FOR_DISK_SPACE";
    /**
     * The critical patterns take only two arguments, utilization and critical threshold, since a
     * critical value has no upper bound to state.
     */
    public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";
    /**
     * The average variants insert a resource name first and the averaging window in hours second,
     * which moves each threshold one index up compared with the plain patterns. For the warning
     * average, the critical threshold is therefore {3}, not {2}.
     */
    public static final String HINTS_STATUS_NORMAL_AVERAGE = "HINTS_STATUS_NORMAL_AVERAGE";
    public static final String HINTS_STATUS_WARNING_AVERAGE = "HINTS_STATUS_WARNING_AVERAGE";
    public static final String HINTS_STATUS_CRITICAL_AVERAGE = "HINTS_STATUS_CRITICAL_AVERAGE";
    /**
     * The text ends with a colon, so it reads as a lead-in for the numbered CPU, memory and disk
     * IO recommendations that follow rather than as a stand-alone hint.
     */
    public static final String HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES = "HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES";        
    /**
     * The five numbered keys carry no placeholders. The suffix only separates keys for one list of
     * tips, and a new tip needs both a new constant here and a matching pair in CONTENTS.
     */
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1";
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2";
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3";
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4";
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5";
    /**
     * One disk-space recommendation key per file-system area. Two of the areas map to the same
     * text, so showing one identical recommendation is expected for those areas.
     */
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR = "HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR";
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP = "HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP";   
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME = "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME";
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE = "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE";
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR = "HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR";
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB = "HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB";       
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP = "HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP";
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS = "HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS";    
    /**
     * Each endpoint recommendation takes a count in {0} giving how many to remove. The ITE_SWITCH,
     * OR and AND variants take a second count in {1}. OR asks for either reduction and AND asks
     * for both, so the two texts differ by one word and must not be swapped.
     */
    public static final String HINTS_RECOMMENDATION_FOR_MEP_CHASSIS = "HINTS_RECOMMENDATION_FOR_MEP_CHASSIS";
    public static final String HINTS_RECOMMENDATION_FOR_MEP_ITE = "HINTS_RECOMMENDATION_FOR_MEP_ITE";
    public static final String HINTS_RECOMMENDATION_FOR_MEP_SWITCH = "HINTS_RECOMMENDATION_FOR_MEP_SWITCH";
    public static final String HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH = "HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH";
    public static final String HINTS_RECOMMENDATION_FOR_MEP_OR = "HINTS_RECOMMENDATION_FOR_MEP_OR";
    public static final String HINTS_RECOMMENDATION_FOR_MEP_AND = "HINTS_RECOMMENDATION_FOR_MEP_AND";
    public static final String HINTS_RECOMMENDATION_FOR_MEP_VM = "HINTS_RECOMMENDATION_FOR_MEP_VM";
    public static final String HINTS_RECOMMENDATION_FOR_MEP_OS = "HINTS_RECOMMENDATION_FOR_MEP_OS";
    /**
     * {0} is the target concurrent-user average, not the excess to remove. This differs from the
     * endpoint texts above, where the number is a reduction.
     */
    public static final String HINTS_RECOMMENDATION_FOR_ACTIVE_USERS = "HINTS_RECOMMENDATION_FOR_ACTIVE_USERS";
    /**
     * Headroom texts report spare capacity. The endpoint version takes three numbers: the two
     * alternative counts in {0} and {1}, and a chassis limit in {2}.
     */
    public static final String HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION = "HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION";
    public static final String HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION = "HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION";
    /**
     * Label and description pair, apparently for listing the monitor in a user interface. Neither
     * text takes arguments.
     */
    public static final String FSM_UTILIZATION_LABEL = "FSM_UTILIZATION_LABEL";        
    public static final String FSM_UTILIZATION_DESC = "FSM_UTILIZATION_DESC";    
    /**
     * Service control texts come in started and already-started pairs so a command can report a
     * no-op separately from a real state change. The stop confirmation warns that stopping clears
     * data for every user, so it should stay the text shown before a stop.
     */
    public static final String CLI_START_SERVICE = "CLI_START_SERVICE";
    public static final String CLI_SERVICE_ALREADY_STARTED = "CLI_SERVICE_ALREADY_STARTED";
    public static final String CLI_STOP_SERVICE = "CLI_STOP_SERVICE";
    public static final String CLI_STOP_SERVICE_CONFIRM = "CLI_STOP_SERVICE_CONFIRM";
    public static final String CLI_SERVICE_ALREADY_STOPPED = "CLI_SERVICE_ALREADY_STOPPED";
    /**
     * Short one-word state values, used where a status column needs a single word rather than a
     * sentence.
     */
    public static final String CLI_SERVICE_IS_ACTIVE = "CLI_SERVICE_IS_ACTIVE";
    public static final String CLI_SERVICE_IS_INACTIVE = "CLI_SERVICE_IS_INACTIVE";
    public static final String CLI_SERVICE_IS_NOT_RUNNING = "CLI_SERVICE_IS_NOT_RUNNING";
    /**
     * Plain column titles for the current gauge values. The PERIOD keys below repeat the averaged
     * ones with the window length in hours as {0}.
     */
    public static final String CLI_AVG_CPU_UTIL = "CLI_AVG_CPU_UTIL";
    public static final String CLI_AVG_MEMORY_UTIL = "CLI_AVG_MEMORY_UTIL";
    public static final String CLI_AVG_DISK_IO_UTIL = "CLI_AVG_DISK_IO_UTIL";
    public static final String CLI_DISK_SPACE_UTIL = "CLI_DISK_SPACE_UTIL";
    public static final String CLI_AVG_ACTIVE_USERS_UTIL = "CLI_AVG_ACTIVE_USERS_UTIL";
    public static final String CLI_MANAGED_SYSTEMS_UTIL = "CLI_MANAGED_SYSTEMS_UTIL";
    public static final String CLI_AVG_CPU_UTIL_PERIOD = "CLI_AVG_CPU_UTIL_PERIOD";
    public static final String CLI_AVG_MEMORY_UTIL_PERIOD = "CLI_AVG_MEMORY_UTIL_PERIOD";
    public static final String CLI_AVG_DISK_IO_UTIL_PERIOD = "CLI_AVG_DISK_IO_UTIL_PERIOD";
    public static final String CLI_AVG_ACTIVE_USERS_UTIL_PERIOD = "CLI_AVG_ACTIVE_USERS_UTIL_PERIOD";
    /**
     * Field captions for disk-space and active-user tables. Used, Available and Mounted on
     * describe one file system row each.
     */
    public static final String CLI_USED = "CLI_USED";
    public static final String CLI_AVAILABLE = "CLI_AVAILABLE";
    public static final String CLI_MOUNTED_ON = "CLI_MOUNTED_ON";
    public static final String CLI_ACTIVE_USER = "CLI_ACTIVE_USER";
    public static final String CLI_TOTAL = "CLI_TOTAL";
    public static final String CLI_VALUE = "CLI_VALUE";
    /**
     * Endpoint type captions. NOT_OS and IS_OS name the two totals that the OR and AND
     * recommendations reduce, in the same order as their {0} and {1} arguments reversed: operating
     * systems come first in those texts.
     */
    public static final String CLI_CHASSIS = "CLI_CHASSIS"; 
    public static final String CLI_SWITCH = "CLI_SWITCH";
    public static final String CLI_SERVER = "CLI_SERVER";
    public static final String CLI_VIRTUAL_SERVER = "CLI_VIRTUAL_SERVER";
    public static final String CLI_HOST_OS = "CLI_HOST_OS";
    public static final String CLI_GUEST_OS = "CLI_GUEST_OS";
    public static final String CLI_NOT_OS = "CLI_NOT_OS";
    public static final String CLI_IS_OS = "CLI_IS_OS";
    /**
     * Column titles for gauge history and settings views, covering the status, time stamp, value,
     * both thresholds and the sampling interval.
     */
    public static final String CLI_STATUS = "CLI_STATUS";    
    public static final String CLI_DATE_AND_TIME = "CLI_DATE_AND_TIME";
    public static final String CLI_UTILIZATION = "CLI_UTILIZATION";        
    public static final String CLI_WARNING_THRESHOLD = "CLI_WARNING_THRESHOLD";
    public static final String CLI_CRITICAL_THRESHOLD = "CLI_CRITICAL_THRESHOLD";
    public static final String CLI_POLLING_INTERVAL = "CLI_POLLING_INTERVAL";
    /**
     * Event log patterns: the description takes a gauge name and the old and new status as {0},
     * {1} and {2}. The condition value takes a gauge name and the current status. If these are
     * formatted with java.text.MessageFormat, a literal apostrophe added to any pattern has to be
     * doubled.
     */
    public static final String EVENT_LOG_DESCRIPTION= "EVENT_LOG_DESCRIPTION";    
    public static final String EVENT_LOG_CONDITION_VALUE = "EVENT_LOG_CONDITION_VALUE";
    public static final String EVENT_LOG_ALERT = "EVENT_LOG_ALERT";
    public static final String EVENT_LOG_RESOLUTION = "EVENT_LOG_RESOLUTION";
    /**
     * Captions for listing logged events. CLI_UTIL_CHANGED takes the previous utilization in {0}
     * and the new one in {1}.
     */
    public static final String CLI_EVENT_TEXT = "CLI_EVENT_TEXT";
    public static final String CLI_CATEGORY = "CLI_CATEGORY";
    public static final String CLI_SEVERITY = "CLI_SEVERITY";
    public static final String CLI_DESCRIPTION = "CLI_DESCRIPTION";
    public static final String CLI_UTIL_CHANGED = "CLI_UTIL_CHANGED";
    /**
     * Error texts begin with a fixed message identifier ending in E, kept inside the value so it
     * prints with the text. Parameters that are missing and parameters that are not supported get
     * separate messages.
     */
    public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS";
    public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS";
    
    /**
     * Key and text pairs read by ListResourceBundle. Each row must be a two-element array whose
     * first element is a String key and whose second is a non-null value. Keys are matched
     * exactly, so a key constant with no row here makes getString throw MissingResourceException
     * at lookup time.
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
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP, "Restart the Examplecorp Flex System Manager to clear the disk usage condition."},
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME, "Remove unnecessary operating system images, update files, or other large files from the management node."},
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE, "Remove unneeded service files from /home/pe."},
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR, "Contact Examplecorp service."},
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB, "Remove unneeded update files using the cleanupd command."},
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP, "Contact Examplecorp Service to remove unneeded service files."},
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS, "Contact Examplecorp service."},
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
        {FSM_UTILIZATION_LABEL, "Examplecorp FSM Capacity Utilization"},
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
        {CLI_CHASSIS,"Chassis" },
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
        {MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM2511E The specified parameters are not supported by the command. For supported parameters, see the help for the command."}
    };
    
    /**
     * Returns the one shared table itself, not a copy, and ListResourceBundle reads it once to
     * build its key lookup. Adding a text means adding both a key constant and a row in CONTENTS.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

}
