/*
 * Backs the page section that edits link speed, duplex, MTU and auto-negotiation for the adapter
 * currently selected in the shared LANAdapterPageBean. Construction runs a script that lists the
 * speeds that adapter supports and turns its output into select items. It then adds fixed MTU
 * choices and copies the current values from the matching NetworkInterfaceInformation. Setters for
 * these values only take effect while checkedMediaSpeed is true. updatePhysicalNicSettings writes
 * the edits back into the shared interface objects, and resetPageBean reloads them.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Backing Bean which contains all attributes/properties related to Media Speed
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MediaSpeedSubPageBean
{

	/**
	 * Gates the value setters and updatePhysicalNicSettings; while false, incoming edits are
	 * silently dropped.
	 */
	private boolean checkedMediaSpeed = false;
	private String selectedLanAdapterAndMAC = "";
	/**
	 * Combined "speed/duplex" key that matches the select item values built in loadMediaSpeed,
	 * e.g. "100/full".
	 */
	private String selectedMediaSpeedDuplex = "";
	private String selectedMediaSpeed = "";
	private List<SelectItem> mediaSpeedList = new ArrayList<SelectItem>();
	private String selectedDuplex = "";
	private String selectedMTU = "";
	private List<SelectItem> mTUList = new ArrayList<SelectItem>();
	private boolean isAutoNetogiationEnabled = true;
	private static final String lsSupportedMediaSpeed = "/opt/ibm/director/vmi/scripts/execWithPrivilege/lsSupportedSpeed";

	public MediaSpeedSubPageBean()
	{
		// Reads the adapter selected at construction time, so the speed list reflects that adapter
		// only.
		loadMediaSpeed();
		// Predefined MTU values
		mTUList.add(0, new SelectItem("1500", "1500(Standard Frame)"));
		mTUList.add(1, new SelectItem("2500", "2500"));
		mTUList.add(2, new SelectItem("4500", "4500"));
		mTUList.add(3, new SelectItem("9000", "9000"));

		load();
	}

	private void loadMediaSpeed()
	{
		// The adapter name is passed to bash -c as positional argument $1 instead of being joined
		// into the command text, so it reaches the script as one quoted argument; a null name
		// becomes the string "null".
		String[] parms =
		{
				"/bin/bash",
				"-c",
				lsSupportedMediaSpeed
						+ " \"$1\"",
				"bash",
				String.valueOf(LANAdapterPageBean.getInstance().getSelectedLanAdapter())
		};
		CommandResult cmdResult = Utils.runCommand(parms);
		// On a null result or non-zero exit the speed list stays empty.
		if (cmdResult != null && cmdResult.getExitValue() == 0)
		{
			String mediaSpeedOutput = cmdResult.getStdOut();
			String[] mediaSpeedStrings = mediaSpeedOutput.split("\\n");
			for (int i = 0; mediaSpeedStrings != null && (i < mediaSpeedStrings.length); i++)
			{
				String mediaSpeed = mediaSpeedStrings[i].toLowerCase();
				String[] speedSubStrings = mediaSpeed.split(" ");

				// Example: a line such as "Speed 100Mbps Duplex Full" lowercases to four tokens,
				// giving the value "100/full" with the trimmed original line as the label; lines
				// with any other token count are skipped.
				if (speedSubStrings.length == 4)
				{
					String speed = speedSubStrings[1].trim();
					int index = -1;
					// Strips the "mbps" suffix so the value holds only the number, e.g. "100mbps"
					// becomes "100".
					if ((index = speed.indexOf("mbps")) != -1)
					{
						speed = speed.substring(0, index);
					}

					String duplex = speedSubStrings[3].trim();

					mediaSpeedList.add(new SelectItem(speed + "/" + duplex, mediaSpeedStrings[i].trim()));

				}
			}
		}
		else if (cmdResult != null)
		{
			cmdResult.getExitValue();
		}
	}

	private void load()
	{
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		List networkIfsList = lanAdapterPageBean.getNetworkIfs();
		// If no interface name matches, the fields keep their earlier values, which are the
		// initial defaults on the first load.
		for (int i = 0; i < networkIfsList.size(); i++)
		{
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
			if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname()))
			{
				selectedMediaSpeed = networkIf.getMediaSpeed();
				selectedDuplex = networkIf.getDuplex();
				// Rebuilt here so getSelectedMediaSpeed returns a key that can match one of the
				// mediaSpeedList values.
				selectedMediaSpeedDuplex = selectedMediaSpeed + "/" + selectedDuplex;
				selectedMTU = networkIf.getMtu();
				isAutoNetogiationEnabled = networkIf.isAutoNegotiation();
				break;
			}
		}

	}

	/**
	 * Copies the edited settings to the interface information of the selected adapter.
	 */
	public void updatePhysicalNicSettings()
	{
		if (checkedMediaSpeed)
		{
			LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
			String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
			List networkIfsList = lanAdapterPageBean.getNetworkIfs();
			// Changes go into the objects held by LANAdapterPageBean's list, so any later reader
			// of that list sees them.
			for (int i = 0; i < networkIfsList.size(); i++)
			{
				NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
				if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname()))
				{
					networkIf.setMediaSpeed(selectedMediaSpeed);
					networkIf.setDuplex(selectedDuplex);
					networkIf.setMtu(selectedMTU);
					networkIf.setAutoNegotiation(isAutoNetogiationEnabled);
					break;
				}
			}
		}
	}

	/**
	 * Resets the bean's populated members from the selected adapter's interface information.
	 * Calls load(). 
	 */
	public void resetPageBean()
	{
		load();
	}

	public List<SelectItem> getMediaSpeedList()
	{
		return mediaSpeedList;
	}

	public void setMediaSpeedList(List<SelectItem> mediaSpeedList)
	{
		this.mediaSpeedList = mediaSpeedList;
	}

	public String getSelectedMediaSpeed()
	{
		// Returns the combined "speed/duplex" key, not the bare speed.
		return selectedMediaSpeedDuplex;
	}

	public void setSelectedMediaSpeed(String selectedMediaSpeed)
	{
		if (checkedMediaSpeed)
		{
			this.selectedMediaSpeedDuplex = selectedMediaSpeed;
			int index = -1;
			// "100/full" sets speed "100" and duplex "full"; "100/" sets only the speed and keeps
			// the old duplex; without a slash only the combined key changes.
			if ((index = selectedMediaSpeedDuplex.indexOf("/")) != -1)
			{
				this.selectedMediaSpeed = selectedMediaSpeedDuplex.substring(0, index);
				if (index < selectedMediaSpeedDuplex.length() - 1)
				{
					this.selectedDuplex = selectedMediaSpeedDuplex.substring(index + 1);
				}
			}

		}
	}

	public String getSelectedLanAdapterAndMAC()
	{
		return selectedLanAdapterAndMAC;
	}

	public void setSelectedLanAdapterAndMAC(String selectedLanAdapterAndMAC)
	{
		this.selectedLanAdapterAndMAC = selectedLanAdapterAndMAC;
	}

	public String getSelectedDuplex()
	{
		return selectedDuplex;
	}

	public void setSelectedDuplex(String selectedDuplex)
	{
		if (checkedMediaSpeed)
		{
			this.selectedDuplex = selectedDuplex;
		}
	}

	public List<SelectItem> getMtuList()
	{
		return mTUList;
	}

	public void setMtuList(List<SelectItem> list)
	{
		mTUList = list;
	}

	public String getSelectedMTU()
	{
		return selectedMTU;
	}

	public void setSelectedMTU(String selectedMTU)
	{
		if (checkedMediaSpeed)
		{
			this.selectedMTU = selectedMTU;
		}
	}

	public boolean isAutoNetogiationEnabled()
	{
		return isAutoNetogiationEnabled;
	}

	public void setAutoNetogiationEnabled(boolean isAutoNetogiationEnabled)
	{
		if (checkedMediaSpeed)
		{
			this.isAutoNetogiationEnabled = isAutoNetogiationEnabled;
		}
	}

	public boolean isCheckedMediaSpeed()
	{
		return checkedMediaSpeed;
	}

	public void setCheckedMediaSpeed(boolean checkedMediaSpeed)
	{
		// Not gated itself, so setting it to true enables the other setters.
		this.checkedMediaSpeed = checkedMediaSpeed;
	}

	/**
	 * True when the media speed checkbox is not checked.
	 */
	public boolean isDisabledMediaSpeed()
	{
		// Inverse of the checkbox, suited to a component's disabled attribute.
		return !checkedMediaSpeed;
	}
}
