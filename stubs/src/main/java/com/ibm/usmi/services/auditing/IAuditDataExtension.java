/* Stand-in for the management server API com.ibm.usmi.services.auditing.IAuditDataExtension: members the project calls. */
package com.ibm.usmi.services.auditing;

public interface IAuditDataExtension {
}
