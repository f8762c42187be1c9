package com.ibm.itme.rpz.core.listeners;

import java.awt.Rectangle;

/**
 * Callbacks for the video stream. A full-frame update and a partial update are separate overloads,
 * so implementations must handle both.
 */
public interface VideoEventListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2011" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on
    
    /**
     * Video resolution has changed
     * 
     * @param width
     * @param height
     */
    public void sizeChanged(int width, int height);
    
    /**
     * Video bitmap buffer updated
     */
    public void update();
    
    /**
     * Video bitmap buffer partially updated
     * 
     * @param rect the updated region
     */
    public void update(Rectangle rect);
    
    /**
     * Video not available
     */
    public void onNoVideo();
    
    /**
     * Video playback paused
     */
    public void paused();
    
    /**
     * Video playback resumed
     */
    public void resumed();
}
