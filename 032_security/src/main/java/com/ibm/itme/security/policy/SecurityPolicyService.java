package com.ibm.itme.security.policy;

import com.ibm.itme.common.services.FRMEventService;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData.ElementSlotId;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyState;
import com.ibm.itme.utils.ldap.LdapPasswordPoliciesData;
import com.ibm.itme.utils.security.LegacyProtocol;
import com.ibm.itme.utils.security.LegacyProtocolUtils;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * <code>SecurityPolicyService</code> gets and sets the security policy level
 * of the FRM and of the CMMs.
 * 
 */
public class SecurityPolicyService implements ISecurityPolicyService 
{
	static final String COPYRIGHT =
	    "\n\n" +
	    "Licensed Materials - Property of Example Corp, \n" +
	    "(C) COPYRIGHT 2011\n" +
	    "All Rights Reserved. US Government Users restricted Rights - \n" +
	    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
    /** The class name of this class */
	private final String CLASS = this.getClass().getName();
	
	/** The logger instance */
	protected Logger logger = FRMSecurityPlugin.getLogger();

	/** This Singleton instance of this class */
	private static SecurityPolicyService securityPolicyInstance = null;

	public final String SECURITY_POLICY_LEVEL_VALUE_LEGACY = "10";
	public final String SECURITY_POLICY_LEVEL_VALUE_SECURE = "20";
	public final int SECURITY_POLICY_STATE_ACTIVE = 0;
	public final int SECURITY_POLICY_STATE_PENDING = 1;
	public final int PWD_HISTORY_COUNT_LOWER_LIMIT= 10;
	public final int PWD_MIN_AGE_LOWER_LIMIT_DAYS= 1;
	public final int PWD_MAX_AGE_UPPER_LIMIT_DAYS=90;
	public final int PWD_MIN_LENGTH_LOWER_LIMIT=8;
	public final int PWD_GRACE_AUTH_LIMIT=5;
	public final int PWD_CHECK_QUALITY_LOWER_LIMIT=1;
	public final int PWD_CHECK_QUALITY_UPPER_LIMIT=1;
	public final int PWD_MAX_FAILURE_UPPER_LIMIT=20;
	public final int PWD_LOCKOUT_DURATION_LOWER_LIMIT_MINUTES=60;
	public final int PWD_LOCKOUT_DURATION_WAIT_FOR_RESET=0;
	public final int PWD_FAILURE_COUNT_INTERVAL_LIMIT=0;

	/**
	 * protected Constructor for this class
	 * 
	 */

	protected SecurityPolicyService() 
	{
		super();
	}
	
	/**
	 * Get the instance of this class
	 * 
	 * @return This instance of this class
	 */
	public static SecurityPolicyService getInstance(){
		
		// Lazy creation with no synchronization: two threads calling this at the same time before
		// the first assignment can each construct an instance, and only the last one written is
		// kept.
		if (securityPolicyInstance == null) {
            securityPolicyInstance = new SecurityPolicyService();
        }
        return securityPolicyInstance;
	}
	
	/**
	 * Set the security policy for the FRM
	 * @param newLevel Either secure or legacy
	 * @throws FRMSecurityServiceException if cannot be cleanly processed
	 */
	public SecurityPolicyData setFRMSecurityPolicyLevel(SecurityPolicyLevel newLevel) throws FRMSecurityServiceException
	{
		SecurityPolicyData data = new SecurityPolicyData();
		// The FRM is always identified by mapping id 1, unlike CMMs, which use the oid of their
		// element.
		data.setMappingId(1L);
		data.setPolicyLevel(newLevel);
		
		return processSetFRMSecurityPolicy(data);
	}

	/**
	 * Get the current security policy state and level for the FRM.
	 * @throws FRMSecurityServiceException if cannot be cleanly processed
	 */	
	public SecurityPolicyData getFRMSecurityPolicy() throws FRMSecurityServiceException 
	{
		SecurityPolicyData returnData = new SecurityPolicyData();
		returnData.setMappingId(1L);

		try {
			//Always active for the FRM
			returnData.setPolicyLevel(getFRMSecurityPolicyLevelFromPropertiesFile());
			// The FRM has no pending state: the stored level always takes effect right away, so
			// the state is always reported as Active.
			returnData.setPolicyState(SecurityPolicyState.Active);

			return returnData;
		} catch(FRMSecurityServiceException sse) {
			throw sse;
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS, "getFRMSecurityPolicy", e.getLocalizedMessage());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR", e.getLocalizedMessage(),
					"getFRMSecurityPolicy");
			
			throw newSse;
		}
	}
	
	/**
	 * Set the security policy for the CMM represented by the input oidOfMep.
	 * @param oidOfMep The oid of the modeled element proxy representing the CMM.
	 * @param newLevel The policy level either secure or legacy.
	 * @throws FRMSecurityServiceException if cannot be cleanly processed
	 */
	public SecurityPolicyData setCMMSecurityPolicyLevel (long oidOfMep, SecurityPolicyLevel newLevel) throws FRMSecurityServiceException
	{
		SecurityPolicyData data = new SecurityPolicyData();
		data.setMappingId(oidOfMep);
		data.setPolicyLevel(newLevel);
		
		return processSetCMMSecurityPolicy(data);
	}

	/**
	 * Get the current security state and level for the CMM represented by the input oidOfMep.
	 * @param oidOfMep The oid of the modeled element proxy representing the CMM.
	 * @throws FRMSecurityServiceException
	 */
	public SecurityPolicyData getCMMSecurityPolicy(long oidOfMep) throws FRMSecurityServiceException 
	{
		SecurityPolicyData data = new SecurityPolicyData();
		data.setMappingId(oidOfMep);
		
		return processGetCMMSecurityPolicy(data);
	}

	/**
	 * Get the current security state and level for the CMM represented by the input oidOfMep but use the 
	 * cached copy of the configuration block.
	 * @param oidOfMep The oid of the modeled element proxy representing the CMM.
	 * @throws FRMSecurityServiceException
	 */
	public SecurityPolicyData getCMMSecurityPolicyFromCache (long oidOfMep) throws FRMSecurityServiceException{
		SecurityPolicyData data = new SecurityPolicyData();
		// The "getCache" marker asks for the cached configuration block, but
		// processGetCMMSecurityPolicy below always calls getCMMPolicy, so this marker does not
		// change which block is read here.
		data.setCachedConfigBockControl("getCache");
		data.setMappingId(oidOfMep);
		
		return processGetCMMSecurityPolicy(data);
	}
	
	/**
	 * Process the set FRM security policy command.
	 * @param inputData The input data.
	 */
	protected SecurityPolicyData processSetFRMSecurityPolicy (SecurityPolicyData inputData) throws FRMSecurityServiceException 
	{
		SecurityPolicyData returnData = null;
		
		try {
			// The current level is read before anything else, so a properties file that cannot be
			// read or parsed aborts the request before any change is made.
			if(inputData.getPolicyLevel().equals(getFRMSecurityPolicyLevelFromPropertiesFile())) {
				//Requesting an update to the policy level but it is the already at the correct level.
				logger.logp(Level.WARNING, CLASS, "processSetFRMSecurityPolicy", "Policy already at requested level:" + inputData.getPolicyLevel());
				FRMSecurityServiceException newSse = new FRMSecurityServiceException("WARNING_POLICY_ALREADY_AT_REQUESTED_LEVEL");
            	
				// Thrown, not returned, so asking for the level already in force reaches the
				// caller as a warning exception and skips the CMM list loading below.
				throw newSse;
			} else if(inputData.getPolicyLevel().equals(SecurityPolicyLevel.Legacy)) {
				//Updating to legacy is always possible
				setFRMSecurityPolicyLevelInPropertiesFile (inputData.getPolicyLevel());
				returnData = setGoodReturnDataForSetFRMPolicy(inputData);
				triggerSecurityPolicyChangeEvent (inputData.getPolicyLevel());
			} else if(inputData.getPolicyLevel().equals(SecurityPolicyLevel.Secure)) {
				LegacyProtocolUtils lpu = LegacyProtocolUtils.getInstance();
				ArrayList<LegacyProtocol> legacyProtocolViolationList = new ArrayList<LegacyProtocol> ();
				ArrayList<Integer> passwordPolicyViolationList = null;
				
				//Switching to secure, make sure we can actually do that
				//Check for unencrypted protocols that are active
				if(lpu.isRunning(LegacyProtocol.TELNET)) {
					legacyProtocolViolationList.add(LegacyProtocol.TELNET);
				}
				if(lpu.isRunning(LegacyProtocol.FTP)) {
					legacyProtocolViolationList.add(LegacyProtocol.FTP);
				}
				if(lpu.isRunning(LegacyProtocol.TFTP)) {
					legacyProtocolViolationList.add(LegacyProtocol.TFTP);
				}
				if(lpu.isRunning(LegacyProtocol.SNMPv1)) {
					legacyProtocolViolationList.add(LegacyProtocol.SNMPv1);
				}
				if(lpu.isRunning(LegacyProtocol.SNMPv2)) {
					legacyProtocolViolationList.add(LegacyProtocol.SNMPv2);
				}
				if(lpu.isRunning(LegacyProtocol.HTTP)) {
					legacyProtocolViolationList.add(LegacyProtocol.HTTP);
				}
				
				// Protocols are checked before password policies; while any protocol violation
				// exists, the password policies are never read and never reported.
				if(!legacyProtocolViolationList.isEmpty ()) {
					//Unencrypted protocols are still active
					returnData = setBadReturnDataDueToUnecryptedProtocol (inputData, legacyProtocolViolationList);
				} else {
					//Check for password policies that are too weak
					passwordPolicyViolationList = new ArrayList<Integer>();
					passwordPolicyViolationList = checkForPasswordPolicyViolations ();
					if(!passwordPolicyViolationList.isEmpty()) {
						//Password policy violations exist
						returnData = setBadReturnDataDueToPasswordPolicyViolation (inputData, passwordPolicyViolationList);
					} else {
						//All conditions have been met. Update the security policy in the properties file.
						setFRMSecurityPolicyLevelInPropertiesFile (inputData.getPolicyLevel());
						returnData = setGoodReturnDataForSetFRMPolicy(inputData);
						triggerSecurityPolicyChangeEvent (inputData.getPolicyLevel());
					}	
				}
			}
			
			//Update the device list with oids of all the CMMs that are centrally managed.
			try
			{
				// This also runs when the switch to Secure was rejected, so a rejected result
				// still carries the oids of the centrally managed CMMs.
				loadOidsOfAllCentrallyManagedCmmsIntoReturnData (returnData);
			} catch(FRMSecurityServiceException e) {
				//Could not get the centrally managed CMMs.
				logger.logp(Level.WARNING, CLASS, "processSetFRMSecurityPolicy",
						"FRM security policy level updated to:" + inputData.getPolicyLevel() + " but any centrally managed CMMs were not switched to new policy.");
            	FRMSecurityServiceException newSse = new FRMSecurityServiceException("WARNING_FRM_POLICY_UPGRADED_BUT_CMMS_NOT_SWITCHED");
            	
				// When this is thrown the FRM level has already been written to the properties
				// file, so the caller sees an exception even though the FRM change took effect.
				throw newSse;
			}

			return returnData;
		} catch(FRMSecurityServiceException sse) {
				throw sse;
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS, "processSetFRMSecurityPolicy", e.getLocalizedMessage());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR", e.getLocalizedMessage(),
					"processSetFRMSecurityPolicy");
			
			throw newSse;
		}
	}
	
	/**
	 * For the set of password policies that need to be checked when converting the FRM from legacy to secure, 
	 * get the data from the ldap schema and compare with the limits that need to be met.  Return a list containing
	 * the error code of each policy value that is out of the acceptable range.
	 */
	protected ArrayList<Integer> checkForPasswordPolicyViolations () throws FRMSecurityServiceException 
	{
		ArrayList<Integer> list = new ArrayList<Integer> ();
		
		try {
			LdapPasswordPoliciesData data = getPasswordPolicyData ();
			
			//Password History: must be >= 10
			if(data.getHistoryCount() < PWD_HISTORY_COUNT_LOWER_LIMIT) {
				// Codes 144 through 154 each name one password policy, in the order checked; they
				// are reported as exception codes against FSM1.
				list.add(Integer.valueOf(144));
			}
			
			//Min Age: must be >= 1
			if(data.getMinAge() < PWD_MIN_AGE_LOWER_LIMIT_DAYS) {
				list.add(Integer.valueOf(145));
			}
			
			//Max Age: must be <= 90	
			if(data.getMaxAge() > PWD_MAX_AGE_UPPER_LIMIT_DAYS || data.getMaxAge() == 0) {
				//Note: a value of 0 means there is no limit to the configured max password age.
				list.add(Integer.valueOf(146));
			}
			
			//Minimum Length: must be >= 8
			if(data.getMinPasswordLen() < PWD_MIN_LENGTH_LOWER_LIMIT) {
				list.add(Integer.valueOf(147));
			}
			
			//Grace Auth Limit: must be <= 5
			if(data.getGraceAuthLimit() > PWD_GRACE_AUTH_LIMIT) {
				list.add(Integer.valueOf(148));
			}
			
			//Check For Quality: must = 1
			if(data.getCheckForQuality() < PWD_CHECK_QUALITY_LOWER_LIMIT || data.getCheckForQuality() > PWD_CHECK_QUALITY_UPPER_LIMIT) {
				list.add(Integer.valueOf(149));
			}
			
			//Change On Bind: must be true
			if(!data.isChangeOnBind()) {
				list.add(Integer.valueOf(150));
			}
			
			//Enable Account Lock: must be true
			if(!data.isEnableAccountLock()) {
				list.add(Integer.valueOf(151));
			}

			//Lockout Failures Count: must be <= 20
			if(data.getActLockoutAtmps() > PWD_MAX_FAILURE_UPPER_LIMIT) {
				list.add(Integer.valueOf(152));
			}
			
			//Lockout Duration: must be >= 60 minutes
			//If the value is 0 then the account must be manually unlocked
			if(data.getActLockoutDuration() < PWD_LOCKOUT_DURATION_LOWER_LIMIT_MINUTES && data.getActLockoutDuration() != PWD_LOCKOUT_DURATION_WAIT_FOR_RESET) {
				list.add(Integer.valueOf(153));
			}

			//Failure Count Interval: must = 0
			if(data.getActLockoutInterval() != PWD_FAILURE_COUNT_INTERVAL_LIMIT) {
				list.add(Integer.valueOf(154));
			}
			
			// An empty list means every checked policy meets the Secure limits.
			return list;
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "checkForPasswordPolicyViolations", e.getLocalizedMessage());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"ERROR_DURING_SECURITY_POLICY_PROCESSING", e.getLocalizedMessage());
			
			throw newSse;
		}
	}
	
	/**
	 * Collect all the password policies that have an impact on the FRM security policy.
	 */
	protected LdapPasswordPoliciesData getPasswordPolicyData () throws Exception 
	{
		ILdapConfig ldapConfigService = FRMSecurityPlugin.getLdapConfigService();
		LdapPasswordPoliciesData data = ldapConfigService.getLdapPasswordPoliciesData();
		return data;
	}
	
	/**
	 * Create the return data to be returned when it has been determined that
	 * 'set FRM policy' request will be successful.
	 */
	protected SecurityPolicyData setGoodReturnDataForSetFRMPolicy (SecurityPolicyData input)
	{
		SecurityPolicyData result = new SecurityPolicyData();
		
		result.setMappingId(input.getMappingId());
		result.setPolicyLevel(input.getPolicyLevel());
		result.setPolicyState(SecurityPolicyState.Active);
		result.setResult(0);
		
		return result;
	}
	
	/**
	 * Create the return data to be returned when the CLI get CMM policy
	 * command responds with an active state.
	 */
	protected SecurityPolicyData setGoodReturnDataForGetCMMPolicyActive (long mappingId, String level) throws FRMSecurityServiceException
	{
		SecurityPolicyData result = new SecurityPolicyData();
		
		result.setMappingId(mappingId);
		result.setPolicyState(SecurityPolicyState.Active);
		result.setPolicyLevel(convertLevelStringToEnum(level));
		result.setResult(0);
		
		return result;
	}
	
	/**
	 * Create the return data to be return when the CLI get CMM policy
	 * command responds with a pending state.
	 */
	protected SecurityPolicyData setGoodReturnDataForCMMPolicyPending (SecurityPolicyData input, String pendingData) throws FRMSecurityServiceException
	{
		SecurityPolicyData result = new SecurityPolicyData();
		
		try {
			result.setMappingId(input.getMappingId());
			result.setPolicyLevel(input.getPolicyLevel());
			result.setPolicyState(SecurityPolicyState.Pending);
			result.setResult(input.getResult());
			
			String pendingIssue = null;
			ParseTlvAndXmlUtils xmlUtils = new ParseTlvAndXmlUtils(pendingData);

			// Each SecurityPolicyIssue tag in the issues block becomes one exception entry. If no
			// such tag is found, the result carries no entries.
			while ((pendingIssue = xmlUtils.getNextTagValueInRemainingXmlConfigBlock(
					"SecurityPolicyIssue")) != null) {
				logger.logp(Level.INFO, CLASS, "setGoodReturnDataForCMMPolicyPending", "Pending Issue:"
									+ pendingIssue);
				CauseDetailsData data = xmlUtils.getCauseDetailsFromXML(pendingIssue);
				String componentId = data.getComponentId();
				int pndReasonCode = data.getCauseReasonCode();
    					
    			ChassisElementExceptionCodeData eData = new ChassisElementExceptionCodeData();
    			eData.setElementId(mapComponentIdToEnum(componentId));
    			eData.setExceptionCode(pndReasonCode);
    			
    			result.addElementToResultData(eData);
			}
			
			return result;
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "setGoodReturnDataForCMMPolicyPending", e.getLocalizedMessage());
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY", e.getLocalizedMessage());
			
			throw fsse;
		}
	}
	
	/**
	 * Create the return data to be returned when the CLI set CMM policy
	 * command fails.
	 */
	protected SecurityPolicyData setBadReturnDataForSetCMMPolicy (SecurityPolicyData input, String failureData) throws FRMSecurityServiceException
	{
		SecurityPolicyData result = new SecurityPolicyData();
		
		try {
			result.setMappingId(input.getMappingId());
			result.setPolicyLevel(input.getPolicyLevel());
			result.setPolicyState(input.getPolicyState());
			result.setResult(input.getResult());
			
			String failingIssue = null;
			ParseTlvAndXmlUtils xmlUtils = new ParseTlvAndXmlUtils(failureData);

			while ((failingIssue = xmlUtils.getNextTagValueInRemainingXmlConfigBlock(
					"SecurityPolicyIssue")) != null) {
				logger.logp(Level.INFO, CLASS, "setBadReturnDataForSetCMMPolicy", "Failing Details:"
						+ failingIssue);
		    	CauseDetailsData data = xmlUtils.getCauseDetailsFromXML(failingIssue);
	    		String componentId = data.getComponentId();
	    		int failingReasonCode = data.getCauseReasonCode();
    					
    			ChassisElementExceptionCodeData eData = new ChassisElementExceptionCodeData();
    			eData.setElementId(mapComponentIdToEnum(componentId));
    			eData.setExceptionCode(failingReasonCode);
    			
    			result.addElementToResultData(eData);
			}
			
			return result;
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "setBadReturnDataForSetCMMPolicy", e.getLocalizedMessage());
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY", e.getLocalizedMessage());
			
			throw fsse;
		}
	}
	
	/**
	 * Create the return data to be returned when the CLI output indicates
	 * that the set succeeded and the policy is now in active state.
	 */
	protected SecurityPolicyData setGoodReturnDataForSetCMMPolicyActive (SecurityPolicyData input) throws FRMSecurityServiceException
	{
		SecurityPolicyData result = new SecurityPolicyData();
		
		result.setMappingId(input.getMappingId());
		result.setPolicyState(SecurityPolicyState.Active);
		result.setResult(0);
		result.setPolicyLevel(input.getPolicyLevel());
		
		return result;
	}	
	
	/**
	 * Maps the input hexadecimal string representation of a slot to the corresponding ElementSlotId Enum.
	 */
	protected ElementSlotId mapComponentIdToEnum (String compId)
	{
		ElementSlotId result = null;
		// The component id is hex text: "0e" gives 14 (ITE14), "41" gives 65 (IOM1) and "82" gives
		// 130 (CMM2). Text that is not hex throws NumberFormatException, and the callers wrap that
		// as an internal error.
		int id = Integer.valueOf(compId, 16);
		switch (id){
		    case 1:		// 0x01
		        result = ElementSlotId.ITE1;
		        break;
		    case 2:     // 0x02
		        result = ElementSlotId.ITE2;
		        break;
		    case 3:		// 0x03
		        result = ElementSlotId.ITE3;
		        break;		    
		    case 4:     // 0x04
		        result = ElementSlotId.ITE4;
		        break;
		    case 5:		// 0x05
		        result = ElementSlotId.ITE5;
		        break;
		    case 6:     // 0x06
		        result = ElementSlotId.ITE6;
		        break;
		    case 7:		// 0x07
		        result = ElementSlotId.ITE7;
		        break;
		    case 8:		// 0x08
		        result = ElementSlotId.ITE8;
		        break;
		    case 9:		// 0x09
		        result = ElementSlotId.ITE9;
		        break;
		    case 10:	// 0x0a
		        result = ElementSlotId.ITE10;
		        break;
		    case 11:	// 0x0b
		        result = ElementSlotId.ITE11;
		        break;
		    case 12:	// 0x0c
		        result = ElementSlotId.ITE12;
		        break;
		    case 13:	// 0x0d
		        result = ElementSlotId.ITE13;
		        break;
		    case 14:	// 0x0e
		        result = ElementSlotId.ITE14;
		        break;
				        
		    case 65:	// 0x41
		        result = ElementSlotId.IOM1;
		        break;
		    case 66:	// 0x42
		        result = ElementSlotId.IOM2;
		        break;
		    case 67:	// 0x43
		        result = ElementSlotId.IOM3;
		        break;
		    case 68:	// 0x44
		        result = ElementSlotId.IOM4;
		        break;
		   
		    case 129:	// 0x81
		        result = ElementSlotId.CMM1;
		        break;
		    case 130:	// 0x82
		        result = ElementSlotId.CMM2;
		        break;
		}
		// Null for any id outside the listed slots; that null is stored unchanged as the element
		// id of the exception entry.
		return result;
	}

	/**
	 * Create a return data to be returned when the FRM security
	 * must abort an FRM set operation because it has found that 
	 * an unencrypted protocol is active. 
	 *
	 * @param protocolList the list of all active legacy protocols
	 */
	protected SecurityPolicyData setBadReturnDataDueToUnecryptedProtocol (SecurityPolicyData input,
			ArrayList<LegacyProtocol> protocolList) throws Exception
	{
		SecurityPolicyData result = new SecurityPolicyData();
		
		result.setMappingId(input.getMappingId());
		// The level reported back is the one still stored, not the one requested, because a
		// rejected switch leaves the FRM unchanged; 255 marks a failed result.
		result.setPolicyLevel(getFRMSecurityPolicyLevelFromPropertiesFile());
		result.setPolicyState(SecurityPolicyState.Active);
		result.setResult(255);

		for(int i=0; i<protocolList.size(); i++) {
			ChassisElementExceptionCodeData exceptionData = new ChassisElementExceptionCodeData();
			exceptionData.setElementId(ElementSlotId.FSM1);
			
			// Each protocol gets its own exception code. A protocol with no case here keeps
			// whatever code ChassisElementExceptionCodeData starts with.
			switch(protocolList.get(i)) {
				case TELNET:
					exceptionData.setExceptionCode(13);
					break;
				case TFTP:
					exceptionData.setExceptionCode(15);
					break;
				case FTP:
					exceptionData.setExceptionCode(14);
					break;
				case SNMPv1:
					exceptionData.setExceptionCode(12);
					break;
				case HTTP:
					exceptionData.setExceptionCode(10);
					break;
				case SNMPv2:
					exceptionData.setExceptionCode(25);
					break;
			}
			
			logger.logp(Level.WARNING, CLASS, "setBadReturnDataDueToUnecryptedProtocol", "Unencrypted protocol: " + protocolList.get(i) + " is active.");
			
			result.addElementToResultData(exceptionData);
		}
		
		return result;
	}

	/**
	 * Create a return data to be returned when the FRM security
	 * must abort an FRM set operation because it has found that 
	 * a password security policy is set too low for the FRM security policy level of secure. 
	 *
	 * @param policyNames the exception codes of all the violating password policies
	 */
	protected SecurityPolicyData setBadReturnDataDueToPasswordPolicyViolation (SecurityPolicyData input,
			ArrayList<Integer> policyNames) throws Exception
	{
		SecurityPolicyData result = new SecurityPolicyData();
		
		result.setMappingId(input.getMappingId());
		// As with protocol violations, the level reported is the one still stored, and every
		// violation is attached to FSM1.
		result.setPolicyLevel(getFRMSecurityPolicyLevelFromPropertiesFile());
		result.setPolicyState(SecurityPolicyState.Active);
		result.setResult(255);

		for(int i=0; i<policyNames.size(); i++) {
			ChassisElementExceptionCodeData exceptionData = new ChassisElementExceptionCodeData();
			exceptionData.setElementId(ElementSlotId.FSM1);
			exceptionData.setExceptionCode(policyNames.get(i).intValue());
			logger.logp(Level.WARNING, CLASS, "setBadReturnDataDueToPasswordPolicyViolation", "The following password policy value is too weak: " + policyNames.get(i));
			
			result.addElementToResultData(exceptionData);
		}
		
		return result;
	}
	
	/**
	 * Send an event announcing the new FRM security policy level.
	 * @param level The new level
	 */
	protected void triggerSecurityPolicyChangeEvent (SecurityPolicyLevel level) 
	{
		try {
			FRMEventService eventService = new FRMEventService();
			// A failure to build or send the event is logged as a warning only, so it never undoes
			// or fails a policy change that has already been saved.
			DefaultEvent defaultevent = UpdateFrmSecurityPolicyEventType.createEvent(Locale.getDefault(), level.toString());
			eventService.sendEvent(defaultevent);
		} catch (Exception e) {
			logger.logp(Level.WARNING, CLASS, "triggerSecurityPolicyEvent", e.getLocalizedMessage());
		}
	}
	
	/**
	 * Go to the ldap schema and acquire all CMMs that are centrally managed
	 * and load their oids into the return data.
	 */
	protected void loadOidsOfAllCentrallyManagedCmmsIntoReturnData (SecurityPolicyData rtnData) throws FRMSecurityServiceException
	{
		try {
			RemoteServerData [] sourceListOfCmms = getAllCentrallyManagedServers ();
			
			// Null means the search could not be performed; in that case no oids are added and no
			// error is raised.
			if(sourceListOfCmms != null) {
				for(int i=0; i<sourceListOfCmms.length; i++) {
					// A null rtnData, which processSetFRMSecurityPolicy passes when the level is
					// neither Legacy nor Secure, fails here and is rethrown as an internal error.
					rtnData.addCmmToList(sourceListOfCmms[i].getChassisOid());
				}	
			}
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "loadOidsOfAllCentrallyManagedCmmsIntoReturnData", e.getLocalizedMessage());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR", e.getLocalizedMessage(),
					"loadOidsOfAllCentrallyManagedCmmsIntoReturnData");
			
			throw newSse;
		}
	}
	
	
	/**
	 * Go to the ldap schema and acquire all CMMs that are centrally managed.
	 * Returns null if the search could not be performed.
	 */
	protected RemoteServerData [] getAllCentrallyManagedServers ()
	{
		RemoteServerData [] sourceListOfCmms = null;
		
		try {
			ILdapConfig ldapConfigService = FRMSecurityPlugin.getLdapConfigService();
			
			sourceListOfCmms = ldapConfigService.returnAllCentrallyManagedServers ();	
		} catch(Exception e) {
			//This exception means the search for CMMs could not be performed.
			logger.logp(Level.WARNING, CLASS, "getAllCentrallyManagedServers", e.getLocalizedMessage());
		}
		
		// Failures are swallowed and turned into a null return value, which the loader above
		// treats as having no CMMs.
		return sourceListOfCmms;
	}
	
	/**
	 * Process the set CMM security policy command.
	 * @param inputData The input data.
	 */
	protected SecurityPolicyData processSetCMMSecurityPolicy(SecurityPolicyData inputData) throws FRMSecurityServiceException 
	{
		SecurityPolicyData returnData = null;
		String securityPortionOfConfigBlock = null;

		// The oid is checked before the CMM is contacted, so an unknown oid fails with a bad-oid
		// error that carries the oid's value.
		if(isOidValid (inputData.getMappingId())) {
			
			securityPortionOfConfigBlock = setCMMPolicy(inputData);
			returnData = parseCMMSetPolicyResults (inputData, securityPortionOfConfigBlock);
			
			return returnData;
		} else {
			//The input Oid is not valid.
			Long temp = new Long(inputData.getMappingId());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"CLI_SECURITY_POLICY_ERROR_BAD_OID", temp.toString());
			
			throw newSse;
		}
	}
	
	/**
	 * Process the get CMM security policy command.
	 * @param inputData The input data.
	 * @throws FRMSecurityServiceException
	 */
	protected SecurityPolicyData processGetCMMSecurityPolicy(SecurityPolicyData inputData) throws FRMSecurityServiceException 
	{
		SecurityPolicyData returnData = null;
		String userMgmtConfigBlock = null;
		
		if(isOidValid (inputData.getMappingId())) {
						
			userMgmtConfigBlock = getCMMPolicy(inputData.getMappingId());
			returnData = parseCMMGetPolicyResults(inputData, userMgmtConfigBlock);

			return returnData;
		} else {
			//The input Oid is not valid.
			Long temp = new Long(inputData.getMappingId());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"CLI_SECURITY_POLICY_ERROR_BAD_OID", temp.toString());
			
			throw newSse;
		}	
	}

	/**
	 * Get the current security policy for the CMM.
	 * @param oid The oid of the CMM
	 * @return The result from the CLI.
	 */
	protected String getCMMPolicy (long oid)
	{
		String result = null;
		// Only the security policy level and state tags are requested, so the parser below sees
		// only these two values.
		String targetTags = "<UserManagement><Security>"
				+ "<SecurityPolicyLevel></SecurityPolicyLevel>"
				+	"<SecurityPolicyState></SecurityPolicyState>"
				+ "</Security></UserManagement>";
		
	
		
		ISysmgmtClientService clientConfigService = FRMSecurityPlugin.getSysmgmtClientConfigService();
		// No try block surrounds this call, so whatever it throws reaches the caller of
		// processGetCMMSecurityPolicy without being wrapped.
		result = clientConfigService.getCurrentConfigBlock (oid, targetTags);
		return result;
	}
	
	/**
	 * Set the security policy for the CMM
	 * @param input The input data that contains everything we need to set the policy level.
	 */
	protected String setCMMPolicy (SecurityPolicyData input) throws FRMSecurityServiceException 
	{
		String result = null;
		try {
			ISysmgmtClientService clientConfigService = FRMSecurityPlugin.getSysmgmtClientConfigService();
			
			HashMap<Object, Object> secPolicyLevelHashMap = new HashMap<Object, Object>();
			secPolicyLevelHashMap.put("KEY_SECURITYPOLICYLEVEL", input.getPolicyLevel().toString());
			String block = clientConfigService.generateUserMgmtSecurityPolicyBlock(secPolicyLevelHashMap);
			result = clientConfigService.applySettingsToManagedServerWithResponse (input.getMappingId(),block);
			
			return result;
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "setCMMPolicy", e.getLocalizedMessage());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"ERROR_DURING_SECURITY_POLICY_PROCESSING", e.getLocalizedMessage());
			
			throw newSse;
		}
	}
	
	/**
	 * Parse the response from the CLI from the CliSysMgmt::getCurrentConfigBlock() of the get CMM security
	 * policy command. 
	 * @param in The input data.
	 * @param secConfigBlock The response from the get configuration.
	 * @throws FRMSecurityServiceException
	 */
	protected SecurityPolicyData parseCMMGetPolicyResults (SecurityPolicyData in, String secConfigBlock) throws FRMSecurityServiceException 
	{
		SecurityPolicyData out = null;
		
		try {
			logger.logp(Level.INFO, CLASS, "parseCMMGetPolicyResults", "Security Policy Data passed in: " + in.toString());
			logger.logp(Level.INFO, CLASS, "parseCMMGetPolicyResults", "Config block passed in: " + secConfigBlock);
			
			ParseTlvAndXmlUtils utilsForXml = new ParseTlvAndXmlUtils(secConfigBlock);
			String state = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyState");
			String level = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyLevel");
			
			// A null state, meaning the tag was missing, throws NullPointerException here, and the
			// generic handler reports it as an internal error.
			if(state.equalsIgnoreCase(SecurityPolicyState.Active.toString())) {
				out = setGoodReturnDataForGetCMMPolicyActive(in.getMappingId(), level);
			} else if(state.equalsIgnoreCase(SecurityPolicyState.Pending.toString())) {
				String pendingData = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyIssues");
				logger.logp(Level.INFO, CLASS, "parseCMMGetPolicyResults", "Pending Data:" + pendingData);
				// The caller's input object is changed here, and the pending result is then built
				// from it.
				in.setPolicyLevel(convertLevelStringToEnum(level));
				in.setResult(0);
				out = setGoodReturnDataForCMMPolicyPending(in, pendingData);
			} else {
				logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults",
						"Invalid policy state found in GET results data:" + state);
				logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults",
						"Config block:" + secConfigBlock);
				
				FRMSecurityServiceException fsse = new FRMSecurityServiceException(
						"INTERNAL_SECURITY_POLICY_ERROR_GET_CMM_STATE", state);
				
				throw fsse;
			}
			
			return out;
		} catch (FRMSecurityServiceException fsse) {
			throw fsse;
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults", e.getLocalizedMessage());
			logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults",
					"Config block:" + secConfigBlock);
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY", e.getLocalizedMessage());
			
			throw fsse;
		}
	}
	
	/**
	 * Parse the response from the CLI from the CliSysMgmt::applySettingsToManagedServerWithResponse() of the 
	 * set CMM security policy command. 
	 * @param in The input data.
	 * @param secConfigBlock The response from the set operation.
	 * @throws FRMSecurityServiceException
	 */
	protected SecurityPolicyData parseCMMSetPolicyResults (SecurityPolicyData in, String secConfigBlock) throws FRMSecurityServiceException 
	{
		SecurityPolicyData out = null;
		String resultsIssues = null;
		
		try {
			logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Security Policy Data passed in: " + in.toString());
			logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Config block passed in: " + secConfigBlock);
			
			ParseTlvAndXmlUtils utilsForXml = new ParseTlvAndXmlUtils(secConfigBlock);
			String changeResult = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyChangeResult");
			
			// The result strings are compared without regard to case. If the text matches none of
			// the four, no branch runs and null is returned with no error.
			if(changeResult.equalsIgnoreCase("success active")) {
				logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Success and Active.");
				out = setGoodReturnDataForSetCMMPolicyActive(in);
			} else if(changeResult.equalsIgnoreCase("success pending")) {
				logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Success and Pending.");
				in.setResult(0);
				resultsIssues = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyIssues");
				out = setGoodReturnDataForCMMPolicyPending(in, resultsIssues);
			} else if(changeResult.equalsIgnoreCase("no change required")){
				// "No change required" is reported as code 241, both as the result and as an
				// exception entry that is always tagged CMM1, whatever CMM was targeted.
				SecurityPolicyData result = new SecurityPolicyData();
				
				result.setResult(241);
				result.setMappingId(in.getMappingId());
				result.setPolicyLevel(in.getPolicyLevel());
				result.setPolicyState(in.getPolicyState());
				
				ChassisElementExceptionCodeData eData = new ChassisElementExceptionCodeData();
    			eData.setElementId(ElementSlotId.CMM1);
    			eData.setExceptionCode(241);
    			
    			result.addElementToResultData(eData);
    			
    			out = result;
			}else if(changeResult.equalsIgnoreCase("failure")){
				logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Failure.");
				// The caller's input object is marked failed here, with level and state set to
				// Unknown, before the failure details are parsed into the result.
				in.setResult(255);
				in.setPolicyLevel(SecurityPolicyLevel.Unknown);
				in.setPolicyState(SecurityPolicyState.Unknown);
				resultsIssues = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyIssues");
				out = setBadReturnDataForSetCMMPolicy(in, resultsIssues);
			}
		
			return out;
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "parseCMMSetPolicyResults", e.getLocalizedMessage());
			logger.logp(Level.SEVERE, CLASS, "parseCMMSetPolicyResults",
					"Config block:" + secConfigBlock);
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY", e.getLocalizedMessage());
			
			throw fsse;
		}
	}

	/**
	 * Get the current security policy level from the properties file.
	 */
	protected SecurityPolicyLevel getFRMSecurityPolicyLevelFromPropertiesFile () throws Exception
	{
		FrmProperties frmPropertiesFile = FrmProperties.getInstance();
		String securityPolicyLevel = null;
		
		securityPolicyLevel = frmPropertiesFile.getProperty(FrmProperties.ITME_SECURITY_POLICY_LEVEL);
		
		return convertLevelPropertyToEnum(securityPolicyLevel);
	}

	/**
	 * Set the security policy level in the properties file.
	 */
	protected void setFRMSecurityPolicyLevelInPropertiesFile (SecurityPolicyLevel targetLevel) throws Exception
	{
		FrmProperties frmPropertiesFile = FrmProperties.getInstance();
		
		if(targetLevel.equals(SecurityPolicyLevel.Secure)) {
			frmPropertiesFile.setProperty(FrmProperties.ITME_SECURITY_POLICY_LEVEL, SECURITY_POLICY_LEVEL_VALUE_SECURE);	
		} else if(targetLevel.equals(SecurityPolicyLevel.Legacy)) {
			frmPropertiesFile.setProperty(FrmProperties.ITME_SECURITY_POLICY_LEVEL, SECURITY_POLICY_LEVEL_VALUE_LEGACY);
		}
	}
	
	/**
	 * Convert the property string to the appropriate security policy level enum.
	 * @param prop The string representing the security level.
	 * @return The security policy level enum.
	 * @throws FRMSecurityServiceException
	 */
	protected SecurityPolicyLevel convertLevelPropertyToEnum (String prop) throws FRMSecurityServiceException
	{
		SecurityPolicyLevel target = null;
		// The property holds decimal text, "10" or "20", matching
		// SECURITY_POLICY_LEVEL_VALUE_LEGACY and SECURITY_POLICY_LEVEL_VALUE_SECURE; any other
		// number leaves target null and is reported below.
		final Integer levelInt = new Integer(prop);
		
		// Auto-unboxing: a null Integer would throw here, but new Integer(prop) already throws
		// NumberFormatException for a null or non-numeric property, so a missing or garbled
		// property never reaches the switch.
		switch (levelInt) {
		    case 10:
		    	target = SecurityPolicyLevel.Legacy;
		        break;
		    case 20:
		    	target = SecurityPolicyLevel.Secure;
		        break;
		}
		
		//This indicates that a generic exception should be thrown because something
		//regarding the property file has become corrupt.
		if(target == null) {
			logger.logp(Level.SEVERE, CLASS, "convertLevelPropertyToEnum", 
							"An internal error occurred getting the FRMs security policy level.");
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GET_LEVEL");
			
			throw fsse;
		}
				
		return target;
	}

	/**
	 * Convert the hexadecimal string to the appropriate security policy level enum.
	 * @param hexLevel The hexadecimal string representing the security level.
	 * @return The security policy level enum.
	 * @throws FRMSecurityServiceException
	 */
	protected SecurityPolicyLevel convertHexLevelToEnum (String hexLevel) throws FRMSecurityServiceException
	{
		SecurityPolicyLevel target = null;
		// Parsed as base 16, so the cases below match hex text, not decimal: "0a" gives 10 and
		// maps to Legacy, "14" gives 20 and maps to Secure, while "10" gives 16 and is rejected.
		final Integer levelInt = Integer.valueOf(hexLevel, 16);
		
		switch (levelInt) {
		    case 10:
		    	target = SecurityPolicyLevel.Legacy;
		        break;
		    case 20:
		    	target = SecurityPolicyLevel.Secure;
		        break;
		}
		
		//The value does not map to a known level, report an internal error.
		if(target == null) {
			logger.logp(Level.SEVERE, CLASS, "convertHexLevelToEnum", 
							"An internal error occurred getting the CMMs security policy level.");
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GET_CMM_LEVEL");
			
			throw fsse;
		}
				
		return target;
	}
	
	/**
	 * Convert the CMM returned string to the appropriate security policy level enum.
	 * @param level The string representing the security level.
	 * @return The security policy level enum.
	 * @throws FRMSecurityServiceException
	 */
	protected SecurityPolicyLevel convertLevelStringToEnum (String level) throws FRMSecurityServiceException
	{
		SecurityPolicyLevel target = null;
		
		if(level.equalsIgnoreCase(SecurityPolicyLevel.Legacy.toString())) {
			target = SecurityPolicyLevel.Legacy;
	    } else if(level.equalsIgnoreCase(SecurityPolicyLevel.Secure.toString())) {
	    	target = SecurityPolicyLevel.Secure;
	    }
		
		
		//The value does not map to a known level, report an internal error.
		if(target == null) {
			logger.logp(Level.SEVERE, CLASS, "convertLevelStringToEnum", 
							"An internal error occurred getting the CMMs security policy level.");
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GET_CMM_LEVEL");
			
			throw fsse;
		}
				
		return target;
	}
	
	/**
	 * Check to see if the input oid is valid
	 */
	protected boolean isOidValid (long oid)
	{
		boolean result = false;
		
		try {
			// Both a null result and an exception mean the oid is not valid; no error is passed on
			// to the caller.
			IManageableElement me = MesUtilities.getMeByOid(oid);
			if(me != null) {
				result = true;
			}
		} catch (Exception e) {
			//Invalid oid, falls through for default return value of false
		}
		
		return result;
	}
	
	
	/**
	 * Load the CMM security policy display data for the CMM
	 * specify by the passed in oid.
	 */
	public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayData (long oidOfCmm)
	{
		return processLoadCmmSecurityPolicyDisplayData (oidOfCmm, null);
	}
	
	/**
	 * Load the CMM security policy display data for the CMM
	 * specify by the passed in oid but used the passed in cached
	 * config block.
	 */
	public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayDataFromCache (long oid, String cachedCbGet)
	{
		return processLoadCmmSecurityPolicyDisplayData(oid, cachedCbGet);
	}
	
	
	/**
	 * Load the CMM security policy display data for the CMM
	 * specify by the passed in oid.
	 */
	protected CMMSecurityPolicyData processLoadCmmSecurityPolicyDisplayData (long oid, String cachedCbGet)
	{
		CMMSecurityPolicyData targetData = new CMMSecurityPolicyData();
		
		try {
			CMMSecurityPolicyStatusDisplayData sourceData = new CMMSecurityPolicyStatusDisplayData(oid, cachedCbGet);
			
			targetData.setCmmPolicyLevel(sourceData.getCmmPolicyLevel());
			targetData.setCmmPolicyState(sourceData.getCmmPolicyState());
			targetData.setFrmPolicyLevel(sourceData.getFrmPolicyLevel());
			targetData.setFrmPolicyState(sourceData.getFrmPolicyState());
			targetData.setPolicyStatusRelativeToFrm(sourceData.getPolicyStatusRelativeToFrm());
		} catch(Exception e) {
			logger.logp(Level.SEVERE, CLASS, "processLoadCmmSecurityPolicyDisplayData", e.getLocalizedMessage());
			targetData.setCmmPolicyLevel(SecurityPolicyLevel.Unknown);
			targetData.setCmmPolicyState(SecurityPolicyState.Unknown);
			targetData.setFrmPolicyLevel(SecurityPolicyLevel.Unknown);
			targetData.setFrmPolicyState(SecurityPolicyState.Unknown);
			targetData.setPolicyStatusRelativeToFrm(CmmStatusRelativeToFrm.UNKNOWN);
		}
		
		return targetData;
	}
	
} // end SecurityPolicyService Class
