/*
 * Narrows the appliance custom-role collection to IMM roles and offers the IMM role tasks.
 * initialize reads all roles through the parent and then drops the others. The task list depends
 * on how many nodes are selected.
 */
package com.ibm.itme.console.model;

import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The IMM custom roles of the local directory: the custom role collection's nodes of type IMM,
 * with the IMM role tasks.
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
            // Roles of any other type, including roles with no type, are removed.
            if (!"IMM".equals(((FRMCustomRoleNode) node).getCustomRoleType())) {
                removeNode(node);
            }
        }
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    /** The IMM role tasks: create with no selection; create-like, edit, delete and view of one role. */
    protected List<INavTask> constructTasks(INavCollectionSelection selection) {
        List<INavTask> tasks = new ArrayList<INavTask>();
        String wizard = "com.ibm.itme.console.wizard.customroles.";
        // Create is offered only when nothing is selected.
        if (selection == null) {
            tasks.add(getTask(wizard + "createIMMCustomRole.navigationElement", 2, false));
        }
        // With no selection, all four tasks are requested; with one node, all but create; with two
        // or more, none. For example, selecting three roles gives an empty list.
        if (selection == null || selection.getNodeCount() == 1) {
            tasks.add(getTask(wizard + "createLikeIMMCustomRole.navigationElement", 1, false));
            tasks.add(getTask(wizard + "editIMMCustomRole.navigationElement", 1, false));
            tasks.add(getTask("DELETE_IMM_CUSTOM_ROLES_TASK", 1, true));
        }
        // getTask answers null for a task registered nowhere; it is left out
        tasks.removeAll(java.util.Collections.singleton(null));
        return tasks;
    }
}
