/* Stand-in for the management server API com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.persistence.jpa.extensions;

public class EntityManagerConnectionManager {
}
