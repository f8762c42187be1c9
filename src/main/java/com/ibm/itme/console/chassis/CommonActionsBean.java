package com.ibm.itme.console.chassis;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.task.ITMETaskObject;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.tasks.CommonTask;
import com.ibm.itme.tasks.IFrmTaskService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

public class CommonActionsBean {
        
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2010\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    private static final String CLASS = CommonActionsBean.class.getName();
    
    private List<ITMETaskObject> actionsList;
    
    // note that in the task list, the key is the category label
    // the CommonTask objects is needed to get taskID to obtain the targetType from the commonTask object
    Map<String, List<CommonTask>> categorizedTaskList;
    
    // store the current locale
    Locale locale = null;
    
    /**
     * Gets the ActionsBean from the application context - only for use in faces environment.
     * 
     * @return the instance of ActionsBean
     */
    public static CommonActionsBean getInstance() {
        // Stays null when the Faces context or binding is unavailable; callers must handle a null
        // return.
        CommonActionsBean commonActionsInstance = null;
        try {            
            FacesContext fc = FacesContext.getCurrentInstance();
            // Resolves the managed bean named commonActionsBean through the JSF expression
            // language, so the bean must be registered under that name.
            commonActionsInstance = (CommonActionsBean) fc.getApplication().createValueBinding("#{commonActionsBean}").getValue(fc);                                    
        } catch (NullPointerException e) {
            ITMEHomePageActivator.severe(CLASS, "getInstance", "CAUGHT EXCEPTION in get instance: ");
        }                
        return commonActionsInstance;
    }    
    /**
     * Builds the categorized task map and the flat actions list for the given navigator.
     * 
     * @param navigator the DIC Navigation Model
     * @param  locale the locale
     */
    public void initActions(Object navigator, Locale locale) {  
        final String METHOD = "initActions";

        // set the locale
        this.locale = locale;
        
        // get the collection of actions
        // NOTE: The UI is driven from the List, not from the List of Lists Tree, so we go ahead
        // and build the list directly instead of building first the list of list and then the
        // flat list.
        this.actionsList = new ArrayList<ITMETaskObject>();
        
        // Get the task service so we can get the list of tasks to populate the actions list
        ITaskService taskService = this.getTaskService();
        
        // With no task service the actions list is left empty rather than null, and
        // categorizedTaskList keeps any earlier value.
        if ( taskService == null ) {
            
            // error case: log it and leave the actions list empty
            ITMEHomePageActivator.log(Level.SEVERE, "Task service was null, no actions initialized");
            
        }else {
            
            // create the list of list of common tasks
            buildMapOfCategoryNameToCategoriesTaskList(taskService);
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                ITMEHomePageActivator.finest(CLASS, METHOD, "Category,List<Task> map size = " + this.categorizedTaskList.size());
            }
            // build the individual list of combo boxes, objects (list)
            buildActionsList(taskService, navigator);
        }
    }
    
    /**
     * This method builds a map from category label to the tasks of that category
     * that the current user is permitted to see.
     */
    private void buildMapOfCategoryNameToCategoriesTaskList(ITaskService taskService) {
        
        final String METHOD = "buildMapOfCategoryNameToCategoriesTaskList";
        
        // A TreeMap keeps category labels in natural String order, which fixes the order of the
        // headers in the actions list and in every grouped view built from it.
        this.categorizedTaskList = new TreeMap<String, List<CommonTask>>();
        
        // Get all of the tasks for this user.
        IFrmTaskService commonTaskService = getFrmTaskService();
        
        // An empty list stands in when the framework task service is missing, so the loop below
        // simply adds nothing.
        List<CommonTask> allTasks = new ArrayList<CommonTask>();
        if ( commonTaskService != null ) {
            allTasks = commonTaskService.getTaskList();
        }
        if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
            ITMEHomePageActivator.finest(CLASS, METHOD, "allTasks.size(): " + allTasks.size());
        }
        // categorize them
        for(Iterator<CommonTask> i = allTasks.iterator(); i.hasNext(); ) {
            CommonTask commonTask = i.next();
            // Must look up the task using the task service to do security check.
            ITask task = taskService.getByTaskID(commonTask.getTaskId());
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                ITMEHomePageActivator.finest(CLASS, METHOD, "getting task: " + commonTask.getTaskId());
            }
            if ( task == null ) {
  
                // Log that we couldn't find the task and continue to the next one
                if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                    ITMEHomePageActivator.warning(CLASS, METHOD, "Common actions unable to add task: " + commonTask.getTaskId() + " (getByTaskId was null)");
                }
                // Tasks the task service cannot resolve are dropped before any category or
                // permission lookup.
                continue;
            } else {
                
                ITaskCategory category = null;
                // Any exception from getCategory leaves category null, so the task falls back to
                // the general category instead of aborting the whole build.
                try {
                    category = taskService.getCategory(task);
                } catch ( Exception e ) {
                    
                    // log the caught exception and give a default category
                    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                        ITMEHomePageActivator.warning(CLASS, METHOD, "Caught exception, unable to retrieve category from task " + task.getTaskID() + ". Assigning general category. Message: " + e.getMessage());
                    } else {
                        ITMEHomePageActivator.warning(CLASS, METHOD, "Caught exception, unable to retrieve category from task " + task.getTaskID() + ". Assigning general category.");
                    }
                } 
                // The general category label is the default; it is kept when getCategory throws,
                // returns null, or the task is the storage summary task.
                String categoryLabel = ITMEConsoleStringFetcher.getString("ACTIONS_GENERAL_CATEGORY", locale);;               
                if ( category != null ) {
                    
                    // some task IDs get a fixed category instead of the one reported by the task service
                    String taskId = commonTask.getTaskId();
                    // These task IDs are placed under the fixed "Advanced Manager" label whatever
                    // category the task service reports, but only when that category is non-null.
                    if (taskId != null && 
                       (taskId.equals("com.ibm.aem.console.aemSummary") || 
                        taskId.equals("com.ibm.director.im.console.summary.SummaryTask") || 
                        taskId.equals("com.ibm.sdnm.ui.console.welcome.tasks.SdnmAdvNavigateToWelcomeTask") || 
                        taskId.equals("com.ibm.sdnm.ui.portlet.welcome.tasks.SdnmNavigateToWelcomeTask"))) {
                        
                        // override the cat with desired Advanced Manager category
                        categoryLabel =  "Advanced Manager";
                    } else if (taskId != null && taskId.equals("com.ibm.director.storage.StorageSummaryTask")) {
                        // the storage summary task keeps the general category
                    }
                    else {
                        categoryLabel = category.getLabel(locale);
                    }
                    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                        // This logs the service-reported label even when the label actually used
                        // was overridden above.
                        ITMEHomePageActivator.finest(CLASS, METHOD, " - category: " + category.getLabel(locale));
                    }
                } else {
                    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                        ITMEHomePageActivator.finest(CLASS, METHOD, " - category: using default " + categoryLabel);
                    }
                }
                
                // security check, applied here so that a category whose tasks are all
                // not viewable never appears in the list.
                String user = ThreadContextService.getCurrent().getUser();
                
                 if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                     ITMEHomePageActivator.finest(CLASS, METHOD, " - user: " + user);
                 }
                String taskId = commonTask.getTaskId();
                
                 if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                     ITMEHomePageActivator.finest(CLASS, METHOD, " - taskId: " + taskId);
                 }
                
                // retrieve the permission id from the task
                ITask mappedTask = taskService.getByTaskID(taskId);
                // The task is looked up a second time by ID; it was non-null above, so the earlier
                // null check also guards this dereference.
                IPermission permission =  UsmiService.Authorization.getPermission(mappedTask.getPermissionId());
                
                // a null permission is treated as not authorized, so the task is not shown.
                if ( permission == null ||
                     !UsmiService.Authorization.checkPermission(user, permission) ) {
                    
                    // the user is not authorized to see it, just don't add it
                    continue;
                }
                
                // Reached only for tasks that resolved, passed the permission check, and have a
                // category label.
                addTaskToList(this.categorizedTaskList, categoryLabel, commonTask);
                if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                    ITMEHomePageActivator.finest(CLASS, METHOD, " - task added to list " + commonTask.getTaskId());
                }
            }
        }
    }
    
    /** 
     * Adds a task to the list of its category in the given map, creating the list if needed.
     * @param categorizedTaskList the map to add an item into 
     * @param categoryLabel name of map entry
     * @param task task to add
     */
    private void addTaskToList( Map<String, List<CommonTask>> categorizedTaskList,
                                String categoryLabel,
                               CommonTask task ) {
        
        // find if we already have a common list of associated tasks for a category
        List<CommonTask> tasksListPerCat = categorizedTaskList.get(categoryLabel);
        
        // if not yet created, create it    
        if ( tasksListPerCat == null ) {
            // Lists are created lazily, so a category appears in the map only once it holds at
            // least one task.
            tasksListPerCat = new ArrayList<CommonTask>();
            if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                ITMEHomePageActivator.finest(CLASS, "addTaskToList", "Adding category '" +categoryLabel+ "' to list");
            }
            categorizedTaskList.put(categoryLabel, tasksListPerCat);
        }   
        if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
            ITMEHomePageActivator.finest(CLASS, "addTaskToList", "Adding task '" +task.getTaskId()+ "' to category '" +categoryLabel+ "'");
        }
        // add new task to this list
        tasksListPerCat.add(task);       
    }

    /**
     * This method builds up the actions list.  The actions list is sorted by category.
     * For each category, there is a header entry followed by its tasks:
     *   ex : category name header
     *        task name 1
     *        task name 2
     *        task name 3
     *   ex : category name header
     *        task name 2
     *        
     * The order of the categories is based on natural key ordering of the category field.
     * Within a category the tasks keep the order in which they were added.
     * Tasks that the task service cannot find are skipped.
     * 
     * @param taskService the usmi task service used to look up the tasks
     */
    private void buildActionsList(ITaskService taskService, Object navigator) {
        
        final String METHOD = "buildActionsList";
        
        // flatten the map of categories into a single list where there is a category header
        // when the category is first seen.
        Set<String> keys = categorizedTaskList.keySet();
        // Keys come out in TreeMap order, so categories appear alphabetically by label, e.g.
        // "Advanced Manager" before "General".
        Iterator<String> iter = keys.iterator();
        while ( iter.hasNext() ) {
            
            String categoryText = iter.next(); 
            
            // add the category header text as an entry in combo contributions list
            // category headers are needed to divide one category from another.
            this.actionsList.add(new ITMETaskObject(categoryText));
            
            // get the actions available for this category
            List<CommonTask> actionsPerCategory = categorizedTaskList.get(categoryText);
            
            // iterate over the actions and add as content for each combo box
            Iterator<CommonTask> actionIter = actionsPerCategory.iterator(); 
            while ( actionIter.hasNext() ) {
                
                // common task objects associated with UI combo boxes
                CommonTask commonTask = actionIter.next();
                
                // Get the task by task id, the user has been authorized while building the map
                ITask task = taskService.getByTaskID(commonTask.getTaskId());
                
                // Tasks that vanished from the service since the map was built are skipped here
                // without logging.
                if ( task != null ) {
                    
                    // use the task title, or a default text when the task has no display info
                    String actionText = ITMEConsoleStringFetcher.getString("ACTIONS_NO_TEXT_FOR_ACTION", locale);;
                    if(task.getDisplayInfo() != null){
                        actionText = task.getDisplayInfo().getTitle(locale);
                    }
                    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                        ITMEHomePageActivator.finest(CLASS, METHOD, "Adding actions to action list, title: " + actionText + ", ID: " +task.getTaskID() + " targetType: " + task.isTargeted());
                    }
                    // The category text is stored on each item so it can later be grouped by
                    // getCategoryString without rescanning headers.
                    this.actionsList.add(new ITMETaskObject(actionText, navigator, task, commonTask, categoryText));
                }
            }            
        }
        if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
            ITMEHomePageActivator.finest(CLASS, METHOD, "buildActionsList -> .size() = " + this.actionsList.size());
        }
    }

    /**
     * Gets the FrmTaskService through which the list of registered tasks is obtained.
     * 
     * @return the instance of the FrmTaskService to be used to get tasks
     */
    protected IFrmTaskService getFrmTaskService()  {
        
        // Protected so a subclass can supply a different framework task service.
        return ITMEHomePageActivator.getFrmTaskService();
    }
    
    /**
     * Returns the local actions list.
     * 
     * @return List<ITMETaskObject> 
     */
    public List<ITMETaskObject> getActionsList() {
        return actionsList;
    }

    /**
     * Sets the local actions list.
     * 
     * @param actionsList 
     */
    public void setActionsList(List<ITMETaskObject> actionsList) {
    	this.actionsList = actionsList;
    }
    
    /**
     * Returns the targetted tasks grouped by category, each group preceded by its header,
     * followed by a hidden placeholder entry.
     */
    public List getTasksList() {
        final String METHOD = "getTasksList";
        
        List resultList = new ArrayList();
        try {
            // A null list means initActions has not built it yet; the early return also skips the
            // trailing placeholder entry.
            if ( actionsList == null )  {
               
                // it will be null for the case where the user is not authorized for
                // any tasks; nothing is generated this way.
                return resultList;
        
            }else {
                // The map is keyed by the category string of each item, which is expected to match
                // a header's text; if no header matches, null is added as the header.
                Map<String, List<ITMETaskObject>> tasksByCategory = getActionsListForSelection(true);
                Iterator<String> keysIter = tasksByCategory.keySet().iterator();
                while(keysIter.hasNext()) {
                    String category = keysIter.next();
                
                    ITMETaskObject headerEntry = null;
                
                    // scan through the tasks and find the header for this category
                    Iterator<ITMETaskObject> iter = actionsList.iterator();
                    while(iter.hasNext()) {
                        ITMETaskObject taskItem = iter.next();
                        if (taskItem.isCategoryEntry() && taskItem.getCategoryHeader().equals(category)) {
                            headerEntry = taskItem;
                            break;
                        }
                    }
                
                    // add the header for this category
                    resultList.add(headerEntry);
                
                    // add all of the tasks for this category
                    List<ITMETaskObject> categoryTasks = tasksByCategory.get(category);
                    iter = categoryTasks.iterator();
                    while(iter.hasNext()) {
                        ITMETaskObject taskItem = iter.next();
                        resultList.add(taskItem);
                    }
                }
            }
        } catch (Exception e) {
            // On failure the partly built list is kept and the placeholder is still appended.
            ITMEHomePageActivator.severe(CLASS, METHOD, "something broked: " + e.toString(), e);        
        }
        
        // append the hidden placeholder entry at the end of the list
        resultList.add(getDummyHiddenPlaceHolderTask());
        
        // return the list
        return resultList;
    }
    
    /**
     * Returns a dummy task used as a hidden placeholder entry in the action list.
     * 
     * @return a dummy ITMETaskObject to add as a place holder in the action list for jsf.
     */
    private ITMETaskObject getDummyHiddenPlaceHolderTask() {
        
        // The placeholder carries no navigator, task or common task, only the text and category
        // "Dummy".
        return new ITMETaskObject("Dummy", null, null, null, "Dummy");        
    }
    
    /**
     * This method builds up a list of all the non-targetted tasks, grouped by category,
     * each group preceded by its header.
     */
    public List getNonTargettedTasksList() {
        
        // The method name logged here is that of getTasksList.
        final String METHOD = "getTasksList";
        List resultList = new ArrayList();
        
        try {
            
            // Unlike getTasksList, this path falls through and returns an empty list with no
            // placeholder.
            if ( actionsList == null ) {
                
                // it will be null for the case where the user is not authorized for
                // any tasks.
                // just let control fall through, nothing will be generated this way.
                
            }else {
                
                // false selects the non-targetted tasks
                Map<String, List<ITMETaskObject>> tasksByCategory = getActionsListForSelection(false);
                
                Iterator<String> keysIter = tasksByCategory.keySet().iterator();
                while(keysIter.hasNext()) {
                    
                    String category = keysIter.next();
                    ITMETaskObject headerEntry = null;
                    
                    // scan through the tasks and find the header for this category
                    Iterator<ITMETaskObject> iter = actionsList.iterator();
                    while(iter.hasNext()) {
                        
                        ITMETaskObject taskItem = iter.next();
                        if ( taskItem.isCategoryEntry() &&
                             taskItem.getCategoryHeader().equals(category) ) {
                            headerEntry = taskItem;
                            break;
                        }
                    }
                    
                    // add the header for this category
                    resultList.add(headerEntry);
                    
                    // add all of the tasks for this category
                    List<ITMETaskObject> categoryTasks = tasksByCategory.get(category);
                    iter = categoryTasks.iterator();
                    while(iter.hasNext()) {
                        
                        ITMETaskObject taskItem = iter.next();
                        resultList.add(taskItem);                        
                    }
                }
            }
            
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, METHOD, "something broked: " + e.toString(), e);
        }
        
        // return the list
        return resultList;        
    }
    
    /**
     * Collects the rendered, non-header tasks that are either targetted or non-targetted,
     * organized as a map by category.
     * 
     * @param trueForTargettedFalseOthers true for targetted tasks only, false for non-targetted tasks only
     */
    public Map<String, List<ITMETaskObject>> getActionsListForSelection( boolean trueForTargettedFalseOthers ) {
        
        final String METHOD = "getActionsListForSelection";
        
        // A TreeMap again keeps categories in natural order, matching the order of the headers in
        // actionsList.
        Map<String, List<ITMETaskObject>> tasksByCategory = new TreeMap<String, List<ITMETaskObject>>();
        
        // if actionsList is null, the error is logged and an empty map is returned
        try {
            // scan through the tasks and find all the tasks of the requested kind
            Iterator<ITMETaskObject> iter = actionsList.iterator();
            while(iter.hasNext()) {
                
                ITMETaskObject taskItem = iter.next();
                
                // targetted or non-targetted, as requested
                if ( (trueForTargettedFalseOthers && taskItem.isTaskAndTargetted()) ||
                     (!trueForTargettedFalseOthers && taskItem.isTaskAndNotTargetted() ) ) {
                    
                    // tasks only
                    if ( !taskItem.isCategoryEntry() ) {
                        
                        // Items that are not rendered are left out of every grouped view and of
                        // the JSON data.
                        if ( taskItem.isRendered() ) {
                            
                            String category = taskItem.getCategoryString();
                     
                            // get list of tasks associated with the category
                            List<ITMETaskObject> categoryTasks = tasksByCategory.get(category);
                            
                            // in case this is the first time we are seeing the list
                            if ( categoryTasks == null ) {
                                
                                // create a fresh list to add to the map for the given category
                                categoryTasks = new ArrayList<ITMETaskObject>();
                                
                                // update the map with the newly created list
                                tasksByCategory.put(taskItem.getCategoryString(), categoryTasks);
                            }
                            // add the item to the record
                            categoryTasks.add(taskItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, METHOD, "something broked: " + e.toString(), e);
        }
 
        // return the list, organized as map by category
        return tasksByCategory;
    }
    
    /**
     * This gets the JSON data used to generate the non-targetted tasks from a template.
     * The JSON is ordered by category of all of the non targetted tasks.
     */
    public String getNonTargettedTasksListData() {
        final String METHOD = "getNonTargettedTasksListData";
        
        // JSON["CATEGORIES"] maps to an array, each element is a category
        // category is further subdivided into a name and tasks
        JSONObject jso = new JSONObject();
        JSONArray jsonCategoryArray = new JSONArray();
        
        try {
            
            // false means non-targetted
            Map<String, List<ITMETaskObject>> tasksByCategory = getActionsListForSelection(false);
            
            Iterator<String> keysIter = tasksByCategory.keySet().iterator();
            while(keysIter.hasNext()) {
                
                String category = keysIter.next();
                ITMETaskObject headerEntry = null;
                
                // scan through the tasks and find the header for this category
                Iterator<ITMETaskObject> iter = actionsList.iterator();
                while(iter.hasNext()) {
                    
                    ITMETaskObject taskItem = iter.next();
                    if ( taskItem.isCategoryEntry() &&
                         taskItem.getCategoryHeader().equals(category) ) {
                        
                        headerEntry = taskItem;
                        break;
                    }
                }
                
                // add the header for this category
                JSONObject jsonCategoryObject = new JSONObject();
                // If no header matches the category this throws, the catch logs it, and the JSON
                // is returned without the CATEGORIES key.
                jsonCategoryObject.put("NAME", headerEntry.getCategoryHeader());
                
                JSONArray jsonTaskArray = new JSONArray();
                
                // gather up the list of tasks and iterate over the list
                List<ITMETaskObject> categoryTasks = tasksByCategory.get(category);
               
                // be sure to sort the list
                Collections.sort(categoryTasks);
                
                // add all of the tasks for this category
                iter = categoryTasks.iterator();
                while(iter.hasNext()) {
                    
                    ITMETaskObject taskItem = iter.next();
                    
                    // each entry has the form {"NAME": <title>, "ID": <task id>}
                    JSONObject jsonTaskEntry = new JSONObject();
                    
                    // get the common task associated with the item
                    ITask iTask = taskItem.getTask();
                    // An item without a task still adds an empty object to the TASKS array.
                    if ( iTask != null ) {
                        
                        // properties are NAME and ID
                        jsonTaskEntry.put("NAME", taskItem.getText());
                        jsonTaskEntry.put("ID", iTask.getTaskID());
                    }
                    
                    // add the task to the task array
                    jsonTaskArray.add(jsonTaskEntry);
                }
                
                jsonCategoryObject.put("TASKS", jsonTaskArray);
                
                // add the category object to the array of category objects
                jsonCategoryArray.add(jsonCategoryObject);
            }
            
            // add the categories array to the root of the object
            jso.put("CATEGORIES", jsonCategoryArray);
            
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, METHOD, "something broked: " + e.toString(), e);
        }
        
        // return the JSON text
        return jso.toString();
    }
    
    /**
     * Sets the navigator on every item of the actions list.
     * 
     * @param nav the navigator to set
     */
    public void setNavigatorInActions(UINavigator nav) {
        
        // Does nothing before initActions has built the list.
        if ( actionsList != null ) {
            
            // iterate over the list of actions, including category headers
            Iterator<ITMETaskObject> iter = actionsList.iterator();
            while( iter.hasNext() ) {
                
                ITMETaskObject taskObject = iter.next();
                // Category headers get the navigator too, not only task entries.
                taskObject.setChassisList(nav);
            }
        }
    }
    
    /**
     * Gets a task service through which one can obtain a common view of the tasks that are registered with
     * with the system. Through this task service, the Task Objects and their categories are obtained.
     * 
     * @return the instance of the ITaskService to be used to get tasks
     */
    protected ITaskService getTaskService() {
        
        // Protected so a subclass can supply a different task service; a null return leaves the
        // actions list empty in initActions.
        return ITMEHomePageActivator.getTaskService();
    }
    
}
