/* Stand-in for the management server console API com.ibm.usmi.console.widgets.messagebox.util.MessageBoxUtil: addresses of the message box images. */
package com.ibm.usmi.console.widgets.messagebox.util;

public class MessageBoxUtil {
    /** The address of the image in the plug-in's web content ("/plugin.id", "file.png"). */
    public static String getImageFileName(String pluginPath, String fileName) {
        return pluginPath + "/images/" + fileName;
    }
}
