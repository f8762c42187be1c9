/* Stand-in for the management server API com.ibm.usmi.services.updates.common.CriteriaValue (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.common;

public class CriteriaValue {
}
