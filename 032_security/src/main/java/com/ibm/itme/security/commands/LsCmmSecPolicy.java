/*
 * Implements the lsCmmSecPolicy command, which reads the CMM security policy for one object id
 * given with the o|oid option and prints the policy's level and state. doCommand runs three steps
 * in order: parse the oid, fetch the policy from the SecurityPolicyService singleton, then print.
 * It stops at the first nonzero code, and the steps hand data to each other through instance
 * fields (globalHelper, oid, cmmSecPolData) rather than parameters. A Pending policy is followed
 * by one localized line per reason code. Return codes are 0 on success, 1 for a missing or
 * non-numeric oid and 110 for any exception.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * This class represents the CLI lsCmmSecPolicy command.
 */
public class LsCmmSecPolicy implements ITMECmdInterface {
	
	// Constants
	static final String CLASS = LsCmmSecPolicy.class.getName();
	protected static Logger m_logger = FRMSecurityPlugin.getLogger();
	/**
	 * Every output message is looked up by key in this bundle through MRIStringFetcher, which
	 * falls back to the key itself, formatted with the arguments, when the bundle or key is
	 * missing.
	 */
	static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";
	
	// This is the private members for the command
	private String command = "lsCmmSecPolicy";
	/**
	 * This spec string is listed in getUsage and is also the lookup key for argumentGiven and
	 * argumentValue, so all three uses must match.
	 */
	protected static final String CMD_O_OID = "o|oid=";
	private boolean oidSpecified;
	private String inputOid = null;
	/**
	 * Parsed form of inputOid; it holds a meaningful value only after
	 * getAndValidateInputParameters returned 0, and getCmmSecurityPolicy reads it.
	 */
	private long  oid;
	private SecurityPolicyData cmmSecPolData = null;
	/**
	 * Set first thing in doCommand; every step method prints through it, so none of them may be
	 * called before doCommand.
	 */
	private ITMECommandHelper globalHelper = null;
	private SecurityPolicyService secPolicyService = null;
	
  public int doCommand(ITMECommandHelper helper) {
	  	
		globalHelper = helper;
		int rc = 0;
		
		CLIGetOpts parser = helper.getOptions();
		
		try {
		
			// get and validate input parameters
			rc = getAndValidateInputParameters(parser);
			
			// Each step's nonzero code is returned unchanged, so later steps never run with an
			// unparsed oid or an unfetched policy.
			if(rc != 0) return rc;
			
			// invoke the get security policy service
			rc = getCmmSecurityPolicy();
			
			if(rc != 0) return rc;
			
			rc = checkResults();
			
			// checkResults returns only 0 or 110; a nonzero value falls through to the final
			// return.
			if(rc == 0) return 0;
			
		} catch (Exception e) {
			globalHelper.printLine(MRIStringFetcher
					.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
			// Catches whatever the step methods let through; each of them already turns its own
			// failures into 1 or 110.
			rc = 110;
		}
		
		return rc;
	}

	/**
	 * validate if all parms are there
	 * @param parser
	 * @return
	 */
	protected int getAndValidateInputParameters(CLIGetOpts parser) {
		int rc = 0;
		
		try{
			oidSpecified = parser.argumentGiven(CMD_O_OID);
			if(oidSpecified) {
				inputOid = parser.argumentValue(CMD_O_OID);
				try {
					// new Long parses a decimal string and the result is unboxed into the long
					// field. For example, "12345" gives 12345, while "abc" or a value beyond
					// Long.MAX_VALUE throws NumberFormatException and yields rc 1.
					oid = new Long(inputOid);
				} catch(NumberFormatException nfe) {
					globalHelper.printLine(MRIStringFetcher
							.getString("CLI_SECURITY_POLICY_ERROR_BAD_OID", SECURITY_RESOURCE_BUNDLE, inputOid));
					rc = 1;
				}
			} else {
				globalHelper.printLine(MRIStringFetcher
						.getString("CLI_SECURITY_POLICY_ERROR_MISSING_OID", SECURITY_RESOURCE_BUNDLE));
				// Without an oid there is nothing to query, so this counts as an input error (1),
				// not a service error (110).
				rc = 1;
			}
		}catch (Exception e) {
			globalHelper.printLine(MRIStringFetcher
					.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
			rc = 110;
		}
		return rc;
	}
	
	/**
	 * fetch the CMM security policy for the given oid
	 * @return
	 */
	protected int getCmmSecurityPolicy() {
		int rc = 0;
		try {
			secPolicyService = SecurityPolicyService.getInstance();
			// The fetched policy is kept in cmmSecPolData for checkResults to print.
			cmmSecPolData = secPolicyService.getCMMSecurityPolicy(oid);
			
		} catch (FRMSecurityServiceException sse) {
			globalHelper.printLine(MRIStringFetcher
					.getString(sse.getBundleKey(), SECURITY_RESOURCE_BUNDLE, sse.getLocalizedMessage()));
			rc = 110;
		} catch (Exception e) {
			globalHelper.printLine(MRIStringFetcher
					.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
			rc = 110;
		}
		
		return rc;
	}
	
	protected int checkResults() {
		int rc = 0;
		
		try {
			
			globalHelper.printLine("");
			
			globalHelper.printLine(MRIStringFetcher
					.getString("CLI_LS_CMM_SEC_POL_LEVEL", SECURITY_RESOURCE_BUNDLE, cmmSecPolData.getPolicyLevel()));
			
			globalHelper.printLine(MRIStringFetcher
					.getString("CLI_LS_CMM_SEC_POL_STATE", SECURITY_RESOURCE_BUNDLE, cmmSecPolData.getPolicyState()));
			
			globalHelper.printLine("");
			
			// add any bad reason codes
			if(cmmSecPolData.getPolicyState().equals(SecurityPolicyData.SecurityPolicyState.Pending)) {
				
				// Only a Pending state lists reasons; any other state prints just the level and
				// state lines.
				globalHelper.printLine(MRIStringFetcher.getString("CLI_CMM_SEC_POL_PENDING", SECURITY_RESOURCE_BUNDLE));
								
				printReasons(cmmSecPolData, globalHelper);
			}
			
			rc = 0;
						
		} catch (Exception e) {
			globalHelper.printLine(MRIStringFetcher
					.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
			// Any failure while printing maps to 110; lines already printed stay on the output.
			rc = 110;
		}
		
		return rc;
	}

	protected void printReasons(SecurityPolicyData data, ITMECommandHelper helper) {
		
		// Each entry pairs an exception code with an element id; an empty list prints nothing
		// after the pending line.
		ArrayList<ChassisElementExceptionCodeData> reasons = data.getResultData();
		
		for(int i = 0; i < reasons.size(); i++) {
			ChassisElementExceptionCodeData eCode = reasons.get(i);
			
			// The code selects the message key and the element id is passed as the format
			// argument. For example, code 0x05 for element 7 formats the CLI_DEVICE_CODE_05
			// message with 7.
			helper.printLine(MRIStringFetcher
					.getString(mapExceptionCodeToLable(eCode.getExceptionCode()), SECURITY_RESOURCE_BUNDLE, eCode.getElementId()));
			
			helper.printLine("");
		}
		
	}
	
	/**
	 * Each known code maps to a bundle key ending in its two-digit uppercase hex value, e.g. 0x0A
	 * gives CLI_DEVICE_CODE_0A. Known codes are 0x01 to 0x13, 0x19 and 0x90 to 0x9A; any other
	 * value, such as 0x14, gives CLI_DEVICE_CODE_UNKNOWN. Branch order does not matter because
	 * each test is an exact match.
	 */
	protected String mapExceptionCodeToLable(int code) {
		String label = "UNKOWN";
		
		if(code == 0x01) {
			label = "CLI_DEVICE_CODE_01";
		}else if(code == 0x02) {
			label = "CLI_DEVICE_CODE_02";
		}else if(code == 0x03) {
			label = "CLI_DEVICE_CODE_03";
		}else if(code == 0x04) {
			label = "CLI_DEVICE_CODE_04";
		}else if(code == 0x05) {
			label = "CLI_DEVICE_CODE_05";
		}else if(code == 0x06) {
			label = "CLI_DEVICE_CODE_06";
		}else if(code == 0x07) {
			label = "CLI_DEVICE_CODE_07";
		}else if(code == 0x08) {
			label = "CLI_DEVICE_CODE_08";
		}else if(code == 0x09) {
			label = "CLI_DEVICE_CODE_09";
		}else if(code == 0x0A) {
			label = "CLI_DEVICE_CODE_0A";
		}else if(code == 0x0B) {
			label = "CLI_DEVICE_CODE_0B";
		}else if(code == 0x0C) {
			label = "CLI_DEVICE_CODE_0C";
		}else if(code == 0x19) {
			label = "CLI_DEVICE_CODE_19";
		}else if(code == 0x0D) {
			label = "CLI_DEVICE_CODE_0D";
		}else if(code == 0x0E) {
			label = "CLI_DEVICE_CODE_0E";
		}else if(code == 0x0F) {
			label = "CLI_DEVICE_CODE_0F";
		}else if(code == 0x10) {
			label = "CLI_DEVICE_CODE_10";
		}else if(code == 0x11) {
			label = "CLI_DEVICE_CODE_11";
		}else if(code == 0x12) {
			label = "CLI_DEVICE_CODE_12";
		}else if(code == 0x13) {
			label = "CLI_DEVICE_CODE_13";
		}else if(code == 0x90) {
			label = "CLI_DEVICE_CODE_90";
		}else if(code == 0x91) {
			label = "CLI_DEVICE_CODE_91";
		}else if(code == 0x92) {
			label = "CLI_DEVICE_CODE_92";
		}else if(code == 0x93) {
			label = "CLI_DEVICE_CODE_93";
		}else if(code == 0x94) {
			label = "CLI_DEVICE_CODE_94";
		}else if(code == 0x95) {
			label = "CLI_DEVICE_CODE_95";
		}else if(code == 0x96) {
			label = "CLI_DEVICE_CODE_96";
		}else if(code == 0x97) {
			label = "CLI_DEVICE_CODE_97";
		}else if(code == 0x98) {
			label = "CLI_DEVICE_CODE_98";
		}else if(code == 0x99) {
			label = "CLI_DEVICE_CODE_99";
		}else if(code == 0x9A) {
			label = "CLI_DEVICE_CODE_9A";
		}else {
			label = "CLI_DEVICE_CODE_UNKNOWN";
		}
		
		
		
		return label;
	}

	/**
	 * Prints the man page as five resource strings whose keys are built from the command name,
	 * e.g. manpage.lsCmmSecPolicy.header.main; a failure is printed and not rethrown.
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		
		helper.getOptions();
		
		// print the long help
		try {
			helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
			
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());
		}
		
		return;
	}

	public void printShortHelp(ITMECommandHelper helper) {

		helper.getOptions();
		
		// print the short help
		try {
			helper.printPropertiesResourceString("usage.display." + command, new String[0]);
			
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());
		}
		return;
	}
	
	public String[] getUsage() {
		// Accepted options are the help forms plus the oid option, whose value is read back with
		// argumentValue.
		return new String[] {"h|?", "help", CMD_O_OID};
	}

	public int getRequiredArgCount() {
		return 0;
	}

	/**
	 * Usage is the short usage line followed by the man-page synopsis.
	 */
	public void printUsage(ITMECommandHelper helper) {
		
		helper.getOptions();
		
		// print the usage
		try {
			helper.printPropertiesResourceString("usage.display." + command, new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
						
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());
		}
		
		return;
	}

	public int getRequiredOperandCount() {
		return 1;
	}

}
