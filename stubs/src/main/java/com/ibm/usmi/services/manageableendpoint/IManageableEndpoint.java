/* Stand-in for the management server API com.ibm.usmi.services.manageableendpoint.IManageableEndpoint (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.manageableendpoint;
import com.ibm.usmi.services.IActionListener;

public interface IManageableEndpoint extends com.ibm.usmi.services.manageablecomponent.IManageableComponent {

    /** The endpoint's object id (OID). */
    long getObjectID();


/** Asks the endpoint for access with the credentials; the result goes to the listener. Returns the request id. */
    Object requestAccess(String userId, String password, String guid, IActionListener listener);

Object revokeAccess(String guid, IActionListener listener);

/** "Locked", "Unlocked", "PartiallyUnlocked", "NoAccess" or "Unknown". */
    String getAccessState();

    /** The type of the manageable component the endpoint stands for. */
    String getManageableComponentType();

    /** The names of the endpoint's properties. */
    java.util.List<String> getPropertyIDList();
}
