/*
 * Exposes a byte pixel buffer as an AWT ImageProducer: a MemoryImageSource over the buffer's
 * pixels with a palette color model. The source is rebuilt on each valid size change, and
 * flushRegion tells it only about the dirty rectangle.
 */
package com.valtarex.video.codec;

import com.valtarex.display.buffer.BytePixelBuffer;

import java.awt.Rectangle;
import java.awt.image.ColorModel;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;

public class MemoryImageCanvas extends BytePixelBuffer 
{
      /**
       * Null until the first size change with positive dimensions; flushRegion does nothing before
       * then.
       */
      protected MemoryImageSource imageSource;
    private ColorModel colorModel = new Palette().toColorModel();
    
    public ColorModel getColorModel()
    {
        return colorModel;
    }
    
    public ImageProducer getImageSource()
    {
        return imageSource;
    }
    
    public Rectangle flushRegion()
    {
        Rectangle r = null;
        if (hasDirtyRegion() && imageSource != null)
        {
            int x, y, w, h;
          
            // Reading and clearing the bounds happen as one step under the dirtyRegion lock. Right
            // and bottom are exclusive: left 10 and right 30 give width 20.
            synchronized (dirtyRegion) 
            {
                x = dirtyRegion.left;
                y = dirtyRegion.top;
                w = dirtyRegion.right - dirtyRegion.left;
                h = dirtyRegion.bottom - dirtyRegion.top;
                resetRegion();
            }
            
            imageSource.newPixels(x, y, w, h);
            r=new Rectangle(x,y,w,h);
        }
        
        return r;
    }
    
    public void fireVideoSizeChanged(int width, int height)
    {
        if (width>0 && height>0)
        {
            // The size comes from the buffer's own getWidth and getHeight; the arguments only
            // decide whether the source is rebuilt. Partial updates let newPixels send only the
            // given rectangle.
            imageSource=new MemoryImageSource(getWidth(),getHeight(),getColorModel(),pixels,0,getWidth());
            imageSource.setAnimated(true);
            imageSource.setFullBufferUpdates(false);
        }
        super.fireVideoSizeChanged(width,height);
        fireNewFrame();
    }
    
    public void fireFrameStart()
    {
        super.fireFrameStart();
    }
}
