/*
 * Wraps a managed element as a home-tree node, adding nothing to UsmiMeNode.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A node of the home tree for a managed element (a managed chassis).
 */
public class AbstractChassisMeTreeNode extends UsmiMeNode
{
    public AbstractChassisMeTreeNode(IManageableElement element) {
        super(element);
    }
}
