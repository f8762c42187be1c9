package com.ibm.itme.usermgmt;

import com.ibm.usmi.server.CommandDispatcher;

import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.junit.Assume;

/** Test helper: skips a test when the local slapd (stubs/ldap/setup-slapd.sh) is not running; runs smcli commands. */
public final class LocalLdap {

    private LocalLdap() {
    }

    public static void assumeRunning() {
        boolean up;
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", 389), 1000);
            up = true;
        } catch (Exception e) {
            up = false;
        }
        Assume.assumeTrue("slapd is not running on ldap://127.0.0.1:389", up);
    }

    /** The return code, standard output and error output of an smcli command run in the server. */
    public static String[] smcli(String... commandAndArgs) {
        StringWriter out = new StringWriter();
        StringWriter err = new StringWriter();
        int rc = CommandDispatcher.run(commandAndArgs, out, err);
        return new String[] { Integer.toString(rc), out.toString(), err.toString() };
    }
}
