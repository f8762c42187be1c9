/* Stand-in for the management server API com.ibm.usmi.services.auditing.IAuditService: members the project calls. */
package com.ibm.usmi.services.auditing;

public interface IAuditService {

    /** Adds a record to the server audit log. */
    void addAuditRecord(String user, String action, String target, String result, String message);

    /** @return the records of the audit log, oldest first, each "time user action target result message" */
    java.util.List<String> getAuditRecords();
}
