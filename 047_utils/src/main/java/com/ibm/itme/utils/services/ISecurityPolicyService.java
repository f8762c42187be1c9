/*
 * Declares security policy operations for user management. It sets or reads the policy level
 * either for the FRM as a whole or for one CMM, chosen by id. It also loads CMM policy display
 * data, either directly or with an added session key for the cached variant.
 */
package com.ibm.itme.utils.services;

import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData;

/**
 * Interface for the UserMgt security policy service layer
 */
public interface ISecurityPolicyService {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
				          "(C) COPYRIGHT 2010\n" +
				          "All Rights Reserved. US Government Users restricted Rights - \n" +
				          "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public SecurityPolicyData setFRMSecurityPolicyLevel(SecurityPolicyData.SecurityPolicyLevel level) throws Exception;

	public SecurityPolicyData getFRMSecurityPolicy() throws Exception;

	public SecurityPolicyData setCMMSecurityPolicyLevel(long cmmId, SecurityPolicyData.SecurityPolicyLevel targetLevel) throws Exception;

	public SecurityPolicyData getCMMSecurityPolicy(long cmmId) throws Exception;

	/**
	 * Unlike the setters and getters above, both display-data loaders declare no checked
	 * exception.
	 */
	public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayData(long cmmId);

	public CMMSecurityPolicyData loadCmmSecurityPolicyDisplayDataFromCache(long cmmId, String sessionKey);
}
