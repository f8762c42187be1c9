/*
 * Acts only on a nonzero discovery result, failing the operating system's manage with
 * DISCOVERY_FAILED and its address; success and progress updates do nothing here.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.os.OperatingSystem;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

/**
 * Discovery of an operating system: a failed discovery ends its manage; a found one goes on
 * through the resource caching listener, which sees its endpoint created.
 */
public class OSDiscoveryListenerImpl implements IDiscoveryStatusListener {

	private final OperatingSystem operatingSystem;

	public OSDiscoveryListenerImpl(OperatingSystem operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public void discoveryComplete(String discoveryIdentifier, int result) {
		if (result != 0) {
			// OperatingSystem passes on only its first outcome, so a failure that comes after a
			// success is ignored.
			operatingSystem.failed(new FRMDataMgmtException("DISCOVERY_FAILED", operatingSystem.getIp()));
		}
	}

	public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
	}
}
