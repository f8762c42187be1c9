/*
 * Serves REST calls under internal/datamgmt/fsm/tasks/ that list tasks and act on hardware
 * endpoints. The generalactions call merges the task list from one task service with localized
 * titles from another. The calls that take a UUID resolve it through the ChassisDataService data
 * model and then call that object to reseat a component, change an LED or return its task list.
 * The LED and reseat calls turn any thrown exception into an empty HTTP 500, while the two GET
 * calls build their JSON reply through the inherited ETag and POE header helpers.
 * getBasePermission supplies the permission object for the inherited handler.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.audit.FSMAuditLogger;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.FRMDataMgmtConstants;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.tasks.CommonTask;
import com.ibm.itme.tasks.IFrmTaskService;
import com.ibm.itme.tasks.plugin.ITMETasksActivator;
import com.ibm.itme.utils.common.IFRMConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.ResponseBuilder;
import javax.ws.rs.core.SecurityContext;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * REST interface for data management tasks.
 */
@Path ( "internal/datamgmt/fsm/tasks/" )
public class DatamgmtTaskURIHandler extends AbstractURIHandler
	implements JSONConstants, IFRMConstants {

	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Corp, \n" +
					"(C) COPYRIGHT 2013\n" +
					"All Rights Reserved. US Government Users restricted Rights - \n" +
					"Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
					"Contract with Example Corp.\n\n\n";

	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	private static final String CLASS = DatamgmtTaskURIHandler.class.getName();
	private static FSMAuditLogger auditLogger = new FSMAuditLogger();
	/**
	 * REST method to get the tasks that are visible when nothing is selected,
	 * as JSON.
	 * 
	 * @return Response
	 */
	@GET
	@Path ( "generalactions" )
	public Response getGeneralActions(@Context HttpHeaders context) {
		// Stays null unless the whole JSON reply builds, so the check further down can fall back
		// to a 500 response.
		Response result = null;
		DataMgmtServiceTracker tracker = DataMgmtServiceTracker.getInstance();
		IFrmTaskService taskservice = ITMETasksActivator.getFrmTaskService();
		ITaskService service = tracker.getTaskService();
		// Both services are needed: IFrmTaskService gives the task list and visibility flag, and
		// ITaskService gives the localized display info looked up by task id.
		if (taskservice != null && service != null) {
			try {
				String tagKey = "getDefaultActions";

			    JSONArray jsonResponse = new JSONArray();
            	JSONObject taskJSON = new JSONObject();
            	List<CommonTask> topTasks = taskservice.getTaskList();
				ITaskDisplayInfo displayInfo = null;
				// This is the language named by the request headers; it is null when the request
				// names none, and the JVM default is used instead.
				Locale locale = context.getLanguage();
				if (locale == null) {
					locale = Locale.getDefault();
				}
            	for (CommonTask task : topTasks) {
            		if (task.isVisibleWhenNothingIsSelected()) {
						// A task that ITaskService does not know, or that has no display info, is
						// still emitted but with only "taskid". For example, three visible tasks
						// with one unknown give three entries, one of which lacks name and
						// description.
						ITask usmTask = service.getByTaskID(task.getTaskId());
						if (usmTask != null) {
							displayInfo = usmTask.getDisplayInfo();
							if (displayInfo != null) {
								taskJSON.put("name", displayInfo.getTitle(locale));
								taskJSON.put("description", displayInfo.getDescription(locale));
							}
						}
            			taskJSON.put("taskid", task.getTaskId());
                       jsonResponse.put(taskJSON);
                       // A fresh object is needed after each put because the array holds the added
                       // object itself, so later puts would otherwise change entries already
                       // added.
                       taskJSON = new JSONObject();
            		}
            	}
				// The fixed tag key and the serialized array go to the inherited ETag helper, and
				// the POE header and JSON media type are then added to the same builder.
				ResponseBuilder builder = this.createResponseWithETag(tagKey,
						jsonResponse.toString());
				builder = this.addPOEHeader(builder);
				builder = builder.type(MediaType.APPLICATION_JSON_TYPE);
				result = builder.build();
			} catch (JSONException e) {
				logger.logp(Level.SEVERE, CLASS, "getGeneralActions", e.getMessage(), e);
			}
		}
		// Reached when either service is missing or the JSON build failed.
		if (result == null) {
			logger.severe("Failed to get the General Actions for REST. taskservice=" + taskservice + " service=" + service);
			ResponseBuilder builder = Response.serverError();
			result = builder.build();
		}

		return result;
	}

	/**
	 * Perform a virtual reseat
	 * @param endpointUUID
	 * @param security
	 * @return the response
	 */
	@POST
	@Path ( "{EndpointUUID}/vr" )
	public Response doVirtualReseat(
		@PathParam ( "EndpointUUID" ) String endpointUUID,
		@Context SecurityContext security
				) {
Response result = null;
// The default is an empty 200 reply, which the catch block replaces with a server error.
ResponseBuilder builder = Response.ok();
logger.warning("DM Tasks: VirtualReseat for UUID: " + endpointUUID);
try {
    ChassisDataService dataService = ChassisDataService.getInstance();
    DataModel datamodel = dataService.getDataModel();
    // An unknown UUID makes the next call throw a NullPointerException if this returns null, and
    // that exception is caught and answered with 500.
    AbstractCollectionDataObject acdo = datamodel.getByUUID(endpointUUID);
    acdo.virtualReseatComponent();
} catch (Exception e) {
    logger.logp(Level.SEVERE, DatamgmtTaskURIHandler.class.getName(), "doVirtualReseat",
         "FSMTASK - " + e.getMessage(), e);

    builder = Response.serverError();
}
result = builder.build();
return result;
	}

	
	/**
	 * LED Location on/off/blink
	 * @param endpointUUID
	 * @param state
	 * @param security
	 * @return the response
	 */
	@POST
	@Path ( "{EndpointUUID}/led/loc/{state}" )
	public Response changeLocationLed(
		@PathParam ( "EndpointUUID" ) String endpointUUID,
		@PathParam ( "state" ) String state,
		@Context SecurityContext security
				) {
Response result = null;
// error gathers both an unsupported state and a thrown exception, and startTime feeds the elapsed
// time logged at the end.
boolean error = false;long startTime = System.currentTimeMillis();
logger.warning("DM Tasks START: Change Location Led:" + state + " for UUID: " + endpointUUID);

ResponseBuilder builder = Response.ok();
try {
    ChassisDataService dataService = ChassisDataService.getInstance();
    DataModel datamodel = dataService.getDataModel_NotClone();
    AbstractCollectionDataObject acdo = datamodel.getByUUID(endpointUUID);
    // The state is matched without regard to case, so "BLINK" sends "blink". Any other value, such
    // as "flash", leaves the LED untouched and yields 500.
    if (state.equalsIgnoreCase("on")) {
    	acdo.changeLedState(FRMDataMgmtConstants.LED_LOC, "on");
    } else if (state.equalsIgnoreCase("off")) {
    	acdo.changeLedState(FRMDataMgmtConstants.LED_LOC, "off");
    } else if (state.equalsIgnoreCase("blink")){
    	acdo.changeLedState(FRMDataMgmtConstants.LED_LOC, "blink");
    } else {
    	error = true;
    }
} catch (Exception e) {
    logger.logp(Level.SEVERE, DatamgmtTaskURIHandler.class.getName(), "doVirtualReseat",
         "FSMTASK - " + e.getMessage(), e);
    error = true;
}
builder = Response.ok();
if (error){
    builder = Response.serverError();
}
result = builder.build();
// The elapsed time is in milliseconds and is logged whether or not the call failed.
long timeToRunTask = System.currentTimeMillis() - startTime;logger.warning("DM Tasks END: Change Location Led:" + state + " for UUID: " + endpointUUID + " took " + timeToRunTask);

return result;
	}

	/**
	 * Turns the info LED off; also looks in the prediscovered data of each chassis.
	 */
	@POST
	@Path ( "{EndpointUUID}/led/info/{state}" )
	public Response chInfoLED(
		@PathParam ( "EndpointUUID" ) String EndpointUUID,
		@PathParam ( "state" ) String state,
		@Context SecurityContext security
				) {
Response result = null;
boolean error = false;
// The live data model is searched first, and only on a miss are the prediscovered collections of
// each chassis searched.
ChassisDataService dataService = ChassisDataService.getInstance();
DataModel datamodel = dataService.getDataModel();
AbstractCollectionDataObject acdo = datamodel.getByUUID(EndpointUUID);
if (acdo == null) {
	List<AbstractCollectionDataObject> ret = datamodel.getType("Chassis");
	for (AbstractCollectionDataObject obj : ret) {
		// The instanceof check keeps the cast safe, since getType returns objects of the base
		// type.
		if (obj instanceof Chassis) {
			DataCollection dc = ((Chassis) obj).getPrediscoveredDataCollection();
			if (dc != null) {
				acdo = dc.getByUUID(EndpointUUID);
				if (acdo != null) {
					// The first prediscovered match wins, and the remaining chassis are not
					// searched.
					break;
				}
			}
		}
	}
}

// A UUID found nowhere leaves acdo null; the call then throws inside this try and is reported as
// HTTP 500.
try {
	// Only "off" is supported, so "on" or "blink" answer 500 without touching the LED.
	if (state.equalsIgnoreCase("off")) {
		acdo.changeLedState(FRMDataMgmtConstants.LED_INFO, "off");
	} else {
		error = true;
	}
} catch (Exception e) {
	logger.logp(Level.SEVERE, DatamgmtTaskURIHandler.class.getName(), "doVirtualReseat",
		    "FSMTASK - " + e.getMessage(), e);
	error = true;
}
ResponseBuilder builder = Response.ok();
if (error){
	builder = Response.serverError();
}
result = builder.build();
return result;
	}

	// Returns the JSON task list of the endpoint with the given UUID, using the JVM default locale
	// rather than the request language. An unknown UUID is not an error: it yields an empty array
	// "[]" with the same ETag and header handling as generalactions.
	@GET
	@Path ( "{EndpointUUID}" )
	public Response getTasks(
		@PathParam ( "EndpointUUID" ) String EndpointUUID
				) {
Response result = null;
boolean error = false;
String tagKey = "getTasks";
ChassisDataService dataService = ChassisDataService.getInstance();
DataModel datamodel = dataService.getDataModel();
AbstractCollectionDataObject acdo = datamodel.getByUUID(EndpointUUID);
JSONArray jar = new JSONArray();
if (acdo != null) {
	jar = acdo.getTasksJSON(Locale.getDefault());
}
ResponseBuilder builder = this.createResponseWithETag(tagKey, jar.toString());
builder = this.addPOEHeader(builder);
builder = builder.type(MediaType.APPLICATION_JSON_TYPE);
if (error){
	 builder = builder.status(500);
}
result = builder.build();
return result;
	}

	// Overrides the base class hook by asking the authorization service, found through
	// RESTUtilities, for the permission stored under the fixed key.
	@Override protected IPermission getBasePermission() {
	    IAuthorizationService authorizationService = (IAuthorizationService) RESTUtilities.getService(IAuthorizationService.class);
	    IPermission basePermission
	            = authorizationService.getPermission("com.ibm.usmi.console.resnav");
	    return basePermission;
	}

}
