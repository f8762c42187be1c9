/*
 * Supplies the English message and label texts for the ITME task code as a list resource bundle.
 * Each public key constant holds a string equal to its own name, and the private CONTENTS table
 * pairs those keys with texts. ResourceBundle.getBundle finds the class by its fully qualified
 * name, and ListResourceBundle calls getContents to build its key lookup. Message texts begin with
 * their own identifier and carry numbered "{0}", "{1}" placeholders for the caller to fill in.
 * Task names and descriptions are bare labels with neither.
 */
package com.ibm.itme.tasks.mri;

import java.util.ListResourceBundle;

/**
 * Needs the public no-argument constructor at the end of the class, because
 * ResourceBundle.getBundle creates the bundle reflectively from the class name.
 */
public class ITMETaskResources extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) (C) Copyright IBM Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$   
	     
    /**
     * Equals the class's fully qualified name, so it can be passed as the base name to
     * ResourceBundle.getBundle, for example through the PropertiesBundleLoader constructor.
     */
    public static final String CLASS_NAME = "com.ibm.itme.tasks.mri.ITMETaskResources"; //$NON-NLS-1$   

	// task message properties    
    public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";  //$NON-NLS-1$    
    /**
     * Its text is the one entry here with an ITMRSC identifier rather than ITMTSK, and it takes no
     * values.
     */
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";  //$NON-NLS-1$   
    public static final String NO_CONTEXT_FOR_TASK = "NO_CONTEXT_FOR_TASK";  //$NON-NLS-1$ 
    public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";  //$NON-NLS-1$      
    public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";  //$NON-NLS-1$          
    /**
     * Takes two values, {0} the file name and {1} the ITME. Read through
     * PropertiesBundleLoader.getTString(key, values) with {"a.zip", "X"}, it gives the identifier
     * followed by File "a.zip" was successfully imported for ITME "X".
     */
    public static final String ITME_FILE_IMPORTED = "ITME_FILE_IMPORTED";  //$NON-NLS-1$    
    public static final String IMPORT_ITME_TASK_COMPLETE = "IMPORT_ITME_TASK_COMPLETE";  //$NON-NLS-1$        
    /**
     * Also takes two values, file first and ITME second, in the same order as ITME_FILE_IMPORTED.
     */
    public static final String IMPORT_FILE_EXISTS_IN_LIBRARY = "IMPORT_FILE_EXISTS_IN_LIBRARY";  //$NON-NLS-1$  
    public static final String EXPORT_ITME_TASK_COMPLETE = "EXPORT_ITME_TASK_COMPLETE";  //$NON-NLS-1$      
    public static final String IMPORT_ITME_COMPLETED = "IMPORT_ITME_COMPLETED";  //$NON-NLS-1$  
    public static final String IMPORT_ITME_EXISTS_IN_LIBRARY = "IMPORT_ITME_EXISTS_IN_LIBRARY";  //$NON-NLS-1$     	
    /**
     * Label keys such as this one map to plain text with no identifier and no placeholders. Any
     * values passed with them are left unused, because placeholder substitution finds no "{i}" to
     * replace.
     */
    public static final String LABEL_IMPORT_ITME_TASKNAME = "LABEL_IMPORT_ITME_TASKNAME";  //$NON-NLS-1$   
    public static final String LABEL_IMPORT_ITME_TASKDESC = "LABEL_IMPORT_ITME_TASKDESC";  //$NON-NLS-1$     
    /**
     * Takes one value, the task name, like the other single-argument task errors in the table.
     */
    public static final String NO_TARGETS_FOR_TASK = "NO_TARGETS_FOR_TASK";  //$NON-NLS-1$        	   	
    public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";  //$NON-NLS-1$        	   	
    public static final String LABEL_EXAMPLE_TASKNAME = "LABEL_EXAMPLE_TASKNAME";  //$NON-NLS-1$   
    public static final String LABEL_EXAMPLE_TASKDESC = "LABEL_EXAMPLE_TASKDESC";  //$NON-NLS-1$    
    /**
     * The check-for-ITMEs status messages from here through EXAMPLE_TASK_UNEXPECTED_ERROR take no
     * values. Their texts differ only in wording and identifier, ITMTSK470I through ITMTSK476E.
     */
    public static final String EXAMPLE_TASK_STARTED = "EXAMPLE_TASK_STARTED";  //$NON-NLS-1$ 
    public static final String EXAMPLE_TASK_ENDED_ERROR = "EXAMPLE_TASK_ENDED_ERROR";  //$NON-NLS-1$
    public static final String EXAMPLE_TASK_COMPLETED = "EXAMPLE_TASK_COMPLETED";  //$NON-NLS-1$
    public static final String EXAMPLE_TASK_NEW_ITMES_FOUND = "EXAMPLE_TASK_NEW_ITMES_FOUND";  //$NON-NLS-1$ 
    public static final String EXAMPLE_TASK_INVALID_ARGS = "EXAMPLE_TASK_INVALID_ARGS";  //$NON-NLS-1$
    public static final String EXAMPLE_TASK_ERROR = "EXAMPLE_TASK_ERROR";  //$NON-NLS-1$
    public static final String EXAMPLE_TASK_UNEXPECTED_ERROR = "EXAMPLE_TASK_UNEXPECTED_ERROR";  //$NON-NLS-1$     	
    public static final String LABEL_ITME_TASKNAME = "LABEL_ITME_TASKNAME";  //$NON-NLS-1$   
    public static final String LABEL_ITME_TASKDESC = "LABEL_ITME_TASKDESC";  //$NON-NLS-1$         
    /**
     * Takes two values, {0} the task name and {1} the property that is not valid.
     */
    public static final String ITME_TASK_PROPERTY_NOT_VALID = "ITME_TASK_PROPERTY_NOT_VALID";  //$NON-NLS-1$   
    public static final String ITME_TASK_THREAD_INTERUPTION = "ITME_TASK_THREAD_INTERUPTION";  //$NON-NLS-1$   
    /**
     * Takes two values, {0} the task name and {1} the ID of the element passed on the endpoints
     * parameter.
     */
    public static final String ITME_TASK_BAD_SYSTEMS_DEFINED = "ITME_TASK_BAD_SYSTEMS_DEFINED";    //$NON-NLS-1$       
    public static final String ITME_TASK_ERRORS_ENCOUNTERED = "ITME_TASK_ERRORS_ENCOUNTERED";    //$NON-NLS-1$           
    public static final String ITME_TASK_NO_SYSTEMS_DEFINED = "ITME_TASK_NO_SYSTEMS_DEFINED";    //$NON-NLS-1$           
    public static final String ITME_TASK_NONE_APPLICABLE = "ITME_TASK_NONE_APPLICABLE";    //$NON-NLS-1$           
    /**
     * Takes one value, the service name. Its identifier is not in sequence with the entries around
     * it.
     */
    public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";    //$NON-NLS-1$           

	/**
	 * ListResourceBundle calls this the first time it needs a key and builds its lookup map from
	 * the returned pairs. Every pair must have a non-null key and value, or that build throws
	 * NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself, not a copy, so every instance hands out the same
		// array. None of the keys start with "MYB_", so PropertiesBundleLoader.getTString returns
		// their texts without a key prefix. A key missing from the table comes back as "_@" plus
		// the key.
		return CONTENTS;
	}
	
	// message key / message text pairs
	private static final Object[][] CONTENTS = {   	
	    	{ENDPOINT_NOT_FOUND, "ITMTSK200E  The system with ID \"{0}\" was not found."},			 //$NON-NLS-1$
	    	{EXC_RESOURCE_CACHING, "ITMRSC206E Resource caching exception occurred."},			 //$NON-NLS-1$
	        {NO_CONTEXT_FOR_TASK, "ITMTSK280E  Task \"{0}\" must be invoked through the task service with an activation context."},  //$NON-NLS-1$   
	        {TASK_NOT_CANCELABLE, "ITMTSK281I  Task \"{0}\" does not support cancellation."},  //$NON-NLS-1$ 
	        {UNABLE_TO_GET_TASK, "ITMTSK282E  Unable to get task \"{0}\" from the Task Service."},  //$NON-NLS-1$
	        {ITME_FILE_IMPORTED, "ITMTSK275I  File \"{0}\" was successfully imported for ITME \"{1}\"."},     //$NON-NLS-1$
	        {IMPORT_ITME_TASK_COMPLETE, "ITMTSK286I The import ITME task has completed successfully."},     //$NON-NLS-1$
	        {IMPORT_FILE_EXISTS_IN_LIBRARY, "ITMTSK287W  The file \"{0}\" already exists in the ITME library for ITME \"{1}\". File was skipped.."},     //$NON-NLS-1$
	        {EXPORT_ITME_TASK_COMPLETE, "ITMTSK289I The export ITME task has completed successfully."},     //$NON-NLS-1$
	        {IMPORT_ITME_COMPLETED, "ITMTSK293I  ITME \"{0}\" was successfully imported to the library."},          //$NON-NLS-1$
	        {IMPORT_ITME_EXISTS_IN_LIBRARY, "ITMTSK294I  ITME with SDD file \"{0}\" already exists in the library, skipping ITME."},          //$NON-NLS-1$        	        
	        {LABEL_IMPORT_ITME_TASKNAME,  "Import ITME"},  //$NON-NLS-1$ 
	        {LABEL_IMPORT_ITME_TASKDESC,  "Imports ITME so they can be managed"},  //$NON-NLS-1$
	        {NO_TARGETS_FOR_TASK, "ITMTSK296E  Task \"{0}\" must be invoked with one or more targets."},  //$NON-NLS-1$ 
	        {SOURCE_DIRECTORY_DOES_NOT_EXIST, "ITMTSK297E  The source directory \"{0}\" does not exist."},  //$NON-NLS-1$ 	
	        {LABEL_EXAMPLE_TASKNAME,  "Check for ITMEs"}, //$NON-NLS-1$
	        {LABEL_EXAMPLE_TASKDESC,  "Checks for available ITMEs"}, //$NON-NLS-1$
	        {EXAMPLE_TASK_STARTED,  "ITMTSK470I The check for ITMEs task has started."}, //$NON-NLS-1$  
	        {EXAMPLE_TASK_ENDED_ERROR,  "ITMTSK471E The check for ITMEs task has finished with errors."}, //$NON-NLS-1$ 
	        {EXAMPLE_TASK_COMPLETED,  "ITMTSK472I The check for ITMEs task has completed. No new ITMEs were found."}, //$NON-NLS-1$ 
	        {EXAMPLE_TASK_NEW_ITMES_FOUND,  "ITMTSK473I The check for ITMEs task has completed successfully. New ITMEs were found."}, //$NON-NLS-1$ 
	        {EXAMPLE_TASK_INVALID_ARGS,  "ITMTSK474E The check for ITMEs task has finished with errors. There was a problem with the task parameters."}, //$NON-NLS-1$
	        {EXAMPLE_TASK_ERROR,  "ITMTSK475E The check for ITMEs task has finished with errors. An unexpected error occurred."}, //$NON-NLS-1$ 
	        {EXAMPLE_TASK_UNEXPECTED_ERROR,  "ITMTSK476E The check for ITMEs task had an unexpected error."}, //$NON-NLS-1$ 	           	        
	        {LABEL_ITME_TASKNAME,  "Install ITMEs"}, //$NON-NLS-1$
	        {LABEL_ITME_TASKDESC,  "Installs ITMEs on one or more systems"}, //$NON-NLS-1$
	        {ITME_TASK_PROPERTY_NOT_VALID, "ITMTSK731W  The \"{0}\" task property \"{1}\" is not valid."},  //$NON-NLS-1$ 
	        {ITME_TASK_THREAD_INTERUPTION, "ITMTSK732E  An \"{0}\" task thread was interrupted."},  //$NON-NLS-1$     	        
	        {ITME_TASK_BAD_SYSTEMS_DEFINED, "ITMTSK733E  An incorrect object was passed on the endpoints parameter to task \"{0}\". Element ID: \"{1}\""},  //$NON-NLS-1$        
	        {ITME_TASK_ERRORS_ENCOUNTERED, "ITMTSK734E  One or more errors were encountered during the \"{0}\" task. See task log for details."},  //$NON-NLS-1$ 	        	                
	        {ITME_TASK_NO_SYSTEMS_DEFINED, "ITMTSK736E  No systems were defined for task \"{0}\". Cannot continue."},  //$NON-NLS-1$ 
	        {ITME_TASK_NONE_APPLICABLE, "ITMTSK737W  None of the selected ITMEs are applicable to the system \"{0}\". The system will be skipped."},  //$NON-NLS-1$ 
	        {REQUIRED_SERVICE_NOT_AVAILABLE, "ITMTSK558E  Required service \"{0}\" is not available."},  //$NON-NLS-1$ 
	    };
		
	    // Constructor
		public ITMETaskResources() {
		}
}
