/*
 * Callback interface for connection observers; Video.onVideoConnected calls connected() on each
 * registered observer on the Swing event thread.
 */
package com.ibm.itme.rpz.core.kvm;

public interface VideoConnectionObserver {

	static final String COPYRIGHT =
		    "\n\nLicensed Materials - Property of IBM, "
		  + "\n(C) COPYRIGHT 2011"
		  + "\nAll Rights Reserved. US Government Users restricted Rights - "
		  + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public void connected();
}
