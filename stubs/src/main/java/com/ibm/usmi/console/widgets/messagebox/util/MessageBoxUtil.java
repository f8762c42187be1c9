/* Stand-in for the management server API com.ibm.usmi.console.widgets.messagebox.util.MessageBoxUtil (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.messagebox.util;

public class MessageBoxUtil {
    @SuppressWarnings("unchecked")
    public static void getImageFileName(String arg0, String arg1) {  }
}
