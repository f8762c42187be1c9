/*
 * Navigator action labelled "Allow" that sets app status 1 on each selected FirewallRuleNode and
 * then tells the shared FirewallSubPageBean that its collection changed. setSelection must be
 * called before run, because run reads the stored selection.
 */
package com.ibm.itme.console.settings.network.task;

import com.ibm.itme.console.settings.network.pagebean.FirewallRuleNode;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.List;
import java.util.Map;

public class FirewallRuleAllowNavTask extends NavUITaskAdapter {

    /**
     * TaskId for this task
     */
	public static final String TaskId = FirewallRuleAllowNavTask.class.getName();

    /**
     * handle to selection for this task
     */
    private INavCollectionSelection m_selection = null;

    public FirewallRuleAllowNavTask(String id) {
        super(id, false, false, 75, 0);
        setTaskType(1);
        }
        
    public java.lang.String getLabel() {
        return "Allow";
    }

    /**
     * Set the selection for this task.
     * @param selection
     */
    public void setSelection(INavCollectionSelection selection) {
        m_selection = selection;
        
    }

    /**
     * Marks the selected firewall rules as allowed.
     * 
     * @param navContext
     * @throws NavException
     */
    public void run(Map navContext) throws NavException {

    	List<INavNode> nodes = m_selection.getNodeContext();
    	// Nodes that are not FirewallRuleNode instances are skipped without error.
    	for (INavNode node : nodes) {
			if (node instanceof FirewallRuleNode) {
				FirewallRuleNode ruleNode = (FirewallRuleNode)node;
				ruleNode.setAppStatus(1);
			}
		}   
    	// Called once after the loop, even when no selected node was a firewall rule, so the page
    	// refreshes in every case.
    	FirewallSubPageBean.getInstance().notifyCollectionChange();
    }
    
}
