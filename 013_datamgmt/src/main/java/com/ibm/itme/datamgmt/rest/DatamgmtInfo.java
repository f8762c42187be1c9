package com.ibm.itme.datamgmt.rest;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Data of a node (ITE) and its chassis management module as the REST API carries it.
 */
public class DatamgmtInfo {

	private long iTEOID;
	private String iTEHostName;
	private String iTEName;
	private String iTEIP;
	private String iTESlots;
	private String powerStatus;
	private String iTEArch;
	private String iTME;
	private String powerPermissions;
	private String remotePermissions;
	private String cMMHostName;
	private String cMMName;
	private String cMMIP;
	private long cMMOID;
	private String uuid;
	private String chassisUuid;
	private String accessState;
	private long parentPartitionOID;

	/** From the JSON form (keys as written by DatamgmtJSONMarshaller); missing keys stay empty. */
	public DatamgmtInfo(JSONObject jo) throws JSONException {
		this.iTEOID = jo.optLong("ITEOID", 0L);
		this.iTEHostName = jo.optString("ITEHostName", null);
		this.iTEName = jo.optString("ITEName", null);
		this.iTEIP = jo.optString("ITEIP", null);
		this.iTESlots = jo.optString("ITESlots", null);
		this.powerStatus = jo.optString("ITEPowerStatus", null);
		this.iTEArch = jo.optString("ITEArch", null);
		this.iTME = jo.optString("ITME", null);
		this.powerPermissions = jo.optString("PowerPermissions", null);
		this.remotePermissions = jo.optString("RemoteControlPermissions", null);
		this.cMMHostName = jo.optString("CMMHostName", null);
		this.cMMName = jo.optString("CMMName", null);
		this.cMMIP = jo.optString("CMMIP", null);
		this.cMMOID = jo.optLong("CMMOID", 0L);
		this.uuid = jo.optString("UUID", null);
		this.chassisUuid = jo.optString("ChassisUUID", null);
		this.accessState = jo.optString("AccessState", null);
		this.parentPartitionOID = jo.optLong("parentPartitionOID", 0L);
	}

	public long getITEOID() { return iTEOID; }
	public String getITEHostName() { return iTEHostName; }
	public String getITEName() { return iTEName; }
	public String getITEIP() { return iTEIP; }
	public String getITESlots() { return iTESlots; }
	public String getPowerStatus() { return powerStatus; }
	public String getITEArch() { return iTEArch; }
	public String getITME() { return iTME; }
	public String getPowerPermissions() { return powerPermissions; }
	public String getRemotePermissions() { return remotePermissions; }
	public String getCMMHostName() { return cMMHostName; }
	public String getCMMName() { return cMMName; }
	public String getCMMIP() { return cMMIP; }
	public long getCMMOID() { return cMMOID; }
	public String getUuid() { return uuid; }
	public String getChassisUuid() { return chassisUuid; }
	public String getAccessState() { return accessState; }
	public long getParentPartitionOID() { return parentPartitionOID; }
}
