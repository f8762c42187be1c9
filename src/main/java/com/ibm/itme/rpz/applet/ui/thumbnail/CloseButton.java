/*
 * Shows a close icon as a label whose image switches to a hover variant while the mouse is over
 * it. The constructor loads the default and hover icons, gives them and the label localized
 * accessible text, and then installs the mouse listener. Clicks are not handled in this class; it
 * only changes the icon on hover.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Close button shown on thumbnails; swaps its icon while the
 * mouse hovers over it.
 * 
 *
 */
public class CloseButton extends JLabel {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	
	private static final long serialVersionUID = 1L;
	private ImageIcon closeButtonImg;
	private ImageIcon closeButtonImgHover;
	
	public CloseButton() {
		super(new ImageIcon(ResourceLoader
				.loadImage("images/thumbnails/ac8_closedefault_24.png")));
		setToolTipText(MRIFetcher.getString("CLOSE_SESSION"));
        
        // This is a second ImageIcon made from the same default image that was passed to super. It
        // is the icon put back when the mouse leaves.
        this.closeButtonImg = new ImageIcon(ResourceLoader
				.loadImage("images/thumbnails/ac8_closedefault_24.png"));
        this.closeButtonImgHover = new ImageIcon(ResourceLoader
				.loadImage("images/thumbnails/ac8_closehover_24.png"));
        
        //ADDING ACCESSIBILITY SUPPORT
 		closeButtonImg.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE_SESSION"));
  		closeButtonImgHover.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE_SESSION"));
 		closeButtonImg.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE_SESSION"));
 		closeButtonImgHover.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE_SESSION"));
 		
 		addListener();
        
        //Accessibility for the label itself
        getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE"));
        getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_CLOSE_THUMBNAIL_DESCRIPTION"));

	}
	
	private void addListener() {
		 // Entering sets the hover icon and exiting sets the stored default icon. Each swap is
		 // followed by revalidate and repaint so the label is laid out and drawn again with the
		 // new image.
		 this.addMouseListener(new MouseAdapter() {
	         public void mouseEntered(MouseEvent event) {
	             setIcon(closeButtonImgHover);
	             revalidate();
		     	 repaint();
	         }
	         
	         public void mouseExited(MouseEvent event) {
	        	 setIcon(closeButtonImg);
	        	 revalidate();
		     	 repaint();
	         }
	     });    
	  }
}
