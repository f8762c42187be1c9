package com.ibm.itme.rpz.applet.ui.listeners;

/**
 * Told by MouseHandler when the mouse is trapped in or released from the video area.
 */
public interface MouseCaptureObserver
{
    static final String COPYRIGHT = "\n\nLicensed Materials - "
                + "Property of Examplesoft, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
                + "US Government Users restricted Rights - \nUse, Duplication or "
                + "Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."
                + "\n\n\n";   
    /**
     * notifies the observer to capture the mouse
     */
    public void captureMouse();
    
    /**
     * notifies the observer to release the mouse
     */
    public void releaseMouse();
}
