package com.ibm.itme.rpz.core.itme;

import Valtarex.VirtualMedia;

import BelleRel.Device;

import com.ibm.asm.remotekvm.RemoteDisk;
import com.ibm.itme.rpz.applet.ui.UISession;
import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Mouse;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.kvm.VideoConnectionObserver;
import com.ibm.itme.rpz.core.kvm.VideoProtocol;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeSystemEventListener;
import com.ibm.itme.rpz.core.listeners.VideoProtocolListener;
import com.ibm.itme.rpz.dataservice.BladeData;
import com.ibm.itme.rpz.dataservice.BladeDataService;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.network.ConnectUtility;
import com.ibm.itme.rpz.network.IpData;
import com.ibm.itme.rpz.network.NotifyErrorException;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * This class represents a low level blade object which handles server/chassis configuration data and establishes low level
 * connections to the server's Video, Mouse, Keyboard stream for use with the UI and other Remote Control components.
 */
public class ItmeBlade implements Blade {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011, 2014\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    static Logger logger = GlobalLogger.getLogger();

    private Mouse mouse;
    private Keyboard keyboard;
    private Video video;
    private VideoProtocol protocol;
    private boolean connected = false;
    private boolean wasConnectedBeforeInterrupt = false;
    private Vector<BladeListener> listeners = new Vector<BladeListener>();
    private boolean pendingRemoval = false;
    private AtomicInteger isConnecting = new AtomicInteger(0);

    private String bladeHostName;
    private String bladeDisplayName;
    private String bladeIp;
    private IpData ipData;
    private long bladeOid;

    private ArrayList<Long> bladeSlotArray;

    private int bladePowerState;
    private boolean bladeIsITME;

    private String chassisHostName;
    private String chassisDisplayName;
    private String chassisIp;
    private long chassisOid;

    private String archType;

    private long parentPartitionOID;

    private boolean remoteControlPermission;
    private boolean powerOffNowPermission;
    private boolean powerOnHoldPermission;
    private boolean powerOnPermission;
    private boolean restartNowPermission;
    private boolean restartPermission;
    private boolean shutDownPowerOffPermission;

    private RemoteDisk rDisk;

    private boolean isBladeNetworkAddressable;

    private int connectionErrorCode;

    //used for token based login
    private int loginResponse = 0;
    private AtomicBoolean needLoginResponse = null;
    private RpzMessage loginBbm = null;

    private ItmeBlade thisObject = null;

    private Socket loginSocket = null;

    private boolean connectionIsTunneled = false;
    private boolean connectionIsSingleUserMode = false;

    /**
     * Type of the Blade
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_CKVM = 2;
    public static final int TYPE_IBMC = 3;

    /**
     * Capability flags
     */
    public static final int CKVM_READY = 8;
    /**
     * The IBMC ready flag shares bit value 8 with CKVM_READY.
     */
    public static final int IBMC_READY = CKVM_READY;

    public static final int KVM_CAPACITY = 128;
    public static final int MT_CAPACITY = 256;
    public static final int IS_ACTIVE = 512;

    public ItmeBlade(BladeData data, int index) {

        bladeSlotArray = data.getBladeSlotArray(index);
        ipData = data.getIpData(index);

        bladeHostName = data.getBladeHostName(index);
        bladeDisplayName = data.getBladeDisplayName(index);
        bladeOid = data.getBladeOid(index);
        bladeIp = ipData.getAccessibleIP(bladeOid);
        // The power state is read as a long and narrowed to an int before being mapped by
        // setPowerState.
        setPowerState((new Long(data.getBladePowerState(index)).intValue()));
        chassisIp = data.getChassisIp(index);
        chassisHostName = data.getChassisHostName(index);
        chassisOid = data.getChassisOid(index);
        chassisDisplayName = data.getChassisDisplayName(index);

        archType = "Blade Type ITME";

        parentPartitionOID = data.getParentPartitionOID(index);
        remoteControlPermission = data.getRemoteControlPermission(index);
        powerOnPermission = data.getPowerOnPermission(index);
        powerOffNowPermission = data.getPowerOffNowPermission(index);
        shutDownPowerOffPermission = data.getShutDownPowerOffPermission(index);
        restartNowPermission = data.getRestartNowPermission(index);
        powerOnHoldPermission = data.getPowerOnHoldPermission(index);
        restartPermission = data.getRestartPermission(index);
        bladeIsITME = data.isBladeTheItme(index);

        // The reachability check starts on a background thread, so isBladeNetworkAddressable may
        // still be false when the constructor returns.
        isBladeNetworkAddressable(true, true);

        thisObject = this;

    }

    public ItmeBlade() {
        thisObject = this;
    }

    @Override
    public Mouse getMouse()
    {
        return mouse;
    }

    @Override
    public Keyboard getKeyboard()
    {
        return keyboard;
    }

    @Override
    public Video getVideo()
    {
        return video;
    }

    @Override
    public void setConnected(boolean isConnected) {
        connected = isConnected;
    }

    @Override
    public void setPendingRemoval(boolean value)
    {
        pendingRemoval = value;
    }

    @Override
    public boolean isPendingRemoval()
    {
        return pendingRemoval;
    }

    /**
     * Attempts a connection to the Blade. The protocol connects on separate threads; this method blocks until the
     * connection has either been established or failed, and then returns the resulting code. Connection error conditions
     * are mapped to error codes and reported to the blade listeners.
     * 
     * @return int - 8000 on success, 8219 if already connected, otherwise the connection error code
     */
    @Override
    public synchronized int connect()
    {
        final int IN_PROGRESS = 1;
        final int COMPLETE_SUCCESSFUL = 0;

        /**
         * If there is already a connection established, exit out
         */
        if (connected) {
            logger.log(Level.INFO, "Already connected to the blade. Exit connection setup.");
            return 8219;
        }

        // This must be set before protocol.connect() starts. A listener callback that fired early
        // would otherwise be overwritten by IN_PROGRESS, and connect() would wait forever.
        isConnecting.set(IN_PROGRESS);

        /**
         * Add the BladeSystemEventListener which reports a dropped tunneled connection to the UI session when the
         * network services are interrupted
         */
        BladeSystem.getInstance().addBladeSystemEventListener(new DefaultBladeSystemEventListener() {
            @Override
            public void networkServicesInterrupted() {

                if (isConnectionTunneled()) {
                    /**
                     * Update the UI Session to provide information on a Loss of Connection
                     */
                    UISession uiSession = UISessionStore.getInstance().getSessionByBlade(thisObject);

                    if (uiSession != null) {
                        logger.log(Level.SEVERE,
                                "Tunneling Connection dropped because the FSM network connection was interruptted for blade oid := "
                                        + thisObject.bladeOid);
                        setConnectionErrorCode(8232);
                        uiSession.refresh();
                    }

                }
                return;
            }
        });

        protocol = new Immv2Protocol(this);

        protocol.setListener(new VideoProtocolListener() {
            @Override
            public void onConnected()
            {
                // The value is reset to 0 inside the monitor before notifyAll. The waiting loop in
                // connect() checks the value under the same lock, so the wakeup cannot be missed.
                synchronized (isConnecting) {
                    isConnecting.set(0);
                    isConnecting.notifyAll();
                }

                ItmeBlade.this.onConnected();
            }

            @Override
            public void onError(Exception e)
            {
                synchronized (isConnecting) {

                    // Messages that carry one of these codes are taken to have already recorded
                    // their code through setConnectionErrorCode, so the stored code is handed back
                    // instead of one parsed from the exception. A null message is treated as
                    // carrying none of these codes.
                    if (e.getMessage() != null && (e.getMessage().contains("8225") || e.getMessage().contains("8261") || e.getMessage().contains("8260") ||
                            e.getMessage().contains("8263") || e.getMessage().contains("8265") || e.getMessage().contains("8231") ||
                            e.getMessage().contains("8235") || e.getMessage().contains("8267") || e.getMessage().contains("8268") ||
                            e.getMessage().contains("8269") || e.getMessage().contains("8262"))) {
                        isConnecting.set(getConnectionErrorCode());
                    }
                    else {

                        if (e instanceof NotifyErrorException) {

                            int errRc = ((NotifyErrorException) e).getItmeErrorCode();

                            // A busy-session failure (8227) during a single user mode connection
                            // is reported as 8233. A later generic 8213 does not overwrite an
                            // earlier 8233 or 8227, so the caller sees the more specific reason.
                            if ((errRc == 8227) &&
                                    (isConnectionSingleUserMode())) {
                                errRc = 8233;
                                logger.log(Level.SEVERE,
                                        "Single User Mode connection failed. Remote Control session already in use.");
                            }
                            else if ((errRc == 8213) &&
                                    ((getConnectionErrorCode() == 8233) ||
                                    (getConnectionErrorCode() == 8227))) {
                                errRc = getConnectionErrorCode();
                            }

                            isConnecting.set(errRc);
                            setConnectionErrorCode(errRc);
                        }
                        else {
                            // Any exception that is neither tagged with a known code nor a
                            // NotifyErrorException falls back to the generic failure code 8213.
                            isConnecting.set(8213);
                        }
                    }

                    isConnecting.notifyAll();
                }

                ItmeBlade.this.onError(e);
            }

            @Override
            public void onCapabilities(int capabilities)
            {
            }
        });
        protocol.connect();

        /**
         * Block and wait for the connection to be whatever it is (success, failed, rejected, whatver)
         */
        synchronized (isConnecting) {
            // The wait loop leaves only when a listener callback replaces IN_PROGRESS (1) with 0
            // on success or with an error code. Because 1 is the sentinel, an error code of 1
            // would keep this loop waiting forever. An interrupt is printed and the loop keeps
            // waiting.
            while (isConnecting.intValue() == IN_PROGRESS) {
                try {
                    isConnecting.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Return the new state of the connection request.
         */
        if (isConnecting.intValue() == COMPLETE_SUCCESSFUL) {
            logger.log(Level.INFO, "ItmeBlade connect() return code = 8000");
            return 8000;
        }

        logger.log(Level.INFO, "ItmeBlade connect() return code = " + isConnecting.intValue());

        return isConnecting.intValue();
    }

    /**
     * Sets up the Video stream once the protocol is connected and, when the video is connected, creates the Mouse and
     * Keyboard and notifies the blade listeners
     */
    @Override
    public void onConnected() {
        video = new Video(protocol, this);

        video.addConnectionObserver(new VideoConnectionObserver() {
            @Override
            public void connected()
            {

                mouse = new Mouse(protocol);
                keyboard = new Keyboard(protocol);

                // The blade is marked connected before the retry loops below. getMouse and
                // getKeyboard can still return null while the loops wait.
                connected = true;

                int timeout = 0;
                // The loop tries at most 10 times with a 1 second sleep each time, so it waits up
                // to about 10 seconds. It then moves on even if mouse is still null. An exception
                // from a retry is swallowed and counts as one attempt.
                do {

                    if (mouse != null) {

                        logger.log(Level.INFO, "Mouse object set. Continue with connection setup.");
                    }
                    else {

                        try {
                            logger.log(Level.FINEST, "Wait for Video stream to be established before invoking Mouse setup.");
                            java.lang.Thread.sleep(1000);
                            mouse = new Mouse(protocol);
                        } catch (Exception E) {
                        }
                    }
                    timeout++;

                } while ((mouse == null) && (timeout < 10));

                timeout = 0;
                // This follows the same bounded retry as the mouse loop, up to 10 attempts of 1
                // second each. Afterwards keyboard may still be null.
                do {

                    if (keyboard != null) {

                        logger.log(Level.INFO, "Keyboard object set. Continue with connection setup.");
                    }
                    else {

                        try {
                            logger.log(Level.FINEST, "Wait for Video stream to be established before invoking Keyboard setup.");
                            java.lang.Thread.sleep(1000);
                            keyboard = new Keyboard(protocol);
                        } catch (Exception E) {
                        }
                    }
                    timeout++;

                } while ((keyboard == null) && (timeout < 10));

                /**
                 * call invokeLater() to wait for event dispatch thread before invoking all
                 * BladeListener.mouseReady/keyboardReady/connected methods
                 */
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run()
                    {
                        // The listeners are iterated over a copy, so a listener that adds or
                        // removes listeners from inside a callback does not disturb this loop.
                        // connected is checked again before each call because a disconnect may run
                        // between them on the event thread.
                        Vector<BladeListener> copy = (Vector<BladeListener>) listeners.clone();
                        for (int i = 0; i < copy.size(); i++) {

                            if (connected) {
                                copy.get(i).connected(thisObject);
                            }
                            if (connected) {
                                copy.get(i).mouseReady(mouse, thisObject);
                            }
                            if (connected) {
                                copy.get(i).keyboardReady(keyboard, thisObject);
                            }
                        }
                    }
                });
            }

        });

        // The observer is added before the video connection is signalled, so that its connected()
        // callback is not missed.
        video.onVideoConnected();
    }

    /**
     * Disconnects the Blade component instance and notifies the Blade Listeners
     */
    @Override
    public void disconnect()
    {
        /**
         * Attempt a disconnect and tear-down of the RemoteDisk connection and member instance
         */
        try {

            if (rDisk != null) {

                rDisk.destroyConnectionToIBMC();
                rDisk = null;

            }
        } catch (Exception e) {
            logger.fine("Exception occurred attempting remote disk teardown. Continue with disconnect. Exception := " + e);
        }

        /**
         * Attempt the normal disconnect of the video connection
         */
        try {

            // The teardown runs only once, guarded by connected. A second disconnect, or one after
            // a failed connect, leaves protocol and the other members as they are.
            if (connected) {
                connected = false;

                protocol.disconnect();

                Vector<BladeListener> clone = (Vector<BladeListener>) listeners.clone();

                for (int i = 0; i < clone.size(); i++) {
                    clone.get(i).disconnected(this);
                }

                mouse = null;
                keyboard = null;
                video = null;
                protocol = null;
            }
        } catch (Exception e) {
            logger.fine("Exception occurred attempting video teardown. Continue with disconnect. Exception := " + e);

        }

    }

    /**
     * Returns the architecture type description of the Blade component
     * 
     * @return String - Displays the blade type
     */

    @Override
    public String getBladeArchType()
    {
        return archType;
    }

    /**
     * Sets the Blade Type for display in the Resource Tree
     * 
     * @param Device type to be identified in the resource tree
     */

    @Override
    public void setBladeArchType(String type)
    {
        archType = type;
    }

    /**
     * Checks if the Blade has established a successful connection.
     * 
     * @return boolean - Returns the current connection status
     */
    @Override
    public boolean isConnected()
    {
        return connected;
    }

    /**
     * Sets the Blade error code after a failed connection attempt
     * 
     * @param errorCode
     */
    @Override
    public void setConnectionErrorCode(int errorCode)
    {
        connectionErrorCode = errorCode;
    }

    /**
     * Gets the Blade error code after a failed connection
     * 
     * @return int - Returns the current connection error code for the blade
     */
    @Override
    public int getConnectionErrorCode()
    {
        return connectionErrorCode;
    }

    /**
     * Powers on the blade server
     */
    @Override
    public int powerOn()
    {
        return (powerControl("com.ibm.sysmgt.powermgt.powerservice.PowerOn"));
    }

    /**
     * Power on and hold the blade server
     */
    public int powerOnHold()
    {
        return (powerControl("com.ibm.sysmgt.powermgt.powerservice.PowerOnHold"));
    }

    /**
     * Powers off the blade server
     */
    @Override
    public int powerOff()
    {
        return (powerControl("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow"));
    }

    /**
     * Restarts the blade server
     */
    @Override
    public int restart()
    {
        return (powerControl("com.ibm.sysmgt.powermgt.powerservice.Restart"));
    }

    /**
     * Restarts the server immediately
     */
    @Override
    public int restartNow()
    {
        return (powerControl("com.ibm.sysmgt.powermgt.powerservice.RestartNow"));
    }

    /**
     * Shutdown and power off the blade
     */
    @Override
    public int shutdown() {
        return (powerControl("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff"));
    }

    /**
     * Shutdown then power off the blade
     */
    public int shutdownPowerOff() {
        return (powerControl("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff"));
    }

    /**
     * Restart with non maskable interupt signal (not supported, always returns 8214)
     */
    @Override
    public int restartWithNMI()
    {
        // NMI restart is not offered, so this always returns the failure code 8214.
        return 8214;

    }

    /**
     * This method exeutes power controls by interacting with the data service for powercontrol requests and returns the
     * result code of the operation (8214 if the operation failed with an exception)
     */
    private int powerControl(String operation)
    {
        int ret = 8000;

        try {
            // Any exception is turned into 8214. Otherwise the data service result is passed
            // through unchanged.
            ret = BladeDataService.executePowerOperation(this, operation);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception occurred executing power operation := " + operation, e);
            ret = 8214;
        }

        return ret;

    }

    /**
     * Sets the powerstate of the blade
     * 
     * @param state 8 means the blade is powered on, any other value means powered off
     */
    @Override
    public void setPowerState(int state)
    {
        // Only 8 maps to on (1). 5 and every other value map to off (0).
        if (state == 8) {
            bladePowerState = 1; // 'ON'
        }
        else if (state == 5) {
            bladePowerState = 0; // 'OFF'
        }
        else {
            bladePowerState = 0; // 'OFF'
        }
    }

    /**
     * Gets the powerstate of the blade
     * 
     * @return int - Returns the power state of the blade
     */
    @Override
    public int getPowerState()
    {
        return bladePowerState;
    }

    /**
     * This method handles adding new listeners to interact with events that fire from the behavior of the blade during
     * connection and disconnection processing
     * 
     * @param listener
     */

    @Override
    public void addListener(BladeListener listener)
    {
        listeners.add(listener);
    }

    /**
     * This method handles removing new listeners
     * 
     * @param listener
     */
    @Override
    public void removeListener(BladeListener listener)
    {
        listeners.remove(listener);
    }

    /***
     * This method handles event processing for error conditions that can occur on blade during connections
     */
    @Override
    public void onError(final Exception e)
    {
        logger.log(Level.SEVERE, " Error occurred for blade ip := " + getBladeIp(false) + " and oid := " + getBladeOid() +
                " in connection processing. Exception msg :=" + e.getMessage());

        /** error occurred during connecting process */
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run()
            {
                Vector<BladeListener> clone = (Vector<BladeListener>) listeners.clone();
                for (int i = 0; i < clone.size(); i++) {
                    clone.get(i).onError(thisObject, e);
                }

                // disconnect runs after the listeners have been notified, on the event dispatch
                // thread.
                disconnect();
            }

        });

    }

    /**
     * Check to see if the blade is the ITME or not
     * 
     * @return boolean - true if the blade is the ITME
     */

    public boolean isBladeTheITME()
    {
        return bladeIsITME;
    }

    /**
     * Sets the ITME flag independent from the Constructor
     * 
     * @param isITME
     */

    public void setBladeIsTheITME(boolean isITME)
    {

        bladeIsITME = isITME;
    }

    /**
     * This method returns the hostname for the blade
     * 
     * @return String - The blade host name
     */
    @Override
    public String getBladeHostName()
    {
        return bladeHostName;
    }

    /**
     * This method sets the hostname of the blade
     * 
     * @param name
     */
    @Override
    public void setBladeHostName(String name)
    {
        bladeHostName = name;
    }

    /**
     * This method returns the display name for the blade (this is the value displayed in the LHS resource tree)
     * 
     * @return String - Returns the Display name for the blade
     */
    @Override
    public String getBladeDisplayName()
    {
        return bladeDisplayName;
    }

    /**
     * This method sets the display name for the blade
     * 
     * @param name
     */
    @Override
    public void setBladeDisplayName(String name)
    {
        bladeDisplayName = name;
    }

    /**
     * Returns the Blade IPData object which has list of addresses assigned to the blade by OID
     * 
     * @return IpData - Returns blade IpData information
     */
    public IpData getIpData()
    {
        return ipData;
    }

    /**
     * Sets the blade IpData object
     * 
     * @param ipData
     */
    public void setIpData(IpData ipData)
    {
        this.ipData = ipData;
    }

    /**
     * This method returns the primary IP for the physical device
     * 
     * @return String - Displays blade IP address
     * @param checkAccessible - Takes a boolean input to check if ItmeBlade needs to be checked to see if IP is accessible
     */
    public String getBladeIp(boolean checkAccessible)
    {
        if (checkAccessible) {
            bladeIp = ipData.getAccessibleIP(bladeOid);
        }
        return bladeIp;
    }

    /**
     * This method returns the list of accessible IPs for the physical device
     * 
     * @return ArrayList<String> - Returns an ArrayList that holds IP addresses associated with the blade
     */
    public ArrayList<String> getBladeIpArray()
    {
        return ipData.getAllAccessibleIP(bladeOid);
    }

    /**
     * This method sets the blade IP address
     * 
     * @param ip
     */
    public void setBladeIp(String ip)
    {
        bladeIp = ip;
        ipData.setAccessibleIp(ip);
    }

    /**
     * This method returns the OID for the blade
     * 
     * @return Retuns the blade OID
     */
    public long getBladeOid()
    {
        return bladeOid;
    }

    /**
     * This method sets the blade OID
     * 
     * @param oid
     */
    public void setBladeOid(long oid)
    {
        bladeOid = oid;
    }

    /**
     * This method returns the blade slots as a comma separated display value
     * 
     * @return The blade slots, or the unknown text if there is no valid slot
     */
    @Override
    public String getBladeSlotDisplayValue()
    {
        String slot = "";
        // This rule covers only the first slot. getBladeSlot throws if the slot array is empty or
        // null.
        if (getBladeSlot() <= 0) {
            slot = MRIFetcher.getString("UNKNOWN");
        }
        else {
            for (long s : getBladeSlotArray()) {
                slot += s + ", ";
            }
            // This removes the trailing ", " left by the loop. For example, slots [3, 4] give "3,
            // 4".
            slot = slot.substring(0, slot.length() - 2);
        }
        return slot;
    }

    /**
     * This method currently returns the first slot in the blade slot array
     * 
     * @return The first slot
     */
    @Override
    public long getBladeSlot()
    {
        return getBladeSlotArray().get(0);
    }

    /**
     * Setting a single slot is not supported
     * 
     * @param slot
     */
    @Override
    public void setBladeSlot(long slot) {

    }

    /**
     * This method returns the slot array
     * 
     * @return ArrayList<Long> - Returns an array of all blade slots
     */
    @Override
    public ArrayList<Long> getBladeSlotArray() {
        return bladeSlotArray;
    }

    /**
     * This method sets the slot array for the current blade
     * 
     * @param slotArray
     */
    @Override
    public void setBladeSlotArray(ArrayList<Long> slotArray) {

        bladeSlotArray = slotArray;
    }

    /**
     * This method returns the chassis host name
     * 
     * @return String - Returns the chassis host name
     */
    @Override
    public String getChassisHostName()
    {
        return chassisHostName;
    }

    /**
     * This method sets the chassis host name
     * 
     * @param name
     */
    @Override
    public void setChassisHostName(String name)
    {
        chassisHostName = name;
    }

    /**
     * This method returns the chassis display name
     * 
     * @return String - Returns the chassis display name
     */
    @Override
    public String getChassisDisplayName()
    {
        return chassisDisplayName;
    }

    /**
     * This method sets the chassis display name
     * 
     * @param name
     */
    @Override
    public void setChassisDisplayName(String name)
    {
        chassisDisplayName = name;
    }

    /**
     * This method returns the primary IP associated with this chassis
     * 
     * @return String ip
     */
    @Override
    public String getChassisIp()
    {
        return chassisIp;
    }

    /**
     * This method sets the chassis IP address
     * 
     * @param ip
     */
    @Override
    public void setChassisIp(String ip)
    {
        chassisIp = ip;
    }

    /**
     * This method returns the chassis OID
     * 
     * @return long oid
     */
    public long getChassisOid()
    {
        return chassisOid;
    }

    /**
     * This method sets the chassis oid
     * 
     * @param oid
     */
    public void setChassisOid(long oid)
    {
        chassisOid = oid;
    }

    /**
     * This method checks to see if the user has the remote control premission applied to the blade component or not
     * 
     * @return boolean - If User has Remote Control Permission
     */
    @Override
    public boolean userHasRemoteControlPermission()
    {
        return remoteControlPermission;
    }

    /**
     * This method sets the remote control permission on blade
     * 
     * @param Remote control permission
     */
    @Override
    public void setRemoteControlPermission(boolean remoteControlPermission)
    {
        this.remoteControlPermission = remoteControlPermission;
    }

    /**
     * This method checks if user has the permission to power off now the blade or not
     * 
     * @return boolean - If User has Power Off Now Permission
     */
    @Override
    public boolean userHasPowerOffNowPermission()
    {
        return powerOffNowPermission;
    }

    /**
     * Sets the power off now permission on blade
     * 
     * @param powerOffNow permission
     */
    @Override
    public void setPowerOffNowPermission(boolean powerOffNowPermission)
    {
        this.powerOffNowPermission = powerOffNowPermission;
    }

    /**
     * This method checks if user has the poweron hold permission on blade
     * 
     * @return boolean - If User has Power On Hold Permission
     */
    @Override
    public boolean userHasPowerOnHoldPermission()
    {
        return powerOnHoldPermission;
    }

    /**
     * This method sets the poweron hold permission on blade
     * 
     * @param powerOnHoldPermission
     */
    @Override
    public void setPowerOnHoldPermission(boolean powerOnHoldPermission)
    {
        this.powerOnHoldPermission = powerOnHoldPermission;
    }

    /**
     * This method checks if user has the power on permission on blade
     * 
     * @return boolean - If User has Power on Permission
     */
    @Override
    public boolean userHasPowerOnPermission()
    {
        return powerOnPermission;
    }

    /**
     * Sets the power on permission on blade
     * 
     * @param powerOnPermission
     */
    @Override
    public void setPowerOnPermission(boolean powerOnPermission)
    {
        this.powerOnPermission = powerOnPermission;
    }

    /**
     * This method checks if user has the restart now permission on blade
     * 
     * @return boolean - If User has Restart Now Permission
     */
    @Override
    public boolean userHasRestartNowPermission()
    {
        return restartNowPermission;
    }

    /**
     * This method sets the restart now permissionon blade
     * 
     * @param restartNowPermission
     */
    @Override
    public void setRestartNowPermission(boolean restartNowPermission)
    {
        this.restartNowPermission = restartNowPermission;
    }

    /**
     * This method checks if user has the restart permission on blade
     * 
     * @return boolean - If User has Restart Permission
     */
    @Override
    public boolean userHasRestartPermission()
    {
        return restartPermission;
    }

    /**
     * This method sets the restart permission on blade
     * 
     * @param restartPermission
     */
    @Override
    public void setRestartPermission(boolean restartPermission)
    {
        this.restartPermission = restartPermission;
    }

    /**
     * This method checks if user has the shutdownn power off permissionon blade
     * 
     * @return boolean - If User has ShutDown Power Off Permission
     */
    @Override
    public boolean userHasShutDownPowerOffPermission()
    {
        return shutDownPowerOffPermission;
    }

    /**
     * This method sets the shutdown power off permission on blade
     * 
     * @param shutDownPowerOffPermission
     */
    @Override
    public void setShutDownPowerOffPermission(boolean shutDownPowerOffPermission)
    {
        this.shutDownPowerOffPermission = shutDownPowerOffPermission;
    }

    /**
     * Gets the isRemoteMediaMounted to check to see if it has mounts for its remote devices returned by RemoteDisk.hasMounts()
     */
    @Override
    public boolean isRemoteMediaMounted()
    {
        if (rDisk == null)
            return false;
        return rDisk.hasMounts();
    }

    /**
     * This method checks if uploads exists on remoteDisk instance
     * 
     * @return boolean - If the blade Has Uploaded Images
     */
    @Override
    public boolean hasUploadedImages()
    {
        if (rDisk == null)
            return false;
        return rDisk.hasUploads();

    }

    /**
     * Gets the vector of remote mounted devices returned by RemoteDisk.getMountedDevices()
     * 
     * @return Vector<Device> A vector of all mounted remote devices
     */
    @Override
    public Vector<Device> getMountedRemoteDevices()
    {
        if (rDisk == null)
            return new Vector<Device>();
        return rDisk.getMountedDevices();
    }

    /**
     * Creates a new instance of RemoteDisk if none exists yet and then returns the instance to the requestor
     * 
     * @return RemoteDisk The remote disk instance
     */
    @Override
    public RemoteDisk getRemoteDisk() throws RpzMessage
    {
        if (rDisk == null) {
            RemoteDisk rd = new RemoteDisk(this);
            rDisk = rd;

            // The mount-state event fires only when a new RemoteDisk is created, not on later
            // calls that return the existing one.
            BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", this, null);
        }

        return rDisk;
    }

    /**
     * Attempt to sets or clears the RemoteDisk instance on the parent blade
     * 
     * @param RemoteDisk - Remote disk instance
     */
    @Override
    public void setRemoteDisk(RemoteDisk rd)
    {
        rDisk = rd;
    }

    /**
     * Creates the socket to the IMM, starts the token based login on it and waits for the login response.
     * 
     * @return Socket - the logged in socket, or null if the login response was not successful
     */
    @Override
    public Socket initConnectionToImm(VirtualMedia vm) throws RpzMessage
    {
        Socket immSocket = null;
        loginSocket = null;
        loginBbm = null;

        logger.log(Level.INFO, "Retrieve authentication token for blade ip address:= " + bladeIp + " and oid := " + bladeOid);

        String authToken = BladeDataService.getImmv2AuthToken(this);

        if ((authToken == null) || (authToken.equals(""))) {
            logger.log(Level.SEVERE, "Unable to retrieve authentication token");
            RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe, "ERR_AUTH_FAILED");
            loginBbm = bbm;
            throw (bbm);
        }

        /**
         * Tunneled connections get their socket without a blade IP, otherwise each accessible blade IP is tried
         */
        if (thisObject.isConnectionTunneled()) {
            immSocket = ConnectUtility.generateSocketForImmv2Blade(thisObject, null, true);
        }
        else {
            immSocket = getImmSocket();
        }

        if (immSocket == null) {

            logger.log(Level.SEVERE, "Attempt to retrieve socket for blade oid := " + bladeOid + " failed. " +
                    "Throwing connection error message for IMM.");
            RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Warning, "ERR_COULD_NOT_CONNECT_TO_IMM");
            throw (bbm);
        }

        /**
         * Set a socket timeout so the thread is not blocked from it waiting on the tcp loginresponse callback
         */
        try {
            // The read timeout keeps a thread that waits on the login response from blocking
            // forever. A failure to set it is logged and the login still goes ahead.
            immSocket.setSoTimeout(20000);

        } catch (Exception e) {

            logger.log(Level.SEVERE, "Exception on setSoTimeout", e);
        }

        logger.log(Level.INFO, "ibmcSocket:" + immSocket);

        // A fresh monitor object is created for each login, and the response is reset to 0 before
        // the connection starts so the callback cannot find a stale value.
        needLoginResponse = new AtomicBoolean(true);
        loginResponse = 0;
        vm.startConnection(immSocket, authToken, false, false);

        logger.log(Level.INFO, "control returned from vm.startConnection()");

        // The login callback may run before this block, in which case needLoginResponse is already
        // false and there is no wait. The wait has a 15 second limit, which is shorter than the 20
        // second socket read timeout.
        synchronized (needLoginResponse) {
            if (needLoginResponse.get()) {
                logger.log(Level.INFO, "Need to wait for Login Response.");
                try {
                    needLoginResponse.wait(15000);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Interupted while waiting", e);
                }
                // When the flag is still true after the wait, the wait timed out. Clearing it here
                // stops a late callback from being treated as the awaited response.
                if (needLoginResponse.get()) {
                    /** TIMED OUT */
                    needLoginResponse.set(false); // no longer need the login response

                    logger.log(Level.WARNING, "timed out waiting for VirtualMedia.startConnection() response.");

                    RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Warning, "ERR_OPERATION_TIMEDOUT",
                            "initConnectionToImm()");
                    loginBbm = bbm;
                }
                else {
                    // The response arrived during the wait, so the socket is kept.
                    loginSocket = immSocket;
                }
            }
            else {
                loginSocket = immSocket;
            }
        }

        immSocket = loginSocket;
        loginSocket = null;

        // loginBbm may have been set by the timeout above or by a failed loginResponseCallback. It
        // is cleared before the throw so a later call starts clean.
        if (loginBbm != null) {
            /** lets throw and printStack on the caller of this method */
            RpzMessage bbm = loginBbm;
            loginBbm = null;
            throw (bbm);
        }

        logger.log(Level.INFO, "Login Response : " + loginResponse);
        // 100 is the success code handled in loginResponseCallback. Any other response yields a
        // null socket even when no message was thrown.
        if (loginResponse != 100) {
            immSocket = null;
        }

        return immSocket;
    }

    /**
     * This method retunes a blade socket from a list of ipAddresses a blade is to have
     * 
     * @return immSocket - a blade socket
     */
    private Socket getImmSocket()
    {
        Socket retSocket = null;
        ArrayList<String> bladeIpArray = null;
        boolean connEstablished = false;

        bladeIpArray = getBladeIpArray();

        // Each accessible address is tried in order and the first socket that is created is used.
        // bladeIp is left at the last address tried, even when every attempt fails.
        for (int i = 0; i < bladeIpArray.size() && !connEstablished; i++) {
            connEstablished = false;
            bladeIp = bladeIpArray.get(i);

            retSocket = ConnectUtility.generateSocketForImmv2Blade(thisObject, bladeIp, false);
            if (retSocket != null) {
                connEstablished = true;
            }
            else {

                logger.log(Level.INFO, "Blade oid := " + bladeOid + " Socket creation failed for ip := " + bladeIp);
            }
        }

        return retSocket;
    }

    /**
     * Token based login method callback to retrieve error code from IMMv2 from failed trying to login with RTC Token
     * Credential
     * 
     * @param errorCode
     */
    @Override
    public void loginResponseCallback(int errorCode)
    {
        String msgId = null;
        if (errorCode == 100) {
            logger.log(Level.INFO, "Login was successfull.");
        }
        else {
            if (errorCode == 101) {
                logger.log(Level.SEVERE, "Authentication failure during login.");
                msgId = "ERR_AUTH_FAILED";
            }
            else if (errorCode == 102) {
                logger.log(Level.SEVERE, "Authorization failure during login.");
                msgId = "ERR_AUTH_FAILED";
            }
            else if (errorCode == 103) {
                logger.log(Level.WARNING, "Login was inuse, try later.");
                msgId = "ERR_LOGIN_IN_USE";
            }
            else if (errorCode == 120) {
                logger.log(Level.SEVERE, "Login failed.");
                msgId = "ERR_AUTH_FAILED";
            }
            else {
                logger.log(Level.SEVERE, "Unknown Error code on loginResponse : " + errorCode);
                msgId = "ERR_AUTH_FAILED";
            }
            loginBbm = new RpzMessage(RpzMessage.MessageLevel.Warning, msgId);
        }

        // The result is published under the same monitor that initConnectionToImm waits on.
        // needLoginResponse must have been created by initConnectionToImm before this callback
        // runs, or this line throws.
        synchronized (needLoginResponse) {
            loginResponse = errorCode;
            needLoginResponse.set(false);
            needLoginResponse.notifyAll();
        }
    }

    @Override
    /**
     * This method optionally refreshes the isBladeNetworkAddressable field by checking the accessible blade IP, either
     * asynchronously or inline, and returns the field
     * 
     * @param refresh - true to refresh the field before returning it
     * @param async - A boolean flag of true to perform an asynchronous check or false to do the check inline
     */
    public boolean isBladeNetworkAddressable(boolean refresh, boolean async) {
        final Blade blade = this;
        if (refresh) {
            if (async) {
                /**
                 * This comparison is against "Blade IP Unreachable" from ITMEBlade getBladeIP implementation - if it is
                 * unreachable, we would receive this message back and mark the flag false
                 */

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // This compares references with !=, not equals, so the result depends on
                        // getAccessibleIP returning this exact string instance.
                        if (((ItmeBlade) blade).getBladeIp(true) != ("Blade IP Unreachable")) {
                            isBladeNetworkAddressable = true;
                        }
                        else {
                            isBladeNetworkAddressable = false;
                        }
                    }
                });
                // The field is updated later on another thread without synchronization. The return
                // value below still reflects the previous value.
                thread.start();
            }
            else {
                if (((ItmeBlade) blade).getBladeIp(true) != ("Blade IP Unreachable")) {
                    isBladeNetworkAddressable = true;
                }
                else
                    isBladeNetworkAddressable = false;
            }
        }
        return isBladeNetworkAddressable;
    }

    /**
     * Method for providing information to clients on if the connection is being tunneled through FSM
     * 
     * @return boolean
     */
    @Override
    public boolean isConnectionTunneled()
    {
        return connectionIsTunneled;
    }

    /**
     * Method for providing connection information to clients on if the connection is being tunneled through FSM or not
     * 
     * @param boolean
     */
    @Override
    public void setConnectionTunneled(boolean tunneled)
    {
        connectionIsTunneled = tunneled;
    }

    /**
     * Method for providing tunneled connection information to clients on if the connection mode is in Single User Mode or not
     * 
     * @return boolean
     */
    @Override
    public boolean isConnectionSingleUserMode()
    {
        return connectionIsSingleUserMode;
    }

    /**
     * Method for setting connection Information on if the connection mode is in Single User Mode or not
     * 
     * @param boolean
     */
    @Override
    public void setConnectionSingleUserMode(boolean mode)
    {
        connectionIsSingleUserMode = mode;
    }

    public long getParentPartitionOID()
    {
        return parentPartitionOID;
    }
}
