/*
 * Backs a settings page for the speed, duplex, MTU and auto-negotiation of the LAN adapter
 * currently selected in LANAdapterPageBean. On construction it runs a privileged script that lists
 * the adapter's supported speeds as select items, fills a fixed MTU list, and then copies the
 * current values from the matching NetworkInterfaceInformation. The setters for speed, duplex, MTU
 * and auto-negotiation ignore their input unless checkedMediaSpeed is true, so
 * setCheckedMediaSpeed must run first in a request for submitted values to stick.
 * updatePhysicalNicSettings writes the held values back to that same interface object under the
 * same flag, and resetPageBean reloads them from it.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

public class MediaSpeedSubPageBean {
	/**
	 * Gate for every value setter and for updatePhysicalNicSettings; while false, those calls
	 * return without changing anything.
	 */
	private boolean checkedMediaSpeed = false;	
	private String selectedLanAdapterAndMAC = "";
	private String selectedMediaSpeedDuplex = "";
	private String selectedMediaSpeed = "";	
	private List<SelectItem> mediaSpeedList = new ArrayList<SelectItem>();
	private String selectedDuplex = "";	
	private String selectedMTU = "";
	private List<SelectItem> mTUList = new ArrayList<SelectItem>();
	private boolean isAutoNetogiationEnabled = true;	
	private final static String lsSupportedMediaSpeed = "/opt/ibm/director/vmi/scripts/execWithPrivilege/lsSupportedSpeed";
	
	/**
	 * loadMediaSpeed runs before load, and both read the adapter selected in LANAdapterPageBean at
	 * construction time.
	 */
	public MediaSpeedSubPageBean() {			
		loadMediaSpeed();
		
		mTUList.add(0, new SelectItem("1500", "1500(Standard Frame)"));
		mTUList.add(1, new SelectItem("2500", "2500"));
		mTUList.add(2, new SelectItem("4500", "4500"));
		mTUList.add(3, new SelectItem("9000", "9000"));		

		
		load();
	}	
		
	private void loadMediaSpeed() {			
		String[] parms = new String[5];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		parms[2] = lsSupportedMediaSpeed + " \"$1\"";
		// With bash -c, the word after the command string becomes $0 and the next becomes $1, so
		// the adapter name reaches the script as a quoted argument instead of being joined into
		// the command text; a null adapter arrives as the text "null".
		parms[3] = "bash";
		parms[4] = String.valueOf(LANAdapterPageBean.getInstance().getSelectedLanAdapter());
		
		System.out.println("Load Media Speed...");
		for (int index=0; index<parms.length; ++index) {
			System.out.println("...." + parms[index]);
		}
		
		CommandResult cmdResult = Utils.runCommand(parms);
		// A null result reports status -1; on any failure mediaSpeedList stays empty and no
		// exception is raised.
		if (cmdResult==null || cmdResult.getExitValue()!=0) {
			int status = (cmdResult==null)? -1: cmdResult.getExitValue();
			System.out.println("Load Media Speed...Failed" + status);			
		} else {
			String mediaSpeedOutput = cmdResult.getStdOut();
			String[] mediaSpeedStrings = mediaSpeedOutput.split("\\n");
			// each line with four words gives the speed (second word) and the duplex (fourth word)
			for (int index=0; mediaSpeedStrings!=null && index<mediaSpeedStrings.length; ++index) {
				String mediaSpeed = mediaSpeedStrings[index].toLowerCase();
				// Splitting on a single space means a line with repeated spaces yields empty words
				// and fails the four-word test. Example: "Speed 1000Mbps Duplex Full" lowercases
				// to "speed 1000mbps duplex full", giving value "1000/full" and the original
				// trimmed line as label.
				String[] speedSubStrings = mediaSpeed.split(" ");
				if (speedSubStrings!=null && speedSubStrings.length==4) {
					String speed = speedSubStrings[1].trim();
					int index2 = -1;
					// get rid of "Mbps"
					if ((index2=speed.indexOf("mbps")) != -1) {
						speed = speed.substring(0, index2);
					}
					
					String duplex = speedSubStrings[3].trim();
					mediaSpeedList.add(new SelectItem(speed+"/"+duplex, mediaSpeedStrings[index].trim()));
				}				
			}		
		}
	}	
	
	/**
	 * If no interface name matches the selected adapter, the fields keep their earlier values,
	 * which start as empty strings with auto-negotiation true. The combined value is built in the
	 * same speed/duplex form as the list values so the current entry can be preselected.
	 */
	private void load() {
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		List networkIfsList = lanAdapterPageBean.getNetworkIfs();			
		for (int i=0; i<networkIfsList.size(); ++i) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
			if (lanAdapter!=null && lanAdapter.equals(networkIf.getIfname())) {					
				selectedMediaSpeed = networkIf.getMediaSpeed();
				selectedDuplex = networkIf.getDuplex();
				selectedMediaSpeedDuplex = selectedMediaSpeed + "/" + selectedDuplex;
				selectedMTU = networkIf.getMtu();
				isAutoNetogiationEnabled = networkIf.isAutoNegotiation();
				break;
			}
		}
	}
		
	// Copies the selected values to the interface information of the selected LAN adapter
	public void updatePhysicalNicSettings()
	{
		if (!checkedMediaSpeed) {
			return;
		}			
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		List networkIfsList = lanAdapterPageBean.getNetworkIfs();
		for (int i=0; i<networkIfsList.size(); ++i) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
			if (lanAdapter!=null && lanAdapter.equals(networkIf.getIfname())) {
				networkIf.setMediaSpeed(selectedMediaSpeed);
				networkIf.setDuplex(selectedDuplex);	
				networkIf.setMtu(selectedMTU);
				networkIf.setAutoNegotiation(isAutoNetogiationEnabled);
				break;
			}
		}
	}
	
	public void resetPageBean() 
	{		
		load();
	}
	
	public List<SelectItem> getMediaSpeedList() {
		return mediaSpeedList;
	}
	
	public void setMediaSpeedList(List<SelectItem> mediaSpeedList) {
		this.mediaSpeedList = mediaSpeedList;
	}

	/**
	 * Returns the combined speed/duplex string, not the speed alone, matching the value format of
	 * mediaSpeedList.
	 */
	public String getSelectedMediaSpeed() {		
		return this.selectedMediaSpeedDuplex;
	}

	public void setSelectedMediaSpeed(String selectedMediaSpeed) {
		if (!checkedMediaSpeed) {
			return;
		}		
		this.selectedMediaSpeedDuplex = selectedMediaSpeed;
		// retrieve the selected media speed
		int index = -1;
		// Example: "100/half" sets speed "100" and duplex "half"; "100/" sets only the speed and
		// keeps the old duplex; a value with no slash changes only the combined field.
		if ((index=this.selectedMediaSpeedDuplex.indexOf("/")) != -1) {
			this.selectedMediaSpeed = this.selectedMediaSpeedDuplex.substring(0, index);
			if (index < (this.selectedMediaSpeedDuplex.length()-1)) {
				this.selectedDuplex = this.selectedMediaSpeedDuplex.substring(index+1);	
			}
		}		
	}

	public String getSelectedLanAdapterAndMAC() {		
		return selectedLanAdapterAndMAC;
	}

	public void setSelectedLanAdapterAndMAC(String selectedLanAdapterAndMAC) {
		this.selectedLanAdapterAndMAC = selectedLanAdapterAndMAC;
	}
	
	public String getSelectedDuplex() {		
		return this.selectedDuplex;
	}

	public void setSelectedDuplex(String selectedDuplex) {
		if (!checkedMediaSpeed) {
			return;
		}		
		this.selectedDuplex = selectedDuplex;
	}
	
	public List<SelectItem> getMtuList() {
		return mTUList;
	}
	
	public void setMtuList(List<SelectItem> list) {
		this.mTUList = list;
	}	
		
	public String getSelectedMTU() {		
		return selectedMTU;
	}

	public void setSelectedMTU(String selectedMTU) {
		if (!checkedMediaSpeed) {
			return;
		}		
		this.selectedMTU = selectedMTU;		
		
	}
	
	public boolean isAutoNetogiationEnabled() {
		return isAutoNetogiationEnabled;
	}
	
	public void setAutoNetogiationEnabled(boolean isAutoNetogiationEnabled) {
		if (!checkedMediaSpeed) {
			return;
		}		
		this.isAutoNetogiationEnabled = isAutoNetogiationEnabled;	
	}

	public boolean isCheckedMediaSpeed() {
		return checkedMediaSpeed;
	}

	public void setCheckedMediaSpeed(boolean checkedMediaSpeed) {
		this.checkedMediaSpeed = checkedMediaSpeed;
	}

	/**
	 * Inverse of checkedMediaSpeed, so the page can disable the controls while the box is
	 * unchecked.
	 */
	public boolean isDisabledMediaSpeed() {
		return !this.checkedMediaSpeed;
	}		

}
