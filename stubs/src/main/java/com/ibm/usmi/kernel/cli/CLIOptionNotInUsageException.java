/* Stand-in for the management server's CLI option parser exception: an option asked for that the command's usage does not declare. */
package com.ibm.usmi.kernel.cli;

public class CLIOptionNotInUsageException extends Exception {
    private static final long serialVersionUID = 1L;

    public CLIOptionNotInUsageException(String option) {
        super(option);
    }
}
