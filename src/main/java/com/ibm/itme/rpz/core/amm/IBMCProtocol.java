package com.ibm.itme.rpz.core.amm;

import com.valtarex.ibm.amm.AVSPComponent;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.InvalidServiceRequestException;
import com.ibm.asm.remotekvm.Decoder;
import com.ibm.asm.remotekvm.DecoderListener;
import com.ibm.asm.remotekvm.DefaultDecoderListener;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.kvm.VideoProtocol;
import com.ibm.itme.rpz.core.listeners.VideoProtocolListener;
import com.ibm.itme.rpz.network.ConnectUtility;
import com.ibm.itme.rpz.network.NotifyErrorException;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IBMCProtocol extends VideoProtocol {

	static final String COPYRIGHT = "\n\n" +
			"Licensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n" +
			"\n";

	/* Static Data Members */
	private static Logger logger = GlobalLogger.getLogger();
	
	int slot = 0;
	/** Private Data Members **/
	protected int preferences;

	protected VideoProtocolListener listener;
	protected Video video;
	AtomicInteger isConnecting = new AtomicInteger(0);

	private AmmBlade ammBlade;
	private Socket socket;
	private Decoder decoder;
	private IBMCMouseAdapter mouse;
	private IBMCKeyboardAdapter keyboard;
	private int bandwidth;
	
	public static final int MAX_TCP_PKT_SIZE = 64 * 24;
	public static final int MAX_NUM_TCP_PKTS = 64;
	

	/** Constructors **/
	public IBMCProtocol(AmmBlade ammBlade) {
		this.ammBlade = ammBlade;
	}

	public IBMCProtocol(int slot) {
		this.slot = slot;
	}

	/*
	 * Connect Method - establishes a connection to the AMM Blade
	 */
	@Override
	public void connect() {
		try{
			socket = ConnectUtility.generateSocketForAmmServer();
			DataOutputStream outStream = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			// Input buffer is 64 * 1536 = 98304 bytes, sized for MAX_NUM_TCP_PKTS packets of
			// MAX_TCP_PKT_SIZE.
			DataInputStream inStream = new DataInputStream(new BufferedInputStream(socket.getInputStream(),MAX_NUM_TCP_PKTS*MAX_TCP_PKT_SIZE));
			// The login exchange must finish on the raw socket before it is handed to the decoder,
			// which then owns the stream.
			requestIPForward(outStream);
			handleIPForwardResponse(inStream);	

			// Reads through the socket after login may block for at most 20 seconds before
			// throwing.
			socket.setSoTimeout(20000);
			
			decoder = new AVSPComponent();	// Create our class that implements the decoder

			/* 
			 * This code makes the protocol connect wait until the connection succeeds or
			 * fails, or if 10 seconds pass.
			 * Set the listener before calling this; you may catch an error on connect()
			 */
			final int IN_PROGRESS = -100;
			final int CONNECTION_SUCCESSFUL = -200;
			final int CONNECTION_FAILED = -300;
			// Set before the listener is registered, so a callback during handover cannot be
			// overwritten by this reset.
			isConnecting.set(IN_PROGRESS);
			DecoderListener dl = new DefaultDecoderListener() {

				/**
				 * Called when an error occurs in the protocol.
				 */
				@Override
				public void notifyError(int errorCode, String errorMsg, Object data) {
					// Log the error. Notify the listener
					logger.log(Level.SEVERE, "notifyError triggered: " + Constants.NEWLINE +
						"\terrorCode=" + errorCode + Constants.NEWLINE + 
						"\terrorMsg=" + errorMsg + Constants.NEWLINE + 
						"\tdata=" + data);
					// listener is used without a null check here and below, so setListener must be
					// called before connect.
					listener.onError(new NotifyErrorException(errorCode, errorMsg, data));

					synchronized( isConnecting ) {
						isConnecting.set(CONNECTION_FAILED);
						isConnecting.notifyAll();
					}
				}
				
				@Override
				public void newFrameAction() { releaseLock(); }
				@Override
				public void frameCompleteAction() { releaseLock(); }
				@Override
				public void sessionStatus(int code) {
					// Only session status codes 2 and 3 count as a successful connection; other
					// codes leave the wait running.
					if (code == 2 || code == 3) {
						releaseLock();
					}
				}
				
				private void releaseLock() {
					// A call to this here means we are successfully connected.
					// Notify the listeners.
					synchronized( isConnecting ) {
						// Any frame event or session status 2 or 3 marks success; a later error
						// may still overwrite this until the listener is removed.
						isConnecting.set(CONNECTION_SUCCESSFUL);
						isConnecting.notifyAll();
					}
				}
			};
			decoder.addDecoderListener(dl);
			decoder.IBM_handover_socketobj_to_vendor(socket);

			// Wait until we get a proper value or time out
			while (isConnecting.intValue() == IN_PROGRESS) {
				try {
				synchronized (isConnecting) {
					long start = System.currentTimeMillis();
					isConnecting.wait(10000L);
					long end = System.currentTimeMillis();
					
					// If we wait 10 seconds without being notified, treat the session as connected.
					if ((end - start) >= 10000L) {
						isConnecting.set(CONNECTION_SUCCESSFUL);
					}
				}
				} catch (InterruptedException e) {
					// We were interrupted, but that doesn't necessarily mean that the thread fired.
					// Log this error, but continue to wait.
					logger.log(Level.SEVERE, "Error waiting on protocol connect", e);
				}
			}
			
			// Removed so later decoder events do not change isConnecting or call the listener from
			// this connect attempt.
			decoder.removeDecoderListener(dl);
			// if we failed to successfully connect, don't continue
			if (isConnecting.intValue() != CONNECTION_SUCCESSFUL) {
				// On failure the adapters stay unset, so send methods called afterwards would fail
				// on null.
				return;
			}

			// Do I need to check whether these are already defined?
			mouse = new IBMCMouseAdapter(decoder);
			keyboard = new IBMCKeyboardAdapter(decoder);

			listener.onConnected();

		}catch(InvalidServiceRequestException e) {
			listener.onError(e);
		} catch (IOException e) {
			listener.onError(e);
		}
	}

	/*
	 * Disconnect Method - closes the connection to the AMM Blade
	 */
	@Override
	public void disconnect() {
		try{
			// The decoder is closed before the socket it was handed.
			decoder.close();
			socket.close();

			// TODO: remove listeners?
		}catch (IOException e){
			e.printStackTrace();
		}
	}

	/*
	 * Get Decoder
	 * @return Decoder
	 * 	- return DataMember decoder 
	 */
	@Override
	public Decoder getDecoder() {
		return decoder;
	}

	/*
	 * Send Keyboard Data Method - send the keyboard data to the BladeBox- BladeBox display
	 */
	@Override
	public void sendKeyboardData(byte[] data, int usbCode, boolean pressed) {
		try{
			keyboard.process(data,usbCode,pressed);
		}catch (IOException e){
			e.printStackTrace();
			listener.onError(e);
		}
	}


	/*
	 * Send Soft Key Data Method - send the soft key data to the BladeBox- BladeBox display
	 */
	@Override
	public void sendSoftkeyData(byte[] data, int[] usbkey){
		// Soft keys represent a combination of keys. We'll send all of the keys
		// being pressed, then the combination of key releases.
		try {

			// All keys go down in order, then come up in reverse, e.g. [a, b, c] gives a, b, c
			// down then c, b, a up.
			for (int i = 0 ; i < usbkey.length ; i++) {
				keyboard.process(data, usbkey[i], true);	// dn
			}
			for (int i = usbkey.length - 1 ; i >= 0 ; i--) {
				keyboard.process(data, usbkey[i], false);	// up
			}

		} catch (IOException e) {
			e.printStackTrace();
			listener.onError(e);
		}
	}

	/*
	 * Send Mouse Data Method - send the mouse data to the BladeBox- BladeBox display
	 */
	@Override
	public void sendMouseData(int[] data, int type){
		try {
			mouse.process(data,type);
		}catch (IOException e){
			e.printStackTrace();
			listener.onError(e);
		}
	}

	/*
	 * Private Method - Requests connection to AMM Blade's IP Forward 
	 */
	private void requestIPForward(DataOutputStream outStream) throws IOException {
		//login
		byte[] loginReq = new byte[5];
		// Fixed five byte login request; the last byte carries the blade slot, truncated to one
		// byte.
		loginReq[0] = 1;
		loginReq[1] = 1;
		loginReq[2] = 0;
		loginReq[3] = 1;
		// Uses the slot of ammBlade, or the slot given to the IBMCProtocol(int) constructor when
		// ammBlade is null.
		int bladeSlot = (ammBlade != null) ? (int)ammBlade.slot : slot;
		loginReq[4] = (byte)bladeSlot;
		outStream.write(loginReq,0,loginReq.length);
		outStream.flush();
		Log.println(" sent ibmc ip forward login for ammBlade number: " + bladeSlot);
	}
	
	
	/**
	 *  Set Video Bandwidth
	 *  @param bandWidth the requested video bandwidth
	 */  
	@Override
	public void setVideoBandWidth(int bandWidth) {
	   bandwidth = bandWidth;
	   // Before connect the value is only stored and is not sent to the decoder then.
	   if (decoder != null)
		try {
			decoder.ibmc_setVideoBandWidth(bandwidth);
		} catch (IOException e) {
			e.printStackTrace();
		}    
	}	

	/*
	 * Private Method - Recieves a response from the AMM Blades IP Forward severs to message sent from the Request
	 */
	private void handleIPForwardResponse(DataInputStream inStream) throws IOException {
		//read login response
		byte[] resp = new byte[4];
		// The four byte header gives the body length as big-endian in bytes 2 and 3, e.g. 0x01
		// 0x02 gives 258.
		inStream.readFully(resp,0,4);
		// message length is an unsigned 16-bit value
		int msgLen = ((resp[2] & 0xFF) << 8 ) | (resp[3] & 0xFF);

		byte[] loginResp = new byte[4 + msgLen];
		System.arraycopy(resp, 0, loginResp, 0, 4);
		// Blocks until the whole body is read; a closed stream throws EOFException.
		inStream.readFully(loginResp, 4, msgLen);
		// Success needs type byte 2 and a first body byte of 0; with msgLen 0, loginResp[4] is out
		// of range and throws.
		if (loginResp[0] != 2  || loginResp[4] != 0){
			String errDetail = new String(loginResp, 4, msgLen);
			throw new IOException("iBMC login failed:"+errDetail);
		}
		Log.println("iBMC login successfully");
	}

	/**
	 * Set listener
	 * @param listener
	 */		
	@Override
	public void setListener(VideoProtocolListener listener) {
		this.listener = listener;
	}
}
