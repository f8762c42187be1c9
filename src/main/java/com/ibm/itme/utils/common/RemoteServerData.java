/*
 * A plain serializable bean: each field has a getter and setter with no checks, and nothing is
 * derived, so a new instance holds OID 0 and null strings until set.
 */
package com.ibm.itme.utils.common;

import java.io.Serializable;

/**
 * A chassis management module whose users the appliance manages centrally.
 */
public class RemoteServerData implements Serializable {

    static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
    /**
     * Fixed so that serialized instances stay readable while the fields keep compatible types.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Object ID of the chassis; it stays 0 until setChassisOid is called.
     */
    private long chassisOid;
    private String chassisUuid;
    private String chassisIp;
    private String hostName;
    private String fullyQualifiedHostName;

    public long getChassisOid() {
        return chassisOid;
    }

    public void setChassisOid(long chassisOid) {
        this.chassisOid = chassisOid;
    }

    public String getChassisUuid() {
        return chassisUuid;
    }

    public void setChassisUuid(String chassisUuid) {
        this.chassisUuid = chassisUuid;
    }

    public String getChassisIp() {
        return chassisIp;
    }

    public void setChassisIp(String chassisIp) {
        this.chassisIp = chassisIp;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getFullyQualifiedHostName() {
        return fullyQualifiedHostName;
    }

    public void setFullyQualifiedHostName(String fullyQualifiedHostName) {
        this.fullyQualifiedHostName = fullyQualifiedHostName;
    }

    @Override
    public String toString() {
        // The host shown is the fully qualified name; hostName is left out, so a fresh instance
        // prints "RemoteServerData[oid=0, uuid=null, ip=null, host=null]".
        return "RemoteServerData[oid=" + chassisOid + ", uuid=" + chassisUuid + ", ip=" + chassisIp + ", host="
                + fullyQualifiedHostName + "]";
    }
}
