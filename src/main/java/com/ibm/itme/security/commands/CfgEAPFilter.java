/*
 * Implements a CLI command that records what action to take on shell-injection input by writing
 * one of three values into the kernel properties. doCommand first calls parseOptions, which
 * requires the -E/enable option and matches its value against the Filter constants, storing the
 * outcome in isEnableFilterSet and filterToUse. Only when parsing returns 0 does executeCommand
 * dispatch on that filter to the enable method that writes the property. A missing option returns
 * 1, and a bad value or an exception during parsing returns 110; either code is passed straight
 * back to the caller.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.USMIKernelProperties;
import com.ibm.itme.utils.security.Filter;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CfgEAPFilter implements ITMECmdInterface {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplecorp, \n(C) COPYRIGHT 2015\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n\n";
	protected static Logger m_logger = FRMSecurityPlugin.getLogger();
	private static final String COMMAND = "cfgEAPFilter";
	private static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";
	private static final String ARG_EXECUTE = "execute";
	private static final String ARG_REMOVE = "remove";
	private static final String ARG_STOP = "stop";
	private static final String CLASSNAME = CfgEAPFilter.class.getName();

	/**
	 * Set by parseOptions and read by executeCommand; with filterToUse this is per-run state, so
	 * the two calls must run in that order on the same instance.
	 */
	protected boolean isEnableFilterSet;
	protected Filter filterToUse;

	public int doCommand(ITMECommandHelper helper) throws Exception {
		CLIGetOpts opts = helper.getOptions();
		int rc;

		rc = this.parseOptions(opts, helper);
		if (rc != 0) {

			return rc;
		}

		{
			// Logged at FINER only after a successful parse, so filterToUse is already set here.
			m_logger.finer("Processing: " + " isEnableFilterSet=" + this.isEnableFilterSet
					+ "  FilterToUse=" + this.filterToUse);
		}

		// Reached only when parsing returned 0, which means both fields were assigned.
		rc = executeCommand(helper);
		if (rc != 0) {
			return rc;
		}

		// Return success (0) to caller
		return 0;
	}

	protected SecurityPolicyService getSecurityPolicyService() {
		return SecurityPolicyService.getInstance();
	}

	protected int parseOptions(CLIGetOpts opts, ITMECommandHelper helper) {
		int rc = 0;
		try {
			// verify that operation was specified
			boolean enableOptionPresent = opts.argumentGiven("E|enable=");
			if (!enableOptionPresent) {
				// Must specify an operation
				helper.printLine(MRIStringFetcher.getString("CLI_CFGEAPFILTER_MUST_SPECIFY_OPERATION",
						SECURITY_RESOURCE_BUNDLE));
				m_logger.log(
						Level.WARNING,
						MRIStringFetcher.getString("CLI_CFGEAPFILTER_MUST_SPECIFY_OPERATION",
								SECURITY_RESOURCE_BUNDLE)
								+ " Error code = " + 1);
				// A missing option yields 1, which differs from the 110 used for a bad value or an
				// exception.
				return 1;
			}
			// verify that the operation option does not have an unhandled
			// argument
			String flag = null;
			String value;
			if (enableOptionPresent) {
				flag = "E|enable=";
				this.isEnableFilterSet = true;
			}
			// The raw value is not checked here; validateFilter decides whether it is acceptable.
			value = opts.argumentValue(flag);
			rc = validateFilter(value, helper);

			return rc;
		} catch (Exception ex) {
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
					SECURITY_RESOURCE_BUNDLE, ex.getLocalizedMessage()));
			// Trace error
			m_logger.log(Level.SEVERE, "Exception in parseOptions", ex);
			// Any exception from option parsing or message lookup is shown, logged at SEVERE and
			// turned into 110.
			rc = 110;
		}
		return rc;
	}

	/**
	 * Scans every Filter constant and compares its getString with a case-sensitive equals. The
	 * first match is stored in filterToUse and 0 is returned. A value that differs from a
	 * constant's string only in letter case is rejected, printed as not valid, and returns 110.
	 */
	protected int validateFilter(String value, ITMECommandHelper helper) {
		for (Filter filter : Filter.values()) {
			if (filter.getString().equals(value)) {
				this.filterToUse = filter;
				return 0;
			}
		}

		{
			m_logger.finer("Filter '" + value + "' is not in allowed filter list.");
		}

		helper.printLine(MRIStringFetcher.getString("CLI_FILTER_NOT_VALID", SECURITY_RESOURCE_BUNDLE, value));
		return 110;
	}

	protected int executeCommand(ITMECommandHelper helper) {
		// Each case returns its enable method's code when isEnableFilterSet is true, and
		// parseOptions sets that flag before any 0 return.
		switch (this.filterToUse) {
		case EXECUTE:
			if (this.isEnableFilterSet) {
				return enableExecute(helper);
			}
		case REMOVE:
			if (this.isEnableFilterSet) {
				return enableRemove(helper);
			}
		case STOP:
			if (this.isEnableFilterSet) {
				return enableStop(helper);
			}
		}
		// Reached only if no case returned; the filter is reported as not valid and the result is
		// 110.
		helper.printLine(MRIStringFetcher.getString("CLI_FILTER_NOT_VALID", SECURITY_RESOURCE_BUNDLE, this.filterToUse.getString()));
		return 110;
	}

	/**
	 * Writes the execute value into the shell-injection action kernel property; an exception is
	 * logged at SEVERE rather than propagated.
	 */
	protected int enableExecute(ITMECommandHelper helper) {
		int rc = 0;
		try {
			USMIKernelProperties kernelProp = USMIKernelProperties.getInstance();
			kernelProp.setProperty(USMIKernelProperties.ITME_SCRUB_SHELL_INJECTION_ACTION, ARG_EXECUTE);
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASSNAME, "enableExecute",
					"Failed to sync up USMIKernel.properties with Scrub Shell Injection Action.", e);
		}
		return rc;
	}

	/**
	 * Same as enableExecute but writes the remove value.
	 */
	protected int enableRemove(ITMECommandHelper helper) {
		int rc = 0;
		try {
			USMIKernelProperties kernelProp = USMIKernelProperties.getInstance();
			kernelProp.setProperty(USMIKernelProperties.ITME_SCRUB_SHELL_INJECTION_ACTION, ARG_REMOVE);
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASSNAME, "enableRemove",
					"Failed to sync up USMIKernel.properties with Scrub Shell Injection Action.", e);
		}
		return rc;
	}

	/**
	 * Same as enableExecute but writes the stop value.
	 */
	protected int enableStop(ITMECommandHelper helper) {
		int rc = 0;
		try {
			USMIKernelProperties kernelProp = USMIKernelProperties.getInstance();
			kernelProp.setProperty(USMIKernelProperties.ITME_SCRUB_SHELL_INJECTION_ACTION, ARG_STOP);
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASSNAME, "enableStop",
					"Failed to sync up USMIKernel.properties with Scrub Shell Injection Action.", e);
		}
		return rc;
	}

	protected CommandRunner getNewCommandRunner() {
		return new CommandRunner();
	}

	/**
	 * No positional operands; all input comes through the -E option.
	 */
	public int getRequiredOperandCount() {
		return 0;
	}

	public void printShortHelp(ITMECommandHelper helper) {
		// Short and long help both print the same usage key built from COMMAND.
		helper.printPropertiesResourceString("usage.display.".concat(COMMAND), new String[0]);
	}

	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display.".concat(COMMAND), new String[0]);
	}

	public String[] getUsage() {
		// Option specs for the parser; "E|enable=" must stay identical to the string parseOptions
		// queries.
		return new String[] { "h|?", "help", "E|enable=" };
	}
}
