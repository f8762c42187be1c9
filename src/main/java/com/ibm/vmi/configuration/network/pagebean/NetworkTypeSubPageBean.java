package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.common.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NetworkTypeSubPageBean extends Object {

	private String radioButton;
	private String selectedLanAdapterAndMAC = "";
	
	private List<SelectItem> networkTypeList = new ArrayList<SelectItem>();

	// values for the network type options
	public final String OPEN_NETWORK = "Open network";
	public final String PRIVATE_NETWORK = "Private network";

	/**
	 * Option order is fixed: the standard interface comes first, the DHCP server interface second.
	 */
	public NetworkTypeSubPageBean() {

		// The standard nic option
		this.networkTypeList.add(new SelectItem(OPEN_NETWORK,Utils.getResouceString("STANDARD_NETWORK_INTERFACE")));
	
		// the dhcp server option
		this.networkTypeList.add(new SelectItem(PRIVATE_NETWORK,Utils.getResouceString("DHCP_SERVER_NETWORK_INTERFACE")));
		
		// by default dhcp server option is selected.
		this.radioButton = PRIVATE_NETWORK;
	}

	/**
	 * @return Returns the networkTypeList.
	 */
	public List<SelectItem> getNetworkTypeList() {
		return networkTypeList;
	}

	/**
	 * @param networkTypeList
	 *            The networkTypeList to set.
	 */
	public void setNetworkTypeList(List<SelectItem> networkTypeList) {
		this.networkTypeList = networkTypeList;
	}

	/**
	 * @return Returns the selectedLanAdapterAndMAC.
	 */
	public String getSelectedLanAdapterAndMAC() {
		return selectedLanAdapterAndMAC;
	}

	/**
	 * @param selectedLanAdapterAndMAC
	 *            The selectedLanAdapterAndMAC to set.
	 */

	public void setSelectedLanAdapterAndMAC(String selectedLanAdapterAndMAC) {
			this.selectedLanAdapterAndMAC = selectedLanAdapterAndMAC;
	}
	
	/**
	 * @return Returns the value of radiobuttton
	 */
	public String getRadioButton() {
		return radioButton;
	}
	
	/**
	 * @param selected
	 *            sets the radiobutton value
	 */
	public void setRadioButton(String selected) {
		radioButton = selected;
	}
}
