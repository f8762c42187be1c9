/*
 * Runs the client side of a binary socket protocol to a service processor. start and startRD open
 * a socket through NetworkService with a three-minute read timeout, and start also checks a 4-byte
 * authorization reply first; startIBMC opens its own socket and performs a blade login. The USB
 * disk commands (connect, disconnect, upload, delete and chunked transfer) each write one
 * length-prefixed frame to the shared output, flush, and then block in handleAdvCommandResponse
 * for a 4-byte status that becomes an RDocException unless it is success. The remote-drive
 * commands instead wrap a key=value text string in an RdriveTransportPDU and exchange PDUs through
 * the synchronized send and read helpers. Every command uses the input and output streams set by
 * the most recent start method, so one must run first, and each command reads its own reply before
 * the next can be sent.
 */
package com.ibm.asm.remotekvm;

import BelleRel.Device;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.InvalidServiceRequestException;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;
import com.ibm.itme.rpz.core.amm.AuthenticationManager;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.SocketException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SPInterface
{
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public Logger logger = GlobalLogger.getLogger();

	/**
	 * Values held in state and returned by getState: the constructor sets INITIALIZED, the start
	 * methods and sendRdriveTransportPDU set RUNNING, and stop sets STOPPED.
	 */
	public static int INITIALIZED = 1;
	public static int CONNECTED = 2;
	public static int AUTHENTICATING = 3;
	public static int RUNNING = 4;
	public static int PREPARING_TO_TIMEOUT = 5;
	public static int STOPPED = 6;
	
	/**
	 * Set by start and startRD and passed to NetworkService when the socket is requested.
	 */
	private ServiceEntry serviceEntry = null;

	/**
	 * Set by start and startRD and closed by stop; startIBMC keeps its socket in a local variable
	 * instead.
	 */
	private Socket socket;
	
	/**
	 * Wrapped in a 16 KB buffer by start and startRD, so every sender must flush before waiting
	 * for a reply or the frame never leaves the client.
	 */
	private OutputStream output;
	
	/**
	 * Left unbuffered here; each reader wraps it for its own reply.
	 */
	private InputStream input;
	
	private String host;
	
	/** The connection state of the SP, defined by one of the class final state vars... */
	private int state = 0;

	private AuthCredential userCredential;

	private static final boolean DEBUG = false;
	private static final boolean CAPTURE = false;
	private static final String ClassName = "SPInterface";

	private static final String CaptCmdFileName = "rdisk_cmd.txt";
	private static final String CaptOutFileName = "rdisk_out.txt";
	private static boolean CaptFilesExist = false;
	private static PrintWriter CaptCmdFile;
	private static PrintWriter CaptOutFile;

	// The Remote KVM socket timeout time
	private static final int RD_SOCKET_TIMEOUT = 180000;

	// Remote KVM session constants
	
	private static final int RD_GENERIC_SUCCESS = 1;
	/**
	 * With RD_GENERIC_SUCCESS, one of the only two reply types getAuthorizationResponse accepts;
	 * this type carries error text whose length is given in the reply header.
	 */
	private static final int RD_FAILURE_WITH_ERRORSTR = 2;
	
	private static final int MEDIATRAY_SWITCH_SUCCESS = 3;
	private static final int MEDIATRAY_SWITCH_FAILED = 4;

	private static final int REMOTE_DRIVE_SUCCESS = 5;
	private static final int REMOTE_DRIVE_FAILED = 6;

	private static final int REMOTE_DOC_SUCCESS = 7;
	private static final int REMOTE_DOC_FAILED = 8;

	// Return values for functions that send a Command, receive a response
	private static final int RDOC_INVALID = 0;			// Not yet initialized
	/**
	 * The only status handleAdvCommandResponse accepts as success; NOSPACE, ALREADY_PRESENT and
	 * NOPERM get their own messages, and every other value falls through to a generic one.
	 */
	public static final int RDOC_SUCCESS = 1;			// Command executed successfully
	private static final int RDOC_NOSPACE = 2;			// Insufficient space to upload
	private static final int RDOC_ALREADY_PRESENT = 3;	// Disk-image already present on client
	private static final int RDOC_NOPERM = 4;			// User has no permission to do requested operation
	private static final int RDOC_INTERNAL_ERROR = 5;	// BMC reported internal error
	private static final int RDOC_FILENAME_TOO_LONG = 6;// Filename is too long
	private static final int RDOC_NO_SUCH_FILE = 7;		// Filename is invalid
	private static final int RDOC_NETWORK_FAILURE = 8;	// Connection lost
	
	// RDOC and USB mass storage
	public static final byte USBTDISK_ADV_UPLOAD = (byte)0x60;
	/**
	 * The command byte is written second in each USB disk frame, right after the length byte.
	 */
	public static final byte USBTDISK_ADV_DEL_FILE = (byte)0x70;
	public static final byte USBTDISK_ADV_DISCONNECT = (byte)0x80;
	public static final byte USBTDISK_ADV_CONNECT = (byte)0x90;
	public static final byte USBTDISK_ADV_FILE_TRANSFER = (byte)0xA0;
	
	//Transfer buffer size
	public static final int MAX_TCP_WINDOW_SIZE = 65536;

	// Remote Drive (Mediatray load)and Remote file
	public static final  byte MEDIATRAY_SWITCH = (byte)0x60;
	/**
	 * Unlike the USB disk codes, these are sent as decimal text inside a PDU data segment rather
	 * than as raw bytes.
	 */
	public static final  byte REMOTE_DRIVE_SWITCH = (byte)0x70;
	public static final  byte REMOTE_DRIVE_MOUNT = (byte)0x80;
	public static final  byte REMOTE_DRIVE_UMOUNT = (byte)0x90;
	
	// Remote Drive transport version number
	public static final byte RDRIVE_TRANSPORT_MAJOR_VERSION = (byte)0x1;
	/**
	 * Passed to setVersion on every request PDU built by requestRdriveService.
	 */
	public static final byte RDRIVE_TRANSPORT_MINOR_VERSION = (byte)0x0;

	/**
	 * Only records the host and sets INITIALIZED; no connection exists until a start method runs,
	 * and startIBMC later passes host to its service request.
	 */
	public SPInterface(String h) {
		final String FunName = "SPInterface::ctor";
		
		host = h;
		state = INITIALIZED;
	}
	
	/**
	 * Reads the reply that start expects right after connecting. Byte 0 is the reply type and
	 * bytes 1 to 3 are a big-endian payload length. A success reply must carry no payload. A
	 * failure reply's payload is read as text and thrown as an IOException. Any other type is a
	 * ProtocolException.
	 */
	private void getAuthorizationResponse() throws IOException
	{
		
		final String funName="getAuthorizationResponse";
		int respType = 0;
		int respLen = 0;

		byte[] inMsg = new byte[512];

		DataInputStream inStream = new DataInputStream(new BufferedInputStream(input, 16384));

		inStream.readFully(inMsg, 0, 4);
		
		respType = (int)(inMsg[0]);
		// For header bytes 02 00 00 05, respType is 2 and respLen is 5, so five bytes of error
		// text are read next.
		respLen = ((int)(inMsg[1])) << 16 | ((int)(inMsg[2])) << 8 | ((int)(inMsg[3]));

		logger.log(Level.INFO,"Resptype:"+ respType);
		switch (respType)
		{
			case RD_GENERIC_SUCCESS:
				if (respLen > 0)
				{
					throw new ProtocolException("SPInterface::" + funName + ": Received " + respLen + " bytes unexpected data in server message " + respType);
				}
				return;

			case RD_FAILURE_WITH_ERRORSTR:
				if (respLen > 0)
				{
					inStream.readFully(inMsg, 0, respLen);
					String errDetail = new String(inMsg, 0, respLen);
					logger.log(Level.INFO,"errStr:"+errDetail);
					throw new IOException(" server error: " + errDetail);
				}
				else
					throw new ProtocolException("SPInterface::" + funName + "Invalid data length with server message " + respType);

			default:
				throw new ProtocolException("SPInterface::" + funName + ": Bad server message: " + respType);
		}
	}
	
	/**
	 * Opens a connection to the given port on the specified host, and authenticate the user.
	 * @param portNumber - The port number to connect to.
	 * @param authCred - the Authorization credential.
	 * @param entry the ServiceEntry of the CLI service
	 */
	public void start(int portNumber, AuthCredential authCred,ServiceEntry entry) 
			throws IOException, InvalidServiceRequestException	
	{
		final String funName = "SPInterface::start: ";
		logger.log(Level.INFO,funName + "Established connection to " + host + ":" + portNumber);

		userCredential = authCred;
		serviceEntry = entry;
		// The socket is requested with the credential held by AuthenticationManager, not authCred,
		// which is only kept in userCredential; portNumber appears only in the log line.
		socket = new NetworkService().request_service(
				AuthenticationManager.instance().getAuthCredential(), serviceEntry);
		// Every later read on this socket waits at most 180000 ms (three minutes) before throwing
		// SocketTimeoutException, which bounds each reply wait in the command methods.
		socket.setSoTimeout(RD_SOCKET_TIMEOUT);
		output = new BufferedOutputStream(socket.getOutputStream(), 16384);
		input = socket.getInputStream();
		
		// state becomes RUNNING only after the server accepts the session; a rejected or malformed
		// reply throws and leaves state as it was.
		getAuthorizationResponse();
		state = RUNNING;
	}
	
	/**
	 * Stops the SPInterface, closing the socket cleanly.
	 * @throws IOException - If an error occurs during the socket closure.
	 */
	public void stop() throws IOException
	{
		logger.log(Level.INFO,"Closing socket");
		// If no start method has run, only state is changed.
		if (socket!= null)
		{
			// Both directions are shut down before close; if any of these calls throws, state
			// keeps its previous value.
			socket.shutdownInput();
			socket.shutdownOutput();
			socket.close();
		}
		state = STOPPED;
	}
	
	/**
	 * Sends an USB Disk connect command to host SP for a given local device.
	 * @param devName - the device base name
	 * @throws IOException  thrown when there is error writing to socket
	 * @throws RDocException  thrown when there is error performing connect
	 */
	public void sendAdvConnect(int bladeNumber, String devName,boolean writeProtect)
					throws IOException , RDocException
	{
		final String FunName = "SPInterface::sendAdvConnect";
		
		DataOutputStream outStream = new DataOutputStream(output);
		
		// The frame is a length byte, a command byte, a protection byte, a 4-byte blade number, a
		// 4-byte name length and the name, so the fixed part is 11 bytes; for devName "hd0" the
		// count is 14. writeByte keeps only the low 8 bits, so a count above 255 wraps.
		int byteCount = 11 + devName.length();
		
		byte[] protection = new byte[1];
		protection[0] = 0x00;
		if(writeProtect)
		{
			// Bit 0x80 of the protection byte marks the image write-protected; all other bits stay
			// zero.
			protection[0] |= (byte)0x80; 		
		}
		else 
		{
			protection[0] = 0x00;
		}
		
		outStream.writeByte((byte)byteCount);
		outStream.writeByte(USBTDISK_ADV_CONNECT);
		outStream.write(protection, 0, protection.length);
		// DataOutputStream writes ints most significant byte first.
		outStream.writeInt(bladeNumber);
		
		byte[] baseName = devName.getBytes();
		outStream.writeInt(baseName.length);
		outStream.write(baseName, 0, baseName.length);
		
		outStream.flush();
		
		// Blocks until the 4-byte status arrives; any status other than RDOC_SUCCESS becomes an
		// RDocException that names devName.
		handleAdvCommandResponse(devName, "Connect");
	}
	
	/**
	 * Sends an USB disk disconnect command to host SP for a given local device.
	 * @param devName - the device base name
	 * @throws IOException  thrown when there is error writing to socket
	 * @throws RDocException     thrown when there is error performing disconnect
	 */
	public void sendAdvDisconnect(int bladeNum, String devName, boolean writeProtect) throws IOException , RDocException
	{
		final String FunName = "SPInterface::sendAdvDisConnect";

		DataOutputStream outStream = new DataOutputStream(output);
	
		// Uses the same 11-byte fixed layout as sendAdvConnect and differs only in the command
		// byte.
		int byteCount = 11 + devName.length();
		 
		logger.log(Level.INFO,FunName + ": Device Name: " + devName);
		
		logger.log(Level.INFO,FunName + ": Blade Number: " + bladeNum);
		
		byte[] protection = new byte[1];
		protection[0] = 0x00;
		if(writeProtect)
		{
			protection[0] |= (byte)0x80; 		
		}
		else 
		{
			protection[0] = 0x00;
		}
		
		outStream.writeByte((byte)byteCount);
		outStream.writeByte(USBTDISK_ADV_DISCONNECT);
		
		outStream.write(protection, 0, protection.length);
		
		outStream.writeInt(bladeNum);
		
		byte[] baseName = devName.getBytes();
		outStream.writeInt(baseName.length);
		outStream.write(baseName, 0, baseName.length);
		
		outStream.flush();
		
		handleAdvCommandResponse(devName, "disconnect");
	}

	/**
	 * Sends a chunk to RDE for a given local device.
	 * @param imageFileData - image filedata from client to transfer to RDE
	 * @param blocksSent - block # of first block in chunk
	 * @param payloadBlocks - storing number of blocks in chunk
	 * @param dev - Device object of client image
	 * @throws IOException  thrown when there is error writing to or reading from socket
	 * @throws RDocException      thrown when RDE reports an error, such as image already uploaded, no space or no perm
	 */
	public void sendAdvFileTransfer(byte[] imageFileData , int blocksSent , int payloadBlocks , Device dev)
						throws IOException , RDocException
	{
		int status = 0;

		try {
			// Asks for a 64 KB send buffer to match the chunk size; a refusal is only printed, and
			// the transfer continues.
			socket.setSendBufferSize(MAX_TCP_WINDOW_SIZE);
		} catch (SocketException se) {
			se.printStackTrace();
		}
		
		// The caller must leave the first 12 bytes of imageFileData free for this header, with
		// block data starting at index 12. Byte 0 holds the header length, and bytes 2 and 3 stay
		// zero.
		imageFileData[0] = 12;
		
		imageFileData[1] = USBTDISK_ADV_FILE_TRANSFER;
 	        
		imageFileData[2] = 0;
		imageFileData[3] = 0;

		// blocksSent fills bytes 4 to 7 and payloadBlocks fills bytes 8 to 11, most significant
		// byte first; blocksSent 300 (0x12C) becomes 00 00 01 2C.
		imageFileData[4] = (byte) ((blocksSent & 0xFF000000) >> 24);
		imageFileData[5] = (byte) ((blocksSent & 0x00FF0000) >> 16);
		imageFileData[6] = (byte) ((blocksSent & 0x0000FF00) >> 8);
		imageFileData[7] = (byte) (blocksSent & 0x000000FF);
		imageFileData[8] = (byte) ((payloadBlocks & 0xFF000000) >> 24);
		imageFileData[9] = (byte) ((payloadBlocks & 0x00FF0000) >> 16);
		imageFileData[10] = (byte) ((payloadBlocks & 0x0000FF00) >> 8);
		imageFileData[11] = (byte) (payloadBlocks & 0x000000FF);

        	// Only whole blocks plus the header are sent: 4 blocks of 512 bytes give 4*512+12 =
        	// 2060 bytes, so the array must be at least that long or write throws
        	// IndexOutOfBoundsException.
        	int numBytesToWrite = (payloadBlocks * dev.BlockSize) + 12;
        
		output.write(imageFileData, 0, numBytesToWrite); 
		output.flush();
		
		// Each chunk must be acknowledged before the caller can send the next.
		handleAdvCommandResponse(dev.BaseName, "transfer");
	}
	
	/**
	 * Sends an Remote Disk file upload initiation command to host SP for a given local device.
	 * @param dev - Device object of client image
	 * @throws IOException  If an error occurs while sending the upload request
	 * @throws RDocException  If an error occurs while uploading the image
	 */
	public void sendUploadRequest(Device dev, boolean writeProtect) throws IOException , RDocException
	{
		DataOutputStream outStream = new DataOutputStream(output);
		final String FunName = "sendUploadRequest";
		
		byte[] baseName = dev.BaseName.getBytes();
		
		// The serial number is written raw with no length prefix, so the frame layout depends on
		// it being exactly 13 characters. Any other value is replaced with thirteen zeros, and
		// that replacement is stored back into dev.
		if (dev.SerialNumber.length() != 13)
		{
			logger.log(Level.INFO,FunName + ": Invalid serial number: |" + dev.SerialNumber + "|  Changing to valid value.");
			dev.SerialNumber = "0000000000000";
		}
		
		byte[] serialNum = dev.SerialNumber.getBytes();
		
		// The fixed part is 1 length + 1 command + 1 protection + 13 serial + 1 device type + 4
		// block count + 4 block size + 4 name length = 29 bytes, followed by the name.
		int byteCount = 29 + baseName.length;

		outStream.writeByte(byteCount);
		outStream.writeByte(USBTDISK_ADV_UPLOAD);
		
		byte[] protection = new byte[1];
		protection[0] = 0x00;
		if(writeProtect)
		{
			protection[0] |= (byte)0x80; 		
		}
		else 
		{
			protection[0] = 0x00;
		}

		outStream.write(protection, 0, protection.length);
		
		outStream.write(serialNum, 0, serialNum.length);
		
		outStream.writeByte(dev.DeviceType);
		// The block count rounds up so a partial last block is included: FileSize 1000 with
		// BlockSize 512 gives 1.95, which is sent as 2.
		double temp = (double)(dev.FileSize) / dev.BlockSize;
		outStream.writeInt((int) Math.ceil(temp));
		outStream.writeInt(dev.BlockSize);
		outStream.writeInt(baseName.length);
		
		outStream.write(baseName, 0, baseName.length);
		
		outStream.flush();
		
		handleAdvCommandResponse(dev.BaseName, "upload");
	}
	
	/**
	 * Sends an Remote Disk file delete command to host SP for a given local device.
	 * @param devName - the device base name
	 * @throws IOException
	 * @throws RDocException
	 */
	public void sendDeleteFile(String devName,boolean writeProtect) 
						throws IOException, RDocException
	{
		final String FunName = "sendDeleteFile";
		
		DataOutputStream outStream = new DataOutputStream(output);
	
		// This frame has no blade number, so the fixed part is 1+1+1+4 = 7 bytes; for "hd0" the
		// count is 10.
		int byteCount = 7 + devName.length();
		 
		byte[] protection = new byte[1];
		protection[0] = 0x00;
		if(writeProtect)
		{
			protection[0] |= (byte)0x80; 		
		}
		else 
		{
			protection[0] = 0x00;
		}
		
		outStream.writeByte((byte)byteCount);
		outStream.writeByte(USBTDISK_ADV_DEL_FILE);
		
		outStream.write(protection,0,protection.length);
		
		byte[] baseName = devName.getBytes();
		outStream.writeInt(baseName.length);
		outStream.write(baseName, 0, baseName.length);
		
		outStream.flush();
		
		handleAdvCommandResponse(devName, "delete");
	}
	
	/**
	 * Handles response to a USB Disk command from host SP(RDE).
	 * @param filePathName - file name of image
	 * @param command - the advance USB Disk command.
	 * @throws RDocException  thrown when the host SP reports that the command failed
	 * @throws IOException    thrown when there is error reading from socket 
	 */
	public void handleAdvCommandResponse(String filePathName, String command) throws RDocException, IOException
	{
		final String funName = "handleAdvCommandResponse";
		
		DataInputStream inStream = new DataInputStream(new BufferedInputStream(input, 16384));
		
		//throw an exception if there is an error
		//none of the other RDOC functions (connect, disconnect, upload, and delete) 
		//have any capabilities for handling returned data
		//so functions avoid using 'check for data on socket' method because
		//would wait until timeout if no data returned
		String msg = null;
		
		// Reads four bytes as a big-endian int; end of stream gives EOFException, and on a socket
		// from start or startRD a silent server gives SocketTimeoutException.
		int status = inStream.readInt();
		
		// command must not be empty, because substring(0, 1) throws
		// StringIndexOutOfBoundsException on an empty string.
		String temp = command.substring(0, 1);
		String capitalCommand = temp.toUpperCase() + command.substring(1, command.length());
		
		switch (status)
		{
			case RDOC_SUCCESS:
				break;
			case RDOC_NOSPACE:
				msg = "There isn't enough space available" + 
				" " + " to upload " + filePathName + ".";
				break;
			case RDOC_ALREADY_PRESENT:
				msg = filePathName + " is already uploaded.";
				break;
			case RDOC_NOPERM:
				msg = "You don't have permission to " + command + " " + filePathName + ".";
				break;
			default:
				msg = "Unable to " + command + " " + filePathName + ".";
				break;
		}
		
		// msg stays null only for RDOC_SUCCESS, so every other status ends in an RDocException
		// carrying the chosen message.
		if (msg != null)
		{
			throw new RDocException(msg);
		}

		
	}
	
	
	public void startRD(int portNumber, AuthCredential authCred,ServiceEntry entry) throws IOException, InvalidServiceRequestException	
	{
		final String funName = "SPInterface::start: ";
		
		logger.log(Level.INFO,funName + "Established connection to " + host + ":" + portNumber);
		serviceEntry = entry; 
		userCredential = authCred;
		
		// Connects the same way as start but does not read an authorization reply, so state
		// becomes RUNNING as soon as the socket exists.
		socket = new NetworkService().request_service(
				AuthenticationManager.instance().getAuthCredential(), serviceEntry);
		socket.setSoTimeout(RD_SOCKET_TIMEOUT);
		output = new BufferedOutputStream(socket.getOutputStream(), 16384);
		input = socket.getInputStream();
		state = RUNNING;
	}
	/**
	 * Opens a connection to the iBMC and logs in to the given blade.
	 * @param portNumber The file stream port
	 * @param bladeNumber The target blade number
	 * @param authCred The authorization credential
	 * @param entry The CLI service entry
	 * @return The iBMC socket
	 * @throws IOException If an error occurs while connecting or logging in.
	 */
	public Socket startIBMC(int portNumber, int bladeNumber, AuthCredential authCred,ServiceEntry entry) throws IOException
	{
		final String funName = "SPInterface::startIBMC: ";

		// This socket is not stored in the socket field, so stop does not close it and the caller
		// owns it; input and output are replaced, so later commands go over this connection.
		Socket socket = new NetworkService().rp_services_api_request_service(host, portNumber, entry, authCred);
		output = socket.getOutputStream();
		input = socket.getInputStream();
		// The login request must go out before its response is read; a failed login throws before
		// state is set.
		sendIBMCRequest(bladeNumber);
		handleIBMCResponse();
		state = RUNNING;
		return socket;	
	}
	
	
	private void sendIBMCRequest(int bladeNumber) throws IOException
	{
		DataOutputStream outStream = new DataOutputStream(output);
		
		byte[] loginReq = new byte[5];
		loginReq[0] = 1;
		loginReq[1] = 2;
		loginReq[2] = 0;
		loginReq[3] = 1;
		// Only the last byte of the request varies; it holds the blade number cut to its low 8
		// bits.
		loginReq[4] = (byte)bladeNumber;
		
		outStream.write(loginReq, 0, loginReq.length);
		outStream.flush();
		logger.log(Level.INFO,"sendIBMCRequest");
		
	}
	
	private void handleIBMCResponse() throws IOException
	{
		DataInputStream inStream = new DataInputStream(input);

		byte[] resp = new byte[4];
		inStream.readFully(resp, 0, 4);
		
		// Bytes 2 and 3 give the payload length, masked to unsigned and big-endian: 01 2C gives
		// 300.
		int msgLen = (resp[2] & 0xFF) << 8 | (resp[3] & 0xFF);
		byte[] loginResp = new byte[4+ msgLen];
		// The header and payload are joined so that index 4 is the first payload byte in the check
		// below.
		System.arraycopy(resp, 0, loginResp, 0, 4);
		inStream.readFully(loginResp, 4, msgLen);
		
		// Success needs header byte 0 to equal 2 and the first payload byte to equal 0; anything
		// else throws.
		if ((loginResp[0]==2) && (loginResp[4] == 0))
		{
			logger.log(Level.INFO,"iBMC login successfully");
		}
		else
		{
			throw new ProtocolException("iBMC login failed:");
		}
	}
	
	
	public void sendSwitchMTCommand(int bladeSlot) throws IOException 
	{
		//e.g. COMMAND=96;BLADESLOT=8;
		StringBuffer text = new StringBuffer();
		text = text.append("COMMAND=");
		// Appending a byte appends its signed decimal value, and 0x60 is 96.
		text = text.append(MEDIATRAY_SWITCH);
		text = text.append(";");
		text = text.append("BLADESLOT=");
		text = text.append(bladeSlot);
		text = text.append(";");
	
		byte[] data = text.toString().getBytes();
		// Returns only after the server's status PDU reports success, so the log line below marks
		// a confirmed switch.
		requestRdriveService(data);
		logger.log(Level.INFO,"Switch media tray successfully");
    }
	
	public void rdriveBind(boolean writeProtect ,int bladeNumber, byte numberOfDrives,String deviceSN,int lunState) throws IOException 
	{
		//e.g. COMMAND=128;WRITEPROTECT=true;MAXLUN=16;SN=0000000003256;BLADESLOT=5;DEVICESTATUS=16;
		StringBuffer text = new StringBuffer();
		
		text = text.append("COMMAND=");
		// Masking turns the signed byte 0x80 into the int 128; without it the text would read
		// -128.
		text = text.append(REMOTE_DRIVE_MOUNT & 0xFF);
		text = text.append(";");
		text = text.append("WRITEPROTECT=");
		text = text.append(writeProtect);
		text = text.append(";");
		text = text.append("MAXLUN=");
		// numberOfDrives is a byte, so it is written as a signed decimal; values above 127 would
		// appear negative.
		text = text.append(numberOfDrives);
		text = text.append(";");
		text = text.append("SN=");
		text = text.append(deviceSN);
		text = text.append(";");
		text = text.append("BLADESLOT=");
		text = text.append(bladeNumber);
		text = text.append(";");
		text = text.append("DEVICESTATUS=");
		text = text.append(lunState);
		text = text.append(";");
		
		byte[] data = text.toString().getBytes();
		
		requestRdriveService(data);
		logger.log(Level.INFO,"Request remote drive service successfully");
    }
	
	public void requestRdriveService(byte[] data) throws IOException 
	{
		final String FunName = "SPInterface::sendDeviceInfo";
	
		RdriveTransportPDU pdu = RdriveTransportPDU.createEmptyPDU();

		// 3: request service
		pdu.setIdentifier(3);
		pdu.setVersion(RDRIVE_TRANSPORT_MAJOR_VERSION, RDRIVE_TRANSPORT_MINOR_VERSION);
		
		// The whole text string becomes the data segment of a single PDU.
		pdu.appendRspDataSegment(data, data.length);

		sendRdriveTransportPDU(pdu);
	    

		// Inside the loop the received PDU is reused: only its identifier changes before it is
		// sent back.
		pdu = readRdriveTransportPDU();
		
		// 0: keep-alive, answered with 32 until the service status arrives
		while(pdu.getIdentifier() == 0)
		{
			pdu.setIdentifier(32);
			sendRdriveTransportPDU(pdu);
			pdu = readRdriveTransportPDU();
		}
		// 35: service status
		if(pdu.getIdentifier() == 35)
		{
			// A nonzero status class means failure; the exception carries the status detail and
			// any text the server attached.
			if(pdu.getStatusClass()!=0)
			{
				throw new IOException("Failed to request remote drive service, " +
						"error code is " + pdu.getStatusDetail()
						+ (pdu.getDataSegment() != null ? "\n" + new String(pdu.getDataSegment()) : ""));
				
			}
		}
		else
		{
			// Any identifier other than keep-alive or service status ends the exchange here.
			throw new ProtocolException("SPInterface::" + FunName + ": Bad PDU identifier: " + pdu.getIdentifier());
		}
	}
	
	/////////////////////////////////
	//Remote Drive transport layer///
	/////////////////////////////////

	public RdriveTransportPDU readRdriveTransportPDU() throws IOException
	{
		final String FunName = "SPInterface::readRdriveTransportPDU";
		RdriveTransportPDU pdu = new RdriveTransportPDU();

		// PDU header is 48 bytes
		byte[] header = new byte[48];
		byte[] data = null;

		// Holding the input lock keeps a header and its data segment together when other threads
		// read PDUs from the same stream.
		synchronized (input)
		{
			if (readCommandData(header, 0, 48) < 48)
				return null;

			
			pdu.appendHeader(header);
			// The data segment length comes from the header, so nothing beyond this PDU is read.
			if (pdu.getDataSegmentLength() > 0)
			{
				data = readDataSegment(pdu.getDataSegmentLength());
				pdu.appendDataSegment(data);
			}
			
			return pdu;
		}
	}
	
	public void sendRdriveTransportPDU(RdriveTransportPDU pdu) throws IOException
	{
		final String FunName = "SPInterface::sendRdriveTransportPDU";

		// Holding the output lock keeps one PDU's header and data segment adjacent on the wire
		// when other threads also send.
		synchronized (output)
		{
			state = RUNNING;
			// A PDU whose own state is nonzero is dropped without being written and without an
			// error.
			if (pdu.getState() != 0)
				return;

			byte[] data = pdu.getHeader();
			
			output.write(data, 0, data.length);
			data = pdu.getDataSegment();
			if (data != null && data.length > 0)
				output.write(data, 0, data.length);

			// One flush per PDU pushes it out of the 16 KB buffer installed by start or startRD.
			output.flush();
		}
	}
	
	/**
	 * Returns the last value set by the constructor, a start method, sendRdriveTransportPDU or
	 * stop.
	 */
	public synchronized  int getState() {
		return state;
	}
	
	private byte[] readDataSegment(int length) throws IOException
	{
		// Reads in pieces of at most 64 KB and joins them: 100000 bytes arrive as 65536 and then
		// 34464.
		int chunkSize = Math.min(length, MAX_TCP_WINDOW_SIZE);
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = length;
		while (remaining > 0)
		{
			int n = readCommandData(chunk, 0, Math.min(remaining, chunk.length));
			buffer.write(chunk, 0, n);
			remaining -= n;
		}
		return buffer.toByteArray();
	}
	
	private int readCommandData(byte[] data, int offset, int length) throws IOException
	{
		int len = 0;
		int bytesReceived = 0;
		// Loops because one read may return fewer bytes than asked; end of stream throws
		// SocketException instead of returning a short count.
		while (bytesReceived < length)
		{
			len = input.read(data, bytesReceived + offset, length - bytesReceived);
			if (len < 0)
				throw new SocketException("Socket closed");
			bytesReceived += len;
		}

		// Reached only when exactly length bytes have been stored starting at offset.
		return length;	
	}
}
