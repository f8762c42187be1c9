package com.ibm.itme.rpz.dataservice.command;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.restservice.Request;
import com.ibm.itme.rpz.restservice.Response;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * BladeCommand.java
 * This class allows processing of REST commands to retrieve inventory of blade based systems
 * managed by IBM Director.
 *
 */
public class BladeCommand {

    /** COPYRIGHT STATEMENT */
    static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM, \n"
            + "(C) COPYRIGHT 2011, 2013\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    static Logger logger = GlobalLogger.getLogger();
    /**
     * Not read by any method in this class.
     */
    static int ret = 200;

    /**
     * Retrieve the current inventory of all systems known to IBM Director.
     * @param Session s - the users session
     * @return Response containing the JSONObject.
     */
    static public Response getInventoryAllSystems(Session s) {
        Response response = null;
        String uri = null;
        // All requests go over HTTPS to port 8422 on the session host, using a GET with no body
        // and a 30000 ms timeout.
        try {

            // URI is SSL required.
            // Get all systems
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + "/groups/" + "ALL_SYSTEMS"
                    + "/resources";

            // Arguments are passed in order: session, uri, method, body, an empty string, false,
            // and a timeout in milliseconds.
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get inventory for all systems. uri := " + uri,
                    ex);
        }

        return response;
    }
    
    /**
     * Retrieve the current inventory of all systems known to FRM.
     * @param Session s - the users session
     * @return Response containing the JSONObject.
     */
    static public Response getInventoryAllFrmSystems(Session s) {
        Response response = null;
        String uri = null;
        try {

            // URI is SSL required.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
                        "/internal" +
                        "/datamgmt";

            // Uses the same URI as getBladePowerState; the two calls differ only in how callers
            // use the result.
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get inventory for all systems. uri := " + uri,
                    ex);
        }

        return response;
    }
    
    /**
     * Retrieve the current inventory of a node known to FRM.
     * @param Session s - the users session
     * @param long oid - retrieve inventory for this node
     * @return Response containing the JSONObject.
     */
    static public Response getInventoryFrmSystemsFromOid(Session s, long oid) {
        Response response = null;
        String uri = null;
        // The oid is appended as a decimal path segment, so for example 1234 gives /nodes/1234.
        try {

            // URI is SSL required.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
                        "/internal" +
                        "/datamgmt" +
                        "/nodes" + "/" +
                        oid;

            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get inventory for all systems. uri := " + uri,
                    ex);
        }

        return response;
    }
    
    /**
     * Retrieve the current inventory of all systems known to FRM, used for the blade power state.
     * @param Session s - the users session
     * @return Response containing the JSONObject.
     */
    static public Response getBladePowerState(Session s) {
        Response response = null;
        String uri = null;
        try {

            // URI is SSL required.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
                        "/internal" +
                        "/datamgmt";

            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get inventory for all systems. uri := " + uri,
                    ex);
        }

        return response;
    }
    
    /**
     * Retrieve the servers of the default managed group known to IBM Director,
     * with their chassis slot and architecture.
     * @param Session s - the users session
     * @return Response containing the JSONObject.
     */
    static public Response getInventoryAllFrmSystemsBaseDirector(Session s) {
        Response response = null;
        String uri = null;
        try {

            // URI is SSL required.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
                        "/groups/" + "com.ibm.itme.datamgmt.groupmgmt.DEFAULT_MANAGED_GROUP_ID" + 
                        "/relatedresources/Server" +
                        "?RelatedSystemProps=OID,Name,&RelatedSystemHint=hosts_Server&Props=" +
                        "ChassisSlot" + "," +
                        "Architecture";

            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get inventory for all systems. uri := " + uri,
                    ex);
        }

        return response;
    }
    /**
     * getInventoryFromOid retrieves the host name and IPv4 address of the resource
     * of the given type identified by the oid.
     * @param Session s - the users session
     * @param String objType - the resource type
     * @param long oid - the oid of the resource
     * @return Response containing the JSONObject.
     */
    static public Response getInventoryFromOid(Session s, String objType, long oid) {
        Response response = null;
        String uri = null;
        try {
            // objType is inserted without encoding, so it must already be a valid path segment.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + 
                "/resources/" + objType + "/" + oid + 
                "?Props=" + "HostName" + "," + "IPV4Address";

            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get inventory for all systems. uri := " + uri,
                    ex);
        }

        return response;
    }

    /**
     * getTaskFromOid retrieves the given task for the system identified by the oid.
     * @param Session - the session for the current user.
     * @param long oid - Oid to be referenced pointed to by the task.
     * @param String task - the task to be retrieved.
     * @return Response containing the JSONObject for the task.
     */
    static public Response getTaskFromOid(Session s, long oid, String task) {
        Response response = null;
        String uri = null;
        try {
            // The task id is inserted into the path without encoding, just like the oid.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + "/resources/" + "System"
                    + "/" + oid + "/tasks" + "/" + task;

            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get oid := " + oid + "for given task := " + task,
                    ex);
        }
        return response;
    }

    /**
     * Returns the oid for the chassis referenced by the passed in eventId.
     * @param Session s - the users session
     * @param long eventId - The id used to identify the event.
     * @return Response containing the JSONObject.
     */
    static public Response getChassisOidFromEventId(Session s, long eventId) {
        Response response = null;
        String uri = null;
        try {

            // This URI is identical to the one in getBladeOidFromEventId; any chassis or blade oid
            // has to be read by the caller from the event.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
            	"/events/" + eventId;
            
            // Process command
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get chassis oid for eventId := " + eventId, ex);
        }
        return response;
    }

    /**
     * Returns the oid for the blade referenced by the passed in eventId.
     * @param Session s - the users session
     * @param long eventId - The id used to identify the event.
     * @return Response containing the JSONObject.
     */
    static public Response getBladeOidFromEventId(Session s, long eventId) {
        Response response = null;
        String uri = null;
        try {

            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
            		"/events/" + eventId;

            // Process command
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get blade oid for eventId := " + eventId, ex);
        }
        return response;
    }

    /**
     * executePowerCommand allows power tasks to be performed against the blade identified by the oid.
     * This function posts the action to the job server.
     * @param Session - the session for the current user.
     * @param long oid - Oid to be referenced pointed to by the task.
     * @param String task - task to be executed.
     * 
     * Recognised power tasks:
     * com.ibm.sysmgt.powermgt.powerservice.Restart,
     * com.ibm.sysmgt.powermgt.powerservice.RestartNow,
     * com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff,
     * com.ibm.sysmgt.powermgt.powerservice.ShutDown,
     * com.ibm.sysmgt.powermgt.powerservice.PowerOffNow,
     * com.ibm.sysmgt.powermgt.powerservice.PowerOn
     */
    static public Response executePowerCommand(Session s, long oid, String task) {
        Response response = null;
        String uri = null;
        String taskPostValue = null;
        String postRequest = null;
        try {
            // Posting to the jobs collection of the task creates a job for that task.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + "/resources/" + "System"
                    + "/" + oid + "/tasks" + "/" + task + "/jobs";
            // Maps a known task id to a readable job name; any other id is still posted, but under
            // the generic "Power Operation " label.
            if(task.equals("com.ibm.sysmgt.powermgt.powerservice.Restart")) {
                taskPostValue = "Restart ";
            } else if(task.equals("com.ibm.sysmgt.powermgt.powerservice.RestartNow")) {
                taskPostValue = "Restart Now ";
            } else if(task.equals("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff")) {
                taskPostValue = "Shutdown Power Off ";
            } else if(task.equals("com.ibm.sysmgt.powermgt.powerservice.ShutDown")) {
                taskPostValue = "Shutdown ";
            } else if(task.equals("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow")) {
                taskPostValue = "Power Off Now ";
            } else if(task.equals("com.ibm.sysmgt.powermgt.powerservice.PowerOn")) {
                taskPostValue = "Power On ";
            } else {
                taskPostValue = "Power Operation ";
            }
                    
            // Task 42 on PowerOn gives {"DisplayName": "Power On 42"}; the trailing space in the
            // label separates it from the oid.
            postRequest = "{" + "\"DisplayName\": " + "\"" + taskPostValue + oid + "\"}";

            response = Request.processRequest(s, uri, "POST", postRequest, "", false, 30000);

        } catch (Exception ex) {
            // If the request throws before any assignment, response is still null and is left
            // as null.
            if (response != null)
                response.setHttpResponseData("");
            logger.log(Level.SEVERE, "Exception occurred attempting to execute a power command. uri := " + uri, ex);
        }

        return response;
    }

    /**
     * getJobStatus returns a Response containing the status of the job specified by the uri.
     * @params Session - the session for the user.
     *       String - the uri of the job to be queried. 
     * @return Response - the response for the job.
     */
    static public Response getJobStatus(Session s, String uri) {
        Response response = null;
        // The given uri parameter hides the static field, so that field is neither used nor
        // changed here.
        try {
        	
           
            // The uri is used exactly as given, without prefix, typically the job location from an
            // earlier POST.
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred retrieving the job status. Job uri := " + uri, ex);
        }
        return response;
    }

    /**
     * getUserPermissionToTaskOnBlade interrogates a returned response to determine if the session user
     * associated with the Session has permission to the task.
     * @param Session - the session for the current user.
     * @param long oid - Oid to be referenced pointed to by the task.
     * @param String task - task to be executed.
     * @return boolean true - if permission to task exists, otherwise false.
     */
    static public boolean getUserPermissionToTaskOnBlade(Session s, long oid, String task) {
        Response response = null;
        String uri = null;
        // return value containing the boolean permission.
        boolean permission = false;

        // Returns false on any failure, including exceptions, so callers cannot tell a denial from
        // an error.
        try {
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + "/resources/" + "System"
                    + "/" + oid + "/tasks" + "/" + task;

            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);

            // Permission exists when the GET succeeds.
            if(response.getHttpResponseCode() == 200) {
                permission = true;
            } else {
                // Codes 8222 and 8223 are logged at INFO as a denial; 8224 and any other code are
                // logged as SEVERE.
                if(response.getRequestReturnCode() == 8223) {
                    logger.log(Level.INFO, "No permission or applicability for blade oid := " + oid+
                        " to use power task := " + task);
                } else if(response.getRequestReturnCode() == 8222) {
                    logger.log(Level.INFO, "No permission or applicability for blade oid := " + oid+
                            " to use power task := " + task);
                } else if(response.getRequestReturnCode() == 8224) {
                    logger.log(Level.SEVERE, "Exception occurred attempting to get user authority to perform task. uri := " + uri);
                } else {
                    logger.log(Level.SEVERE, "Unknown error occurred on HTTP request. Http response code := " + 
                            response.getHttpResponseCode());
                }
            }
                                                        
        }
        catch(Exception e) {
            logger.log(Level.SEVERE, "Unknown error occurred on HTTP request.");
        }
        return permission;
    }

    /**
     * getImmv2BladeAuthenticationToken
     * @params Session - The session information for the blade requesting
     * @params Blade - The blade associated
     * @returns Response The token object retrieved. It is a properties on the HttpResponse entity.
     */
    static public Response getImmv2BladeAuthenticationToken(Session s, Blade blade) {
        Response response = null;
        String uri = null;
        // Local params
        long localOid = ((ItmeBlade)blade).getBladeOid();
        // Sent to the server as the literal query value "true" or "false".
        String isSingleUsrMode = "false";
        
        // Determine if the blade is in Single User Mode
        if(((ItmeBlade)blade).isConnectionSingleUserMode())
            isSingleUsrMode = "true";
        else
            isSingleUsrMode = "false";
            
        try {
            // The blade must be an ItmeBlade; the casts above throw ClassCastException before this
            // try for any other Blade.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
                        "/internal" +
                        "/datamgmt" + "/" + localOid + "/authToken" + "?" + 
                        "SingleUserMode" + "=" +
                        isSingleUsrMode;
            
            // Perform a timing test.
            long startTime = System.currentTimeMillis();
            
            // Uses a timeout of 107000 ms instead of the usual 30000 ms; the elapsed time is
            // logged only when the call returns normally.
            response = Request.processRequest(s, uri, "GET", null, "", false, 107000);
            
            // Test the duration of the GET.
            long endTime = System.currentTimeMillis();

            // log the total execution time of the token retrieval
            logger.info("authToken retrieval execution time: " + (endTime - startTime));
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred trying to reference host name/address: uri := " + uri, ex);
        }
        
        return response;
    }

    /**
     * Retrieve from the blade the access state and connection status in response.getResponseProperties
     * @param long oid - the oid associated with the blade.
     */
    static public Response getBladeRemoteControlState(Session s, long oid) {
        Response response = null;
        String uri = null;
        try {
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + 
                        "/resources/Server/" + oid +
                        "?Props=" + 
                        "AccessState" + "," + 
                        "CommunicationState";
            // Asks for only AccessState and CommunicationState on the Server resource.
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);
        }

        catch(Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get inventory for all systems. uri := " + uri, ex);
        }

        return response;
    }
    
    /**
     * Retrieve from the blade the chassis type description.
     * @param long oid - the oid associated with the blade.
     */
    static public Response getBladeChassisTypeDescription(Session s, long oid) {
        Response response = null;
        String uri = null;
        try {
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" +
                      "/resources/Server/" + oid +
                      "?Props=" + 
                      "ChassisTypeDescription";

            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);
        }

        catch(Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get chassis type description for input oid. uri := " + uri, ex);
        }
        return response;
    }
    
    /**
     * Retrieve from the blade the management controller type. The management controller type returned
     * indicates that the blade is an IMM vs RSA connection.
     * @param long oid - the oid associated with the blade.
     */
    static public Response getBladeMgmtControllerType(Session s, long oid) {
        Response response = null;
        String uri = null;
        try {
            // Finds the management controller through a query on controls_Server.OID; the "+=+" is
            // the encoded form of " = ".
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + 
                        "/resources/ManagementController" + 
                        "?Query=controls_Server.OID" + "+=+" + oid +
                        "&Props=" + "ControllerSubtype";
                        
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);
        }

        catch(Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get blade management controller type for input oid. uri := " + uri, ex);
        }
        return response;
    }
} //class BladeCommand
