/* Stand-in for the management server API com.ibm.usmi.kernel.cli.CLIUtilitiesPkg: collects the errors a
 * server command helper reports, each as {message key, value}. */
package com.ibm.usmi.kernel.cli;

import java.util.ArrayList;
import java.util.List;

public class CLIUtilitiesPkg {

    private final List<Object[]> m_errors = new ArrayList<Object[]>();

    public void addError(String key, String value) {
        m_errors.add(new Object[] { key, value });
    }

    public List<Object[]> getErrorList() {
        return m_errors;
    }
}
