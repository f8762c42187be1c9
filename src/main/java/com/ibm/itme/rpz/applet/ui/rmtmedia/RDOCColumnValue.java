package com.ibm.itme.rpz.applet.ui.rmtmedia;

import com.ibm.itme.rpz.utils.ResourceLoader;

import javax.swing.ImageIcon;

/**
 * Replaces the text value for a particular table cell with an image.
 * The image is only set when the value is an RDOC.
 */
public class RDOCColumnValue extends ImageIcon
{
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
		"Contract with Example Corp.\n\n\n";
	
	private static final long serialVersionUID = 1L;


	/**
	 * When isRDOC is false no image is set, so the cell shows an empty icon.
	 */
	public RDOCColumnValue(boolean isRDOC)
	{
		if (isRDOC)
		{
			setImage(ResourceLoader.loadImage("images/thumbnails/re16_filepresent_24.png"));
		}
	}
}
