package com.valtarex.connection;

import com.valtarex.connection.message.Message;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class PacketWriter
{
  protected OutputStream out;
  protected Vector queue = new Vector();
  protected DispatchThread writerThread;
  protected Connection connection;

  private static final String[] strings;

  // string table, each character masked with a repeating five-value key
  static {
    String[] encoded = { "", "" };
    strings = new String[encoded.length];
    for (int n = 0; n < encoded.length; n++) {
      char[] chars = encoded[n].toCharArray();
      for (int k = 0; k < chars.length; k++) {
        int mask;
        switch (k % 5) {
          case 0: mask = 76; break;
          case 1: mask = 111; break;
          case 2: mask = 64; break;
          case 3: mask = 55; break;
          default: mask = 50; break;
        }
        chars[k] = (char)(chars[k] ^ mask);
      }
      strings[n] = new String(chars).intern();
    }
  }

  public PacketWriter(OutputStream out, Connection conn)
  {
    this.connection = conn;
    this.out = out;

    this.writerThread = new DispatchThread(this);
    this.writerThread.start();
  }

  public void stop() {
    writerThread.requestStop();
  }

  protected void logError(Throwable t) {
    System.out.println(strings[1] + t.getMessage());
            
    t.printStackTrace();
  }

  public void enqueue(Message msg)
  {
    synchronized (writerThread) {
      queue.addElement(msg);
      writerThread.notifyAll();
    }
  }

  protected void writeMessage(Message msg) throws IOException
  {
    if (msg == null) {
      System.out.println(strings[0]);
      return;
    }

    synchronized (out) 
    {   
      byte[] header = msg.getHeader();
      byte[] data = msg.getPayload();
      
      if (header != null)
        out.write(header);
     
      if (data != null)
        out.write(data);

      out.flush();
    }
  }
}
