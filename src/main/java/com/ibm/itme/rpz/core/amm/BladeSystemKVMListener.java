/*
 * Callback interface for owner changes reported by BladeSystemKVM.
 */
package com.ibm.itme.rpz.core.amm;

public interface BladeSystemKVMListener {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems."
		+ "\n\n\n" ;	
	/**
	 * Called on the Swing event thread with the owner value current when the notification runs.
	 */
	public void ownerChanged(int owner);
}
