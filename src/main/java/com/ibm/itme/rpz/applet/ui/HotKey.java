package com.ibm.itme.rpz.applet.ui;

import java.awt.event.KeyEvent;

/**
 * Whenever a key is pressed that matches the requirements of a HotKey, an action is called.
 * 
 */
public interface HotKey {
    /**
     * keyPressed returns true on a match, which tells the caller it can run action.
     */
    final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Returns true if this key combination has been matched.
     * 
     * @param e
     *            - The triggering key event.
     */
    public boolean keyPressed(KeyEvent e);

    /**
     * Called when a key is released.
     * 
     * @param e
     *            - Key event.
     */
    public void keyReleased(KeyEvent e);

    /**
     * The action performed by this hot key.
     */
    public void action();

}
