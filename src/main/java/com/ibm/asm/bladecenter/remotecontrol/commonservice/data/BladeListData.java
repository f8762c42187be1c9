package com.ibm.asm.bladecenter.remotecontrol.commonservice.data;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * The list of all blades in the blade center chassis.
 * 
 * This data structure is used for parsing the blade list alert data.
 */
public class BladeListData
{
	static final String COPYRIGHT = 
			 "\n\n" + //$NON-NLS-1$
			 "Licensed Materials - Property of Exemplar, \n" + //$NON-NLS-1$
			 "(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
			 "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
			 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp.\n\n\n"; //$NON-NLS-1$
	
	/// maximum number of blade slots kept in the list
	private final int MAX_SLOT = 14;
	
	/// how many blades in the list
	private int m_bladeCount;
	
	/// blade slot of each blade
	private int m_bladeSlots[] = new int[MAX_SLOT];
	
	/// name of the blade
	private String m_bladeNames[] = new String[MAX_SLOT];
	
	/// attribute flags of the blade
	private int m_bladeAttributeFlags[] = new int[MAX_SLOT];
	
	/**
	 * Constructor parses input from the data input stream until the end of the stream is
	 * reached or MAX_SLOT blades have been read.
	 * 
	 * @param in the input data stream
	 */
	public BladeListData( DataInputStream in ) throws IOException
	{
		// The count doubles as the write index, so it must start at zero before the first record
		// is stored.
		m_bladeCount = 0;
		
		// go to the end of the channel ( channel = input stream )
		try
		{			
			// Each record is a signed short slot, a signed short attribute field, and a
			// length-prefixed name, read in that order; reordering these reads misaligns every
			// later record.
			do
			{
				// blade slot
				m_bladeSlots[m_bladeCount] = in.readShort();
				
				// blade attribute field
				m_bladeAttributeFlags[m_bladeCount] = in.readShort();
				
				// length of name, then the name
				byte b[] = readBytes( in );
				// The name bytes are decoded with the platform default charset.
				m_bladeNames[m_bladeCount] = new String( b );
				
				// The count only advances after all three fields of a record are stored, so a
				// stream ending mid-record leaves that partial record outside the count.
				++m_bladeCount;
				
			} while ( m_bladeCount < MAX_SLOT );
		} 
		catch(EOFException err )
		{
			// we reached the end of the input stream
		}
		
	}
	
	/**
	 * Reads a length-prefixed byte sequence from the input stream.
	 */
	private static byte[] readBytes( DataInputStream in ) throws IOException
	{
		// The four-byte length prefix counts bytes of payload; zero yields an empty array without
		// further reads.
		int length = in.readInt();
		if ( length < 0 )
		{
			throw new IOException( "Invalid length: " + length ); //$NON-NLS-1$
		}
		// The buffer is capped at 4096 bytes, so a large declared length does not allocate that
		// much memory up front; for a length of 10000 the loop reads in chunks of at most 4096.
		byte buffer[] = new byte[Math.min( length, 4096 )];
		ByteArrayOutputStream out = new ByteArrayOutputStream( buffer.length );
		int remaining = length;
		while ( remaining > 0 )
		{
			// A single read may return fewer bytes than asked, so the loop keeps going until the
			// declared length is consumed.
			int read = in.read( buffer, 0, Math.min( remaining, buffer.length ) );
			if ( read < 0 )
			{
				// A stream that ends before the declared length raises EOFException, which the
				// constructor treats as the normal end of the list.
				throw new EOFException();
			}
			out.write( buffer, 0, read );
			remaining -= read;
		}
		return out.toByteArray();
	}
	
	/**
	 * How many blades are in the blade list?
	 * 
	 * @return number of blades
	 */
	public int getCount()
	{
		return m_bladeCount;
	}
	
	/**
	 * Get the blade slot at point index.
	 * 
	 * @param index the index in the list of blades.
	 * 
	 * @return the slot number where blade is inserted at, or 0 for an invalid index.
	 */
	public int getSlot( int index )
	{
		// Indexes outside zero to count minus one return 0 rather than throwing.
		if ( index >= 0 && index < getCount() )
		{
			return m_bladeSlots[index];
		}
		return 0;
	}
	
	/**
	 * Get the blade name at point index.
	 * 
	 * @param index the index in the list of blades.
	 * 
	 * @return the name of the blade
	 */
	public String getName( int index )
	{
		if ( index >= 0 && index < getCount() )
		{
			return m_bladeNames[index];
		}
		return null;
	}
	
	/**
	 * Get the blade attribute field at point index.
	 * 
	 * @param index the index in the list of blades.
	 * 
	 * @return the attribute field of the blade, or 0 for an invalid index.
	 */
	public int getAttributeFlag( int index )
	{
		if ( index >= 0 && index < getCount() )
		{
			return m_bladeAttributeFlags[index];
		}
		return 0;
	}
	
	/**
	 * Blade data does not have chassis information, so return null.
	 * 
	 * @param index
	 * 
	 * @return null for blade
	 */
	public String getChassisName( int index )
	{
		return null;
	}
	
	/**
	 * Blade data does not have chassis information, so return null.
	 * 
	 * @param index
	 * 
	 * @return null for blade
	 */
	public String getChassisIp( int index )
	{
		return null;
	}
}
