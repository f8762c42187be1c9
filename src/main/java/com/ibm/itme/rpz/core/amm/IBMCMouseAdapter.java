package com.ibm.itme.rpz.core.amm;

import com.ibm.asm.remotekvm.Decoder;

import java.io.IOException;

/**
 * Mouse Adapter
 *
 */
public class IBMCMouseAdapter {

	static final String COPYRIGHT = "\n\n" +
			"Licensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n" +
			"\n";

	/**
	 * Constructor.
	 * @param decoder A reference to the Decoder instance
	 */
	public IBMCMouseAdapter(Decoder decoder) {
		this.decoder = decoder;
	}

	/**
	 * Forwards one mouse event to the decoder. data needs at least four entries, since every call
	 * copies data[0..3] into last. Type 3 ignores the button mask. Unknown types send nothing but
	 * still update last.
	 */
	public void process(int[] data, int type) throws IOException {
		switch (type) {
		case 1:
		case 4:
			// data[0] holds the button mask: 1 = left, 4 = right, 2 = middle
			decoder.sendButtonPress(data[1], data[2], data[3],
				(data[0] & 1) != 0,
				(data[0] & 4) != 0,
				(data[0] & 2) != 0);
			break;
		case 2:
			// XOR of the previous and current masks marks changed buttons, e.g. last 5
			// (left+right), now 4 gives diff 1, so only left is released.
			int diff = last[0] ^ data[0];	// compute which buttons changed state
			decoder.sendButtonRelease(data[1], data[2], data[3],
				(diff & 1) > 0, (diff & 4) > 0, (diff & 2) > 0);
			break;
		case 3:
			decoder.sendMouseLocation(data[1], data[2]);
			break;
		}
		// Runs after every type, so the next release compares against this event's mask.
		System.arraycopy(data, 0, last, 0, 4);
	}

	/** Private Data Members **/
	private int[] last = new int[4];
	private Decoder decoder;
}
