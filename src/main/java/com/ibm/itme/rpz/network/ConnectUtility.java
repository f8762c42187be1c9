/*
 * Opens sockets either to the management module, through a requested network service, or to a
 * blade's IMM, where a blade connection goes directly to the blade's IP or through an SSL tunnel
 * on the FSM host. Every method reports failure by logging and returning null rather than
 * throwing, so callers must check the result. The blade method reads the FSM host from the session
 * store and, for tunnelling, the SSL factory from the shared ConnectionStore. On success it
 * records on the blade whether the connection was tunneled and, for direct connections, which IP
 * worked.
 */
package com.ibm.itme.rpz.network;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AuthenticationManager;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

public class ConnectUtility
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011, 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

    /*
     * Shared application logger
     */
    private static Logger logger = GlobalLogger.getLogger();
    
    /**
     * Constructs a socket connection to the AMM server.
     * 
     * @return the connected socket, or null if it could not be created
     */
    public static Socket generateSocketForAmmServer()
    {
        Socket socket = null;
        try
        {
            // The current credential and the service entry are handed to NetworkService, which
            // returns the socket; any exception is logged and leaves socket null.
            socket =
                new NetworkService().request_service(AuthenticationManager.instance().getAuthCredential(),
                    new ServiceEntry("iBMC", "iBMC-IPForward", "1.00"));
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, "Exception occurred generating socket for AMM server connection.", e);
        }
        return socket;
    }
    
    /**
     * Passes a null IP so the direct path looks up the blade's own IP, and false for tunnel, which
     * still tunnels if the application configuration requires it.
     */
    public static Socket generateSocketForImmv2Blade(Blade inBlade)
    {
        return generateSocketForImmv2Blade(inBlade, null, false);
    }
    /**
     * Constructs a socket connection to the specified Blade, either directly or
     * through the FSM tunnel.
     * 
     * @return the connected socket, or null if it could not be created
     */
    public static Socket generateSocketForImmv2Blade(Blade inBlade, String ipAddress, boolean tunnel)
    {
        
        Socket socket = null;
        
        Session s = SessionStore.getInstance().getFrmSession();
        
        // The FSM host name is read before the try blocks, so it serves both the tunnel connection
        // and the log messages.
        String fsmHostname = s.getHostName();
        
        // Connection attempts wait up to 30 s; the 2 s read timeout is set on the returned socket
        // and stays in force for the caller's later reads.
        int connTimeout = 30000;
        int TimeOut = 2000;

        InetSocketAddress sockaddr;
       
        // Fixed IMM port for direct connections; it is held as a long, so it is cast to int when
        // the address is built.
        long IMMV2_PROXY_TUNNEL_PORT = 3900;
        // Callers must pass an ItmeBlade: this cast sits outside every try block, so any other
        // Blade throws ClassCastException to the caller instead of producing null.
        long oid = ((ItmeBlade)inBlade).getBladeOid();
        
        ConnectionStore connStore = null;
        SSLSocketFactory ssl = null;
      
        try
        {
            // An explicit tunnel request or the global tunnelling setting selects the FSM tunnel;
            // otherwise the blade is connected directly.
            if (tunnel || ApplicationConfig.getInstance().isRequireTunneling())
            {
                try
                {
                    oid  = ((ItmeBlade)inBlade).getBladeOid();
                    
                    ApplicationConfig.getInstance();
                   
                    connStore = BladeSystem.getInstance().getConectionStoreInstance();
                    
                    // false reuses the cached SSL factory instead of rebuilding it from the
                    // certificate store.
                    ssl = connStore.getSslSocket(false);
                    
                    // The port comes from the system property rpz.tunnel.port and falls back to
                    // 3888 when that property is unset or not an integer.
                    int SERVER_TUNNEL_PORT = Integer.getInteger("rpz.tunnel.port", 3888).intValue();
                    
                    SocketAddress cSockaddr = new InetSocketAddress(fsmHostname, SERVER_TUNNEL_PORT);
 
                    // A plain TCP connection is made first so the 30 s connect timeout applies;
                    // the SSL layer is then wrapped around it with autoClose set to true.
                    Socket connSocket = new Socket();
                    connSocket.connect(cSockaddr , connTimeout);
                    
                    // --- set up the SSLsocket layer within the connection socket -----------------------
                    
                    socket = ssl.createSocket(connSocket, fsmHostname, SERVER_TUNNEL_PORT, true);
                    
                    // --- create output and input streams to use for reading and writing to the socket --
                    
                    DataOutputStream outStream = new DataOutputStream(socket.getOutputStream());
                    // The exchange with the tunnel service is one 8-byte big-endian long carrying
                    // the blade oid, then one 4-byte int return code read back.
                    DataInputStream inStream = new DataInputStream(socket.getInputStream());
                    
                    // --- send the oid of the target blade to the tunnel service ------------------------
                    
                    outStream.writeLong(oid);
    
                    outStream.flush();
                    
                    // Set before the reply is read, so a silent tunnel service fails after 2 s
                    // with SocketTimeoutException, which is handled below.
                    socket.setSoTimeout(TimeOut);

                    // read return code from the tunnel service.  If 0 return the socket to 
                    // the caller.  if non-zero close the streams and socket
                    // before returning to the caller
                    
                    int rc = inStream.readInt();
                    // Return code 0 means the tunnel reached the blade; the socket goes back to
                    // the caller with its streams left open.
                    if (rc == 0)
                    {
                        logger.log(Level.INFO, 
                            "************ Blade oid "+oid+" SERVER TUNNEL CONNECTION WAS SUCCESSFULLY CREATED **********.");
                        
                        inBlade.setConnectionTunneled(true);
                    }
                    else
                    {
                        logger.log(Level.SEVERE, 
                            "************ Blade oid "+oid+" SERVER TUNNEL CONNECTION FAILED. RC:= **********."+rc);
                        
                        // Because the SSL socket was created with autoClose true, closing it also
                        // closes the plain connection beneath it; null then tells the caller the
                        // tunnel failed.
                        outStream.close();
                        inStream.close();
                        
                        socket.close();
                        socket = null;
                    }                 
                }
                catch (SocketTimeoutException ex)
                {
                    // Reached when either the 30 s connect or the 2 s wait for the return code
                    // expires; only this failure records an error code on the blade.
                    logger.log(Level.SEVERE, 
                        "Timeout occurred connecting through FSM tunnel to socket for Blade oid := "+oid+" and ip := "+ipAddress+". Unblock port 3888 and try again. Exception e := "+ex);
                    
                    inBlade.setConnectionErrorCode(8235);
                    socket = null;
                }
                catch (Exception e)
                {
                    logger.log(Level.SEVERE, 
                        "Exception occurred generating FSM TUNNELING socket for Blade oid := "+oid+" and ip := "+fsmHostname+". FSM tunneling service may not be active. Exception := ", e);
                    socket = null;
                } 
            }
            else
            {
                try
                {    
                   
                    // A caller-supplied IP takes precedence; with null the blade's own IP is
                    // fetched through getBladeIp(false).
                    if (ipAddress == null)
                    {
                        ipAddress = ((ItmeBlade)inBlade).getBladeIp(false);
                    }
                    
                    logger.log(Level.INFO, "Setting up direct connection to IMM for blade oid "+oid+" using IP: "+ipAddress);
                    
                    sockaddr = new InetSocketAddress(ipAddress, (int)IMMV2_PROXY_TUNNEL_PORT);
                    
                    socket = new Socket();
                    // Waits at most 30 s for the IMM to accept the connection, throwing
                    // SocketTimeoutException if it does not.
                    socket.connect(sockaddr , connTimeout);
    
                    socket.setSoTimeout(TimeOut);
                    
                    inBlade.setConnectionTunneled(false);
                    
                    // The IP is stored on the blade only after the connect succeeds, so later
                    // calls reuse an address that actually worked.
                    logger.log(Level.INFO, "Direct socket connection established to IMM for blade oid "+oid+" using IP: "+ipAddress);
                    
                    ((ItmeBlade)inBlade).setBladeIp(ipAddress);
                    
                }
                catch (SocketTimeoutException ex)
                {
                    // A direct timeout is logged at INFO and other failures at FINE, and unlike
                    // the tunnel path no error code is set on the blade.
                    logger.log(Level.INFO, 
                        "Timeout occurred connecting to socket for Blade oid := "+oid+" and ip := "+ipAddress+". Unblock port "+IMMV2_PROXY_TUNNEL_PORT+" and try again. Exception e := "+ex);
                    
                    socket = null;
                }
                catch (Exception e)
                {
                    logger.log(Level.FINE, 
                        "Exception occurred generating socket for Blade oid := "+oid+" and ip := "+ipAddress+". Attempt socket connection with another ip (if available). Exception e := "+e);
                    
                    socket = null;
                }
            }
        }
        catch (Exception ex)
        {
            // Both branches catch Exception themselves, so only a failure while evaluating the
            // tunnelling decision reaches this handler.
            logger.log(Level.FINE, 
                "Exception occurred generating socket for Blade oid := "+oid+" and ip := "+fsmHostname+". Exception := ", ex);
            socket = null;
        }
        return socket;
    }
}
