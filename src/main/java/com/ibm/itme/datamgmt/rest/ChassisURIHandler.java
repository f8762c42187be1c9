/*
 * Serves the chassis REST resource: it lists managed and unmanaged chassis, fetches one chassis by
 * UUID, lists compute nodes, and passes CMM credential, password, CIM subscription and
 * manage/unmanage requests on to the chassis model and ChassisDataService. Every method reaches
 * the model through the ChassisDataService singleton and its DataModel, so all requests share that
 * one state. Read endpoints serialise chassis either from each chassis's cached JSON string or
 * from prebuilt lite lists. Action endpoints turn failures into a ResponseResult body instead of
 * an HTTP error. Every reply passes through one of two private builders that add an ETag, the POE
 * header and a JSON content type.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

//------------------------------------------------------------------------------------------
//! This URI handler provides the CRUD capabilities for the system chassis.
//------------------------------------------------------------------------------------------
@Path("internal/datamgmt/chassis")
public class ChassisURIHandler extends AbstractURIHandler implements JSONConstants
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
            + "(C) COPYRIGHT 2013\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Shared by every handler method. It is named after the data-management package rather than
     * this class, so the package's log level settings also govern these messages.
     */
    private static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
    public static final String UUID_PARAM = "UUID";
    public static final String UUID_PATH = "{" + UUID_PARAM + "}";

    /**
     * Default constructor
     */
    public ChassisURIHandler()
    {
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * Get the collection of all Chassis in the grid.
     * 
     * @return Return a JSON response that represents the collection of all chassis.
     */
    @GET
    public Response getChassis(@QueryParam("status") @DefaultValue("") String status, @Context UriInfo context)
    {
        // @DefaultValue keeps status from ever being null, so equals() is safe. An empty or
        // "managed" value selects the managed list. "unmanaged" and any other string, for example
        // ?status=foo, select the unmanaged list.
        Response response;
        if (status.equals("managed") || status.equals(""))
        {
            response = this.getManagedChassis(context);
        }
        else if (status.equals("unmanaged"))
        {
            response = this.getUnmanagedChassis(context);
        }
        else
        {
            response = this.getUnmanagedChassis(context);
        }
        return response;
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * Get all of the managed chassis 
     * @param context
     * @return - a Response containing a JSON object if the request was successful
     * {@code
     * {"chassisList": [chassis...]}
     * }
     */
    @GET
    @Path("/managed")
    public Response getManagedChassis(@Context UriInfo context)
    {
        // Fixed per-endpoint key that buildJSONResponseWithEtag hands to the inherited ETag
        // builder together with the body.
        String tagKey = "getManagedChassis";
        String sIncludeChildNodes = context.getQueryParameters().getFirst("includeChildNodes");
        String sGetListView = context.getQueryParameters().getFirst("getListView");
        boolean includeChildren = false;
        boolean getListView = false;

        // Boolean.parseBoolean yields true only for "true" in any case. "yes" or "1" leave the
        // flag false, and an absent parameter keeps the default.
        if (sIncludeChildNodes != null)
            includeChildren = Boolean.parseBoolean(sIncludeChildNodes);
        if (sGetListView != null)
        	getListView = Boolean.parseBoolean(sGetListView);

        JSONObject jResponse = new JSONObject();
        JSONArray jChassisArray = new JSONArray();

        Response response;
        // Two body shapes share the "chassisList" key. The list view takes a ready-made lite array
        // from the data model. The default view joins each managed chassis's full cached JSON
        // string.
        if(getListView){
            
            ChassisDataService dataservice = ChassisDataService.getInstance();
            DataModel model = dataservice.getDataModel();        
            jChassisArray = model.getManagedLiteListJson();
            try
            { 
                    // put on a JSONObject can throw a checked JSONException. It is only logged,
                    // and the response is still built from whatever the object holds.
                    jResponse.put("chassisList", jChassisArray);
            }
            catch (JSONException e)
            {
                    logger.warning("json exception in put.");
            }            
            response = buildJSONResponseWithEtag(jResponse.toString(), tagKey);
            
        } else {   
            // Construct the response string from the prebuilt chassis JSON strings
            String resp = "{\"chassisList\":[";
            // The separator starts empty and becomes "," after the first element, so no leading or
            // trailing comma appears. Two chassis A and B give {"chassisList":[A,B]}, and none
            // gives {"chassisList":[]}.
            String comma = "";
            try
            {
				ChassisDataService dataservice = ChassisDataService.getInstance();
				DataModel datamodel = dataservice.getDataModel();
				LogicalFRM localFrm = datamodel.getLocalFRM();
				Collection<Chassis> chassisCol = localFrm.getManagedChassis();
				for (Chassis object : chassisCol)
				{
					 Chassis chassis = object;
	    			 // getCurrentJsonString returns the cached serialisation. When the chassis
	    			 // reports it stale, toJson() is called first so that the cache is refreshed
	    			 // before it is read.
	    			 if (chassis.isJsonStale() == true)
	    			 {
	    				 // This is a new rebuild case, so make it so we can hand over the prebuilt string
	    				 chassis.toJson();
	    			 }
    				 resp += comma+chassis.getCurrentJsonString();
					 comma = ",";
				}
				// The closing brackets are appended only after the loop finishes without an
				// exception.
				resp += "]}";
			}
			catch (Exception e)
			{
				// The failure is logged and the method still returns a response built from resp as
				// it stood when the exception was thrown.
				logger.severe(e.toString());
			}
        
            response = buildJSONResponseWithEtag(resp, tagKey);
        }

        return response;
    }

    //-----------------------------------------------------------------------------------------------------
    
    private Chassis getManagedChassisObjectByUuid(String uuid) throws Exception {
        
        // Resolves a managed chassis for the by-UUID routes. The value is tried first as a UUID on
        // the local LogicalFRM, and if that lookup throws, as a numeric oid.
        ChassisDataService dataService = ChassisDataService.getInstance();
        LogicalFRM frm = dataService.getLocalFRM();
        
        Chassis chassis = null;
        // The oid fallback runs only when getChassisByUUID throws. If it returns null without
        // throwing, this method returns null, and getChassis below relies on telling these two
        // outcomes apart.
        try { chassis = frm.getChassisByUUID(uuid); }
        catch (Exception e) {
            // Fall back to looking the chassis up by its oid.
            if (chassis == null) {
                long l = 0;
                // A value that is not a number leaves l at 0, and 0 is then passed to the oid
                // lookup.
                try {l = Long.parseLong(uuid); } catch (Exception e0) {}
                chassis = frm.getManagedChassis(l);
                // Throws when the oid lookup also finds nothing, so callers see either a chassis,
                // null, or an exception.
                if (chassis == null)
                    throw new Exception("Error : no chassis found with oid:" + l);
            }
        }
        return chassis;
    }
    //-----------------------------------------------------------------------------------------------------

    /**
     * Get all a particular chassis by UUID
     * @param uuid - UUID of the particular chassis requested
     * @param context
     * @return - a Response containing a JSON object if the request was successful
     * {@code
     * {"chassis": <chassis>}
     * }
     */
    @GET
    @Path("/managed/{uuid}")
    public Response getManagedChassisByUUID(@Context UriInfo context, @PathParam("uuid") String uuid)
    {
        String tagKey = "getManagedChassisByUUID";
        // Start time for the elapsed milliseconds that are logged once the response is built.
        long chassisResponseStart = System.currentTimeMillis();

        String sIncludeChildNodes = context.getQueryParameters().getFirst("includeChildNodes");
        boolean includeChildren = false;
        if (sIncludeChildNodes != null)
            includeChildren = Boolean.parseBoolean(sIncludeChildNodes);

        Response response;
        JSONObject jResponse = new JSONObject();
        JSONObject jChassis = new JSONObject();

        // The body is assembled as a string around the cached chassis JSON rather than through a
        // JSONObject.
        String resp = "{\"chassis\":";

        try
        {
            // Because the helper is used, the path value may be a UUID or a numeric oid.
            Chassis chassis = getManagedChassisObjectByUuid(uuid);
            if (chassis.isJsonStale() == true)
            {
                // This is a new rebuild case, so make it so we can hand over the prebuilt string
                chassis.toJson();
            }
            // A chassis whose cached string is C gives the body {"chassis":C}.
            resp += chassis.getCurrentJsonString() + "}";
        }
        catch (Exception err)
        {
            logger.warning("Unable to find managed chassis with uuid : " + uuid);
            // Any failure, including a missing chassis, still yields a normal JSON body,
            // {"chassis": null }, and not an error status.
            resp += " null }";
        }
        response = buildJSONResponseWithEtag(resp, tagKey);
        // The elapsed time in milliseconds is logged at warning level on every call, not only when
        // the call is slow.
        long chassisResponseEnd = System.currentTimeMillis() - chassisResponseStart;
        logger.warning("DM: Time to get Chassis JSON Response : " + chassisResponseEnd);

        return response;
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * Get all the unmanaged chassis that can be managed
     * @param context
     * @return - a Response containing a JSON object if the request was successful
     * {@code
     * {"chassisList": [chassis...]}
     * }
     */
    @GET
    @Path("/unmanaged")
    public Response getUnmanagedChassis(@Context UriInfo context)
    {
        List<Chassis> unmanagedChassisList = new ArrayList<Chassis>();
       
        String sIncludeChildNodes = context.getQueryParameters().getFirst("includeChildNodes");
        String sGetListView = context.getQueryParameters().getFirst("getListView");
        Response response;
        // Here child nodes are included by default. The managed list defaults to false.
        boolean includeChildren = true;
        boolean getListView = false;

        if (sIncludeChildNodes != null)
            includeChildren = Boolean.parseBoolean(sIncludeChildNodes);
        if(sGetListView != null)
            getListView = Boolean.parseBoolean(sGetListView);
        
        JSONArray jChassisArray = new JSONArray();
        JSONObject jResponse = new JSONObject();
        

        DataModel dataModel = ChassisDataService.getInstance().getDataModel();
        // The data model supplies the list, replacing the empty list created above.
        unmanagedChassisList = dataModel.getUnmanagedChassisList();

        if (!getListView)
        {
            for (Chassis chassis : unmanagedChassisList)
            {
                // In the full view each chassis is serialised fresh with toJson(includeChildren),
                // so no cached string is used.
                JSONObject jChassis = chassis.toJson(includeChildren);
                jChassisArray.add(jChassis);
            }

            try
            {
                    jResponse.put("chassisList", jChassisArray);
                    
            }
            catch (JSONException e)
            {
                    logger.warning("json exception in put.");
            }
            response = buildJSONResponseWithEtag(jResponse.toString(), "getUnmanagedChassis"); 

        } else {
            // The list view takes the data model's prebuilt lite array and ignores
            // includeChildren.
            jChassisArray = dataModel.getUnmanagedLiteListJson();
            try{ jResponse.put("chassisList", jChassisArray); 
            }
            catch (JSONException e)
            {
                    logger.warning("json exception in put.");
            }
            response = buildJSONResponseWithEtag(jResponse.toString(), "getUnmanagedChassis"); 
        }

        return response;
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * Get a particular chassis by UUID
     * @param UUID - UUID of the particular chassis requested
     * @param context
     * @return - a Response containing a JSON object if the request was successful
     * {@code
     * {"chassis": <chassis>}
     * }
     */
    @GET
    @Path("/unmanaged/" + UUID_PATH)
    public Response getUnmanagedChassisByUUID(@Context UriInfo context, @PathParam("UUID") String UUID)
    {
        Response response;
        Chassis chassis = null;

        String sIncludeChildNodes = context.getQueryParameters().getFirst("includeChildNodes");
        // As with the unmanaged list, child nodes are included unless the query says otherwise.
        boolean includeChildren = true;
        if (sIncludeChildNodes != null)
            includeChildren = Boolean.parseBoolean(sIncludeChildNodes);

        JSONObject jResponse = new JSONObject();

        DataModel dataModel = ChassisDataService.getInstance().getDataModel();
        try
        {
            chassis = dataModel.getChassisByUUID(UUID);
            // A chassis that exists but is not in the unmanaged set is treated as not found,
            // reusing the same exception path.
            if (!dataModel.isUnmanaged(chassis))
                throw new FRMDataMgmtException("No chassis matched the provided UUID");
            jResponse.put("chassis", chassis.toJson(includeChildren));
        }
        catch (FRMDataMgmtException e)
        {
            logger.severe("No chassis object returned with given UUID " + UUID);
            // A not-found reply is a ResponseResult body with result "chassis not found" and an
            // empty message. It is built without a tag key.
            ResponseResult resp = new ResponseResult("chassis not found", "");
            return buildJSONResponse(resp.toJson().toString());
        }
        catch (JSONException e)
        {
            // After a JSON put failure the method falls through and returns the body as built so
            // far, possibly {}.
            logger.warning("json exception in put.");
        }

        response = buildJSONResponse(jResponse.toString());

        return response;
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * get all the compute nodes in the grid
     */
    @GET
    @Path("/nodes")
    public Response getNodes()
    {
        // Collects compute nodes into one "nodeList" array. All ITE entries come first, followed
        // by all SCU entries from getNimitz.
        Response response;
        String tagKey = "getNodes";

        JSONObject jResponse = new JSONObject();
        JSONArray jNodeArray = new JSONArray();

        try
        {
                    ChassisDataService dataservice = ChassisDataService.getInstance();
                    DataModel datamodel = dataservice.getDataModel();
                    LogicalFRM localFrm = datamodel.getLocalFRM();
                    List<ITE> iteList = localFrm.getComputeNodes();
                    List<SCU> scuList = localFrm.getNimitz();
                    for (ITE object : iteList)
                    {
                        ITE ite = object;
                        // Each node is serialised with its no-argument toJson, so the node decides
                        // what the JSON contains.
                        JSONObject jIte = ite.toJson();
                        jNodeArray.add(jIte);
                    }

                    for (SCU object : scuList)
                    {
                        SCU scu = object;
                        JSONObject jScu = scu.toJson();
                        jNodeArray.add(jScu);
                    }

                    // The put is the last step in the try. If anything earlier throws, the body is
                    // {} rather than a partial list.
                    jResponse.put("nodeList", jNodeArray);

        }
        catch (Exception e)
        {
                    logger.severe(e.toString());
        }

        response = buildJSONResponseWithEtag(jResponse.toString(), tagKey);

        return response;
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * Validate CMM credentials.
     * 
     * @param loginInfo 
     * {@code
     * {UUID : "uuid",  
     *  user : "user", 
     *  currPassword : "current password",
     *  recoveryPassword : "recovery password"}
     *  }
     *  @return - a Response containing a JSON object
     *  {@code
     *  { result : "success/fail", message : "..."}
     *  }
     */
    @POST
    @Path("/CMMLoginValidation")
    public Response validateCMMCredentials(CMMLogin loginInfo)
    {
        Response response;
        // The locale from the thread context is handed to the chassis so that its result messages
        // are localized for the caller.
        Locale locale = ThreadContextService.getLocale();
        Chassis chassis = null;

        String UUID = loginInfo.getUUID();
        String user = loginInfo.getUser();
        ResponseResult responseResult = new ResponseResult();

        char[] currPassword = loginInfo.getCurrPassword();
        // This stays null unless the request carries a recovery password.
        char[] recoveryPassword = (char[]) null;

        DataModel dataModel = ChassisDataService.getInstance().getDataModel();

        String responseData;
        try
        {
            chassis = dataModel.getChassisByUUID(UUID);
        }
        catch (FRMDataMgmtException e)
        {
            logger.severe("No chassis object returned with given UUID " + UUID);
            // On lookup failure only the result is set. The default ResponseResult supplies the
            // rest of the body.
            responseResult.setResult("chassis not found");
        }
        
        // If the lookup returns null without throwing, the default ResponseResult is returned
        // unchanged.
        if (chassis != null)
        {
            // Whether a recovery password is present decides which validateCredentials overload
            // runs. The four-argument overload also receives the recovery password.
            if(null != loginInfo.getRecoveryPassword())
            {
                recoveryPassword = loginInfo.getRecoveryPassword();
                responseResult = chassis.validateCredentials(user, currPassword, recoveryPassword, locale);
            }
            else
                responseResult = chassis.validateCredentials(user, currPassword, locale);
        }

        // The result is serialised through ResponseResult.toJson and sent with the non-tagged
        // builder.
        responseData = responseResult.toJson().toString();
        response = buildJSONResponse(responseData);

        return response;
    }
    //-----------------------------------------------------------------------------------------------------

    /**
     * Change CMM password when password is expired
     * 
     * @param loginInfo 
     * {@code
     * {UUID : "uuid",  
     *  user : "user", 
     *  currPassword : "current password",
     *  newPassword : "new password"}
     *  }
     *  @return - a Response containing a JSON object
     *  {@code
     *  { result : "success/fail", message : "..."}
     *  }
     */
    @PUT
    @Path("/expiredCMMPassword")
    public Response changeCMMPassword(CMMLogin loginInfo)
    {
        Response response;
        Locale locale = ThreadContextService.getLocale();

        ResponseResult responseResult = new ResponseResult();
        String UUID = loginInfo.getUUID();
        String user = loginInfo.getUser();
        Chassis chassis = null;

        char[] currPassword = loginInfo.getCurrPassword();
        char[] newPassword = loginInfo.getNewPassword();

        DataModel dataModel = ChassisDataService.getInstance().getDataModel();
        String responseData;
        
        try
        {
            // The lookup uses the data model, so the chassis does not have to be one of the
            // managed set.
            chassis = dataModel.getChassisByUUID(UUID);
        }
        catch (FRMDataMgmtException e)
        {
            logger.severe("No chassis object returned with given UUID " + UUID);
            responseResult.setResult("chassis not found");
        }
        if (chassis != null)
            responseResult = chassis.changeExpiredPassword(UUID, user, currPassword, newPassword, locale);

        responseData = responseResult.toJson().toString();
        response = buildJSONResponse(responseData);

        return response;
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * Get CIM subscriptions on a chassis.
     * 
     * @param loginInfo 
     * {@code
     * {UUID : "uuid",  
     *  user : "user", 
     *  currPassword : "current password"}
     *  }
     *  
     *  @return - a Response containing a JSON object
     *  {@code
     *  { cimSubs : [subscriber...]
     *    managingNodeAcct: "true/false", (Whether this CMM is managing any node accounts)
     *  }
     *  }
     */
    @POST
    @Path("/cimSubscriptions")
    public Response getCIMSubscriptions(CMMLogin loginInfo)
    {
        Response response;
        // A raw List is used because it receives the subscription list from the chassis and is
        // copied into a JSONArray below.
        List SUBS = new ArrayList();
        
        String UUID = loginInfo.getUUID();
        String user = loginInfo.getUser();
        char[] currPassword = loginInfo.getCurrPassword();
        // The subscription query takes the password as a String, while the node-account check
        // below takes the original char array.
        String passwordString = new String(currPassword);
        
        Chassis chassis = null;
        boolean managingNodeAcct = false;
        String subsError = null;

        ChassisDataService cds = ChassisDataService.getInstance();
        DataModel dataModel = cds.getDataModel();
        
        try
        {
            chassis = dataModel.getChassisByUUID(UUID);
        }
        catch (FRMDataMgmtException e)
        {
            // If no chassis is found, the body is {"cimSubs":[],"managingNodeAcct":false} with no
            // result or message fields.
            logger.severe("No chassis object returned with given UUID " + UUID);
        }
        if (chassis != null)
        {
            try
            {
                // If either call throws, the reply carries a "failed" result and the error message
                // alongside the cimSubs and managingNodeAcct values.
                SUBS = chassis.getCIMSubscriptionsByUuid(user, passwordString, UUID);
                // This runs only after the subscription call succeeds. If that call throws,
                // managingNodeAcct stays false.
                managingNodeAcct = cds.isCmmManagingNodeAccounts(user, currPassword, UUID);
            }
            catch (FRMDataMgmtException e)
            {
                logger.severe("Unable to get CIM subscriptions for chassis " + UUID + ": " + e.toString());
                // The error text is localized for the caller's locale and added to the body as
                // "message" next to result "failed".
                subsError = e.getLocalizedMessage(ThreadContextService.getLocale());
            }
        }
        JSONArray jCimSubs = new JSONArray();
        JSONObject jCimSub = new JSONObject();

        // addAll copies the list elements into the JSONArray. An empty list gives "cimSubs":[].
        jCimSubs.addAll(SUBS);
        try
        {
            jCimSub.put("cimSubs", jCimSubs);
            jCimSub.put("managingNodeAcct", managingNodeAcct);
            if (subsError != null)
            {
                jCimSub.put("result", "failed");
                jCimSub.put("message", subsError);
            }
        }
        catch (JSONException e)
        {

        }

        String responseData = jCimSub.toString();
        response = buildJSONResponse(responseData);

        return response;
    }
    
    //-----------------------------------------------------------------------------------------------------

    /**
     * Clear CIM Subscriptions
     * 
     * @param loginInfo 
     * {@code
     * {UUID : "uuid",  
     *  user : "user", 
     *  currPassword : "current password",
     *  cimSubs : [subscriber...]}
     *  }
     * @return - a Response containing a JSON object
     * {@code
     * { result : "success/fail", message : "..."}
     * }
     */
    @DELETE
    @Path("/cimSubscriptions")
    public Response clearCIMSubscriptions(CMMLogin loginInfo)
    {
        Response response;
        Locale locale = ThreadContextService.getLocale();
        
        String UUID = loginInfo.getUUID();
        String user = loginInfo.getUser();
        char[] currPassword = loginInfo.getCurrPassword();
        String passwordString = new String(currPassword);
        // These are the subscriber entries sent by the client, which are passed unchanged to the
        // chassis for removal.
        List SUBS = loginInfo.getCimSubs();
        Chassis chassis = null;
        // The result starts as success with the localized "subscribers removed" text. Later steps
        // only overwrite it on failure.
        ResponseResult responseResult = new ResponseResult("success", DMStringFetcher.getString("SUBSCRIBERS_REMOVED", locale));
        DataModel dataModel = ChassisDataService.getInstance().getDataModel();
        
        try
        {
            chassis = dataModel.getChassisByUUID(UUID);
        }
        catch (FRMDataMgmtException e)
        {
            logger.severe("No chassis object returned with given UUID " + UUID);
            responseResult.setResult("chassis not found");
        }
        if (chassis != null)
        {
            try
            {
                chassis.clearCIMSubscription(user, passwordString, UUID, SUBS);
            }
            catch (FRMDataMgmtException e)
            {
                // A failed clear sets result "failed" and replaces the message with the localized
                // "no subscribers removed" text.
                responseResult.setResult("failed");
                responseResult.setMessage(DMStringFetcher.getString("NO_SUBSCRIBERS_REMOVED", locale));
            }
        }
        String responseData = responseResult.toJson().toString();
        response = buildJSONResponse(responseData);

        return response;
        
    }
    //-----------------------------------------------------------------------------------------------------

    /**
     * manage a chassis.
     * 
     * @param chassis - <chassis>
     * @return - a Response containing a JSON object
     * {@code
     * { result : "success/failed", message : "..."}
     * }
     */
    @POST
    @Path("/manageChassis")
    public Response manageChassis(Chassis chassis)
    {
        
        Response response;
        Locale locale = ThreadContextService.getLocale();
        // Starts as success with an empty message. A FRMDataMgmtException changes it to "failed"
        // with the exception's localized text.
        ResponseResult responseResult = new ResponseResult("success", "");

        ChassisDataService service = ChassisDataService.getInstance();
        try
        {
                // The chassis comes from the request body. The second argument is passed as null.
                service.manageChassis(chassis, null);
        }
        catch (FRMDataMgmtException e)
        {
                responseResult.setResult("failed");
                responseResult.setMessage(e.getLocalizedMessage(locale));
        }

        String responseData = responseResult.toJson().toString();
        response = buildJSONResponse(responseData);

        return response;
    }

    //---------------------------------------------------------------------------

    /**
     * Remove a manageable chassis. By removing the chassis from the manageable 
     * list it becomes unmanageable.
     * 
     * @param UUID - UUID of the chassis to remove.
     * @return - a Response containing a JSON object
     * {@code
     * { result : "success/failed", message : "..."}
     * }
     */
    @POST
    @Path("/unmanageChassis/" + UUID_PATH)
    public Response unmanageChassis(@PathParam("UUID") String UUID)
    {
        Response response;
        Locale locale = ThreadContextService.getLocale();
        // Same result pattern as manageChassis: success with an empty message unless the service
        // throws.
        ResponseResult responseResult = new ResponseResult("success", "");

        ChassisDataService service = ChassisDataService.getInstance();
        try
        {
            // The UUID comes straight from the path template and goes to the service without any
            // lookup here.
            service.unmanageChassis(UUID);
        }
        catch (FRMDataMgmtException e)
        {
            responseResult.setResult("failed");
            responseResult.setMessage(e.getLocalizedMessage(locale));
        }

        String responseData = responseResult.toJson().toString();
        response = buildJSONResponse(responseData);

        return response;
    }

    //-----------------------------------------------------------------------------------------------------
    /**
     * Placeholder endpoint.
     * 
     * @return always null
     */
    @GET
    @Path("/placeHolder")
    public Response placeHolder()
    {
            // In JAX-RS a null Response from a resource method is sent as 204 No Content.
            Response response = null;
            return response;
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * Get a particular chassis by UUID
     * @param context
     * @param uuid
     * @return
     */
    @GET
    @Path("/" + UUID_PATH)
    public Response getChassis(@Context UriInfo context, @PathParam("UUID") String uuid)
    {
            Response response;
            try
            {
                    // JAX-RS matches routes with more literal characters first, so /managed,
                    // /unmanaged and /nodes win over this template. This route first tries the
                    // managed lookup by UUID or oid. A non-null result is delegated to
                    // getManagedChassisByUUID, which repeats the lookup.
                    if (getManagedChassisObjectByUuid(uuid) != null)
                    {
                           response = getManagedChassisByUUID(context, uuid);
                    }
                    else
                    {
                            // A null result without an exception is sent to the unmanaged lookup.
                            response = getUnmanagedChassisByUUID(context, uuid);
                    }
            }
            catch (Exception e)
            {
                    // When the managed lookup throws, the unmanaged route runs. It answers
                    // "chassis not found" if the chassis is not in the unmanaged set either.
                    response = getUnmanagedChassisByUUID(context, uuid);
            }
            return response;
    }

    // ====================================================================================== //

    private Response buildJSONResponse(String jsonResponseData)
    {
        Response response;
        // ETag creation is delegated to the inherited createResponseWithETag, which here receives
        // only the body.
        Response.ResponseBuilder rb = createResponseWithETag(jsonResponseData);

        // Add the POE header
        rb = addPOEHeader(rb);	                

        // set the content-type header
        rb = rb.type(MediaType.APPLICATION_JSON_TYPE);
        // Every endpoint that uses this builder replies as application/json with the POE header
        // added.
        response = rb.build();

        return response;
    }

    // ====================================================================================== //

    private Response buildJSONResponseWithEtag(String jsonResponseData, String tagKey)
    {
        Response response;
        // This variant also passes the per-endpoint tagKey to the inherited ETag builder. The list
        // and single-managed-chassis reads use it.
        Response.ResponseBuilder rb = createResponseWithETag(tagKey, jsonResponseData);

        // Add the POE header
        rb = addPOEHeader(rb);	                

        // set the content-type header
        rb = rb.type(MediaType.APPLICATION_JSON_TYPE);
        response = rb.build();

        return response;
    }
    // ====================================================================================== //

    @Override
    protected IPermission getBasePermission()
    {
            // Overrides the base handler's permission hook. It looks up the authorization service
            // through RESTUtilities and returns the permission registered under a fixed name.
            IAuthorizationService authorizer = (IAuthorizationService) RESTUtilities.getService(IAuthorizationService.class);
            IPermission result;
            result = authorizer.getPermission("com.ibm.usmi.console.resnav");
            return result;
    }

}
