/*
 * Callback contract for the events UIEventHandler dispatches: one method per event name. Tab close
 * carries the Blade passed to the trigger, session close carries the Thumbnail, and the others
 * take no arguments.
 */
package com.ibm.itme.rpz.applet.ui.listeners;

import com.ibm.itme.rpz.applet.ui.thumbnail.Thumbnail;
import com.ibm.itme.rpz.core.Blade;

public interface UIEventListener {
    static final String COPYRIGHT = "\n\nLicensed Materials - "
        + "Property of Examplesoft, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
        + "US Government Users restricted Rights - \nUse, Duplication or "
        + "Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."
        + "\n\n\n";
    
    public void newTabClicked();
    public void newTabClosed(Blade blade);
    public void prevPageClicked();
    public void nextPageClicked();
    void sessionClosed(Thumbnail thumb);
    void inventoryRefresh();
}
