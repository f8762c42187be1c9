package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Handles the blade attribute changed alert.
 * 
 */
public abstract class BladeAttributeChangedHandler extends AlertHandler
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
	public BladeAttributeChangedHandler() 
	{
		// Registers for alert type 3, event 4; the label string is passed through to the base
		// class as is.
		hookToAlert( (byte)3, (short)4, "ItmeBlade Attribute Changed" ); //$NON-NLS-1$
	}
	
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
		// Reads the same record layout as a blade list entry: short slot, short attribute field,
		// then a length-prefixed name.
		int bladeSlot = in.readShort();
		int bladeAttributeFlag = in.readShort();
		byte[] name = readBytes(in);
		// Decoded with the platform default charset.
		String bladeName = new String(name);
		// This alert carries no chassis address or host name, so both are passed as empty strings
		// rather than null.
		String chassisIp = ""; //$NON-NLS-1$
		String chassisHostName = ""; //$NON-NLS-1$
		
		onAttributeChanged ( chassisIp, bladeSlot, bladeName, bladeAttributeFlag, chassisHostName );
	}
	
	/**
	 * Reads a length-prefixed byte sequence from the alert data.
	 */
	private static byte[] readBytes( DataInputStream in ) throws IOException
	{
		// Zero gives an empty array; a negative length is rejected before any allocation.
		int length = in.readInt();
		if ( length < 0 )
		{
			throw new IOException( "Invalid length: " + length ); //$NON-NLS-1$
		}
		// The buffer is capped at 4096 bytes so a large declared length is read in chunks instead
		// of being allocated at once.
		byte[] buffer = new byte[Math.min( length, 4096 )];
		ByteArrayOutputStream out = new ByteArrayOutputStream( buffer.length );
		int remaining = length;
		while ( remaining > 0 )
		{
			int read = in.read( buffer, 0, Math.min( remaining, buffer.length ) );
			if ( read < 0 )
			{
				// Ending before the declared length is reported as EOFException.
				throw new EOFException();
			}
			out.write( buffer, 0, read );
			remaining -= read;
		}
		return out.toByteArray();
	}
	
	/**
	 * This method is called when the blade attribute changes.
	 * 
	 * @param chassisIp - The chassis address, empty for this alert.
	 * @param bladeSlot - The slot of the blade.
	 * @param bladeName - The name of the blade.
	 * @param bladeAttributeFlag - The new attribute flags of the blade.
	 * @param chassisHostName - The chassis host name, empty for this alert.
	 */
	public abstract void onAttributeChanged( String chassisIp, int bladeSlot, String bladeName, int bladeAttributeFlag, String chassisHostName );
}
