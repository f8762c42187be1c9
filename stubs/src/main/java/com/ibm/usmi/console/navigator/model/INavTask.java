/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavTask: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;
import java.util.List;

import java.util.Map;

public interface INavTask {
    String getId();
    String getLabel();
    void setSelection(INavCollectionSelection selection);
    void run(Map map) throws NavException;
    /** Whether the task needs targets (selected nodes). */
    default boolean isTargeted() { return false; }
    /** Whether the task runs with and without targets. */
    default boolean isTargetedAndNonTargeted() { return false; }
    default boolean isMultiTargeted() { return false; }
    /** Whether the task applies to the node. */
    default boolean validateTarget(INavNode node) { return true; }
    default List<INavNode> getTargets() { return new java.util.ArrayList<INavNode>(); }
    /** Sets the nodes the task works in and on. */
    default void setTargets(List<INavNode> context, List<INavNode> targets) { }
    /** Sets the launch properties handed to the task. */
    default void setDataParameters(List parameters) { }
}
