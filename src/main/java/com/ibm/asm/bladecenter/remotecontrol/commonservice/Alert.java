/*
 * Keeps one long-lived Common Service connection registered for alerts, reads alert messages on a
 * background thread and hands each one to the listeners stored for its code and sub code. The
 * reader loop confirms each alert only after its listeners have run, just before it reads the next
 * one. A second thread probes the chassis every 180 seconds over a separate connection; if the
 * probe fails, it closes the main connection. That makes the reader's pending read fail, so the
 * reader rebuilds the connection through restartService. The listener map is shared by both
 * threads and guarded by the instance lock.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.InvalidServiceRequestException;
import com.ibm.itme.rpz.core.amm.AuthenticationManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Common Service alert implementation
 *
 *
 */
public class Alert implements Runnable
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";
        
    /**
     * Thirty seconds, used both as the reply timeout for registration and as the wait before each
     * reconnect attempt.
     */
    private static final int CSALERT_DEFAULT_TIMEOUT = 30*1000; 

    /** 
     * private constructor, use getInstance() to get Alert.
     */
    private Alert() {}
    
    /** 
     * Register Alert command
     * @throws IOException
     * @see CS#CMD_COMM
     * @see CS#SUBCMD_COMM_REGISTER_CLIENT
     */
    private void registerAlert() throws IOException {
        // The limit applies only while waiting for the register reply; it is reset to 0 (no limit)
        // because getAlert must block through idle periods, and a 30 second limit there would
        // raise a timeout and force a restart.
        m_commonService.setTimeout( CSALERT_DEFAULT_TIMEOUT );
        Command cmd = new Command(CS.TYPE_APPLET_REQUEST, CS.CMD_COMM, CS.SUBCMD_COMM_REGISTER_CLIENT, "Register ItmeAlert");
        cmd.exec(m_commonService);
        m_commonService.setTimeout( 0 );
    }

    /**
     * wait for CMM send alert messages from socket
     * @throws IOException
     */
    private Message getAlert() throws IOException {
        Message alert = m_commonService.getMessage();
        // The low two bits must not both be zero: a notification (3 & 3 = 3) passes, while a
        // confirm frame (4 & 3 = 0) is rejected, and the IOException sends run() into a restart.
        if( (alert.getType()&3) == 0 ) {
            System.out.println(alert);
            throw new IOException("Not a valid alert message");
        }
        return alert;
    }

    /**
     * The confirm echoes code, sub code and serial number of the alert; a null alert means nothing
     * has been received yet on this connection.
     */
    private void putConfirmForAlert(Message alert) throws IOException {
        if( alert == null )
            return;
            
        Message confirm = new Message();
        confirm.setType( CS.TYPE_APPLET_CONFIRM );
        confirm.setCode( alert.getCode() );
        confirm.setSubCode( alert.getSubCode() );
        confirm.setSerialNumber( alert.getSerialNumber() );
        m_commonService.putMessage( confirm );
    }
    
    /**
     * Creates and stores an empty set on first lookup, so even a lookup from dispatch or removal
     * leaves an entry behind; callers must hold the instance lock.
     */
    private HashSet getListenerSet( byte code, short subCode ) {
        HashSet listenerSet;
        
        Integer key = new Integer( Message.makeKey(code, subCode) );
        
        if( m_alertList.containsKey(key) ) {
            listenerSet = (HashSet) m_alertList.get( key );
        }
        else {
            listenerSet = new HashSet();
            m_alertList.put( key, listenerSet );
        }
        
        return listenerSet;
    }

    /**
     * Dispatch works on a copy taken under the lock, so listeners run without the lock and may add
     * or remove listeners while being called.
     */
    private synchronized HashSet getListenerSetCopy( byte code, short subCode ) {
        return (HashSet) getListenerSet(code, subCode).clone();
    }
    
    /**
     * Add a new AlertListener to the Alert Service
     * AlertListener will be invoked whenever a {@link com.ibm.asm.bladecenter.remotecontrol.commonservice.Message Message}
     * with same code and sub code is received.
     * @param code {@link CS#CMD_BLADE Blade Alert} etc.
     * @param subCode {@link CS#SUBCMD_BLADE_INSERT Blade Insert alert} etc.
     * @param alertListener AlertListener to add.
     */
    public synchronized void addListener( byte code, short subCode, AlertListener alertListener ) {

        // Being a set, adding the same listener twice for one code pair keeps a single entry.
        getListenerSet( code, subCode ).add( alertListener );
    }

    /**
     * Registers the handler once for each pair it has hooked; hooks added after this call are not
     * registered.
     */
    public void addHandler( AlertHandler handler ) {
        for ( int i = 0; i < handler.getCount(); i ++ ) {
            addListener( handler.getCode(i), handler.getSubCode(i), handler);
        }
    }

    public synchronized void removeListener( byte code, short subCode, AlertListener alertListener ) {
        getListenerSet(code, subCode).remove( alertListener );
    }

    public void removeHandler( AlertHandler handler  ) {
        for ( int i = 0; i < handler.getCount(); i ++ ) {
            removeListener( handler.getCode(i), handler.getSubCode(i), handler);
        }
    }
    
    public synchronized void removeAllListener() {
        m_alertList.clear();
    }
    
    /**
     * Default listener, called when no listener is registered for an alert.
     * @param alert
     */
    public void defaultListener( Message alert ) {
        //do nothing
    }
    
    /**
     * alert handler driver.
     * Wait for and deliver alert messages from socket.
     */
    public void run() {
        // Holds the previous alert, so its confirmation is sent at the top of the next pass, after
        // its listeners have returned.
        Message alert = null;

        while ( m_serviceRunning ) {
            try {
                putConfirmForAlert(alert);
                alert = getAlert();
            }
            catch (Exception se) {
                // stopService clears the flag before closing, so the resulting read failure ends
                // the loop quietly instead of restarting.
                if ( m_serviceRunning == false )
                    break;
                
                System.err.println("Get & Process Message Socket Error : " + se);
                // If no credential was stored by startService, the global one from
                // AuthenticationManager is used for the reconnect.
                if(auth==null)
                {
                	System.err.println("Auth null.");
                	auth=AuthenticationManager.instance().getAuthCredential();
                }
                restartService(auth);
                // Cleared so a message from the dropped connection is not confirmed on the new
                // one.
                alert = null;
                continue;
            }
            
            // Runs on this reader thread outside the try; a slow listener delays reading, and any
            // exception escaping here ends the thread.
            callHandler( alert );
        }
    }
    
    private void callHandler( Message alert ) {
        HashSet listenerSet = getListenerSetCopy(alert.getCode(), alert.getSubCode());
     
        if ( listenerSet.isEmpty() ) {
            defaultListener( alert );
        }
        else {
            for ( Iterator i = listenerSet.iterator(); i.hasNext(); ) {
                AlertListener listener = (AlertListener) i.next();
                listener.updateAlert( alert );
            }
        }
    }
    
    /**
     * startService
     * @throws java.io.IOException
     */
    public void startService( AuthCredential auth ) throws IOException {

        // The finally block runs even when open or registration fails, so both threads still
        // start; the reader's first read then fails and enters the restart loop.
        try {
            m_commonService.open( auth );
            registerAlert();
        }
        catch( IOException e ) {
            throw(e);
        }
        finally {
            m_serviceRunning = true;
            startServiceMonitor(auth);
            new Thread(this).start();
        }
    }

    /**
     * Order matters: the flag must be false before close so the reader exits rather than
     * reconnecting.
     */
    public void stopService() {
        removeAllListener();
        m_serviceRunning = false;
        if( m_commonService != null ) {
            m_commonService.close();
        }
    }

    /**
     * Blocks until open and registration both succeed, waiting 30 seconds before each attempt; two
     * failed attempts mean about 90 seconds before the third.
     */
    public void restartService(AuthCredential auth) {
        boolean try_again;

        do {
            try_again = false;
            m_commonService.close();
            System.err.println("Shutdown CSAlert!");

            System.err.println("Restart CSAlert in " + CSALERT_DEFAULT_TIMEOUT / 1000 + " seconds ...");
            
            try {
                Thread.sleep( CSALERT_DEFAULT_TIMEOUT );
                System.out.println("Restarting CSAlert ...");
                m_commonService.open( auth );
                registerAlert();
            }
            catch ( Exception e ) {
                System.out.println("restart Service error : " + e);
                e.printStackTrace();
                try_again = true;
            }

        } while ( try_again );
        
    }

    /**
     * Stores the credential for run()'s restart path.
     */
    private void startServiceMonitor(final AuthCredential auth) {
        this.auth=auth;
        Thread th = new Thread(new Runnable() {
            public void run() {
                CommonService testConnection = new CommonService();

                while (m_serviceRunning) {
                    try {
                        Thread.sleep(180*1000 ); // Sleep 180 secs
                        testConnection.open(auth);
                        testConnection.close();
                    } catch (Exception e) {
                        if(m_serviceRunning)
                        {
                            if(e instanceof InvalidServiceRequestException)
                            {
                                int rc = ((InvalidServiceRequestException) e).getRetCode();
                                // Return code 3 from the probe raises a made-up CMD_COMM /
                                // SUBCMD_COMM_RBS_INVALID message to the listeners; its type is
                                // left unset.
                                if(rc==3)
                                {
                                	Message msg=new Message();
                                    msg.setCode(CS.CMD_COMM);
                                    msg.setSubCode(CS.SUBCMD_COMM_RBS_INVALID);
                                	System.err.println("Detect authentication failed, send RBS Invalid event...");
                                	callHandler( msg );
                                }
                            }
                            System.out.println("Detect connection drop, restart commonservice");
                            // Reached on any probe failure while running; closing the main
                            // connection is how the reader is made to restart.
                            m_commonService.close();
                           
                        }
                        else break;
                    }

                }
                testConnection = null;
            }
        });
        th.start();

    }

    /**
     * Get the single Alert service instance.
     * @return alert service instance.
     */
    public static Alert getInstance() {
        return m_instance;
    }
    
    private static Alert m_instance = new Alert();

    private final CommonService m_commonService = new CommonService();
    /**
     * Maps the packed code and sub code key to a HashSet of listeners.
     */
    private final HashMap m_alertList = new HashMap();
    private boolean m_serviceRunning = false;
    AuthCredential auth;
 }
