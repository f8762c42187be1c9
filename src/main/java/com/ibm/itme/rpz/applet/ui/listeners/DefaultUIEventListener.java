/*
 * Provides an empty implementation of every UIEventListener callback, so a subclass can override
 * only the UI events it cares about and inherit bodies that do nothing for the rest.
 */
package com.ibm.itme.rpz.applet.ui.listeners;

import com.ibm.itme.rpz.applet.ui.thumbnail.Thumbnail;
import com.ibm.itme.rpz.core.Blade;

/**
 * Each callback ignores its argument, so a null Blade or Thumbnail from UIEventHandler is harmless
 * here.
 */
public class DefaultUIEventListener implements UIEventListener {
    static final String COPYRIGHT = "\n\nLicensed Materials - "
           + "Property of Examplesoft, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
           + "US Government Users restricted Rights - \nUse, Duplication or "
           + "Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."
           + "\n\n\n";

    @Override
    public void newTabClicked() {
    }

    @Override
    public void newTabClosed(Blade blade) {
    }

    @Override
    public void prevPageClicked() {
    }

    @Override
    public void nextPageClicked() {
    }

    @Override
    public void sessionClosed(Thumbnail thumb) {
    }

    @Override
    public void inventoryRefresh() {
    }
}
