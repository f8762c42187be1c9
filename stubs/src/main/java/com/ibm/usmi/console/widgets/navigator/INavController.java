/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.INavController: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.navigator;

import java.util.List;

import com.ibm.usmi.console.navigator.model.INavNode;

public interface INavController {
    List<INavNode> getSelectedNodes();
}
