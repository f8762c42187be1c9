/*
 * Handles an action event only by writing an error-level trace note through the shared package
 * logger; the event is never read and processing is never aborted.
 */
package com.ibm.usmi.console.faces.messagebox;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

public class DummyListener implements ActionListener {

    /* (non-Javadoc)
     * @see javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent)
     */
    public void processAction(ActionEvent event) throws AbortProcessingException {
        String methodName = "processAction";
        // Nothing is written unless error-level tracing is enabled.
        if (Log.logger.isEnabled(Level.ERROR)) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "!!!!!!!!!!!!!!!!!! DummyListener.processAction !!!!!!!!!!!!!!");
        }   

    }

}
