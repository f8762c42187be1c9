/*
 * Feeds DataSource items from a queue to decoders that share the session's frame buffer. queueItem
 * and setSource append items and wake waiters. advance releases the current item to the session
 * input, blocks until an item is queued or state 102 is set, and then takes the head of the queue.
 * A PipelineWorker is created by start or suspend, and the state field moves between the codes
 * 100, 101, 102 and 103 that those methods and isStopRequested test. A FrameCountListener on the
 * frame buffer keeps frameCount and retries.
 */
package com.valtarex.display.buffer;

import com.valtarex.kvm.viewer.listener.ChannelListener;
import com.valtarex.kvm.viewer.protocol.ColorMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Media pipeline.
 */
public class MediaPipeline implements Pipeline {

    int state = 100;
    protected Session session;
    protected ArrayList consumers = new ArrayList();
    protected ColorMap format;
    protected Decoder2 primaryConsumer;
    protected PipelineWorker worker;
    protected List callbacks = new Vector();
    protected Vector queue = new Vector();
    public int frameCount = 0;
    protected int dequeued = 0;
    protected long totalBytes = 0L;
    protected long timestamp = 0L;
    protected long lastTime = 0L;
    protected Object queueNotify = new Object();
    protected DataSource currentItem;
    protected Object waitLock = new Object();
    protected int pending = 0;
    protected int retries = 0;
    protected FrameListener2 listener = new FrameCountListener(this);
    protected int backlog = 0;
    protected boolean mirrored;

    /**
     * The session must already have a frame buffer, since the frame counter is attached to it
     * here.
     */
    public MediaPipeline(Session session) {
        retries = 0;
        mirrored = false;
        this.session = session;
        this.session.getFrameBuffer().addFrameListener(listener);
    }

    public DataSource getCurrentItem() {
        return currentItem;
    }

    /**
     * The first decoder added becomes the primary one. A colour map set earlier is passed on, and
     * each decoder gets this pipeline, the frame buffer and the mirror flag.
     */
    public void addConsumer(Decoder2 decoder) {
        consumers.add(decoder);
        if (primaryConsumer == null) {
            primaryConsumer = decoder;
        }
        if (format != null) {
            decoder.setColorMap(format);
        }
        decoder.setChannel(this);
        decoder.setFrameBuffer(session.getFrameBuffer());
        decoder.setMirrored(mirrored);
    }

    public void notifyStarted() {
        for (int i = 0; i < callbacks.size(); i++) {
            ((ChannelListener) callbacks.get(i)).channelStarted(this);
        }
    }

    public void notifyConsumer(Decoder2 consumer) {
        for (int i = 0; i < callbacks.size(); i++) {
            ((ChannelListener) callbacks.get(i)).channelOpened(this, consumer);
        }
    }

    public void notifyStopped() {
        for (int i = 0; i < callbacks.size(); i++) {
            ((ChannelListener) callbacks.get(i)).channelClosed(this);
        }
    }

    public boolean isStopRequested() {
        return state == 102;
    }

    public void start() {
        // Builds a worker when none exists, when a stop was requested or when the state is still
        // the initial 100; a running worker at 103 is left alone. Any old worker is shut down and
        // given up to 200 ms to end.
        if (worker == null || isStopRequested() || state == 100) {
            if (worker != null) {
                worker.shutdown();
                try {
                    worker.join(200);
                } catch (Exception ex) {
                }
            }
            worker = new PipelineWorker(this);
            state = 103;
            worker.start();
            Thread.yield();
            notifyStarted();
        }
    }

    public void stop() {
        if (worker != null) {
            worker.shutdown();
            worker.interrupt();
        }
    }

    public void suspend() {
        if (state == 101) {
            return;
        }
        // A worker running at 103 is switched to 101 under its monitor and woken. Without one, a
        // new worker starts directly in 101.
        if (worker != null && state == 103) {
            synchronized (worker) {
                state = 101;
                worker.notifyAll();
            }
            notifyStarted();
            return;
        }
        worker = new PipelineWorker(this);
        state = 101;
        worker.start();
        notifyStarted();
        notifyStarted();
    }

    protected boolean isFatal(Throwable throwable) {
        throwable.printStackTrace();
        // IO errors and null pointers count as recoverable, and any other throwable is fatal; each
        // one is printed first.
        if (throwable instanceof java.io.IOException || throwable instanceof java.lang.NullPointerException) {
            return false;
        } else {
            return true;
        }
    }

    public DataSource createItem(Class c) {
        return session.getInput().acquire(c);
    }

    public void queueItem(DataSource source) {
        synchronized (queue) {
            queue.addElement(source);
            queue.notifyAll();
        }
    }

    public void advance() {
        if (currentItem != null) {
            session.getInput().release(currentItem);
        }
        do {
            if (queue.size() != 0) {
                break;
            }

            // While waiting, advance wakes waitFor callers each time it finds the queue empty,
            // then waits up to a second on queue. An interrupt simply retries.
            if (state != 102) {
                synchronized (waitLock) {
                    waitLock.notifyAll();
                }
                try {
                    synchronized (queue) {
                        queue.wait(1000);
                    }
                } catch (InterruptedException ex) {
                    continue;
                }
            } else {
                // With a stop requested and nothing queued, currentItem becomes null instead of
                // blocking.
                currentItem = null;
                return;
            }
        } while (true);
        synchronized (queue) {
            currentItem = (DataSource) queue.remove(0);
        }
        synchronized (queueNotify) {
            queueNotify.notifyAll();
        }
        dequeued++;
        // Counts the dequeued item and adds its size to totalBytes, which addBytes also feeds.
        totalBytes += (long) currentItem.getSize();
    }

    public void waitFor(int i) {
        synchronized (waitLock) {
            try {
                // Waits only if items are queued, for up to i milliseconds or until advance finds
                // the queue empty. flush uses this with 1000.
                if (queue.size() != 0) {
                    waitLock.wait(i);
                }
            } catch (Throwable ignore) {
              ignore.printStackTrace();
            }
        }
    }

    // Pipeline
    public void setDecoder(Decoder2 dec) {
        addConsumer(dec);
    }

    public void open() {
        start();
    }

    public void close() {
        stop();
        notifyStopped();
    }

    public void reset() {
        synchronized (queue) {
            // Every queued item goes back to the session input, and currentItem is kept.
            while (queue.size() > 0) {
                session.getInput().release((DataSource) queue.remove(0));
            }
        }
    }

    /** The first queued item of the given class, or the current item if it is one. */
    public DataSource getSource(Class key) {
        // isInstance is false for null, so an absent current item falls through to the scan of the
        // queue in queue order.
        if (key.isInstance(currentItem)) {
            return currentItem;
        }
        synchronized (queue) {
            for (int i = 0; i < queue.size(); i++) {
                if (key.isInstance(queue.get(i))) {
                    return (DataSource) queue.get(i);
                }
            }
        }
        return null;
    }

    public void flush() {
        waitFor(1000);
    }

    public void setSource(DataSource f) {
        queueItem(f);
    }

    public DataSource getCurrentSource() {
        return currentItem;
    }

    public void addBytes(int bytes) {
        totalBytes += bytes;
    }

    public Decoder2 primaryDecoder() {
        return primaryConsumer;
    }
}
