package com.ibm.itme.tasks;

import java.util.Locale;

/**
 * Utility class for common constants.
 *
 */
public class ITMETaskConstants {
	
	

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$


    /* CLI context property
     */
    public static final String TASK_PROPID_CLICONTEXT = "CLIContext"; //$NON-NLS-1$

    /**
     * The context in which the CLI services are being called. Values are:
     * cli, consoleinstall, consolecharting, consoledefault<br>
     * Edit type: text box
     */
    public static final int TASK_PROPTYPE_CLICONTEXT = 7;

    /** ConfigPage Page property
     */
    public static final String TASK_PROPID_CONFIG_PAGE = "ConfigPage"; //$NON-NLS-1$
    
    /**
     * Same value as TASK_PROPTYPE_DYNAMIC_PAGE; both name one property type.
     */
    public static final int TASK_PROPTYPE_CONFIG_PAGE = 23;
    /** ITaskCommandInfo Dynamic Page property
     */
    public static final int TASK_PROPTYPE_DYNAMIC_PAGE = 23;
    
    /** ContinueOnError property
     */
    public static final String TASK_PROPID_CONTINUE_ON_ERROR =
        "ContinueOnError"; //$NON-NLS-1$
    
    /**
     * Type 15 is shared by ContinueOnError, Verbose, UseAllCriteria, DrawRelationships and
     * AutoDiscover.
     */
    public static final int TASK_PROPTYPE_CONTINUE_ON_ERROR = 15;

    /** Verbose property
     */
    public static final String TASK_PROPID_VERBOSE = "Verbose";  //$NON-NLS-1$
    
    public static final int TASK_PROPTYPE_VERBOSE = 15;
    
    /** RestartType property
     */
    public static final String TASK_PROPID_RESTART_TYPE = "RestartType";  //$NON-NLS-1$
    
    public static final int TASK_PROPTYPE_RESTART_TYPE = 1;

    /** UseAllCriteria property
     */
    public static final String TASK_PROPID_USEALLCRITERIA = "UseAllCriteria";  //$NON-NLS-1$
    
    public static final int TASK_PROPTYPE_USEALLCRITERIA = 15;
    
    /** DrawRelationships property
     */
    public static final String TASK_PROPID_DRAW_RELATIONSHIPS = "DrawRelationships"; //$NON-NLS-1$
    
    public static final int TASK_PROPTYPE_DRAW_RELATIONSHIPS = 15;
    
    /** number of running threads to support
     */
	public static final String TASK_NUMBER_OF_RUNNING_THREADS = "50";  
	
	public static final int TASK_INSTALL_CANCEL_POLL_INTERVAL = 10;

	/**
	 * Seconds as a String; 172800 s is 48 hours.
	 */
	public static final String TASK_INSTALL_ABSOLUTE_TIMEOUT = "172800";
	public static final String ITME_GROUPS_GROUPID = "ITME_GROUPS";   //$NON-NLS-1$

    
    /**
     * Property ID for the flow property listing existing task groups.
     * Edit type: text box
     */
    public final static String TASK_PROPID_SUBTASKS =
        "PROPID_SUBTASKS"; //$NON-NLS-1$

    public final static int TASK_PROPTYPE_SUBTASKS = 23;

    /**
     * Persistence name for ITMETasks.
     */
    public final static String PERSISTENCE_ITMES_TASKS =
        "ITME_TASKS"; //$NON-NLS-1$

    
    public static final String EVENT_CONDITION_VALUE_FAILURE = "Failure";  //$NON-NLS-1$
    
    public static final String EVENT_CONDITION_VALUE_SUCCESS = "Success";  //$NON-NLS-1$

    /** Default server locale */
    public final static Locale DEFAULT_SERVER_LOCALE = Locale.getDefault();

    /** Property ID for the flow property. */
    public  static final String TASK_PROPID_AUTO_DISCOVER = "AutoDiscover"; //$NON-NLS-1$
    public static final int TASK_PROPTYPE_AUTO_DISCOVER = 15;
    
    /**
     * Alias of TASK_PROPTYPE_AUTO_DISCOVER; it is a type code, not a flag.
     */
    public  static final int AUTO_DISCOVER =
    		TASK_PROPTYPE_AUTO_DISCOVER;
    
	public final static String TASK_PROPID_COLLECTION = "Collection";
    
}
