/*
 * Lets the user, group and role assignment wizards pick server roles, each on all resources or on
 * resource groups highlighted in a tree, and keeps the result as scope nodes. onAddAction turns
 * the chosen role and choice into nodes through addScope, which drops duplicates, and
 * onRemoveAction deletes the nodes selected in the table. setGroupIDs loads an existing assignment
 * the same way. getRoleAndResourceMap folds the nodes back into role names mapped to group ids for
 * the server, where an empty list means all resources.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.console.wizard.usermgmt.data.CustomAccessCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeNode;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class represents the appliance (FSM) scope page of the user, user group and assign role
 * wizards: server roles on all resources or on the resource groups chosen in the tree. The roles
 * chosen stand in the custom access collection; getRoleAndResourceMap hands them to the server
 * (role name to group ids, none for all resources).
 */
public class CreateUserWizardFsmScopePageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateUserWizardFsmScopePage";

    /**
     * Component id of the assigned-roles table; onRemoveAction finds it in the view root to read
     * its selection.
     */
    private static final String SCOPE_WIDGET_ID = "fsmScopeSelectionNavWidget";

    /**
     * Either ALL or SELECTED, matching the two radio values built in the constructor.
     */
    private String m_currentChoice = "ALL";
    private String m_userRole;
    private final ArrayList<SelectItem> m_choiceList = new ArrayList<SelectItem>();
    /**
     * Created lazily by getCustomAccessCollection and dropped by reset, so every access goes
     * through that getter.
     */
    private CustomAccessCollection m_customAccessCollection;
    private TreeNodeImpl m_treeRoot;
    /**
     * Maps each tree node's id to its resource group, so that highlighted nodes can be turned back
     * into groups.
     */
    private final Map<String, IGroup> m_treeGroups = new HashMap<String, IGroup>();
    /**
     * Numbers the scope node ids; reset does not clear it, so ids keep rising for the life of the
     * bean and never repeat.
     */
    private int m_nextNodeId = 0;

    public CreateUserWizardFsmScopePageBean() {
        m_choiceList.add(new SelectItem("ALL", ITMEConsoleStringFetcher.getString("ALL_RESOURCES_RADIO_LABEL", ITMEConsoleUtils.getLocale())));
        m_choiceList.add(new SelectItem("SELECTED", ITMEConsoleStringFetcher.getString("SELECTED_RESOURCES_RADIO_LABEL", ITMEConsoleUtils.getLocale())));
    }

    public static CreateUserWizardFsmScopePageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserWizardFsmScopePageBean) fc.getApplication().createValueBinding("#{createUserWizardFsmScopePageBean}").getValue(fc);
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("FSM_SCOPE_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("FSM_SCOPE_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
        // The tree, the role choice and the node counter survive a reset; only the assigned roles
        // and the radio choice go back.
        m_customAccessCollection = null;
        m_currentChoice = "ALL";
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
        clearDisplayMessages();
    }

    /**
     * No check is made here, so an empty role list is accepted.
     */
    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }

    public CustomAccessCollection getCustomAccessCollection() {
        if (m_customAccessCollection == null) {
            m_customAccessCollection = new CustomAccessCollection();
        }
        return m_customAccessCollection;
    }

    /** The server roles the user can be given. */
    public List<SelectItem> getRolesChoiceList() {
        // Rebuilt on every call from the server's current roles, with the name used as both value
        // and label.
        List<SelectItem> roles = new ArrayList<SelectItem>();
        for (IRole role : UsmiService.Authorization.getAllRoles()) {
            roles.add(new SelectItem(role.getName(), role.getName()));
        }
        return roles;
    }

    /** The resource groups of the server, one tree node each. */
    public ITreeNode getAvailableTreeRoot() {
        if (m_treeRoot == null) {
            // Built only once, so later changes to the server's groups do not appear until the
            // tree is replaced. The root takes id 0 and the groups get 1, 2, 3 in the order getAll
            // returns them; with no group service the tree holds only the root.
            m_treeRoot = new TreeNodeImpl("root", ITreeNode.OPEN, 0);
            int id = 1;
            if (UsmiService.Group != null) {
                for (IGroup group : UsmiService.Group.getAll()) {
                    TreeNodeImpl node = new TreeNodeImpl(group.getName(), ITreeNode.LEAF, id++);
                    m_treeRoot.addChild(node);
                    m_treeGroups.put(node.getId(), group);
                }
            }
        }
        return m_treeRoot;
    }

    /** The tree as the page hands it back, with the groups the user highlighted. */
    public void setAvailableTreeRoot(ITreeNode root) {
        // Any other tree implementation is ignored and the existing tree is kept.
        if (root instanceof TreeNodeImpl) {
            m_treeRoot = (TreeNodeImpl) root;
        }
    }

    /** The chosen role on all resources, or on each group highlighted in the tree. */
    public String onAddAction() {
        clearDisplayMessages();
        // An unknown or unset role name gives no role and shows the same message as an empty
        // selection.
        IRole role = UsmiService.Authorization.getRole(m_userRole);
        if (role == null) {
            ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1020");
            return null;
        }
        List<IGroup> groups = new ArrayList<IGroup>();
        // With SELECTED, each highlighted top-level node gives its group; with ALL, a single null
        // group stands for all resources.
        if ("SELECTED".equals(m_currentChoice)) {
            for (Enumeration<ITreeNode> e = getAvailableTreeRoot().children(); e.hasMoreElements();) {
                ITreeNode node = e.nextElement();
                if (node.isHighlighted()) {
                    groups.add(m_treeGroups.get(node.getId()));
                }
            }
            if (groups.isEmpty()) {
                ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1020");
                return null;
            }
        } else {
            groups.add(null);
        }
        for (IGroup group : groups) {
            addScope(role, group);
        }
        // Listeners are told once, after all the scopes are added.
        getCustomAccessCollection().fireCollectionChanged();
        return null;
    }

    private void addScope(IRole role, IGroup group) {
        for (INavNode node : getCustomAccessCollection().getAllNodes()) {
            ScopeNode scope = (ScopeNode) node;
            // the role is assigned on those resources already
            if (scope.getRoleObject() != null && scope.getRoleObject().getName().equals(role.getName()) && scope.getGroupResource() == group) {
                return;
            }
        }
        // The id is taken only after the scope is known to be new.
        NavNodeId id = new NavNodeId("SCOPE_NODE", String.valueOf(m_nextNodeId++));
        getCustomAccessCollection().addNode(new ScopeNode(getCustomAccessCollection(), id, ITMEConsoleUtils.getLocale(), group, role,
                "FSM_NODE", "", ""));
    }

    /** Removes the roles selected in the table of assigned roles. */
    public String onRemoveAction() {
        clearDisplayMessages();
        UINavigator widget = (UINavigator) PageCodeBase.findComponentInRoot(SCOPE_WIDGET_ID);
        // Without the table component there is no selection, so the same message is shown as for
        // an empty one.
        List nodes = widget == null ? null : ITMEConsoleUtils.getSelectedNodes(widget);
        if (nodes == null || nodes.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1021");
            return null;
        }
        for (Object node : nodes) {
            getCustomAccessCollection().removeNode((INavNode) node);
        }
        getCustomAccessCollection().fireCollectionChanged();
        return null;
    }

    /** The roles assigned so far: role name to the ids of their resource groups (none for all resources). */
    public HashMap<String, List<String>> getRoleAndResourceMap() {
        HashMap<String, List<String>> map = new HashMap<String, List<String>>();
        Set<String> allResourceRoles = new HashSet<String>();
        for (INavNode node : getCustomAccessCollection().getAllNodes()) {
            ScopeNode scope = (ScopeNode) node;
            // Nodes without a role object are skipped and create no key.
            if (scope.getRoleObject() == null) {
                continue;
            }
            List<String> groups = map.get(scope.getRoleObject().getName());
            if (groups == null) {
                groups = new ArrayList<String>();
                map.put(scope.getRoleObject().getName(), groups);
            }
            // Once a role is seen on all resources, its list is cleared and later groups for it
            // are ignored, so the order of the nodes does not matter; for example, Admin on group
            // 5, then on all resources, then on group 7 gives Admin mapped to an empty list.
            if (scope.getGroupResource() != null) {
                if (!allResourceRoles.contains(scope.getRoleObject().getName())) {
                    groups.add(String.valueOf(scope.getGroupResource().getObjectID()));
                }
            } else {
                // all resources
                groups.clear();
                allResourceRoles.add(scope.getRoleObject().getName());
            }
        }
        return map;
    }

    /** The roles the edited user or group holds: role to the ids of their groups (empty for all). */
    public void setGroupIDs(HashMap groupIDs) {
        // Replaces every assigned role with the given map, whose keys must be roles and whose
        // values must be lists of group ids.
        getCustomAccessCollection().removeAllNodes();
        for (Object o : groupIDs.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            IRole role = (IRole) e.getKey();
            List ids = (List) e.getValue();
            // A null or empty id list means the role is held on all resources.
            if (ids == null || ids.isEmpty()) {
                addScope(role, null);
                continue;
            }
            for (Object id : ids) {
                // Ids are parsed from their string form, so Long, Integer or numeric String values
                // all work, while non-numeric text throws NumberFormatException; ids with no
                // matching group are dropped.
                IGroup group = groupById(Long.parseLong(String.valueOf(id)));
                if (group != null) {
                    addScope(role, group);
                }
            }
        }
    }

    /**
     * Scans every group for each id and returns null when the group service is missing or nothing
     * matches.
     */
    private static IGroup groupById(long id) {
        if (UsmiService.Group != null) {
            for (IGroup g : UsmiService.Group.getAll()) {
                if (g.getObjectID() == id) {
                    return g;
                }
            }
        }
        return null;
    }

    public String getCurrentChoice() {
        return m_currentChoice;
    }

    public void setCurrentChoice(String choice) {
        m_currentChoice = choice;
    }

    public ArrayList<SelectItem> getChoiceList() {
        return m_choiceList;
    }

    public boolean isTreeEnabled() {
        // The tree can be used only while the SELECTED radio is chosen.
        return "SELECTED".equals(m_currentChoice);
    }

    public boolean isResourceTableEnabled() {
        // Always true, so the assigned-roles table stays editable in both modes.
        return true;
    }

    public String getUserRole() {
        return m_userRole;
    }

    public void setUserRole(String role) {
        m_userRole = role;
    }

    /** The page binds the help link; it is built on demand, nothing is stored. */
    public void setHelpLink(HtmlPanelBox panelBox) {
    }

    public HtmlPanelBox getHelpLink() {
        // Rebuilt on each call through the user creation welcome page's helper, with the label in
        // the current locale.
        String label = ITMEConsoleStringFetcher.getString("USERS_AND_GROUPS_LEARN_MORE", getLocale());
        return CreateUserWizardWelcomePageBean.getInstance().getHelpLink("CreateUserFsmScopePageHelpLink", label,
                "com.ibm.itme.console.wizard.usermgmt.createUser.navigationElement", true);
    }
}
