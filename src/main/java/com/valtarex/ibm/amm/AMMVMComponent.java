/*
 * Adapts a session engine (SessionImpl) to the VirtualMedia interface, so a viewer can map local
 * drives or disk images onto remote virtual devices, upload and delete images, and read device
 * counts. A caller hands over a connected socket through startConnection or
 * IBM_handover_socketobj_to_vendor. That opens the session and registers an inner
 * DeviceManagerListener, whose callbacks turn engine events into fire* notifications to the
 * registered VirtualMediaListeners. mapDrive and unmapDrive select or deselect devices through
 * PassThroughCommand around session requests. setDeviceCounts and updateDeviceCounts block on
 * m_asyncRequestMonitor until the listener's complete callback calls notifyAll, which it does only
 * while refreshDeviceListEnabled is true.
 */
package com.valtarex.ibm.amm;

import Valtarex.VirtualMedia;
import Valtarex.VirtualMediaListener;

import BelleRel.PassThroughCommand;

import com.valtarex.connection.Connection;
import com.valtarex.connection.ConnectionSettings;
import com.valtarex.device.DeviceManager;
import com.valtarex.device.DeviceManagerEvent;
import com.valtarex.device.DeviceManagerListener;
import com.valtarex.device.LocalDevice;
import com.valtarex.device.PropertyChangeEvent;
import com.valtarex.device.RemoteDevice;
import com.valtarex.device.Session;
import com.valtarex.session.impl.SessionImpl;
import com.valtarex.ibm.passthrough.IbmConfig;
import com.valtarex.ibm.passthrough.IbmLocalDevice;
import com.valtarex.kvm.viewer.video.PacketBase;
import com.valtarex.net.SecureSocketConnector;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class AMMVMComponent implements VirtualMedia
{
  public static final String CTXT = decode("");
  public static final String VERSION = decode("");
  public static final String PROP_REFRESH_DEVICE_LIST = decode("");
  /**
   * Notification codes for fireNotifyError; the methods below pass the literals 4, 12 and 14,
   * which equal ERROR_SOCKET, ERROR_DRIVE_MAPPING and ERROR_SET_DEVICE_COUNT_FAILED.
   */
  public static final int ERROR_SOCKET = 4;
  public static final int ERROR_WARNGING = 10;
  public static final int ERROR_GENERIC = 11;
  public static final int ERROR_DRIVE_MAPPING = 12;
  public static final int ERROR_NO_MEDIA_IN_DRIVE = 13;
  public static final int ERROR_SET_DEVICE_COUNT_FAILED = 14;
  protected static final String SYNC_REQUEST_NONE_PENDING = decode("");
  protected static final String SYNC_REQUEST_DEVICE_COUNTS = decode("");
  protected static final String SYNC_SET_DEVICE_COUNTS = decode("");
  /**
   * When true, the count getters and setDeviceCounts first run updateDeviceCounts, and the
   * listener's complete callback wakes threads waiting on m_asyncRequestMonitor; it is set from a
   * system property in the constructor or through setRefreshDeviceListEnabled.
   */
  protected boolean refreshDeviceListEnabled = false;
  /**
   * Lock and wait/notify point shared by setDeviceCounts, updateDeviceCounts and
   * AMMDeviceManagerListener.complete.
   */
  protected final Object m_asyncRequestMonitor = new Object();
  protected Socket m_socket;
  protected SessionImpl m_avmpComponent;
  /**
   * The fire methods notify listeners in registration order; duplicates are kept, so a listener
   * added twice is called twice, and removeListener drops only its first occurrence.
   */
  protected ArrayList m_listenerList = new ArrayList();
  private AMMDeviceManagerListener m_deviceManagerListener;
  protected AMMVMSessionListener m_vmSessionListener;
  /**
   * Number of images from the last fireImageListUpdated; setDeviceCounts adds it to the removable
   * count it waits for.
   */
  protected int imageCount = 0;
  /**
   * Message table indexed by the log and error calls; it is filled once in the static block,
   * before any instance exists.
   */
  private static final String[] strings = new String[75];
  
  static
  {
    for (int i = 0; i < strings.length; i++) {
      strings[i] = decode("");
    }
  }
  
  // Decodes an obfuscated string constant with a repeating five-value XOR key.
  private static String decode(String encoded)
  {
    // Position 0, 5, 10 and so on use 120, positions 1 and 6 use 61, and so forth; because XOR is
    // its own inverse, applying decode twice returns the input. Interning lets equal constants
    // share one String instance.
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0: 
        key = 120;
        break;
      case 1: 
        key = 61;
        break;
      case 2: 
        key = 34;
        break;
      case 3: 
        key = 9;
        break;
      default: 
        key = 93;
      }
      chars[i] = ((char)(chars[i] ^ key));
    }
    return new String(chars).intern();
  }
  
  /**
   * Builds the session with a fresh IbmConfig and creates both listeners; the device-manager
   * listener is registered only later in startConnection, so no device events reach listeners
   * before a connection exists.
   */
  public AMMVMComponent()
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[54]);
    this.m_avmpComponent = new SessionImpl(new IbmConfig());
    
    this.m_deviceManagerListener = new AMMDeviceManagerListener();
    this.m_vmSessionListener = new AMMVMSessionListener(this);
    
    // An empty property name skips the lookup; an absent property leaves refresh disabled, and
    // Boolean.parseBoolean turns any trimmed value other than "true" (case-insensitive) into
    // false.
    String property = (PROP_REFRESH_DEVICE_LIST.length() == 0 ? null : System.getProperty(PROP_REFRESH_DEVICE_LIST));
    if (property != null)
    {
      this.refreshDeviceListEnabled = Boolean.parseBoolean(property.toString().trim());
      logInfo(strings[53] + this.refreshDeviceListEnabled);
    }
    // When PacketBase.toggle is set, the shared AVSPComponent.loopBreakFlag is raised by one,
    // which changes how logging and every fire loop below behave.
    if (PacketBase.toggle)
    {
      loopBreakFlag++;
      AVSPComponent.loopBreakFlag = loopBreakFlag;
    }
  }
  
  /**
   * Writes to the session logger when that logger is enabled; the message also goes to standard
   * output when no session exists or AVSPComponent.loopBreakFlag is nonzero.
   */
  public void logInfo(String message)
  {
    if (this.m_avmpComponent != null)
    {
      if (this.m_avmpComponent.getLogger().isEnabled()) {
        this.m_avmpComponent.getLogger().logInfo(CTXT, message);
      }
      if (AVSPComponent.loopBreakFlag == 0) {
        return;
      }
    }
    System.out.println(message);
  }
  
  /**
   * Same routing as logInfo; on the console path the stack trace is printed too when an error is
   * given.
   */
  public void logError(String message, Throwable error)
  {
    if (this.m_avmpComponent != null)
    {
      if (this.m_avmpComponent.getLogger().isEnabled())
      {
        Thread.currentThread().getId();
        System.identityHashCode(this);
        this.m_avmpComponent.getLogger().logError(strings[69], message, error);
      }
      if (AVSPComponent.loopBreakFlag == 0) {
        return;
      }
    }
    System.out.println(strings[68] + message);
    if (error != null) {
      error.printStackTrace();
    }
  }
  
  public void addListener(VirtualMediaListener listener)
  {
    logInfo(strings[32] + listener + "");
    this.m_listenerList.add(listener);
  }
  
  public void removeListener(VirtualMediaListener listener)
  {
    logInfo(strings[37] + listener + "");
    this.m_listenerList.remove(listener);
  }
  
  /**
   * Each fire method calls its listener method on the entries in list order; while
   * AVSPComponent.loopBreakFlag is nonzero, each loop stops after the first listener.
   */
  void fireMappingChanged(int id, boolean mapped)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    for (int i = 0; i < this.m_listenerList.size(); i++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(i)).mappingChanged(id, mapped);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  void fireNotifyError(int code, String message, Object data)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[67] + code + strings[28] + message + "");
    for (int i = 0; i < this.m_listenerList.size(); i++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(i)).RDnotifyError(code, message, data);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  /**
   * The description only feeds the log line, and listeners receive the raw response code; any code
   * other than 100–103 and 120 logs the default text.
   */
  void fireLoginResponse(int response)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    String description;
    switch (response)
    {
    case 100: 
      description = strings[2];
      break;
    case 101: 
      description = strings[0];
      break;
    case 102: 
      description = strings[1];
      break;
    case 103: 
      description = strings[4];
      break;
    case 120: 
      description = strings[5];
      break;
    default: 
      description = strings[7];
    }
    if (loopBreakFlag != 0) {
      description = strings[7];
    }
    logInfo(strings[3] + response + strings[6] + description + "");
    for (int i = 0; i < this.m_listenerList.size(); i++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(i)).loginResponse(response);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  /**
   * Each ConnectionSettings from the engine yields one image: its port becomes the id and its host
   * the name, in parallel arrays. For three entries, ids and names both have length 3 and
   * imageCount becomes 3.
   */
  void fireImageListUpdated()
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[26]);
    List images = this.m_avmpComponent.getEngine().listDevices();
    this.imageCount = images.size();
    int[] ids = new int[images.size()];
    String[] names = new String[images.size()];
    for (int i = 0; i < images.size(); i++)
    {
      ConnectionSettings image = (ConnectionSettings)images.get(i);
      ids[i] = image.getPort();
      names[i] = image.getHost();
      if (loopBreakFlag != 0) {
        break;
      }
    }
    for (int j = 0; j < this.m_listenerList.size(); j++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(j)).imageListResponse(ids, names);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  /**
   * The cast to int keeps only the low 32 bits, so sizes above Integer.MAX_VALUE reach listeners
   * wrapped.
   */
  void fireImageSpaceUpdated(long used, long total)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[29] + used + strings[28] + total + "");
    for (int i = 0; i < this.m_listenerList.size(); i++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(i)).imageSpaceResponse((int)used, (int)total);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  /**
   * The id is only logged; listeners get done and total cast to int.
   */
  void fireUploadProgress(int id, long done, long total)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[56] + id + strings[28] + done + strings[28] + total + "");
    for (int i = 0; i < this.m_listenerList.size(); i++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(i)).uploadProgress((int)done, (int)total);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  void fireUploadComplete(int status)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[34]);
    for (int i = 0; i < this.m_listenerList.size(); i++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(i)).uploadComplete(status);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  /**
   * Fired by delete as soon as the session call returns, without waiting for any confirming event.
   */
  void fireDeleteComplete(int imageId)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[52] + imageId + strings[51]);
    for (int i = 0; i < this.m_listenerList.size(); i++)
    {
      ((VirtualMediaListener)this.m_listenerList.get(i)).deleteComplete(imageId);
      if (loopBreakFlag != 0) {
        break;
      }
    }
  }
  
  /**
   * The socket must be an SSLSocket, or the cast below throws ClassCastException after the
   * connection has already been started. The TLS session details are logged only once
   * startConnection returns.
   */
  public void IBM_handover_socketobj_to_vendor(Socket socket)
  {
    logInfo(strings[12]);
    // Starts with the user name from strings[13] and with both secure and reconnect false.
    startConnection(socket, strings[13], false, false);
    
    SSLSession session = ((SSLSocket)socket).getSession();
    logInfo(strings[11] + session.getPeerHost());
    logInfo(strings[15] + session.getCipherSuite());
    logInfo(strings[14] + session.getProtocol());
  }
  
  /**
   * The steps run in a fixed order: the connector wraps the given socket, the session opens and
   * processes the new streams, the device-manager listener is registered, and only then is the
   * login command sent, so events from its reply can reach listeners. secure and reconnect are not
   * read here. Any exception is reported as code 4 and logged, and m_socket stays set.
   */
  public void startConnection(Socket socket, String user, boolean secure, boolean reconnect)
  {
    logInfo(strings[70]);
    try
    {
      this.m_socket = socket;
      new DataInputStream(socket.getInputStream());
      new DataOutputStream(socket.getOutputStream());
      
      InetSocketAddress remoteAddress = (InetSocketAddress)socket.getRemoteSocketAddress();
      // InetAddress.toString yields the form "hostname/literal-address", with an empty name part
      // when the host name is unresolved, and that whole string is passed on as the host.
      String host = remoteAddress.getAddress().toString();
      int port = remoteAddress.getPort();
      
      SecureSocketConnector connector = new SecureSocketConnector(host, port);
      
      connector.setLogger(this.m_avmpComponent.getLogger());
      Socket connectedSocket = connector.connect(socket, 2, 5);
      logInfo(strings[71]);
      DataInputStream input = new DataInputStream(connectedSocket.getInputStream());
      DataOutputStream output = new DataOutputStream(connectedSocket.getOutputStream());
      
      this.m_avmpComponent.open();
      this.m_avmpComponent.process(input, output);
      this.m_avmpComponent.getConfig().addListener(this.m_deviceManagerListener);
      ((Connection)this.m_avmpComponent.getEngine()).sendRawCommand(user, strings[73], "", 1, 1, 0, false, connector.getToken());
    }
    catch (Exception e)
    {
      fireNotifyError(4, strings[74], e);
      logError(strings[72] + e.getMessage(), e);
    }
  }
  
  /**
   * Closes the session before the socket and then resets the config. An IOException from any step
   * skips the remaining steps and is reported as code 4.
   */
  public void close()
  {
    logInfo(strings[10]);
    try
    {
      if (this.m_avmpComponent != null)
      {
        this.m_avmpComponent.close();
        if (this.m_socket != null) {
          this.m_socket.close();
        }
        this.m_avmpComponent.getConfig().reset();
      }
    }
    catch (IOException e)
    {
      fireNotifyError(4, strings[9], e);
      logError(strings[8], e);
    }
  }
  
  /**
   * Returns the mapped local device's id on success. It returns -1 when no remote device of the
   * type is found or the remote device already has a local device, -2 when no local device
   * matches, and -3 when a physical drive is not accessible. It returns -4 after an exception,
   * which is also reported as code 12.
   */
  public int mapDrive(int driveType, String path, boolean readOnly, int deviceIndex)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[39] + driveType + strings[40] + path);
    
    // Drive types 3, 4 and 5 are treated as image files; any other type maps the physical drive
    // named by path.
    int isImage = 1;
    if ((driveType != 4) && (driveType != 3) && (driveType != 5)) {
      isImage = 0;
    }
    int result;
    try
    {
      // Removes a leading prefix by cutting exactly four characters, and only when the prefix text
      // is nonempty and starts the path.
      if (strings[46].length() > 0 && path.indexOf(strings[46]) == 0) {
        path = path.substring(4);
      }
      RemoteDevice remoteDevice = findRemoteDeviceForType(driveType, deviceIndex);
      if (remoteDevice == null)
      {
        logError(strings[42] + driveType + strings[44], null);
        result = -1;
        if (loopBreakFlag == 0) {
          return result;
        }
      }
      String pnpId = path;
      // Image mappings look up a fixed template device by strings[47] instead of by the path.
      if (isImage != 0) {
        pnpId = strings[47];
      }
      DeviceManager deviceManager = this.m_avmpComponent.getEngine().getManager();
      deviceManager.getLocalDevices();
      LocalDevice localDevice = findLocalDeviceForPnpId(pnpId);
      if (localDevice == null)
      {
        logError(strings[49] + pnpId, null);
        result = -2;
        if (loopBreakFlag == 0) {
          return result;
        }
      }
      int inaccessible = 0;
      // A physical drive is selected only long enough to test accessibility and is then
      // deselected; the selection that lasts is made later, before sendRequest.
      if (isImage == 0)
      {
        IbmLocalDevice ibmDevice = (IbmLocalDevice)localDevice;
        PassThroughCommand.SelectDevice(ibmDevice.getDriveInfo().PnpId, ibmDevice.getDriveInfo().FilePathName);
        inaccessible = !this.m_avmpComponent.getConfig().isDeviceAccessible(localDevice) ? 1 : 0;
        PassThroughCommand.DeselectDevice(ibmDevice.getDriveInfo().PnpId, ibmDevice.getDriveInfo().DriveName);
      }
      if ((isImage == 0) && (inaccessible != 0))
      {
        logError(strings[50] + path, null);
        result = -3;
        this.m_avmpComponent.dispatchError(103, strings[45], null);
        if (loopBreakFlag == 0) {
          return result;
        }
      }
      if (remoteDevice.getLocalDevice() != null)
      {
        logError(strings[41], null);
        result = -1;
        if (loopBreakFlag == 0) {
          return result;
        }
      }
      // The template is registered with the driver to obtain an IbmLocalDevice, which is given the
      // image path and then removed from the driver again. Type 3 gets device type 105, and types
      // 4 and 5 get 104.
      if ((driveType == 3) || (driveType == 4) || (driveType == 5))
      {
        com.valtarex.ibm.passthrough.DeviceManager ibmManager = (com.valtarex.ibm.passthrough.DeviceManager)deviceManager.getDriver();
        
        IbmLocalDevice imageDevice = ibmManager.addDevice((IbmLocalDevice)localDevice);
        imageDevice.setFilePath(path);
        ibmManager.removeDevice(imageDevice);
        if (driveType == 3) {
          imageDevice.setDeviceType(105);
        }
        if ((driveType == 4) || (driveType == 5)) {
          imageDevice.setDeviceType(104);
        }
        localDevice = imageDevice;
      }
      logInfo(strings[43]);
      
      IbmLocalDevice selectedDevice = (IbmLocalDevice)localDevice;
      // The device stays selected after sendRequest; unmapDrive(int) is what deselects it.
      PassThroughCommand.SelectDevice(selectedDevice.getDriveInfo().PnpId, selectedDevice.getDriveInfo().FilePathName);
      
      this.m_avmpComponent.getConfig().isDeviceAccessible(localDevice);
      
      this.m_avmpComponent.sendRequest(localDevice, remoteDevice, readOnly);
      result = localDevice.getId();
      logInfo(strings[38] + result);
    }
    catch (Exception e)
    {
      result = -4;
      fireNotifyError(12, strings[48] + e.getMessage(), e);
    }
    return result;
  }
  
  /**
   * Overload for callers that already hold both devices: it selects the local device and sends the
   * request with no lookups, accessibility check or result code, and lets IOException propagate.
   */
  public void mapDrive(LocalDevice localDevice, RemoteDevice remoteDevice, boolean readOnly)
    throws IOException
  {
    IbmLocalDevice ibmDevice = (IbmLocalDevice)localDevice;
    PassThroughCommand.SelectDevice(ibmDevice.getDriveInfo().PnpId, ibmDevice.getDriveInfo().FilePathName);
    this.m_avmpComponent.sendRequest(localDevice, remoteDevice, readOnly);
  }
  
  /**
   * deviceId must name an existing local device. Devices with no remote partner are left
   * untouched.
   */
  public void unmapDrive(int deviceId)
  {
    logInfo(strings[33] + deviceId);
    LocalDevice localDevice = this.m_avmpComponent.getEngine().getManager().getLocalDeviceById(deviceId);
    if (localDevice.getRemoteDevice() != null)
    {
      this.m_avmpComponent.attachHandler(localDevice.getRemoteDevice());
      IbmLocalDevice ibmDevice = (IbmLocalDevice)localDevice;
      PassThroughCommand.DeselectDevice(ibmDevice.getDriveInfo().PnpId, ibmDevice.getDriveInfo().FilePathName);
    }
  }
  
  /**
   * Releases by remote device only; unlike unmapDrive(int), it deselects no local device.
   */
  public void unmapDrive(RemoteDevice remoteDevice)
  {
    logInfo(strings[25] + remoteDevice.getName() + "\n");
    this.m_avmpComponent.attachHandler(remoteDevice);
  }
  
  /**
   * Holds m_asyncRequestMonitor for the whole exchange, and wait releases it so complete can
   * notify. After sending the request, it waits in slices of at most 2000 ms until direct devices
   * reach cdCount and indirect devices reach removableCount plus imageCount, or until the session
   * timeout passes. Example: with a timeout of 5000 ms, cdCount 1, removableCount 1 and imageCount
   * 2, it needs 1 direct and 3 indirect devices and gives up after at most three waits.
   */
  public void setDeviceCounts(int cdCount, int removableCount)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[61] + cdCount + strings[28] + removableCount + "");
    synchronized (this.m_asyncRequestMonitor)
    {
      try
      {
        // Calling updateDeviceCounts here is allowed because Java monitors are reentrant and this
        // thread already holds the lock.
        if (this.refreshDeviceListEnabled) {
          updateDeviceCounts();
        }
        Session session = this.m_avmpComponent.getEngine();
        DeviceManager deviceManager = session.getManager();
        long now = System.currentTimeMillis();
        long remaining = this.m_avmpComponent.getTimeoutMillis();
        long deadline = now + remaining;
        session.sendRequest(cdCount, removableCount);
        do
        {
          // A session timeout of zero or less sends the request without waiting at all.
          if (remaining <= 0L) {
            break;
          }
          logInfo(strings[58] + getCDDeviceCount() + strings[60] + getRemovableDeviceCount() + strings[57] + this.imageCount);
          
          this.m_asyncRequestMonitor.wait(2000L);
          if ((deviceManager.countDirectDevices() >= cdCount) && (deviceManager.countIndirectDevices() >= removableCount + this.imageCount)) {
            break;
          }
          remaining = deadline - System.currentTimeMillis();
        } while (loopBreakFlag == 0);
      }
      catch (Throwable e)
      {
        logError(strings[59], e);
        fireNotifyError(14, strings[63], e);
      }
      // Logged whether the wait succeeded, timed out or failed; any failure, including an
      // interrupted wait, was already reported as code 14.
      logInfo(strings[62]);
    }
  }
  
  /**
   * Counts the mapped remote devices among the first getResponseCount() + getRequestCount()
   * entries of the session's image list, so that list must hold at least that many entries.
   * Example: counts 1 and 2 with mapping states 1, 0, 1 return 2.
   */
  public int Are_there_MappedRDrives()
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    if (this.refreshDeviceListEnabled) {
      updateDeviceCounts();
    }
    int mapped = 0;
    int total = this.m_avmpComponent.getResponseCount() + this.m_avmpComponent.getRequestCount();
    if (total > 0)
    {
      List devices = this.m_avmpComponent.getImages();
      int i = 0;
      do
      {
        if (i >= total) {
          break;
        }
        if (((RemoteDevice)devices.get(i)).getMappingState() == 1) {
          mapped++;
        }
        i++;
      } while (loopBreakFlag == 0);
    }
    logInfo(strings[31] + mapped);
    return mapped;
  }
  
  public int getRemovableDeviceCount()
  {
    if (this.refreshDeviceListEnabled) {
      updateDeviceCounts();
    }
    // The removable count is the session's request count; getCDDeviceCount uses the response
    // count.
    int count = this.m_avmpComponent.getRequestCount();
    logInfo(strings[30] + count);
    return count;
  }
  
  public int getCDDeviceCount()
  {
    if (this.refreshDeviceListEnabled) {
      updateDeviceCounts();
    }
    int count = this.m_avmpComponent.getResponseCount();
    logInfo(strings[36] + count);
    return count;
  }
  
  /**
   * Flushes the session and then waits up to the session timeout. It returns early only when
   * complete calls notifyAll, which requires refreshDeviceListEnabled, the same flag that makes
   * callers invoke this method.
   */
  protected void updateDeviceCounts()
  {
    logInfo(strings[65]);
    synchronized (this.m_asyncRequestMonitor)
    {
      try
      {
        this.m_avmpComponent.flush();
        this.m_asyncRequestMonitor.wait(this.m_avmpComponent.getTimeoutMillis());
      }
      catch (Throwable e)
      {
        logError(strings[64], e);
      }
    }
  }
  
  public SessionImpl getAVMPComponent()
  {
    return this.m_avmpComponent;
  }
  
  /**
   * The session's config is the DeviceManager that startConnection registers the listener on.
   */
  public DeviceManager getDeviceManager()
  {
    return this.m_avmpComponent.getConfig();
  }
  
  public void delete(int imageId)
  {
    logInfo(strings[27] + imageId + "");
    
    this.m_avmpComponent.deleteImage(imageId);
    fireDeleteComplete(imageId);
  }
  
  /**
   * With no session, reports code 4 instead of sending the request; the refreshed list reaches
   * listeners later through the complete event with id 1021.
   */
  public void requestImageList()
  {
    logInfo(strings[35]);
    if (this.m_avmpComponent == null)
    {
      fireNotifyError(4, strings[18], null);
      if (AVSPComponent.loopBreakFlag == 0) {
        return;
      }
    }
    this.m_avmpComponent.refreshImages();
  }
  
  /**
   * With no session, reports code 4 instead of sending the request.
   */
  public void requestRDOCSpace()
  {
    logInfo(strings[55]);
    if (this.m_avmpComponent == null)
    {
      fireNotifyError(4, strings[18], null);
      if (AVSPComponent.loopBreakFlag == 0) {
        return;
      }
    }
    this.m_avmpComponent.completeUpload(16);
  }
  
  /**
   * Session upload codes are translated: 120 to 100, 121 and 122 to 101, 123 to 102, 124 to 103
   * and 125 to 104, and any other code is returned unchanged. With no session the result is 100,
   * after code 4 is reported.
   */
  public int uploadImage(String imageName, String filePath)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[20] + filePath + strings[19] + imageName);
    
    int result = 100;
    if (this.m_avmpComponent == null)
    {
      fireNotifyError(4, strings[18], null);
      if (loopBreakFlag == 0) {
        return result;
      }
    }
    result = this.m_avmpComponent.uploadFile(imageName, filePath);
    switch (result)
    {
    case 122: 
      result = 101;
      logError(strings[23], null);
      if (loopBreakFlag == 0) {
        return result;
      }
    case 121: 
      result = 101;
      logError(strings[22], null);
      if (loopBreakFlag == 0) {
        return result;
      }
    case 120: 
      result = 100;
      logError(strings[17], null);
      if (loopBreakFlag == 0) {
        return result;
      }
    case 123: 
      result = 102;
      logError(strings[16], null);
      if (loopBreakFlag == 0) {
        return result;
      }
    case 125: 
      result = 104;
      logError(strings[24], null);
      if (loopBreakFlag == 0) {
        return result;
      }
    case 124: 
      result = 103;
      logError(strings[21], null);
      return result;
    default: 
      return result;
    }
  }
  
  /**
   * Uses the first local device whose name equals deviceName ignoring case; when none matches, it
   * returns 100 without creating anything. createImage codes are mapped as in uploadImage, except
   * that 125 becomes 21.
   */
  public int uploadFloppy(String imageName, String deviceName)
  {
    int loopBreakFlag = AVSPComponent.loopBreakFlag;
    logInfo(strings[66] + imageName + strings[19] + deviceName);
    DeviceManager deviceManager = getDeviceManager();
    LocalDevice device = null;
    List devices = deviceManager.getLocalDevices();
    for (int i = 0; i < devices.size(); i++) {
      if (((LocalDevice)devices.get(i)).getName().equalsIgnoreCase(deviceName))
      {
        device = (LocalDevice)devices.get(i);
        break;
      }
    }
    int result = 100;
    if (device != null)
    {
      result = this.m_avmpComponent.createImage(imageName, device);
      switch (result)
      {
      case 122: 
        result = 101;
        logError(strings[23], null);
        if (loopBreakFlag == 0) {
          return result;
        }
      case 121: 
        result = 101;
        logError(strings[22], null);
        if (loopBreakFlag == 0) {
          return result;
        }
      case 120: 
        result = 100;
        logError(strings[17], null);
        if (loopBreakFlag == 0) {
          return result;
        }
      case 123: 
        result = 102;
        logError(strings[16], null);
        if (loopBreakFlag == 0) {
          return result;
        }
      case 125: 
        result = 21;
        logError(strings[24], null);
        if (loopBreakFlag == 0) {
          return result;
        }
      case 124: 
        result = 103;
        logError(strings[21], null);
        break;
      default: 
        return result;
      }
    }
    return result;
  }
  
  public boolean isRefreshDeviceListEnabled()
  {
    return this.refreshDeviceListEnabled;
  }
  
  public void setRefreshDeviceListEnabled(boolean refreshDeviceListEnabled)
  {
    this.refreshDeviceListEnabled = refreshDeviceListEnabled;
  }
  
  /**
   * Drive types 1 and 3 look for remote type 201, and every other drive type looks for 202. With a
   * deviceIndex of 0 or more, it returns the device at that zero-based position among devices of
   * that type, free or not; with -1, it returns null when no device of that type is free. Example:
   * remote types 202, 201, 201 with driveType 1 and index 1 return the third entry.
   */
  protected RemoteDevice findRemoteDeviceForType(int driveType, int deviceIndex)
  {
    int remoteType = 202;
    if ((driveType == 1) || (driveType == 3)) {
      remoteType = 201;
    }
    List devices = this.m_avmpComponent.getEngine().getManager().getRemoteDevices();
    
    RemoteDevice found = null;
    int matchIndex = 0;
    for (int i = 0; i < devices.size(); i++)
    {
      RemoteDevice device = (RemoteDevice)devices.get(i);
      if (device.getType() == remoteType)
      {
        // With no index given, take the first free device of the wanted type
        if ((deviceIndex == -1) && (device.getLocalDevice() == null) && (device.getMappingState() == 0)) {
          return device;
        }
        if (matchIndex == deviceIndex)
        {
          found = device;
          matchIndex++;
          return found;
        }
        matchIndex++;
      }
    }
    return found;
  }
  
  /**
   * Returns the first local device with an equal PnP id, or null; every local device in the list
   * must be an IbmLocalDevice, or the cast throws.
   */
  protected LocalDevice findLocalDeviceForPnpId(String pnpId)
  {
    IbmLocalDevice found = null;
    List devices = this.m_avmpComponent.getEngine().getManager().getLocalDevices();
    for (int i = 0; i < devices.size(); i++)
    {
      IbmLocalDevice device = (IbmLocalDevice)devices.get(i);
      if (device.getPnpId().equals(pnpId))
      {
        found = device;
        break;
      }
    }
    return found;
  }
  
  /**
   * Receives device-manager events once startConnection registers it. Every callback logs the
   * event description, and only add, complete and propertyChange notify VirtualMediaListeners.
   */
  protected class AMMDeviceManagerListener
    implements DeviceManagerListener
  {
    protected AMMDeviceManagerListener() {}
    
    public void add(DeviceManagerEvent event)
    {
      AMMVMComponent.this.logInfo(event.getDescription());
      // State 1 reports the event id as mapped.
      if (event.getState() == 1) {
        AMMVMComponent.this.fireMappingChanged(event.getId(), true);
      }
    }
    
    public void remove(DeviceManagerEvent event)
    {
      AMMVMComponent.this.logInfo(event.getDescription());
    }
    
    public void clear(DeviceManagerEvent event)
    {
      AMMVMComponent.this.logInfo(event.getDescription());
    }
    
    public void update(DeviceManagerEvent event)
    {
      AMMVMComponent.this.logInfo(event.getDescription());
    }
    
    public void selectionChanged(DeviceManagerEvent event)
    {
      AMMVMComponent.this.logInfo(event.getDescription());
    }
    
    public void complete(DeviceManagerEvent event)
    {
      AMMVMComponent.this.logInfo(event.getDescription());
      if (event.getId() == 1021) {
        AMMVMComponent.this.fireImageListUpdated();
      }
      // Ids 1020 and 1022 report an unmapping, using the device's id when the event carries a
      // device and the event id otherwise.
      if ((event.getId() == 1022) || (event.getId() == 1020)) {
        AMMVMComponent.this.fireMappingChanged(event.getDevice() != null ? event.getDevice().getId() : event.getId(), false);
      }
      // Wakes setDeviceCounts and updateDeviceCounts; with the flag off, those methods continue
      // only as their timed waits expire.
      if (AMMVMComponent.this.refreshDeviceListEnabled)
      {
        synchronized (AMMVMComponent.this.m_asyncRequestMonitor)
        {
          AMMVMComponent.this.m_asyncRequestMonitor.notifyAll();
        }
      }
    }
    
    public void error(DeviceManagerEvent event)
    {
      AMMVMComponent.this.logInfo(event.getDescription());
    }
    
    /**
     * getOldValue is compared against the property-name constants. An access status of 300 or 301
     * reports id 100 as unmapped. Status 5 or 6 reports id 1024 as unmapped and status 4 reports
     * it as mapped, while other statuses are ignored.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
      AMMVMComponent.this.logInfo(event.getTarget() + "");
      if ((event.getTarget() instanceof RemoteDevice)) {
        if ((event.getKind() == 1) && (event.getOldValue().equals(RemoteDevice.PROP_ACCESS_STATUS)))
        {
          if ((((RemoteDevice)event.getTarget()).getAccessStatus() == 300) || (((RemoteDevice)event.getTarget()).getAccessStatus() == 301)) {
            AMMVMComponent.this.fireMappingChanged(100, false);
          }
        }
        else if ((event.getKind() == 2) && (event.getOldValue().equals(RemoteDevice.PROP_STATUS)))
        {
          switch (((RemoteDevice)event.getTarget()).getStatus())
          {
          case 5: 
            AMMVMComponent.this.fireMappingChanged(1024, false);
            break;
          case 6: 
            AMMVMComponent.this.fireMappingChanged(1024, false);
            break;
          case 4: 
            AMMVMComponent.this.fireMappingChanged(1024, true);
          }
        }
      }
    }
  }
}
