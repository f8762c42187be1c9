/*
 * Session state and actions of the remote syslog page and its add and edit dialogs. initialize
 * loads the fields from a server to edit, or clears them for a new one. JSF writes user input
 * through the setters, and the disabled and rendered flags are derived from the protocol and TLS
 * fields. On OK, processDialogValues first stores any required certificate uploads as temporary
 * files, then replaces or adds the server through RSyslogManager, turns TLS on or off to match,
 * refreshes the page table and closes the dialog. Cancel only clears the fields and closes the
 * dialog.
 */
package com.ibm.itme.console.rsyslog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import org.apache.myfaces.custom.fileupload.UploadedFile;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Backs the remote syslog page (managed bean "rsyslogConfigurationBean") and its add and edit
 * dialogs: the server, protocol and TLS fields of the dialog, applied through RSyslogManager
 * (the appliance's chnetcfg) when the dialog is confirmed.
 */
public class RSyslogConfigurationBean extends BaseFacesBean {

    private static final String CLASS = RSyslogConfigurationBean.class.getName();

    /** The id of the page's table of syslog servers. */
    static final String SERVER_TABLE_ID = "rsyslogConfiguration_server_table";

    static final String PROTOCOL_UDP = "udp";
    static final String PROTOCOL_TCP = "tcp";

    /** Session variables the upload extension stores the CA certificate, key and certificate in. */
    static final String[] UPLOAD_VARIABLES = { "uploadedFile", "uploadedFile1", "uploadedFile2" };

    /** The server being edited, null when a new one is added. */
    private SyslogServer m_editedServer;
    private String m_serverAddress;
    private String m_protocol;
    private boolean m_encryptionEnabled;
    /**
     * Set by the dialog when new certificates should replace the current ones of an edited server;
     * reset on every initialize.
     */
    private boolean m_modifyEncryption;

    public RSyslogConfigurationBean() {
        // Starts with cleared fields, as for an Add.
        initialize(null);
    }

    /** The session's instance, made by JSF. */
    public static RSyslogConfigurationBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            // Outside a faces request the result is a fresh bean with cleared fields, not tied to
            // any session.
            return new RSyslogConfigurationBean();
        }
        return (RSyslogConfigurationBean) context.getApplication()
                .createValueBinding("#{rsyslogConfigurationBean}").getValue(context);
    }

    /** The page's table of syslog servers, or null outside the page. */
    public static UINavigator getNavWidget() {
        return (UINavigator) findComponentInRoot(SERVER_TABLE_ID);
    }

    /** Fills the dialog fields from a server to edit, or clears them for a new one (null). */
    public void initialize(Object server) {
        // The cast means anything other than a SyslogServer or null throws ClassCastException.
        m_editedServer = (SyslogServer) server;
        if (m_editedServer != null) {
            m_serverAddress = m_editedServer.getSyslogServerAddress();
            m_protocol = m_editedServer.getProtocol();
            m_encryptionEnabled = m_editedServer.isEncryptionEnabled();
        } else {
            m_serverAddress = "";
            m_protocol = PROTOCOL_UDP;
            m_encryptionEnabled = false;
        }
        // Each dialog opening starts with certificate replacement off, whatever the last dialog
        // set.
        m_modifyEncryption = false;
    }

    /** Value of the dialogs' hidden onload input; nothing to show. */
    public String getInitialize() {
        return "";
    }

    /**
     * The submitted value is ignored; only the binding is needed.
     */
    public void setInitialize(String value) {
    }

    public String getServerAddress() { return m_serverAddress; }
    /**
     * Trimming lets the empty check in processDialogValues also catch blank input: "   " is stored
     * as "".
     */
    public void setServerAddress(String address) { m_serverAddress = address == null ? "" : address.trim(); }
    public String getProtocol() { return m_protocol; }
    public void setProtocol(String protocol) { m_protocol = protocol; }
    public boolean isEncryptionEnabled() { return m_encryptionEnabled; }
    public void setEncryptionEnabled(boolean enabled) { m_encryptionEnabled = enabled; }
    public boolean isModifyEncryption() { return m_modifyEncryption; }
    public void setModifyEncryption(boolean modify) { m_modifyEncryption = modify; }

    public SelectItem[] getProtocolItems() {
        return new SelectItem[] {
            new SelectItem(PROTOCOL_UDP, ITMEConsoleStringFetcher.getString("RSYSLOG_UDP", getLocale())),
            new SelectItem(PROTOCOL_TCP, ITMEConsoleStringFetcher.getString("RSYSLOG_TCP", getLocale())) };
    }

    /** TLS applies to tcp only. */
    public boolean isEncryptionDisabled() {
        // True for udp and also for null or any other value.
        return !PROTOCOL_TCP.equals(m_protocol);
    }

    /** The certificate fields show while encryption is on for a tcp server. */
    public boolean isEncryptionSettingsRendered() {
        // For example, with the checkbox still ticked but the protocol switched to udp, this is
        // false, so the dialog saves the server without TLS.
        return m_encryptionEnabled && !isEncryptionDisabled();
    }

    /** Changing the certificates of an edited server needs encryption on first. */
    public boolean isModifyEncryptionDisabled() {
        return !isEncryptionSettingsRendered();
    }

    public String getMainDescription() {
        return ITMEConsoleStringFetcher.getString("RSYSLOG_CONFIGURATION_MAIN_DESCRIPTION", getLocale());
    }

    public String getHelpIconUrl() {
        return "/com.ibm.itme.console/images/HelpIcon.gif";
    }

    /** Opens the help topic of the remote syslog page. */
    public String onLearnMoreClick() {
        return launchHelp("com.ibm.itme.console.rsyslog.navigationElement");
    }

    /**
     * The dialogs' OK: adds the server (or replaces the edited one) and sets TLS to match; new
     * certificates are applied when they were uploaded. Closes the dialog when all went through.
     */
    public String processDialogValues() {
        RSyslogManager manager = RSyslogManager.getInstance();
        if (m_serverAddress == null || m_serverAddress.length() == 0) {
            ITMEConsoleUtils.displayMessage("RSYSLOG_INVALID_SERVER_ADDRESS");
            return null;
        }
        // TLS is taken from the rendered state, not the raw checkbox, so a udp server is never
        // saved as encrypted.
        boolean tls = isEncryptionSettingsRendered();
        // the certificates TLS needs are checked before the server is changed
        boolean certificates = tls && (m_editedServer == null || m_modifyEncryption || !manager.isEncryptionEnabled());
        // The uploads are stored before the server list changes, so a missing upload leaves the
        // configuration as it was.
        String[] files = certificates ? saveUploadedFiles() : null;
        if (certificates && files == null) {
            ITMEConsoleUtils.displayMessage("RSYSLOG_ENCRYPTION_FAILED");
            return null;
        }
        SyslogServer server = new SyslogServer(m_serverAddress, m_protocol, tls);
        // An edit is a remove followed by an add; the temporary files are deleted when the remove
        // fails.
        if (m_editedServer != null && !manager.removeSyslogServer(m_editedServer)) {
            deleteFiles(files);
            ITMEConsoleUtils.displayMessage("RSYSLOG_REMOVE_SERVER_FAILED", new Object[] { m_editedServer.getSyslogServerAddress() });
            return null;
        }
        if (!manager.addSyslogServer(server)) {
            // an edit that is refused keeps the server it edited
            if (m_editedServer != null) {
                // The result of the re-add is not checked.
                manager.addSyslogServer(m_editedServer);
            }
            deleteFiles(files);
            ITMEConsoleUtils.displayMessage("RSYSLOG_ADD_SERVER_FAILED", new Object[] { m_serverAddress });
            return null;
        }
        boolean ok = true;
        if (certificates) {
            ok = manager.enableEncryption(files[0], files[1], files[2]);
        } else if (!tls && manager.isEncryptionEnabled() && !anyEncryptedServer(manager)) {
            ok = manager.disableEncryption();
        }
        if (!ok) {
            ITMEConsoleUtils.displayMessage("RSYSLOG_ENCRYPTION_FAILED");
            return null;
        }
        // the page's table lists the servers as they are now
        UINavigator table = getNavWidget();
        if (table != null && table.getNavController().getNavCollection() instanceof RSyslogServerCollection) {
            ((RSyslogServerCollection) table.getNavController().getNavCollection()).fireCollectionChanged();
        }
        // Clearing the fields here means the next Add opens empty.
        initialize(null);
        INavGuiService gui = getGuiService();
        if (gui != null) {
            gui.hideDialog();
        }
        return null;
    }

    /** The dialogs' Cancel: clears the fields and closes the dialog. */
    public String cancel() {
        initialize(null);
        INavGuiService gui = getGuiService();
        if (gui != null) {
            gui.hideDialog();
        }
        return null;
    }

    private static void deleteFiles(String[] paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (path != null) {
                // The result of delete is ignored, so a file that cannot be removed stays behind
                // silently.
                new File(path).delete();
            }
        }
    }

    private static boolean anyEncryptedServer(RSyslogManager manager) {
        for (SyslogServer s : manager.getConfiguredSyslogServers(true)) {
            if (s.isEncryptionEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** Writes the three uploaded files to temporary files; null when one is missing. */
    private String[] saveUploadedFiles() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            return null;
        }
        String[] paths = new String[UPLOAD_VARIABLES.length];
        try {
            for (int i = 0; i < UPLOAD_VARIABLES.length; i++) {
                // Each upload is removed from the session as it is read, so it is used once; a
                // second OK needs new uploads.
                Object value = context.getExternalContext().getSessionMap().remove(UPLOAD_VARIABLES[i]);
                if (!(value instanceof UploadedFile)) {
                    // Files already written for earlier slots are deleted; null slots are skipped.
                    // For example, a missing key (slot 1) deletes only the CA file from slot 0.
                    deleteFiles(paths);
                    return null;
                }
                // Each upload goes into its own new temporary file ending in .pem in the default
                // temporary directory.
                File file = File.createTempFile("rsyslog", ".pem");
                paths[i] = file.getAbsolutePath();
                InputStream in = ((UploadedFile) value).getInputStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    // Copies in 4096-byte chunks until read returns no more bytes.
                    for (int n; (n = in.read(buffer)) > 0;) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                    in.close();
                }
            }
        } catch (IOException e) {
            deleteFiles(paths);
            ITMEHomePageActivator.severe(CLASS, "saveUploadedFiles", "Uploaded certificate could not be stored", e);
            return null;
        }
        return paths;
    }
}
