/*
 * Lists the security policy level and state of one CMM, chosen by the oid option. doCommand runs
 * three steps in a fixed order: parse and check the oid, fetch the policy from the
 * SecurityPolicyService singleton, then print it. It stops at the first nonzero code. The steps
 * pass data through instance fields (globalHelper, oid, cmmSecPolData, utils), so each step relies
 * on the ones before it. A missing or unparsable oid returns 1, and any caught exception returns
 * 110. The help methods print resource strings keyed by the command name.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.util.logging.Logger;

/**
 * The fields are filled during doCommand and read by later steps. The new instance that
 * FRMSecurityCLI creates for each call keeps one run from seeing another run's values.
 */
public class LsCmmSecPolicy implements ITMECmdInterface{
	
	static final String CLASS = LsCmmSecPolicy.class.getName();
	protected static Logger m_logger = FRMSecurityPlugin.getLogger(); 
	static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources"; 
	
	private String command="lsCmmSecPolicy";
	/**
	 * This spec string is passed to argumentGiven, argumentValue and getUsage, so all three must
	 * change together.
	 */
	protected static final String CMD_O_OID = "o|oid=";
	private boolean oidSpecified;
	private String inputOid = null;
	/**
	 * Only meaningful after getAndValidateInputParameters has returned 0; any other outcome
	 * returns before the value is used.
	 */
	private long oid;
	/**
	 * Stays null until getCmmSecurityPolicy succeeds, and checkResults dereferences it.
	 */
	private SecurityPolicyData cmmSecPolData=null;
	
	private ITMECommandHelper globalHelper = null;
	private SecurityPolicyService secPolicyService=null;
	private SecPolicyUtils utils=null;
	
	/*
	 * Validates the input, fetches the CMM security policy for the given oid
	 * and prints its level and state.
	 */
	public int doCommand(ITMECommandHelper helper){
		int rc=0;
		// Must be set before any step runs, because every step prints its errors through this
		// field.
		globalHelper = helper;
        CLIGetOpts parser = helper.getOptions();
        
        // Created here so checkResults can print the pending reasons.
        utils = new SecPolicyUtils();
    
        try{
        	// get and validate input
        	rc = getAndValidateInputParameters(parser);
	    	if (rc != 0){
	    		return rc;//return non zero
	    	}
	    	
	    	//try to get the CMM policy
	    	rc = getCmmSecurityPolicy();
	    	if (rc != 0){
	    		return rc;//return non zero
	    	}
	    	
	    	//check
	    	rc = checkResults();
	    	
	    	if(rc ==0){
	    		return 0; //return success
	    	}else{
	    		return rc;
	    	}
	    	
        }catch (Exception e){
        	// Any unchecked failure from the steps is reported with its localized message and
        	// returns 110.
        	globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));  
        	rc=110;//return non zero
        }
        return rc;
	}
	
	protected int getAndValidateInputParameters(CLIGetOpts parser){
		
		int rc=0;
		try{
			// An absent option is treated as an error even though getRequiredArgCount returns 0,
			// because the oid selects which CMM policy is read.
			oidSpecified = parser.argumentGiven(CMD_O_OID);
	        if (oidSpecified){
	        	//get the oid and try to convert it to a long
	        	 inputOid = parser.argumentValue(CMD_O_OID);
	        	 try{
		        	 // The text is parsed as a decimal long and unboxed. "42" gives 42 and "-7" is
		        	 // accepted. "4x2", a null value or a number beyond the long range each throw
		        	 // NumberFormatException and give rc 1.
		        	 oid = new Long(inputOid);
	        	 }catch (NumberFormatException nfe){
	        		 globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_BAD_OID",SECURITY_RESOURCE_BUNDLE,inputOid));
	        		 rc=1;
	        	 }
	        }else{
	        	globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_MISSING_OID",SECURITY_RESOURCE_BUNDLE));
	        	rc=1;
	        }
		}catch(Exception e){
			// Covers failures from the parser itself, which are kept apart from a bad oid by their
			// code, 110 rather than 1.
			globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));
			rc=110;
		}
		return rc;
	}
	
	protected int getCmmSecurityPolicy(){
		int rc = 0;
		
        try{
	        secPolicyService = SecurityPolicyService.getInstance();
	        // Uses the oid left by validation.
	        cmmSecPolData = secPolicyService.getCMMSecurityPolicy(oid);
	        
        }catch (FRMSecurityServiceException sse){
        	// The message comes from the exception's own bundle key and substitution values, so
        	// its text is whatever the service reported rather than a fixed string.
        	globalHelper.printLine(MRIStringFetcher.getString(sse.getBundleKey(),SECURITY_RESOURCE_BUNDLE,sse.getSubstitutionParams()));  
        	rc=110;
        }catch (Exception e){
        	globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));  
        	rc=110;
        }
		return rc;
	}
	
	protected int checkResults(){
		int rc = 0;
		try{
			//normal output, level and state
			globalHelper.printLine("");
        	// If the service returned null policy data, this dereference throws, and the catch
        	// below turns that into code 110.
        	globalHelper.printLine(MRIStringFetcher.getString("CLI_LS_CMM_SEC_POL_LEVEL",SECURITY_RESOURCE_BUNDLE,cmmSecPolData.getPolicyLevel()));
        	globalHelper.printLine(MRIStringFetcher.getString("CLI_LS_CMM_SEC_POL_STATE",SECURITY_RESOURCE_BUNDLE,cmmSecPolData.getPolicyState()));
        	globalHelper.printLine("");
        	// Reasons are printed only in the Pending state. For any other state the output is
        	// just the level and state lines framed by blank lines.
        	if (cmmSecPolData.getPolicyState().equals(SecurityPolicyData.SecurityPolicyState.Pending)){
        		globalHelper.printLine(MRIStringFetcher.getString("CLI_CMM_SEC_POL_PENDING",SECURITY_RESOURCE_BUNDLE)); 
        		utils.printReasons(cmmSecPolData,globalHelper);
        	}
        	rc=0;
			
		}catch(Exception e){
			globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));
			rc=110;
		}
		return rc;
	}

	 public void printLongHelp(ITMECommandHelper helper) {
        helper.getOptions();
        try{
	        // Prints five manpage sections in a fixed order, with keys such as
	        // "manpage.lsCmmSecPolicy.header.main". A failure is printed inline rather than passed
	        // to the caller.
	        helper.printPropertiesResourceString("manpage."+command+".header.main", new String[]{});
	        helper.printPropertiesResourceString("manpage."+command+".header.synopsis", new String[]{});
	        helper.printPropertiesResourceString("manpage."+command+".header.description", new String[]{});
	        helper.printPropertiesResourceString("manpage."+command+".header.options", new String[]{});
	        helper.printPropertiesResourceString("manpage."+command+".trailer", new String[]{});
        }catch(Exception e){helper.printLine("exception :"+e.getLocalizedMessage());}
	}

	public void printShortHelp(ITMECommandHelper helper){
		helper.getOptions();
        try{
	        helper.printPropertiesResourceString("usage.display."+command, new String[]{});
        }catch(Exception e){helper.printLine("exception :"+e.getLocalizedMessage());}
	}

	public String[] getUsage() {
		// The help and oid option specs declared here are the ones the processor can recognise for
		// this command.
		return new String[] { "h|?","help", CMD_O_OID};
	}

	public int getRequiredArgCount() {
		return 0;
	}

	/**
	 * Prints the one-line usage followed by the synopsis section from the long help.
	 */
	public void printUsage(ITMECommandHelper helper){
		helper.getOptions();
        try{
	        helper.printPropertiesResourceString("usage.display."+command, new String[]{});
	        helper.printPropertiesResourceString("manpage."+command+".header.synopsis", new String[]{});
        }catch(Exception e){helper.printLine("exception :"+e.getLocalizedMessage());}
        
	}

	public int getRequiredOperandCount() {
		return 1;
	}
}
