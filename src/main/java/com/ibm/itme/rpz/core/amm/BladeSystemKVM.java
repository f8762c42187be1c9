/*
 * Tracks which owner number holds the shared console and tells BladeSystemKVMListener objects of
 * each change on the Swing event thread.
 */
package com.ibm.itme.rpz.core.amm;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class BladeSystemKVM {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems."
		+ "\n\n\n" ;	
	private int owner = 0;
	private Vector listeners = new Vector();

	public int getOwner()
	{
		return owner;
	}
	
	/**
	 * Listeners read the owner field when the queued task runs, so two quick calls can both report
	 * the later value.
	 */
	public void setOwner(int owner)
	{
		this.owner = owner;
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				notifyListeners();				
			}
		});
	}
	
	public void switchOwner(int owner) throws Exception {
		
	}
	
	public void addListener(BladeSystemKVMListener listener)
	{
		listeners.add(listener);
	}
	
	public void removeListener(BladeSystemKVMListener listener)
	{
		listeners.remove(listener);
	}
	
	/**
	 * Runs on the Swing thread; the enumeration walks the live vector.
	 */
	private void notifyListeners(){
		Enumeration e = listeners.elements();
		while(e.hasMoreElements()){
			BladeSystemKVMListener listener = (BladeSystemKVMListener) e.nextElement();
			listener.ownerChanged(owner);
		}
	}
}
