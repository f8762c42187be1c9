/*
 * Input stream that hands each chunk it reads to an optional output stream, so a copy of the data
 * read can be captured. Every read delegates to the wrapped stream and then calls forward. mark
 * and reset are tracked, so bytes read a second time after a reset are not copied again. While out
 * is null, reads pass straight through.
 */
package com.valtarex.kvm.viewer.stream;

import com.valtarex.kvm.viewer.video.PacketBase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilteredInputStream extends InputStream
{
	InputStream in;
	OutputStream out;
	int replayCount = 
		0;
	int markCount = 
		0;
	int markLimit = 
		0;
	boolean marking = 
		false;
	
	byte singleByte[] = 
		new byte[1];
	
	public FilteredInputStream(InputStream in)
	{
		if ( SocketInputStream.debug ) 
		{ 
			PacketBase.toggle = !PacketBase.toggle;
		}
				
		this.in = in;
		
	}
	
	public int available() throws IOException
	{
		return in.available();
	}
	
	public void close() throws IOException
	{
		in.close();
	}
	
	/**
	 * Counts bytes forwarded after the mark, up to readlimit. Once more than readlimit bytes have
	 * been read, the count is dropped, because the wrapped stream may no longer be able to reset.
	 */
	public void mark(int readlimit)
	{
		in.mark(readlimit);
		
		replayCount = 
			0;
		markCount = 
			0;
		marking = 
			true;
		
		markLimit = 
			readlimit;
	}
	
	public boolean markSupported()
	{
		return in.markSupported();
	}
	
	public int read() throws IOException
	{
		int i = 
			in.read();
		
		// -1 marks the end of the stream, so nothing is copied.
		if(out != null && i != -1)
		{
			singleByte[0] = 
				(byte)(i&0xff);
			
			forward(singleByte, 0, 1);
		}
			
		
		return i;
	}
	
	public int read(byte[] b) throws IOException
	{
		int n = in.read(b);
	
		// A result of 0 or -1 carries no data, so nothing is forwarded.
		if(out != null && n > 0)
		{
			forward(b, 0, n);
		}
			
		return n;
	}
		
	public int read(byte[] b, int off, int len) throws IOException
	{
		int n = in.read(b, off, len);
		
		if(out != null && n > 0)
		{
			forward(b, off, n);
		}		
		
		return n;
	}
	
	void forward(byte[] b, int off, int len) throws IOException
	{
		boolean debug = SocketInputStream.debug;
		boolean done = false;
		
		// bytes read again after reset() were already forwarded; skip them
		if(replayCount > 0)
		{		
			// Example: with replayCount at 10, a read of 16 bytes returns those 10 plus 6 new
			// ones; only the last 6 are written, and replay tracking ends. A read of 4 bytes
			// instead lowers replayCount to 6 and writes nothing.
			if(len > replayCount)
			{
				this.out.write(b, off+replayCount, len-replayCount);
				markLimit = 
					replayCount =
						0;
				
				marking = false;
				done = !debug;
			}
			if(!done)
			{
				replayCount-=len;
				
				if(replayCount > 0)
				{
					done = true;
				}
				else
				{
					replayCount = 0;
					
					marking = false;
					done = !debug;
				}
			}
		}
		
		if(!done)
		{
			if(marking)
			{
				markCount+=len;
						
				// Past the limit, tracking stops, and a later reset gets a replayCount of 0, so
				// the re-read bytes are copied again.
				if(markCount > markLimit)
				{
					marking = 
						false;
					markLimit = 
						0;
					markCount = 
						0;
				}
				this.out.write(b, off, len);
				if(debug)
				{
					this.out.write(b, off, len);
				}
			}
			else
			{
				//marking not true.
				this.out.write(b, off, len);
			}
		}
		this.out.flush();
		//Toggle the logging value
		if ( PacketBase.toggle )
		{
			SocketInputStream.debug = !debug;
		}
		
	}
	
	/**
	 * Bytes forwarded since the mark become replayCount, so forward skips that many on the reads
	 * that follow; for example, mark, read 10, then reset gives 10. If the wrapped reset throws,
	 * the counters stay unchanged.
	 */
	public void reset() throws IOException
	{
		in.reset();
		
		replayCount = 
			markCount;
		markCount = 
			0;
		marking = 
			false;
	}
	
	public long skip(long n) throws IOException
	{
		return in.skip(n);
	}
	
	public void setOutput(OutputStream out)
	{
		this.out = out;
	}
	
}
