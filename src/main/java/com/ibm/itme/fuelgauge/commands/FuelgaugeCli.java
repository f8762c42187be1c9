/*
 * Command-line entry for gaugeconfig: each call wraps the locale, arguments and streams, together
 * with a fresh GaugeConfigCmdImpl, in a CommandProcessor, runs it and returns the processor's
 * return code.
 */
package com.ibm.itme.fuelgauge.commands;

import com.ibm.itme.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/** smcli entry of the fuel gauge commands: gaugeconfig. */
public class FuelgaugeCli implements ICLI {

	/**
	 * Base name of the resource bundle the processor is given for this command's messages.
	 */
	public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.itme.fuelgauge.mri.FuelgaugeCLI";

	public int gaugeconfig(Locale locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err,
			Reader stdin) throws Exception {
		CommandProcessor processor = new CommandProcessor(locale, commandAndArgs, stdinBuffer, out, err, stdin,
				new GaugeConfigCmdImpl(), COMMAND_RESOURCE_BUNDLE);
		processor.executeCommand();
		return processor.getReturnCode();
	}
}
