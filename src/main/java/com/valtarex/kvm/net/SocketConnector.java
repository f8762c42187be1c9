package com.valtarex.kvm.net;

import com.valtarex.kvm.viewer.protocol.CertificateTrustManager;
import com.valtarex.kvm.viewer.protocol.Log;
import com.valtarex.kvm.viewer.stream.SocketInputStream;
import com.valtarex.kvm.viewer.stream.SocketOutputStream;
import com.valtarex.kvm.viewer.video.PacketBase;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

/**
 * Creates a socket connection to the Viewer
 * 
 *
 */

public class SocketConnector
{

    protected Socket socket;

    protected String host;

    protected int port;

    protected DataInputStream input;

    protected DataOutputStream output;

    protected int majorVersion = 0;

    protected int minorVersion = 0;

    protected int securityMode = 5;

    protected boolean trustAll = false;

    protected RemoteSession owner;

    /** Message texts, stored encoded. */
    private static final String[] strings = decode(new String[] {
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" });

    private static String[] decode(String[] encoded)
    {
        final int[] key = { 96, 100, 67, 120, 106 };
        String[] decoded = new String[encoded.length];
        for (int s = 0; s < encoded.length; s++)
        {
            char[] chars = encoded[s].toCharArray();
            for (int c = 0; c < chars.length; c++)
                chars[c] ^= key[c % key.length];
            decoded[s] = new String(chars).intern();
        }
        return decoded;
    }

    /**
     * Socket connector.
     * @param host Host to connect.
     * @param port Port to connect to.
     * @param securityMode Initial security mode.
     * @param owner Owning session.
     */
    public SocketConnector(String host, int port, int securityMode, RemoteSession owner)
    {
        this.owner = owner;
        configure(host, port, securityMode);

    }

    /**
     * Configure the connection for the socket.
     * @param host String of hostname/IP
     * @param port Int value of port to connect to
     */
    private void configure(String host, int port, int securityMode)
    {
        this.host = host;
        this.port = port;
        this.securityMode = securityMode;
        this.majorVersion = 2;
        this.minorVersion = 34;

    }

    /**
     * Set the streams for the connector.
     * @param in The input stream to create DataInputStream.
     * @param out The output stream to create DataOutputStream.
     */
    protected void setStreams(DataInputStream in, DataOutputStream out)
    {
        this.input = in;
        this.output = out;
    }

    /**
     * Sends the connection header.
     * 
     * @param sessionType Type of connection that the socket is going to use
     * @param name Name field of the header, at most 32 bytes
     * @throws IOException
     */
    void sendHeader(byte sessionType, byte[] name) throws IOException
    {
        boolean test = RemoteSession.debugMode;
        final int MAX = 32;

        if (name.length > MAX) throw new IOException(strings[16]);

        output.writeBytes(strings[15]); // 4 bytes
        output.writeInt(53); // length, 4 bytes, length of the message.
        output.writeShort(256); // 2 bytes
        output.writeShort(0); // 2 bytes
        output.writeByte(sessionType); //1 byte,
        output.writeByte(majorVersion); // 1 byte, major version.
        output.writeByte(minorVersion); // 1 byte, minor version.
        output.writeByte(0); //1 byte
        output.writeInt(securityMode);
        output.writeByte(name.length); 
        output.write(name);

        // pad the name field to its fixed size
        int padding = MAX - name.length;
        while (padding > 0)
        {
            output.writeByte(0);
            padding--;
            if (test == true)
                break;
        }

        output.flush();
    }

    /**
     * Reads the device's handshake reply and, if requested, switches to a
     * secondary port and/or an SSL socket.
     * @param socket The Socket to have the handshake conducted on
     * @return The socket to use, or null if the device sent no security flags
     * @throws Exception
     */
    Socket handshake(Socket socket) throws IOException, Exception
    {
        boolean test = RemoteSession.debugMode;
        int read = 0;
        byte[] header = new byte[4];
        socket.setSoTimeout(30000);
        try
        {
            read = input.read(header);
        }
        catch (SocketTimeoutException stex)
        {
            throw new IOException(stex.getMessage());
        }
        if (read == -1) throw new IOException(strings[8]);

        socket.setSoTimeout(0);

        if ((header[0] != 'A') || (header[1] != 'P') || (header[2] != 'C') || (header[3] != 'P'))
        {
            // not an expected response
            throw new IOException(strings[7]);
        }

        input.readInt(); // length 4 bytes

        if (input.readShort() != -32512)
        { // 2 bytes
            throw new IOException(strings[3]);
        }

        input.readShort();
        majorVersion = input.readByte(); // major version
        minorVersion = input.readByte(); // minor version
        int flags = input.readInt(); // security flags
        short val = input.readShort(); // secondary port
        byte nameLength = input.readByte(); // name length
        final int MAX = 32;
        System.out.println("");
        System.out.println(strings[5] + majorVersion + "" + minorVersion + "");
        System.out.println("");

        byte[] versionData = new byte[nameLength];
        input.read(versionData);
        int padding = MAX - versionData.length;
        while (padding > 0)
        {
            input.readByte();
            padding--;
            if (test == true)
            {
                PacketBase.waitForEntry = !PacketBase.waitForEntry;
                break;
            }
        }

        if (flags == 0) return null;

        if ((flags & 1) > 0)
        {
            securityMode = 1;
        }
        else if ((flags & 4) > 0)
        {
            securityMode = 4;
        }
        else
        {
            throw new IOException(strings[6] + flags + strings[9]);
        }

        InetAddress addr = socket.getInetAddress();

        if (val != 0)
        {
            // the device asked for a secondary port
            Log.getInstance().info(strings[14] + addr + "" + val);
            socket = new Socket(addr, val);
        }

        if (securityMode == 4)
        {
            SSLContext sc = null;
            try
            {
                sc = SSLContext.getInstance(strings[11]);
            }
            catch (Exception e)
            {
                try
                {
                    sc = SSLContext.getInstance(strings[2]);
                }
                catch (Exception ex)
                {
                    try
                    {
                        sc = SSLContext.getInstance(strings[0]);
                    }
                    catch (Exception exc)
                    {
                        sc = SSLContext.getInstance(strings[13]);
                    }
                }
            }

            TrustManager[] trustCerts = new TrustManager[] { new CertificateTrustManager(host, trustAll, owner) };

            sc.init(null, trustCerts, null);
            javax.net.ssl.SSLSocketFactory sslFact = sc.getSocketFactory();
            socket = sslFact.createSocket(socket, host, port, true);
            socket.setTcpNoDelay(true);
            socket.setReceiveBufferSize(32 * 1024);

            ((SSLSocket)socket).startHandshake();
            javax.net.ssl.SSLSession secSession = ((SSLSocket)socket).getSession();
            System.out.println(strings[4] + secSession.getPeerHost());
            System.out.println(strings[12] + secSession.getCipherSuite());
            System.out.println(strings[10] + secSession.getProtocol());
        }

        return socket;
    }

    /**
     * Connect with session type 3 on a new socket.
     * @return A connected socket in order to do the connection.
     * @throws Exception
     */
    public Socket connect() throws Exception
    {
        return open((byte) 3, null);
    }

    /**
     * Connect with session type 3 on a specified Socket
     * @param s The Socket to be used in order to do the connection.
     * @return A connected socket in order to do the connection.
     * @throws Exception
     */
    public Socket connectOver(Socket s) throws Exception
    {
        return open((byte) 3, s);
    }

    /**
     * Connect with session type 4 on a new socket.
     * @return A connected socket
     * @throws Exception
     */
    public Socket connectSecure() throws Exception
    {
        return open((byte) 4, null);
    }

    /**
     * Open the socket. The bulk to the data exchange.
     * @param secure Session type sent in the header, 3 or 4.
     * @param socket The socket to use, or null to open a new one.
     * @return Connected socket
     * @throws Exception
     */
    private Socket open(byte secure, Socket socket) throws Exception
    {
        this.socket = (socket == null) ? new Socket(host, port) : socket;
        this.socket.setTcpNoDelay(true);
        this.socket.setReceiveBufferSize(32 * 1024);

        byte[] name = new byte[32];
        Random rand = new Random();
        rand.nextBytes(name);

        setStreams(new SocketInputStream(this.socket.getInputStream(), this.socket),
                new SocketOutputStream(this.socket.getOutputStream()));

        sendHeader(secure, name);

        return handshake(this.socket);
    }

    /**
     * Get the major version of the product.
     * @return Integer value of the major version of the product being used.
     */
    public int getMajorVersion()
    {
        return majorVersion;
    }

    /**
     * Set the major version of the product.
     * @param majorVersion Integer value of the major version of the product
     *            being used.
     */
    public void setMajorVersion(int majorVersion)
    {
        this.majorVersion = majorVersion;
    }

    /**
     * Get the minor version of the product.
     * @return Integer value of the minor version of the product being used.
     */
    public int getMinorVersion()
    {
        return minorVersion;
    }

    /**
     * Set the minor version of the product.
     * @param minorVersion Integer value of the minor version of the product
     *            being used.
     */
    public void setMinorVersion(int minorVersion)
    {
        this.minorVersion = minorVersion;
    }
}
