/*
 * Carries two strings, token then payload, each written as a length-prefixed UTF-8 string.
 * setPayload keeps the toString form of whatever object it is given.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet auth; body: token, payload. */
public class AuthPacket extends Packet
{
  protected String token;
  protected String payload;

  public AuthPacket()
  {
    super(AUTH);
  }

  public synchronized void setToken(String token)
  {
    this.token = token;
  }

  public String getToken()
  {
    return token;
  }

  public String getPayload()
  {
    return payload;
  }

  public void setPayload(Object payload)
  {
    this.payload = payload == null ? null : payload.toString();
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    // A null field goes out as an empty string, so a packet read back has "" where the sender had
    // null.
    writeText(out, token);
    writeText(out, payload);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    token = readText(in);
    payload = readText(in);
  }
}
