/* Stand-in for the SSH library class com.ibm.net.ssh.AuthMethod: hands on to Apache sshd-core. A way of authenticating a session. */
package com.ibm.net.ssh;

public abstract class AuthMethod {

    /** Gives the session what it needs to authenticate. */
    abstract void apply(org.apache.sshd.client.session.ClientSession session);

    abstract String getUser();
}
