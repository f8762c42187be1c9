/*
 * Shows a modal, borderless dialog with a status label and an indeterminate progress bar while a
 * job runs. start(job) runs the job on a new thread and then calls start(), which builds the
 * panel, centers the dialog and shows it modally, blocking the caller. When the job returns, end
 * is queued on the event dispatch thread to hide and dispose the dialog. The done flag, read and
 * written under the dialog's own lock, links start and end. setStatus changes the label text and
 * re-fits and re-centers the dialog.
 */
package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Displays a non-interactive dialog (can only be dismissed programatically).
 * 
 */
@SuppressWarnings("serial")
public class BusyDialog extends JDialog {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    private static final long serialVersionUID = 1L;
    /**
     * Cleared by start(job) and set by end; the panel is built only while it is false, and end
     * disposes only once.
     */
    private boolean done;
    private Thread runningThread;
    private JLabel statusLabel;

    public BusyDialog(Frame frame, String title) {
        super(frame, title);
        init();
    }

    public BusyDialog(Dialog dialog, String title) {
        super(dialog, title);
        init();
    }

    /**
     * setUndecorated must run before the dialog becomes displayable, so it happens here in the
     * constructor, before any pack.
     */
    private void init() {
        setResizable(false);
        setUndecorated(true);
        statusLabel = new JLabel("");
    }

    private void createMainPanel() {
        Container main = getContentPane();
        // A one-cell grid lets the center panel fill the whole content pane.
        main.setLayout(new GridLayout(1, 1, 15, 10));
        main.add(createCenterPanel());
    }

    private JComponent createCenterPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        panel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 2));

        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(3, 3, 3, 3);

        // Status text.
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        panel.add(statusLabel, c);

        // Progress bar.
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 1.0;
        JProgressBar bar = new JProgressBar();
        // The bar is indeterminate because the job reports no progress.
        bar.setIndeterminate(true);
        bar.setPreferredSize(new Dimension(200, 20));
        panel.add(bar, c);

        return panel;
    }

    /**
     * The job runs on its own thread so the modal setVisible in start() can block the caller while
     * the job keeps working.
     */
    public void start(final Runnable job) {
        done = false;
        runningThread = new Thread(new Runnable() {
            @Override
            public void run() {
                job.run();
                // end is posted to the event dispatch thread because it hides and disposes Swing
                // components.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        end();
                    }
                });
            }
        });
        runningThread.start();
        // The call blocks here until end hides the dialog.
        start();
    }

    public void start() {
        synchronized (this) {
            // Building is skipped once end has run, so a finished dialog is not packed or centered
            // again.
            if (!done) {
                // Initialize
                createMainPanel();
                pack();

                // Center dialog
                if (!UITools.centerParent(this)) {
                    UITools.aboveCenterDesktop(this);
                }

                setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
            }
        }
        // With the dialog modal, setVisible(true) returns only after the dialog is hidden.
        setModal(true);
        setVisible(true);
    }

    /**
     * Calls after the first do nothing, because done is checked and set under the lock.
     */
    public void end() {
        synchronized (this) {
            if (!done) {
                done = true;
                setVisible(false);
                dispose();
            }
        }
    }

    public void setStatus(String status) {
        statusLabel.setText(status);
        statusLabel.getAccessibleContext().setAccessibleDescription(status);
        statusLabel.getAccessibleContext().setAccessibleName(status);
        // The dialog is packed again because the new text can change its preferred size, then it
        // is re-centered on its parent.
        pack();
        UITools.centerParent(this);
    }

    /**
     * Demo: the dialog stays up for about five seconds while the job sleeps, then end closes it.
     */
    public static void main(String[] args) {
        BusyDialog d = new BusyDialog((Frame) null, MRIFetcher.getString("CONNECTING"));
        d.start(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
