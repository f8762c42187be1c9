/*
 * Drains one process output stream on its own thread, appending each line to a caller-supplied
 * list until end of stream or an IO error, then closes the reader. After orphan() the thread keeps
 * reading but discards lines, so the pipe still drains while the list is released.
 */
package com.ibm.itme.utils.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

class CmdRunnerStreamReader extends Thread {
    private Logger logger = Logger.getLogger(CmdRunnerStreamReader.class.getPackage().getName());
	private BufferedReader reader = null;
	private volatile ArrayList<String> outputList = null;
    private volatile boolean orphaned = false;
    private String streamName = null; 

	public CmdRunnerStreamReader(ArrayList<String> outputList, BufferedReader br, String streamName) {
		this.outputList = outputList;
		this.reader = br;
		this.streamName = streamName;
	}

    /** Once the list is orphaned, no more data will be added to it */
	public synchronized void orphan() {
        orphaned = true;
        outputList = null;
    }
	
	@Override
	public void run() {
        try {
            String line = null;
            line = this.reader.readLine();
            while(line != null) {
                // Holding the same lock as orphan() means no line is added once orphan() has
                // returned and nulled the list.
                synchronized (this) {
                    if (!orphaned) {
                        outputList.add(line);
                    }
                }
                line = this.reader.readLine();
            }
        } catch (IOException ioe) {
            logger.fine( "Stream " + streamName + ": IO exception caught " + ioe.getMessage() );
        } finally {
            try {
                this.reader.close();
            } catch (Exception ee) {}
        }
	}
}
