/*
 * Holds the classpath locations of the application's images and loads them on demand. Each
 * constant is a path relative to IMG_PATH, grouped by the part of the interface it serves, and
 * callers pass one of them to loadImage, which prefixes IMG_PATH and reads the resource through
 * ImageIO. Nothing is cached, so each call reads and decodes the image again. A failed load is
 * logged and comes back as null, which callers have to handle.
 */
package com.ibm.itme.rpz.utils;

import java.awt.Image;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class ResourceLoader {

	final static String COPYRIGHT = ("\n\nLicensed Materials - "
			+ "Property of Acme, \n(C) COPYRIGHT 2011\nAll "
			+ "Rights Reserved. US Government Users restricted "
			+ "Rights - \nUse, Duplication or Disclosure restricted "
			+ "by GSA ADP Schedule Contract with Acme.\n\n\n");
	/**
	 * These paths are compile-time constants, so Java inlines them into calling classes; after
	 * changing one, every class that uses it must be recompiled.
	 */
	public final static String FRAME_ICON_16 = "images/RemoteConsole_16.png";
	/**
	 * Passed to loadImage, this resolves to IMG_PATH followed by the path, for example
	 * "/com/ibm/itme/rpz/images/RemoteConsole_32.png".
	 */
	public final static String FRAME_ICON_32 = "images/RemoteConsole_32.png";
	public final static String FRAME_ICON_64 = "images/RemoteConsole_64.png";
	/* Thumbnails */
	public final static String ADD_THUMBNAIL
		= "images/thumbnails/25px_AddThumbnail_Default.png";
	/**
	 * Several controls come as a set of image variants sharing a base file name with a state
	 * suffix, so adding a state means adding a constant and the matching file under the same
	 * folder.
	 */
	public final static String ADD_THUMBNAIL_HOVER
		= "images/thumbnails/25px_AddThumbnail_Hover.png";
	public final static String ADD_THUMBNAIL_PRESSED
		= "images/thumbnails/25px_AddThumbnail_Pressed.png";
	public final static String ADD_THUMBNAIL_FOCUS
		= "images/thumbnails/25px_AddThumbnail_FocusDefault.png";
	public final static String ADD_THUMBNAIL_FOCUS_HOVER
		= "images/thumbnails/25px_AddThumbnail_FocusHover.png";
	public final static String REMOTE_DEVICE_MOUNTED_10
		= "images/thumbnails/re10_remoteDevice_24.png";
	public final static String REMOTE_DEVICE_MOUNTED_16
		= "images/thumbnails/re16_remoteDevice_24.png";
	public final static String REMOTE_DEVICE_MOUNTED_32
		= "images/thumbnails/re22_remoteDevice_24.png";
	public final static String CLOSE_BUTTON
		= "images/thumbnails/ac8_closedefault_24.png";
	public final static String CLOSE_BUTTON_HOVER
		= "images/thumbnails/ac8_closehover_24.png";
	public final static String SELECT_THUMB_BUTTON
		= "images/thumbnails/43px_selectConsole_Default.png";
	public final static String SELECT_THUMB_BUTTON_PRESSED
		= "images/thumbnails/43px_selectConsole_Pressed.png";
	public final static String SELECT_THUMB_BUTTON_HOVER
		= "images/thumbnails/43px_selectConsole_Hover.png";
	public final static String SELECT_THUMB_BUTTON_FOCUS
		= "images/thumbnails/43px_selectConsole_FocusDefault.png";
	public final static String SELECT_THUMB_BUTTON_FOCUS_HOVER
		= "images/thumbnails/43px_selectConsole_FocusHover.png";
	public final static String LEFT_BUTTON
		= "images/thumbnails/25px_LeftArrow_Default.png";
	public final static String LEFT_BUTTON_PRESSED
		= "images/thumbnails/25px_LeftArrow_Pressed.png";
	public final static String LEFT_BUTTON_HOVER
		= "images/thumbnails/25px_LeftArrow_Hover.png";
	public final static String LEFT_BUTTON_FOCUS
		= "images/thumbnails/25px_LeftArrow_FocusDefault.png";
	public final static String LEFT_BUTTON_FOCUS_HOVER
		= "images/thumbnails/25px_LeftArrow_FocusHover.png";
	public final static String LEFT_BUTTON_DISABLED
		= "images/thumbnails/25px_LeftArrow_Disabled.png";
	public final static String RIGHT_BUTTON
		= "images/thumbnails/25px_RightArrow_Default.png";
	public final static String RIGHT_BUTTON_PRESSED
		= "images/thumbnails/25px_RightArrow_Pressed.png";
	public final static String RIGHT_BUTTON_HOVER
		= "images/thumbnails/25px_RightArrow_Hover.png";
	public final static String RIGHT_BUTTON_FOCUS
		= "images/thumbnails/25px_RightArrow_FocusDefault.png";
	public final static String RIGHT_BUTTON_FOCUS_HOVER
		= "images/thumbnails/25px_RightArrow_FocusHover.png";
	public final static String RIGHT_BUTTON_DISABLED
		= "images/thumbnails/25px_RightArrow_Disabled.png";
	
	/**
	 * Every path here is resolved only when loadImage is called, so a misspelt file name shows up
	 * as a logged error and a null image at run time, not at compile time.
	 */
	public final static String FAKE_SCREEN_1
		= "images/thumbnails/fake_screen.png";
	public final static String FAKE_SCREEN_2
		= "images/thumbnails/fake_screen2.png";
	public final static String FAKE_SCREEN_3
		= "images/thumbnails/fake_screen3.png";
	/**
	 * The numeric suffixes in these names are part of the file names and must match the files
	 * exactly.
	 */
	public final static String ACTIVE_SESSION_PLACEHOLDER_22
		= "images/thumbnails/SelectedConsole_22.png";
	public final static String ACTIVE_SESSION_PLACEHOLDER_32
		= "images/thumbnails/SelectedConsole_32.png";
	public final static String ACTIVE_SESSION_PLACEHOLDER_48
		= "images/thumbnails/SelectedConsole_48.png";
	public final static String ACTIVE_SESSION_PLACEHOLDER_64
		= "images/thumbnails/SelectedConsole_64.png";
	public final static String ACTIVE_SESSION_PLACEHOLDER_128
		= "images/thumbnails/SelectedConsole_128.png";
	public final static String BLEED_HEADER
		= "images/thumbnails/bleed_header.png";
	public final static String BLEED_PIXEL
		= "images/thumbnails/bleed_pixel.png";
	/**
	 * The inactive and active background sets do not list the same suffixes, so code picking one
	 * by suffix cannot assume a matching entry exists in the other set.
	 */
	public final static String INACTIVE_BACKGROUND_119
		= "images/thumbnails/thumbnailFrame_119.png";
	public final static String INACTIVE_BACKGROUND_130
		= "images/thumbnails/thumbnailFrame_130.png";
	public final static String INACTIVE_BACKGROUND_160
		= "images/thumbnails/thumbnailFrame_160.png";
	public final static String INACTIVE_BACKGROUND_190
		= "images/thumbnails/thumbnailFrame_190.png";
	public final static String INACTIVE_BACKGROUND_220
		= "images/thumbnails/thumbnailFrame_220.png";
	public final static String INACTIVE_BACKGROUND_260
		= "images/thumbnails/thumbnailFrame_260.png";
	public final static String INACTIVE_BACKGROUND_300
		= "images/thumbnails/thumbnailFrame_300.png";
	public final static String INACTIVE_BACKGROUND_340
		= "images/thumbnails/thumbnailFrame_340.png";
	public final static String INACTIVE_BACKGROUND_380
		= "images/thumbnails/thumbnailFrame_380.png";
	public final static String ACTIVE_BACKGROUND_50
		= "images/thumbnails/Selected_50.png";
	public final static String ACTIVE_BACKGROUND_75
		= "images/thumbnails/Selected_75.png";
	public final static String ACTIVE_BACKGROUND_100
		= "images/thumbnails/Selected_100.png";
	public final static String ACTIVE_BACKGROUND_119
		= "images/thumbnails/Selected_119.png";
	public final static String ACTIVE_BACKGROUND_130
		= "images/thumbnails/Selected_130.png";
	public final static String ACTIVE_BACKGROUND_160
		= "images/thumbnails/Selected_160.png";
	public final static String ACTIVE_BACKGROUND_190
		= "images/thumbnails/Selected_190.png";
	public final static String ACTIVE_BACKGROUND_220
		= "images/thumbnails/Selected_220.png";
	public final static String ACTIVE_BACKGROUND_260
		= "images/thumbnails/Selected_260.png";
	public final static String ACTIVE_BACKGROUND_300
		= "images/thumbnails/Selected_300.png";
	public final static String ACTIVE_BACKGROUND_340
		= "images/thumbnails/Selected_340.png";
	public final static String ACTIVE_BACKGROUND_380
		= "images/thumbnails/Selected_380.png";

	/* Toolbar */
	public final static String OPEN_TOOLBAR_BUTTON
		= "images/toolbar/toggle1.png";
	/**
	 * Toolbar images live in their own folder beside the thumbnail folder, both under IMG_PATH.
	 */
	public final static String CLOSE_TOOLBAR_BUTTON
		= "images/toolbar/toggle2.png";
	public final static String ADD_BUTTON
		= "images/toolbar/AddThumbnail_Toolbar.png";
	public final static String ADD_BUTTON_PRESSED
		= "images/toolbar/AddThumbnail_Toolbar_pressed.png";
	public final static String THUMB_BUTTON
		= "images/toolbar/ac22_hidethumbnails_24.png";
	public final static String ALT_BUTTON
		= "images/toolbar/ac22_Alt_24.png";
	public final static String CTRL_BUTTON
		= "images/toolbar/ac22_Ctrl_24.png";
	public final static String HELP_BUTTON
		= "images/toolbar/ac22_help1_24.png";
	public final static String POWER_BUTTON_ON
		= "images/toolbar/ac34_poweronDropDown_24.png";
	public final static String POWER_BUTTON_OFF
		= "images/toolbar/ac34_powerOFFDropDown_24.png";
	public final static String PREFERENCES_BUTTON
		= "images/toolbar/ac22_properties1_24.png";
	public final static String REMOTE_DEVICE_BUTTON
		= "images/toolbar/ac34_remoteDeviceDropDown_24.png";
	public final static String SOFT_KEY_BUTTON
		= "images/toolbar/re34_softkeydropdown_24.png";
	public final static String VIDEO_BUTTON 
		= "images/toolbar/ac34_snapshotDropDown_24.png";
	public final static String SHIFT_BUTTON
		= "images/toolbar/ac24_Shift_24.png";
	public final static String CAPS_LOCK_BUTTON 
		= "images/toolbar/ac22_capsLock_24.png";
	public final static String NUM_LOCK_BUTTON
		= "images/toolbar/ac22_numLock_24.png";
	public final static String SCROLL_LOCK_BUTTON
		= "images/toolbar/ac22_scrollLock_24.png";
	public final static String SELECT_CONSOLE_TOOLBAR_ICON
		= "images/toolbar/console_16.png";

	/* General */ 
	public final static String PROCESSING_ICON = "images/processing.gif";
	/**
	 * JPEG and PNG files are both read through ImageIO, which picks a reader from the file
	 * contents.
	 */
	public final static String SPLASH_IMAGE
		= "images/RemoteControlSplash_2013.jpg";

	/**
	 * These icons share the thumbnails folder even though they are grouped apart from the
	 * thumbnail entries above.
	 */
	public final static String REMOTE_DEVICE_ICON
		= "images/thumbnails/ac22_remoteDevice_24.png";
	public final static String REMOTE_DEVICE_ACTIVITY_ICON
		= "images/thumbnails/ac22_remoteDevice2_24.png";
	public final static String WRITE_DISABLED_ICON
		= "images/thumbnails/re16_writedisabled_24.png";
	public final static String RDOC_DEVICE_ICON
		= "images/thumbnails/re16_filepresent_24.png";

	/**
	 * The leading slash makes Class.getResource look up the path from the classpath root rather
	 * than relative to this class's package; paths passed to loadImage must not start with a slash
	 * or the joined path would contain a double slash.
	 */
	public final static String IMG_PATH = "/com/ibm/itme/rpz/";

	/**
	 * Shared application logger used to report image load failures.
	 */
	private static Logger logger = GlobalLogger.getLogger();

	/*
	 * Load an image from a path relative to IMG_PATH on the classpath.
	 * This will NOT work with system properties such as java.home.
	 */
	public static Image loadImage(String path) {
		try {
			// If the resource is missing, getResource returns null and ImageIO.read throws
			// IllegalArgumentException, which the catch below turns into a logged error and a null
			// result.
			Image img = ImageIO.read(
				ResourceLoader.class.getResource(IMG_PATH + path));
			// ImageIO.read also returns null without throwing when no installed reader accepts the
			// data, so a null can come back here without a log entry.
			return img;
		} catch (Exception e) {
			// The path in the message is the caller's relative path, without the IMG_PATH prefix.
			logger.log(Level.SEVERE, "Error loading '" + path + "'", e);
			// Returning null instead of throwing means callers must check the result before
			// drawing or sizing the image.
			return null;
		}
	}
}
