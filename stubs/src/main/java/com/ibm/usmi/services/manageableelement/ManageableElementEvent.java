/* Stand-in for the management server API com.ibm.usmi.services.manageableelement.ManageableElementEvent:
 * an element was created, deleted or its properties changed; the element is the event's source. */
package com.ibm.usmi.services.manageableelement;

import java.util.EventObject;

public class ManageableElementEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public ManageableElementEvent(IManageableElement element) {
        super(element);
    }
}
