/*
 * Represents one protocol message as a fixed 12-byte header followed by a growable payload, and
 * converts it to and from its wire form. Callers set header fields through the setters, append
 * payload bytes through getDataOutputStream, and call toByteArray to get the header big-endian
 * ahead of the payload. getMessageFromInputStream reads the same layout back from a stream.
 * makeKey combines code and subcode into one int.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class Message {
	//Message structure:
	// |                       Message Header                              |Payload                | 
    // |   0                   1                   2                   3   |                       | 
    // |   0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1|                       | 
    // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+                       | 
    // |    Msg Type   |    Msg Code   |           SubCode             |                       | 
    // |               |               |                               |                       | 
    // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+                       | 
    // |         CommonErr             |           Serial              |                       | 
    // |               |               |                               |                       | 
    // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+                       | 
    // |                           Data Length                           |                       | 
    // |                               |                               |                       | 
    // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+| 
    // |                                                               |                       | 
    // +               Payload...                                      +                       + 
    // |                                                               |                       |
    public static final int MSG_HEADER_SIZE = 12;
    
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
    private byte	m_type		= 0x00;	//unsigned char
    private byte	m_code		= 0x00;	//unsigned char
    private short	m_subCode	= 0x0000;
    private short	m_errorCode	= 0x0000;
    /**
     * Each new instance takes its serial from CS.getNextSN() when it is built;
     * getMessageFromInputStream replaces it with the serial read from the wire.
     */
    private short	m_serialNumber = CS.getNextSN();
    
    /**
     * Holds only the payload. Its size is the Data Length header field, so no separate length
     * field needs to be kept in step.
     */
    private ByteArrayOutputStream	m_data	= new ByteArrayOutputStream();//payload
    
    //get payload data
    public byte[] dataToByteArray()
	{
		return m_data.toByteArray();
	}
    
    /**
     * Writes type, code, subcode, error code, serial and length in header order, most significant
     * byte first, then copies the payload in after byte 12. For example, subcode 0x0103 fills
     * offsets 2 and 3 with 0x01 and 0x03, and a 12-byte payload gives length bytes 00 00 00 0C and
     * a 24-byte result.
     */
    public byte[] toByteArray()
	{
		//header length + data len
		byte[] buf = new byte[MSG_HEADER_SIZE + getDataLength()];
		int i = 0;
		
		//add message header
		buf[i++] = getType();
		buf[i++] = getCode();
		buf[i++] = (byte)((getSubCode() >> 8) & 0xFF);
		buf[i++] = (byte)(getSubCode() & 0xFF);
		buf[i++] = (byte)((getErrorCode() >> 8) & 0xFF);
		buf[i++] = (byte)(getErrorCode() & 0xFF);
		buf[i++] = (byte)((getSerialNumber() >> 8) & 0xFF);
		buf[i++] = (byte)(getSerialNumber() & 0xFF);
		buf[i++] = (byte)((getDataLength() >> 24) & 0xFF);
		buf[i++] = (byte)((getDataLength() >> 16) & 0xFF);
		buf[i++] = (byte)((getDataLength() >> 8) & 0xFF);
		buf[i++] = (byte)(getDataLength() & 0xFF);
		
		//add payload
		System.arraycopy(dataToByteArray(), 0, buf, MSG_HEADER_SIZE, getDataLength());
		
		return buf;
	}
    
	public int getKey()
	{
		return Message.makeKey(getCode(), getSubCode() );
	}
	
	public void setType( byte type )
	{
	    m_type = type;
	}
	
	public void setCode( byte code )
	{
	    m_code = code;
	}
	
	public void setSubCode( short subCode )
	{
	    m_subCode = subCode;
	}
	
	/**
	 * This can only shorten the payload, because a length above the current size returns with
	 * nothing changed. With 10 bytes stored, setDataLength(4) keeps bytes 0 to 3, and
	 * setDataLength(20) leaves all 10 in place.
	 */
	public void setDataLength( int length )
    {
        if ( length > getDataLength() )
            return; 
        byte[] oldData = dataToByteArray();
        m_data.reset();
        m_data.write(oldData, 0, length);
    }
	
	public void setErrorCode( short errorCode )
	{
	    m_errorCode = errorCode;
	}
	
	public void setSerialNumber( short serialNumber )
	{
	    m_serialNumber = serialNumber;
	}
	
	public byte getType()
	{
	    return m_type;
	}
	
	public byte getCode()
	{
	    return m_code;
	}
	
	public short getSubCode()
	{
	    return m_subCode;
	}
	
	public int getDataLength()
    {
		return m_data.size();
    }
	
	public short getErrorCode()
	{
	    return m_errorCode;
	}
	
	public short getSerialNumber()
	{
	    return m_serialNumber;
	}
	
	/**
	 * Every call wraps the same payload buffer, so writes made through separate calls append one
	 * after another.
	 */
	public DataOutputStream getDataOutputStream()
    {
		return new DataOutputStream( m_data );
    }
	public DataInputStream getDataInputStream()
    {
		return new DataInputStream(new ByteArrayInputStream(dataToByteArray()));
    }
	 
	// generate a 32bit key for given msg code and subcode
	public static int makeKey(byte code, short subCode)
	{
		// Code goes in bits 16 to 23 and subcode is ORed into the low bits, so code 0x05 with
		// subcode 0x0003 gives 0x00050003.
		int key = (code & 0xFF) << 16;
        key |= subCode;
		
		return key;
	}
	
	/**
	 * Expects the stream to be positioned at a header. Fields are read in the order toByteArray
	 * writes them, and a stream that ends inside the header fails with the EOFException thrown by
	 * the DataInputStream reads.
	 */
	public static Message getMessageFromInputStream(DataInputStream in) throws IOException
	{
		Message msg = new Message();
		msg.setType( in.readByte() );
		msg.setCode(in.readByte() );
		msg.setSubCode(in.readShort());
		msg.setErrorCode(in.readShort() );
		msg.setSerialNumber(in.readShort());
		int length = in.readInt();
		if ( length < 0 )
			throw new IOException( "Invalid data length: " + length );
		DataOutputStream out = msg.getDataOutputStream();
		// The copy buffer is capped at 8192 bytes, so a large announced length is not allocated at
		// once. A zero length skips the loop and leaves the payload empty.
		byte[] buf = new byte[Math.min( length, 8192 )];
		int remaining = length;
		while ( remaining > 0 )
		{
			// A read may return fewer bytes than requested, so the loop counts down remaining
			// until the whole announced length is copied. A result of -1 before that point means
			// the stream ended in the middle of the payload.
			int n = in.read( buf, 0, Math.min( remaining, buf.length ) );
			if ( n < 0 )
				throw new EOFException();
			out.write( buf, 0, n );
			remaining -= n;
		}
		return msg;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append( "Type = " + getType() + "\n" );
		sb.append( "Code = " + getCode() + "\n" );
		sb.append( "SubCode = " + getSubCode() + "\n" );
		sb.append( "Serial No. = " + getSerialNumber() + "\n" );
		sb.append( "Common Error Code = " + getErrorCode() + "\n" );
		sb.append( "Data (" + getDataLength() + "):\n" );
		sb.append( CS.printHexByteArray( dataToByteArray() ) );
		return sb.toString();
	}
	
	/**
	 * Builds a sample message with type 1, code 1, subcode 3 and the 12-byte text payload, then
	 * prints it, its payload and its 24-byte wire form.
	 */
	public static void main( String[] args) throws IOException
	{
		Message msg = new Message();
		msg.setType((byte)1);
		msg.setCode((byte)1);
		msg.setSubCode((short)3);
		msg.getDataOutputStream().write( new String( "Hello, world" ).getBytes() );
		
		System.out.println( msg );
		System.out.println( CS.printHexByteArray( msg.dataToByteArray() ) );
		System.out.println( CS.printHexByteArray( msg.toByteArray() ) );
	}
}
