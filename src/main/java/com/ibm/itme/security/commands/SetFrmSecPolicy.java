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
 * Sets the FRM security policy level, then pushes the same level to each centrally managed CMM
 * listed in the FRM result.
 */
public class SetFrmSecPolicy implements ITMECmdInterface {
    static final String CLASS = SetFrmSecPolicy.class.getName();
    protected static Logger m_logger = FRMSecurityPlugin.getLogger();
    static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";
    protected static final String CMD_L_LEVEL = "l|level=";
    private String command = "setFsmSecPolicy";
    private boolean secLevelSpecified;
    private String inputSecLevel = null;
    private SecurityPolicyData.SecurityPolicyLevel secLevel = null;
    private SecurityPolicyData cmmSecPolData = null;
    private SecurityPolicyData frmSecPolData = null;
    private ITMECommandHelper globalHelper = null;
    private SecurityPolicyService frmSecPolicy = null;
    private SecPolicyUtils utils = null;
    
    /**
     * Order matters: parsing fills inputSecLevel and secLevel, setFrmSecurityPolicy fills
     * frmSecPolicy and frmSecPolData, and checkResults reads all of them.
     */
    public int doCommand(ITMECommandHelper helper) {
        globalHelper = helper;
        CLIGetOpts parser = helper.getOptions();
        utils = new SecPolicyUtils();
        boolean httpEnabled = false;
        
        try {
            // get updated security level
            int rc = getAndValidateInputParameters(parser);
            if (rc != 0) {
                return rc;
            }
            
            //validate if cimom http is enabled when setting security policy to secure or legacy level
            httpEnabled = SecurityPolicyService.isCimHttpEnabled(helper, inputSecLevel);            
            // When CIM HTTP is enabled, the policy is not changed and the command fails.
            if(httpEnabled)
                return 110;
            
            // set the FRM security policy level
            rc = setFrmSecurityPolicy();
            if (rc != 0) {
                return rc;
            }
            
            // check the results of setting the policy
            rc = checkResults();
            if (rc != 0) {
                return rc;
            }
        } catch (FRMSecurityServiceException sse) {
            // An FRMSecurityServiceException is rethrown by setFrmSecurityPolicy so that its own
            // localized message reaches the user.
            globalHelper.printLine("");
            helper.printLine(sse.getLocalizedMessage());
            return 110;
        } catch (Exception e) {
            globalHelper.printLine("");
            helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION", SECURITY_RESOURCE_BUNDLE,
                    e.getLocalizedMessage()));
            return 110;
        }
        
        // Return success (0) to caller
        return 0;
    }
    
    /**
     * Accepts only Secure or Legacy, ignoring case. Both a missing -l and an unknown level return
     * 1 with secLevel left unset.
     */
    protected int getAndValidateInputParameters(CLIGetOpts parser) {
        // default return successful
        int rc = 0;
        try {
            // get input parameteres
            secLevelSpecified = parser.argumentGiven(CMD_L_LEVEL);
            if (secLevelSpecified == true) {
                // get the new security level (if any)
                inputSecLevel = parser.argumentValue(CMD_L_LEVEL);
                
                // map the passed in level (ignoring case) to the typed enum
                // we will internally use to work with it.
                if (inputSecLevel.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Secure.toString()) == true) {
                    secLevel = SecurityPolicyData.SecurityPolicyLevel.Secure;
                } else if (inputSecLevel.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Legacy.toString()) == true) {
                    secLevel = SecurityPolicyData.SecurityPolicyLevel.Legacy;
                } else {
                    // invalid level value specified
                    globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_BAD_LEVEL",
                            SECURITY_RESOURCE_BUNDLE, inputSecLevel));
                    rc = 1;
                }
            } else {
                // level argument must be specified
                globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_MISSING_LEVEL",
                        SECURITY_RESOURCE_BUNDLE));
                rc = 1;
            }
        } catch (Exception e) {
            globalHelper.printLine("");
            globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                    SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
            rc = 110;
        }
        // return success or failure of validating input parameters
        return rc;
    }
    
    /**
     * A service exception propagates to doCommand; any other exception is printed and returns 110,
     * leaving frmSecPolData unchanged.
     */
    protected int setFrmSecurityPolicy() throws FRMSecurityServiceException {
        // default return successful
        int rc = 0;
        
        try {
            // instantiate the SecurityPolicyService service
            frmSecPolicy = SecurityPolicyService.getInstance();
            
            // set the FRM security policy level
            frmSecPolData = frmSecPolicy.setFRMSecurityPolicyLevel(secLevel);
            
        } catch (FRMSecurityServiceException sse) {
            throw sse;
        } catch (Exception e) {
            globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                    SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
            rc = 110;
        }
        // return success or failure of setting the policy
        return rc;
    }
    
    /**
     * CMMs are updated only after the FRM result is 0. A nonzero FRM result prints its reasons and
     * returns 110 without touching any CMM.
     */
    protected int checkResults() {
        // default return successful
        int rc = 0;
        
        try {
            // validate results of setting FRM Security Policy Level
            if (frmSecPolData.getResult() == 0) {
                // display successful results
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_SET_FRM_SUCCESSFUL",
                        SECURITY_RESOURCE_BUNDLE, secLevel));
                
                // update the centrally managed CMMs
                int processCmmsRc = processCentrallyManagedCmms();
                if (processCmmsRc != 0) {
                    rc = processCmmsRc;
                }
            } else {
                // display failed results
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_SET_FRM_SEC_POL_FAILED", SECURITY_RESOURCE_BUNDLE));
                
                // display reason why
                utils.printReasons(frmSecPolData, globalHelper);
                
                // return fail back to caller
                rc = 110;
            }
        } catch (Exception e) {
            globalHelper.printLine("");
            globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                    SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
            rc = 110;
        }
        // return success or failure of setting FRM Security Policy Level
        return rc;
    }
    
    /**
     * An empty list prints nothing and returns 0. An exception stops the loop, so later CMMs are
     * skipped and 110 is returned.
     */
    protected int processCentrallyManagedCmms() {
        // default return successful
        int rc = 0;
        try {
            // get list of pre-identified centrally managed CMMs to update
            long[] listOfCmmsToUpdate = frmSecPolData.getListOfCmmsToUpdate();
            
            // there are CMMs to update
            if (listOfCmmsToUpdate.length > 0) {
                // display header
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_SYNC_CMM_POLICY_WITH_FRM",
                        SECURITY_RESOURCE_BUNDLE));
            }
            
            // loop through centrally managed CMMs and update them
            for (int j = 0; j < listOfCmmsToUpdate.length; j++) {
                // display header
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_UPDATE_CMM_POLICY_HEADER", SECURITY_RESOURCE_BUNDLE,
                        listOfCmmsToUpdate[j]));
                
                // set the CMM security policy level
                cmmSecPolData = frmSecPolicy.setCMMSecurityPolicyLevel(listOfCmmsToUpdate[j], secLevel);
                
                // output the results of setting the CMM security policy
                printResultsOfSettingCmmPolicy(cmmSecPolData, globalHelper);
            }
        } catch (Exception e) {
            globalHelper.printLine("");
            globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                    SECURITY_RESOURCE_BUNDLE, e.getLocalizedMessage()));
            rc = 110;
        }
        // return successful or failure
        return rc;
    }
    
    /**
     * Result 0 with state Pending still counts as success, but the pending reasons are printed.
     */
    protected void printResultsOfSettingCmmPolicy(SecurityPolicyData cmmSecPol, ITMECommandHelper helper) {
        // validate the results of setting the CMM security policy level
        if (cmmSecPol.getResult() == 0) {
            // successful update of CMM
            helper.printLine("");
            helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_SET_CMM_SUCCESSFUL", SECURITY_RESOURCE_BUNDLE,
                    cmmSecPol.getMappingId(), secLevel));
            
            // determine if the cmm was accepted or pending
            helper.printLine("");
            if (cmmSecPol.getPolicyState().equals(SecurityPolicyData.SecurityPolicyState.Pending)) {
                // the CMM is pending
                helper.printLine("");
                helper.printLine(MRIStringFetcher.getString("CLI_CMM_SEC_POL_PENDING", SECURITY_RESOURCE_BUNDLE));
                
                // display reasons
                utils.printReasons(cmmSecPol, helper);
                helper.printLine("");
            }
        } else {
            // error updating the CMM
            helper.printLine("");
            helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_SET_CMM_FAILED",
                    SECURITY_RESOURCE_BUNDLE, cmmSecPol.getMappingId(), cmmSecPol.getResult()));
            
            helper.printLine("");
            // display failed results
            helper.printLine(MRIStringFetcher.getString("CLI_SET_CMM_SEC_POL_FAILED", SECURITY_RESOURCE_BUNDLE));
            utils.printReasons(cmmSecPol, helper);
            helper.printLine("");
        }
    }
    
    //=========================================================================
    // print long help for the CLI utilizing the help resource bundle
    //=========================================================================
    public void printLongHelp(ITMECommandHelper helper) {
        // long help
        helper.printPropertiesResourceString("manpage.".concat(command).concat(".header.main"), new String[0]);
        helper.printPropertiesResourceString("manpage.".concat(command).concat(".header.synopsis"), new String[0]);
        helper.printPropertiesResourceString("manpage.".concat(command).concat(".header.description"),
                new String[0]);
        helper.printPropertiesResourceString("manpage.".concat(command).concat(".header.options"), new String[0]);
        helper.printPropertiesResourceString("manpage.".concat(command).concat(".trailer"), new String[0]);
    }
    
    //=========================================================================
    // print short help for the CLI utilizing the help resource bundle
    //=========================================================================
    public void printShortHelp(ITMECommandHelper helper) {
        // short help
        helper.printPropertiesResourceString("usage.display.".concat(command), new String[0]);
    }
    
    //=========================================================================
    // Returns the usage options for the command
    //=========================================================================
    public String[] getUsage() {
        return new String[] { "h|?", "help", "l|level=" };
    }
    
    //=========================================================================
    // Returns the amount of arguments required (after all optional args removed).
    //=========================================================================
    public int getRequiredArgCount() {
        // Help-side count; parsing here reads only the -l option and no operands.
        return 1;
    }
    
    //=========================================================================
    // Prints the usage for the command.
    //=========================================================================
    public void printUsage(ITMECommandHelper helper) {
        helper.printPropertiesResourceString("usage.display.".concat(command), new String[0]);
        helper.printPropertiesResourceString("manpage.".concat(command).concat(".header.synopsis"), new String[0]);
    }
    
    //=========================================================================
    // Returns the amount of operands required (after all optional args/options
    // removed).
    //=========================================================================
    public int getRequiredOperandCount() {
        return 0;
    }
    
    //=========================================================================
    // Set the CMM security policy data
    //=========================================================================
    protected void setCmmSecPolData(SecurityPolicyData cmmSecPolData) {
        this.cmmSecPolData = cmmSecPolData;
    }
    
    //=========================================================================
    // Set the FRM security policy data
    //=========================================================================
    protected void setFrmSecPolData(SecurityPolicyData frmSecPolData) {
        this.frmSecPolData = frmSecPolData;
    }
    
    //=========================================================================
    // Set the FRM security policy
    //=========================================================================
    protected void setFrmSecPolicy(SecurityPolicyService frmSecPolicy) {
        this.frmSecPolicy = frmSecPolicy;
    }
    
    //=========================================================================
    // Set the global helper
    //=========================================================================
    public void setGlobalHelper(ITMECommandHelper globalHelper) {
        this.globalHelper = globalHelper;
    }
    
    //=========================================================================
    // Sets the new Security Level.
    //=========================================================================
    public void setSecLevel(SecurityPolicyData.SecurityPolicyLevel secLevel) {
        this.secLevel = secLevel;
    }
    
}
