/*
 * Applies start, stop and wait to every pipeline the session lists, in list order. It also keeps a
 * running flag that start sets and stop clears.
 */
package com.valtarex.kvm.net;

import com.valtarex.display.buffer.MediaPipeline;

import java.util.List;

/** Starts, stops and waits for the decoding pipelines of a session. */
public class SessionController
{
  protected RemoteSession session;
  protected boolean running;

  public SessionController(RemoteSession session)
  {
    this.session = session;
  }

  /**
   * Synchronized together with stop, so a start and a stop never interleave over the pipeline
   * list.
   */
  public synchronized void start()
  {
    List pipelines = session.getPipelines();
    for (int i = 0; i < pipelines.size(); i++)
      ((MediaPipeline) pipelines.get(i)).start();
    running = true;
  }

  /** Plays a loaded session file: the same as starting the pipelines. */
  public void play()
  {
    start();
  }

  public synchronized void stop()
  {
    List pipelines = session.getPipelines();
    for (int i = 0; i < pipelines.size(); i++)
      ((MediaPipeline) pipelines.get(i)).stop();
    running = false;
  }

  public boolean isRunning()
  {
    return running;
  }

  /** Waits until the pipelines have decoded what is queued (at most timeout ms each, 0 for one second). */
  public void waitFor(int timeout)
  {
    List pipelines = session.getPipelines();
    for (int i = 0; i < pipelines.size(); i++)
      ((MediaPipeline) pipelines.get(i)).waitFor(timeout > 0 ? timeout : 1000);
  }
}
