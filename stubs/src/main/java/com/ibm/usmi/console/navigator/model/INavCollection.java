/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavCollection: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavCollection {
    String getLabel();
    List<INavNode> getNodes();
    List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException;
    List<INavTableColumnDescriptor> getTableColumnDescriptors();
}
