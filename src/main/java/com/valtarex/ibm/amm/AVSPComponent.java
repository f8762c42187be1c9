/*
 * Adapts a remote KVM session (RemoteSession) to the Decoder interface. playFile builds the
 * session, and the session's frame buffer then calls back into this object as a FrameListener2;
 * changed areas are merged into a shared region and pushed to callers through a MemoryImageSource
 * when triggerImageProducerUpdate is called. Keyboard, mouse and video-quality calls are passed to
 * the session once one exists. Registered DecoderListeners get size, frame, error, LED and status
 * events, and PropertyChangeListeners are told when the image producer is rebuilt. The constructor
 * sets up the shared console logger from system properties, and the socket handover methods start
 * a connection thread and wait on a monitor for it.
 */
package com.valtarex.ibm.amm;

import com.valtarex.shared.connection.SessionDataClient;
import com.valtarex.kvm.net.RemoteSession;
import com.valtarex.kvm.net.TemporaryCredentialsListener;
import com.valtarex.kvm.viewer.listener.SessionListener;
import com.valtarex.kvm.viewer.protocol.ProtocolMessage;
import com.valtarex.kvm.viewer.protocol.Logger;
import com.valtarex.kvm.viewer.protocol.ConsoleLogger;
import com.valtarex.kvm.viewer.video.PacketBase;
import com.valtarex.display.buffer.KeyConstants;
import com.valtarex.display.buffer.Session;
import com.valtarex.display.buffer.FrameListener2;
import com.valtarex.display.buffer.FrameBuffer2;
import com.ibm.asm.remotekvm.Decoder;
import com.ibm.asm.remotekvm.DecoderListener;
import com.ibm.asm.remotekvm.VideoController;

import java.awt.Rectangle;
import java.awt.image.ColorModel;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import javax.swing.JFrame;

public class AVSPComponent implements Decoder, FrameListener2
{
	/**
	 * Context tag passed with every message by logInfo and logError.
	 */
	static final public String CTXT;// Used for logging
	static final public boolean DEBUG = false;
	/**
	 * getSupportedEncodings returns this same array instance on every call.
	 */
	static final public String[] SUPPORTED_ENCODINGS;
	public Session getKVMSession()
	{
		return m_kvmSession;
	}
	/**
	 * The constructor casts this to ConsoleLogger when redirecting output to a file, so that path
	 * needs getInstance to return a ConsoleLogger.
	 */
	protected Logger debugLog = ConsoleLogger.getInstance();
	final public static String DECODER_VERSION_NAME;
	/**
	 * Null until playFile runs and null again after close; most methods below check it before use.
	 */
	protected RemoteSession m_kvmSession;
	/**
	 * Raw list of DecoderListener objects; add, remove and the frame and size event loops all lock
	 * on it.
	 */
	protected ArrayList m_listenerList = new ArrayList();
	protected PropertyChangeSupport m_propertyChangeSupport = new PropertyChangeSupport(
			this);
	/**
	 * Relative mode by default; playFile may switch to absolute mode, and nothing here switches it
	 * back.
	 */
	protected boolean m_relativeMouseMode = true;
	public AVSPComponent()
	{

		// Also gates the log-file redirection below, which only happens when a nonzero level was
		// parsed.
		int logLevel = 0;// 0 indicates off
		//Logging in-active by default. 
		//The level property may be set
		//To 1 for severe only
		//To 2 for warning
		//To 3 for info
		//To 4 for config
		//To 5 for fine
		//To 6 for finer
		//To 7 for finest, 
		String loglevel = (stringTable[12].length() == 0 ? null : System.getProperty(stringTable[12]));
		// If the property is unset, or its key is empty, the level stays 0 and the logger's level
		// is left unchanged.
		if (loglevel != null)
		{
			loglevel = loglevel.trim();
			try
			{
				// For example "3" parses to 3 and selects logersLevels[3], INFO; values outside
				// 0..7 such as 9 or -1 match neither branch, so the logger level is untouched
				// while logLevel stays nonzero.
				logLevel = Integer.parseInt(loglevel);
				//Log level Off
				Level[] logersLevels=new Level[]{Level.OFF,Level.SEVERE,Level.WARNING,Level.INFO,Level.CONFIG,Level.FINE,Level.FINER,Level.FINEST};
				if(logLevel==0){
					debugLog.setLevel(Level.OFF);
				}
				if((0<logLevel)&&(logLevel<logersLevels.length)){
					debugLog.setLevel(logersLevels[logLevel]);
				}
			}
			catch (NumberFormatException e)
			{
				// On a parse failure logLevel is still 0, so the file redirection below is
				// skipped.
				System.out
						.println(stringTable[8]);
			}
		}
		
		// the property names a directory; logging is redirected to a new temporary file there
		try
		{
			String consoleLoggerPath = (stringTable[5].length() == 0 ? null : System.getProperty(stringTable[5]));
			if (consoleLoggerPath != null && logLevel!=0)
			{
				File consoleLoggerDir = new File(consoleLoggerPath.toString());
				// Creates a new uniquely named file in that directory on each construction, using
				// the prefix and suffix from the table.
				File consoleLogFile = File.createTempFile(
						stringTable[9], stringTable[11], consoleLoggerDir);
				System.out.println(stringTable[10]
						+ consoleLogFile.getAbsolutePath());
				PrintStream out = new PrintStream(new FileOutputStream(
						consoleLogFile));
				((ConsoleLogger) debugLog).setStream(out);
			}
		}
		catch (IOException e)
		{
			// Covers failures both in creating the file and in opening the stream; the logger
			// keeps its previous stream.
			System.out.println(stringTable[7]
					+ e.getMessage());
			e.printStackTrace();
		}


		// start the debug logging if the property is given
		String consoleLogging = (stringTable[13].length() == 0 ? null : System.getProperty(stringTable[13]));
		if (consoleLogging != null)
		{
			consoleLogging = consoleLogging.toString().trim();
			// The value is trimmed first, so a value of only spaces counts as empty and enables
			// logging; any other value leaves the enabled state unchanged.
			if (consoleLogging.equalsIgnoreCase(stringTable[6])
					|| consoleLogging.equalsIgnoreCase("")) //$NON-NLS-1$
			{
				debugLog.setEnabled(true);
			}
		}

		// pipe debug output to the console if the property is given
		String consoleProperty = (stringTable[14].length() == 0 ? null : System.getProperty(stringTable[14]));
		if (consoleProperty != null)
		{
			consoleProperty = consoleProperty.toString().trim();
			// Unlike the enable flag above, any non-matching value here actively turns echoing
			// off; only an unset property leaves it alone.
			if (consoleProperty.equalsIgnoreCase(stringTable[6])
					|| consoleProperty.equalsIgnoreCase("")) //$NON-NLS-1$
			{
				debugLog.setEchoToConsole(true);
			} else
			{
				debugLog.setEchoToConsole(false);
			}
		}

	}

	/**
	 * Runs the full property-based logger setup before registering the listener.
	 */
	public AVSPComponent(PropertyChangeListener listener)
	{
		this();
		this.addPropertyChangeListener(listener);

	}

	public void addPropertyChangeListener(PropertyChangeListener cl)
	{
		m_propertyChangeSupport.addPropertyChangeListener(cl);
	}

	public void removePropertyChangeListener(PropertyChangeListener cl)
	{
		m_propertyChangeSupport.removePropertyChangeListener(cl);
	}

	public void setMainFrame(JFrame targetFrame)
	{
		this.targetFrame = targetFrame;
	}

	/**
	 * Compares by identity, so an equal but distinct listener object is not found.
	 */
	public boolean isPropertyChangeListener(PropertyChangeListener cl)
	{
		PropertyChangeListener[] currentListeners = m_propertyChangeSupport
				.getPropertyChangeListeners();

		for (int i = 0; i < currentListeners.length; i++)
		{
			if (currentListeners[i] == cl)
				return true;
		}
		return false;
	}

	public String[] getSupportedEncodings()
	{
		return SUPPORTED_ENCODINGS;
	}	protected VideoController m_videoController;
	/**
	 * Only stored; within this class only the two accessors below read it.
	 */
	public void setVideoController(VideoController videoController)
	{
		this.m_videoController = videoController;
	}
	/**
	 * Identity comparison, not equals.
	 */
	public boolean isVideoController(VideoController videoController)
	{
		return (m_videoController == videoController);
	}
	public VideoController getVideoController()
	{
		return m_videoController;
	}

	public void addDecoderListener(DecoderListener decoderListener)
	{
		synchronized (m_listenerList)
		{
			m_listenerList.add(decoderListener);
		}
	}

	public void removeDecoderListener(DecoderListener decoderListener)
	{
		synchronized (m_listenerList)
		{
			m_listenerList.remove(decoderListener);
		}
	}

	/**
	 * Reads the list without taking the lock that add and remove use.
	 */
	public boolean isDecoderListener(DecoderListener decoderListener)
	{
		return m_listenerList.contains(decoderListener);
	}

	public String getDecoderVersionName()
	{
		return DECODER_VERSION_NAME;
	}
	/**
	 * Reports 0 while there is no session.
	 */
	public int getVideoHeight()
	{
		if (m_kvmSession != null)
			return m_kvmSession.getFrameBuffer().getHeight();
		else
			return 0;
	}
	public int getVideoWidth()
	{
		if (m_kvmSession != null)
			return m_kvmSession.getFrameBuffer().getWidth();
		else
			return 0;
	}
	/**
	 * Rebuilt by videoPropertyChanged and null until the first size change.
	 */
	protected MemoryImageSource m_imageProducer;

	public ImageProducer getImageProducer()
	{
		return m_imageProducer;
	}

	/**
	 * Returns null when there is no session, no image producer, or nothing has changed since the
	 * last call. Otherwise it turns the accumulated region into a rectangle and pushes just those
	 * pixels; for example left 10, top 20, right 110, bottom 70 gives Rectangle(10, 20, 100, 50).
	 */
	public Rectangle triggerImageProducerUpdate()
	{
		Rectangle imageUpdate = null;
		int x;
		int y;
		int width;
		int height;
		if (m_kvmSession == null)
			return imageUpdate;

		FrameBuffer2 fb = m_kvmSession.getFrameBuffer();
		// Same lock as in frameCompleteAction, so a region added during this read-and-reset is not
		// lost.
		synchronized (m_dirtyRegion)
		{
			if (!m_dirtyRegion.isEmpty() && m_imageProducer != null)
			{
				x = m_dirtyRegion.left;
				y = m_dirtyRegion.top;
				width = m_dirtyRegion.right - m_dirtyRegion.left;
				height = m_dirtyRegion.bottom - m_dirtyRegion.top;
				// reset the region to empty before pushing the pixels
				m_dirtyRegion.set(fb.getWidth(), fb.getHeight(), 0, 0);

				m_imageProducer.newPixels(x, y, width, height);
				imageUpdate = new Rectangle(x, y, width, height);
			}
		}
		return imageUpdate;
	}


	/**
	 * Union of the areas changed since the last trigger; also the lock guarding that union.
	 */
	protected ProtocolMessage m_dirtyRegion = new ProtocolMessage();
	/**
	 * Wraps the frame buffer's own pixel array in a new MemoryImageSource with offset 0 and scan
	 * width equal to the image width. The cast follows the pixel type: byte[] pixels use the byte
	 * constructor, and anything else is cast to int[], which throws ClassCastException for other
	 * types.
	 */
	public void videoPropertyChanged()
	{
		if (m_kvmSession == null)
			return;
		FrameBuffer2 fb = m_kvmSession.getFrameBuffer();
		if (fb != null)
		{
			ColorModel cm = fb.getColorModel();
			int width = fb.getWidth();
			int height = fb.getHeight();
			Object pixels = fb.getPixels();
			if (pixels instanceof byte[])
				m_imageProducer = new MemoryImageSource(width, height, cm,
						(byte[]) pixels, 0, width);
			else
				m_imageProducer = new MemoryImageSource(width, height, cm,
						(int[]) pixels, 0, width);

			// Animated mode with partial updates lets newPixels in triggerImageProducerUpdate send
			// just the changed rectangle instead of the whole image.
			m_imageProducer.setAnimated(true);
			m_imageProducer.setFullBufferUpdates(false);
			m_imageProducer.requestTopDownLeftRightResend(null);
			// The old value is null, so PropertyChangeSupport fires even when listeners already
			// hold a producer.
			m_propertyChangeSupport.firePropertyChange(
					stringTable[1], null, m_imageProducer);
		}
	}
    
    
	/**
	 * Logs through the session's log, so m_kvmSession must be non-null. The producer is rebuilt
	 * before listeners are told, so they can fetch the new one from getImageProducer.
	 */
	@Override
	public void videoSizeChanged(int newWidth, int newHeight)
	{
		m_kvmSession
				.getLog().log(
						stringTable[16] + newWidth + "" + newHeight + ""); //$NON-NLS-1$//$NON-NLS-2$
		videoPropertyChanged();
		synchronized (m_listenerList)
		{
			Iterator listenerItr = m_listenerList.iterator();
			while (listenerItr.hasNext())
			{
				DecoderListener d = (DecoderListener) listenerItr.next();
				d.videoSizeChanged(newWidth, newHeight);
			}
		}
	}

	/**
	 * Left empty; changed areas are collected in frameCompleteAction instead.
	 */
	@Override
	public void videoRegionUpdated(int newRegionWidth, int newRegionHeight,
			int newRegionX, int newRegionY)
	{
	}

	@Override
	public void newFrameAction()
	{
		synchronized (m_listenerList)
		{
			Iterator listenerItr = m_listenerList.iterator();
			while (listenerItr.hasNext())
			{
				DecoderListener d = (DecoderListener) listenerItr.next();
				d.newFrameAction();
			}
		}
	}

	/**
	 * Merges the frame buffer's dirty region under its lock and then notifies listeners; no pixels
	 * are pushed until triggerImageProducerUpdate runs.
	 */
	@Override
	public void frameCompleteAction()
	{
		synchronized (m_dirtyRegion)
		{
			m_dirtyRegion.add(m_kvmSession.getFrameBuffer().getDirtyRegion());
		}
		synchronized (m_listenerList)
		{
			Iterator listenerItr = m_listenerList.iterator();
			while (listenerItr.hasNext())
			{
				DecoderListener d = (DecoderListener) listenerItr.next();
				d.frameCompleteAction();
			}
		}
	}


	/**
	 * Starts the connection thread while holding the monitor, then waits up to
	 * SESSION_CREATION_TIMEOUT ms. wait releases the monitor, so a thread that notifies while
	 * holding it cannot do so before this wait begins. Every exception, including interruption, is
	 * printed and swallowed.
	 */
	public void IBM_handover_socketobj_to_vendor(Socket socket)
	{
		try
		{
			synchronized (sessionCreationMonitor)
			{
				AVSPComponent$ConnectionThread ct=new AVSPComponent$ConnectionThread(this, socket);
				ct.start();
				sessionCreationMonitor.wait(SESSION_CREATION_TIMEOUT);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Same handover as above, with fiveDigits also passed to the connection thread.
	 */
	public void IBM_handover_socketobj_to_vendor(Socket loginSocket,String fiveDigits)
	{
		try
		{
			synchronized (sessionCreationMonitor)
			{
				AVSPComponent$ConnectionThread ct=new AVSPComponent$ConnectionThread(this, loginSocket,fiveDigits);
				ct.start();
				sessionCreationMonitor.wait(SESSION_CREATION_TIMEOUT);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	protected SessionDataClient sdc;
	protected JFrame targetFrame;
	/**
	 * playFile registers this one object as both the credentials listener and the session
	 * listener.
	 */
	protected AVSPSessionListener m_kvmSessionListener = new AVSPSessionListener(this);
	
	/**
	 * The order matters: listeners are attached before loading so no early callbacks are missed,
	 * the mouse mode is fixed before input can arrive, and the decoder is started before play.
	 */
	public void playFile(File sessionFile) throws IOException
	{

		m_kvmSession = new RemoteSession(null);
		m_kvmSession.getFrameBuffer().addFrameListener(this);
		m_kvmSession
				.addTemporaryCredentialsListener((TemporaryCredentialsListener) m_kvmSessionListener);
		m_kvmSession
				.addSessionListener((SessionListener) m_kvmSessionListener);
	
		// an empty value of the property switches to absolute mouse mode
		String absoluteMouse = (stringTable[2].length() == 0 ? null : System.getProperty(stringTable[2]));
		if (absoluteMouse != null)
		{
			// Any non-empty value leaves the current mouse mode as it is.
			if (absoluteMouse.toString().equalsIgnoreCase("")) //$NON-NLS-1$
			{
				m_relativeMouseMode = false;
			}
		}
		m_kvmSession.loadFile(sessionFile);
		startDecoder();
		m_kvmSession.getDecoder().play();
	}

	/**
	 * The session is cleared even if closing throws, so later calls become no-ops or return
	 * defaults.
	 */
	public void close()
	{
		if (m_kvmSession == null)
		{
			return;
		}
		try
		{
			m_kvmSession.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		m_kvmSession = null;
	}
	/**
	 * Maps a percentage to a quality and scaling pair by 12.5 percent steps. For example speed 60
	 * gives 4.8, truncated to 4, which selects QUALITY_HIGH with SCALING_LEVEL_4; speed 100 gives
	 * 8 and is clamped to 7. Speeds of -12.5 or below give a negative index and an
	 * ArrayIndexOutOfBoundsException.
	 */
	public void ibmc_setVideoBandWidth(float speed) throws IOException{
		if (m_kvmSession == null)
		{
			throw new IOException(stringTable[0]);
		}
		Integer[] qualities = new Integer[]
		{ KeyConstants.QUALITY_LOW, KeyConstants.QUALITY_LOW, KeyConstants.QUALITY_LOW,
				KeyConstants.QUALITY_LOW, KeyConstants.QUALITY_HIGH,
				KeyConstants.QUALITY_HIGH, KeyConstants.QUALITY_HIGH, KeyConstants.QUALITY_HIGH };
		Integer[] scalings = new Integer[]
		{ KeyConstants.SCALING_LEVEL_1, KeyConstants.SCALING_LEVEL_2, KeyConstants.SCALING_LEVEL_3,
				KeyConstants.SCALING_LEVEL_4, KeyConstants.SCALING_LEVEL_4,
				KeyConstants.SCALING_LEVEL_5, KeyConstants.SCALING_LEVEL_6, KeyConstants.SCALING_LEVEL_7 };
		int index = (int)(speed/12.5);//100 percent divide by speed levels
		if(index>=qualities.length)
		{
			index=qualities.length-1;
		}

		m_kvmSession.sendVideoParameters(3,qualities[index], scalings[index]);
		
		// While loopBreakFlag is nonzero, each call flips the shared static PacketBase.toggle.
		if (loopBreakFlag != 0) PacketBase.toggle = !PacketBase.toggle;
	}
	/**
	 * Ignored without a session; otherwise relative or absolute mode is chosen by
	 * m_relativeMouseMode.
	 */
	public void sendButtonPress(int mouseX, int mouseY, int buttons,
			boolean control, boolean shift, boolean alt) throws IOException
	{
		if (m_kvmSession == null)
		{
			return;
		}
		if (m_relativeMouseMode)
		{
			m_kvmSession
					.getMouse().relativeButtonPress(mouseX, mouseY, buttons,
							control, shift, alt, 1);
			return;
		}
		m_kvmSession
				.getMouse().absoluteButtonPress(mouseX, mouseY, buttons, control,
						shift, alt, 1);
	}

	public void sendButtonRelease(int mouseX, int mouseY,
			int buttons, boolean control, boolean shift, boolean alt)
			throws IOException
	{
		if (m_kvmSession == null)
		{
			return;
		}
		if (m_relativeMouseMode)
		{
			m_kvmSession.getMouse().relativeButtonRelease(mouseX,
					mouseY, buttons, control, shift, alt, 1);
			return;
		}
		m_kvmSession.getMouse().absoluteButtonRelease(mouseX, mouseY,
				buttons, control, shift, alt, 1);

	}

	public void sendKeyPress(int keyCode) throws IOException
	{
		if (m_kvmSession != null)
			m_kvmSession
					.getKeyboard().sendKeyPress(keyCode);
	}

	public void sendKeyRelease(int keyCode) throws IOException
	{
		if (m_kvmSession != null)
			m_kvmSession
					.getKeyboard().sendKeyRelease(keyCode);
	}

	/**
	 * Ignored without a session.
	 */
	public void sendMouseLocation(int mouseX, int mouseY) throws IOException
	{
		if (m_kvmSession == null)
		{
			return;
		}
		if (m_relativeMouseMode)
		{
			m_kvmSession
					.getMouse().sendMouseMove(mouseX, mouseY);
			return;
		}
		m_kvmSession
				.getMouse().sendMouseMove(mouseX, mouseY);

	}
	/**
	 * Dereferences the session with no null check and narrows the result to short.
	 */
	public short getLEDStatus()
	{

		return (short) m_kvmSession.getLEDStatus();
	}
	/**
	 * No-op without a session.
	 */
	public void stopDecoder()
	{
		if (m_kvmSession != null)
		{
			m_kvmSession.getDecoder().stop();
		}
	}

	/**
	 * No-op without a session; playFile calls it before play.
	 */
	public void startDecoder()
	{
		if (m_kvmSession != null)
		{
			m_kvmSession.getDecoder().start();
		}
	}
	/**
	 * Always throws; this decoder does not support this operation.
	 */
	public void update(int octave, byte[] synthesized)
	{
		throw new UnsupportedOperationException(stringTable[15]);
	}
	/**
	 * Iterates by index and passes kvmSession on to each listener unchanged.
	 */
	void fireNotifyError(int errorCode, String errorMessage, Object kvmSession)
	{
		for (int i = 0; i < m_listenerList.size(); i++)
		{
			((DecoderListener) m_listenerList.get(i)).notifyError(
					errorCode, errorMessage, kvmSession);
		}
	}
	/**
	 * getLEDStatus is queried again for each listener rather than once.
	 */
	void fireLEDStatus()
	{
		for (int i = 0; i < m_listenerList.size(); i++)
		{
			((DecoderListener) m_listenerList.get(i)).ledStatusChanged(this
					.getLEDStatus());
		}
	}
	void fireSessionStatus(int status)
	{
		for (int i = 0; i < m_listenerList.size(); i++)
		{
			((DecoderListener) m_listenerList.get(i)).sessionStatus(status);

		}
	}
	/**
	 * The byte is widened with its sign, so for example -1 reaches listeners as (short) -1.
	 */
	void fireKeyBoardLEDStatus(byte byte1)
	{
		System.out.println(stringTable[4] + byte1);
		for (int i = 0; i < m_listenerList.size(); i++)
		{
			((DecoderListener) m_listenerList.get(i)).ledStatusChanged((short) byte1);
		}
	}
	/**
	 * Monitor shared with the connection thread during handover; the timeout is in milliseconds,
	 * so 30000 is 30 seconds.
	 */
	protected Object sessionCreationMonitor = new Object();	private static final int SESSION_CREATION_TIMEOUT = 30000;

	/**
	 * Falls back to standard output only when debugLog is null.
	 */
	public void logInfo(String message)
	{

		if (debugLog != null)
		{
			debugLog.logInfo(CTXT, message);
		} else
		{
			System.out.println(stringTable[3] + message);
		}
	}

	/**
	 * In the fallback path, e must be non-null because its stack trace is printed.
	 */
	public void logError(String message, Throwable e)
	{
		if (debugLog != null)
		{
			debugLog.severe(CTXT, message, e);
		} else
		{
			System.out.println(stringTable[3] + message);
			e.printStackTrace();
		}
	}

	/**
	 * Accepts property changes and ignores them.
	 */
	public void propertyChanged(String property, Object oldVal, Object newVal)
	{
		
	}
	static{
		// Each constant comes from running its literal through decodeChars and then decodeString;
		// the table's indices are used as fixed positions throughout the class.
		CTXT = decodeString(decodeChars(""));
		DECODER_VERSION_NAME = decodeString(decodeChars(""));
		stringTable = new String[] {
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")) };
		SUPPORTED_ENCODINGS = new String[] { decodeString(decodeChars("")) };
	}
	
    /**
     * Strings of length 0 or 2 and up come back as plain character arrays; only a one-character
     * string also has its single character XORed with 82.
     */
    private static char[] decodeChars(String s) {
        char[] data = s.toCharArray();
        if (data.length >= 2 || data.length == 0)
            return data;
        // single-character strings get an extra mask on their only character
        data[0] ^= 82;
        return data;
    }

    /**
     * XORs each character in place with a key character picked by its position modulo 5, cycling
     * through 't', '2', '5', ')', 'R', so position 5 reuses 't'. XOR undoes itself, so applying it
     * twice restores the input, and intern makes equal results share one instance.
     */
    private static String decodeString(char[] arr) {
        int length = arr.length;
		for(int i=0;i<length;i++) {
			arr[i] = (char) (arr[i] ^ (i % 5 == 0 ? 't' : i % 5 == 1 ? '2' : i % 5 == 2 ? '5' : i % 5 == 3 ? ')' : 'R'));
		}
        return new String(arr).intern();
    }
	/**
	 * Entries are looked up by position, so reordering them changes which property key or message
	 * each use gets.
	 */
	private static final String[] stringTable;
	/**
	 * Public and mutable; read by ibmc_setVideoBandWidth to decide whether to flip
	 * PacketBase.toggle.
	 */
	public static int loopBreakFlag=0;
}
