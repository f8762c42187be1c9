package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Handles the blade power state change alert.
 * 
 */
public abstract class BladePowerStateChangedHandler extends AlertHandler
{
	static final String COPYRIGHT = 
		 "\n\n" + //$NON-NLS-1$
		 "Licensed Materials - Property of Exemplar, \n" + //$NON-NLS-1$
		 "(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
		 "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
		 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp.\n\n\n"; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public BladePowerStateChangedHandler() 
	{
		// Registers for alert type 3, event 6.
		hookToAlert( (byte)3, (short)6, "Power State Change" ); //$NON-NLS-1$
	}
	
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// This alert carries no chassis address, so an empty string is passed.
		String chassisIp = ""; //$NON-NLS-1$

		// Java evaluates arguments left to right, so the first byte read is the slot and the
		// second is the power state. Both bytes are signed, so values above 127 arrive negative.
		onChange ( chassisIp, in.readByte(), in.readByte() );
	}
	
	/**
	 * This method is called when blade power state change.
	 * 
	 */
	public abstract void onChange( String chassisIp, int bladeSlot, int powerState );
}
