/*
 * Supplies the same keys and text layout as StandbyResources, but most product-facing texts
 * contain $$-delimited tokens such as $$NODE$$, which this class returns unchanged. Under
 * ResourceBundle.getBundle naming, the class can load under its own base name, or as the
 * StandbyResources bundle for a locale whose language is tkn. In that second case StandbyResources
 * is its parent, so a key missing here falls back to the untokened text. Arguments such as {0} are
 * filled by the caller.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * Like its sibling it holds no instance state; lookups resolve only through the static CONTENTS
 * table.
 */
public class StandbyResources_tkn extends ListResourceBundle {

  public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                         "OCO Source Materials (C) Copyright IBM Corp. " + //$NON-NLS-1$
                                         "(2010,2012). All Rights Reserved The source code " + //$NON-NLS-1$
                                         "for this program is not published or other- wise " + //$NON-NLS-1$ 
                                         "divested of its trade secrets, irrespective of " + //$NON-NLS-1$
                                         "what has been deposited with the U.S. Copyright " + //$NON-NLS-1$
                                         "Office."; //$NON-NLS-1$

  /**
   * Names this class rather than StandbyResources, so passing it to getBundle loads this table
   * directly.
   */
  public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_tkn";

  /**
   * Key values match both their identifiers and the sibling's constants, so code written against
   * either class reads the same rows.
   */
  public static final String USER_ID = "USER_ID";
  public static final String PASSWORD = "PASSWORD";
  public static final String LOGIN = "LOGIN";
  public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING";
  /**
   * The $$ tokens stay literal text beside {0}; MessageFormat treats $ as ordinary, so filling {0}
   * leaves them intact.
   */
  public static final String BRIEF_EXPLANATION = "BRIEF_EXPLANATION";
  public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION";
  public static final String SYSTEM = "SYSTEM";
  public static final String STEPS_HEADING = "STEPS_HEADING";
  public static final String STEPS_HEADING_2 = "STEPS_HEADING_2";
  public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE";
  public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO";
  public static final String SWITCH_STEP_THREE = "SWITCH_STEP_THREE";
  public static final String OPTIONS_HEADING = "OPTIONS_HEADING";
  public static final String RESTART = "RESTART";
  public static final String SHUTDOWN = "SHUTDOWN";
  public static final String SWITCH_OVER = "SWITCH_OVER";
  public static final String RESTART_CONFIRM_DESC = "RESTART_CONFIRM_DESC";
  public static final String RESTART_CONFIRM_HEADING = "RESTART_CONFIRM_HEADING";
  public static final String SHUTDOWN_CONFIRM_DESC = "SHUTDOWN_CONFIRM_DESC";
  public static final String SHUTDOWN_CONFIRM_HEADING = "SHUTDOWN_CONFIRM_HEADING";
  public static final String CANCEL = "CANCEL";
  public static final String LOGOUT = "LOGOUT";
  public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";
  public static final String FAILED_LOGIN = "FAILED_LOGIN";
  public static final String COPYRIGHT_TEXT = "COPYRIGHT_TEXT";
  /**
   * {0} and {1} follow the sibling's layout; this text has no tokens, so its output matches
   * StandbyResources.
   */
  public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION";
  public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED";
  public static final String OK = "OK";
  public static final String RESTART_OP = "RESTART_OP";
  public static final String SHUTDOWN_OP = "SHUTDOWN_OP";
  public static final String SWITCHOVER_OP = "SWITCHOVER_OP";
  public static final String LAUNCH_ACTIVE_NODE = "LAUNCH_ACTIVE_NODE";
  
  /**
   * Every key constant has exactly one {key, text} row here. Null keys or values raise
   * NullPointerException when the lookup is built, and a duplicated key keeps its later row.
   */
  private static final Object[][] CONTENTS = {
    
    { USER_ID, "User ID:"},
    { PASSWORD, "Password:"},
    { LOGIN, "Log in"},
    { MAIN_WELCOME_HEADING, "Passive $$PRODUCT_SHORT_F$$"},
    { BRIEF_EXPLANATION, "{0} is paired as the passive $$PRODUCT_SHORT_I$$ in a High Availability cluster. In a High Availability cluster, you can only access the functions of the active $$PRODUCT_SHORT_I$$."},
    { FUNCTIONAL_EXPLAINATION, "You can make this $$PRODUCT_SHORT_I$$ the active $$NODE$$ in the cluster by selecting Failover. You might want to do this if the current active $$NODE$$ is unreachable or out of service."},    
    { SYSTEM, "System"},    
    { STEPS_HEADING, "You have selected the 'Failover' option. Click OK to confirm the selection and initiate the failover."},
    { STEPS_HEADING_2, "During the failover, the primary $$PRODUCT_SHORT_F$$ will be rebooted as the passive $$PRODUCT_SHORT_F$$, and the current passive $$PRODUCT_SHORT_F$$ will become the active system. When this process is complete, you must re-establish network connections with the new active $$PRODUCT_SHORT_F$$."},
    { SWITCH_STEP_ONE, "Open a new browser window and connect to {0}."},
    { SWITCH_STEP_TWO, "Log in to the $$PRODUCT_SHORT_I$$ web console."},
    { SWITCH_STEP_THREE, "If you have connected keyboard, video, and mouse cables to the passive $$PRODUCT_SHORT_I$$, you must move them to the new active $$PRODUCT_SHORT_I$$."},
    
    { OPTIONS_HEADING, "These functions are available on the passive $$NODE$$:"},
    { RESTART, "Restart - Restarts this $$PRODUCT_SHORT_I$$ and DOES NOT initiate a failover."},
    { SHUTDOWN, "Shut down - Shuts down this $$PRODUCT_SHORT_I$$ and DOES NOT initiate a failover."},
    { SWITCH_OVER, "Failover - Resets the High Availability cluster, using this $$PRODUCT_SHORT_I$$ as the active $$NODE$$."},
    { RESTART_CONFIRM_DESC, "You have selected the 'Restart' option. Press OK to confirm this selection and restart the system. No failover will occur."},
    { RESTART_CONFIRM_HEADING, "Are you certain you want to restart the passive $$PRODUCT_SHORT_I$$?"},
    { SHUTDOWN_CONFIRM_DESC, "You have selected the 'Shut down' option. Press OK to confirm this selection and shut down the system. No failover will occur."},
    { SHUTDOWN_CONFIRM_HEADING, "Are you certain you want to shut down the passive $$PRODUCT_SHORT_I$$?"},
    { CANCEL, "Cancel"},    
    { LOGOUT, "Logout"},
    { CONFIRM_OPERATION, "Confirm Operation"},
    { FAILED_LOGIN, "Invalid User ID and/or Password. Please try again."},
    { COPYRIGHT_TEXT, "Licensed Materials - Property of IBM Corp. \u00a9 IBM Corporation and other(s) 2010, 2012. IBM is a registered trademark of the IBM Corporation, in the United States, other countries, or both."},
    
    { ERROR_DURING_OPERATION, "Error: The operation, {0}, was not successful. Error code: {1}"},
    { ERROR_NOT_SYNCHRONIZED, "Error: The passive not is not yet synchronized with the active $$NODE$$. The initial synchronization may take up to a few hours. Attempt the command at a later time to force the failover."},
    
    { OK, "OK"},
    { RESTART_OP, "Restart"},
    { SHUTDOWN_OP, "Shut down"},
    { SWITCHOVER_OP, "Failover"},   
    { LAUNCH_ACTIVE_NODE, "Launch the active $$PRODUCT_SHORT_I$$"}
 };

 /**
  * Returns the shared static array itself, which ListResourceBundle reads to build its key-to-text
  * lookup.
  */
 public Object[][] getContents() {
    return CONTENTS;
 }
}
