/* Stand-in for the management server API com.ibm.isclite.common.util.ChangePasswordHandler (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.isclite.common.util;

public interface ChangePasswordHandler {
}
