package com.ibm.itme.console.model;

import com.ibm.usmi.console.navigator.model.INavNode;

/**
 * The IMM custom roles of the local directory: the custom role collection's nodes of type IMM.
 */
public class IMMCustomRoleCollection extends FRMCustomRoleCollection {

    public static final String COLLECTION_ID = "IMM_CUSTOM_ROLES_COLLECTION";

    public IMMCustomRoleCollection() {
        super();
    }

    /** Reads the custom roles and keeps those of type IMM. */
    public void initialize() {
        super.initialize();
        for (INavNode node : getNodes()) {
            if (!"IMM".equals(((FRMCustomRoleNode) node).getCustomRoleType())) {
                removeNode(node);
            }
        }
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }
}
