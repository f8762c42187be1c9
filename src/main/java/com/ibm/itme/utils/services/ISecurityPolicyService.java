/*
 * Declares operations to set and read a security policy level for FRM as a whole, or for one CMM
 * chosen by numeric id. Both setters return SecurityPolicyData, as the getters do.
 */
package com.ibm.itme.utils.services;

import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;

public interface ISecurityPolicyService {

	/**
	 * Interface fields are implicitly public, static and final, so every implementor shares this
	 * one constant.
	 */
	public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
		+ "(C) COPYRIGHT 2010\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	public SecurityPolicyData setFRMSecurityPolicyLevel(SecurityPolicyLevel securityPolicyLevel) throws Exception;

	public SecurityPolicyData getFRMSecurityPolicy() throws Exception;
	
	public SecurityPolicyData setCMMSecurityPolicyLevel(long cmmId, SecurityPolicyLevel securityPolicyLevel) throws Exception;
	
	public SecurityPolicyData getCMMSecurityPolicy(long cmmId) throws Exception;
	
	/**
	 * Unlike the setters and getters, both loaders declare no checked exception.
	 */
	public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayData(long cmmId);
	
	/**
	 * Takes a rankValue string in addition to the CMM id.
	 */
	public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayDataFromCache(long cmmId, String rankValue);
	
	public FrmCryptoModeData getFrmCryptoMode() throws Exception;

}
