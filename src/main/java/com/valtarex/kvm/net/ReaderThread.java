/*
 * Daemon loop that reads packets as header and body pairs and dispatches on the header's first
 * byte. Video frames come from the session pool and are delivered with their bytes per pixel. LED
 * and session status messages are parsed into pooled objects, which are then released. The end of
 * input or a read error changes the session state unless shutdown came first.
 */
package com.valtarex.kvm.net;

import com.valtarex.kvm.net.message.InputMessage;
import com.valtarex.kvm.net.message.VideoMessage;
import com.valtarex.kvm.net.packet.Packet;
import com.valtarex.video.codec.FrameHeader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads what the device sends on the session stream (or what a session file holds): video frames
 * go to the decoder of their pixel size, LED states and session states to the session.
 */
public class ReaderThread extends Thread
{
  protected RemoteSession session;
  protected DataInputStream input;
  protected volatile boolean stopped = false;

  public ReaderThread(RemoteSession session)
  {
    this(session, false);
  }

  public ReaderThread(RemoteSession session, boolean control)
  {
    super("ReaderThread");
    this.session = session;
    // The control flag picks which of the session's input streams this thread reads.
    this.input = session.getInputStream(control);
    setDaemon(true);
  }

  public void shutdown()
  {
    stopped = true;
    interrupt();
  }

  public void run()
  {
    try
    {
      while (!stopped)
      {
        byte[][] packet = Packet.read(input);
        // A null packet means the input ended normally.
        if (packet == null)
          break;
        handle(packet[0], packet[1]);
      }
      // A normal end counts as CLOSED, but after shutdown no state is set.
      if (!stopped)
        session.setState(ConnectionState.CLOSED.byteValue());
    }
    catch (IOException e)
    {
      // Errors caused by shutdown are ignored; any other read error is logged and the session is
      // marked DISCONNECTED.
      if (!stopped)
      {
        session.logInfo(e.toString());
        session.setState(ConnectionState.DISCONNECTED.byteValue());
      }
    }
  }

  protected void handle(byte[] header, byte[] body) throws IOException
  {
    // The type byte is read unsigned, so values above 127 still match their case labels.
    switch (header[0] & 0xff)
    {
    case Packet.VIDEO_FRAME:
      // The frame is not released here; it is handed to the session by deliver.
      FrameHeader frame = (FrameHeader) session.getObjectPool().acquire(FrameHeader.class);
      frame.parse(header, body);
      // header byte 1: bytes per pixel of the frame's encoding
      session.deliver(frame, header[1] == 0 ? 3 : header[1]);
      session.flushQueue();
      break;
    case Packet.LED_STATUS:
      InputMessage led = (InputMessage) session.getObjectPool().acquire(InputMessage.class);
      led.parse(header, body);
      // Sets the LED status directly and also publishes it as the ledStatus property.
      session.setLEDStatus(led.getLed());
      session.setProperty("ledStatus", Integer.valueOf(led.getLed()));
      session.getObjectPool().release(led);
      break;
    case Packet.SESSION_STATUS:
      VideoMessage status = (VideoMessage) session.getObjectPool().acquire(VideoMessage.class);
      status.parse(header, body);
      int code = status.getStatus();
      // The code is read before release, because the pooled object may be refilled afterwards.
      session.getObjectPool().release(status);
      session.notifyStatus(code, 0, null);
      // Status 0 lets the session go on to setup; any other code marks it FAILED after listeners
      // have been notified.
      if (code == 0)
        session.sendSetup();
      else
        session.setState(ConnectionState.FAILED.byteValue());
      break;
    case Packet.PING:
      break;
    default:
      // Unknown types are logged and skipped, and the loop keeps reading.
      session.logInfo("unknown packet " + (header[0] & 0xff));
    }
  }
}
