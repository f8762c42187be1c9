/*
 * Builds USB boot-mouse reports for move, press, release and wheel events and hands each to the
 * VideoProtocol with a type tag. Each method writes displacements into the shared usbMouse report,
 * sends it, then zeroes them. Motion is therefore never resent in a later report, while button
 * bits persist from press until release.
 */
package com.ibm.itme.rpz.core.kvm;

public class Mouse {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" + 
	 "(C) COPYRIGHT 2011\n" + 
	 "All Rights Reserved. US Government Users restricted Rights - \n" + 
	 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n"; 
	

	private VideoProtocol protocol;
	
	public Mouse(VideoProtocol protocol) {
		this.protocol = protocol;
	}

	public void move(int x, int y) {
			 
		usbMouse.setXdisplacement(x);
		usbMouse.setYdisplacement(y);
	    
		sendMouseData(usbMouse.getUSBusage(), MOVED);

		usbMouse.setXdisplacement(0);
		usbMouse.setYdisplacement(0);
	}

	public void press(int x, int y, int button) {
		
		usbMouse.setXdisplacement(x);
		usbMouse.setYdisplacement(y);
		// The button stays set until release clears it, so moves sent while dragging carry it too.
		usbMouse.setButtonPress(button);
	    
		sendMouseData(usbMouse.getUSBusage(), PRESSED);

		usbMouse.setXdisplacement(0);
		usbMouse.setYdisplacement(0);
	}

	public void release(int x, int y, int button) {
	
		usbMouse.setXdisplacement(x);
		usbMouse.setYdisplacement(y);			
		usbMouse.clearButtonPress(button);
		
		sendMouseData(usbMouse.getUSBusage(), RELEASED);
		usbMouse.setXdisplacement(0);
		usbMouse.setYdisplacement(0);
	}

	public void moveMouseWheel(int x, int y, int rotation) { 		
		usbMouse.setXdisplacement(x);
		usbMouse.setYdisplacement(y);
		// The sign is inverted: a Java rotation of 1, the wheel turned toward the user, is sent as
		// Z displacement -1.
		usbMouse.setZdisplacement(-rotation);
		
		sendMouseData(usbMouse.getUSBusage(), WHEEL_MOVED);
		usbMouse.setXdisplacement(0);
		usbMouse.setYdisplacement(0);
		usbMouse.setZdisplacement(0);
	}			

	/**
	 * Synchronized, so only one send reaches the protocol at a time.
	 */
	private synchronized void sendMouseData(int[] data, int type) {		
		protocol.sendMouseData(data, type);
	}

	private USBmouseBootUsage usbMouse = new USBmouseBootUsage();
	
	/**
	 * Type tags passed with each report so the protocol knows which event produced it.
	 */
	public static final int PRESSED = 1;
	public static final int RELEASED = 2;
	public static final int MOVED = 3;
	public static final int WHEEL_MOVED = 4;
}
