/*
 * Contract for a video controller. It has two decodeError overloads that report a code and
 * message, one of them with a Throwable, plus calls to request a full-screen update and to pause
 * or resume the stream.
 */
package com.ibm.asm.remotekvm;

public interface VideoController {
    final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    public void decodeError(int code, String msg, Throwable t);

    public void decodeError(int errorcode, String errorMsg);

    public void requestFullScreenUpdate();

    public void pauseVideoStream(boolean pause);
}
