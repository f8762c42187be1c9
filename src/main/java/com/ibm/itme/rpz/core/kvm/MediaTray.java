/*
 * Keeps which owner, as an int, the media tray currently has, and tells registered
 * MediaTrayListeners when setOwner changes it. The notification runs later on the Swing event
 * thread rather than inside setOwner.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.core.listeners.MediaTrayListener;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class MediaTray {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" + 
	 "(C) COPYRIGHT 2011\n" + 
	 "All Rights Reserved. US Government Users restricted Rights - \n" + 
	 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n"; 
	

	private int owner = 0;
	
	private Vector listeners = new Vector();
	
	public int getOwner() {
		return owner;
	}
	
	public void setOwner(int owner) {
		this.owner = owner;
		
		// run reads the field when it executes, so two quick setOwner calls give two notifications
		// that both carry the latest owner.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				notifyListeners();
			}
		});
		
	}
	public void switchOwner(int owner) throws Exception {
	}
	
	public void addListener(MediaTrayListener listener) {
		listeners.add(listener);
	}	

	private void notifyListeners() {
		 Enumeration e = listeners.elements(); 
		  while ( e.hasMoreElements() ) { 
			  MediaTrayListener listener = (MediaTrayListener) e.nextElement();
			  listener.ownerChanged(owner);
		  }
	}	
}
