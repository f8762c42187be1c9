package com.ibm.asm.remotekvm;

/**
 * This class represents a mountable device (CD/DVD, floppy or Usb-key).
 */
public class IBMCDevice {
   static final String COPYRIGHT =   "\n\n" +
   "Licensed Materials - Property of Example Corp, \n" +
   "(C) COPYRIGHT 2011\n" +
   "All Rights Reserved. US Government Users restricted Rights - \n" +
   "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
   "Contract with Example Corp.\n\n\n";
	
	// A display name of a mounted device.Ex. CD/DVD #1
    private String deviceName = null;
    // A  disk path name.Ex. CD1
    private String diskPathName = null;
    // A file path name at client.
    private String filePathName = null;
    /**
     * Stays 0 until setBootSequence is called; the constructor does not set it.
     */
    private int    bootSequence = 0;
    /**
     * Stays 0 until setDriveType is called; the constructor does not set it.
     */
    private int    driveType    = 0;
    private boolean mounted      = false;
    private boolean writeProtect = false;
	
	/**
	 * count is public and never read or written inside this class, so any meaning it has comes
	 * from its callers.
	 */
	public int count = 0;
	
    /**
     * Constructor
     * 
     * @param dName
     *            display name of a mounted device.Ex. CD/DVD #1
     * @param dPath
     *            disk path name.Ex. CD1
     * @param fPath
     *             file path name at client side
     */
    public IBMCDevice(String dName, String dPath, String fPath) {
        deviceName = dName;
        diskPathName = dPath;
        filePathName = fPath;
    }

    /**
     * Fields are concatenated with no separator between a value and the next label, so the output
     * is meant for logs, not for parsing.
     */
    public String toString() {
        return "deviceName:" + deviceName + "diskPathName:" + diskPathName
                + "filePathName:" + filePathName + "mounted:" + mounted;
    }

    /**
     * @return Returns the display name of the device.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * @return Returns the disk path name.
     */
    public String getDiskPathName() {
        return diskPathName;
    }

    /**
     * @return Returns the file path name at client side.
     */
    public String getFilePathName() {
        return filePathName;
    }

    public void setBootSequence(int seq) {
        bootSequence = seq;
    }

    public int getBootSequence() {
        return bootSequence;
    }

    public void setDriveType(int dType) {
        driveType = dType;
    }

    public int getDriveType() {
        return driveType;
    }
    
    public void setMounted(boolean bMounted) {
        mounted = bMounted;
    }    

    public boolean getMounted() {
        return mounted;
    }

    public void setWriteProtect(boolean bWrite) {
        writeProtect = bWrite;
    }

    public boolean getWriteProtect() {
        return writeProtect;
    }    
}
