/*
 * IOException carrying an integer return code alongside its message; the one-argument constructor
 * builds the message from the code, so code 5 gives "The return value is 5".
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import java.io.IOException;

public class InvalidServiceRequestException extends IOException {

   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp, \n" +
      "(C) COPYRIGHT 2011\n" +
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

   private int retCode;

   static final long serialVersionUID = 1L;

   public InvalidServiceRequestException(int rc) {
      super("The return value is " + rc);
      retCode = rc;
   }

   public InvalidServiceRequestException(int rc, String reason) {
      super(reason);
      retCode = rc;
   }

   /**
    * The code can be replaced after construction, but the message keeps the value it was built
    * with.
    */
   public void setRetCode(int newRetCode) {
      retCode = newRetCode;
   }

   public int getRetCode() {
      return retCode;
   }
}
