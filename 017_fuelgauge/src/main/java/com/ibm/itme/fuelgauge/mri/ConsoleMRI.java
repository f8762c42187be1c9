/*
 * Supplies the default English texts for a capacity and resource utilization monitoring console as
 * a java.util ListResourceBundle. Each public String constant is a lookup key whose value is its
 * own name, and CONTENTS pairs each key with exactly one text, in the same order as the constants
 * are declared. ResourceBundle.getBundle, given CLASS_NAME as the base name, creates this class
 * through its public no-argument constructor and then calls getContents to build its key lookup.
 * Texts containing {0}, {1} and so on are patterns whose numbered slots the caller fills with
 * arguments in that order, for instance through java.text.MessageFormat.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

/**
 * Message resources for the capacity and resource utilization console.
 */
public class ConsoleMRI extends ListResourceBundle {
    /** The copyright. */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM " +
    "OCO Source Materials " +
    "(C) Copyright IBM Corp. (2012). All Rights Reserved " +
    "The source code for this program is not published or other- " +
    "wise divested of its trade secrets, irrespective of what " +
    "has been deposited with the U.S. Copyright Office.";

    /**
     * Equals this class's fully qualified name, which is what ResourceBundle.getBundle needs as
     * the base name to find this class; because it is a plain literal, renaming the package or the
     * class breaks lookups unless this string is changed with it.
     */
    public static final String CLASS_NAME =
        "com.ibm.itme.fuelgauge.mri.ConsoleMRI"; //$NON-NLS-1$

    // Resource keys
    public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL"; //$NON-NLS-1$
    /**
     * Each key's value is identical to its constant name, so looking up the constant or the bare
     * literal finds the same entry; the four overall-status texts hold no placeholders and need no
     * arguments.
     */
    public static final String HINTS_OVERALL_STATUS_UNKNOWN = "HINTS_OVERALL_STATUS_UNKNOWN"; //$NON-NLS-1$
    public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING"; //$NON-NLS-1$
    public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL"; //$NON-NLS-1$

    /**
     * The disk-space variants describe the file system closest to capacity, while the plain
     * variants take a generic utilization value; both put the current value in {0} and thresholds
     * after it, so NORMAL and CRITICAL need two arguments and WARNING needs three.
     */
    public static final String HINTS_STATUS_NORMAL_FOR_DISK_SPACE = "HINTS_STATUS_NORMAL_FOR_DISK_SPACE"; //$NON-NLS-1$
    /**
     * If these texts go through MessageFormat, a single quote starts quoted literal text, so any
     * apostrophe added to a text here must be written twice; none of the current texts contain
     * one.
     */
    public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL"; //$NON-NLS-1$
    /**
     * The description takes one argument, the hours until a status is known; the recommendation
     * takes hours in {0} and minutes in {1}, so arguments 1 and 30 give "Please return in 1 hours
     * and 30 minutes.", with the plural word fixed in the text.
     */
    public static final String HINTS_STATUS_UNKNOWN_DESCRIPTION = "HINTS_STATUS_UNKNOWN_DESCRIPTION"; //$NON-NLS-1$
    public static final String HINTS_STATUS_UNKNOWN_RECOMMENDATION = "HINTS_STATUS_UNKNOWN_RECOMMENDATION"; //$NON-NLS-1$
    public static final String HINTS_STATUS_WARNING_FOR_DISK_SPACE = "HINTS_STATUS_WARNING_FOR_DISK_SPACE"; //$NON-NLS-1$
    /**
     * Worked example: arguments "72%", "70%", "90%" give "Utilization 72% is greater than or equal
     * to warning threshold (70%) and less than critical threshold (90%)."
     */
    public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING"; //$NON-NLS-1$
    /**
     * Unlike the other warning texts this one has no placeholder, so any arguments a caller
     * supplies through MessageFormat are ignored.
     */
    public static final String HINTS_STATUS_WARNING_EXCEED_HWLIMITS = "HINTS_STATUS_WARNING_EXCEED_HWLIMITS"; //$NON-NLS-1$
    public static final String HINTS_STATUS_CRITICAL_FOR_DISK_SPACE = "HINTS_STATUS_CRITICAL_FOR_DISK_SPACE"; //$NON-NLS-1$
    public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL"; //$NON-NLS-1$

    /**
     * The average variants shift the numbering by one: {0} names the measured resource, {1} is the
     * averaging window in hours, and the thresholds follow, so the warning text needs four
     * arguments and the normal and critical texts need three.
     */
    public static final String HINTS_STATUS_NORMAL_AVERAGE = "HINTS_STATUS_NORMAL_AVERAGE"; //$NON-NLS-1$
    public static final String HINTS_STATUS_WARNING_AVERAGE = "HINTS_STATUS_WARNING_AVERAGE"; //$NON-NLS-1$
    public static final String HINTS_STATUS_CRITICAL_AVERAGE = "HINTS_STATUS_CRITICAL_AVERAGE"; //$NON-NLS-1$

    /**
     * Its text ends with a colon, so it reads as a lead-in to further recommendation lines rather
     * than as a complete advice on its own.
     */
    public static final String HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES = "HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES"; //$NON-NLS-1$
    /**
     * The five numbered recommendations are separate entries looked up one by one; adding a sixth
     * needs both a new constant and a new CONTENTS row, since nothing here generates keys from the
     * number.
     */
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5 = "HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5"; //$NON-NLS-1$
    /**
     * The disk-space recommendations are keyed by file system area and none take arguments, so the
     * caller only has to choose the key that matches the file system in question.
     */
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR = "HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP = "HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME = "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE = "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE"; //$NON-NLS-1$
    /**
     * This key and the OTHERS key hold the same English text but are separate entries, so changing
     * the text of one leaves the other unchanged.
     */
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR = "HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB = "HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP = "HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS = "HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS"; //$NON-NLS-1$
    /**
     * The endpoint recommendations state how many items to remove; the chassis, physical server,
     * switch, virtual server and operating system texts take one count, while ITE_SWITCH, OR and
     * AND take two counts in the order they are named in the text.
     */
    public static final String HINTS_RECOMMENDATION_FOR_MEP_CHASSIS = "HINTS_RECOMMENDATION_FOR_MEP_CHASSIS"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_MEP_ITE = "HINTS_RECOMMENDATION_FOR_MEP_ITE"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_MEP_SWITCH = "HINTS_RECOMMENDATION_FOR_MEP_SWITCH"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH = "HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH"; //$NON-NLS-1$
    /**
     * Worked example: arguments 3 and 5 give "Reduce the managed operating systems by 3 or reduce
     * the managed virtual servers by 5."; the AND text uses the same two slots in the same order.
     */
    public static final String HINTS_RECOMMENDATION_FOR_MEP_OR = "HINTS_RECOMMENDATION_FOR_MEP_OR"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_MEP_AND = "HINTS_RECOMMENDATION_FOR_MEP_AND"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_MEP_VM = "HINTS_RECOMMENDATION_FOR_MEP_VM"; //$NON-NLS-1$
    public static final String HINTS_RECOMMENDATION_FOR_MEP_OS = "HINTS_RECOMMENDATION_FOR_MEP_OS"; //$NON-NLS-1$
    /**
     * Takes one argument, the target average session count that the user should stay at or below.
     */
    public static final String HINTS_RECOMMENDATION_FOR_ACTIVE_USERS = "HINTS_RECOMMENDATION_FOR_ACTIVE_USERS"; //$NON-NLS-1$
    /**
     * Takes three arguments in order: remaining hardware endpoints and virtual servers, remaining
     * servers with their operating systems, and a chassis count; for 10, 5 and 2 the output is
     * "Manage an additional 10 ((hardware endpoints and virtual servers)) or 5 ((servers and their
     * operating systems)) in up to 2 chassis.", with the doubled parentheses printed as written.
     */
    public static final String HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION = "HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION"; //$NON-NLS-1$
    /**
     * Takes one argument, the number of further concurrent sessions that can be added on average.
     */
    public static final String HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION = "HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION"; //$NON-NLS-1$

    /**
     * Label and description that present the console itself, paired so the short title and its
     * longer explanation can be translated together.
     */
    public static final String FSM_UTILIZATION_LABEL = "FSM_UTILIZATION_LABEL"; //$NON-NLS-1$
    public static final String FSM_UTILIZATION_DESC = "FSM_UTILIZATION_DESC"; //$NON-NLS-1$

    /**
     * The start and stop texts already end in "Done", so they are meant to be printed once the
     * action has completed, not before it starts.
     */
    public static final String CLI_START_SERVICE = "CLI_START_SERVICE"; //$NON-NLS-1$
    public static final String CLI_SERVICE_ALREADY_STARTED = "CLI_SERVICE_ALREADY_STARTED"; //$NON-NLS-1$
    public static final String CLI_STOP_SERVICE = "CLI_STOP_SERVICE"; //$NON-NLS-1$
    /**
     * Worded as a yes-or-no question, so whatever prints it is expected to wait for the user's
     * answer before stopping the service.
     */
    public static final String CLI_STOP_SERVICE_CONFIRM = "CLI_STOP_SERVICE_CONFIRM"; //$NON-NLS-1$
    public static final String CLI_SERVICE_ALREADY_STOPPED = "CLI_SERVICE_ALREADY_STOPPED"; //$NON-NLS-1$
    /**
     * ACTIVE and INACTIVE are single words suited to a status column, while NOT_RUNNING is a full
     * sentence for the case where a command needs the service and it is not active.
     */
    public static final String CLI_SERVICE_IS_ACTIVE = "CLI_SERVICE_IS_ACTIVE"; //$NON-NLS-1$
    public static final String CLI_SERVICE_IS_INACTIVE = "CLI_SERVICE_IS_INACTIVE"; //$NON-NLS-1$
    public static final String CLI_SERVICE_IS_NOT_RUNNING = "CLI_SERVICE_IS_NOT_RUNNING"; //$NON-NLS-1$
    /**
     * These short labels carry no time span; the PERIOD variants below carry the same wording plus
     * a {0} slot for the window length.
     */
    public static final String CLI_AVG_CPU_UTIL = "CLI_AVG_CPU_UTIL"; //$NON-NLS-1$
    public static final String CLI_AVG_MEMORY_UTIL = "CLI_AVG_MEMORY_UTIL"; //$NON-NLS-1$
    public static final String CLI_AVG_DISK_IO_UTIL = "CLI_AVG_DISK_IO_UTIL"; //$NON-NLS-1$
    public static final String CLI_DISK_SPACE_UTIL = "CLI_DISK_SPACE_UTIL"; //$NON-NLS-1$
    public static final String CLI_AVG_ACTIVE_USERS_UTIL = "CLI_AVG_ACTIVE_USERS_UTIL"; //$NON-NLS-1$
    public static final String CLI_MANAGED_SYSTEMS_UTIL = "CLI_MANAGED_SYSTEMS_UTIL"; //$NON-NLS-1$
    /**
     * Worked example: argument 24 gives "Average CPU utilization over the last 24 hours"; each
     * PERIOD text needs exactly one argument.
     */
    public static final String CLI_AVG_CPU_UTIL_PERIOD = "CLI_AVG_CPU_UTIL_PERIOD"; //$NON-NLS-1$
    public static final String CLI_AVG_MEMORY_UTIL_PERIOD = "CLI_AVG_MEMORY_UTIL_PERIOD"; //$NON-NLS-1$
    public static final String CLI_AVG_DISK_IO_UTIL_PERIOD = "CLI_AVG_DISK_IO_UTIL_PERIOD"; //$NON-NLS-1$
    public static final String CLI_AVG_ACTIVE_USERS_UTIL_PERIOD = "CLI_AVG_ACTIVE_USERS_UTIL_PERIOD"; //$NON-NLS-1$
    /**
     * The texts from here to the polling interval are column headings or short field names, none
     * with placeholders.
     */
    public static final String CLI_USED = "CLI_USED"; //$NON-NLS-1$
    public static final String CLI_AVAILABLE = "CLI_AVAILABLE"; //$NON-NLS-1$
    public static final String CLI_MOUNTED_ON = "CLI_MOUNTED_ON"; //$NON-NLS-1$
    public static final String CLI_ACTIVE_USER = "CLI_ACTIVE_USER"; //$NON-NLS-1$
    public static final String CLI_TOTAL = "CLI_TOTAL"; //$NON-NLS-1$
    public static final String CLI_VALUE = "CLI_VALUE"; //$NON-NLS-1$
    public static final String CLI_CHASSIS = "CLI_CHASSIS"; //$NON-NLS-1$
    public static final String CLI_SWITCH = "CLI_SWITCH"; //$NON-NLS-1$
    public static final String CLI_SERVER = "CLI_SERVER"; //$NON-NLS-1$
    public static final String CLI_VIRTUAL_SERVER = "CLI_VIRTUAL_SERVER"; //$NON-NLS-1$
    public static final String CLI_HOST_OS = "CLI_HOST_OS"; //$NON-NLS-1$
    public static final String CLI_GUEST_OS = "CLI_GUEST_OS"; //$NON-NLS-1$
    /**
     * NOT_OS and IS_OS label the two groups that managed endpoints are counted in: hardware
     * endpoints together with virtual servers, and operating systems.
     */
    public static final String CLI_NOT_OS = "CLI_NOT_OS"; //$NON-NLS-1$
    public static final String CLI_IS_OS = "CLI_IS_OS"; //$NON-NLS-1$
    public static final String CLI_STATUS = "CLI_STATUS"; //$NON-NLS-1$
    public static final String CLI_DATE_AND_TIME = "CLI_DATE_AND_TIME"; //$NON-NLS-1$
    public static final String CLI_UTILIZATION = "CLI_UTILIZATION"; //$NON-NLS-1$
    public static final String CLI_WARNING_THRESHOLD = "CLI_WARNING_THRESHOLD"; //$NON-NLS-1$
    public static final String CLI_CRITICAL_THRESHOLD = "CLI_CRITICAL_THRESHOLD"; //$NON-NLS-1$
    public static final String CLI_POLLING_INTERVAL = "CLI_POLLING_INTERVAL"; //$NON-NLS-1$

    /**
     * Takes three arguments: the gauge name, the previous status and the new status, so "CPU",
     * "Normal", "Warning" give "CPU status is changed from Normal to Warning"; CONDITION_VALUE
     * takes only the gauge name and its current status.
     */
    public static final String EVENT_LOG_DESCRIPTION = "EVENT_LOG_DESCRIPTION"; //$NON-NLS-1$
    public static final String EVENT_LOG_CONDITION_VALUE = "EVENT_LOG_CONDITION_VALUE"; //$NON-NLS-1$
    public static final String EVENT_LOG_ALERT = "EVENT_LOG_ALERT"; //$NON-NLS-1$
    public static final String EVENT_LOG_RESOLUTION = "EVENT_LOG_RESOLUTION"; //$NON-NLS-1$

    public static final String CLI_EVENT_TEXT = "CLI_EVENT_TEXT"; //$NON-NLS-1$
    public static final String CLI_CATEGORY = "CLI_CATEGORY"; //$NON-NLS-1$
    public static final String CLI_SEVERITY = "CLI_SEVERITY"; //$NON-NLS-1$
    public static final String CLI_DESCRIPTION = "CLI_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Takes the previous utilization in {0} and the new one in {1}, in that order.
     */
    public static final String CLI_UTIL_CHANGED = "CLI_UTIL_CHANGED"; //$NON-NLS-1$

    /**
     * Each of these texts starts with its message identifier and is built by joining literals at
     * compile time; the trailing space on each piece keeps the sentences from running together,
     * and neither text takes arguments.
     */
    public static final String MSG_CLI_MISSING_USAGE_ARGUMENTS = "MSG_CLI_MISSING_USAGE_ARGUMENTS"; //$NON-NLS-1$
    public static final String MSG_CLI_NOT_INUSE_ARGUMENTS = "MSG_CLI_NOT_INUSE_ARGUMENTS"; //$NON-NLS-1$

    // The contents
    private static final Object[][] CONTENTS = {
        {HINTS_OVERALL_STATUS_NORMAL, "All gauges are in normal status"}, //$NON-NLS-1$
        {HINTS_OVERALL_STATUS_UNKNOWN, "At least one of gauges is in unknown status"}, //$NON-NLS-1$
        {HINTS_OVERALL_STATUS_WARNING, "At least one of gauges is in warning status"}, //$NON-NLS-1$
        {HINTS_OVERALL_STATUS_CRITICAL, "At least one of gauges is in critical status"}, //$NON-NLS-1$

        {HINTS_STATUS_NORMAL_FOR_DISK_SPACE, "Utilization of the file system closest to capacity ({0}) is less than warning threshold ({1})."}, //$NON-NLS-1$
        {HINTS_STATUS_NORMAL, "Utilization {0} is less than warning threshold ({1})."}, //$NON-NLS-1$
        {HINTS_STATUS_UNKNOWN_DESCRIPTION, "Status assessment will take approximately {0} hours."}, //$NON-NLS-1$
        {HINTS_STATUS_UNKNOWN_RECOMMENDATION, "Please return in {0} hours and {1} minutes."}, //$NON-NLS-1$
        {HINTS_STATUS_WARNING_FOR_DISK_SPACE, "Utilization of the file system closest to capacity ({0}) is greater than or equal to warning threshold ({1}) and less than critical threshold ({2})."}, //$NON-NLS-1$
        {HINTS_STATUS_WARNING, "Utilization {0} is greater than or equal to warning threshold ({1}) and less than critical threshold ({2})."}, //$NON-NLS-1$
        {HINTS_STATUS_WARNING_EXCEED_HWLIMITS, "The number of managed hardware endpoints exceeds the limit."}, //$NON-NLS-1$
        {HINTS_STATUS_CRITICAL_FOR_DISK_SPACE, "Utilization of the file system closest to capacity ({0}) is greater than or equal to critical threshold ({1})."}, //$NON-NLS-1$
        {HINTS_STATUS_CRITICAL, "Utilization {0} is greater than or equal to critical threshold ({1})."}, //$NON-NLS-1$

        {HINTS_STATUS_NORMAL_AVERAGE, "Average utilization of {0} over the last {1} hours is less than warning threshold ({2})."}, //$NON-NLS-1$
        {HINTS_STATUS_WARNING_AVERAGE, "Average utilization of {0} over the last {1} hours is greater than or equal to warning threshold ({2}) and less than critical threshold ({3})."}, //$NON-NLS-1$
        {HINTS_STATUS_CRITICAL_AVERAGE, "Average utilization of {0} over the last {1} hours is greater than or equal to critical threshold ({2})."}, //$NON-NLS-1$

        {HINTS_RECOMMENDATION_FOR_RESOURCE_WITH_ISSUE_OF_MGTCAPACITYUTIL_GAUGES, "Implement any recommendations from critical or warning statuses on other gauges in the Management Capacity Utilization group. If that does not reduce utilization:"}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_1, "Reduce the amount of concurrent activity by changing Query Vital Properties Interval and Verify Connection Interval to longer intervals."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_2, "Schedule tasks for non-peak hours."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_3, "Reduce the number of concurrent discoveries and inventories by submitting smaller groups."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_4, "Use Discovery Profiles to reduce discovery activity."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_5, "Use Inventory Profiles to reduce inventory activity."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR, "Use Inventory Profiles to reduce inventory data collected."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP, "Restart the IBM Flex System Manager to clear the disk usage condition."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME, "Remove unnecessary operating system images, update files, or other large files from the management node."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE, "Remove unneeded service files from /home/pe."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR, "Contact IBM service."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB, "Remove unneeded update files using the cleanupd command."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP, "Remove unneeded service files using the cleardumps command."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS, "Contact IBM service."}, //$NON-NLS-1$

        {HINTS_RECOMMENDATION_FOR_MEP_CHASSIS, "Reduce the number of managed chassis by {0}."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_MEP_ITE, "Reduce the number of managed physical servers by {0}."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_MEP_SWITCH, "Reduce the number of managed switches by {0}."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH, "Reduce the number of managed physical servers by {0} and reduce the number of managed switches by {1}."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_MEP_OR, "Reduce the managed operating systems by {0} or reduce the managed virtual servers by {1}."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_MEP_AND, "Reduce the managed operating systems by {0} and reduce the managed virtual servers by {1}."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_MEP_VM, "Reduce the managed virtual servers by {0}."}, //$NON-NLS-1$
        {HINTS_RECOMMENDATION_FOR_MEP_OS, "Reduce the managed operating systems by {0}."}, //$NON-NLS-1$

        {HINTS_RECOMMENDATION_FOR_ACTIVE_USERS, "Reduce the average number of concurrent sessions to {0} or less."}, //$NON-NLS-1$

        {HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION, "Manage an additional {0} ((hardware endpoints and virtual servers)) or {1} ((servers and their operating systems)) in up to {2} chassis."}, //$NON-NLS-1$
        {HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION, "On average, manage up to {0} additional concurrent sessions."}, //$NON-NLS-1$

        {FSM_UTILIZATION_LABEL, "IBM FSM Capacity Utilization"}, //$NON-NLS-1$
        {FSM_UTILIZATION_DESC, "View the capacity and resource utilization of the Flex System Manager"}, //$NON-NLS-1$

        {CLI_START_SERVICE, "Starting the service of monitoring capacity and resource utilization...Done"}, //$NON-NLS-1$
        {CLI_SERVICE_ALREADY_STARTED, "The service of monitoring capacity and resource utilization is already started."}, //$NON-NLS-1$
        {CLI_STOP_SERVICE, "Stopping the service of monitoring capacity and resource utilization...Done"}, //$NON-NLS-1$
        {CLI_STOP_SERVICE_CONFIRM, "This will stop the monitoring service and clear data for all users of the FSM. Continue?"}, //$NON-NLS-1$
        {CLI_SERVICE_ALREADY_STOPPED, "The service of monitoring capacity and resource utilization is already stopped."}, //$NON-NLS-1$
        {CLI_SERVICE_IS_ACTIVE, "Active"}, //$NON-NLS-1$
        {CLI_SERVICE_IS_INACTIVE, "Inactive"}, //$NON-NLS-1$
        {CLI_SERVICE_IS_NOT_RUNNING, "The capacity and resource utilization monitoring service is not active."}, //$NON-NLS-1$
        {CLI_AVG_CPU_UTIL, "Average CPU utilization"}, //$NON-NLS-1$
        {CLI_AVG_MEMORY_UTIL, "Average memory utilization"}, //$NON-NLS-1$
        {CLI_AVG_DISK_IO_UTIL, "Average disk IO utilization"}, //$NON-NLS-1$
        {CLI_DISK_SPACE_UTIL, "Current disk space utilization"}, //$NON-NLS-1$
        {CLI_AVG_ACTIVE_USERS_UTIL, "Average active sessions"}, //$NON-NLS-1$
        {CLI_MANAGED_SYSTEMS_UTIL, "Current managed endpoints"}, //$NON-NLS-1$
        {CLI_AVG_CPU_UTIL_PERIOD, "Average CPU utilization over the last {0} hours"}, //$NON-NLS-1$
        {CLI_AVG_MEMORY_UTIL_PERIOD, "Average memory utilization over the last {0} hours"}, //$NON-NLS-1$
        {CLI_AVG_DISK_IO_UTIL_PERIOD, "Average disk IO utilization over the last {0} hours"}, //$NON-NLS-1$
        {CLI_AVG_ACTIVE_USERS_UTIL_PERIOD, "Average active sessions over the last {0} hours"}, //$NON-NLS-1$
        {CLI_USED, "Used"}, //$NON-NLS-1$
        {CLI_AVAILABLE, "Available"}, //$NON-NLS-1$
        {CLI_MOUNTED_ON, "Mounted on"}, //$NON-NLS-1$
        {CLI_ACTIVE_USER, "Active sessions"}, //$NON-NLS-1$
        {CLI_TOTAL, "Total"}, //$NON-NLS-1$
        {CLI_VALUE, "Value"}, //$NON-NLS-1$
        {CLI_CHASSIS, "Chassis"}, //$NON-NLS-1$
        {CLI_SWITCH, "Switch"}, //$NON-NLS-1$
        {CLI_SERVER, "Server"}, //$NON-NLS-1$
        {CLI_VIRTUAL_SERVER, "Virtual server"}, //$NON-NLS-1$
        {CLI_HOST_OS, "Host OS"}, //$NON-NLS-1$
        {CLI_GUEST_OS, "Guest OS"}, //$NON-NLS-1$
        {CLI_NOT_OS, "Managed hardware endpoints and virtual servers"}, //$NON-NLS-1$
        {CLI_IS_OS, "Managed operating systems"}, //$NON-NLS-1$
        {CLI_STATUS, "Status"}, //$NON-NLS-1$
        {CLI_DATE_AND_TIME, "Date and time"}, //$NON-NLS-1$
        {CLI_UTILIZATION, "Utilization"}, //$NON-NLS-1$
        {CLI_WARNING_THRESHOLD, "Warning threshold"}, //$NON-NLS-1$
        {CLI_CRITICAL_THRESHOLD, "Critical threshold"}, //$NON-NLS-1$
        {CLI_POLLING_INTERVAL, "Polling interval"}, //$NON-NLS-1$

        {EVENT_LOG_DESCRIPTION, "{0} status is changed from {1} to {2}"}, //$NON-NLS-1$
        {EVENT_LOG_CONDITION_VALUE, "{0} status is {1}"}, //$NON-NLS-1$
        {EVENT_LOG_ALERT, "Alert"}, //$NON-NLS-1$
        {EVENT_LOG_RESOLUTION, "Resolution"}, //$NON-NLS-1$

        {CLI_EVENT_TEXT, "Event text"}, //$NON-NLS-1$
        {CLI_CATEGORY, "Category"}, //$NON-NLS-1$
        {CLI_SEVERITY, "Severity"}, //$NON-NLS-1$
        {CLI_DESCRIPTION, "Description"}, //$NON-NLS-1$
        {CLI_UTIL_CHANGED, "Utilization is changed from {0} to {1}"}, //$NON-NLS-1$

        {MSG_CLI_MISSING_USAGE_ARGUMENTS, "DNZFM2510E One or more required parameters is missing. "
            + "For more information about the required options, see the help "
            + "that is available for the command."}, //$NON-NLS-1$
        {MSG_CLI_NOT_INUSE_ARGUMENTS, "DNZFM2511E The specified parameters are not supported by the command. "
            + "For supported parameters, see the help for the command."} //$NON-NLS-1$
    };

    /**
     * Constructor.
     */
    public ConsoleMRI() {
    }

    /**
     * Called by ListResourceBundle to build its key lookup; each row must hold a String key at
     * index 0 and a non-null value at index 1, otherwise the lookup fails with a
     * ClassCastException or NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the same static array on every call rather than a copy; ListResourceBundle
        // copies the pairs into its own map on the first lookup, so later edits to the array would
        // not change the results of a bundle already loaded.
        return CONTENTS;
    }
}
