/*
 * Exposes the security CLI commands as methods of an ICLI implementation. Each method builds a
 * fresh command object and wraps it in a CommandProcessor together with the caller's locale,
 * arguments, file buffers, writers and reader. It then runs the processor and returns the
 * processor's return code. Every method passes the same help resource bundle, and nothing is
 * caught here, so any exception from the processor reaches the caller.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * This class is the part of the CLI infrastructure for the FRM Security cli commands.
 */
public class FRMSecurityCLI implements ICLI {

	// Constants
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	static Logger m_logger = FRMSecurityPlugin.getLogger();
	static final String CLASS = FRMSecurityCLI.class.getName();

	/**
	 * Help bundle name given to every CommandProcessor built below; LsCmmSecPolicy and
	 * LsFrmSecPolicy print their own messages from a separate security bundle instead.
	 */
	public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.SecurityHelpCLI01";
	
	/**
	 * A new command instance is made per call because commands such as LsCmmSecPolicy keep per-run
	 * state (helper, parsed oid, fetched policy) in fields; reusing one instance would carry that
	 * state into the next run.
	 */
	public int resetLdapCerts(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		ITMECmdInterface command = new ResetLdapCerts();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, command, COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
 
		// The value returned is whatever the processor reports after executeCommand has run the
		// command.
		return processor.getReturnCode();
	}

	/**
	 * The method and command name read lsFsmSecPolicy while the class run is LsFrmSecPolicy; that
	 * command takes no options beyond help.
	 */
	public int lsFsmSecPolicy(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		ITMECmdInterface command = new LsFrmSecPolicy();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, command, COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
		return processor.getReturnCode();

	}

	public int setFsmSecPolicy(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		ITMECmdInterface command = new SetFrmSecPolicy();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, command, COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
		return processor.getReturnCode();
	}

	public int lsCmmSecPolicy(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		ITMECmdInterface command = new LsCmmSecPolicy();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, command, COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
 
		return processor.getReturnCode();
	}

	public int setCmmSecPolicy(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {
		ITMECmdInterface command = new SetCmmSecPolicy();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, command, COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
 
		return processor.getReturnCode();
	}

	/**
	 * Same shape as the methods above, with only the command object changing, so another command
	 * needs just one more method like this.
	 */
	public int chLegacyProtocol(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin)
			throws Exception {
		ITMECmdInterface command = new ChLegacyProtocol();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, command, COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
 
		return processor.getReturnCode();
	}
}
