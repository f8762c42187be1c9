/*
 * Offers a navigator action, labelled from the FIRE_WALL_APPLICATION_STATUS_2 resource, that sets
 * the application status of the selected firewall rules to 1. The selection must be stored through
 * setSelection before run is called. run then walks the selected nodes, updates each
 * FirewallRuleNode, and tells the FirewallSubPageBean singleton that its collection changed.
 */
package com.ibm.vmi.configuration.network.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.pagebean.FirewallRuleNode;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;

import java.util.List;
import java.util.Map;

@Copyright( "\n\n"+
"Licensed Materials - Property of Acme Systems\n\n" +
"(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n" )

public class FirewallRuleAllowNavTask extends NavUITaskAdapter{
	public static final String TaskId=FirewallRuleAllowNavTask.class.getName();
	/**
	 * Stays null until setSelection is called, and run reads it without a check, so calling run
	 * first throws NullPointerException.
	 */
	private INavCollectionSelection m_selection=null;
	public FirewallRuleAllowNavTask(String id) {
		super(id, false, false, 75, 0);
		setTaskType(1);
	}

	@Override
	public String getLabel() {
		return Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS_2");
	}
	
	/* **
	 * set selection
	 */
	public void setSelection(INavCollectionSelection selection){
		this.m_selection=selection;
	}

	public void run(Map param) throws NavException {
		List<INavNode> node=m_selection.getNodeContext();
		// Nodes of other types are left unchanged. The change notification after the loop is sent
		// even when no node matched.
		for(INavNode subnode:node){
			if(subnode instanceof FirewallRuleNode){
				FirewallRuleNode frNode=(FirewallRuleNode)subnode;
				frNode.setAppStatus(1);
			}
		}
		
		//Notify collection change
		FirewallSubPageBean.getInstance().notifyCollectionChange();		
	}
	
		
}
