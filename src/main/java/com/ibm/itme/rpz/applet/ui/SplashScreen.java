/*
 * Panel that shows a centered splash image and gives the remote control window an accessible name.
 * The constructor runs init, which loads the image through loadImage unless the JRE check reports
 * an older runtime; in that case the panel stays empty.
 */
package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;
import com.ibm.itme.rpz.utils.Utilities;

import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class SplashScreen extends JPanel {
    static final String COPYRIGHT = 
         "\n\nLicensed Materials - Property of Example Corp, \n" + 
      "(C) COPYRIGHT 2011\n" + 
      "All Rights Reserved. US Government Users restricted Rights - \n" + 
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
  
	private static final long serialVersionUID = 1L;
	
	protected Image splashImage;		
	
	/**
	 * Constructor
	 */
	public SplashScreen() {	
		init();
	}

	protected void init() {
		//Add accessibility to the Remote Control Window
		getAccessibleContext().setAccessibleName(MRIFetcher.getString("FRM_REMOTE_CONTROL"));
		getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("FRM_REMOTE_CONTROL"));

		// loadImage and the label are both reached only here, so splashImage stays null when the
		// check is true.
		if (!Utilities.isPre60_SR9_FP2_IBM_JRE()) {
			loadImage();
			
			add( new JLabel( new ImageIcon( splashImage)));	
		}
			
		// The layout is set after the label is added and takes effect on the next layout pass.
		setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
	}	
	
    protected void loadImage() {
	    splashImage = ResourceLoader.loadImage("images/RemoteControlSplash_2013.jpg");
    }
	
    public void run() {
		setVisible(true);
	}
}
