/*
 * Builds and runs a modal or modeless Swing dialog that shows details of a remote session and lets
 * the user accept or refuse it. The constructor lays out three stacked panels, replaces most label
 * texts with localized lookups, and later applyDetails fills the value column and title from a
 * map. Confirming writes the chosen result code to the session's connection as a property, while
 * cancelling hides the dialog and stops and closes the connection. Label texts, lookup keys and
 * map keys all come from a static string table built once in the class initializer.
 * Package-private static helpers let listener classes reach the private state and handlers.
 */
package com.valtarex.ui.dialogs;

import com.valtarex.ui.TextResources;
import com.valtarex.kvm.net.RemoteSession;
import com.valtarex.kvm.viewer.video.PacketBase;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Dialog whose result field records which button closed it; listener objects created in
 * initComponents reach the handlers through the static dispatch helpers at the end of the class.
 */
public class NotificationDialog
        extends JDialog
{
    /**
     * Written only by onConfirm and onCancel and read through getResult, so it stays 0 if the
     * dialog is closed from the window frame.
     */
    private int result = 0;         // 0 = none, 1 = Cancel, 2 = OK, 3 = OK and remember
    
    /**
     * Supplies the owner frame used for parenting and centring, and the connection that onConfirm
     * writes to and disconnect stops.
     */
    protected Session session;
    
    
    /**
     * Static, so one setting is shared by every dialog instance; the constructor reads it once and
     * onConfirm reads it again on each click, so changing it in between affects only the latter.
     */
    public static boolean legacyMode = false;

    /**
     * Order matters: components must exist before the localized texts are applied to them, and
     * pack inside initComponents must run before setLocationRelativeTo so centring uses the real
     * size. A null session fails at the super call because its owner frame is read there.
     */
    public NotificationDialog(Session session, boolean modal)
    {
        super(session.ownerFrame, modal);
        // Captured before any other work so the flag toggle at the end uses the value in force
        // when construction began.
        boolean legacy = legacyMode;
        
        this.session = session;
                
        // The minimum keeps the dialog from shrinking below 723 by 330 pixels when the longer
        // localized texts are applied after pack has already sized it.
        this.setMinimumSize(new Dimension(723, 330));
        
        this.initComponents();
        this.setLocationRelativeTo(this.session.ownerFrame);
        
        // Overwrites most texts set in initComponents with localized lookups; the two buttons and
        // the title label keep the table texts from initComponents.
        this.applyLocalizedText();

        this.addWindowListener(new WindowCloseListener(this));
        
        // Every dialog built while legacy mode is on flips the shared PacketBase.toggle flag, so
        // two such dialogs leave it at its starting value.
        if (legacy)
        {
            PacketBase.toggle = (!PacketBase.toggle);
        }
    }
    /**
     * Private wrapper so setDialogVisible can change visibility from outside the class.
     */
    private void showOrHide(boolean visible)
    {
        setVisible(visible);
    }
    
    /**
     * Stops and then closes the remote session; an IOException from either call is printed and
     * swallowed, so callers never see the failure and the dialog carries on.
     */
    private void disconnect()
    {
        try
        {
            // The connection must be a RemoteSession here; any other type throws
            // ClassCastException, which the IOException handler does not catch.
            RemoteSession rs = (RemoteSession)this.session.connection;
            rs.stop();
            rs.close();
        }
        catch(IOException ioex)
        {
            ioex.printStackTrace();
        }    
    }
    
    /**
     * Creates every component, then fills the content pane as a three-row grid: header panel in
     * row 0, details panel in row 1 taking all spare space, button panel in row 2. Each panel has
     * its own GridBagLayout and a fresh constraints object per component so settings never leak
     * from one add to the next.
     */
    private void initComponents()
    {
        this.headerPanel = new JPanel();
        this.titleLabel = new JLabel();
        this.spacerLabel = new JLabel();
        this.subtitleLabel = new JLabel();
        this.statusLabel = new JLabel();
        this.detailsPanel = new JPanel();
        this.headerLabel = new JLabel();
        this.subheadingLabel = new JLabel();
        this.valueRow2 = new JLabel();
        this.valueRow3 = new JLabel();
        this.topSeparator = new JSeparator();
        this.firstLabel = new JLabel();
        this.infoLabel = new JLabel();
        this.footerLabel = new JLabel();
        this.valueRow4 = new JLabel();
        this.valueRow5 = new JLabel();
        this.valueRow6 = new JLabel();
        this.captionLabel = new JLabel();
        this.buttonPanel = new JPanel();
        this.rememberCheckBox = new JCheckBox();
        this.confirmButton = new JButton();
        this.cancelButton = new JButton();
        this.bottomSeparator = new JSeparator();

        // Closing from the window frame disposes the dialog without going through onConfirm or
        // onCancel, so result and the connection property stay untouched on that path.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        GridBagLayout rootLayout = new GridBagLayout();
        getContentPane().setLayout(rootLayout);

        
        // Only the header panel is painted white, setting it apart from the details and buttons
        // below.
        this.headerPanel.setBackground(new Color(255, 255, 255));
        
        
        GridBagLayout layout = new GridBagLayout();
        this.headerPanel.setLayout(layout);

        // The title, status and subtitle labels all keep their inherited style, add bold, and grow
        // four points above the default font size.
        this.titleLabel.setFont(this.titleLabel.getFont().deriveFont(this.titleLabel.getFont().getStyle() | Font.BOLD, this.titleLabel.getFont().getSize() + 4));
        this.titleLabel.setText(strings[9]);
        
        // Title sits in row 0, column 0 of the header, and weightx 1 gives that column all extra
        // width so the text stays at the left edge.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1.0D;                                        // Horizontal resizing allowed
        constraints.insets = new Insets(10, 5, 5, 0);
        this.headerPanel.add(this.titleLabel, constraints);

        // The spacer occupies column 1 over rows 0 and 1 and fills both ways; its 10-pixel right
        // inset keeps the header from touching the dialog edge.
        constraints = new GridBagConstraints();
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridheight = 2;                                        //Span two vertical grid cells
        constraints.fill = GridBagConstraints.BOTH;                        //Fill both directions
        constraints.insets = new Insets(0, 0, 0, 10);
        this.headerPanel.add(this.spacerLabel, constraints);
        
        
        this.subtitleLabel.setFont(subtitleLabel.getFont().deriveFont(subtitleLabel.getFont().getStyle() | Font.BOLD, subtitleLabel.getFont().getSize() + 4));
        
        this.subtitleLabel.setText(strings[13]);

        // Subtitle goes in row 2 beneath the status line, spanning both header columns so it can
        // use the width under the spacer.
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.gridwidth = 2;                                        //Span two horizontal grid cells
        constraints.fill = GridBagConstraints.HORIZONTAL;                        //Fill horizontally
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1.0D;                                        // Horizontal resizing allowed
        constraints.insets = new Insets(5, 5, 5, 0);
        this.headerPanel.add(this.subtitleLabel, constraints);
        
        
        this.statusLabel.setFont(this.statusLabel.getFont().deriveFont(this.statusLabel.getFont().getStyle() | Font.BOLD, this.statusLabel.getFont().getSize() + 4));
        this.statusLabel.setText(strings[7]);
        // Status takes row 1 between title and subtitle; applyDetails later appends the session
        // status to whatever text it holds.
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(5, 5, 5, 0);
        
        this.headerPanel.add(this.statusLabel, constraints);
        
        
        // Header panel takes content row 0 with no vertical weight, so its height stays fixed when
        // the dialog grows.
        constraints = new GridBagConstraints();                        //Constraints for "headerPanel"
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;                        //Fill horizontally
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1.0D;                                        // Horizontal resizing allowed
        getContentPane().add(this.headerPanel, constraints);
        

        
        
        // Details grid: row 0 is a separator across three columns, row 1 a caption, and rows 2 to
        // 6 pair a bold, right-aligned name spanning columns 0 and 1 with a value label in column
        // 2.
        layout = new GridBagLayout();
        this.detailsPanel.setLayout(layout);

        // Every name label in this grid follows the same pattern: bold, trailing alignment,
        // anchored east with a 10-pixel right gap before its value.
        this.headerLabel.setFont(this.headerLabel.getFont().deriveFont(this.headerLabel.getFont().getStyle() | Font.BOLD));

        

        this.headerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.headerLabel.setText(strings[15]);
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(10, 0, 0, 10);
        this.detailsPanel.add(this.headerLabel, constraints);
        
        this.subheadingLabel.setFont(this.subheadingLabel.getFont().deriveFont(this.subheadingLabel.getFont().getStyle() | Font.BOLD));
        this.subheadingLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.subheadingLabel.setText(strings[11]);
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(10, 0, 0, 10);
        this.detailsPanel.add(this.subheadingLabel, constraints);
        
        
        // A single space rather than empty text gives each value label a line height, so its row
        // keeps its size until applyDetails supplies the real value.
        this.valueRow2.setText(" ");
        constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0D;
        constraints.insets = new Insets(10, 5, 0, 0);
        this.detailsPanel.add(this.valueRow2, constraints);

        this.valueRow3.setText(" ");
        constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 3;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0D;
        constraints.insets = new Insets(10, 5, 0, 0);
        this.detailsPanel.add(this.valueRow3, constraints);
        
        
        
        
        // The separator spans all three columns of row 0 and stretches horizontally to divide the
        // header from the details.
        this.topSeparator.setAlignmentY(0.0F);
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 3;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0D;                                        //Horizontal resizing allowed
        this.detailsPanel.add(this.topSeparator, constraints);

        
        this.firstLabel.setFont(this.firstLabel.getFont().deriveFont(this.firstLabel.getFont().getStyle() | Font.BOLD));
        this.firstLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.firstLabel.setText(strings[6]);
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(10, 0, 0, 10);
        this.detailsPanel.add(this.firstLabel, constraints);

        this.infoLabel.setFont(this.infoLabel.getFont().deriveFont(this.infoLabel.getFont().getStyle() | Font.BOLD));
        this.infoLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.infoLabel.setText(strings[12]);
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(10, 0, 0, 10);
        this.detailsPanel.add(this.infoLabel, constraints);
        
        // Footer name label for row 6; anchored north-east so it lines up with the top of a value
        // that may grow taller than one line.
        this.footerLabel.setFont(this.footerLabel.getFont().deriveFont(this.footerLabel.getFont().getStyle() | Font.BOLD));
        this.footerLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.footerLabel.setText(strings[10]);
        this.footerLabel.setHorizontalTextPosition(SwingConstants.LEADING);
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 6;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        // Row 6 is the only details row with vertical weight, so extra height collects below the
        // last pair instead of spreading gaps between rows.
        constraints.weighty = 1.0D;                                        //Vertical resizing allowed
        constraints.insets = new Insets(10, 0, 10, 10);
        this.detailsPanel.add(this.footerLabel, constraints);

        this.valueRow4.setText(" ");
        constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 4;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0D;
        constraints.insets = new Insets(10, 5, 0, 0);
        this.detailsPanel.add(this.valueRow4, constraints);

        this.valueRow5.setText(" ");
        constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0D;
        constraints.insets = new Insets(10, 5, 0, 0);
        this.detailsPanel.add(this.valueRow5, constraints);
        
        this.valueRow6.setText(" ");
        constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 6;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1.0D;
        // Weight in both directions lets the last value take spare width and the spare height
        // given to row 6, with north-west anchoring keeping its text at the top.
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(10, 5, 10, 0);
        this.detailsPanel.add(this.valueRow6, constraints);

        
        

        // Caption sits alone in column 0 of row 1; ipadx adds 42 pixels to its width and the
        // 23-pixel left inset indents it past the name labels' column edge.
        this.captionLabel.setFont(this.captionLabel.getFont().deriveFont(this.captionLabel.getFont().getStyle() | Font.BOLD));
        this.captionLabel.setText(strings[16]);
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.ipadx = 42;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.insets = new Insets(10, 23, 0, 0);
        this.detailsPanel.add(this.captionLabel, constraints);
        
        
        
        // Details panel takes content row 1 and is the only content cell with weighty, so it
        // absorbs all vertical resizing of the dialog.
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        getContentPane().add(this.detailsPanel, constraints);


        
        
        // Button grid: separator across row 0, then the checkbox and the two buttons in row 1.
        layout = new GridBagLayout();
        this.buttonPanel.setLayout(layout);


        this.rememberCheckBox.setText(strings[14]);
        // The checkbox listener is added here, but onConfirm reads the checkbox state directly, so
        // the result does not depend on that listener firing.
        this.rememberCheckBox.addActionListener(new CheckBoxListener(this));
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        // Giving the checkbox column all extra width pushes the confirm and cancel buttons to the
        // right edge.
        constraints.weightx = 1.0D;
        constraints.insets = new Insets(15, 0, 10, 0);
        this.buttonPanel.add(this.rememberCheckBox, constraints);

        this.confirmButton.setText(strings[17]);
        // The button texts come straight from the table and are not replaced by
        // applyLocalizedText.
        this.confirmButton.addActionListener(new OkListener(this));
        constraints = new GridBagConstraints();
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(15, 0, 10, 0);
        this.buttonPanel.add(this.confirmButton, constraints);
        
        
        
        this.cancelButton.setText(strings[8]);
        this.cancelButton.addActionListener(new CancelListener(this));
        constraints = new GridBagConstraints();
        constraints.gridx = 2;
        constraints.gridy = 1;
        constraints.anchor = GridBagConstraints.EAST;
        // A 20-pixel left inset separates cancel from confirm, and the 10-pixel right inset keeps
        // it off the dialog edge.
        constraints.insets = new Insets(15, 20, 10, 10);
        this.buttonPanel.add(this.cancelButton, constraints);

        
        
        
        
        // Drawn above the button row, spanning all three columns, to separate the buttons from the
        // details.
        constraints = new GridBagConstraints();                        //Settings for "bottomSeparator"
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 3;
        constraints.fill = GridBagConstraints.HORIZONTAL;                        //Fill horizontally
        constraints.weightx = 1.0D;                                        //Horizontal resizing allowed
        this.buttonPanel.add(this.bottomSeparator, constraints);

        constraints = new GridBagConstraints();                        //Settings for "buttonPanel"
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;                        //Fill horizontally
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1.0D;                                        //Horizontal resizing allowed
        getContentPane().add(this.buttonPanel, constraints);
        
        // Sizes the dialog from the initial texts; it is not repacked when applyLocalizedText or
        // applyDetails change them, so larger texts rely on the minimum size or a manual resize.
        pack();
    }

    /**
     * Has an empty body, so anything routed through dispatchDefault has no effect.
     */
    private void onDefaultAction(ActionEvent event)
    {
    }

    /**
     * Chooses result 2 or 3 from the checkbox, stores it on the connection under a table key, then
     * hides the dialog. Example: box ticked with legacy mode off gives 3; box ticked with legacy
     * mode on gives 2, the same as leaving it unticked.
     */
    private void onConfirm(ActionEvent event)
    {
        if(this.rememberCheckBox.isSelected())
        {
            this.result = 3;
            // Legacy mode is read here at click time, not the value captured in the constructor.
            if (legacyMode)
            {
                this.result = 2;
            }
        }
        else
        {
            this.result = 2;
        }
        
        // The result is written before the dialog hides, so code resumed after a modal show finds
        // the property already set.
        session.connection.setProperty(strings[28], this.result);
        setVisible(false);
    }
    
    /**
     * Records result 1 and hides the dialog before stopping the session; unlike onConfirm, no
     * property is written to the connection.
     */
    private void onCancel(ActionEvent event)
    {
        this.result = 1;
        setVisible(false);
        
        // Runs after hiding, so a failure while stopping or closing is only printed and never
        // shown in this dialog.
        disconnect();
    }


    /**
     * Each call passes a table entry to TextResources.getString as a lookup key and sets the
     * returned text, replacing the placeholder text set in initComponents.
     */
    private void applyLocalizedText()
    {
        setTitle(TextResources.getString(strings[18]));
        this.headerLabel.setText(TextResources.getString(strings[22]));
        this.subheadingLabel.setText(TextResources.getString(strings[27]));
        this.infoLabel.setText(TextResources.getString(strings[26]));
        this.firstLabel.setText(TextResources.getString(strings[19]));
        this.footerLabel.setText(TextResources.getString(strings[23]));
        this.subtitleLabel.setText(TextResources.getString(strings[24]));
        this.captionLabel.setText(TextResources.getString(strings[25]));
        this.rememberCheckBox.setText(TextResources.getString(strings[20]));
        // The status text set here is the prefix that applyDetails appends the session status to.
        this.statusLabel.setText(TextResources.getString(strings[21]));
    }
    
    /**
     * Copies entries from a raw map into the value labels and title; a null map leaves everything
     * unchanged. A missing key yields null, and a non-String value throws ClassCastException at
     * the cast.
     */
    public void applyDetails(HashMap details)
    {
        if(null != details)
        {
            this.valueRow2.setText((String)details.get(strings[2]));
            // This row and valueRow5 look up the same key, so they always show the same entry.
            this.valueRow3.setText((String)details.get(""));
            this.valueRow4.setText((String)details.get(strings[4]));
            this.valueRow5.setText((String)details.get(""));
            this.valueRow6.setText((String)details.get(strings[1]));
            
            String user = (String)details.get(strings[0]);
           
            // The localized pattern has the user value substituted into it by MessageFormat; if
            // the map lacks that key, the argument is null and MessageFormat inserts the text
            // null.
            String translated = MessageFormat.format(TextResources.getString(strings[3]), new Object[]{ user });
            this.titleLabel.setText(translated);

            
            String status = (String)details.get(strings[5]);
            // Appends to the current text rather than replacing it, so each later call adds
            // another status after the first. A missing status appends the text null through
            // string concatenation.
            this.statusLabel.setText(this.statusLabel.getText() + " " + status);
            
        }
       
    }
    
    
    

    
    
    /**
     * Component fields are created in initComponents; the value rows are filled only by
     * applyDetails.
     */
    private JPanel headerPanel;
    private JLabel statusLabel;
    private JLabel titleLabel;
    private JLabel spacerLabel;
    private JLabel subtitleLabel;
    private JPanel detailsPanel;
    private JLabel footerLabel;
    private JCheckBox rememberCheckBox;
    private JLabel captionLabel;
    private JSeparator topSeparator;
    private JLabel valueRow4;
    private JLabel headerLabel;
    private JLabel firstLabel;
    private JLabel infoLabel;
    private JLabel subheadingLabel;
    private JPanel buttonPanel;
    private JLabel valueRow2;
    private JLabel valueRow3;
    private JLabel valueRow5;
    private JLabel valueRow6;
    private JSeparator bottomSeparator;
    private JButton confirmButton;
    private JButton cancelButton;
    
    
    /**
     * Holds 29 entries, used as label texts, resource lookup keys, map keys and a connection
     * property name; each is assigned exactly once by the initializer below.
     */
    private static final String[] strings;
    
    // Unmasks the string table: each character is XORed with a five-value key
    static
    {
        // Sized 29 because the state sequence runs from -1 to 27, storing one entry per state at
        // indices 0 to 28.
        String[] as = new String[29];
        String[] obfuscated = as;
        byte idx = 0;
        String chunk = "";
        int state = -1;

        decode:
        while (true)
        {
            // Each outer pass takes the pending chunk and its state; it masks the characters in
            // place, turns them into an interned string, and then stores it.
            String segment = chunk;
            int encodeState = state;
            char[] raw = segment.toCharArray();
            int start = 0;

            char[] buffer = raw;
            int length = buffer.length;
            // A chunk longer than one character is masked one character per trip through the loop
            // below until start reaches its length; a single-character chunk is masked directly.
            boolean needsEncoding = (length > 1);

            while (true)
            {
                if (!needsEncoding)
                {
                    char[] match = buffer;
                    int offset = start;

                    while (true)
                    {
                        char c = match[offset];
                        int mask;
                        // The key slot is the character's position modulo 5, so positions 0, 5 and
                        // 10 share one slot and position 7 uses slot 2.
                        switch (start % 5)
                        {
                            case 0:
                                mask = 102;
                                break;
                            case 1:
                                mask = 85;
                                break;
                            case 2:
                                mask = 24;
                                break;
                            case 3:
                                mask = 24;
                                break;
                            default:
                                mask = 7;
                        }
                        // Masks the character in place in the buffer, so the string built
                        // afterwards sees the changed characters.
                        match[offset] = (char)(c ^ mask);
                        start++;
                        if ((length = length) != 0)
                        {
                            needsEncoding = true;
                            break;
                        }
                        match = buffer;
                        offset = length;
                    }
                    continue;
                }

                if ((length = length) > start)
                {
                    needsEncoding = false;
                    continue;
                }

                String encoded = new String(buffer);
                encoded = encoded.intern();

                // Each state stores the finished string at the current index, then moves to the
                // next index and the next state. The first pass (state -1) lands in default and
                // fills index 0; state k fills index k+1, so state 27 fills index 28 and ends the
                // loop.
                switch (encodeState)
                {
                    case 0:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 2;
                        chunk = "";
                        state = 1;
                        break;
                    case 1:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 3;
                        chunk = "";
                        state = 2;
                        break;
                    case 2:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 4;
                        chunk = "";
                        state = 3;
                        break;
                    case 3:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 5;
                        chunk = "";
                        state = 4;
                        break;
                    case 4:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 6;
                        chunk = "";
                        state = 5;
                        break;
                    case 5:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 7;
                        chunk = "";
                        state = 6;
                        break;
                    case 6:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 8;
                        chunk = "";
                        state = 7;
                        break;
                    case 7:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 9;
                        chunk = "";
                        state = 8;
                        break;
                    case 8:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 10;
                        chunk = "";
                        state = 9;
                        break;
                    case 9:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 11;
                        chunk = "";
                        state = 10;
                        break;
                    case 10:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 12;
                        chunk = "";
                        state = 11;
                        break;
                    case 11:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 13;
                        chunk = "";
                        state = 12;
                        break;
                    case 12:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 14;
                        chunk = "";
                        state = 13;
                        break;
                    case 13:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 15;
                        chunk = "";
                        state = 14;
                        break;
                    case 14:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 16;
                        chunk = "";
                        state = 15;
                        break;
                    case 15:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 17;
                        chunk = "";
                        state = 16;
                        break;
                    case 16:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 18;
                        chunk = "";
                        state = 17;
                        break;
                    case 17:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 19;
                        chunk = "";
                        state = 18;
                        break;
                    case 18:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 20;
                        chunk = "";
                        state = 19;
                        break;
                    case 19:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 21;
                        chunk = "";
                        state = 20;
                        break;
                    case 20:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 22;
                        chunk = "";
                        state = 21;
                        break;
                    case 21:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 23;
                        chunk = "";
                        state = 22;
                        break;
                    case 22:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 24;
                        chunk = "";
                        state = 23;
                        break;
                    case 23:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 25;
                        chunk = "";
                        state = 24;
                        break;
                    case 24:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 26;
                        chunk = "";
                        state = 25;
                        break;
                    case 25:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 27;
                        chunk = "";
                        state = 26;
                        break;
                    case 26:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 28;
                        chunk = "";
                        state = 27;
                        break;
                    case 27:
                        obfuscated[idx] = encoded;
                        // The static final field is assigned only here, after all 29 slots are
                        // filled; any path leaving the loop early would fail class initialization.
                        strings = as;
                        break decode;
                    // Taken only on the first pass, since state starts at -1 and every later pass
                    // carries a state from 0 to 27.
                    default:
                        obfuscated[idx] = encoded;
                        as = obfuscated;
                        idx = 1;
                        chunk = "";
                        state = 0;
                }
                break;
            }
        }
    }

    /**
     * Gives package code the button outcome, 0 if neither button has been pressed.
     */
    static int getResult(NotificationDialog dialog)
    {
        return dialog.result;
    }

    /**
     * Static bridge to the private showOrHide for classes outside the dialog.
     */
    static void setDialogVisible(NotificationDialog dialog, boolean visible)
    {
        dialog.showOrHide(visible);
    }

    /**
     * Lets package code trigger the same stop-and-close that cancelling performs, with
     * IOExceptions again only printed.
     */
    static void disconnectSession(NotificationDialog dialog)
    {
        dialog.disconnect();
    }

    /**
     * Forwards to onDefaultAction, which has an empty body.
     */
    static void dispatchDefault(NotificationDialog dialog, ActionEvent event)
    {
        dialog.onDefaultAction(event);
    }

    /**
     * Route for the OK listener's event into onConfirm, which sets the result, writes it to the
     * connection and hides the dialog.
     */
    static void dispatchConfirm(NotificationDialog dialog, ActionEvent event)
    {
        dialog.onConfirm(event);
    }

    /**
     * Forwards to onCancel, which sets result 1, hides the dialog and disconnects the session.
     */
    static void dispatchCancel(NotificationDialog dialog, ActionEvent event)
    {
        dialog.onCancel(event);
    }


}
