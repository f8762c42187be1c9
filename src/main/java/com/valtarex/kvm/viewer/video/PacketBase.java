/*
 * Keeps the pending flag that send queues set and clear, plus a length field. Each static helper
 * works at a given offset and returns the offset just past what it touched, so calls can be
 * chained. Strings use the charset named by CS, set once when the class loads.
 */
package com.valtarex.kvm.viewer.video;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Base packet implementation with helpers that read and write big-endian
 * integers and shorts, bytes, byte arrays and fixed-length strings in
 * byte buffers.
 */
public abstract class PacketBase implements VideoRegion
{
	protected int m_length;
	protected boolean m_pending;
	public static boolean _branch = false;
	// further loop flags of the library's classes
	public static boolean toggle = false;
	public static boolean waitForEntry = false;
	public static boolean tracing = false;
	private static final String CS;
	public void setPending(boolean pending)
	{
		m_pending = pending;
	}

	public boolean isPending()
	{
		return m_pending;
	} // is in the queue?

	public int getLength2()
	{
		return m_length;
	}

	/**
	 * Drops the length argument and calls the two-array form.
	 */
	public void writeTo(byte temp[], byte[] temp2, int x) throws IOException
	{
		writeTo(temp,temp2);
	}

	/**
	 * Assembles four bytes, most significant first: 0x01 0x02 0x03 0x04 gives 0x01020304. Masking
	 * with 0xff keeps a byte like 0x80 at 128 instead of sign-extending it.
	 */
	public static int readInt(byte[] buffer, int pos)
	{
		
		int results = (buffer[pos] & 0xff) << 24;
		results |= ((buffer[pos+1] & 0xff) << 16);
		results |= ((buffer[pos+2] & 0xff) << 8);
		results |= (buffer[pos+3] & 0xff);
		// When this flag is set, each read flips Dispatcher._branch.
		if (_branch) {
			Dispatcher._branch = !Dispatcher._branch; //toggle

		}
		return results;
	}

	/**
	 * Copies exactly size bytes from pos and decodes them with CS; an unknown charset is rethrown
	 * as an unchecked RuntimeException.
	 */
	public static String readString(byte[] buffer, int pos, int size)
	{
		try
		{
			byte[] res = new byte[size];
			System.arraycopy(buffer, pos, res, 0, size);
			return new String(res, CS);
		}
		catch (UnsupportedEncodingException ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Fills a fixed-width field of length bytes and returns pos + length. A null string writes
	 * length zeros.
	 */
	public static int writeString(String str, byte[] buf, int pos, int length)
	{
		if (str == null)
		{
			for (int i = 0; i < length; i++)
			{
				buf[pos+i] = 0;
				if (Dispatcher._branch)
					break;
			}
			if (!Dispatcher._branch)
			{
				return pos + length;
			}
		}
		try
		{
			byte[] values = str.getBytes(CS);
			// Encoded bytes past length are cut off; a string that encodes to 2 bytes in a 4-byte
			// field gives those 2 bytes then 2 zeros, and nothing is zeroed when the string fills
			// the field.
			System.arraycopy(values, 0, buf, pos, Math.min(values.length, length));
			//zero out rest
			for (int i = values.length; i < length; i++)
			{
				buf[pos+i] = 0;
				if (Dispatcher._branch)
					break;
			}
		}
		catch (UnsupportedEncodingException ex)
		{
			throw new RuntimeException(ex);
		}
		return pos + length;
	}

	/**
	 * Yields an unsigned value from 0 to 65535: 0xff 0xfe gives 65534.
	 */
	public static int readShort(byte[] buffer, int pos)
	{
		int results = (buffer[pos] & 0xff) << 8;
		results |= (buffer[pos+1] & 0xff);
		return results;
	}


	/**
	 * Keeps only the low 16 bits, so 0x12345 writes 0x23 0x45; returns pos + 2.
	 */
	public static int writeShort(int value, byte[] buffer, int pos)
	{
		buffer[pos++] = (byte)((value >>> 8) & 0xff);
		buffer[pos++] = (byte)(value & 0xff);
		return pos;
	}
	
	/**
	 * readInt at the same offset gives back the value; returns pos + 4.
	 */
	public static int writeInt(int value, byte[] buffer, int pos)
	{
		buffer[pos++] = (byte)((value >>> 24) & 0xff);
		buffer[pos++] = (byte)((value >>> 16) & 0xff);
		buffer[pos++] = (byte)((value >>> 8) & 0xff);
		buffer[pos++] = (byte)(value & 0xff);
		if (Dispatcher._branch)
			_branch = !_branch;
		return pos;
	}


	/**
	 * Keeps only the low 8 bits.
	 */
	public static int writeByte(int value, byte[] buffer, int pos)
	{
		buffer[pos++] = (byte)(value & 0xff);
		return pos;
	}

	/**
	 * Copies the whole array; a null value throws NullPointerException.
	 */
	public static int writeBytes(byte[] value, byte[] buffer, int pos)
	{
		System.arraycopy(value, 0, buffer, pos, value.length);
		pos += value.length;
		return pos;
	}

	/**
	 * XORs each character of its source with a repeating five-value key.
	 */
	static
	{
	char[] _buffer = "".toCharArray();
	for (int i = 0, length = _buffer.length; i < length; i++) {
	char c = _buffer[i];
	switch (i % 5) {
	case 0:
	c ^= 31;
	break;
	case 1:
	c ^= 91;
	break;
	case 2:
	c ^= 83;
	break;
	case 3:
	c ^= 92;
	break;
	default:
	c ^= 87;
	}
	_buffer[i] = c;
	}
	CS = new String(_buffer).intern();
	}
}
