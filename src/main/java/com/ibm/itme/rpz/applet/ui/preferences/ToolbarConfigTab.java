/*
 * Preferences tab for the session toolbar, backed by the shared ApplicationConfig instance. The
 * constructor reads the current config into five check boxes and a transparency slider. Each user
 * change goes through optionChanged, which writes that one value into the config and then queues
 * toolbarConfigChanged on the event thread. refreshOptions copies the config back into the
 * controls when the dialog shows them again.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Preferences of the session toolbar: pinned to the window, which button groups it shows, sticky
 * keys, and its transparency.
 */
public class ToolbarConfigTab extends AbstractPreferencesTab {

    private static final long serialVersionUID = 1L;

    /**
     * Owner dialog, which the Close button only hides.
     */
    private final JDialog dialog;
    private final JCheckBox pinToolbar;
    private final JCheckBox keyboardButtons;
    private final JCheckBox powerOptions;
    private final JCheckBox stickyKeys;
    private final JCheckBox ctrlAlt;
    private final JSlider transparency;

    public ToolbarConfigTab(JDialog owner) {
        dialog = owner;
        ApplicationConfig config = ApplicationConfig.getInstance();
        setLayout(new GridBagLayout());
        // One shared constraints object moves down the grid, with each add taking the next gridy;
        // fill and weightx stay in force for every row until the Close button changes them.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.insets = new Insets(5, 10, 3, 10);

        // option() increments gridy before adding, so row 0 stays empty and the five boxes fill
        // rows 1 to 5; the label goes in row 6, the slider in row 7 and Close in row 8.
        pinToolbar = option("PIN_TOOLBAR_TO_WINDOW", config.isToolbarPinnedToWindow(), c);
        keyboardButtons = option("SHOW_KEYBOARD_BUTTONS", config.isKeyboardButonsEnabled(), c);
        powerOptions = option("SHOW_POWER_OPTIONS", config.isPowerOptionsEnabled(), c);
        stickyKeys = option("ENABLE_STICKY_KEYS", config.isStickyKeysEnabled(), c);
        ctrlAlt = option("SHOW_CTRL_ALT_BUTTONS", config.isCtrlAltEnabled(), c);

        c.gridy++;
        add(new JLabel(MRIFetcher.getString("TOOLBAR_TRANSPARENCY")), c);
        // Range 0 to 100, starting at the saved value; with ticks every 25, marks are drawn at 0,
        // 25, 50, 75 and 100.
        transparency = new JSlider(0, 100, config.getTransparencyValue());
        transparency.setMajorTickSpacing(25);
        transparency.setPaintTicks(true);
        transparency.getAccessibleContext().setAccessibleName(MRIFetcher.getString("TOOLBAR_TRANSPARENCY"));
        transparency.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // A drag fires many change events, and only the last one, with adjusting false, is
                // written to the config, so a drag produces one update rather than one per pixel.
                if (!transparency.getValueIsAdjusting()) {
                    optionChanged(transparency, true);
                }
            }
        });
        c.gridy++;
        add(transparency, c);

        JButton close = new JButton(MRIFetcher.getString("CLOSE"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        });
        c.gridy++;
        // The Close row takes all the spare height, and the SOUTHEAST anchor with fill NONE keeps
        // the button at its natural size in the bottom-right corner.
        c.weighty = 1.0;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.SOUTHEAST;
        add(close, c);
    }

    /**
     * Builds one localized check box, whose accessible name matches its text, and wires it to
     * optionChanged. It places the box in the next grid row, so the order of the calls in the
     * constructor is the order on screen.
     */
    private JCheckBox option(String key, boolean selected, GridBagConstraints c) {
        final JCheckBox cb = new JCheckBox(MRIFetcher.getString(key), selected);
        cb.getAccessibleContext().setAccessibleName(MRIFetcher.getString(key));
        cb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                optionChanged(cb, true);
            }
        });
        c.gridy++;
        add(cb, c);
        return cb;
    }

    @Override
    protected void optionChanged(JComponent source, boolean notifyListeners) {
        final ApplicationConfig config = ApplicationConfig.getInstance();
        // The source is matched by identity against the fields, and a component that is none of
        // these changes nothing in the config but can still trigger the notification below.
        if (source == pinToolbar) {
            config.setToolbarPinnedToWindow(pinToolbar.isSelected());
        } else if (source == keyboardButtons) {
            config.setKeyboardButtonsEnabled(keyboardButtons.isSelected());
        } else if (source == powerOptions) {
            config.setPowerOptionsEnabled(powerOptions.isSelected());
        } else if (source == stickyKeys) {
            config.setStickyKeysEnabled(stickyKeys.isSelected());
        } else if (source == ctrlAlt) {
            config.setCtrlAltEnabled(ctrlAlt.isSelected());
        } else if (source == transparency) {
            config.setTransparencyValue(transparency.getValue());
        }
        if (notifyListeners) {
            // The listeners run in a later event-thread turn, after the current event has
            // finished, so they see the config value just written.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    config.toolbarConfigChanged();
                }
            });
        }
    }

    @Override
    public void refreshOptions() {
        ApplicationConfig config = ApplicationConfig.getInstance();
        pinToolbar.setSelected(config.isToolbarPinnedToWindow());
        keyboardButtons.setSelected(config.isKeyboardButonsEnabled());
        powerOptions.setSelected(config.isPowerOptionsEnabled());
        stickyKeys.setSelected(config.isStickyKeysEnabled());
        ctrlAlt.setSelected(config.isCtrlAltEnabled());
        transparency.setValue(config.getTransparencyValue());
    }
}
