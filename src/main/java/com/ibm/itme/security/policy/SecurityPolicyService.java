/*
 * Reads and changes the security policy level of the FRM and of managed CMMs, and builds the
 * SecurityPolicyData results that report success, pending or failed changes. The FRM level is kept
 * in a shared properties file. A move to Secure is refused, with coded reasons, while any legacy
 * protocol is running or the LDAP password policy is weaker than the limit fields, and each stored
 * change sends a policy-change event. CMM requests first check the OID against the
 * manageable-element registry, then send or fetch an XML configuration block through the
 * system-management client service and parse the reply tags into a result. Further helpers report
 * the stored crypto mode for display and, from a static method, look for an open CIM HTTP port;
 * getInstance hands out one lazily created instance whose fields hold only constants and a logger.
 */
package com.ibm.itme.security.policy;

import com.ibm.itme.common.services.FRMEventService;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData.ElementSlotId;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyState;
import com.ibm.itme.utils.ldap.ChangeXMLtagValue;
import com.ibm.itme.utils.ldap.LdapPasswordPoliciesData;
import com.ibm.itme.utils.security.LegacyProtocol;
import com.ibm.itme.utils.security.LegacyProtocolUtils;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SecurityPolicyService implements ISecurityPolicyService
 {
	static final String COPYRIGHT =
	"\n" +
	"\n"+
	"Licensed Materials - Property of IBM, \n"+
	"(C) COPYRIGHT 2011\n"+
	"All Rights Reserved. US Government Users restricted Rights - \n"+
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
        "\n" +
        "\n";

	
	// String constants - class/method name constants
	private final String CLASS = this.getClass().getName();
	// Java logger
	protected Logger logger = Logger.getLogger("com.ibm.itme.security");

	
	/**
	 * Single shared instance, created on the first getInstance call and returned by every later
	 * call; the constructor is protected, so subclasses can still be built.
	 */
	private static SecurityPolicyService securityPolicyInstance = null;

	// Security policy level constants
         public final String SECURITY_POLICY_LEVEL_VALUE_LEGACY = "10";
         /**
          * Values stored under ITME_SECURITY_POLICY_LEVEL; convertLevelPropertyToEnum reads them
          * back as decimal, so "10" becomes 10 (0x0a, Legacy) and "20" becomes 20 (0x14, Secure).
          */
         public final String SECURITY_POLICY_LEVEL_VALUE_SECURE = "20";
         
         // Security policy state constants
         public final int SECURITY_POLICY_STATE_ACTIVE = 0;
         public final int SECURITY_POLICY_STATE_PENDING = 1;
         
         // FRM security policy level - password policy constants.  These are
         // the lower limits (in most cases) required to allow a FRM to switch to
         // secure mode.
         public final int PWD_HISTORY_COUNT_LOWER_LIMIT = 10;
         public final int PWD_MIN_AGE_LOWER_LIMIT_DAYS = 1; 
         public final int PWD_MAX_AGE_UPPER_LIMIT_DAYS = 90; // chassis can be setup with no max (0)
         public final int PWD_MIN_LENGTH_LOWER_LIMIT = 8; 
         public final int PWD_GRACE_AUTH_LIMIT = 5;
         public final int PWD_CHECK_QUALITY_LOWER_LIMIT = 1;
         public final int PWD_CHECK_QUALITY_UPPER_LIMIT = 1;
         public final int PWD_MAX_FAILURE_UPPER_LIMIT = 20;
         public final int PWD_LOCKOUT_DURATION_LOWER_LIMIT_MINUTES = 60; // chassis can be setup with 0 = wait for admin reset         
         /**
          * A lockout duration of 0 is accepted as an exception to the 60-minute lower limit, so a
          * duration of 30 fails while 0 or 60 passes.
          */
         public final int PWD_LOCKOUT_DURATION_WAIT_FOR_RESET = 0;         
         /**
          * The failure-count interval must equal this value exactly; any other value adds code
          * 154.
          */
         public final int PWD_FAILURE_COUNT_INTERVAL_LIMIT = 0;
         
         /**
          * Bundle that the static isCimHttpEnabled uses to look up its warning text.
          */
         static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources"; // $NON-NLS-1$

	
	/*-----------------------------------------------------------
	 * Protected constructor:  use getInstance() to get the singleton
	 * *---------------------------------------------------------
	 */	
	protected SecurityPolicyService() {
	    
	}
	
	/*----------------------------------------------------------
	 * getInstance - public singleton instance accessor
	 * ---------------------------------------------------------
	 */
	public static SecurityPolicyService getInstance(){
	    // The first caller creates the instance; later calls return that same object.
	    if(securityPolicyInstance == null)  {
		securityPolicyInstance = new SecurityPolicyService();
	    }
	    return securityPolicyInstance;
	}
	

	/*---------------------------------------------------------
	 * setFRMSecurityPolicyLevel
	 * ---------------------------------------------------------
	 */	
	@Override
	public SecurityPolicyData setFRMSecurityPolicyLevel( SecurityPolicyData.SecurityPolicyLevel level ) throws FRMSecurityServiceException {
		// Construct a SecurityPolicyData object that represents the requested
		// security level
		SecurityPolicyData data = new SecurityPolicyData();
		// The FRM is always recorded under mapping id 1, the same id getFRMSecurityPolicy reports.
		data.setMappingId(1);
		data.setPolicyLevel(level);
		
		// Validation, the properties-file write, the change event and the CMM OID list are all
		// handled inside processSetFRMSecurityPolicy.
		return processSetFRMSecurityPolicy( data );
	}
	
	/*-----------------------------------------------
	 * getFRMSecurityPolicy
	 * ----------------------------------------------
	 */
	@Override
	public SecurityPolicyData getFRMSecurityPolicy() throws FRMSecurityServiceException {
		SecurityPolicyData returnData = new SecurityPolicyData();
		returnData.setMappingId( 1 ); // Mapping id for FRM data is always 1
		
		try {
		    // Get the security policy level from the properties file
		    returnData.setPolicyLevel( getFRMSecurityPolicyLevelFromPropertiesFile() );
		    // FRM security policies are immediately enforced and always active.
		    returnData.setPolicyState(SecurityPolicyState.Active);
			
			return returnData;
		} catch( FRMSecurityServiceException sse ) {
			// We want to send back a token UE
			throw sse;
		} catch( Exception e ) {
			// Any other failure, such as an unparsable level property, is logged and rethrown as
			// INTERNAL_SECURITY_POLICY_ERROR tagged with this method name.
			logger.logp(Level.SEVERE, CLASS, "getFRMSecurityPolicy", e.getLocalizedMessage());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR",
					e.getLocalizedMessage(),
					"getFRMSecurityPolicy");
			throw (newSse);
		}
	}
	

	/*------------------------------------------------
	 * setCMMSecurityPolicyLevel
	 * -----------------------------------------------
	 */
	@Override
	public SecurityPolicyData setCMMSecurityPolicyLevel(long oidOfMep,
			SecurityPolicyData.SecurityPolicyLevel level)
					throws FRMSecurityServiceException {
		// Construct a SecurityPolicyData object that represents the requested
		// policy
		SecurityPolicyData data = new SecurityPolicyData();
		// For CMMs the mapping id is the chassis OID, which processSetCMMSecurityPolicy checks
		// with isOidValid before any request is sent.
		data.setMappingId(oidOfMep);
		data.setPolicyLevel(level);
		
		return processSetCMMSecurityPolicy( data );
	}

	
	/*-----------------------------------------------------------
	 * getCMMSecurityPolicy
	 * ----------------------------------------------------------
	 */
	@Override
	public SecurityPolicyData getCMMSecurityPolicy(long oidOfMep)
			throws FRMSecurityServiceException {
		// Construct a SecurityPolicyData object with the requested  CMM oid
		SecurityPolicyData data = new SecurityPolicyData();
		data.setMappingId(oidOfMep);
		
		// Validation of the OID, the config-block fetch and the parsing all happen in
		// processGetCMMSecurityPolicy.
		return processGetCMMSecurityPolicy( data );
	}
	
	// Method to get policy data from the SR&H cache vs. re-retrieving from the CMM
	public SecurityPolicyData getCMMSecurityPolicyFromCache(long oidOfMep)
    throws FRMSecurityServiceException {
    // Construct a SecurityPolicyData object with the requested  CMM oid
    SecurityPolicyData data = new SecurityPolicyData();
    // Marks the request with the "getCache" control value; otherwise it takes the same OID check,
    // fetch and parse path as getCMMSecurityPolicy.
    data.setCachedConfigBockControl("getCache");
    data.setMappingId(oidOfMep);
    
    return processGetCMMSecurityPolicy( data );
	}
		
	// ----------------------------------------------------------------
	// Various (mostly) protected methods to support API interfaces
	// ----------------------------------------------------------------

	
	/*---------------------------------------------------------------
	 * processSetFRMSecurityPolicy
	 * @throws FRMSecurityServiceException 
	 * --------------------------------------------------------------
	 */
	protected SecurityPolicyData processSetFRMSecurityPolicy(
			SecurityPolicyData inputData) throws FRMSecurityServiceException {
		
		// Set by the Legacy or the Secure branch below, then given the CMM OID list before it is
		// returned.
		SecurityPolicyData returnData = null;
              

		try {
		    // Validations
		    
		    // Is the target security level the same as the current level?
		    if(inputData.getPolicyLevel().equals( getFRMSecurityPolicyLevelFromPropertiesFile() )  ) {
			// Requesting the current level is an error: the catch for FRMSecurityServiceException
			// below rethrows this warning unchanged, so nothing is written, no event is sent and
			// no CMM list is built.
			logger.logp(Level.WARNING, CLASS, "processSetFRMSecurityPolicy","Policy already at requested level:" + inputData.getPolicyLevel());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
				"WARNING_POLICY_ALREADY_AT_REQUESTED_LEVEL");
			throw newSse;
		    }
		    
		    // Are we switching the policy to legacy?
		    if(inputData.getPolicyLevel().equals( SecurityPolicyData.SecurityPolicyLevel.Legacy) ) {
			// Change the security policy level to Legacy mode.
			setFRMSecurityPolicyLevelInPropertiesFile( inputData.getPolicyLevel() );
			// A move to Legacy needs no checks. The properties file is written first, so the
			// returned data and the event both reflect a level that is already stored.
			returnData = this.setGoodReturnDataForSetFRMPolicy( inputData );
			
			// Send out the security policy change event.
			triggerSecurityPolicyChangeEvent(inputData.getPolicyLevel());
		    } else if  (inputData.getPolicyLevel().equals( SecurityPolicyData.SecurityPolicyLevel.Secure) ) {
		      
			// Validations:  Migration to secure is only allowed if there are not
			// unsecure protocols in use (TELNET, TFTP, FTP, SNMPv1, SNMPv2, HTTP)
			// or weak password policy.
			LegacyProtocolUtils lpu = LegacyProtocolUtils.getInstance();
			// Protocols are checked in a fixed order (TELNET, FTP, TFTP, SNMPv1, SNMPv2, HTTP),
			// which is also the order of the exception entries in a rejected result.
			ArrayList<LegacyProtocol> legacyProtocolViolationList = new ArrayList<LegacyProtocol>();
			if(lpu.isRunning(LegacyProtocol.TELNET)){
			    legacyProtocolViolationList.add(LegacyProtocol.TELNET);
			}
			if(lpu.isRunning(LegacyProtocol.FTP)){
			    legacyProtocolViolationList.add(LegacyProtocol.FTP);
			}
			
			if(lpu.isRunning(LegacyProtocol.TFTP)){
			    legacyProtocolViolationList.add(LegacyProtocol.TFTP);
			}
			if(lpu.isRunning(LegacyProtocol.SNMPv1)){
			    legacyProtocolViolationList.add(LegacyProtocol.SNMPv1);
			}
			
			if(lpu.isRunning(LegacyProtocol.SNMPv2)){
			    legacyProtocolViolationList.add(LegacyProtocol.SNMPv2);
			}
			
			if(lpu.isRunning(LegacyProtocol.HTTP)){
			    legacyProtocolViolationList.add(LegacyProtocol.HTTP);
			}
			
			// If the list is not empty, setup the set policy results data to
			// indicate the violation and return data.
			if(!legacyProtocolViolationList.isEmpty()){
			    // Load the results data and return the results
			    returnData = this.setBadReturnDataDueToUnecryptedProtocol(
				    inputData, legacyProtocolViolationList );
			    
			    // Otherwise, check that password policies are in compliance.
			} else {
			    // Password checks run only when no legacy protocol is active, so a rejected
			    // request reports either protocol codes or password codes, never both at once.
			    ArrayList<Integer> passwordPolicyViolationList = new ArrayList<Integer>();
			    // The empty list allocated above is replaced by the list the check builds.
			    passwordPolicyViolationList = checkForPasswordPolicyViolations();
			    
			    // Secure is stored only when both violation lists are empty; a rejected request
			    // leaves the stored level untouched and sends no event.
			    if(!passwordPolicyViolationList.isEmpty()){
				// Load the results data and return the results
				returnData = this.setBadReturnDataDueToPasswordPolicyViolation(
					inputData, passwordPolicyViolationList );
			    } else {
				// Change the security policy level to Secure mode.
				setFRMSecurityPolicyLevelInPropertiesFile( inputData.getPolicyLevel() );
				returnData = this.setGoodReturnDataForSetFRMPolicy( inputData );
				
				// Send out the security policy change event.
				triggerSecurityPolicyChangeEvent(inputData.getPolicyLevel());
			    }
			}
		
		    }
		    
		    // Pre-load the return data with the list of OIDs of all
		    // centrally managed CMMs.
		    try {                     
			// Runs for accepted and rejected requests alike. When it fails, the caller gets
			// WARNING_FRM_POLICY_UPGRADED_BUT_CMMS_NOT_SWITCHED even if the FRM level was already
			// written above.
			loadOidsOfAllCentrallyManagedCmmsIntoReturnData (returnData);
		    } catch(FRMSecurityServiceException e) {  
			logger.logp(Level.WARNING, CLASS, "processSetFRMSecurityPolicy","FRM security policy level updated to:"+inputData.getPolicyLevel()+
			    " but any centrally managed CMMs were not switched to new policy.");
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
				"WARNING_FRM_POLICY_UPGRADED_BUT_CMMS_NOT_SWITCHED");
			throw newSse;
		    }
		    
		}catch( FRMSecurityServiceException sse ) {
		    // We want to send back the user exception
		    throw sse;
		} catch( Exception e ) {
		    // Unexpected exceptions, such as failed property reads or writes, are logged and
		    // become INTERNAL_SECURITY_POLICY_ERROR; service exceptions raised above pass through
		    // unchanged.
		    logger.logp(Level.SEVERE, CLASS, "processSetFRMSecurityPolicy", e.getLocalizedMessage());
		    FRMSecurityServiceException newSse = new FRMSecurityServiceException(
			    "INTERNAL_SECURITY_POLICY_ERROR",
			    e.getLocalizedMessage(),
			    "processSetFRMSecurityPolicy");
		    throw (newSse);
		} 
		
		
		// Return data to requestor.
		return returnData;
	}

      
        /**
         * Compares the LDAP password policy with the limit fields and returns one code per weak
         * setting, in check order from 144 up to 154; an empty list means the policy is strong
         * enough for Secure. For example, a history count of 5 and a max age of 0, with everything
         * else within limits, gives [144, 146].
         */
        protected ArrayList<Integer> checkForPasswordPolicyViolations() throws FRMSecurityServiceException {
	    ArrayList<Integer> list = new ArrayList<Integer>();
                       
	    try {
		LdapPasswordPoliciesData data = getPasswordPolicyData();
              
		// Check each value in the password policies data object against the upper/lower
		// limits provided above.
                if(data.getHistoryCount() < PWD_HISTORY_COUNT_LOWER_LIMIT )
                    list.add(144);
                if(data.getMinAge() < PWD_MIN_AGE_LOWER_LIMIT_DAYS )
                    list.add(145);
                // A maximum age of 0 fails just like a value above 90 days; 30 or 90 passes.
                if(data.getMaxAge() > PWD_MAX_AGE_UPPER_LIMIT_DAYS || data.getMaxAge() == 0 )
                    list.add(146);
                if(data.getMinPasswordLen() < PWD_MIN_LENGTH_LOWER_LIMIT )
                    list.add(147);
                if(data.getGraceAuthLimit() > PWD_GRACE_AUTH_LIMIT)
                    list.add(148);
                // With both limits at 1, only a quality-check value of exactly 1 passes; 0 or 2
                // adds code 149.
                if(data.getCheckForQuality() < PWD_CHECK_QUALITY_LOWER_LIMIT || data.getCheckForQuality() > PWD_CHECK_QUALITY_UPPER_LIMIT )
                    list.add(149);
                // Codes 150 and 151 are added when change-on-bind or account locking is switched
                // off.
                if(!data.isChangeOnBind() )
                    list.add(150);
                if(!data.isEnableAccountLock() )
                    list.add(151);
                if(data.getActLockoutAtmps() > PWD_MAX_FAILURE_UPPER_LIMIT )
                    list.add(152);
                if(data.getActLockoutDuration() < PWD_LOCKOUT_DURATION_LOWER_LIMIT_MINUTES && data.getActLockoutDuration() != PWD_LOCKOUT_DURATION_WAIT_FOR_RESET)
                    list.add(153);
                if(data.getActLockoutInterval() != PWD_FAILURE_COUNT_INTERVAL_LIMIT )
                    list.add(154);
	    } catch (Exception e) {
		// Any exception, including a failed LDAP lookup, discards the partial list and surfaces as
		// ERROR_DURING_SECURITY_POLICY_PROCESSING, which processSetFRMSecurityPolicy rethrows
		// unchanged.
		logger.logp(Level.SEVERE, CLASS, "checkForPasswordPolicyViolations", e.getLocalizedMessage());
		FRMSecurityServiceException newSse = new FRMSecurityServiceException(
			"ERROR_DURING_SECURITY_POLICY_PROCESSING",
			e.getLocalizedMessage());
		throw ( newSse );
	    }
	    
	    return list;
	}
	
	/**
	 * Fetches the current password policy from the LDAP configuration service held by the security
	 * plugin; exceptions propagate to checkForPasswordPolicyViolations, which wraps them.
	 */
	protected LdapPasswordPoliciesData getPasswordPolicyData() throws Exception {
	    
	    ILdapConfig ldapConfigService = FRMSecurityPlugin.getLdapConfigService();
	    return ( ldapConfigService.getLdapPasswordPoliciesData() );
	}
	
	/*---------------------------------------------------------------------------
	 * setGoodReturnDataForSetFRMPolicy
	 * --------------------------------------------------------------------------
	 */
	protected SecurityPolicyData setGoodReturnDataForSetFRMPolicy(
			SecurityPolicyData input) {
		// Load the results data and return the results
		SecurityPolicyData result = new SecurityPolicyData();
		// Success result for an FRM change: result code 0 with the requested level and Active
		// state. Its CMM OID list is filled later by
		// loadOidsOfAllCentrallyManagedCmmsIntoReturnData.
		result.setMappingId(input.getMappingId());
		result.setPolicyLevel(input.getPolicyLevel());
		result.setPolicyState(SecurityPolicyState.Active);
		result.setResult(0);

		return result;
	}
	
	/**
	 * Builds the Active result for a CMM GET. The level arrives as text from the config block, and
	 * an unrecognized value becomes Unsupported rather than an error.
	 */
	protected SecurityPolicyData setGoodReturnDataForGetCMMPolicyActive(
	    long mappingId, String level) throws FRMSecurityServiceException {
	    SecurityPolicyData result = new SecurityPolicyData();
	    result.setMappingId( mappingId );
	    result.setPolicyState(SecurityPolicyState.Active);
	    // Map the level string to the enum
	    result.setPolicyLevel( convertLevelStringToEnum(level) );
	    result.setResult(0);
	    
	    return result;
	}
	
	/**
	 * Builds a Pending CMM result. It copies the result code from the input, which both callers
	 * set to 0 first, then adds one exception entry per SecurityPolicyIssue in pendingData.
	 */
	protected SecurityPolicyData setGoodReturnDataForCMMPolicyPending(
	    SecurityPolicyData input, String pendingData ) throws FRMSecurityServiceException {
          
	    // Load the results data and return the results
	    SecurityPolicyData result = new SecurityPolicyData();
	    
	    try {
		result.setMappingId(input.getMappingId());
		result.setPolicyLevel( input.getPolicyLevel() );
		result.setPolicyState(SecurityPolicyState.Pending);
		result.setResult( input.getResult() );
		
		// For any pending issues, we need to load up one individual data element
		// per pending issue.
		String pendingIssue = null;
		// Each getNextTagValueInRemainingXmlConfigBlock call continues after the previous match,
		// so the loop visits every SecurityPolicyIssue once and stops at the first null; a block
		// with no issues yields a result with no entries.
		ParseTlvAndXmlUtils xmlUtils = new ParseTlvAndXmlUtils(pendingData);
		while ( (pendingIssue = xmlUtils.getNextTagValueInRemainingXmlConfigBlock( "SecurityPolicyIssue" )) != null ) {
		    logger.logp(Level.INFO, CLASS, "setGoodReturnDataForCMMPolicyPending", "Pending Issue:" +
			    pendingIssue);
		    CauseDetailsData data = xmlUtils.getCauseDetailsFromXML( pendingIssue );
		    String componentId = data.getComponentId();
		    int pndReasonCode = data.getCauseReasonCode();
		    ChassisElementExceptionCodeData eData = new ChassisElementExceptionCodeData();
		    // The cause's component id is mapped to a slot; an id that mapComponentIdToEnum does
		    // not recognize leaves the element id null.
		    eData.setElementId(mapComponentIdToEnum( componentId ));
		    eData.setExceptionCode(pndReasonCode);
		    result.addElementToResultData(eData);
		}
		
	    } catch( Exception e ) {
		// A parse failure anywhere in the loop discards the partial result and is reported as
		// INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY.
		logger.logp(Level.SEVERE, CLASS, "setGoodReturnDataForCMMPolicyPending", e.getLocalizedMessage());
		FRMSecurityServiceException fsse = new FRMSecurityServiceException(
		    "INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY",
		    e.getLocalizedMessage());
		throw ( fsse );
	    }
	     
	    return result;
	}
	
	/**
	 * Builds a failed CMM SET result. Level, state and result code are copied from the input,
	 * which parseCMMSetPolicyResults has already set to Unknown, Unknown and 255, and each
	 * SecurityPolicyIssue becomes one exception entry as in the pending case.
	 */
	protected SecurityPolicyData setBadReturnDataForSetCMMPolicy(
	    SecurityPolicyData input, String failureData ) throws FRMSecurityServiceException {
	    // Load the results data and return the results
            SecurityPolicyData result = new SecurityPolicyData();
            
            try {
        	// Main data
                result.setMappingId(input.getMappingId());
                result.setPolicyLevel( input.getPolicyLevel() );
                result.setPolicyState( input.getPolicyState() );
                result.setResult( input.getResult() );
                
                // Error specific data
        	String failingIssue = null;
        	ParseTlvAndXmlUtils xmlUtils = new ParseTlvAndXmlUtils(failureData);
        	while ( (failingIssue = xmlUtils.getNextTagValueInRemainingXmlConfigBlock( "SecurityPolicyIssue" )) != null ) {
        	    logger.logp(Level.INFO, CLASS, "setBadReturnDataForSetCMMPolicy", "Failing Details:" +
        		    failingIssue);
        	    CauseDetailsData data = xmlUtils.getCauseDetailsFromXML( failingIssue );
        	    String componentId = data.getComponentId();
        	    int failingReasonCode = data.getCauseReasonCode();
        	    ChassisElementExceptionCodeData eData = new ChassisElementExceptionCodeData();
        	    eData.setElementId(mapComponentIdToEnum( componentId ));
        	    eData.setExceptionCode(failingReasonCode);
        	    result.addElementToResultData(eData);
        	}
                
            }catch(Exception e){
        	logger.logp(Level.SEVERE, CLASS, "setBadReturnDataForSetCMMPolicy", e.getLocalizedMessage());
        	FRMSecurityServiceException fsse = new FRMSecurityServiceException(
                    "INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY",
                    e.getLocalizedMessage());
        	throw ( fsse );
            }
       
            return result;
	}
	
	/**
	 * Success result for a CMM SET that took effect at once: Active state, result 0 and the
	 * requested level.
	 */
	protected SecurityPolicyData setGoodReturnDataForSetCMMPolicyActive(SecurityPolicyData input) throws FRMSecurityServiceException {
	    // Load the results data and return the results
            SecurityPolicyData result = new SecurityPolicyData();
            result.setMappingId(input.getMappingId());
            result.setPolicyState(SecurityPolicyData.SecurityPolicyState.Active);
            result.setResult(0);
            result.setPolicyLevel(input.getPolicyLevel());

            return result;
	}
	
	// Map the Platform Agent cause detail "ComponentID" field to the enum used
	// to represent Component Ids in this data model.
	protected ChassisElementExceptionCodeData.ElementSlotId mapComponentIdToEnum(String compId) {
	    // Stays null for any id not listed below, so callers may receive entries with no element
	    // id.
	    ChassisElementExceptionCodeData.ElementSlotId result = null;
	    
	    // A two-character id is one hex byte naming a single slot; any other length is read as a
	    // group byte followed by a slot byte.
	    if(compId.length() == 2) {
		// Parse the hex id
		int id = Integer.valueOf(compId, 16);
		// The decimal cases follow from the hex text: "0e" is 14 (ITE14), "41" is 65 (IOM1) and
		// "82" is 130 (CMM2).
		switch(id){
		    // Blades
		    case 1: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE01;
			break;
		    case 2: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE02;
			break;
		    case 3: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE03;
			break;
		    case 4: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE04;
			break;
		    case 5: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE05;
			break;
		    case 6: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE06;
			break;
		    case 7: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE07;
			break;
		    case 8: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE08;
			break;
		    case 9: 
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE09;
			break;
		    case 10:
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE10;
			break;
		    case 11:
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE11;
			break;
		    case 12:
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE12;
			break;
		    case 13:
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE13;
			break;
		    case 14:
			result = ChassisElementExceptionCodeData.ElementSlotId.ITE14;
			break;    
			
		    // IOMs
		    case 65:
			result = ChassisElementExceptionCodeData.ElementSlotId.IOM1;
			break;
		    case 66:
			result = ChassisElementExceptionCodeData.ElementSlotId.IOM2;
			break;
		    case 67:
			result = ChassisElementExceptionCodeData.ElementSlotId.IOM3;
			break;
		    case 68:
			result = ChassisElementExceptionCodeData.ElementSlotId.IOM4;
			break; 
			
		    // CMMs
		    case 129:
			result = ChassisElementExceptionCodeData.ElementSlotId.CMM1;
			break;
			
		    case 130:
			result = ChassisElementExceptionCodeData.ElementSlotId.CMM2;
			break;     
		};
	    } else {
		// Dual-node component: the first two hex digits are the group,
		// the next two the slot.
		String group = compId.substring(0,2);
		// Parse the hex id
		int id = Integer.valueOf(group, 16);
		
		// Only the third and fourth characters are read as the slot; anything after them is
		// ignored.
		String slot = compId.substring(2,4);
		// Slot "01" (any case) picks the first-node variant, and every other slot text falls to
		// the second-node variant, so "0301" gives ITE031 while "0302" gives ITE032.
		if(slot.equalsIgnoreCase("01")){
		// Blades
		    switch(id){
			case 1: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE011;
			    break;
			case 2: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE021;
			    break;
			case 3: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE031;
			    break;
			case 4: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE041;
			    break;
			case 5: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE051;
			    break;
			case 6: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE061;
			    break;
			case 7: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE071;
			    break;
			case 8: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE081;
			    break;
			case 9: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE091;
			    break;
			case 10:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE101;
			    break;
			case 11:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE111;
			    break;
			case 12:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE121;
			    break;
			case 13:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE131;
			    break;
			case 14:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE141;
			    break;    
		    }
		} else {
		    // Blades
		    switch(id){
			case 1: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE012;
			    break;
			case 2: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE022;
			    break;
			case 3: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE032;
			    break;
			case 4: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE042;
			    break;
			case 5: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE052;
			    break;
			case 6: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE062;
			    break;
			case 7: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE072;
			    break;
			case 8: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE082;
			    break;
			case 9: 
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE092;
			    break;
			case 10:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE102;
			    break;
			case 11:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE112;
			    break;
			case 12:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE122;
			    break;
			case 13:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE132;
			    break;
			case 14:
			    result = ChassisElementExceptionCodeData.ElementSlotId.ITE142;
			    break;     
		    }  
		}
	    }
	    
	    return result;
	}
	
	/*-----------------------------------------------------------------
	 * setBadReturnDataDueToUnecryptedProtocol
	 * ----------------------------------------------------------------
	 */
	protected SecurityPolicyData setBadReturnDataDueToUnecryptedProtocol(
		SecurityPolicyData input,
		ArrayList <LegacyProtocol> protocolList) throws Exception {
	    

	    // Load the results data and return the results
	    SecurityPolicyData result = new SecurityPolicyData();
	    // Reports the level still stored in the properties file, not the requested one, because a
	    // rejected request changes nothing; result 255 marks the failure.
	    result.setMappingId(input.getMappingId());
	    result.setPolicyLevel(getFRMSecurityPolicyLevelFromPropertiesFile ());
	    result.setPolicyState(SecurityPolicyData.SecurityPolicyState.Active);
	    result.setResult(255);

	    for(int i =0;i< protocolList.size();i++){
		// Construct a new exception data object that we'll add to the
		// results data that represents the unencrypted protocol details.
		ChassisElementExceptionCodeData exceptionData = new ChassisElementExceptionCodeData();
		// Every entry is attributed to FSM1, the same slot used for the FRM in password-policy
		// failures.
		exceptionData.setElementId(ChassisElementExceptionCodeData.ElementSlotId.FSM1);
		// Each protocol maps to a fixed exception code, for example TELNET gives 0x0d and HTTP
		// gives 0x0a; a protocol not listed gets no exception code set.
		switch(protocolList.get(i)){
		    case TELNET:
			exceptionData.setExceptionCode(0x0d);
			break;
		    case TFTP:
			exceptionData.setExceptionCode(0x0f);
			break;
		    case FTP:
			exceptionData.setExceptionCode(0x0e);
			break;
		    case SNMPv1:
			exceptionData.setExceptionCode(0x0c);
			break;
		    case HTTP:
			exceptionData.setExceptionCode(0x0a);
			break;
		    case SNMPv2:
			exceptionData.setExceptionCode(0x19);
			break;
		    default:
			break;
		}
		
		logger.logp(Level.WARNING, CLASS, "setBadReturnDataDueToUnecryptedProtocol", "Unencrypted protocol: " +
			protocolList.get(i) + " is active.");
		
		// Add ths exception data object to the results data
		result.addElementToResultData(exceptionData);
	    }
	    return result;
	}
	
	protected SecurityPolicyData setBadReturnDataDueToPasswordPolicyViolation(
		SecurityPolicyData input,
		ArrayList <Integer> policyNames) throws
	Exception {
	    
	    // Load the results data and return the results
	    SecurityPolicyData result = new SecurityPolicyData();
	    // As with protocol failures, the reported level is the stored one and the result code is
	    // 255.
	    result.setMappingId(input.getMappingId());
	    result.setPolicyLevel(getFRMSecurityPolicyLevelFromPropertiesFile());
	    result.setPolicyState(SecurityPolicyData.SecurityPolicyState.Active);
	    result.setResult(255);
	    
	    for(int i=0;i<policyNames.size();i++){
		ChassisElementExceptionCodeData exceptionData = new ChassisElementExceptionCodeData();
		// The element on which the failure occured is the FRM.  
		exceptionData.setElementId(ChassisElementExceptionCodeData.ElementSlotId.FSM1);      
		// The violation code from checkForPasswordPolicyViolations is used directly, for example
		// 144 for a short password history.
		exceptionData.setExceptionCode(policyNames.get(i));
		logger.logp(Level.WARNING, CLASS, "setBadReturnDataDueToPasswordPolicyViolation","The following password policy value is too weak: " + policyNames.get(i));
		// Add ths exception data object to the results data
		result.addElementToResultData(exceptionData);
	    }
	    return result;
	}
	
	/*---------------------------------------------------------------
	 * triggerSecurityPolicyChangeEvent
	 * --------------------------------------------------------------
	 */
	protected void triggerSecurityPolicyChangeEvent(SecurityPolicyLevel level) {
		// Trigger a security policy changed event				
		try {			
			// Send out the event
			FRMEventService eventService = new FRMEventService();
			// The event carries the level's enum name and the default locale. A failure to build
			// or send it is only logged, so a stored level change is not rolled back.
			DefaultEvent defaultevent = UpdateFrmSecurityPolicyEventType.createEvent(Locale.getDefault() , level.toString() );
			eventService.sendEvent(defaultevent);
		} catch (Exception e){
			// Log warning message
			logger.logp(Level.WARNING, CLASS, "triggerSecurityPolicyEvent", e.getLocalizedMessage());
		}
	}

	
	/*---------------------------------------------------------------
	 * loadOidsOfAllCentrallyManagedCmmsIntoReturnData
	 * ---------------------------------------------------------------
	 */
	protected void loadOidsOfAllCentrallyManagedCmmsIntoReturnData (
		SecurityPolicyData rtnData) throws FRMSecurityServiceException {
	    
	    // getAllCentrallyManagedServers returns null instead of throwing, so a failed server
	    // lookup leaves the list empty; exceptions that reach the catch come from reading OIDs or
	    // adding them to rtnData.
	    try {
		
		// Step 1 - Retrieve the list of OIDs that need to be loaded into the 
		// return data structure.
		RemoteServerData [] sourceListOfCmms = getAllCentrallyManagedServers();
		
		// Step 2 - Load list of OIDs into the returnData structure.
		if (sourceListOfCmms != null) {
		    // Each server's chassis OID is appended in array order.
		    for (int i = 0; i < sourceListOfCmms.length; i++) {
			rtnData.addCmmToList( sourceListOfCmms[i].getChassisOid() );
		    }
		} 
		
	    } catch (Exception e) {
		logger.logp(Level.SEVERE, CLASS, "loadOidsOfAllCentrallyManagedCmmsIntoReturnData", e.getLocalizedMessage());
		FRMSecurityServiceException newSse = new FRMSecurityServiceException(
			"INTERNAL_SECURITY_POLICY_ERROR",
			e.getLocalizedMessage(),
			"loadOidsOfAllCentrallyManagedCmmsIntoReturnData");
		throw (newSse);
	    } 

	    return;
	}
	
	// Get the list of centrally managed servers from the ldap configuration
	protected RemoteServerData[] getAllCentrallyManagedServers () {
		// Null is returned both when the LDAP service fails (logged as a warning) and when the
		// service itself returns null; callers must test for it.
		RemoteServerData [] sourceListOfCmms = null;
		// Get the list of servers using the LDAP Config service
		try {
			ILdapConfig ldapConfigService = FRMSecurityPlugin.getLdapConfigService();          
			sourceListOfCmms = ldapConfigService.returnAllCentrallyManagedServers();
		} catch(Exception e) {
			logger.logp(Level.WARNING, CLASS, "getAllCentrallyManagedServers", e.getLocalizedMessage());
		}
		return sourceListOfCmms;
	}
	
	
	/*--------------------------------------------------------------------
	 * processSetCMMSecurityPolicy
	 * -------------------------------------------------------------------
	 */
	protected SecurityPolicyData processSetCMMSecurityPolicy(
			SecurityPolicyData inputData) throws FRMSecurityServiceException {
		
	    // The OID is checked against the manageable-element registry before anything is sent. An
	    // unknown OID throws CLI_SECURITY_POLICY_ERROR_BAD_OID with the OID as its text, and no
	    // CMM is contacted.
	    SecurityPolicyData returnData = null;
	    String securityPortionOfConfigBlock = null;
		
	    /* Continue processing only if OID is valid. */
	    if(isOidValid(inputData.getMappingId())) {
		// setCMMPolicy returns the reply block of the apply request, which
		// parseCMMSetPolicyResults reads for SecurityPolicyChangeResult.
		securityPortionOfConfigBlock = setCMMPolicy(inputData);
		returnData = parseCMMSetPolicyResults(inputData,
			securityPortionOfConfigBlock);
	    } else {
		Long temp = new Long(inputData.getMappingId());
		FRMSecurityServiceException newSse = new FRMSecurityServiceException(
			"CLI_SECURITY_POLICY_ERROR_BAD_OID",
			temp.toString());
		throw (newSse);
	    }
	    
	    return returnData;

	}


	
	/*--------------------------------------------------------------------
	 * processGetCMMSecurityPolicy
	 * @throws FRMSecurityServiceException 
	 * -------------------------------------------------------------------
	 */
	protected SecurityPolicyData processGetCMMSecurityPolicy(
	    SecurityPolicyData inputData) throws FRMSecurityServiceException {

	SecurityPolicyData returnData = null;
	String userMgmtConfigBlock = null;
	
	// Same OID guard as the SET path; a valid OID leads to a config-block GET whose reply
	// parseCMMGetPolicyResults reads.
	if(isOidValid(inputData.getMappingId())) {
	    userMgmtConfigBlock = getCMMPolicy(inputData.getMappingId());
	    returnData = parseCMMGetPolicyResults(inputData, userMgmtConfigBlock);
	} else {
	    Long temp = new Long( inputData.getMappingId() );
	    FRMSecurityServiceException newSse = new FRMSecurityServiceException(
			"CLI_SECURITY_POLICY_ERROR_BAD_OID", temp.toString());
	    throw ( newSse );
	}

	return returnData;
	}

	
	
	/*--------------------------------------------------------------------
	 * getCMMPolicy
	 * -------------------------------------------------------------------
	 */
	protected String getCMMPolicy( long oid ) {
		String result = null;
		
		// Template of empty tags naming the values to read: the level and state under
		// UserManagement/Security.
		String targetTags =
		    "<UserManagement>" +
		    "<Security>" +
		    "<SecurityPolicyLevel></SecurityPolicyLevel>" +
		    "<SecurityPolicyState></SecurityPolicyState>" +
		    "</Security>" +
		    "</UserManagement>";
		
		// Exceptions from the client service are not caught here; they propagate through
		// processGetCMMSecurityPolicy to the caller.
		ISysmgmtClientService clientConfigService = FRMSecurityPlugin.getSysmgmtClientConfigService();
	        result = clientConfigService.getCurrentConfigBlock(oid, targetTags);

		return result;
	}
	
	
	/*---------------------------------------------------------
	 * setCMMPolicy
	 * @throws FRMSecurityServiceException 
	 * --------------------------------------------------------
	 */
	protected String setCMMPolicy( SecurityPolicyData input )
			throws FRMSecurityServiceException {
		String result = null;

		try {
		    ISysmgmtClientService clientConfigService = FRMSecurityPlugin.getSysmgmtClientConfigService();
		    
		    // Generate the user mgmt block
		    HashMap <Object, Object>secPolicyLevelHashMap = new HashMap<Object, Object>();
		    // The requested level's enum name is passed under KEY_SECURITYPOLICYLEVEL for the
		    // client service to build the user-management block.
		    secPolicyLevelHashMap.put("KEY_SECURITYPOLICYLEVEL",  input.getPolicyLevel().toString());
		    String block = clientConfigService.generateUserMgmtSecurityPolicyBlock(secPolicyLevelHashMap);
            
		    // Send the set request
		    result = clientConfigService.applySettingsToManagedServerWithResponse(input.getMappingId(), block);
		    
		} catch( Exception e ) {
		        // Any failure while building or applying the block becomes
		        // ERROR_DURING_SECURITY_POLICY_PROCESSING, and no reply is parsed.
		        logger.logp(Level.SEVERE, CLASS, "setCMMPolicy", e.getLocalizedMessage());
			FRMSecurityServiceException newSse = new FRMSecurityServiceException(
					"ERROR_DURING_SECURITY_POLICY_PROCESSING",
					e.getLocalizedMessage());
			throw ( newSse );
		}
		
		return result;
	}
	
	
	
	/*------------------------------------------------------------------------
	 * parseCMMGetPolicyResults
	 * @throws FRMSecurityServiceException 
	 * -----------------------------------------------------------------------
	 */
	protected SecurityPolicyData parseCMMGetPolicyResults(
		SecurityPolicyData in,
		String secConfigBlock) throws FRMSecurityServiceException {
	    
	    SecurityPolicyData out = null;
	    
	    try {
		logger.logp(Level.INFO, CLASS, "parseCMMGetPolicyResults","Security Policy Data passed in: " + in.toString());
		logger.logp(Level.INFO, CLASS, "parseCMMGetPolicyResults","Config block passed in: " + secConfigBlock);
		
		/* Use the ParseTlvAndXmlUtils to get the GET results */
		ParseTlvAndXmlUtils utilsForXml = new ParseTlvAndXmlUtils( secConfigBlock );

		// Both values come from the first matching tag; the state decides the branch and the level
		// is converted from its text.
		String state = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyState");
		String level = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyLevel");
		
		// State names are compared with the enum names ignoring case, so "active" and "ACTIVE"
		// both take the Active branch.
		if(state.equalsIgnoreCase(SecurityPolicyState.Active.toString()) ) {
		    // Use a different method to set data, because level data must be set manually
		    out = setGoodReturnDataForGetCMMPolicyActive(in.getMappingId(), level);
		} else if (state.equalsIgnoreCase(SecurityPolicyState.Pending.toString()) ) {
		    String pendingData = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyIssues");
		    logger.logp(Level.INFO, CLASS, "parseCMMGetPolicyResults","Pending Data:" + pendingData);
		    
		    // The caller's input object is changed here: its level and result code are set before
		    // it is copied into the pending result.
		    in.setPolicyLevel(convertLevelStringToEnum(level));
		    in.setResult(0);
		    out = this.setGoodReturnDataForCMMPolicyPending(in, pendingData);
		} else {
		    // Got an unrecognized state from the CMM GET data.
		    logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults","Invalid policy state found in GET results data:" + state);
		    logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults","Config block:" + secConfigBlock);
		    FRMSecurityServiceException fsse = new FRMSecurityServiceException(
			    "INTERNAL_SECURITY_POLICY_ERROR_GET_CMM_STATE", state);
		    throw ( fsse );
		}
		
	    } catch( FRMSecurityServiceException fsse ) {
        	// Service exceptions, including the invalid-state error above, pass through so that
        	// their specific code is not replaced by the generic one below.
        	throw ( fsse );
	    } catch( Exception e ) {
		logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults", e.getLocalizedMessage());
		logger.logp(Level.SEVERE, CLASS, "parseCMMGetPolicyResults","Config block:" + secConfigBlock);
		FRMSecurityServiceException fsse = new FRMSecurityServiceException(
			"INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY",
			e.getLocalizedMessage());
		throw ( fsse );
	    }
	
	    return out;
	}
	
	
	
	/*---------------------------------------------------------------------
	 * parseCMMSetPolicyResults
	 * @throws FRMSecurityServiceException 
	 * --------------------------------------------------------------------
	 */
	protected SecurityPolicyData parseCMMSetPolicyResults(
			SecurityPolicyData in,
			String secConfigBlock
			) throws FRMSecurityServiceException {
            
	    // Maps SecurityPolicyChangeResult to a result. "success active" gives Active, "success
	    // pending" gives Pending with issues, "no change required" gives code 0xF1, and "failure"
	    // gives 255 with issues; any other text leaves out null, and null is returned.
	    SecurityPolicyData out = null;
	    String resultsIssues = null; // XML set block with issues, if necessary

	    try {
		logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults","Security Policy Data passed in: "
			+ in.toString());
		logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults","Config block passed in: "
			+ secConfigBlock);
		
		/* Use the ParseTlvAndXmlUtils to parse the results of the SET */
		ParseTlvAndXmlUtils utilsForXml = new ParseTlvAndXmlUtils( secConfigBlock );
		String changeResult = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyChangeResult");

		// Can we go directly to active?
		if(changeResult.equalsIgnoreCase("success active")) {
		    logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Success and Active.");
		    out = setGoodReturnDataForSetCMMPolicyActive(in);
		} else if (changeResult.equalsIgnoreCase("success pending")) {
		    logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Success and Pending.");
		    // The input's result code is set to 0 because setGoodReturnDataForCMMPolicyPending
		    // copies it into the result.
		    in.setResult(0);
		    
		    resultsIssues = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyIssues");
		    out = this.setGoodReturnDataForCMMPolicyPending(in,resultsIssues);
		} else if (changeResult.equalsIgnoreCase("no change required")) {
                    // Built inline with the level and state taken from the input, plus one CMM1
                    // entry carrying the same 0xF1 code.
                    SecurityPolicyData result = new SecurityPolicyData();
	            result.setResult(0xF1); // return code for no change required
	            result.setMappingId( in.getMappingId() );
	            result.setPolicyLevel( in.getPolicyLevel() );
	            result.setPolicyState( in.getPolicyState() );
	            
	            ChassisElementExceptionCodeData eData = new ChassisElementExceptionCodeData();
		    eData.setElementId(ElementSlotId.CMM1); // generic CMM
		    eData.setExceptionCode(0xF1); // NO-CHANGE-REQUIRED 
		    result.addElementToResultData(eData);
		    
                    out = result;
                } else if (changeResult.equalsIgnoreCase("failure")) {
		    logger.logp(Level.INFO, CLASS, "parseCMMSetPolicyResults", "Failure.");
		    
		    // The input is overwritten with 255 and Unknown level and state, which
		    // setBadReturnDataForSetCMMPolicy then copies into the result.
		    in.setResult(255);
		    in.setPolicyLevel(SecurityPolicyData.SecurityPolicyLevel.Unknown);
		    in.setPolicyState(SecurityPolicyData.SecurityPolicyState.Unknown);

		    // For any failure issues, we need to load up one individual data element
		    // per failure issue.
                    resultsIssues = utilsForXml.getFirstTagValueInXmlConfigBlock("SecurityPolicyIssues");
		    out = setBadReturnDataForSetCMMPolicy(in, resultsIssues);
		}
	    
	    } catch( Exception e ) {
		// Wrapped errors also log the raw config block, so the CMM reply can be examined.
		logger.logp(Level.SEVERE, CLASS, "parseCMMSetPolicyResults", e.getLocalizedMessage());
		logger.logp(Level.SEVERE, CLASS, "parseCMMSetPolicyResults","Config block:"+secConfigBlock);
		FRMSecurityServiceException fsse = new FRMSecurityServiceException(
			"INTERNAL_SECURITY_POLICY_ERROR_GETTING_SETTING_CMM_POLICY",
			e.getLocalizedMessage());
		throw ( fsse );
	    }
	    
	    return out;
	}
	
	
	/*--------------------------------------------------------------------
	 * getFRMSecurityPolicyLevelFromPropertiesFile
	 * -------------------------------------------------------------------
	 */
	protected SecurityPolicyData.SecurityPolicyLevel getFRMSecurityPolicyLevelFromPropertiesFile() throws Exception {
		// Reads the level saved under ITME_SECURITY_POLICY_LEVEL and converts it; the FRM equality
		// check and both failure results use this value.
		FrmProperties frmPropertiesFile = FrmProperties.getInstance();
		String securityPolicyLevel = frmPropertiesFile.getProperty(FrmProperties.ITME_SECURITY_POLICY_LEVEL);
			
		return convertLevelPropertyToEnum(securityPolicyLevel);
	}
	
	
	/*--------------------------------------------------------------------
	 * setFRMSecurityPolicyLevelInPropertiesFile
	 * -------------------------------------------------------------------
	 */
	protected void setFRMSecurityPolicyLevelInPropertiesFile(
			SecurityPolicyData.SecurityPolicyLevel targetLevel) throws Exception{
		// If we made it here, set and store new policy level
		FrmProperties frmPropertiesFile = FrmProperties.getInstance();
		
		// Only Secure and Legacy are written; any other level leaves the property as it was.
		if(targetLevel.equals(SecurityPolicyData.SecurityPolicyLevel.Secure)){
			frmPropertiesFile.setProperty(FrmProperties.ITME_SECURITY_POLICY_LEVEL, SECURITY_POLICY_LEVEL_VALUE_SECURE);
		} else if(targetLevel.equals(SecurityPolicyData.SecurityPolicyLevel.Legacy)){
			frmPropertiesFile.setProperty(FrmProperties.ITME_SECURITY_POLICY_LEVEL, SECURITY_POLICY_LEVEL_VALUE_LEGACY);
		}
	}
	
	// Convert the properties file security policy level value
	protected SecurityPolicyData.SecurityPolicyLevel convertLevelPropertyToEnum(String prop) 
			throws FRMSecurityServiceException {
	    
		SecurityPolicyLevel target = null;

		// The property is parsed as decimal: "20" gives 20, which equals 0x14 and maps to Secure.
		// A null or non-numeric value throws NumberFormatException instead of the error below.
		Integer levelInt = new Integer(prop);
	       	       
		switch(levelInt) {
			case 0x0a:
				target = SecurityPolicyLevel.Legacy;
				break;
			case 0x14:
				target = SecurityPolicyLevel.Secure;
				break;
		}
		
		// Any number other than 10 or 20 leaves target null and is reported as
		// INTERNAL_SECURITY_POLICY_ERROR_GET_LEVEL.
		if( target == null ) {
			logger.logp(Level.SEVERE, CLASS, "convertLevelPropertyToEnum", "An internal error occurred getting the FRMs security policy level.");
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GET_LEVEL");
			throw ( fsse );
		}
		
		return target;
	}

	
	// Convert a hex encoded CMM security level value
	protected SecurityPolicyLevel convertHexLevelToEnum(String hexLevel)
			throws FRMSecurityServiceException {
		SecurityPolicyLevel target = null;
		
		// Unlike the property conversion, this text is read as hex: "14" gives 20 (Secure) and
		// "0a" or "0A" gives 10 (Legacy), while "10" gives 16 and fails.
		Integer levelInt = Integer.valueOf(hexLevel, 16);
		
		switch(levelInt){
			case 0x0a:
				target = SecurityPolicyLevel.Legacy;
				break;
			case 0x14:
				target = SecurityPolicyLevel.Secure;
				break;
		}
		
		if( target == null ) {
			logger.logp(Level.SEVERE, CLASS, "convertHexLevelToEnum", "An internal error occurred getting the CMMs security policy level.");
			FRMSecurityServiceException fsse = new FRMSecurityServiceException(
					"INTERNAL_SECURITY_POLICY_ERROR_GET_CMM_LEVEL");
			throw ( fsse );
		}
		
		return target;
	}

	
	// Convert the string representatio of the level to the SecurityPolicyLevel
	// enum type.
	protected SecurityPolicyLevel convertLevelStringToEnum (String level) {
	    SecurityPolicyLevel target = null;
		
	    // Matching is by enum name, ignoring case. Anything that is neither Legacy nor Secure is
	    // logged and returned as Unsupported, never null.
	    if(level.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Legacy.toString()) ) {
		target = SecurityPolicyData.SecurityPolicyLevel.Legacy;
	    } else if (level.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Secure.toString()) ) {
		target = SecurityPolicyData.SecurityPolicyLevel.Secure;
	    } else {
		target = SecurityPolicyData.SecurityPolicyLevel.Unsupported;
		logger.logp(Level.WARNING, CLASS, "convertLevelStringToEnum", "An unrecognized CMM security policy level of "
			+ level + " was returned.");
	    }
	    
	    return target;
	}

	
	
	// Method that takes an OID and checks it to make sure it is valid and
	// represents an previously identified chassis.
	protected boolean isOidValid (long oid) {
	    // An OID is valid only when MesUtilities finds a manageable element for it; any exception
	    // in the lookup is treated as not found.
	    boolean result = false;
	    
	    try {
		IManageableElement me = MesUtilities.getMeByOid(oid);
        	if(me != null) {
        	    result = true;
        	}
	    } catch(Exception e){
		// Ignore exception
	    }
	    
	    return result;
	}
	
	/*------------------------------------------------
	 * loadCmmSecurityPolicyDisplayData
	 * ----------------------------------------------
	 */
    
	@Override
	public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayData(long oidOfCmm){
	    // Passes a null cached block, so the status object works from the OID alone; the cache
	    // variant below passes the caller's block.
	    return processLoadCmmSecurityPolicyDisplayData(oidOfCmm, null);
	}
	
	@Override
        public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayDataFromCache(long oid, String cachedCbGet){
	    return processLoadCmmSecurityPolicyDisplayData(oid, cachedCbGet);
	}
	 
	/**
	 * Never throws. The status object supplies CMM and FRM level and state plus the CMM's standing
	 * relative to the FRM, and any failure resets all five fields to Unknown.
	 */
	protected CMMSecurityPolicyData processLoadCmmSecurityPolicyDisplayData(long oid, String cachedCbGet) {

	     CMMSecurityPolicyData targetData = new CMMSecurityPolicyData();
	     
	     try {
		 // Use the source security policy status data object to retrieve
		 // all available status info.
	         CMMSecurityPolicyStatusDisplayData sourceData = new CMMSecurityPolicyStatusDisplayData(oid, cachedCbGet);
		 
	         // Transfer the data from the source object to the target object.
	         targetData.setCmmPolicyLevel(sourceData.getCmmPolicyLevel());
	         targetData.setCmmPolicyState(sourceData.getCmmPolicyState());
	         targetData.setFrmPolicyLevel(sourceData.getFrmPolicyLevel());
	         targetData.setFrmPolicyState(sourceData.getFrmPolicyState());
	         targetData.setPolicyStatusRelativeToFrm(sourceData.getPolicyStatusRelativeToFrm());

	     } catch (Exception e) {
		 logger.logp(Level.SEVERE, CLASS, "processLoadCmmSecurityPolicyDisplayData", e.getLocalizedMessage());
		 // reset all object fields to "Unknown"
		 targetData.setCmmPolicyLevel(SecurityPolicyLevel.Unknown);
		 targetData.setCmmPolicyState(SecurityPolicyState.Unknown);
		 targetData.setFrmPolicyLevel(SecurityPolicyLevel.Unknown);
		 targetData.setFrmPolicyState(SecurityPolicyState.Unknown);
		 targetData.setPolicyStatusRelativeToFrm(CmmStatusRelativeToFrm.UNKNOWN);
	     }
            
	     return targetData;                 
	}
	
    //Get the property value for fsm crypto mode, and determine the crypto level to display
    //Method prereqs: none
    public FrmCryptoModeData getFrmCryptoMode() throws Exception {
	
	// Maps FSM_CRYPTO_MODE to a display level. Unset gives legacy, "tls1.2" and "legacy" map
	// directly, and "nist" becomes nist_strict or nist_custom from the protocol tags and the
	// FLEXCAT waiver; the compliance mode tag only decides whether a warning is logged.
	FrmCryptoModeData data = new FrmCryptoModeData();
		
	//get the property for fsm crypto value
	FrmProperties properties = FrmProperties.getInstance();
	String prop = properties.getProperty(FrmProperties.FSM_CRYPTO_MODE);
	if(prop != null){ //if the property has been set
    	    //get the compliance mode tag value
    	    String complianceMode = null;
    	    ChangeXMLtagValue changeTag = new ChangeXMLtagValue();
    	    // ComplianceMode may be null; it never changes the chosen level.
    	    complianceMode = changeTag.getTagFirstValue("ComplianceMode", "mode");
    	    if(prop.equalsIgnoreCase("tls1.2")){
		if(complianceMode != null){
		    if(!complianceMode.equalsIgnoreCase("NONE")){
			logger.log(Level.WARNING,"FSM crypto level is "+FrmCryptoModeData.cryptoModeLevel.tls12+" but complianceMode is not null nor NONE.");
		    }
		}
		data.setDisplayLevel(FrmCryptoModeData.cryptoModeLevel.tls12);
    	    }else if(prop.equalsIgnoreCase("legacy")){
    		//if fsm crypto is legacy but compliance mode is not NONE, log a warning
		if(complianceMode != null){
		    if(!complianceMode.equalsIgnoreCase("NONE")){
			logger.log(Level.WARNING,"FSM crypto level is "+FrmCryptoModeData.cryptoModeLevel.legacy+" but complianceMode is not null nor NONE.");
		    }
		}
		data.setDisplayLevel(FrmCryptoModeData.cryptoModeLevel.legacy);
    	    }else if(prop.equalsIgnoreCase("nist")){
		// For nist, a missing or non-NIST compliance mode is logged but does not stop the mapping.
		if(complianceMode == null || !complianceMode.equalsIgnoreCase("NIST")){
		    logger.log(Level.WARNING,"FSM crypto level is nist "+" but complianceMode is null or not NIST.");
		}
	    	String dcomValue = changeTag.getTagFirstValue("EnableProtocols", "DCOM");
	    	String ipcValue = changeTag.getTagFirstValue("EnableProtocols", "IPC");

	    	// Both the DCOM and IPC tags must exist; if either is missing, the method throws
	    	// PROTOCOL_TAG_NOT_DEFINED rather than choosing a level.
	    	if(dcomValue != null && ipcValue != null){
	    	    boolean flexCatWaiverEnabled = isFlexCatWaiverEnabled();
	    	    // Strict needs DCOM and IPC both set to DISABLE and the waiver off. For example,
	    	    // DCOM ENABLE with IPC DISABLE gives nist_custom with only the DCOM flag set.
	    	    if(dcomValue.equalsIgnoreCase("DISABLE") && ipcValue.equalsIgnoreCase("DISABLE") && !flexCatWaiverEnabled){
	    		data.setDisplayLevel(FrmCryptoModeData.cryptoModeLevel.nist_strict);
	    	    }else{
	    		data.setDisplayLevel(FrmCryptoModeData.cryptoModeLevel.nist_custom); //if either dcom or ipc are not DISABLED, or flexcat waiver is enabled
	    		// A flag is set only for an exact ENABLE (any case); a value that is neither
	    		// DISABLE nor ENABLE gives custom with that flag left unset.
	    		if(dcomValue.equalsIgnoreCase("ENABLE")){
	    		    data.setEnableDcomProtocol(true);
	    		}
	    		if(ipcValue.equalsIgnoreCase("ENABLE")){
			    data.setEnableIpcProtocol(true);
	    		}
	    		if(flexCatWaiverEnabled){
			    data.setEnableFlexcatProtocols(true);
	    		}   		    		
	    	    }   	    	
	    	}else{
	    	    FRMSecurityServiceException fsse = new FRMSecurityServiceException("PROTOCOL_TAG_NOT_DEFINED");
	    	    throw fsse;
	    	}
    	    }
	    // Logged at WARNING for every set property value, recording both the stored text and the
	    // level chosen.
	    logger.log(Level.WARNING,"CryptoLevel at FrmProperties is "+prop+" . Cryptolevel shown to user is "+data.getDisplayLevel().toString());
    	}else{
    	    //fsm cryptomode not set, return legacy
	    logger.log(Level.WARNING,"Current cryptoLevel not set, report legacy.");
    	    data.setDisplayLevel(FrmCryptoModeData.cryptoModeLevel.legacy);
    	}
	
	return data;
    }
	
	
	
	
    //Subroutine for getFrmCryptoMode, only applicable for nist
    //Get the current mode of FLEXCAT. returns true if on, false otherwise
    private boolean isFlexCatWaiverEnabled() throws IOException{
	// Only "on", in any case, enables the waiver; "off", any other text or an unset property
	// returns false.
	FrmProperties properties = FrmProperties.getInstance();
	String prop = properties.getProperty(FrmProperties.NIST_FLEXCAT_WAIVER);
	if(prop != null){
	    if(prop.equalsIgnoreCase("on")){ //only enable if explicitly set to "on", else disable
		return true;
	    }else{
		return false; //if set to "off" or anything else
	    }
	}else{
	    //prop is not set, report disabled
	    return false;
	}	
    }

    /*------------------------------------------------
     * isCimHttpEnabled() - return true if cim http is enabled and the requested secLevel is secure
     * ----------------------------------------------
     */
    public static boolean isCimHttpEnabled(ITMECommandHelper helper, String inputSecLevel) 
    {	
	// if secUI value is legacy, then assume that fsm is run on legacy. 
	if (inputSecLevel.equalsIgnoreCase(SecurityPolicyLevel.Secure.toString())) {
	    // Only a requested level equal to Secure's name (any case) is checked; any other input
	    // returns false without running a command.
	    SecurityPolicyLevel secLevel = SecurityPolicyLevel.Secure;
	    CommandRunner runner = new CommandRunner();
	    runner.setVerbose(false);
	    String cmd = "/usr/bin/lsof ";
	    String output = "";
	    try {
		// If lsof fails or is interrupted, the stack trace is printed and output stays empty, so
		// the method returns false.
		runner.runCommand(cmd);
		output = runner.getStandardOutAsString();
	    } catch (IOException e) {
		e.printStackTrace();
	    } catch (InterruptedException e) {
		e.printStackTrace();
	    }
	    // Check for an open CIM HTTP port
	    if (output.indexOf(":15988") > 0) {
		// The warning is printed only when a helper is given; the method returns true either way.
		if (helper != null) {
		    helper.printLine(MRIStringFetcher.getString("WARNING_UNSECURE_PROTOCOL_VIOLATION",
			    SECURITY_RESOURCE_BUNDLE, "cim_http", secLevel));
		}
		return true;
	    }
	} 
	return false;
    }
}
