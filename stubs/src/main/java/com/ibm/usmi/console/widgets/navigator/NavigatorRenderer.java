/* Stand-in for the management server console's navigator widget renderer (the usmc:navigator table of a
 * navigator collection). It renders the collection a UINavigator names (homeID, through NavCollectionRegistry)
 * as an HTML table: its visible columns (INavTableColumnDescriptor: the table's, else its default, else its available
 * ones; headers from the column's bundle) and a row
 * per node with the node's property of each column, a selection box per row ("single": radio, else checkbox),
 * and a button per task the collection offers for the selection (getGlobalTasks and getTasks). A GRAPH/DATA
 * collection (UsmiAbstractCollection of another view type) shows its attributes instead, and a PROPERTIES one its
 * nodes' properties (name and value) in place of the table.
 * Pressing a task runs it as the host does: in the invoke-application phase, with the selection set on the
 * task and on the navigator's controller (map key INavController.class), and the console's INavGuiService in
 * the thread context, so a task shows its dialog with showDialog; the dialog is rendered under the table until
 * hideDialog (or closePage; with no dialog open, closePage closes the page the navigator is on, through the
 * page's INavGuiService the navigator took over, which also opens the address a task's launchBrowser gives). Tasks the run activates are opened: a dialog task's dialog is shown
 * (a dialog task the run names is activated on the selected elements; a Dojo dialog task's page script opens its dialog
 * module with its launch parameters, task id and selected node ids, through console.js launchDojoDialog), a page task's portlet is
 * opened (with its launch on the selection and the selected rows as NON_ME_TARGETS), a non-interactive task is run. The collection, selection and dialog of a navigator are kept in the
 * console session while its page is in use; a newly built navigator gets a new collection. A posted selection
 * is set on the navigator's controller; an editable table (includeEditableTable) shows its cells as fields, and
 * the changed ones are handed to the controller (commitChangedTableProperties edits the collection's nodes). */
package com.ibm.usmi.console.widgets.navigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.faces.event.PhaseId;
import javax.faces.render.Renderer;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavCollectionRegistry;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.TaskRegistry;

public class NavigatorRenderer extends Renderer {

    public static final String RENDERER_TYPE = UINavigator.COMPONENT_FAMILY;
    private static final Logger LOG = Logger.getLogger(NavigatorRenderer.class.getName());

    /** What one navigator of a page holds in the console session. */
    static class State implements INavGuiService {
        String m_homeID;
        INavCollection m_collection;
        String m_error;
        final List<String> m_selected = new ArrayList<String>();
        String m_dialogTitle;
        UIComponent m_dialog;
        String m_message;
        /** The launch of a Dojo dialog task the page opens next (its launch parameters, task and selection). */
        String m_dojoLaunch;
        /** Set by a request acting on the navigator: the render of that request keeps the collection. */
        boolean m_keep;
        /** The console's gui service of the page the navigator is on (it closes the page). */
        transient INavGuiService m_page;

        public void showDialog(String title, UIComponent dialog) { m_dialogTitle = title; m_dialog = dialog; }
        /** The dialog leaves the navigator at once: the view the action saves for the render keeps no facet of it. */
        public void hideDialog() {
            if (m_dialog != null && m_dialog.getParent() != null) m_dialog.getParent().getFacets().remove("dialog");
            m_dialog = null;
            m_dialogTitle = null;
        }
        /** Ends the open dialog (a dialog task closing itself), else the page the navigator is on. */
        public void closePage() { if (m_dialog == null && m_page != null) m_page.closePage(); hideDialog(); }
        /** The page the navigator is on opens the address in a new browser window. */
        public void launchBrowser(String url) { if (m_page != null) m_page.launchBrowser(url); }
        /** A page task's page gets the launch's parameters as its launch data (e.g. the quick find's homeID, homeParms). */
        public void launchPage(String taskId, Map parameters) {
            ITask task = UsmiService.Task.getByTaskID(taskId);
            List<com.ibm.sysmgmt.resource.collection.Property> data = new ArrayList<com.ibm.sysmgmt.resource.collection.Property>();
            for (Object e : parameters == null ? new ArrayList<Object>() : parameters.entrySet()) {
                Map.Entry<?, ?> p = (Map.Entry<?, ?>) e;
                if (p.getValue() != null) data.add(new com.ibm.sysmgmt.resource.collection.Property(String.valueOf(p.getKey()), String.valueOf(p.getValue())));
            }
            launch(task, this, task instanceof DefaultISCPageTask && UsmiService.Task instanceof TaskRegistry
                    ? ((TaskRegistry) UsmiService.Task).activate(task, new ArrayList<Object>(), data) : null, null);
        }
    }

    /** The selected nodes as the navigator hands them to a collection and its tasks. */
    static class Selection implements INavCollectionSelection {
        private final List<INavNode> m_nodes;
        Selection(List<INavNode> nodes) { m_nodes = nodes; }
        public List<INavNode> getNodeContext() { return m_nodes; }
        public int getNodeCount() { return m_nodes.size(); }
    }

    /** A task button pressed; it runs in the invoke-application phase (UINavigator.broadcast). */
    public static class TaskEvent extends FacesEvent {
        private static final long serialVersionUID = 1L;
        private final String m_taskId;
        TaskEvent(UIComponent navigator, String taskId) {
            super(navigator);
            m_taskId = taskId;
            setPhaseId(PhaseId.INVOKE_APPLICATION);
        }
        public boolean isAppropriateListener(FacesListener listener) { return false; }
        public void processListener(FacesListener listener) { }
        /** Runs the task on the navigator's selection. */
        public void run(FacesContext context) {
            if (m_taskId.startsWith("link:")) runLink(context, (UINavigator) getComponent(), m_taskId.substring(5));
            else runTask(context, (UINavigator) getComponent(), m_taskId);
        }
    }

    /** The task a property links to: its own, or its status value's. */
    private static INavTask link(INavProperty p) {
        if (p instanceof com.ibm.usmi.console.navigator.model.NavProperty && ((com.ibm.usmi.console.navigator.model.NavProperty) p).getTask() != null) {
            return ((com.ibm.usmi.console.navigator.model.NavProperty) p).getTask();
        }
        return p != null && p.getValue() instanceof com.ibm.usmi.console.navigator.model.ext.UsmiStatus
                ? ((com.ibm.usmi.console.navigator.model.ext.UsmiStatus) p.getValue()).getTask() : null;
    }

    /** A property link clicked ("<node>:<column>"): its task runs on that node, as a task of the selection does. */
    static void runLink(FacesContext context, UINavigator nav, String cell) {
        State s = state(context, nav);
        if (s == null || s.m_collection == null) return;
        use(s);
        int colon = cell.lastIndexOf(':');
        INavNode node = null;
        for (INavNode n : s.m_collection.getNodes()) if (n.getNodeId().getUniqueId().equals(cell.substring(0, colon))) node = n;
        INavTask task = node == null ? null : link(node.getProperty(cell.substring(colon + 1)));
        if (task == null) return;
        List<INavNode> nodes = new ArrayList<INavNode>(java.util.Collections.singletonList(node));
        NavControllerBean controller = nav.getNavController();
        controller.setNavCollection(s.m_collection);
        controller.setSelectedObjects(nodes);
        task.setSelection(new Selection(nodes));
        task.setTargets(new ArrayList<INavNode>(s.m_collection.getNodes()), nodes);
        Map<Object, Object> map = new HashMap<Object, Object>();
        map.put(INavController.class, controller);
        int before = activations().size();
        try {
            task.run(map);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "task of " + cell, e);
            s.m_message = "The action " + task.getLabel() + " failed: " + e.getMessage();
            return;
        }
        List<Object[]> activated = activations();
        for (Object[] a : activated.subList(Math.min(before, activated.size()), activated.size())) launch((ITask) a[0], s, a[1], (List<?>) a[2]);
        if (map.get("taskId") != null) launch(UsmiService.Task.getByTaskID(String.valueOf(map.get("taskId"))), s, null, nodes);
    }

    private static String key(FacesContext context, UIComponent nav) {
        return NavigatorRenderer.class.getName() + ":" + nav.getClientId(context);
    }

    private static State state(FacesContext context, UIComponent nav) {
        return (State) context.getExternalContext().getSessionMap().get(key(context, nav));
    }

    /** The navigator's state; a new collection when the navigator is new to the page or shows another one. */
    private static State prepare(FacesContext context, UINavigator nav) {
        State s = state(context, nav);
        String homeID = nav.getHomeID();
        // an open dialog stays while the console's dynamic refresh shows the page again (_redraw), until it is closed
        boolean redraw = context.getExternalContext().getRequestParameterMap().get("_redraw") != null;
        // the render of a post has its fields (the portlet hands them on): a navigator not in the post (one hidden on the
        // render after the post that set m_keep) shows anew
        boolean posted = context.getExternalContext().getRequestParameterMap().get(nav.getClientId(context) + ":posted") != null;
        if (s != null && (s.m_keep && posted || redraw && s.m_dialog != null) && homeID != null && homeID.equals(s.m_homeID)) {
            s.m_keep = false;
            return s;
        }
        if (s != null && s.m_collection instanceof NavCollectionAdapter) {
            try {
                ((NavCollectionAdapter) s.m_collection).destroy();
            } catch (RuntimeException e) {
                LOG.log(Level.FINE, "collection cleanup", e);
            }
        }
        s = new State();
        s.m_homeID = homeID;
        try {
            if (homeID == null) throw new IllegalArgumentException("no collection given");
            Object parms = nav.getSetting("homeParms");
            s.m_collection = NavCollectionRegistry.getCollection(homeID, parms == null || parms.toString().length() == 0 ? new String[0] : parms.toString().split("&"));
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "collection " + homeID, e);
            s.m_error = "The collection " + homeID + " cannot be shown: " + e.getMessage();
        }
        context.getExternalContext().getSessionMap().put(key(context, nav), s);
        return s;
    }

    public void decode(FacesContext context, UIComponent component) {
        State s = state(context, component);
        if (s == null) return;
        use(s);
        String id = component.getClientId(context);
        Map<String, String[]> params = context.getExternalContext().getRequestParameterValuesMap();
        if (!params.containsKey(id + ":posted")) return;
        s.m_keep = true;
        s.m_message = null;
        s.m_selected.clear();
        if (params.get(id + ":sel") != null) {
            for (String v : params.get(id + ":sel")) s.m_selected.add(v);
        }
        NavControllerBean controller = ((UINavigator) component).getNavController();
        controller.setNavCollection(s.m_collection);
        controller.setSelectedNodes(selectedNodes(s));
        // an editable table's changed cells (name id:cell:<node>:<column>), for commitChangedTableProperties
        List<INavNode> changed = new ArrayList<INavNode>();
        List<List<INavProperty>> properties = new ArrayList<List<INavProperty>>();
        for (INavNode n : s.m_collection == null ? new ArrayList<INavNode>() : s.m_collection.getNodes()) {
            List<INavProperty> cells = new ArrayList<INavProperty>();
            String prefix = id + ":cell:" + n.getNodeId().getUniqueId() + ":";
            for (String name : params.keySet()) {
                if (!name.startsWith(prefix)) continue;
                String column = name.substring(prefix.length());
                String value = params.get(name)[0];
                INavProperty old = n.getProperty(column);
                if (value != null && (old == null || !value.equals(old.getDisplayValue()))) cells.add(new com.ibm.usmi.console.navigator.model.NavProperty(column, value, 0, null));
            }
            if (!cells.isEmpty()) { changed.add(n); properties.add(cells); }
        }
        controller.setChangedTableProperties(changed, properties);
        for (String name : params.keySet()) {
            if (name.startsWith(id + ":task:")) component.queueEvent(new TaskEvent(component, name.substring(id.length() + 6)));
            if (name.startsWith(id + ":link:")) component.queueEvent(new TaskEvent(component, name.substring(id.length() + 1)));
        }
    }

    /** Makes the navigator the console's gui service of the request; the page's service still closes the page. */
    private static void use(State s) {
        Object page = ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        s.m_page = page instanceof State ? ((State) page).m_page : (INavGuiService) page;
        ThreadContextService.getCurrent().setAttribute(INavGuiService.class.getName(), s);
    }

    private static List<INavNode> selectedNodes(State s) {
        List<INavNode> nodes = new ArrayList<INavNode>();
        if (s.m_collection == null) return nodes;
        for (INavNode n : s.m_collection.getNodes()) {
            if (s.m_selected.contains(n.getNodeId().getUniqueId())) nodes.add(n);
        }
        return nodes;
    }

    /** The collection's tasks for the selection: its global tasks, then its other tasks, by id. */
    private static Map<String, INavTask> tasks(INavCollection collection, INavCollectionSelection selection) {
        Map<String, INavTask> tasks = new LinkedHashMap<String, INavTask>();
        List<INavTask> all = new ArrayList<INavTask>(collection.getGlobalTasks(selection));
        if (collection instanceof NavCollectionAdapter) all.addAll(((NavCollectionAdapter) collection).getTasks(selection));
        for (INavTask t : all) {
            if (t != null && t.getId() != null && !tasks.containsKey(t.getId())) tasks.put(t.getId(), t);
        }
        return tasks;
    }

    static void runTask(FacesContext context, UINavigator nav, String taskId) {
        State s = state(context, nav);
        if (s == null || s.m_collection == null) return;
        use(s);
        List<INavNode> nodes = selectedNodes(s);
        Selection selection = new Selection(nodes);
        INavTask task = tasks(s.m_collection, selection).get(taskId);
        if (task == null || (task instanceof NavTaskAdapter && !((NavTaskAdapter) task).isEnabled())) {
            s.m_message = "The action " + taskId + " is not available for the selection.";
            return;
        }
        NavControllerBean controller = nav.getNavController();
        controller.setNavCollection(s.m_collection);
        controller.setSelectedObjects(nodes);
        task.setSelection(selection);
        task.setTargets(new ArrayList<INavNode>(s.m_collection.getNodes()), new ArrayList<INavNode>(nodes));
        Map<Object, Object> map = new HashMap<Object, Object>();
        map.put(INavController.class, controller);
        int before = activations().size();
        try {
            task.run(map);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "task " + taskId, e);
            s.m_message = "The action " + task.getLabel() + " failed: " + e.getMessage();
            return;
        }
        List<Object[]> activated = activations();
        for (Object[] a : activated.subList(Math.min(before, activated.size()), activated.size())) {
            launch((ITask) a[0], s, a[1], (List<?>) a[2]);
            map.remove("taskId");
        }
        if (map.get("taskId") != null) launch(UsmiService.Task.getByTaskID(String.valueOf(map.get("taskId"))), s, null, nodes);
    }

    private static List<Object[]> activations() {
        return UsmiService.Task instanceof TaskRegistry ? ((TaskRegistry) UsmiService.Task).getActivations() : new ArrayList<Object[]>();
    }

    /** Opens an interactive task as the console does: its dialog, or the portlet of its page. */
    static void launch(ITask task, State s, Object context, List<?> targets) {
        IUserInterfaceActivationContext ui = context instanceof IUserInterfaceActivationContext ? (IUserInterfaceActivationContext) context : null;
        if (task instanceof com.ibm.usmi.console.utils.IDojoDialogTask) {
            // a Dojo dialog task: the page opens its dialog (the module its launch parameters name) on the selection;
            // the dialog's REST call is the console's task launch (NavigatorServlet)
            try {
                org.apache.wink.json4j.JSONObject launch = new org.apache.wink.json4j.JSONObject(((com.ibm.usmi.console.utils.IDojoDialogTask) task).getLaunchParameters(null));
                org.apache.wink.json4j.JSONArray selected = new org.apache.wink.json4j.JSONArray();
                for (Object t : targets == null ? new ArrayList<Object>() : targets) if (t instanceof INavNode) selected.add(((INavNode) t).getNodeId().getUniqueId());
                s.m_dojoLaunch = launch.put("taskId", task.getTaskID()).put("targets", selected).toString();
            } catch (org.apache.wink.json4j.JSONException e) {
                s.m_message = e.getMessage();
            }
        } else if (task instanceof DefaultDialogTask) {
            // a dialog task opened on the selection is activated on the selected elements, as the console does
            if (ui == null && UsmiService.Task instanceof TaskRegistry) ui = ((TaskRegistry) UsmiService.Task).activate(task, elements(targets), null);
            Object[] dialog = ((DefaultDialogTask) task).openDialog(ui);
            if (dialog[1] != null) s.showDialog(String.valueOf(dialog[0]), (UIComponent) dialog[1]);
        } else if (task instanceof DefaultISCPageTask) {
            // a page task is activated on the selection (none for a table's Create); the page's portlet keeps the launch
            // (ACTIVATION_CONTEXT_KEY) and gets the selected rows that are no managed elements as NON_ME_TARGETS
            if (ui == null && UsmiService.Task instanceof TaskRegistry) ui = ((TaskRegistry) UsmiService.Task).activate(task, elements(targets), null);
            String url = com.ibm.usmi.server.NavigatorServlet.pageURL(((DefaultISCPageTask) task).getPageUID(ui));
            if (ui != null && url != null) {
                ((javax.portlet.PortletSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true)).setAttribute(
                        "javax.portlet.p." + url.substring(1, url.indexOf('/', 1)) + "?ACTIVATION_CONTEXT_KEY", ui, javax.portlet.PortletSession.APPLICATION_SCOPE);
                StringBuilder nonMe = new StringBuilder();
                for (Object t : targets == null ? new ArrayList<Object>() : targets) {
                    if (t instanceof INavNode && !(t instanceof com.ibm.usmi.console.navigator.model.ext.UsmiMeNode)) nonMe.append(nonMe.length() == 0 ? "" : ",").append(((INavNode) t).getNodeId().getUniqueId());
                }
                if (nonMe.length() > 0) url += (url.contains("?") ? "&" : "?") + "NON_ME_TARGETS=" + java.net.URLEncoder.encode(nonMe.toString(), java.nio.charset.StandardCharsets.UTF_8);
            }
            // the launch's data reach the page as its parameters
            for (Object o : ui == null || url == null ? new ArrayList<Object>() : ui.getData()) {
                if (!(o instanceof com.ibm.sysmgmt.resource.collection.Property)) continue;
                com.ibm.sysmgmt.resource.collection.Property p = (com.ibm.sysmgmt.resource.collection.Property) o;
                url += (url.contains("?") ? "&" : "?") + java.net.URLEncoder.encode(p.getName(), java.nio.charset.StandardCharsets.UTF_8)
                        + "=" + java.net.URLEncoder.encode(String.valueOf(p.getValue()), java.nio.charset.StandardCharsets.UTF_8);
            }
            try {
                if (url != null) FacesContext.getCurrentInstance().getExternalContext().redirect(url);
            } catch (IOException e) {
                s.m_message = e.getMessage();
            }
        } else if (task instanceof DefaultNoninteractiveTask && context == null) {
            try {
                UsmiService.Task.activateNoninteractiveTask(task, null, targets == null ? new ArrayList<Object>() : targets, null);
            } catch (com.ibm.sysmgmt.utils.MessageException e) {
                s.m_message = e.getMessage();
            }
        }
    }

    /** The manageable elements of the selected nodes (other targets as they are). */
    private static List<Object> elements(List<?> targets) {
        List<Object> elements = new ArrayList<Object>();
        for (Object t : targets == null ? new ArrayList<Object>() : targets) {
            elements.add(t instanceof com.ibm.usmi.console.navigator.model.ext.UsmiMeNode
                    ? ((com.ibm.usmi.console.navigator.model.ext.UsmiMeNode) t).getManageableElement() : t);
        }
        return elements;
    }

    /** Makes the open dialog the navigator's dialog facet (the live components the task built), or removes it. */
    public static UIComponent attachDialog(FacesContext context, UIComponent nav) {
        State s = state(context, nav);
        if (s == null || s.m_dialog == null) {
            nav.getFacets().remove("dialog");
            return null;
        }
        nav.getFacets().put("dialog", s.m_dialog);
        return s.m_dialog;
    }

    public boolean getRendersChildren() {
        return true;
    }

    public void encodeChildren(FacesContext context, UIComponent component) {
    }

    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        UINavigator nav = (UINavigator) component;
        State s = prepare(context, nav);
        // the selection the table keeps is the navigator's, also when the page renders after the post
        nav.getNavController().setNavCollection(s.m_collection);
        nav.getNavController().setSelectedNodes(selectedNodes(s));
        String id = nav.getClientId(context);
        ResponseWriter w = context.getResponseWriter();
        w.startElement("div", nav);
        w.writeAttribute("id", id, null);
        w.writeAttribute("class", "navigator", null);
        w.startElement("input", nav);
        w.writeAttribute("type", "hidden", null);
        w.writeAttribute("name", id + ":posted", null);
        w.writeAttribute("value", "true", null);
        w.endElement("input");
        if (s.m_error != null) text(w, "div", "navigatorError", s.m_error);
        if (s.m_message != null) text(w, "div", "navigatorMessage", s.m_message);
        INavCollection c = s.m_collection;
        if (c != null) {
            if (c.getLabel() != null) text(w, "div", "navigatorLabel", c.getLabel());
            Selection selection = new Selection(selectedNodes(s));
            for (INavTask t : tasks(c, selection).values()) {
                w.startElement("input", nav);
                w.writeAttribute("type", "submit", null);
                w.writeAttribute("class", "navigatorTask", null);
                w.writeAttribute("name", id + ":task:" + t.getId(), null);
                w.writeAttribute("value", t.getLabel() == null ? t.getId() : t.getLabel(), null);
                w.endElement("input");
            }
            if (c instanceof UsmiAbstractCollection && !"TABLE".equals(((UsmiAbstractCollection) c).getViewType())) {
                encodeAttributes(w, nav, (UsmiAbstractCollection) c);
            }
            if (c instanceof UsmiAbstractCollection && "PROPERTIES".equals(((UsmiAbstractCollection) c).getViewType())) {
                encodeProperties(w, nav, c);
            } else {
                encodeTable(context, w, nav, s);
            }
        }
        if (attachDialog(context, nav) != null) {
            w.startElement("div", nav);
            w.writeAttribute("class", "navigatorDialog", null);
            text(w, "div", "navigatorDialogTitle", s.m_dialogTitle);
            s.m_dialog.encodeAll(context);
            w.endElement("div");
        }
        if (s.m_dojoLaunch != null) {
            // the console's launch of the Dojo dialog (console.js), once
            w.startElement("script", nav);
            w.writeAttribute("type", "text/javascript", null);
            w.write("launchDojoDialog(" + s.m_dojoLaunch.replace("</", "<\\/") + ");");
            w.endElement("script");
            s.m_dojoLaunch = null;
        }
        w.endElement("div");
    }

    private void encodeTable(FacesContext context, ResponseWriter w, UINavigator nav, State s) throws IOException {
        String id = nav.getClientId(context);
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        List<INavTableColumnDescriptor> chosen = s.m_collection.getTableColumnDescriptors();
        if (chosen.isEmpty() && s.m_collection instanceof NavCollectionAdapter) {
            chosen = ((NavCollectionAdapter) s.m_collection).getDefaultTableColumnDescriptors();
        }
        if (chosen.isEmpty() && s.m_collection instanceof NavCollectionAdapter) {
            chosen = ((NavCollectionAdapter) s.m_collection).getAvailableTableColumnDescriptors();
        }
        columns.addAll(chosen);
        boolean single = "single".equals(nav.getSetting("selectionPolicy"));
        boolean editable = "true".equals(String.valueOf(nav.getAttributes().get("includeEditableTable")));
        w.startElement("table", nav);
        w.writeAttribute("class", "navigatorTable", null);
        w.startElement("tr", nav);
        text(w, "th", null, "");
        if (columns.isEmpty()) text(w, "th", null, "Name");
        for (INavTableColumnDescriptor d : columns) text(w, "th", null, header(context, d));
        w.endElement("tr");
        for (INavNode n : s.m_collection.getNodes()) {
            String uid = n.getNodeId().getUniqueId();
            w.startElement("tr", nav);
            w.startElement("td", nav);
            w.startElement("input", nav);
            w.writeAttribute("type", single ? "radio" : "checkbox", null);
            w.writeAttribute("name", id + ":sel", null);
            w.writeAttribute("value", uid, null);
            if (s.m_selected.contains(uid)) w.writeAttribute("checked", "checked", null);
            w.endElement("input");
            w.endElement("td");
            if (columns.isEmpty()) text(w, "td", null, n.getLabel());
            for (INavTableColumnDescriptor d : columns) {
                INavProperty p = n.getProperty(d.getId());
                if (editable) {
                    w.startElement("td", nav);
                    w.startElement("input", nav);
                    w.writeAttribute("type", "text", null);
                    w.writeAttribute("name", id + ":cell:" + uid + ":" + d.getId(), null);
                    w.writeAttribute("value", p == null ? "" : p.getDisplayValue(), null);
                    w.endElement("input");
                    w.endElement("td");
                } else if (link(p) != null) {
                    // a property linked to a task: the link runs it on the row's node
                    w.startElement("td", nav);
                    w.startElement("input", nav);
                    w.writeAttribute("type", "submit", null);
                    w.writeAttribute("class", "navigatorLink", null);
                    w.writeAttribute("name", id + ":link:" + uid + ":" + d.getId(), null);
                    w.writeAttribute("value", p.getDisplayValue(), null);
                    w.endElement("input");
                    w.endElement("td");
                } else {
                    text(w, "td", null, p == null ? "" : p.getDisplayValue());
                }
            }
            w.endElement("tr");
        }
        w.endElement("table");
    }

    /** The properties of the nodes of a PROPERTIES collection, a row each. */
    private void encodeProperties(ResponseWriter w, UINavigator nav, INavCollection c) throws IOException {
        w.startElement("table", nav);
        w.writeAttribute("class", "navigatorProperties", null);
        for (INavNode n : c.getNodes()) {
            for (INavProperty p : n.getProperties()) {
                if (p == null) continue;
                w.startElement("tr", nav);
                text(w, "th", null, p.getId());
                text(w, "td", null, p.getDisplayValue());
                w.endElement("tr");
            }
        }
        w.endElement("table");
    }

    /** The attributes of a data (GRAPH) collection, the data its view shows. */
    private void encodeAttributes(ResponseWriter w, UINavigator nav, UsmiAbstractCollection c) throws IOException {
        w.startElement("table", nav);
        w.writeAttribute("class", "navigatorData", null);
        for (Map.Entry<String, Object> e : new java.util.TreeMap<String, Object>(c.getAttributes()).entrySet()) {
            w.startElement("tr", nav);
            text(w, "th", null, e.getKey());
            text(w, "td", null, String.valueOf(e.getValue()));
            w.endElement("tr");
        }
        w.endElement("table");
    }

    /** The column's text from its bundle, else its id. */
    private static String header(FacesContext context, INavTableColumnDescriptor d) {
        if (d instanceof NavTableColumnDescriptor && ((NavTableColumnDescriptor) d).getBundle() != null) {
            NavTableColumnDescriptor n = (NavTableColumnDescriptor) d;
            Locale locale = context.getViewRoot() == null ? Locale.getDefault() : context.getViewRoot().getLocale();
            try {
                ClassLoader loader = n.getClassLoader() == null ? NavigatorRenderer.class.getClassLoader() : n.getClassLoader();
                return ResourceBundle.getBundle(n.getBundle(), locale, loader).getString(d.getId());
            } catch (RuntimeException e) {
                LOG.log(Level.FINE, "no text for column " + d.getId(), e);
            }
        }
        return d.getId();
    }

    private static void text(ResponseWriter w, String element, String styleClass, String text) throws IOException {
        w.startElement(element, null);
        if (styleClass != null) w.writeAttribute("class", styleClass, null);
        if (text != null) w.writeText(text, null);
        w.endElement(element);
    }
}
