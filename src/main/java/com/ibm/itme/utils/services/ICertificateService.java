package com.ibm.itme.utils.services;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.utils.common.Password;

import java.util.Map;

/**
 * The certificate service of the management node (OSGi service, registered by the security plug-in):
 * the LDAP server certificates, the chassis CA certificates and the server's key and trust stores.
 */
public interface ICertificateService {

	/** The two certificate stores of the server. */
	public enum StoreType { TRUST, KEY }

	/** Removes the LDAP server certificates, makes new ones (subject fields C, ST, L, O, OU from params, or the defaults when null) and pushes them to the centrally managed chassis. */
	public void replaceLdapCertificate(Map<String, String> params) throws FRMSecurityServiceException;

	/** Imports the X.509 certificate in filePath into the trust store under alias. */
	public boolean importCertificate(String alias, String filePath) throws FRMSecurityServiceException;

	/** Removes the certificate with the alias from the trust store. */
	public boolean removeCertificate(String alias) throws FRMSecurityServiceException;

	/** Exports the CA certificate of a newly managed chassis for the LDAP server. */
	public void handleChassisManage(String chassisOID);

	/** Removes the CA certificate of a chassis that is no longer managed. */
	public void handleChassisUnmanage(String chassisOID);

	/** The clear text password of the key or trust store. */
	public Password getClearTextStorePassword(StoreType type) throws FRMSecurityServiceException;
}
