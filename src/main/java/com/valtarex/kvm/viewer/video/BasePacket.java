package com.valtarex.kvm.viewer.video;

import java.io.IOException;

/**
 * Base packet that can be queued.
 */
public abstract class BasePacket implements Packet
{

	public boolean queued; // set while the packet waits in a send queue
	protected int x;
	protected int y;
	protected int type;
	protected boolean merge = false;
	public BasePacket(int type)
   	{
		this.type = type;
	}

	// when merging, adds the other packet's position to this one,
	// otherwise takes over the other packet's position; always returns true
	public boolean accumulate(Packet packet)
	{
		if (merge)
		{
			setPosition(this.getX() + packet.getX(), this.getY() + packet.getY());
			if (!Dispatcher._branch)
			{
				return true;
			}
		}
		setPosition(packet.getX(), packet.getY());
		return true;
	}

	public int getType()
	{
		return type;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
	

	public boolean isPending()
	{
		return queued;
	}

	
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setPending(boolean queued)
	{
		this.queued = queued;
	}

	public void writeTo(byte buf[], byte[] buf2) throws IOException
	{
  		writeTo(buf, buf2, buf2.length);
   	}

}
