/*
 * Abstract Swing panel for thumbnails; subclasses implement processResize to recompute their size,
 * layout and frame images for a new height.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import javax.swing.JPanel;

public abstract class ThumbnailComponent extends JPanel
{
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

   private static final long serialVersionUID = 1L;
   
   public abstract void processResize(int height);
}
