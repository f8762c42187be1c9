/*
 * Supplies the English texts of the passive-node console for java.util.ResourceBundle. The public
 * constants name the keys, CONTENTS pairs keys with text, and getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use. The key set differs from
 * the German and Spanish bundles: this class adds STEPS_HEADING_2, SWITCH_STEP_THREE and
 * LAUNCH_ACTIVE_NODE and has no _DESC keys. A lookup of a _DESC key under an English locale
 * therefore finds nothing here and goes on to the parent bundle, if getBundle set one.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

public class StandbyResources_en extends ListResourceBundle {

    /**
     * Held as a constant only; its text is not a key in CONTENTS, so no bundle lookup returns it.
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of IBM OCO Source Materials " +
        "(C) Copyright IBM Corp. (2010,2012). All Rights Reserved " +
        		"" + 
        		"" + 
        		"The source code for this program is not published or other- " + 
        		"wise divested of its trade secrets, irrespective of what has " +
        		"been deposited with the U.S. Copyright Office.";

    /**
     * Fully qualified name of this class; it is not a lookup key.
     */
    public static final String CLASS_NAME = 
    	"com.ibm.itme.standby.mri.StandbyResources_en";

    /**
     * Lookups compare exact key strings, so these values must match the keys callers pass. A
     * changed value makes lookups of the old key miss this bundle.
     */
    public static final String USER_ID =
    	"USER_ID";
    
    public static final String PASSWORD =
    	"PASSWORD";
    
    public static final String LOGIN =  
        "LOGIN";
    
    public static final String MAIN_WELCOME_HEADING =  
        "MAIN_WELCOME_HEADING";
    
    /**
     * Spelled BRIEF_EXPLANATION, while the German and Spanish bundles use BRIEF_EXPLAINATION; as
     * exact strings these are two different keys. Its text opens with one {0} slot.
     */
    public static final String BRIEF_EXPLANATION =  
        "BRIEF_EXPLANATION";
    
    public static final String FUNCTIONAL_EXPLAINATION =  
        "FUNCTIONAL_EXPLAINATION";
    
    public static final String SYSTEM =  
        "SYSTEM";
    
    public static final String STEPS_HEADING =  
        "STEPS_HEADING";

    /**
     * Second part of the failover confirmation: the STEPS_HEADING text asks for OK, and this text
     * tells what the failover then does.
     */
    public static final String STEPS_HEADING_2 =  
        "STEPS_HEADING_2";
    
    public static final String SWITCH_STEP_ONE =  
        "SWITCH_STEP_ONE";
    
    public static final String SWITCH_STEP_TWO =  
        "SWITCH_STEP_TWO";

    public static final String SWITCH_STEP_THREE =  
        "SWITCH_STEP_THREE";
    
    public static final String OPTIONS_HEADING =  
        "OPTIONS_HEADING";
    
    public static final String RESTART =  
        "RESTART";
    
    public static final String SHUTDOWN =  
        "SHUTDOWN";
    
    public static final String SWITCH_OVER =  
        "SWITCH_OVER";

    /**
     * In this bundle the _CONFIRM_DESC keys map to the notice that an option was chosen, and the
     * _CONFIRM_HEADING keys map to the question. This is the other way round from the German and
     * Spanish bundles.
     */
    public static final String RESTART_CONFIRM_DESC =  
        "RESTART_CONFIRM_DESC";
    
    public static final String RESTART_CONFIRM_HEADING =  
        "RESTART_CONFIRM_HEADING";
    
    public static final String SHUTDOWN_CONFIRM_DESC =  
        "SHUTDOWN_CONFIRM_DESC";
    
    public static final String SHUTDOWN_CONFIRM_HEADING =  
        "SHUTDOWN_CONFIRM_HEADING";
    
    public static final String CANCEL = 
    	"CANCEL";
    
    public static final String LOGOUT = 
    	"LOGOUT";

    public static final String CONFIRM_OPERATION = 
    	"CONFIRM_OPERATION";
    
    public static final String FAILED_LOGIN = 
    	"FAILED_LOGIN";

    public static final String COPYRIGHT_TEXT = 
    	"COPYRIGHT_TEXT";
    
    /**
     * Its text has two slots: {0} for the operation and {1} for the error code.
     */
    public static final String ERROR_DURING_OPERATION = 
    	"ERROR_DURING_OPERATION";
    
    public static final String ERROR_NOT_SYNCHRONIZED = 
    	"ERROR_NOT_SYNCHRONIZED";
    
    public static final String OK = 
    	"OK";
    
    public static final String RESTART_OP = 
    	"RESTART_OP";
    
    public static final String SHUTDOWN_OP = 
    	"SHUTDOWN_OP";
    
    public static final String SWITCHOVER_OP = 
    	"SWITCHOVER_OP";

    /**
     * This key exists only in this bundle's key set.
     */
    public static final String LAUNCH_ACTIVE_NODE = 
    	"LAUNCH_ACTIVE_NODE";
    
    /**
     * Each row must be a two-element {key, value} pair with a String key. A null key or value
     * makes ListResourceBundle throw NullPointerException when it builds its map, and a repeated
     * key keeps only the later row. If formatted with java.text.MessageFormat under an English
     * locale, ERROR_DURING_OPERATION with arguments "Restart" and 1234 gives "Error: The
     * operation, Restart, was not successful. Error code: 1,234", because a number argument gets
     * locale digit grouping.
     */
    private static final Object[][] CONTENTS =
	{
		{ USER_ID, "User ID:" },
		{ PASSWORD, "Password:" },
		{ LOGIN, "Log in" },

        { MAIN_WELCOME_HEADING, "Passive Flex System Manager" },
        { BRIEF_EXPLANATION, 
        	"{0} is paired as the passive Flex System Manager in a High Availability cluster. "
        	+ "In a High Availability cluster, you can only access the functions of the active "
        	+ "Flex System Manager." },
        { FUNCTIONAL_EXPLAINATION, 
        	"You can make this Flex System Manager the active node in the cluster by selecting "
        	+ "Failover. You might want to do this if the current active node "
        	+ "is unreachable or out of service." },
        { SYSTEM, "System" },
		{ STEPS_HEADING,
			"You have selected the 'Failover' option. Click OK to confirm the selection and initiate the failover." },
		{ STEPS_HEADING_2, "During the failover, the primary Flex System Manager will be "
			+ "rebooted as the passive Flex System Manager, "
			+ "and the current passive Flex System Manager will become the active system. "
			+ "When this process is complete, you must re-establish network "
			+ "connections with the new active Flex System Manager." },
		// SWITCH_STEP_ONE and SWITCH_STEP_TWO come from the base bundle, whose step two the page fills
		// with the host name and address.
		{ SWITCH_STEP_THREE, 
			"If you have connected keyboard, video, and mouse cables to the passive "
			+ "Flex System Manager, you must move them to the new active " 
			+ "Flex System Manager." }, 
		{ OPTIONS_HEADING, "These functions are available on "
				+ "the passive node:" },
		{ RESTART, "Restart"
				+ " - Restarts this Flex System Manager and DOES NOT initiate a failover." },
		{ SHUTDOWN, "Shut down"
				+ " - Shuts down this Flex System Manager and DOES NOT initiate a failover." },
		{ SWITCH_OVER, "Failover"
				+ " - Resets the High Availability cluster, using this Flex System Manager as the active node." },
        
		{ RESTART_CONFIRM_DESC,
				"You have selected the 'Restart' option. Press OK to confirm "
				+ "this selection and restart the system. No failover will occur." },
		{ RESTART_CONFIRM_HEADING, "Are you certain you want to restart the passive Flex System Manager?" },
		{ SHUTDOWN_CONFIRM_DESC,
				"You have selected the 'Shut down' option. Press OK to confirm "
				+ "this selection and shut down the system. No failover will occur." }, 
		{ SHUTDOWN_CONFIRM_HEADING, "Are you certain you want to shut down the passive Flex System Manager?" },
				
		{ CANCEL, "Cancel"},
		{ LOGOUT, "Logout"},
		{ CONFIRM_OPERATION, "Confirm Operation"},
		{ FAILED_LOGIN, "Invalid User ID"
				+ " and/or Password. Please try again."},
		{ COPYRIGHT_TEXT, "Licensed Materials - Property of IBM Corp. "
			+ "\u00A9 IBM Corporation and other(s) 2010, 2012. IBM is a "
			+ "registered trademark of the IBM Corporation, in the United "
			+ "States, other countries, or both." },
		{ ERROR_DURING_OPERATION, "Error: The operation, {0}" +
			", was not successful. Error code: {1}" },
		{ ERROR_NOT_SYNCHRONIZED, "Error: The passive not is not yet " +
				"synchronized with the active node. "
				+ "The initial synchronization may take up to a few hours. "
				+ "Attempt the command at a later time to force the failover."},
			{ OK, "OK" },
		{ RESTART_OP, "Restart"},
		{ SHUTDOWN_OP, "Shut down"},
		{ SWITCHOVER_OP, "Failover"},

		{ LAUNCH_ACTIVE_NODE, "Launch the active Flex System Manager" },

	};
    	
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
	 * first needs its lookup map and answers later lookups from that map.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

}
