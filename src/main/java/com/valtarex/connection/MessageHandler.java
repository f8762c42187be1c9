/*
 * Dispatches each message received from the device by its type. Login results and device events go
 * to the connection's listeners, and the device list resyncs the manager. Read and write requests
 * are served from the local drive mapped to the target id. Requests for an unknown or unmapped
 * target are dropped without a reply, and unknown types are only logged.
 */
package com.valtarex.connection;

import com.valtarex.connection.message.Message;
import com.valtarex.device.LocalDevice;
import com.valtarex.device.RemoteDevice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Acts on the messages the device sends on a virtual-media connection. */
public class MessageHandler
{
  protected Connection connection;

  public MessageHandler(Connection connection)
  {
    this.connection = connection;
  }

  public void handle(Message msg) throws IOException
  {
    switch (msg.getType())
    {
    case Message.LOGIN_RESPONSE:
      // sub type: 0 accepted, otherwise the reason of the refusal
      connection.fireEvent(msg.getSubType());
      break;
    case Message.DEVICE_LIST:
      connection.getManager().syncRemoteDevices(parseDevices(msg.getPayload()));
      // the device manager's listeners may have waited while the session closed this connection (an unmount
      // ends its connection): a closed connection's session has no engine to list the devices of
      if (!connection.isClosed())
        connection.fireConnected();
      break;
    case Message.READ_REQUEST:
      read(msg);
      break;
    case Message.WRITE_REQUEST:
      write(msg);
      break;
    case Message.DEVICE_STATUS:
      // The status comes from the sub type and the access status from the flags byte. An unknown
      // id is ignored.
      RemoteDevice device = connection.getManager().getRemoteDeviceById(msg.getTargetId());
      if (device != null)
      {
        device.setStatus(msg.getSubType());
        device.setAccessStatus(msg.getFlags());
      }
      break;
    case Message.TRANSFER_STATUS:
      // the image store's space: capacity in bytes (offset), free space in MiB (the 10-bit size field); listeners take bytes
      connection.fireProgress(msg.getTargetId(), msg.getOffset(), (long) msg.getSize() << 20);
      break;
    case Message.EVENT:
      connection.fireUpdate(msg.getOffset(), msg.getSubType());
      break;
    default:
      connection.getLogger().debug("MessageHandler", "unknown message " + msg.getType());
    }
  }

  /** Entries: id, type (0 CD/DVD, 1 removable), state, connection type (0 direct, 1 indirect), name and path (length byte, UTF-8). */
  static ArrayList parseDevices(byte[] p)
  {
    ArrayList list = new ArrayList();
    int i = 0;
    // Each entry needs at least its five fixed bytes. For example, the bytes 3,0,1,0,2,'C','D',0
    // give id 3, type 201, state 1, connection 201, name CD and an empty path, and move i to 8.
    while (i + 5 <= p.length)
    {
      int id = p[i] & 0xff, type = p[i + 1] & 0xff, state = p[i + 2] & 0xff, conn = p[i + 3] & 0xff;
      int n = p[i + 4] & 0xff;
      String name = new String(p, i + 5, n, StandardCharsets.UTF_8);
      i += 5 + n;
      int m = p[i] & 0xff;
      String path = new String(p, i + 1, m, StandardCharsets.UTF_8);
      i += 1 + m;
      // A protocol value of 0 maps to 201 and anything else maps to 202, for both the device type
      // and the connection type.
      list.add(new RemoteDevice(id, name, path, type == 0 ? 201 : 202, state, conn == 0 ? 201 : 202));
    }
    return list;
  }

  /** The device reads blocks (offset, size = count) of the local drive mapped onto the target drive. */
  protected void read(Message msg) throws IOException
  {
    RemoteDevice remote = connection.getManager().getRemoteDeviceById(msg.getTargetId());
    LocalDevice local = remote == null ? null : remote.getLocalDevice();
    if (local == null)
      return;
    // size counts blocks, so a request for 4 blocks of 2048 bytes needs an 8192-byte buffer.
    byte[] buffer = new byte[msg.getSize() * local.getBlockSize()];
    int n = connection.getManager().getDriver().readData(local, msg.getOffset(), msg.getSize(), buffer);
    // Only a positive byte count is sent back; a failed or empty read sends nothing.
    if (n > 0)
      connection.sendData(remote, local, msg.getOffset(), msg.getSize(), buffer, n, 0);
  }

  protected void write(Message msg) throws IOException
  {
    RemoteDevice remote = connection.getManager().getRemoteDeviceById(msg.getTargetId());
    LocalDevice local = remote == null ? null : remote.getLocalDevice();
    if (local != null)
      connection.getManager().getDriver().writeData(local, msg.getPayload(), msg.getOffset(), msg.getPayload().length);
  }
}
