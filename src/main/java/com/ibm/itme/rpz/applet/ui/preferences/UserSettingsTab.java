/*
 * Preferences tab that edits the saved host sessions of SessionStore. The list shows the stored
 * sessions in store order, so a list index is also a store index, and selected() relies on that.
 * Picking a host copies its values into the fields through showSelected. Save parses the fields
 * back into that session and persists it through saveStore, and Remove drops the session from the
 * store and deletes its saved setting through SessionInterface. refreshOptions rebuilds the list
 * from the store after every removal and when the tab is built.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionInterface;
import com.ibm.itme.rpz.utils.SessionStore;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The settings kept per host (launcher.ini): the saved hosts, and for the selected one its user
 * ID, port, default bay and whether remote media is enabled; a host's settings can be saved or
 * forgotten.
 */
public class UserSettingsTab extends AbstractPreferencesTab {

    private static final long serialVersionUID = 1L;

    private final JDialog dialog;
    /**
     * Filled only by refreshOptions, one entry per store session and in the same order.
     */
    private final DefaultListModel hostsModel = new DefaultListModel();
    private final JList hosts = new JList(hostsModel);
    private final JTextField userName = new JTextField(20);
    private final JTextField port = new JTextField(6);
    private final JTextField defaultBlade = new JTextField(4);
    private final JCheckBox remoteMedia = new JCheckBox(MRIFetcher.getString("REMOTE_MEDIA_ENABLED"));

    public UserSettingsTab(JDialog owner) {
        dialog = owner;
        setLayout(new BorderLayout(10, 10));
        hosts.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        hosts.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SAVED_HOSTS"));
        hosts.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Only the final event of a selection change refreshes the fields, not the
                // intermediate ones.
                if (!e.getValueIsAdjusting()) {
                    showSelected();
                }
            }
        });
        add(new JLabel(MRIFetcher.getString("SAVED_HOSTS")), BorderLayout.NORTH);
        add(new JScrollPane(hosts), BorderLayout.WEST);

        JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
        fields.add(new JLabel(MRIFetcher.getString("USER_ID")));
        fields.add(userName);
        fields.add(new JLabel(MRIFetcher.getString("PORT")));
        fields.add(port);
        fields.add(new JLabel(MRIFetcher.getString("DEFAULT_BAY")));
        fields.add(defaultBlade);
        fields.add(remoteMedia);
        add(fields, BorderLayout.CENTER);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton save = new JButton(MRIFetcher.getString("SAVE"));
        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The source argument is not used by optionChanged here, so userName only
                // satisfies the signature.
                optionChanged(userName, true);
            }
        });
        JButton forget = new JButton(MRIFetcher.getString("REMOVE"));
        forget.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Session s = selected();
                // With no host selected, Remove does nothing.
                if (s != null) {
                    // The session is removed from the store first, and its setting is deleted by
                    // host name even if that deletion fails; the failure is logged and the list is
                    // rebuilt either way.
                    SessionStore.getInstance().remove(s);
                    try {
                        SessionInterface.getInstance().removeSetting(s.getHostName());
                    } catch (IOException ex) {
                        GlobalLogger.getLogger().log(Level.WARNING, "Removing the host settings failed: " + ex.getMessage());
                    }
                    refreshOptions();
                }
            }
        });
        JButton close = new JButton(MRIFetcher.getString("CLOSE"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        });
        buttons.add(save);
        buttons.add(forget);
        buttons.add(close);
        add(buttons, BorderLayout.SOUTH);
        // Fills the host list so the tab opens showing the store's current sessions.
        refreshOptions();
    }

    private Session selected() {
        // The list index maps straight to the store index, which holds only while the model is
        // refilled from the store in the same order; -1 means nothing is selected.
        int index = hosts.getSelectedIndex();
        return index < 0 ? null : SessionStore.getInstance().get(index);
    }

    /**
     * With no selection, every field is cleared and the check box is unchecked.
     */
    private void showSelected() {
        Session s = selected();
        boolean any = s != null;
        userName.setText(any ? s.getUserName() : "");
        port.setText(any ? String.valueOf(s.getPort()) : "");
        defaultBlade.setText(any ? String.valueOf(s.getDefaultBlade()) : "");
        // The short-circuit keeps isRemoteMediaEnable from being called on a null session.
        remoteMedia.setSelected(any && s.isRemoteMediaEnable());
    }

    /**
     * A non-null session saves only that session; null saves the whole store. An IOException is
     * logged at WARNING and never reaches the caller.
     */
    private void saveStore(Session s) {
        try {
            if (s != null) {
                SessionStore.getInstance().save(s);
            } else {
                SessionStore.getInstance().save();
            }
        } catch (IOException e) {
            GlobalLogger.getLogger().log(Level.WARNING, "Saving the host settings failed: " + e.getMessage());
        }
    }

    @Override
    protected void optionChanged(JComponent source, boolean notifyListeners) {
        // Nothing is saved unless a host is selected.
        Session s = selected();
        if (s == null) {
            return;
        }
        // The user name is set on the session before the numbers are parsed, so a bad port or bay
        // leaves the trimmed name on the in-memory session even though that save is abandoned.
        s.setUserName(userName.getText().trim());
        try {
            // If port or bay is not an integer, for example "80a", showSelected puts the session's
            // stored values back into the fields and nothing is saved or fired.
            s.setPort(Integer.parseInt(port.getText().trim()));
            s.setDefaultBlade(Integer.parseInt(defaultBlade.getText().trim()));
        } catch (NumberFormatException e) {
            showSelected();
            return;
        }
        s.setRemoteMediaEnable(remoteMedia.isSelected());
        saveStore(s);
        if (notifyListeners) {
            // Listeners of the store are told only after the save was attempted, and only when the
            // caller asked for it.
            SessionStore.getInstance().fireSessionChange();
        }
    }

    @Override
    public void refreshOptions() {
        // Clearing the model also drops the selection, which is why showSelected then blanks the
        // fields.
        hostsModel.clear();
        SessionStore store = SessionStore.getInstance();
        for (int i = 0; i < store.size(); i++) {
            Session s = store.get(i);
            // A session with alias "lab" on host "h1" is listed as "h1 (lab)", and one without an
            // alias is listed as plain "h1".
            hostsModel.addElement(s.getHostName() + (s.getAliasName() == null ? "" : " (" + s.getAliasName() + ")"));
        }
        showSelected();
    }
}
