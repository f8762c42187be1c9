/*
 * Implements every DecoderListener callback with an empty body, so an instance ignores all decoder
 * events. A subclass can override only the callbacks it needs and inherit no-ops for the rest.
 */
package com.ibm.asm.remotekvm;

import java.beans.PropertyChangeEvent;

//Default DecoderListener implementation
public class DefaultDecoderListener implements DecoderListener {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Fabrikam, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Fabrikam Corp.\n\n\n";
	public void frameCompleteAction() {}
	public void newFrameAction() {}
	public void videoSizeChanged(int x, int y) {}
	public void propertyChange(PropertyChangeEvent pce) {}
	public void notifyError(int errorCode, String errorMsg, Object data) {}
	public void sessionStatus(int code) {}
	public void videoPropertyChanged(String name, Object value) {}
	public void ledStatusChanged(short ledStatus) {}

}
