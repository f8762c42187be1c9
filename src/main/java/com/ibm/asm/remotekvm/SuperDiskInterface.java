/*
 * Base for the virtual media back ends. It holds the selected devices, renumbers them by position,
 * and derives per-device data for subclasses: the serial, the lun mask and the device properties.
 * createInstance picks ImageInterface or DiskInterface from the disk type and records that type.
 * initConnection later reads the type to choose between SPInterface.startRD and start. Connection
 * progress is kept in status: initConnection moves it to AUTH and destroyConnection moves it back
 * to INIT, while subclasses supply upload, mount, umount, removeImage and cleanup.
 */
package com.ibm.asm.remotekvm;

import BelleRel.Device;
import BelleRel.PassThroughCommand;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public abstract class SuperDiskInterface {
    final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    /**
     * A new SPInterface is created by each initConnection call; it stays null until the first
     * call.
     */
    protected SPInterface sp;
    /**
     * Holds Device objects in selection order; after construction each entry's index equals its
     * DeviceNumber.
     */
    protected ArrayList deviceId;
    protected static final boolean DEBUG = true;
    /**
     * Set only by createInstance; otherwise it stays 0 (DEFAULT_DISK_STATE), which makes
     * initConnection call start rather than startRD.
     */
    protected int interfaceType;
    public static final int MAX_MSG_LEN = 0x43;
    public static final byte COMMAND_NOP = (byte) 0x00;
    public static final byte MASS_STORAGE_RESET_MSG = (byte) 0x20;
    public static final byte COMMAND_BLOCK_MSG = (byte) 0x21;
    public static final byte DATA_WRITE_MSG = (byte) 0x22;
    public static final byte COMMAND_STATUS_MSG = (byte) 0xa0;
    public static final byte DATA_READ_MSG = (byte) 0xa1;
    public static final byte COMMAND_STATUS_MSG_LEN = (byte) 0x04;
    /**
     * Disk type codes passed to createInstance; getLunState compares each device's InterfaceType
     * against REMOTE_DISK and FLASH_ON_CARD.
     */
    public static final int DEFAULT_DISK_STATE = 0;
    public static final int FLOPPY_ON_CARD = 1;
    public static final int IMAGE_ON_CARD = 2;
    public static final int REMOTE_DISK = 3;
    public static final int FLASH_ON_CARD = 4;
    public int status = 0;
    /**
     * Values for status; the shown code sets only INIT and AUTH.
     */
    public static final int INIT = 0;
    public static final int AUTH = 1;
    public static final int UPLOAD = 2;
    public static final int UPLOADED = 3;
    public static final int UPLOADCANCEL = 4;
    public static final int MOUNT = 5;
    public static final int UNMOUNT = 6;
    public static final int REMOVE = 7;

    /**
     * Overwrites each device's DeviceNumber with its list index so getCurrentDevice can find it by
     * number; the byte cast wraps past 127, so index 128 becomes -128.
     */
    public SuperDiskInterface(Vector deviceList) {
        deviceId = new ArrayList();
        for (int x = 0; x < deviceList.size(); x++) {
            Device dev = (Device) deviceList.get(x);
            dev.DeviceNumber = (byte) x;
            deviceId.add(dev);
        }
    }

    public abstract void upload(java.awt.Component parent, boolean sync) throws UploadCancelException, RDocException;

    public abstract void mount(boolean readonly, int slot, com.ibm.itme.rpz.applet.ui.rmtmedia.MountDialog md) throws UploadCancelException, RDocException,
            RDiskException;

    public abstract void umount(boolean sync, int slot) throws java.io.IOException, RDocException;

    public abstract void removeImage(java.awt.Component parent, boolean sync) throws RDocException;

    public abstract void cleanup();

    public int getCurrentStatus() {
        return status;
    }

    /**
     * status moves to AUTH before the attempt and keeps that value if the attempt throws. Any
     * failure other than return codes 4, 5 and 6 becomes a plain IOException with a fixed message,
     * and its cause is only printed.
     */
    public void initConnection(int slot, AuthCredential authCred, ServiceEntry entry) throws java.io.IOException {
        status = AUTH;
        try {
            sp = new SPInterface(authCred.getHostID());

            if (interfaceType == REMOTE_DISK) {
                sp.startRD(slot, authCred, entry);
            } else {
                sp.start(slot, authCred, entry);
            }
        } catch (com.ibm.asm.bladecenter.remotecontrol.networkservices.InvalidServiceRequestException ev) {
            ev.printStackTrace();
            // Return codes 4, 5 and 6 are passed on to the caller as they are.
            if (ev.getRetCode() == 5 || ev.getRetCode() == 4 || ev.getRetCode() == 6) {
                throw ev;
            }
            throw new IOException("Could not authenticate with Remote Disk server.");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new IOException("Could not authenticate with Remote Disk server.");
        }
    }

    /**
     * status is reset to INIT first. Any exception from stop is printed and swallowed, including
     * the NullPointerException raised when initConnection never created sp.
     */
    public void destroyConnection() {
        status = INIT;
        try {
            sp.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Linear search over deviceId; returns null when no device has that number.
     */
    protected Device getCurrentDevice(byte deviceNumber) {
        for (int x = 0; x < deviceId.size(); x++) {
            Device dev = (Device) deviceId.get(x);
            if (dev.DeviceNumber == deviceNumber) {
                return dev;
            }
        }

        return null;
    }

    /**
     * The list size is cast to byte, so it wraps past 127 in the same way as DeviceNumber.
     */
    protected byte getNumberOfDrives() {
        return (byte) (deviceId.size());
    }

    /**
     * Selects each non-null device and sends it a three-byte property block. Byte 1 always carries
     * flag 2, plus 1 when writeProtect is set, so it is 3 with protection and 2 without. Byte 2 is
     * the device's InterfaceType. props is reused across devices, so byte 1 keeps its value from
     * the first pass.
     */
    protected void setDevicesProperties(boolean writeProtect) {
        byte[] props = new byte[3];
        props[0] = 3;
        props[1] = 0;
        props[2] = 0;

        for (int x = 0; x < deviceId.size(); x++) {
            Device dev = (Device) deviceId.get(x);
            if (dev != null) {
                PassThroughCommand.SelectDevice(dev.PnpId, dev.FilePathName);
                if (writeProtect) {
                    props[1] = 1;
                }
                props[1] |= 2;
                props[2] = (byte) dev.InterfaceType;
                PassThroughCommand.SetProperties(dev.PnpId, dev.FilePathName, props);
            }
        }
    }

    protected void deSelectDevices() {
        for (int x = 0; x < deviceId.size(); x++) {
            Device dev = (Device) deviceId.get(x);
            if (dev != null) {
                PassThroughCommand.DeselectDevice(dev.PnpId, dev.FilePathName);
            }
        }
    }

    /**
     * Reads only the first device. A null entry gives thirteen zeros, and a longer serial is cut
     * to its first 13 characters, so a 15-character serial loses its last two.
     */
    protected String getDeviceSN() {
        Device dev = (Device) deviceId.get(0);
        if (dev == null) {
            return "0000000000000";
        }
        String sn = dev.SerialNumber;
        if (sn.length() > 13) {
            sn = sn.substring(0, 13);
        }

        return sn;
    }

    /*
     * Builds the lun state bit mask: a disk sets bit x, an image sets bit x + 16, where x is the device's position.
     */
    protected int getLunState() {
        // Worked example: devices [REMOTE_DISK, IMAGE_ON_CARD] set bit 0 and bit 17, giving
        // 0x20001. Only REMOTE_DISK and FLASH_ON_CARD count as disks; every other type,
        // FLOPPY_ON_CARD included, lands in the upper half.
        int LunState = 0;
        for (int x = 0; x < deviceId.size(); x++) {
            Device dev = (Device) deviceId.get(x);
            if (dev.InterfaceType == REMOTE_DISK || dev.InterfaceType == FLASH_ON_CARD) {
                LunState |= (1 << x);
            } else {
                LunState |= (1 << (x + 16));
            }
        }
        return LunState;
    }

    /**
     * FLASH_ON_CARD and REMOTE_DISK both get a DiskInterface, and interfaceType keeps them apart.
     * FLOPPY_ON_CARD returns null without a message, while an unknown type prints one and returns
     * null.
     */
    public static SuperDiskInterface createInstance(int remoteDiskType, Vector selectedDevices) {
        SuperDiskInterface target = null; // to return

        switch (remoteDiskType) {
            case IMAGE_ON_CARD:
                target = new ImageInterface(selectedDevices);
                break;
            case FLASH_ON_CARD:
            case REMOTE_DISK:
                target = new DiskInterface(selectedDevices);
                break;
            case FLOPPY_ON_CARD:
                break;
            default:
                System.out.println("Unsupport remoteDiskType:" + remoteDiskType);
                return null;
        }
        if (target != null) {
            target.interfaceType = remoteDiskType;
        }
        return target;
    }
}
