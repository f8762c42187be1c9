/* Stand-in for the management server's configuration plug-in SDK: the plug-ins' debug log. */
package com.ibm.director.configmgr.sdk;

import java.util.logging.Logger;

public class ServerPluginLog {

    private static final Logger m_logger = Logger.getLogger("com.ibm.director.configmgr");

    public static void logD(String uniqueName, String message) {
        m_logger.fine(uniqueName + ": " + message);
    }
}
