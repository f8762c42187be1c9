/*
 * Holds the English text of the console catalog as a ListResourceBundle: key constants whose
 * values equal their names, paired with display strings in a private CONTENTS table that
 * getContents returns. Its keys and texts match ConsoleMRI row for row, so for an English locale
 * ResourceBundle.getBundle picks this class and every key is answered here without reaching the
 * parent. An edit to English text in ConsoleMRI alone therefore does not reach English-locale
 * users; both classes need the same change.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * English resource bundle for the multilingual resources of the ConsoleMRI catalog.
 */
@SuppressWarnings("unused")
public class ConsoleMRI_en extends ListResourceBundle {

    // Copyright
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
            +"OCO Source Materials (C) Copyright IBM Corp. (2012, 2013). All Rights Reserved "
            +"The source code for this program is not published or other- "
            +"wise divested of its trade secrets, irrespective of what has "
            +"been deposited with the U.S. Copyright Office.";

    // All MRI values defined in this catalog must be added to the KEY list below
    public static final String CLASS_NAME                                   = "com.ibm.itme.flexcat.mri.ConsoleMRI_en";
    
    // collection names
    public static final String HOSTS                                        = "HOSTS";
    public static final String DEPLOY_NODES_COLLECTION_LABEL                = "DEPLOY_NODES_COLLECTION_LABEL";
    public static final String MANAGE_IMAGE_COLLECTION_LABEL                = "MANAGE_IMAGE_COLLECTION_LABEL";
    /**
     * GLOBAL_SETTINGS_COLLECTION_LABEL and GLOBAL_SETTINGS_TASK_TITLE both map to Global Settings
     * but stay separate keys, so one can be reworded without the other.
     */
    public static final String GLOBAL_SETTINGS_COLLECTION_LABEL             = "GLOBAL_SETTINGS_COLLECTION_LABEL";    

    // Deploy Images table properties
    public static final String CHASSIS_AND_NODE_COLUMN                      = "CHASSIS_AND_NODE_COLUMN";
    public static final String ACCESS_STATE_COLUMN                          = "ACCESS_STATE_COLUMN";
    public static final String CURRENT_OS_COLUMN                            = "CURRENT_OS_COLUMN";
    public static final String SLOT_COLUMN                                  = "SLOT_COLUMN";
    public static final String IMAGE_TO_DEPLOY_COLUMN                       = "IMAGE_TO_DEPLOY_COLUMN";
    public static final String STATUS_COLUMN                                = "STATUS_COLUMN";
    /**
     * MAC_COLUMN, SELECT_MAC_TASK_TITLE and NO_VALID_MAC have English rows here; the German class
     * lacks them, so German-locale users see the parent's copy of these same texts.
     */
    public static final String MAC_COLUMN                                   = "MAC_COLUMN";

    public static final String FULL_IMAGE_NAME_COLUMN                       = "FULL_IMAGE_NAME_COLUMN";
    public static final String IMAGE_COLUMN                                 = "IMAGE_COLUMN";
    public static final String ARCHITECTURE_COLUMN                          = "ARCHITECTURE_COLUMN";

    /**
     * The text for this key, Not Discovered, stands in for an operating system name when none has
     * been discovered.
     */
    public static final String NO_OS_DISCOVERED                             = "NO_OS_DISCOVERED";

    public static final String IMPORT_IMAGE_DIALOG_TASK                     = "IMPORT_IMAGE_DIALOG_TASK";

    public static final String REMOVE_IMAGE_TASK                            = "REMOVE_IMAGE_TASK";              

    // Task titles
    public static final String MANAGE_IMAGES_TASK_TITLE                     = "MANAGE_IMAGES_TASK_TITLE";
    public static final String DEPLOY_IMAGE_TASK_TITLE                      = "DEPLOY_IMAGE_TASK_TITLE";
    public static final String DEPLOY_IMAGE_TASK_DESCRIPTION                = "DEPLOY_IMAGE_TASK_DESCRIPTION";
    public static final String GLOBAL_SETTINGS_TASK_TITLE                   = "GLOBAL_SETTINGS_TASK_TITLE";
    public static final String DEPLOY_IMAGE_ACTION_TITLE                    = "DEPLOY_IMAGE_ACTION_TITLE";
    
    /**
     * SELECT_ADDITIONAL_NODES_TASK_TITLE appears here and in ConsoleMRI but has no German
     * translation.
     */
    public static final String SELECT_ADDITIONAL_NODES_TASK_TITLE           = "SELECT_ADDITIONAL_NODES_TASK_TITLE";

    public static final String REMOVE_IMAGE_TASK_CONFIRMATION               = "REMOVE_IMAGE_TASK_CONFIRMATION";

    public static final String STATUS_TASK_TITLE                            = "STATUS_TASK_TITLE";
    public static final String READY                                        = "READY";
    public static final String NOT_READY                                    = "NOT_READY";

    public static final String SELECT_MAC_TASK_TITLE                        = "SELECT_MAC_TASK_TITLE";
    public static final String NO_VALID_MAC                                 = "NO_VALID_MAC";
    /**
     * REMOTE_CONTROL_TASK_TITLE is the last of the non-notification keys; like the MAC keys above
     * it, it exists only in the English and base bundles.
     */
    public static final String REMOTE_CONTROL_TASK_TITLE                    = "REMOTE_CONTROL_TASK_TITLE";
    
    // Notifications
    // DNZFM8500E
    public static final String DNZFM8500E_TITLE                             = "DNZFM8500E_TITLE";
    /**
     * Every notification ID below gets a TITLE key for the short statement of the condition and a
     * DESCRIPTION key for the action to take; adding an ID means adding both constants and both
     * rows in CONTENTS, here and in ConsoleMRI, which carry the same texts.
     */
    public static final String DNZFM8500E_DESCRIPTION                       = "DNZFM8500E_DESCRIPTION";
    
    // DNZFM8501E
    public static final String DNZFM8501E_TITLE                             = "DNZFM8501E_TITLE";
    public static final String DNZFM8501E_DESCRIPTION                       = "DNZFM8501E_DESCRIPTION";

    // DNZFM8502W
    public static final String DNZFM8502W_TITLE                             = "DNZFM8502W_TITLE";
    /**
     * DNZFM8502W is the last notification the German bundle also translates; the later IDs are
     * English-only.
     */
    public static final String DNZFM8502W_DESCRIPTION                       = "DNZFM8502W_DESCRIPTION";
    
    // DNZFM8503W
    public static final String DNZFM8503W_TITLE                             = "DNZFM8503W_TITLE";
    public static final String DNZFM8503W_DESCRIPTION                       = "DNZFM8503W_DESCRIPTION";
    
    // DNZFM8504E
    public static final String DNZFM8504E_TITLE                             = "DNZFM8504E_TITLE";
    public static final String DNZFM8504E_DESCRIPTION                       = "DNZFM8504E_DESCRIPTION";
    
    // DNZFM8505E
    public static final String DNZFM8505E_TITLE                             = "DNZFM8505E_TITLE";
    /**
     * DNZFM8505E closes the notification keys; an ID added after it needs its two keys declared
     * here before the matching rows can refer to them in CONTENTS.
     */
    public static final String DNZFM8505E_DESCRIPTION                       = "DNZFM8505E_DESCRIPTION";

    /**
     * Constructor for the resource bundle
     */
    public ConsoleMRI_en() {
    }

    /**
     * Get the object resources
     * @return Object[][] - An Object[][] array of all the items in the resource list bundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static CONTENTS array itself. ListResourceBundle turns it into a map on the
        // first key lookup, throwing NullPointerException on a null key or value, and a key listed
        // twice keeps its later text. The static array is initialized when the class loads, so it
        // is ready even though it is declared after this method.
        return CONTENTS;
    }

    /**
     * The key/value pairs of this resource bundle.
     */
    private static final Object[][] CONTENTS = { 
        
        // collection names
        { HOSTS, "Hosts" },        
        { DEPLOY_NODES_COLLECTION_LABEL, "Deploy Compute Node Images" },
        { MANAGE_IMAGE_COLLECTION_LABEL, "Manage Compute Node Images" },
        { GLOBAL_SETTINGS_COLLECTION_LABEL, "Global Settings" },
        
        // Deploy Image table properties
        { CHASSIS_AND_NODE_COLUMN, "Chassis and Node" },
        { ACCESS_STATE_COLUMN, "Access State" },
        { CURRENT_OS_COLUMN, "Discovered Operating System" },
        { SLOT_COLUMN, "Bay" },
        { IMAGE_TO_DEPLOY_COLUMN, "Image to Deploy" },
        { STATUS_COLUMN, "Deploy Status" },
        { MAC_COLUMN, "MAC Address" },
        
        { FULL_IMAGE_NAME_COLUMN, "Image Name" },
        { IMAGE_COLUMN, "Image" },
        { ARCHITECTURE_COLUMN, "Architecture" },
        
        { NO_OS_DISCOVERED, "Not Discovered" },
        
        { IMPORT_IMAGE_DIALOG_TASK, "Import Image" },
        
        { REMOVE_IMAGE_TASK, "Remove Image" },
       
        { MANAGE_IMAGES_TASK_TITLE, "Manage Compute Node Images" },
        { DEPLOY_IMAGE_TASK_TITLE, "Deploy Compute Node Images" },
        { DEPLOY_IMAGE_TASK_DESCRIPTION, "Deploy images to compute nodes." },
        { GLOBAL_SETTINGS_TASK_TITLE, "Global Settings" },
        { DEPLOY_IMAGE_ACTION_TITLE, "Deploy Images" },
        
        { SELECT_ADDITIONAL_NODES_TASK_TITLE, "Select Additional Nodes" },
         
        { REMOVE_IMAGE_TASK_CONFIRMATION, "Are you sure you want to remove the image?" },
        
        { STATUS_TASK_TITLE, "Status" },
        { READY, "Ready" },
        { NOT_READY, "Not Ready" },

        { SELECT_MAC_TASK_TITLE, "Select MAC Address" },
        { NO_VALID_MAC, "No valid MAC" },
        
        { REMOTE_CONTROL_TASK_TITLE, "Remote Control" },
        
        // Notifications
        // DNZFM8500E
        { DNZFM8500E_TITLE, "There are no images imported into the IBM Flex System Manager." },
        { DNZFM8500E_DESCRIPTION, "Transfer a supported image file to the IBM Flex System Manager and use the command importosimage to import the image." },

        // DNZFM8501E
        { DNZFM8501E_TITLE, "The image deployment service encountered an error gathering data." },
        { DNZFM8501E_DESCRIPTION, "Restart the IBM Flex System Manager management server and attempt the operation again. If the problem persists, please contact support." },
        
        // DNZFM8502W
        { DNZFM8502W_TITLE, "Information is still being collected about the Flex System Manager and its managed chassis." },
        { DNZFM8502W_DESCRIPTION, "The information displayed on this panel may not be complete. Please log out, wait two minutes, and log back in. If this message persists, contact IBM support." },
        
        // DNZFM8503W
        { DNZFM8503W_TITLE, "Global settings may not be modified while a deployment is in progress." },
        { DNZFM8503W_DESCRIPTION, "Attempt the operation again once all deployments have been completed." },
        
        // DNZFM8504E
        { DNZFM8504E_TITLE, "There was an error saving the changes to global settings." },
        { DNZFM8504E_DESCRIPTION, "Verify the settings and attempt the operation again." },
        
        // DNZFM8505E
        { DNZFM8505E_TITLE, "Deploy Compute Node Images has been disabled." },
        { DNZFM8505E_DESCRIPTION, "The task can be enabled by running the command smcli enabledeployosimages from CLI." },
    };
}
