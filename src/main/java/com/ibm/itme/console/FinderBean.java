/*
 * Builds and caches the text strings that the console's finder searches for tasks, resources,
 * virtual servers and groups, and launches whatever the finder selects. Each cache is one flat
 * string of entries joined by "#_". Each entry has three ";"-separated fields: an ID, a display
 * name, and a category or type, with any ";" inside a field replaced by "#SEMI_COLON#". The
 * constructor fills every cache once, and the throttled refresh rebuilds only the resource and
 * virtual-server strings. Task data is static and keyed by language, while the other caches belong
 * to the instance and use the locale captured at construction. launchFinderItem reads
 * finderSelected, which the page sets, dispatches on its type, then clears it.
 */
package com.ibm.itme.console;

import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.chassis.ChassisMapBean;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.IThrottledRefresh;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

/**
 * FinderBean is a backing bean that caches the finder data for tasks, resources and groups and launches the selected finder item.
 */

public class FinderBean extends BaseFacesBean implements IThrottledRefresh
{
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Systems, " + "\n" + "(C) COPYRIGHT 2010" + "\n"
        + "All Rights Reserved. US Government Users restricted Rights - "
        + "\n" + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems."
        + "\n\n\n";

    //Task finder data, one large string per display language
    private static Map<String, String> taskFinderData = new HashMap<String, String>();
    /**
     * Group IDs whose members refreshVMCache lists first, each labelled with its own group's
     * display name; the order of this list sets their order in the string.
     */
    private static List<String> VirtualServerGroupIds = new ArrayList<String>();
    static
    {
        VirtualServerGroupIds.add("VIRTUAL_IO_SERVERS");
        VirtualServerGroupIds.add("I5_OS_VIRTUAL_SERVERS");
        VirtualServerGroupIds.add("AIX_PLINUX_VIRTUAL_SERVERS");
        VirtualServerGroupIds.add("SYSTEM_X_SERVERS");
    }

    /**
     * Maps a child group's ID to the first container group (member type "Group") found holding it.
     * It is cleared and rebuilt at the start of every refreshGroupCache and read only there.
     */
    private Map<String, IGroup> parentGroupMap = new HashMap<String, IGroup>();
    
    /**
     * Chassis members and chassis, built by refreshResourceCache; getResourceFinderData joins it
     * with vmFinderData.
     */
    private String resourceFinderData;
    private String groupFinderData;
    /**
     * Value posted by the finder, split on "#_" into a type, an item ID and an optional third
     * filter part; "" means nothing is pending.
     */
    private String finderSelected = "";
    /**
     * Captured once per instance, so the instance caches and getTaskFinderData keep using this
     * locale even if the user's locale changes later.
     */
    private Locale currentLocale = ITMEConsoleUtils.getLocale();
    private ChassisMapBean chassisMapBean;
    /**
     * Virtual-server entries built by refreshVMCache, in the same three-field format as the
     * resource data.
     */
    private String vmFinderData;


    /**
     * The chassis map bean is fetched before the caches are built because launchFinderItem needs
     * it to show resources and read selections. Registration with the event listener also happens
     * before initialize.
     */
    public FinderBean()
    {
        chassisMapBean = ChassisMapBean.getInstance();
        registerBeanWithEventListener(45);
        initialize();
    }

    /**
     * Resolves the managed bean through the JSF expression "#{finderBean}" so callers share the
     * bean the page uses. Outside a request FacesContext.getCurrentInstance() returns null and the
     * call throws, so a new bean is built instead, with all its caches. If the lookup finds no
     * bean without throwing, null is returned.
     */
    public static FinderBean getInstance()
    {
        FinderBean finderBean = null;
        try
        {
            FacesContext context = FacesContext.getCurrentInstance();
            Application application = context.getApplication();
            ValueBinding vb = application.createValueBinding("#{finderBean}");
            finderBean = (FinderBean) vb.getValue(context);
        }
        catch (Exception ex)
        {
            ITMEHomePageActivator.log(Level.WARNING, "Could not get finder bean instance");
            finderBean = new FinderBean();
        }
        return finderBean;
    }

    public void initialize()
    {
        // Builds all caches; the constructor calls this, so a fresh instance is already filled.
        refreshFinderCache();
    }

    /**
     * The three rebuilds share one try block, in the order tasks, resources, groups. An exception
     * in one skips the later ones and is only logged, so their earlier contents stay in place.
     */
    private void refreshFinderCache()
    {
        try
        {
            refreshTaskCache(currentLocale);
            refreshResourceCache();
            refreshGroupCache();
        }
        catch (Exception e)
        {
            ITMEHomePageActivator.log(Level.SEVERE, "Exception initiating Finder cache", e);
        }
    }

    /**
     * Writes one entry per managed element of each chassis that the local FRM reports, then one
     * for the chassis itself. Members with no manageable element are skipped. firstItem is shared
     * across all chassis, so "#_" appears only between entries. For example, member ID 42 named
     * "Blade 1" in chassis "Rack A" with type "Server" gives "42;Blade 1 - Rack A;Server".
     */
    public void refreshResourceCache()
    {        
        // The virtual-server string is rebuilt together with this one because
        // getResourceFinderData always returns both.
        refreshVMCache();
        resourceFinderData = "";
        StringBuilder allResourcesBuffer = new StringBuilder();
        boolean firstItem = true;
        List <Chassis> chassisInFRM = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(currentLocale);
        for(Chassis chassis : chassisInFRM)
        {
            Iterator it = chassis.getDataCollection().iterator();
            while(it.hasNext())
            {
                AbstractCollectionDataObject ado = (AbstractCollectionDataObject) it.next();
                IManageableElement me = ado.getME();
                if (me == null)
                {
                    continue;
                }
                if (firstItem)
                {
                    firstItem = false;
                }
                else
                {
                    // we use "#_" so that we can split the strings 
                    //";" is used below as the delimiter for the resource's ObjectId, displayName and objectType,
                    //so any ";" in the displayName is replaced to keep the entry readable.
                    allResourcesBuffer.append("#_");
                }
                
                allResourcesBuffer.append(me.getObjectID()); // for objectID
                allResourcesBuffer.append(";"); //delimiter for objectID
                
                // Every member is expected to have a DisplayName property; unlike ObjectType, it
                // is not checked for null.
                String displayValue = me.getProperty("DisplayName", currentLocale).getDisplayValue();
                //append chassisLabel as well to the displayValue
                displayValue = displayValue + " - " + chassis.getLabel(currentLocale);
                // The chassis label is added before escaping, so a ";" in the label is escaped
                // too.
                allResourcesBuffer.append(displayValue.replaceAll(";", "#SEMI_COLON#")); // for displayName
                allResourcesBuffer.append(";"); //delimiter for displayName
                
                //getting objectType 
                allResourcesBuffer.append(me.getProperty("ObjectType", currentLocale) == null ? "Uncategorized" : me.getProperty("ObjectType", currentLocale).getDisplayValue()); //for objectType
            }

            //the chassis itself is added after its members
            if (firstItem)
            {
                firstItem = false;
            }
            else
            {
                allResourcesBuffer.append("#_");
            }
            // The chassis's own entry follows its members and uses only its DisplayName, with no
            // label suffix.
            allResourcesBuffer.append(chassis.getME().getObjectID());
            allResourcesBuffer.append(";");
            allResourcesBuffer.append(chassis.getME().getProperty("DisplayName", currentLocale).getDisplayValue().replaceAll(";", "#SEMI_COLON#"));
            allResourcesBuffer.append(";");
            // A missing ObjectType gives the fixed text "Uncategorized", which is not localized,
            // unlike the task cache's fallback.
            allResourcesBuffer.append(chassis.getME().getProperty("ObjectType", currentLocale) == null ? "Uncategorized" : chassis.getME().getProperty("ObjectType", currentLocale).getDisplayValue());
        }
        resourceFinderData = allResourcesBuffer.toString();
    }

    /**
     * Works in two passes over all groups. The first records parents of groups nested in container
     * groups. The second writes one entry per visible, dynamic, non-container group that has a
     * DisplayName, with the parent's display name as category. For example, group "G1" named
     * "Web;Apps" inside container "Prod" gives "G1;Web#SEMI_COLON#Apps;Prod".
     */
    public void refreshGroupCache()
    {
        StringBuffer allGroupsBuffer = new StringBuffer();
        List<IGroup> allGroups = ITMEHomePageActivator.getGroupService().getAll();
        
        boolean firstItem = true;
        parentGroupMap.clear();
        for(IGroup group:allGroups)
        {
            // Only container groups can be parents here; members that are not groups are ignored.
            String groupType = group.getMemberType();            
            if (groupType != null && groupType.equals("Group"))
            {
                IGroupMemberIterator iter = group.getGroupMemberIterator();
                //the size is not used
                iter.size();
                while (iter.hasNext())
                {
                    IManageableElement mE = iter.next();
                    if (mE instanceof IGroup)
                    {
                        String memberName = ((IGroup) mE).getGroupID();
                        //a child may have several parents; only the first parent found is kept
                        if (parentGroupMap.get(memberName) == null) 
                        {
                            parentGroupMap.put(memberName, group);
                        }
                    }
                }
            }
        }
        
        //we use the parentGroupMap to tell the current group's parent
        for(IGroup group:allGroups)
        {
            String currentGroupId = group.getGroupID();
            String groupType = group.getMemberType();
            // The map is consulted only when the group reports at least one parent. A group whose
            // parent is not a container group stays in the general category.
            long parentCount = group.getParentCount();
            Property displayValue = group.getProperty("DisplayName", currentLocale);
            // A null member type counts as a non-container group; groups without a DisplayName are
            // left out.
            if (!group.isHidden() && displayValue != null && (groupType==null || !groupType.equals("Group")))
                    //container groups are not added
            {
                // Static groups are not listed even when visible.
                if (group.isDynamic()) 
                {
                    String groupCategory = ITMEConsoleStringFetcher.getString("ACTIONS_GENERAL_CATEGORY", currentLocale);
                    if (parentCount>0)
                    {
                        IGroup parentGroup = parentGroupMap.get(currentGroupId);
                        if (parentGroup != null)
                        {
                            Property parentGroupName = parentGroup.getProperty("DisplayName", currentLocale);
                            if (parentGroupName != null)
                            {
                                groupCategory = parentGroupName.getDisplayValue();
                            }
                            else
                            {
                                // Falls back to the parent's name when the parent has no
                                // DisplayName.
                                groupCategory = parentGroup.getName();
                            }
                        }             
                    }
                    //a group with no known parent group is listed under the general category
                    if (firstItem)
                    {
                        firstItem = false;
                    }
                    else
                    {
                        allGroupsBuffer.append("#_");
                    }
                    // Unlike the numeric object IDs in the other caches, group IDs are strings, so
                    // they are escaped as well.
                    allGroupsBuffer.append(currentGroupId.replaceAll(";", "#SEMI_COLON#"));          
                    allGroupsBuffer.append(";");
                    allGroupsBuffer.append(displayValue.getDisplayValue().replaceAll(";", "#SEMI_COLON#"));
                    allGroupsBuffer.append(";");
                    allGroupsBuffer.append(groupCategory.replaceAll(";", "#SEMI_COLON#"));
                }
            }
        }
        groupFinderData = allGroupsBuffer.toString();
    }

    /**
     * Lists servers from each group in VirtualServerGroupIds, then members of "VIRTUAL_SERVERS"
     * not already listed. Missing groups are skipped. For example, server 7 named "vios1" in a
     * group shown as "VIOS" gives "7;vios1;VIOS".
     */
    public void refreshVMCache()
    {
        List<IGroup> allGroups = new ArrayList<IGroup>();
        IGroupService gpService = ITMEHomePageActivator.getGroupService();
        for (String groupId:VirtualServerGroupIds)
        {
            IGroup group = gpService.getByGroupID(groupId);
            if (group != null)
            {
                allGroups.add(group);
            }
        }
        
        StringBuilder allGroupsBuffer = new StringBuilder();
        boolean firstItem = true;
        // IDs written in the first stage; the "VIRTUAL_SERVERS" stage skips them. A server in two
        // of the listed groups still appears once per group.
        Set<Long> specificGroupOids = new HashSet<Long>();
        for (IGroup group: allGroups)
        {
            Property groupName = group.getProperty("DisplayName", currentLocale);
            // A listed group with no DisplayName is skipped together with all its members.
            if (groupName == null)
            {
                continue;
            }
            IGroupMemberIterator iter = group.getGroupMemberIterator();
            while(iter.hasNext())
            {
                IManageableElement vs = iter.next();
                Property vsDisplayValue = vs.getProperty("DisplayName", currentLocale);
                // Members with no display name are left out of both stages.
                if (vsDisplayValue != null && vsDisplayValue.getDisplayValue() != null)
                {
                    if (firstItem)
                    {
                        firstItem = false;
                    }
                    else
                    {
                        allGroupsBuffer.append("#_");
                    }
                    specificGroupOids.add(vs.getObjectID());
                    allGroupsBuffer.append(vs.getObjectID());
                    allGroupsBuffer.append(";");
                    allGroupsBuffer.append(vsDisplayValue.getDisplayValue().replaceAll(";", "#SEMI_COLON#"));          
                    allGroupsBuffer.append(";");
                    allGroupsBuffer.append(groupName.getDisplayValue().replaceAll(";", "#SEMI_COLON#"));
                }
            }
        }
        //Now add the VIRTUAL_SERVERS Group path
        IGroup group = gpService.getByGroupID("VIRTUAL_SERVERS");
        if (group != null)
        {
            // Unlike the first stage, a missing display name here falls back to the group's name
            // instead of skipping the group.
            Property groupName = group.getProperty("DisplayName", currentLocale);
            IGroupMemberIterator it = group.getGroupMemberIterator();
            while(it.hasNext())
            {
                IManageableElement vs = it.next();
                Property vsDisplayValue = vs.getProperty("DisplayName", currentLocale);
                if (vsDisplayValue != null && vsDisplayValue.getDisplayValue() != null && !specificGroupOids.contains(vs.getObjectID()))
                {
                    if (firstItem)
                    {
                        firstItem = false;
                    }
                    else
                    {
                        allGroupsBuffer.append("#_");
                    }
                    allGroupsBuffer.append(vs.getObjectID());
                    allGroupsBuffer.append(";");
                    allGroupsBuffer.append(vsDisplayValue.getDisplayValue().replaceAll(";", "#SEMI_COLON#"));          
                    allGroupsBuffer.append(";");
                    allGroupsBuffer.append((groupName != null ? groupName.getDisplayValue() : group.getName()).replaceAll(";", "#SEMI_COLON#"));
                }                                            
            }
        }
        vmFinderData = allGroupsBuffer.toString();
    }


    /**
     * Static, so the data is shared by every instance. The key is Locale.getDisplayLanguage(), the
     * language name in the JVM default locale, so locales sharing a language (such as en_US and
     * en_GB) share one entry.
     */
    public static void refreshTaskCache(Locale locale)
    {
        String taskId="";
        String taskTitle="";
        String categoryName="";
        
        // Builds only when the language has no entry, and nothing here removes entries, so each
        // language's task string is built once.
        if(taskFinderData.get(locale.getDisplayLanguage()) == null)
        {
            List<ITask> allTasks =  ITMEHomePageActivator.getTaskService().getAll();
            boolean firstItem = true;
            StringBuilder allTasksBuffer = new StringBuilder();
            for(ITask task : allTasks)
            {  
                // Each task has its own try block, so one failing task is logged and skipped
                // instead of ending the whole build.
                try
                {
                    // hidden tasks are skipped; user interface tasks are shown if they are task map entries,
                    // other tasks need a task ID and no TASKMAPENTRY property set to "true"
                    if( !task.isHidden() && 
                            ((task instanceof DefaultUserInterfaceTask) ? ((DefaultUserInterfaceTask) task).isTaskMapEntry():
                                !(task.getProperty("TASKMAPENTRY", locale)!=null && task.getProperty("TASKMAPENTRY", locale).getDisplayValue().equals("true")) &&
                            task.getTaskID() != null && task.getTaskID().length()>0) && task.getDisplayInfo() != null)
                    {
                        if (firstItem)
                        {
                            firstItem = false;
                        }
                        else
                        {
                            allTasksBuffer.append("#_");
                        }
                        // Fields: fully qualified task ID, localized title, then category label.
                        taskId=task.getTaskID().replaceAll(";", "#SEMI_COLON#");
                        allTasksBuffer.append(taskId); // for taskID (fully qualified)
                        allTasksBuffer.append(";");
                        taskTitle=task.getDisplayInfo().getTitle(locale).replaceAll(";", "#SEMI_COLON#");
                        allTasksBuffer.append(taskTitle); // displayname 
                        allTasksBuffer.append(";");
                        if (task.getCategory() ==null)
                        {
                            // Tasks with no category get the localized "uncategorized" string.
                            categoryName=ITMEConsoleStringFetcher.getString("FINDER_UNCATEGORIZED", locale).replaceAll(";", "#SEMI_COLON#");
                            allTasksBuffer.append(categoryName); // for taskCategory
                        }
                        else
                        {
                            // Uses the category's localized label when the service knows the
                            // category; otherwise the raw category ID is written.
                            ITaskCategory category = ITMEHomePageActivator.getTaskService()
                                .getCategory(task);
                            String categoryId = task.getCategory();
                            
                            if (category != null)
                            {
                                categoryId =category.getLabel(locale);
                            }
                            categoryName=categoryId.replaceAll(";", "#SEMI_COLON#");
                            allTasksBuffer.append(categoryName); // for taskCategory
                        }                
                    }
                }
                catch (Exception e)
                {            
                    ITMEHomePageActivator.log(Level.SEVERE, "FrmUIError: problem initiating/refreshing Finder cache for task "+task.getTaskID(),e);                     
                }
                
            }
            taskFinderData.put(locale.getDisplayLanguage(), allTasksBuffer.toString());
        }
    }

    /**
     * Expects finderSelected as type "#_" item ID, optionally "#_" filter; for example
     * "groups#_G1" opens group G1. A value with no "#_" makes strings[1] throw. The value
     * "REFRESH_CACHE" only clears the selection.
     */
    public void launchFinderItem(ActionEvent e)
    {
        String itemId;      
        
        if(finderSelected.equals("REFRESH_CACHE"))
        {
            finderSelected = "";
        } 
        else
        {     
            String[] strings = finderSelected.split("#_");
            String type = strings[0];
            itemId = strings[1];
            // The task-map and quick-find checks run regardless of the type; the type dispatch
            // below still runs afterwards.
            if(itemId.contains("com.ibm.usmi.console.taskmap"))
            {
                INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
                Map params = new HashMap();                
                guiService.launchPage("com.ibm.usmi.console.taskmap.navigationElement", params);  
            }
            else if(itemId.contains("com.ibm.usmi.console.tasks.QuickFindTask"))
            {
                //load this task, with the filter
                Hashtable parms = new Hashtable();
                // The filter is passed only when there are exactly three parts; otherwise the
                // quick-find page gets empty parameters.
                if(strings.length==3)
                {
                    parms.put("homeID", "QUICK_FIND_ALL_RESULTS");
                    parms.put("homeParms", strings[2]);
                }
                IThreadContext ctxService = ThreadContextService.getCurrent();
                // The GUI service comes from the current thread context; if it is absent, nothing
                // is launched.
                INavGuiService guiService = (INavGuiService) ctxService.getAttribute(INavGuiService.class.getName());
                if (guiService != null)
                {
                    guiService.launchPage("com.ibm.usmi.console.qfar.requestElement", parms); 
                }
            }
            if (type.equals("tasks"))
            {
                try
                {
                    ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(itemId);
                    // A missing task makes this throw; the catch logs it.
                    if(task.isTargeted() == 1)
                    {
                        // globally targeted task, launch non interactive task
                        ITMEConsoleUtils.launchNonInteractiveTask(task, null);
                    }
                    else
                    {
                        ITMEConsoleUtils.launchTaskFromConsole(task);
                    }
                }
                catch(Exception exp)
                {
                    ITMEHomePageActivator.log(Level.SEVERE, "Exception executing task", exp);
                }        
            }
            else if (type.equals("resources"))
            {
                //get the containing chassis, if there is a containing chassis, then view the map,
                //otherwise launch the resource navigator
                String id = itemId;
                // If the resource sits in a chassis, its chassis map is shown; otherwise the
                // resource navigator opens on its properties and the method returns without
                // clearing finderSelected.
                IManageableElement chassisMe = ITMEConsoleUtils.getContainingChassis (id, currentLocale);
                if(chassisMe == null)
                {
                    try
                    {
                        NavUtil.launchResourceNavigator(itemId, "PROPERTIES");
                        return;
                    } 
                    catch(Exception exp)
                    {
                        ITMEHomePageActivator.log(Level.SEVERE, "Exception executing group", exp);
                    }     
                }
                chassisMapBean.showChassisMap(chassisMe);
                // The view name is set first, then the resource ID; both use the same setter.
                chassisMapBean.setHiddenSelectedValue("graphicalView");
                chassisMapBean.setHiddenSelectedValue(id);
            }
            else if(type.equals("contextTasks"))
            {
                // Targets come from the chassis map selection, or from the resource list selection
                // when the map has none. The first target is the primary element, and an empty
                // selection makes get(0) throw, which is logged.
                List<IManageableElement> ites = new ArrayList<IManageableElement>();
                
                //selection from the chassis map
                ites.addAll(chassisMapBean.getSelectedChassisMapITEs());
                
                if(ites.size() == 0)
                {
                    //selection from the resource list
                    List<INavNode> nodes = ITMEConsoleUtils.getSelectedNodes(ChassisListBean.getInstance().getChassisList());
                    ites = new ArrayList<IManageableElement>();              
                    for(INavNode node : nodes)
                    {
                        // Every selected list node is cast to UsmiMeNode to reach its element.
                        UsmiMeNode meNode = (UsmiMeNode) node;
                        IManageableElement me = meNode.getManageableElement();
                        ites.add(me);
                    }
                }
                
                try
                {
                    ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(itemId);  
                    IManageableElement theElementForTask = ites.get(0);
                    ITMEConsoleUtils.launchTaskFromConsole(task, theElementForTask, ites);
                }
                catch(Exception exp)
                {
                    ITMEHomePageActivator.log(Level.SEVERE, "Exception executing task", exp);
                }
            }
            else if(type.equals("groups"))
            {
                try
                {
                    ITask task = ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.usmi.console.resnav");  //Resource Navigator Task
                    List<Property> launchData = new ArrayList<Property>();
                    // The resource navigator opens on the group through the "homeID" value
                    // "GROUP:" plus the group ID, for example "GROUP:G1".
                    launchData.add(new Property("homeID","GROUP:"+itemId));                    
                    ITMEConsoleUtils.launchTaskFromConsole(task, null, new ArrayList<IManageableElement>(), launchData);
                }
                catch(Exception exp)
                {
                    ITMEHomePageActivator.log(Level.SEVERE, "Exception executing group", exp);
                }
            }
            
            // Cleared after every type, including unknown ones, so the next post starts empty.
            finderSelected = "";
        }        
    }  
    
    public String getFinderSelected()
    {
        return finderSelected;
    }

    public void setFinderSelected(String selected)
    {
        finderSelected = selected;
    }
    
    public String getTaskFinderData()
    {
        // Returns null if no task string exists for this locale's language; the constructor
        // normally builds it.
        return taskFinderData.get(currentLocale.getDisplayLanguage());
    }
    
    public String getResourceFinderData()
    {
        // The separator is added only when both parts are non-empty; for example "A" and "B" give
        // "A#_B", while "A" and "" give "A".
        if (resourceFinderData != null && resourceFinderData.length() > 0 && vmFinderData != null && vmFinderData.length()>0)
        {
            return resourceFinderData + "#_" + vmFinderData;
        }
        else
        {
            return resourceFinderData + vmFinderData;
        }
    }
    
    public String getGroupFinderData()
    {
        return groupFinderData;
    }

    @Override
    public void refreshFromThrottle()
    {
        // Only resource and virtual-server data are rebuilt; task and group caches keep their
        // contents.
        refreshResourceCache();
    }

    public void refresh()
    {
        // Asks the base class's throttle for a refresh instead of rebuilding here.
        super.triggerThrottleRefresh();
    }     
 
}
