/*
 * Runs a fixed-layout handshake over an already connected socket and keeps the version and token
 * the device returns. connect writes the request, then reads the reply field by field, throwing
 * IOException if the magic or the marker short differs. The token is available from getToken only
 * after connect has returned.
 */
package com.valtarex.net;

import com.valtarex.kvm.viewer.protocol.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Opens the virtual-media session on a connected socket with the handshake of the KVM session
 * (SocketConnector): "APCP", length, 0x0100, session type, version, security mode and a name; the
 * device answers "APCP", its version, security flags and a token that the login then carries.
 */
public class SecureSocketConnector
{
  protected String host;
  protected int port;
  protected Logger logger;
  protected byte[] token = new byte[0];
  protected int majorVersion = 2;
  protected int minorVersion = 34;

  public SecureSocketConnector(String host, int port)
  {
    this.host = host;
    this.port = port;
  }

  public void setLogger(Logger logger)
  {
    this.logger = logger;
  }

  public Socket connect(Socket socket, int sessionType, int securityMode) throws IOException
  {
    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
    DataInputStream in = new DataInputStream(socket.getInputStream());
    out.writeBytes("APCP");
    // 53 equals the full request size: 4 bytes of magic, 4 of this int, then 2+2+1+1+1+1+4+1+32 =
    // 45.
    out.writeInt(53);
    out.writeShort(256);
    out.writeShort(0);
    out.writeByte(sessionType);
    out.writeByte(majorVersion);
    out.writeByte(minorVersion);
    out.writeByte(0);
    out.writeInt(securityMode);
    out.writeByte(0);
    out.write(new byte[32]);
    out.flush();

    byte[] magic = new byte[4];
    in.readFully(magic);
    if (magic[0] != 'A' || magic[1] != 'P' || magic[2] != 'C' || magic[3] != 'P')
      throw new IOException("not a virtual media service at " + host + ":" + port);
    in.readInt();
    if (in.readShort() != -32512)
      throw new IOException("unexpected handshake reply");
    in.readShort();
    // The device's version replaces the one that was sent, so a second connect would advertise the
    // device's version.
    majorVersion = in.readByte();
    minorVersion = in.readByte();
    int flags = in.readInt();
    in.readShort();
    // The token length is one unsigned byte, and the token field takes 32 bytes. A shorter token
    // is followed by padding that is read and discarded so the stream stays aligned.
    int length = in.readByte() & 0xff;
    token = new byte[length];
    in.readFully(token);
    if (length < 32)
      in.readFully(new byte[32 - length]);
    if (logger != null)
      logger.logInfo("SecureSocketConnector", "version " + majorVersion + "." + minorVersion + " flags " + flags);
    return socket;
  }

  /** The token the device sent in the handshake. */
  public byte[] getToken()
  {
    return token;
  }
}
