/*
 * Dialog that first shows estimated preparation progress from a background thread, then shows real
 * upload percentages supplied by the caller. Construction builds the label and bar, shows the
 * dialog and starts the preparation thread, returning only once that thread is running. The thread
 * raises the bar about once a second, capped at 95, until keepGoing is cleared. The first
 * setProgressPercentage call clears it and changes the header text; closeDialog also clears it and
 * wakes the thread before disposing.
 */
package com.ibm.itme.rpz.applet.ui.rmtmedia;

import com.ibm.itme.rpz.applet.ui.FRMLookAndFeel;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/*
 * Dialog that displays the preparation and upload progress of a remote media image.
 */
public class UploadProgressBar extends JDialog {

    private static final long serialVersionUID = 1L;
    final static String COPYRIGHT = "\n\n" +
            "Licensed Materials - Property of Acme, \n" +
            "(C) COPYRIGHT 2011\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
    /**
     * Shared by all instances and assigned once in the static initializer.
     */
    private static Logger logger = null;

    private JProgressBar progressBar;
    private JLabel headerLabel;
    String fileName = null;
    private long fileSize;
    /**
     * False until the first setProgressPercentage call, which is what ends the estimated phase.
     */
    private boolean uploadStarted;

    /**
     * Set to null once the upload starts, so closeDialog only wakes a thread still in its
     * estimated phase.
     */
    private Thread prepThread = null;
    /**
     * Monitor for the start handshake: the thread sets prepThreadStarted and notifies, while
     * doPrepThread waits on it.
     */
    private Object lock = null;
    /**
     * Serves both as the loop flag and as the monitor the thread waits on, so notifyAll on it cuts
     * a one-second wait short.
     */
    private AtomicBoolean keepGoing = null;
    private boolean prepThreadStarted;
    /**
     * Number used only in log lines, taken from the static threadCounter when the thread runs.
     */
    private int threadNum;
    private static int threadCounter = 0;

    static {
        logger = GlobalLogger.getLogger();
    }
    
    /**
     * Both constructors differ only in owner type, and each returns only after the preparation
     * thread has started.
     */
    public UploadProgressBar(final Frame frame, String filename, long filesize) {

        super(frame, MRIFetcher.getString("UPLOADING_IMAGE_DIALOG_TITLE"));
        
        init(filename, filesize);
    }
    
    public UploadProgressBar(final Dialog dialog, String filename, long filesize) {

        super(dialog, MRIFetcher.getString("UPLOADING_IMAGE_DIALOG_TITLE"));
        
        init(filename, filesize);
    }
    

    
    private void init(String filename, long filesize) {
        
        fileName = filename;
        fileSize = filesize;
        
        lock = new Object();
        keepGoing = new AtomicBoolean(true);
        
        final JPanel mainPanel = new JPanel();

        mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        mainPanel.setLayout(new GridLayout(2, 1));

        UITools.centerParent(this);
        
        headerLabel = new JLabel(MRIFetcher.getString("PREPARING_IMAGE_FOR_UPLOAD", filename));
        headerLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        headerLabel.setFont(headerLabel.getFont().deriveFont(14f));
        mainPanel.add(headerLabel);


        // The first argument is the horizontal orientation constant; the range is 0 to 100.
        progressBar = new JProgressBar(0, 0, 100);
        progressBar.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("ACC_PROGRESS_BAR_NAME"));
        progressBar.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_PROGRESS_BAR_DESCRIPTION"));
        progressBar.setPreferredSize(new Dimension(200, 20));
        mainPanel.add(progressBar);

        add(mainPanel);

        // The dialog is packed and shown before the thread starts, so it is on screen when the
        // first estimated value is set.
        pack();
        setVisible(true);
        
        doPrepThread();
    }
    
    
    /**
     * Starts the thread and blocks on lock until it signals that it is running. The
     * prepThreadStarted check covers a thread that notifies before this wait begins, which would
     * otherwise lose the signal and block for good.
     */
    private void doPrepThread() {
        
        prepThread = new Thread() {
            public void run() {
                
                threadNum = threadCounter++;
                int estimatedTime = 0;
                
                // Simulated preparation progress: about one second per megabyte,
                // held at 95% until the actual upload starts.
                int numMeg = (int)(fileSize/1000000L + 1L);
                int percent = 0;
                
                estimatedTime = numMeg; 
                
                int x = 0;
                
                synchronized(lock) {
                    prepThreadStarted = true;
                    lock.notify();
                }
                
                logger.info("doPrep #"+threadNum+" :: filesize="+fileSize+", numMeg="+numMeg);
                
                // The loop holds keepGoing's monitor throughout, but wait releases it, which lets
                // setProgressPercentage and closeDialog get in between ticks.
                synchronized(keepGoing) {
                    while (keepGoing.get()) {
                        x++;
                        
                        // With estimatedTime 3, ticks 1, 2 and 3 give 33, 66 and 100, the last
                        // capped to 95, where the bar stays until stopped.
                        percent = (100*x)/estimatedTime;
                        if (percent > 95) percent = 95;
                        
                        progressBar.setValue(percent);
                        
                        try {
                            // Returns after one second or on notifyAll from closeDialog; the flag
                            // is checked again before any further setValue.
                            keepGoing.wait(1000);
                        }catch (Exception e) {
                            logger.log(Level.SEVERE, "Prep #"+threadNum+" Exception sleeping.", e);
                        }
                        
                        // Upper bound: after the 201st wait, about 200 seconds, the thread stops
                        // itself even if nothing ever tells it to.
                        if (x>200) {
                            logger.log(Level.INFO, "Prep #"+threadNum+" x>200, breaking out of loop");
                            keepGoing.set(false);
                        }
                    }
                }
                
                logger.log(Level.INFO, "Exiting prep thread"+threadNum+".");
            }
        };
        
        // Reset before start, so only the thread itself can set it to true.
        prepThreadStarted = false;
        prepThread.start();
        
        synchronized(lock) {
            if (!prepThreadStarted) {
                try {
                    // An interrupt is swallowed and construction carries on.
                    lock.wait();
                }catch (Exception e) {
                    
                }
            }
        }
    }
    
    
    /**
     * sets the percent displayed in the file upload progress bar. The first call
     * ends the simulated preparation progress and switches to upload progress.
     * 
     * @param percentage the %
     */
    public void setProgressPercentage(int percentage) {
                
        // Only the first call makes the switch; later calls only set the value.
        if (!uploadStarted) {
            
            // Swap over from simulated progress to actual upload progress
            logger.log(Level.INFO, "Swapping over to upload progress now.");
            
            // Holding the monitor means the loop is waiting or not yet looping, and since it
            // checks the flag before each setValue, no estimated value can overwrite the upload
            // percentage after this.
            synchronized(keepGoing) {
                progressBar.setValue(100); // simulate the final prep progress
                keepGoing.set(false); // which will cause the loop to exit upon next iteration
                prepThread = null;
                
                uploadStarted = true;
                String text = MRIFetcher.getString("UPLOADING_IMAGE_TO_IMM", fileName);
                headerLabel.setText(text);
            }
        }
        
        // The bar's model clamps the value to its 0 to 100 range.
        progressBar.setValue(percentage);
    }

    
    /**
     * returns the current percent displayed in the file upload progress bar.
     * 
     * @return the %
     */
    public int getProgressPercentage() {
        return progressBar.getValue();
    }

    /**
     * closes/disposes this dialog.
     * 
     */
    public void closeDialog() {
        
        logger.finer("closing down uploade progress bar.");

        // Still set only if no upload progress was ever reported; notifyAll wakes the thread so it
        // exits now rather than after up to a second.
        if (prepThread != null) {
            logger.finer("closeDialog : shutting down prep thread.");
            synchronized(keepGoing) {
                keepGoing.set(false);
                keepGoing.notifyAll();
            }
        }

        logger.finer("Setting upload progress bar to not be visible.");
        this.setVisible(false);

        dispose();
        
        logger.finer("after disposing of progress bar.");
    }

    /**
     * Manual demo with a file under one megabyte; because each step reads the bar's current value,
     * the steps start from wherever the estimated phase left it.
     */
    public static void main(String[] args) {
        FRMLookAndFeel.setCustomLookAndFeel();
        UploadProgressBar prog = new UploadProgressBar(new JFrame(), "testing123.iso", 999999);

        for (int i = 0; i < 10; i++) {
            prog.setProgressPercentage(prog.getProgressPercentage() + 10);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        prog.closeDialog();

        System.exit(0);
    }

}
