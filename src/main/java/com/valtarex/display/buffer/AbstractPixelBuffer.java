/*
 * Holds the state shared by pixel buffers that write through a linear cursor: the size, the cursor
 * position, a dirty rectangle and the FrameListener list. Subclasses store the pixels. Each write
 * moves position and calls markDirty, which widens dirtyRegion and, when flushOnWrite is set,
 * reports it at once through fireRegionUpdated. fireRegionUpdated hands the rectangle to every
 * listener and then resets it, so each change is reported once. A position of -1 means nothing has
 * been written yet.
 */
package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.protocol.ProtocolMessage;

import java.util.Vector;

/**
 * A client-decoder buffer model for video pixels
 * This is an abstract pixel buffer, with no assumptions on the underlying
 * pixel type.
 */
public abstract class AbstractPixelBuffer implements PixelBuffer {

    protected int width = 1024;
    protected int height = 768;
    protected int bytesPerPixel = 1;
    protected int viewWidth = 0;
    protected int viewHeight = 0;
    protected int capacity = (width * height);
    protected Vector listeners = new Vector();
    protected int position = -1;
    protected boolean autoRedraw = false;
    protected String label = "".intern();
    protected boolean flushOnWrite = false;
    protected ProtocolMessage dirtyRegion = new ProtocolMessage();

    /**
     * Turns a run of n pixels ending near position into rows of the dirty rectangle, where w and h
     * are end coordinates, not sizes. With width 1024, position 2050 and n 1, px is 1, py 2 and ph
     * 1, and since 2 is below 1024 the call adds (1, 2, 3, 3). A run that reaches the row end
     * spans the full width instead.
     */
    synchronized void markDirty(int n) {
        int px = position % width - 1;
        int py = position / width;
        int ph = (n / width) + 1;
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
            h = y + ph;
        }
        dirtyRegion.add(x, y, w, h);
        if (flushOnWrite) {
            fireRegionUpdated();
        }
    }

    public void addListener(FrameListener l) {
        listeners.add(l);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Rejects a zero or negative side before any field changes. Height, width, view size and
     * capacity are replaced together, the dirty rectangle is reset to the new size, and listeners
     * are told last.
     */
    public void setSize(int w, int h) {

        if (w <= 0 || h <= 0) {
            throw new RuntimeException("" + "" + w + "" + h + "");
        }
        height = h;
        width = w;
        viewWidth = width;
        viewHeight = height;
        capacity = width * height;
        resetRegion();
        fireVideoSizeChanged(width, height);
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void fireNewFrame() {
        for (int i = 0; i < listeners.size(); i++) {
            ((com.valtarex.display.buffer.FrameListener) listeners.elementAt(i)).onNewFrame();
        }
    }

    public void fireVideoSizeChanged(int newWidth, int newHeight) {
        for (int i = 0; i < listeners.size(); i++) {
            ((com.valtarex.display.buffer.FrameListener) listeners.elementAt(i)).onVideoSizeChanged(newWidth, newHeight);
        }
    }

    public void fireFrameComplete() {
        synchronized (this) {
            for (int i = 0; i < listeners.size(); i++) {
                ((com.valtarex.display.buffer.FrameListener) listeners.elementAt(i)).onFrameComplete();
            }
        }
    }

    public void fireFrameStart() {
        for (int i = 0; i < listeners.size(); i++) {
            ((com.valtarex.display.buffer.FrameListener) listeners.elementAt(i)).onFrameStart();
        }
    }

    public void setPosition(int n) {
        synchronized (this) {
            position = n;
        }
    }

    public boolean hasDirtyRegion() {
        return dirtyRegion != null && !dirtyRegion.isEmpty();
    }

    public void fireRegionUpdated() {
        if (hasDirtyRegion()) {
            ProtocolMessage dirty = dirtyRegion;
            for (int i = 0; i < listeners.size(); i++) {
                ((com.valtarex.display.buffer.FrameListener) listeners.elementAt(i)).onRegionUpdated(dirty.left, dirty.top, dirty.right, dirty.bottom);
            }
            resetRegion();
        }
    }

    /**
     * Sets an inverted rectangle, with left at the width, top at the height, and right and bottom
     * at 0, as the starting point that markDirty adds to.
     */
    public void resetRegion() {
        dirtyRegion.bottom = dirtyRegion.right = 0;
        dirtyRegion.left = getWidth();
        dirtyRegion.top = getHeight();
    }

    /**
     * Maps the unwritten marker -1 to 0.
     */
    public int getSafePosition() {
        return position == -1 ? 0 : position;
    }

    public int getPosition() {
        return position;
    }
}
