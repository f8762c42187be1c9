/*
 * Abstract base for a KVM video transport: Video's constructor hands itself over through setVideo,
 * Video.initDecoder takes its decoder from getDecoder, and Video forwards bandwidth, resync,
 * full-frame and adjust requests here, where they do nothing unless a subclass overrides them.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.asm.remotekvm.Decoder;
import com.ibm.itme.rpz.core.listeners.VideoProtocolListener;

/**
 * Base class for the KVM video protocol implementations
 *
 */
public abstract class VideoProtocol
{
	static final String COPYRIGHT =
		    "\n\nLicensed Materials - Property of IBM, "
		  + "\n(C) COPYRIGHT 2011"
		  + "\nAll Rights Reserved. US Government Users restricted Rights - "
		  + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	protected int  preferences;
	protected VideoProtocolListener    listener;
	protected Video video;

	public void setPreferences(int preferences)
	{
		this.preferences = preferences;
	}

	public int getPreferences()
	{
		return preferences;
	}

	public void setKeyRepeat(boolean repeat)
	{
	}

	public void setListener(VideoProtocolListener listener)
	{
		this.listener = listener;
	}

	public void setVideo(Video video)
	{
		this.video = video;
	}

	/**
	 * Video.pause sends 0 here, and resume sends the bandwidth last given to Video.start.
	 */
	public void setVideoBandWidth(int bandWidth)
	{
	}

	public void requestFullFrameUpdate()
	{
	}

	public void adjustLeft()
	{
	}

	public void adjustRight()
	{
	}

	public void resync()
	{
	}


	/**
	 * Video.initDecoder registers itself as listener and controller on the returned decoder before
	 * starting it.
	 */
	public abstract Decoder getDecoder();

	public abstract void connect();

	public abstract void disconnect();

	public abstract void sendMouseData(int[] mouseData, int buttonState);

	public abstract void sendKeyboardData(byte[] keyData, int flags, boolean adjustForModifiers);

	public abstract void sendSoftkeyData(byte[] softkeyData, int[] keyCodes);
}
