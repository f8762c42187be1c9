/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavCollectionSelection: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavCollectionSelection {
    List<INavNode> getNodeContext();
    int getNodeCount();
    /** The number of relationship links selected (beside nodes); the console selects nodes only. */
    default int getLinkCount() { return 0; }
    default boolean isEmptyContext() { return getNodeCount() == 0; }
}
