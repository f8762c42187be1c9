package com.ibm.itme.rpz.launcher;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Mouse;
import com.ibm.itme.rpz.core.listeners.DefaultVideoEventListener;
import com.ibm.itme.rpz.network.ConnectService;
import com.ibm.itme.rpz.network.IpData;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Connects to a single ITME blade without the launcher UI and
 * drives its keyboard and mouse.
 */
public class HeadlessRemoteControl {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
                                    "(C) COPYRIGHT 2011, 2012\n" +
                                    "All Rights Reserved. US Government Users restricted " +
                                    "Rights - \nUse, Duplication or Disclosure restricted by " +
                                    "GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    // Logger
    private static Logger logger = GlobalLogger.getLogger();

    private String loggedInUser;
    private String loggedInPassword;
    private String serverName;
    private String serverPort;
    private String targetID;
    private String targetIPs;
    private String chassisID;
    private Blade curBlade;
    
    public static void main(String args[]) {
        HeadlessRemoteControl remoteControl = new HeadlessRemoteControl();
        remoteControl.connect(
            "USERID", "PASSWORD", "6870", "", "", "frm-test.example", "8422");
    }

    public HeadlessRemoteControl() {
        // Set in the constructor so the property exists before any connect.
        System.setProperty("MOUSE_MODE_ABSOLUTE", "1");
        
    }
    
    /**
     * Order matters: the FRM session is built, made current, then the blade is created and
     * connected. inBladeID, inChassisID and inPort must be numeric; otherwise parseLong or
     * parseInt throws NumberFormatException out of connect.
     */
    public Blade connect(String inUser, String inPassword, String inBladeID, 
            String inTgtIPs, String inChassisID, String inFrmServer, String inPort) {
        
        loggedInUser = inUser;
        loggedInPassword = inPassword;
        serverName = inFrmServer;
        serverPort = inPort;
        targetID = inBladeID;
        targetIPs = inTgtIPs;
        chassisID = inChassisID;
        
        // Set up the FRM session
        setItmeValues(loggedInUser, serverName, loggedInPassword);

        // Gather blade inventory
        SessionStore.getInstance().setCurrent(
                SessionStore.getInstance().getFrmSession());
        curBlade = populateInventory();

        // Start remote control
        boolean isConnected = connectAction(curBlade);
        if (isConnected) {
            // the blade sets up its keyboard and mouse once the video connects, after connect returned: wait for
            // them (up to 10 s, as the blade's own set-up does), so that a key pressed next is sent
            for (int i = 0; i < 100 && curBlade.getKeyboard() == null; i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
            // The video listener is added only on success, but curBlade is returned either way.
            curBlade.getVideo().addListener(new DefaultVideoEventListener() {
                
                public void update() {
                    logger.info("Rectable update");
                    System.err.println("Rectable update");
                }
            });
        }
        

        return curBlade;
    }

    private void setItmeValues(String loggedInUser, String serverName, String loggedInUserPassword) {
        Session session = null;
        
        // Make sure we check session stored for the host name
        Session hostItmeSession = SessionStore.getInstance().getByHostName(serverName);  
        
        // Check DNS and return new hostname to use if possible
        String itmeHostName = "";
        String itmeHostIp = "";
        // If resolution fails, the error is logged and both strings stay empty, so serverName is
        // used below.
        try {
            InetAddress byNameAddr = InetAddress.getByName(serverName);
            itmeHostName = byNameAddr.getHostName();
            itmeHostIp = byNameAddr.getHostAddress();
            logger.info("Determined FRM host information:  hostname=" + itmeHostName + "  hostIP=" + itmeHostIp);
        } catch (UnknownHostException ex) {
            logger.log(Level.SEVERE, "Error determinging host network information", ex);
        }

        // If we determined a hostname then use it, else the IP, else the given server name
        if ((itmeHostName != null) && !itmeHostName.equals("")) {
            // all is good -- use the host name
        } else if ((itmeHostIp != null) && !itmeHostIp.equals("")) {
            // No host name was found, so the resolved IP is used instead.
            itmeHostName = itmeHostIp;
        } else if ((itmeHostName == null) || itmeHostName.equals("")) {
            // fall back to the server name as given
            itmeHostName = serverName;
        }
        
        // Remove any previous ITME session for this host
        if ((null != hostItmeSession)) {
            // Drops the stored session for serverName, so the check below finds none and a fresh
            // session is built from the given arguments.
            SessionStore.getInstance().remove(hostItmeSession);
        }     
        
        // Add session to store if it doesn't exist
        if (null ==  SessionStore.getInstance().getByHostName(serverName)) {
            // Create ITME session since doesn't exist
            session = new Session();
            session.setAliasName("SESSION_FRM_ALIAS");
            session.setHostName(itmeHostName);
            session.setUserName(loggedInUser);
            session.setPassword(loggedInUserPassword);
            session.setPort(Integer.parseInt(serverPort));
            session.setDefaultBlade(0);
            session.setMMSwitch(true);
            session.setRemoteMediaEnable(true);
            session.setMountPoint(new Vector());
            session.setChassisName("SESSION_FRM_HOSTNAME_DUMMY"); 
            session.setChassisIp("SESSION_FRM_IP_DUMMY");
            session.setConnType("Connection Type ITME");
            SessionStore.getInstance().add(session);
        
            logger.log(Level.INFO, "ITME Session for hostname := " + itmeHostName + " was created.");
        }
        
        // Make the new session the FRM session ...
        SessionStore.getInstance().setFrmSession(session);
    }
    
    private Blade populateInventory() {
        // Recreates the blade system for ITME and clears any existing blades before the single
        // target blade is built.
        BladeSystem.create("Connection Type ITME Only");
        BladeSystem bSystem = BladeSystem.getInstance();
        for (Blade b: new ArrayList<Blade>(bSystem.getBladeList())) {
            bSystem.removeBlade(b);
        }

        // Blade data from the connect arguments
        ItmeBlade blade = new ItmeBlade(); 
        blade.setBladeOid(Long.parseLong(targetID));
        blade.setChassisOid(Long.parseLong(chassisID));
        blade.setBladeArchType("Blade Type ITME");
        blade.setRemoteControlPermission(true); 
        blade.setBladeSlotArray(new ArrayList<Long>(Arrays.asList(0L))); // slot unknown
        
        // Get the reachable IPs of the blade
        IpData ipdata = new IpData(targetIPs);
        blade.setIpData(ipdata);
   
        return blade;
    }
    
    // Connects remote control to the given blade
    public boolean connectAction(Blade blade) {

        // Refreshes the store from its observers, then takes the password from the current
        // session, replacing the one passed to connect.
        SessionStore.getInstance().updateSession();
        Session cur = SessionStore.getInstance().getCurrent();
        loggedInPassword = cur.getPassword();
 
        try {
           boolean isSuccessful = connectToBlade(blade);
           if (isSuccessful) {
               return true; 
           } else {
               logger.finest("Connection to blade failed; continue into application");
               return false;
           }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Error loading remote control", e);
            return false;
        }
    }

    private boolean connectToBlade(final Blade blade) {
        // Open a blade only if the user has remote control permission
        if (blade.userHasRemoteControlPermission()) {
            ConnectService connService = new ConnectService(
                SessionStore.getInstance().getFrmSession(),
                "Connection Type ITME");
            int connectionRC = connService.connectToBlade(blade);
            
            // Return codes 8000 and 200 mean connected
            if ((connectionRC == 8000) || (connectionRC == 200)) {
           
                return true; 
            }
        } else {
            // Log an appropriate error message
            logger.log(Level.SEVERE, "Remote Control task not available for blade oid := "
                + ((ItmeBlade)blade).getBladeOid());
        } 
        
        return false;
    }
    
    /**
     * Does nothing when no blade is connected or the blade has no keyboard.
     */
    public void press(String ch) {
        if (curBlade == null) {
            return;
        }
        Keyboard keyboard = curBlade.getKeyboard();
        if (keyboard == null) {
            return;
        }
        
        KeyEvent event = new KeyEvent(new Canvas(), KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.getExtendedKeyCodeForChar(ch.charAt(0)), ch.charAt(0));
        keyboard.keyPressed(event);
        keyboard.keyReleased(event);
    }

    public void moveCursor(int x, int y) {
        if (curBlade == null) {
            return;
        }
        Mouse mouse = curBlade.getMouse();
        if (mouse == null) {
            return;
        }
        mouse.move(x, y);
    }

    public void click(int x, int y) {
        if (curBlade == null) {
            return;
        }
        Mouse mouse = curBlade.getMouse();
        if (mouse == null) {
            return;
        }
        // A click is a button 1 press followed by a release at the same point.
        mouse.press(x, y, MouseEvent.BUTTON1);
        mouse.release(x, y, MouseEvent.BUTTON1);
    }
    
    /**
     * Safe to call before connect, since a null blade is skipped.
     */
    public void close() {
        if (curBlade != null) {
            curBlade.disconnect();
        }
    }

}
