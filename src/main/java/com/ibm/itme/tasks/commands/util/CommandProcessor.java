/*
 * Drives one command run in a fixed order. The constructor stores the caller's locale, command
 * line, streams and bundle name. executeCommand splits the name from the arguments, builds a
 * CLIContext and calls process, which loads the command's bundle and parses against getUsage.
 * process then answers help, checks the counts and only then calls doCommand. Framework errors are
 * published from ITMECommandResources, while help and usage texts come from the command's own
 * bundle. The result is kept only in a field, so getReturnCode has to be read after
 * executeCommand.
 */
package com.ibm.itme.tasks.commands.util;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.ReturnCodeConstants;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.mri.ITMECommandResources;
import com.ibm.itme.tasks.mri.PropertiesBundleLoader;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one ITMECmdInterface command for an ICLI method: parses the command line against the options
 * the command declares in getUsage, answers -h/-? with the short help and --help with the long help,
 * checks the argument and operand counts, runs doCommand and keeps its return code. The command's
 * texts come from the command's resource bundle.
 */
public class CommandProcessor implements ICommandConstants
{
    private static final Logger m_logger = Logger.getLogger("com.ibm.itme.tasks"); //$NON-NLS-1$

    private static final String CLASS = CommandProcessor.class.getName();

    private final Locale m_locale;
    private final String[] m_commandAndArgs;
    private final String[] m_stdinBuffer;
    private final Writer m_out;
    private final Writer m_err;
    private final Reader m_stdin;
    private final ITMECmdInterface m_command;
    private final String m_resourceBundle;

    /**
     * Starts as success, so getReturnCode read before any run reports success.
     */
    private int m_returnCode = ReturnCodeConstants.RC_SUCCESS;

    /**
     * @param locale locale of the caller
     * @param commandAndArgs the command name followed by its arguments
     * @param stdinBuffer what stdin held, may be null
     * @param out command output
     * @param err command error output
     * @param stdin command input, may be null
     * @param command the command to run
     * @param resourceBundle the command's resource bundle (usage and help texts)
     */
    public CommandProcessor(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err,
            Reader stdin, ITMECmdInterface command, String resourceBundle)
    {
        // A null locale and a null command line are replaced here, so executeCommand needs no null
        // checks for them; the writers and the command are stored as given.
        m_locale = (locale != null) ? locale : Locale.getDefault();
        m_commandAndArgs = (commandAndArgs != null) ? commandAndArgs : new String[0];
        m_stdinBuffer = stdinBuffer;
        m_out = out;
        m_err = err;
        m_stdin = stdin;
        m_command = command;
        m_resourceBundle = resourceBundle;
    }

    /**
     * Runs the command; the result is kept in getReturnCode().
     */
    public void executeCommand()
    {
        // Writers that already are PrintWriters are reused and others are wrapped; either way both
        // are flushed in finally, so buffered output reaches the caller.
        PrintWriter out = (m_out instanceof PrintWriter) ? (PrintWriter) m_out : new PrintWriter(m_out);
        PrintWriter err = (m_err instanceof PrintWriter) ? (PrintWriter) m_err : new PrintWriter(m_err);
        String commandName = (m_commandAndArgs.length > 0) ? m_commandAndArgs[0] : ""; //$NON-NLS-1$
        // Everything after the name becomes an argument, e.g. ["lscmd", "-h"] gives the name
        // "lscmd" and args ["-h"], while an empty line gives the name "" and no args.
        String[] args = new String[Math.max(0, m_commandAndArgs.length - 1)];
        // The source offset, length - args.length, is 1 when a name exists and 0 for an empty
        // array, so the copy never reads out of range.
        System.arraycopy(m_commandAndArgs, m_commandAndArgs.length - args.length, args, 0, args.length);
        CLIContext cliContext = new CLIContext(m_locale, commandName, args, m_stdinBuffer, out, err, m_stdin);
        try
        {
            m_returnCode = process(cliContext, args, out, err);
        }
        catch (Exception e)
        {
            // Any exception from setup, parsing or doCommand is logged with its stack trace,
            // reported to the user as an internal error, and mapped to RC_INTERNAL_ERROR.
            m_logger.logp(Level.SEVERE, CLASS, "executeCommand", commandName + " failed", e); //$NON-NLS-1$ //$NON-NLS-2$
            error(cliContext, ITMECommandResources.CLI_INTERNAL_ERROR);
            m_returnCode = ReturnCodeConstants.RC_INTERNAL_ERROR;
        }
        finally
        {
            out.flush();
            err.flush();
        }
    }

    private int process(CLIContext cliContext, String[] args, PrintWriter out, PrintWriter err) throws Exception
    {
        // The command's own class loader is used, so bundles packaged with the command are found.
        ClassLoader loader = m_command.getClass().getClassLoader();
        PropertiesBundleLoader properties;
        try
        {
            // When the bundle cannot be loaded for this locale, the run stops with
            // RC_INVALID_LOCALE before anything is parsed.
            properties = new PropertiesBundleLoader(m_resourceBundle, m_locale, loader);
        }
        catch (MissingResourceException e)
        {
            error(cliContext, ITMECommandResources.CLI_INVALID_LOCALE, m_locale.toString(), m_resourceBundle);
            return ReturnCodeConstants.RC_INVALID_LOCALE;
        }
        ITMECommandHelper helper = new ITMECommandHelper(cliContext, out, err, properties,
                new ResourceBundleLoader(m_resourceBundle, m_locale, loader));

        // Parsing follows the command's usage spec. An unknown option, or an option missing its
        // value, prints the usage and returns RC_USAGE without running the command.
        CLIGetOpts options = new CLIGetOpts(m_command.getUsage());
        helper.setOptions(options);
        String[] operands;
        try
        {
            operands = options.parseCommandLine(args);
        }
        catch (CLIInvalidArgumentException e)
        {
            error(cliContext, ITMECommandResources.CLI_INVALID_ARG, String.valueOf(e.getInvalidArg()));
            m_command.printUsage(helper);
            return ReturnCodeConstants.RC_USAGE;
        }
        catch (CLINoValueGivenToOptionException e)
        {
            error(cliContext, ITMECommandResources.CLI_MISSING_ARG_VALUE, String.valueOf(e.getInvalidArg()));
            m_command.printUsage(helper);
            return ReturnCodeConstants.RC_USAGE;
        }
        // Operands are set on the helper before the help checks, so the help printers can read
        // them too.
        helper.setOperands(operands);

        // Help is checked before the counts, so "cmd -h" works even for a command that requires
        // operands; short help wins when both help options are given.
        if (given(options, OPT_SHORT_HELP))
        {
            m_command.printShortHelp(helper);
            return ReturnCodeConstants.RC_SUCCESS;
        }
        if (given(options, OPT_LONG_HELP))
        {
            m_command.printLongHelp(helper);
            return ReturnCodeConstants.RC_SUCCESS;
        }

        int requiredOperands = m_command.getRequiredOperandCount();
        // An empty line fails with COMMAND_NO_PARM when the command needs either arguments or
        // operands.
        if (args.length == 0 && (m_command.getRequiredArgCount() > 0 || requiredOperands > 0))
        {
            error(cliContext, ITMECommandResources.COMMAND_NO_PARM);
            m_command.printUsage(helper);
            return ReturnCodeConstants.RC_USAGE;
        }
        // option values and plain operands both count as operands
        if (operands.length + options.getValueCount() < requiredOperands)
        {
            // Example with 2 required and -n declared as taking a value: "-n x y" counts one value
            // plus one operand and passes, while "y" alone counts 1 and is rejected, the message
            // naming 2.
            error(cliContext, ITMECommandResources.CLI_INVALID_NUMBER_OF_OPERANDS, String.valueOf(requiredOperands));
            m_command.printUsage(helper);
            return ReturnCodeConstants.RC_USAGE;
        }

        // Reached only when every check has passed; the returned value becomes the run's return
        // code, and any exception is handled in executeCommand.
        return m_command.doCommand(helper);
    }

    /**
     * argumentGiven throws for a help option the command did not declare in getUsage; that counts
     * as not given, so declaring the help options is optional.
     */
    private static boolean given(CLIGetOpts options, String option)
    {
        try
        {
            return options.argumentGiven(option);
        }
        catch (CLIOptionNotInUsageException e)
        {
            return false; // the command has no such option
        }
    }

    private static void error(CLIContext cliContext, String key, String... params)
    {
        // Framework messages come from ITMECommandResources through its own class loader, not from
        // the command's bundle, and are published at error severity.
        ITMELogUtilities.publishCLIMessage(ITMECommandResources.class.getClassLoader(),
                ITMECommandResources.CLASS_NAME, key, params, cliContext, ITMELogUtilities.SEVERITY_ERROR);
    }

    /**
     * @return the return code of the last executeCommand
     */
    public int getReturnCode()
    {
        return m_returnCode;
    }
}
