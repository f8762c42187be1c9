/*
 * Wraps a CIM client so callers can fetch an authentication token from an IMM endpoint. One of the
 * three initialize overloads must run first: each sets cimClient and namespaceUrl, which the token
 * methods then read. Both getAuthenticationToken variants list IBM_TextRedirectionService
 * instances and call GetAuthenticationToken on the first one. They return either the token text or
 * a numeric error code as a string, and never throw. iteOid is used only in log text.
 */
package com.ibm.itme.datamgmt.cim;

import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger8;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

/**
 * Class to abstract away CIM functions
 * 
 * 
 */
public class IMMv2 implements CimConstants {

	/**
	 * Constructor
	 *
	 */
	public IMMv2() {
		super();

		// A fresh object has no client, so a token call made before initialize hits a
		// NullPointerException in its try block and returns "8260".
		cimClient = null;
		url = null;
		iteOid = 0;
		namespaceUrl = null;
	}

	/**
	 * Initialize with a CIM Url
	 * 
	 * @param cimUrl
	 *            A URL: e.g. http://127.0.0.1/
	 * @throws Exception
	 */
	public void initialize(String cimUrl) throws Exception {
		if (cimUrl.endsWith("/")) {
			url = cimUrl;
		} else {
			url = cimUrl + "/";
		}
		// The namespace prefix is built from the normalized url.
		namespaceUrl = url + "root/cimv2" + ":";
		logger.logp(Level.INFO, CLASS, "initialize", "namespace url : " + namespaceUrl);

		UsmiCimClientFactory ccf = UsmiCimClientFactory.instance();
		// The factory looks up a client for this access point; a null result stops initialization
		// with an Exception whose message is "8263".
		cimClient = ccf.getClientByAccessPoint(url);

		if (cimClient == null) {
			logger.warning("CIM Client is not set for oid := " + iteOid + " and namespaceUrl := " + namespaceUrl);
			throw new Exception("8263");
		}

	}

	/**
	 * Initialize with the oid of an endpoint
	 * 
	 * @param oid
	 *            the oid of the endpoint
	 * @throws Exception
	 */
	public void initialize(long oid) throws Exception {
		iteOid = oid;
		// This prefix is host-relative because the endpoint client, not the path, decides which
		// host is reached.
		namespaceUrl = "/root/cimv2:";
		logger.logp(Level.INFO, CLASS, "initialize", "namespace url : " + namespaceUrl);

		UsmiCimClientFactory ccf = UsmiCimClientFactory.instance();
		// The oid is passed to the factory as its decimal string; a null client again throws with
		// message "8263".
		cimClient = ccf.getClientByEndpoint(Long.toString(oid), true, false);

		if (cimClient == null) {
			logger.warning("CIM Client is not set for oid := " + iteOid);
			throw new Exception("8263");
		}

	}

	/**
	 * Initialize with a CIM Url
	 * 
	 * @param cimUrl
	 *            A URL: e.g. http://127.0.0.1/
	 * @param userid
	 *            user id
	 * @param password
	 *            password
	 * @throws Exception
	 */
	public void initialize(String cimUrl, String userid, String password) throws Exception {

		if (cimUrl.endsWith("/")) {
			url = cimUrl;
		} else {
			url = cimUrl + "/";
		}
		namespaceUrl = url + "root/cimv2" + ":";
		logger.logp(Level.INFO, CLASS, "initialize", "namespace url : " + namespaceUrl);

		// The user id and password go into a read-only JAAS Subject that the new client uses to
		// authenticate.
		Subject subject = createSubjectForAuth(userid, password);
		cimClient = new UsmiCimClient();
		// The client is built directly here rather than taken from the factory, bound to the
		// normalized url.
		cimClient.initialize(new CIMObjectPath(url), subject, null);

		if (cimClient == null) {
			logger.warning("CIM Client is not set for oid := " + iteOid + " and namespaceUrl := " + namespaceUrl);
			throw new Exception("8263");
		}
	}

	/**
	 * Close the CIM connection
	 * 
	 */
	public void close() {
		logger.logp(Level.INFO, CLASS, "close", "closing cimClient");
		// Does nothing if initialize never set a client.
		if (cimClient != null) {
			cimClient.close();
		}
	}

	/**
	 * Changes only the oid shown in log messages; the client already chosen stays the same.
	 */
	public void setImmv2Oid(long oid) {
		iteOid = oid;
	}

	/**
	 * Sends singleUserMode to GetAuthenticationToken as the UINT8 "Usermode" argument. A value
	 * that is not a number from 0 to 255, such as "300", makes the UnsignedInteger8 constructor
	 * throw; that exception has no cause, so the method returns "8260".
	 */
	public String getAuthenticationToken(String singleUserMode) {
		long startTime;
		long endTime;
		String tokenStr = "ImaFakeToken";
		UnsignedInteger8 inMode = null;
		try {
			// Allows a longer wait than the no-argument variant's 30000.
			cimClient.setTimeout(105000);
			final CIMObjectPath path = new CIMObjectPath(namespaceUrl + "IBM_TextRedirectionService");

			startTime = System.currentTimeMillis();
			// Only the first returned instance is used, and the iterator is closed as soon as it
			// has been read.
			CloseableIterator iter = cimClient.enumerateInstances(path, true, false, false, null);
			endTime = System.currentTimeMillis();
			if (logger.isLoggable(Level.INFO))
				logger.logp(Level.INFO, CLASS, "getAuthenticationToken", "OID := " + iteOid
						+ "  Enumerate instance time: " + (endTime - startTime));

			if (iter.hasNext()) {
				CIMInstance redirectionService = (CIMInstance) iter.next();
				iter.close();
				CIMObjectPath objPath = redirectionService.getObjectPath();

				inMode = new UnsignedInteger8(singleUserMode);
				CIMArgument mode = new CIMArgument("Usermode", CIMDataType.UINT8_T, inMode);
				CIMArgument inParams[] = { mode };
				// One empty slot that invokeMethod fills with the token output argument.
				CIMArgument outParams[] = new CIMArgument[1];
				startTime = System.currentTimeMillis();
				UnsignedInteger32 retObj = (UnsignedInteger32) cimClient.invokeMethod(objPath,
						"GetAuthenticationToken", inParams, outParams);
				endTime = System.currentTimeMillis();
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASS, "getAuthenticationToken", "OID := " + iteOid
							+ "  Invoke method time: " + (endTime - startTime));

				// Any nonzero rc is added to the error code, so rc 2 returns "8261_2".
				int rc = retObj.intValue();
				if (rc == 0) {
					CIMArgument token = outParams[0];

					CIMDataType dataType = token.getDataType();
					int tokenType = dataType.getType();
					// Type code 8 is cast straight to String. Every other code is read as an
					// UnsignedInteger8 array, and each element's byte becomes one char: 72 and 105
					// give "Hi". With code 0 a failed cast reaches the outer catch; with other
					// codes the inner catch returns "8260".
					if (tokenType == 8) {
						tokenStr = (String) token.getValue();
					} else if (tokenType == 0) {
						tokenStr = "";
						UnsignedInteger8[] genericToken = (UnsignedInteger8[]) token.getValue();

						for (UnsignedInteger8 unsignedInteger8 : genericToken) {
							Character tokenChar = (char) unsignedInteger8.byteValue();
							tokenStr += tokenChar;
						}
					} else {
						try {
							UnsignedInteger8[] genericToken = (UnsignedInteger8[]) token.getValue();
							// Pull out the ASCII for each char
							tokenStr = "";
							for (UnsignedInteger8 unsignedInteger8 : genericToken) {
								Character tokenChar = (char) unsignedInteger8.byteValue();
								tokenStr += tokenChar;
							}
						} catch (Exception e) {
							logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken",
									"Exception for oid := " + iteOid
									        + " parsing the CIM token with data type := " + tokenType + ". Exception := " + e);
							tokenStr = Integer.toString(8260);
						}
					}
				} else {
					logger.logp(
							Level.SEVERE,
							CLASS,
							"getAuthenticationToken",
							"Bad return code for oid := " + iteOid
							        + " from CIM Get Authentication Token. RC := " + rc);
					tokenStr = Integer.toString(8261) + "_" + rc;
				}
			} else {
				logger.logp(
						Level.SEVERE,
						CLASS,
						"getAuthenticationToken",
						"For oid := " + iteOid
						        + " IMM returned no instances of TextRedirectionService. ");
				tokenStr = Integer.toString(8262);

			}
		} 
		catch (Exception e) {
		    // With no cause, String.valueOf gives "null", so neither connection check matches and
		    // the result is "8260".
		    String cause = String.valueOf(e.getCause());
		    logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken", "For oid := " + iteOid
                                + " CIM response to IMM timed out or was refused. CAUSE!!! := " + cause);
		    
		    // Connection failures are told apart only by text in the cause, giving "8269" instead
		    // of "8260".
		    if (cause.contains("Connection timed out") || cause.contains("Connection refused")) {
		        tokenStr = Integer.toString(8269);
		        logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken", "For oid := " + iteOid
                    + " CIM response to IMM timed out or was refused. Exception := ", e);
		    }
		    else {
		        tokenStr = Integer.toString(8260);
		        logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken", "For oid := " + iteOid
                    + " Exception parsing CIM. Exception := ", e);
		    }
		}
		
		// An empty token, such as one decoded from a zero-length array, is turned into "8263" so
		// callers never receive an empty string.
		if (tokenStr.equals("")) {
			logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken", "For oid := " + iteOid
					+ " Authentication token not set for unknown reason. ");
			tokenStr = Integer.toString(8263);
		}

		return tokenStr;
	}

	/**
	 * Get the IMM authentication token from CIM.
	 * 
	 * @return a string that will contain either the authentication token, or an 
	 * error code telling why the token could not be set.
	 * 
	 */
	public String getAuthenticationToken() {

		String tokenStr = "ImaFakeToken";
		try {

			final CIMObjectPath path = new CIMObjectPath(namespaceUrl + "IBM_TextRedirectionService");
			// Shorter timeout than the one-argument variant; the method is called with no input
			// arguments.
			cimClient.setTimeout(30000);
			CloseableIterator iter = cimClient.enumerateInstances(path, true, false, false, null);

			if (iter.hasNext()) {
				CIMInstance redirectionService = (CIMInstance) iter.next();
				iter.close();
				CIMObjectPath objPath = redirectionService.getObjectPath();

				CIMArgument inParams[] = {};
				ArrayList<CIMArgument> tmpArray = new ArrayList<CIMArgument>();
				// the method takes no in parameters; the out parameters need
				// a single null slot to receive the token.
				tmpArray.add(null);
				// Because inParams has length 0, toArray allocates a new one-element array holding
				// the null slot, so outParams has room for the token.
				CIMArgument outParams[] = tmpArray.toArray(inParams);
				UnsignedInteger32 retObj = (UnsignedInteger32) cimClient.invokeMethod(objPath,
						"GetAuthenticationToken", inParams, outParams);
				int rc = retObj.intValue();
				if (rc == 0) {
					CIMArgument token = outParams[0];
					CIMDataType dataType = token.getDataType();
					int tokenType = dataType.getType();
					// Decodes the token in the same way as the one-argument variant.
					if (tokenType == 8) {
						tokenStr = (String) token.getValue();
					} else if (tokenType == 0) {
						tokenStr = "";
						UnsignedInteger8[] genericToken = (UnsignedInteger8[]) token.getValue();
						// Pull out the ASCII for each char
						for (UnsignedInteger8 unsignedInteger8 : genericToken) {
							Character tokenChar = (char) unsignedInteger8.byteValue();
							tokenStr += tokenChar;
						}
					} else {
						try {
							UnsignedInteger8[] genericToken = (UnsignedInteger8[]) token.getValue();
							// Pull out the ASCII for each char
							tokenStr = "";
							for (UnsignedInteger8 unsignedInteger8 : genericToken) {
								Character tokenChar = (char) unsignedInteger8.byteValue();
								tokenStr += tokenChar;
							}
						} catch (Exception e) {
							logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken",
									"Exception for oid := " + iteOid
									        + " parsing the CIM token with data type := " + tokenType + ". Exception := " + e);
							tokenStr = Integer.toString(8260);
						}
					}
				} else {
					logger.logp(
							Level.SEVERE,
							CLASS,
							"getAuthenticationToken",
							"Bad return code for oid := " + iteOid
							        + " from CIM Get Authentication Token. RC := " + rc);
					tokenStr = Integer.toString(8261) + "_" + rc;
				}
			} else {
				logger.logp(
						Level.SEVERE,
						CLASS,
						"getAuthenticationToken",
						"For oid := " + iteOid
						        + " IMM returned no instances of TextRedirectionService. ");
				tokenStr = Integer.toString(8262);

			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken", "For oid := " + iteOid
					+ " Exception parsing CIM. Exception := ", e);
			// Here a timeout is recognized from the exception's own message rather than its cause;
			// a null message falls through to "8260".
			String str = e.getMessage();
			if (str != null && str.contains("SocketTimeoutException"))
				tokenStr = Integer.toString(8269);
			else
				tokenStr = Integer.toString(8260);
		}

		// Same empty-token guard as the one-argument variant.
		if (tokenStr.equals("")) {
			logger.logp(Level.SEVERE, CLASS, "getAuthenticationToken", "For oid := " + iteOid
					+ " Authentication token not set for unknown reason. ");
			tokenStr = Integer.toString(8263);
		}

		return tokenStr;
	}

	/**
	 * Create a user Subject given a username and a password.
	 * 
	 * @param user
	 *            Username
	 * @param pw
	 *            Password
	 * @return a Subject object that can be used to authenticate against IMM
	 */
	protected static Subject createSubjectForAuth(String user, String pw) {
		Subject subject;

		// create credentials to pass
		Set<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
		// The user id is the only principal; the public credential set stays empty.
		userCredentials.add(new UserPrincipal(user));
		Set<Object> publicCredentials = new HashSet<Object>(0);
		Set<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
		// The password goes into the private credentials, where the CIM client looks for it during
		// authentication.
		passwordCredentials.add(new PasswordCredential(pw));
		// true makes the Subject read-only, so its principal and credential sets cannot be changed
		// afterwards.
		subject = new Subject(true, userCredentials, publicCredentials, passwordCredentials);
		return subject;
	}

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n" + 
            "(C) COPYRIGHT 2011\n" + 
            "All Rights Reserved. US Government Users restricted Rights - \n" + 
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\n\n" + 
            "\n";

	/**
	 * Shared by every instance and named for the package rather than the class; CLASS is passed
	 * separately in each logp call.
	 */
	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/** The name of the enclosing class **/
	private static final String CLASS = IMMv2.class.getName();

	/** The CIM client used to talk with the IMM **/
	private IUsmiCimClient cimClient;
	/** The CIM URL (e.g. http://127.0.0.1/ ) **/
	private String url;
	/** the iteOid for this object **/
	private long iteOid;
	/** The CIM namespace URL prefix (e.g. http://127.0.0.1/root/cimv2: ) **/
	private String namespaceUrl;

}
