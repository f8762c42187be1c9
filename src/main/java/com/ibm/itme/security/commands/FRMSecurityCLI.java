/*
 * Routes each security CLI entry point to its command class. Every public method creates a new
 * command object and wraps it in a CommandProcessor. The processor receives the caller's locale,
 * arguments, file buffers, output and error writers, input reader and the help resource bundle
 * name. Each method then runs the processor and returns its return code. Apart from the shared
 * logger and constants, nothing is kept between calls.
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

/** A facade for the security CLI commands */
public class FRMSecurityCLI implements ICLI {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplecorp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n\n";
	static Logger m_logger = FRMSecurityPlugin.getLogger();
	static final String CLASS = FRMSecurityCLI.class.getName();
	/**
	 * Bundle holding help and usage text; the literal passed in the other methods has the same
	 * value, so a change here must be mirrored there.
	 */
	public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.SecurityHelpCLI01";

	// Task CLI support
	public int resetLdapCerts(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		// A new command per call keeps fields parsed in one invocation from carrying into the
		// next.
		ITMECmdInterface cmd = new ResetLdapCerts();
		CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
				"com.ibm.itme.security.mri.SecurityHelpCLI01");
		// executeCommand must run before getReturnCode, which reports that run's outcome;
		// exceptions from it leave through the throws clause.
		eng.executeCommand();
		return eng.getReturnCode();
	}

	public int lsFsmSecPolicy(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		// Listing the security policy follows the same build, run, return-code sequence.
		ITMECmdInterface cmd = new LsFrmSecPolicy();
		CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
				"com.ibm.itme.security.mri.SecurityHelpCLI01");
		eng.executeCommand();
		return eng.getReturnCode();
	}

	public int setFsmSecPolicy(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		// Setting the policy uses SetFrmSecPolicy, whose doCommand validates the level before
		// changing anything.
		ITMECmdInterface cmd = new SetFrmSecPolicy();
		CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
				"com.ibm.itme.security.mri.SecurityHelpCLI01");
		eng.executeCommand();
		return eng.getReturnCode();
	}

	public int lsCmmSecPolicy(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		ITMECmdInterface cmd = new LsCmmSecPolicy();
		CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
				"com.ibm.itme.security.mri.SecurityHelpCLI01");
		eng.executeCommand();
		return eng.getReturnCode();
	}

	public int setCmmSecPolicy(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		ITMECmdInterface cmd = new SetCmmSecPolicy();
		CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
				"com.ibm.itme.security.mri.SecurityHelpCLI01");
		eng.executeCommand();
		return eng.getReturnCode();
	}

	public int chLegacyProtocol(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
			throws Exception {
		ITMECmdInterface cmd = new ChLegacyProtocol();
		CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
				"com.ibm.itme.security.mri.SecurityHelpCLI01");
		eng.executeCommand();
		return eng.getReturnCode();
	}
	
    /**
     * Same pattern as the others, but passes the COMMAND_RESOURCE_BUNDLE constant instead of
     * repeating the literal.
     */
    public int cfgEAPFilter(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin) throws Exception {
        ITMECmdInterface cmd = new CfgEAPFilter();
        CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd, COMMAND_RESOURCE_BUNDLE);
        eng.executeCommand();
        return eng.getReturnCode();
    }
    
    public int setCryptoMode(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
            throws Exception {
        // Setting and listing the crypto mode follow the identical build, run, return-code
        // sequence.
        ITMECmdInterface cmd = new setCryptoMode();
        CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
                "com.ibm.itme.security.mri.SecurityHelpCLI01");
        eng.executeCommand();
        return eng.getReturnCode();
    }
    
    public int lsCryptoMode(Locale locale, String args[], String fileBuffers[], Writer out, Writer err, Reader stdin)
            throws Exception {
        ITMECmdInterface cmd = new lsCryptoMode();
        CommandProcessor eng = new CommandProcessor(locale, args, fileBuffers, out, err, stdin, cmd,
                "com.ibm.itme.security.mri.SecurityHelpCLI01");
        eng.executeCommand();
        return eng.getReturnCode();
    }
}
