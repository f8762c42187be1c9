/*
 * Supplies the English text for the console's image-management screens as a ListResourceBundle.
 * Each public String constant is a lookup key whose value is its own name, and CONTENTS pairs each
 * such key with its display text. The JDK's ResourceBundle machinery calls getContents and builds
 * its key map from those pairs, so a caller passes one of these constants to getString and
 * receives the matching text. Many texts carry $$NAME$$ markers; the bundle returns them exactly
 * as written, so any replacement of the markers happens after lookup.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI_tkn extends ListResourceBundle {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials (C) Copyright IBM Corp. (2012). All Rights Reserved The source code for this program is not published or other- wise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Holds the fully qualified name of this class, the form ResourceBundle.getBundle expects as a
	 * base name; it is a literal, not derived from the class, so it must be edited by hand if the
	 * class is moved or renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_tkn";
	
	/**
	 * Each key constant below has a value identical to its name, and that same string must be the
	 * first element of one row in CONTENTS; a key with no row makes getString throw
	 * MissingResourceException rather than return null.
	 */
	public static final String HOSTS = "HOSTS";
	
	public static final String DEPLOY_NODES_COLLECTION_LABEL = "DEPLOY_NODES_COLLECTION_LABEL";
	
	public static final String MANAGE_IMAGE_COLLECTION_LABEL = "MANAGE_IMAGE_COLLECTION_LABEL";
	
	public static final String CHASSIS_AND_NODE_COLUMN = "CHASSIS_AND_NODE_COLUMN";
	
	public static final String ACCESS_STATE_COLUMN = "ACCESS_STATE_COLUMN";
	
	public static final String CURRENT_OS_COLUMN = "CURRENT_OS_COLUMN";

    public static final String SLOT_COLUMN = "SLOT_COLUMN";
    
    public static final String IMAGE_TO_DEPLOY_COLUMN = "IMAGE_TO_DEPLOY_COLUMN";
    
    public static final String STATUS_COLUMN = "STATUS_COLUMN";
        
    public static final String MAC_COLUMN = "MAC_COLUMN";
    
    public static final String FULL_IMAGE_NAME_COLUMN = "FULL_IMAGE_NAME_COLUMN";
    
    public static final String IMAGE_COLUMN = "IMAGE_COLUMN";
    
    public static final String ARCHITECTURE_COLUMN = "ARCHITECTURE_COLUMN";
    
    public static final String NO_OS_DISCOVERED = "NO_OS_DISCOVERED";
    
    public static final String IMPORT_IMAGE_DIALOG_TASK = "IMPORT_IMAGE_DIALOG_TASK";
    
    public static final String REMOVE_IMAGE_TASK = "REMOVE_IMAGE_TASK";

    public static final String MANAGE_IMAGES_TASK_TITLE = "MANAGE_IMAGES_TASK_TITLE";

    public static final String DEPLOY_IMAGE_TASK_TITLE = "DEPLOY_IMAGE_TASK_TITLE";

    public static final String DEPLOY_IMAGE_TASK_DESCRIPTION = "DEPLOY_IMAGE_TASK_DESCRIPTION";

    public static final String GLOBAL_SETTINGS_TASK_TITLE = "GLOBAL_SETTINGS_TASK_TITLE";
    
    public static final String DEPLOY_IMAGE_ACTION_TITLE = "DEPLOY_IMAGE_ACTION_TITLE";

    public static final String SELECT_ADDITIONAL_NODES_TASK_TITLE = "SELECT_ADDITIONAL_NODES_TASK_TITLE";
    
    public static final String REMOVE_IMAGE_TASK_CONFIRMATION = "REMOVE_IMAGE_TASK_CONFIRMATION";

    public static final String STATUS_TASK_TITLE = "STATUS_TASK_TITLE";
    
    /**
     * READY and NOT_READY form a pair of short state labels, so both rows must stay in CONTENTS
     * for either choice to find text.
     */
    public static final String READY = "READY";
    
    public static final String NOT_READY = "NOT_READY";
    
    public static final String SELECT_MAC_TASK_TITLE = "SELECT_MAC_TASK_TITLE";
    
    public static final String NO_VALID_MAC = "NO_VALID_MAC";
    
    /**
     * Coded messages come in pairs, a _TITLE key for the headline and a _DESCRIPTION key for the
     * follow-up advice, so both rows must exist for a code to show in full.
     */
    public static final String DNZFM8500E_TITLE = "DNZFM8500E_TITLE";
    
    public static final String DNZFM8500E_DESCRIPTION = "DNZFM8500E_DESCRIPTION";
    
    public static final String DNZFM8501E_TITLE = "DNZFM8501E_TITLE";
    
    public static final String DNZFM8501E_DESCRIPTION = "DNZFM8501E_DESCRIPTION";
    
    public static final String DNZFM8502W_TITLE = "DNZFM8502W_TITLE";
    
    public static final String DNZFM8502W_DESCRIPTION = "DNZFM8502W_DESCRIPTION";
    
    public static final String DNZFM8503W_TITLE = "DNZFM8503W_TITLE";
    
    public static final String DNZFM8503W_DESCRIPTION = "DNZFM8503W_DESCRIPTION";
    
    public static final String DNZFM8504E_TITLE = "DNZFM8504E_TITLE";
    
    public static final String DNZFM8504E_DESCRIPTION = "DNZFM8504E_DESCRIPTION";
    
    /**
     * Rows are {key, text} pairs: ListResourceBundle reads element 0 as the String key and element
     * 1 as the value, and a later row reusing a key would replace the earlier one in the lookup
     * map. Long texts are split with + only for source width and are joined into one constant
     * string, so words stay separated only while each fragment keeps its trailing blank.
     */
    private static final Object[][] CONTENTS =
	{
     // LOCALIZE THE TRANSLATABLE STRINGS
    	{HOSTS, "Hosts"},
    	{DEPLOY_NODES_COLLECTION_LABEL,"Deploy $$COMPUTE_NODE_ALL_UPPER_CASE$$ Images"},
    	{MANAGE_IMAGE_COLLECTION_LABEL,"Manage $$COMPUTE_NODE_ALL_UPPER_CASE$$ Images"},
    	{CHASSIS_AND_NODE_COLUMN, "$$CHASSIS_UPPER_CASE$$ and $$NODE_UPPER_CASE$$"},
        {ACCESS_STATE_COLUMN, "Access State"},
        {CURRENT_OS_COLUMN, "Discovered Operating System"},
        {SLOT_COLUMN, "$$BAY_UPPER_CASE$$"},
        {IMAGE_TO_DEPLOY_COLUMN, "Image to Deploy"},
        {STATUS_COLUMN, "Deploy Status"},
        {MAC_COLUMN, "MAC Address"},
        {FULL_IMAGE_NAME_COLUMN, "Image Name"},
        {IMAGE_COLUMN, "Image"},
        {ARCHITECTURE_COLUMN, "Architecture"},
        {NO_OS_DISCOVERED, "Not Discovered"},
        {IMPORT_IMAGE_DIALOG_TASK,"Import Image"},
        {REMOVE_IMAGE_TASK,"Remove Image"},
        {MANAGE_IMAGES_TASK_TITLE,"Manage $$COMPUTE_NODE_ALL_UPPER_CASE$$ Images"},
        {DEPLOY_IMAGE_TASK_TITLE,"Deploy $$COMPUTE_NODE_ALL_UPPER_CASE$$ Images"},
        {DEPLOY_IMAGE_TASK_DESCRIPTION, "Deploy images to $$COMPUTE_NODES$$."},
        {GLOBAL_SETTINGS_TASK_TITLE, "Global Settings"},
        {DEPLOY_IMAGE_ACTION_TITLE, "Deploy Images"},
        {SELECT_ADDITIONAL_NODES_TASK_TITLE, "Select Additional $$NODES_UPPER_CASE$$"},
        {REMOVE_IMAGE_TASK_CONFIRMATION, "Are you sure you want to remove the image?"},
        {STATUS_TASK_TITLE, "Status"},
        {READY, "Ready"},
        {NOT_READY, "Not Ready"},
        {SELECT_MAC_TASK_TITLE, "Select MAC Address"},
        {NO_VALID_MAC, "No valid MAC"},
        {DNZFM8500E_TITLE, "There are no images imported into the $$PRODUCT_F$$."},
        {DNZFM8500E_DESCRIPTION, "Transfer a supported image file to the $$PRODUCT_F$$ " +
        		"and use the command importosimage to import the image."},
        {DNZFM8501E_TITLE, "The image deployment service encountered an error gathering data."},
        {DNZFM8501E_DESCRIPTION, "Restart the $$PRODUCT_F$$ "+
        "management server and attempt the operation again. If the problem persists, "+ 
        "please contact support."},
        {DNZFM8502W_TITLE, "Information is still being collected about the $$PRODUCT_SHORT_F$$ and its managed $$CHASSIS$$."},
        {DNZFM8502W_DESCRIPTION, "The information displayed on this panel may not be "+
        "complete. Please log out, wait two minutes, and log back in. If this message "+ 
        "persists, contact IBM support."},
        {DNZFM8503W_TITLE, "Global settings may not be modified while a deployment is in progress."},
        {DNZFM8503W_DESCRIPTION, "Attempt the operation again once all deployments have been completed."},
        {DNZFM8504E_TITLE, "There was an error saving the changes to global settings."},
        {DNZFM8504E_DESCRIPTION, "Verify the settings and attempt the operation again."}
	};
    
    
    /**
     * ListResourceBundle calls this on the first lookup and caches the resulting map, so changes
     * made to CONTENTS after that point would not be seen by later lookups.
     */
    @Override
	public Object[][] getContents() {
        return CONTENTS;
    }
}
