/*
 * Holds the client-side state of a viewer session and routes data between its parts. register
 * gives each decoder its own MediaPipeline, deliver queues each incoming item in the pipeline
 * whose primary decoder has the matching type, and dispose stops the pipelines and frees the frame
 * buffer. Input and connection work go to abstract methods that subclasses implement, and the
 * Session methods at the end forward to them. Attributes are stored through setProperty and
 * getProperty, and the listeners are told when a connection starts or closes.
 */
package com.valtarex.kvm.viewer;

import com.valtarex.display.buffer.DataSource;
import com.valtarex.display.buffer.Decoder2;
import com.valtarex.display.buffer.FrameBuffer2;
import com.valtarex.display.buffer.FrameListener2;
import com.valtarex.display.buffer.KeyboardSink;
import com.valtarex.display.buffer.MediaPipeline;
import com.valtarex.display.buffer.MouseEventListener;
import com.valtarex.display.buffer.ObjectPool;
import com.valtarex.display.buffer.Session;
import com.valtarex.kvm.net.SessionController;
import com.valtarex.kvm.net.TemporaryCredentialsListener;
import com.valtarex.kvm.viewer.listener.SessionListener;
import com.valtarex.kvm.viewer.protocol.Log;
import com.valtarex.kvm.viewer.protocol.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A viewer session: the frame buffer, one pipeline per registered decoder, the controller that
 * runs them, the input senders and the session listeners. The network part is in RemoteSession.
 */
public abstract class ViewerSession implements Session
{
  protected FrameBuffer2 frameBuffer;
  protected SessionController controller;
  protected Logger log = Log.getLogger();
  /**
   * Listeners are notified in the order they were added, and one added twice is notified twice.
   */
  protected List sessionListeners = new Vector();
  protected TemporaryCredentialsListener credentialsListener;
  /**
   * One MediaPipeline per registered decoder, kept in registration order, which decides which
   * pipeline deliver picks.
   */
  protected List pipelines = new ArrayList();
  protected int ledStatus;
  // recording of the session stream: where it goes, how many items, what waits, whether it runs
  protected InputStream sourceStream;
  protected OutputStream outputStream;
  protected int count;
  protected ArrayList queue = new ArrayList();
  protected boolean streaming;

  public abstract MouseEventListener getMouseListener();

  public abstract KeyboardSink getKeyboardSink();

  public abstract void requestRefresh() throws IOException;

  public abstract int handleInput(int type, Object arg1, Object arg2) throws IOException;

  public abstract ObjectPool getObjectPool();

  public abstract void connectFromFile(File file) throws IOException;

  public abstract void disconnect() throws IOException;

  /** Gives the decoder its own pipeline, fed by deliver(). */
  public void register(Decoder2 decoder)
  {
    MediaPipeline pipeline = new MediaPipeline(this);
    pipeline.addConsumer(decoder);
    pipelines.add(pipeline);
  }

  public List getPipelines()
  {
    return pipelines;
  }

  /** Queues a received item in the pipeline of the first decoder of the given type. */
  public boolean deliver(DataSource item, int type)
  {
    // Scans in registration order and skips pipelines with no primary decoder. The first pipeline
    // whose decoder has the type takes the item, so a later decoder of the same type never
    // receives anything.
    for (int i = 0; i < pipelines.size(); i++)
    {
      MediaPipeline pipeline = (MediaPipeline) pipelines.get(i);
      if (pipeline.primaryDecoder() != null && pipeline.primaryDecoder().getType() == type)
      {
        pipeline.queueItem(item);
        return true;
      }
    }
    // When no pipeline matches, the item goes back to the object pool and the caller gets false.
    getObjectPool().release(item);
    return false;
  }

  public FrameBuffer2 getFrameBuffer()
  {
    return frameBuffer;
  }

  public SessionController getDecoder()
  {
    return controller;
  }

  public MouseEventListener getMouse()
  {
    return getMouseListener();
  }

  public KeyboardSink getKeyboard()
  {
    return getKeyboardSink();
  }

  public int getLEDStatus()
  {
    return ledStatus;
  }

  public void setLEDStatus(int ledStatus)
  {
    this.ledStatus = ledStatus;
  }

  public Logger getLog()
  {
    return log;
  }

  public Logger getLogger()
  {
    return log;
  }

  public void setDebugLog(Logger logger)
  {
    this.log = logger;
  }

  public ViewerSession getSession()
  {
    return this;
  }

  /** Frame events of the session's frame buffer go to the listener. */
  public void setListener(FrameListener2 listener)
  {
    // frameBuffer must be set before this call, or it throws NullPointerException.
    frameBuffer.addFrameListener(listener);
  }

  public void setListener(SessionListener listener)
  {
    addSessionListener(listener);
  }

  public void addSessionListener(SessionListener listener)
  {
    sessionListeners.add(listener);
  }

  public void setCredentialsListener(TemporaryCredentialsListener listener)
  {
    credentialsListener = listener;
    // The listener is kept in the field and also handed to the subclass's own registration.
    addTemporaryCredentialsListener(listener);
  }

  /** Temporary credentials and property changes go to the listener. */
  public abstract void addTemporaryCredentialsListener(TemporaryCredentialsListener listener);

  public void loadFile(File file) throws IOException
  {
    connectFromFile(file);
  }

  /** Sends the picture quality; the scaling is kept as the session's attribute. */
  public void sendVideoParameters(int mode, Integer quality, Integer scaling) throws IOException
  {
    // Mode and scaling are stored as attributes first. Quality and scaling are then passed to
    // handleInput as input type 5.
    setAttribute("videoMode", Integer.valueOf(mode));
    setAttribute("scaling", scaling);
    handleInput(5, quality, scaling);
  }

  public void setAttribute(String name, Object value)
  {
    setProperty(name, value);
  }

  public Object getAttribute(String name)
  {
    return getProperty(name);
  }

  protected void connectionStarted()
  {
    // Listeners hear sessionStarted before controller.start is called. A null controller is
    // skipped.
    for (int i = 0; i < sessionListeners.size(); i++)
      ((SessionListener) sessionListeners.get(i)).sessionStarted(this);
    if (controller != null)
      controller.start();
  }

  protected void connectionClosed()
  {
    for (int i = 0; i < sessionListeners.size(); i++)
      ((SessionListener) sessionListeners.get(i)).connectionClosed(this);
  }

  public void close() throws IOException
  {
    disconnect();
  }

  public void dispose()
  {
    // Pipelines are stopped before the list is cleared, and the frame buffer is disposed only if
    // one exists. A second dispose finds an empty list.
    for (int i = 0; i < pipelines.size(); i++)
      ((MediaPipeline) pipelines.get(i)).stop();
    pipelines.clear();
    if (frameBuffer != null)
      frameBuffer.dispose();
  }

  // Session
  public void start() throws IOException
  {
    // Unlike connectionStarted, this requires a non-null controller and notifies no listeners.
    controller.start();
  }

  public Logger getConnection()
  {
    return getLogger();
  }

  public int sendEvent(int type, Object data1, Object data2) throws IOException
  {
    // Forwards to handleInput; getInput and getConnection likewise forward to the object pool and
    // the logger.
    return handleInput(type, data1, data2);
  }

  public ObjectPool getInput()
  {
    return getObjectPool();
  }
}
