package com.ibm.usmi.console.faces.model;

import javax.faces.component.UIComponent;

/*
 * A tabbed panel page.  This interface
 * enables the developer to write the page component.
 */
public interface ITabbedPanelDynamicPage extends ITabbedPanelPage {

    /*
     * returns the UIComponent (html) for the dynamic
     * portion of the page
     * @return UIComponent
     */
    public UIComponent getPage();

}
