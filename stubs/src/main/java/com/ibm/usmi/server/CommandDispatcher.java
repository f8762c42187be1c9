/* Stand-in for the management server's smcli command dispatcher: reads the command tables
 * smcli/*.properties of every plug-in on the classpath (command=fq.IcliClass or command=fq.IcliClass#method)
 * and runs the ICLI method of a command with the server's calling convention. */
package com.ibm.usmi.server;

import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CommandDispatcher {

    private static final Logger m_logger = Logger.getLogger(CommandDispatcher.class.getName());

    /** Return code of a command the server does not know or cannot run. */
    public static final int RC_UNKNOWN_COMMAND = 2;
    public static final int RC_FAILED = 1;

    private static Properties s_commands;

    /** All command tables of the classpath, read once. */
    public static synchronized Properties getCommands() {
        if (s_commands == null) {
            Properties commands = new Properties();
            try {
                for (Map.Entry<String, URL> e : ClasspathResources.list("smcli").entrySet()) {
                    if (!e.getKey().endsWith(".properties")) continue;
                    InputStream in = e.getValue().openStream();
                    try {
                        commands.load(in);
                    } finally {
                        in.close();
                    }
                    m_logger.fine("smcli command table " + e.getKey());
                }
            } catch (java.io.IOException e) {
                m_logger.log(Level.SEVERE, "cannot read the smcli command tables", e);
            }
            s_commands = commands;
        }
        return s_commands;
    }

    /** Where the server's user registry is configured (the appliance's local directory, or the one cfgFSMExtLdap set). */
    static String s_registryFile = "/opt/ibm/director/lwi/conf/overrides/security.properties";

    /**
     * Runs a command for a user who logs on with user and password (null user: the user the server
     * runs as), answering its prompts from stdin (may be null). The user is authenticated by a bind
     * to the server's user registry; the command then runs in that user's security context.
     */
    public static int run(String[] commandAndArgs, String user, String password, Reader stdin, Writer out, Writer err) {
        if (user != null) {
            try {
                authenticate(user, password);
            } catch (javax.naming.NamingException e) {
                m_logger.info("smcli logon of " + user + " failed: " + e);
                try {
                    err.write("smcli: the user " + user + " could not log on: the user or password is not valid.\n");
                    err.flush();
                } catch (java.io.IOException io) { /* client is gone */ }
                return RC_FAILED;
            }
            keepCredentials(user, password);
        }
        com.ibm.sysmgmt.utils.SecurityContext.setCurrent(user);
        com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(user);
        com.tivoli.twg.cli.CLIEcholessReader.setInput(stdin);
        try {
            return run(commandAndArgs, out, err);
        } finally {
            com.ibm.sysmgmt.utils.SecurityContext.setCurrent(null);
            com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(null);
            com.tivoli.twg.cli.CLIEcholessReader.setInput(null);
        }
    }

    /** Keeps the logged-on user's password in the credential store under the console's access point
     *  (setting USMiJavaConsoleSAP), where the server keeps the credentials of its log-ons. */
    public static void keepCredentials(String user, String password) {
        String sap = com.ibm.sysmgmt.utils.PropertiesHandler.getProperty("USMiJavaConsoleSAP", null);
        if (sap == null) return;
        com.ibm.usmi.server.security.cts.services.ICTS cts = com.ibm.usmi.server.security.cts.impl.CTSImpl.getInstance();
        com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential credential =
                new com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential(password.toCharArray());
        try {
            com.ibm.usmi.server.security.cts.services.IMapping mapping = cts.getMapping(user, sap, 1, "DEFAULT");
            if (mapping != null) {
                mapping.getTargetUserIdentity().setCredential(credential);
            } else {
                cts.createMapping(new com.ibm.usmi.server.security.cts.impl.CTSImpl.Identity(user, null),
                        new com.ibm.usmi.server.security.cts.impl.CTSImpl.Identity(user, credential), sap, 1, "DEFAULT");
            }
        } catch (com.ibm.usmi.server.security.cts.services.CTSException e) {
            m_logger.log(Level.WARNING, "cannot keep the credentials of " + user, e);
        }
    }

    /** Finds the user's entry in the registry security.properties names (its base, log-on search filter, or the
     *  log-on attribute and users filter) by a search as the registry's administrator (LDAPAdminUser with its
     *  encoded LDAPAdminPassword; anonymous without a password), tells the authorization service the user groups of the
     *  registry the entry is a member of, and binds as that entry. */
    public static void authenticate(String user, String password) throws javax.naming.NamingException {
        Properties registry = registry();
        String prefix = "ldap1.com.ibm.lwi.";
        if (password == null || password.isEmpty())
            throw new javax.naming.AuthenticationException("no password");
        java.util.Hashtable<String, String> env = adminEnv(registry);
        javax.naming.directory.SearchControls controls = new javax.naming.directory.SearchControls();
        controls.setSearchScope(javax.naming.directory.SearchControls.SUBTREE_SCOPE);
        controls.setReturningAttributes(new String[0]);
        String dn;
        javax.naming.directory.DirContext search = new javax.naming.directory.InitialDirContext(env);
        try {
            javax.naming.NamingEnumeration<javax.naming.directory.SearchResult> found = search.search(
                    registry.getProperty(prefix + "LDAPBase", "dc=ibmbase,dc=com").trim(), userFilter(registry),
                    new Object[] { user }, controls);
            if (!found.hasMore())
                throw new javax.naming.AuthenticationException("no entry of " + user + " in the registry");
            dn = found.next().getNameInNamespace();
            // the user's groups in the registry (its user-group filter, the member attribute naming the entry), whose
            // roles the server gives the user
            controls.setReturningAttributes(new String[] { "cn" });
            java.util.List<String> groups = new java.util.ArrayList<String>();
            found = search.search(registry.getProperty(prefix + "LDAPBase", "dc=ibmbase,dc=com").trim(), "(&" + registry.getProperty(prefix
                    + "rolemanager.ldap.filters.usergroup", "(objectclass=groupOfNames)").trim() + "(" + registry.getProperty(prefix
                    + "rolemanager.ldap.names.memberAttribute", "member").trim() + "={0}))", new Object[] { dn }, controls);
            while (found.hasMore()) {
                javax.naming.directory.Attribute cn = found.next().getAttributes().get("cn");
                if (cn != null) groups.add(String.valueOf(cn.get()));
            }
            com.ibm.usmi.kernel.security.USMSAuthorizationService.getInstance().setRegistryGroups(user, groups);
        } finally {
            search.close();
        }
        env.put(javax.naming.Context.SECURITY_AUTHENTICATION, "simple");
        env.put(javax.naming.Context.SECURITY_PRINCIPAL, dn);
        env.put(javax.naming.Context.SECURITY_CREDENTIALS, password);
        new javax.naming.directory.InitialDirContext(env).close();
    }

    /** The user registry's settings (security.properties). */
    private static Properties registry() {
        Properties registry = new Properties();
        try (InputStream in = new java.io.FileInputStream(s_registryFile)) {
            registry.load(in);
        } catch (java.io.IOException e) {
            m_logger.warning("cannot read the user registry settings " + s_registryFile + ": " + e);
        }
        return registry;
    }

    /** The directory context settings of a search as the registry's administrator (anonymous without a password). */
    private static java.util.Hashtable<String, String> adminEnv(Properties registry) {
        String prefix = "ldap1.com.ibm.lwi.";
        java.util.Hashtable<String, String> env = new java.util.Hashtable<String, String>();
        env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(javax.naming.Context.PROVIDER_URL, "ldap://" + registry.getProperty(prefix + "LDAPHost", "localhost").trim()
                + ":" + registry.getProperty(prefix + "LDAPPort", "389").trim());
        String adminPassword = adminPassword(registry);
        if (adminPassword != null) {
            env.put(javax.naming.Context.SECURITY_AUTHENTICATION, "simple");
            env.put(javax.naming.Context.SECURITY_PRINCIPAL, registry.getProperty(prefix + "LDAPAdminUser", "").trim());
            env.put(javax.naming.Context.SECURITY_CREDENTIALS, adminPassword);
        }
        return env;
    }

    /** The registry's log-on search filter with {0} for the user (its searchfilter, or the log-on attribute and users filter). */
    private static String userFilter(Properties registry) {
        String prefix = "ldap1.com.ibm.lwi.";
        return registry.getProperty(prefix + "searchfilter", "(&(" + registry.getProperty(prefix
                + "rolemanager.ldap.names.loginName", "uid").trim() + "=%v)" + registry.getProperty(prefix
                + "rolemanager.ldap.filters.users", "(objectclass=person)").trim() + ")").trim().replace("%v", "{0}");
    }

    /** The registry administrator's password (null: none, search anonymously). For the appliance's own directory
     *  (LDAPHost localhost) it is the system password the appliance keeps in /etc/openldap/ldap.conf (bindpw,
     *  encrypted by fsm_crypt with the key file bindpw_key), where chFsmSysPwd and resetFsmSysPwd put a new one;
     *  otherwise (or when that cannot be read) the encoded LDAPAdminPassword of security.properties. */
    static String adminPassword(Properties registry) {
        String prefix = "ldap1.com.ibm.lwi.";
        if ("localhost".equalsIgnoreCase(registry.getProperty(prefix + "LDAPHost", "").trim())) {
            try {
                // as the appliance's own code reads it (048 LdapAdminPassword)
                String clear = com.ibm.itme.utils.common.LdapAdminPassword.getStoredClearTextLdapPassword();
                if (!clear.isEmpty()) return clear;
            } catch (Exception e) {
                m_logger.info("cannot read the system password of the local directory: " + e);
            }
        }
        String encoded = registry.getProperty(prefix + "LDAPAdminPassword");
        return encoded == null ? null : com.ibm.lwi.security.crypto.PasswordUtil.decode(encoded.trim());
    }

    /** Whether the registry security.properties names holds the user group (an entry of its user-group filter
     *  with that cn under its base), searched as the registry's administrator. */
    public static boolean registryHasGroup(String name) {
        return registryHas(name, true);
    }

    /** Whether the registry holds the user (an entry of its log-on search filter under its base). */
    public static boolean registryHasUser(String name) {
        return registryHas(name, false);
    }

    private static boolean registryHas(String name, boolean group) {
        Properties registry = registry();
        String prefix = "ldap1.com.ibm.lwi.";
        java.util.Hashtable<String, String> env = adminEnv(registry);
        javax.naming.directory.SearchControls controls = new javax.naming.directory.SearchControls();
        controls.setSearchScope(javax.naming.directory.SearchControls.SUBTREE_SCOPE);
        controls.setReturningAttributes(new String[0]);
        try {
            javax.naming.directory.DirContext search = new javax.naming.directory.InitialDirContext(env);
            try {
                return search.search(registry.getProperty(prefix + "LDAPBase", "dc=ibmbase,dc=com").trim(), group ? "(&"
                        + registry.getProperty(prefix + "rolemanager.ldap.filters.usergroup", "(objectclass=groupOfNames)").trim()
                        + "(cn={0}))" : userFilter(registry),
                        new Object[] { name }, controls).hasMore();
            } finally {
                search.close();
            }
        } catch (javax.naming.NamingException e) {
            m_logger.info("cannot search the user registry for " + name + ": " + e);
            return false;
        }
    }

    /** Runs commandAndArgs[0] with its arguments; returns the command's return code. */
    public static int run(String[] commandAndArgs, Writer out, Writer err) {
        try {
            String command = commandAndArgs.length > 0 ? commandAndArgs[0] : "";
            String target = getCommands().getProperty(command);
            if (target == null) {
                err.write("smcli: " + command + ": command not found.\n");
                return RC_UNKNOWN_COMMAND;
            }
            target = target.trim();
            String methodName = command;
            int hash = target.indexOf('#');
            if (hash >= 0) {
                methodName = target.substring(hash + 1);
                target = target.substring(0, hash);
            }
            try {
                Class<?> cls = Class.forName(target);
                Method m = cls.getMethod(methodName, Locale.class, String[].class, String[].class,
                                         Writer.class, Writer.class, Reader.class);
                Object rc = m.invoke(cls.getDeclaredConstructor().newInstance(),
                                     Locale.getDefault(), commandAndArgs, null, out, err, null);
                return ((Integer) rc).intValue();
            } catch (InvocationTargetException e) {
                m_logger.log(Level.SEVERE, "command " + command + " failed", e.getCause());
                err.write("smcli: " + command + ": " + e.getCause() + "\n");
                return RC_FAILED;
            } catch (ReflectiveOperationException | LinkageError e) {
                m_logger.log(Level.SEVERE, "command " + command + " cannot be run", e);
                err.write("smcli: " + command + ": the command cannot be run: " + e + "\n");
                return RC_UNKNOWN_COMMAND;
            }
        } catch (java.io.IOException e) {
            m_logger.log(Level.SEVERE, "cannot write the command output", e);
            return RC_FAILED;
        } finally {
            try { out.flush(); err.flush(); } catch (java.io.IOException e) { /* client is gone */ }
        }
    }
}
