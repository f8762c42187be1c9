package com.ibm.itme.rpz.core.itme;

import com.valtarex.ibm.amm.AVSPComponent;
import com.ibm.asm.remotekvm.Decoder;
import com.ibm.asm.remotekvm.DecoderListener;
import com.ibm.asm.remotekvm.DefaultDecoderListener;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.kvm.VideoProtocol;
import com.ibm.itme.rpz.core.listeners.VideoProtocolListener;
import com.ibm.itme.rpz.dataservice.BladeDataService;
import com.ibm.itme.rpz.network.ConnectUtility;
import com.ibm.itme.rpz.network.NotifyErrorException;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Immv2Protocol extends VideoProtocol {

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

	private ItmeBlade itmeBlade;
	private Socket socket;
	private Decoder decoder;
	private Immv2MouseAdapter mouse;
	private ImmV2KeyboardAdapter keyboard;
	private int bandwidth;
	
	public static final int MAX_TCP_PKT_SIZE = 64 * 24;
	public static final int MAX_NUM_TCP_PKTS = 64;
	

	/** Constructors **/
	public Immv2Protocol(ItmeBlade itmeBlade) {
		this.itmeBlade = itmeBlade;
	}

	public Immv2Protocol(int slot) {
		this.slot = slot;
	}

	/*
	 * Connect Method - establishes a connection to the blade
	 */
	@Override
	public void connect() {
		
		// The token is fetched below and passed with the socket at handover.
		String authToken = "";
		ArrayList<String> bladeIpArray = null;
		boolean connEstablished = false;
		String bladeIp = null;
		try{
			/*
			 * Creating the array list of blade IPs before attempting connection
			 */
			bladeIpArray = itmeBlade.getBladeIpArray();
			
			logger.log(Level.INFO, "Blade oid := " + itmeBlade.getBladeOid());
			
			authToken = BladeDataService.getImmv2AuthToken(itmeBlade);
			
			// 8000 is the only code this method treats as a successful token fetch; anything else
			// aborts before any socket is opened.
			if( itmeBlade.getConnectionErrorCode() != Constants.SUCCESS){
				logger.log(Level.SEVERE, "Could not retrieve authToken for blade oid := " + itmeBlade.getBladeOid());
				Exception e = new Exception(itmeBlade.getConnectionErrorCode()+"");
				listener.onError(e);
				return;
			}

			/* 
			 * Flow of events during connection attempt
			 * Will attempt a socket connection in a loop, by using the array of alternate IPs for a blade
			 * If its unable to establish a connection by using any alternate IP, it will then attempt a tunneled connection
			 * By default, a direct socket connection request must be sent to the blade.
			 * If user preference is set to always tunnel , it will directly attempt to initialize a socket to the FSM.
			 * 
			 */
			if(!ApplicationConfig.getInstance().isRequireTunneling()){
				/*
				 * Attempt direct connection to the blade
				 */
				for(int i=0; (i< bladeIpArray.size() && !connEstablished); i++){
					
					bladeIp = bladeIpArray.get(i);
					socket = ConnectUtility.generateSocketForImmv2Blade(itmeBlade, bladeIp, false);
					if (socket != null) {
						connEstablished = true;
					}else {
						logger.log(Level.INFO,"Blade oid := "+itmeBlade.getBladeOid()+" Socket creation failed for ip := " + bladeIp);	
					}
				}
				if(!connEstablished){
					/*
					 * Attempt tunnel connection to the blade
					 */
					logger.log(Level.INFO, "Blade oid "+ itmeBlade.getBladeOid()+" direct connection attempt failed. Attempt to tunnel through the FSM server.");
					// The token is fetched again before tunnelling, and the new one replaces the
					// earlier value.
					authToken = BladeDataService.getImmv2AuthToken(itmeBlade);
					if( itmeBlade.getConnectionErrorCode() != Constants.SUCCESS){
						logger.log(Level.SEVERE, "Could not retrieve authToken for blade oid := " + itmeBlade.getBladeOid());
						Exception e = new Exception(itmeBlade.getConnectionErrorCode()+"");
						listener.onError(e);
						return;
					}
				}
			}
			// Reached either after all direct attempts fail or when tunnelling is required by
			// configuration.
			if(!connEstablished){
				socket = ConnectUtility.generateSocketForImmv2Blade(itmeBlade, null, true);
				if (socket != null) {
					connEstablished = true;
				}else {
					logger.log(Level.INFO,"Blade oid := "+itmeBlade.getBladeOid()+" Tunnel socket creation failed.");	
				}
				if (socket == null || !connEstablished) {
					// Reports the blade's current connection error code, not a socket error.
					Exception e = new Exception(itmeBlade.getConnectionErrorCode() + "");
					listener.onError(e);
					return;
				}
			}
			// Reads on the handed-over socket may block for at most 20 seconds before throwing.
			socket.setSoTimeout(20000);
			
			decoder = new AVSPComponent();	// Create our class that implements the decoder
			/*
			 * The below set method to be called to register the
			 * root frames of the decode session.
			 */
			decoder.setMainFrame(BladeSystem.getInstance().getUIFrame());

			/* 
			 * This code makes the protocol connect wait until the connection succeeds or
			 * fails, or if 10 seconds pass.
			 * Set the listener before calling this; you may catch an error on connect()
			 */
			final int IN_PROGRESS = -100;
			final int CONNECTION_SUCCESSFUL = -200;
			final int CONNECTION_FAILED = -300;
			// Set before the listener is registered so a callback during handover is not
			// overwritten.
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
					// listener is used without a null check, so setListener must be called before
					// connect.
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
					// Only session status codes 2 and 3 count as success.
					if (code == 2 || code == 3) {
						releaseLock();
					}
				}
				
				private void releaseLock() {
					// A call to this here means we are successfully connected.
					// Notify the listeners.
					synchronized( isConnecting ) {
						isConnecting.set(CONNECTION_SUCCESSFUL);
						isConnecting.notifyAll();
					}
				}
			};
			decoder.addDecoderListener(dl);
			logger.log(Level.INFO,"Blade oid :=" + itmeBlade.getBladeOid() + ". Requesting handover of socket object to Valtarex.");
			decoder.IBM_handover_socketobj_to_vendor(socket, authToken);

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
			
			// Removed so later decoder events no longer change isConnecting or call this listener.
			decoder.removeDecoderListener(dl);
			// if we failed to successfully connect, don't continue
			if (isConnecting.intValue() != CONNECTION_SUCCESSFUL) {
				// On failure the adapters stay unset, so later send calls would fail on null.
				return;
			}

			// Do I need to check whether these are already defined?
			mouse = new Immv2MouseAdapter(decoder);
			keyboard = new ImmV2KeyboardAdapter(decoder);

			listener.onConnected();

		} catch (IOException e) {
			listener.onError(e);
		} catch (Exception e) {
			listener.onError(e);
		}
	}

	/*
	 * Disconnect Method - closes the connection to the blade
	 */
	@Override
	public void disconnect() {
		try{
			// The decoder is closed before the socket it was given.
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

			// All keys are pressed in order, then released in reverse, e.g. [a, b] gives a, b down
			// then b, a up.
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



	/**
	 * Set listener
	 * @param listener
	 */		
	@Override
	public void setListener(VideoProtocolListener listener) {
		this.listener = listener;
	}
}
