/*
 * Models an I/O-module switch in a chassis, filling its fields through the parent class and adding
 * a checked MAC address, a CMM key and URI, firmware parsed from CMM info output, and a task list.
 * The MAC stored by setFields or setMacAddress feeds generateULA, which builds an IPv6 unique
 * local address from it. Firmware parsing runs two patterns in turn: one finds each firmware block
 * and the other splits its lines into key and value.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

public class Switch extends AbstractNetworkedCollectionDataObject {
	static final String COPYRIGHT = 
			  "\n\nLicensed Materials - Property of Example Corp, " 
		    + "\n(C) COPYRIGHT 2010"
		    + "\nAll Rights Reserved. US Government Users restricted Rights - "
		    + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	private static final String RESOURCE_TYPE = "Switch";
	
	private static final String switchFwRegex = "^((?:Boot ROM)|(?:Main application))\\s*$((?:\\s+.*$){3})";
	private static final Pattern switchFwPattern = Pattern.compile(switchFwRegex, Pattern.MULTILINE);
	private static final String parseCmmFirmwareRegex = "\\s+(.*?):\\s*(.*)";
	private static final Pattern cmmPattern2 = Pattern.compile(parseCmmFirmwareRegex);
	
	private String macAddress = null;
	
	public Switch(IManageableElement element) {
		super(element);
	}

	public Switch() {
		super();
	}

	public Switch(JSONObject jswObj) {
		super(jswObj);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result *= 31;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public String getResourceType() {
		return RESOURCE_TYPE;
	}

	@Override
	public String getCmmElementKey() {
		// Only the first slot is used, padded to two digits: slot 3 gives "iomodule03" and slot 12
		// gives "iomodule12".
		int slot = this.slots[0];
		if(slot < 10){
			return "iomodule0"+slot;
		} else {
			return "iomodule"+slot;
		}
	}

	@Override
	public void setFields() {
		// Without a backing element the parent's setFields is skipped too, and all fields keep
		// their current values.
		if(this.manageableElement == null || this.manageableElement.unwrap() == null) {
			return;
		}
		super.setFields();
		
		Property prop = null;
		prop = this.manageableElement.getProperty("SystemId", this.locale);
		if(prop != null) {
			String mac = prop.getValue();
			// Only six colon-separated pairs of hex digits, such as "00:1A:2B:3C:4D:5E", are kept;
			// any other value leaves macAddress unchanged.
			if(mac != null && mac.matches("[0-9A-Fa-f]{2}?:[0-9A-Fa-f]{2}?:[0-9A-Fa-f]{2}?:[0-9A-Fa-f]{2}?:[0-9A-Fa-f]{2}?:[0-9A-Fa-f]{2}?")) {
				this.macAddress = mac;
			}
		}
	}

	@Override
	protected void setUri() {
		this.uri = "internal/datamgmt/switch/"+this.systemBoardUUID;
	}

	public String generateULA() {
		String mac = getMACAddress();
		if(mac == null) {
			return null;
		}
		
		//unique local address prefix (rfc 4193)
		BigInteger ipInteger = new BigInteger("FD", 16);
		String ulaIP = null;
		//move the prefix into the top byte of the 128 bit address
		ipInteger = ipInteger.shiftLeft(120);
		
		// The hash key joins the current time in milliseconds with the bare MAC, so each call
		// gives a different address for the same switch.
		long currentTime = System.currentTimeMillis();
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA");
			String key = Long.toString(currentTime) + mac.replaceAll(":", "");
			digest.update(key.getBytes());
			BigInteger tempInt = new BigInteger(digest.digest());
			//drop the sign of the digest value
			tempInt = tempInt.abs();
			
			//this keeps the least significant 40 bits of tempInt
			tempInt = tempInt.and(new BigInteger("FFFFFFFFFF", 16));
			// The 40 hashed bits land in bits 80 to 119, just under the FD byte; bits 48 to 79
			// stay zero and the 48-bit MAC fills the lowest bits.
			tempInt = tempInt.shiftLeft(80);
			ipInteger = ipInteger.add(tempInt);
			mac = mac.replaceAll(":", "");
			//strip leading zeros
			String regex = "^0+";
			String replacement = "";
			mac = mac.replaceAll(regex, replacement);
			BigInteger bigMac = new BigInteger(mac, 16);
			ipInteger = ipInteger.add(bigMac);
			// Because the top byte is FD, the hex string is always 32 lowercase digits in eight
			// groups, e.g. fdhh:hhhh:hhhh:0000:0000:001a:2b3c:4d5e for MAC 00:1A:2B:3C:4D:5E,
			// where h marks hash digits.
			String unformatedIP = ipInteger.toString(16);
			//group the hex digits in fours, separated by colons
			ulaIP = "";
			for(int character = 0;  character <= unformatedIP.length()-4; character+=4){
				ulaIP = ulaIP.concat(unformatedIP.substring(character,character+4)+":");
			}
			ulaIP = ulaIP.substring(0, ulaIP.length()-1);
		} catch (NoSuchAlgorithmException e) {
			logger.logp(Level.SEVERE,
					"Switch",
					"GenerateULA",
					"Failed to generate ULA address for switch received the following exception: ",
					e);
		}
		return ulaIP;
	}

	/**
	 * @return the MAC address of this switch.
	 */
	protected String getMACAddress() {
		return this.macAddress;
	}
	
	@Override
	public void setMacAddress(String id) {
		this.macAddress = id;
	}

	public static void main(String[] args) {
	}

	@Override
	protected void inventoryFirmware(String infoOutput) {
		ArrayList<Firmware> alf = new ArrayList<Firmware>(2);
		// switchFwPattern matches a line holding only "Boot ROM" or "Main application" and
		// captures the three lines after it as one block.
		Matcher m = createMatcher(switchFwPattern, infoOutput);
		while(m.find()) {
			String firmwareName = m.group(1);
			String firmwareData = m.group(2);
			Firmware fw = null;

			// Each block line such as "  Version: 1.2.3" splits at its first colon into key
			// "Version" and value "1.2.3".
			Matcher m2 = createMatcher(cmmPattern2, firmwareData);
			fw = new Firmware();
			fw.setName(firmwareName);
			while(m2.find()){
				String key = m2.group(1);
				String val = m2.group(2);
				if(key.startsWith("Rel")){
					fw.setDate(val);
					continue;
				}else if(key.startsWith("Version")){
					fw.setBuild(val);
					continue;
				}else if (key.startsWith("Status") && val.compareTo("Active") == 0){
					alf.add(fw);
				}
			}
		}
		setFirmware(alf);
	}

	@Override
	protected JSONArray addTasks(JSONArray taskList, Locale locale) {
		// Switch tasks come first in the list, in this order, ahead of those added by the parent
		// class.
		taskList = addVRTask(taskList, locale);
		taskList = addLedTasks(taskList, locale);
		taskList = addEndpointConnectionTask(taskList, locale);
		
		return super.addTasks(taskList, locale);
	}

	@Override
	protected JSONArray addLedTasks(JSONArray taskList, Locale locale) {
		taskList = addLedLocationOnTask(taskList, locale);
		taskList = addLedLocationOffTask(taskList, locale);
		return taskList;
	}

	@Override
	public List<String> getValidIPV4() {
		return null;
	}

	@Override
	public List<String> getValidIPV6() {
		return null;
	}

}
