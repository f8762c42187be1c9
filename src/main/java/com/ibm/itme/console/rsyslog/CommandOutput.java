package com.ibm.itme.console.rsyslog;

/**
 *  This class encapsulates the output from a command line execution
 */
class CommandOutput {

    /**
     * Holds the command's exit status, as supplied by whoever builds this object.
     */
    protected int returnCode;
    protected String stdOut;
    protected String stdErr;

    /**
     * Constructor for CommandOutput.
     * 
     * @param out - Holds the output
     * @param err - Holds the error information provided by the command
     * @param rc - Holds the return code of the command
     */
    protected CommandOutput(String out, String err, int rc) {
        // The stored values are kept exactly as passed, including null.
        stdOut = out;
        stdErr = err;
        returnCode = rc;
    }
}
