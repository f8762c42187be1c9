/*
 * Ends one chassis discovery. A zero result leads to a lookup of manageable elements by all of the
 * chassis' addresses, and the first element with resource type SystemChassis becomes the chassis'
 * endpoint. The state object is then told discoverySuccessful and then manageableEndpointCreated.
 * A nonzero result, or no such element, tells it discoveryFailure instead, so each completion call
 * gives the state exactly one outcome.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Discovery of one chassis: when it ends well the chassis gets the chassis endpoint found at its
 * addresses and its state learns of the discovery and the endpoint; otherwise of the failure.
 */
public class DiscoveryListener implements IDiscoveryStatusListener {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private final Chassis chassis;

	public DiscoveryListener(Chassis chassis) {
		this.chassis = chassis;
	}

	public void discoveryComplete(String discoveryIdentifier, int result) {
		IManageableElement endpoint = result == 0 ? findEndpoint() : null;
		if (endpoint == null) {
			logger.warning("Discovery " + discoveryIdentifier + " of " + chassis + " failed, result " + result);
			chassis.getChassisStateObject().discoveryFailure();
			return;
		}
		// The endpoint is stored on the chassis before the state object hears of it.
		chassis.setME(endpoint);
		chassis.getChassisStateObject().discoverySuccessful();
		chassis.getChassisStateObject().manageableEndpointCreated();
	}

	private IManageableElement findEndpoint() {
		List<String> ips = chassis.getIPs();
		// All addresses go into one IPAddressProperty; when several SystemChassis elements match,
		// the order of the service's result decides which one wins.
		List<IManageableElement> found = USMSManageableElementService.getInstance()
				.getByProperty(new IPAddressProperty(ips.toArray(new String[ips.size()]), Locale.getDefault()));
		for (IManageableElement me : found) {
			if ("SystemChassis".equals(me.getResourceType())) {
				return me;
			}
		}
		return null;
	}

	public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
		logger.fine("Discovery " + discoveryIdentifier + " of " + chassis + ": " + progressPercent + "%");
	}
}
