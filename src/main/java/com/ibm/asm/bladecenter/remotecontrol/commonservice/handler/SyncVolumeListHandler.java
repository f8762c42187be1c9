package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Handles the sync volume list alert.
 * 
 */
public abstract class SyncVolumeListHandler extends AlertHandler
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
	public SyncVolumeListHandler()
	{
		// Registers for alert type 4, event 1.
		hookToAlert( (byte)4, (short)1, "Sync Volume List" ); //$NON-NLS-1$
	}
	
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// The stream is passed unparsed; the subclass is responsible for reading the whole volume
		// list layout.
		onSyncVolumeList ( in );
	}
	
	/**
	 * This method is called when the volume list is synced.
	 * 
	 */
	public abstract void onSyncVolumeList( DataInputStream in );
}
