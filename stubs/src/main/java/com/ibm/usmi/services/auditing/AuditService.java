/* Stand-in for the management server's audit log service: records kept in memory (and written to the
 * java.util.logging logger "com.ibm.usmi.audit"). */
package com.ibm.usmi.services.auditing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class AuditService implements IAuditService {

    private static final Logger m_logger = Logger.getLogger("com.ibm.usmi.audit");

    private final List<String> m_records = new ArrayList<String>();

    public synchronized void addAuditRecord(String user, String action, String target, String result, String message) {
        String record = System.currentTimeMillis() + " " + user + " " + action + " " + target + " " + result + " " + message;
        m_records.add(record);
        m_logger.info(record);
    }

    public synchronized List<String> getAuditRecords() {
        return Collections.unmodifiableList(new ArrayList<String>(m_records));
    }
}
