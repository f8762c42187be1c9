/*
 * Implements every VideoEventListener callback as a no-op, so a subclass overrides only the video
 * events it needs.
 */
package com.ibm.itme.rpz.core.listeners;

import java.awt.Rectangle;

public class DefaultVideoEventListener implements VideoEventListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2011" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on
    
    @Override
    public void onNoVideo() {
    }

    @Override
    public void paused() {
    }

    @Override
    public void resumed() {
    }

    @Override
    public void sizeChanged(int width, int height) {
    }

    @Override
    public void update() {
    }
    
    /**
     * Both update overloads are empty, so a subclass that repaints must override the full-frame
     * form and the partial-region form separately to catch both kinds of change.
     */
    @Override
    public void update(Rectangle rect) {
    }
}
