/*
 * Wraps a console task for display: it decides whether the task appears for the current selection,
 * supplies its title, description and CSS style, and launches it against the selected elements.
 * The selection comes from chassisList when it is a UINavigator or CommonActionsCollection;
 * otherwise isRendered lazily fetches the ChassisListBean and ChassisMapBean singletons.
 * isRendered gathers a list of object types, a count and the selected elements, then
 * isRenderedBasedOnObjectType applies targeting, type, criteria and DPSM exclusion checks in that
 * order. execute reads the two bean fields, which only isRendered assigns, so the targets it
 * launches against depend on isRendered having run first. Instances can also be category headers
 * or a hidden "Dummy" placeholder, and they sort by text.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.chassis.ChassisMapBean;
import com.ibm.itme.console.model.nextgen.CommonActionsCollection;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.tasks.CommonTask;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Helper bean/wrapper class to display task info.
 */
public class ITMETaskObject implements Comparable<ITMETaskObject>
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
                                    "(C) COPYRIGHT 2010\n" +
                                    "All Rights Reserved. US Government Users restricted Rights - \n" +
                                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Display text; it is the title fallback, the "Dummy" placeholder marker and the sort key.
     */
    private String text;
    /**
     * Source name passed to the activator's logging calls.
     */
    private static final String CLASS = ITMETaskObject.class.getName();

    /**
     * Source of the selected items, for example a UINavigator or a CommonActionsCollection.
     */
    private Object chassisList;

    /**
     * Added as the only type when the chassis list view has a selection, however many chassis are
     * selected.
     */
    public static final String ELEMENT_TYPE_CHASSIS = "SystemChassis";

    public static final String ELEMENT_TYPE_FAN = "Fan";

    public static final String ELEMENT_TYPE_POWER_SUPPLY = "PowerSupply";

    /**
     * Compared with each element's resource type in specialExclusions to find blade servers.
     */
    public static final String ELEMENT_TYPE_BLADE = "Server";

    public static final String ELEMENT_TYPE_SWITCH = "Switch";

    public static final String ELEMENT_TYPE_ITE = "ITE";

    /**
     * Marker type recorded when nothing is selected; with a count of zero it never reaches a
     * commonTask.contains check.
     */
    public static final String ELEMENT_TYPE_NON_SELECTED = "DEFAULT";

    /**
     * For this task ID, getTitle returns the wrapper's own text and getDescription returns a fixed
     * placeholder.
     */
    public static final String SAMPLE_TASK_ID = "com.ibm.itme.console.shutdownForRemoval.navigationElement";

    /**
     * Task IDs hidden when any selected blade reports a PlatformManagerType of DPSM; the anonymous
     * subclass fills the list in its instance initializer.
     */
    private static final List<String> DPSMCommonActionExclusionList = new ArrayList<String>() {

        {
            add("com.ibm.sysmgt.powermgt.powerservice.PowerOn");
            add("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow");
            add("com.ibm.sysmgt.powermgt.powerservice.Restart");
            add("com.ibm.sysmgt.powermgt.powerservice.RestartNow");
            add("com.ibm.sysmgt.powermgt.powerservice.Resume");
            add("com.ibm.sysmgt.powermgt.powerservice.Suspend");
            add("com.ibm.sysmgt.powermgt.powerservice.ShutDown");
            add("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff");
        }
    };

    /**
     * Launch properties used by execute when the common task gives no selection property.
     */
    private List<Property> properties;

    /**
     * When null, isRendered is false for every entry except the placeholder, and getTitle falls
     * back to text; getDescription dereferences it without a check, so it needs a task.
     */
    private ITask task;

    /**
     * Assigned lazily by isRendered, and only when chassisList is not a CommonActionsCollection;
     * getTargets reads it.
     */
    private ChassisListBean chassisListBean;

    /**
     * Captured once at construction; the category-header constructor leaves it null.
     */
    private Locale locale;

    private CommonTask commonTask;

    /**
     * Same lazy assignment as chassisListBean; supplies the targets selected in the chassis map
     * view.
     */
    private ChassisMapBean chassisMapBean;

    private String iconUrl, iconTitle;

    /**
     * Non-null only for header entries created by the one-argument constructor.
     */
    private String categoryHeader;

    private String categoryString;
    
    /**
     * Chains with a null chassisList, commonTask and category, so rendering falls back to the
     * beans, a single selection passes without a type check, and execute launches with the given
     * properties.
     */
    public ITMETaskObject(String text, ITask sampleTask, String iconUrl, String iconTitle, List<Property> properties) {
        this(text, null, sampleTask, null, null); // second parameter to constructor
        // is chassisList
        this.iconUrl = iconUrl;
        this.iconTitle = iconTitle;
        this.properties = properties;
    }

    /**
     * Chaining to the two-argument constructor sets text, chassisList and locale before the task
     * fields.
     */
    public ITMETaskObject(String text, Object chassisList, ITask iTask, CommonTask commonTask, String category) {
        this(text, chassisList);
        this.task = iTask;
        this.commonTask = commonTask;
        this.categoryString = category;
    }

    /**
     * Method to retrieve category string.
     * @return The string representing the category
     */
    public String getCategoryString() {
        return this.categoryString;
    }
    
    /**
     * The locale is read once here, so later locale changes do not affect titles or property
     * lookups.
     */
    public ITMETaskObject(String text, Object chassisList) {
        this.text = text;
        this.chassisList = chassisList;
        locale = ITMEConsoleUtils.getLocale();
    }

    /**
     * Constructor to be used with CategoryHeader entries to label/group/separate sets of tasks
     * in the displays
     * @param category Category header to be associated with this ITMETaskObject
     */
    public ITMETaskObject(String category) {
        // Only the header is set; task, text and locale stay null, so isRendered returns false and
        // getTitle returns null.
        this.categoryHeader = category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public Object getChassisList() {
        return chassisList;
    }

    public void setChassisList(Object chassisList) {
        this.chassisList = chassisList;
    }

    /**
     * Factory hook that isRendered calls only while the field is still null; subclasses can
     * override it to supply another bean.
     */
    protected ChassisListBean getNewChassisListBean() {
        return ChassisListBean.getInstance();
    }

    protected ChassisMapBean getNewChassisMapBean() {
        return ChassisMapBean.getInstance();
    }

    /**
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text the text to set
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * The fallback branch gives an empty list instead of null, so callers can take size() directly
     * when chassisList is neither supported type.
     */
    protected List<INavNode> getSelectedNodes() {
        List<INavNode> selectedNodes = null;

        if (chassisList instanceof UINavigator) {
            selectedNodes = ITMEConsoleUtils.getSelectedNodes((UINavigator) chassisList);
        }
        else if (chassisList instanceof CommonActionsCollection) {
            selectedNodes = ((CommonActionsCollection) chassisList).getSelectedElements();

        }
        else {
            selectedNodes = new ArrayList();
        }
        return selectedNodes;
    }

    /**
     * @return true if the ITMETaskObject should be rendered, for example in a tree.
     */

    public boolean isRendered() {
        // Placeholder entries are always rendered; every other entry builds types, count and
        // targets from one of three selection sources.
        boolean isRendered = false;

        if (isDummyPlaceHolder()) {
            isRendered = true;
        }
        else {
            List<String> currentType = new ArrayList();
            int count = 0;
            List<IManageableElement> targetsList = new ArrayList();

            if (chassisList != null && chassisList instanceof CommonActionsCollection) {
                List<INavNode> selectedNodeList = getSelectedNodes();
                count = selectedNodeList.size();
                if (count != 0) {
                    // Nodes that are not UsmiMeNode still count but add no type or target; for
                    // example, two nodes with one UsmiMeNode give count 2 and a single type.
                    for (INavNode node : selectedNodeList) {
                        if (node instanceof UsmiMeNode) {
                            IManageableElement element = ((UsmiMeNode) node).getManageableElement();
                            targetsList.add(element);
                            // The English display value keeps the type strings independent of the
                            // console locale when they are matched against the common task.
                            String tempType = element.getProperty("ObjectType", Locale.ENGLISH)
                                                .getDisplayValue();
                            currentType.add(tempType);
                        }
                    }
                }
                else {
                    currentType.add(ELEMENT_TYPE_NON_SELECTED);
                }
            }
            else {
                // The lazy fetch happens once; later calls reuse the stored beans.
                if (chassisListBean == null) {
                    chassisListBean = getNewChassisListBean();
                }

                if (chassisMapBean == null) {
                    chassisMapBean = getNewChassisMapBean();
                }

                if (chassisListBean != null) {
                    // In the chassis list view the type list holds only SystemChassis; three
                    // selected chassis give [SystemChassis] with count 3.
                    if (chassisListBean.isChassisListRendered()) {
                        List<INavNode> selectedNodeList = getSelectedNodes();
                        count = selectedNodeList.size();
                        if (count != 0) {
                            currentType.add(ELEMENT_TYPE_CHASSIS);

                            for (INavNode node : selectedNodeList) {
                                if (node instanceof UsmiMeNode) {
                                    IManageableElement element = ((UsmiMeNode) node).getManageableElement();
                                    targetsList.add(element);
                                }
                            }
                        }
                        else {
                            currentType.add(ELEMENT_TYPE_NON_SELECTED);
                        }
                    }
                    else {
                        // In the map view the types come from each selected ITE, and count equals
                        // the number of those elements.
                        targetsList.addAll(chassisMapBean.getSelectedChassisMapITEs());

                        if (!targetsList.isEmpty()) {
                            for (IManageableElement element : targetsList) {
                                String tempType = element.getProperty("ObjectType", Locale.ENGLISH)
                                                    .getDisplayValue();
                                currentType.add(tempType);

                            }
                            count = targetsList.size();
                        }
                        else {
                            currentType.add(ELEMENT_TYPE_NON_SELECTED);
                        }

                    }

                }

            }

            // The gathered types, count and elements decide the result.
            isRendered = isRenderedBasedOnObjectType(currentType, count, targetsList);
        }
        return isRendered;

    }

    private boolean isDummyPlaceHolder() {
        // Exact, case-sensitive match on the text.
        return (text != null) && text.equals("Dummy");
    }

    /**
     * Decides whether the task is rendered for the given selection.
     * @param currentType types of the selected elements
     * @param count number of selected elements
     * @param elements selected elements
     * @return true if the task should be rendered
     */
    protected boolean isRenderedBasedOnObjectType(List<String> currentType, int count, List<IManageableElement> elements) {
        // The first matching selection branch sets the result; afterwards the criteria and
        // exclusion checks can only turn it off. A count of zero on a task whose isTargeted()
        // returns 1, with no visible-when-nothing flag, leaves it false.
        boolean isRendered = false;

        if (task == null) {
            isRendered = false;
        }
        else {
            // Check to see if the task should be rendered in this list, which is also based on the
            // selection count. If its expected to have no selected elements, then there is no type
            // to be checked.
            if (count == 0 && task.isTargeted() != 1) {
                isRendered = true;
            }
            else if (commonTask != null && commonTask.isVisibleWhenNothingIsSelected()) {
                // TODO add additional validation here
                isRendered = true;
            }
            else if (count == 1) {
                // A single selection passes when there is no common task or its first type is
                // accepted. If that node was not a UsmiMeNode, the type list is empty and the task
                // is hidden.
                if (commonTask == null || (!currentType.isEmpty() && commonTask.contains(currentType.get(0)))) {
                    isRendered = true;
                }
                else {
                    // Returning here skips the criteria and exclusion checks.
                    return false;
                }
            }
            else if (count > 1 && task.isMultiTargeted()) {
                // Several targets need a multi-targeted task, and every collected type must be
                // accepted; for example, types [Server, Switch] against a common task that accepts
                // only Server return false.
                isRendered = true;
                
                if (commonTask != null) {
                    for (String type : currentType) {
                        if (!commonTask.contains(type)) {
                            return false;
                        }
                    }
                }

            }

            // peform criteria match check for elements and see if task matches the criteria
            if (commonTask != null && commonTask.isCheckCriteria() && elements != null && elements.size() > 0) {
                // Every element must satisfy the target spec: a null result, or one shorter than
                // the input, hides the task. A MessageException is only logged and leaves the
                // decision unchanged.
                if (task.getTargetSpec() != null) {
                    try {
                        List<IManageableElement> result = ManageableElementCriteriaEngine.getInstance()
                                                            .satisfiesCriteria(elements,
                                                                               task.getTargetSpec());
                        if (result == null || result.size() < elements.size()) {
                            // result array is to be compared with size of original array
                            return false;
                        }
                    }
                    catch (MessageException e) {
                        ITMEHomePageActivator.severe(ITMETaskObject.CLASS, "isRenderedBasedOnObjectType",
                                                     "Caught exception: ", e);
                    }
                }
            }

            // specially disable platform level actions for DPSM servers
            if (isRendered) {
                // The DPSM exclusion runs only on tasks that are still rendered.
                isRendered = specialExclusions(task, elements);
            }
        }
        return isRendered;
    }

    /**
     * @param task the task to check
     * @param elements the selected elements
     * @return false if the task is excluded for one of the elements
     */
    private boolean specialExclusions(ITask task, List<IManageableElement> elements) {
        // Applies only when isTargeted() returns 1; the first matching element stops the loop. For
        // example, the PowerOn task with one Server whose PlatformManagerType value is DPSM
        // returns false.
        boolean isRendered = true;
        // specially disable platform level actions for DPSM servers
        if (task.isTargeted() == 1 && elements != null && elements.size() > 0) {
            IManageableElement me;
            for (Iterator<IManageableElement> iterator = elements.iterator(); iterator.hasNext();) {
                me = iterator.next();
                String resourceType = me.getResourceType();
                // The lookup uses the stored locale, unlike the English lookup used for
                // ObjectType.
                Property platformManagerProperty = me.getProperty("PlatformManagerType", locale);
                if (resourceType.equals(ELEMENT_TYPE_BLADE) && (platformManagerProperty != null)
                    && platformManagerProperty.getValueObject().equals("DPSM")
                    && DPSMCommonActionExclusionList.contains(task.getTaskID()))
                {
                    isRendered = false;
                    ITMEHomePageActivator.finest(CLASS, "specialExclusions", "Task " + task.getTaskID() +
                                                                             " filtered out for DPSM target");
                    break;
                }
            }
        }
        return isRendered;
    }

    /**
     * Executes this instance's underlying task.
     * 
     */
    public void execute() {
        try {
            // The common task's selection property, when present, takes precedence over the
            // properties passed at construction.
            if ((commonTask != null) && (commonTask.getSelectionPropertyForTaskLaunch() != null)) {
                ITMEConsoleUtils.launchTaskFromConsole(task, getTarget(), getTargets(),
                                                       commonTask.getSelectionPropertyForTaskLaunch());
            }
            else {
                ITMEConsoleUtils.launchTaskFromConsole(task, getTarget(), getTargets(), properties);
            }
        }
        catch (Exception e) {
            // Any launch failure is logged and swallowed, so callers get no signal that the launch
            // failed.
            ITMEHomePageActivator.severe(ITMETaskObject.CLASS, "execute", "Caught exception: ", e);
        }

    }

    /**
     * Every node in the chassis list branch is cast to UsmiMeNode, and any other node type throws
     * ClassCastException, which execute catches and logs. When neither bean has been assigned the
     * result is null.
     */
    private List<IManageableElement> getTargets() {
        List<IManageableElement> targets = new ArrayList();

        if ((chassisListBean != null) && chassisListBean.isChassisListRendered()) {
            List<INavNode> selectedNodeList = getSelectedNodes();
            for (INavNode node : selectedNodeList) {
                UsmiMeNode nodeElement = (UsmiMeNode) node;
                targets.add(nodeElement.getManageableElement());
            }
        }
        else if (chassisMapBean != null) {
            targets.addAll(chassisMapBean.getSelectedChassisMapITEs());
        }

        // An empty selection becomes null rather than an empty list, so the launch receives null
        // targets.
        if (targets.size() > 0) {
            return targets;
        }
        else {
            return null;
        }
    }

    /**
     * Returns the first of getTargets, or null when there are none.
     */
    private IManageableElement getTarget() {
        List<IManageableElement> targets = getTargets();
        IManageableElement targetME = null;

        if (targets != null && targets.size() != 0) {
            targetME = targets.get(0);
        }

        return targetME;
    }

    public ITask getTask() {
        return task;
    }

    public boolean isTaskAndTargetted()
    {
        // True only with a task whose isTargeted() is not 2 and a common task that is hidden when
        // nothing is selected; false whenever commonTask is null.
        return ((this.task != null) && (this.task.isTargeted() != 2) && (this.commonTask != null) &&
                !this.commonTask.isVisibleWhenNothingIsSelected());
    }

    public boolean isTaskAndNotTargetted()
    {
        // The counterpart: isTargeted() not 1 and a common task that is visible when nothing is
        // selected; also false without a common task.
        return ((this.task != null) && (this.task.isTargeted() != 1) && this.commonTask != null &&
                this.commonTask.isVisibleWhenNothingIsSelected());
    }

    /**
     * Falls back to the stored text when there is no task or the task has no display info.
     */
    public String getTitle() {
        if (task == null) {
            return this.text;
        }
        else if (task.getTaskID().equals(SAMPLE_TASK_ID)) {
            return getText();
        }
        else {
            return task.getDisplayInfo() == null ? this.text : task.getDisplayInfo().getTitle(locale);
        }
    }

    public String getDescription() {
        // Throws NullPointerException for header entries and any other entry without a task.
        if (task.getTaskID().equals(SAMPLE_TASK_ID)) {
            return "To be implemented...";
        }
        else {
            return task.getDisplayInfo() == null ? "" : task.getDisplayInfo().getDescription(locale);
        }
    }

    /**
     * Method to return categoryHeader string.
     * @return Category header string.
     */
    public String getCategoryHeader() {
        return this.categoryHeader;
    }

    /**
     * Method to query whether this entry is a category header or not.
     * @return true if this is a category header entry, false otherwise
     */
    public boolean isCategoryEntry() {
        // Set only through the one-argument constructor.
        return (this.categoryHeader != null);
    }

    /**
     * Method to indicate style info for rendering the ITMETaskObject.
     * @return the CSS display style for this entry
     */
    public String getStyle() {
        // dummy place holder entries are hidden
        return (isDummyPlaceHolder()) ? "display:none;" : "display:inline;";
    }

    /**
     * for sorting and used to display in order i.e. alphabetical
     */
    @Override
    public int compareTo(ITMETaskObject o) {
        // If either text is null the entries compare as equal, so header entries keep no defined
        // position. Comparison is case-sensitive, so "Zebra" sorts before "apple".
        int value = 0;
        if (text != null && o.getText() != null ) {
            value = text.compareTo(o.getText());
        }
        return value;
    }
}
