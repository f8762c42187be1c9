/*
 * Supplies the default English texts of the standby pages as a ListResourceBundle. Each key
 * constant holds its own name, StandbyBean looks texts up by these names through
 * StandbyStringFetcher, and getContents hands the key and text table to the ResourceBundle
 * machinery. Texts carrying {0} or {1} are filled from arguments the caller passes, such as the
 * host name, the local address, an operation name or an exit code.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

public class StandbyResources extends ListResourceBundle {
	
	/**
	 * Not part of the table returned by getContents, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft OCO Source Materials " +
										"(C) Copyright Examplesoft (2010). All Rights Reserved " +
										"The source code for this program is not published or other- " +
										"wise divested of its trade secrets, irrespective of what has been " +
										"deposited with the U.S. Copyright Office.";
	
	/**
	 * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a base
	 * name; a locale-specific table would be a class with a locale suffix such as
	 * StandbyResources_de.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources";
	
	/////////////////////////////////////////////////////////////////////////////////
	// Resource Constants
	/////////////////////////////////////////////////////////////////////////////////
	
	public static final String USER_ID="USER_ID";
	
	public static final String PASSWORD="PASSWORD";
	
	public static final String LOGIN="LOGIN";
		
	public static final String MAIN_WELCOME_HEADING="MAIN_WELCOME_HEADING";
		
	/**
	 * Its text takes the host name as {0}, passed by getBriefExplaination.
	 */
	public static final String BRIEF_EXPLAINATION="BRIEF_EXPLAINATION";
	
	public static final String FUNCTIONAL_EXPLAINATION="FUNCTIONAL_EXPLAINATION";
	
	/**
	 * getHostname shows this text when the local host cannot be resolved.
	 */
	public static final String SYSTEM = "SYSTEM";
	
	public static final String STEPS_HEADING="STEPS_HEADING";
	
	public static final String SWITCH_STEP_ONE="SWITCH_STEP_ONE";
	
	/**
	 * {0} is the host name and {1} the local host address, in the order getStepTwo passes them.
	 */
	public static final String SWITCH_STEP_TWO="SWITCH_STEP_TWO";
	
	public static final String OPTIONS_HEADING="OPTIONS_HEADING";
	
	public static final String RESTART="RESTART";
	
	public static final String SHUTDOWN="SHUTDOWN";
	
	public static final String SWITCH_OVER="SWITCH_OVER";
	
	public static final String RESTART_DESC="RESTART_DESC";
	
	public static final String SHUTDOWN_DESC="SHUTDOWN_DESC";
	
	public static final String SWITCH_OVER_DESC="SWITCH_OVER_DESC";

	public static final String RESTART_CONFIRM_HEADING="RESTART_CONFIRM_HEADING";
	
	public static final String RESTART_CONFIRM_DESC="RESTART_CONFIRM_DESC";
	
	public static final String SHUTDOWN_CONFIRM_HEADING="SHUTDOWN_CONFIRM_HEADING";
	
	public static final String SHUTDOWN_CONFIRM_DESC="SHUTDOWN_CONFIRM_DESC";
	
	public static final String CANCEL="CANCEL";
	
	public static final String LOGOUT="LOGOUT";
	
	public static final String CONFIRM_OPERATION="CONFIRM_OPERATION";
	
	public static final String FAILED_LOGIN="FAILED_LOGIN";
	
	public static final String COPYRIGHT_TEXT="COPYRIGHT_TEXT";
	
	/**
	 * {0} receives the translated operation name and {1} the exit code, passed as an Integer.
	 */
	public static final String ERROR_DURING_OPERATION="ERROR_DURING_OPERATION";
	
	/**
	 * Used in place of ERROR_DURING_OPERATION when the command exits with the not-synchronized
	 * code.
	 */
	public static final String ERROR_NOT_SYNCHRONIZED="ERROR_NOT_SYNCHRONIZED";
	
	/////////////////////////////////////////////////////////////////////////////////
	// Language Constants
	/////////////////////////////////////////////////////////////////////////////////
	
	public static final String OK="OK";
	
	/**
	 * These three name the operation inside ERROR_DURING_OPERATION; okAction picks one for each
	 * selected option.
	 */
	public static final String RESTART_OP="RESTART_OP";
	
	public static final String SHUTDOWN_OP="SHUTDOWN_OP";
	
	public static final String SWITCHOVER_OP="SWITCHOVER_OP";

	/**
	 * Returns the same array each time; ListResourceBundle reads it once on the first lookup and
	 * caches the pairs, so later changes to the array are not seen.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is a key followed by its text. A null key or text makes the first lookup fail with
	 * a NullPointerException, and a repeated key keeps its last text. Although declared after
	 * getContents, the array is set when the class initializes, before any call.
	 */
	private static final Object[][] CONTENTS = {

			{USER_ID, "User ID:"},
			{PASSWORD, "Password:"},
			{LOGIN, "Log in"},
			{MAIN_WELCOME_HEADING, "Standby Flex System Manager"},
			{BRIEF_EXPLAINATION, "This is the standby Flex System Manager: ''{0}'', and is not currently active"},
			{FUNCTIONAL_EXPLAINATION, "You cannot access the functionality of this Flex System Manager unless you make it active. You may want to do this, for example, if you are unable to connect to the primary Flex System Manager."},
			{SYSTEM, "System"},
			{STEPS_HEADING, "The 'Switch over' option has been selected. When the selection is confirmed by pressing the OK button you must do the following steps to establish a new connection to the Flex System Manager."},
			{SWITCH_STEP_ONE, "The primary Flex System Manager (Flex System Manager) will be rebooted as the non-active Flex System Manager, followed by a switch to the standby Flex System Manager. All existing network connections will be temporarily lost as a result."},
			{SWITCH_STEP_TWO, "Open a new browser window and direct it to ''{0}'' (IP address {1}) and login again to get back in to the Flex System Manager web console. You will also need to move the video, mouse, and keyboard cables to the standby Flex System Manager. You can then interact with the Flex System Manager functionality as you normally would."},
			{OPTIONS_HEADING, "The following functions are available to use:"},
			{RESTART, "Restart - Restarts this standby Flex System Manager and DOES NOT cause a failover."},
			{SHUTDOWN, "Shut down - Shuts down this standby Flex System Manager and DOES NOT cause a failover."},
			{SWITCH_OVER, "Switch over - Switches the active Flex System Manager from the current primary Flex System Manager to this standby Flex System Manager."},
			{RESTART_DESC, "Restarts this standby Flex System Manager and DOES NOT cause a failover."},
			{SHUTDOWN_DESC, "Shuts down this standby Flex System Manager and DOES NOT cause a failover."},
			{SWITCH_OVER_DESC, "Switches the active Flex System Manager from the current primary Flex System Manager to this standby Flex System Manager."},
			{RESTART_CONFIRM_HEADING, "The 'Restart' option has been selected. When the selection is confirmed by pressing the OK button the system will be restarted and no failover will occur."},
			{RESTART_CONFIRM_DESC, "Are you sure you want to restart the standby Flex System Manager?"},
			{SHUTDOWN_CONFIRM_HEADING, "The 'Shut down' option has been selected. When the selection is confirmed by pressing the OK button the system will be shut down and no failover will occur."},
			{SHUTDOWN_CONFIRM_DESC, "Are you sure you want to shut down the standby Flex System Manager?"},
			{CANCEL, "Cancel"},
            {LOGOUT, "Logout"},
			{CONFIRM_OPERATION, "Confirm Operation"},
			{FAILED_LOGIN, "Invalid User ID and/or Password. Please try again."},
			{COPYRIGHT_TEXT, "Licensed Materials - Property of Examplesoft. \u00A9 Examplesoft and other(s) 2010. Examplesoft is a registered trademark of Examplesoft, in the United States, other countries, or both."},
			{ERROR_DURING_OPERATION, "Error: The operation, {0}, was not successful. Error code: {1}"},
			{ERROR_NOT_SYNCHRONIZED, "Error: The passive not is not yet synchronized with the active node. The initial synchronization may take up to a few hours. Attempt the command at a later time to force the switch over."},

            {OK, "OK"},
			{RESTART_OP, "Restart"},
			{SHUTDOWN_OP, "Shut down"},
			{SWITCHOVER_OP, "Switch Over"}
	};
}
