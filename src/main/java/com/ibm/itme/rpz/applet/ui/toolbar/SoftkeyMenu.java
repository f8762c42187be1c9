/*
 * Builds a popup of keys that can be sent to the current blade's keyboard. refreshActions lists
 * the custom softkeys from ApplicationConfig, then the entry that opens the softkey programmer,
 * then the keys of the current keyboard locale, shown as icons. A custom item sends its whole key
 * sequence in one sendSoftkey call, while a locale item presses and releases a single key. Items
 * look up the current blade when clicked, so a menu built while one blade was current acts on
 * whichever blade is current later.
 */
package com.ibm.itme.rpz.applet.ui.toolbar;

import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.applet.ui.preferences.PreferencesDialog;
import com.ibm.itme.rpz.applet.ui.softkey.KeyData;
import com.ibm.itme.rpz.applet.ui.softkey.SoftKey;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.kvm.Key;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class SoftkeyMenu extends AbstractPopupMenu {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    private static final long serialVersionUID = 1L;
    /**
     * Parent frame for the preferences dialog opened by the add-softkey item.
     */
    private JFrame owner;
    private JMenuItem addSoftkeyItem;
    public SoftkeyMenu(JFrame frame) {
        this.owner = frame;
        // The add-softkey item is built once here and re-added on every refresh, so it is the only
        // entry until the first refreshActions call.
        this.addSoftkeyItem = setupAddSoftkeyAction();
        this.add(this.addSoftkeyItem);
    }

    /**
     * Takes the blade from BladeSystem rather than from the argument, which is not read. The menu
     * is rebuilt from scratch on each call. The separator after the custom keys is added even when
     * there are none, and a second separator is added only when the locale has keys.
     */
    public void refreshActions(Blade current) {
        this.removeAll(); // remove all children
        /* Load custom softkeys */
        ApplicationConfig config = ApplicationConfig.getInstance();
        List<SoftKey> softKeys = config.getCustomSoftkeys();
        for (SoftKey key : softKeys) {
            this.add(this.setupCustomSoftkeyAction(key));
        }
        this.addSeparator();
        this.add(this.addSoftkeyItem); // Loads below custom action keys

        /* Load locale keys if needed */
        Blade blade = BladeSystem.getInstance().getCurrentBlade();
        // Without a blade or a keyboard, the menu stops after the add-softkey entry.
        if (blade == null)
            return;
        Keyboard keyboard = blade.getKeyboard();
        if (keyboard == null)
            return;
        Key keys[] = keyboard.getCurrentLocale().getLocaleKeys();
        if (keys.length > 0)
            addSeparator(); // Separate between custom softkeys and locale keys
        for (Key key : keys) {
            this.add(setupLocaleKeyAction(key));
        }
    }

    /**
     * On click, converts the softkey's key list into two arrays of equal length. One holds each
     * key's usage code; the other records whether the key's name contains '(', which is sent as
     * the modifier flag. For example, a three-key softkey where only the first name contains '('
     * sends three codes with flags true, false, false.
     */
    private JMenuItem setupCustomSoftkeyAction(final SoftKey softkey) {
        JMenuItem customItem = new JMenuItem(softkey.getDisplayName());
        customItem.setHorizontalTextPosition(JMenuItem.LEADING);
        customItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                List<KeyData> keys = softkey.getKeys();
                int size = keys.size();
                int usbcode[] = new int[size];
                boolean modifier[] = new boolean[size];
                for (int i = 0; i < size; ++i) {
                    KeyData data = keys.get(i);
                    usbcode[i] = data.getUsageCode();
                    modifier[i] = data.getKeyName().indexOf('(') != -1 ? true
                            : false;
                }
                // The target blade is fetched at click time. With no blade or keyboard, the click
                // is ignored after the arrays are built.
                Blade curBlade = BladeSystem.getInstance().getCurrentBlade();
                if (curBlade == null)
                    return;
                Keyboard keyboard = curBlade.getKeyboard();
                if (keyboard == null)
                    return;
                keyboard.sendSoftkey(usbcode, modifier);
            }
        });
        return customItem;
    }

    private JMenuItem setupAddSoftkeyAction() {
        JMenuItem addSoftkeysItem = new JMenuItem(
                MRIFetcher.getString("ADD_SOFTKEY"));
        addSoftkeysItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("ADD_SOFTKEY"));
        addSoftkeysItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ADD_SOFTKEY"));
        addSoftkeysItem.setIcon(null);
        addSoftkeysItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A new dialog is created on each click and opened directly into the softkey
                // programmer.
                PreferencesDialog dialog = new PreferencesDialog(owner);
                dialog.runSoftkeyProgrammer();
            }
        });
        return addSoftkeysItem;
    }

    /**
     * A locale item has no text, only an icon loaded from the images/keyboard folder, and the
     * key's tooltip serves for both the tooltip and accessibility. A click sends a press and then
     * a release.
     */
    private JMenuItem setupLocaleKeyAction(final Key key) {
        JMenuItem item = new JMenuItem();
        item.setIcon(new ImageIcon(ResourceLoader.loadImage(
                "images/keyboard/" + key.icon)));
        item.setToolTipText(key.toolTips);
        item.setHorizontalTextPosition(JMenuItem.LEADING);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                key.pressed();
                key.released();
            }
        });
        item.getAccessibleContext().setAccessibleName(key.toolTips);
        item.getAccessibleContext().setAccessibleDescription(key.toolTips);
        return item;
    }
}
