/*
 * Builds and parses the login request. The body holds the extended flag, the user name and
 * password as two length-prefixed UTF-8 strings, then four ints for option, channel, target and
 * connection id. The flag is fixed at construction, setCredentials sets both strings together, and
 * each int has its own setter.
 */
package com.valtarex.kvm.net.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** KVM session packet login; body: extended, userName, password, option, channel, target, connectionId. */
public class LoginPacket extends Packet
{
  protected boolean extended;
  protected String userName;
  protected String password;
  protected int option;
  protected int channel;
  protected int target;
  protected int connectionId;

  public LoginPacket(boolean extended)
  {
    super(LOGIN);
    this.extended = extended;
  }

  public boolean isExtended()
  {
    return extended;
  }

  public String getUserName()
  {
    return userName;
  }

  public String getPassword()
  {
    return password;
  }

  public synchronized void setOption(int option)
  {
    this.option = option;
  }

  public int getOption()
  {
    return option;
  }

  public synchronized void setChannel(int channel)
  {
    this.channel = channel;
  }

  public int getChannel()
  {
    return channel;
  }

  public synchronized void setTarget(int target)
  {
    this.target = target;
  }

  public int getTarget()
  {
    return target;
  }

  public synchronized void setConnectionId(int connectionId)
  {
    this.connectionId = connectionId;
  }

  public int getConnectionId()
  {
    return connectionId;
  }

  public void setCredentials(String userName, String password)
  {
    this.userName = userName;
    this.password = password;
  }

  protected synchronized void writeBody(DataOutputStream out) throws IOException
  {
    out.writeBoolean(extended);
    // A null user name or password goes out as an empty string. With both empty, each string takes
    // only its 2-byte prefix, making the smallest body 1+2+2+16 = 21 bytes.
    writeText(out, userName);
    writeText(out, password);
    out.writeInt(option);
    out.writeInt(channel);
    out.writeInt(target);
    out.writeInt(connectionId);
  }

  protected synchronized void readBody(DataInputStream in) throws IOException
  {
    // Reads in exactly the order writeBody wrote; reordering either side shifts every later field.
    extended = in.readBoolean();
    userName = readText(in);
    password = readText(in);
    option = in.readInt();
    channel = in.readInt();
    target = in.readInt();
    connectionId = in.readInt();
  }
}
