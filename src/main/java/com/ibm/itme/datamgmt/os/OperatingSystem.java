/*
 * Carries an operating system's address and credentials through its manage. mepCreated either
 * succeeds at once for an unlocked endpoint or requests access with the credentials, then succeeds
 * or fails on the action result. Discovery failures arrive through failed. finish lets only the
 * first outcome reach the listener, whichever path produces it.
 */
package com.ibm.itme.datamgmt.os;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.IOperatingSystemListener;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.usmi.services.IActionListener;

import java.util.logging.Logger;

/**
 * An operating system being managed by address and credentials: once its endpoint exists, access
 * is requested with the credentials and the listener is told the outcome (once).
 */
public class OperatingSystem {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private final String ip;
	private final String user;
	private final String password;
	private final IOperatingSystemListener listener;
	private boolean done;

	public OperatingSystem(String ip, String user, String password, IOperatingSystemListener listener) {
		this.ip = ip;
		this.user = user;
		this.password = password;
		this.listener = listener;
	}

	public String getIp() {
		return ip;
	}

	/** The endpoint of the OS exists: request access to it. */
	public void mepCreated(final ManageableEndpointWrapper wrapper) {
		// An unlocked endpoint needs no access request, so it succeeds immediately.
		if (!wrapper.isLocked()) {
			succeeded(wrapper);
			return;
		}
		wrapper.getEndpoint().requestAccess(user, password, wrapper.getGUID(), new IActionListener() {
			public void actionResultNotification(Object reqID, int result) {
				// OK_WITH_ERRORS counts as success; any other result fails with
				// REQUEST_ACCESS_FAILURE and the address.
				if (result == IActionListener.OK || result == IActionListener.OK_WITH_ERRORS) {
					succeeded(wrapper);
				} else {
					failed(new FRMDataMgmtException("REQUEST_ACCESS_FAILURE", ip));
				}
			}

			public String getResultMessage(java.util.Locale locale) {
				return "Access request to the operating system " + ip;
			}
		});
	}

	/**
	 * The flag is tested and set under the object's monitor, so a success and a failure racing on
	 * different threads still yield exactly one true.
	 */
	private synchronized boolean finish() {
		if (done) {
			return false;
		}
		done = true;
		return true;
	}

	void succeeded(ManageableEndpointWrapper wrapper) {
		// The outcome is marked done even without a listener, so later calls stay silent.
		if (finish() && listener != null) {
			logger.fine("DMOS - operating system managed: " + ip);
			listener.completed_successful(wrapper.unwrap());
		}
	}

	/** Discovery or access failed. */
	public void failed(FRMDataMgmtException error) {
		if (finish() && listener != null) {
			listener.completed_failure(error);
		}
	}
}
