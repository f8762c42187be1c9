package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Handles the KVM owner change and MT owner change alerts.
 * 
 */
public abstract class OwnerChangedHandler extends AlertHandler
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
	public OwnerChangedHandler()
	{
		// KVM owner change is event 2 and MT owner change is event 1, both under alert type 5;
		// onAlert switches on the same numbers.
		hookToAlert( (byte)5, (short)2, "KVM Owner Change" ); //$NON-NLS-1$
		hookToAlert( (byte)5, (short)1, "MT Owner Change" ); //$NON-NLS-1$
	}
	
	/**
	 * Reads the new KVM owner from the alert data and reports it.
	 * 
	 * @param in the alert data
	 */
	protected void onKVMOwnerChangedAlert(DataInputStream in) throws IOException
	{
		// The owner id is read as a four-byte int.
		onKVMOwnerChanged ( in.readInt() );
	}
	
	protected void onMTOwnerChangedAlert(DataInputStream in) throws IOException
	{
		onMTOwnerChanged ( in.readInt() );
	}	
	
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// Dispatches straight to the abstract callbacks; unknown events are ignored without
		// reading the stream.
		switch ( event )
		{
		case 1: // MT Owner Change
			onMTOwnerChanged( in.readInt() );
			break;
		
		case 2: // KVM Owner Change
			onKVMOwnerChanged( in.readInt() );
			break;
		}
	}
	
	/**
	 * Event for MT owner changed.
	 * 
	 * @param ownerId
	 */
	public abstract void onMTOwnerChanged( int ownerId );
	
	/**
	 * Event for KVM owner changed.
	 * 
	 * @param ownerId
	 */
	public abstract void onKVMOwnerChanged( int ownerId );
}
