/*
 * Implements a command-line command that applies a Secure or Legacy security policy level through
 * SecurityPolicyService, then applies the same level to every CMM id the service reports as
 * needing an update. doCommand runs three steps in a fixed order: validation, setting the level,
 * and checking results. Each step returns 0 to continue or a nonzero code that ends the command: 1
 * for bad input and 110 for failures and exceptions. The steps pass state through instance fields.
 * Validation fills secLevel, the set step fills frmSecPolicy and frmSecPolData, and the later
 * steps read them. The protected and public setters can fill the same fields directly.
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
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyState;
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.util.ArrayList;
import java.util.logging.Logger;

public class SetFrmSecPolicy implements ITMECmdInterface {

    static final String CLASS = SetFrmSecPolicy.class.getName();
    protected static Logger m_logger = FRMSecurityPlugin.getLogger();
    static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";
    /**
     * Option spec for the level, with short name l and long name level; the trailing = is part of
     * the spec string. The same constant is used for argumentGiven, argumentValue and getUsage, so
     * all three must stay identical.
     */
    protected static final String CMD_L_LEVEL = "l|level=";

    /**
     * Command name used to build help resource keys, for example
     * manpage.setFsmSecPolicy.header.main.
     */
    private String command = "setFsmSecPolicy";
    private boolean secLevelSpecified;
    private String inputSecLevel = null;
    /**
     * Stays null unless validation matches a known level; setFrmSecurityPolicy passes it to the
     * service as is.
     */
    private SecurityPolicyLevel secLevel = null;
    /**
     * Overwritten by each CMM update in processCentrallyManagedCmms, so after the loop it holds
     * only the last CMM's result.
     */
    private SecurityPolicyData cmmSecPolData = null;
    /**
     * Result of setting the level; checkResults and processCentrallyManagedCmms dereference it and
     * need it to be non-null.
     */
    private SecurityPolicyData frmSecPolData = null;
    private ITMECommandHelper globalHelper = null;
    private SecurityPolicyService frmSecPolicy = null;

    /**
     * Runs the steps in order and returns the first nonzero code, or the code from checkResults.
     * Exceptions that escape a step become exit code 110.
     */
    public int doCommand(ITMECommandHelper helper) {
        // Stored before any step runs, because every other method prints through globalHelper
        // rather than through the helper parameter.
        globalHelper = helper;

        CLIGetOpts parser = helper.getOptions();

        try {
            int validateRc = getAndValidateInputParameters(parser);
            if (validateRc != 0) {
                return validateRc;
            }

            // Reached only when validation returned 0, so secLevel is Secure or Legacy here.
            int setFrmPolicyRc = setFrmSecurityPolicy();
            if (setFrmPolicyRc != 0) {
                return setFrmPolicyRc;
            }

            // Runs only when setFrmSecurityPolicy returned 0, so frmSecPolData has been assigned
            // by the service call.
            int checkResultsRc = checkResults();
            if (checkResultsRc == 0) {
                return 0;
            } else {
                return checkResultsRc;
            }    

        } catch (FRMSecurityServiceException sse) {
            globalHelper.printLine("");
            helper.printLine(sse.getLocalizedMessage());
            return 110;
        } catch (Exception e) {
            globalHelper.printLine("");
            helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                              SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));
            return 110;
        }

    }

    /**
     * Reads the level option and maps it case-insensitively onto SecurityPolicyLevel. For example,
     * "-l SECURE" gives Secure and returns 0. "-l strict" prints the bad-level message, leaves
     * secLevel null and returns 1. A missing option also returns 1.
     */
    protected int getAndValidateInputParameters(CLIGetOpts parser) {
        int rc = 0;
        try {

            secLevelSpecified = parser.argumentGiven(CMD_L_LEVEL);
            if (secLevelSpecified) {
                inputSecLevel = parser.argumentValue(CMD_L_LEVEL);
                // Matching is against the enum's toString, so the accepted spellings follow
                // whatever SecurityPolicyLevel.toString returns.
                if (inputSecLevel.equalsIgnoreCase(SecurityPolicyLevel.Secure.toString())) {
                    secLevel = SecurityPolicyLevel.Secure;
                } else if (inputSecLevel.equalsIgnoreCase(SecurityPolicyLevel.Legacy.toString())) {
                    secLevel = SecurityPolicyLevel.Legacy;
                } else {
                    globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_BAD_LEVEL",
                                    SECURITY_RESOURCE_BUNDLE, inputSecLevel));
                    rc = 1;
                }
                
            } else {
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
        return rc;
    }

    //------------------------------------------------------------------------------------------------------
    // set frm policy level
    //------------------------------------------------------------------------------------------------------
    protected int setFrmSecurityPolicy() throws FRMSecurityServiceException {
        int rc = 0;
        try {

            // The service comes from its static getInstance and is kept in a field, so
            // processCentrallyManagedCmms can reuse the same object for the per-CMM calls.
            frmSecPolicy = SecurityPolicyService.getInstance();
            frmSecPolData = frmSecPolicy.setFRMSecurityPolicyLevel(secLevel);

        } catch (FRMSecurityServiceException sse) {
            // Rethrown rather than converted to 110 here, so that doCommand can print the
            // service's localized message.
            throw sse;
        } catch (Exception e) {
            globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                    SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));
            rc = 110;
        }
        return rc;
    }

    //------------------------------------------------------------------------------------------------------
    //  evaluate results; prepare cmms
    //------------------------------------------------------------------------------------------------------
    protected int checkResults() {
        int rc = 0;
        try {
            if (frmSecPolData.getResult() == 0) {
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_SET_FRM_SUCCESSFUL",
                          SECURITY_RESOURCE_BUNDLE,secLevel));
                // Only an exception inside processCentrallyManagedCmms makes this nonzero. A
                // failed result for an individual CMM is printed but still leaves the return code
                // at 0.
                int processCmmsRc = processCentrallyManagedCmms();
                if (processCmmsRc != 0) {
                    rc = processCmmsRc;
                }
            } else {
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_SET_FRM_SEC_POL_FAILED",
                          SECURITY_RESOURCE_BUNDLE));
                printReasons(frmSecPolData, globalHelper);
                rc = 110;

            }
        } catch (Exception e) {
            globalHelper.printLine("");
            globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                              SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));
            rc = 110;
        }
        return rc;

    }

    //------------------------------------------------------------------------------------------------------
    //  process each cmm
    //------------------------------------------------------------------------------------------------------
    protected int processCentrallyManagedCmms() {
        int rc = 0;
        try {

            long[] listOfCmmsToUpdate = frmSecPolData.getListOfCmmsToUpdate();
            // The sync header is printed once, and only when there is work. With an empty list the
            // loop does nothing and the method returns 0.
            if (listOfCmmsToUpdate.length > 0) {
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_SYNC_CMM_POLICY_WITH_FRM",
                        SECURITY_RESOURCE_BUNDLE));
            }

            for (int j=0; j < listOfCmmsToUpdate.length;j++) {
                globalHelper.printLine("");
                globalHelper.printLine(MRIStringFetcher.getString("CLI_UPDATE_CMM_POLICY_HEADER",
                        SECURITY_RESOURCE_BUNDLE,listOfCmmsToUpdate[j]));

                // If this call throws for one CMM, the loop ends, the remaining ids are skipped,
                // and the method returns 110.
                cmmSecPolData = frmSecPolicy.setCMMSecurityPolicyLevel(listOfCmmsToUpdate[j], secLevel);
                printResultsOfSettingCmmPolicy(cmmSecPolData, globalHelper);
            }

        } catch (Exception e) {
            globalHelper.printLine("");
            globalHelper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_EXCEPTION",
                    SECURITY_RESOURCE_BUNDLE,e.getLocalizedMessage()));
            rc = 110;
        }
        return rc;
    }

    //------------------------------------------------------------------------------------------------------
    //  print results of updating each cmm
    //------------------------------------------------------------------------------------------------------
    protected void printResultsOfSettingCmmPolicy(SecurityPolicyData data, ITMECommandHelper helper) {
        if (data.getResult() == 0) {
            helper.printLine("");
            helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_SET_CMM_SUCCESSFUL",
                      SECURITY_RESOURCE_BUNDLE,data.getMappingId(), secLevel));
            helper.printLine("");
            if (data.getPolicyState().equals(SecurityPolicyState.Pending)) {
                helper.printLine("");
                helper.printLine(MRIStringFetcher.getString("CLI_CMM_SEC_POL_PENDING",
                              SECURITY_RESOURCE_BUNDLE));
                printReasons(data, helper);
                helper.printLine("");
            }

        } else {
            helper.printLine("");
            helper.printLine(MRIStringFetcher.getString("CLI_SECURITY_POLICY_ERROR_SET_CMM_FAILED",
                      SECURITY_RESOURCE_BUNDLE, data.getMappingId(), data.getResult()));
            helper.printLine("");
            helper.printLine(MRIStringFetcher.getString("CLI_SET_CMM_SEC_POL_FAILED",
                      SECURITY_RESOURCE_BUNDLE));
            printReasons(data, helper);
            helper.printLine("");
        }
    }

    //------------------------------------------------------------------------------------------------------
    // print out the exception codes attached to a result
    //------------------------------------------------------------------------------------------------------
    protected void printReasons(SecurityPolicyData data, ITMECommandHelper helper) {
        // loop through the list of reasons reported with the result
        ArrayList<ChassisElementExceptionCodeData> reasons = data.getResultData();
        for (int i = 0; i < reasons.size(); i++) {
            ChassisElementExceptionCodeData eCode = reasons.get(i);
            // Unmapped codes still print, through the CLI_DEVICE_CODE_UNKNOWN key, with the
            // element id and the raw code.
            helper.printLine(MRIStringFetcher.getString(mapExceptionCodeToLable(eCode.getExceptionCode()),
                              SECURITY_RESOURCE_BUNDLE,
                              eCode.getElementId(),
                              eCode.getExceptionCode()));

        }
    }
    //------------------------------------------------------------------------------------------------------
    //  map exception codes to message labels
    //------------------------------------------------------------------------------------------------------
    protected String mapExceptionCodeToLable(int code) {
        // Every branch below assigns label, including the final else, so this initial value is
        // never returned.
        String label = "UNKOWN";

        if (code == 1) {
            label = "CLI_DEVICE_CODE_01";
        } else if (code == 2) {
            label = "CLI_DEVICE_CODE_02";
        } else if (code == 3) {
            label = "CLI_DEVICE_CODE_03";
        } else if (code == 4) {
            label = "CLI_DEVICE_CODE_04";
        } else if (code == 5) {
            label = "CLI_DEVICE_CODE_05";
        } else if (code == 6) {
            label = "CLI_DEVICE_CODE_06";
        } else if (code == 7) {
            label = "CLI_DEVICE_CODE_07";
        } else if (code == 8) {
            label = "CLI_DEVICE_CODE_08";
        } else if (code == 9) {
            label = "CLI_DEVICE_CODE_09";
        } else if (code == 10) {
            label = "CLI_DEVICE_CODE_0A";
        } else if (code == 11) {
            label = "CLI_DEVICE_CODE_0B";
        } else if (code == 12) {
            label = "CLI_DEVICE_CODE_0C";
        } else if (code == 25) {
            label = "CLI_DEVICE_CODE_19";

        } else if (code == 13) {
            label = "CLI_DEVICE_CODE_0D";
        } else if (code == 14) {
            label = "CLI_DEVICE_CODE_0E";
        } else if (code == 15) {
            label = "CLI_DEVICE_CODE_0F";
        } else if (code == 16) {
            label = "CLI_DEVICE_CODE_10";
        } else if (code == 17) {
            label = "CLI_DEVICE_CODE_11";
        } else if (code == 18) {
            label = "CLI_DEVICE_CODE_12";
        } else if (code == 19) {
            label = "CLI_DEVICE_CODE_13";
        } else if (code == 20) {
            label = "CLI_DEVICE_CODE_14";
        } else if (code == 21) {
            label = "CLI_DEVICE_CODE_15";
        } else if (code == 22) {
            label = "CLI_DEVICE_CODE_16";
        } else if (code == 23) {
            label = "CLI_DEVICE_CODE_17";

        } else if (code == 144) {
            label = "CLI_DEVICE_CODE_90";
        } else if (code == 145) {
            label = "CLI_DEVICE_CODE_91";
        } else if (code == 146) {
            label = "CLI_DEVICE_CODE_92";
        } else if (code == 147) {
            label = "CLI_DEVICE_CODE_93";
        } else if (code == 148) {
            label = "CLI_DEVICE_CODE_94";
        } else if (code == 149) {
            label = "CLI_DEVICE_CODE_95";
        } else if (code == 150) {
            label = "CLI_DEVICE_CODE_96";
        } else if (code == 151) {
            label = "CLI_DEVICE_CODE_97";
        } else if (code == 152) {
            label = "CLI_DEVICE_CODE_98";
        } else if (code == 153) {
            label = "CLI_DEVICE_CODE_99";
        } else if (code == 154) {
            label = "CLI_DEVICE_CODE_9A";

        } else if (code == 241) {
            label = "CLI_DEVICE_CODE_F1";

        } else {
            // Codes that are not listed, such as 24, 26 through 143, 155 through 240, or any
            // negative value, all fall here.
            label = "CLI_DEVICE_CODE_UNKNOWN";
        }

        return label;
    }

    //------------------------------------------------------------------------------------------------------
    // standard item
    //------------------------------------------------------------------------------------------------------
    public void printLongHelp(ITMECommandHelper helper) {
        helper.printPropertiesResourceString("manpage."+ command+ ".header.main");
        helper.printPropertiesResourceString("manpage."+ command+ ".header.synopsis");
        helper.printPropertiesResourceString("manpage."+ command+ ".header.description");
        helper.printPropertiesResourceString("manpage."+ command+ ".header.options");
        helper.printPropertiesResourceString("manpage."+ command+ ".trailer");

        return;
    }
    //------------------------------------------------------------------------------------------------------
    // standard item
    //------------------------------------------------------------------------------------------------------
     public void printShortHelp(ITMECommandHelper helper) {
         // Uses the same usage.display key as the first line printed by printUsage.
         helper.printPropertiesResourceString("usage.display."+ command);

         return;
     }
    //------------------------------------------------------------------------------------------------------
    // standard item
    //------------------------------------------------------------------------------------------------------
         public String[] getUsage() {
             // Option specs accepted by the parser: help as h or ?, the long form help, and the
             // level option.
             String[] usage = new String[] { "h|?", "help", CMD_L_LEVEL };

             return usage;
         }
    //------------------------------------------------------------------------------------------------------
    // standard item
    //------------------------------------------------------------------------------------------------------
     public int getRequiredArgCount() {
         // Returns one, which matches validation rejecting any call that lacks the level option.
         int argc= 1;

         return argc;
     }
    //------------------------------------------------------------------------------------------------------
    // standard item
    //------------------------------------------------------------------------------------------------------
     public void printUsage(ITMECommandHelper helper) {
         // Prints the short usage line followed by the synopsis section of the manual page.
         helper.printPropertiesResourceString("usage.display."+command);
         helper.printPropertiesResourceString("manpage."+command+".header.synopsis");

         return;
     }
    //------------------------------------------------------------------------------------------------------
    // standard item
    //------------------------------------------------------------------------------------------------------
     public int getRequiredOperandCount() {
         // The command takes no positional operands; the level arrives only as an option value.
         int argc= 0;

         return argc;
     }


    /**
     * The setters fill the state that the earlier steps normally produce, so checkResults,
     * processCentrallyManagedCmms or the print methods can run without doCommand.
     */
    protected void setCmmSecPolData(SecurityPolicyData cmmSecPolData) {
        this.cmmSecPolData = cmmSecPolData;
    }

    protected void setFrmSecPolData(SecurityPolicyData frmSecPolData) {
        this.frmSecPolData = frmSecPolData;
    }

    protected void setFrmSecPolicy(SecurityPolicyService frmSecPolicy) {
        this.frmSecPolicy = frmSecPolicy;
    }

    /**
     * Needed when a step method is called outside doCommand, because otherwise globalHelper is set
     * only at the start of doCommand.
     */
    public void setGlobalHelper(ITMECommandHelper globalHelper) {
        this.globalHelper = globalHelper;
    }

    /**
     * Bypasses the validation step, so any SecurityPolicyLevel value, or null, reaches the service
     * unchecked.
     */
    public void setSecLevel(SecurityPolicyLevel secLevel) {
        this.secLevel = secLevel;
    }
}
