/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.INavController: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.navigator;

import java.util.List;

import com.ibm.usmi.console.navigator.model.INavNode;

public interface INavController {
    List<INavNode> getSelectedNodes();
    /** Clears the selection of the collection (null: every collection). */
    default void deselectAll(String collectionId) { getSelectedNodes().clear(); }
    default com.ibm.usmi.console.navigator.model.INavCollection getNavCollection() { return null; }
    default int getSelectedCount() { return getSelectedNodes().size(); }
    /** Stores the table property edits the user made; the stand-in keeps no pending edits. */
    default void commitChangedTableProperties() { }
    default boolean validateChangedTableProperties() { return true; }
}
