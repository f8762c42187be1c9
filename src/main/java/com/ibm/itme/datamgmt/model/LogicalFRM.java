/*
 * Models one appliance instance as a networked collection whose members are Chassis objects, and
 * moves its state to and from JSON. The JSON constructor reads each optional key into a field and
 * rebuilds every managed Chassis into the inherited data collection. toJson writes the instance
 * fields, node counters and chassis names; toJsonStore adds each non-simulated chassis's store
 * form under "managedList", the key the constructor reads back. setFields fills network identity
 * from the local operating-system endpoint and only gets that far when the instance is marked
 * local. setDataCollection bumps managedVersion and recomputes the over-limit flag whenever the
 * inherited collection accepts a new set.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.ha.IHighAvailabilityManager;
import com.ibm.itme.datamgmt.impl.FRMChassisCompliance;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.ProductIdMap;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapperFactory;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * A logical FRM instance and the chassis it manages.
 */
public class LogicalFRM extends AbstractNetworkedCollectionDataObject implements JSONConstants{

	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Acme Systems, \n" + 
	  "(C) COPYRIGHT 2010\n" +
	  "All Rights Reserved. US Government Users restricted Rights - \n" +
	  "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	/**
	 * Public instance constant that getResourceType returns as this object's resource type.
	 */
	public final String DATA_OBJECT_KEY = "LogicalFRM";

	private               boolean                 local;
	private               boolean                 overChassisManagementCompliance;
	private               String                  label;
	private               String                  URL;
	private               String                  version;
	/**
	 * Shared by reference: the getter hands out this same Vector and the setter stores the
	 * caller's Vector as given.
	 */
	private               Vector<Chassis>         SLPSiblingChassis = new Vector();
	private               PhysicalFRM             physicalFRM;
	/**
	 * Starts at 1 and grows by one for each accepted setDataCollection, so two accepted
	 * collections give 3.
	 */
	private               long                    managedVersion     = 1L;
	private               String                  passiveIP;
	private               IDataService.HA         highAvailability;
	private               SecurityPolicyData      frmLevel;
	private               String                  serverUUID;
	private               boolean                 eth0DhcpEnabled = false;
	private               boolean                 remoteLDAP = false;
	private               boolean                 cmmDirectMode = false;
	/**
	 * Filled from the "remoteChassis" key or by setRemoteChassisList; the getter returns this live
	 * list.
	 */
	private               List<String>            remoteChassisIPList = new ArrayList();
	private               String                  dmULA = "";
	/**
	 * Stays 0 until set or restored from "chassisLICLimit", the key toJson also writes it under.
	 */
	private               int                     chassisLimit;


	/**
	 * default constructor, initializes the logical members
	 */
	public LogicalFRM() {
		// label starts empty so getLabel falls back to hostname or IP, and highAvailability starts
		// at SERVICE_NOT_AVAIL, which print shows as "Service not available".
		this.local = false;
		this.overChassisManagementCompliance = false;
		this.label = "";
		this.highAvailability = IDataService.HA.SERVICE_NOT_AVAIL;
		this.version = "Not available";
	}

	public LogicalFRM(JSONObject jo) {
		// Runs the default constructor first, so any key missing from the JSON leaves that field
		// at its default.
		this();
		// One try covers every key: a JSONException stops parsing at that key and is logged, so
		// earlier fields keep their read values and later ones keep their defaults.
		try {
			logger.fine("restore logical FRM");
			if(jo.containsKey("hostname")){
				hostname = jo.getString("hostname");
			}
			if(jo.containsKey("ipAddresses")){
				JSONArray iparray = jo.getJSONArray("ipAddresses");
				// Entries that are not strings are skipped; each string is handed to the inherited
				// setIP.
				for (Object ip : iparray){
					if(ip instanceof String)
						setIP((String) ip);
				}
			}
			if (jo.containsKey("uri")){
				uri = jo.getString("uri");
			}
			if (jo.containsKey("name")){
				displayName = jo.getString("name");
			}
			if(jo.containsKey("uuid")){
				systemBoardUUID = jo.getString("uuid");
			}
			if(jo.containsKey("oid")){
				objectId = jo.getLong("oid");
			}
			if(jo.containsKey("managedList")){
				JSONArray managedList = jo.getJSONArray("managedList");
				// Only JSONObject entries become Chassis. They go straight into the data
				// collection, not through setDataCollection, so managedVersion stays 1 and the
				// over-limit flag stays false.
				for (Object mObj : managedList){
					if(mObj instanceof JSONObject){
					JSONObject job = (JSONObject) mObj;
						Chassis c = new Chassis(job);
						data.add(c);
					}
				}
			}
			if(jo.containsKey("dmULA")){
				dmULA = jo.getString("dmULA");
			}
			// Needs a non-null value as well, because toJson writes "url" even when URL is null.
			if(jo.containsKey("url") && !jo.isNull("url")){
				URL = jo.getString("url");
			}
			// The key spells DHCP in upper case, matching what toJson writes.
			if(jo.containsKey("eth0DHCPEnabled")){
				eth0DhcpEnabled = jo.getBoolean("eth0DHCPEnabled");
			}
			if(jo.containsKey("cmmDirectMode")){
				cmmDirectMode = jo.getBoolean("cmmDirectMode");
			}
			if(jo.containsKey("chassisLICLimit")){
				chassisLimit = jo.getInt("chassisLICLimit");
			}
			if(jo.containsKey("remoteLDAP")){
				remoteLDAP = jo.getBoolean("remoteLDAP");
			}
			if(jo.containsKey("passiveIP")){
				this.passiveIP = jo.getString("passiveIP");
			}
			// Addresses are kept exactly as stored, without the IPv6 long-form conversion that
			// setRemoteChassisList applies.
			if(jo.containsKey("remoteChassis")){
				JSONArray ipList = jo.getJSONArray("remoteChassis");
				logger.fine("REMOTE CHASSIS from file: " + ipList );
				for (Object ip : ipList){
					if(ip instanceof String)
						this.remoteChassisIPList.add((String) ip);
				}
			} 

		} catch (JSONException e) {
			logger.logp(Level.SEVERE, LogicalFRM.class.getName(), "LogicalFRM(JSONObject)", e.getMessage(), e);
		}
		
	}

	public long getManagedVersion() {
		return managedVersion;
	}

	/**
	 * setter for URL
	 * @param url
	 */
	public void setURL(String url){
		this.URL = url;
	}
	/**
	 * getter for URL
	 * @return url
	 */
	public String getURL(){
		return URL;
	}


	public Vector<Chassis> getSLPSiblingChassis() {
		return SLPSiblingChassis;
	}
	public void setSLPSiblingChassis(Vector<Chassis> sLPSiblingChassis) {
		SLPSiblingChassis = sLPSiblingChassis;
	}
	/**
	 * setDataCollection overwrites this flag each time it accepts a collection, so a value set
	 * here lasts only until the next accepted collection.
	 */
	public void setOverChassisManagementCompliance(
			boolean overChassisManagementCompliance) {
		this.overChassisManagementCompliance = overChassisManagementCompliance;
	}

	public boolean isOverChassisManagementCompliance() {
		return overChassisManagementCompliance;
	}


	/**
	 * Returns null for a non-local instance, or when the tracker has no local system service;
	 * setFields depends on that null to stop early.
	 */
	public IManageableEndpoint getOSME() {
		if (!isLocal()) {
			logger.warning("Logical FRM is not local. Returning null");
			return null;
		}
		IManageableEndpoint osME = null;
		DataMgmtServiceTracker tracker = DataMgmtServiceTracker.getInstance();
		ILocalSystemService localService = tracker.getLocalSystemService();
		if (localService != null) {
			osME = localService.getEndpoint();
			logger.fine("osME = " + osME);
		} else {
			logger.warning("Local Service reference is null!");
		}
		return osME;
	}


	@Override
	public void printXML(CLIContext cliContext) throws IOException {
		printXML("", cliContext, false);
	}


	@Override
	public void printXML(String tabs, CLIContext cliContext, boolean verbose) throws IOException{
		java.io.Writer out = cliContext.getStdout();
		if(this.local){
			out.write(tabs);
			out.write("<local />\n");
		}
		if(this.overChassisManagementCompliance){
			out.write(tabs);
			out.write("<overMaxChassisCount />\n");
		}
		out.write(tabs);
		out.write("<label>" + label + "</label>\n");
		out.write(tabs);
		out.write("<url>" + URL + "</url>\n");
		out.write(tabs);
		out.write("<Server UUID>" + serverUUID + "</Server UUID>\n");
		out.write(tabs);
		out.write("<Version>" + getVersion() + "</Version>\n");
		out.write(tabs);
		out.write("<DMULA>" + dmULA + "</DMULA>\n");
		out.write(tabs);
		out.write("<CMM Direct Mode>" + cmmDirectMode + "</CMM Direct Mode>\n");
		
		if (physicalFRM != null) {
			out.write(tabs);
			out.write("<PhysicalFSM_Managed />\n");
		}

		super.printXML(tabs, cliContext, verbose);

	}

	@Override
	public void print(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
		java.io.Writer out = cliContext.getStdout();
		out.write("FSM: " + this.getDisplayName() + "\n");
		if(this.local){
			out.write(tabs);
			out.write("Local FSM: " + local + "\n");
		}
		if(this.overChassisManagementCompliance){
			out.write(tabs);
			out.write("OverMaxChassisCount: " + overChassisManagementCompliance + "\n");
		}
		out.write(tabs);
		out.write("Label: " + this.label + "\n");
		out.write(tabs);
		out.write("Url: " + URL + "\n");
		out.write(tabs);
		out.write("<Version>" + getVersion() +"</Version>\n");


		if (physicalFRM != null) {
			physicalFRM.print(tabs, cliContext, verbose);
		}

		if(verbose){
			out.write(tabs);
			out.write("High Availability: ");
			if (this.highAvailability == IDataService.HA.ACTIVE)
				out.write("Active");
			else if (this.highAvailability == IDataService.HA.PASSIVE)
				out.write("Passive");
			else if (this.highAvailability == IDataService.HA.SERVICE_NOT_AVAIL)
				out.write("Service not available");
			else
				out.write("Unconfigured");
			out.write("\n");
			out.write(tabs);
			if (this.passiveIP != null)
				out.write("passiveIP: " + passiveIP + "\n");
			else
				out.write("passiveIP: not set.\n");
		}


		super.print(tabs, cliContext, verbose);
		out.write("\n");		
	}

	public IDataService.HA getHighAvailability() {
		return highAvailability;
	}

	public void setHighAvailability(IDataService.HA highAvailability) {
		this.highAvailability = highAvailability;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String ver) {
		this.version = ver;
	}

	public String getPassiveIP() {
		return passiveIP;
	}

	public void setPassiveIP(String passive) {
		this.passiveIP = passive;
	}

	public void setLocal(boolean local) {
		this.local = local;
	}
	/**
	 * is this FSM local
	 */
	public boolean isLocal() {
		return this.local;
	}


	/**
	 * A null label is ignored and the old one kept; an empty string is accepted, and getLabel then
	 * replaces it.
	 */
	public void setLabel(String label) {
		if (label == null) return;
		this.label = label;
	}
	/**
	 * The fallback is stored in label, so it sticks. With label "" and hostname "fsm1", label
	 * becomes "fsm1" for later calls and for equals and hashCode.
	 */
	public String getLabel() {
		if (this.label == null || this.label.equals("")){
			this.label = getHostname();
		}
		if (this.label == null || this.label.equals("")){
			this.label = getIP();
		}
		return this.label;
	}

	/**
	 * get the current managed data size
	 */
	public int getCurrentManagedSize() {
		return this.data.size();
	}

	/**
	 * generate the hashcode for the object
	 */
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + highAvailability.hashCode();
		result = prime * result + label.hashCode();
		result = prime * result + (local ? 1231 : 1237);
		result = prime * result
		+ ((passiveIP == null) ? 0 : passiveIP.hashCode());
		return result;
	}

	/**
	 * check whether two objects are equal
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;

		LogicalFRM other = (LogicalFRM) obj;
		if (!highAvailability.equals(other.highAvailability))
			return false;
		if (!label.equals(other.label))
			return false;
		if (local != other.local)
			return false;
		if (passiveIP == null) {
			if (other.passiveIP != null)
				return false;
		}
		else if (!passiveIP.equals(other.passiveIP))
			return false;
		return true;
	}


	@Override
	public String getResourceType() {
		return DATA_OBJECT_KEY;
	}


	/**
	 * Copies the manager's current availability status and passive replication address into this
	 * instance.
	 */
	public void haServiceStatusChange(IHighAvailabilityManager ha) {
		logger.fine("HAServiceISReady called in local FRM. \nFRM = " + this);
		setHighAvailability(ha.getAvailabilityStatus());
		setPassiveIP(ha.getPassiveReplicationAddress());
	}


	/**
	 * Keeps the link two-way: the old physical appliance loses its back-reference before the new
	 * one gets it, and passing null only unlinks.
	 */
	public void setPhysicalFRM(PhysicalFRM physicalFRM) {
		if (this.physicalFRM != null) {
			this.physicalFRM.setLogicalFRM(null);
		}
		this.physicalFRM = physicalFRM;
		if (this.physicalFRM != null) {
			this.physicalFRM.setLogicalFRM(this);
		}
	}


	public PhysicalFRM getPhysicalFRM() {
		return physicalFRM;
	}


	/**
	 * The security policy is fetched only for a local instance; a failure is logged and frmLevel
	 * keeps its old value.
	 */
	@Override
	public void setFields() {
		if (isLocal()) {
			ISecurityPolicyService securityPolicyService = ITMEDataMgmtPlugin.getSecurityPolicyService();
			try {
				frmLevel = securityPolicyService.getFRMSecurityPolicy();
			} catch (Exception e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, this.getClass().toString(), "handleEvent", "Unable to get Security Level for local FRM", e);
				}
			}
		}
		logger.warning("@@@ Getting OS mep");
		ManageableEndpointWrapper wrapper = ManageableElementWrapperFactory.wrapEndpoint(getOSME());
		// Covers both a null wrapper and a wrapper around null; either way every network field
		// keeps its current value.
		if(wrapper==null || wrapper.unwrap() == null){
			logger.severe("mep is null, can't set properties.");
			return;
		}
		logger.warning("@@@ Got OS mep");
		// This local variable shadows the field, and only a non-empty value replaces the field.
		String hostname = getStringPropertyFromME("HostName", locale);

		if(hostname != null && !hostname.equals("")){
			this.hostname = hostname;
		}
		List<String> ipv6 = wrapper.getIPv6List(locale);
		// Each reported IPv6 address is handed to setIPv6 in turn.
		for(String ip : ipv6){
			this.setIPv6(ip);
		}

		this.setIPv4(wrapper.getIPv4(locale));
		this.setIPv6LinkLocal(wrapper.getIPv6LinkLocal(locale));
		// ipv4LinkLocal and serverUUID are stored as "" rather than null.
		this.ipv4LinkLocal = wrapper.getIPv4LinkLocal(locale);
		if (ipv4LinkLocal == null) {
			ipv4LinkLocal = "";
		}

		this.serverUUID = manageableElement.getUUID();
		if(serverUUID == null) {
			serverUUID = "";
		}

	}
	public void setSecurityPolicyData(SecurityPolicyData frmLevel) {
		this.frmLevel = frmLevel;
	}
	public SecurityPolicyData getSecurityPolicyData() {
		return frmLevel;
	}
	/**
	 * Returns "" until setFields has stored a UUID.
	 */
	public String getServerUUID() {
		if (serverUUID == null) return "";
		return serverUUID;
	}

	/**
	 * Written to JSON as "NumberOfManagedChassis".
	 */
	public int getNumOfManagedChassis(){
		return this.data.size();
	}

	/**
	 * Builds a new list, so changing it leaves the collection alone. Each member is cast to
	 * Chassis, and a non-Chassis member would throw ClassCastException.
	 */
	public List<Chassis> getManagedChassis() {
		List<Chassis> list = new ArrayList<Chassis>();
		Iterator<AbstractCollectionDataObject> iterator = data.iterator();
		while(iterator.hasNext()){
			AbstractCollectionDataObject acdo = iterator.next();
			Chassis c = (Chassis)acdo;
			list.add(c);
		}
		return list;
	}

	/**
	 * Get the chassis using the given UUID
	 * @param id
	 * @return Chassis
	 * @throws Exception 
	 */
	public Chassis getChassisByUUID( String id ) throws Exception {
		Iterator<AbstractCollectionDataObject> iterator = data.getData().iterator();
		while(iterator.hasNext()){
			AbstractCollectionDataObject acdo = iterator.next();
			String uuid = acdo.getUUID();
			if ( id.compareTo( uuid ) == 0 ){
				return (Chassis)acdo;
			}
		}

		throw new Exception ( "Chassis with UUID : " + id + " was not found." );
	}


	/**
	 * Get Chassis by OID, return null on failure.
	 * 
	 * @param oidToFind
	 * @return Chassis or null on failure.
	 */
	public Chassis getManagedChassis(long oidToFind) {
		List<Chassis> chassisList = this.getManagedChassis();
		for (Chassis chassis : chassisList) {
			long oid = chassis.getObjectId();
			if (oid == oidToFind){
				return chassis;
			}
		}
		return null;
	}

	/**
	 * Gathers every chassis's ITE list into one new list, in chassis order; the three methods
	 * below flatten their own lists the same way.
	 */
	public List<ITE> getComputeNodes() {
		List<ITE> nodes = new ArrayList<ITE>();
		List<Chassis> chassisList = getManagedChassis();
		for (Chassis chassis: chassisList) {
			List<ITE> ites = chassis.getITEs();
			nodes.addAll(ites);
		}
		return nodes;
	}

	public List<SCU> getNimitz() {
		List<SCU>      nodes        = new ArrayList<SCU>();
		List<Chassis> chassisList  = getManagedChassis();
		for (Chassis chassis: chassisList) {
			List<SCU> scus = chassis.getNimitz();
			nodes.addAll(scus);
		}
		return nodes;
	}
	
	public List<PassThroughModule> getPassThroughModules() {
		List<PassThroughModule> ptms      = new ArrayList<PassThroughModule>();
		List<Chassis>          chassisList  = getManagedChassis();
		for (Chassis chassis: chassisList) {
			List<PassThroughModule> chassisPtms = chassis.getPassThroughModules();
			ptms.addAll(chassisPtms);
		}
		return ptms;
	}
	
	public List<Switch> getSwitches() {
		List<Switch>	  switches    = new ArrayList<Switch>();
		List<Chassis> chassisList  = getManagedChassis();
		for (Chassis chassis: chassisList) {
			List<Switch> chassisSwitches = chassis.getSwitches();
			switches.addAll(chassisSwitches);
		}
		return switches;
	}

	public void setEth0DhcpEnabled(boolean dhcpEnabled) {
		eth0DhcpEnabled = dhcpEnabled;
	}

	public boolean isEth0DhcpEnabled() {
		return eth0DhcpEnabled;
	}

	public String getDMULA() {
		return dmULA;
	}
	public void setDMULA(String dmULA) {
		this.dmULA = dmULA;
	}

	public boolean isCMMDirect() {
		return cmmDirectMode;
	}

	public void setCMMDirect(boolean cmmDirect) {
		this.cmmDirectMode = cmmDirect;
	}


	@Override
	public JSONObject toJson() {
		return toJson(new JSONObject());
	}

	public void setRemoteChassisList(ArrayList<String> ipList){
		remoteChassisIPList.clear();
		for(String ip : ipList){
			if(ip.contains(":")){
				ip = NetworkUtils.toLongFormIPV6(ip);
			}
			remoteChassisIPList.add(ip);
		}
	}

	public List<String> getRemoteChassisList(){
		return remoteChassisIPList;
	}

	@Override
	public JSONObject toJson(JSONObject jo) {
		try {
			if (uri != null){
				jo.put("uri", uri);
			}
			jo.put("name", displayName);
			jo.put("uuid", systemBoardUUID);
			jo.put("oid", objectId);
			jo.put("tasks", taskUri);
			jo.put("hostname", hostname);
			
			JSONArray jIpArray = new JSONArray(getIPs());
			
			jo.put("ipAddresses", jIpArray);
			jo.put("highAvailability", highAvailability.name());
			jo.put("dmULA", dmULA);

			if(passiveIP != null){
				jo.put("passiveIP", passiveIP);
			}
			jo.put("url", URL);
			
			JSONObject secPolicyJo = securityPolicyToJson();
			jo.put("securityPolicy", secPolicyJo);
			// Adds the four node and OS counters to the same object.
			jo = addCounters(jo);

			JSONArray jChassisNames = new JSONArray(this.getManagedDisplayNames());
			jo.put("managedDisplayName", jChassisNames);
			
			jo.put("eth0DHCPEnabled", eth0DhcpEnabled);
			jo.put("remoteLDAP", remoteLDAP);
			jo.put("chassisLICLimit", chassisLimit);
			
			String activeUserid = getActiveUser();
			// Records the user from the current security context under "userid".
			jo.put("userid", activeUserid);

			jo.put("NumberOfManagedChassis", getNumOfManagedChassis());
			jo.put("cmmDirectMode", cmmDirectMode);
			
			JSONArray jRemoteChassis = new JSONArray(remoteChassisIPList);

			jo.put("remoteChassis", jRemoteChassis);
		}catch(Exception e){
			logger.logp(Level.SEVERE, "LogicalFRM", "toJson", "Unexpected exception building json.", e);
		}
		return jo;
	}

	@Override
	public JSONObject toJsonStore() {
		JSONObject obj = toJson();
		if (obj.containsKey("password")) {
			obj.remove("password");
		}

		JSONArray managedArray = new JSONArray();
		for(Chassis managed : data.getChassis()){
			if(!managed.isSimulated()){
				try {
					managedArray.add(managed.toJsonStore());
				} catch (FRMDataMgmtException e) {
					logger.logp(Level.SEVERE, LogicalFRM.class.toString(), "toJsonStore", e.getMessage(), e);
				}
			}
		}
		try {
			obj.put("managedList", managedArray);
		} catch (JSONException e) {
			logger.logp(Level.SEVERE, LogicalFRM.class.toString(), "toJsonStore", e.getMessage(), e);
		}
		return obj;
	}

	/**
	 * Returns an empty object when there is no policy data or no policy level. Otherwise it adds
	 * state, level and the element ids as strings: ids 3 and 7 become "3" and "7".
	 */
	public JSONObject securityPolicyToJson() {
		JSONObject jo = new JSONObject();

		try {
			if(frmLevel!=null && frmLevel.getPolicyLevel()!=null){
				String level = frmLevel.getPolicyLevel().getSecurityPolicyLevelString();
				String state = frmLevel.getPolicyState().getSecurityPolicyStateString();
				long[] idList = frmLevel.getListOfCmmsToUpdate();
				String[] ids = new String[idList.length];
				int x = 0;
				for(long id : idList){
					ids[x] = Long.toString(id);
					x++;
				}

				jo.put("state", state);
				jo.put("level", level);
				jo.put("elementsNeedingUpdates", ids);
			}else{
				logger.warning("@@@ frmLevel is null or frmLevel.getPolicyLevel is null");
				logger.logp(Level.SEVERE, "LogicalFRM", "securityPolicyToJson", "Unexpected exception building json. frmLevel is NULL"); 
			}
		}catch(JSONException e){
			logger.logp(Level.SEVERE, "LogicalFRM", "securityPolicyToJson", "Unexpected exception building json.", e.getLocalizedMessage());
		}
		return jo;
	}

	/**
	 * Sorts each ITE by its product map's isX flag and counts nodes and operating systems per
	 * kind. Two X nodes with 1 and 2 operating systems plus one other node with none give 2, 3, 1
	 * and 0.
	 */
	private JSONObject addCounters(JSONObject jo) throws Exception {
		int xBlades = 0;
		int pBlades = 0;
		int pOS = 0;
		int xOS = 0;
		List<Chassis> chassisList = getManagedChassis();

		for(Chassis chassis : chassisList){
			List<ITE> iteList = chassis.getITEs();
			for(ITE ite : iteList){
				ProductIdMap pim = ite.getProductIdMap();
				boolean isX = pim.isX();
				List<OperatingSystem> osList = ite.getOperatingSystems();
				if(isX){
					xBlades++;
					xOS += osList.size();
				}else{
					pBlades++;
					pOS += osList.size();
				}
			}
		}

		jo.put("numberOfXnodes", xBlades);
		jo.put("numberOfXOperatingSystems", xOS);
		jo.put("numberOfPnodes", pBlades);
		jo.put("numberOfPOperatingSystems", pOS);

		return jo;
	}


	public boolean isRemoteLDAP() {
		return remoteLDAP;
	}


	public void setRemoteLDAP(boolean isRemote) {
		this.remoteLDAP = isRemote;
	}


	public void setChassisLimit(int maxNumberOfChassisAllowed) {
		this.chassisLimit = maxNumberOfChassisAllowed;
	}

	public List<String> getManagedDisplayNames() {
		List<Chassis> chassisList = getManagedChassis();
		List<String> chassisDisplayNames = new ArrayList<String>();
		for(Chassis c : chassisList){
			chassisDisplayNames.add(c.getDisplayName());
		}
		return chassisDisplayNames;
	}

	@Override
	public boolean setDataCollection(DataCollection collection) {
		boolean returncode = super.setDataCollection(collection);
		if (returncode){
			managedVersion++;
		
			FRMChassisCompliance frmChassisCompliance = new FRMChassisCompliance();
			this.setOverChassisManagementCompliance(frmChassisCompliance.checkCompliance(collection.size()));
		}
		return returncode;
	}


	public String getActiveUser() {
		return SecurityContext.getCurrent();
	}

	/**
	 * A null userid returns ""; otherwise the logged-in user's stored password is wrapped in
	 * Password and returned in clear text.
	 */
	public String getActivePassword(String userid) {
		Password centralManagedPassword = null;
		if(userid != null){
			centralManagedPassword =  new Password(UserUtilities.getLoggedUserPassword(userid));
			return centralManagedPassword.getClearTextPassword();
		}else{
			return "";
		}
	}

	/** A copy of this appliance object (its fields; the objects they hold are shared). */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
