/*
 * Handles the NTP page's remove action. run walks every node in the current selection and marks
 * each NTP node for removal. It hands each such node to the shared NTPPageBean as the node to
 * remove, except the local clock entry, for which it shows a message instead. setSelection must be
 * called before run, since run reads the node list from that selection.
 */
package com.ibm.itme.console.settings.datetime.task;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.datetime.pagebean.NTPNode;
import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.vmi.console.component.common.ComponentBaseBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NTPPageRemoveTask  extends NavUITaskAdapter {
    
    public static final String TaskId = NTPPageRemoveTask.class.getName();
	
    /**
     * The current collection selection.
     */

	private INavCollectionSelection m_selection = null;
	public NTPPageRemoveTask(String pageID) {
		super(pageID, false, false, 75, 0);
		setTaskType(1);
	}

	public String getLabel() {
		return Utils.getResouceString("valueremove");
	}

	public void setSelection(INavCollectionSelection selection)
	{
		m_selection = selection;
	}

	public void run(Map args) throws NavException {
		List<INavNode> nodes = m_selection.getNodeContext();
		Iterator<INavNode> iter = nodes.iterator();
		INavNode node = null;
		NTPNode ruleNode = null;
		while(iter.hasNext())
		{
			node = iter.next();
			if(node instanceof NTPNode)
			{
				ruleNode = (NTPNode)node;
				String timeServer = ruleNode.getTimeServer();
				// The remove flag is set before the local clock check, so that entry is flagged
				// too even though it is never passed to the page bean.
				ruleNode.setRemove(true);
				//127.127.1.0 is the local clock time server; it is not offered for removal.
				if("127.127.1.0".equals(timeServer))
				{
					ComponentBaseBean.displayMessage(Utils.getResouceString("NTP_SERVER_NOT_EXIST"));
				}
				else
				{
					// With several NTP nodes selected, each call replaces the previous one, so the
					// page bean ends up holding only the last.
					NTPPageBean.getInstance().setM_selectedRemoveNode(ruleNode);
				}
			}
			// Runs once per selected node, NTP or not, so the page is told to refresh after every
			// node.
			NTPPageBean.getInstance().notifyCollectionUpdate();
		}
		
	}
		
	public INavCollectionSelection getM_selection() {
		return m_selection;
	}
	public void setM_selection(INavCollectionSelection m_selection) {
		this.m_selection = m_selection;
	}
	public static String getTaskId() {
		return TaskId;
	}
	
	
}
