/*
 * Builds a navigator table of launchable console actions from managed elements named in the
 * constructor arguments. The constructor turns ids from a "homeParms=" argument into element
 * nodes, then initialize asks a CommonActionsBean for actions grouped by category: first with
 * false, then, only when elements were selected, with true. Each kept task becomes a
 * CommonActionsNode whose id comes from the nodeIndex counter, which both passes share. getTasks
 * turns the first node of a selection into a UsmiTask to launch, or falls back to the inventory
 * task.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.chassis.CommonActionsBean;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.task.ITMETaskObject;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.utils.ICustomTaskDisplay;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CommonActionsCollection extends AbstractItmeCollection {
	private static final String CLASS = CommonActionsCollection.class.getName();
	static final String COPYRIGHT =
		  "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of Example Corp, \n" //$NON-NLS-1$
		+ "(C) COPYRIGHT 2012\n" //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users restricted Rights - \n" //$NON-NLS-1$
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$

	public static final String COLUMN_PERSISTENCE_KEY = "COMMON_ACTIONS_COLLECTION"; //$NON-NLS-1$
	
	/**
	 * Filled only by the constructor. It is returned by getSelectedElements as the same list, not
	 * a copy, and initializeCommonActions reads it.
	 */
	private ArrayList<INavNode> selectedElements;
	
	/**
	 * Starts at 0 and is changed only by addNodesToCollection, which writes back the next unused
	 * number after each pass.
	 */
	private int nodeIndex = 0;
	
	public static final String ACTION_TYPE_GENERAL = "GENERAL_ACTION"; //$NON-NLS-1$
	public static final String ACTION_TYPE_COMMON = "COMMON_ACTION"; //$NON-NLS-1$

	public CommonActionsCollection(String[] parms) {
		// parms may carry "homeParms=" followed by comma separated managed element ids
		selectedElements = new ArrayList<INavNode>();
		if (parms != null) {
			for (int i=0; i<parms.length; i++) {
				// Arguments without this prefix are ignored. For example, "homeParms=12,34" yields
				// ids 12 and 34, and StringTokenizer skips empty tokens such as the gap in
				// "12,,34".
				if (parms[i].startsWith("homeParms=")) { //$NON-NLS-1$
					String ids = parms[i].substring("homeParms=".length()); //$NON-NLS-1$
					StringTokenizer st = new StringTokenizer(ids, ","); //$NON-NLS-1$
					while (st.hasMoreTokens()) {
						String id = st.nextToken();
						// The parse sits outside the try, so a non-numeric token ends the
						// constructor with NumberFormatException. A failure while looking up or
						// wrapping the element is only logged, and that id is skipped.
						long meid = Long.parseLong(id);
						try {
							INavNode selectedNode = new UsmiMeNode(MesUtilities.getMeByOid(Long.valueOf(meid)));
							selectedElements.add(selectedNode);
						}
						catch (Exception ex) {
							ITMEHomePageActivator.severe(CLASS, "CommonActionsCollection", "error creating common action", ex); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			}
		}
		// Must run after selectedElements is filled, because the common-action pass depends on
		// whether it is empty.
		initialize();
	}
	
	public ArrayList<INavNode> getSelectedElements() {
		return selectedElements;
	}

	/**
	 * Public, so another call builds the nodes again, with ids continuing from nodeIndex rather
	 * than restarting at 0.
	 */
	public void initialize() {
		CommonActionsBean bean = new CommonActionsBean();
		// The bean gets this collection and the locale of the current console thread context
		// before either action list is requested.
		bean.initActions(this, ConsoleThreadContext.getCurrent().getLocale());
		initializeGeneralActions(bean);
		initializeCommonActions(bean);
	}
	
	private void initializeGeneralActions(CommonActionsBean bean) {
		Map<String, List<ITMETaskObject>> tempMappedByCategory = bean.getActionsListForSelection(false);
		addNodesToCollection(tempMappedByCategory, bean, ACTION_TYPE_GENERAL);
	}

	private void initializeCommonActions(CommonActionsBean bean) {
		List<INavNode> selected = getSelectedElements();
		// With no selected elements, only the general actions appear.
		if (selected.size() > 0) {
			Map<String, List<ITMETaskObject>> tempMappedByCategory =
				bean.getActionsListForSelection(true);
			addNodesToCollection(tempMappedByCategory, bean, ACTION_TYPE_COMMON);
		}
	}
	
	private void addNodesToCollection(Map<String, List<ITMETaskObject>> tempMappedByCategory, CommonActionsBean bean,
			String actionType) {
		// One counter across general and per category lists and across calls, so node ids are 0, 1,
		// 2 ... in insertion order.
		int index = nodeIndex;
		// Categories are numbered in the order the returned map iterates its keys.
		for(String category: tempMappedByCategory.keySet()){
			String categoryName = null;
			// Finds the category-entry item whose header equals the key. categoryName therefore
			// ends up either equal to the key or null when no entry matches.
			for(ITMETaskObject itmeTaskObject: bean.getActionsList()){
				if(itmeTaskObject.isCategoryEntry() && itmeTaskObject.getCategoryHeader().equals(category)){
					categoryName = itmeTaskObject.getCategoryHeader();
					break;
				}
			}
			
			List<ITMETaskObject> unsortedTasks = tempMappedByCategory.get(category);
			
			//Sort the tasks
			Collections.sort(unsortedTasks);
			
			for(ITMETaskObject item: unsortedTasks){
    			ITask task = item.getTask();
				// Items with no task are skipped and use up no id.
				if(task != null){
					// Tasks marked ISC_ONLY are also skipped without using an id, so the ids stay
					// contiguous.
					if(task instanceof ICustomTaskDisplay && 
							((ICustomTaskDisplay)task).getDisplayEnvironment() == ICustomTaskDisplay.DisplayEnvironment.ISC_ONLY){
		    			//We can ignore ISC only tasks in the navigator
		    			continue;
		    		}
					if(task instanceof DefaultISCPageTask){
						addSingleNodeToCollection(index++, item.getText(), actionType, "", categoryName, task); //$NON-NLS-1$
					} else {
		    			addSingleNodeToCollection(index++, item.getText(), actionType, "", categoryName, task); //$NON-NLS-1$
		    		}
				}
			}
		}
		// Carries the counter to the next pass. For example, three general tasks get ids 0, 1 and
		// 2, and the first common task then gets 3.
		nodeIndex = index;
	}
	
	private void addSingleNodeToCollection(int index, String taskName, String taskType, 
			String categoryId, String categoryName, ITask task) {
		// The index becomes the id text, so index 5 gives "5". categoryId always arrives here as
		// "" from addNodesToCollection.
		NavNodeId nodeId = new NavNodeId("COMMON_ACTIONS_TYPE", String.valueOf(index)); //$NON-NLS-1$
		CommonActionsNode node = new CommonActionsNode(nodeId, taskName, taskType, categoryId, categoryName, task);
		addNode(node);
	return;
	}
	
	public String getLabel() {
		return "TODOMRICommonActionsCollection"; //$NON-NLS-1$
	}

	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {

		// Eight columns in fixed order, each labelled through the named resource bundle loaded
		// with this class's class loader.
		List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        final ClassLoader loader = this.getClass().getClassLoader();

        columns.add(new NavTableColumnDescriptor("ACTION_ID", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add(new NavTableColumnDescriptor("COMMON_ACTION_NAME", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add(new NavTableColumnDescriptor("COMMON_ACTION_TYPE", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$		
        columns.add(new NavTableColumnDescriptor("COMMON_ACTION_NON_INTERACTIVE", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add(new NavTableColumnDescriptor("COMMON_ACTION_CATEGORY_ID", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add(new NavTableColumnDescriptor("COMMON_ACTION_CATEGORY_NAME", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add(new NavTableColumnDescriptor("TASK_PAGE_UID", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add(new NavTableColumnDescriptor("TASK_TYPE", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle")); //$NON-NLS-1$ //$NON-NLS-2$
                
		return columns;
	}

	@Override
	public String getCollectionId() {
		// The collection id reuses the column persistence key, so both identify this table.
		return COLUMN_PERSISTENCE_KEY;
	}

	/**
	 * Returns the task of the selected action, or the inventory task when no action is selected.
	 */
    public List<INavTask> getTasks(final INavCollectionSelection selection) {
 		List<INavTask> tasks = new ArrayList<INavTask>();
 		
 		if(selection != null){
 			final List<INavNode> nodeContext = selection.getNodeContext();
 			if(nodeContext != null && !nodeContext.isEmpty()){
 				// Only the first node of the context is used. The cast assumes every node here is
 				// a CommonActionsNode; a node of another type throws ClassCastException.
 				INavNode navNode = selection.getNodeContext().iterator().next(); 
 				CommonActionsNode actionNode = (CommonActionsNode)navNode;
 				// The task wraps the node's ITask, and empty lists are passed for the other two
 				// arguments.
 				UsmiTask commonActionTask = new UsmiTask(actionNode.getTaskObject() ,new ArrayList<>(), new ArrayList<>());
 				tasks.add(commonActionTask);
 			}
 		}
 		
 		//We have no tasks available, simply return to the Inventory task
 		if(tasks.size() == 0){
 			// Reached for a null selection, a null or empty node context, or any case that added
 			// no task. The result therefore never comes back empty.
 			tasks.add(new UsmiTask(UsmiService.Task.getByTaskID("INVENTORY_TASK"), new ArrayList<>(), new ArrayList<>())); //$NON-NLS-1$
 		}
 		return tasks;
    }
}
