/*
 * Implements the lsFsmSecPolicy command, which reads the FRM security policy from the
 * SecurityPolicyService singleton and prints its level and state between blank lines. It takes no
 * operands and no options beyond help, and keeps no per-run state apart from the fixed command
 * name used to build help keys. Return codes are 0 on success and 110 when the service throws
 * FRMSecurityServiceException.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.SecurityPolicyData;

import java.util.logging.Logger;

/**
 * This class represents the CLI lsFsmSecPolicy command.
 */
public class LsFrmSecPolicy implements ITMECmdInterface {
	
	// Constants
	static final String CLASS = LsFrmSecPolicy.class.getName();
	protected static Logger m_logger = FRMSecurityPlugin.getLogger();
	static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";
	// This is the private members for the command
	private String command = "lsFsmSecPolicy";

	
  public int doCommand(ITMECommandHelper helper) {
	  	  

		try {
			
			SecurityPolicyService frmSecPolicy = SecurityPolicyService.getInstance();
			
			// Unlike the CMM lookup, this call takes no object id.
			SecurityPolicyData secPolData = frmSecPolicy.getFRMSecurityPolicy();
			
			helper.printLine("");
					
			helper.printLine(MRIStringFetcher
					.getString("CLI_LS_FRM_SEC_POL_LEVEL", SECURITY_RESOURCE_BUNDLE, secPolData.getPolicyLevel()));
			
			helper.printLine(MRIStringFetcher
					.getString("CLI_LS_FRM_SEC_POL_STATE", SECURITY_RESOURCE_BUNDLE, secPolData.getPolicyState()));
			
			helper.printLine("");
			
		}catch (FRMSecurityServiceException sse) {	
			helper.printLine(MRIStringFetcher
					.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, sse.getLocalizedMessage(helper.getLocale())));
			// Only FRMSecurityServiceException is caught; any other exception, including one
			// raised while printing, leaves doCommand and reaches the caller.
			return 110;
		}

		return 0;
	}

	/**
	 * Unlike LsCmmSecPolicy, the help methods here catch nothing, so an exception from
	 * printPropertiesResourceString propagates to the caller.
	 */
	public void printLongHelp(ITMECommandHelper helper) {
	

		// print the long help
		helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
		
		return;
	}

	public void printShortHelp(ITMECommandHelper helper) {

		// print the short help
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);
		return;
	}
	
	public String[] getUsage() {
		// Only the help options are accepted; doCommand reads no arguments.
		return new String[] {"h|?", "help"};
	}

	public int getRequiredArgCount() {
		return 0;
	}

	public void printUsage(ITMECommandHelper helper) {
		// print the usage
		
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
					
		return;
	}

	public int getRequiredOperandCount() {
		// No operands, matching doCommand, which reads none.
		return 0;
	}
}
