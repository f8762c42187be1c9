/*
 * Exposes the image import command to the command line. Each call builds a fresh command processor
 * around a new ImportOSImage, runs it, and returns the processor's code.
 */
package com.ibm.itme.flexcat.server.commands;

import com.ibm.itme.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/** smcli entry of the FlexCat commands: importosimage. */
public class FlexCatCli implements ICLI {

    /**
     * The processor reads the command's messages from this bundle.
     */
    public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.itme.flexcat.mri.FlexCatCLI";

    public int importosimage(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err,
            Reader stdin) throws Exception {
        CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer, out, err, stdin,
                new ImportOSImage(), COMMAND_RESOURCE_BUNDLE);
        processor.executeCommand();
        // Read after executeCommand, so it reflects the finished run.
        return processor.getReturnCode();
    }
}
