/* Stand-in for the management server API com.ibm.usmi.services.manageableelement.IManageableElementListener: members the project calls. */
package com.ibm.usmi.services.manageableelement;

public interface IManageableElementListener {

    void manageableElementCreated(ManageableElementEvent event);

    void manageableElementDeleted(ManageableElementEvent event);

    void manageableElementPropertiesChanged(ManageableElementEvent event);
}
