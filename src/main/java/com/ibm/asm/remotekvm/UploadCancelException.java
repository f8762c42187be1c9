/*
 * A checked exception that carries only a message; SuperDiskInterface's upload and mount declare
 * it.
 */
package com.ibm.asm.remotekvm;

@SuppressWarnings("serial")
public class UploadCancelException extends Exception {
    final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    public UploadCancelException(String description) {
        super(description);
    }
}
