/*
 * Supplies the English texts of the setup wizard as key/value pairs through the standard
 * ListResourceBundle lookup. The wizard asks for a key and gets back the string paired with it.
 * The pairs cover the welcome and summary pages, button labels, the restart or shut-down choice,
 * result and progress messages, the operation table, the exit texts, message box titles and the
 * language chooser. As the base bundle, it is the fallback for any key that a locale-specific
 * bundle of the same base name does not define.
 */
package com.ibm.vmi.setupwizard.common;

import java.util.ListResourceBundle;

/**
 * Base bundle of the setup wizard framework's texts (read through Utils.getResouceString and by
 * the wizard pages as "msgs").
 */
public class SetupWizardFrameworkMRI extends ListResourceBundle {

    /**
     * Each row is a key followed by its text, and keys are matched exactly, case included. If a
     * key appears in no row, getString throws MissingResourceException, so every key the pages ask
     * for needs a row here.
     */
    private static final Object[][] CONTENTS = {
        { "setupWizardWelcome_Title", "Welcome" },
        { "setupWizardWelcome_TOCTitle", "Welcome" },
        { "setupWizardWelcome_Desc", "This wizard guides you through the initial setup of the appliance." },
        { "setupWizardWelcome_Introduction", "Before you begin, review the setup prerequisites." },
        { "setupWizardWelcome_Introduction_task1", "In this wizard you will complete the following tasks:" },
        { "setupWizardSummary_Title", "Summary" },
        { "setupWizardSummary_TOCTitle", "Summary" },
        { "setupWizardSummary_Desc", "Review the settings below. Click Finish to apply them." },
        { "TestNetworkSetting", "Test network settings" },
        { "valueok", "OK" },
        { "valuecancel", "Cancel" },
        { "valuefinish", "Finish" },
        { "boot_option_reboot", "Restart the appliance" },
        { "boot_option_shutdown", "Shut down the appliance" },
        { "configureSuccess", "The appliance setup completed successfully." },
        { "configureFail", "The appliance setup completed with errors. See the operation details." },
        { "configureProgress", "The appliance is being configured. Do not close this page." },
        { "operationPending", "Pending" },
        { "operationInProgress", "In progress" },
        { "operationSuccess", "Succeeded" },
        { "operationFail", "Failed" },
        { "operationColumnTitle", "Operation" },
        { "operationDescription", "Description" },
        { "operationDetailTitle", "Operation details" },
        { "operationDetails", "Setup progress" },
        { "operationStartTime", "Start time" },
        { "operationStatus", "Status" },
        { "operationStopTime", "End time" },
        { "finishpagebutton_debug", "Debug" },
        { "closepage", "Close" },
        { "exitwizard", "Exit the setup wizard" },
        { "exitwizard_pop", "The setup is not complete. Leaving this page exits the setup wizard." },
        { "exitoutput1", "The setup wizard has ended. You can close this browser window." },
        { "exitoutput2", "Choose what the appliance does next:" },
        { "close_message", "Close message" },
        { "MESSAGE_TITLE_ERROR", "Error" },
        { "MESSAGE_TITLE_WARNING", "Warning" },
        { "MESSAGE_TITLE_INFO", "Information" },
        { "MESSAGE_TITLE_SUCCESS", "Success" },
        { "MESSAGE_TITLE_PLAIN", "Message" },
        { "portlet_exception", "This function is supported only in a portlet." },
        { "chooseLocal_privUsrLbl", "Language" },
        { "chooseLocal_currentLocaleDesc", "Current language:" },
        { "chooseLocal_chooseLocaleDesc", "Choose the language of the appliance:" },
        { "chooseLocal_ok", "OK" },
        { "chooseLocal_cancel", "Cancel" },
    };

    /**
     * Returns the shared static array itself. ListResourceBundle reads it when the first lookup is
     * made.
     */
    protected Object[][] getContents() {
        return CONTENTS;
    }
}
