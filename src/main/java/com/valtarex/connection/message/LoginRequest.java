/*
 * An outgoing LOGIN message built up by its setters. setData must run before setName, because
 * setData replaces the payload that setName appends to.
 */
package com.valtarex.connection.message;

/** Logs the virtual-media session in: the token and names in the payload, the protocol as sub type, the mode as channel. */
public class LoginRequest extends Message
{
  public LoginRequest()
  {
    super(LOGIN);
  }

  public void setData(String level, byte[] data)
  {
    payload = data == null ? new byte[0] : data.clone();
    length = level == null ? 0 : text(level).length;
  }

  public void setProtocol(int protocol)
  {
    subType = protocol;
  }

  public void setMode(int mode)
  {
    channel = mode;
  }

  public void setName(String name)
  {
    // For example, setData with a 4-byte token followed by setName("admin") leaves a 9-byte
    // payload and a size of 5.
    size = text(name).length;
    byte[] n = text(name);
    byte[] p = new byte[payload.length + n.length];
    System.arraycopy(payload, 0, p, 0, payload.length);
    System.arraycopy(n, 0, p, payload.length, n.length);
    payload = p;
  }

  public void setCompressed(boolean compressed)
  {
    this.compressed = compressed;
  }
}
