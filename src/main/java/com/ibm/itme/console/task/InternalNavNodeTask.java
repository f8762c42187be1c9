/*
 * Abstract base for navigator tasks that keeps one target node and a parameter list for subclasses
 * to use when they run. Both fields are transient, so a task restored from serialization has them
 * null.
 */
package com.ibm.itme.console.task;

import java.util.List;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

/**
 * A navigator task that acts on one node within the console itself (no server task): the node
 * and the parameters the task needs are kept for its run method.
 */
public abstract class InternalNavNodeTask extends NavTaskAdapter
{
    private static final long serialVersionUID = 1L;

    protected final transient INavNode node;

    protected final transient List<Object> params;

    public InternalNavNodeTask(String id, INavNode node, List<Object> params) {
        super(id);
        this.node = node;
        this.params = params;
    }
}
