package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Handles the volume changed alert.
 * 
 */
public abstract class VolumeChangedHandler extends AlertHandler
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
	public VolumeChangedHandler()
	{
		// Registers for alert type 4, event 3.
		hookToAlert( (byte)4, (short)3, "Volume Changed" ); //$NON-NLS-1$
	}
	
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// The stream is passed unparsed, so the subclass decides how the payload is read.
		onChanged ( in );
	}
	
	/**
	 * This method is called when the volume is changed.
	 * 
	 */
	public abstract void onChanged( DataInputStream in );
}
