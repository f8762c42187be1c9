/*
 * Builds a navigator collection of action nodes for a home page. The constructor turns a
 * comma-separated list of managed-element object ids into selected nodes, then asks a
 * CommonActionsBean for tasks grouped by category. Tasks that need no selection are added first as
 * general actions. Tasks tied to a selection are added as common actions only when at least one
 * element was resolved. Each added task becomes a CommonActionsNode whose id comes from the
 * nodeIndex counter, so ids run on from one batch to the next, and getTasks maps a selected node
 * back to its launchable task.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CommonActionsCollection extends AbstractItmeCollection
{

  public static final  String COLUMN_PERSISTENCE_KEY = "COMMON_ACTIONS_COLLECTION";
  
  private static final String CLASS                  = CommonActionsCollection.class.getName();
  
  @SuppressWarnings("unused")
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
  
  /**
   * Elements resolved from the homeParms ids; its size decides whether common actions are built,
   * so it must be filled before initialize runs.
   */
  private ArrayList<INavNode> selectedElements;
  
  /**
   * Next free node id number; addNodesToCollection reads it and stores back the value that follows
   * its last added node.
   */
  private int nodeIndex = 0;
  
  /**
   * Stored on each node as its action type, telling which of the two batches the node came from.
   */
  public static final String ACTION_TYPE_GENERAL = "GENERAL_ACTION";
  public static final String ACTION_TYPE_COMMON = "COMMON_ACTION";

  
  public CommonActionsCollection(String[] parms)
  {
    super();
    selectedElements = new ArrayList<INavNode>();
    if (parms != null)
    {
    	for (int i=0;i<parms.length;i++){
    		// Only parameters with the homeParms= prefix are read and others are ignored. For
    		// example, "homeParms=12,,abc,7" yields the tokens 12, abc and 7, since
    		// StringTokenizer drops the empty token between the two commas.
    		if (parms[i].startsWith("homeParms=")){
    			String ids = parms[i].substring("homeParms=".length());
    			StringTokenizer stIDs = new StringTokenizer(ids, ",");
    			while (stIDs.hasMoreTokens()){
    				String id = stIDs.nextToken();
    				// -1 marks an id that was empty or not a number; such ids are skipped, and so
    				// is a literal -1.
    				long meid = -1;
    				try {
    					if (id != null && id.length() > 0)
    						meid = Long.parseLong(id);
    				} catch (Exception ex) {
    					ITMEHomePageActivator.info(CommonActionsCollection.class.getName(), "CommonActionsCollection", "Could not populate common actions for "+id);
    				}
    				if (meid == -1) continue;
    				try {
    					// A failed lookup or node creation is logged, and only that id is skipped,
    					// so the remaining ids in the list still load.
    					selectedElements.add(new UsmiMeNode(MesUtilities.getMeByOid(Long.valueOf(meid))));
    				} catch (Exception ex) {
    					ITMEHomePageActivator.severe(CommonActionsCollection.class.getName(), "CommonActionsCollection", "error creating common action", ex);
    				}

    			}
    		}
    	}
    }

    
    // Must run last, because initializeCommonActions checks the selection list built above.
    initialize();

  }

  public ArrayList<INavNode> getSelectedElements()
  {
    return selectedElements;
  }
  

  public void initialize(){
      CommonActionsBean actionsBean = new CommonActionsBean();
      // The bean is given this collection and the current thread's locale before any action list
      // is requested from it.
      actionsBean.initActions(this, ConsoleThreadContext.getCurrent().getLocale());
    
	  // General actions are added first, so they take the lowest node ids.
	  initializeGeneralActions(actionsBean);
	  initializeCommonActions(actionsBean);
  }
  
  private void initializeGeneralActions(final CommonActionsBean actionsBean){
	    // start with task/page categories not tied to a selection
	    Map<String, List<ITMETaskObject>> generalActions = actionsBean.getActionsListForSelection(false);
	    addNodesToCollection(generalActions, actionsBean, ACTION_TYPE_GENERAL);
  }
  
  private void initializeCommonActions(final CommonActionsBean actionsBean){
	  // then do categories tied to a selection

      if(getSelectedElements().size()>0){
  	          Map<String, List<ITMETaskObject>> commonActions = actionsBean.getActionsListForSelection(true);
  	          addNodesToCollection(commonActions, actionsBean, ACTION_TYPE_COMMON);
    }

  }
/**
 * Adds every displayable task in the map as a node; index is shared across all categories and
 * calls, so node ids continue 0, 1, 2... in category-then-sorted-task order.
 */
private void addNodesToCollection(final Map<String, List<ITMETaskObject>> tasksByCategory, final CommonActionsBean actionsBean, final String actionType){
  // Local copy of the shared counter, written back once every category has been processed.
  int index = nodeIndex;
  for (String category : tasksByCategory.keySet())
  {
      String categoryHeader = null;
      // Scans the bean's full task and divider list for the category entry matching this key. If
      // none matches, categoryHeader stays null and every node in this category gets a null
      // category name.
      Iterator<ITMETaskObject>  allTasksAndDividers = actionsBean.getActionsList().iterator();
      while (allTasksAndDividers.hasNext())
      {
          ITMETaskObject taskObject  = allTasksAndDividers.next();
          if(taskObject.isCategoryEntry() && taskObject.getCategoryHeader().equals(category)){
        	  categoryHeader = taskObject.getCategoryHeader();
        	  break;
          }
      }
      
      List<ITMETaskObject> categoryTasks = tasksByCategory.get(category);
      // Sorts the map's own list in place, using ITMETaskObject's natural order, before ids are
      // assigned.
      Collections.sort(categoryTasks);
      Iterator<ITMETaskObject> categoryItems = categoryTasks.iterator();
      
      while (categoryItems.hasNext())
      {
      	ITMETaskObject taskObject  = categoryItems.next();
	       
        ITask task = taskObject.getTask();

        
		   // show in home page only if:
        //	   1. task is not null and
        //	   2. not a custom task that is declared ISC only
       
           if( (task != null) &&
               ((!(task instanceof ICustomTaskDisplay)) || (((ICustomTaskDisplay)task).getDisplayEnvironment() != ICustomTaskDisplay.DisplayEnvironment.ISC_ONLY)) ){
        	     if (task instanceof DefaultISCPageTask) {
        	    	String sourceTokenParm = "";
        	    	// For this one page task, the source token is the object id of the group with
        	    	// id BLADECENTER_AND_MEMBERS. Every other page task gets an empty token.
        	    	if(task.getTaskID().equals("com.ibm.itme.console.task.LaunchChassisAndMembersTask")){
    	    			   com.ibm.usmi.services.group.IGroup chasisGroup = UsmiService.Group.getByGroupID("BLADECENTER_AND_MEMBERS");
    	    			   Long chasisGroupId = chasisGroup.getObjectID();
    	    			   sourceTokenParm = String.valueOf(chasisGroupId);
    	    		}
        	    	 // The category id is passed empty; only the header text found above
        	    	 // identifies the category.
        	    	 addSingleNodeToCollection(index++, taskObject.getText(), actionType, "", categoryHeader, task, sourceTokenParm);
        	     } else {
               addSingleNodeToCollection(index++, taskObject.getText(), actionType, "", categoryHeader, task, "");
             }
           }
      }
  }
  // Example: if the general batch adds three nodes with ids 0, 1 and 2, nodeIndex becomes 3, and
  // the common batch starts numbering at 3.
  nodeIndex = index;
	
}
  
  private void addSingleNodeToCollection(int index, String taskName, String taskType, String categoryId, String categoryName, ITask task, String sourceTokenParm)
  {
    // Ids continue across addNodesToCollection calls, so general and common actions never share
    // an id when both are present.
    NavNodeId navNodeID = new NavNodeId("COMMON_ACTIONS_TYPE", String.valueOf(index));
    CommonActionsNode taskNode = new CommonActionsNode(navNodeID, taskName, taskType, categoryId, categoryName, task, sourceTokenParm);
    addNode(taskNode);
  }
  
  /**
   * Returns the localized label for the collection as it will appear in the UI.
   * 
   * @return String containing localized label.
   */
  public String getLabel()
  {
    return "TODOMRICommonActionsCollection";
  }

  /**
   * Implement this method to provide a list of Table Column Descriptors.
   * 
   * @return List of INavTableColumnDescriptor objects. Cannot be null.
   */
  @Override
  public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
  {
    // Nine columns are returned, each at index 0, with labels resolved from the same resource
    // bundle through this class's loader.
    ArrayList<INavTableColumnDescriptor> columnDescriptors = new ArrayList<INavTableColumnDescriptor>();
    ClassLoader clazzLoader = this.getClass().getClassLoader();

    columnDescriptors.add(new NavTableColumnDescriptor("ACTION_ID", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("COMMON_ACTION_NAME", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("COMMON_ACTION_TYPE", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("COMMON_ACTION_NON_INTERACTIVE", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("COMMON_ACTION_CATEGORY_ID", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("COMMON_ACTION_CATEGORY_NAME", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("TASK_PAGE_UID", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("TASK_TYPE", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
    columnDescriptors.add(new NavTableColumnDescriptor("SOURCE_TOKEN_PARM", 0, clazzLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));

    return columnDescriptors;
  }
  

  @Override
  public String getCollectionId()
  {
    // Returns the same key used for column persistence, so the collection id and the persisted
    // column settings share one string.
    return COLUMN_PERSISTENCE_KEY;
  }

  @Override
  public List<INavTask> getTasks(INavCollectionSelection selection)
  {
    List<INavTask> tasks = new ArrayList<INavTask>();
    if (selection != null)
    {
      List selectionNodes = selection.getNodeContext();
      if (selectionNodes != null)
      {
        if (selectionNodes.size() >= 1)
        {
          // Only the first selected node counts, and it must be a CommonActionsNode, because the
          // cast fails for any other node type.
          INavNode node = selection.getNodeContext().iterator().next();
          CommonActionsNode actionNode = (CommonActionsNode) node;
          UsmiTask task = new UsmiTask(actionNode.getTaskObject(),
              new ArrayList(), new ArrayList());
          tasks.add(task);
        }
      }
    }
    // With no selection, a null context or an empty one, the inventory task is used as the
    // fallback, so exactly one task is always returned.
    if (tasks.size() == 0)
    {
      tasks.add(new UsmiTask(UsmiService.Task.getByTaskID("INVENTORY_TASK"),
          new ArrayList(), new ArrayList()));
    }
    return tasks;
  }

}
