/*
 * Exposes JAX-RS endpoints that read and change appliance data held by the ChassisDataService
 * singleton, and that switch endpoint tunneling through the PortForwarder singleton. Read handlers
 * turn LogicalFRM objects into JSON. Action handlers report a ResponseResult whose result is
 * "success" or "failed", with an optional message. Most handlers answer through
 * buildJSONResponseWithEtag, which adds an ETag keyed by a per-handler tag, the POE header and the
 * JSON media type. The tunneling handlers build the same chain inline so that they can set status
 * 500 when PortForwarder throws.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.httpchannel.PortForwarder;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.ResponseBuilder;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Every handler path below is relative to this root, so GET internal/datamgmt/fsm/local reaches
 * getLocalFsm.
 */
@Path("internal/datamgmt/fsm")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class FsmURIHandler extends AbstractURIHandler implements JSONConstants {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" + "(C) COPYRIGHT 2013\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" + "\n\n";

	private static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	private static final String CLASS = FsmURIHandler.class.getName();
	public static final String IP_PARAM = "IP";
	/**
	 * The char '{' joined to strings gives "{IP : (/IP)?}", a template variable named IP whose
	 * pattern matches either nothing or "/IP".
	 */
	public static final String IP_PATH = '{' + IP_PARAM + " : (/" + IP_PARAM + ")?}";

	public FsmURIHandler() {
	}

	@GET
	public Response getFsm() {

		// The tag key picks the ETag entry for this response, so each handler keeps its own key.
		String tagKey = "getFsm";

		JSONObject jResponse = new JSONObject();
		JSONArray jFsmArray = new JSONArray();
		try {
			// Each LogicalFRM is converted separately, giving a body such as
			// {"fsmList":[{...},{...}]}; with no FRMs the list is empty.
			for (LogicalFRM frm : ChassisDataService.getInstance().getFRMs()) {
				jFsmArray.add(frm.toJson());
			}
			jResponse.put("fsmList", jFsmArray);
		} catch (Exception e) {
			logger.severe(e.toString());
		}

		return buildJSONResponseWithEtag(jResponse.toString(), tagKey);
	}

	@GET
	@Path("/local")
	public Response getLocalFsm() {

		String tagKey = "getLocalFsm";

		JSONObject jResponse = new JSONObject();

		try {
			ChassisDataService CDS = ChassisDataService.getInstance();
			LogicalFRM frm = CDS.getLocalFRM();
			// If getLocalFRM returns null, toJson throws, the catch below logs it, and the reply
			// body stays "{}".
			jResponse = frm.toJson();
		} catch (Exception e) {
			logger.severe(e.toString());
		}

		return buildJSONResponseWithEtag(jResponse.toString(), tagKey);
	}

	@GET
	@Path("endpointtunneling")
	public Response portForwardingState(@Context HttpHeaders context) {
		ResponseBuilder rbuilder = null;
		PortForwarder pf = PortForwarder.getInstance();
		boolean state = false;
		JSONObject responseJson = new JSONObject();
		try {
			// Only a FRMDataMgmtException from isEnabled leads to the 500 branch; any other
			// exception propagates out of the handler.
			state = pf.isEnabled();
		} catch (FRMDataMgmtException e) {
			try {
				// The message is localized for the request's language header, or for the JVM
				// default locale when the request names none.
				Locale locale = context.getLanguage();
				if (locale == null) {
					locale = Locale.getDefault();
				}
				responseJson.put("message", e.getLocalizedMessage(locale));
			} catch (JSONException e1) {
				logger.logp(Level.SEVERE, CLASS, "enablePortForwarding", e1.getMessage(), e1);
			}
			// This handler and both tunneling POST handlers share the "activateTunneling" ETag
			// key.
			rbuilder = createResponseWithETag("activateTunneling", responseJson.toString());
			rbuilder = addPOEHeader(rbuilder);
			rbuilder = rbuilder.type(MediaType.APPLICATION_JSON_TYPE);
			rbuilder = rbuilder.status(Status.INTERNAL_SERVER_ERROR.getStatusCode());
			return rbuilder.build();
		}
		try {
			// A successful read gives a body such as {"tunnelingState":true}.
			responseJson.put("tunnelingState", state);
		} catch (JSONException e1) {
			logger.logp(Level.SEVERE, CLASS, "enablePortForwarding", e1.getMessage(), e1);
		}
		rbuilder = createResponseWithETag("activateTunneling", responseJson.toString());
		rbuilder = addPOEHeader(rbuilder);
		rbuilder = rbuilder.type(MediaType.APPLICATION_JSON_TYPE);
		return rbuilder.build();
	}

	@POST
	@Path("endpointtunneling/enable")
	public Response enablePortForwarding(@Context HttpHeaders headers, @Context SecurityContext context) {
		ResponseBuilder rbuilder = null;
		PortForwarder pf = PortForwarder.getInstance();
		try {
			// True turns tunneling on; if PortForwarder throws FRMDataMgmtException, the reply is
			// 500 with a localized "message" field.
			pf.chPortForwarding(true);
		} catch (FRMDataMgmtException e) {
			JSONObject responseJson = new JSONObject();
			try {
				Locale locale = null;
				if (locale == null) {
					locale = Locale.getDefault();
				}

				responseJson.put("message", e.getLocalizedMessage(locale));
			} catch (JSONException e1) {
				logger.logp(Level.SEVERE, CLASS, "enablePortForwarding", e1.getMessage(), e1);
			}
			// The error path here sends status 500 with the message body.
			rbuilder = createResponseWithETag("activateTunneling", responseJson.toString());
			rbuilder = addPOEHeader(rbuilder);
			rbuilder = rbuilder.type(MediaType.APPLICATION_JSON_TYPE);
			rbuilder = rbuilder.status(Status.INTERNAL_SERVER_ERROR.getStatusCode());
			return rbuilder.build();
		}
		// On success the reply is a plain 200 with no body, no ETag and no POE header.
		rbuilder = Response.ok();

		return rbuilder.build();
	}

	@POST
	@Path("endpointtunneling/disable")
	public Response disablePortForwarding(@Context HttpHeaders headers, @Context SecurityContext context) {

		ResponseBuilder rbuilder = null;
		PortForwarder pf = PortForwarder.getInstance();
		try {
			pf.chPortForwarding(false);
		} catch (FRMDataMgmtException e) {
			
			JSONObject responseJson = new JSONObject();
			try {
				// Unlike the enable handler, this one localizes the error message by the request's
				// language header.
				Locale locale = headers.getLanguage();
				if (locale == null) {
					locale = Locale.getDefault();
				}

				responseJson.put("message", e.getLocalizedMessage(locale));
			} catch (JSONException e1) {
				logger.logp(Level.SEVERE, CLASS, "enablePortForwarding", e1.getMessage(), e1);
			}
			rbuilder = createResponseWithETag("activateTunneling", responseJson.toString());
			rbuilder = addPOEHeader(rbuilder);
			rbuilder = rbuilder.type(MediaType.APPLICATION_JSON_TYPE);
			rbuilder = rbuilder.status(Status.INTERNAL_SERVER_ERROR.getStatusCode());
			return rbuilder.build();
		}
		rbuilder = Response.ok();

		return rbuilder.build();
	}

	@POST
	@Path("/fsmCentralizeCred")
	public Response isFSMCredentialCentralizeValid(CMMLogin loginInfo) {

		// The locale comes from the calling thread's context, not from the request headers.
		Locale locale = ThreadContextService.getLocale();
		ResponseResult responseResult = new ResponseResult();
		String user = loginInfo.getUser();
		char[] password = loginInfo.getCurrPassword();
		ChassisDataService cds = ChassisDataService.getInstance();
		try {
			// False from the credential check and a thrown FRMException both give "failed"; only
			// the exception adds a message.
			if (cds.isFsmAdminCredentialsValid(user, password)) {
				responseResult.setResult("success");
			} else {
				responseResult.setResult("failed");
			}
		} catch (FRMException e) {
			responseResult.setResult("failed");
			responseResult.setMessage(DMStringFetcher.getString(e.getLocalizedMessage(locale)));
		}
		String responseData = responseResult.toJson().toString();

		return buildJSONResponseWithEtag(responseData, "isFSMCredentialCentralizeValid");
	}

	@GET
	@Path("/refresh")
	public Response refreshModel() {
		ResponseResult responseResult = new ResponseResult();
		ChassisDataService CDS = ChassisDataService.getInstance();
		try {
			// The handler is a GET, yet it reloads the whole model and reports "failed" with the
			// exception's message when the reload throws.
			CDS.refresh();
			responseResult.setResult("success");
		} catch (FRMDataMgmtException e) {
			responseResult.setResult("failed");
			responseResult.setMessage(e.getLocalizedMessage());
		}
		String responseData = responseResult.toJson().toString();
		return buildJSONResponseWithEtag(responseData, "refreshModel");
	}

	@PUT
	@Path("/remoteChassis")
	public Response updateRemoteChassisList(@QueryParam(IP_PARAM) @DefaultValue("") String ipParamList) {
		// The result starts as "success" with an empty message, and only a failed refresh changes
		// it.
		ResponseResult responseResult = new ResponseResult("success", "");
		ChassisDataService cds = ChassisDataService.getInstance();
		LogicalFRM localFSM = cds.getLocalFRM();

		logger.warning("UPDATE remote list:" + ipParamList);

		if (!ipParamList.isEmpty()) {
			// String.split keeps blanks and does no trimming, so "a, b" gives "a" and " b", "a,,b"
			// keeps an empty middle entry, and "a,b," drops the trailing empty entry.
			String[] ipArray = ipParamList.split(",");
			ArrayList<String> ipList = new ArrayList<String>(Arrays.asList(ipArray));
			localFSM.setRemoteChassisList(ipList);
		} else { // "" indicate empty remote list
			localFSM.setRemoteChassisList(new ArrayList<String>());
		}

		// perform refresh
		try {
			// The new list is stored before the refresh runs; if the refresh throws, the list
			// stays changed and the reply reports "failed".
			cds.refresh();
		} catch (FRMDataMgmtException e) {
			responseResult.setResult("failed");
			responseResult.setMessage(e.getLocalizedMessage());
		}

		String responseData = responseResult.toJson().toString();

		return buildJSONResponseWithEtag(responseData, "remoteChassis");
	}

	@GET
	@Path("/isInitialized")
	public Response isInitialized() {
		Locale locale = ThreadContextService.getLocale();
		String tagKey = "isInitialized";
		ResponseResult responseResult = new ResponseResult();
		ChassisDataService CDS = ChassisDataService.getInstance();
		// When the model is not initialized, the reply carries the localized "UNINITIALIZED_DM"
		// string as its message.
		if (CDS.isInitialized()) {
			responseResult.setResult("success");
		} else {
			responseResult.setResult("failed");
			responseResult.setMessage(DMStringFetcher.getString("UNINITIALIZED_DM", locale));
		}
		return buildJSONResponseWithEtag(responseResult.toJson().toString(), tagKey);
	}

	// Placeholder endpoint; always returns null
	@SuppressWarnings("unused")
	@GET
	@Path("/DummyEntryBeforeTheUUID")
	public Response getDummyEntry() {
		return null;
	}

	/**
	 * Declared after the fixed sub-paths; requests to "/local", "/refresh" and the like match
	 * their own handlers first because literal paths take precedence over the template. The
	 * appliance is the one whose server has the UUID.
	 */
	@GET
	@Path("/{UUID}")
	public Response getFsmByUUID(@PathParam("UUID") String uuid) {

		String tagKey = "getFsmByUUID";

		JSONObject jResponse = new JSONObject();
		// The UUID is matched against each appliance's server system board UUID.
		LogicalFRM frm = ChassisDataService.getInstance().getDataModel().getByServerSystemBoardUUID(uuid);
		if (frm == null) {
			// An unknown UUID still gets a normal JSON reply, whose result field reads "fsm not
			// found"; a match gives {"fsm":{...}}.
			return buildJSONResponseWithEtag(new ResponseResult("fsm not found", "").toJson().toString(), tagKey);
		}
		try {
			jResponse.put("fsm", frm.toJson());
		} catch (JSONException e) {
			logger.warning("json exception in put.");
		}
		return buildJSONResponseWithEtag(jResponse.toString(), tagKey);
	}

	private Response buildJSONResponseWithEtag(String jsonResponseData, String tagKey) {
		// The POE header and the JSON type are added after the ETag builder is created, and every
		// handler that uses this helper gets the same three settings.
		ResponseBuilder responseBuilder = createResponseWithETag(tagKey, jsonResponseData);

		responseBuilder = addPOEHeader(responseBuilder);
		responseBuilder = responseBuilder.type(MediaType.APPLICATION_JSON_TYPE);
		return responseBuilder.build();
	}

	@SuppressWarnings("unused")
	protected IPermission getBasePermission() {
		// The REST framework supplies the authorization service, and the permission is looked up
		// by name.
		IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
		return authorizationService.getPermission("com.ibm.usmi.console.resnav");
	}
}
