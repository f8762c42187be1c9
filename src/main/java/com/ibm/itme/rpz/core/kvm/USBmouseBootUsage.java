package com.ibm.itme.rpz.core.kvm;

/**
 * USBmouseBootUsage is the data wrapper class that models a
 * USB mouse or pointer device.
 * <BR>
 * <BR>
 * Byte 	0 	        Button Number 			   <BR>
 * Byte 	1 		 	X Displacement             <BR>  
 * Byte 	2 		 	Y Displacement             <BR>  
 * Byte 	3 		 	Device specific            <BR>  
 */

public final class USBmouseBootUsage {
	
	static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of Acme, \n"
	    + "(C) COPYRIGHT 2011\nAll Rights Reserved. "
	    + "US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by "
	    + "GSA ADP Schedule Contract with Acme.\n\n\n";
	
	/**
	 * Values are stored as ints, not bytes; nothing here limits the displacement range, so
	 * narrowing to a byte is left to the consumer.
	 */
	private int [] usbUsage =  {0, 0, 0, 0};
	public  static final int INDEX_BYTE_BUTTON         = 0;
	public  static final int INDEX_BYTE_X_DISPLACEMENT = 1;
	public  static final int INDEX_BYTE_Y_DISPLACEMENT = 2;
	public  static final int INDEX_BYTE_DEVICE_SPECIFIC= 3;

	/**
	 * MASK_DISPLACEMENT is used only by toString, to print the low 8 bits of each value.
	 */
	public  static final int MASK_DISPLACEMENT = 0xFF;
	public  static final byte MASK_BUTTON_1 = 0x01;
	public  static final byte MASK_BUTTON_2 = 0x02;
	public  static final byte MASK_BUTTON_3 = 0x04;
	//
	// zeroOutAllData - no buttons pressed and no movement to start.
	//
	public USBmouseBootUsage() {
		zeroOutAllData();
	}
	
	/**
	 * Copies exactly 4 ints, so a source array shorter than 4 throws.
	 */
	public USBmouseBootUsage(int [] data) {
		System.arraycopy(data, 0, this.usbUsage, 0, 4);
	}
	
	/**
	 * Method zeroOutAllData clears all data to zero.
	 */
	public void zeroOutAllData() {
		for (int i = 0; i < 4; i++)
			this.usbUsage[i] = 0;
	}
		
	/**
	 * Method getUSBusage
	 * @return int []
	 */
	public int[] getUSBusage() {
		// Returns the live array rather than a copy, so changes made by the caller alter this
		// report.
		return this.usbUsage;
	}
	
	/**
	 * Method setButtonPress.
	 * @param buttonNum int
	 * @return boolean false for an unknown button number
	 */
	public boolean setButtonPress(int buttonNum) {
		// Buttons are OR-ed into the bitmap, so several buttons can be held at once, and pressing
		// one again has no further effect.
		switch (buttonNum) {
		case 1: // Left
			this.usbUsage[INDEX_BYTE_BUTTON] = 
					this.usbUsage[INDEX_BYTE_BUTTON] | MASK_BUTTON_1;
			break;
		case 2: // Right
			this.usbUsage[INDEX_BYTE_BUTTON] = 
					this.usbUsage[INDEX_BYTE_BUTTON] | MASK_BUTTON_2;
			break;
		case 3: // Middle
			this.usbUsage[INDEX_BYTE_BUTTON] = 
					this.usbUsage[INDEX_BYTE_BUTTON] | MASK_BUTTON_3;
			break;
		default:
			return false; // Unknown button
		}
		return true;
	}
	
	/**
	 * Method clearButtonPress.
	 * @param buttonNum int
	 * @return boolean false for an unknown button number
	 */
	public boolean clearButtonPress(int buttonNum) {
		// Clearing removes only that button's bit and leaves any other held buttons set.
		switch (buttonNum) {
		case 1: // Left
			this.usbUsage[INDEX_BYTE_BUTTON] = 
					this.usbUsage[INDEX_BYTE_BUTTON] & ~MASK_BUTTON_1;
			break;
		case 2: // Right
			this.usbUsage[INDEX_BYTE_BUTTON] = 
					this.usbUsage[INDEX_BYTE_BUTTON] & ~MASK_BUTTON_2;
			break;
		case 3: // Middle
			this.usbUsage[INDEX_BYTE_BUTTON] = 
					this.usbUsage[INDEX_BYTE_BUTTON] & ~MASK_BUTTON_3;
			break;
		default:
			return false; // Unknown button
		}
		return true;
	}

	/**
	 * @param d the X displacement
	 */
	public void setXdisplacement(int d) {
		this.usbUsage[INDEX_BYTE_X_DISPLACEMENT] = d;
	}

	/**
	 * @param d the Y displacement
	 */
	public void setYdisplacement(int d) {
		this.usbUsage[INDEX_BYTE_Y_DISPLACEMENT] = d;
	}
	
	/**
	 * @param d the device specific (Z) value
	 */
	public void setZdisplacement(int d) {
		this.usbUsage[INDEX_BYTE_DEVICE_SPECIFIC] = d;
	}
	
	/**
	 * Method toString.  Dump the data in as a hexadecimal byte set.
	 * @return String - dump the mouse data bytes as HEX.
	 */
	@Override
	public String toString() {
		// Only the low 8 bits are printed; for example an X displacement of -1 prints as ff.
		return new String(this.getClass().getName() + '@' + Integer.toHexString(hashCode()) +
				" rawData byte [0-3]: 0x " + 
				Integer.toHexString(MASK_DISPLACEMENT & usbUsage[0]) +
				" " + 
				Integer.toHexString(MASK_DISPLACEMENT & usbUsage[1]) +
				" " + 
				Integer.toHexString(MASK_DISPLACEMENT & usbUsage[2]) +
				" " + 
				Integer.toHexString(MASK_DISPLACEMENT & usbUsage[3])
		);
	}
}
