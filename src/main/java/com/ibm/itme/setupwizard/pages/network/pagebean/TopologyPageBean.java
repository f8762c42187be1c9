/*
 * Holds the network topology choice and two flags for the wizard, and maps adapter names to
 * localized topology descriptions. The first instance constructed is kept in a static field and
 * returned by getInstance, which returns null until one exists. Later instances leave that field
 * unchanged.
 */
package com.ibm.itme.setupwizard.pages.network.pagebean;

import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.MRIUtils;

import java.util.logging.Logger;

public class TopologyPageBean {
	final Logger m_logger = Activator.getLogger();
	
	/**
	 * Defaults to ONE_NETWORK; getInterfaceDescription treats any other value as separate
	 * networks.
	 */
	private String radioSelection= "ONE_NETWORK";
	
	private boolean doingRoutesNow;
	
	private boolean autoconfigEnabled = false;
	
	private static TopologyPageBean instance;
	
	public TopologyPageBean() {
		if (instance == null)
			instance = this;
	}
	
	public void setRadioSelection(String radioSelection) {
		this.radioSelection = radioSelection;
	}
	

	public String getRadioSelection() {
		return radioSelection;
	}

	public void setDoingRoutesNow(boolean doingRoutesNow) {
		this.doingRoutesNow = doingRoutesNow;
	}

	public boolean isDoingRoutesNow() {
		return doingRoutesNow;
	}
	
	public static TopologyPageBean getInstance() {
		return instance;
	}
	
	public String getInterfaceDescription(String adapterName) {
		return getInterfaceDescription(adapterName, radioSelection);
	}
	
	/**
	 * Returns "" when either argument is null or no case matches. With ONE_NETWORK only eth0 gets
	 * text and eth1 gets "". With any other selection, eth0 gets the management text and eth1 gets
	 * the data text.
	 */
	public String getInterfaceDescription(String adapterName, String selection) {
		String ret = "";
		if (selection != null && adapterName != null) {
			if (selection.equals("ONE_NETWORK")) {
				if (adapterName.equals("eth0")) {
					ret = MRIUtils.getResouceString("NETWORK_TOPOLOGY_ETH0_MERGED");
				}
			} else {
				if (adapterName.equals("eth0")) {
					ret = MRIUtils.getResouceString("NETWORK_TOPOLOGY_ETH0_MGMT");
				} else if (adapterName.equals("eth1")) {
					ret = MRIUtils.getResouceString("NETWORK_TOPOLOGY_ETH1_DATA");
				}
			}
		}
		return ret;
	}

	public void setAutoConfigEnabled(boolean autoconfigEnabled) {
		this.autoconfigEnabled = autoconfigEnabled;
	}

	public boolean isAutoConfigEnabled() {
		return autoconfigEnabled;
	}

}
