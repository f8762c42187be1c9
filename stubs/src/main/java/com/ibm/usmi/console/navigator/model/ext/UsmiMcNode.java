/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiMcNode: a navigator node showing a managed component. */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

public class UsmiMcNode extends UsmiMeNode {
    public UsmiMcNode(IManageableComponent component) { super(component); }
    public IManageableComponent getManageableComponent() { return (IManageableComponent) getManageableElement(); }
}
