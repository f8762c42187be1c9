/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiMeNode: a navigator node showing a managed element (its properties are the element's). */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;

public class UsmiMeNode extends NavNodeAdapter {
    private final IManageableElement m_element;

    public UsmiMeNode(IManageableElement element) {
        super(new NavNodeId(element == null ? "ME" : String.valueOf(element.getElementType()), element == null ? "" : String.valueOf(element.getObjectID())));
        m_element = element;
    }

    public IManageableElement getManageableElement() { return m_element; }

    public INavNodeStyle getNodeStyle() { return new UsmiNodeStyle(m_element); }

    /** The element's properties, as the node shows them. */
    public java.util.List<INavProperty> getProperties() throws NavException {
        java.util.List<INavProperty> out = new java.util.ArrayList<INavProperty>();
        if (m_element == null) return out;
        for (Property p : com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().propertiesOf(m_element.getObjectID())) {
            out.add(new NavProperty(p.getName(), p.getValue(), 0, null));
        }
        return out;
    }

    /** The element's property of the id, as the node shows it. */
    public INavProperty getProperty(String propertyId) throws NavException {
        if (m_element == null) return null;
        Property p = m_element.getProperty(propertyId, Locale.getDefault());
        return p == null ? null : new NavProperty(propertyId, p.getValue(), 0, null);
    }
}
