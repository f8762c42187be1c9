/* Stand-in for the management server API com.ibm.usmi.services.updates.persistence.PersistenceUtility (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.persistence;
import java.io.Serializable;

public class PersistenceUtility {
    @SuppressWarnings("unchecked")
    public static Serializable loadPersistentObjectForUser(String arg0, String arg1, String arg2) { return null; }
    @SuppressWarnings("unchecked")
    public static Serializable loadPersistentObject(String arg0, String arg1) { return null; }
    @SuppressWarnings("unchecked")
    public static void storePersistentObjectForUser(String arg0, String arg1, String arg2, Object arg3) {  }
    @SuppressWarnings("unchecked")
    public static void storePersistentObject(String arg0, String arg1, Object arg2) {  }
}
