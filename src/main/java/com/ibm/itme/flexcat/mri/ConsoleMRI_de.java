/*
 * Gives the German text of the console catalog as a ListResourceBundle, pairing key constants
 * whose values equal their names with translated strings in the private CONTENTS table, which
 * getContents returns. The key strings match those of ConsoleMRI, so the same key finds the German
 * text here when ResourceBundle.getBundle selects a German locale. This class declares fewer keys
 * than ConsoleMRI; when it is loaded through getBundle with ConsoleMRI as its parent, the keys it
 * lacks resolve to the parent's English text.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * German resource bundle for the multilingual resources of the ConsoleMRI catalog.
 */
public class ConsoleMRI_de extends ListResourceBundle {

    // Copyright
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM "
            + "OCO-Quellmaterial (C) Copyright IBM Corp. (2012). Alle Rechte vorbehalten. "
            + "Der Quellcode f\u00fcr dieses Programm wird weder "
            + "ver\u00f6ffentlicht noch werden Rechte an den darin enthaltenen Gesch\u00e4ftsgeheimnissen "
            + "einger\u00e4umt, ungeachtet dessen, was beim U.S. Copyright Office hinterlegt wurde.";

    // All MRI values defined in this catalog must be added to the KEY list below
    public static final String CLASS_NAME                                   = "com.ibm.itme.flexcat.mri.ConsoleMRI_de";
    
    // collection names
    public static final String HOSTS                                        = "HOSTS";
    /**
     * GLOBAL_SETTINGS_COLLECTION_LABEL is not declared here, although GLOBAL_SETTINGS_TASK_TITLE
     * is, so the collection label for German users comes from the parent bundle.
     */
    public static final String DEPLOY_NODES_COLLECTION_LABEL                = "DEPLOY_NODES_COLLECTION_LABEL";
    public static final String MANAGE_IMAGE_COLLECTION_LABEL                = "MANAGE_IMAGE_COLLECTION_LABEL";    

    // Deploy Images table properties
    public static final String CHASSIS_AND_NODE_COLUMN                      = "CHASSIS_AND_NODE_COLUMN";
    public static final String ACCESS_STATE_COLUMN                          = "ACCESS_STATE_COLUMN";
    public static final String CURRENT_OS_COLUMN                            = "CURRENT_OS_COLUMN";
    public static final String SLOT_COLUMN                                  = "SLOT_COLUMN";
    public static final String IMAGE_TO_DEPLOY_COLUMN                       = "IMAGE_TO_DEPLOY_COLUMN";
    /**
     * MAC_COLUMN is not declared here, so the MAC Address heading falls back to the parent
     * bundle's English text.
     */
    public static final String STATUS_COLUMN                                = "STATUS_COLUMN";

    public static final String FULL_IMAGE_NAME_COLUMN                       = "FULL_IMAGE_NAME_COLUMN";
    public static final String IMAGE_COLUMN                                 = "IMAGE_COLUMN";
    public static final String ARCHITECTURE_COLUMN                          = "ARCHITECTURE_COLUMN";

    public static final String NO_OS_DISCOVERED                             = "NO_OS_DISCOVERED";

    public static final String IMPORT_IMAGE_DIALOG_TASK                     = "IMPORT_IMAGE_DIALOG_TASK";

    public static final String REMOVE_IMAGE_TASK                            = "REMOVE_IMAGE_TASK";              

    // Task titles
    public static final String MANAGE_IMAGES_TASK_TITLE                     = "MANAGE_IMAGES_TASK_TITLE";
    public static final String DEPLOY_IMAGE_TASK_TITLE                      = "DEPLOY_IMAGE_TASK_TITLE";
    public static final String DEPLOY_IMAGE_TASK_DESCRIPTION                = "DEPLOY_IMAGE_TASK_DESCRIPTION";
    public static final String GLOBAL_SETTINGS_TASK_TITLE                   = "GLOBAL_SETTINGS_TASK_TITLE";
    /**
     * The task title keys mirror ConsoleMRI, minus SELECT_ADDITIONAL_NODES_TASK_TITLE,
     * SELECT_MAC_TASK_TITLE, NO_VALID_MAC and REMOTE_CONTROL_TASK_TITLE, which all resolve through
     * the parent.
     */
    public static final String DEPLOY_IMAGE_ACTION_TITLE                    = "DEPLOY_IMAGE_ACTION_TITLE";
    
    /**
     * Its text, like several below, writes umlauts and the sharp s as Java Unicode escape
     * sequences, so the string literal stays plain ASCII whatever encoding the source file is
     * compiled with; new accented letters should be added the same way.
     */
    public static final String REMOVE_IMAGE_TASK_CONFIRMATION               = "REMOVE_IMAGE_TASK_CONFIRMATION";

    public static final String STATUS_TASK_TITLE                            = "STATUS_TASK_TITLE";
    public static final String READY                                        = "READY";
    public static final String NOT_READY                                    = "NOT_READY";
    
    // Notifications
    // DNZFM8500E
    public static final String DNZFM8500E_TITLE                             = "DNZFM8500E_TITLE";
    /**
     * Some German descriptions are split into several literals joined with +; the compiler joins
     * them into one constant string, so the text returned by a lookup has no break at the join and
     * any space needed there has to sit at the end of the earlier piece.
     */
    public static final String DNZFM8500E_DESCRIPTION                       = "DNZFM8500E_DESCRIPTION";
    
    // DNZFM8501E
    public static final String DNZFM8501E_TITLE                             = "DNZFM8501E_TITLE";
    public static final String DNZFM8501E_DESCRIPTION                       = "DNZFM8501E_DESCRIPTION";

    // DNZFM8502W
    public static final String DNZFM8502W_TITLE                             = "DNZFM8502W_TITLE";
    /**
     * Notifications here stop at DNZFM8502W; DNZFM8503W through DNZFM8505E resolve to the parent
     * bundle's English texts.
     */
    public static final String DNZFM8502W_DESCRIPTION                       = "DNZFM8502W_DESCRIPTION";

    /**
     * Constructor for the resource bundle
     */
    public ConsoleMRI_de() {
    }

    /**
     * Get the object resources
     * @return Object[][] - An Object[][] array of all the items in the resource list bundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static CONTENTS array, which ListResourceBundle reads into its lookup
        // map on the first key request. Every row needs both a key and a text, since a null in
        // either makes ListResourceBundle throw NullPointerException, and each key used in a row
        // is one of the constants declared above.
        return CONTENTS;
    }

    /**
     * The key/value pairs of this resource bundle.
     */
    private static final Object[][] CONTENTS = { 
        
        // collection names
        { HOSTS, "Hosts" },
        
        { DEPLOY_NODES_COLLECTION_LABEL, "Compute Node-Images implementieren" },
        { MANAGE_IMAGE_COLLECTION_LABEL, "Compute Node-Images verwalten" },
        
        // Deploy Image table properties
        { CHASSIS_AND_NODE_COLUMN, "Chassis und Node" },
        { ACCESS_STATE_COLUMN, "Zugriffsstatus" },
        { CURRENT_OS_COLUMN, "Aktuelles Betriebssystem" },
        { SLOT_COLUMN, "Bay" },
        { IMAGE_TO_DEPLOY_COLUMN, "Zu implementierendes Image" },
        { STATUS_COLUMN, "Status" }, 
        
        { FULL_IMAGE_NAME_COLUMN, "Imagename" },
        { IMAGE_COLUMN, "Image" },
        { ARCHITECTURE_COLUMN, "Architektur" },
        
        { NO_OS_DISCOVERED, "Nicht erkannt" },       
        
        { IMPORT_IMAGE_DIALOG_TASK, "Image importieren" },
        
        { REMOVE_IMAGE_TASK, "Image entfernen" },
       
        { MANAGE_IMAGES_TASK_TITLE, "Compute Node-Images verwalten" },
        { DEPLOY_IMAGE_TASK_TITLE, "Compute Node-Images implementieren" },
        { DEPLOY_IMAGE_TASK_DESCRIPTION, "Images auf compute nodes implementieren." },
        { GLOBAL_SETTINGS_TASK_TITLE, "Globale Einstellungen" },
        { DEPLOY_IMAGE_ACTION_TITLE, "Images implementieren" },
            
        { REMOVE_IMAGE_TASK_CONFIRMATION, "M\u00f6chten Sie das Image wirklich entfernen?" },
        
        { STATUS_TASK_TITLE, "Status" },
        { READY, "Bereit" },
        { NOT_READY, "Nicht bereit" },
        
        // Notifications
        // DNZFM8500E
        { DNZFM8500E_TITLE, "Es werden keine Images in das IBM Flex System Manager importiert." },
        { DNZFM8500E_DESCRIPTION, "Senden Sie eine unterst\u00fctzte Imagedatei an IBM Flex System Manager "
                + "und verwenden Sie den Befehl 'importosimage', um das Image zu importieren." },
        
        // DNZFM8501E
        { DNZFM8501E_TITLE, "Beim Erfassen der Daten ist ein Fehler im Imageimplementierungsservice aufgetreten." },
        { DNZFM8501E_DESCRIPTION, "Starten Sie den IBM Flex System Manager-Management-Server erneut und wiederholen Sie "
                + "den Vorgang. Tritt das Problem weiterhin auf, fordern Sie Unterst\u00fctzung an." },

        // DNZFM8502W
        { DNZFM8502W_TITLE, "Das Erfassen von Informationen zu Flex System Manager und den zugeh\u00f6rigen verwalteten chassis dauert noch an." },
        { DNZFM8502W_DESCRIPTION, "Die in dieser Anzeige dargestellten Informationen sind m\u00f6glicherweise nicht vollst\u00e4ndig. "
                + "Melden Sie sich ab, warten Sie zwei Minuten und melden Sie sich anschlie\u00dfend wieder an. "
                + "Wenn diese Nachricht weiterhin angezeigt wird, wenden Sie sich an IBM Support." },
    };

}
