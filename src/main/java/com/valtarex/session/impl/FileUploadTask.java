/*
 * Sends a local file to the session's connection on its own thread. run opens the file and passes
 * it to upload, which announces a transfer under this task's handle and writes the bytes in chunks
 * of up to 32768, firing progress after each. It then syncs and fires completion. Any IOException
 * goes to session.dispatchError.
 */
package com.valtarex.session.impl;

import com.valtarex.connection.Connection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Uploads a file into the device as a new image, in blocks, reporting the progress. */
public class FileUploadTask extends Thread
{
  protected static int nextHandle = 1;

  protected SessionImpl session;
  protected String name;
  protected File source;
  protected int handle;

  public FileUploadTask(SessionImpl session, String name, File source)
  {
    super("FileUploadTask");
    this.session = session;
    this.name = name;
    this.source = source;
    synchronized (FileUploadTask.class)
    {
      // Drawn under the class lock, so tasks created on different threads get distinct handles,
      // counting up from 1.
      this.handle = nextHandle++;
    }
  }

  public void run()
  {
    try
    {
      upload(new FileInputStream(source), source.length());
    }
    catch (IOException e)
    {
      session.dispatchError(102, e.getMessage(), e);
    }
  }

  /** Sends the stream as the image's content; 64 blocks of 512 bytes a message. */
  protected void upload(InputStream in, long total) throws IOException
  {
    Connection engine = (Connection) session.getEngine();
    if (engine == null)
      throw new IOException("no session");
    engine.sendStartTransfer(name, total, handle, 0, false, true);
    byte[] buffer = new byte[64 * 512];
    long done = 0;
    try
    {
      int n;
      while ((n = in.read(buffer)) > 0)
      {
        // The block index is the bytes sent so far divided by 512: after one full chunk, done is
        // 32768, so the next write starts at block 64.
        engine.sendWrite(handle, (int) (done / 512), buffer, 0, n);
        done += n;
        session.fireUploadProgress(handle, done, total);
      }
    }
    finally
    {
      in.close();
    }
    engine.sendSync();
    session.fireUploadComplete(handle);
  }
}
