/* Stand-in for the application server's JSP runtime com.ibm.ws.jsp.runtime.WsSkipPageException: a
 * SkipPageException that writes its stack trace to the log when tracing (level FINE) is on. */
package com.ibm.ws.jsp.runtime;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {
    private static final Logger m_logger = Logger.getLogger(WsSkipPageException.class.getName());

    public WsSkipPageException() {
    }

    public WsSkipPageException(String message, Throwable cause) {
        super(message, cause);
    }

    public void printStackTraceIfTraceEnabled() {
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.log(Level.FINE, "page skipped", this);
        }
    }
}
