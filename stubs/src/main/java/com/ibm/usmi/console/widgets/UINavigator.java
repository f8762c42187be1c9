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
}
