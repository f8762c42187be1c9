/*
 * Holds the selection state of the chassis list view and derives from it the texts and render
 * flags the page asks for. getSelectedNodeForDetails draws on three sources of selection: a node
 * set through setSelectedChassisNode, the map's selection from ChassisMapBean while the list is
 * hidden, or the list navigator's selection. isRenderPropertiesPanel also pushes the chosen node
 * into the shared SelectedChassisCollection, so the properties navigator follows whatever the page
 * last rendered. onPageLoadBegin must run before rendering so that CommonActionsBean has its
 * actions and the current navigator, and onPageLoadEnd drops the explicitly set node.
 */
package com.ibm.itme.console.chassis;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;

import com.ibm.itme.console.model.ITENode;
import com.ibm.itme.console.model.SelectedChassisCollection;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Backs the chassis list view of the chassis manager page (managed bean "chassisListBean"): the
 * chassis list navigator, the chassis selected in it or in the map, and the texts and panels
 * that follow the selection.
 */
public class ChassisListBean extends BaseFacesBean
{
    /**
     * Passed unchanged to the GUI service's launchBrowser by launchHelp.
     */
    private static final String HELP_TOPIC = "/help/topic/com.ibm.itme.console.doc/chassis_manager.html";

    /**
     * False while the map replaces the list; details then come from the map's selection, and the
     * context finder style becomes display:none.
     */
    private boolean m_chassisListRendered = true;
    /**
     * True shows the general properties and false the advanced ones; only the toggle value setter
     * changes it.
     */
    private boolean m_propertiesShown = true;
    private UINavigator m_chassisManagerNavWidget;
    private UINavigator m_selectedChassisNavigator;
    private UINavigator m_selectedAdvancedChassisNavigator;
    /**
     * Overrides every navigator selection while set; onPageLoadEnd resets it to null after each
     * render.
     */
    private ITENode m_selectedChassisNode;
    private String m_selectedChassisList = "";
    private SelectedChassisCollection m_selectedChassisCollection;

    /** The session's instance, made by JSF. */
    public static ChassisListBean getInstance() {
        // Resolves the bean through its EL name, so JSF creates it in its scope on first use; the
        // current FacesContext is dereferenced, so this must run inside a JSF request.
        FacesContext context = FacesContext.getCurrentInstance();
        return (ChassisListBean) context.getApplication().createValueBinding("#{chassisListBean}").getValue(context);
    }

    public boolean isChassisListRendered() { return m_chassisListRendered; }

    public void setChassisListRendered(boolean rendered) { m_chassisListRendered = rendered; }

    public UINavigator getChassisManagerNavWidget() { return m_chassisManagerNavWidget; }

    public void setChassisManagerNavWidget(UINavigator nav) { m_chassisManagerNavWidget = nav; }

    /** The chassis list navigator (the one the user selects chassis in). */
    public UINavigator getChassisList() { return m_chassisManagerNavWidget; }

    public UINavigator getSelectedChassisNavigator() { return m_selectedChassisNavigator; }

    public void setSelectedChassisNavigator(UINavigator nav) { m_selectedChassisNavigator = nav; }

    public UINavigator getSelectedAdvancedChassisNavigator() { return m_selectedAdvancedChassisNavigator; }

    public void setSelectedAdvancedChassisNavigator(UINavigator nav) { m_selectedAdvancedChassisNavigator = nav; }

    public void setSelectedChassisNode(ITENode node) { m_selectedChassisNode = node; }

    public String getSelectedChassisList() { return m_selectedChassisList; }

    /** The chassis chosen in the list (their ids, comma separated). */
    public void setSelectedChassisList(String list) { m_selectedChassisList = list == null ? "" : list; }

    public SelectedChassisCollection getSelectedChassisCollection() { return m_selectedChassisCollection; }

    public void setSelectedChassisCollection(SelectedChassisCollection collection) { m_selectedChassisCollection = collection; }

    /** The nodes selected in the chassis list. */
    private List<INavNode> getSelectedNodes() {
        // Before the navigator is bound there is no selection; a fresh empty list lets callers
        // test isEmpty or size without a null check.
        if (m_chassisManagerNavWidget == null) {
            return new ArrayList<INavNode>();
        }
        return ITMEConsoleUtils.getSelectedNodes(m_chassisManagerNavWidget);
    }

    /** The node whose properties are shown: the chassis node chosen, else the one selected on the map while it is
     *  shown (also on the requests after it was chosen, e.g. an action's), else the one selected in the list. */
    public INavNode getSelectedNodeForDetails() {
        if (m_selectedChassisNode != null) {
            return m_selectedChassisNode;
        }
        // With the list hidden, the map bean supplies the selection; only a single node qualifies,
        // so two selected chassis give null and no properties.
        List<? extends INavNode> nodes = m_chassisListRendered ? getSelectedNodes() : ChassisMapBean.getInstance().getSelectedChassisMapNodes();
        return nodes.size() == 1 ? nodes.get(0) : null;
    }

    private String labelOf(INavNode node) {
        try {
            // Prefers the display value of the DisplayName property; a missing property, or a
            // NavException while reading it, falls back to the node's label.
            INavProperty p = node.getProperty("DisplayName");
            return p == null ? node.getLabel() : p.getDisplayValue();
        } catch (NavException e) {
            return node.getLabel();
        }
    }

    private Locale locale() { return ITMEConsoleUtils.getLocale(); }

    /**
     * The map's selection is not consulted here, only the list's nodes and the explicitly set
     * node.
     */
    public boolean isRenderNoSelectionText() { return getSelectedNodes().isEmpty() && m_selectedChassisNode == null; }

    public boolean isRenderActions() { return !isRenderNoSelectionText(); }

    /** Whether the properties show. Their navigator keeps its collection over the page's posts, so the collection takes
     *  the node now shown (once the page's chassis list knows its selection). */
    public boolean isRenderPropertiesPanel() {
        // Calling the collection on every render check keeps its node in step with
        // getSelectedNodeForDetails; a null node is passed on too when nothing single is selected.
        INavNode node = getSelectedNodeForDetails();
        if (m_selectedChassisCollection != null) {
            m_selectedChassisCollection.setSelectedChassisNode(node, m_selectedChassisNavigator);
        }
        return node != null;
    }

    /** Whether the general properties (rather than the advanced ones) are shown. */
    public boolean isGeneralPropertiesRendered() { return m_propertiesShown; }

    public String getTogglePropertiesValue() { return m_propertiesShown ? "general" : "advanced"; }

    /** Switches between the general and the advanced properties. */
    public void setTogglePropertiesValue(String value) { m_propertiesShown = !"advanced".equals(value); }

    public String getTogglePropertiesText() {
        // The text names the other view: while the general properties show, it offers the advanced
        // ones, and the reverse.
        return ITMEConsoleStringFetcher.getString(m_propertiesShown ? "SHOW_ADVANCED_PROPERTIES" : "SHOW_GENERAL_PROPERTIES", locale());
    }

    public String getRenderContextFinderStyle() { return m_chassisListRendered ? "display:block" : "display:none"; }

    public String getHelpIconUrl() { return "/com.ibm.usmi.console.images/help.gif"; }

    /** Opens the help topic of the chassis manager. */
    public String launchHelp() {
        com.ibm.usmi.console.navigator.model.INavGuiService gui = getGuiService();
        if (gui != null) {
            gui.launchBrowser(HELP_TOPIC);
        }
        return null;
    }

    public String getActionsHeaderText() {
        // Three header forms: no selection, one chassis by its label, or the count; for example,
        // three nodes pass Integer 3 as the message argument.
        List<INavNode> nodes = getSelectedNodes();
        if (nodes.isEmpty()) {
            return ITMEConsoleStringFetcher.getString("ACTIONS_NO_SELECTION_TEXT", locale());
        }
        if (nodes.size() == 1) {
            return ITMEConsoleStringFetcher.getString("ACTIONS_HEADER_TEXT", locale(), labelOf(nodes.get(0)));
        }
        return ITMEConsoleStringFetcher.getString("ACTIONS_MULTI_CHASSIS_MAP_HEADER_TEXT", locale(), Integer.valueOf(nodes.size()));
    }

    public String getDetailsHeaderText() {
        INavNode node = getSelectedNodeForDetails();
        // Empty text when no single node is available, so the header goes together with the
        // properties panel.
        return node == null ? "" : ITMEConsoleStringFetcher.getString("PROPERTIES_FOR_CHASSIS_MAP_HEADER_TEXT", locale(), labelOf(node));
    }

    public String getSelectedChassisText() {
        return ITMEConsoleStringFetcher.getString("SELECTED_CHASSIS_TEXT", locale(), Integer.valueOf(getSelectedNodes().size()));
    }

    /** Before the page renders (the page's onPageLoadBegin): the actions of the page are built once per session. */
    public void onPageLoadBegin(FacesContext context) {
        CommonActionsBean actions = CommonActionsBean.getInstance();
        // A null actions list marks the first page load of the session; later loads only rebind
        // the navigator below.
        if (actions != null && actions.getActionsList() == null) {
            actions.initActions(m_chassisManagerNavWidget, locale());
        }
        if (actions != null && m_chassisManagerNavWidget != null) {
            actions.setNavigatorInActions(m_chassisManagerNavWidget);
        }
    }

    /** After the page rendered: the chassis chosen on this request no longer overrides the list. */
    public void onPageLoadEnd(FacesContext context) {
        m_selectedChassisNode = null;
    }
}
