package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Shows help in its own
 * window.
 * 
 */
public class HelpLauncher implements HyperlinkListener {
    /**
     * The help window is a single frame that is built once, then shown and hidden again.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    private static Logger logger = GlobalLogger.getLogger();

    // Valid help topics
    public static final String RESOLVING_ISSUES_TOPIC = "resolvingIssues";
    public static final String SECURITY_CONSIDERATIONS_TOPIC = "securityConsiderations";
    public static final String REMOTE_CONTROL_PANEL_TOPIC = "remoteConsolePanel";
    public static final String THUMBNAIL_AREA_TOPIC = "thumbnailArea";
    public static final String TOOLBAR_AREA_TOPIC = "toolbarArea";
    public static final String VIDEO_SESSION_TOPIC = "sessionArea";
    public static final String LOGS_AND_TRACES_TOPIC = "logsAndTraces";
    public static final String NEW_SESSION_TOPIC = "addSessionIcon";
    public static final String TOGGLE_THUMBNAIL_TOPIC = "toggleThumbnailIcon";
    public static final String VIDEO_TOPIC = "videoIcon";
    public static final String POWER_TOPIC = "powerIcon";
    public static final String SOFTKEY_PROGRAMMER_TOPIC = "softkeyProgrammer";
    public static final String STICKY_KEYS_TOPIC = "stickyKeys";
    public static final String REMOTE_MEDIA_TOPIC = "remoteMediaIcon";
    public static final String PREFERENCES_TOPIC = "preferencesIcon";

    private static HelpLauncher instance;

    private static final String HELP_DIR = "help/";
    /**
     * The help file name comes from localized messages, so each locale can have its own file.
     */
    protected String localHelpFile = MRIFetcher.getString("HELP_FILE");

    protected JScrollPane scrollPane;
    protected JEditorPane helpPane;
    protected JFrame helpFrame = new JFrame();

    protected HelpLauncher() {
        this.helpFrame.setSize(500, 500);
        this.helpFrame.setTitle(MRIFetcher.getString("HELP_TITLE"));
        FRMLookAndFeel.setFrameIcon(this.helpFrame);
        UITools.centerDesktop(helpFrame);
        this.helpPane = new JEditorPane();
        this.helpPane.setContentType("text/html");
        this.helpPane.setEditable(false);
        this.helpPane.addHyperlinkListener(this);
        this.helpPane.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP_TITLE"));
        this.helpPane.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("HELP_TITLE"));

        this.scrollPane = new JScrollPane();
        this.scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        this.scrollPane.getViewport().add(this.helpPane);

        this.helpFrame.add(this.scrollPane);

        this.helpFrame.setVisible(false);
        this.helpFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    }

    /**
     * Lazy creation that is not synchronized; a call from two threads at once could build two
     * frames.
     */
    protected static HelpLauncher getInstance() {
        if (instance == null) {
            instance = new HelpLauncher();
        }

        return instance;
    }

    /**
     * Launches the help file at its top.
     */
    public static void launchMainHelp() {
        getInstance().launchPanelToHelp(null);

    }

    public static void launchScopedHelp(final String sectionID) {
        getInstance().launchPanelToHelp(sectionID);
    }

    /**
     * All errors are logged and swallowed, including a null URL when the help file is missing.
     */
    protected void launchPanelToHelp(String sectionID) {
        try {
            // Get the help file.
            String helpFile = HELP_DIR + localHelpFile;
            logger.finer("Reading help file: " + helpFile);
            URL helpURL = this.getHelpURL(helpFile);

            // If there's a section, use that instead of the top
            if (sectionID != null) {
                helpURL = this.getHelpURLWithAnchor(helpURL, sectionID);

            }

            // Launch!
            this.openHelpToURL(helpURL);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Error launching help file", ex);
        }

    }

    /**
     * Returns the location of the given help file with the given anchor section at the end.
     * 
     * @param helpURL
     *            - Location of the help file.
     * @param sectionID
     *            - Section HTML anchor ID. Should not have the '#' tag.
     * @return Location of help system.
     * @throws MalformedURLException
     */
    protected URL getHelpURLWithAnchor(URL helpURL, String sectionID) throws MalformedURLException {
        // Adds the anchor to the external form; a URL that already has a fragment would end up
        // with a second '#'.
        return new URL(helpURL.toExternalForm() + "#" + sectionID);
    }

    /**
     * Returns the location of the given help file.
     * 
     * @param file
     *            - Help file.
     * @return Location of help system.
     */
    protected URL getHelpURL(String file) {
        // Loaded as a class path resource, and returns null when the file is not found.
        return HelpLauncher.class.getClassLoader().getResource(file);
    }
    /**
     * Opens the help window at the given URL.
     * 
     * @param url
     *            - the location to open.
     * @throws IOException
     */
    protected void openHelpToURL(URL url) throws IOException {
        logger.info("Launching help file: " + url.toString());
        this.helpPane.setPage(url);
        this.helpFrame.setVisible(true);
    }

    /**
     * The Hyperlinked was updated. If the event was an activation event,
     * follow the link.
     * 
     * @param e
     *            the source event
     */
    public void hyperlinkUpdate(HyperlinkEvent e) {
        // Only activations are followed; hover events are ignored.
        if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED)) {
            try {
                this.helpPane.setPage(e.getURL());
            } catch (IOException ex) {
                logger.log(Level.WARNING, "Link '" + e.getURL().toString() + "' did not correctly open.", ex);
            }
        }
    }

    public static void main(String[] args) {
        HelpLauncher.launchMainHelp();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        HelpLauncher.launchScopedHelp("section2");

    }

}
