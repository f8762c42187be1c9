/*
 * Shows a three-row form of host, user ID and password fields that mirrors the current session in
 * SessionStore. The constructor picks which session is current, fills the fields from it and
 * registers the panel as an observer. Afterwards the store drives the panel through update: an
 * "UPDATE" notification copies the field text into the current session, and a "SYNC" notification
 * copies the session back into the fields. The panel registers on addNotify and unregisters on
 * removeNotify, so it only follows the store while it is in a displayed hierarchy.
 */
package com.ibm.itme.rpz.launcher;

import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Dimension;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

public class BasicPanel extends JPanel implements Observer {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.\n\n\n";

    private static final long serialVersionUID = 1L;

    private JTextField hostNameField;
    private JTextField useridField;
    private JTextField passwordField;
    private JLabel frmIPLabel;
    private JLabel userIDLabel;
    private JLabel passwordLabel;
    /**
     * Decides whether the user ID field is editable. It must be set before createBasicPanel runs,
     * because that method reads it.
     */
    private boolean webLaunch;

    public BasicPanel() {
        this(false, "Connection Type Mixed Mode");
    }

    public BasicPanel(boolean iswebLaunch, final String connType) {
        webLaunch = iswebLaunch;
        createBasicPanel();
        
        // Either of these two connection types makes the FRM session current. Any other value
        // makes the AMM session from MockDiscovery current.
        if (connType.equals("Connection Type ITME Only") ||
            connType.equals("Connection Type Mixed Mode")) {
            // Grab the FRM session and make it the default ...
            SessionStore.getInstance().setCurrent(
                SessionStore.getInstance().getFrmSession());
        } else {       
            SessionStore.getInstance().setCurrent(
                MockDiscovery.getInstance().getAmmSession());
        }

        // Fills the fields only after the current session is chosen, so they show that session's
        // values.
        syncUI(SessionStore.getInstance().getCurrent());
        SessionStore.getInstance().addObserver(this);
    }

    private void createBasicPanel() {
        // Clear the container panel
        this.removeAll();

        // Set the FRM IP
        frmIPLabel = new JLabel(MRIFetcher.getString("FRM_FIELD_LABEL"));
        frmIPLabel.setHorizontalAlignment(JLabel.RIGHT);
        add(frmIPLabel);

        hostNameField = new JTextField();
        // The host field is never editable. Its text comes only from the session through syncUI.
        hostNameField.setEnabled(false);
        // The default height of an empty text field is taken once and reused for all three fields.
        // They then share the 300-pixel width and the same height.
        double preferredHeight = hostNameField.getPreferredSize().getHeight();
        hostNameField.setPreferredSize(
            new Dimension(300, (int)preferredHeight));
        // accessible context -- label the textfield
        hostNameField.getAccessibleContext().setAccessibleName(MRIFetcher.getString("FRM"));
        hostNameField.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_FRM_HOST_DESCRIPTION"));
        frmIPLabel.setLabelFor(hostNameField);
        add(hostNameField);

        // Set the userID
        userIDLabel = new JLabel(MRIFetcher.getString("USER_ID_FIELD_LABEL"));
        userIDLabel.setHorizontalAlignment(JLabel.RIGHT);
        add(userIDLabel);

        useridField = new JTextField();
        useridField.setPreferredSize(
            new Dimension(300, (int)preferredHeight));
        if(webLaunch) {
            useridField.setEnabled(false);
        }
        else {
            useridField.setEnabled(true);
        }
        // accessible context -- label the textfield
        useridField.getAccessibleContext().setAccessibleName(MRIFetcher.getString("USER_ID"));
        useridField.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_FRM_USER_ID_DESCRIPTION"));
        userIDLabel.setLabelFor(useridField);
        add(useridField);

        // Set the Password
        passwordLabel = new JLabel(MRIFetcher.getString("PASSWORD_FIELD_LABEL"));
        passwordLabel.setHorizontalAlignment(JLabel.RIGHT);
        add(passwordLabel);

        passwordField = new JPasswordField();
        passwordField.setPreferredSize(
            new Dimension(300, (int)preferredHeight));
        // accessible context -- label the textfield
        passwordField.getAccessibleContext().setAccessibleName(MRIFetcher.getString("PASSWORD"));
        passwordField.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_FRM_USER_PASSWORD_DESCRIPTION"));
        passwordLabel.setLabelFor(passwordField);
        add(passwordField);

        UITools.setWidthCompactGridLayout(this, 3, 2, 10, 0, 15, 10);

        // The cast assumes the preceding layout helper left a SpringLayout on this panel.
        SpringLayout layout = (SpringLayout)this.getLayout();
        // Places the panel's bottom and right edges 10 pixels past the password field, the last
        // cell of the grid. The panel's preferred size then wraps the whole grid with a margin.
        layout.putConstraint(SpringLayout.SOUTH,    this, 10, SpringLayout.SOUTH, passwordField);
        layout.putConstraint(SpringLayout.EAST,     this, 10, SpringLayout.EAST,  passwordField);
    }

    protected void updateSession(final Session s) {
        // Copy the field values into the session object ...
        s.setHostName(hostNameField.getText());
        s.setUserName(useridField.getText());
        // The password field is a JPasswordField, so its text is typed text but is displayed
        // masked.
        s.setPassword(passwordField.getText());
    }

    private void syncUI(final Session s) {
        // The fields are written later on the Swing event thread, not during this call. A caller
        // that reads them straight after syncUI may still see the old values.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Set the host IP/name, user ID and password from the session
                String name = s.getHostName();
                hostNameField.setText(name);
                useridField.setText(s.getUserName());
                passwordField.setText(s.getPassword());
            }
        });
    }

    public void update(Observable o, Object arg) {
        String cmd = (String)arg;
        Session s = SessionStore.getInstance().getCurrent();
        // The command strings are compared by identity, not by content. Any other argument,
        // including null, leaves both the session and the fields unchanged.
        if (cmd == "UPDATE") {
            updateSession(s);
        } else if (cmd == "SYNC") {
            syncUI(s);
        }
    }

    public void addNotify() {
        super.addNotify();
        SessionStore.getInstance().addObserver(this);
    }

    public void removeNotify() {
        // The panel stops observing before its peer is released, so no update reaches a panel that
        // is no longer displayed.
        SessionStore.getInstance().deleteObserver(this);
        super.removeNotify();
    }
}
