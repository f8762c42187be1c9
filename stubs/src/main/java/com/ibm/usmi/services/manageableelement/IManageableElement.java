/* Stand-in for the management server API com.ibm.usmi.services.manageableelement.IManageableElement (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.manageableelement;
import java.util.Locale;
import com.ibm.sysmgmt.resource.collection.Property;

public interface IManageableElement {

    long getObjectID();

String getGUID();

String getElementType();

String getResourceType();

Property getProperty(String name, Locale locale);

/** Sets the property; false when the element did not take it. */
    boolean setProperty(Property property);

void delete();
}
