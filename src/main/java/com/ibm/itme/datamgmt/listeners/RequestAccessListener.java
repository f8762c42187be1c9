/*
 * Turns the reported result of an access request on a chassis into a final unlock success or
 * failure on the chassis state object. Each result callback overrides a hook of AccessListener and
 * does not trust the reported result by itself: it polls the chassis's endpoint wrapper to see
 * whether the endpoint really left the locked state. If it did, the state object gets
 * unlockSuccessful. Otherwise it gets unlockFailure with an FRMDataMgmtException keyed by the
 * result, or by an expired password for the failed and not-authorized results. The three OK-style
 * results first record the listener unlock and take their poll count from FrmProperties; the rest
 * poll ten times.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.common.FrmProperties;

import java.io.IOException;

public class RequestAccessListener extends AccessListener {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2010\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	final String CLASS = this.getClass().getName();

	public RequestAccessListener(Chassis chassis) {
		super(chassis);
	}
	
	// need to validate that me actually got into access state, and if not
	// then it was failure.
	private boolean didMeBecomeUnlocked() {
		// Ten polls at one second per locked check gives a wait of about ten seconds before
		// failure is reported.
		return didMeBecomeUnlocked(10);
	}

	// polls the endpoint once a second, up to timeout times
	private boolean didMeBecomeUnlocked(int timeout) {
		// Returns true as soon as isLocked is false, and false at once if the wrapper or its
		// unwrapped endpoint is null. Otherwise it sleeps one second per locked poll and ends with
		// one final check. For example, with timeout 3 and an endpoint that is locked for three
		// checks and then unlocked, the code sleeps three times and the final check returns true
		// after about three seconds. A timeout of zero or less skips the loop, so only the final
		// check runs.
		logger.fine("Check if me is unlocked");

		// The wrapper is fetched once, but unwrap and isLocked are read again on every poll, so a
		// change of lock state shows up on the next round.
		ManageableEndpointWrapper me = chassis.getMEWrapper();

		for (int iIndex = 0; iIndex < timeout; iIndex++) {
			if (me != null && me.unwrap() != null) {
				if (me.isLocked()) {
					logger.fine("me is locked, sleep and then check the mep again");

					try {
						Thread.sleep(1000);
					}
					catch (InterruptedException e) {
					} // ignore

				}
				else {
					logger.fine("me is unlocked");
					return true;
				}
			}
			else {
				logger.warning("ME Is null!");
				return false;

			}
		}

		// This check catches an unlock that happened during the last one-second sleep, which the
		// loop itself would otherwise miss.
		if (me != null && me.unwrap() != null) {
			if (!me.isLocked()) {
				logger.fine("me is unlocked");
				return true;
			}
			else {
				logger.fine("me is still locked, return failure.");
				return false;
			}
		}
		else {
			logger.warning("ME Is null!");
			return false;
		}
	}

	protected boolean wasPasswordExpired() {
		// Reports false when there is no endpoint, so callers keep their generic failure reason.
		boolean passwordExpired = false;

		ManageableEndpointWrapper me = chassis.getMEWrapper();

		if (me != null && me.unwrap() != null) {
			passwordExpired = me.passwordExpired();
			logger.fine("Password expired: " + passwordExpired);
		}
		else {
			logger.fine("Cannot check password expired, null endpoint.");
		}

		return passwordExpired;
	}

	@Override
	protected void result_FAILED() {
		logger.fine("request access failed for chassis: " + chassis);

		// An endpoint that is unlocked despite a FAILED result is treated as success rather than
		// failure.
		if (didMeBecomeUnlocked()) {
			logger.fine("Request access did not fail.  Access is there.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {

			// This is the default reason, carrying the hostname as its message argument. It is
			// replaced only when the endpoint exists and reports an expired password.
			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"REQUEST_ACCESS_FAILURE", null, new String[] {
							chassis.getHostname(), });

			ManageableEndpointWrapper me = chassis.getMEWrapper();

			// Both branches hand the reason to unlockFailure; only the non-null branch can switch
			// to the expired-password key.
			if (me != null && me.unwrap() != null) {
				if (wasPasswordExpired()) {
					failureReason = new FRMDataMgmtException(
							"REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD", null,
							new String[] { chassis.getHostname(), });
				}

				chassis.getChassisStateObject().unlockFailure(failureReason);
			}
			else {
				chassis.getChassisStateObject().unlockFailure(failureReason);
			}

		}

	}

	@Override
	protected void result_NOT_ACCESSABLE() {
		logger.fine("request access not accessable for chassis: " + chassis);

		if (didMeBecomeUnlocked()) {
			logger.fine("Request access did not fail.  Access is there.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			// Unlike the other failure reasons, this key is built without the hostname argument.
			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"NOT_ACCESSIBLE");
			chassis.getChassisStateObject().unlockFailure(failureReason);
		}
	}

	@Override
	protected void result_NOT_AUTHORIZED() {
		logger.fine("request access not authorized for chassis: " + chassis);

		if (didMeBecomeUnlocked()) {
			logger.fine("Request access did not fail.  Access is there.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"NOT_AUTHORIZED");

			// An expired password takes priority over the plain not-authorized key, which gives a
			// more specific cause.
			if (wasPasswordExpired()) {
				failureReason = new FRMDataMgmtException(
						"REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD", null,
						new String[] { chassis.getHostname(), });
			}

			chassis.getChassisStateObject().unlockFailure(failureReason);
		}
	}

	@Override
	protected void result_OK() {
		logger
				.info("Request Access notified the listener that Chassis unlocked: "
						+ chassis);

		// The listener-reported unlock is recorded before polling, so the state object sees it
		// even if unlockFailure follows.
		chassis.getChassisStateObject().accessListenerUnlocked();

		// The default of one poll is kept when the property is absent or reading the properties
		// throws IOException.
		String maxTimeoutToWaitBeforeFail = "1";

		try {
			FrmProperties props = FrmProperties.getInstance();
			maxTimeoutToWaitBeforeFail = props.getProperty(
					FrmProperties.ITME_Discovery_Timeout, "1");
		}
		catch (IOException e) {
			logger.warning("Exception getting max wait timeout: " + e);
		} // ok to ignore, we have a default

		

		// The property value is the number of one-second polls, so a value of "5" waits up to
		// about five seconds for the endpoint to unlock.
		if (didMeBecomeUnlocked(Integer.parseInt(maxTimeoutToWaitBeforeFail))) {
			logger.fine("Access state changed to access.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			
			logger.severe("Access state for the me did not change to Access in the alotted time.  Attempting to cancel manage.");

			FRMDataMgmtException failureReason = new FRMDataMgmtException(
			"REQUEST_ACCESS_FAILURE", null, new String[] {
					chassis.getHostname(), });

			chassis.getChassisStateObject().unlockFailure(failureReason);
		}

	}

	@Override
	protected void result_OK_IN_PROGRESS() {
		logger
				.info("Request Access notified the listener that Chassis unlocked: "
						+ chassis + " but in progress");

		// Same sequence as result_OK: record the unlock, read the poll count, then verify the
		// endpoint state.
		chassis.getChassisStateObject().accessListenerUnlocked();

		String maxTimeoutToWaitBeforeFail = "1";

		try {
			FrmProperties props = FrmProperties.getInstance();
			maxTimeoutToWaitBeforeFail = props.getProperty(
					FrmProperties.ITME_Discovery_Timeout, "1");
		}
		catch (IOException e) {
			logger.warning("Exception getting max wait timeout: " + e);
		} // ok to ignore, we have a default

		// An in-progress unlock gets the same configurable wait as a finished one before it is
		// declared failed.
		if (didMeBecomeUnlocked(Integer.parseInt(maxTimeoutToWaitBeforeFail))) {
			logger.fine("Access state changed to access.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			logger.severe("Access state for the me did not change to Access in the alotted time.  Attempting to cancel manage.");

			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"REQUEST_ACCESS_FAILURE", null, new String[] {
							chassis.getHostname(), });
			chassis.getChassisStateObject().unlockFailure(failureReason);

		}

	}

	@Override
	protected void result_OK_WITH_ERRORS() {
		logger.fine("request access ok with errors for chassis: " + chassis);

		// Even with errors the unlock is recorded first, and the outcome still depends on the
		// endpoint's actual lock state.
		chassis.getChassisStateObject().accessListenerUnlocked();

		String maxTimeoutToWaitBeforeFail = "1";

		try {
			FrmProperties props = FrmProperties.getInstance();
			maxTimeoutToWaitBeforeFail = props.getProperty(
					FrmProperties.ITME_Discovery_Timeout, "1");
		}
		catch (IOException e) {
			logger.warning("Exception getting max wait timeout: " + e);
		} // ok to ignore, we have a default

		if (didMeBecomeUnlocked(Integer.parseInt(maxTimeoutToWaitBeforeFail))) {
			logger.fine("Request access did not fail.  Access is there.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"REQUEST_ACCESS_FAILURE", null, new String[] {
							chassis.getHostname(), });

			chassis.getChassisStateObject().unlockFailure(failureReason);
		}
	}

	@Override
	protected void result_UNKNOWN() {
		logger.fine("request access unknown for chassis: " + chassis);

		// An unknown result uses the ten-poll default rather than the configured discovery
		// timeout.
		if (didMeBecomeUnlocked()) {
			logger.fine("Request access did not fail.  Access is there.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"REQUEST_ACCESS_FAILURE", null, new String[] {
							chassis.getHostname(), });

			chassis.getChassisStateObject().unlockFailure(failureReason);
		}

	}

	@Override
	protected void result_UNSUPPORTED() {
		logger.fine("request access unsupported for chassis: " + chassis);

		if (didMeBecomeUnlocked()) {
			logger.fine("Request access did not fail.  Access is there.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			// The unsupported key is reported only after polling shows the endpoint is still
			// locked or missing.
			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"REQUEST_ACCESS_UNSUPPORTED", null, new String[] { chassis
							.getHostname(), });

			chassis.getChassisStateObject().unlockFailure(failureReason);
		}
	}

	@Override
	protected void result_NOT_AVAIL() {
		logger.warning("Request access, result not available.");

		// This is the only result logged at warning level on arrival, yet it still counts as
		// success if the endpoint turns out to be unlocked.
		if (didMeBecomeUnlocked()) {
			logger.fine("Request access did not fail.  Access is there.");
			chassis.getChassisStateObject().unlockSuccessful();
		}
		else {
			FRMDataMgmtException failureReason = new FRMDataMgmtException(
					"REQUEST_ACCESS_NOT_AVAIL", null, new String[] { chassis
							.getHostname(), });

			chassis.getChassisStateObject().unlockFailure(failureReason);

		}

	}

}
