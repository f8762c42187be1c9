/* Stand-in for the management server API com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObject: a managed object known by its resource reference. */
package com.ibm.usmi.kernel.managedobject;

public abstract class DefaultSAPManagedObject implements com.ibm.usmi.services.manageableelement.IManageableElement {
    public abstract com.ibm.sysmgmt.resource.collection.ResourceReference getResourceReference();
}
