package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.ResourceLoader;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * Provides default theming.
 * 
 */
public class FRMLookAndFeel {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    private static Logger logger = GlobalLogger.getLogger();

    /**
     * Loads icons at 16, 32 and 64 pixels so the platform can pick the size it needs.
     */
    public static void setFrameIcon(JFrame frame) {

        List<Image> imageList = new ArrayList<Image>();
        Image img = ResourceLoader.loadImage("images/RemoteConsole_16.png");
        imageList.add(img);
        img = ResourceLoader.loadImage("images/RemoteConsole_32.png");
        imageList.add(img);
        img = ResourceLoader.loadImage("images/RemoteConsole_64.png");
        imageList.add(img);
        frame.setIconImages(imageList);

    }

    /**
     * Replace the current look and feel theme with our own customized look and feel.
     * 
     */
    public static void setCustomLookAndFeel() {
        // Nimbus is matched by its name, ignoring case. Theme colors are put in place before the
        // look and feel is set, so Nimbus builds its colors from them.
        for (UIManager.LookAndFeelInfo lafInfo : UIManager.getInstalledLookAndFeels()) {
            if (lafInfo.getName().toLowerCase().equals("nimbus")) {
                try {
                    // Set the primary colors (base theme)
                    setThemeDetails();

                    // Set look and feel
                    UIManager.setLookAndFeel(lafInfo.getClassName());

                    if (ApplicationConfig.getInstance().isInheritSystemApperanceSettingsEnabled()) {
                        inheritFontSettings();
                    }

                    // Returns on success. If setting Nimbus fails, the loop goes on and the
                    // cross-platform theme is used.
                    return;
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "Exception setting Nimbus look and feel", ex);
                }
            }
        }
        // Could not find Nimbus or could not set it. Use the cross-platform theme.
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception setting default look and feel", e);
        }

    }

    /**
     * Picks up the main font settings from Windows, instead of the defaults set up by the current UI.
     */
    private static void inheritFontSettings() {
        // Reads a Windows-only desktop property; on other systems it can be null, and null would
        // then be put in for every font.
        final Font font = (Font) Toolkit.getDefaultToolkit().getDesktopProperty("win.icon.font");
        Enumeration<Object> keys = UIManager.getLookAndFeelDefaults().keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            // The value comes from UIManager.get, but the new font goes into the look and feel
            // defaults.
            Object value = UIManager.get(key);
            if (value instanceof FontUIResource) {
                UIManager.getLookAndFeelDefaults().put(key, font);
            }
        }
    }

    /**
     * The Nimbus theme has a set of primary colors from which the entire theme is derived. Either inherit the system colors or set custom primary colors.
     */
    private static void setThemeDetails() {
        // Set system colors
        if (ApplicationConfig.getInstance().isInheritSystemApperanceSettingsEnabled()) {
            inheritColorSettings();
        } else {
            setPrimaryColors();
        }
    }

    /**
     * Picks up the colors from the operating system rather than using the defaults set up by the Nimbus UI.
     */
    private static void inheritColorSettings() {
        // TODO: Make safer, looking up by string is a type of hard-coding.
        Color color = (Color) Toolkit.getDefaultToolkit().getDesktopProperty("win.3d.backgroundColor");
        // These Windows-only properties can be null on other systems, and then color.darker()
        // throws.
        logger.finest("nimbusBase set to: " + color);
        UIManager.put("nimbusBase", color);
        color = (Color) Toolkit.getDefaultToolkit().getDesktopProperty("win.3d.shadowColor");
        logger.finest("nimbusBlueGrey set to: " + color);
        UIManager.put("nimbusBlueGrey", color);
        color = (Color) Toolkit.getDefaultToolkit().getDesktopProperty("win.3d.backgroundColor");
        logger.finest("control set to: " + color);
        UIManager.put("control", color);
        logger.finest("nimbusSelection set to: " + color.darker());
        UIManager.put("nimbusSelection", color.darker());
    }

    /**
     * Sets the Nimbus theme primary colors to custom values. The base is the main color. Control is the color the controls fill in to.
     * 
     */
    private static void setPrimaryColors() {
        // The alpha flag is true, so the top byte 0xD7 is the alpha, about 84% opaque, and
        // 0x32659C is the RGB color.
        Color base = new Color(0xD732659C, true);
        UIManager.put("nimbusBase", base);
        UIManager.put("control", new Color(0xebf2f9));
    }
}
