/* Stand-in for the management server API com.ibm.usmi.services.updates.tasks.TaskUtils (host platform class not available): the member the project calls; it keeps no state. */
package com.ibm.usmi.services.updates.tasks;

public class TaskUtils {
    /** The object in Java serialization, the form a task property carries it in to the install task. */
    public Object serializeContributorObject(Object arg0) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) { out.writeObject(arg0); }
        return bytes.toByteArray();
    }
}
