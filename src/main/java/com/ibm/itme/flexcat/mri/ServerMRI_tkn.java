/*
 * Supplies the English labels for the stages of an operating-system deployment as a
 * ListResourceBundle. Each key constant's value equals its own name, and CONTENTS pairs each key
 * with its label. The ResourceBundle lookup calls getContents and maps each key to its text, so
 * code that tracks a deploy stage passes the matching constant to getString to get the label to
 * show.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

public class ServerMRI_tkn extends ListResourceBundle {
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials (C) Copyright IBM Corp. (2012). All Rights Reserved The source code for this program is not published or other- wise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Fully qualified class name as a literal, usable as the base name for
     * ResourceBundle.getBundle; it must be updated by hand if the class moves.
     */
    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ServerMRI_tkn";
    
    public static final String NO_OS_DEPLOY = "NO_OS_DEPLOY";
    
    public static final String OS_DEPLOY_INITIALIZATION = "OS_DEPLOY_INITIALIZATION";

    public static final String PRE_DEPLOY_VALIDATION_COMPLETED = "PRE_DEPLOY_VALIDATION_COMPLETED";

    public static final String BOOTABLE_ISO_CREATED = "BOOTABLE_ISO_CREATED";
    
    public static final String BOOTABLE_ISO_MOUNTED = "BOOTABLE_ISO_MOUNTED";
    
    public static final String ITE_RESTARTING = "ITE_RESTARTING";
        
    public static final String ITE_RESTARTED = "ITE_RESTARTED";
    
    public static final String ITE_INSTALL_PREP = "ITE_INSTALL_PREP";
    
    public static final String INSTALLING_OS = "INSTALLING_OS";
    
    public static final String INSTALLING_OS_POST = "INSTALLING_OS_POST";
    
    public static final String INSTALLATION_COMPLETED = "INSTALLATION_COMPLETED";
    
    public static final String POST_DEPLOY_CLEANUP = "POST_DEPLOY_CLEANUP";
    
    /**
     * UNKNOWN pairs with a generic status label; it sits last in CONTENTS, but row order has no
     * effect on lookup.
     */
    public static final String UNKNOWN = "UNKNOWN";
    
    /**
     * Each key constant above appears in exactly one row; adding a stage means adding both a
     * constant and a row, or a lookup of the new key throws MissingResourceException.
     */
    private static final Object[][] CONTENTS = {
        {NO_OS_DEPLOY, "No Deploy"},
        {OS_DEPLOY_INITIALIZATION, "Deploy Starting"},
        {PRE_DEPLOY_VALIDATION_COMPLETED, "Pre Deploy Validation"},
        {BOOTABLE_ISO_CREATED, "Bootable ISO Created"},
        {BOOTABLE_ISO_MOUNTED, "Bootable ISO Mounted"},
        {ITE_RESTARTING, "Server Rebooting"},
        {ITE_RESTARTED, "Server Restarted"},
        {ITE_INSTALL_PREP, "Preparing Server for OS installation"},
        {INSTALLING_OS, "Installing OS"},
        {INSTALLING_OS_POST, "Post OS Installation"},
        {INSTALLATION_COMPLETED, "OS Install Completed"},
        {POST_DEPLOY_CLEANUP, "Post Deploy Cleanup"},
        {UNKNOWN, "Unknown OS Deploy Status"}
    };
    
    /**
     * Called on the first lookup; the pairs are then cached in the bundle's map, so later edits to
     * CONTENTS are not seen.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
    
}
