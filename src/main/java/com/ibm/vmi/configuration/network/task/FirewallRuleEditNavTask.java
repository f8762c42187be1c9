/*
 * Opens the firewall rule edit dialog from a navigator action. The console supplies the current
 * selection through setSelection; run then hands the single selected FirewallRuleNode to the
 * FirewallSubPageBean singleton and activates the dialog task by its id, so the dialog finds the
 * rule already set on the bean.
 */
package com.ibm.vmi.configuration.network.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.FirewallRuleNode;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n")
public class FirewallRuleEditNavTask extends NavUITaskAdapter {

	private INavCollectionSelection m_selection = null;
	
    /** Logger component. */
    private static final String CLASSNAME = FirewallRuleEditNavTask.class.getName();
    private static final Logger m_logger = Activator.getLogger();
	
	public FirewallRuleEditNavTask(String ID) {
		super(ID,false,false,75,0);
        setTaskType(1);		
	}

	public String getLabel() {
		return Utils.getResouceString("MSG_ID_Edit1");
	}
	
    /**
     * Must be called before run, which reads the stored selection without a null check.
     */
    public void setSelection(INavCollectionSelection selection) {
        m_selection = selection;
    }
    
    /**
     * Acts only when exactly one node is selected and it is a FirewallRuleNode; two selected
     * rules, or none, leave the bean and dialog untouched. The node is stored before activation so
     * the dialog sees it. A missing task is skipped silently, and a MessageException is logged at
     * SEVERE and not rethrown.
     */
    public void run(Map parms) throws NavException {   
    	List<INavNode> nodes = m_selection.getNodeContext();
    	if( nodes.size() == 1 && nodes.get(0) instanceof FirewallRuleNode ){
    		FirewallSubPageBean.getInstance().setSelectedEditNode((FirewallRuleNode)nodes.get(0));
    		ITask task = UsmiService.Task.getByTaskID(FirewallRuleEditDialogTask.TASK_ID);
    		try {
				if(task != null){
					UsmiService.Task.activateTask(task, null, null);
				}
			} catch (MessageException e) {
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, CLASSNAME, "run", e.getMessage());
				}
			}
    	}  		
    }

}
