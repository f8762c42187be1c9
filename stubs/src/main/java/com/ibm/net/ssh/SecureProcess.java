/* Stand-in for the SSH library class com.ibm.net.ssh.SecureProcess: hands on to Apache sshd-core. The result of one remote command. */
package com.ibm.net.ssh;

public class SecureProcess {

    private final String m_out;
    private final String m_err;
    private final int m_exitStatus;

    SecureProcess(String out, String err, int exitStatus) {
        m_out = out;
        m_err = err;
        m_exitStatus = exitStatus;
    }

    public String getStandardOutput() {
        return m_out;
    }

    public String getStandardError() {
        return m_err;
    }

    public int getExitStatus() {
        return m_exitStatus;
    }
}
