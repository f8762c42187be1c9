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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command that sets the CMM security policy level (Secure or Legacy) for one object id. State is
 * kept in fields between steps, so one instance serves one run at a time.
 */
public class SetCmmSecPolicy implements ITMECmdInterface {

	final static String CLASS = SetCmmSecPolicy.class.getName();
	protected static Logger m_logger = FRMSecurityPlugin.getLogger();
	final static String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";

	private String command = "setCmmSecPolicy"; //$NON-NLS-1$

	protected static final String CMD_L_LEVEL= "l|level="; //$NON-NLS-1$

	private boolean secLevelSpecified;
	private String        inputSecLevel = null;
	private SecurityPolicyData.SecurityPolicyLevel     secLevel = null;  //LEGACY or SECURE

	protected static final String CMD_O_OID    = "o|oid="; //$NON-NLS-1$
	private boolean oidSpecified = false;
	private String        inputOid          = null; //the value found on the command line
	private long        oid;       //the parsed object id to use.

	private SecurityPolicyData cmmSecPolData = null;

	private ITMECommandHelper globalHelper = null;  //set at the start of doCommand

	private SecurityPolicyService securityPolicyService = null;

	/*
	 * -o  --oid
	 * -l  --level
	 */
	public int doCommand(ITMECommandHelper helper) {
    
		// The validation and set steps print through globalHelper, so it must be set before they
		// run.
		globalHelper = helper;
		CLIGetOpts parser = helper.getOptions();
		
		try {
			
			// Parse/validate input parameters
			int validateRc = getAndValidateInputParameters(parser);
			// Each step prints its own error message, so here the return code is only logged and
			// passed on.
			if(validateRc != 0) {
				// problems getting, validating parms -- we've already printed the error message 
			   	m_logger.logp(Level.INFO, CLASS, "doCommand", "rc = " + validateRc);       //$NON-NLS-1$
			   	return validateRc;
			}
			
			// setCmmSecPolicy
			int setCmmPolicyRc = setCmmSecurityPolicy();
			if(setCmmPolicyRc != 0) {
				// problems setting CMM secPol -- we've already printed the error message 
				m_logger.logp(Level.INFO, CLASS, "doCommand", "rc = " + setCmmPolicyRc);       //$NON-NLS-1$
				return setCmmPolicyRc;
			}
			
			// Check the results
			int checkResultsRc = checkResults(cmmSecPolData, globalHelper);
			if( checkResultsRc != 0) {
				// Error status is mention in handling of above statement.							
				m_logger.logp(Level.INFO, CLASS, "doCommand", "rc = " + checkResultsRc);       //$NON-NLS-1$
				return checkResultsRc;
			}
			
			// All done
			
		} catch (Exception e) {
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));   //$NON-NLS-1$
			m_logger.logp(Level.INFO, CLASS, "doCommand", "rc = 110");   //$NON-NLS-1$ //$NON-NLS-2$
			return 110;
		}
		m_logger.logp(Level.INFO, CLASS, "doCommand", "rc = 0");   //$NON-NLS-1$ //$NON-NLS-2$
		return 0;
		
	}
	
	/**
	 * Where we parse & validate the input parameters
	 * 
	 * @param parser
	 * @return 0 if the parameters are valid, otherwise an error code
	 */
	protected int getAndValidateInputParameters(CLIGetOpts parser) {

		int rc = 0; 

		try {

			// -o || --oid
			oidSpecified = parser.argumentGiven(CMD_O_OID);
			// -l  --level
			secLevelSpecified = parser.argumentGiven(CMD_L_LEVEL);
			
			if(oidSpecified) {
				inputOid = parser.argumentValue(CMD_O_OID);							
				try {
					// Any decimal text that parses as a long is accepted, negative values
					// included; "abc" or "12.5" fails with rc 1.
					oid = new Long(inputOid).longValue();
				} catch (NumberFormatException  e) {
					globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_BAD_OID", SECURITY_RESOURCE_BUNDLE, inputOid));   //$NON-NLS-1$
					rc = 1;
				}
				if(secLevelSpecified) {
					inputSecLevel = parser.argumentValue(CMD_L_LEVEL);						
					// The level matches the enum names ignoring case, so "secure", "SECURE" and
					// "Secure" all pick Secure.
					if (inputSecLevel.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Secure.toString())) {
						secLevel = SecurityPolicyData.SecurityPolicyLevel.Secure;
					} else if (inputSecLevel.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Legacy.toString())) {
						secLevel = SecurityPolicyData.SecurityPolicyLevel.Legacy;
					} else {
						globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_BAD_LEVEL", SECURITY_RESOURCE_BUNDLE, inputSecLevel));   //$NON-NLS-1$
						rc = 1;
					}
				} else {
					globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_MISSING_LEVEL", SECURITY_RESOURCE_BUNDLE));   //$NON-NLS-1$
					rc = 1;
				}
			} else {
				globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_MISSING_OID", SECURITY_RESOURCE_BUNDLE));   //$NON-NLS-1$
				rc = 1;
			}
			
		} catch (Exception e) {
			globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));   //$NON-NLS-1$
			rc = 110;
		}
		return rc;	
		
	}
 
	
 
	/**
	 * Where we setCMMSecurityPolicy
	 * 
	 */
	protected int setCmmSecurityPolicy () {
		
		int rc = 0;
		
		try {
			//  Get the security Service
			securityPolicyService = SecurityPolicyService.getInstance();
			// Any failure here gives rc 110; a FRMSecurityServiceException prints the message for
			// its own bundle key instead of the generic one.
			cmmSecPolData = securityPolicyService.setCMMSecurityPolicyLevel(oid, secLevel);  //this will throw FRMSecurityServiceException and possibly others
		} catch (FRMSecurityServiceException sse) {
			globalHelper.printLine(MRIStringFetcher.getString(sse.getBundleKey(), SECURITY_RESOURCE_BUNDLE, sse.getSubstitutionParams()));
			rc = 110;
		} catch (Exception e) {
			globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));   //$NON-NLS-1$
			rc = 110;
		}
		return rc;	

	}	
	
	/**
	 * checkResults
	 * @param data , helper
	 * 
	 * @return rc, checkResults
	 */
	protected int checkResults (SecurityPolicyData data, ITMECommandHelper helper) {

		// Check the results		
		int rc = 0;

		try {
			// A zero result can still leave the policy Pending; the reasons are then listed as
			// well.
			if (data.getResult() == 0) {
				// all succeeded
				helper.printLine(""); //$NON-NLS-1$
				helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_SET_CMM_SUCCESSFUL", SECURITY_RESOURCE_BUNDLE, data.getMappingId(), secLevel));   //$NON-NLS-1$
				helper.printLine(""); //$NON-NLS-1$
				if(data.getPolicyState().equals(SecurityPolicyData.SecurityPolicyState.Pending)) {
					//tell user its pending
					//print out reasons
					helper.printLine("");      //$NON-NLS-1$
					helper.printLine(MRIStringFetcher.getString("CLI_CMM_SEC_POL_PENDING", SECURITY_RESOURCE_BUNDLE));            //$NON-NLS-1$
					printReasons(data, helper);
					helper.printLine(""); //$NON-NLS-1$
				}
			} else {
				// uh-oh - had problems
				helper.printLine(""); //$NON-NLS-1$
				helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_SET_CMM_FAILED", SECURITY_RESOURCE_BUNDLE, data.getMappingId(), data.getResult()));   //$NON-NLS-1$
				helper.printLine(""); //$NON-NLS-1$
				helper.printLine(MRIStringFetcher.getString("CLI_SET_CMM_SEC_POL_FAILED", SECURITY_RESOURCE_BUNDLE));            //$NON-NLS-1$
				printReasons(data, helper);
				helper.printLine(""); //$NON-NLS-1$

				// The nonzero result becomes the command's exit code, so callers see the device's
				// own value instead of 110.
				rc = data.getResult();  //return the error as function result
			}
			
		} catch (Exception e) {
			helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));   //$NON-NLS-1$
			rc = 110;
		}
		return rc;		
	}
	
	/**
	 * Prints one message per reason from the result data, with the element id filled in; an empty
	 * list prints nothing.
	 */
	protected void printReasons(SecurityPolicyData data, ITMECommandHelper helper) {
		
		// Reasons of Result
		ArrayList<ChassisElementExceptionCodeData> reasons = data.getResultData();

		for(int i=0; i < reasons.size(); i++){
			ChassisElementExceptionCodeData eCode = reasons.get(i);				    

			//map the String label key to reasons based on eCode value
			String label = mapExceptionCodeToLable(eCode.getExceptionCode());            	 		

			helper.printLine(MRIStringFetcher.getString(label, SECURITY_RESOURCE_BUNDLE, eCode.getElementId()));
			helper.printLine(""); //$NON-NLS-1$
		}       		
	}
	
	// maps a device exception code to its message key
	protected String mapExceptionCodeToLable(int code) {
		String label = "UNKOWN";
		if(code == 0x01)
			label = "CLI_DEVICE_CODE_01";
		else if (code == 0x02)
			label = "CLI_DEVICE_CODE_02";				
		else if (code == 0x03)
			label = "CLI_DEVICE_CODE_03";
		else if (code == 0x04)
			label = "CLI_DEVICE_CODE_04";
		else if (code == 0x05)
			label = "CLI_DEVICE_CODE_05";
		else if (code == 0x06)
			label = "CLI_DEVICE_CODE_06";
		else if (code == 0x07)
			label = "CLI_DEVICE_CODE_07";
		else if (code == 0x08)
			label = "CLI_DEVICE_CODE_08";
		else if (code == 0x09)
			label = "CLI_DEVICE_CODE_09";
		else if (code == 0x0A)
			label = "CLI_DEVICE_CODE_0A";
		else if (code == 0x0B)
			label = "CLI_DEVICE_CODE_0B";
		else if (code == 0x0C)
			label = "CLI_DEVICE_CODE_0C";
		else if (code == 0x19)
			label = "CLI_DEVICE_CODE_19";
		else if (code == 0x0D)
			label = "CLI_DEVICE_CODE_0D";
		else if (code == 0x0E)
			label = "CLI_DEVICE_CODE_0E";				
		else if (code == 0x0F)
			label = "CLI_DEVICE_CODE_0F";
		else if (code == 0x10)
			label = "CLI_DEVICE_CODE_10";
		else if (code == 0x11)
			label = "CLI_DEVICE_CODE_11";
		else if (code == 0x12)
			label = "CLI_DEVICE_CODE_12";
		else if (code == 0x13)
			label = "CLI_DEVICE_CODE_13";
		else if (code == 0x14)
			label = "CLI_DEVICE_CODE_14";
		else if (code == 0x15)
			label = "CLI_DEVICE_CODE_15";
		else if (code == 0x16)
			label = "CLI_DEVICE_CODE_16";
		else if (code == 0x17)
			label = "CLI_DEVICE_CODE_17";
		else if (code == 0xF1)
			label = "CLI_DEVICE_CODE_F1";
		//if we add more specific exception code data to CMM, need to add that text to mri *properties
		return label;
		
	}
	
	
	public void printLongHelp(ITMECommandHelper helper) {
		// The returned options are not used; the call is made before each help print.
		helper.getOptions();
		try {
			helper.printPropertiesResourceString("manpage."+command+".header.main", new String [] {});   //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString("manpage."+command+".header.synopsis", new String [] {});   //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString("manpage."+command+".header.description", new String [] {});   //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString("manpage."+command+".header.options", new String [] {});   //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString("manpage."+command+".trailer", new String [] {});   //$NON-NLS-1$ //$NON-NLS-2$
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());   //$NON-NLS-1$
		}       			
	}

	public void printShortHelp(ITMECommandHelper helper) {
		helper.getOptions();
		try {
			helper.printPropertiesResourceString("usage.display."+command, new String [] {});  //$NON-NLS-1$
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());   //$NON-NLS-1$
		}       			

	}

	public String[] getUsage() {
		String usages[] = {

			/* Common usage properties, which are handled by infrastructure and not passed to this command - Begin ...              */           
			"h|?", "help", //$NON-NLS-1$ //$NON-NLS-2$
			/* ... Common usage properties, which are handled by infrastructure and not passed to this command - end                */	
			
			CMD_O_OID,
			CMD_L_LEVEL  //specifying the security policy level
		};
		
		return usages;
	}

	public int getRequiredArgCount() {
		// Both -o and -l are counted as required arguments.
		return 2;
	}

	public int getRequiredOperandCount() {
		return 0;
	}

	public void printUsage(ITMECommandHelper helper) {
		helper.getOptions();  //called for each help print even though the options are not used
		try {
			helper.printPropertiesResourceString("usage.display."+command, new String [] {});  //$NON-NLS-1$
			helper.printPropertiesResourceString("manpage."+command+".header.synopsis", new String [] {});  //$NON-NLS-1$ //$NON-NLS-2$
			
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());   //$NON-NLS-1$
		}       		
	}
	
	
	/**
	 * These setters let a caller supply state that doCommand would normally fill in, so
	 * checkResults and setCmmSecurityPolicy can be run on their own.
	 */
	protected void setCmmSecPolData(SecurityPolicyData cmmSecPolData) {
		this.cmmSecPolData = cmmSecPolData;
	}
	
	protected void setSecurityPolicyService(SecurityPolicyService secPolService) {
		securityPolicyService = secPolService;
	}
	
	public void setGlobalHelper(ITMECommandHelper globalHelper) {
		this.globalHelper = globalHelper;
	}

	public void setSecLevel(SecurityPolicyData.SecurityPolicyLevel secLevel) {
		this.secLevel = secLevel;
	}
	
}
