/*
 * Turns each key event into one Decoder call, a key press or a key release for the given USB key
 * code.
 */
package com.ibm.itme.rpz.core.itme;

import com.ibm.asm.remotekvm.Decoder;

import java.io.IOException;

/**
 * Keyboard Adapter
 *
 */
public class ImmV2KeyboardAdapter {

	static final String COPYRIGHT = "\n\n" +
			"Licensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n" +
			"\n";
		
	/**
	 * Constructor.
	 * @param decoder A reference to the Decoder instance
	 */
	public ImmV2KeyboardAdapter(Decoder decoder) {
		// No null check here, so a null decoder only fails at the first process call.
		this.decoder = decoder;
	}
	
	public void process(byte[] data, int usbKey, boolean pressed) throws IOException {
		// Each call sends exactly one event, and any IOException from the decoder passes straight
		// to the caller.
		if (pressed)
			decoder.sendKeyPress(usbKey);
		else
			decoder.sendKeyRelease(usbKey);
	}
		
	/** Private Data Members **/
	private Decoder decoder;
}
