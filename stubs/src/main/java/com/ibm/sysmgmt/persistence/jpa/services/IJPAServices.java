/* Stand-in for the management server API com.ibm.sysmgmt.persistence.jpa.services.IJPAServices (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.persistence.jpa.services;

public interface IJPAServices {
}
