package com.ibm.itme.rpz.cli;

import com.ibm.itme.rpz.launcher.MM;
import com.ibm.itme.rpz.utils.ErrorException;
import com.ibm.itme.rpz.utils.LauncherException;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

public class CLIClient
{
    static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * This is 300,000 ms (five minutes). It is passed
     * to Object.wait as milliseconds.
     */
    private static final int DEFAULT_TIMEOUT = 300 * 1000;

	/**
	 * Holds "C<contextID>P<port>", either built by startCLIServer or supplied through
	 * setContentID.
	 */
	private String contextString = null;
	private int contextID = 0;
	/**
	 * Serves as both the handshake thread and the monitor that waitForPort waits on.
	 */
	private Thread server = null;
	/**
	 * Stays 0 until the handshake finishes; afterwards it holds the remote port if positive, or a
	 * negated error code if negative.
	 */
	private int port = 0;
	private boolean DEBUG = false;

	//for cli mode
	private boolean showUI = false;

	public int startCLIServer(boolean showUI){
		this.showUI = showUI;
		int ret = launchServer();

		if(ret == 0) {
			// For example, contextID 12 and port 5000 give "C12P5000".
			contextString = "C" + contextID + "P" + port;
		}
		return ret;
	}

	public int mount(final int blade, Object[] dev) {
		// A nonzero parse result skips the send and is returned unchanged.
		int ret = updatePortFromContextString();

		try {

			if (ret == 0) {

				// client message, mount request
				CLIMessage msg = new CLIMessage();
				msg.setType((byte) 0);
				msg.setCode(2);
				msg.setData(contextID);

				DataOutputStream out = msg.getDataOutputStream();
				// Payload layout: the device count, then for each device the blade as a short, a
				// zero short, the name length as an int, and the name's ASCII bytes.
				out.writeInt(dev.length);

                                for(int i=0;i<dev.length;i++) {
                                    out.writeShort(blade);
                                    out.writeShort(0);
					out.writeInt(((String)dev[i]).length());
					out.write(((String)dev[i]).getBytes("ASCII"));
				}

				CLIMessage resp = sendMessage(msg);

				checkMessagePair(msg, resp);
			}
		} catch (UnknownHostException e) {
			System.err.println("Error : Unknow host");
			ret = -9;
		} catch (IOException e) {
			System.err.println("Error : Issue command error : "+e.getMessage());
			ret = -9;
		} catch (LauncherException e) {
			System.err.println(e.getPrefix()+" : "+e.getMessage());
			ret = e.getCode();
		}
		return ret;
	}

	public int unmount(final int blade) {
		int ret = updatePortFromContextString();
		try {
			if (ret == 0) {

				// client message, unmount request
				CLIMessage msg = new CLIMessage();
				msg.setType((byte) 0);
				msg.setCode(3);
				msg.setData(contextID);
				// Unlike mount, the blade goes out here as a full int.
				msg.getDataOutputStream().writeInt(blade);
				CLIMessage resp = sendMessage(msg);

				checkMessagePair(msg, resp);
			}
		} catch (UnknownHostException e) {
			System.err.println("Error : Unknow host");
			e.printStackTrace();
			ret = -9;
		} catch (IOException e) {
			System.err.println("Error : Issue command error : "+e.getMessage());
			ret = -9;
		} catch (LauncherException e) {
			System.err.println(e.getPrefix()+" : "+e.getMessage());
			ret = e.getCode();
		}
		return ret;
	}

	public int exit() {
		int ret = updatePortFromContextString();
		try {
			if (ret == 0) {

				// client message, exit request
				CLIMessage msg = new CLIMessage();
				msg.setType((byte) 0);
				msg.setCode(4);
				// Exit carries only the context ID in the data field, with no payload.
				msg.setData(contextID);

				CLIMessage resp = sendMessage(msg);

				checkMessagePair(msg, resp);
			}
		} catch (UnknownHostException e) {
			System.err.println("Error : Unknow host");
			e.printStackTrace();
			ret = -9;
		} catch (IOException e) {
			System.err.println("Error : Issue command error : "+e.getMessage());
			ret = -9;
		} catch (LauncherException e) {
			System.err.println(e.getPrefix()+" : "+e.getMessage());
			ret = e.getCode();
		}
		return ret;
	}

	public String getContentString(){
		return contextString;
	}

	public void setContentID(String contentID){
		contextString = contentID;
	}

	/**
	 * A mismatched code or a non-reply type fails with -9. A nonzero data field in the reply
	 * becomes the error code, and the remaining payload bytes become the message text.
	 */
	private void checkMessagePair(CLIMessage req, CLIMessage resp) throws LauncherException, IOException  {
		if (req.getCode() != resp.getCode()) {
			throw new ErrorException(-9,"Error : Unmatched code pair",null);
		}

		// responses must be server messages
		if (resp.getType() != 1) {
			throw new ErrorException(-9,"Error : Not valid response message",null);
		}

		if (resp.getData() != 0) {
			DataInputStream in = resp.getDataInputStream();
			byte[] buf = new byte[in.available()];
			in.read(buf);
			throw new ErrorException(resp.getData(),new String(buf),null);
		}
	}

	/**
	 * Parses the context string into contextID and port. It returns -1 for null. It returns -2 if
	 * the string lacks a leading C or any P, if either part is not an integer, or if the port is
	 * outside 1..65535. For example, "C7P0" and "C7P70000" both give -2, while "C7P5000" gives 0.
	 */
	private int updatePortFromContextString() {

		if (null == contextString) {
			showErrorMessage("No context ID specified");
			return -1;
		}else if ( !contextString.startsWith("C") || contextString.indexOf("P") ==-1 ) {
			showErrorMessage("Invalid context ID: " + contextString);
			return -2;
		}else{

			try {
				// The ID is the text between the leading C and the first P.
				contextID = Integer.parseInt(contextString.substring(1, contextString.indexOf("P")));
				port = Integer.parseInt(contextString.substring(contextString.indexOf("P") + 1));

				if(port <0 || port>65535){
					showErrorMessage("Invalid context ID: " + contextString);
					return -2;
				}
			}catch (Exception e) {
				showErrorMessage("Invalid context ID: " + contextString);
				return -2;
			}

			if (0 == port) {
				showErrorMessage("Invalid context ID: " + contextString);
				return -2;
			}
		}
		return 0;
	}

	private void showErrorMessage(String msg) {
			System.err.println("Error : " + msg);
	}

	private void showWarningMessage(String msg) {
			System.err.println("Warning : " + msg);
	}

	private int launchServer() {

		// Each failure case below that sets no code of its own returns this -9.
		int ret = -9;
		//check resp code
		MM mm = new MM(SessionStore.getInstance().getCurrent(),true);

		// Success and an old firmware (MM's ERR_ codes) let the launch go on. Codes with no ret of
		// their own keep the default of -9.
		switch(mm.check()) {
			case MM.ERR_SUCCESS:
				ret = 0;
				break;
		  case MM.ERR_AUTH:
		  	 showErrorMessage("Authentication Failed! \nPlease check UserID and Password carefully, then try again.");
		     ret = -6;
		     break;
		  case MM.ERR_IO:
		  	 showErrorMessage("Network Error!\nPlease check network, then try again.");
		     break;
		  case MM.ERR_CONNECT:
		  	 showErrorMessage("Connect failed!\nPlease check IP & Port, then try again.");
		     break;
		  case MM.ERR_NO_TRUST_CA:
		  	 showErrorMessage("SSL handshake failed!");
		     ret = -8;
		     break;
		  case MM.ERR_MM_UNSUPPORTED:
		  	 showErrorMessage("The current firmware level on your Advanced Management Module does not support this tool.\nYou can either upgrade the Advanced Management Module firmware and then try to use this \ntool again, or you can use the remote control console from within the Advanced Management\nModule web console.");
		  	 break;
		  case MM.ERR_MM_OLD:
		  	 showWarningMessage("The AMM firmware is old, some feature of Launcher will be disabled");
		     ret = 0;
		     break;
		  case MM.ERR_APPLET_MISMATCH:
		  	 showErrorMessage("Plugin mismatch. Please download launcher again.");
		     break;
		  case MM.ERR_UNSUPPORT_PROTOCOL:
		  	 showErrorMessage("Unknown Protocol\nPlease check whether IP & Port are correct.\nIf BSO exists, make sure it has already been passed.");
			 break;
		  default:
		  	 showErrorMessage("Unknown error");
		  	 break;
		}

		// Only success or an old firmware gets past this point to launch the remote process.
		if (ret != 0) {
			return ret;
		}


		try {
			// createCommServer runs before the launch, so the socket is already listening on the
			// port passed to the remote process.
			mm.launchRP(makeCommandLine(createCommServer()),false);
			// Blocks for up to five minutes until the remote process reports back.
			ret = waitForPort();
		} catch (Exception e) {
			showErrorMessage("Start RemoteKVM failed : "+e.getMessage());
			ret = -9;
		}
		return ret;
	}

	/**
	 * Builds nine arguments: host, port and handle options, then "-c" and "-cp" followed by the
	 * callback port. When showUI is set, "-showui" is added as a tenth.
	 */
	private Object[] makeCommandLine(int port) {
		Session s = SessionStore.getInstance().getCurrent();
		String args[] = null;

		if(showUI) {
		  args = new String[10];
		} else {
		  args = new String[9];
		}

		args[0] = "-s";
		args[1] = s.getHostName();
		args[2] = "-n";
		args[3] = String.valueOf(s.getPort());
		args[4] = "-r";
		args[5] = String.valueOf(s.getRBSHandle());
		args[6] = "-c";
		args[7] = "-cp";
		args[8] = String.valueOf(port);

		if(showUI) args[9] = "-showui";

		return args;
	}

	private int createCommServer() throws Exception{

		// Port 0 lets the operating system choose a free port, which getLocalPort returns to the
		// caller.
		final ServerSocket socket = new ServerSocket(0);

		server = new Thread(new Runnable(){
			@Override
			public void run() {
				try{
					// Only one connection is accepted; the thread ends after handling it.
					Socket s = socket.accept();
					// Send authentication request and read the response
					CLIMessage msg = new CLIMessage();
					msg.setType((byte) 0);
					msg.setCode(1);
					msg.setData(0);
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					out.write(msg.toByteArray());
					out.flush();
					msg = CLIMessage.getMessageFromInputStream(new DataInputStream(s.getInputStream()));
					if(msg.getType()!=1){
						showErrorMessage("Unsupported message type:" + msg.getType());
					}
					else{
						if(msg.getCode() != 1) {
							showErrorMessage("Incorrect command:" + msg.getCode());
						} else if (msg.getData()!= 0){
							// The error code is stored negated so waitForPort can tell it from a
							// real port; for example, data 5 makes port -5, and waitForPort then
							// returns 5.
							port = -msg.getData();
						} else {
							DataInputStream input = msg.getDataInputStream();
							// The reply payload holds the remote port, then the context ID, in
							// that order.
							port = input.readInt();
							contextID = input.readInt();

							if(DEBUG) System.out.println("port" + port);
							if(DEBUG) System.out.println("randomkey" + contextID);
						}
					}
					s.close();
					synchronized(server) {
						// It synchronizes on the server Thread that
						// waitForPort waits on, so this notify wakes that waiter.
						server.notify();
					}
				}catch (IOException e) {
					showErrorMessage("Create communication pipe error : "+e.getMessage());
				}
			}
		});
		server.start();
		return socket.getLocalPort();
	}

	/**
	 * Returns 0 when a positive port arrived, or the reported error code when one did. If port is
	 * still 0 after a timeout, an interrupt or an unrecognized reply, it returns -9.
	 */
	private int waitForPort() {


		// everything is a blocking operation
		int ret = -9;
		if (null != server) {
			synchronized(server) {
				try {
					// If the thread has already set port, the wait is skipped.
					if (port == 0) {
						server.wait(DEFAULT_TIMEOUT);
					}
					// will get here if connection receive, or timeout.
					if (port < 0) {
						ret = -port;
					}else if (port > 0){
						ret = 0;
					}
				} catch (InterruptedException e) {
					showErrorMessage("start RemoteKVM error : "+e.getMessage());
				}
			}
		}
		return ret;
	}

	private CLIMessage sendMessage(CLIMessage msg) throws UnknownHostException, IOException {

		// Each request uses its own connection, and the reply is read fully before the streams
		// close.
		Socket socket = new Socket("127.0.0.1", port);
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		out.write(msg.toByteArray());
		out.flush();

		DataInputStream in = new DataInputStream(socket.getInputStream());
		CLIMessage ret =  CLIMessage.getMessageFromInputStream(in);

		out.close();
		in.close();
		socket.close();
		if(DEBUG) System.out.println("@@@message sent ...."+ msg.getCode() + ":" + msg.getData());
		return ret;
	}

}
