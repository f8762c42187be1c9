/* Stand-in for the SSH library class com.ibm.net.ssh.AuthKeyInteractive: hands on to Apache sshd-core. Password / keyboard-interactive authentication. */
package com.ibm.net.ssh;

import org.apache.sshd.client.auth.keyboard.UserInteraction;
import org.apache.sshd.client.session.ClientSession;

public class AuthKeyInteractive extends AuthMethod {

    private final String m_user;
    private final char[] m_password;

    public AuthKeyInteractive(String user, char[] password) {
        m_user = user;
        m_password = password == null ? new char[0] : password.clone();
    }

    String getUser() {
        return m_user;
    }

    void apply(ClientSession session) {
        final String pw = new String(m_password);
        if (!pw.isEmpty()) session.addPasswordIdentity(pw); // sshd takes no empty password: the server's prompts get it
        session.setUserInteraction(new UserInteraction() {
            public String[] interactive(ClientSession s, String name, String instruction, String lang, String[] prompt, boolean[] echo) {
                String[] answers = new String[prompt.length];
                java.util.Arrays.fill(answers, pw);
                return answers;
            }

            public String getUpdatedPassword(ClientSession s, String prompt, String lang) {
                return null;
            }
        });
    }
}
