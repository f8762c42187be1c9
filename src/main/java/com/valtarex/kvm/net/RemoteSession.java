/*
 * Runs one remote-console viewer session: it opens a control socket, a primary video socket or a
 * recorded file, and turns local input into protocol packets. The connect methods build the
 * streams, a Dispatcher for each channel, and reader and writer threads, then send a LoginPacket
 * or a SessionIdPacket. flushQueue counts frames and acknowledges them with a shared
 * FlowControlPacket, and handleInput maps UI events to packets sent through getSender().
 * disconnect stops the threads before closing sockets, dispatchers and streams. Text for logs,
 * attribute keys and system property names comes from a table filled once by the static
 * initializer.
 */
package com.valtarex.kvm.net;

import com.valtarex.video.codec.GrayDecoder;
import com.valtarex.video.codec.IndexedDecoder;
import com.valtarex.video.codec.Rgb15Decoder;
import com.valtarex.video.codec.Rgb24Decoder;
import com.valtarex.kvm.net.packet.AuthPacket;
import com.valtarex.kvm.net.packet.FlowControlPacket;
import com.valtarex.kvm.net.packet.KeyEventPacket;
import com.valtarex.kvm.net.packet.LayoutPacket;
import com.valtarex.kvm.net.packet.LoginPacket;
import com.valtarex.kvm.net.packet.Packet;
import com.valtarex.kvm.net.packet.PingPacket;
import com.valtarex.kvm.net.packet.QualityPacket;
import com.valtarex.kvm.net.packet.RefreshRequestPacket;
import com.valtarex.kvm.net.packet.ResetPacket;
import com.valtarex.kvm.net.packet.ResolutionPacket;
import com.valtarex.kvm.net.packet.SessionHandler;
import com.valtarex.kvm.net.packet.SessionIdPacket;
import com.valtarex.kvm.net.packet.StartPacket;
import com.valtarex.kvm.net.packet.VideoStatePacket;
import com.valtarex.display.buffer.DefaultFrameBuffer;
import com.valtarex.display.buffer.KeyConstants;
import com.valtarex.display.buffer.KeyboardSink;
import com.valtarex.display.buffer.MouseEventListener;
import com.valtarex.display.buffer.ObjectPool;
import com.valtarex.kvm.viewer.ViewerSession;
import com.valtarex.kvm.viewer.protocol.Log;
import com.valtarex.kvm.viewer.protocol.Logger;
import com.valtarex.kvm.viewer.stream.FilteredInputStream;
import com.valtarex.kvm.viewer.stream.SocketInputStream;
import com.valtarex.kvm.viewer.video.Dispatcher;
import com.valtarex.kvm.viewer.video.NullSender;
import com.valtarex.kvm.viewer.video.PacketBase;
import com.valtarex.kvm.viewer.video.QueuedSender;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;

public class RemoteSession
  extends ViewerSession
{

  protected boolean enabled = true;
  
  protected boolean paused = false;
  
  protected OutputStream captureStream;
  
  /**
   * Reset to false by the static initializer. When true, startIoThreads wraps the control input so
   * that everything read is also written to captureStream.
   */
  public static boolean captureEnabled;
  
  public boolean fileMode = false;
  
  /**
   * Random id from 0 to 9,999,999 (Math.random() is below 1.0, so the product truncates to at most
   * 9999999). It is sent in both LoginPacket and SessionIdPacket.
   */
  protected int connectionId = (int)(Math.random() * 10000000.0D);
  
  /**
   * Must be set through setSessionKey before connect(), which copies it into the SessionIdPacket.
   */
  protected int sessionKey;
  
  protected HeartbeatThread heartbeatThread;
  
  protected Socket primarySocket;
  
  protected Socket controlSocket;
  
  protected DataOutputStream socketOut;
  
  protected DataInputStream socketIn;
  
  protected DataOutputStream bufferedOut;
  
  protected DataInputStream bufferedIn;
  
  protected ReaderThread readerThread;
  
  protected String userName = "";
  
  protected String password = "";
  
  protected int port = 2068;
  
  /**
   * Port that connect() and openProxySocket dial for the control socket. In secure mode
   * connectSocket overwrites it with the peer port of the socket it is given.
   */
  protected int serverPort = 8192;
  
  protected int defaultPort = 8000;
  
  protected WriterThread writerThread;
  
  protected boolean useProxy = false;
  
  protected int retryCount = 3;
  
  /**
   * Number of flushQueue calls since the last acknowledgement. It is guarded by the flowControl
   * monitor and reset to 0 once it reaches ackInterval.
   */
  protected int frameCount = 0;
  
  protected int ackInterval = 1;
  
  /**
   * Dispatcher for the primary channel: a FileDispatcher in file playback, a SocketDispatcher on a
   * socket. It is null before connecting and after disconnect.
   */
  protected Dispatcher sender;
  
  /**
   * Dispatcher over the buffered control-socket output. It is created only by startIoThreads.
   */
  protected Dispatcher controlSender;
  
  /**
   * Starts as a NullSender so that the close() calls before a QueuedSender replaces it have an
   * object to act on. disconnect sets it to null.
   */
  protected QueuedSender messageQueue = new NullSender();
  
  protected int mode;
  
  /**
   * Protocol version offered to the SocketConnector. Negotiation may raise it to the server's
   * values or drop it to 2.33, and LoginPacket construction reads the major part.
   */
  protected int protocolMajor = 2;
  
  protected int protocolMinor = 34;
  
  KeyboardEventSender keyboardSender;
  
  MouseEventSender mouseSender;
  
  String host;
  
  protected byte state = 0;
  
  protected ObjectPool objectPool = new ObjectPoolImpl(this);
  
  protected HashMap properties = new HashMap();
  
  protected PropertyChangeSupport changeSupport;
  
  protected SessionMonitor monitor = new SessionMonitor(this);
  
  protected SessionHandler videoHandler = new SessionHandler(this);
  
  protected SessionHandler mouseHandler = new SessionHandler(this);
  
  protected int connectRetries = 5;
  
  protected boolean secure = false;
  
  protected boolean connected = false;
  
  protected String sessionName = null;
  
  protected String sessionTitle = null;
  
  protected String authToken;
  
  protected boolean reconnecting = false;
  
  protected Logger logger = Log.getLogger();
  
  protected IndexedDecoder indexedDecoder = new IndexedDecoder();
  
  protected GrayDecoder grayDecoder = new GrayDecoder();
  
  protected Rgb15Decoder rgb15Decoder = new Rgb15Decoder();
  
  protected Rgb24Decoder rgb24Decoder = new Rgb24Decoder();
  
  protected VirtualMedia virtualMedia = new VirtualMedia();
  
  /**
   * Reused for every acknowledgement and also serves as the lock in flushQueue, so frame counting
   * and sending never interleave between threads.
   */
  protected FlowControlPacket flowControl = new FlowControlPacket(0);
  
  protected PrintStream logStream;
  
  protected StatusListener statusListener;
  
  /**
   * Methods copy this into a local at entry, and the local decides which exit of several labelled
   * blocks is taken. The paths described below are the ones taken when it is false.
   */
  public static boolean debugMode;
  
  /**
   * Filled once by the static initializer and indexed by position. Each slot is used as log text,
   * an attribute key or a system property name.
   */
  private static final String[] strings;
  
  @Override
  public void dispose()
  {
    // The controller is stopped while the reference is still set; later code may not call it after
    // dispose, because controller is null from here on.
    this.controller.stop();
    this.rgb15Decoder = null;
    this.rgb24Decoder = null;
    this.indexedDecoder = null;
    this.grayDecoder = null;
    this.virtualMedia = null;
    this.controller = null;
    super.dispose();
  }
  
  public RemoteSession(Component component)
  {
    boolean bool = debugMode;
    try
    {
      try
      {
        // The lookup is skipped for an empty key, because System.getProperty throws
        // IllegalArgumentException on one. When the property names a file, all later logging
        // output can go to that PrintStream.
        String path = (strings[11].length() == 0 ? null : System.getProperty(strings[11]));
        if ((path != null) && (!path.equalsIgnoreCase("")))
        {
          File logFile = new File(path);
          this.logStream = new PrintStream(new FileOutputStream(logFile));
          System.out.println(strings[13] + logFile.getAbsolutePath());
        }
      }
      catch (Throwable ignored) {}
      // All four decoders are registered and then bound to this single frame buffer, so whichever
      // decoder handles a frame draws into the same image.
      this.frameBuffer = new DefaultFrameBuffer();
      this.controller = new SessionController(this);
      this.changeSupport = new PropertyChangeSupport(this);
      setAttribute(strings[14], strings[12]);
      this.mouseSender = new MouseEventSender(this);
      this.keyboardSender = new KeyboardEventSender(this);
      register(this.rgb24Decoder);
      register(this.rgb15Decoder);
      register(this.indexedDecoder);
      register(this.grayDecoder);
      register(this.virtualMedia);
      this.indexedDecoder.setFrameBuffer(this.frameBuffer);
      this.rgb15Decoder.setFrameBuffer(this.frameBuffer);
      this.rgb24Decoder.setFrameBuffer(this.frameBuffer);
      this.grayDecoder.setFrameBuffer(this.frameBuffer);
      String value = (strings[15].length() == 0 ? null : System.getProperty(strings[15]));
      if ((value != null) && (value.equalsIgnoreCase(""))) {
        this.frameBuffer.setVerbose(true);
      }
    }
    catch (Exception exception)
    {
      // Any checked failure during setup becomes unchecked, so a caller can get no half-built
      // session. A failure to open the log file was already swallowed above.
      throw new RuntimeException(exception.getMessage(), exception);
    }
    if (PacketBase.tracing) {
      debugMode = !bool;
    }
  }
  
  /**
   * Returns the IndexedDecoder bound to the frame buffer in the constructor; the method name does
   * not describe it.
   */
  public IndexedDecoder getKeyboardInput()
  {
    return this.indexedDecoder;
  }
  
  public GrayDecoder getMouseInput()
  {
    return this.grayDecoder;
  }
  
  public Rgb15Decoder getDisplayChannel()
  {
    return this.rgb15Decoder;
  }
  
  public Rgb24Decoder getAudioChannel()
  {
    return this.rgb24Decoder;
  }
  
  public void setUseProxy(boolean useProxy)
  {
    this.useProxy = useProxy;
  }
  
  public void setRetryCount(int retryCount)
  {
    this.retryCount = retryCount;
  }
  
  public void addSessionListener(TemporaryCredentialsListener listener)
  {
    this.changeSupport.addPropertyChangeListener(listener);
  }
  
  /**
   * PropertyChangeSupport fires only when the old and new values differ or either is null, so
   * storing an equal value notifies nobody.
   */
  public void setProperty(String name, Object value)
  {
    Object oldValue = this.properties.put(name, value);
    this.changeSupport.firePropertyChange(name, oldValue, value);
  }
  
  public void setConfig(String name, Object value)
  {
    Object oldValue = this.properties.put(name, value);
    this.changeSupport.firePropertyChange(name, oldValue, value);
  }
  
  public byte getState()
  {
    return this.state;
  }
  
  /**
   * The attribute is only written and listeners only told when the byte actually changes, so
   * repeated calls with the same state are silent.
   */
  public void setState(byte newState)
  {
    if (this.state != newState)
    {
      this.state = newState;
      setConfig(strings[5], new Byte(this.state));
    }
  }
  
  public void setCredentials(String userName, String password)
  {
    this.userName = userName;
    this.password = password;
  }
  
  /**
   * Used for file playback: the reader thread starts before the login goes out, so any reply is
   * consumed right away. connectionStarted() runs only after the send.
   */
  protected void connectStreams(InputStream input, OutputStream output)
    throws IOException
  {
    this.socketIn = new DataInputStream(input);
    this.socketOut = new DataOutputStream(output);
    this.sender = new FileDispatcher(this, this, this.socketOut);
    this.readerThread = new ReaderThread(this);
    this.readerThread.start();
    // The flag is true for protocol major 0 or for 2 and above, so only major 1 (or a negative
    // value) builds the older login form.
    LoginPacket login = new LoginPacket((this.protocolMajor == 0) || (this.protocolMajor >= 2));
    login.setCredentials(this.userName, this.password);
    login.setOption(0);
    getSender().send(login);
    connectionStarted();
  }
  
  public void connectSocket(Socket socket, int channel, int target, boolean secure, boolean shared)
    throws Exception
  {
    // A null socket fails at once with an unchecked exception, before any attribute or field is
    // touched.
    if (socket == null) {
      throw new RuntimeException(strings[27]);
    }
    try
    {
      this.secure = secure;
      // In secure mode the host and port are taken from the socket given in, and the
      // SocketConnector returns a new socket layered over it. That new socket, not the original,
      // is used from here on.
      if (secure)
      {
        this.host = socket.getInetAddress().getHostAddress();
        this.port = socket.getPort();
        this.serverPort = socket.getPort();
        SocketConnector connector = new SocketConnector(this.host, this.port, this.connectRetries, this);
        socket = connector.connectOver(socket);
      }
      connectSocketStreams(socket, channel, target, shared);
    }
    catch (ConnectException connectException)
    {
      // Connection and I/O failures are printed and reported through the status attribute instead
      // of being thrown. Other exceptions, including those from sendConnectionRequest, do
      // propagate.
      connectException.printStackTrace();
      setAttribute(strings[14], strings[25]);
    }
    catch (IOException ioException)
    {
      ioException.printStackTrace();
      setAttribute(strings[14], strings[25]);
    }
  }
  
  public void connectSocketStreams(Socket socket, int channel, int target, boolean shared)
    throws Exception
  {
    try
    {
      // The status attribute is set before any stream is built, so observers see the connecting
      // state even if building the streams fails.
      setAttribute(strings[14], strings[24]);
      this.primarySocket = socket;
      this.socketIn = new SocketInputStream(this.primarySocket.getInputStream(), null);
      this.socketIn = new DataInputStream(this.socketIn);
      this.socketOut = new DataOutputStream(new BufferedOutputStream(this.primarySocket.getOutputStream()));
      this.sender = new SocketDispatcher(this, this, this.socketOut);
      // The previous queue and reader thread are shut down before new ones are made, so a
      // reconnect does not leave two readers on the session.
      if (this.messageQueue != null) {
        this.messageQueue.close();
      }
      // The QueuedSender writes into the same buffered socket output as the SocketDispatcher.
      this.messageQueue = new QueuedSender(this, this.socketOut, 10, -1);
      if (this.readerThread != null) {
        this.readerThread.shutdown();
      }
      this.readerThread = new ReaderThread(this);
      this.readerThread.start();
    }
    catch (ConnectException connectException)
    {
      connectException.printStackTrace();
      setAttribute(strings[14], strings[25]);
    }
    // Runs even after a ConnectException was caught above; a send failure there disconnects and
    // throws IOException.
    sendConnectionRequest(channel, target, shared);
  }
  
  public void sendConnectionRequest(int channel, int target, boolean shared)
    throws IOException, Exception
  {
    try
    {
      LoginPacket login = new LoginPacket((this.protocolMajor == 0) || (this.protocolMajor >= 2));
      login.setCredentials(this.userName, this.password);
      login.setOption(0);
      login.setChannel(channel);
      login.setTarget(target);
      login.setConnectionId(this.connectionId);
      // This second setOption replaces the 0 set two lines earlier: option 1 asks for a shared
      // session, 0 for an exclusive one.
      login.setOption(shared ? 1 : 0);
      getSender().send(login);
    }
    catch (Exception exception)
    {
      // On any send failure the session is fully torn down through disconnect() before the error
      // is rethrown as an IOException carrying only the message.
      exception.printStackTrace();
      setAttribute(strings[14], strings[25]);
      disconnect();
      throw new IOException(exception.getMessage());
    }
  }
  
  public void connectFromFile(File file)
    throws IOException
  {
    boolean bool = debugMode;
    try
    {
      // fileMode makes connect() do nothing, stops flushQueue from sending acknowledgements, and
      // makes disconnect() wait for the controller.
      this.fileMode = true;
      FileInputStream in = new FileInputStream(file);
      File tempFile = File.createTempFile(strings[33], strings[32]);
      FileOutputStream out = new FileOutputStream(tempFile);
      // In playback, packets the session sends go to this file output instead of a socket.
      this.socketOut = new DataOutputStream(new FileOutputStream(strings[30]));
      // A recording may begin with a "DVC" header that ends at ":END"
      if ((in.read() == 68) && (in.read() == 86) && (in.read() == 67))
      {
        // Holds the header text after the three marker bytes; it is capped at 1024 characters.
        StringBuffer header = new StringBuffer();
        while (true)
        {
          readHeader:
          {
            if (header.length() < 1024)
            {
              int first = in.read();
              // Reading ':' starts a check for ":END". If a later byte breaks the match, every
              // byte read so far is appended, e.g. ":EX" appends all three characters, and
              // scanning goes on.
              if (first == 58)
              {
                int second = in.read();
                appendMarker:
                {
                  if (second != 69)
                  {
                    header.append((char)first).append((char)second);
                    if (!bool) {
                      break appendMarker;
                    }
                  }
                  int third = in.read();
                  if (third != 78)
                  {
                    header.append((char)first).append((char)second).append((char)third);
                    if (!bool) {
                      break appendMarker;
                    }
                  }
                  int fourth = in.read();
                  // Only the complete sequence ':', 'E', 'N', 'D' leaves the loop, and the marker
                  // itself is not kept in the header.
                  if (fourth == 68) {
                    break readHeader;
                  }
                  header.append((char)first).append((char)second).append((char)third).append((char)fourth);
                }
                if (bool) {
                  header.append((char)first);
                }
              }
              else
              {
                header.append((char)first);
              }
              // When debugMode is false, reading continues until the end marker or the length cap.
              // At end of file read() returns -1, which is appended as a character, so a header
              // without a marker grows to 1024 characters and then fails below.
              if (!bool) {
                continue;
              }
            }
          }
          getLogger().log(strings[29] + header.toString());
          // Reaching the cap means no end marker was found within 1024 characters, so the
          // recording is rejected.
          if (header.length() >= 1024) {
            throw new IOException(strings[28]);
          }
          String lower = header.toString().toLowerCase();
          // The header is searched case-insensitively. The number starts 7 characters after the
          // match and runs to the next space, so a value at the very end of the header, with no
          // space after it, is ignored.
          int start = lower.indexOf(strings[31]);
          if (start != -1)
          {
            int end = lower.indexOf(" ", start + 7);
            if (end != -1)
            {
              String number = lower.substring(start + 7, end).trim();
              // A value that does not parse leaves the default of 1, after printing the stack
              // trace, and setIndex is still called.
              int value = 1;
              try
              {
                value = Integer.parseInt(number);
              }
              catch (NumberFormatException numberFormatException)
              {
                numberFormatException.printStackTrace();
              }
              this.videoHandler.setIndex(value);
            }
          }
          if (bool) {
            break;
          }
          // The stream is left just after the header, so playback starts with the first packet.
          connectStreams(in, out);
          return;
        }
      }
      // No header marker: the file is reopened so the bytes consumed by the check are read again
      // as packet data.
      in.close();
      in = new FileInputStream(file);
      connectStreams(in, out);
    }
    catch (IOException ioException)
    {
      throw ioException;
    }
    catch (Exception exception)
    {
      throw new IOException(exception.getMessage());
    }
  }
  
  public void handleError(Throwable throwable)
  {
    throwable.printStackTrace();
  }
  
  /**
   * Each call starts a new thread; disconnect stops only the one referenced last.
   */
  public void startHeartbeat()
  {
    this.heartbeatThread = new HeartbeatThread(this);
    this.heartbeatThread.start();
  }
  
  public void sendSetup()
    throws IOException
  {
    // Sends, in this order, video on, a 1024 by 768 resolution and a start packet. The message
    // queue is rebuilt only after connectionStarted().
    setAttribute(strings[14], strings[22]);
    VideoStatePacket videoState = new VideoStatePacket(true);
    this.sender.send(videoState);
    ResolutionPacket resolution = new ResolutionPacket(1024, 768);
    this.sender.send(resolution);
    StartPacket start = new StartPacket();
    this.sender.send(start);
    connectionStarted();
    if (this.messageQueue != null) {
      this.messageQueue.close();
    }
    this.messageQueue = new QueuedSender(this, this.socketOut, 10, -1);
  }
  
  public void connect()
    throws Exception
  {
    boolean bool = debugMode;
    // In file playback there is no control socket, so the whole method does nothing.
    if (!this.fileMode)
    {
      openSocket:
      {
        if (this.secure)
        {
          SocketConnector connector = new SocketConnector(this.host, this.serverPort, this.connectRetries, this);
          connector.setMajorVersion(this.protocolMajor);
          connector.setMinorVersion(this.protocolMinor);
          this.controlSocket = connector.connectSecure();
          // Both version parts are compared on their own. A server reply of 2.40 against 2.34 is
          // adopted, while 3.0 against 2.34 fails the minor test and falls back to 2.33.
          if ((connector.getMajorVersion() >= this.protocolMajor) && (connector.getMinorVersion() >= this.protocolMinor))
          {
            this.protocolMajor = connector.getMajorVersion();
            this.protocolMinor = connector.getMinorVersion();
            if (bool)
            {
              this.protocolMajor = 2;
              this.protocolMinor = 33;
            }
          }
          else
          {
            this.protocolMajor = 2;
            this.protocolMinor = 33;
          }
          // When debugMode is false, a secure socket skips both the plain-socket branch and the
          // TCP_NODELAY and buffer settings below.
          if (!bool) {
            break openSocket;
          }
        }
        plainSocket:
        {
          if (this.useProxy)
          {
            this.controlSocket = openProxySocket(this.host, this.serverPort, false);
            // After a proxy connection, only the direct new Socket is skipped; TCP_NODELAY and the
            // 32 KiB receive buffer are still applied.
            if (!bool) {
              break plainSocket;
            }
          }
          this.controlSocket = new Socket(this.host, this.serverPort);
        }
        this.controlSocket.setTcpNoDelay(true);
        this.controlSocket.setReceiveBufferSize(32768);
      }
      Object timeoutValue = getAttribute(strings[20]);
      // The read timeout defaults to 30000 ms. The attribute may be an Integer or any object whose
      // trimmed text parses, e.g. " 45000 " gives 45000; unparsable text is logged and the default
      // is kept.
      int timeout = 30000;
      if (timeoutValue != null)
      {
        try
        {
          Integer parsed;
          if ((timeoutValue instanceof Integer)) {
            parsed = (Integer)timeoutValue;
          } else {
            parsed = new Integer(timeoutValue.toString().trim());
          }
          timeout = parsed.intValue();
        }
        catch (NumberFormatException numberFormatException)
        {
          logInfo(strings[0], strings[19] + timeoutValue.toString() + "");
        }
      }
      this.controlSocket.setSoTimeout(timeout);
      // The buffered streams and the writer thread must exist before the id packet is sent,
      // because controlSender is created there.
      startIoThreads(this.controlSocket.getInputStream(), this.controlSocket.getOutputStream());
      SessionIdPacket idPacket = new SessionIdPacket();
      idPacket.setConnectionId(this.connectionId);
      idPacket.setSessionKey(this.sessionKey);
      // Only when logging is on, the id and key are logged both as numbers and as their first four
      // serialized bytes each. Each group is guarded by the array length.
      if (getLogger().isEnabled())
      {
        byte[] bytes = idPacket.toByteArray();
        logInfo(strings[0], strings[21] + this.connectionId);
        if (bytes.length > 3) {
          logInfo(strings[0], strings[21] + bytes[0] + strings[18] + bytes[1] + strings[18] + bytes[2] + strings[18] + bytes[3]);
        }
        logInfo(strings[0], strings[17] + this.sessionKey);
        if (bytes.length > 7) {
          logInfo(strings[0], strings[17] + bytes[4] + strings[18] + bytes[5] + strings[18] + bytes[6] + strings[18] + bytes[7]);
        }
      }
      // Sending holds the session monitor, so the id packet cannot interleave with other sends
      // that lock on the session.
      synchronized (this)
      {
        this.controlSender.send(idPacket);
      }
      this.controller.start();
    }
  }
  
  public void disconnect()
    throws IOException
  {
    // In playback this blocks in controller.waitFor(0) before anything is torn down.
    if (this.fileMode)
    {
      System.out.println(strings[8]);
      this.controller.waitFor(0);
      System.out.println(strings[6]);
    }
    getLogger().log(strings[7]);
    // Threads are stopped before their sockets and streams are closed. Each field is nulled after
    // release, so a second call skips the threads, sockets, queue and dispatchers.
    if (this.heartbeatThread != null)
    {
      this.heartbeatThread.shutdown();
      this.heartbeatThread = null;
    }
    if (this.readerThread != null)
    {
      this.readerThread.shutdown();
      this.readerThread = null;
    }
    if (this.writerThread != null)
    {
      this.writerThread.shutdown();
      this.writerThread = null;
    }
    if (this.controller != null) {
      this.controller.stop();
    }
    if (this.primarySocket != null)
    {
      this.primarySocket.close();
      this.primarySocket = null;
    }
    if (this.controlSocket != null)
    {
      this.controlSocket.close();
      this.controlSocket = null;
    }
    if (this.messageQueue != null)
    {
      this.messageQueue.close();
      this.messageQueue = null;
    }
    if (this.sender != null)
    {
      this.sender.close();
      this.sender = null;
    }
    if (this.controlSender != null)
    {
      this.controlSender.close();
      this.controlSender = null;
    }
    // The input streams are closed but not nulled, so a repeated call closes them again.
    if (this.socketIn != null) {
      this.socketIn.close();
    }
    if (this.bufferedIn != null) {
      this.bufferedIn.close();
    }
    if (this.sourceStream != null) {
      this.sourceStream.close();
    }
    connectionClosed();
  }
  
  void startIoThreads(InputStream input, OutputStream output)
    throws Exception
  {
    // With capture enabled, every byte read on the control channel is copied to captureStream,
    // which must already be open.
    if (captureEnabled)
    {
      FilteredInputStream filtered = new FilteredInputStream(input);
      filtered.setOutput(this.captureStream);
      input = filtered;
    }
    BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
    BufferedInputStream bufferedInput = new BufferedInputStream(input);
    this.bufferedOut = new DataOutputStream(bufferedOutput);
    this.bufferedIn = new DataInputStream(bufferedInput);
    // controlSender and bufferedIn use the buffered streams built here; getInputStream(true) hands
    // bufferedIn to the reader.
    this.controlSender = new ControlDispatcher(this, this, this.bufferedOut);
    this.writerThread = new WriterThread(this);
    this.writerThread.start();
  }
  
  public void flushQueue()
  {
    boolean bool = debugMode;
    try
    {
      synchronized (this.flowControl)
      {
        // With the default ackInterval of 1, every call reaches the threshold, so each flushed
        // frame is acknowledged with a frame count of 1.
        this.frameCount += 1;
        if (this.frameCount >= this.ackInterval)
        {
          update:
          {
            // If the packet still has an unsent acknowledgement, the new frames are added to it
            // and nothing is sent now.
            if (this.flowControl.hasPending())
            {
              this.flowControl.addFrames(this.frameCount);
              if (!bool) {
                break update;
              }
            }
            this.flowControl.setFrames(this.frameCount);
            if (!this.fileMode)
            {
              // When debugMode is false, the acknowledgement goes on the control channel if it
              // exists and otherwise on the primary sender; in file mode it is not sent at all.
              if (this.controlSender != null)
              {
                this.controlSender.send(this.flowControl);
                if (!bool) {
                  break update;
                }
              }
              if (this.sender != null) {
                this.sender.send(this.flowControl);
              }
            }
          }
          // The counter resets whether the frames were sent or only merged into the pending
          // acknowledgement.
          this.frameCount = 0;
        }
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
  
  /**
   * Drops the message when no StatusListener is set.
   */
  public void notifyStatus(int code, int detail, String message)
  {
    if (this.statusListener != null) {
      this.statusListener.notifyMessage(code, detail, message);
    }
  }
  
  private Socket openProxySocket(String address, int targetPort, boolean tunnel)
    throws Exception
  {
    SocketConnector connector = new SocketConnector(address, targetPort, this.connectRetries, this);
    connector.setMajorVersion(this.protocolMajor);
    connector.setMinorVersion(this.protocolMinor);
    Socket socket = connector.connect();
    // Same version rule as in connect(): the connector's version is kept only if both parts are at
    // least the current ones, otherwise 2.33 is forced.
    if ((connector.getMajorVersion() >= this.protocolMajor) && (connector.getMinorVersion() >= this.protocolMinor))
    {
      this.protocolMajor = connector.getMajorVersion();
      this.protocolMinor = connector.getMinorVersion();
      if (!debugMode) {
        return socket;
      }
    }
    this.protocolMajor = 2;
    this.protocolMinor = 33;
    return socket;
  }
  
  public void setSessionKey(int sessionKey)
  {
    this.sessionKey = sessionKey;
  }
  
  @Override
  public MouseEventListener getMouseListener()
  {
    return this.mouseSender;
  }
  
  @Override
  public KeyboardSink getKeyboardSink()
  {
    return this.keyboardSender;
  }
  
  public void sendPing()
  {
    PingPacket ping = new PingPacket();
    getSender().send(ping);
  }
  
  public QueuedSender getMessageBuffer()
  {
    return this.messageQueue;
  }
  
  public void setMode(int mode)
  {
    this.mode = mode;
  }
  
  public int getMode()
  {
    return this.mode;
  }
  
  /**
   * Null before a connect method has run and after disconnect, so callers such as sendPing fail
   * with a NullPointerException then.
   */
  public Dispatcher getSender()
  {
    return this.sender;
  }
  
  public void logInfo(String message)
  {
    getLogger().log(strings[26] + message);
  }
  
  public void logInfo(String source, String message)
  {
    getLogger().log(source + strings[23] + message);
  }
  
  public void logError(String source, String message, Throwable throwable)
  {
    getLogger().log(source + strings[23] + message);
    throwable.printStackTrace();
  }
  
  @Override
  public void requestRefresh()
    throws IOException
  {
    getLogger().log(strings[16]);
    Dispatcher dispatcher = getSender();
    if (dispatcher != null) {
      // Skipped without error when no dispatcher exists yet.
      dispatcher.send(new RefreshRequestPacket());
    }
  }
  
  public void setQuality(int quality)
  {
    getLogger().log(strings[10] + quality + strings[9]);
    Dispatcher dispatcher = getSender();
    if (dispatcher != null) {
      dispatcher.send(new QualityPacket(quality));
    }
  }
  
  @Override
  public int handleInput(int type, Object arg1, Object arg2)
    throws IOException
  {
    boolean bool = debugMode;
    int result = 0;
    try
    {
      Packet packet = null;
      build:
      {
        // Cases 1 to 4 build a packet, case 5 sends a quality packet directly, case 6 builds a
        // VideoStatePacket from a Boolean arg1, and other types are only logged.
        switch (type)
        {
        case 1: 
          // Without an auth token nothing is sent and the method returns 1 instead of 0.
          if (this.authToken == null)
          {
            getLogger().log(strings[4]);
            result = 1;
            if (!bool) {
              break build;
            }
          }
          packet = new AuthPacket();
          ((AuthPacket)packet).setToken(this.authToken);
          ((AuthPacket)packet).setPayload(arg1);
          break build;
        case 2: 
          packet = new LayoutPacket();
          ((LayoutPacket)packet).setValue(arg1);
          // The layout value is also stored as a session attribute, so the session keeps what was
          // last sent.
          setAttribute(strings[3], arg1);
          break build;
        case 3: 
          packet = new KeyEventPacket();
          ((KeyEventPacket)packet).setPressed(arg1.equals(KeyConstants.KEY_PRESSED));
          ((KeyEventPacket)packet).setKeyCode(((Integer)arg2).intValue());
          break build;
        case 4: 
          packet = new ResetPacket();
          break build;
        case 5: 
          setQuality(((Integer)arg1).intValue());
          if (bool) {
            break;
          }
          break build;
        case 6: 
          break;
        default: 
          getLogger().logEvent(strings[0], strings[1] + type);
          break build;
        }
        // Reached only from case 6 (and from case 5 when debugMode is true); arg1 must be a
        // Boolean.
        boolean videoEnabled = ((Boolean)arg1).booleanValue();
        packet = new VideoStatePacket(videoEnabled);
      }
      // A packet is only sent if one was built and a sender exists, so events before connecting
      // are dropped silently.
      if ((packet != null) && (getSender() != null)) {
        getSender().send(packet);
      }
    }
    catch (Throwable throwable)
    {
      // Any failure, including a ClassCastException from a wrongly typed argument, comes out as an
      // IOException carrying only the message.
      throw new IOException(strings[2] + throwable.getMessage());
    }
    return result;
  }
  
  public VirtualMedia getVirtualMedia()
  {
    return this.virtualMedia;
  }
  
  @Override
  public ObjectPool getObjectPool()
  {
    return this.objectPool;
  }
  
  public void notifyCredentials(String userName, String password)
  {
    boolean bool = debugMode;
    // Every registered listener is cast, so a listener that is not a TemporaryCredentialsListener
    // throws ClassCastException. With debugMode false each listener is called in order.
    PropertyChangeListener[] listeners = this.changeSupport.getPropertyChangeListeners();
    int index = 0;
    while (index < listeners.length)
    {
      ((TemporaryCredentialsListener)listeners[index]).temporaryCredentialsReceived(userName, password);
      index++;
      if (bool) {
        break;
      }
    }
  }
  
  /**
   * Package-level static accessors let other classes of the package read and write inherited
   * session fields (outputStream, count, queue, streaming) through a session reference.
   */
  static OutputStream getOutputStream(RemoteSession session)
  {
    return session.outputStream;
  }
  
  static int getAndIncrementCount(RemoteSession session)
  {
    // Returns the value before incrementing: with count at 4 it returns 4 and leaves 5.
    return session.count++;
  }
  
  static ArrayList getQueue(RemoteSession session)
  {
    return session.queue;
  }
  
  static boolean isFlagSet(RemoteSession session)
  {
    return session.streaming;
  }
  
  static OutputStream getOutputStreamCopy(RemoteSession session)
  {
    return session.outputStream;
  }
  
  static OutputStream getOutputStreamAlt(RemoteSession session)
  {
    return session.outputStream;
  }
  
  static OutputStream setOutputStream(RemoteSession session, OutputStream stream)
  {
    session.outputStream = stream;return stream;
  }
  
  static boolean setFlagSet(RemoteSession session, boolean value)
  {
    session.streaming = value;return value;
  }
  
  static OutputStream getOutputStreamAlt2(RemoteSession session)
  {
    return session.outputStream;
  }
  
  static int getAndIncrementCount2(RemoteSession session)
  {
    return session.count++;
  }
  
  static ArrayList getQueueAlt(RemoteSession session)
  {
    return session.queue;
  }
  
  static boolean isFlagSetAlt(RemoteSession session)
  {
    return session.streaming;
  }
  
  static OutputStream getOutputStreamAlt3(RemoteSession session)
  {
    return session.outputStream;
  }
  
  static OutputStream getOutputStreamAlt4(RemoteSession session)
  {
    return session.outputStream;
  }
  
  static OutputStream setOutputStreamAlt(RemoteSession session, OutputStream stream)
  {
    session.outputStream = stream;return stream;
  }
  
  static boolean setFlagSetAlt(RemoteSession session, boolean value)
  {
    session.streaming = value;return value;
  }
  
  /**
   * Fills strings with 34 entries. Each pass takes an encoded entry, XORs its characters, interns
   * the result, stores it in the current slot, and then moves to the next slot.
   */
  static
  {
    // Decodes the string table
    String[] table = new String[34];
    String[] target = table;
    int index = 0;
    String encoded = "";
    int next = -1;
    decode:
    while (true)
    {
      int current = next;
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      int remaining = length;
      int phase;
      // A one-character entry goes straight to the XOR phase. Longer entries check the end
      // condition first and then XOR one character per pass until pos reaches the length.
      if (length == 1) {
        phase = 0;
      } else {
        phase = 1;
      }
      while (true)
      {
        if (phase == 0)
        {
          int offset = pos;
          while (true)
          {
            char ch = chars[offset];
            int key;
            // The XOR key cycles through five values by character position, so positions 0 and 5
            // use the same key.
            switch (pos % 5)
            {
            case 0: 
              key = 88;
              break;
            case 1: 
              key = 45;
              break;
            case 2: 
              key = 102;
              break;
            case 3: 
              key = 13;
              break;
            default: 
              key = 39;
            }
            chars[offset] = ((char)(ch ^ key));
            pos++;
            if (remaining != 0) {
              break;
            }
            offset = remaining;
          }
          phase = 1;
          continue;
        }
        if (remaining <= pos)
        {
          String decoded = new String(chars).intern();
          // The first pass has current -1 and takes the default case, filling slot 0. Case k then
          // fills slot k+1, so case 32 fills slot 33 and ends the loop after all 34 slots.
          switch (current)
          {
          case 0: 
            target[index] = decoded;target = table;index = 2;encoded = "";next = 1;
            continue decode;
          case 1: 
            target[index] = decoded;target = table;index = 3;encoded = "";next = 2;
            continue decode;
          case 2: 
            target[index] = decoded;target = table;index = 4;encoded = "";next = 3;
            continue decode;
          case 3: 
            target[index] = decoded;target = table;index = 5;encoded = "";next = 4;
            continue decode;
          case 4: 
            target[index] = decoded;target = table;index = 6;encoded = "";next = 5;
            continue decode;
          case 5: 
            target[index] = decoded;target = table;index = 7;encoded = "";next = 6;
            continue decode;
          case 6: 
            target[index] = decoded;target = table;index = 8;encoded = "";next = 7;
            continue decode;
          case 7: 
            target[index] = decoded;target = table;index = 9;encoded = "";next = 8;
            continue decode;
          case 8: 
            target[index] = decoded;target = table;index = 10;encoded = "";next = 9;
            continue decode;
          case 9: 
            target[index] = decoded;target = table;index = 11;encoded = "";next = 10;
            continue decode;
          case 10: 
            target[index] = decoded;target = table;index = 12;encoded = "";next = 11;
            continue decode;
          case 11: 
            target[index] = decoded;target = table;index = 13;encoded = "";next = 12;
            continue decode;
          case 12: 
            target[index] = decoded;target = table;index = 14;encoded = "";next = 13;
            continue decode;
          case 13: 
            target[index] = decoded;target = table;index = 15;encoded = "";next = 14;
            continue decode;
          case 14: 
            target[index] = decoded;target = table;index = 16;encoded = "";next = 15;
            continue decode;
          case 15: 
            target[index] = decoded;target = table;index = 17;encoded = "";next = 16;
            continue decode;
          case 16: 
            target[index] = decoded;target = table;index = 18;encoded = "";next = 17;
            continue decode;
          case 17: 
            target[index] = decoded;target = table;index = 19;encoded = "";next = 18;
            continue decode;
          case 18: 
            target[index] = decoded;target = table;index = 20;encoded = "";next = 19;
            continue decode;
          case 19: 
            target[index] = decoded;target = table;index = 21;encoded = "";next = 20;
            continue decode;
          case 20: 
            target[index] = decoded;target = table;index = 22;encoded = "";next = 21;
            continue decode;
          case 21: 
            target[index] = decoded;target = table;index = 23;encoded = "";next = 22;
            continue decode;
          case 22: 
            target[index] = decoded;target = table;index = 24;encoded = "";next = 23;
            continue decode;
          case 23: 
            target[index] = decoded;target = table;index = 25;encoded = "";next = 24;
            continue decode;
          case 24: 
            target[index] = decoded;target = table;index = 26;encoded = "";next = 25;
            continue decode;
          case 25: 
            target[index] = decoded;target = table;index = 27;encoded = "";next = 26;
            continue decode;
          case 26: 
            target[index] = decoded;target = table;index = 28;encoded = "";next = 27;
            continue decode;
          case 27: 
            target[index] = decoded;target = table;index = 29;encoded = "";next = 28;
            continue decode;
          case 28: 
            target[index] = decoded;target = table;index = 30;encoded = "";next = 29;
            continue decode;
          case 29: 
            target[index] = decoded;target = table;index = 31;encoded = "";next = 30;
            continue decode;
          case 30: 
            target[index] = decoded;target = table;index = 32;encoded = "";next = 31;
            continue decode;
          case 31: 
            target[index] = decoded;target = table;index = 33;encoded = "";next = 32;
            continue decode;
          case 32: 
            target[index] = decoded;
            break decode;
          default: 
            target[index] = decoded;target = table;index = 1;encoded = "";next = 0;
            continue decode;
          }
        }
        phase = 0;
      }
    }
    strings = table;
    captureEnabled = false;
  }

  public Object getProperty(String name)
  {
    return this.properties.get(name);
  }

  public void addTemporaryCredentialsListener(TemporaryCredentialsListener listener)
  {
    addSessionListener(listener);
  }

  // read by the reader thread
  DataInputStream getInputStream(boolean control)
  {
    // The reader thread passes true for the buffered control stream and false for the primary
    // socket or file stream.
    return control ? this.bufferedIn : this.socketIn;
  }
}
