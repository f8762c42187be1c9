/*
 * Compares one CMM's security policy with the FRM policy and records the result. The constructor
 * reads both policies from SecurityPolicyService, stores their levels, states and the CMM result
 * data, then sets a sync status. It also posts or clears an "outOfSyncSecPol" entry in
 * FSMProblemsStatusCategory, so each construction refreshes that entry for the given oid. The
 * getters only expose the stored snapshot.
 */
package com.ibm.itme.security.policy;

import com.ibm.itme.datamgmt.impl.FSMProblemsStatusCategory;
import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.SecurityPolicyData;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CMMSecurityPolicyStatusDisplayData {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	private final String CLASS = this.getClass().getName();
	
	protected Logger logger = FRMSecurityPlugin.getLogger();
	
	/**
	 * Every snapshot field starts as Unknown, UNKNOWN or an empty list. If the constructor fails,
	 * callers read these defaults instead of null.
	 */
	private CmmStatusRelativeToFrm  policyStatusRelativeToFrm = CmmStatusRelativeToFrm.UNKNOWN;
	
	private SecurityPolicyData.SecurityPolicyLevel     cmmPolicyLevel          = SecurityPolicyData.SecurityPolicyLevel.Unknown;
	
	
	private SecurityPolicyData.SecurityPolicyState     cmmPolicyState          = SecurityPolicyData.SecurityPolicyState.Unknown;
	
	private ArrayList<ChassisElementExceptionCodeData>  cmmResultDataArray   =  new ArrayList< ChassisElementExceptionCodeData >();

	private SecurityPolicyData.SecurityPolicyLevel     frmPolicyLevel          = SecurityPolicyData.SecurityPolicyLevel.Unknown;
	
	private SecurityPolicyData.SecurityPolicyState     frmPolicyState          = SecurityPolicyData.SecurityPolicyState.Unknown;
	
	/**
	 * Exceptions inside the body are caught and logged rather than thrown. Fields set before the
	 * failure keep their values and the rest keep their defaults. For example, if the CMM lookup
	 * fails, the FRM level and state are still filled in.
	 */
	public CMMSecurityPolicyStatusDisplayData (long oidOfCmm,String cacheControl) throws FRMSecurityServiceException {
		
		try {
			// Use the Security Policy service. 
			SecurityPolicyService secPolservice = SecurityPolicyService.getInstance();
			
			SecurityPolicyData frmData = new SecurityPolicyData();
			
			frmData = secPolservice.getFRMSecurityPolicy();
			
			frmPolicyLevel = frmData.getPolicyLevel();
			
			frmPolicyState = frmData.getPolicyState();


			SecurityPolicyData cmmData = new SecurityPolicyData();		
			cmmData = secPolservice.getCMMSecurityPolicy(oidOfCmm);

			cmmPolicyLevel = cmmData.getPolicyLevel();
			
			cmmPolicyState = cmmData.getPolicyState();
			
			cmmResultDataArray = cmmData.getResultData();	
			
		     // The levels are enum constants, so == compares them. Equal Unknown levels give
		     // UNKNOWN, and the entry is still posted. Equal known levels, for example Secure and
		     // Secure, give IN_SYNC and clear the entry. Any mismatch, for example FRM Secure and
		     // CMM Unknown, gives OUT_OF_SYNC and posts it.
		     if(cmmPolicyLevel == frmPolicyLevel){
		            	
		            	if(frmPolicyLevel.equals(SecurityPolicyData.SecurityPolicyLevel.Unknown)){
		            		policyStatusRelativeToFrm = CmmStatusRelativeToFrm.UNKNOWN;
		            		postActiveStatusEvent(oidOfCmm);
		            	}else{
		            		policyStatusRelativeToFrm = CmmStatusRelativeToFrm.IN_SYNC;
		            		removeActiveStatusEvent(oidOfCmm);
		            	}
		     }else{
            	policyStatusRelativeToFrm = CmmStatusRelativeToFrm.OUT_OF_SYNC;
            	postActiveStatusEvent(oidOfCmm);
            }	 

		} catch (Exception e) {
			// Only the oid is logged, not the exception.
			logger.logp(Level.SEVERE, CLASS, "CMMSecurityPolicyStatusDisplayData",
					"An internal error occurred getting security policy status for CMM:"+oidOfCmm);		
		}
		
	}
	
	public CmmStatusRelativeToFrm  getPolicyStatusRelativeToFrm() {
		return policyStatusRelativeToFrm;
	}

	public SecurityPolicyData.SecurityPolicyLevel getCmmPolicyLevel() {
		return cmmPolicyLevel;
	}
	
	public SecurityPolicyData.SecurityPolicyState getCmmPolicyState() {
		return cmmPolicyState;
	}

	public SecurityPolicyData.SecurityPolicyLevel getFrmPolicyLevel() {
		return frmPolicyLevel;
	}

	public SecurityPolicyData.SecurityPolicyState getFrmPolicyState() {
		return frmPolicyState;
	}

	public ArrayList<ChassisElementExceptionCodeData>  getCmmResultDataArray() {
		return cmmResultDataArray;
	}

	public void setCmmResultDataArray(
			ArrayList<ChassisElementExceptionCodeData> cmmResultDataArray) {
		// The caller's list is kept as given, so later changes the caller makes to it show up
		// here.
		this.cmmResultDataArray = cmmResultDataArray;
	}
	
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The output lists the result count rather than the entries, one field per line.
        StringBuffer sb = new StringBuffer();
        sb.append("\nCmm Policy Level:"+cmmPolicyLevel);
        sb.append("\nCmm Policy State:"+cmmPolicyState);
        sb.append("\nCmm Policy Result Array size:"+cmmResultDataArray.size());
        sb.append("\nFrm Policy Level:"+frmPolicyLevel);
        sb.append("\nFrm Policy State:"+frmPolicyState);
        sb.append("\nPolicy Status:"+policyStatusRelativeToFrm);
        return sb.toString();
    }
    
    /**
     * This adds an active status under the key "outOfSyncSecPol" for this oid. The true argument
     * and the message key are passed as they are. Any failure is logged at WARNING and swallowed,
     * so the constructor always goes on.
     */
    private void postActiveStatusEvent(long oidOfCmm) {
    	try {
    		FSMProblemsStatusCategory fsmProblems = FSMProblemsStatusCategory.getInstance(); 
    		fsmProblems.addStatus("outOfSyncSecPol","SECURITY_POLICY_STATUS_ENTRY_DETAILS",true,oidOfCmm);
    		logger.logp(Level.INFO, CLASS, "postActiveStatusEvent", "Posted Active Status event for for CMM:"+oidOfCmm);
		} catch (Exception e) {
 		   logger.logp(Level.WARNING, CLASS, "postActiveStatusEvent", "Could NOT Posted Active Status event because of this exception:"+e.getLocalizedMessage());
		}

    }
    
    /**
     * This clears the entry under the same key and oid that postActiveStatusEvent uses, so both
     * keys must stay identical. Failures are logged and swallowed.
     */
    private void removeActiveStatusEvent(long oidOfCmm) {
    	try {
    		FSMProblemsStatusCategory fsmProblems = FSMProblemsStatusCategory.getInstance(); 
    		fsmProblems.clearStatus("outOfSyncSecPol",oidOfCmm);
    		logger.logp(Level.INFO, CLASS, "removeActiveStatusEvent", "Removed Active Status event for for CMM:"+oidOfCmm);
		} catch (Exception e) {
 		   logger.logp(Level.WARNING, CLASS, "removeActiveStatusEvent", "Could NOT Remove Active Status event because of this exception:"+e.getLocalizedMessage());
		}

    }

}
