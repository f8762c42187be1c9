/*
 * Converts between JSON text and the data-management REST objects. It parses request bodies into
 * DatamgmtInfo, CMMLogin, Chassis and EventServiceData, and renders DatamgmtInfo and process
 * results as JSON with their resource URIs. The login and chassis parsers use the
 * ChassisDataService singleton: its local FRM supplies fallback passwords and the direct-mode
 * flag, and its data model supplies the chassis looked up by UUID. Missing keys produce a
 * RESTMessageException with BAD_REQUEST. Writers fill insertion-ordered maps, so keys appear in
 * the order they are put, and pass them to the inherited mapToJSONString.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response.Status;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class DatamgmtJSONMarshaller extends JSONMarshaller {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	/**
	 * Passed as the source class name to logp so log records name this class.
	 */
	private static final String CLASS = DatamgmtJSONMarshaller.class.getName();
	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/**
	 * This method takes a JSON String representation of a hardware object and
	 * creates a DatamgmtInfo from it.
	 * 
	 * @param jsonString
	 * @return the parsed DatamgmtInfo
	 * @throws JSONException
	 */
	public static DatamgmtInfo jsonToDatamgmtInfo(String jsonString)
			throws JSONException {
		// Every one of the sixteen keys below must be present, or the whole request is rejected.
		// AccessState and parentPartitionOID are written by datamgmtInfoToJSONString but are not
		// required here.
		JSONObject jsonObject = new JSONObject(jsonString);
		if (jsonObject.has("ITEHostName")
				&& jsonObject.has("ITEPowerStatus")
				&& jsonObject.has("ITEName")
				&& jsonObject.has("ITEIP")
				&& jsonObject.has("ITESlots")
				&& jsonObject.has("ITEOID")
				&& jsonObject.has("ITEArch")
				&& jsonObject.has("CMMHostName")
				&& jsonObject.has("CMMName")
				&& jsonObject.has("CMMIP")
				&& jsonObject.has("CMMOID")
				&& jsonObject.has("PowerPermissions")
				&& jsonObject.has("RemoteControlPermissions")
				&& jsonObject.has("ITME")
				&& jsonObject.has("UUID")
				&& jsonObject.has("ChassisUUID")) {

			return new DatamgmtInfo(jsonObject);
		} else {
			// RESTMessageException is not in the throws clause, so it is unchecked and reaches the
			// REST layer directly.
			throw new RESTMessageException(Status.BAD_REQUEST,
					"Missing input values.");
		}
	}

	/**
	 * This method takes a JSON String representation of a CMM Login and creates
	 * a CMMLogin from it.
	 * 
	 * @param jsonString
	 * @return the parsed CMMLogin
	 * @throws JSONException
	 */
	public static CMMLogin jsonToCMMLogin(String jsonString)
			throws JSONException {
		ChassisDataService CDS = ChassisDataService.getInstance();
		JSONObject jsonObject = new JSONObject(jsonString);
		String UUID = "";
		String user = "";
		String password = "";
		String newPassword = "";

		// Either key opens this branch. Any field left unset stays an empty string, so an absent
		// newPassword becomes a zero-length char array rather than null.
		if (jsonObject.has("userid")
				|| jsonObject.has("password")) {
			if (jsonObject.has("uuid")) {
				UUID = jsonObject.getString("uuid");
			}
			user = jsonObject.getString("userid");
			if (jsonObject.has("password")) {
				password = jsonObject.getString("password");
			} else {
				// With no password in the body, the active password that the local FRM holds for
				// this user is used instead.
				password = CDS.getLocalFRM().getActivePassword(user);
			}
			// We might not have a new password.
			if (jsonObject.has("newPassword")) {
				newPassword = jsonObject.getString("newPassword");
			}

			CMMLogin cmmLogin = new CMMLogin(UUID, user, password.toCharArray(),
					newPassword.toCharArray());

			if (jsonObject.has("recoveryPassword")) {
				// The password variable is reused only after the constructor has taken its copy,
				// so the login's own password is not affected.
				password = jsonObject.getString("recoveryPassword");
				cmmLogin.setRecoveryPassword(password.toCharArray());
			}

			if (jsonObject.has("cimSubs")) {
				List<String> subs = new ArrayList<String>();
				JSONArray subList = jsonObject.getJSONArray("cimSubs");

				for (Object sub : subList) {
					// Each array element is stored via toString, so non-string entries are kept as
					// their text form.
					subs.add(sub.toString());
				}
				logger.fine("JSON parsed subscriptions" + subs);
				cmmLogin.setCimSubs(subs);
			}
			return cmmLogin;
		} else {
			throw new RESTMessageException(Status.BAD_REQUEST,
					"Missing JSON input values.");
		}
	}

	/**
	 * This method takes a JSON String representation of a Chassis object and
	 * creates a Chassis from it.
	 * 
	 * @param jsonString
	 * @return the matching Chassis with the given settings applied
	 * @throws JSONException
	 */
	public static Chassis jsonToChassis(String jsonString) throws JSONException {
		JSONObject jsonObject = new JSONObject(jsonString);
		Chassis chassis = null;
		String centLog = ""; // Info about centralization preferences to log.
		String userid = "", password = "";
		ChassisDataService CDS = ChassisDataService.getInstance();

		// The chassis can only be located and given credentials when all three keys are present;
		// otherwise the request fails at the final else.
		if (jsonObject.has("uuid") && jsonObject.has("userid")
				&& jsonObject.has("password")) {

			String UUID = jsonObject.getString("uuid");
			DataModel dataModel = CDS.getDataModel();

			// Look up the chassis by UUID
			LogicalFRM localFSM = CDS.getLocalFRM();
			try {
				chassis = dataModel.getChassisByUUID(UUID);
			} catch (FRMDataMgmtException e) {
				logger.severe("No chassis object returned with given UUID");
				// A lookup failure becomes NOT_FOUND, unlike missing keys, which give BAD_REQUEST.
				throw new RESTMessageException(Status.NOT_FOUND,
						"No chassis object returned with given UUID.");
			}

			if (chassis != null) {
				userid = jsonObject.getString("userid");
				password = jsonObject.getString("password");
				chassis.setUserId(userid);
				chassis.setPassword(password);
			}

			// In direct mode the chassis is returned without the management
			// settings.
			if (localFSM.isCMMDirect()) {
				logger.warning("Monitoring Chassis with: usr: " + userid
						+ " UUID: " + UUID);
				return chassis;
			} else if (jsonObject.has("centralized")
					&& jsonObject.has("ipv6Preferred")
					&& jsonObject.has("displayName")) {
				String displayName = jsonObject
						.getString("displayName");
				boolean centralized = jsonObject.getBoolean("centralized");
				boolean ipv6preferred = jsonObject
						.getBoolean("ipv6Preferred");
				// The prefix stored on the chassis comes from the local FRM's DMULA through
				// NetworkUtils.extractPrefix, not from the request.
				String prefix = NetworkUtils.extractPrefix(localFSM.getDMULA());

				// Centralized chassis also need the central user id, the
				// recovery password and the IPMI option.
				if (centralized) {
					// A centralized request must also carry these three keys. Without them it is
					// rejected even though the base keys were present.
					if (jsonObject.has("centralizedUserid")
							&& jsonObject.has("recoveryPassword")
							&& jsonObject.has("enableIPMI")) {
						String cUserid = jsonObject
								.getString("centralizedUserid");
						String recoveryPassword = jsonObject
								.getString("recoveryPassword");
						boolean enableIPMI = jsonObject
								.getBoolean("enableIPMI");

						chassis.setCentralUserid(cUserid);
						chassis.setRecoveryPassword(recoveryPassword);
						chassis.setEnableIPMI(enableIPMI);

						// Check if we sent a password update.
						if (jsonObject.has("centralizedPassword")) {
							String cPassword = jsonObject
									.getString("centralizedPassword");
							chassis.setCentralPassword(cPassword);
						} else {
							chassis.setCentralPassword(localFSM
									.getActivePassword(cUserid));
						}
						// Only extends the warning message logged below; it is not stored on the
						// chassis.
						centLog = " centUsr: " + cUserid + " enableIPMI: "
								+ enableIPMI;
					} else {
						throw new RESTMessageException(Status.BAD_REQUEST,
								"Missing JSON input values.");
					}
				}

				// Update the credentials and settings in the chassis.
				chassis.setUserId(userid);
				chassis.setPassword(password);
				chassis.setCentralized(centralized);
				chassis.setUseIPV6First(ipv6preferred);
				chassis.setuLAprefix(prefix);
				chassis.setMEPDisplayName(displayName);
				logger.warning("Managing Chassis with: usr: " + userid
						+ " cent: " + centralized + " ipv6pref: " + ipv6preferred
						+ " prefix: " + prefix + " display: " + displayName
						+ centLog);
			} else {
				throw new RESTMessageException(Status.BAD_REQUEST,
						"Missing JSON input values.");
			}
		} else {
			throw new RESTMessageException(Status.BAD_REQUEST,
					"Missing JSON input values.");
		}
		return chassis;
	}

	/**
	 * This method takes a DatamgmtInfo and creates a JSON String
	 * representation of the object's values.
	 * 
	 * @param datamgmtInfo
	 * @return the JSON String
	 */
	public static String datamgmtInfoToJSONString(DatamgmtInfo datamgmtInfo) {
		// The "uri" entry goes in first, so it leads the JSON output. It is built from ITEOID, for
		// example 42 gives "/ibm/director/rest/internal/datamgmt/42".
		Map<String, Object> DatamgmtInfoJSONMap = new LinkedHashMap<String, Object>(3);
		DatamgmtInfoJSONMap.put("uri",
				getUserDetailsURI(datamgmtInfo.getITEOID()));
		DatamgmtInfoJSONMap.put("ITEHostName", datamgmtInfo.getITEHostName());
		DatamgmtInfoJSONMap.put("ITEName", datamgmtInfo.getITEName());
		DatamgmtInfoJSONMap.put("ITEIP", datamgmtInfo.getITEIP());
		DatamgmtInfoJSONMap.put("ITESlots", datamgmtInfo.getITESlots());
		DatamgmtInfoJSONMap.put("ITEPowerStatus",
				datamgmtInfo.getPowerStatus());
		DatamgmtInfoJSONMap.put("ITEOID", datamgmtInfo.getITEOID());
		DatamgmtInfoJSONMap.put("ITEArch", datamgmtInfo.getITEArch());
		DatamgmtInfoJSONMap.put("ITME", datamgmtInfo.getITME());
		DatamgmtInfoJSONMap.put("PowerPermissions",
				datamgmtInfo.getPowerPermissions());
		DatamgmtInfoJSONMap.put("RemoteControlPermissions",
				datamgmtInfo.getRemotePermissions());
		DatamgmtInfoJSONMap.put("CMMHostName", datamgmtInfo.getCMMHostName());
		DatamgmtInfoJSONMap.put("CMMName", datamgmtInfo.getCMMName());
		DatamgmtInfoJSONMap.put("CMMIP", datamgmtInfo.getCMMIP());
		DatamgmtInfoJSONMap.put("CMMOID", datamgmtInfo.getCMMOID());
		DatamgmtInfoJSONMap.put("UUID", datamgmtInfo.getUuid());
		DatamgmtInfoJSONMap.put("ChassisUUID",
				datamgmtInfo.getChassisUuid());
		DatamgmtInfoJSONMap.put("AccessState",
				datamgmtInfo.getAccessState());
		DatamgmtInfoJSONMap.put("parentPartitionOID",
				datamgmtInfo.getParentPartitionOID());

		return mapToJSONString(DatamgmtInfoJSONMap);
	}

	/**
	 * This method takes an java.util.List of DatamgmtInfo and creates a JSON
	 * String representation of the objects' values.
	 * 
	 * @param DatamgmtInfoList
	 * @return the JSON String
	 */
	public static String datamgmtInfoListToJSONString(
			List<DatamgmtInfo> DatamgmtInfoList) {
		// Items are joined with commas under a single key. Two items give
		// {"internal/datamgmt":[{...},{...}]}, and an empty list gives {"internal/datamgmt":[]}.
		StringBuilder builder = new StringBuilder("{\"internal/datamgmt\":[");
		Iterator<DatamgmtInfo> DatamgmtInfoItr = DatamgmtInfoList.iterator();
		while (DatamgmtInfoItr.hasNext()) {
			DatamgmtInfo DatamgmtInfo = DatamgmtInfoItr.next();
			builder.append(datamgmtInfoToJSONString(DatamgmtInfo));
			// Checking hasNext after appending keeps a trailing comma out of the array.
			if (DatamgmtInfoItr.hasNext()) {
				builder.append(",");
			}
		}
		builder.append("]}");
		return builder.toString();
	}

	/**
	 * This method returns a URI String for a given hardware Object id.
	 * 
	 * @param id
	 * @return the URI String
	 */
	public static String getUserDetailsURI(Long id) {
		// The id is appended as an object, so a null id yields a path ending in "null".
		StringBuilder builder = new StringBuilder(
				"/ibm/director/rest/internal/datamgmt/").append(id);
		return builder.toString();
	}

	public static String getProcessResultURI(int id) {
		// An index of 7 gives "/ibm/director/rest/internal/datamgmt/result/7";
		// datamgmtProcessResultToJSONString uses it for its "uri" entry.
		StringBuilder builder = new StringBuilder(
				"/ibm/director/rest/internal/datamgmt/result/").append(id);
		return builder.toString();
	}

	/**
	 * This method takes a JSON String representation of a data handle and creates 
	 * an EventServiceData information.
	 * 
	 * @param jsonString
	 * @return the parsed EventServiceData entries
	 */
	public static List<EventServiceData> jsonToEventServiceData(String jsonString) {
	    // Entries are added as they parse. If a JSONException occurs partway, it is logged and the
	    // entries read before it are still returned, so the method never throws a JSONException.
	    List<EventServiceData> data = new ArrayList<EventServiceData>();
        try {
            JSONObject jObj = new JSONObject(jsonString);
            // clientID is read once and shared by every entry, so all returned items carry the
            // same client.
            String clientID = jObj.getString("clientID");
            JSONArray jsonArr = jObj.getJSONArray("data");
            for (Object jo : jsonArr) {
                // Array elements that are not objects are skipped silently rather than failing the
                // request.
                if (jo instanceof JSONObject) {
                    JSONObject jobject = (JSONObject)jo;
                    data.add(new EventServiceData(jobject.getString("listenData"), 
                            jobject.getLong("dataHandle"), clientID));
                }
            }
        } catch (JSONException e) {
            logger.logp(Level.SEVERE, CLASS, "jsonToEventServiceData", e.getMessage(), e);
        }
        return data;
	}

	/**
	 * JSON text of a manage/unmanage process result: its result, chassis status, and error messages.
	 */
	public static String datamgmtProcessResultToJSONString(DatamgmtProcessResult result) {
		Map<String, Object> map = new LinkedHashMap<String, Object>(4);
		map.put("uri", getProcessResultURI(result.getIndex()));
		// The result is written as its string form, for example true becomes "true".
		map.put("result", String.valueOf(result.getResult()));
		// A missing status is kept as a JSON null instead of the text "null".
		map.put("status", result.getStatus() == null ? null : result.getStatus().toString());
		List<String> errors = new ArrayList<String>();
		// Only the localized messages are sent, in the order the result holds its exceptions. No
		// exceptions gives an empty list.
		for (FRMDataMgmtException e : result.getExceptions()) {
			errors.add(e.getLocalizedMessage());
		}
		map.put("exceptions", errors);
		return mapToJSONString(map);
	}
}
