/*
 * Ties category links to the network settings task by returning a fixed task id. It passes each
 * listener on to the status listener list kept by Activator.
 */
package com.ibm.itme.console.settings.network.notifier;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkNotifier;

public class NetworkNotifier implements IApplMgmtTabCategoryLinkNotifier {
    
    public String getTaskId() {
        return "com.ibm.itme.console.settings.network.task.NetworkISCTask";
    }


    public void registerListener(IApplMgmtTabCategoryLinkListener listener) {
        Activator.addStatusListener(listener);
    }

}
