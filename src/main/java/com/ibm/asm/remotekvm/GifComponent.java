package com.ibm.asm.remotekvm;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.JComponent;

// Swing component showing one of two frames stacked in a single image
public class GifComponent extends JComponent {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Fabrikam, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Fabrikam Corp.\n\n\n";
	
	private Image image;
    private int imageWidth; 
    private int imageHeight;
    
    public GifComponent(Image img) {
        image = img;

        // Waits until the image is fully loaded so its width and height are known; if interrupted,
        // they may be -1.
        try {
        	MediaTracker tracker = new MediaTracker(this);
        	tracker.addImage(image, 0);
            tracker.waitForID(0);
        } catch (InterruptedException ie) {
            System.out.println("Image download problem");
        }
        
        imageWidth = image.getWidth(null); // assuming all the frames are same size...
        imageHeight = image.getHeight(null);
    }

    public void paintComponent(Graphics g) {
        if (image != null) {
            // The two frames lie one under the other; the top frame is the
            // normal one, the bottom frame the active one.
            g.drawImage(image, 0, -(imageHeight/IMAGES_PER_GIF)*gifState, this);
        }
    }

    public Dimension getPreferredSize() {
        // Only one frame high, so only one frame is visible at a time.
        return new Dimension(imageWidth, imageHeight/IMAGES_PER_GIF);
    }
    
    public void deactivate() {
    	gifState = GIF_NORMAL;
    	repaint();
    }
    
    public void activate() {
    	gifState = GIF_ACTIVE;
    	repaint();
    }
    
    protected int gifState = GIF_NORMAL;
    
    static final int IMAGES_PER_GIF = 2;
    static final int GIF_NORMAL = 0;
    static final int GIF_ACTIVE = 1;
}
