/* Stand-in for the management server's CLI option parser exception: an option on the command line that the usage does not declare. */
package com.ibm.usmi.kernel.cli;

public class CLIInvalidArgumentException extends Exception {
    private static final long serialVersionUID = 1L;

    private final Object m_invalidArg;

    public CLIInvalidArgumentException(Object invalidArg) {
        super(String.valueOf(invalidArg));
        m_invalidArg = invalidArg;
    }

    /** @return the command line token at fault */
    public Object getInvalidArg() {
        return m_invalidArg;
    }
}
