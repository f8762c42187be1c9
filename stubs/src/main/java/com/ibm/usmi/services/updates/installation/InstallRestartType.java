/* Stand-in for the management server API com.ibm.usmi.services.updates.installation.InstallRestartType:
 * whether an update installation restarts the system. */
package com.ibm.usmi.services.updates.installation;

public enum InstallRestartType {
    NONE, AUTOMATIC, MANUAL;

    /** The value the install task reads back. */
    public String getDisplayValue() {
        return name();
    }
}
