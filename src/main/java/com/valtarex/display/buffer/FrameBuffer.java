/*
 * Implements FrameBuffer2 for buffers that write through a linear cursor, with pixel storage,
 * writePixel and getPixel supplied by subclasses. Every write path calls markDirty, which grows
 * dirtyRegion. fireRegionUpdated, update and flush report that region to each FrameListener2 and
 * then reset it. Moving the cursor past pixelCount with autoRedraw set runs wrap, which fires
 * frame complete, then new frame (which also resets the region), and then puts the cursor at 0.
 * copyRegion, scroll and applyMapping reuse writePixel by parking position on each target pixel
 * and restoring it afterwards.
 */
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

    /**
     * Unlike AbstractPixelBuffer, a multi-row run adds two rows to its count, and a single-row run
     * covers just its own row. With width 800, position 1600 and n 1000, px is -1, py 2 and ph 3,
     * and since 999 reaches 800 the call adds (0, 2, 800, 5). With position 805 and n 10 it adds
     * (4, 1, 15, 2). A width of 0 or less returns before the division.
     */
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

    public void addFrameListener(FrameListener2 l) {
        listeners.add(l);
    }

    public void removeFrameListener(FrameListener2 l) {
        listeners.remove(l);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int w, int h) {
        // Acts only on a real change or on the first call, and only when both sides are at most
        // 1600. Otherwise the call is dropped.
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

    /**
     * Clamps to pixelCount, one past the last pixel, so that wrap can see the end of the frame.
     * wrap calls back here with 0, which ends the recursion.
     */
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
            // true marks the whole view dirty; false sets the inverted rectangle that serves as
            // the empty starting point.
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
        // left takes the width, but top takes the view height, which equals the height after
        // setSize.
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

    // FrameBuffer2 members beyond the pixel access of the subclasses
    protected int sequence;
    protected boolean enabled = true;
    protected boolean verbose;
    protected int[] offsets;

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void update() {
        fireRegionUpdated();
    }

    public void resize(int newWidth, int newHeight) {
        setSize(newWidth, newHeight);
    }

    public void setDimensions(int w, int h) {
        setSize(w, h);
    }

    public void flush() {
        fireRegionUpdated();
    }

    public int getDepth() {
        return pixelSize;
    }

    public void applyFrame() {
        fireFrameComplete();
        fireNewFrame();
        setPosition(0);
    }

    /**
     * Starts from getSafePosition, so from the unwritten -1 a delta of 5 moves the cursor to 5.
     * The result then passes through the clamp of setPosition and, with autoRedraw, through wrap.
     */
    public int advance(int delta) {
        setPosition(getSafePosition() + delta);
        return position;
    }

    public void setOffsets(int[] offset) {
        this.offsets = offset;
    }

    public void scroll(int dx, int dy) {
        copyRegion(0, 0, dx, dy, width, height);
    }

    public void moveCursor(int x, int y) {
        setPosition(y * width + x);
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void invalidate() {
        redraw(true);
    }

    /** Copies a width x height block from (xp, yp) to (xp + xdelta, yp + ydelta); returns the pixels copied. */
    public int copyRegion(int xp, int yp, int xdelta, int ydelta, int w, int h) {
        int copied = 0;
        for (int row = 0; row < h; row++) {
            // For a positive delta, rows and columns run from the far end, so a block moved down
            // or right that overlaps itself reads each source pixel before it is overwritten.
            int y = (ydelta > 0) ? h - 1 - row : row;
            for (int col = 0; col < w; col++) {
                int x = (xdelta > 0) ? w - 1 - col : col;
                int sx = xp + x, sy = yp + y, tx = sx + xdelta, ty = sy + ydelta;
                // Pixels whose source or target lies off screen are skipped and not counted.
                if (sx < 0 || sy < 0 || tx < 0 || ty < 0 || sx >= width || tx >= width || sy >= height || ty >= height)
                    continue;
                // writePixel moves the cursor and marks the target dirty, so the caller's position
                // is saved and put back around each pixel.
                int keep = position;
                position = ty * width + tx;
                writePixel(getPixel(sy * width + sx));
                position = keep;
                copied++;
            }
        }
        return copied;
    }

    /** Maps each pixel through the table, indexed by its 15-bit colour; returns the pixels mapped. */
    public int applyMapping(short[] mapping) {
        int keep = position;
        int n = width * height;
        for (int i = 0; i < n; i++) {
            int p = getPixel(i);
            // Takes the top five bits of each 8-bit channel. For 0xFF8040, red gives 31, green 16
            // and blue 8, so idx is 31 << 10 | 16 << 5 | 8 = 32264.
            int idx = ((p >> 9) & 0x7c00) | ((p >> 6) & 0x3e0) | ((p >> 3) & 0x1f);
            if (idx < mapping.length) {
                position = i;
                writePixel(mapping[idx] & 0xffff);
            }
        }
        position = keep;
        // Returns width times height even when some indices fell outside the table.
        return n;
    }

    public ProtocolMessage getMessage() {
        return dirtyRegion;
    }

    /**
     * After this call no listener receives events, and isEnabled reports false.
     */
    public void dispose() {
        listeners.clear();
        enabled = false;
    }
}
