/*
 * Reads one framed message at a time from a stream. Each message is a fixed 16-byte header whose
 * little-endian length field at offset 12 gives the number of payload bytes that follow, and the
 * header and payload are wrapped into a Message. An optional raw stream gets a verbatim copy of
 * each complete message.
 */
package com.valtarex.connection.message;

import com.valtarex.connection.Connection;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

/** Reads the messages of a virtual-media connection. */
public class MessageChannel
{
  protected Connection connection;

  public MessageChannel(Connection connection)
  {
    this.connection = connection;
  }

  /**
   * Reads one message; copies its bytes to the raw output when there is one. Returns null at the
   * end of the stream.
   */
  public Message read(DataInputStream in, OutputStream rawOutput) throws IOException
  {
    byte[] header = new byte[16];
    try
    {
      // A stream that ends anywhere inside the header, even after some bytes, counts as a clean
      // end and yields null. An end inside the payload instead surfaces as an EOFException from
      // the second readFully.
      in.readFully(header);
    }
    catch (EOFException e)
    {
      return null;
    }
    int length = Message.readLE(header, 12);
    // Caps the allocation at 16 MiB (16777216 bytes). A negative length, such as a field with its
    // top bit set, is rejected as well.
    if (length < 0 || length > 16 * 1024 * 1024)
      throw new IOException("bad message length " + length);
    byte[] payload = new byte[length];
    in.readFully(payload);
    // The copy is written only after the whole payload has arrived, so the raw stream never holds
    // a partial message.
    if (rawOutput != null)
    {
      rawOutput.write(header);
      rawOutput.write(payload);
    }
    return new Message(header, payload);
  }
}
