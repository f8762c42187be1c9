/*
 * Daemon loop that sends a new PingPacket through the session's control sender every 10000 ms. It
 * runs until shutdown sets the stop flag and interrupts the sleep.
 */
package com.valtarex.kvm.net;

import com.valtarex.kvm.net.packet.PingPacket;

/** Keeps the control connection open: pings over the control sender every ten seconds. */
public class WriterThread extends Thread
{
  protected RemoteSession session;
  protected volatile boolean stopped = false;

  public WriterThread(RemoteSession session)
  {
    super("WriterThread");
    this.session = session;
    setDaemon(true);
  }

  public void shutdown()
  {
    stopped = true;
    interrupt();
  }

  public void run()
  {
    while (!stopped)
    {
      try
      {
        Thread.sleep(10000L);
        // controlSender is read fresh each round, and while it is null no ping is sent.
        if (session.controlSender != null)
          session.controlSender.send(new PingPacket());
      }
      catch (InterruptedException e)
      {
        // shut down
      }
    }
  }
}
