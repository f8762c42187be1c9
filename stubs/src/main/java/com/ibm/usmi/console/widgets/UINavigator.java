/* Stand-in for the management server console API com.ibm.usmi.console.widgets.UINavigator: members the project calls, state kept in memory;
 * rendered by navigator.NavigatorRenderer, which runs the pressed task in broadcast. */
package com.ibm.usmi.console.widgets;

import javax.faces.component.UIComponentBase;

/** The console's table of a navigator collection: which model and home collection it shows. */
public class UINavigator extends UIComponentBase {
    public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.widgets.Navigator";
    private String m_modelID;
    private String m_homeID;
    /** The settings given by the setters (kept here: getAttributes().put would call the setter again). */
    private final java.util.Map<String, Object> m_attrs = new java.util.HashMap<String, Object>();
    public UINavigator() { setRendererType(com.ibm.usmi.console.widgets.navigator.NavigatorRenderer.RENDERER_TYPE); }
    public String getFamily() { return COMPONENT_FAMILY; }
    /** A setting given by a setter or as a value binding ("#{...}" of the tag), null when not given. */
    public Object getSetting(String name) {
        if (m_attrs.containsKey(name)) return m_attrs.get(name);
        javax.faces.el.ValueBinding vb = getValueBinding(name);
        return vb == null ? null : vb.getValue(getFacesContext());
    }
    public Object saveState(javax.faces.context.FacesContext context) {
        return new Object[] { super.saveState(context), m_modelID, m_homeID, new java.util.HashMap<String, Object>(m_attrs) };
    }
    public void restoreState(javax.faces.context.FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        m_modelID = (String) values[1];
        m_homeID = (String) values[2];
        m_attrs.putAll((java.util.Map<String, Object>) values[3]);
    }
    /** The open dialog's components (the ones the task built) take part in the request. */
    public void processDecodes(javax.faces.context.FacesContext context) {
        com.ibm.usmi.console.widgets.navigator.NavigatorRenderer.attachDialog(context, this);
        super.processDecodes(context);
    }
    public void broadcast(javax.faces.event.FacesEvent event) {
        super.broadcast(event);
        if (event instanceof com.ibm.usmi.console.widgets.navigator.NavigatorRenderer.TaskEvent)
            ((com.ibm.usmi.console.widgets.navigator.NavigatorRenderer.TaskEvent) event).run(getFacesContext());
    }
    public void setIncludeSort(boolean b) { m_attrs.put("includeSort", b); }
    public void setIncludeMapView(boolean b) { m_attrs.put("includeMapView", b); }
    public void setIncludePropertiesView(boolean b) { m_attrs.put("includePropertiesView", b); }
    public void setIncludeDynamicRefresh(boolean b) { m_attrs.put("includeDynamicRefresh", b); }
    /** "single" or "multiple". */
    public void setSelectionPolicy(String policy) { m_attrs.put("selectionPolicy", policy); }
    public String getModelID() { return m_modelID != null ? m_modelID : (String) getSetting("modelID"); }
    public void setModelID(String id) { m_modelID = id; }
    public String getHomeID() { return m_homeID != null ? m_homeID : (String) getSetting("homeID"); }
    public void setHomeID(String id) { m_homeID = id; }
    public void setIncludeAjax(boolean v) { m_attrs.put("includeAjax", v); }
    public void setIncludeNavigationalHistory(boolean v) { m_attrs.put("includeNavigationalHistory", v); }
    public void setPerformAjaxOnSelection(boolean v) { m_attrs.put("performAjaxOnSelection", v); }
    public void setNavigationPolicy(String v) { m_attrs.put("navigationPolicy", v); }
    public void setAjaxTargetId(String v) { m_attrs.put("ajaxTargetId", v); }
    public void setRows(int v) { m_attrs.put("rows", v); }
    public void setHomeParms(String v) { m_attrs.put("homeParms", v); }
    public void setIncludeContextChooser(boolean v) { m_attrs.put("includeContextChooser", v); }
    public void setIncludeFilter(boolean v) { m_attrs.put("includeFilter", v); }
    public void setIncludeFooter(String v) { m_attrs.put("includeFooter", v); }
    public void setIncludeSearch(boolean v) { m_attrs.put("includeSearch", v); }
    public void setIncludeToolbar(boolean v) { m_attrs.put("includeToolbar", v); }
    public void setIncludeEmbeddedNumRows(boolean v) { m_attrs.put("includeEmbeddedNumRows", v); }
    public void setNonNavigationTasksAllowed(boolean v) { m_attrs.put("nonNavigationTasksAllowed", v); }
    public void setWidth(String v) { m_attrs.put("width", v); }
    public void setIncludeEmptyRows(boolean v) { m_attrs.put("includeEmptyRows", v); }
    /** The controller of the navigator: the selection of the collection it shows. */
    private final com.ibm.usmi.console.widgets.navigator.NavControllerBean m_navController = new com.ibm.usmi.console.widgets.navigator.NavControllerBean();
    public com.ibm.usmi.console.widgets.navigator.NavControllerBean getNavController() { return m_navController; }
}
