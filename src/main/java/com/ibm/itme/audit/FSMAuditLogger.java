/*
 * Turns audit events into records of the server's audit service, which is taken from
 * FSMAuditPlugin on every write. logFsmAuditMsg formats a text from FSMAuditResources, while
 * writeDirectorLog passes an entry's fields through. Both end in write, which returns 0 on success
 * and 1 when the service is missing or rejects the record with a runtime exception.
 */
package com.ibm.itme.audit;

import com.ibm.itme.audit.mri.FSMAuditResources;
import com.ibm.itme.audit.plugin.FSMAuditPlugin;
import com.ibm.usmi.services.auditing.IAuditService;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes the appliance's audit messages into the server's audit log.
 */
public class FSMAuditLogger
{
    private static final Logger m_logger = Logger.getLogger("com.ibm.itme.audit"); //$NON-NLS-1$

    /**
     * Audits an action of the appliance with the message of the key (FSMAuditResources); the first
     * value is the object of the action, the second the user.
     *
     * @return 0 when the record was written, 1 otherwise
     */
    public int logFsmAuditMsg(String key, String[] params)
    {
        // Looks the key up in the default locale and fills "{0}" and "{1}" from params. For
        // example, AUDIT_APPLICATION_START with ["web","admin"] gives "Application web was started
        // by admin.". A missing key throws MissingResourceException out of this method instead of
        // returning 1.
        String message = MessageFormat.format(ResourceBundle.getBundle(FSMAuditResources.class.getName(),
                Locale.getDefault()).getString(key), (Object[]) params);
        // Missing values become empty strings, so null or short params still produce a record.
        String target = (params != null && params.length > 0) ? params[0] : ""; //$NON-NLS-1$
        String user = (params != null && params.length > 1) ? params[1] : ""; //$NON-NLS-1$
        // The message key is recorded as the action, and the result is always "0".
        return write(user, key, target, "0", message); //$NON-NLS-1$
    }

    /**
     * Audits an entry of the appliance's own audit log.
     *
     * @param time when the action ran
     * @param user who ran it
     * @param target what it ran on
     * @param action the action
     * @param rc its return code
     * @return 0 when the record was written, 1 otherwise
     */
    public int writeDirectorLog(String time, String user, String target, String action, String rc)
    {
        // The entry's time goes into the message field of the record, and rc goes into its result
        // field.
        return write(user, action, target, rc, time);
    }

    private int write(String user, String action, String target, String result, String message)
    {
        // Looked up on every call rather than cached here.
        IAuditService auditService = FSMAuditPlugin.getAuditService();
        if (auditService == null)
        {
            m_logger.warning("no audit service for " + action + " " + target); //$NON-NLS-1$ //$NON-NLS-2$
            return 1;
        }
        try
        {
            auditService.addAuditRecord(user, action, target, result, message);
            return 0;
        }
        catch (RuntimeException e)
        {
            // Only runtime exceptions are turned into 1; errors pass through to the caller.
            m_logger.log(Level.WARNING, "cannot audit " + action, e); //$NON-NLS-1$
            return 1;
        }
    }
}
