/*
 * Supplies the English display text for the standby node's web pages as a ListResourceBundle: a
 * table of key and text pairs that ResourceBundle lookups read through getContents. Each public
 * String constant holds a key, and CONTENTS pairs that key with its text. Some texts carry
 * MessageFormat placeholders such as {0} and {1}, which are filled only when a caller formats them
 * with arguments. The $$...$$ tokens are stored exactly as written, and this class does nothing to
 * them.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

public class StandbyResources_tkn extends ListResourceBundle {
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme OCO Source Materials (C) Copyright Acme (2010). " +
            "All Rights Reserved " + "The source code for this program is not published or other- wise divested of its trade secrets, " +
            "irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * ListResourceBundle builds its key lookup from the array returned here. The shared static
     * array itself is returned, so a caller that changed its cells would change them for this
     * class.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Hard-coded copy of the fully qualified class name; it does not follow the class if the class
     * is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_tkn";
    /**
     * Each key constant's value is its own field name, so code that knows the field name can pass
     * the same text as a plain string. Each constant from here to SWITCHOVER_OP appears exactly
     * once as a key in CONTENTS.
     */
    public static final String USER_ID = "USER_ID";
    public static final String PASSWORD = "PASSWORD";
    public static final String LOGIN = "LOGIN";
    public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING";
    /**
     * The key keeps the spelling EXPLAINATION, and lookups must use it exactly or they miss.
     */
    public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION";
    public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION";
    public static final String SYSTEM = "SYSTEM";
    public static final String STEPS_HEADING = "STEPS_HEADING";
    public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE";
    public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO";
    public static final String OPTIONS_HEADING = "OPTIONS_HEADING";
    public static final String RESTART = "RESTART";
    public static final String SHUTDOWN = "SHUTDOWN";
    public static final String SWITCH_OVER = "SWITCH_OVER";
    public static final String RESTART_DESC = "RESTART_DESC";
    public static final String SHUTDOWN_DESC = "SHUTDOWN_DESC";
    public static final String SWITCH_OVER_DESC = "SWITCH_OVER_DESC";
    public static final String RESTART_CONFIRM_HEADING = "RESTART_CONFIRM_HEADING";
    public static final String RESTART_CONFIRM_DESC = "RESTART_CONFIRM_DESC";
    public static final String SHUTDOWN_CONFIRM_HEADING = "SHUTDOWN_CONFIRM_HEADING";
    public static final String SHUTDOWN_CONFIRM_DESC = "SHUTDOWN_CONFIRM_DESC";
    public static final String CANCEL = "CANCEL";
    public static final String LOGOUT = "LOGOUT";
    public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";
    public static final String FAILED_LOGIN = "FAILED_LOGIN";
    public static final String COPYRIGHT_TEXT = "COPYRIGHT_TEXT";
    /**
     * Expects two arguments: {0} for the operation and {1} for the error code.
     */
    public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION";
    public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED";
    public static final String OK = "OK";
    /**
     * These three short labels differ from the RESTART, SHUTDOWN and SWITCH_OVER entries, whose
     * texts also carry a description.
     */
    public static final String RESTART_OP = "RESTART_OP";
    public static final String SHUTDOWN_OP = "SHUTDOWN_OP";
    public static final String SWITCHOVER_OP = "SWITCHOVER_OP";

    /**
     * Each inner array is a {key, text} pair. Text meant for MessageFormat writes a literal quote
     * as two single quotes. For example, BRIEF_EXPLAINATION formatted with {0} = "nodeA" yields
     * "...standby $$PRODUCT_SHORT_F$$: 'nodeA', and is not currently active". Texts such as
     * STEPS_HEADING use single quotes around 'Switch over'. MessageFormat would treat such quotes
     * as quoting marks and drop them, so they show as written only when the text is returned
     * without formatting.
     */
    private static final Object[][] CONTENTS = { { USER_ID, "User ID:" }, { PASSWORD, "Password:" }, { LOGIN, "Log in" },
            { MAIN_WELCOME_HEADING, "Standby $$PRODUCT_SHORT_F$$" },
            { BRIEF_EXPLAINATION, "This is the standby $$PRODUCT_SHORT_F$$: ''{0}'', and is not currently active" },
            { FUNCTIONAL_EXPLAINATION, "You cannot access the functionality of this $$PRODUCT_SHORT_F$$ "
                    + "unless you make it active. You may want to do this, for example, if you are unable to connect "
                    + "to the primary $$PRODUCT_SHORT_F$$." }, { SYSTEM, "System" },
            { STEPS_HEADING, "The 'Switch over' option has been selected. When the selection is confirmed by pressing "
                    + "the OK button you must do the following steps to establish a new connection to the $$PRODUCT_SHORT_F$$." },
            { SWITCH_STEP_ONE, "The primary $$PRODUCT_SHORT_F$$ ($$PRODUCT_SHORT_I$$) will be rebooted as the non-active "
                    + "$$PRODUCT_SHORT_I$$, followed by a switch to the standby $$PRODUCT_SHORT_I$$. "
                    + "All existing network connections will be temporarily lost as a result." },
            { SWITCH_STEP_TWO, "Open a new browser window and direct it to ''{0}'' (IP address {1}) and login again "
                    + "to get back in to the $$PRODUCT_SHORT_F$$ web console. You will also need to move the video, "
                    + "mouse, and keyboard cables to the standby $$PRODUCT_SHORT_I$$. You can then interact with the "
                    + "$$PRODUCT_SHORT_I$$ functionality as you normally would." },
            { OPTIONS_HEADING, "The following functions are available to use:" },
            { RESTART, "Restart - Restarts this standby $$PRODUCT_SHORT_I$$ and DOES NOT cause a failover." },
            { SHUTDOWN, "Shut down - Shuts down this standby $$PRODUCT_SHORT_I$$ and DOES NOT cause a failover." },
            { SWITCH_OVER, "Switch over - Switches the active $$PRODUCT_SHORT_I$$ from the current primary $$PRODUCT_SHORT_I$$ "
                    + "to this standby $$PRODUCT_SHORT_I$$." },
            { RESTART_DESC, "Restarts this standby $$PRODUCT_SHORT_I$$ and DOES NOT cause a failover." },
            { SHUTDOWN_DESC, "Shuts down this standby $$PRODUCT_SHORT_I$$ and DOES NOT cause a failover." },
            { SWITCH_OVER_DESC, "Switches the active $$PRODUCT_SHORT_I$$ from the current primary "
                    + "$$PRODUCT_SHORT_I$$ to this standby $$PRODUCT_SHORT_I$$." },
            { RESTART_CONFIRM_HEADING, "The 'Restart' option has been selected. When the selection is confirmed by pressing the OK "
                    + "button the system will be restarted and no failover will occur." },
            { RESTART_CONFIRM_DESC, "Are you sure you want to restart the standby $$PRODUCT_SHORT_I$$?" },
            { SHUTDOWN_CONFIRM_HEADING, "The 'Shut down' option has been selected. When the selection is confirmed by pressing the OK "
                    + "button the system will be shut down and no failover will occur." },
            { SHUTDOWN_CONFIRM_DESC, "Are you sure you want to shut down the standby $$PRODUCT_SHORT_I$$?" },
            { CANCEL, "Cancel" }, { LOGOUT, "Logout" }, { CONFIRM_OPERATION, "Confirm Operation" },
            { FAILED_LOGIN, "Invalid User ID and/or Password. Please try again." },
            { COPYRIGHT_TEXT, "Licensed Materials - Property of Acme. \u00A9 Acme and other(s) 2010. "
                    + "Acme is a registered trademark of Acme, in the United States, other countries, or both." },
            { ERROR_DURING_OPERATION, "Error: The operation, {0}, was not successful. Error code: {1}" },
            { ERROR_NOT_SYNCHRONIZED, "Error: The passive not is not yet synchronized with the active node. "
                    + "The initial synchronization may take up to a few hours. Attempt the command at a later "
                    + "time to force the switch over." }, { OK, "OK" }, { RESTART_OP, "Restart" },
            { SHUTDOWN_OP, "Shut down" }, { SWITCHOVER_OP, "Switch Over" } };
}
