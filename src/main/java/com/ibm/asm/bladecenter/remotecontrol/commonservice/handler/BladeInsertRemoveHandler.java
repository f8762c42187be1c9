package com.ibm.asm.bladecenter.remotecontrol.commonservice.handler;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.AlertHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Handles the blade insert and blade remove alerts.
 * 
 */
public abstract class BladeInsertRemoveHandler extends AlertHandler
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
	public BladeInsertRemoveHandler() 
	{
		// One handler covers both insert (event 2) and remove (event 3) of alert type 3; onAlert
		// dispatches on the event value.
		hookToAlert( (byte)3, (short)2, "ItmeBlade Insert" ); //$NON-NLS-1$
		hookToAlert( (byte)3, (short)3, "ItmeBlade Remove" ); //$NON-NLS-1$
	}
	
	@Override
	protected void onAlert(byte type, short event, DataInputStream in) throws IOException
	{
	    // Events other than 2 and 3 are ignored and leave the stream unread.
	    switch( event )
	    {
	    case 2: // ItmeBlade Insert
	        onInsertAlert( in );
	        break;
	        
	    case 3: // ItmeBlade Remove
	        onRemoveAlert( in );
	        break;
	    }
	}	
	
	/**
	 * Parses the blade insert alert data and reports it.
	 */	
	protected void onInsertAlert(DataInputStream in) throws IOException
	{
		int bladeSlot = in.readShort();
		int bladeAttributeFlag = in.readShort();
		byte[] name = readBytes(in);
		String bladeName = new String(name);
		// The insert alert carries no chassis address or name, so both are passed as empty
		// strings.
		String chassisIp = ""; //$NON-NLS-1$
		String chassisName = ""; //$NON-NLS-1$
		
		onInsert ( chassisIp, bladeSlot, bladeName, bladeAttributeFlag, chassisName );
	}	
	
	/**
	 * Parses the blade remove alert data and reports it.
	 */	
    protected void onRemoveAlert(DataInputStream in) throws IOException
    {
    	// The remove alert has a different layout from insert: a length-prefixed chassis address,
    	// then a length-prefixed name, with no slot or attribute field.
    	byte[] inIp = readBytes(in);
		String chassisIp = new String(inIp);
    	byte[] name = readBytes(in);
		String bladeName = new String(name);
		
		onRemove ( chassisIp, bladeName );
    }	
	
	/**
	 * Reads a length-prefixed byte sequence from the alert data.
	 */
	private static byte[] readBytes( DataInputStream in ) throws IOException
	{
		// Zero gives an empty array; a negative length is rejected.
		int length = in.readInt();
		if ( length < 0 )
		{
			throw new IOException( "Invalid length: " + length ); //$NON-NLS-1$
		}
		// The buffer is capped at 4096 bytes, so a large length is read in chunks.
		byte[] buffer = new byte[Math.min( length, 4096 )];
		ByteArrayOutputStream out = new ByteArrayOutputStream( buffer.length );
		int remaining = length;
		while ( remaining > 0 )
		{
			int read = in.read( buffer, 0, Math.min( remaining, buffer.length ) );
			if ( read < 0 )
			{
				throw new EOFException();
			}
			out.write( buffer, 0, read );
			remaining -= read;
		}
		return out.toByteArray();
	}
	
    /**
     * This method is called when blade insert.
     * 
     */
    public abstract void onInsert( String chassisIp, int bladeSlot, String bladeName, int bladeAttributeFlag, String chassisName );
	
    /**
     * This method is called when blade remove.
     * 
     */
    public abstract void onRemove( String chassisIp, String bladeName );
}
