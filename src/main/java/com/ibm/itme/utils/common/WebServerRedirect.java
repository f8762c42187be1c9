/*
 * Runs a small listener that answers every connection on one port with an HTTP redirect to an
 * https address on another port and path. run() picks the protocol and cipher suites from a system
 * property, binds a plain or TLS server socket, then loops accepting connections until setCancel()
 * sets the shared cancel flag, handing each socket to a new RedirectThread. Each RedirectThread
 * reads the request line and a Host header, builds the target URL from that host, the target port
 * and the path, writes a 302 response and closes the socket. For TLS, configureKeyManagers loads
 * the server key store before the socket is bound. main starts a plain-HTTP instance from
 * command-line arguments.
 */
package com.ibm.itme.utils.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ServerSocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * One instance owns one listening port while run() executes; callers supply the thread that runs
 * it.
 */
public class WebServerRedirect implements Runnable
{
	static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2012\n" +
	        "All Rights Reserved. US Government Users restricted Rights - \n" +
	        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * Passed as the file part of the Location URL, for example /app, after the host and target
	 * port.
	 */
	private String m_RedirectURL;
	private int m_FromPortNum;
	private int m_ToPortNum;
	private boolean m_IsSSL;
	/**
	 * Read once per accept-loop pass, so a cancel takes effect only after the next accepted
	 * connection or accept timeout.
	 */
	private boolean m_Cancel;
	/**
	 * Holds only the most recently started handler; each new connection replaces it while earlier
	 * handlers keep running on their own.
	 */
	private RedirectThread m_RedirectThread;
	private Logger m_Logger;

	/**
	 * JRE system property name which will be used to determine which SSL protocol and cipher subset to
	 * use when attempting the WebServerRedirect SSL connection.<br/>
	 * If the system property is not set or is "legacy", the legacy crypto mode will be used. 
	 */
	public static final String PROPERTY_CRYPTO_MODE = "FSM_CRYPTO_MODE";
	
	/**
	 * Use legacy SSL security protocol and supported cipher suites.
	 */
	public static final String PROP_VALUE_CRYPTO_LEGACY = "legacy";

	/**
	 * Use the TLS 1.2 SSL security protocol and supported cipher suites.
	 */
	public static final String PROP_VALUE_CRYPTO_TLSV12 = "tls1.2";
	
	/**
	 * Protocol names for SSLContext.getInstance, distinct from the property values matched in
	 * run().
	 */
	public static final String CRYPTO_MODE_LEGACY = "TLS";
	public static final String CRYPTO_MODE_TLSV12 = "TLSv1.2";

	/**
	 * Entries carry an SSL_ prefix; run() rewrites each to the TLS_ form and keeps only those the
	 * socket supports, so a suite the JRE lacks is dropped rather than causing an error.
	 */
	private static final String[] LEGACY_ENABLED_SUITES = new String[]
	{
		// ECC ciphers
		"SSL_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA",

		"SSL_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA",

		//DHE ciphers
		"SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA",

		"SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA",

		//ECDH ciphers
		"SSL_ECDH_RSA_WITH_3DES_EDE_CBC_SHA",

		"SSL_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA",

		//RSA ciphers
		"SSL_RSA_WITH_3DES_EDE_CBC_SHA",

		// ECC ciphers
		"SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256",

		"SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA",

		"SSL_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",

		//DHE ciphers
		"SSL_DHE_RSA_WITH_AES_128_GCM_SHA256",

		"SSL_DHE_RSA_WITH_AES_128_CBC_SHA",

		"SSL_DHE_DSS_WITH_AES_128_CBC_SHA",

		//ECDH ciphers
		"SSL_ECDH_RSA_WITH_AES_128_CBC_SHA",

		"SSL_ECDH_ECDSA_WITH_AES_128_CBC_SHA",

		//RSA ciphers
		"SSL_RSA_WITH_AES_128_CBC_SHA",

		// ECC ciphers

		"SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256",

		"SSL_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",

		"SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA256",

		"SSL_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",

		//DHE ciphers
		"SSL_DHE_DSS_WITH_AES_128_GCM_SHA256",

		"SSL_DHE_RSA_WITH_AES_128_CBC_SHA256",

		"SSL_DHE_DSS_WITH_AES_128_CBC_SHA256",


		//ECDH ciphers
		"SSL_ECDH_RSA_WITH_AES_128_GCM_SHA256",

		"SSL_ECDH_ECDSA_WITH_AES_128_GCM_SHA256",

		"SSL_ECDH_RSA_WITH_AES_128_CBC_SHA256",

		"SSL_ECDH_ECDSA_WITH_AES_128_CBC_SHA256",

		//RSA ciphers
		"SSL_RSA_WITH_AES_128_GCM_SHA256",

		"SSL_RSA_WITH_AES_128_CBC_SHA256",


	};
	
	/**
	 * The list of cipher suites to enable by default when the crypto mode is TLSv1.2.
	 */
	private static final String[] TLSV12_ENABLED_SUITES = new String[]
	{
		// ECDHE ECDSA cipher suites
		// cipher suites with ciphers 3DES, AES-128
		// cipher suites with HMAC SHA-256
		"SSL_ECDH_ECDSA_WITH_AES_128_CBC_SHA256",
		"SSL_ECDH_ECDSA_WITH_AES_128_GCM_SHA256",
		
		"SSL_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
		"SSL_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
		
		// cipher suites with HMAC SHA-1
		"SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA",
		"SSL_DHE_DSS_WITH_AES_128_CBC_SHA",
		
		"SSL_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA",
		"SSL_ECDH_ECDSA_WITH_AES_128_CBC_SHA",
		
		"SSL_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA",
		"SSL_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
		
		// ECDHE RSA cipher suites
		// cipher suites with ciphers 3DES AES-128
		// cipher suites with HMAC SHA-256
		"SSL_ECDH_RSA_WITH_AES_128_CBC_SHA256",
		"SSL_ECDH_RSA_WITH_AES_128_GCM_SHA256",
		
		"SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
		"SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
		
		// cipher suites with HMAC SHA-1
		"SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
		"SSL_DHE_RSA_WITH_AES_128_CBC_SHA",
		
		"SSL_ECDH_RSA_WITH_3DES_EDE_CBC_SHA",
		"SSL_ECDH_RSA_WITH_AES_128_CBC_SHA",
		
		"SSL_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA",
		"SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA",
		
		"SSL_DHE_DSS_WITH_AES_128_GCM_SHA256",
		
		"SSL_DHE_RSA_WITH_AES_128_GCM_SHA256",
		
		"SSL_DHE_RSA_WITH_AES_128_CBC_SHA256",
		
		"SSL_DHE_DSS_WITH_AES_128_CBC_SHA256",
		
		// RSA cipher suites
		// cipher suites with ciphers AES-128
		// cipher suites with SHA-256
		"SSL_RSA_WITH_AES_128_GCM_SHA256",
		
		"SSL_RSA_WITH_AES_128_CBC_SHA256",
	};

	/**
	 * Key looked up in the loaded security properties; a non-blank value there overrides the
	 * encrypted password from the system property.
	 */
	private static final String KEY_STORE_PASS = "SystemsDirector.KeyStorePassword";

	/**
	 * Serves exactly one accepted connection: one request, one redirect reply, then the socket is
	 * closed whatever happens.
	 */
	@SuppressWarnings(
	{"unchecked"})
	class RedirectThread extends Thread
	{
		private Socket m_Connection;
		private String m_RedirectURL;
		private int m_ToPortNum;

		RedirectThread(Socket s, String redirectURL, int toPort)
		{
			m_Connection = s;
			m_RedirectURL = redirectURL;
			m_ToPortNum = toPort;
		}

		public void run()
		{

			try
			{
				String theLine = null;
				// The reply is encoded as ASCII, while the request is read with the platform
				// default charset.
				Writer out = new BufferedWriter(new OutputStreamWriter(m_Connection.getOutputStream(),
				    "ASCII"));
				BufferedReader in = new BufferedReader(new InputStreamReader(m_Connection.getInputStream()));
				int numerofTimesRead = 0;

				// Skip up to three empty lines before the request line
				while (numerofTimesRead < 3 && ((theLine = in.readLine()) == null || theLine.length() <= 0))
					numerofTimesRead++;

				// Example: three blank lines followed by a GET line exhaust the loop with theLine
				// still blank, so the socket is closed with no reply; the request line must arrive
				// within the first three reads.
				if (theLine == null || !theLine.contains("HTTP/"))
				{
					return;
				}

				// Fallback when no Host header appears in the next ten lines: the canonical name
				// of the local address the client reached.
				String hostName = m_Connection.getLocalAddress().getCanonicalHostName();

				// Look for a Host header within the first ten header lines
				for (int headerCounter = 0; headerCounter < 10; headerCounter++)
				{
					theLine = in.readLine();

					if (!theLine.startsWith("Host:"))
						continue;

					// A bracketed IPv6 literal is kept with its brackets, so "Host: [::1]:80"
					// gives [::1]; splitting on colons would cut it apart.
					int ipv6Start = theLine.indexOf("[");
					int ipv6End = theLine.indexOf("]");

					if (ipv6Start >= 0 && ipv6End >= 0)
					{
						hostName = theLine.substring(ipv6Start, ipv6End + 1);
					}
					else
					{
						// Example: "Host: server1:80" splits into "Host", " server1" and "80", so
						// the trimmed second part gives server1 and the client's port is dropped.
						String[] theSplit = theLine.split(":");
						hostName = theSplit[1].trim();
					}

					break;
				}

				URL newURL = new URL("https", hostName, m_ToPortNum, m_RedirectURL);

				// Content-Length 0 and the blank line after Location end the response with no
				// body, leaving the client to follow Location.
				out.write("HTTP/1.1 302 OK\r\n");
				out.write("Server: Redirect HTTP 1.0\r\n");
				out.write("Content-Length: 0\r\n");
				out.write("Location: " + newURL.toExternalForm() + "\r\n\r\n");
				out.flush();
			}
			catch (Throwable e)
			{

			}
			finally
			{
				// Runs after a normal reply, an early return or any exception; closing the socket
				// also ends the reader and writer built on it.
				try
				{
					if (m_Connection != null)
						m_Connection.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Sets only the defaults and the logger; the path stays null and both ports stay zero.
	 */
	private WebServerRedirect()
	{
		m_IsSSL = false;
		m_Cancel = false;
		m_RedirectThread = null;
		m_Logger = Logger.getLogger(WebServerRedirect.class.getPackage().getName());
	}

	/**
	 * Defaults are set first and then overwritten; isSSL decides whether run() binds a TLS or a
	 * plain socket.
	 */
	public WebServerRedirect(String site, int fromPort, int toPort, boolean isSSL)
	{
		m_IsSSL = false;
		m_Cancel = false;
		m_RedirectThread = null;
		m_Logger = Logger.getLogger(WebServerRedirect.class.getPackage().getName());
		m_RedirectURL = site;
		m_FromPortNum = fromPort;
		m_ToPortNum = toPort;
		m_IsSSL = isSSL;
	}

	/**
	 * Returns only after cancel or a setup exception, and the finally block closes the server
	 * socket in both cases.
	 */
	public void run()
	{
		ServerSocket server = null;
		
		// Get the current crypto mode in order to determine the protocol and cipher suites to use.
		String cryptoMode = System.getProperty(PROPERTY_CRYPTO_MODE);
		String protocol = null;
		String[] enabledSuites = null;
		// The comparison ignores case, so LEGACY also selects legacy; any other non-null value,
		// even an unknown one, selects TLS 1.2.
		if (cryptoMode == null || cryptoMode.toLowerCase().equals(PROP_VALUE_CRYPTO_LEGACY.toLowerCase()))
		{
			// If undefined or explicitly defined to "legacy", use the legacy crypto settings...
			protocol = CRYPTO_MODE_LEGACY;
			
			// Supported and enabled cipher suites.
			enabledSuites = LEGACY_ENABLED_SUITES;
		}
		else
		{
			// Otherwise (any defined crypto mode other than "legacy") use the TLS 1.2 settings...
			protocol = CRYPTO_MODE_TLSV12;
			
			// Supported and enabled list defined as static member.
			enabledSuites = TLSV12_ENABLED_SUITES;
		}
		
		try
		{
			
			ServerSocketFactory ssf = null;
			SSLServerSocket socket = null;
			String[] supportedSuites = null;
			
			m_Logger.log(Level.INFO, "Web Redirect protocol: " + protocol + ", and crypto mode property: " + cryptoMode);
						
			if (m_IsSSL)
			{
				// Key managers are built before binding, so a key-store failure throws to the
				// outer catch and no port is bound.
				SSLContext ctx = SSLContext.getInstance(protocol);
				KeyManagerFactory factory = configureKeyManagers();
				
				// Null trust managers and random source let the JRE supply its defaults; with
				// client auth cleared below, no client certificate is requested.
				ctx.init(factory.getKeyManagers(), null, null);
				ssf = ctx.getServerSocketFactory();
				// One redirect binds at a time: two plug-ins (licence, setup wizard) redirect the same ports, and two
				// sockets that bind and listen at once can both be refused, leaving the port with no redirect.
				synchronized (WebServerRedirect.class) { socket = (SSLServerSocket) ssf.createServerSocket(m_FromPortNum); }
								
				socket.setWantClientAuth(false);
				
				socket.setNeedClientAuth(false);
				
				server = socket;
				
				supportedSuites = socket.getSupportedCipherSuites();
				
				// Used to log the currently supported cypher suites.
				m_Logger.log(Level.FINEST, "Supported cipher suites = " + Arrays.toString(supportedSuites));
				
				// Set the cipher suites to be enabled on the server socket: Java names them TLS_, and those it does not support are left out.
				java.util.List<String> suites = new java.util.ArrayList<String>();
				// Example: SSL_RSA_WITH_AES_128_CBC_SHA keeps everything after its first three
				// characters and becomes TLS_RSA_WITH_AES_128_CBC_SHA. Order follows
				// enabledSuites, and if nothing matches, no suite remains enabled.
				for (String suite : enabledSuites)
					if (Arrays.asList(supportedSuites).contains("TLS" + suite.substring(3)))
						suites.add("TLS" + suite.substring(3));
				socket.setEnabledCipherSuites(suites.toArray(new String[0]));
				
				// Set the socket timeout to be 1 minute to prevent connection from hanging for too long
				socket.setSoTimeout(60000);
			}
			else
			{
				ssf = ServerSocketFactory.getDefault();
				
				synchronized (WebServerRedirect.class) { server = ssf.createServerSocket(m_FromPortNum); }
			}
			
			// Set the server socket timeout to be 1 minute to prevent connection from hanging for too long.
			server.setSoTimeout(60000);
			
			m_Logger.log(Level.FINE, "Redirecting connections on port " + server.getLocalPort() + " to " + m_RedirectURL);

			// Both branches do the same work; giving each socket its own thread keeps a slow
			// client from holding up the accept loop.
			while (!m_Cancel)
			{
				try
				{
					if (m_IsSSL)
					{
						Socket sslSocket = server.accept();
						
						m_RedirectThread = new RedirectThread(sslSocket, m_RedirectURL, m_ToPortNum);
					}
					else
					{
						Socket plainSocket = server.accept();
						
						m_RedirectThread = new RedirectThread(plainSocket, m_RedirectURL, m_ToPortNum);
					}

					// Handlers are neither joined nor tracked beyond the last one, so the loop
					// goes straight back to accept().
					m_RedirectThread.start();
				}
				catch (IOException e)
				{
				}
			}
		}
		catch (Exception e)
		{
			// Reached on setup failures such as an unknown protocol, a key-store error or a port
			// already bound; the accept loop has then not started.
			m_Logger.log(Level.SEVERE, "VMI WebRedirect ERROR: \n ", e);
		}
		finally
		{
			// server stays null when binding failed, so there is nothing to close.
			if (server != null)
			{
				try
				{
					server.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	}

	/**
	 * Only sets the flag; run() notices it when accept() next returns or times out, up to a minute
	 * later.
	 */
	public void setCancel()
	{
		m_Cancel = true;
	}
	
	// configure the key manager factory
	private KeyManagerFactory configureKeyManagers() throws Exception
	{
		KeyManagerFactory kmFact = null;
		Properties props = new Properties();

		try
		{
			// Without twg.directory.root the path begins with "null", so loading fails, is only
			// logged, and props stays empty.
			String secPropFile = (System.getProperty("twg.directory.root") + File.separator + "data" +
			    File.separator + "security" + File.separator + "securityconfig.properties");
			props.load(new FileInputStream(new File(secPropFile)));
		}
		catch (Exception e)
		{
			m_Logger.log(Level.INFO, "Unable to load encrypted pwd", e);
		}

		String keyStorePath = System.getProperty("com.ibm.vmi.web.keyStorePath");
		String keyStorePwdCrypted = System.getProperty("com.ibm.vmi.web.keyStorePwd");
		String keyStoreType = System.getProperty("com.ibm.vmi.web.keyStoreType");
		String keyStorePwd = null;
		Method mthPasswordDecode = null;

		try
		{
			// Found by reflection so this class loads without that library; if the lookup fails,
			// mthPasswordDecode stays null.
			Class cls = Class.forName("com.ibm.lwi.security.crypto.PasswordUtil");
			Class[] types =
			{String.class};
			mthPasswordDecode = cls.getDeclaredMethod("passwordDecode", types);
		}
		catch (Exception e)
		{
			m_Logger.log(Level.WARNING, "Unable to load PasswordUtil.passwordDecode", e);
		}

		// With no path property, the type and password properties are ignored in favor of fixed
		// defaults; keyStoreType is later used as a key manager algorithm name.
		if (keyStorePath == null)
		{
			keyStorePath = "/opt/ibm/director/lwi/security/keystore/ibmjsse2.jks";
			keyStorePwd = "KEYSTORE_PASSWORD_PLACEHOLDER";
			keyStoreType = "IbmX509";
		}
		else
		{
			try
			{
				String directorEncryptedPwd = props.getProperty(KEY_STORE_PASS);
				if (directorEncryptedPwd != null && directorEncryptedPwd.trim().length() != 0)
				{
					keyStorePwdCrypted = directorEncryptedPwd;
				}
				// A static call with a null target; if the lookup failed or decoding throws, the
				// catch below uses the fallback password.
				keyStorePwd = (String) mthPasswordDecode.invoke(null, new Object[]
					{keyStorePwdCrypted});
			}
			catch (Exception e)
			{
				keyStorePwd = "KEYSTORE_PASSWORD_PLACEHOLDER";
				m_Logger.log(Level.WARNING, "Unable to call PasswordUtil.passwordDecode", e);
			}
		}

		try
		{
			// Initialize the Keystore
			if (keyStoreType == null)
				keyStoreType = KeyManagerFactory.getDefaultAlgorithm();
			// A null type falls back to the JRE default algorithm; the store itself always uses
			// the default key store type, not keyStoreType.
			kmFact = KeyManagerFactory.getInstance(keyStoreType);
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());

			FileInputStream fis = null;
			try
			{
				fis = new FileInputStream(keyStorePath);
				// The same password opens the store and, in kmFact.init below, recovers its
				// private keys.
				ks.load(fis, keyStorePwd.toCharArray());
			}
			finally
			{
				if (fis != null)
				{
					try
					{
						fis.close();
						fis = null;
					}
					catch (IOException e)
					{
					}
				}
			}
			kmFact.init(ks, keyStorePwd.toCharArray());

		}
		catch (Throwable t)
		{
			kmFact = null;
			// Wrapping keeps the original cause for the SEVERE log entry written by run().
			throw new Exception(t);
		}

		return kmFact;
	}

	/**
	 * The defaults are only starting values: a missing or non-numeric argument prints usage and
	 * returns without starting, so all three arguments are required.
	 */
	public static void main(String[] args)
	{
		int fromPort = 80;
		int toPort = 8422;
		String theSite = "/ibm/console";

		try
		{
			fromPort = Integer.parseInt(args[0]);
			toPort = Integer.parseInt(args[1]);
			theSite = args[2];
		}
		catch (Exception e)
		{
			System.out.println("Usage: WebServerRedirect FromPort ToPort ToPath - e.g.: \n" +
			                   "java com.ibm.vmi.webredirect.WebServerRedirect 80 8422 /ibm/console ");

			return;
		}

		// Always plain HTTP; the started thread is not a daemon, so it keeps the JVM running
		// because main never calls setCancel().
		Thread t = new Thread(new WebServerRedirect(theSite, fromPort, toPort, false));

		t.start();
	}
}
