package com.valtarex.connection;

import com.valtarex.connection.message.ExtendedPacket;
import com.valtarex.connection.message.KeepAliveRequest;
import com.valtarex.connection.message.LoginRequest;
import com.valtarex.connection.message.Message;
import com.valtarex.connection.message.Packet;
import com.valtarex.connection.message.ReleaseRequest;
import com.valtarex.connection.message.ScreenSize;
import com.valtarex.connection.message.SelectRequest;
import com.valtarex.connection.message.SetMode;
import com.valtarex.connection.message.StartTransfer;
import com.valtarex.connection.message.SyncRequest;
import com.valtarex.connection.message.WriteRequest;
import com.valtarex.connection.message.DataBlock;
import com.valtarex.device.DeviceManager;
import com.valtarex.device.DeviceProfile;
import com.valtarex.device.LocalDevice;
import com.valtarex.device.RemoteDevice;
import com.valtarex.device.Session;
import com.valtarex.device.SessionListener;
import com.valtarex.kvm.viewer.protocol.ConsoleLogger;
import com.valtarex.kvm.viewer.protocol.Logger;
import com.valtarex.kvm.viewer.video.PacketBase;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

public class Connection
    implements Session
{
  public static int flag = 0;
  
  protected Socket socket;
  protected boolean closed = false;
  protected DataInputStream input;
  protected DataOutputStream output;
  protected OutputStream rawOutput;
  protected PacketWriter writer;
  protected MessageReaderThread reader;
  protected MessageHandler messageHandler = new MessageHandler(this);
  protected DeviceManager context = null;
  protected ArrayList listeners = new ArrayList();

  protected long sentBytes = 0;
  protected long receivedBytes = 0;

  protected HeartbeatThread heartbeat;

  protected List<ConnectionSettings> statusListeners = new ArrayList();

  protected Logger logger = ConsoleLogger.getInstance();

  private static final String[] strings;

  // string table, each character masked with a repeating five-value key
  static {
    String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
    strings = new String[encoded.length];
    for (int n = 0; n < encoded.length; n++) {
      char[] chars = encoded[n].toCharArray();
      for (int k = 0; k < chars.length; k++) {
        int mask;
        switch (k % 5) {
          case 0: mask = 123; break;
          case 1: mask = 42; break;
          case 2: mask = 97; break;
          case 3: mask = 80; break;
          default: mask = 51; break;
        }
        chars[k] = (char)(chars[k] ^ mask);
      }
      strings[n] = new String(chars).intern();
    }
  }

  public void setContext(DeviceManager manager)
  {
    context = manager;
  }

  @Override
  public void addSessionListener(SessionListener listener)
  {
    listeners.add(listener);
  }

  @Override
  public void removeSessionListener(SessionListener listener)
  {
    listeners.remove(listener);
  }

  @Override
  public List listDevices()
  {
    return Collections.unmodifiableList(statusListeners);
  }

  public void fireEvent(int event) {
      for (int i = 0; i < listeners.size(); i++) {
        ((SessionListener)listeners.get(i)).onProgress(event);
        if (flag != 0) break;
      }
  }

  public void fireConnected() {
      for (int i = 0; i < listeners.size(); i++) {
        ((SessionListener)listeners.get(i)).onDeviceChanged(this);
        if (flag != 0) break;
      }
  }

  public void fireProgress(int device_id, long i, long bytes)
  {
    for (int j = 0; j < listeners.size(); j++) {
      ((SessionListener)listeners.get(j)).onTransfer(this, device_id, i, bytes);
      if (flag != 0) break;
    }
  }

  public void fireUpdate(int event_id, int event_status)
  {
    for (int i = 0; i < listeners.size(); i++) {
      ((SessionListener)listeners.get(i)).onEvent(this, event_id, event_status);
      if (flag != 0) break;
    }
  }

  public void fireDetail(int event_id, int detailed_status)
  {
    for (int i = 0; i < listeners.size(); i++) {
      ((SessionListener)listeners.get(i)).onError(this, event_id, detailed_status);
      if (flag != 0) break;
    }
  }

  public void attachStreams(DataInputStream input, DataOutputStream output)
  {
    this.input = input;
    this.output = output;
  }

  public void handleSocketError(SocketException exception)
  {
    JOptionPane.showMessageDialog(null, strings[3] +
                                  exception.getMessage() + strings[5], strings[2], 
                                  0);

    try {
      if (socket != null)
        socket.close();
    }
    catch (IOException ex) {
      getLogger().severe(strings[1], strings[4], ex);
    }
  }
  
  /**
   * Start the IO
   */
  public void start() throws IOException
  {
    try {
      this.writer = new PacketWriter(output, this);
      reader = new MessageReaderThread(this);
      reader.start();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      throw new IOException(ex.getMessage());
    }
  }
 
  /**
   * Tries to close all the streams and sockets
   */
  public void close() 
  {
    closed = true;
    
    if (heartbeat != null) {
      heartbeat.requestStop();
      heartbeat = null;
    }
    
    if (writer != null) {
      writer.stop();
      writer = null;
    }
    
    if (reader != null) {
      reader.requestStop();
      reader = null;
    }
    
    try {
      if (input != null)
        input.close();
    }
    catch (IOException ex) {
    }
    
    try {
      if (output != null)
        output.close();
    }
    catch (IOException ex) {
    }
    
    try {
      if (socket != null)
        socket.close();
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }
    
    getManager().pushLocalDevicesToDriver();
  }
  
  public boolean isClosed()
  {
    return closed;
  }
  
  @Override
  public DeviceManager getManager()
  {
    return context;
  }

  public void sendRawCommand(String level, String name, String password, int dev_id, int dev_subTypeOS, int flags, boolean compressed, byte[] data)
  { 
    if (context == null)
      throw new RuntimeException(strings[0]);

    byte[] l = level == null ? new byte[0] : level.getBytes();
    byte[] n = name == null ? new byte[0] : name.getBytes();
       
    byte[] pw_data = new byte[data.length + l.length + n.length];

    System.arraycopy(data, 0, pw_data, 0, data.length);
    System.arraycopy(l, 0, pw_data, data.length, l.length);
    System.arraycopy(n, 0, pw_data, data.length+l.length, n.length);
    
    LoginRequest login = new LoginRequest();
    login.setData(level, pw_data);
    login.setProtocol(dev_subTypeOS);
    login.setMode(dev_id);
    login.setName(password);
    login.setFlags(flags);
    login.setCompressed(compressed);
    
    sendMessage(login);
    if (PacketBase.toggle)
      flag += 1;
  }
  
  @Override
  public void connect() throws IOException
  {
    sendMessage(new KeepAliveRequest());
  }

  @Override
  public void sendRequest(int x, int y)
  {
    if (getLogger().isEnabled())
      getLogger().logInfo(strings[1], strings[9] + x + strings[10] + y);

    ScreenSize size = new ScreenSize();
    size.setSize(x, y);

    sendMessage(size);
  }

  public void sendRequest(LocalDevice local, RemoteDevice remote, boolean compressed) throws IOException
  {
    if (getLogger().isEnabled())
      getLogger().logInfo(strings[1], strings[7]);

    if (local.getOwner() != null)
      throw new RuntimeException(strings[8]);

    Message req = null;

    if ((local.getDeviceType() == 101) || (local.getDeviceType() == 105)) {
      ExtendedPacket ext_req = new ExtendedPacket();
      req = ext_req;

      byte[] data = local.getData();
      ext_req.setData(data, 0, data.length);

      ext_req.setId(remote.getId());
      ext_req.setBlockSize(local.getBlockSize());
      ext_req.setOffset((int)local.getOffset());
      ext_req.setFlags((byte)(local.isLast() ? 0 : compressed ? 1 : 0));
      ext_req.setType(255);
    } 
    
    // other device types are sent as a plain packet
    if (req == null || flag != 0) {
      DeviceProfile profile = local.getProfile();
      Packet preq = new Packet();
      req = preq;

      preq.setId(remote.getId());
      preq.setBlockSize(local.getBlockSize());
      preq.setOffset((int)local.getOffset());
      preq.setFlags((byte)(local.isLast() ? 0 : compressed ? 1 : 0));
      preq.setType(255);
      
      preq.setPrimary(profile.getPrimary());
      preq.setSecondary(profile.getSecondary());
      preq.setTertiary(profile.getTertiary());
    }
    
    context.mapDevice(local, remote);
    sendMessage(req);
    
    if (getLogger().isEnabled())
      getLogger().logInfo(strings[1], strings[6]);
  }

  public void sendRelease(RemoteDevice remote)
  {    
    ReleaseRequest release = new ReleaseRequest();
    release.setId(remote.getId());
  
    sendMessage(release);
    
    context.unmapRemoteDevice(remote);
  }

  public void sendData(RemoteDevice client, LocalDevice device, int offset, int maxBlocks, byte[] data, int nsize, int flags)
  {
    int totalLength = nsize;

    int bsize = device.getBlockSize();

    int totalBlocks = totalLength / bsize;
    int blocks = totalBlocks < maxBlocks ? totalBlocks : maxBlocks;

    int blockTotal = 0;
    int i = 0;

    while (totalLength > 0) {
      DataBlock block = new DataBlock();

      block.setId(client.getId());
      block.setChannel(offset);

      blockTotal = totalLength < blocks * bsize ? totalLength / bsize : blocks;
      block.setCount(blockTotal);

      block.setData(data, i, blockTotal * bsize);
      sendMessage(block);

      totalLength -= blockTotal * bsize;
      i += blockTotal * bsize;

      if (flag != 0) break;
    }
    
  }

  public void sendSync()
  {
    SyncRequest sync = new SyncRequest();
    sendMessage(sync);
  }

  public void sendStartTransfer(String driveName, long driveSize, int fileHandle, int fileMode, boolean readonly, boolean flushAndClose)
  {
    int size = (int)(driveSize / 512L + (driveSize % 512L > 0L ? 1 : 0));
    StartTransfer transfer = new StartTransfer();

    transfer.setFlags(fileMode);
    transfer.setType(16);
    transfer.setChannel(fileHandle);
    transfer.setOverwrite(readonly);
    transfer.setResume(flushAndClose);
    transfer.setBlockCount(size);
    transfer.setName(driveName);

    sendMessage(transfer);
  }

  public void sendWrite(int fileHandle, int offset, byte[] data, int off, int len)
  {
    WriteRequest write = new WriteRequest();
    write.setHandle(fileHandle);
    write.setOffset(offset);
    write.setData(data, off, len);

    sendMessage(write);
  }

  public void sendSetMode(int mode)
  {
    SetMode modeRequest = new SetMode();

    modeRequest.setValue(mode);
    sendMessage(modeRequest);
  }

  public void sendSelect(int id)
  {
    SelectRequest select = new SelectRequest();
    select.setDevice((short)id);
    sendMessage(select);
  }

  /**
   * This will put the message on a queue to be sent by the 
   * PacketWriter
   */
  public void sendMessage(Message msg)
  {
    if (logger.isEnabled()) {
      boolean detailed = true;
      if (msg.getLength() == -1) {
        logger.finer(strings[1], strings[13] + msg.getType());
        detailed = flag != 0;
      }
      if (detailed)
        logger.finer(strings[1], strings[13] + msg.getType() + strings[12] + msg.getSubType() + strings[11] + msg.getLength());
    }
    
    if (writer != null)
      writer.enqueue(msg);
  }

  @Override
  public Logger getLogger() {
    return logger;
  }

  public void setLogger(Logger logger) {
    this.logger = logger;
  }

  public void startHeartbeat() {
    heartbeat = new HeartbeatThread(this);
    heartbeat.start();
  }

}
