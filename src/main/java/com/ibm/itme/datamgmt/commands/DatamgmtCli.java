/*
 * Entry points for the data management command-line commands. Every command method builds a new
 * command object and goes through run, which hands it, the caller's locale, arguments, standard
 * input and output writers, and the shared message bundle to a fresh CommandProcessor. The
 * processor parses and executes the command, and its return code becomes the command's exit code.
 * Because each call builds new objects, commands keep no state between invocations.
 */
package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/**
 * The smcli commands of the data management plug-in. Each public method is one command: it wraps
 * the command implementation in a CommandProcessor and returns that processor's exit code.
 */
public class DatamgmtCli implements ICLI {

	/** All commands share the data management message bundle. */
	public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.itme.datamgmt.mri.ITMEDataMgmtResources";

	/**
	 * Exceptions from the processor are not caught here; they reach the caller of the command
	 * method instead of turning into a return code.
	 */
	private static int run(ITMECmdInterface command, Locale locale, String[] commandAndArgs, String[] stdinBuffer,
			Writer out, Writer err, Reader stdin) throws Exception {
		CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer, out, err, stdin, command,
				COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
		// Read only after executeCommand returns, so it reflects the finished command.
		return processor.getReturnCode();
	}

	/** manageChassis: manages a chassis (its chassis management module) with this appliance. */
	public int manageChassis(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin)
			throws Exception {
		return run(new ManageChassisCmdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}

	/** unmanageChassis: stops managing a chassis. */
	public int unmanageChassis(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin)
			throws Exception {
		return run(new UnmanageChassisCmdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}

	/** printDMData: prints the data model of the data management service. */
	public int printDMData(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin)
			throws Exception {
		return run(new PrintDMDataCmdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}

	/** lscim: lists CIM instances or associations of a chassis management module or node. */
	public int lscim(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin)
			throws Exception {
		return run(new Lscim(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}

	/** runsshcmd: runs a command, or a file of commands, on a system over SSH. */
	public int runsshcmd(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin)
			throws Exception {
		return run(new RunSshCmdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}

	/** lschassisind: lists or clears the CIM indication subscriptions of a chassis. */
	public int lschassisind(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin)
			throws Exception {
		return run(new LsChassisIndCmdImpl(), locale, commandAndArgs, stdinBuffer, out, err, stdin);
	}
}
