/* Stand-in for the management server API com.ibm.usmi.services.localsystem.ServerState: the states the
 * server goes through while it starts and stops. */
package com.ibm.usmi.services.localsystem;

public enum ServerState {
    STATE_STARTING, STATE_ACTIVE, STATE_TERMINATING, STATE_INACTIVE
}
