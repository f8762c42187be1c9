/* Stand-in for the management server API com.ibm.director.ffdc.util.FfdcLogger: first-failure data
 * capture, kept as a log record of the exception with its probe id and data. */
package com.ibm.director.ffdc.util;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FfdcLogger {

    private static final Logger m_logger = Logger.getLogger("com.ibm.director.ffdc");

    public static void log(Throwable t, Object source, int probeId, Object[] data) {
        m_logger.log(Level.WARNING, "FFDC probe " + probeId + (source != null ? " in " + source : "")
                + (data != null ? " " + Arrays.toString(data) : ""), t);
    }
}
