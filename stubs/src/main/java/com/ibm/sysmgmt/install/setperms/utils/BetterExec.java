/* Stand-in for the management server installer's process runner: runs a command with its
 * parameters in a directory and copies its output to the installer's log. */
package com.ibm.sysmgmt.install.setperms.utils;

import com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BetterExec {

    private File m_curdir;
    private String m_command;
    private String[] m_parameters = new String[0];
    private boolean m_waitForCompletion;

    public void setCurdir(File curdir) {
        m_curdir = curdir;
    }

    public void setCommand(String command) {
        m_command = command;
    }

    public void setParameters(String[] parameters) {
        m_parameters = parameters;
    }

    public void setWaitForCompletion(boolean wait) {
        m_waitForCompletion = wait;
    }

    /**
     * Starts the command; when waiting, logs its output and returns its exit value, else returns 0.
     */
    public int executeCommand(ISimpleLogger logger) throws IOException {
        List<String> cmd = new ArrayList<String>();
        cmd.add(m_command);
        cmd.addAll(Arrays.asList(m_parameters));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (m_curdir != null) {
            pb.directory(m_curdir);
        }
        Process p = pb.start();
        if (!m_waitForCompletion) {
            return 0;
        }
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
        for (String line; (line = r.readLine()) != null;) {
            logger.log(false, line);
        }
        try {
            int rc = p.waitFor();
            logger.log(rc != 0, m_command + " ended with " + rc);
            return rc;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while waiting for " + m_command, e);
        }
    }
}
