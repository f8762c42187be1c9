package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SpringLayout;

/**
 * Pane that displays information with a Help button
 */
@SuppressWarnings("serial")
public class InfoPanel extends JPanel {
    static final String COPYRIGHT = 
         "\n\nLicensed Materials - Property of Example Corp, \n" + 
      "(C) COPYRIGHT 2011\n" + 
      "All Rights Reserved. US Government Users restricted Rights - \n" + 
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    private static final long serialVersionUID = 1L;

    private Logger logger = GlobalLogger.getLogger();

    private String headerText;
    private String informationText;
    private boolean includeHelpLink;
    /* The help ID associated with this InfoPanel */
    private String helpTopic;
    /* The error return code if a message is to be displayed to the user */
    private int errorRc;

    /**
     * Create an InfoPanel
     *
     * @param String headerText
     * @param informationText
     */
    public InfoPanel(String headerText, String informationText) {
        // Delegates with no help button, no help topic and a zero return code, so only the header
        // and the wrapped text are shown.
        this(headerText, informationText, false, null, 0);
    }

    /**
     * Create an InfoPanel
     *
     * @param String headerText
     * @param informationText
     * @param includeHelpLink
     *            (adds a button linking to context-specific help)
     */
    public InfoPanel(String headerText, String informationText, boolean includeHelpLink) {
        this(headerText, informationText, includeHelpLink, null, 0);
    }

    /**
     * Create an InfoPanel
     *
     * @param String headerText
     * @param informationText
     * @param errRc
     *            (The error return code if a message is to be displayed to the user)
     */
    public InfoPanel(String headerText, String informationText, int errRc) {
        // A nonzero code may add an action button, but only for the codes that createErrorButton
        // recognises.
        this(headerText, informationText, false, null, errRc);
    }

    /**
     * Create an InfoPanel
     *
     * @param String headerText
     * @param informationText
     * @param includeHelpLink
     *            (adds a button linking to context-specific help)
     * @param helpTopic
     *            (specifies the help topic to open if help link is used)
     * @param errRc
     *            (The error return code if a message is to be displayed to the user)
     */
    public InfoPanel(String header, String information, boolean includeHelpLinkBool, String helpTopicStr, int errRc) {
        this.headerText = header;
        this.informationText = information;
        this.includeHelpLink = includeHelpLinkBool;
        this.helpTopic = helpTopicStr;
        this.errorRc = errRc;

        // The text area below is painted black as well, so the whole panel reads as one dark
        // surface with white text.
        setBackground(Color.black);
        setOpaque(true);
        // The 60 pixel top inset pushes the header well below the panel's upper edge; the other
        // sides get 20.
        setBorder(BorderFactory.createEmptyBorder(60, 20, 20, 20));

        SpringLayout layout = new SpringLayout();
        setLayout(layout);

        // Add header label
        JLabel headerLbl = new JLabel(headerText);
        Font f = headerLbl.getFont().deriveFont(18f);
        f = f.deriveFont(Font.BOLD);
        headerLbl.setFont(f);
        headerLbl.setForeground(Color.white);
        headerLbl.setAlignmentX(Component.LEFT_ALIGNMENT);

        add(headerLbl);

        // Add information label
        JTextArea infoLbl = new JTextArea(informationText);
      //Add accessibility to informationLabel
        infoLbl.getAccessibleContext().setAccessibleName(informationText);
        infoLbl.getAccessibleContext().setAccessibleDescription(informationText);
        infoLbl.setBorder(null);
        infoLbl.setEditable(false);
        infoLbl.setLineWrap(true);
        infoLbl.setWrapStyleWord(true);
        infoLbl.setBackground(Color.black);
        infoLbl.setAlignmentX(Component.LEFT_ALIGNMENT);
        // Derive the size and then the style, because deriveFont(float) changes only the size and
        // keeps the current style.
        f = infoLbl.getFont().deriveFont(12f);
        f = f.deriveFont(Font.PLAIN);
        infoLbl.setFont(f);
        infoLbl.setForeground(Color.white);

        // Add columns to stretch lineWrap
        infoLbl.setSize(100, 1);

        // The total field is used only to get the true preferred
        // height, which is then set to both Current and Preferred.
        infoLbl.setSize(infoLbl.getPreferredSize());

        add(infoLbl);

        //error, help button
        JButton helpButton = new JButton();
        // Both buttons are created up front so the layout code can reference them; each is added
        // to the panel only when its condition holds.
        JButton errorButton = new JButton();

        // createErrorButton returns null for unrecognised codes, so the null check is needed
        // before adding.
        if (errorRc != 0) {
            errorButton = createErrorButton();
            if (errorButton != null) {
                add(errorButton);
            }
        }

        if (includeHelpLink) {
            helpButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/ac22_help1_24.png")));
            helpButton.setText(MRIFetcher.getString("CLICK_FOR_HELP_ON_TOPIC"));
            //Add accessibility to Help Button
            helpButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP"));
            helpButton.getAccessibleContext().setAccessibleDescription(
                    (MRIFetcher.getString("CLICK_FOR_HELP_ON_TOPIC")));
            helpButton.setAlignmentX(Component.LEFT_ALIGNMENT);
            helpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //Main help if no help ID is passed in.
                    if (helpTopic != null && !helpTopic.equals("")) {
                        HelpLauncher.launchScopedHelp(helpTopic);
                    } else {
                        HelpLauncher.launchMainHelp();
                    }
                }
            });

            add(helpButton);
        }

        // Add constraints for laying out the label and info panel
        layout.putConstraint(SpringLayout.WEST, headerLbl, 0, SpringLayout.WEST, this);
        // The vertical chain is header, then a 30 pixel gap, then the text, then 15 pixel gaps for
        // each button shown.
        layout.putConstraint(SpringLayout.NORTH, infoLbl, 30, SpringLayout.SOUTH, headerLbl);
        layout.putConstraint(SpringLayout.WEST, infoLbl, 0, SpringLayout.WEST, this);
        // Pinning both east and west fixes the text width to the panel's width, so the line wrap
        // follows panel resizes.
        layout.putConstraint(SpringLayout.EAST, infoLbl, 0, SpringLayout.EAST, this);

        // The same two conditions used when adding must be repeated here, since constraining a
        // button that was never added would be meaningless.
        if (errorRc != 0 && errorButton != null) {
            layout.putConstraint(SpringLayout.WEST, errorButton, 0, SpringLayout.WEST, this);
            layout.putConstraint(SpringLayout.NORTH, errorButton, 15, SpringLayout.SOUTH, infoLbl);
        }

        if (includeHelpLink) {
            layout.putConstraint(SpringLayout.WEST, helpButton, 0, SpringLayout.WEST, this);
            // The help button stacks under the error button when that button is present, otherwise
            // directly under the text.
            if (errorRc != 0 && errorButton != null) {
                //Place below the error button
                layout.putConstraint(SpringLayout.NORTH, helpButton, 15, SpringLayout.SOUTH, errorButton);
            } else {
                layout.putConstraint(SpringLayout.NORTH, helpButton, 15, SpringLayout.SOUTH, infoLbl);
            }
        }
    }

    /**
     * Create error button depending on what error message is shown to the user
     * @return button - if one is needed
     */
    private JButton createErrorButton() {
        // Code 8230 gets a button whose action does nothing, 8229 gets a browser link, and any
        // other code gets null.
        JButton errorButton = new JButton();
        if (errorRc == 8230) {
            errorButton.setText(MRIFetcher.getString("CONNECT")); //$NON-NLS-1$
          //Add accessibility to Connect Button
            errorButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CONNECT"));
            errorButton.getAccessibleContext().setAccessibleDescription((MRIFetcher.getString("CONNECT")));
            errorButton.setAlignmentX(Component.LEFT_ALIGNMENT);
            errorButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //No-op
                }
            });
        } else if (errorRc == 8229) {
            // Without Desktop support the 8229 button is still returned, but with no text and no
            // listener.
            if (Desktop.isDesktopSupported() != false) {
                errorButton.setText(MRIFetcher.getString("SETUP_IMM_NETWORK_CONFIGURATION")); //$NON-NLS-1$
              //Add accessibility to error button
                errorButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SETUP_IMM_NETWORK_CONFIGURATION"));
                errorButton.getAccessibleContext().setAccessibleDescription((MRIFetcher.getString("SETUP_IMM_NETWORK_CONFIGURATION")));
                errorButton.setAlignmentX(Component.LEFT_ALIGNMENT);
                errorButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        //Launch IMM config page
                        Session itmeSession = SessionStore.getInstance().getFrmSession();
                        String hostname = itmeSession.getHostName();

                        String immLink = MessageFormat.format("https://{0}:8422/ibm/console/xLaunch.do?pageID={1}",
                                hostname, "com.ibm.itme.console.wizard.mcConfig.navigationElement");
                        try {
                            //Launch a new browser window with IMM config options
                            Desktop.getDesktop().browse(new URI(immLink));
                        } catch (Exception ex) {
                            logger.log(Level.SEVERE, "Exception opening IMM config link", ex);
                            UITools.showErrorMessage(null, MRIFetcher.getString("REMOTE_CONTROL"),
                                    MRIFetcher.getString("ERR_COULD_NOT_OPEN_BROWSER"));
                        }
                    }
                });
            }
        } else {
            //Don't show a button
            errorButton = null;
        }

        return errorButton;
    }
}
