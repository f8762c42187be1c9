package com.ibm.itme.rpz.core.kvm;

/**
 * USBkeyboardBootUsage is the data wrapper class that models a
 * USB keyboard boot report.
 * 
 * 8 data bytes are assigned in the following manner:  <BR>
 * <BR>
 * Byte 	0 		Key modifier byte                            <BR>
 * Byte 	1 		Reserved                                     <BR>
 * Byte 	2 		Keycode 1                                    <BR>      
 * :          	: 	         								<BR>
 * Byte 	7		:  Keycode 6 								 <BR>
 */

public final class USBkeyboardBootUsage {

	static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of Acme, \n"
	    + "(C) COPYRIGHT 2011\nAll Rights Reserved. "
	    + "US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by "
	    + "GSA ADP Schedule Contract with Acme.\n\n\n";
	
	/**
	 * The report size is fixed at 8 bytes; the constructor, zeroOutAllData and toString all assume
	 * this length.
	 */
	private byte [] usbUsage =  {0, 0, 0, 0, 0, 0, 0, 0}; // 8 byte array for USB keyboard
	public static final int INDEX_BYTE_MODIFIER_KEYS = 0;
	public static final int INDEX_BYTE_RESERVED      = 1;
	public static final int INDEX_BYTE_KEYCODE1      = 2;
	public static final int INDEX_BYTE_KEYCODE2      = 3;
	public static final int INDEX_BYTE_KEYCODE3      = 4;
	public static final int INDEX_BYTE_KEYCODE4      = 5;
	public static final int INDEX_BYTE_KEYCODE5      = 6;
	public static final int INDEX_BYTE_KEYCODE6      = 7;
	/**
	 * Key slots are numbered 1 to 6, and slot n is stored at byte n + 1; for example slot 1 is
	 * byte 2 and slot 6 is byte 7.
	 */
	private static final int INDEX_KEYOFFSET = 1;
	//
	public static final int MASK_BYTE = 0xFF;
	//
	// zeroOutAllData - all are unpressed to start.
	//
	public USBkeyboardBootUsage() {
		zeroOutAllData();
	}
	
	/**
	 * Copies exactly 8 bytes, so a source array shorter than 8 throws; any bytes past the eighth
	 * are ignored.
	 */
	public USBkeyboardBootUsage(byte [] setUSB_keyboardUsageBytes) {
		System.arraycopy(setUSB_keyboardUsageBytes, 0,
								this.usbUsage, 0, 8);
	}

	/**
	 * Method zeroOutAllData clears all data bytes to zero.
	 */
	public void zeroOutAllData() {
		for (int i = 0; i < 8; i++) {
			usbUsage[i] = (byte)0x00;
		}
	}

	/**
	 * Method getUSBusage.
	 * @return byte [] - the complete USB USAGE set of data.
	 */
	public byte[] getUSBusage() {
		// Returns the live array rather than a copy, so changes made by the caller alter this
		// report.
		return this.usbUsage;
	}
	
	/**
	 * Method setModifierUSBdata
	 * @param m set the modifier bits
	 */
	public void setModifierUSBdata(byte m) {
		usbUsage[INDEX_BYTE_MODIFIER_KEYS] = m;
	}
	
	/**
	 * Method getModifierUSBdata returns the modifier bitmap list
	 * @return byte modifierbits
	 */
	public byte getModifierUSBdata() {
		return usbUsage[INDEX_BYTE_MODIFIER_KEYS];
	}
	
	/**
	 * Method clearModifierUSBdata clears all metakey bits
	 */
	public void clearModifierUSBdata() {
		this.usbUsage[INDEX_BYTE_MODIFIER_KEYS] = 0;
	}
	
	/**
	 * Method setUSBdataForKeyNum stores the received USB Code into the specified
	 * keycode order of pressed keys - a maximum of (6) keys may be added.
	 * 
	 * @param USBcode the USB usage code to store
	 * @param keyNum the key slot, 1 to 6
	 * @param isSoftKey whether the code is written even if already present
	 * @return boolean false if keyNum is out of range
	 */
	public boolean setUSBdataForKeyNum(byte USBcode, int keyNum, boolean isSoftKey) {
		// The slot range is checked before indexing, so a bad slot never writes into the modifier
		// or reserved bytes.
		if (keyNum < 1 || keyNum > 6)
			return false;
		//
		// Soft keys are always written; other codes only when the code
		// is not already held in a key slot.
		//
		if (isSoftKey || (getIndexForCode(USBcode) == 0))
			this.usbUsage[keyNum + INDEX_KEYOFFSET] = USBcode;
		return true;
	}
	
	/**
	 * Method getEmptyIndex.
	 * @return int
	 * 
	 * Returns the first available (free) keyslot
	 * for storing the next pressed key value.  This
	 * is simply the first byte that is still a ZERO.
	 */
	public int getEmptyIndex() {
		// A return of 0 means all six slots are full, because 0 is not a valid slot number.
		int emptyIndex = 0;
		for (int i = 1; i < 7; i++) {
			if (usbUsage[i + INDEX_KEYOFFSET] == (byte)0x0) {
				emptyIndex = i;
				break;
			}
		}
		return emptyIndex;
	}
	
	/**
	 * Method getIndexForCode.
	 * @param USBcode byte
	 * @return int
	 */
	public int getIndexForCode(byte USBcode) {
		// A return of 0 means the code is not present. Searching for code 0 returns the first
		// empty slot.
		int cod = 0;
		for (int i = 1; i < 7; i++) {
			if (usbUsage[i + INDEX_KEYOFFSET] == USBcode) {
				cod = i;
				break;
			}
		}
		return cod;
	}

	/**
	 * Method clearUSBdataForKeyNum
	 * @param keyNum the key slot, 1 to 6
	 * @return boolean false if keyNum is out of range
	 */
	public boolean clearUSBdataForKeyNum(int keyNum) {
		if (keyNum < 1 || keyNum > 6)
			return false;
		this.usbUsage[keyNum + INDEX_KEYOFFSET] = (byte)0x00;
		return true;
	}
	
	/**
	 * Method clearUSBdataFromKeyReleased.
	 * @param keyUSBuseCode byte
	 */
	public void clearUSBdataFromKeyReleased(byte keyUSBuseCode) {
		// An unheld code yields index 0, which clearUSBdataForKeyNum rejects, so releasing an
		// unknown key leaves the report unchanged.
		clearUSBdataForKeyNum(getIndexForCode(keyUSBuseCode));
	}


	/**
	 * Method toString.  Dump the data in as a hexadecimal byte set.
	 * @return String - dump the keyboard data bytes as HEX.
	 */
	@Override
	public String toString() {
		// Each byte is masked with 0xFF so that negative bytes print as two hex digits rather than
		// a sign-extended int; for example (byte)0x80 prints as 80.
		return new String(this.getClass().getName() + '@' + Integer.toHexString(hashCode()) +
				" rawData byte [0-7]: 0x " + 
				Integer.toHexString(MASK_BYTE & usbUsage[0]) +
				" " + 
				Integer.toHexString(MASK_BYTE & usbUsage[1]) +
				" " + 
				Integer.toHexString(MASK_BYTE & usbUsage[2]) +
				" " + 
				Integer.toHexString(MASK_BYTE & usbUsage[3]) +
				" " + 
				Integer.toHexString(MASK_BYTE & usbUsage[4]) +
				" " + 
				Integer.toHexString(MASK_BYTE & usbUsage[5]) +
				" " + 
				Integer.toHexString(MASK_BYTE & usbUsage[6]) +
				" " + 
				Integer.toHexString(MASK_BYTE & usbUsage[7])
		);
	}
}
