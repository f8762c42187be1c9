/*
 * Relays raw bytes both ways between a connected client socket and a socket to a blade's IMM on
 * IMM_PORT. initialize() reads the blade OID from the client and turns it into the IMM host
 * through the IMM's CIM URL. It then opens the IMM socket, answers the client with a status int,
 * and starts two threads that each copy one direction. Both threads and outside callers end the
 * tunnel through shutdown(), which uses the shuttingDown flag to close everything once and always
 * unregisters the pair from TunnelServer. The streams and threads stay null until initialize() has
 * reached the matching step.
 */
package com.ibm.itme.rpz.server.tunnel;

import com.ibm.itme.datamgmt.rest.DatamgmtURIHandler;
import com.ibm.itme.rpz.server.plugin.Activator;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;

/**
 * A Pairing of a Client Socket and an IMM Socket with methods for data I/O and shutdown
 * 
 * Holds the server side of a TCP/IP socket interface (a "tunnel") connecting an 
 * external client to a Remote Control session on a compute node IMM. This tunnel is used
 * to exchange data between the client and the IMM.
 * 
 * The method initialize() sets up the IMM connection and then starts the two reader threads.
 */

public class TunnelPair {

    final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011, 2012\n" +
    		"All Rights Reserved. US Government Users restricted Rights - \n" +
    		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
  
	private static Logger logger = Activator.getLogger();
		
	/**
	 * Sockets that get communicated with  
	 */
	private Socket clientSocket;
	private Socket immSocket;
	
	/**
	 * IO streams for the Sockets
	 */
	private DataOutputStream clientDos;
	private DataInputStream clientIs;
	private DataOutputStream immDos;
	private DataInputStream immIs;
	
	
	/**
	 * Threads that copy client <--> IMM traffic
	 */
	private Thread clientReader;
	/**
	 * Named with the tunnel number, so it is started only after initialize() assigns that number.
	 */
	private Thread immReader;
	
	/**
	 * Flag if we are in the process of shutting down the tunnel
	 */
	private boolean shuttingDown;
	
	/**
	 * Tunnel instance Id (assigned thru NAME_NUMBER as sequential number)
	 */
	private int ourTunnelNumber;
	
	/**
	 * Number of bytes tunneled for this instance
	 */
	private long bytesTunneledToImm;
	/**
	 * Only the immReader thread adds to this counter, and only the clientReader thread adds to
	 * bytesTunneledToImm.
	 */
	private long bytesTunneledToClient;
	
	private String testIp;

	/**
	 * IMM port for Remote Control
	 */
	public static int IMM_PORT = 3900;
	
	/**
	 * The size of the buffer used for each read  
	 */
	private static int BUFFER_SIZE = 16384;

	/**
	 * Tunnel counter that is increased with every successfully initialized tunnel 
	 */
	private static int	NAME_NUMBER = 0;
	
	/**
	 * Total bytes tunneled through all instances
	 */
	private static long totalBytesTunneledToClient = 0;
	private static long totalBytesTunneledToImm = 0;

	/**
	 * Constructor to invoke this Class
	 *
	 * @Syntax tpair = new TunnelPair()
	 * @design Initialize the class variables 
	 *
	**/	
	public TunnelPair(){
		shuttingDown = false;
		clientSocket = null;
		clientDos = null;
		clientIs = null;
		clientReader = null;
		
		immSocket = null;
		immDos = null;
		immIs = null;
		immReader = null;
		
		testIp = null;
		// The value -1 marks a pair that never finished setup, so a shutdown during a failed
		// initialize() logs tunnel #-1.
		ourTunnelNumber = -1;
		
		bytesTunneledToImm = 0;
		bytesTunneledToClient = 0;
	
	}
	
	/**
	 * Set up the Streams from and to the client socket, read the blade OID from the client
	 * and set up a Remote Control connection to that blade's IMM
	 *
	 * @Syntax initialize (Socket)
	 * @param client socket of the connected client
	 * @errors on failure 8264 is written to the client, the tunnel is shut down and the exception rethrown
	 * @design On success 0 is written to the client and two reader Threads are started   
	 *
	**/	
	public void initialize(Socket client) throws Exception {
		
		String blade_ip = null;
		long blade_id = 0;
		
		// The client streams are created before the try so that every failure path below can still
		// write a status to the client.
		clientSocket = client;
		clientDos = new DataOutputStream(clientSocket.getOutputStream());
		clientIs  = new DataInputStream(clientSocket.getInputStream());
		try {
			// Blocks until the client sends its 8-byte OID.
			blade_id = getOid();
			
			blade_ip = getIPFromOid(blade_id);
			
			
			immSocket = new Socket(blade_ip, IMM_PORT );
			immDos = new DataOutputStream(immSocket.getOutputStream());
			immIs = new DataInputStream(immSocket.getInputStream());
			
		} catch (SSLException e) {
			// A non-null IP or non-zero OID shows that setup got past reading the OID; an
			// SSLException before that point is rethrown without being logged.
			if ( blade_ip != null || blade_id != 0) logger.log(Level.SEVERE, "Remote Control Tunnel Pair setup to IMM ip := " + 
					blade_ip + " and oid := " + blade_id + " failed with Exception:= " , e );
			
			//Indicate failure back to the client
			clientDos.writeInt(8264);
			clientDos.flush();
			// Closes the client socket as well and removes the pair, so the client receives the
			// failure status and then end of stream.
			shutdown();
			throw e;
			
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Remote Control Tunnel Pair setup to IMM ip := " + 
								blade_ip + " and oid := " + blade_id + " failed with Exception:= " , e );
	
			clientDos.writeInt(8264);
			clientDos.flush();
			shutdown();
			throw e;
		}
		logger.log(Level.WARNING, "SUCCESSFUL - Remote Control Tunnel Pair setup to IMM ip := " + 
				blade_ip + " and oid := " + blade_id);
		
		//Indicate to the client that Remote Control is ready
		clientDos.writeInt(0);
		clientDos.flush();
		

		//Tunnel numbers are only assigned after a successful setup
				
		synchronized (this) {
			// The number is taken before the reader threads start, because their names and log
			// lines use it; every successful pair takes the next value, so the first gets 0.
			ourTunnelNumber = NAME_NUMBER++;
		}
		startClientReader();
		startImmReader();
	
		
	}
	
	/**
	 * Helper Method which will return the correct stream to tunnel to given the Socket
	 * 
	 * @param s : Socket 
	 * @return : DataOutputStream that either goes to client or IMM, null if the socket does not match
	 *
	 * 
	 */
	public DataOutputStream getStreamToTunnelTo(Socket s){
	
		// Compares references, so only these exact Socket objects match; any other socket logs a
		// warning and gets null.
		if (s == clientSocket)
			return this.immDos;
		else if (s == immSocket)
			return this.clientDos;
		else
			logger.warning("Did not finding matching Socket.");
		return null;
	}
	
	/**
	 * Read the OID of the blade from the client 
	 * @return the OID sent by the client
	 */
	private long getOid() throws Exception {
		logger.log(Level.INFO, "Reading OID from client.");
		// readLong reads 8 bytes in big-endian order; if the client closes early it throws
		// EOFException, which initialize() handles by sending the failure status.
		long oid = clientIs.readLong();
		logger.info(  "OID of Blade to tunnel to : " + oid );
		return oid;
	}

	/**
	 * Helper Method that retrieves the IMM host for a given OID from the IMM's CIM URL.
	 * 
	 * @param oid
	 * @return IP address of IMM for a given OID
	 */
	private String getIPFromOid(long oid) throws Exception {
		
        String cim_url = DatamgmtURIHandler.getImmCimUrlFromBladeOID(oid);
        // new URL throws on a malformed string, and getHost keeps only the host part, without the
        // scheme, port or path.
        URL url = new URL(cim_url);
        String ip = url.getHost();
		logger.info("Tunneling retrieved IMM2 IP Address := " + ip + " for OID := " + oid);

		return ip;		
	}

	/**
	 * Starts a thread that sends the bytes received from the client to the IMM
	 *
	 * @Syntax startClientReader()
	 * @design The tunnel is shut down when the client stream ends or fails   
	 *
	**/	
	private void startClientReader(){
		clientReader = new Thread() {
			@Override
			public void run() {
				byte[] buffer = null;
				int i = 0;
				
				try {
					// read returns -1 only at end of stream, which ends the loop, and otherwise
					// returns 0 to 16384 bytes into a freshly allocated buffer.
					while ((i = clientIs.read(buffer  = new byte[BUFFER_SIZE])) >= 0) { 
						
						// Only the i bytes actually read are forwarded, and the flush sends each
						// chunk to the IMM right away instead of buffering it.
						immDos.write(buffer, 0, i);
						immDos.flush();
						bytesTunneledToImm += i;

					}
					// Reached when the client closes its sending side normally, not through an
					// exception.
					logger.severe( "Socket Communication with the Client RPLib Remote Control socket has failed. Shutting down tunnel.");
					shutdown();
					
				} catch (Exception e) {
										
					String exceptionString = e.toString();					
					// When the other reader's shutdown() closes this socket, the blocked read
					// throws with a "Socket closed" message, so that expected case is logged at a
					// lower level.
					if(exceptionString.contains("Socket closed")){
						logger.fine( "Client RPLib Socket closed.  Shutting down.");
						
					} else {
					
					logger.log(Level.SEVERE, 
							"Exception in clientReader thread" 
							+ exceptionString, e);
					}
					// Both reader threads call shutdown(), and the flag turns the second call into
					// a no-op apart from the removal.
					shutdown();
				
				}
				// Runs after either exit path and reports this thread's running total.
				logger.info( 
						"ClientReader " 
						+ ourTunnelNumber 
						+ " transfered " 
						+ bytesTunneledToImm 
						+ " bytes to the IMM.");
					
				

			}
		};
		
		// A name such as raTunnel-ClientReaderThread3 is built from the tunnel number assigned in
		// initialize().
		clientReader.setName( "raTunnel-ClientReaderThread" + ourTunnelNumber);
		clientReader.start();
	}
	
	
	/**
	 * Starts a thread that sends the bytes received from the IMM to the client
	 *
	 * @Syntax startImmReader()
	 * @design The tunnel is shut down when the IMM stream ends or fails   
	 *
	**/	
	private void startImmReader(){
		immReader = new Thread() {
			@Override
			public void run() {
				byte[] buffer = null;
				int i = 0;
				
				try {
					// Mirrors the client reader: -1 ends the loop, and each read returns at most
					// BUFFER_SIZE bytes into a new buffer.
					while ((i = immIs.read(buffer  = new byte[BUFFER_SIZE])) >= 0) {
						
						// Writes only the bytes received from the IMM and flushes, so the client
						// gets each chunk at once.
						clientDos.write(buffer, 0, i);
						clientDos.flush(); 

						bytesTunneledToClient += i;
					}
					logger.severe( "Socket Communication with the IMM Remote Control socket has failed. Shutting down tunnel.");
					shutdown();
					
				} catch (Exception e) {
					String exceptionString = e.toString();			
					if(exceptionString.contains("Socket closed")){
						logger.fine("IMM Remote Control Socket closed.  Shutting down tunnel.");
						
					} else {
					
					logger.log(Level.SEVERE, 
							"Exception in immReader thread" 
							+ exceptionString, e);
					}
				// Reached after both expected and unexpected exceptions, so any IMM read failure
				// ends the whole tunnel.
				shutdown();
					
				
				}
				logger.info( 
						"ImmReader " 
						+ ourTunnelNumber
						+ " transfered " 
						+ bytesTunneledToClient 
						+ " bytes to the Client.");
				
			}
		};
		
		immReader.setName( "raTunnel-ImmReaderThread" + ourTunnelNumber);
		immReader.start();
	}
	
	/**
	 * Shutdown one TunnelPair and remove it from the list of tunnels
	 *
	 * @Syntax shutdown()
	 * @intent Well defined method to shutdown a tunneled session 
	 *
	**/	
    public void shutdown() {
        try {
        	// Whichever caller arrives first does the closing, and later calls from the other
        	// thread or from outside skip straight to the removal.
        	if ( !shuttingDown )
        	{
        		shuttingDown = true;
        		logger.info( "shutting down tunnel #"
    				+ ourTunnelNumber);
        		// Streams are closed before sockets; if one close throws, the remaining closes are
        		// skipped but the finally block still runs.
        		if ( clientDos != null) clientDos.close();
        		if ( clientIs != null) clientIs.close();
		
        		if ( immDos != null) immDos.close();
        		if ( immIs != null) immIs.close();
		
        		if ( clientSocket != null) clientSocket.close();
        		if ( immSocket != null) immSocket.close();
        	}
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception Shutting down TunnelPair" + e, e);
        } finally {
            // Runs on every call, including repeated ones, so TunnelServer.removePair can be
            // called more than once for the same pair.
            TunnelServer.removePair(this);
        }
    }

}
