/*
 * Flattens one node and its chassis into the fields the REST API returns. The model constructor
 * draws them from the node, its managed element and the chassis, and falls back to node data or
 * fixed defaults wherever the element or one of its properties is missing. The JSON constructor
 * copies the same keys back verbatim. Instances have no setters and are read-only once built.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Data of a node (ITE) and its chassis management module as the REST API carries it.
 */
public class DatamgmtInfo {

	/** The power tasks of the server that the remote control client offers for a node. */
	static final String[] POWER_TASKS = { "com.ibm.sysmgt.powermgt.powerservice.PowerOn",
			"com.ibm.sysmgt.powermgt.powerservice.PowerOnHold", "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow",
			"com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", "com.ibm.sysmgt.powermgt.powerservice.Restart",
			"com.ibm.sysmgt.powermgt.powerservice.RestartNow" };
	static final String REMOTE_CONTROL_TASK = "com.ibm.director.console.remoteaccess.rcontrol.RemoteControlTask";

	private long iTEOID;
	private String iTEHostName;
	private String iTEName;
	private String iTEIP;
	/**
	 * Slots, power status, ITME and remote permission are typed Object so the JSON constructor can
	 * keep whatever value type the key held. The model constructor stores a slot list, an Integer
	 * and two Booleans in them.
	 */
	private Object iTESlots;
	private Object powerStatus;
	private String iTEArch;
	private Object iTME;
	/**
	 * Built from a List's toString, so two offered tasks read "[a, b]" and none reads "[]".
	 */
	private String powerPermissions;
	private Object remotePermissions;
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
		this.iTESlots = jo.opt("ITESlots");
		this.powerStatus = jo.opt("ITEPowerStatus");
		this.iTEArch = jo.optString("ITEArch", null);
		this.iTME = jo.opt("ITME");
		this.powerPermissions = jo.optString("PowerPermissions", null);
		this.remotePermissions = jo.opt("RemoteControlPermissions");
		this.cMMHostName = jo.optString("CMMHostName", null);
		this.cMMName = jo.optString("CMMName", null);
		this.cMMIP = jo.optString("CMMIP", null);
		this.cMMOID = jo.optLong("CMMOID", 0L);
		this.uuid = jo.optString("UUID", null);
		this.chassisUuid = jo.optString("ChassisUUID", null);
		this.accessState = jo.optString("AccessState", null);
		this.parentPartitionOID = jo.optLong("parentPartitionOID", 0L);
	}

	/**
	 * From the data model: a node (ITE) of a managed chassis, with the address of its management
	 * controller, its slots, power state and architecture, and the power and remote control tasks
	 * the server's task service offers.
	 */
	public DatamgmtInfo(ITE ite, Chassis chassis) {
		IManageableElement me = ite.getME();
		// Without a managed element the object id is 0, and the name, address and host name come
		// from the ITE alone.
		this.iTEOID = me == null ? 0L : me.getObjectID();
		Property name = me == null ? null : me.getProperty("DisplayName", null);
		// A non-empty ITE display name wins; otherwise the element's DisplayName property is used,
		// and failing that an empty string.
		this.iTEName = ite.getDisplayName() != null && ite.getDisplayName().length() > 0 ? ite.getDisplayName()
				: name == null ? "" : name.getDisplayValue();
		Property ip = me == null ? null : me.getProperty("IPv4Address", null);
		// Uses the ITE's own address when the element has no IPv4Address value; either source may
		// hold a comma-separated list.
		this.iTEIP = ip == null || ip.getValueObject() == null ? ite.getIP() : ip.getDisplayValue();
		Property host = me == null ? null : me.getProperty("HostName", null);
		this.iTEHostName = host == null || host.getValueObject() == null ? this.iTEIP.split(",")[0] : host.getDisplayValue();
		this.iTESlots = ite.getSlotList();
		this.powerStatus = Integer.valueOf(ite.getPowerStatus());
		// A missing or empty architecture is reported as "x86".
		this.iTEArch = ite.getArch() == null || ite.getArch().length() == 0 ? "x86" : ite.getArch();
		// ITME is false whenever there is no managed element, whatever the ITE reports.
		this.iTME = Boolean.valueOf(me != null && ite.isITME());
		List<String> power = new ArrayList<String>();
		// Keeps the POWER_TASKS order but only the tasks the task service knows; a null from
		// getByTaskID means that task is not offered.
		for (String task : POWER_TASKS) {
			if (UsmiService.Task.getByTaskID(task) != null) {
				power.add(task);
			}
		}
		this.powerPermissions = power.toString();
		this.remotePermissions = Boolean.valueOf(UsmiService.Task.getByTaskID(REMOTE_CONTROL_TASK) != null);
		this.cMMName = chassis.getDisplayName();
		this.cMMIP = chassis.getIP();
		// The host name is filled with the chassis address, not a resolved name.
		this.cMMHostName = chassis.getIP();
		this.cMMOID = chassis.getME() == null ? 0L : chassis.getME().getObjectID();
		this.uuid = ite.getUUID();
		this.chassisUuid = chassis.getUUID();
		// Only endpoints have an access state; any other kind of element leaves it null.
		this.accessState = me instanceof IManageableEndpoint ? ((IManageableEndpoint) me).getAccessState() : null;
		// Nodes built from the model always carry -1, while the JSON constructor gives 0 when the
		// key is absent.
		this.parentPartitionOID = -1L;
	}

	public long getITEOID() { return iTEOID; }
	public String getITEHostName() { return iTEHostName; }
	public String getITEName() { return iTEName; }
	public String getITEIP() { return iTEIP; }
	public Object getITESlots() { return iTESlots; }
	public Object getPowerStatus() { return powerStatus; }
	public String getITEArch() { return iTEArch; }
	public Object getITME() { return iTME; }
	public String getPowerPermissions() { return powerPermissions; }
	public Object getRemotePermissions() { return remotePermissions; }
	public String getCMMHostName() { return cMMHostName; }
	public String getCMMName() { return cMMName; }
	public String getCMMIP() { return cMMIP; }
	public long getCMMOID() { return cMMOID; }
	public String getUuid() { return uuid; }
	public String getChassisUuid() { return chassisUuid; }
	public String getAccessState() { return accessState; }
	public long getParentPartitionOID() { return parentPartitionOID; }
}
