/*
 * Builds the General page of the preferences dialog: a debug-level drop-down, a checkbox for
 * inheriting system appearance settings, a panel that creates a desktop icon, a panel that
 * re-synchronises the blade inventory, and a bottom row of Restore Defaults, Close and Help
 * buttons. The constructor calls one setup method per section to build that section's component,
 * then stacks the components in a single GridBagLayout column. User edits go through
 * optionChanged. It either applies the debug level to GlobalLogger or writes the checkbox state to
 * the shared ApplicationConfig singleton, and can then schedule generalConfigChanged on the event
 * thread. refreshOptions and restoreDefaults push values back into the widgets.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.JNLPServiceUtility;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class GeneralTab extends AbstractPreferencesTab {

    static final String COPYRIGHT =
            "\n\n" +
                    "Licensed Materials - Property of Examplesoft, \n" +
                    "(C) COPYRIGHT 2011\n" +
                    "All Rights Reserved. " +
                    "US Government Users restricted Rights - \n" +
                    "Use, Duplication or Disclosure restricted by " +
                    "GSA ADP Schedule Contract with Examplesoft Ltd.\n" +
                    "\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Owning dialog; Close hides it and optionChanged uses it as the parent of the
     * appearance-settings message.
     */
    private JDialog dialog;
    private JPanel buttonPanel;
    private JPanel debugModePanel;
    private JComboBox debugModeDropDown;
    private JCheckBox enableInheritSystemAppearanceSettings;
    private JPanel createDesktopPanel;
    /**
     * Hint shown beside the desktop-icon button only when no integration service is available.
     */
    private JLabel desktopIconDisabledLabel;
    private JPanel syncPanel;

    public GeneralTab(JDialog owner) {

        this.dialog = owner;

        // One shared constraints object is reused for every row; GridBagLayout copies the
        // constraints on each add, so changing c or its insets afterwards does not alter rows
        // already added.
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;

        setLayout(layout);

        // Section rows get a 15-pixel top gap and the checkbox row only 3, so the checkbox sits
        // visually under the debug-mode row.
        c.insets = new Insets(15, 10, 3, 10);
        // Each setup call must run before its add, because it is what assigns the panel or
        // checkbox field being added.
        setupDebugMode();
        // gridy is incremented before the first add, so the rows occupy gridy 1 to 5 and row 0
        // stays empty.
        c.gridy++;
        add(debugModePanel, c);

        setupEnableInheritAppearanceSettings();
        c.insets.set(3, 10, 3, 10);
        c.gridy++;
        add(enableInheritSystemAppearanceSettings, c);

        setupCreateDesktopIcon();
        c.insets.set(15, 10, 3, 10);
        c.gridy++;
        add(createDesktopPanel, c);

        // The sync row reuses the 15/10/3/10 insets set for the desktop-icon row.
        setupSyncButton();
        c.gridy++;
        add(syncPanel, c);

        setupButtons();
        c.gridy++;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets.set(3, 10, 15, 10);
        // Only the last row has a vertical weight, so it absorbs all spare height, and the SOUTH
        // anchor keeps the buttons at the bottom of the tab.
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.SOUTH;
        add(buttonPanel, c);

    }

    /**
     * Small factory for a checkbox with its initial selection already applied.
     */
    private JCheckBox createOption(String name, boolean selected) {

        JCheckBox cb = new JCheckBox(name);
        cb.setSelected(selected);

        return cb;
    }

    /**
     * Resets the drop-down and checkbox, then applies both with notifyListeners false and calls
     * generalConfigChanged once, directly and synchronously, instead of scheduling one deferred
     * notification per option.
     */
    private void restoreDefaults() {

        boolean isInheritAppearanceSettings = false;

        if ("Debug Mode Off".equals("Debug Mode Off")) {
            this.debugModeDropDown.setSelectedItem(DebugMode.OFF_ENTRY);
        } else if ("Debug Mode Off".equals("Debug Mode Partial")) {
            this.debugModeDropDown.setSelectedItem(DebugMode.PARTIAL_ENTRY);
        } else if ("Debug Mode Off".equals("Debug Mode Full")) {
            this.debugModeDropDown.setSelectedItem(DebugMode.FULL_ENTRY);
        }

        // setSelected on a JCheckBox does not fire its ActionListener, so the explicit
        // optionChanged call below is what writes this value into the configuration.
        this.enableInheritSystemAppearanceSettings.setSelected(isInheritAppearanceSettings);

        optionChanged(debugModeDropDown, false);
        // Because the restored checkbox value is false, this call stores false and never shows the
        // inherit-settings information message.
        optionChanged(enableInheritSystemAppearanceSettings, false);
        ApplicationConfig.getInstance().generalConfigChanged();
    }


    private void setupButtons() {

        buttonPanel = new JPanel();
        // X_AXIS box layout with glue after Restore Defaults pushes Close and Help to the right
        // edge.
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

        // Setup the Restore Defaults Button
        JButton restore = new JButton(MRIFetcher.getString("RESTORE_DEFAULTS"));

        restore.getAccessibleContext().setAccessibleName(MRIFetcher.getString("RESTORE_DEFAULTS"));
        restore.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_RESTORE_DEFAULTS_BUTTON_DESCRIPTION"));

        restore.setMnemonic(KeyEvent.VK_R);

        restore.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {

                restoreDefaults();
            }
        });

        buttonPanel.add(restore);
        buttonPanel.add(Box.createHorizontalGlue());

        // Setup the Close Button
        JButton close = new JButton(MRIFetcher.getString("CLOSE"));

        close.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE"));
        close.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_CLOSE_BUTTON_DESCRIPTION"));

        close.setMnemonic(KeyEvent.VK_C);

        close.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {

                // Only hides the dialog; nothing is reset or saved here, since each option is
                // applied as soon as it changes.
                dialog.setVisible(false);
            }
        });

        JButton help = new JButton(MRIFetcher.getString("HELP"));
        help.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP"));
        help.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_HELP_BUTTON_DESCRIPTION"));

        help.setMnemonic(KeyEvent.VK_H);

        help.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Opens help scoped to the preferences topic key.
                HelpLauncher.launchScopedHelp("preferencesIcon");
            }
        });

        // Gives Close and Help the same preferred width, the larger of the two; for example, if
        // Close is 70 pixels wide and Help 60, both become 70. Restore Defaults keeps its own
        // width.
        int maxWidth = close.getPreferredSize().width;
        maxWidth = Math.max(maxWidth, help.getPreferredSize().width);
        close.setPreferredSize(new Dimension(maxWidth, close.getPreferredSize().height));
        help.setPreferredSize(new Dimension(maxWidth, help.getPreferredSize().height));

        buttonPanel.add(close);
        buttonPanel.add(help);
    }


    private void setupDebugMode() {

        // Reads the stored debug level before the combo exists, so the matching entry can be
        // preselected.
        String debugMode = ApplicationConfig.getInstance().getDebugMode();

        debugModePanel = new JPanel();
        debugModePanel.setLayout(new FlowLayout(FlowLayout.LEADING));

        JLabel debugModeLbl = new JLabel(MRIFetcher.getString("DEBUG_MODE"));

        debugModePanel.add(debugModeLbl);

        // A JComboBox built from an array selects its first entry, so if the stored value matches
        // no entry below, OFF_ENTRY stays shown.
        debugModeDropDown = new JComboBox(new Object[]{DebugMode.OFF_ENTRY,
                DebugMode.PARTIAL_ENTRY,
                DebugMode.FULL_ENTRY});

        // The stored string is compared with each entry's value field, not with the entry object
        // itself.
        if (debugMode.equals(DebugMode.OFF_ENTRY.value)) {
            debugModeDropDown.setSelectedItem(DebugMode.OFF_ENTRY);
        } else if (debugMode.equals(DebugMode.PARTIAL_ENTRY.value)) {
            debugModeDropDown.setSelectedItem(DebugMode.PARTIAL_ENTRY);
        } else if (debugMode.equals(DebugMode.FULL_ENTRY.value)) {
            debugModeDropDown.setSelectedItem(DebugMode.FULL_ENTRY);
        }

        // The listener is attached after the initial selection, so preselecting the stored value
        // does not run optionChanged or notify listeners.
        debugModeDropDown.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                optionChanged(debugModeDropDown, true);
            }
        });

        debugModeDropDown.getAccessibleContext().setAccessibleName(MRIFetcher.getString("DEBUG_MODE"));
        debugModeDropDown.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_DEBUG_MODE_DESCRIPTION"));

        // Linking the label to the combo lets assistive technology announce the label text for the
        // drop-down.
        debugModeLbl.setLabelFor(debugModeDropDown);

        debugModePanel.add(debugModeDropDown);
    }


    private void setupEnableInheritAppearanceSettings() {
        // The true default is overwritten at once by the configured value on the next statement.
        boolean isEnabled = true;

        isEnabled = ApplicationConfig.getInstance().isInheritSystemApperanceSettingsEnabled();

        enableInheritSystemAppearanceSettings = createOption(MRIFetcher.getString("INHERIT_SYSTEM_APPEARANCE_SETTINGS"),
                isEnabled);

        // As with the drop-down, the listener is added after the initial state is set, so building
        // the tab changes no configuration.
        enableInheritSystemAppearanceSettings.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {

                optionChanged(enableInheritSystemAppearanceSettings, true);
            }
        });

        enableInheritSystemAppearanceSettings.getAccessibleContext().setAccessibleName(MRIFetcher
                .getString("INHERIT_SYSTEM_APPEARANCE_SETTINGS"));
        enableInheritSystemAppearanceSettings.getAccessibleContext().setAccessibleDescription(MRIFetcher
                .getString("ACC_INHERIT_SYSTEM_APPEARANCE_SETTINGS_DESCRIPTION"));
    }


    private void setupCreateDesktopIcon() {

        createDesktopPanel = new JPanel();
        createDesktopPanel.setLayout(new BorderLayout());

        createDesktopPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                MRIFetcher.getString("CREATE_DESKTOP_ICON"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, null));

        // A non-editable, word-wrapping text area is used as a multi-line description label that
        // wraps inside the titled border.
        JTextArea area = new JTextArea(MRIFetcher.getString("CREATE_DESKTOP_ICON_DESCRIPTION"));

        area.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CREATE_DESKTOP_ICON"));
        area.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("CREATE_DESKTOP_ICON_DESCRIPTION"));

        area.setBackground(createDesktopPanel.getBackground());

        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setEditable(false);

        area.setBorder(BorderFactory.createEmptyBorder(2, 2, 5, 2));
        // Gives the area its unwrapped preferred width and a height of 1 before the panel lays it
        // out.
        area.setSize(area.getPreferredSize().width, 1);

        // A plain Color built from the RGB is not a UIResource, so a look-and-feel update that
        // reinstalls defaults keeps this background.
        area.setBackground(new Color(createDesktopPanel.getBackground().getRGB()));

        createDesktopPanel.add(area, BorderLayout.NORTH);

        JButton button = new JButton(MRIFetcher.getString("CREATE_DESKTOP_ICON"));

        button.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CREATE_DESKTOP_ICON"));
        button.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("CREATE_DESKTOP_ICON_DESCRIPTION"));

        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // The result of the creation call picks either the success information dialog or
                // the failure warning.
                boolean isSuccessful = JNLPServiceUtility.getInstance().createDesktopIcon();

                if (isSuccessful) {

                    UITools.showInformationMessage(GeneralTab.this,
                            MRIFetcher.getString("FRM_REMOTE_CONTROL"),
                            MRIFetcher.getString("INF_DESKTOP_ICON_CREATION_SUCCESSFUL"));
                } else {

                    UITools.showWarningMessage(GeneralTab.this,
                            MRIFetcher.getString("FRM_REMOTE_CONTROL"),
                            MRIFetcher.getString("WNG_DESKTOP_ICON_CREATION_FAILED"));
                }
            }
        });

        desktopIconDisabledLabel = new JLabel(MRIFetcher.getString("REQUIRES_NEWER_JRE"));

        desktopIconDisabledLabel.getAccessibleContext().setAccessibleName(MRIFetcher.getString("REQUIRES_NEWER_JRE"));
        desktopIconDisabledLabel.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("REQUIRES_NEWER_JRE"));

        desktopIconDisabledLabel.setVisible(false);

        // FlowLayout with zero gaps keeps the button flush left, with a fixed 5-pixel strut before
        // the hint label.
        JPanel tmp = new JPanel();
        tmp.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        tmp.add(button);
        tmp.add(Box.createHorizontalStrut(5));
        tmp.add(desktopIconDisabledLabel);

        createDesktopPanel.add(tmp, BorderLayout.SOUTH);

        // Without an integration service the button stays visible but disabled, and the hidden
        // hint label is revealed beside it.
        if (JNLPServiceUtility.getInstance().getIntegrationService() == null) {

            button.setEnabled(false);
            desktopIconDisabledLabel.setVisible(true);
        }

    }


    private void setupSyncButton() {

        syncPanel = new JPanel();
        syncPanel.setLayout(new BorderLayout());

        syncPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                MRIFetcher.getString("SYNC_WITH_FRM"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, null));

        JTextArea area = new JTextArea(MRIFetcher.getString("SYNC_WITH_FRM_DESCRIPTION"));

        area.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SYNC_WITH_FRM"));
        area.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("SYNC_WITH_FRM_DESCRIPTION"));

        area.setBackground(syncPanel.getBackground());

        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setEditable(false);

        area.setBorder(BorderFactory.createEmptyBorder(2, 2, 5, 2));
        area.setSize(area.getPreferredSize().width, 1);

        area.setBackground(new Color(syncPanel.getBackground().getRGB()));

        syncPanel.add(area, BorderLayout.NORTH);

        JButton button = new JButton(MRIFetcher.getString("SYNC_WITH_FRM"));

        button.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SYNC_WITH_FRM"));
        button.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("SYNC_WITH_FRM_DESCRIPTION"));

        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Sets the return code on the shared BladeSystem before asking InventoryUtility
                // for a full blade-list update.
                BladeSystem.getInstance().setInventoryBladesReturnCode(8005);
                InventoryUtility.updateFullBladeList("Connection Type ITME", 0L);

                // Shown as soon as the update call returns; no result from the update is checked
                // first.
                UITools.showInformationMessage(GeneralTab.this,
                        MRIFetcher.getString("FRM_REMOTE_CONTROL"),
                        MRIFetcher.getString("INF_SYNC_SUCCESSFUL"));

            }
        });

        JPanel tmp = new JPanel();
        tmp.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        tmp.add(button);

        syncPanel.add(tmp, BorderLayout.SOUTH);

    }

    @Override
    protected void optionChanged(JComponent component, boolean notifyListeners) {

        // Captured before the branches so the deferred Runnable below can use the same instance.
        ApplicationConfig config = ApplicationConfig.getInstance();

        if (component.equals(debugModeDropDown)) {

            // The drop-down holds DebugMode entries, so the cast is valid, and the level takes
            // effect in GlobalLogger immediately.
            DebugMode debugLevel = (DebugMode) this.debugModeDropDown.getSelectedItem();
            GlobalLogger.setDebugMode(debugLevel.value);

        } else if (component.equals(enableInheritSystemAppearanceSettings)) {

            boolean isSelected = ((JCheckBox) component).isSelected();

            // Persists the checkbox state in the shared configuration; the information message
            // appears only when the option is switched on.
            config.setInheritSystemApperanceSettingsEnabled(isSelected);

            if (isSelected) {

                UITools.showInformationMessage(dialog,
                        MRIFetcher.getString("FRM_REMOTE_CONTROL"),
                        MRIFetcher.getString("INF_INHERIT_SYSTEM_APPEARANCE_SETTINGS_MESSAGE"));
            }

        }

        // User-driven changes pass true and restoreDefaults passes false; when true,
        // generalConfigChanged runs later on the event dispatch thread, after the current event
        // handler has finished.
        if (notifyListeners) {

            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    config.generalConfigChanged();
                }
            });
        }
    }


    @Override
    public void refreshOptions() {

        ApplicationConfig config = ApplicationConfig.getInstance();

        String debugMode = config.getDebugMode();

        if (debugMode.equals(DebugMode.OFF_ENTRY.value)) {
            this.debugModeDropDown.setSelectedItem(DebugMode.OFF_ENTRY);
        } else if (debugMode.equals(DebugMode.PARTIAL_ENTRY.value)) {
            this.debugModeDropDown.setSelectedItem(DebugMode.PARTIAL_ENTRY);
        } else if (debugMode.equals(DebugMode.FULL_ENTRY.value)) {
            this.debugModeDropDown.setSelectedItem(DebugMode.FULL_ENTRY);
        }

    }

}
