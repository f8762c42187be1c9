/*
 * A client for a remote network service server. Each public operation opens a TCP connection and
 * runs setupConnection's fixed sequence: read the server's version greeting, answer with the
 * chosen link type, optionally switch the same connection to SSL, then send credentials. It then
 * exchanges one or more PDUs before a disconnect PDU. Every PDU is four big-endian ints (a head
 * holding type and version, two further ints, a payload length) followed by the payload. Socket,
 * streams and last payload live in instance fields that each call overwrites, so one instance
 * carries one conversation at a time, while the credential stored by setAuthCredential is static
 * and shared by all instances.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import com.ibm.itme.rpz.core.amm.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/*
 * Network service API for communication with remote network service server
 */
public class NetworkService implements NetworkServicesAPI{

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2011\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * Sent in every outgoing head as version 1.5; isProtocolCompatible accepts a server head whose
	 * version field is at least this same 0x0105.
	 */
	public static final int RP_SVC_PROTOCOL_MAJOR_VERSION =    1;
	public static final int RP_SVC_PROTOCOL_MINOR_VERSION =    5;

	/**
	 * Any auth type other than RP_SVC_AUTH_USERPASSWD, RBS included, is sent by setupConnection in
	 * the handle form carrying getRbsHandle.
	 */
	public static final int RP_SVC_AUTH_RBS =    0;
	public static final int RP_SVC_AUTH_USERPASSWD              =    1;
	
	/**
	 * The server's opening greeting also uses type 1, which is why setupConnection first waits for
	 * RP_SVC_PDUTYPE_PROTOCOL_VERSION before sending anything.
	 */
	public static final int RP_SVC_PDUTYPE_PROTOCOL_VERSION =    1;
	public static final int RP_SVC_PDUTYPE_AUTHENTICATION_CREDENTIAL =    2;
	public static final int RP_SVC_PDUTYPE_LIST_SERVICE_REQUEST =    3;
	public static final int RP_SVC_PDUTYPE_START_SERVICE_REQUEST =    4;
	public static final int RP_SVC_PDUTYPE_DISCONNECT                =    5;
	public static final int RP_SVC_PDUTYPE_RELEASE_RBS               =    7;
	

	/**
	 * Each response type is its request type with the 0x80 bit set, e.g. START_SERVICE 4 is
	 * answered by 0x84.
	 */
	public static final int RP_SVC_PDUTYPE_NEGOTIATION_RESPONSE                   =    0x81;
	public static final int RP_SVC_PDUTYPE_AUTHENTICATION_RESPONSE               =    0x82;
	public static final int RP_SVC_PDUTYPE_LIST_SERVICE_RESPONSE               =    0x83;
	public static final int RP_SVC_PDUTYPE_START_SERVICE_RESPONSE               =    0x84;
	public static final int RP_SVC_PDUTYPE_DISCONNECT_RESPONSE               =    0x85;
	public static final int RP_SVC_PDUTYPE_RELEASE_RBS_RESPONSE =0x87;
	
	/**
	 * Bit flags tested against the capacity int in the server greeting, and also the single value
	 * sent back to pick the link.
	 */
	public static final int RP_SVC_LINK_PLAIN =    1;
	public static final int RP_SVC_LINK_SSL =    2;
	

	private static final String ClassName = "NetworkServiceClient";
	private boolean DEBUG = false; 
	/**
	 * Overwritten by every setupConnection call; pduLength and pduData hold the latest response
	 * payload, and pduData is left unchanged when a response carries no payload.
	 */
	private DataOutputStream outStream; 
    private DataInputStream inStream;
	private int pduLength;
	private byte[] pduData;
	private Socket socket = null; 
	private SSLSocketFactory socketFactory  = null;
	
	/**
	 * Read timeout in milliseconds applied to both the plain and the SSL socket; 0 makes reads
	 * wait without limit. It affects only connections opened after setTimeOut.
	 */
	private int timeout  = 0; 
	/**
	 * Static, so one credential is shared by every instance; getPort and getHost dereference it
	 * and need setAuthCredential to have been called first.
	 */
	private static AuthCredential m_auth  = null;
	
	
	public static synchronized void setAuthCredential (AuthCredential auth){m_auth = auth;} 
	//Port number of network service
	public static synchronized int  getPort (){return  m_auth.getPort(); }
	//IP or host name of remote network services
	public static synchronized String   getHost(){return  m_auth.getHostID();};
	public static synchronized AuthCredential getAuthCredential(){return m_auth;}
	/**
	 * Supplying a factory is what enables the SSL upgrade; without one the link stays plain even
	 * when the server offers SSL.
	 */
	public void setSSLSocketFactory(SSLSocketFactory factory){socketFactory = factory;} 


	/**
	 * Packs type into bits 16 and up, major into bits 8-15 and minor into bits 0-7, e.g. type 4
	 * with version 1.5 gives 0x00040105. Major and minor are masked to one byte; pdutype is not.
	 */
	private int buildPDUHead(int pdutype, int major, int minor)
	{
		int headdata = pdutype << 16;
		headdata |= (major&0x0FF) << 8;
		headdata |= minor&0x0FF;

		return headdata;
	}
	
	/**
	 * Compares the low 16 bits as one number, so major outweighs minor: 0x0105 and 0x0200 pass,
	 * 0x0104 fails.
	 */
	private boolean isProtocolCompatible(int head){
		int proto = head&0xFFFF;
		if (proto >= 0x0105) return true;
		else return false;
	}
	
	/**
	 * A wrong type on the first greeting is always an unsupported-protocol error; on later replies
	 * it is an IOException when the version is at least 1.5 and unsupported-protocol otherwise. A
	 * matching type with a version below 1.5 gives SVC_OLD_PROTO.
	 */
	private void checkPDUHead(int head, int requesttype) throws IOException, InvalidServiceRequestException
	{
		// Greeting sent by a server speaking the old protocol
		if (head == 1279672864 ){
			throw new InvalidServiceRequestException (NetworkServicesAPI.SVC_OLD_PROTO, "Old protocol");
		}
		
		int pdutype = (head>>16)&0xFFFF;
		if (pdutype != requesttype){
			if(requesttype == RP_SVC_PDUTYPE_PROTOCOL_VERSION)
			{
				throw new InvalidServiceRequestException (NetworkServicesAPI.SVC_UNSUPPORTED_PROTOCOL, "Unsupported protocol");
			}
			
			if(isProtocolCompatible(head)){
				throw new IOException("Invalid pdu head with server message " + requesttype);
			}
			throw new InvalidServiceRequestException (NetworkServicesAPI.SVC_UNSUPPORTED_PROTOCOL, "Unsupported protocol");
		}else{
			if(isProtocolCompatible(head) == false){
	 			throw new InvalidServiceRequestException (NetworkServicesAPI.SVC_OLD_PROTO, "Old protocol");
			}
		}
	}
	
	/**
	 * Shutdown is skipped for SSL sockets because SSLSocket throws UnsupportedOperationException
	 * from shutdownInput and shutdownOutput, which the IOException handler would not catch.
	 * Closing an SSL socket made with autoClose also closes the plain socket beneath it.
	 */
	private void closeConnection(Socket socket){
		
		try{
			if (socket != null){
				if((socket instanceof SSLSocket) == false){
					socket.shutdownInput();
	    			socket.shutdownOutput();
				}
	    		socket.close();
			}
		}catch (IOException ioe){
			//We'll ignore the exception
		}
	}

	/**
	 * Reads one response PDU: head, an unused int, the return code, the payload length and the
	 * payload. A length of zero or less means no payload. Any nonzero return code becomes an
	 * InvalidServiceRequestException with that code and a fixed message, so a normal return is
	 * always 0 with the payload left in pduData for the caller to parse.
	 */
	private int getServerResponse(int responsetype) throws IOException, InvalidServiceRequestException{
		
		String funName = ClassName + "::getServerResponse: ";
		int rc = -1;
		int headdata = inStream.readInt();
		checkPDUHead(headdata, responsetype);
		
		rc = inStream.readInt();
		rc = inStream.readInt();
		
		pduLength = inStream.readInt(); 
		if (pduLength <= 0){
			pduLength = 0;
		}
		
		if (pduLength > 0){
			pduData = new byte [pduLength];
			// readFully blocks until the whole payload arrives or throws EOFException if the
			// stream ends first, so a partial payload never reaches the caller.
			inStream.readFully(pduData, 0, pduLength);
		}
		
		String errmsg;
		switch(rc){
			case 0:
				errmsg = "";
				break;
			case SVC_SERVICE_UNAVAILABLE:
				errmsg = "Requested service is unavailable on server";
				break;
			case SVC_GENERIC_FAILURE:
				errmsg = "Generic failure of remote network service server";
				break;
			case SVC_AUTH_FAILURE:
				errmsg = "Authentication failed";
				break;
			case SVC_SERVICE_DISABLED:
				errmsg = "Requested service is disabled now";
				break;
			case SVC_PROTO_UNMATCHED:
				errmsg = "Requested service protocol doesn't match";
				break;
			case SVC_WRONG_AUTHTYPE:
				errmsg = "The authentication type is not supported by server";
				break;
			default:
				errmsg = "Unknown response from remote network service server";
				break;
		}
		if (rc != 0) 
			throw new InvalidServiceRequestException (rc, funName + "Received server response:" + rc +". " + errmsg);
		return rc;		
	}	 
	
	/**
	 * On return the instance is connected and authenticated, streams ready for the next request
	 * PDU, and pduData holds the authentication response payload. The null check runs before any
	 * socket is opened.
	 */
	private void setupConnection(String host, int port,  AuthCredential authCredential) throws IOException, InvalidServiceRequestException {
		String funName = ClassName + "::setupConnection: ";
		if (DEBUG){
			Log.print (funName + "Connected to " + host + ":" + port);
		}
		
		if(authCredential == null){
			throw new InvalidServiceRequestException(SVC_GENERIC_FAILURE,"Can not get user authentication credential" );
		}

		try{
		    socket = new Socket(host, port);
		    socket.setSoTimeout(timeout);
		}catch(Exception e){
			// Any failure to resolve or reach the host, unchecked exceptions included, is reported
			// as IO_CONNECT.
			throw new InvalidServiceRequestException(IO_CONNECT, "Connect error");
		}
		// With 16 KB buffers nothing leaves until flush, so every outgoing PDU ends with an
		// explicit flush.
		outStream = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), 16384));
		inStream  = new DataInputStream (new BufferedInputStream(socket.getInputStream(), 16384));
		
		/////////////////////// negotiate protocol now
		try{
			getServerResponse(RP_SVC_PDUTYPE_PROTOCOL_VERSION);
			DataInputStream tmp = new DataInputStream(new ByteArrayInputStream(pduData));
			int capacity = tmp.readInt(); // link types offered by the server
				
			// The reply carries a 4-byte payload with the chosen link: 2 only when capacity has
			// bit 2 set and a factory exists, otherwise 1. Capacity 3 with a factory sends 2;
			// capacity 1 sends 1.
			int headdata = buildPDUHead(RP_SVC_PDUTYPE_PROTOCOL_VERSION, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
		
			outStream.writeInt(headdata);
			outStream.writeInt(0);
			outStream.writeInt(0);
			outStream.writeInt(4);
			if (((capacity&RP_SVC_LINK_SSL) != 0) && (socketFactory != null)){ // ssl
				outStream.writeInt(2);
			}else{
				outStream.writeInt(1);
			}
			outStream.flush();

			getServerResponse(RP_SVC_PDUTYPE_NEGOTIATION_RESPONSE);
			if (DEBUG){
				System.out.println(funName + "Negotiated on " + host + ":" + port);
			}
		
			// Must repeat the link-choice condition exactly, so the client upgrades only when it
			// told the server it would. The SSL socket is layered over the open connection, and
			// the streams are rebuilt because the old ones still write plaintext to the raw
			// socket.
			if (((capacity&RP_SVC_LINK_SSL) != 0) && (socketFactory != null)){ // ssl
				SSLSocket s = (SSLSocket)socketFactory.createSocket(socket, host, port, true);
				try{
					s.startHandshake();
				}catch(Exception e){
					 throw new InvalidServiceRequestException(NetworkServicesAPI.SVC_SSL_HANDSHAKE_ERROR, "SSL Handshake error");
				}
				socket=s;
				
				//set timeout for ssl
				socket.setSoTimeout(timeout);

				outStream = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), 16384));
				inStream  = new DataInputStream (new BufferedInputStream(socket.getInputStream(), 16384));
			}
		
			/////////////////////// Authenticate it ........
			headdata = buildPDUHead(RP_SVC_PDUTYPE_AUTHENTICATION_CREDENTIAL, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
			outStream.writeInt(headdata);
			outStream.writeInt(0);
			outStream.writeInt(0);
		
			// User/password payload is four ints (auth type, user length, password length, random
			// key) plus the raw bytes, hence 16 plus both lengths; a 5-char user and 6-char
			// password give 27. writeBytes sends one byte per char, keeping length() equal to
			// bytes sent. A null password is sent as length 0.
			switch (authCredential.getAuthType()){
				case RP_SVC_AUTH_USERPASSWD:
					int len = 16;
					len += authCredential.getUserID().length();
					if(authCredential.getPassWord() != null) {
						len += authCredential.getPassWord().length();
					}
					outStream.writeInt(len);
					outStream.flush();
					outStream.writeInt(authCredential.getAuthType());
					outStream.writeInt(authCredential.getUserID().length());
					outStream.writeBytes(authCredential.getUserID());
					if(authCredential.getPassWord() != null){
						outStream.writeInt(authCredential.getPassWord().length());
						outStream.writeBytes(authCredential.getPassWord());
					}else{
						outStream.writeInt(0);
					}
					outStream.writeInt(AuthCredential.getRandomKey());
					break;
	
				default:
					// Handle form is three ints: auth type, a length of 4, and the RBS handle, 12
					// bytes in all.
					outStream.writeInt(12);
					outStream.flush();
					outStream.writeInt(authCredential.getAuthType());
					outStream.writeInt(4);
					outStream.writeInt(authCredential.getRbsHandle());			
					break;
			}
			outStream.flush();

			getServerResponse(RP_SVC_PDUTYPE_AUTHENTICATION_RESPONSE);
			
			if (DEBUG){
				System.out.println(funName + "Authenticated on " + host+ ":" + port);
			}
		
		}catch(InvalidServiceRequestException ive){
			throw ive;	
		}catch(IOException ioe){
			throw ioe;
		}
	}

	/**
	 * Opens and authenticates a fresh connection, sends RELEASE_RBS with an empty payload, takes
	 * the first int of the reply payload as the result, then runs the disconnect exchange and
	 * closes.
	 */
	public int rp_services_release_rbs(AuthCredential auth) throws IOException{
		int rbs = 0;
		setupConnection(auth.getHostID(), auth.getPort(), auth);
		int headdata = buildPDUHead(RP_SVC_PDUTYPE_RELEASE_RBS, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
		outStream.writeInt(headdata);
		outStream.writeInt(0);
		outStream.writeInt(0);
		outStream.writeInt(0);
		outStream.flush();
		getServerResponse(RP_SVC_PDUTYPE_RELEASE_RBS_RESPONSE);
		DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(pduData));
		rbs = dataStream.readInt();
		
		//normal disconnect
		headdata = buildPDUHead(RP_SVC_PDUTYPE_DISCONNECT, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
		outStream.writeInt(headdata);
		outStream.writeInt(0);
		outStream.writeInt(0);
		outStream.writeInt(0);
		outStream.flush();
		getServerResponse(RP_SVC_PDUTYPE_DISCONNECT_RESPONSE);
		 	
		
		closeConnection(socket);		
		return rbs;
	}
	
	
	
	/**
	 * Sends no request of its own: the result is the first int of the authentication response
	 * payload left in pduData by setupConnection, after which the connection is disconnected and
	 * closed.
	 */
	public int rp_services_get_rbs(AuthCredential auth) throws IOException{
		int rbs = 0;
		setupConnection(auth.getHostID(), auth.getPort(), auth);
		DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(pduData));
		rbs = dataStream.readInt();
		
		//normal disconnect
		int headdata = buildPDUHead(RP_SVC_PDUTYPE_DISCONNECT, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
		outStream.writeInt(headdata);
		outStream.writeInt(0);
		outStream.writeInt(0);
		outStream.writeInt(0);
		outStream.flush();
		getServerResponse(RP_SVC_PDUTYPE_DISCONNECT_RESPONSE);
		 	
		
		closeConnection(socket);		
		return rbs;
	}

	/**
	 * Reply payload is a service count, then for each entry three length-prefixed strings: family,
	 * service name, protocol version. The finally block closes the connection on every path,
	 * success included.
	 */
	@Override
	public ServiceEntry [] rp_services_api_list_service(String hostAddr, int svc_port, AuthCredential authCredential) throws InvalidServiceRequestException{

		ServiceEntry[] servicelist;
		// Every string is read into this 50-byte buffer, so a length above 50 makes readFully
		// throw IndexOutOfBoundsException.
		byte[] buf = new byte[50];
		String funName = ClassName + "::list_service: ";
		try{
			setupConnection(hostAddr, svc_port, authCredential);


			//get a list 
 	        	int headdata = buildPDUHead(RP_SVC_PDUTYPE_LIST_SERVICE_REQUEST, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
			outStream.writeInt(headdata);
			outStream.writeInt(0);
			outStream.writeInt(0);
			outStream.writeInt(0);
			outStream.flush();
			getServerResponse(RP_SVC_PDUTYPE_LIST_SERVICE_RESPONSE);
			if(DEBUG){
				System.out.println(funName + "Get service list on " + hostAddr + ":" + svc_port);
			}

			if (pduLength <= 0){
				throw new IOException (funName + "Invalid pdu data with service list");
			}
		
			DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(pduData));			
			int servicecount = dataStream.readInt();
		
			if (DEBUG){
				System.out.println("Total " + servicecount + " service entries on remote service list");
			}
			servicelist = new ServiceEntry[servicecount];
			for(int i = 0; i < servicecount; i++){
				servicelist[i] = new ServiceEntry();
	
				int len = dataStream.readInt();
				dataStream.readFully(buf, 0, len);
				// Bytes are decoded with the platform default charset.
				servicelist[i].setFamilyName(new String(buf, 0, len));
	
				len = dataStream.readInt();
				dataStream.readFully(buf, 0, len);
				servicelist[i].setServiceName(new String(buf, 0, len));
	
				len = dataStream.readInt();
				dataStream.readFully(buf, 0, len);
				servicelist[i].setProtocolVersion(new String(buf, 0, len));
				
				if(DEBUG){
					System.out.println("Service: " + servicelist[i].getFamilyName() + ":" + servicelist[i].getServiceName() + ":" + servicelist[i].getProtocolVersion());
				}
			}
			headdata = buildPDUHead(RP_SVC_PDUTYPE_DISCONNECT, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
			outStream.writeInt(headdata);
			outStream.writeInt(0);
			outStream.writeInt(0);
			outStream.writeInt(0);
			outStream.flush();
			getServerResponse(RP_SVC_PDUTYPE_DISCONNECT_RESPONSE);
	
			return servicelist;
		
		}catch (InvalidServiceRequestException e){
			System.out.println(e.getMessage());
			throw new InvalidServiceRequestException (e.getRetCode(), e.getMessage());
	
		}catch(IOException ioe){
			ioe.printStackTrace();			

			System.out.println(ioe.getMessage());
			throw new InvalidServiceRequestException (IO_SOCKET_ERROR,ioe.getMessage());
		} finally {
			closeConnection(socket);
		}
	
	}

	/**
	 * Takes host and port from the credential itself.
	 */
	public Socket request_service(AuthCredential auth, ServiceEntry service) throws InvalidServiceRequestException{
		return rp_services_api_request_service (auth.getHostID(), auth.getPort(), service, auth);
	}
	
	public void setTimeOut(int timeout) {
		this.timeout = timeout;
	} 

	/**
	 * On success the returned socket stays open just after the start-service response and no
	 * disconnect PDU is sent, so the caller owns it and reads the service's traffic from it. On
	 * failure the connection is closed and an InvalidServiceRequestException is thrown.
	 */
	@Override
	public Socket rp_services_api_request_service(String  hostAddr, int svc_port, ServiceEntry service, AuthCredential authCredential) throws InvalidServiceRequestException{


		// Cleared first so the failure handlers never close a socket left from an earlier call on
		// this instance.
		socket = null;

		try{
			setupConnection(hostAddr, svc_port, authCredential);

			int headdata;	
			/////////////////// service request now
	 		headdata = buildPDUHead(RP_SVC_PDUTYPE_START_SERVICE_REQUEST, RP_SVC_PROTOCOL_MAJOR_VERSION, RP_SVC_PROTOCOL_MINOR_VERSION);
			outStream.writeInt(headdata);
			outStream.writeInt(0);
			outStream.writeInt(0);
			// Length is the three strings plus three 4-byte length prefixes, e.g. "a", "bb", "1.0"
			// give 1+2+3+12 = 18.
			outStream.writeInt(service.getFamilyName().length()+service.getServiceName().length()+
					service.getProtocolVersion().length() + 12);
			outStream.writeInt(service.getFamilyName().length());
			outStream.writeBytes(service.getFamilyName());
			outStream.writeInt(service.getServiceName().length());
			outStream.writeBytes(service.getServiceName());
			outStream.writeInt(service.getProtocolVersion().length ());
			outStream.writeBytes(service.getProtocolVersion());
			outStream.flush();
			getServerResponse(RP_SVC_PDUTYPE_START_SERVICE_RESPONSE);

		}catch(InvalidServiceRequestException ive){
			System.out.println(ive.getMessage());
			System.out.println("Closing socket");
			closeConnection(socket);	
			socket = null;
			throw new InvalidServiceRequestException(ive.getRetCode(), ive.getMessage());
		}catch(IOException ioe){
			ioe.printStackTrace();
			closeConnection(socket);	
			System.out.println(ioe.getMessage());
			throw new InvalidServiceRequestException(IO_SOCKET_ERROR, ioe.getMessage());
		}

		return socket;	
	}

}
