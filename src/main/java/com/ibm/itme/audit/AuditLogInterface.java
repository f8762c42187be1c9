/*
 * Lists and deletes the files of an audit directory, where each file is one entry. readEntries
 * returns the plain-file names in sorted order, and clearLog deletes the named files once a caller
 * has handled them. Both resolve the directory afresh on every call from the system property
 * fsm.audit.dir, falling back to AUDIT_DIR. Callers share the single stateless instance from
 * getInstance.
 */
package com.ibm.itme.audit;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * The appliance's own audit log: the appliance scripts leave one file per audited action in the
 * audit directory, named "user_action_target_time_rc.log". The audit plug-in reads the entries and
 * clears them once they are in the server's audit log.
 */
public class AuditLogInterface
{
    /** Directory of the entries; the system property fsm.audit.dir points elsewhere. */
    public static final String AUDIT_DIR = "/opt/ibm/director/itme/audit"; //$NON-NLS-1$

    private static final Logger m_logger = Logger.getLogger("com.ibm.itme.audit"); //$NON-NLS-1$

    /**
     * Created lazily under the class lock in getInstance. It holds no state, so all callers can
     * share it.
     */
    private static AuditLogInterface m_instance = null;

    public static synchronized AuditLogInterface getInstance()
    {
        if (m_instance == null)
            m_instance = new AuditLogInterface();
        return m_instance;
    }

    /**
     * Reads the property on each call, so a change of fsm.audit.dir takes effect on the next read
     * or clear.
     */
    private static File getDirectory()
    {
        return new File(System.getProperty("fsm.audit.dir", AUDIT_DIR)); //$NON-NLS-1$
    }

    /**
     * @return the entries of the log, oldest name first
     */
    public Vector<String> readEntries()
    {
        Vector<String> entries = new Vector<String>();
        File dir = getDirectory();
        // list returns null when the directory does not exist or cannot be read, and the result is
        // then empty.
        String[] names = dir.list();
        if (names != null)
        {
            // Sorted in String order, so the result does not depend on the order in which the file
            // system lists names.
            Arrays.sort(names);
            for (String name : names)
            {
                // Subdirectories and other non-file names are skipped.
                if (new File(dir, name).isFile())
                    entries.add(name);
            }
        }
        return entries;
    }

    /**
     * Removes the given entries from the log.
     */
    public void clearLog(Vector<String> entries)
    {
        for (String entry : entries)
        {
            File file = new File(getDirectory(), entry);
            // Entries that are already gone are skipped silently. A failed delete only logs a
            // warning, so that entry appears again on the next readEntries.
            if (file.exists() && !file.delete())
                m_logger.warning("cannot remove audit entry " + file); //$NON-NLS-1$
        }
    }
}
