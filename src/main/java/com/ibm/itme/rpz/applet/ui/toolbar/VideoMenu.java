package com.ibm.itme.rpz.applet.ui.toolbar;

import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.filechooser.FileFilter;

/**
 * This class defines the video actions for the pop-up menu attached to the video frame.  
 * 
 */
public class VideoMenu extends AbstractPopupMenu
{
    static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	private Logger logger = GlobalLogger.getLogger();
	private static final long serialVersionUID = 1L;
	private static final int FULL_SCREEN_INDEX = 0;
	private static final int SCREENSHOT_INDEX = 1;
	
	private JFrame owner;
	private Dimension oldSize;
	private String[] supportedImageFormats;
	private String saveDescription;
	
	/**
	 * Creates the <CODE>VideoMenu</CODE> object.
	 * 
	 * @param frame The parent <CODE>JFrame</CODE> object
	 */
	public VideoMenu(JFrame frame)
	{
		this.owner = frame;
		
		// The description string is built from ImageIO's writer suffixes. If that list is empty,
		// lastIndexOf(',') returns -1 and the substring call throws.
		this.supportedImageFormats = ImageIO.getWriterFileSuffixes();
		this.saveDescription = "";
		for (String s : supportedImageFormats)
			this.saveDescription += s + ", ";
		// This drops the trailing ", " left by the loop. For example, "png, jpg, " becomes "png,
		// jpg".
		this.saveDescription = saveDescription.substring(0, saveDescription.lastIndexOf(','));
		
		// Define the menu actions.
		JMenuItem fullScreenItem = setupFullScreenAction();
		this.add(fullScreenItem);
		
		JMenuItem screenshotItem = setupScreenShotAction();
		this.add(screenshotItem);
	}
		
	/*
	 * Creates an image save file dialog.
	 * @return The created dialog object
	 */
	private JFileChooser createSaveDialog()
	{
		JFileChooser saveDialog = new JFileChooser();
		
		// This catch-all filter accepts any file whose extension matches one of the writable
		// formats. It is added before the per-format filters, so it comes first in the list.
		saveDialog.addChoosableFileFilter(new FileFilter()
		{
			@Override
			public boolean accept(File f)
			{
				return isImage(f.getName());
			}
			
			@Override
			public String getDescription() { return MRIFetcher.getString("ALL_IMAGE_FORMATS"); }
		});
		
		//Defined the formats.
		FileFilter pngFilter = null;
		for (String format : supportedImageFormats)
		{
			final String format2 = format;
			// The anonymous class needs a final local to capture, so format2 holds the loop
			// variable's value for this filter.
			FileFilter filter = new FileFilter()
			{
				@Override
				public boolean accept(File f) { return isImage(f.getName(), format2); }
				
				@Override
				public String getDescription() { return "*." + format2; }
			};
			if (format.equals("png"))
				pngFilter = filter;
			saveDialog.addChoosableFileFilter(filter);
		}
		// PNG is preselected. If no png writer is registered, pngFilter stays null and the chooser
		// is handed null.
		saveDialog.setFileFilter(pngFilter);
		
		return saveDialog;
	}
	
	
	/*
	 * Looks up the format from the supported image formats array.
	 * 
	 * @param description The file type description
	 * 
	 * @return The file format (Default: png)
	 */
	private String getSelectedExtension(String description)
	{
		for (String format : supportedImageFormats)
		{
			if (description.indexOf(format) != -1)
				return format;
		}
		return "png";
	}
	
	/*
	 * Takes in a filename and returns if the extension matches one of the supported formats.
	 * 
	 * @param filename The image filename
	 */
	private boolean isImage(String filename)
	{
		// Find the last '.' of the extension
		int lastPeriodIndex = filename.lastIndexOf('.');
		// With no '.', lastIndexOf gives -1, so the whole lowercased filename is treated as the
		// extension.
		String extension = filename.substring(lastPeriodIndex + 1).toLowerCase();
		boolean isImage = false;
		for (String format : supportedImageFormats)
		{
			if (format.equals(extension))
			{
				isImage = true;
				break;
			}
		}
		logger.finest("filename '" + filename + "' is an image?? == " + isImage);
		return isImage;
	}
	
	/*
	 * Takes in a filename and returns if the extension matches the format input.
	 * 
	 * @param filename The image filename
	 * @param format The format to check
	 */
	private boolean isImage(String filename, String format)
	{
		// Find the last '.' of the extension
		int lastPeriodIndex = filename.lastIndexOf('.');
		String extension = filename.substring(lastPeriodIndex + 1).toLowerCase();
		return extension.equals(format);
	}
	
	/**
	 * Enables or disables menu items for the provided blade. <P>
	 * 
	 * If called with null, only the full screen item stays enabled.  Used when no video frame exists.
	 * 
	 * @param current The currently selected blade.
	 */
	@Override
	public void refreshActions(Blade current)
	{
		if (current == null)
		{
			// Positions follow the add order in the constructor: full screen at 0, screenshot at
			// 1. Reordering the adds breaks FULL_SCREEN_INDEX and SCREENSHOT_INDEX.
			for (int i = 0; i < this.getComponentCount(); i++)
			{
				Component comp = this.getComponent(i);
				if (i == VideoMenu.FULL_SCREEN_INDEX)
					comp.setEnabled(true);
				else
					comp.setEnabled(false);
			}
			return;
		}
		
		this.getComponent(FULL_SCREEN_INDEX).setEnabled(true);
		
		this.getComponent(SCREENSHOT_INDEX).setEnabled(true);
	}
	
	/*
	 * Defines the full screen display menu item.
	 * 
	 * @return The full screen display menu item.
	 */
	private JMenuItem setupFullScreenAction()
	{
		final JMenuItem fullScreenItem = new JMenuItem(MRIFetcher.getString("TOGGLE_ON_FULL_SCREEN"));
		fullScreenItem.getAccessibleContext().setAccessibleName(MRIFetcher.getString("TOGGLE_ON_FULL_SCREEN"));
		fullScreenItem.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("TOGGLE_ON_FULL_SCREEN"));
		
		fullScreenItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ApplicationConfig config = ApplicationConfig.getInstance();
				// The frame is disposed first because setUndecorated only works on a frame that is
				// not displayable. setVisible at the end shows it again.
				owner.dispose();
				// Undecorated serves as the full-screen flag. oldSize is only set when entering
				// full screen, so leaving restores that saved size.
				if (owner.isUndecorated())
				{	
					//turn off
					fullScreenItem.setText(MRIFetcher.getString("TOGGLE_ON_FULL_SCREEN"));
					owner.setSize(oldSize);
					owner.setExtendedState(JFrame.NORMAL);
					owner.setUndecorated(false);
					// Thumbnails follow full screen only while the user has not toggled them by
					// hand.
					if (!config.isThumbnailsManuallyClicked())
					    config.setThumbnailsEnabled(true);
				}
				else
				{
					//turn on
					fullScreenItem.setText(MRIFetcher.getString("TOGGLE_OFF_FULL_SCREEN"));
					oldSize = owner.getSize();
					owner.setExtendedState(JFrame.MAXIMIZED_BOTH);
					owner.setUndecorated(true);
					if (!config.isThumbnailsManuallyClicked())
						config.setThumbnailsEnabled(false);
				}
				config.configChanged();  // Save the new setting.
				
				owner.validate();
				owner.setVisible(true);
			}
		});
		return fullScreenItem;
	}
	
	// Defines the capture screen shot menu item.
	private JMenuItem setupScreenShotAction()
	{
		JMenuItem screenshotItem = new JMenuItem(MRIFetcher.getString("SCREENSHOT"));
		screenshotItem.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SCREENSHOT"));
		screenshotItem.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("SCREENSHOT"));
		
		screenshotItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
				Video video = null;
				
				if(currentBlade != null && (video = currentBlade.getVideo()) != null) 
				{	
					Image image = null;
					
					// getImage is called once and kept in image, so the same image is measured and
					// drawn.
					if(video != null && ((image = video.getImage()) != null) && (image.getSource() != null) )
					{
						logger.finer("Video is not null; ready to write screen shot");
						
						int width = 0;
						int height = 0;
						
						try
						{
							width = image.getWidth(null);
							height = image.getHeight(null);
						}
						catch (NullPointerException ex) // Catches trying to create screen capture before an image exists.
						{
							logger.finest("Could not retrieve width/height");
							return;
						}
						
						//Sets up a buffered image of the same size to get a writable image.
						BufferedImage bufImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
						Graphics g = bufImage.getGraphics();
						
						//Converts the regular image to a buffered image (so that we can write it).
						g.drawImage(image, 0,0, null);
						
						//Prompts for the location to store screen shot.
						JFileChooser saveDialog = createSaveDialog();
						int rc = saveDialog.showSaveDialog(owner);
						String saveLocation = "";
						String extension = "";
						if (rc == JFileChooser.APPROVE_OPTION)
						{
							// A path without a '.' gets the extension of the chosen filter. A path
							// with one keeps its name, but it is still written in the selected
							// filter's format.
							saveLocation = saveDialog.getSelectedFile().getAbsolutePath();
							extension = getSelectedExtension(saveDialog.getFileFilter().getDescription());
							if (saveLocation.lastIndexOf('.') == -1)
								saveLocation += "." + extension;
							logger.finer("Screen shot location: " + saveLocation);
						}
						
						//Writes screen shot to location.
						try
						{
							// This also runs when the dialog is cancelled. Then extension and
							// saveLocation are both "", so the write goes to File("") with an
							// empty format name.
							ImageIO.write(bufImage, extension, new File(saveLocation));
						}
						catch (IOException ex)
						{
							logger.log(Level.SEVERE, "Exception writing screen shot", ex);
							UITools.showErrorMessage(owner, MRIFetcher.getString("REMOTE_CONTROL"), 
														MRIFetcher.getString("ERR_WRITING_SCREEN_SHOT"));
						}
					}
				}
			}
		});
		return screenshotItem;
	}
}
