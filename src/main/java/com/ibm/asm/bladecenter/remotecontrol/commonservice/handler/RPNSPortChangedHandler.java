package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Handles the RPNS port change alert.
 * 
 */
public abstract class RPNSPortChangedHandler extends AlertHandler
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
	public RPNSPortChangedHandler()
	{
		// Registers for alert type 1, event 5.
		hookToAlert( (byte)1, (short)5, "RPNS Port Change" ); //$NON-NLS-1$
	}
	
	/**
	 * Reads the new port from the alert data and reports it.
	 * 
	 * @param in the alert data
	 */
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// The new port is read as a four-byte int.
		onPortChanged ( in.readInt() );
	}
	
	/**
	 * Event for RPNS port changed.
	 * 
	 * @param port The port that RPNS is currently using.
	 */
	public abstract void onPortChanged( int port );
}
