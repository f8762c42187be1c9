/*
 * Daemon loop that sleeps for interval and then pings through the session. It runs until shutdown
 * sets the stop flag and interrupts the sleep.
 */
package com.valtarex.kvm.net;

/** Pings the device every ten seconds so that an idle session stays open. */
public class HeartbeatThread extends Thread
{
  protected RemoteSession session;
  protected volatile boolean stopped = false;
  protected long interval = 10000L;

  public HeartbeatThread(RemoteSession session)
  {
    super("HeartbeatThread");
    this.session = session;
    setDaemon(true);
  }

  public void shutdown()
  {
    stopped = true;
    // The interrupt ends the current sleep at once, and the caught exception sends the loop back
    // to the stop check.
    interrupt();
  }

  public void run()
  {
    while (!stopped)
    {
      try
      {
        Thread.sleep(interval);
        // No ping is sent while the session has no sender; the loop simply sleeps again.
        if (session.getSender() != null)
          session.sendPing();
      }
      catch (InterruptedException e)
      {
        // shut down
      }
    }
  }
}
