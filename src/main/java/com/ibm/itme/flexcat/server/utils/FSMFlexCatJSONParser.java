package com.ibm.itme.flexcat.server.utils;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.server.exceptions.ResponseBodyParseError;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.xcat.pojo.Node;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.itme.flexcat.server.xcat.pojo.Passwd;
import com.ibm.itme.flexcat.server.xcat.pojo.Site;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * <p> The class for performing the JSON validation and parsing on the response body from xCAT. </p>
 * <p> This class uses the org.apache.wink.json4j.JSONObject and org.apache.wink.json4j.JSONArray to process the xCAT response body. </p>
 * <p> All methods in the class are static methods. </p>
 */
public class FSMFlexCatJSONParser {
    
    private static final String COPYRIGHT = "\n\n" + Activator.COPYRIGHT;
    private static final Logger LOGGER = Activator.getLogger();
    
    private static final String CLASSNAME = FSMFlexCatJSONParser.class.getName();
    
    /**
     * Private Constructor
     */
    private FSMFlexCatJSONParser() {
    }

    /**
     * Parse the Image JSON and create the {@linkplain OSImage}.
     * 
     * @param osImageJson the xCAT response body
     * @return the single OS image, or null if the response does not contain exactly one
     * @throws ResponseBodyParseError if the JSON is invalid
     */
    public static OSImage parseImageJSON(JSONObject osImageJson) throws ResponseBodyParseError {
        // Null is returned both for zero images and for more than one, so callers cannot tell
        // those cases apart from this result.
        final List<OSImage> osimages = parseImagesJSON(osImageJson);
        return osimages != null && osimages.size() == 1 ? osimages.get(0) : null;
    }

    /**
     * Parse the OS Images JSON from
     * the xCAT Project's JSON REST API query for OS Images 
     * and return the different OS Images.
     * 
     * @param osImagesJson the xCAT response body
     * @return A list of OSImage objects containing the results.
     * 
     * @throws ResponseBodyParseError if any defined "info" or "data" entry is missing for OS Image JSON object
     */
    public static List<OSImage> parseImagesJSON(JSONObject osImagesJson) throws ResponseBodyParseError {

        String name            = null;
        String imageType       = null;
        String osName          = null;
        String osArch          = null;
        String osVers          = null;
        String pkgList         = null;
        String pkgDir          = null;
        String otherPkgDir     = null;
        String profile         = null;
        String provisionMethod = null;
        String template        = null;
        
        final List<OSImage> osimages = new ArrayList<OSImage>(10);
        try {
            final JSONArray data = osImagesJson.optJSONArray("data");
            // A missing or empty "data" array is reported as a parse error, not as an empty
            // result; only the first data entry is read.
            if (data == null || data.length() < 1) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            
            JSONObject infoJSONObject = data.getJSONObject(0);
            final JSONArray osImageArray = infoJSONObject.optJSONArray("info");
            if (osImageArray == null) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            
            String key   = null;
            String value = null;
            for (int index = 0; index < osImageArray.length(); index++) {
                
                key   = null;
                value = null;
                
                // Each info entry is one "key=value" line; an entry that starts with "Object
                // name:" opens a new image record, and every following line belongs to that image
                // until the next "Object name:".
                String dataStr = osImageArray.getString(index).trim();
                
                if (dataStr.startsWith("Object name:")) {
                    // The key is cut one character short of OBJECT_DIVIDER_LENGTH so the separator
                    // is dropped, and the value starts at OBJECT_DIVIDER_LENGTH; both are trimmed
                    // below, so extra spaces around the name do not matter.
                    key   = dataStr.substring(0, FSMFlexCatJSONConstants.OBJECT_DIVIDER_LENGTH-1);
                    value = dataStr.substring(FSMFlexCatJSONConstants.OBJECT_DIVIDER_LENGTH);
                } else {
                    // Split on every "=", so only the text before the second "=" is kept as the
                    // value; a value that itself contains "=" is cut short. A line without "="
                    // gives a key with a null value.
                    String[] keyValuePair = dataStr.split("=");
                    key   = keyValuePair[0];
                    value =  (keyValuePair.length > 1) ? keyValuePair[1] : null;
                }
                
                key   = key != null ? key.trim() : key;
                value = value != null ? value.trim() : value;
                
                // A new "Object name" closes the record being built: it is added to the list and
                // every field is reset, so no attribute leaks into the next image. Lines seen
                // before the first "Object name" fill fields that the first image then inherits.
                if ("Object name".equals(key)) {
                    if (name != null) {
                        osimages.add( new OSImage(name, 
                                                  imageType, 
                                                  osName, 
                                                  osArch,
                                                  osVers,
                                                  pkgList,
                                                  pkgDir,
                                                  otherPkgDir,
                                                  profile,
                                                  provisionMethod,
                                                  template) );
                        
                        name            = null;
                        imageType       = null;
                        osName          = null;
                        osArch          = null;
                        osVers          = null;
                        pkgList         = null;
                        pkgDir          = null;
                        otherPkgDir     = null;
                        profile         = null;
                        provisionMethod = null;
                        template        = null;
                    }
                    name = value;
                } else if ("imagetype".equals(key)) {
                    imageType = value;
                } else if ("osarch".equals(key)){
                    osArch = value;
                } else if ("osname".equals(key)) {
                	osName = value;
                } else if ("osvers".equals(key)) {
                    osVers = value;
                } else if ("otherpkgdir".equals(key)) {
                    otherPkgDir = value;
                } else if ("pkgdir".equals(key)) {
                    pkgDir = value;
                } else if ("pkglist".equals(key)) {
                    pkgList = value;
                } else if ("profile".equals(key)) {
                    profile = value;
                } else if ("provmethod".equals(key)) {
                    provisionMethod = value;
                } else if ("template".equals(key)) {
                    template = value;
                }
            }
            // The last record has no following "Object name" to close it, so it is added here. An
            // info array with no "Object name" line gives an empty list, not an error.
            if (name != null) {
                osimages.add( new OSImage(name, 
                        imageType, 
                        osName, 
                        osArch,
                        osVers,
                        pkgList,
                        pkgDir,
                        otherPkgDir,
                        profile,
                        provisionMethod,
                        template) 
                        );
                
                name            = null;
                imageType       = null;
                osName          = null;
                osArch          = null;
                osVers          = null;
                pkgList         = null;
                pkgDir          = null;
                otherPkgDir     = null;
                profile         = null;
                provisionMethod = null;
                template        = null;
            }
        } catch (JSONException ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", osImagesJson);
        }
        
        return osimages;
    }

    /**
     * Parse the Node JSON and create the {@linkplain Node}.
     * 
     * @param nodeJson the xCAT response body
     * @return the single node, or null if the response does not contain exactly one
     * @throws ResponseBodyParseError if the JSON is invalid
     */
    public static Node parseNodeJSON(JSONObject nodeJson) throws ResponseBodyParseError {
        // Null is returned both for zero nodes and for more than one.
        final List<Node> nodes = parseNodesJSON(nodeJson);
        return nodes != null && nodes.size() == 1 ? nodes.get(0) : null;
    }

    /**
     * Parse the Nodes JSON from
     * the xCAT Project's JSON REST API query for a List of Nodes
     * and return the different Nodes.
     * 
     * @param nodesJson the xCAT response body
     * @return A list of Node objects containing the results.
     * 
     * @throws ResponseBodyParseError if any defined "info" or "data" entry is missing for the Nodes JSON object
     */
    public static List<Node> parseNodesJSON(JSONObject nodesJson) throws ResponseBodyParseError {

        String name            = null;
        String arch            = null;
        String macAddress       = null;
        String os              = null;
        String profile         = null;
        String provMethod       = null;
        String ip              = null;
        String initrd          = null;
        String kcmdline        = null;
        String addkcmdline     = null;
        String kernel          = null;
        String finalBootStatus = null;
        
        final List<Node> nodes = new ArrayList<Node>(10);
        try {
            final JSONArray data = nodesJson.optJSONArray("data");
            if (data == null || data.length() < 1) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            
            JSONObject infoJSONObject = data.getJSONObject(0);
            final JSONArray nodesInfoArray = infoJSONObject.optJSONArray("info");
            if (nodesInfoArray == null) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            
            String key   = null;
            String value = null;
            for (int index = 0; index < nodesInfoArray.length(); index++) {
                
                key   = null;
                value = null;
                
                // Same record layout as the OS image parser: "Object name:" starts a node and
                // "key=value" lines fill it until the next one.
                String dataStr = nodesInfoArray.getString(index).trim();
                
                if (dataStr.startsWith("Object name:")) {
                    // Key and value positions come from OBJECT_DIVIDER_LENGTH, exactly as in the
                    // image parser.
                    key   = dataStr.substring(0, FSMFlexCatJSONConstants.OBJECT_DIVIDER_LENGTH-1);
                    value = dataStr.substring(FSMFlexCatJSONConstants.OBJECT_DIVIDER_LENGTH);
                } else {
                    // All text after the first "=" becomes the value; a line with no "=" or
                    // nothing after it leaves the value null.
                    String[] keyValuePair = dataStr.split("=", 2);
                    key   = keyValuePair[0];
                    value =  (keyValuePair.length > 1 && keyValuePair[1].length() > 0) ? keyValuePair[1] : null;
                }
                
                key   = key != null ? key.trim() : key;
                value = value != null ? value.trim() : value;
                
                // The finished node is added and all fields are reset before the new name is
                // taken, so each node only carries its own attributes.
                if ("Object name".equals(key)) {
                    if (name != null) {
                        nodes.add( new Node(name, 
                                arch, 
                                macAddress, 
                                os,
                                profile,
                                provMethod,
                                ip,
                                initrd,
                                kcmdline,
                                addkcmdline,
                                kernel,
                                finalBootStatus) );
                        
                        name            = null;
                        arch            = null;
                        macAddress      = null;
                        os              = null;
                        profile         = null;
                        provMethod      = null;
                        ip              = null;
                        initrd          = null;
                        kcmdline        = null;
                        addkcmdline     = null;
                        kernel          = null;
                        finalBootStatus = null;
                    }
                    name = value;
                } else if ("arch".equals(key)) {
                    arch = value;
                } else if ("mac".equals(key)){
                    macAddress = value;
                } else if ("os".equals(key)) {
                    os = value;
                } else if ("profile".equals(key)) {
                    profile = value;
                } else if ("provmethod".equals(key)) {
                    provMethod = value;
                } else if ("ip".equals(key)) {
                    ip = value;
                } else if ("initrd".equals(key)) {
                    initrd = value;
                } else if ("kcmdline".equals(key)) {
                    kcmdline = value;
                } else if ("addkcmdline".equals(key)) {
                    addkcmdline = value;
                } else if ("kernel".equals(key)) {
                    kernel = value;
                } else if ("status".equals(key)) {
                    finalBootStatus = value;
                } 
            }
            // The last node is added here because no later "Object name" line closes it.
            if (name != null) {
                nodes.add( new Node(name, 
                        arch, 
                        macAddress, 
                        os,
                        profile,
                        provMethod,
                        ip,
                        initrd,
                        kcmdline,
                        addkcmdline,
                        kernel,
                        finalBootStatus)
                        );
                
                name            = null;
                arch            = null;
                macAddress      = null;
                os              = null;
                profile         = null;
                provMethod      = null;
                ip              = null;
                initrd          = null;
                kcmdline        = null;
                addkcmdline     = null;
                kernel          = null;
                finalBootStatus = null;
            }
        } catch (JSONException ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", nodesJson);
        }
        
        return nodes;
    }
    
    /**
     * Parse the xCAT Site JSON from
     * the xCAT Project's JSON REST API query for the Site
     * and return a Site Object.
     * @param siteJson the xCAT response body
     * @return The Site Object containing the results.
     * 
     * @throws ResponseBodyParseError if any defined "info" or "data" entry is missing for xCAT site JSON
     * 
     */
    public static Site parseSiteJSON(JSONObject siteJson) throws ResponseBodyParseError {

        // Stays null when the response holds no "Object name" line, so callers must handle a null
        // Site.
        Site xcatSettings   = null;       
        String objectName   = null;
        // -1 marks a port that was absent or not a valid integer; an unparsable port is logged and
        // keeps its previous value.
        int xcatdPort       = -1;
        String installDir   = null;
        String tftpDir      = null;
        String httpMethod   = null;
        int httpPort        = -1;
        String timezone     = null;
        // AUTOULA is the mode used when "managedaddressmode" is absent.
        FSMFlexCatService.FLEXCAT_MODE managedAddressMode = FSMFlexCatService.FLEXCAT_MODE.AUTOULA;
        String masterIP     = null;
        String autoULAPrefix = null;
    	String pastulamaster= null;
        boolean runSetup    = false;
        
        
        try {
            final JSONArray data = siteJson.optJSONArray("data");
            if (data == null || data.length() < 1) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            
            JSONObject infoJSONObject = data.getJSONObject(0);
            final JSONArray siteInfoArray = infoJSONObject.optJSONArray("info");
            if (siteInfoArray == null) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            
            String key   = null;
            String value = null;
            for (int index = 0; index < siteInfoArray.length(); index++) {
                
                key   = null;
                value = null;
                
                // Same record layout as the node parser; when several site objects appear, each
                // one replaces the last and only the final one is returned.
                String dataStr = siteInfoArray.getString(index).trim();
                
                if (dataStr.startsWith("Object name:")) {
                    // Key and value positions come from OBJECT_DIVIDER_LENGTH, exactly as in the
                    // other parsers.
                    key   = dataStr.substring(0, FSMFlexCatJSONConstants.OBJECT_DIVIDER_LENGTH-1);
                    value = dataStr.substring(FSMFlexCatJSONConstants.OBJECT_DIVIDER_LENGTH);
                } else {
                    String[] keyValuePair = dataStr.split("=");
                    key   = keyValuePair[0];
                    value =  (keyValuePair.length > 1) ? keyValuePair[1] : null;
                }
                
                key   = key != null ? key.trim() : key;
                value = value != null ? value.trim() : value;
                
                if ("Object name".equals(key)) {
                    // The Site built here is overwritten by any later object. The reset below does
                    // not clear pastulamaster or runSetup, so those two carry over into the next
                    // object unless it sets them again.
                    if (objectName != null) {
                        xcatSettings = new Site(xcatdPort, 
                        		                 installDir, 
                        		                 tftpDir, 
                        		                 httpMethod, 
                        		                 httpPort, 
                        		                 timezone, 
                        		                 managedAddressMode,
                        		                 masterIP,
                        		                 autoULAPrefix,
                                  				 pastulamaster,
                        		                 runSetup);
                        
                        objectName         = null;
                        xcatdPort       = -1;
                        installDir      = null;
                        tftpDir         = null;
                        httpMethod      = null;
                        httpPort        = -1;
                        timezone        = null;
                        managedAddressMode = FSMFlexCatService.FLEXCAT_MODE.AUTOULA;
                        masterIP        = null;
                        autoULAPrefix 	= null;
                    }
                    objectName = value;
                } else if ("xcatdport".equals(key)) {
                    try {
                        // A null value from a line with no "=" also throws NumberFormatException,
                        // so it is logged instead of failing the whole parse.
                        xcatdPort = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "parseSiteJSON", e.getLocalizedMessage(), e);
                    }
                } else if ("installdir".equals(key)){
                    installDir = value;
                } else if ("tftpdir".equals(key)) {
                    tftpDir = value;
                } else if ("httpmethod".equals(key)) {
                    httpMethod = value;
                } else if ("httpport".equals(key)) {
                    try {
                        httpPort = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, "parseSiteJSON", e.getLocalizedMessage(), e);
                    }
                } else if ("timezone".equals(key)) {
                    timezone = value;
                } else if ("managedaddressmode".equals(key)) {
                    managedAddressMode = FSMFlexCatService.FLEXCAT_MODE.getFlexcatMode(value);
                } else if ("master".equals(key)) {
                	masterIP = value;
                } else if ("autoulaprefix".equals(key)) {
                	autoULAPrefix = value;
                } else if ("pastulamaster".equals(key)) {
                	pastulamaster = value;
                } else if ("runsetup".equals(key)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; anything
                    // else, including null, gives false.
                    runSetup = Boolean.parseBoolean(value);
                } 
            }
            // The last site object is built here because no later "Object name" line closes it.
            if (objectName != null) {
                xcatSettings = new Site(xcatdPort, 
                		installDir, 
                		tftpDir, 
                		httpMethod, 
                		httpPort, 
                		timezone,
                		managedAddressMode,
                		masterIP,
                		autoULAPrefix,
                        pastulamaster,
                		runSetup);
                
                objectName         = null;
                xcatdPort       = -1;
                installDir      = null;
                tftpDir         = null;
                httpMethod      = null;
                httpPort        = -1;
                timezone        = null;
                managedAddressMode = FSMFlexCatService.FLEXCAT_MODE.AUTOULA;
                masterIP        = null;
                autoULAPrefix	= null;
            }
        } catch (JSONException ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", siteJson);
        }
        
        return xcatSettings;
    }
    
    /**
     * Check whether there is an Error Code in the first entry of the JSON data field
     * @param responseJSON the xCAT response body
     * @return true if an error code is present
     * @throws ResponseBodyParseError if the data field is missing or the JSON is invalid
     */
    public static boolean isErrorCodeResponseData(JSONObject responseJSON)throws ResponseBodyParseError{
    	
    	boolean isErrorOutput         = false;
    	
    	try {
            // Unlike the other checks, an empty "data" array is allowed here and gives false; only
            // a missing array is an error.
            final JSONArray data = responseJSON.optJSONArray("data");
            if (data == null) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            if (data.length() > 0) {
	            JSONObject jsonToInspect = data.getJSONObject(0);
	            if (jsonToInspect != null) {
	            	// Only the presence of the "errorcode" key counts; its value is not read.
	            	isErrorOutput = jsonToInspect.containsKey("errorcode");
	            }
            }
    	} catch (JSONException ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", responseJSON);
        }
    	return isErrorOutput;
    }
    
    /**
     * Check whether there is an Error Code in the JSON node field, or directly in the first data entry
     * @param responseJSON the xCAT response body
     * @return true if an error code is present
     * @throws ResponseBodyParseError if the data field is missing or empty, or the JSON is invalid
     */
    public static boolean isErrorCodeResponseInNodeset(JSONObject responseJSON)throws ResponseBodyParseError{
    	
    	boolean isErrorOutput         = false;
    	
    	try {
            final JSONArray data = responseJSON.optJSONArray("data");
            if (data == null || data.length() < 1) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            // Nodeset responses may nest the error under the first entry of a "node" array. When
            // "node" is present, a top-level "errorcode" in the same entry is not checked.
            JSONObject errorCodeJSON = data.getJSONObject(0);
            if (errorCodeJSON != null) {
            	if (errorCodeJSON.has("node")) {
            		JSONArray nodesJSONArray = errorCodeJSON.optJSONArray("node");
	            	if (nodesJSONArray != null && nodesJSONArray.length() > 0) {
	        			JSONObject jsonToInspect = nodesJSONArray.getJSONObject(0);
		            	isErrorOutput = jsonToInspect.containsKey("errorcode");
	        		}
            	}else 
            		if (errorCodeJSON.has("errorcode")) {
            			isErrorOutput = true;
            	}
            }
    	} catch (JSONException ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", responseJSON);
        }
    	return isErrorOutput;
    }
    
    /**
     * Parse the xCAT Passwd JSON
     * and return a List of Passwd Objects for the supported default OS credential keys.
     * @param passwdJSON the xCAT response body
     * @return The Passwd Object list for the supported default OS credential keys.
     * 
     * @throws ResponseBodyParseError if any defined "data" entry is missing for xCAT's Passwd JSON
     * 
     */
    @SuppressWarnings("unused")
	public static List<Passwd> parsePasswdJSON(JSONObject passwdJSON) throws ResponseBodyParseError{
    	
    	// Holds only the entries whose key is a supported default OS credential key; unsupported
    	// rows are skipped.
    	List<Passwd> allOSDefaultCred = new ArrayList<Passwd>(2);
    	try {
            final JSONArray dataArray = passwdJSON.optJSONArray("data");
            if (dataArray == null || dataArray.length() < 1) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", dataArray);
            }
            
            JSONObject dataJSONObject = dataArray.getJSONObject(0);
            // The rows are read from a "data" array nested inside the first outer data entry, not
            // from the outer array itself.
            final JSONArray passwdRowArray = dataJSONObject.optJSONArray("data");
            
            if (passwdRowArray == null) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", dataJSONObject);
            }
            
            int supportedOSCount = 0;
        	for(int index = 0;index < passwdRowArray.length(); index++) {
            	// optString gives an empty string for a missing element, so the result is never
            	// null here and the null check below is always true.
            	String rowData = passwdRowArray.optString(index).trim();
            	if ( rowData != null ){
            		rowData = rowData.trim();
            		// Rows are split on plain commas, so a quoted field that contains a comma is
            		// split wrongly. At least key and user name are needed; the password is
            		// optional and stays null when the row has only two columns.
            		String[] colData = rowData.split(","); 
            		if ( colData.length > 1 ) {
            			String key = removeDoubleQuotes(colData[0].trim());
            			String userName = removeDoubleQuotes(colData[1].trim());
            			String pwd = null;
            			if (colData.length > 2) {
            				pwd = removeDoubleQuotes(colData[2].trim());
            			}
            
            			// If the same supported key appears twice, both entries are added and
            			// counted.
            			if (FSMFlexCatService.DEFAULT_OS_CRED_KEY.isSupportedKey(key)){
            				supportedOSCount++;
            				allOSDefaultCred.add(new Passwd(FSMFlexCatService.DEFAULT_OS_CRED_KEY.getKeyEnum(key),userName,pwd));
            			}
            		}
            		// Stops early once as many supported entries have been found as there are
            		// supported keys; duplicate keys can trigger this before every key has been
            		// seen.
            		if (supportedOSCount == FSMFlexCatService.DEFAULT_OS_CRED_KEY.values().length) {
            			break;
            		}
            	}
            }
        	
        } catch (JSONException ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", passwdJSON);
        }
        
        return allOSDefaultCred;
    }
    
    /**
     * Return the input string without double quotes if input string having double quotes 
     */
    private static String removeDoubleQuotes(String input) {
    	
    	// Only one leading and one trailing double quote are removed; for example "\"root\""
    	// becomes "root". An input that is a single quote character becomes an empty string.
    	if (input == null) {
    		return input; 
    	}else {
    		String fixedInput = input;
	    	if (fixedInput.startsWith("\"")) {
	        	fixedInput = fixedInput.substring(1, fixedInput.length());
	        }
	        if (fixedInput.endsWith("\"")) {
	        	fixedInput = fixedInput.substring(0, fixedInput.length() - 1 );
	        }
	        return fixedInput;
    	}
		
	}
    
    /**
     * Parse the xCAT OSDeploy Status JSON for the node status
     * and return a map of node ID to status
     * @param responseJSON the xCAT response body
     * @return The Object Map of nodeID to status
     * @throws ResponseBodyParseError if the data field is missing or empty, or a node entry is invalid
     */
    public static Map<Long, String> parseOSDeployStatus(JSONObject responseJSON) throws ResponseBodyParseError {
    	
    	// A synchronized map, so callers can share the result across threads.
    	final Map<Long,String> osDeployStatus = Collections.synchronizedMap(new HashMap<Long, String>());
     	
    	try {
            final JSONArray data = responseJSON.optJSONArray("data");
            if (data == null || data.length() < 1) {
                throw new ResponseBodyParseError("MSG_INVALID_JSON", data);
            }
            
            // Each data entry may carry a "node" array; only its first element's first name and
            // first data value are read. Entries without "node" are skipped.
            for (int jsonObjIndex = 0; jsonObjIndex < data.length(); jsonObjIndex++) {
            	JSONObject nodeJSON = data.getJSONObject(jsonObjIndex);
            	if (nodeJSON != null && nodeJSON.has("node")) {
            		JSONArray nodesStatusArray = nodeJSON.getJSONArray("node");
            		if (nodesStatusArray != null && nodesStatusArray.length() > 0) {
            			JSONObject statusJSON = nodesStatusArray.getJSONObject(0); 
	            		String nodeName = statusJSON.getJSONArray("name").getString(0).trim();
	            		String nodeStatus = statusJSON.getJSONArray("data").getString(0).trim();
	            		if (nodeName != null && nodeStatus != null) {
	            			// The node ID is the name with its first NODE_NAME_PREFIX_LENGTH
	            			// characters removed. A name whose remaining text is not numeric, or
	            			// that is shorter than the prefix, throws and is turned into a parse
	            			// error by the catch below. A repeated ID keeps the last status.
	            			osDeployStatus.put(Long.valueOf(nodeName.substring(FSMFlexCatConstants.NODE_NAME_PREFIX_LENGTH)), nodeStatus);
	            		}
            		}
            	}
            }
            
        } catch (JSONException ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", responseJSON);
        }catch (Exception ex) {
            throw new ResponseBodyParseError(ex, "MSG_INVALID_JSON", responseJSON);
        }
    	return osDeployStatus;
    }
}
