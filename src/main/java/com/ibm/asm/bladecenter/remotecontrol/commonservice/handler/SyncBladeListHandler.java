package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.data.BladeListData;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Handles the sync blade list alert.
 * 
 */
public abstract class SyncBladeListHandler extends AlertHandler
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
	public SyncBladeListHandler() 
	{
		// Registers for alert type 3, event 1.
		hookToAlert( (byte)3, (short)1, "Sync ItmeBlade List" ); //$NON-NLS-1$
	}
	
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// BladeListData reads the stream until it ends or reaches its slot limit. A stream that
		// ends partway through a record still yields a list rather than an error, while a negative
		// name length throws.
		onSyncBladeList ( new BladeListData( in ) );
	}
	
	/**
	 * This method is called when the blade list in the blade center chassis is synced.
	 * 
	 * @param bladeListData - The list of all blades.
	 */
	public abstract void onSyncBladeList( BladeListData bladeListData );
}
