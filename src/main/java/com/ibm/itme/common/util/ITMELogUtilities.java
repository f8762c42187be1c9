/*
 * Sends command output lines to the writers of a CLIContext according to severity, and logs
 * exceptions to the common logger. The bundle-based publishCLIMessage resolves and formats the
 * text through ITMEStringFetcher in the command's locale, then hands it to the string variant.
 * That variant picks the writer, appends the platform line separator and flushes.
 */
package com.ibm.itme.common.util;

import com.ibm.itme.common.CLIContext;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes command messages to the command's output and logs exceptions.
 */
public final class ITMELogUtilities
{
    /** Severity of an error message: it goes to the error writer. */
    public static final int SEVERITY_ERROR = 50;

    /** Severity of an informational message: it goes to the output writer. */
    public static final int SEVERITY_INFO = 150;

    private static final Logger m_logger = Logger.getLogger("com.ibm.itme.common"); //$NON-NLS-1$

    private ITMELogUtilities()
    {
    }

    /**
     * Looks the message up in the given bundle (in the command's locale) and writes it as a line.
     */
    public static void publishCLIMessage(ClassLoader loader, String bundleName, String key, Object[] params,
            CLIContext cliContext, int severity)
    {
        String msg = ITMEStringFetcher.getString(loader, key, bundleName, cliContext.getLocale(), params, key);
        publishCLIMessage(msg, severity, cliContext);
    }

    /**
     * Writes a message as a line: severities up to SEVERITY_ERROR to the error writer, others to the
     * output writer.
     */
    public static void publishCLIMessage(String msg, int severity, CLIContext cliContext)
    {
        // Lower numbers are more severe, so 50 goes to stderr and 150 to stdout. When stderr is
        // null, error messages fall back to stdout.
        Writer writer = (severity <= SEVERITY_ERROR && cliContext.getStderr() != null) ? cliContext.getStderr()
                : cliContext.getStdout();
        try
        {
            writer.write(msg);
            writer.write(System.getProperty("line.separator")); //$NON-NLS-1$
            // Flushing after each line makes the message visible at once, even when the caller's
            // writer buffers.
            writer.flush();
        }
        catch (IOException e)
        {
            // A write failure is only logged, so the command itself continues.
            m_logger.log(Level.WARNING, "cannot write CLI message: " + msg, e); //$NON-NLS-1$
        }
    }

    /**
     * Logs the exception with the class and method it came from.
     */
    public static void logException(Throwable t, String className, String methodName, Level level)
    {
        // Logs under the caller's class and method names rather than this utility's, so the record
        // points at the code that failed.
        m_logger.logp(level, className, methodName, t.getLocalizedMessage(), t);
    }
}
