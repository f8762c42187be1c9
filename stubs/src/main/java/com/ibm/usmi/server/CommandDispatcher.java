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
