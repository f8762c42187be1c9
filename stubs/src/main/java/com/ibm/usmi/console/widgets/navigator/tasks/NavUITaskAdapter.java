/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

/** A navigator task shown as a button or menu entry of a console table. */
public abstract class NavUITaskAdapter extends NavTaskAdapter {
    protected NavUITaskAdapter(String id) { super(id, false, false, 75, 0); }
    protected NavUITaskAdapter(String id, boolean isDefault, boolean separator, int weight, int flags) { super(id, isDefault, separator, weight, flags); }
}
