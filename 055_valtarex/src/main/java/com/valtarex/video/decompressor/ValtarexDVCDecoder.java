package com.valtarex.video.decompressor;

import com.valtarex.display.buffer.FrameListener;
import com.valtarex.kvm.viewer.video.PacketBase;
import com.valtarex.video.codec.MemoryImageCanvas;
import com.valtarex.kvm.codec.VideoCodec;
import com.ibm.asm.remotekvm.Decoder;
import com.ibm.asm.remotekvm.DecoderListener;
import com.ibm.asm.remotekvm.VideoController;

import java.awt.Rectangle;
import java.awt.image.ImageProducer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;

public class ValtarexDVCDecoder implements Decoder, FrameListener
{
   private static final String[] stringTable;

   // string constants are stored XOR-encoded
   static {
	   String[] table = { "", "", "", "", "", "", "", "", "", "", "", "", "" };
	   for (int i = 0; i < table.length; i++)
	   {
		   table[i] = decodeString(decodeChars(table[i]));
	   }
	   stringTable = table;
   }

   protected VideoController videoController;
   protected DecoderThread decoderThread;
   
   // the videoCodec decodes into the canvas
   private VideoCodec videoCodec;
   private MemoryImageCanvas canvas;
   
   protected int width = 0;
   protected int height = 0;
   
   protected ArrayList decoderListeners = new ArrayList();
	
   protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
   
   public static final String[] exportedStrings = { 
		decodeString(decodeChars("")) };

   public ValtarexDVCDecoder()
   {
	   int threadCountLocal = DecoderThread.threadCount;
	    
	    System.out.println(stringTable[2]);
	    this.canvas = new MemoryImageCanvas();
	    // the videoCodec decodes into the temporary canvas
	    this.videoCodec = new VideoCodec(canvas);
	    this.videoCodec.setQuality(2);
	    
	    // the decoder's listeners need to know when new frames are available
	    canvas.addListener( this );
	    
	    if(PacketBase.toggle)
	    {
	    	threadCountLocal++;
	    	DecoderThread.threadCount = threadCountLocal;
	    }
   }

   /**
    * Starts the decoder thread.
    */
   public void startDecoder()
   {
      decoderThread = new DecoderThread(videoCodec, this);
      decoderThread.start();
   }

   /**
    * Stops the decoder thread.
    */
   public void stopDecoder()
   {
	   decoderThread.shutdown();
   }
   
    /**
     * Adds a PropertyChangeListener to this decoder.
     * @param listener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
    	propertyChangeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes a PropertyChangeListener from this decoder.
     * @param listener
     */
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
    	propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Determines if the PropertyChangeListener has been added.
     * @param listener the listener to check for
     * @return true if the listener has been added
     */
    public boolean isPropertyChangeListener(PropertyChangeListener listener)
    {
    	int threadCountLocal = DecoderThread.threadCount;
    	
       boolean found = false;
       PropertyChangeListener[] list = propertyChangeSupport.getPropertyChangeListeners();
       
       for(int i = 0; i < list.length; i++)
       {
          if (list[i] == listener)
          {
             found = true;
             break;
          }
          if(threadCountLocal != 0) break;
       }
       return found;
    }

    /**
     * Executes the decoder codec on the byte array
     * @param length number of valid bytes in the packet
     * @param packet video packet containing the compressed image
     */
    public void update(int length, byte[] packet)
    {
    	int threadCountLocal = DecoderThread.threadCount;
    	
		int newWidth = (int)((packet[0] & 0xff) << 8  | (int)(packet[1] & 0xff));
		
		int newHeight = (int)((packet[2] & 0xff) << 8  | (int)(packet[3] & 0xff));
		
	    int compressCount = (int)((packet[4] & 0xff) << 24 | (int)(packet[5] & 0xff) << 16 | 
	    		                 (int)(packet[6] & 0xff) << 8  | (int)(packet[7] & 0xff));
	    
	    int timeStamp = (int)((packet[8] & 0xff) << 8  | (int)(packet[9] & 0xff));
	    
	    boolean tablesPresent = (int)((int)(packet[10] & 0xff) & 128) > 0 ? true : false;
	    boolean intraFrame = (int)((int)(packet[10] & 0xff) & 64) > 0 ? true : false;
	    
	    if(newWidth != width || newHeight != height)
	    {
	       canvas.setSize(newWidth, newHeight);
	       this.height = newHeight;
	       this.width = newWidth;
	    }
	    
	    // don't decode anything of 12 bytes or less
	    // no need to spend time decoding if data is not valid
		if(length <= 12)
		{
			videoController.decodeError(1,
					                    stringTable[10] + length);
			return;
		}
    	
        videoCodec.decode(packet, 0, length);
        
        if(threadCountLocal != 0)
        	PacketBase.toggle = !PacketBase.toggle;
    }

    /**
     * Sets the video controller for this decoder
     * @param controller
     */
    public void setVideoController( VideoController controller )
    {
            this.videoController = controller;
    }
    
    /**
     * Checks to see if controller is this decoder's VideoController
     * @param controller the controller to check
     * @return true if it is this decoder's VideoController
     */
    public boolean isVideoController(VideoController controller)
    {
    	return (videoController == controller);
    }
    
    /**
     * Returns the current VideoController for this decoder.
     * @return the current VideoController
     */
    public VideoController getVideoController()
    {
            return videoController;
    }

    /**
     * Appends a DecoderListener to the list of DecoderListeners.
     * @param listener
     */
    public void addDecoderListener(DecoderListener listener)
    {
            decoderListeners.add(listener);
    }

    /**
     * Removes a DecoderListener from the list of DecoderListeners.
     * @param listener
     */
    public void removeDecoderListener(DecoderListener listener)
    {
            decoderListeners.remove(listener);
    }

    /**
     * Determines if a DecoderListener has been added.
     * @param listener the DecoderListener in question
     * @return true if it has been added
     */
    public boolean isDecoderListener(DecoderListener listener)
    {
            return decoderListeners.contains(listener);
    }

    /**
     * Returns the name of this decoder.
     * @return name
     */
    public String getDecoderVersionName()
    {
        return stringTable[3];
    }
    
    /**
     * Returns the current frame height
     * @return
     */
    public int getVideoHeight()
    {
    	return canvas.getViewHeight();
    }

    /**
     * Returns the current frame width
     * @return
     */
    public int getVideoWidth()
    {
    	return canvas.getViewWidth();
    }
    
    /**
     * Returns the ImageProducer used by the image decoder for loading into a
     * java.awt.Image.  The image producer is a source of image data
     * that can be used to create Image objects.
     * @return the ImageProducer
     */
    public ImageProducer getImageProducer() {
        return canvas.getImageProducer();
    }

    /**
     * Flushes the updated regions of the ImageProducer.
     * @return a <code>Rectangle</code> representing the
     *         region updated, or <code>null</code> if there is no canvas
     */
    public Rectangle triggerImageProducerUpdate() {
        return canvas!=null?canvas.flushRegion():null;
    }

	@Override
	public void onNewFrame() {
        ImageProducer ip = canvas.getImageProducer();
        if( ip != null ) {
        	
        	// fire property change event so listeners know an image is available
        	propertyChangeSupport.firePropertyChange(stringTable[0], null, ip);
        }		
	}

	@Override
	public void onRegionUpdated(int topx, int topy, int width, int height) {
    }

	@Override
	public void onVideoSizeChanged(int newWidth, int newHeight)
	{
    	int threadCountLocal = DecoderThread.threadCount;
    	
		synchronized( decoderListeners ) {
			Iterator listeners = decoderListeners.iterator();
			while( listeners.hasNext() )
			{
	            ((DecoderListener)listeners.next()).videoSizeChanged(newWidth, newHeight);
	            if(threadCountLocal != 0) break;
			}
		}
	}
	
	@Override
	public void onFrameStart() {
    	int threadCountLocal = DecoderThread.threadCount;
		
		synchronized( decoderListeners ) {
			Iterator listeners = decoderListeners.iterator();
			while( listeners.hasNext() )
			{
	            ((DecoderListener)listeners.next()).newFrameAction();
	            if(threadCountLocal != 0) break;
			}
		}
	}
	
	@Override
	public void onFrameComplete() {
    	int threadCountLocal = DecoderThread.threadCount;
		
		synchronized( decoderListeners ) {
			Iterator listeners = decoderListeners.iterator();
			while( listeners.hasNext() )
			{
	            ((DecoderListener)listeners.next()).frameCompleteAction();
	            if(threadCountLocal != 0) break;
			}
		}
	}

	public short getLEDStatus() {
		throw new RuntimeException(stringTable[6]);
	}

	public void IBM_handover_socketobj_to_vendor(Socket sock) {
		throw new RuntimeException(stringTable[1]);
	}

	public void IBM_handover_socketobj_to_vendor(Socket sock, String userName) {
		throw new RuntimeException(stringTable[1]);
	}

	public void close() {
		throw new RuntimeException(stringTable[12]);
	}

	public void ibmc_setVideoBandWidth(float bandWidth) throws IOException {
		throw new RuntimeException(stringTable[5]);
	}

	public void sendButtonPress(int message, int buttons, int src, boolean alt,
			boolean ctrl, boolean shift) throws IOException
	{
		throw new RuntimeException(ValtarexDVCDecoder.stringTable[11]);
	}

	public void sendButtonRelease(int message, int buttons, int src, boolean alt,
			boolean ctrl, boolean shift) throws IOException {
		throw new RuntimeException(ValtarexDVCDecoder.stringTable[7]);
	}

	public void sendKeyPress(int keyCode) throws IOException {
		throw new RuntimeException(stringTable[9]);
	}

	public void sendKeyRelease(int keyCode) throws IOException {
		throw new RuntimeException(stringTable[8]);
	}

	public void sendMouseLocation(int message, int buttons) throws IOException {
		throw new RuntimeException(stringTable[4]);
	}
	
	// single-character strings get an extra XOR on their only character
	private static char[] decodeChars(String src) {
		char[] result = src.toCharArray();
		char[] ch = result;
		while (ch.length < 2) {
			result = ch;
			if (result.length != 0) {
				result[0] ^= '~';
				break;
			}
			ch = result;
		}
		return ch;
	}

	private static String decodeString(char[] ch) {
		for (int i = 0, l = ch.length; i < l; ++i) {
			switch (i % 5) {
				case   0: ch[i] ^= 'q'; break;
				case   1: ch[i] ^= '3'; break;
				case   2: ch[i] ^= '_'; break;
				case   3: ch[i] ^= 'z'; break;
				default:  ch[i] ^= '~';
			}
		}
		return new String(ch).intern();
	}
}
