/* Stand-in for the management server's user commands mkuser, chuser, userlocked, mkusergp, resetuserpwd and
 * lsuser. The server lets plug-ins take a command over: an ICLIExtension contributed to the extension
 * point com.ibm.director.security.cli.cliExtensions (<cliExtension command="mkuser" class="..."/>)
 * that is active gets the command line, checked against its processOptions(), and runs preProcess,
 * process and postProcess. Without an active extension lsuser lists the server's users and the
 * other commands answer that the server's user registry cannot be changed here (return code 1).
 * A plug-in may also contribute <cliUtils command="lsuser" class="..."/>: a subclass of LsuserCLIUtils
 * whose static defaultPreProcess (help) and defaultProcess then serve lsuser. */
package com.ibm.director.security.cli;

import com.ibm.director.security.cli.services.ICLIExtension;
import com.ibm.director.security.usermgmt.cli.utils.LsuserCLIUtils;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.services.cli.ICLI;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public class UserCLI implements ICLI {

    private static final Logger m_logger = Logger.getLogger(UserCLI.class.getName());
    public static final String EXTENSION_POINT = "com.ibm.director.security.cli.cliExtensions";

    /** The active extension contributed for the command, or null. */
    static ICLIExtension findExtension(String command) {
        IExtensionRegistry registry = RegistryFactory.getRegistry();
        if (registry == null) {
            return null;
        }
        for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
            if (!e.getName().equals("cliExtension") || !command.equals(e.getAttribute("command"))) continue;
            try {
                ICLIExtension ext = (ICLIExtension) Class.forName(e.getAttribute("class")).getDeclaredConstructor().newInstance();
                if (ext.isActive()) return ext;
            } catch (ReflectiveOperationException | LinkageError ex) {
                m_logger.log(Level.WARNING, "CLI extension " + e.getAttribute("class") + " cannot be made", ex);
            }
        }
        return null;
    }

    /** The command utilities class a plug-in contributed for the command, or null. */
    static Class<?> findUtils(String command) throws ClassNotFoundException {
        IExtensionRegistry registry = RegistryFactory.getRegistry();
        if (registry == null) return null;
        for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
            if (e.getName().equals("cliUtils") && command.equals(e.getAttribute("command"))) {
                return Class.forName(e.getAttribute("class"));
            }
        }
        return null;
    }

    static int run(String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin, Locale locale) {
        String command = commandAndArgs[0];
        List<String> args = new ArrayList<String>(Arrays.asList(commandAndArgs).subList(1, commandAndArgs.length));
        PrintWriter stdout = out instanceof PrintWriter ? (PrintWriter) out : new PrintWriter(out);
        PrintWriter stderr = err instanceof PrintWriter ? (PrintWriter) err : new PrintWriter(err);
        try {
            ICLIExtension ext = findExtension(command);
            if (ext == null) {
                if (command.equals("lsuser")) {
                    Class<?> utils = findUtils(command);
                    if (utils != null) {
                        Class<?>[] sig = { Locale.class, List.class, String[].class, PrintWriter.class, PrintWriter.class, Reader.class };
                        int rc = (Integer) utils.getMethod("defaultPreProcess", sig).invoke(null, locale, args, stdinBuffer, stdout, stderr, stdin);
                        boolean help = args.contains("-h") || args.contains("-?") || args.contains("--help");
                        return rc != 0 || help ? rc : (Integer) utils.getMethod("defaultProcess", sig).invoke(null, locale, args, stdinBuffer, stdout, stderr, stdin);
                    }
                    return LsuserCLIUtils.defaultProcess(locale, args, stdinBuffer, stdout, stderr, stdin);
                }
                stderr.println(command + ": the server's user registry cannot be changed by this command.");
                return 1;
            }
            try {
                new CLIGetOpts(ext.processOptions().toArray(new String[0])).parseCommandLine(args.toArray(new String[0]));
            } catch (CLIInvalidArgumentException | CLINoValueGivenToOptionException e) {
                stderr.println(command + ": the command line is not valid: " + e.getMessage());
                return 122;
            }
            int rc = ext.preProcess(locale, args, stdinBuffer, stdout, stderr, stdin);
            if (rc == 0) rc = ext.process(locale, args, stdinBuffer, stdout, stderr, stdin);
            if (rc == 0) rc = ext.postProcess(locale, args, stdinBuffer, stdout, stderr, stdin);
            return rc;
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, command + " failed", e);
            stderr.println(command + ": " + e);
            return 1;
        } finally {
            stdout.flush();
            stderr.flush();
        }
    }

    public int mkuser(Locale l, String[] c, String[] s, Writer o, Writer e, Reader i) { return run(c, s, o, e, i, l); }
    public int chuser(Locale l, String[] c, String[] s, Writer o, Writer e, Reader i) { return run(c, s, o, e, i, l); }
    public int userlocked(Locale l, String[] c, String[] s, Writer o, Writer e, Reader i) { return run(c, s, o, e, i, l); }
    public int mkusergp(Locale l, String[] c, String[] s, Writer o, Writer e, Reader i) { return run(c, s, o, e, i, l); }
    public int resetuserpwd(Locale l, String[] c, String[] s, Writer o, Writer e, Reader i) { return run(c, s, o, e, i, l); }
    public int lsuser(Locale l, String[] c, String[] s, Writer o, Writer e, Reader i) { return run(c, s, o, e, i, l); }
}
