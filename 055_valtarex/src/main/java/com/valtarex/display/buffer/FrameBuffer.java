package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.protocol.ProtocolMessage;

import java.awt.image.ColorModel;
import java.util.HashMap;
import java.util.Vector;

/**
 * The frame buffer serves as a generic framebuffer for decoders and clients
 */
public abstract class FrameBuffer implements com.valtarex.display.buffer.FrameBuffer2 {

    protected boolean sizeSet = false;
    protected int width = 800;
    protected int height = 600;
    protected int pixelSize = 1;
    protected int viewWidth = 0;
    protected int viewHeight = 0;
    protected int pixelCount = 2560000;
    protected Vector listeners = new Vector();
    protected int position = -1;
    protected boolean autoRedraw = false;
    protected String label = "".intern();
    protected boolean flushOnWrite = false;
    protected ProtocolMessage dirtyRegion = new ProtocolMessage();
    protected int finished;
    protected Object lock = new Object();
    protected HashMap properties = new HashMap();

    synchronized void markDirty(int n) {
        if (width <= 0) {
            return;
        }

        int px = position % width - 1;
        int py = position / width;
        int ph = (n / width) + 2;
        int x, y, w, h;
        if (px + n >= width) {
            x = 0;
            y = py;
            w = width;
            h = y + ph;
        } else {
            x = px;
            y = py;
            w = px + n + 1;
            h = y + 1;
        }
        dirtyRegion.add(x, y, w, h);
        if (flushOnWrite) {
            fireRegionUpdated();
        }
    }

    public void addListener(FrameListener2 l) {
        listeners.add(l);
    }

    public void removeListener(FrameListener2 l) {
        listeners.remove(l);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int w, int h) {
        if ((w != width) || (h != height) || (sizeSet == false)) {

            if ((w <= 1600) && (h <= 1600)) {
                height = h;
                width = w;
                viewWidth = width;
                viewHeight = height;
                sizeSet = true;
                pixelCount = width * height;
                resetRegion();
                fireVideoSizeChanged(width, height);
            }
        }
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void fireVideoSizeChanged(int newWidth, int newHeight) {
        for (int i = 0; i < listeners.size(); i++) {
            ((FrameListener2) listeners.elementAt(i)).videoSizeChanged(newWidth, newHeight);
        }
    }

    public void fireNewFrame() {
        synchronized (this) {

            for (int i = 0; i < listeners.size(); i++) {
                ((com.valtarex.display.buffer.FrameListener2) listeners.elementAt(i)).newFrameAction();
            }
            resetRegion();
        }
    }

    public void fireFrameComplete() {
        for (int i = 0; i < listeners.size(); i++) {
            ((com.valtarex.display.buffer.FrameListener2) listeners.elementAt(i)).frameCompleteAction();
        }
    }

    public ColorModel getColorModel() {
        return ColorModel.getRGBdefault();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int n) {
        synchronized (this) {
            if (n > pixelCount) {
                position = pixelCount;
            } else {
                position = n;
            }
        }

        if (autoRedraw) {
            wrap();
        }

    }

    public void wrap() {
        if (position > pixelCount - 1) {
            fireFrameComplete();
            fireNewFrame();
            setPosition(0);
        }
    }

    public void redraw(boolean frameComplete) {
        if (frameComplete) {
            dirtyRegion.set(0, 0, getViewWidth(), getViewHeight());
        } else {
            dirtyRegion.set(getViewWidth(), getViewHeight(), 0, 0);
        }
    }

    public boolean hasDirtyRegion() {
        return dirtyRegion != null && !dirtyRegion.isEmpty();
    }

    public void setAutoRedraw(boolean f) {
        autoRedraw = f;
    }

    public boolean isAutoRedraw() {
        return autoRedraw;
    }

    public void fireRegionUpdated() {
        if (hasDirtyRegion()) {
            ProtocolMessage dirty = dirtyRegion;
            for (int i = 0; i < listeners.size(); i++) {
                ((com.valtarex.display.buffer.FrameListener2) listeners.elementAt(i)).videoRegionUpdated(dirty.left, dirty.top, dirty.right, dirty.bottom);
            }
            resetRegion();
        }
    }

    public ProtocolMessage getDirtyRegion() {
        return dirtyRegion;
    }

    public void resetRegion() {
        dirtyRegion.set(getWidth(), getViewHeight(), 0, 0);
    }

    public int getSafePosition() {
        return position == -1 ? 0 : position;
    }

    public void markFinished() {
        finished = 1;
    }

    public int isFinished() {
        return finished;
    }
}
