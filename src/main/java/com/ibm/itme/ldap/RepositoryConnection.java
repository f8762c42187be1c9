/*
 * Holds the LDAP connection settings and one cached directory context that the repository classes
 * share. Both constructors start from built-in defaults. They then load usermgmt.properties from
 * the install path if that file exists; otherwise they take only the password from
 * LdapAdminPassword. createNewRepositoryContext binds as cn=<user>,dc=<root>,dc=com and stores the
 * result. checkValidConnection creates a context on demand when none is cached, and
 * releaseRepositoryContext closes and clears it, so the next check reconnects.
 */
package com.ibm.itme.ldap;

import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.Password;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.Rdn;

public class RepositoryConnection
{
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" +
			"(C) COPYRIGHT 2010\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.ldap");
	
	private String _hostToConnect;
	private String _connectionUser;
	private String _password;
	private String _rootCtx;
	private String _portNumber;
	/**
	 * Null until a context is created and again after release. getDirContext returns it as is, so
	 * callers should call checkValidConnection first.
	 */
	private DirContext _dirContext;
	
	public RepositoryConnection()
	{
		_hostToConnect = "localhost";
		_connectionUser = "manager";
		_password = "CHANGE_ME";
		_rootCtx = "ibmbase";
		_portNumber = "389";
		_dirContext = null;
		
		getConnectionSettings();
	}
	
	public RepositoryConnection(String user, Password passwd)
	{
		_hostToConnect = "localhost";
		_connectionUser = "manager";
		_password = "CHANGE_ME";
		_rootCtx = "ibmbase";
		_portNumber = "389";
		_dirContext = null;
		
		getConnectionSettings();
		
		// The file settings are loaded first, so the user and password passed in here always
		// override them. For user ops1 the bind principal becomes
		// cn=ops1,ou=users,dc=<root>,dc=com, and escaping stops a value containing a comma or a
		// plus sign from adding RDNs.
		_connectionUser = Rdn.escapeValue(user) + ",ou=users";
		_password = passwd.getClearTextPassword();
	}
	
	public void releaseRepositoryContext() throws NamingException
	{
		try
		{
			// The null check lets release be called when nothing is open, or called more than
			// once.
			if (_dirContext != null)
			{
				_dirContext.close();
			}
		}
		finally
		{
			// The field is cleared even if close throws, so the next checkValidConnection always
			// builds a new context.
			_dirContext = null;
		}
	}
	
	public DirContext createNewRepositoryContext() throws NamingException
	{
		Hashtable<String, String> env = new Hashtable<String, String>();

		// Create the URL of the LDAP server
		String url = "ldap://" + _hostToConnect + ":" + _portNumber;
		
		// Give me a context for user _connectionUser

		String principal = "cn=" + _connectionUser + ",dc=" + _rootCtx + ",dc=com";

		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, url);
		env.put(Context.SECURITY_PRINCIPAL, principal);
		env.put(Context.SECURITY_CREDENTIALS, _password);
		// Retrieve the Context object
		_dirContext = new InitialDirContext(env);

		// The new context replaces the cached one, so getDirContext and every base-class operation
		// use it afterwards.
		return _dirContext;
	}
	
	/**
	 * Returns true if a context is already cached. Otherwise it creates one, and a failed bind
	 * surfaces as a NamingException rather than as a false result.
	 */
	public boolean checkValidConnection() throws NamingException
	{
		if (_dirContext != null)
		{
			return true;
		}
		else
		{
			createNewRepositoryContext();
			if (_dirContext != null)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	public String getHostToConnect()
	{
		return _hostToConnect;
	}

	public String getConnectionUser()
	{
		return _connectionUser;
	}

	public String getPassword()
	{
		return _password;
	}
	
	public String getRootContextName()
	{
		return _rootCtx;
	}
	
	public Boolean passwordIsSet()
	{
		// Any non-null value counts as set, including an empty string.
		if (_password != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	public String getPortNumber()
	{
		return _portNumber;
	}
	
	public DirContext getDirContext()
	{
		
		return _dirContext;
	}
	
	@Override
	public String toString()
	{
		String dirContextString = null;
		
		if (_dirContext != null)
		{
			dirContextString = _dirContext.toString();
		}
		// The password and port are left out of the text.
		String toStringString = "\n HostToConnect=" + this._hostToConnect + "\n ConnectionUser="
				+ this._connectionUser + "\n RootCtx=" + this._rootCtx + "\n DirContext=" + dirContextString;
		
		return toStringString;
	}
	
	protected void getConnectionSettings()
	{
		String directorPath = LdapConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";

		getConnectionSettingsFromPropertiesFile(directorPath);
	}
	
	protected void getConnectionSettingsFromPropertiesFile(String pathToGetProperties)
	{
		Properties ldapProperties;
		InputStream inputStream;
		String locationOfPropertiesFile;

		ldapProperties = new Properties();
		locationOfPropertiesFile = pathToGetProperties + File.separator + "usermgmt.properties";

		File propertiesFile = new File(locationOfPropertiesFile);

		// When the file is missing, host, port, user and root context keep their defaults. Only
		// the password is replaced, and any failure to read it resets the password to the built-in
		// value.
		if (propertiesFile.exists())
		{
			m_logger.finer("Loading LDAP properties file: " + locationOfPropertiesFile);
			inputStream = null;

			try
			{
				inputStream = new FileInputStream(locationOfPropertiesFile);

				if (inputStream != null)
				{
					ldapProperties.load(inputStream);

					// All five keys are expected in the file. A missing key makes getProperty
					// return null and trim throw a NullPointerException, which the IOException
					// handler does not catch. Values are trimmed, so ldapPort= 636 becomes 636.
					_hostToConnect = ldapProperties.getProperty("ldapServer").trim();
					_portNumber = ldapProperties.getProperty("ldapPort").trim();
					_connectionUser = ldapProperties.getProperty("ldapAdminUser").trim();
					_password = ldapProperties.getProperty("ldapAdminPassword").trim();
					_rootCtx = ldapProperties.getProperty("enterpriseName").trim();

					if (inputStream != null)
					{
						inputStream.close();
					}
				}
			}

			catch (IOException ioe)
			{
				// After a read failure, each setting keeps the value it had when the exception was
				// thrown.
				m_logger.severe("Unable to load LDAP connection properties: " + ioe.toString());
			}
		}
		else
		{
			try
			{
				_password = LdapAdminPassword.getStoredClearTextLdapPassword();
			}
			catch (Exception e)
			{
				m_logger.log(Level.SEVERE, "Unable to retrieve sys admin password. Using default value.");
				_password = "CHANGE_ME";
			}
		}

	}
}
