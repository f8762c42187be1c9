/*
 * Logs in to an AMM-managed chassis for the current session over SSL and records the handle the
 * service returns. authenticate reads the host, port and credentials from the current SessionStore
 * session, builds an SSL context around a LauncherTrustManager and asks NetworkService for a
 * handle. The handle is stored on the session, passed to AuthenticationManager and cached in a map
 * shared by all instances. Service failures are turned into Constants error codes rather than
 * thrown. setCertChecker must be called before authenticate if server certificates are to be
 * checked through the warning dialog.
 */
package com.ibm.itme.rpz.network;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.CertCheckInterface;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.CertStoreManager;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.InvalidServiceRequestException;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.LauncherTrustManager;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServerWarningDialog;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.amm.AuthenticationManager;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.swing.JOptionPane;

/**
 * Implements connect functionality to AMM managed chassis
 * this class contains methods to authenticate and connect 
 *
 */
public class AmmConnect {

	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

	/**
	 * Passed to the trust manager during authenticate; it stays null unless setCertChecker has run
	 * first.
	 */
	CertCheckInterface certChecker = null;
	private static int capabilities;
	/**
	 * Shared by all instances and keyed by handle; it is only changed inside the synchronized
	 * addAuth.
	 */
	private static HashMap authCache = new HashMap();
	private Session session = null;

	/**
	 * 
	 * @return return code that indicates success or failure of connect
	 */
	public int authenticate() {
		int ret = Constants.SUCCESS;// no error
		boolean cliMode = true;
		AuthCredential auth;
		SSLContext ctx;
		TrustManager[] tms = new TrustManager[1];

		try {
			// The session must already be set as current, which ConnectService.authenticate does
			// before calling in.
			session = SessionStore.getInstance().getCurrent();
			auth = new AuthCredential(session.getHostName(), session.getPort(),
					session.getUserName(), session.getPassword());

			ctx = SSLContext.getInstance("SSL");
			// The trust manager gets the session's trust-all setting and the current certChecker,
			// and the socket factory built from this context is the one NetworkService uses.
			tms[0] = new LauncherTrustManager(cliMode, session.isTrustAll(),
					certChecker);
			ctx.init(null, tms, null);

			NetworkService ns = new NetworkService();
			ns.setTimeOut(Constants.SOCKET_TIMEOUT);

			ns.setSSLSocketFactory(ctx.getSocketFactory());
			// Throws InvalidServiceRequestException on a service failure; a handle of 0 is stored
			// on the session but is not cached.
			int rbs = ns.rp_services_get_rbs(auth);

			if (rbs != 0) {
				addAuth(new AuthCredential(session.getHostName(), session
						.getPort(), rbs));
			}
			session.setRBSHandle(rbs);

			// Runs only when the call above did not throw, so a failed login leaves
			// AuthenticationManager unchanged.
			AuthenticationManager.instance().update(session.getHostName(),
					session.getPort(), session.getRBSHandle());

		} catch (InvalidServiceRequestException e) {
			// map the service return code to a connect return code
			switch (e.getRetCode()) {
			// Each known service code maps to its own connect error; code 3 and every unlisted
			// code both give ERR_AUTH.
			case 3:
				ret = Constants.ERR_AUTH;
				break;
			case 7:
				ret = Constants.ERR_IO;
				break;
			case 8:
				ret = Constants.ERR_CONNECT;
				break;
			case 9:
				ret = Constants.ERR_MM_UNSUPPORTED;
				break;
			case 10:
				ret = Constants.ERR_NO_TRUST_CA;
				break;
			case 12:
				ret = Constants.ERR_UNSUPPORT_PROTOCOL;
				break;
			default:
				ret = Constants.ERR_AUTH;
				break;
			}
		} catch (Exception e) {
			// Any other failure, such as an SSL setup error, is reported as ERR_IO.
			ret = Constants.ERR_IO;
		}
		return ret;
	}

	/**
	 * Set the certificate checker. all of this is done by the GUI.
	 */
	public void setCertChecker() {

		// The callback opens a warning dialog on the current session's frame and returns the
		// user's accept or reject choice; it always shows chain[0], the server's own certificate.
		certChecker = new CertCheckInterface() {
			public boolean checkServerCert(boolean certValid,
					boolean dateValid, final X509Certificate[] chain) {
				ServerWarningDialog d = new ServerWarningDialog(SessionStore
						.getInstance().getCurrent().getFrame(), certValid,
						dateValid);
				d.setCertificate(chain[0]);
				if (d.run()) {

					// Only when the user asks to always trust is the certificate added to the
					// trust store, saved and reloaded; otherwise acceptance lasts for this check
					// alone.
					if (d.isAlways()) {
						com.ibm.asm.bladecenter.remotecontrol.networkservices.CertificateStore trust = CertStoreManager.getInstance()
								.getTrustStore();

						try {

							trust.addCert(chain[0]);
							trust.save();
							trust.load();

						} catch (Exception e) {
							// A failure to store the certificate is shown to the user but does not
							// undo acceptance; the method still returns true.
							JOptionPane
									.showMessageDialog(d,
											"Add Certificate failed : \n" + e);
						}
					}

					return true;
				}

				return false;

			}
		};
	}

	/**
	 * Registers an authentication credential.
	 * 
	 * @param auth
	 */
	private static synchronized void addAuth(AuthCredential auth) {
		Integer rbs = new Integer(auth.getRbsHandle());
		// The first credential stored for a handle is kept; a later one with the same handle is
		// ignored.
		if (!authCache.containsKey(rbs)) {
			authCache.put(rbs, auth);
		}
	}

}
