package com.ibm.itme.console;

import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.chassis.ChassisMapBean;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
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

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

public class FinderBean extends BaseFacesBean {
	/**
	 * Bean contains functionality for populating Finder view
	 */

	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	private Map<String, IGroup> parentGroupMap;
	private String resourceFinderData;
	private static Map<String, String> taskFinderData = new HashMap<String, String>();
	private String groupFinderData;
	private String finderSelected;
	private Locale currentLocale;
	private ChassisMapBean chassisMapBean;
	private String vmFinderData;

	/**
	 * This list is static, shared and mutable; its order decides which group labels a VM that
	 * belongs to several of them.
	 */
	private static List<String> VirtualServerGroupIds = new ArrayList<String>();

	static {
		// Virtual Server Group IDs
		VirtualServerGroupIds.add("VIRTUAL_IO_SERVERS");
		VirtualServerGroupIds.add("I5_OS_VIRTUAL_SERVERS");
		VirtualServerGroupIds.add("AIX_PLINUX_VIRTUAL_SERVERS");
		VirtualServerGroupIds.add("SYSTEM_X_SERVERS");
	}

	/**
	 * Constructor
	 */
	public FinderBean() {
		parentGroupMap = new HashMap<String, IGroup>();
		finderSelected = "";
		currentLocale = ITMEConsoleUtils.getLocale();
		chassisMapBean = ChassisMapBean.getInstance();

		initialize();
	}

	/**
	 * Function used by JSP pages to get the instance of this class which is
	 * used by them
	 *
	 * @return instance of this class
	 */
	public static FinderBean getInstance() {

		FinderBean finderBean = null;

		try {
			FacesContext context = FacesContext.getCurrentInstance();
			ValueBinding valueBinding = context.getApplication()
					.createValueBinding("#{finderBean}");
			finderBean = (FinderBean) valueBinding.getValue(context);
		} catch(Exception e) {
			// Outside a Faces request, or if the binding fails, a fresh bean is built, which runs
			// a full cache refresh.
			ITMEHomePageActivator.log(Level.WARNING, "Could not get finder bean instance");
			finderBean = new FinderBean();
		}

		return finderBean;
	}

	/**
	 * Initializes finder cache
	 */
	public void initialize() {
		refreshFinderCache();
	}

	/**
	 * Generates finder nodes for all resources, groups, and tasks
	 */
	private void refreshFinderCache() {
		// A failure in the resource or group refresh is logged, and the refreshes after it are
		// skipped.
		try {
			refreshTaskCache(currentLocale);
			refreshResourceCache();
			refreshGroupCache();
			
		} catch (Exception e) {
			ITMEHomePageActivator.log(Level.SEVERE, "Exception initiating Finder cache", e);
		}
	}

	/**
	 * Generates finder nodes for all resources
	 */
	public void refreshResourceCache() {
		// VM data is refreshed first so that getResourceFinderData combines current chassis and VM
		// lists.
		refreshVMCache();
		
		resourceFinderData = "";

		// keeps track of whether more than one resource has been added
		boolean first = true;

		// Get top level root MEs
		StringBuilder resourcePopNavigatorStringBuilder = new StringBuilder();

		List rootChildren = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(currentLocale);
		Iterator chassisIter = rootChildren.iterator();

		while(chassisIter.hasNext()) {
			Chassis chassis = (Chassis)chassisIter.next();

			Iterator iter = chassis.getDataCollection().iterator();

			while (iter.hasNext()) {
				AbstractCollectionDataObject DO = (AbstractCollectionDataObject) iter.next();
		        IManageableElement me = DO.getME();

				// If there are no MEs, skip this record
				if (me == null){
					continue;
				}

				if (first) {
					first = false;
				} else {
					resourcePopNavigatorStringBuilder.append("#_");
				}

				resourcePopNavigatorStringBuilder.append(me.getObjectID());

				// This assumes every element has a DisplayName property; only ObjectType is
				// checked for null.
				String displayName = me.getProperty("DisplayName", currentLocale).getDisplayValue();

				displayName += " - " + chassis.getLabel(currentLocale);

				//	add to resource field list
				resourcePopNavigatorStringBuilder.append(";" + displayName);

				String label = me.getProperty("ObjectType", currentLocale) == null ? "Uncategorized" : (me.getProperty("ObjectType", currentLocale).getDisplayValue());

				resourcePopNavigatorStringBuilder.append(";" + label);
			}

			// Add the chassis itself
			if (first) {
				// The separator rule is shared with the member loop, so "#_" goes between chassis
				// entries and member entries as well.
				first = false;
			} else {
				resourcePopNavigatorStringBuilder.append("#_");
			}

			// The chassis entry starts with its object ID, as the entries at the top of the loop
			// do, for example "oid;Name - Chassis;Type".
			resourcePopNavigatorStringBuilder.append(chassis.getME().getObjectID());
			resourcePopNavigatorStringBuilder.append(";" + chassis.getME().getProperty("DisplayName", currentLocale).getDisplayValue());

			resourcePopNavigatorStringBuilder.append(";" + (chassis.getME().getProperty("ObjectType", currentLocale) == null ? "Uncategorized" : chassis.getME().getProperty("ObjectType", currentLocale).getDisplayValue()));
		}

		resourceFinderData = resourcePopNavigatorStringBuilder.toString();
	}

	

	/**
	 * Generates finder nodes for all groups
	 */
	public void refreshGroupCache() {
		StringBuffer sb = new StringBuffer();

		// Walk all top level groups
		List groups = ITMEHomePageActivator.getGroupService().getAll();

		// Keeps track of whether we are at the beginning of the buffer so entries can be separated correctly
		boolean first = true;

		// The map is rebuilt on each refresh, so groups removed since the last refresh do not keep
		// a parent.
		parentGroupMap.clear();

		// Walk all top level groups
		Iterator groupIter1 = groups.iterator();

		while (groupIter1.hasNext()) {
			IGroup group = (IGroup)groupIter1.next();
			String memberType = group.getMemberType();

			if (memberType != null && memberType.equals("Group")) {
				IGroupMemberIterator iter = group.getGroupMemberIterator();
				// The returned size is ignored.
				iter.size();

				while (iter.hasNext()) {
					IManageableElement me = iter.next();

					if (me instanceof IGroup) {
						String me_groupID = ((IGroup) me).getGroupID();

						// Only the first parent seen is kept, so a group nested in several parent
						// groups is labelled with the first one in getAll() order.
						if (parentGroupMap.get(me_groupID) == null) {
							parentGroupMap.put(me_groupID, group);
						}
					}
				}
			}
		}

		Iterator groupIter = groups.iterator();

		while (groupIter.hasNext()) {
			IGroup group = (IGroup)groupIter.next();
			String id = group.getGroupID();
			String memberType = group.getMemberType();
			// Despite its name, this holds the parent count. A group with none is listed under the
			// general category.
			long numChildren = group.getParentCount();

			// Get the display name and see if we need to skip this record
			Property prop = group.getProperty("DisplayName", currentLocale);

			// Only visible, dynamic, non-container groups that have a display name are listed.
			if (group.isHidden() || prop == null || (memberType != null && memberType.equals("Group")) || !group.isDynamic()) {
				continue;
			}

			String label = null;
			String category = ITMEConsoleStringFetcher.getString("ACTIONS_GENERAL_CATEGORY", currentLocale);

			// A group with a known parent group is listed under its parent's name, any other under the general category
			if (numChildren > 0) {
				IGroup group2 = parentGroupMap.get(id);

				if(group2 != null) {
					Property parentProp = group2.getProperty("DisplayName", currentLocale);
					if (parentProp != null) {
						label = parentProp.getDisplayValue();
					} else {
						label = group2.getName();
					}

					category = label;
				}
			}

			String displayName = prop.getDisplayValue();

			// Add the separator
			if (first) {
				first = false;
			} else {
				sb.append("#_");
			}

			// Add the group ID
			sb.append(id);

			// Add the display name
			sb.append(";" + displayName);

			// Add the category
			sb.append(";" + category);
		}
		groupFinderData = sb.toString();
	}
	/**
	 * Generates finder nodes for all VM's
	 */
	public void refreshVMCache(){
		List vsGroups = new ArrayList();
		IGroupService gpService = ITMEHomePageActivator.getGroupService();
		Iterator grpIter = VirtualServerGroupIds.iterator();

		while (grpIter.hasNext()) {
			String grpID = (String) grpIter.next();
			IGroup vsGroup = gpService.getByGroupID(grpID);

			if (vsGroup != null) {
				vsGroups.add(vsGroup);
			}
		}

		StringBuilder sb = new StringBuilder();

		// Keeps track of whether we are at the beginning of the buffer so entries
		// can be separated correctly
		boolean first = true;
		// Records which object IDs were already emitted under a specific virtual server group, so
		// the catch-all VIRTUAL_SERVERS pass below does not list them twice.
		Set alreadyAddedOIDSet = new HashSet();

		Iterator vsGroupIter = vsGroups.iterator();

		while (vsGroupIter.hasNext()) {
			IGroup vsGroup = (IGroup) vsGroupIter.next();
			Property groupProp = vsGroup.getProperty("DisplayName", currentLocale);

			if (groupProp == null) {
				continue;
			}

			IGroupMemberIterator iter = vsGroup.getGroupMemberIterator();

			while (iter.hasNext()) {
				IManageableElement vs = (IManageableElement) iter.next();
				Property prop = vs.getProperty("DisplayName", currentLocale);

				if (prop == null || prop.getDisplayValue() == null) {
					continue;
				}

				if (first) {
					first = false;
				} else {
					sb.append("#_");
				}

				alreadyAddedOIDSet.add(vs.getObjectID());

				sb.append(vs.getObjectID());
				sb.append(";" + prop.getDisplayValue());
				sb.append(";" + groupProp.getDisplayValue());
			}
		}

		// Finally process the all group
		IGroup vsg = gpService.getByGroupID("VIRTUAL_SERVERS");

		if (vsg != null) {
			IGroupMemberIterator iter = vsg.getGroupMemberIterator();

			while (iter.hasNext()) {
				IManageableElement vs = (IManageableElement) iter.next();
				Property prop = vs.getProperty("DisplayName", currentLocale);

				if (prop == null || prop.getDisplayValue() == null) {
					continue;
				}

				if (alreadyAddedOIDSet.contains(vs.getObjectID())) {
					continue;
				}

				if (first) {
					first = false;
				} else {
					sb.append("#_");
				}

				sb.append(vs.getObjectID());
				sb.append(";" + prop.getDisplayValue());

				// Without a DisplayName property VIRTUAL_SERVERS is named by its group name, unlike
				// the specific groups, which are skipped when it is missing.
				prop = vsg.getProperty("DisplayName", currentLocale);

				sb.append(";" + (prop != null ? prop.getDisplayValue() : vsg.getName()));
			}
		}

		this.vmFinderData =  sb.toString();
	}

	/**
	 * Generates finder nodes for all task's
	 */
	public static void refreshTaskCache(Locale locale) {
		String currentLanguage = locale.getDisplayLanguage();

		// Task entries are cached per display language in a static map shared by every bean
		// instance, so a language is built only once per JVM. Tasks added later never show up for
		// a language that is already cached.
		if (taskFinderData.get(currentLanguage) == null) {
			// Get all the tasks
			List tasks = ITMEHomePageActivator.getTaskService().getAll();

			StringBuilder sb = new StringBuilder();

			// Keeps track of whether we are at the beginning of the buffer so entries can be separated correctly
			boolean first = true;

			// Walk all the tasks and build the task entries
			Iterator taskIter = tasks.iterator();

			while (taskIter.hasNext()) {
				ITask task = (ITask)taskIter.next();

				// A failure on one task is logged and that task is skipped; entries built before
				// it stay in the buffer.
				try {

					// The skip test is parsed as isHidden() || (instanceof ? !isTaskMapEntry() :
					// (TASKMAPENTRY is "true" || task ID null || task ID empty)). The null and
					// empty ID checks therefore apply only to tasks that are not
					// DefaultUserInterfaceTask instances.
					if (task.isHidden() ||
						(task instanceof DefaultUserInterfaceTask?
							!((DefaultUserInterfaceTask)task).isTaskMapEntry() :
							task.getProperty("TASKMAPENTRY", locale) != null &&
							task.getProperty("TASKMAPENTRY", locale).
							getDisplayValue().equals("true") ||
						task.getTaskID() == null ||
						task.getTaskID().length() == 0)) {
						continue;
					}

					// Skip tasks without display info
					if (task.getDisplayInfo() == null) {
						continue;
					}

					if (first) {
						first = false;
					} else {
						sb.append("#_");
					}

					sb.append(task.getTaskID());

					sb.append(";" + task.getDisplayInfo().getTitle(locale));

					if (task.getCategory() == null) {
						sb.append(";" + ITMEConsoleStringFetcher.getString("FINDER_UNCATEGORIZED", locale));
					} else {
						ITaskCategory taskCategory = ITMEHomePageActivator.getTaskService().getCategory(task);

				        String cat = task.getCategory();

				        if (taskCategory != null) {
				        	cat = taskCategory.getLabel(locale);
				        }

				        sb.append(";" + cat);
					}

				} catch (Exception e) {
					ITMEHomePageActivator.log(Level.SEVERE, "FrmUIError: problem initiating/refreshing Finder cache for task " + task.getTaskID(), e);
				}
			}

			// This runs even if every task failed, so an empty string is cached and the language
			// is never rebuilt.
			taskFinderData.put(currentLanguage, sb.toString());
		}
	}

	/**
	 * Navigates to selected item when a Finder item is selected
	 * @param e the event generated by the icon press
	 */
	public void launchFinderItem(ActionEvent e) {
		// The REFRESH_CACHE value only clears the selection; it does not rebuild any cache.
		if (finderSelected.equals("REFRESH_CACHE")) {
			finderSelected = "";
			return;
		}

		// finderSelected is expected as "type#_data" or "type#_data#_params"; with no "#_"
		// separator, reading functionArray[1] throws ArrayIndexOutOfBoundsException. For example,
		// "tasks#_com.x.Task" gives type "tasks" and data "com.x.Task".
		String functionArray[] = finderSelected.split("#_");
		String type = functionArray[0];
		String data = functionArray[1];
		// The taskmap and quick-find launches do not return, so the type dispatch below still runs
		// for the same data afterwards.
		if(data.contains("com.ibm.usmi.console.taskmap")){
			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			guiService.launchPage("com.ibm.usmi.console.taskmap.navigationElement", new HashMap());
		} else if(data.contains("com.ibm.usmi.console.tasks.QuickFindTask")){
			Hashtable requestParameter = new Hashtable();
			// A third field is taken as the quick-find query and is only passed on when exactly
			// three fields were sent.
			if(functionArray.length == 3){
				requestParameter.put("homeID", "QUICK_FIND_ALL_RESULTS");
				requestParameter.put("homeParms", functionArray[2]);
			}
			INavGuiService guiService = (INavGuiService) ThreadContextService
					.getCurrent().getAttribute(INavGuiService.class.getName());
			if (guiService != null) {
				guiService.launchPage("com.ibm.usmi.console.qfar.requestElement", requestParameter);
			}
		}
		if (type.equals("tasks")) {
			try {
				ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(data);

				if (task.isTargeted() == 1) {
					ITMEConsoleUtils.launchNonInteractiveTask(task, null);
				} else {
					ITMEConsoleUtils.launchTaskFromConsole(task);
				}
			} catch (Exception ex) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception executing task", ex);
			}
		} else if (type.equals("resources")) {
			// A null chassis means the element is not inside a chassis, so the resource navigator
			// opens instead. If that launch throws, execution falls through to
			// showChassisMap(null).
			IManageableElement me = ITMEConsoleUtils.getContainingChassis(data, currentLocale);
			if (me == null) {
				try {
					NavUtil.launchResourceNavigator(data, "PROPERTIES");
					return;
				} catch (Exception ex) {
					ITMEHomePageActivator.log(Level.SEVERE, "Exception executing group", ex);
				}
			}
			chassisMapBean.showChassisMap(me);
			// The second setHiddenSelectedValue call overwrites the first, so only data remains
			// set.
			chassisMapBean.setHiddenSelectedValue("graphicalView");
			chassisMapBean.setHiddenSelectedValue(data);

		} else if (type.equals("contextTasks")) {
			List contextMEs = new ArrayList();
			contextMEs.addAll(chassisMapBean.getSelectedChassisMapITEs());

			// need to check the chassis List
			if (contextMEs.size() == 0) {
				// get the selected chassis
				List selectedChassis = ITMEConsoleUtils.getSelectedNodes(ChassisListBean.getInstance().getChassisList());
				contextMEs = new ArrayList();

				Iterator iter = selectedChassis.iterator();
				while(iter.hasNext()) {
					UsmiMeNode node = (UsmiMeNode)iter.next();
					contextMEs.add(node.getManageableElement());
				}
			}
			try {
				ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(data);
				// get(0) throws when nothing is selected in either view; the catch below logs it.
				ITMEConsoleUtils.launchTaskFromConsole(
					task, (IManageableElement)contextMEs.get(0), contextMEs);
			} catch (Exception ex) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception executing task", ex);
			}
		} else if (type.equals("groups")) {
			try {
				ITask partitionTask = ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.usmi.console.resnav");
				List tempList = new ArrayList();
				// The resource navigator opens on the group through a homeID of the form
				// "GROUP:<groupId>".
				tempList.add(new Property("homeID", "GROUP:" + data));
				ITMEConsoleUtils.launchTaskFromConsole(partitionTask, null, new ArrayList(), tempList);
			} catch (Exception ex) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception executing group", ex);
			}
		}

		// Cleared after every dispatch so the next request starts from an empty selection.
		finderSelected = "";
	}
	/**
	 * Returns the selected finder item
	 * @return the finder item
	 */
	public String getFinderSelected() {
		return finderSelected;
	}

	/**
	 * Sets the selected finder item
	 * @param selected the finder item data
	 */
	public void setFinderSelected(String selected) {
		finderSelected = selected;
	}

	/**
	 * Returns the formatted task finder data
	 * @return the task data
	 */
	public String getTaskFinderData() {
		// Returns null until refreshTaskCache has run for the display language of this bean's
		// locale.
		return taskFinderData.get(currentLocale.getDisplayLanguage());
	}

	/**
	 * Returns the formatted resource finder data
	 * @return the resource data
	 */
	public String getResourceFinderData() {
		String resources = resourceFinderData;
		// If either part is null or empty, no separator is added. A null part is still
		// concatenated as the text "null".
		if(resources == null || resources.length()<= 0 ||
				vmFinderData == null || vmFinderData.length() <= 0){///in case only one of them is available
			return resourceFinderData + vmFinderData;
		}
		resources = resourceFinderData + "#_" + vmFinderData;
		return resources;
	}

	/**
	 * Returns the formatted group finder data
	 * @return the group data
	 */
	public String getGroupFinderData() {
		return groupFinderData;
	}
}
