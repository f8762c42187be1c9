/*
 * Manages the appliance's remote syslog setup by running its network configuration tools to list,
 * add and remove syslog servers and to switch TLS encryption on and off, all through one lazily
 * created shared instance. Every command goes through executeCommand, which yields a CommandOutput
 * or null, and callers count only a non-null result with exit code 0 as success. Listed servers
 * are cached in serverList and reloaded only on a forced refresh, so changes from add or remove
 * appear only after one. Each method traces entry and exit, and traces then rethrows any
 * Throwable.
 */
package com.ibm.itme.console.rsyslog;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.ras.BaseTracingAspect;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Utility class for manipulating the rSyslog service on an appliance
 */
public class RSyslogManager {

    static final String COPYRIGHT = "\n\n" +
                                    "Licensed Materials - Property of Example Corp, \n" +
                                    "(C) COPYRIGHT 2011\n" +
                                    "All Rights Reserved. US Government Users restricted Rights - \n" +
                                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +
                                    "\n\n";

    /**
     * Class name passed to the activator's logging calls so that log entries name this class.
     */
    private static final String CLASS = RSyslogManager.class.getName();

    /**
     * Shared manager, set on the first getInstance call and never cleared afterwards.
     */
    private static RSyslogManager instance;

    /**
     * Cache of servers parsed from the last listing. It starts empty in the constructor and is
     * replaced by a new list on every forced refresh. Add and remove never touch it.
     */
    private List<SyslogServer> serverList;

    //Files used to manage rsyslogd
    private static final String CHNETCFG = "/usr/smrshbin/chnetcfg";
    /**
     * lsnetcfg is used only to read the configuration and chnetcfg for every change. The templates
     * below prepend these paths, and MessageFormat fills their {n} slots from an Object array by
     * index.
     */
    private static final String LSNETCFG = "/usr/smrshbin/lsnetcfg";

    //Command with params for listing configured syslog servers
    private static final String LIST_SERVERS = LSNETCFG + " -n -F syslogserver";

    //Command with params for adding a syslog server based on the host name/IP address
    private static final String ADD_BY_HOSTNAME = CHNETCFG + " -c syslog -t {0} -s add -h {1}";

    //Command with params for removing a syslog server based on the host name/IP address
    private static final String REMOVE_BY_HOSTNAME = CHNETCFG + " -c syslog -t {0} -s remove -h {1}";

    //Command with parms for enabling secure syslog
    private static final String ENABLE_ENCRYPTION = CHNETCFG + " -c syslog -t tls -s enable -cacert {0} -applkey {1} -applcert {2}";

    //Command to disable secure syslog
    private static final String DISABLE_ENCRYPTION = CHNETCFG + " -c syslog -t tls -s disable";

    //File name which indicates that encryption is enabled and syslog can be sent to
    //rSyslog servers using secure channels
    private static final String TLS_CONFIG_FILE = "/etc/rsyslog.d/tls.conf";

    //Trace join points
    private static final JoinPoint.StaticPart constructorJoinPoint;
    /**
     * Tracing descriptors, one per traced method, built once in the static block and shared by
     * every call. Each method hands its own descriptor to the tracing aspect on entry, on exit and
     * when something is thrown.
     */
    private static final JoinPoint.EnclosingStaticPart getInstanceJoinPoint;
    private static final JoinPoint.EnclosingStaticPart isEncryptionEnabledJoinPoint;
    private static final JoinPoint.EnclosingStaticPart getConfiguredSyslogServersJoinPoint;
    private static final JoinPoint.EnclosingStaticPart addSyslogServerJoinPoint;
    private static final JoinPoint.EnclosingStaticPart removeSyslogServerJoinPoint;
    private static final JoinPoint.EnclosingStaticPart enableEncryptionJoinPoint;
    private static final JoinPoint.EnclosingStaticPart disableEncryptionJoinPoint;
    private static final JoinPoint.EnclosingStaticPart executeCommandJoinPoint;

    static {
        // Factory bound to this class, so every descriptor it makes carries the source file name
        // and the enclosing class.
        Factory factory = new Factory("RSyslogManager.java", RSyslogManager.class);
        // The constructor gets a plain static part, while the methods below get enclosing static
        // parts. Each signature gives the declaring type, the parameter types and parameter names
        // as colon-terminated strings, and the return type.
        constructorJoinPoint = factory.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION, factory.makeConstructorSig("2", "com.ibm.itme.console.rsyslog.RSyslogManager", "", "", ""), 94);
        getInstanceJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "getInstance", "com.ibm.itme.console.rsyslog.RSyslogManager", "", "", "", "com.ibm.itme.console.rsyslog.RSyslogManager"), 98);
        isEncryptionEnabledJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "isEncryptionEnabled", "com.ibm.itme.console.rsyslog.RSyslogManager", "", "", "", "boolean"), 110);
        // The return type is written in JVM array form because this method returns SyslogServer[].
        getConfiguredSyslogServersJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getConfiguredSyslogServers", "com.ibm.itme.console.rsyslog.RSyslogManager", "boolean:", "forceRefresh:", "", "[Lcom.ibm.itme.console.rsyslog.SyslogServer;"), 125);
        addSyslogServerJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "addSyslogServer", "com.ibm.itme.console.rsyslog.RSyslogManager", "com.ibm.itme.console.rsyslog.SyslogServer:", "newServer:", "", "boolean"), 174);
        removeSyslogServerJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "removeSyslogServer", "com.ibm.itme.console.rsyslog.RSyslogManager", "com.ibm.itme.console.rsyslog.SyslogServer:", "serverToRemove:", "", "boolean"), 204);
        enableEncryptionJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "enableEncryption", "com.ibm.itme.console.rsyslog.RSyslogManager", "java.lang.String:java.lang.String:java.lang.String:", "caCert:applKey:applCert:", "", "boolean"), 235);
        disableEncryptionJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "disableEncryption", "com.ibm.itme.console.rsyslog.RSyslogManager", "", "", "", "boolean"), 268);
        executeCommandJoinPoint = factory.makeESJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "executeCommand", "com.ibm.itme.console.rsyslog.RSyslogManager", "java.lang.String:", "commandToRun:", "", "com.ibm.itme.console.rsyslog.CommandOutput"), 284);
    }

    /**
     * Private, so getInstance is the only way to obtain a manager.
     */
    private RSyslogManager() {
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of constructor
        try {
            baseTracingAspect.traceMethodEntry(constructorJoinPoint);

            // The cache starts as an empty list, not null, so the null check in
            // getConfiguredSyslogServers does not trigger the first load.
            serverList = new ArrayList<SyslogServer>();
        } catch (java.lang.Throwable throwable) {
            // A failure is recorded by the tracing aspect and then rethrown unchanged. Every
            // method below ends with this same catch, trace and rethrow shape.
            baseTracingAspect.traceThrows(constructorJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Gets the single instance of the manager, creating it on first use.
     */
    public static RSyslogManager getInstance() {
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of method
        try {
            baseTracingAspect.traceMethodEntry(getInstanceJoinPoint);

            // Creation is lazy: the first call builds the manager, and every later call gets that
            // same object.
            if (instance == null) {
                instance = new RSyslogManager();
            }
            RSyslogManager returnValue = instance;
            //trace exit of method
            baseTracingAspect.traceMethodExit(getInstanceJoinPoint, returnValue);

            return returnValue;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(getInstanceJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Is TLS encryption of syslog traffic enabled?
     */
    public boolean isEncryptionEnabled() {
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of method
        try {
            baseTracingAspect.traceMethodEntry(isEncryptionEnabledJoinPoint);

            File tlsConfFile = new File(TLS_CONFIG_FILE);

            boolean returnValue;

            returnValue = false;
            // Encryption is judged only by whether the TLS config file exists, and no command is
            // run. The answer is therefore whatever the file system shows at the moment of the
            // call.
            if (tlsConfFile.exists()) {
                returnValue = true;
            }
            //trace exit of method
            baseTracingAspect.traceMethodExit(isEncryptionEnabledJoinPoint, Conversions.booleanObject(returnValue));

            return returnValue;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(isEncryptionEnabledJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Gets all of the configured syslog servers.
     */
    public SyslogServer[] getConfiguredSyslogServers(boolean forceRefresh) {
        // Unlike the methods without parameters, this one builds a full join point that carries
        // the forceRefresh value, so the aspect can trace the argument.
        JoinPoint joinPoint = Factory.makeJP(getConfiguredSyslogServersJoinPoint, this, this, Conversions.booleanObject(forceRefresh));
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of method
        try {
            baseTracingAspect.traceMethodEntryWithArguments(joinPoint);

            SyslogServer[] servers;

            // With forceRefresh false, the cached list is returned and no command runs. Because
            // the constructor leaves the list empty, a caller must pass true at least once, and
            // again after any add or remove, to see the servers really configured.
            if ((forceRefresh) || (serverList == null)) {
                serverList = new ArrayList<SyslogServer>();
            } else {
                // toArray gives the caller its own array, so changing it does not alter the cache.
                servers = serverList.toArray(new SyslogServer[serverList.size()]);
                //trace exit
                baseTracingAspect.traceMethodExit(getConfiguredSyslogServersJoinPoint, servers);

                return servers;
            }

            // Any exception while listing or parsing ends in the catch below and yields an empty
            // array. That includes a null CommandOutput from executeCommand and an entry with no
            // slash, where the second nextToken throws.
            try {
                //Execute the method to collect the configured syslog servers on the appliance
                CommandOutput cmdOutputObj = executeCommand(LIST_SERVERS);

                //Parse the output from the command:
                //comma separated entries of the form "<address>/<protocol>"
                String commandOutput = cmdOutputObj.stdOut;
                // Double quotes become spaces and the ends are trimmed. For example, stdout
                // "loghost/tlstcp,backup/udp" wrapped in quotes becomes loghost/tlstcp,backup/udp,
                // which splits on commas into two entries.
                commandOutput = commandOutput.replace('\"', ' ');
                commandOutput = commandOutput.trim();
                StringTokenizer tokenizer = new StringTokenizer(commandOutput, ",");

                while (tokenizer.hasMoreTokens()) {
                    // Each entry splits on the slash into address and protocol. Anything after a
                    // second slash is ignored.
                    StringTokenizer svrTokenizer = new StringTokenizer(tokenizer.nextToken(), "/");

                    String serverAddr = svrTokenizer.nextToken();
                    String protocol = svrTokenizer.nextToken();

                    SyslogServer server = null;

                    //Recreate the server the best possible way using what's stored on the appliance
                    if (protocol.equals("tlstcp")) {//TLS servers are listed as tlstcp;
                        //represent them as a tcp server with encryption enabled
                        server = new SyslogServer(serverAddr, "tcp", true);
                    } else {
                        // In the example, loghost becomes a tcp server with encryption on. backup
                        // keeps its listed protocol, udp, with encryption off.
                        server = new SyslogServer(serverAddr, protocol, false);
                    }
                    serverList.add(server);
                }

            } catch (Exception ex) {
                // Entries parsed before the failure stay in serverList. A later call without
                // refresh returns them, even though this call returns an empty array.
                ITMEHomePageActivator.severe(CLASS, "getConfiguredSyslogServers", "Error getting configured systems", ex);
                servers = new SyslogServer[0];
                //trace exit
                baseTracingAspect.traceMethodExit(getConfiguredSyslogServersJoinPoint, servers);

                return servers;
            }

            servers = serverList.toArray(new SyslogServer[serverList.size()]);
            //trace exit
            baseTracingAspect.traceMethodExit(getConfiguredSyslogServersJoinPoint, servers);

            return servers;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(getConfiguredSyslogServersJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Adds a new syslog server.
     * @param newServer Object representing the new server to add.
     * @return <code>true</code> if successful, <code>false</code> if not
     */
    public boolean addSyslogServer(SyslogServer newServer) {
        JoinPoint joinPoint = Factory.makeJP(addSyslogServerJoinPoint, this, this, newServer);
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        try {
            baseTracingAspect.traceMethodEntryWithArguments(joinPoint);

            // A new formatter is made on each call with the console locale. Both arguments are
            // strings, so the locale does not change how they are inserted.
            MessageFormat formatter = new MessageFormat(ADD_BY_HOSTNAME, ITMEConsoleUtils.getLocale());

            //Use a version of the protocol that supports secured traffic
            String protocol = newServer.getProtocol();
            // An encrypted tcp server is passed to chnetcfg with protocol tls, matching the
            // listing, which shows such servers as tlstcp. Any other protocol passes through
            // unchanged.
            if (newServer.getProtocol().equals("tcp") && newServer.isEncryptionEnabled()) {
                protocol = "tls";
            }

            //ORDER HERE IS IMPORTANT
            Object args[] = { protocol, newServer.getSyslogServerAddress() };

            CommandOutput cmdOutputObj = null;
            // Both values must pass isHostOrProtocolArgument before a command is built. If either
            // fails, the problem is logged, nothing runs, cmdOutputObj stays null and the method
            // returns false. Example: an encrypted tcp server at loghost produces chnetcfg -c
            // syslog -t tls -s add -h loghost.
            if (isHostOrProtocolArgument(protocol) && isHostOrProtocolArgument(newServer.getSyslogServerAddress())) {
                StringBuffer commandToRun = new StringBuffer();
                formatter.format(args, commandToRun, null);
                cmdOutputObj = executeCommand(commandToRun.toString());
            } else {
                ITMEHomePageActivator.severe(CLASS, "addSyslogServer", "Invalid syslog server address or protocol", null);
            }

            // Success needs a command that actually ran and exited with 0. A rejected argument, a
            // failed launch and a non-zero exit all give false alike, and serverList is not
            // updated in any case.
            boolean returnValue;

            //0 for success
            if (cmdOutputObj != null && cmdOutputObj.returnCode == 0) {
                returnValue = true;
            } else {
                returnValue = false;
            }
            //trace exit
            baseTracingAspect.traceMethodExit(addSyslogServerJoinPoint, Conversions.booleanObject(returnValue));

            return returnValue;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(addSyslogServerJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Removes an existing syslog server.
     * @param serverToRemove Server used to identify candidates for removal.
     * @return <code>true</code> if successful, <code>false</code> if not
     */
    public boolean removeSyslogServer(SyslogServer serverToRemove) {
        JoinPoint joinPoint = Factory.makeJP(removeSyslogServerJoinPoint, this, this, serverToRemove);
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        try {
            baseTracingAspect.traceMethodEntryWithArguments(joinPoint);

            MessageFormat formatter = new MessageFormat(REMOVE_BY_HOSTNAME, ITMEConsoleUtils.getLocale());

            //If the server uses encryption, use the protocol that allows for secured traffic.
            String protocol = serverToRemove.getProtocol();
            // Uses the same mapping as addSyslogServer, so a server must be removed with the
            // protocol and encryption flag it was added with. For example, an encrypted tcp server
            // is removed as tls. A SyslogServer taken from getConfiguredSyslogServers already has
            // that shape.
            if (serverToRemove.getProtocol().equals("tcp") && serverToRemove.isEncryptionEnabled()) {
                protocol = "tls";
            }

            //ORDER HERE IS IMPORTANT
            Object args[] = { protocol, serverToRemove.getSyslogServerAddress() };

            CommandOutput cmdOutputObj = null;
            // Same check as in addSyslogServer: a rejected address or protocol skips the command,
            // and the method returns false.
            if (isHostOrProtocolArgument(protocol) && isHostOrProtocolArgument(serverToRemove.getSyslogServerAddress())) {
                StringBuffer commandToRun = new StringBuffer();
                formatter.format(args, commandToRun, null);
                cmdOutputObj = executeCommand(commandToRun.toString());
            } else {
                ITMEHomePageActivator.severe(CLASS, "removeSyslogServer", "Invalid syslog server address or protocol", null);
            }

            boolean returnValue;

            //0 for success
            if (cmdOutputObj != null && cmdOutputObj.returnCode == 0) {
                returnValue = true;
            } else {
                returnValue = false;
            }
            //trace exit
            baseTracingAspect.traceMethodExit(removeSyslogServerJoinPoint, Conversions.booleanObject(returnValue));

            return returnValue;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(removeSyslogServerJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Enable TLS encryption of syslog traffic.
     */
    public boolean enableEncryption(String caCert, String applKey, String applCert) {
        JoinPoint joinPoint = Factory.makeJP(enableEncryptionJoinPoint, this, this, new Object[] { caCert, applKey, applCert });
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of method
        try {
            baseTracingAspect.traceMethodEntryWithArguments(joinPoint);

            MessageFormat formatter = new MessageFormat(ENABLE_ENCRYPTION, ITMEConsoleUtils.getLocale());

            //ORDER HERE IS IMPORTANT
            Object args[] = { caCert, applKey, applCert };

            StringBuffer commandToRun = new StringBuffer();
            formatter.format(args, commandToRun, null);
            CommandOutput cmdOutputObj = executeCommand(commandToRun.toString());

            //Cleanup any temporary files
            File caCertFile = new File(caCert);
            File applKeyFile = new File(applKey);
            File applCertFile = new File(applCert);

            for (File f : new File[] { caCertFile, applCertFile, applKeyFile }) {
                if (f.exists()) {
                    f.delete();
                }
            }

            boolean returnValue;

            // True only when the command ran and exited with 0. Note that isEncryptionEnabled
            // reads the TLS config file afterwards, not this result.
            if (cmdOutputObj != null && cmdOutputObj.returnCode == 0) {
                returnValue = true;
            } else {
                returnValue = false;
            }
            //trace exit
            baseTracingAspect.traceMethodExit(enableEncryptionJoinPoint, Conversions.booleanObject(returnValue));

            return returnValue;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(enableEncryptionJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Disable TLS encryption of syslog traffic.
     */
    public boolean disableEncryption() {
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of method
        try {
            baseTracingAspect.traceMethodEntry(disableEncryptionJoinPoint);

            // The fixed command needs no arguments, so it runs directly with no formatting or
            // argument check.
            CommandOutput cmdOutputObj = executeCommand(DISABLE_ENCRYPTION);

            boolean returnValue;

            if (cmdOutputObj != null && cmdOutputObj.returnCode == 0) {
                returnValue = true;
            } else {
                returnValue = false;
            }
            //trace exit of method
            baseTracingAspect.traceMethodExit(disableEncryptionJoinPoint, Conversions.booleanObject(returnValue));

            return returnValue;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(disableEncryptionJoinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Checks that a value is a single host name, IP address or protocol name.
     */
    private static boolean isHostOrProtocolArgument(String value) {
        // Accepts one or more letters, digits, dots, underscores, colons, percent signs, square
        // brackets or hyphens, which covers host names, IPv4 and IPv6 literals, and protocol names
        // such as tcp. A value that is null, empty, or contains a space, quote, slash or semicolon
        // returns false, so an accepted value stays a single word in the command string.
        return value != null && value.matches("[A-Za-z0-9._:%\\[\\]-]+");
    }

    /**
     * Helper to execute a command and return the results.
     */
    private CommandOutput executeCommand(String commandToRun) {
        JoinPoint joinPoint = Factory.makeJP(executeCommandJoinPoint, this, this, commandToRun);
        BaseTracingAspect baseTracingAspect = ConsoleTrace.aspectOf();
        //trace entry of method
        try {
            baseTracingAspect.traceMethodEntryWithArguments(joinPoint);

            // A new runner is made for each call and set to wait for exit, so the exit code and
            // both output streams are complete before they are read.
            CommandRunner cmdRunner = new CommandRunner();
            cmdRunner.setWaitForExit(true);

            CommandOutput output;

            try {
                int rc = cmdRunner.runCommand(commandToRun);
                String stdOutText = cmdRunner.getStandardOutAsString();
                String errorText = cmdRunner.getStandardErrorAsString();
                // The exit code, stdout and stderr are each logged at fine level before being
                // packed into the result.
                ITMEHomePageActivator.fine(CLASS, "executeCommand", "RC from command; RC=" + rc);
                ITMEHomePageActivator.fine(CLASS, "executeCommand", "Command stdout: " + stdOutText);
                ITMEHomePageActivator.fine(CLASS, "executeCommand", "Command stderr: " + errorText);

                CommandOutput cmdOutputObj = new CommandOutput(stdOutText, errorText, rc);
                output = cmdOutputObj;
            } catch (Exception ex) {
                // Any failure to run the command is logged and becomes a null result instead of an
                // exception. Every caller treats null as failure.
                ITMEHomePageActivator.severe(CLASS, "executeCommand", "Error executing command '" + commandToRun + "'" + ex);
                output = null;
            }
            //trace exit of method
            baseTracingAspect.traceMethodExit(executeCommandJoinPoint, output);

            return output;
        } catch (java.lang.Throwable throwable) {
            baseTracingAspect.traceThrows(executeCommandJoinPoint, throwable);
            throw throwable;
        }
    }
}
