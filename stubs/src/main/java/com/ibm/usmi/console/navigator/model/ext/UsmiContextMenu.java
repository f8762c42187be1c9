/* Stand-in for the management console API com.ibm.usmi.console.navigator.model.ext.UsmiContextMenu: the
 * context menu of selected elements; pruneTasks keeps the tasks that apply to all of them. */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.Iterator;
import java.util.List;

public class UsmiContextMenu {

    /** Removes the hidden tasks and the tasks whose targets do not include every element. */
    public static void pruneTasks(List<IManageableElement> elements, List<ITask> tasks) {
        for (Iterator<ITask> it = tasks.iterator(); it.hasNext();) {
            ITask task = it.next();
            boolean keep = !task.isHidden();
            for (IManageableElement e : elements) {
                keep &= e != null && ManageableElementCriteriaEngine.getInstance().satisfiesCriteria(e, task.getTargetSpec());
            }
            if (!keep) {
                it.remove();
            }
        }
    }
}
