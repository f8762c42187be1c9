package com.ibm.asm.bladecenter.remotecontrol.commonservice;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Message connection to the Common Service on the CMM.
 *
 */
public class CommonService
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";

    public void open( AuthCredential auth ) throws IOException {
        // When the request returns null, the streams stay unset and later put/get calls fail.
        socket = new NetworkService().rp_services_api_request_service( auth.getHostID(),
            auth.getPort(),
            new ServiceEntry( "Common Service", "Common Service", "1.00"), auth );
        if ( socket != null) {
            outStream = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), 512));
            inStream = new DataInputStream(new BufferedInputStream(socket.getInputStream(), 512));
        } 
    }
 
    /**
     * Sending message to CMM
     *
     * @param msg the message which will be sent to CMM.
     * @throws IOException 
     * @see  #getMessage()
     */
    public synchronized void putMessage(Message msg) throws IOException {
        byte[] rawData = msg.toByteArray();
        
        if(m_debug) {
            System.out.println("R <<==== ");
            System.out.println(msg);
        }
        
        outStream.write( rawData, 0, rawData.length );
        outStream.flush();
    }

    /**
     * Get a message which read from CMM socket
     *
     * @return the message received from CMM.
     * @throws IOException 
     * @see  #putMessage(Message)
     */
    public Message getMessage() throws IOException {
        Message msg = Message.getMessageFromInputStream(inStream);
                
        if(m_debug) {
            System.out.println("====>> A");
            System.out.println(msg);
        }
        return msg;
    }
    
    /**
     * set the time out value on the socket,
     * the default time-out value is infinite.
     * @param timeout
     * @throws IOException
     */
    public void setTimeout(int timeout) throws IOException {
        // Applies to subsequent reads; 0 means block forever. Fails if open produced no socket.
        socket.setSoTimeout(timeout);
    }
    
    /**
     * send a disconnect message and close the socket connection.
     */
    public void close() {
        // Sends a disconnect first; a send failure is logged and the socket is still shut down.
        // Fields are nulled, so the object can be reopened with open.
        Message msg = new Message();
        msg.setType( CS.TYPE_APPLET_REQUEST );
        msg.setCode( CS.CMD_COMM );
        msg.setSubCode( CS.SUBCMD_COMM_DISCONNECT );

        try { 
            putMessage( msg );
        }
        catch( Exception e1) {
            System.out.println("Send disconnect msg error : " + e1);
            e1.printStackTrace();
        }

        if (socket != null) {
            try {
                socket.shutdownInput();
            } catch (IOException ioe) { ioe.printStackTrace(); }
            try {		
                socket.shutdownOutput();
            } catch (IOException ioe) { ioe.printStackTrace(); }
            try {		
                socket.close();
            } catch (IOException ioe) { ioe.printStackTrace(); }
        }
        outStream = null;
        inStream = null;
        socket = null;
    }
    
    private Socket socket;
    private DataOutputStream outStream;
    private DataInputStream inStream;
    private boolean m_debug = false;

}
