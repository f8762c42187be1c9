/* Stand-in for the management server console API com.ibm.usmi.console.widgets.UINavigator: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets;

import javax.faces.component.UIComponentBase;

/** The console's table of a navigator collection: which model and home collection it shows. */
public class UINavigator extends UIComponentBase {
    public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.widgets.Navigator";
    private String m_modelID;
    private String m_homeID;
    public String getFamily() { return COMPONENT_FAMILY; }
    public void setIncludeSort(boolean b) { getAttributes().put("includeSort", b); }
    public void setIncludeMapView(boolean b) { getAttributes().put("includeMapView", b); }
    public void setIncludePropertiesView(boolean b) { getAttributes().put("includePropertiesView", b); }
    public void setIncludeDynamicRefresh(boolean b) { getAttributes().put("includeDynamicRefresh", b); }
    /** "single" or "multiple". */
    public void setSelectionPolicy(String policy) { getAttributes().put("selectionPolicy", policy); }
    public String getModelID() { return m_modelID; }
    public void setModelID(String id) { m_modelID = id; }
    public String getHomeID() { return m_homeID; }
    public void setHomeID(String id) { m_homeID = id; }
    public void setIncludeAjax(boolean v) { getAttributes().put("includeAjax", v); }
    public void setIncludeNavigationalHistory(boolean v) { getAttributes().put("includeNavigationalHistory", v); }
    public void setPerformAjaxOnSelection(boolean v) { getAttributes().put("performAjaxOnSelection", v); }
    public void setNavigationPolicy(String v) { getAttributes().put("navigationPolicy", v); }
    public void setAjaxTargetId(String v) { getAttributes().put("ajaxTargetId", v); }
    public void setRows(int v) { getAttributes().put("rows", v); }
    public void setHomeParms(String v) { getAttributes().put("homeParms", v); }
    public void setIncludeContextChooser(boolean v) { getAttributes().put("includeContextChooser", v); }
    public void setIncludeFilter(boolean v) { getAttributes().put("includeFilter", v); }
    public void setIncludeFooter(String v) { getAttributes().put("includeFooter", v); }
    public void setIncludeSearch(boolean v) { getAttributes().put("includeSearch", v); }
    public void setIncludeToolbar(boolean v) { getAttributes().put("includeToolbar", v); }
    public void setIncludeEmbeddedNumRows(boolean v) { getAttributes().put("includeEmbeddedNumRows", v); }
    public void setNonNavigationTasksAllowed(boolean v) { getAttributes().put("nonNavigationTasksAllowed", v); }
    public void setWidth(String v) { getAttributes().put("width", v); }
    public void setIncludeEmptyRows(boolean v) { getAttributes().put("includeEmptyRows", v); }
    /** The controller of the navigator: the selection of the collection it shows. */
    private final com.ibm.usmi.console.widgets.navigator.NavControllerBean m_navController = new com.ibm.usmi.console.widgets.navigator.NavControllerBean();
    public com.ibm.usmi.console.widgets.navigator.NavControllerBean getNavController() { return m_navController; }
}
