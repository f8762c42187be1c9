/*
 * Declares what a blade exposes: its keyboard, mouse and video devices, connection lifecycle and
 * error code, power commands, host, chassis and slot naming, remote media state, per-user
 * operation permissions, and tunneled or single-user connection modes. BladeFactory returns
 * AmmBlade and ItmeBlade instances through this type, so callers handle either kind only through
 * these methods. Much of the state comes as setter and getter pairs.
 */
package com.ibm.itme.rpz.core;

import Valtarex.VirtualMedia;

import BelleRel.Device;

import com.ibm.asm.remotekvm.RemoteDisk;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Mouse;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.mri.RpzMessage;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Vector;

public interface Blade {
    /**
     * Interface fields are implicitly public, static and final, so this constant is public
     * although no modifier says so.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
            "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

    public Mouse getMouse();

    public Keyboard getKeyboard();

    public Video getVideo();

    public void setConnected(boolean val);

    public int connect();

    public void onConnected();

    public void disconnect();

    public boolean isConnected();

    public void setConnectionErrorCode(int errorCode);

    public int getConnectionErrorCode();

    public void setPendingRemoval(boolean val);

    public boolean isPendingRemoval();

    /**
     * Each power command returns an int whose meaning is left to the implementing class.
     */
    public int powerOn();

    public int powerOff();

    public int restart();

    public int restartNow();

    public int shutdown();

    public int restartWithNMI();

    public void setPowerState(int value);

    public int getPowerState();

    public void addListener(BladeListener listener);

    public void removeListener(BladeListener listener);

    public void onError(Exception e);

    public String getBladeArchType();

    public void setBladeArchType(String bladeArchType);

    public String getBladeHostName();

    public void setBladeHostName(String bladeHostName);

    public String getBladeDisplayName();

    public void setBladeDisplayName(String bladeDisplayName);

    public String getChassisIp();

    public void setChassisIp(String chassisIp);

    public String getChassisHostName();

    public void setChassisHostName(String chassisHostName);

    public String getChassisDisplayName();

    public void setChassisDisplayName(String chassisDisplayName);

    public String getBladeSlotDisplayValue();

    public long getBladeSlot();

    public void setBladeSlot(long bladeSlot);

    public ArrayList<Long> getBladeSlotArray();

    public void setBladeSlotArray(ArrayList<Long> bladeSlotArray);

    public boolean isRemoteMediaMounted();

    public boolean hasUploadedImages();

    /**
     * Declared to throw any Exception, so every caller must catch or propagate Exception itself.
     */
    public Socket initConnectionToImm(VirtualMedia avctvm) throws Exception;

    /**
     * RpzMessage is named in a throws clause, so it is a Throwable type; if it is checked, callers
     * must handle it.
     */
    public RemoteDisk getRemoteDisk() throws RpzMessage;

    public void setRemoteDisk(RemoteDisk remoteDisk);

    /**
     * Although it has no modifier, this method is still public, because interface methods are
     * implicitly public.
     */
    Vector<Device> getMountedRemoteDevices();
    
    /**
     * Following booleans are User Level Permission Settings for having permission to execute 
     * the Operation
	 */
    public boolean userHasRemoteControlPermission();
    
    /**
     * Each permission setter pairs with the userHas getter above it, one pair per operation, seven
     * pairs in all.
     */
    public void setRemoteControlPermission(boolean permission);

    public boolean userHasPowerOffNowPermission();
    
    public void setPowerOffNowPermission(boolean permission);

    public boolean userHasPowerOnHoldPermission();
    
    public void setPowerOnHoldPermission(boolean permission);

    public boolean userHasPowerOnPermission();
    
    public void setPowerOnPermission(boolean permission);

    public boolean userHasRestartNowPermission();
    
    public void setRestartNowPermission(boolean permission);

    public boolean userHasRestartPermission();
    
    public void setRestartPermission(boolean permission);

    public boolean userHasShutDownPowerOffPermission();
    
    public void setShutDownPowerOffPermission(boolean permission);
    
    public boolean isBladeNetworkAddressable(boolean poll, boolean blocking); 

	public void loginResponseCallback(int code);
	
	public boolean isConnectionTunneled();
	
	public void setConnectionTunneled(boolean value);
	
	public boolean isConnectionSingleUserMode();
	
	public void setConnectionSingleUserMode(boolean val);

}
