/*
 * Stores inventory for up to 1000 blades as parallel arrays, where one index names the same blade
 * in every array, from host names and power state to its chassis and seven permission flags.
 * Setters write into any index without looking at the count, while every indexed getter answers
 * only for 0 <= index < getCount() and gives null, 0 or false otherwise. A loader therefore fills
 * entries and sets the count, and an index past the count reads as empty. Only setChassisIp does
 * more than store its argument.
 */
package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.network.IpData;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class BladeData {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2010, 2014" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on

    private int m_bladeCount;					//count of blades

    /**
     * Capacity is fixed at 1000 for every array; a setter given index 1000 or more throws
     * ArrayIndexOutOfBoundsException rather than growing storage.
     */
    private String m_bladeHostNames[] = new String[1000];
    private String m_bladeDisplayNames[] = new String[1000];
    private IpData m_bladeIp[] = new IpData[1000];
    private long m_bladeOid[] = new long[1000];
    /**
     * Java cannot create an array of a generic type, so a raw ArrayList array is made and cast,
     * which compiles with an unchecked warning; each element stays null until setBladeSlotArray
     * fills it.
     */
    private ArrayList<Long> m_bladeSlotArray[] =  (ArrayList<Long>[]) new ArrayList[1000];
    private String m_bladeMgmtType[] = new String[1000]; 
    private boolean m_bladeIsTheItme[] = new boolean[1000];
    private long m_bladePowerState[] = new long[1000];
    
    /**
     * Chassis fields are kept per blade, not per chassis, so blades in the same chassis each carry
     * their own copy of its address, names and OID.
     */
    private String m_chassisIp[] = new String[1000];
    private String m_chassisHostNames[] = new String[1000];
    private String m_chassisDisplayNames[] = new String[1000];
    private long m_chassisOid[] = new long[1000];
    
    private long m_parentPartitionOID[] = new long[1000];    
    
    /**
     * The permission flags default to false, so a blade whose flags were never set reads as having
     * no permission.
     */
    private boolean m_remoteControlPermission[] = new boolean[1000];
    private boolean m_powerOnPermission[] = new boolean[1000];
    private boolean m_powerOnHoldPermission[] = new boolean[1000];
    private boolean m_powerOffNowPermission[] = new boolean[1000];
    private boolean m_restartPermission[] = new boolean[1000];
    private boolean m_restartNowPermission[] = new boolean[1000];
    private boolean m_shutDownPowerOffPermission[] = new boolean[1000];
    
    /**
     * All storage comes from the field initializers and the count starts at 0, so every getter
     * returns null, 0 or false until setCount is called.
     */
    public BladeData() throws IOException {
    }
        
    /**
     * Getters. An index outside the current count yields null, 0 or false.
     */
    public int getCount() { return m_bladeCount; }
    /**
     * Reads check against getCount(), not the array length: with a count of 3, getBladeHostName(3)
     * returns null even if setBladeHostName(3, ...) has run.
     */
    public String getBladeHostName(int index) { if (index >= 0 && index < getCount()) return m_bladeHostNames[index] ; else return null; }
    public String getBladeDisplayName(int index) { if (index >= 0 && index < getCount()) return m_bladeDisplayNames[index]; else return null; }
    public IpData getIpData(int index) { if (index >= 0 && index < getCount()) return m_bladeIp[index]; else return null; }
    public long getBladeOid(int index) { if (index >= 0 && index < getCount()) return m_bladeOid[index]; else return 0; }
    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<Long> getBladeSlotArray(int index) { if (index >= 0 && index < getCount()) return m_bladeSlotArray[index]; else return null; }
    public long getBladePowerState(int index) { if (index >= 0 && index < getCount()) return m_bladePowerState[index]; else return 0; }

    public String getBladeMgmtType(int index) { if (index >= 0 && index < getCount()) return m_bladeMgmtType[index] ; else return null; }
    public String getChassisIp(int index) { if (index >= 0 && index < getCount()) return m_chassisIp[index] ; else return null; }
    public String getChassisHostName(int index) { if (index >= 0 && index < getCount()) return m_chassisHostNames[index] ; else return null; }
    public String getChassisDisplayName(int index) { if (index >= 0 && index < getCount()) return m_chassisDisplayNames[index]; else return null; }
    public long getChassisOid(int index) { if (index >= 0 && index < getCount()) return m_chassisOid[index]; else return 0; }
    public long getParentPartitionOID(int index) { if (index >= 0 && index < getCount()) return m_parentPartitionOID[index]; else return 0; }

    public boolean isBladeTheItme(int index) { if (index >= 0 && index < getCount()) return m_bladeIsTheItme[index]; else return false; }        
    public boolean getRemoteControlPermission(int index) { if (index >= 0 && index < getCount()) return m_remoteControlPermission[index]; else return false; }
    public boolean getPowerOnPermission(int index) { if (index >= 0 && index < getCount()) return m_powerOnPermission[index]; else return false; }
    public boolean getPowerOnHoldPermission(int index) { if (index >= 0 && index < getCount()) return m_powerOnHoldPermission[index]; else return false; }
    public boolean getPowerOffNowPermission(int index) { if (index >= 0 && index < getCount()) return m_powerOffNowPermission[index]; else return false; }
    public boolean getRestartPermission(int index) { if (index >= 0 && index < getCount()) return m_restartPermission[index]; else return false; }
    public boolean getRestartNowPermission(int index) { if (index >= 0 && index < getCount()) return m_restartNowPermission[index]; else return false; }
    public boolean getShutDownPowerOffPermission(int index) { if (index >= 0 && index < getCount()) return m_shutDownPowerOffPermission[index]; else return false; }

    /**
    * Setters.
    */

    public void setCount(int m_bladeCount) { this.m_bladeCount = m_bladeCount; }
    
    /**
     * Setters do no range check against the count and overwrite whatever the index held; the count
     * changes only through setCount.
     */
    public void setBladeHostName(int index, String bladeHostNames) { this.m_bladeHostNames[index] = bladeHostNames; }
    public void setBladeDisplayName(int index, String displayNames) { this.m_bladeDisplayNames[index] = displayNames; }
    public void setBladeIpData(int index, IpData bladeIp) { this.m_bladeIp[index] = bladeIp; }
    /**
     * Stores the caller's list without copying it; an unknown slot (-1) keeps its marker value, so
     * it cannot equal a real slot number.
     */
    public void setBladeSlotArray(int index, ArrayList<Long> slotArray) {
    	this.m_bladeSlotArray[index] = slotArray; }
        
    public void setBladePowerState(int index, long bladePowerState) { this.m_bladePowerState[index] = bladePowerState; }
    public void setBladeMgmtType(int index, String bladeMgmtType) { this.m_bladeMgmtType[index] = bladeMgmtType; }
    public void setBladeIsItme(int index, boolean bladeIsItme) { this.m_bladeIsTheItme[index] = bladeIsItme; }
    public void setBladeOid(int index, long bladeOids) { this.m_bladeOid[index] = bladeOids; }
    
    /**
     * A null chassisIp throws NullPointerException from the StringTokenizer constructor, so
     * callers must pass a string.
     */
    public void setChassisIp(int index, String chassisIp) {
        // the first comma-separated entry that resolves to an IPv4 address is stored;
        // otherwise the given string is stored unchanged
        StringTokenizer chassisNameTokenizer = new StringTokenizer(chassisIp, ","); ;
        while (chassisNameTokenizer.hasMoreTokens()) { 
            String tempstr = chassisNameTokenizer.nextToken();
            try {                                      
                // getByName parses a literal address without a lookup but may query DNS for a host
                // name, so this setter can block on the network; names that fail to resolve throw
                // UnknownHostException and are skipped.
                InetAddress address = InetAddress.getByName(tempstr);
                if (address != null && address instanceof Inet4Address) { 
                    // getHostAddress gives the dotted form, so a host name that resolves is stored
                    // as its address, not its name.
                    chassisIp = address.getHostAddress();                                   
                    this.m_chassisIp[index] = chassisIp; 
                    break;
                }                            
            } catch (UnknownHostException e) { }
        }
        // For example "badA,badB" with neither name resolving leaves chassisIp untouched, so the
        // whole string, comma included, is what gets stored.
        this.m_chassisIp[index] = chassisIp; 
    }
    /**
     * Unlike setChassisIp, host and display names are stored exactly as given, with no lookup.
     */
    public void setChassisHostName(int index, String chassishostName) { this.m_chassisHostNames[index] = chassishostName; }
    public void setChassisDisplayName(int index, String ChassisDisplayName) { this.m_chassisDisplayNames[index] = ChassisDisplayName; }
    public void setChassisOid(int index, long chassisOid) { this.m_chassisOid[index] = chassisOid; }
    
    public void setParentPartitionOid(int index, long parentPartitionOid) { this.m_parentPartitionOID[index] = parentPartitionOid; }

    /**
     * Each permission setter writes one flag only; the seven flags are independent, so granting
     * power-on does not imply restart or remote control.
     */
    public void setRemoteControlPermission(int index, boolean remoteControlPermission) { this.m_remoteControlPermission[index] = remoteControlPermission; }
    public void setPowerOnPermission(int index, boolean powerOnPermission) { this.m_powerOnPermission[index] = powerOnPermission; }
    public void setPowerOnHoldPermission(int index, boolean powerOnHoldPermission) { this.m_powerOnHoldPermission[index] = powerOnHoldPermission; }
    public void setPowerOffNowPermission(int index, boolean powerOffNowPermission) { this.m_powerOffNowPermission[index] = powerOffNowPermission; }
    public void setRestartPermission(int index, boolean restartPermission) { this.m_restartPermission[index] = restartPermission; }
    public void setRestartNowPermission(int index, boolean restartNowPermission) { this.m_restartNowPermission[index] = restartNowPermission; }
    public void setShutDownPowerOffPermission(int index, boolean shutDownPowerOffPermission) { this.m_shutDownPowerOffPermission[index] = shutDownPowerOffPermission; }
}
