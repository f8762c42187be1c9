/*
 * Checked exception that carries only a message string, passed straight to Exception; it adds no
 * fields or behaviour.
 */
package com.ibm.asm.remotekvm;

public class RDiskException extends Exception {
	static final String COPYRIGHT =   "\n\n" +
       "Licensed Materials - Property of Example Corp, \n" +
       "(C) COPYRIGHT 2011\n" +
       "All Rights Reserved. US Government Users restricted Rights - \n" +
       "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
       "Contract with Example Corp.\n\n\n";

	public RDiskException(String s) {
        super(s);
    }
}
