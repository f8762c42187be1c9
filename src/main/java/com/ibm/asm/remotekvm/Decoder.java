package com.ibm.asm.remotekvm;

import java.awt.Rectangle;
import java.awt.image.ImageProducer;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.Socket;

import javax.swing.JFrame;

/**
 * Video decoder for a remote KVM session: it takes encoded screen updates and sends keyboard and
 * mouse input back over the socket it is given.
 */
public interface Decoder {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Fabrikam, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Fabrikam Corp.\n\n\n";

	/**
	 * Error severity levels, in increasing order.
	 */
	int DECODER_ERR_INVALID = 0;
	int DECODER_ERR_WARN = 1;
	int DECODER_ERR_ERROR = 2;
	
	void update(int encoding, byte[] data);  /* "encoding" tells us which algorithm is used */
	void setVideoController(VideoController vc);
	boolean isVideoController(VideoController vc);
	void addPropertyChangeListener(PropertyChangeListener listener);
	void removePropertyChangeListener(PropertyChangeListener listener);
	boolean isPropertyChangeListener(PropertyChangeListener listener);
	void addDecoderListener(DecoderListener listener);
	void removeDecoderListener(DecoderListener listener);
	boolean isDecoderListener(DecoderListener listener);
	String getDecoderVersionName();
	ImageProducer getImageProducer();
	int getVideoHeight();
	int getVideoWidth();
	Rectangle triggerImageProducerUpdate();
	void startDecoder(); /* called when we want to "enable" decoding (e.g. video enable) */
	void stopDecoder(); /* called when we want to "disable" decoding (e.g. video disable) */
	void ibmc_setVideoBandWidth(float bandwidth) throws IOException;
	void sendKeyPress(int keysym) throws IOException;	
	void sendKeyRelease(int keysym) throws IOException;
	void sendMouseLocation(int x, int y) throws IOException;	
	void sendButtonPress(int button, int x, int y, boolean ctrl, boolean shift, boolean alt) throws IOException;	
	void sendButtonRelease(int button, int x, int y, boolean ctrl, boolean shift, boolean alt) throws IOException;
	
	/**
	 * The decoder takes over the socket it is handed and is then responsible for it.
	 */
	void IBM_handover_socketobj_to_vendor(Socket sock); //handover network socket object to decoder

	void IBM_handover_socketobj_to_vendor(Socket sock, String protocol); //handover network socket object together with a protocol selector
	
	void close();
	
	short getLEDStatus(); //returns the keyboard LED status
	
	void setMainFrame(JFrame parent);
	
	/**
	 * Property name used when the image producer changes.
	 */
	static final String IMAGE_PRODUCER = "image_producer";
}
