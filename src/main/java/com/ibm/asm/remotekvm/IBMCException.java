/*
 * Checked exception that pairs its message with a notify flag; the flag is fixed at construction
 * and read back through isNotify.
 */
package com.ibm.asm.remotekvm;

/**
 * This class represents generic IBMC Exception.
 */

public class IBMCException extends Exception {
	static final String COPYRIGHT =   "\n\n" +
	 "Licensed Materials - Property of Example Corp, \n" +
	 "(C) COPYRIGHT 2011\n" +
	 "All Rights Reserved. US Government Users restricted Rights - \n" +
	 "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
	 "Contract with Example Corp.\n\n\n";
		
	/**
	 * Starts false, but the only constructor always overwrites it with the caller's value.
	 */
	private boolean notify = false;

	public IBMCException(String s, boolean bNotify) {
		super(s);
		notify = bNotify;
	}
	
	public boolean isNotify() {
		return notify;
	}
}
