/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiNodeStyle: the icon of a node, by the element's type. */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.services.manageableelement.IManageableElement;

public class UsmiNodeStyle extends NavNodeStyle {
    public UsmiNodeStyle(IManageableElement element) {
        super(element == null ? "ME" : String.valueOf(element.getElementType()),
              new String[] { (element == null ? "ME" : String.valueOf(element.getElementType())) + ".gif" }, null, UsmiNodeStyle.class.getClassLoader(), null);
    }
}
