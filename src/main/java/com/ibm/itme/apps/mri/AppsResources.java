/*
 * Supplies the command messages as a ListResourceBundle in which each row pairs a key with an
 * English text. MessageFormat fills the text's "{0}" with a value when a caller formats it.
 * CLASS_NAME gives the bundle's fully qualified name for lookups by name.
 */
package com.ibm.itme.apps.mri;

import java.util.ListResourceBundle;

/**
 * Messages of the application commands.
 */
public class AppsResources extends ListResourceBundle {

    /**
     * Must match the package and class name exactly, because ResourceBundle.getBundle finds this
     * class by that name.
     */
    public static final String CLASS_NAME = "com.ibm.itme.apps.mri.AppsResources"; //$NON-NLS-1$

    /**
     * Each row is a key and its text. A null key or text makes the bundle's first lookup fail with
     * NullPointerException.
     */
    private static final Object[][] contents = {
        { "APPS_CLI_RUNNING", "Running" },
        { "APPS_CLI_STARTING", "Starting" },
        { "APPS_CLI_STOPPED", "Stopped" },
        { "APPS_CLI_STOPPING", "Stopping" },
        { "APPS_CLI_ERROR", "Error" },
        { "APPS_CLI_UNKNOWN", "Unknown" },
        { "APPS_EXCEPTION_UNKNOWN_APPLICATION", "DNZFM7501E The application \"{0}\" is not installed." },
        { "APPS_EXCEPTION_START_NOT_SUPPORTED", "DNZFM7502E The application \"{0}\" cannot be started with this command." },
        { "APPS_EXCEPTION_STOP_NOT_SUPPORTED", "DNZFM7503E The application \"{0}\" cannot be stopped with this command." },
        { "APPS_EXCEPTION_APP_NOT_RUNNING", "DNZFM7504E The application \"{0}\" is not running." },
        { "APPS_EXCEPTION_UNKNOWN_USER", "DNZFM7505E The user \"{0}\" is not known to the application." },
        { "APPS_EXCEPTION_RESET_PASSWORD", "DNZFM7506E The password could not be reset." },
        { "APPS_INFO_LOG_COLLECTION", "DNZFM7507I The logs were collected." },
        { "APPS_EXCEPTION_LOG_COLLECTION", "DNZFM7508E The logs could not be collected." },
        { "APPS_INFO_NETWORK_ADVISOR_NOT_INSTALLED", "DNZFM7509I The application \"{0}\" is not installed." },
    };

    /**
     * ListResourceBundle reads this array on its first lookup to build its key table.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
