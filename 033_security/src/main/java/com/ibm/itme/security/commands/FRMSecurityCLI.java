/*
 * Provides eight command-line entry points for security commands: LDAP client certificate reset,
 * FRM and CMM security policy listing and setting, legacy protocol change, and crypto mode setting
 * and listing. Each method creates a new command object and wraps it in a CommandProcessor. The
 * processor also receives the caller's locale, arguments, file buffers and streams, plus one
 * shared help resource bundle. The method runs the processor and returns its return code. The
 * class keeps no per-call state, only static constants and a logger, so the methods can be called
 * in any order and repeatedly.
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
 * Every public method has the same signature: locale, argument array, file buffers, output, error
 * and input streams, and an int status result. None of them reads the arguments itself; they are
 * all handed straight to the processor.
 */
public class FRMSecurityCLI implements ICLI {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
                    "(C) COPYRIGHT 2010\n" +
                    "All Rights Reserved. US Government Users restricted Rights - \n" +
                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    static Logger m_logger = FRMSecurityPlugin.getLogger(); 
    static final String CLASS =FRMSecurityCLI.class.getName();
    
    /**
     * The help and message text for all eight commands comes from this single bundle name, built
     * by appending the suffix to the base path. Changing it affects every entry point at once.
     */
    public static final String COMMAND_RESOURCE_BUNDLE = 
        "com.ibm.itme.security.mri.SecurityHelpCLI" + "01";

    /**
     * ICLI_STUB
     * 
     * ResetLdapCerts
     * 
     * Reset the LDAP client certificates on the FRM and CMMs
     */

    public int resetLdapCerts(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // A new command object is created on every call, so fields it fills while running
            // never carry over into the next invocation.
            ITMECmdInterface cmdIntf = new ResetLdapCerts();
            // Argument parsing is left to the processor; this method does not inspect args or
            // fileBuffers before passing them on.
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            // Exceptions from the run are not caught here and reach the ICLI caller through the
            // throws clause.
            processor.executeCommand();
            // The status is read only after executeCommand has returned, so it reflects this run,
            // and the caller receives it unchanged.
            return processor.getReturnCode();
    }
    
    /**
     * ICLI_STUB
     * 
     * LsFrmSecPolicy
     * 
     * List the FRM security policy
     */

    public int lsFsmSecPolicy(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // The lsFsmSecPolicy entry point is served by an LsFrmSecPolicy command object and
            // otherwise follows the same steps as resetLdapCerts.
            ITMECmdInterface cmdIntf = new LsFrmSecPolicy();
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            processor.executeCommand();
            return processor.getReturnCode();
    }
    
    /**
     * ICLI_STUB
     * 
     * SetFsmSecPolicy
     * 
     * Create or modify the FRM security policy
     */

    public int setFsmSecPolicy(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // The setFsmSecPolicy entry point is served by a SetFrmSecPolicy command object.
            ITMECmdInterface cmdIntf = new SetFrmSecPolicy();
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            processor.executeCommand();
            return processor.getReturnCode();
    }
    
    /**
     * ICLI_STUB
     * 
     * lsCmmSecPolicy
     * 
     * list the CMM security policy
     */

    public int lsCmmSecPolicy(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // LsCmmSecPolicy takes its target from the oid option, so calling it without that
            // option prints an error and ends with a nonzero status.
            ITMECmdInterface cmdIntf = new LsCmmSecPolicy();
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            processor.executeCommand();
            return processor.getReturnCode();
    }
    
    /**
     * ICLI_STUB
     * 
     * setCmmSecPolicy
     * 
     * Create or modify the CMM security policy
     */

    public int setCmmSecPolicy(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // A SetCmmSecPolicy command object runs behind this entry point.
            ITMECmdInterface cmdIntf = new SetCmmSecPolicy();
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            processor.executeCommand();
            return processor.getReturnCode();
    }
    /**
     * ICLI_STUB
     * 
     * chLegacyProtocol
     * 
     * Change the legacy protocol mode for CMM's and MM's
     */

    public int chLegacyProtocol(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // A ChLegacyProtocol command object runs behind this entry point.
            ITMECmdInterface cmdIntf = new ChLegacyProtocol();
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            processor.executeCommand();
            return processor.getReturnCode();
    }
    
    /**
     * ICLI_STUB
     * 
     * setCryptoMode
     * 
     * Change the crypto mode for CMM's and MM's
     */

    public int setCryptoMode(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // The command class name setCryptoMode begins with a lower-case letter, matching this
            // method's own name.
            ITMECmdInterface cmdIntf = new setCryptoMode();
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            processor.executeCommand();
            return processor.getReturnCode();
    }
    /**
     * ICLI_STUB
     * 
     * lsCryptoMode
     * 
     * List the crypto mode for CMM's and MM's
     */

    public int lsCryptoMode(Locale locale, String[] args, String[] fileBuffers,

                    Writer out, Writer err, Reader in) throws Exception
    {
            // The lsCryptoMode command class is also named in lower case, matching this method's
            // name.
            ITMECmdInterface cmdIntf = new lsCryptoMode();
            CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
                            out, err, in, cmdIntf, COMMAND_RESOURCE_BUNDLE);
            processor.executeCommand();
            return processor.getReturnCode();
    }
    

}
