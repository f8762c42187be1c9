/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavTask: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.Map;

public interface INavTask {
    String getId();
    String getLabel();
    void setSelection(INavCollectionSelection selection);
    void run(Map map) throws NavException;
}
