/*
 * Contract for a contributed part of a tab: the handler matches getHomePageName against each tab's
 * task id and appends getSubPage under every match.
 */
package com.ibm.vmi.console.component.tabbedpanel.dynamicpage;

import javax.faces.component.UIComponent;

/**
 * A part of a tab, contributed to the tabbed panel's subpage extension point: its component is
 * added under the tab whose task id it names as home page.
 */
public abstract class AbstractTabbedPanelSubPage {

    /** The task id of the tab this part belongs to. */
    public abstract String getHomePageName();

    /**
     * Called each time the owning tab builds its component.
     */
    public abstract UIComponent getSubPage();

    /** Called when the panel closes, to drop what the part keeps in the session. */
    public abstract void cleanup();
}
