/*
 * Forwards key events to a Decoder as press or release messages.
 */
package com.ibm.itme.rpz.core.amm;

import com.ibm.asm.remotekvm.Decoder;

import java.io.IOException;

public class IBMCKeyboardAdapter {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems."
		+ "\n\n\n" ;	
	private Decoder decoder;
	public IBMCKeyboardAdapter(Decoder decoder){
		this.decoder = decoder; 
	}
	
	/**
	 * Sends code as a key press when isPressed is true and as a release otherwise; decoder I/O
	 * errors propagate to the caller.
	 */
	public void process(byte[] data,int code,boolean isPressed) throws IOException{
		if(isPressed){
			decoder.sendKeyPress(code);
		}else{
			decoder.sendKeyRelease(code);
		}
	}
}
