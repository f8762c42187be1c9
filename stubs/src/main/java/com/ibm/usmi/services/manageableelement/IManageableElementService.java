/* Stand-in for the management server API com.ibm.usmi.services.manageableelement.IManageableElementService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.manageableelement;
import java.util.List;
import com.ibm.sysmgmt.resource.collection.Property;

public interface IManageableElementService {

IManageableElement getByID(long oid);

List<IManageableElement> getByGUID(String guid);

List<IManageableElement> getByProperty(Property property);

List<IManageableElement> getByType(String resourceType);

    List<IManageableElement> getByCriteria(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria criteria)
            throws com.ibm.sysmgmt.utils.MessageException;
    /** Tells the listeners that the named properties of the user's elements changed. */
    default void notifyPropertiesChanged(com.ibm.usmi.services.security.IUser user, String[] propertyNames) { }
}
