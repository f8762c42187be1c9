/* Stand-in for the management server's CLI option parser exception: the value of an option that the command line does not give. */
package com.ibm.usmi.kernel.cli;

public class CLIOptionNotSpecifiedInArgvException extends Exception {
    private static final long serialVersionUID = 1L;

    public CLIOptionNotSpecifiedInArgvException(String option) {
        super(option);
    }
}
