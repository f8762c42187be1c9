package com.valtarex.kvm.viewer.video;

import com.valtarex.display.buffer.Session;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Sends packets out the specified stream using a queuing system 
 * (running in a thread). The queuing system handles overflow 
 * and controls the rate at which packets are written to the 
 * output stream.
 */
public class QueuedSender
{
	protected Session connection;
	protected OutputStream out;
	protected Vector queue = new Vector();
	protected int rate = -1; // normally unlimited
	protected int pending;
	protected int limit;
	protected WriterThread writer;

	public QueuedSender(Session connection, OutputStream out, int rate, int limit)
	{
		this.connection = connection;
		this.out = out;
		writer = new WriterThread(this);
		writer.start();
		this.rate = rate;
		this.limit = limit;
	}

	public void enqueue(Packet packet)
	{
		boolean highPriority = (((packet.getType() & 4) > 0) || ((packet.getType() & 8) > 0));
		synchronized (queue)
		{
			// go through the queue backwards, since we normally just want the last one
			// in the queue
			if (!highPriority)
			{
				for (int i = queue.size() - 1; i >= 0; i--)
				{
					Packet current = (Packet)queue.elementAt(i);
					if (current.getType() == packet.getType() && !packet.isPending())
					{
						if (current.accumulate(packet))
						{
							return;
						}
						else
						{
							break;
						}
					}
					if (Dispatcher._branch)
						break;
				}
			}
			packet.setPending(true);
			queue.addElement(packet);
			queue.notifyAll();
		}
	}

	protected void writePacket(Packet message) throws IOException
	{
		while (limit != -1 && pending > limit && !writer.stopped)
		{ //wait for client to catch up, unless the sender shuts down
			if (pending > limit)
			{
				connection.getConnection().log(logMessages[1] + limit + logMessages[2]);
			}
			synchronized (this)
			{
				try
				{
					this.wait(1000);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			if (Dispatcher._branch)
				break;
		}
		if (out != null)
		{
			synchronized (out)
			{ // make sure writes are flushed per message
				byte[] first = message.getHeader();
				if (first != null)
				{
					out.write(first);
				}
				byte[] second = message.getBody();
				if (second != null)
				{
					out.write(second);
				}
				out.flush();
			}
		}
		synchronized (this)
		{
			pending++;
		}
	}
	
	public synchronized void release(int value)
	{
		pending -= value;
		this.notifyAll();
	}


	protected void handleError(Throwable ex)
	{
		connection.getConnection().log(logMessages[0] + ex.getMessage());
		ex.printStackTrace();
	}


	public void close()
	{
		shutdown();
	}

	public void shutdown()
	{
		writer.shutdown();
	}

	private static final String logMessages[];
	static
	{
	String[] _strings = new String[3];
	String[] _encoded = { "", "", "" };
	for (int n = 0; n < _encoded.length; n++) {
	char[] _valChars = _encoded[n].toCharArray();
	for (int i = 0, _valLength = _valChars.length; i < _valLength; i++) {
	int k = i % 5;
	_valChars[i] = (char)(_valChars[i] ^ (k == 0 ? 84 : (k == 1 ? 23 : (k == 2 ? 67 : (k == 3 ? 120 : 23)))));
	}
	_strings[n] = new String(_valChars).intern();
	}
	logMessages = _strings;
	}
	
}
