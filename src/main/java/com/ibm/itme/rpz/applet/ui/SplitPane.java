/*
 * Split pane that can hide and restore the mouse pointer over its whole root pane. hideMouse saves
 * the current cursor and installs a custom one, and showMouse puts the saved cursor back.
 */
package com.ibm.itme.rpz.applet.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JSplitPane;

@SuppressWarnings("serial")
public class SplitPane extends JSplitPane {
    static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Example Corp, \n" + 
     "(C) COPYRIGHT 2011\n" + 
     "All Rights Reserved. US Government Users restricted Rights - \n" + 
     "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    private static final long serialVersionUID = 1L;

    private Cursor oldCursor;

	public SplitPane(int newOrient, Component newLeftComp, Component newRightComp) {
		super( newOrient, newLeftComp, newRightComp);		
	}
	
	public void hideMouse() {
		// The pane must already sit inside a root pane. Calling hideMouse twice overwrites the
		// saved cursor with the custom one.
		oldCursor = getRootPane().getCursor();
		// Blank cursor image.
		byte[] idata = new byte [1] ;
		Image image = Toolkit.getDefaultToolkit().createImage (idata, 0, 1);

		// Set a blank cursor.
		getRootPane().setCursor( Toolkit.getDefaultToolkit().createCustomCursor( image,
				new Point(0, 0), "User"));
	}
	
	public void showMouse() {
		// Before any hideMouse call, oldCursor is null.
		getRootPane().setCursor(oldCursor);
	}	

}
