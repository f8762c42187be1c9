package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Handles the RBS invalid alert.
 * 
 */
public abstract class RBSInvalidHandler extends AlertHandler
{
	static final String COPYRIGHT = 
		 "\n\n" + //$NON-NLS-1$
		 "Licensed Materials - Property of Exemplar, \n" + //$NON-NLS-1$
		 "(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
		 "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
		 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp.\n\n\n"; //$NON-NLS-1$
	/**
	 * Set once and never cleared, so only the first alert reaches onInvalid for the life of this
	 * handler.
	 */
	private boolean passed = false;

	/**
	 * Constructor
	 */
	public RBSInvalidHandler()
	{
		hookToAlert( (byte)1, (short)4, "RBS Invalid" ); //$NON-NLS-1$
	}
	
	/**
	 * Reports only the first RBS invalid alert.
	 */
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// Locks on this object so that concurrent alerts cannot both see passed as false and call
		// onInvalid twice.
		synchronized (this)
		{
			if ( !passed )
			{
				passed = true;
				onInvalid();
			}
		}
	}
	
	/**
	 * Event for RBS invalid.
	 */
	public abstract void onInvalid();
}
