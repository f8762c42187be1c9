/*
 * Base for wizard pages that choose names from a multi-select navigator table. The navigator is
 * built lazily on the first getNavigator call, using the ids given to the constructor, unless one
 * is set through setNavigator. Post-processing copies the table's selected names into m_names,
 * which subclasses read and extend, and reset starts a new empty list.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.usermgmt.ITMEAddGroupsToUserBaseBean;
import com.ibm.usmi.console.widgets.UINavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * A user-management wizard page whose names (users or user groups) are chosen in a table of the
 * server's ones.
 */
public abstract class NameTableWizardPageBean extends UserMgmtWizardPageBean {

    /**
     * Passed to setId and setHomeID respectively when the navigator is built.
     */
    private final String m_navigatorId;
    private final String m_homeId;
    private UINavigator m_navigator;
    /** The names chosen. */
    protected List<String> m_names = new ArrayList<String>();

    protected NameTableWizardPageBean(String pageName, String titleKey, String headingKey, String navigatorId, String homeId) {
        super(pageName, titleKey, headingKey);
        m_navigatorId = navigatorId;
        m_homeId = homeId;
    }

    public void reset() {
        m_names = new ArrayList<String>();
    }

    /** Keeps the names chosen in the table. */
    public void performPostProcessing() {
        clearDisplayMessages();
        // Without a navigator no table was shown, so the earlier names are kept.
        if (m_navigator != null) {
            List<String> chosen = ITMEAddGroupsToUserBaseBean.selectedGroupNames(m_navigator.getNavController());
            // An empty selection keeps the previous names instead of clearing them, so a table
            // with nothing selected on a return visit leaves the last choice in place. A non-empty
            // selection replaces m_names with the returned list itself, and later additions go
            // into that list.
            if (!chosen.isEmpty()) {
                m_names = chosen;
            }
        }
    }

    protected String[] names() {
        // Returns a new array, so changes to it do not affect m_names.
        return m_names.toArray(new String[m_names.size()]);
    }

    /** The table of the server's users or user groups. */
    public UINavigator getNavigator() {
        // Built once. The settings below apply only to a navigator built here, not to one passed
        // to setNavigator.
        if (m_navigator == null) {
            m_navigator = new UINavigator();
            m_navigator.setId(m_navigatorId);
            m_navigator.setModelID("USMI");
            m_navigator.setHomeID(m_homeId);
            m_navigator.setIncludeAjax(true);
            m_navigator.setIncludeContextChooser(false);
            m_navigator.setIncludeMapView(false);
            m_navigator.setIncludePropertiesView(false);
            m_navigator.setIncludeToolbar(false);
            m_navigator.setNavigationPolicy("none");
            m_navigator.setSelectionPolicy("multiple");
            m_navigator.setNonNavigationTasksAllowed(false);
            m_navigator.setWidth("100%");
        }
        return m_navigator;
    }

    public void setNavigator(UINavigator navigator) {
        m_navigator = navigator;
    }
}
