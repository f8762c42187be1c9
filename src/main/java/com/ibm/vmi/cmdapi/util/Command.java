package com.ibm.vmi.cmdapi.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs appliance OS commands and collects their exit value and output. A command given as one
 * string is handed to the shell, so callers quote its arguments; a command given as an array runs
 * as is. The ...AsRoot forms run the command with root rights: directly when the server already
 * runs as root, else through "sudo -n".
 */
public class Command {

    private static final Logger m_logger = Logger.getLogger(Command.class.getName());

    private Command() {
    }

    public static CommandResult exec(String cmd) throws CommandException {
        return run(new String[] { "/bin/sh", "-c", cmd });
    }

    public static CommandResult exec(String[] cmd) throws CommandException {
        return run(cmd);
    }

    public static CommandResult execAsRoot(String cmd) throws CommandException {
        return run(asRoot(new String[] { "/bin/sh", "-c", cmd }));
    }

    public static CommandResult execAsRoot(String[] cmd) throws CommandException {
        return run(asRoot(cmd));
    }

    private static String[] asRoot(String[] cmd) {
        if ("root".equals(System.getProperty("user.name"))) {
            return cmd;
        }
        List<String> l = new ArrayList<String>(Arrays.asList("sudo", "-n"));
        l.addAll(Arrays.asList(cmd));
        return l.toArray(new String[l.size()]);
    }

    private static CommandResult run(String[] cmd) throws CommandException {
        try {
            final Process p = new ProcessBuilder(cmd).start();
            p.getOutputStream().close();
            final ByteArrayOutputStream err = new ByteArrayOutputStream();
            // stderr is drained on its own thread so a full pipe never blocks the command
            Thread errReader = new Thread("Command-stderr") {
                public void run() {
                    copy(p.getErrorStream(), err);
                }
            };
            errReader.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(p.getInputStream(), out);
            int rc = p.waitFor();
            errReader.join();
            return new CommandResult(rc, out.toString(), err.toString());
        } catch (IOException e) {
            m_logger.log(Level.WARNING, "cannot run " + cmd[0], e);
            throw new CommandException("cannot run " + cmd[0] + ": " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CommandException("interrupted while running " + cmd[0], e);
        }
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        byte[] buf = new byte[4096];
        try {
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            m_logger.log(Level.FINE, "output stream closed", e);
        }
    }
}
