package com.ibm.itme.rpz.core.kvm;

import com.ibm.asm.remotekvm.Decoder;
import com.ibm.asm.remotekvm.DecoderListener;
import com.ibm.asm.remotekvm.VideoController;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.listeners.VideoEventListener;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Purpose : Displays the video ( Remote KVM) image to all the applications that
 *           implement the VideoEventListener.  Image updates are delivered
 *           through update() or update(Rectangle) defined in the
 *           VideoEventListener.
 *
 **/
public class Video implements DecoderListener, VideoController, PropertyChangeListener
{
	static final String COPYRIGHT =
		    "\n\nLicensed Materials - Property of IBM, "
		  + "\n(C) COPYRIGHT 2011"
		  + "\nAll Rights Reserved. US Government Users restricted Rights - "
		  + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private Logger logger = GlobalLogger.getLogger();
	private Decoder         decoder;
	private Vector          listeners = new Vector();
	private Vector connectionObservers = new Vector();
	private int             bandwidth;
	private VideoProtocol   protocol;
	private Blade     blade;
	private AtomicBoolean STARTING_DECODER = new AtomicBoolean();

	public Video(VideoProtocol protocol, Blade blade)
	{
		this.protocol = protocol;
		this.protocol.setVideo(this);
		this.blade = blade;
	}

	public void initDecoder(){
		// The listeners are attached before startDecoder so no early size or frame event is
		// missed.
		decoder = protocol.getDecoder();
		decoder.addDecoderListener(this);
		decoder.setVideoController(this);
		decoder.addPropertyChangeListener(this);
		decoder.startDecoder();
		// The flag is cleared in videoSizeChanged once the decoder reports its first size.
		synchronized(STARTING_DECODER){
			while(STARTING_DECODER.get()) {
				try {
					// wait until the decoder starts
					STARTING_DECODER.wait();
				} catch (InterruptedException e1) {
					logger.warning(e1.getMessage());
				}
			}
		}
	}

	public void setPreferences(int preferences)
	{
		protocol.setPreferences(preferences);
	}

	public int getPreferences()
	{
		return protocol.getPreferences();
	}

	/**
	 * adds the observer for connection to the video.
	 * @param o the object that implements VideoConnectionObserver interface
	 */
	public void addConnectionObserver(VideoConnectionObserver o){
		connectionObservers.add(o);
	}

	/**
	 * perform the actual start of the video and sent the video bandwidth.
	 * @param bandwidth Int value of the bandwidth to use for the video.
	 */
	public void start(int bandwidth)
	{
		this.bandwidth = bandwidth;
		resume();
	}

	public void pause()
	{
		logger.log(Level.INFO, "video pause");
		protocol.setVideoBandWidth(0);
	}

	public void setVideoBandWidth(int bandwidth)
	{
		protocol.setVideoBandWidth(bandwidth);
	}

	public void resume()
	{
		logger.log(Level.INFO, "resume");
		setVideoBandWidth(bandwidth);
	}

	public Decoder getDecoder(){
		return decoder;
	}

	public void stop()
	{
		logger.info("stop");
		if(decoder != null){
			decoder.stopDecoder();
			decoder = null;
		}else{
			logger.log(Level.INFO, "Try stop decoder which doesn't exist");
		}
	}

	public int getWidth()
	{
		if(decoder == null){
			logger.log(Level.INFO, "decoder is null");
			return 0;
		}

		if(!scaleEnabled){
			// The 800 fallback is only reached if decoder is null, which the check above already
			// rules out.
			return (decoder != null) ? decoder.getVideoWidth() : 800;
		}else{
			if(as_width){
				// scale according to width
				return (int)newDim.getWidth();
			}else{
				// scale according to height
				return (int)Math.ceil(newDim.getHeight()/aspect_ratio);
			}
		}

	}

	public Image getImage()
	{
		if(image == null)
			updateImage();
		return image;
	}

	/**
	 * Get the unscaled video image
	 **/
	public Image getOrigImage(){
		if(origImage == null)
			updateImage();
		return origImage;
	}

	public int getHeight()
	{
		if(!scaleEnabled){
			// Unlike getWidth, this method has no early return for a missing decoder and falls
			// back to 600.
			return (decoder != null) ? decoder.getVideoHeight() : 600;
		}else{
			if(as_width){
				// scale according to width
				return (int)Math.ceil(newDim.getWidth() * aspect_ratio);
			}else{
				// scale according to height
				return (int)newDim.getHeight();
			}
		}


	}


	/**
	 * Get the dimensions of the video output from the decoder.
	 * @return the decoder's video size, or null if there is no decoder
	 */
	public Dimension getSrcVideoSize()
	{
		if (decoder != null)
			return new Dimension(decoder.getVideoWidth(), decoder.getVideoHeight());
		return null;
	}

	public void addListener(VideoEventListener listener)
	{
		listeners.add(listener);
	}

	public void removeListener(VideoEventListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Set the frame paint rate
	 */
	public void setFramePaintRate(int rate){
		framePaintRate = rate;
	}
	/**
	 * Called by the decoder when a frame is complete. Listeners are only
	 * notified for the frames selected by the frame paint rate.
	 */
	@Override
	synchronized public void frameCompleteAction()
	{
		if(decoder == null) return;

		boolean needUpdate = true;
		if(framePaintRate != 100){
			if(framePaintRate >= 50){
				// Rates of 50 or more skip one frame in every 100/(100-rate) frames; 75 gives 4,
				// so every fourth frame is dropped and three in four are painted. A rate of 99
				// gives 100, dropping one frame in a hundred.
				int temp = 100/(100-framePaintRate);
				currentFrame = (currentFrame+1)%temp;
				if(currentFrame == 0)
					needUpdate = false;
			}else if(framePaintRate > 0){
				// Rates below 50 paint one frame in every 100/rate; 25 gives 4, so only every
				// fourth frame is painted. Integer division means 30 also gives 3, i.e. about a
				// third.
				int temp = 100/framePaintRate;
				currentFrame = (currentFrame+1)%temp;
				if(currentFrame != 0)
					needUpdate = false;
			}else{
				// A rate of zero or below paints no frames at all.
				needUpdate = false;
			}
		}

		// don't trigger listener updates for the current frame if the rate is inproper
		if(!needUpdate) return;

		Rectangle rect = decoder.triggerImageProducerUpdate();

		if(rect != null){
			// translate origin rectangle to scaled rectangle
			rect.setBounds((int)(rect.getX()*x_ratio),
					(int)(rect.getY()*y_ratio),
					(int)(rect.getWidth()*x_ratio+1),
					(int)(rect.getHeight()*y_ratio+1));

			// Listeners are only told about the first completed frame after a new image producer
			// or a no-video event; later frames reach them through the shared image producer.
			boolean needTriggerRepaint = false;
			if(firstFrame){
				firstFrame = false;
				needTriggerRepaint = true;
			}

			if(needTriggerRepaint){
				for (int i = 0; i < listeners.size();i++) {
					VideoEventListener listener = (VideoEventListener)listeners.get(i);
					if (rect == null)
						listener.update();
					else
						listener.update(rect);
				}
			}
		}
	}

	synchronized private void updateImage()
	{
		if (decoder == null)
		{
			logger.log(Level.INFO,"Update Image - decoder object null. Return.");
			// Not yet started decoded, so nothing to do
			return;
		}

		if (image != null)
		{
			try {
				image.flush();
			} catch (Exception e) {
				// Nothing to do - no big error
			}
		}
		if (origImage != null)
		{
			try {
				origImage.flush();
			} catch (Exception e){
				// Nothing to do - no big error
			}
		}

		ImageProducer srcProducer = decoder.getImageProducer();
		// A new unscaled image is built from the decoder's current producer each time; the
		// previous images are flushed first to free their pixel data.
		origImage = Toolkit.getDefaultToolkit().createImage(srcProducer);
		if (!scaleEnabled){
			image = origImage;
			// The unscaled size is captured only once while scaling is off, so enableScale(false)
			// can restore it later.
			if(noscaleDim == null) noscaleDim = new Dimension(decoder.getVideoWidth(), decoder.getVideoHeight());
		}
		else {
			noscaleDim = new Dimension(decoder.getVideoWidth(), decoder.getVideoHeight());
			// recalc here in case a resize occurs before the ImageProducer has an image
			updateScaleRatio();
			int scaleWidth = (int)newDim.getWidth();
			int scaleHeight = (int)newDim.getHeight();

			if(as_width){
				// scale according to width
				int adjustedHeight = (int)Math.ceil(scaleWidth*aspect_ratio);
				// a scaled size of 0 is not allowed
				if(adjustedHeight == 0) adjustedHeight = 1;
				image = origImage.getScaledInstance(scaleWidth, adjustedHeight,scaleQuality);
			}else{
				// scale according to height
				int adjustedWidth = (int)Math.ceil(scaleHeight/aspect_ratio);
				// a scaled size of 0 is not allowed
				if(adjustedWidth == 0) adjustedWidth = 1;
				image = origImage.getScaledInstance(adjustedWidth, scaleHeight,scaleQuality);
			}
		}
	}


	@Override
	public void newFrameAction()
	{
		// Currently no functionality
	}

	@Override
	public void videoSizeChanged(int width, int height)
	{
		// the decoder has started once it reports a size
		synchronized(STARTING_DECODER){
			STARTING_DECODER.set(false);
			STARTING_DECODER.notifyAll();
		}
		// Notify any listeners of this size change
		for (int i = 0; i < listeners.size();i++) {
			VideoEventListener listener = (VideoEventListener)listeners.get(i);

			if(!scaleEnabled){
				listener.sizeChanged(width, height);
			}else{
				if(as_width){
					listener.sizeChanged((int)newDim.getWidth(),
							(int)Math.ceil(newDim.getWidth()*aspect_ratio));
				}else{
					listener.sizeChanged((int)Math.ceil(newDim.getHeight()/aspect_ratio),
							(int)newDim.getHeight());
				}
			}
		}

	}

	@Override
	public void decodeError(int level, String description)
	{
		logger.log(Level.INFO, "decode error:"+description);
		switch(level)
		{
			case 1: // warning
				logger.log(Level.INFO, "Decoder WARNING: "+description);
				break;
			case 2: // session error
				logger.log(Level.INFO, "Decoder ERROR: "+description);
				// A session error requests a resync, then continues into the default branch and is
				// also logged as an invalid complaint.
				resync();
			default:
				logger.log(Level.INFO, "Invalid Decoder Complaint: "+description);
				break;
		}
	}

	@Override
	public void decodeError(int level, String description, Throwable t)
	{
		logger.log(Level.INFO, "decode error2:"+description);
		switch(level)
		{
			case 1: // warning
				logger.log(Level.INFO, "Decoder WARNING: "+description);
				logger.log(Level.INFO, "  Exception thrown: "+t);
				break;
			case 2: // session error
				logger.log(Level.INFO, "Decoder ERROR: "+description);
				logger.log(Level.INFO, "  Exception thrown: "+t);
				t.printStackTrace();
				// As in the two-argument form, this continues into the default branch after the
				// resync.
				resync();
			default:
				logger.log(Level.INFO, "Invalid Decoder Complaint: "+description);
				break;
		}
	}




	@Override
	public void pauseVideoStream(boolean pause) {
		if(pause){
			for (int i = 0; i < listeners.size();i++) {
				VideoEventListener listener = (VideoEventListener)listeners.get(i);
				listener.paused();
			}
		}else{
			for (int i = 0; i < listeners.size();i++) {
				VideoEventListener listener = (VideoEventListener)listeners.get(i);
				listener.resumed();
			}
		}
	}

	@Override
	public void requestFullScreenUpdate()
	{
		protocol.requestFullFrameUpdate();
	}

	public void resync()
	{
		protocol.resync();
	}

    public void adjustLeft(){
        protocol.adjustLeft();
    }

    public void adjustRight(){
        protocol.adjustRight();
    }

    /**
     * Decoder property change listener implementation
     * for image_producer changing event.
     */
	@Override
	public void propertyChange(PropertyChangeEvent pce){
		// The property name is matched by suffix, so any name ending in image_producer triggers a
		// rebuild of the image.
		if(pce.getPropertyName().endsWith("image_producer")){
			logger.log(Level.INFO, "image_producer property changed"+
					 Constants.NEWLINE + "Blade = " + blade.getBladeDisplayName()+
					 Constants.NEWLINE + "Decoder = " + decoder);

			// The images are rebuilt before listeners are told the size, so a listener that calls
			// getImage gets the new producer's image.
			updateImage();
			// reset firstFrame to make sure it triggers repaint
			firstFrame = true;
			for (int i = 0; i < listeners.size();i++) {
				VideoEventListener listener = (VideoEventListener)listeners.get(i);

				if(!scaleEnabled){
					listener.sizeChanged(getWidth(), getHeight());
				}else{
					if(as_width){
						listener.sizeChanged((int)newDim.getWidth(),
								(int)Math.ceil(newDim.getWidth()*aspect_ratio));
					}else{
						listener.sizeChanged((int)Math.ceil(newDim.getHeight()/aspect_ratio),
								(int)newDim.getHeight());
					}
				}
			}
		}else{
			logger.log(Level.INFO, "Video property change - property name := " + pce.getPropertyName());
		}
	}

	/**
	 * DecoderListener implementation
	 */
	@Override
	public void notifyError(int errorCode, String errorMsg, Object data){
		// only the first error from the decoder is reported, later ones are just logged
		if(!hasNofityError){
			hasNofityError = true;
			try{
				logger.log(Level.INFO, "Video Notify Error. Error Code:"+errorCode+" Message:"+errorMsg+" Data:"+data);
				// When data is not a Throwable, this cast throws and the catch reports the error
				// without a cause.
				final Throwable decoderThrowable = (Throwable)data;
				SwingUtilities.invokeLater(new Runnable(){
					@Override
					public void run(){
						// The error is passed to the blade on the Swing event thread.
						blade.onError(new Exception(errorMsg,decoderThrowable));
					}
				});
			}catch(Exception e){
				// data is not a Throwable
				blade.onError(new Exception(errorMsg));
			}
		}else{
			logger.log(Level.INFO, "notify error from decoder after previous error notification. Error Code:"+errorCode+" Message:"+errorMsg+" Data:"+data);
		}
	}
	@Override
	public void sessionStatus(int code)
	{
		int  decoderSessionStatus = code;
		switch(decoderSessionStatus)
		{
			case DECODER_SESSION_CONNECTING:
				logger.log(Level.INFO, "decoder kvm session connecting"+
						  Constants.NEWLINE + "Blade = " + blade.getBladeDisplayName());
				logger.log(Level.INFO, "decoder = "+decoder);
				break;
			case DECODER_SESSION_CONNECTED:
				logger.log(Level.INFO, "decoder kvm session connected"+
						  Constants.NEWLINE + "Blade = " + blade.getBladeDisplayName());
				break;
			case DECODER_SESSION_NO_VIDEO:
				logger.log(Level.INFO, "decoder kvm session no video"+
						  Constants.NEWLINE + "Blade = " + blade.getBladeDisplayName());
				onNoVideo();
				break;
			case DECODER_SESSION_VIDEO_OUT_OF_RANGE:
				logger.log(Level.INFO, "decoder kvm session video out of range"+
						  Constants.NEWLINE + "Blade = " + blade.getBladeDisplayName());
				onNoVideo();
				break;
			default:
				logger.log(Level.SEVERE, " decoder unexpected session status: " + code);
			    break;
		}
	}

	@Override
	public void videoPropertyChanged(String name, Object val) {
	}

	/**
	 * Route out the led status changed event notified from decoder to keyboard
	 */
	@Override
	public void ledStatusChanged(short ledStatus){
		blade.getKeyboard().setLEDState(ledStatus);
	}

	/**
	 * Notifies all observers that the video has been connected.
	 */
	public void onVideoConnected(){
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run(){
				for(int i=0;i<connectionObservers.size();i++){
					VideoConnectionObserver observer = (VideoConnectionObserver)connectionObservers.elementAt(i);
					observer.connected();
				}
			}

		});
	}

	public void onNoVideo(){
		logger.info("onNoVideo");
		// reset firstFrame to make sure it triggers repaint next time
		firstFrame = true;
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run(){
				for (int i = 0; i < listeners.size();i++) {
					VideoEventListener listener = (VideoEventListener)listeners.get(i);
					listener.onNoVideo();
				}
			}
		});
	}

	private boolean firstFrame = true;
	private Image image = null;
	private Image origImage = null;		// unscaled image
	private int currentFrame = 0;
	private int framePaintRate = 100; 	// paint rate in percentage
	private double x_ratio = 1.0;
	private double y_ratio = 1.0;
	private boolean as_width = false;
	private double aspect_ratio = 0;
	private boolean scaleEnabled = false;
	private int scaleQuality;
	private Dimension noscaleDim;
	private Dimension newDim;
	private boolean hasNofityError = false;

	private void updateScaleRatio(){
		// Aspect ratio is height over width of the source; 800x600 gives 0.75.
		aspect_ratio = noscaleDim.getHeight()/noscaleDim.getWidth();

		int scaleWidth = (int)newDim.getWidth();
		int scaleHeight = (int)newDim.getHeight();
		// If the target is taller than the source shape, width limits the scale. For 800x600 into
		// 400x400, 1.0 > 0.75, so width rules: x_ratio 0.5, y_ratio 400*0.75/600 = 0.5, and the
		// image is 400x300.
		if((double)scaleHeight/scaleWidth > aspect_ratio){
			as_width = true;
			x_ratio = scaleWidth / noscaleDim.getWidth();
			y_ratio = scaleWidth*aspect_ratio / noscaleDim.getHeight();
		}else{
			as_width = false;
			// Height limits the scale here; 800x600 into 1000x300 gives x_ratio 300/(0.75*800) =
			// 0.5 and y_ratio 0.5, an image of 400x300.
			x_ratio = scaleHeight / (aspect_ratio*noscaleDim.getWidth());
			y_ratio = scaleHeight / noscaleDim.getHeight();
		}

	}

	public double getXRatio(){
		// Returns 0 rather than 1.0 when scaling is off, so callers must check for it.
		return scaleEnabled ? x_ratio : 0;
	}

	public double getYRatio(){
		return scaleEnabled ? y_ratio : 0;
	}

	public void enableScale(boolean enabled, Dimension scaledDim, int scaleQuality){
		scaleEnabled = enabled;
		this.scaleQuality = scaleQuality;
		if(enabled){
			newDim = scaledDim;
		}else{
			// When scaling is turned off, the size captured from the decoder is restored; this is
			// null if no image has been built yet.
			newDim = noscaleDim;
		}
		updateImage();
		// Listeners are told the new size and asked to repaint only when a target size is known.
		if(newDim != null){
			videoSizeChanged((int)newDim.getWidth(), (int)newDim.getHeight());
			for (int i = 0; i < listeners.size();i++) {
				VideoEventListener listener = (VideoEventListener)listeners.get(i);
				listener.update();
			}
		}
	}

	/**
	 * Session status codes passed to sessionStatus.
	 */
	static public final int DECODER_SESSION_NOT_ATTACHED        = 0;

	static public final int DECODER_SESSION_CONNECTING          = 1;

	static public final int DECODER_SESSION_CONNECTED           = 2;

	static public final int DECODER_SESSION_NO_VIDEO            = 3;

	static public final int DECODER_SESSION_VIDEO_OUT_OF_RANGE  = 4;

}
