/*
 * Callback interface through which a video decoder reports new and completed frames, video size
 * changes, property changes, vendor errors, session status and keyboard LED state. It extends
 * PropertyChangeListener and also redeclares propertyChange.
 */
package com.ibm.asm.remotekvm;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public interface DecoderListener extends PropertyChangeListener {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Fabrikam, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Fabrikam Corp.\n\n\n";
	public void newFrameAction();
	public void frameCompleteAction();
	public void videoSizeChanged(int x, int y);
	public void propertyChange(PropertyChangeEvent pce);
	public void notifyError(int errorType, String fileImage, Object objImage); //vendor errors
	public void sessionStatus(int state); //vendor session status
	public void videoPropertyChanged(String property, Object value);
	public void ledStatusChanged(short ledStatus);
}
