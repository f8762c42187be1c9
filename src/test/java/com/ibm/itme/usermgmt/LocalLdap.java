package com.ibm.itme.usermgmt;

import com.ibm.itme.setupwizard.pages.password.SilentInstallPassword;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.usmi.server.CommandDispatcher;

import java.io.File;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

import org.junit.Assume;

/**
 * Test helper: the appliance's local directory on ldap://127.0.0.1:389, set up (when not there yet) by the
 * appliance's silent install as stubs/ldap/setup-slapd.sh does, or started when it was set up; skips a test
 * when it still does not answer. Runs smcli commands.
 */
public final class LocalLdap {

    private LocalLdap() {
    }

    public static void assumeRunning() {
        if (!up()) {
            try {
                if (new File("/etc/openldap/slapd.d/cn=config.ldif").exists()) {
                    new ProcessBuilder("/etc/init.d/ldap", "start").inheritIO().start().waitFor();
                } else {
                    String admin = new ReadPropertiesFile("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties")
                            .GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
                    String pw = System.getenv("LDAP_MANAGER_PASSWORD");
                    SilentInstallPassword.main(new String[] { admin == null || admin.trim().isEmpty() ? "USERID" : admin.trim(),
                            pw != null ? pw : "Pw" + Long.toString(new SecureRandom().nextLong() >>> 1, 36) + "x9" });
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        Assume.assumeTrue("slapd is not running on ldap://127.0.0.1:389", up());
    }

    private static boolean up() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", 389), 1000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether a simple bind to the local directory as DN with the password succeeds. */
    public static boolean binds(String dn, String password) {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, "ldap://127.0.0.1:389");
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, dn);
        env.put(Context.SECURITY_CREDENTIALS, password);
        try {
            new InitialDirContext(env).close();
            return true;
        } catch (NamingException e) {
            return false;
        }
    }

    /** Whether the operating system's password of the user is the password (chsmusr's stand-in keeps its SHA-256 hash). */
    public static boolean osPasswordIs(String user, String password) throws Exception {
        String users = new String(Files.readAllBytes(Paths.get("/var/lib/appliance-stubs/smusers")), StandardCharsets.UTF_8);
        return users.contains(user + ":" + String.format("%064x",
                new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)))));
    }

    /** The return code, standard output and error output of an smcli command run in the server. */
    public static String[] smcli(String... commandAndArgs) {
        StringWriter out = new StringWriter();
        StringWriter err = new StringWriter();
        int rc = CommandDispatcher.run(commandAndArgs, out, err);
        return new String[] { Integer.toString(rc), out.toString(), err.toString() };
    }
}
