package com.ibm.itme.utils.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Background thread that drains one process stream line by line into a shared list, so the child
 * process never blocks on a full pipe buffer.
 */
class CmdRunnerStreamReader extends Thread {

    private Logger logger;
    private volatile ArrayList<String> outputList;
    private String streamName;
    private BufferedReader reader = null;
    /**
     * Once set, lines are still read and discarded, so the pipe keeps draining while the list is
     * no longer touched.
     */
    private volatile boolean orphaned = false;
    
    /**
     * Constructor for the CmdRunnerStreamReader class
     * 
     * @param outputList the list that receives the lines read
     * @param br the reader of the stream
     * @param streamName the name of the stream, for logging
     */
    public CmdRunnerStreamReader(ArrayList<String> outputList, BufferedReader br, String streamName) {
        logger = Logger.getLogger(CmdRunnerStreamReader.class.getPackage().getName());
        this.outputList = outputList;
        this.reader = br;
        this.streamName = streamName;
    }

    /**
     * This method will orphan this instance of this class
     */
    public synchronized void orphan() {
        orphaned = true;
        // Dropping the list reference means a later command that clears or reuses the same list
        // gets no late lines from this thread.
        outputList = null;
    }

    /**
     * This thread will continuously read output from the input stream.
     */
    @Override
    public void run() {
        String output = null;
        
        try {
            while( (output = reader.readLine()) != null) {
                // Locking on this matches orphan(), so a line is never added after orphan() has
                // returned.
                synchronized (this) {
                    if (!orphaned) {
                        outputList.add(output);
                    }
                }
            }
        }
        catch (IOException ioe) {
            logger.fine("Stream " + streamName + ": IO exception caught " + ioe.getMessage());
        } finally {
        	try {
        		// The reader is closed on both normal end of stream and IO failure; errors from
        		// closing are ignored.
        		reader.close();
        	} catch (Exception e) {
        	}
        }
    }
}
