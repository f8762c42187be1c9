/*
 * Builds the launch URI that opens a remote-control console for one managed server, given its
 * object id. getURI finds the endpoint through the element service and requires resource type
 * "Server". It also requires a controlling ManagementController whose ControllerSubtype is
 * "integrated-management-module2", and then loads the data-model object. retrieveSessionProperties
 * copies the user, scheme, port, host name and user agent of the current console request into
 * instance fields, and buildQueryString reads those fields, so it must run after them. The user
 * agent then chooses between the LaunchApp path and the remotecontrol.jnlp path.
 */
package com.ibm.itme.rpz.server.extension;

import com.ibm.director.server.rcontrol.IRemoteControlExtension;
import com.ibm.director.server.remoteaccess.RemoteAccessPlugin;
import com.ibm.itme.common.util.ITMEStringFetcher;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.rpz.server.utils.QueryString;
import com.ibm.itme.rpz.server.utils.Utilities;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.portlet.PortletRequest;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * RemoteControlExtension:
 * 
 * Provides custom remote control information that is
 * used by the remote console UI
 */
public class RemoteControlExtension implements IRemoteControlExtension {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n"
			+ "(C) COPYRIGHT 2010, 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems Inc.\n\n\n";

	// Objects to store session properties
	private Logger logger = Logger.getLogger("com.ibm.itme.remoteaccess.server");		
	/**
	 * These fields hold the state of the request currently being served; each successful
	 * retrieveSessionProperties call overwrites them, and getURI and buildQueryString read them.
	 * They start as empty strings, not null.
	 */
	private String user = "";
	private String scheme = "";
	private String port = "";
	private String serverName = "";
	private String userAgent = "";

	/**
	 * Constructor for the RemoteControlExtension class
	 */
	public RemoteControlExtension() {
	}

	/**
	 * Builds the remote control launch URI for the given object.
	 * 
	 * @param oid
	 *            long
	 * @return URI
	 */
	@SuppressWarnings("unchecked")
	public URI getURI(long oid) {
		IManageableEndpoint selectedMep = null;

		// Every failure below returns null rather than throwing, so callers must read null as "no
		// remote control for this object".
		IManageableElementService mesvc = getRemoteAccessService();
		if (mesvc == null) {
			logger.log(Level.WARNING, "IManageableElementService service is null; exiting getURI().");
			return null;
		}

		selectedMep = Utilities.getMepUsingOid(oid, mesvc);
		if (selectedMep == null) {
			logger.log(Level.WARNING, "MEP for OID does not exist.  OID=" + oid);
			return null;
		}

		String rcsType = selectedMep.getResourceType();
		if (!rcsType.equals("Server")) {
			logger.log(Level.WARNING, "OID does not correspond to a server MEP type.  OID=" + oid + "  Resource type=" + rcsType);
			return null;
		}

		// get the ManagementController that controls the Server
		List<IManageableElement> optLocList = MesUtilities.getRelatedElements(selectedMep, "controls", "ManagementController", true);
		logger.log(Level.FINE, "Number of returned elements for ManagementController controls <ME>.  size=" + optLocList.size());

		// Only the first related controller is examined; if two controllers control the server,
		// the ControllerSubtype of the one at index 0 alone decides.
		if (optLocList.size() > 0) {
			Property optLocProp = optLocList.get(0).getProperty("ControllerSubtype", Utilities.getLocale());
			if (optLocProp != null) {
				logger.log(Level.FINE, "ControllerSubtype=" + optLocProp.getValue());
				// The empty branch means a matching subtype simply falls through to the data-model
				// lookup; any other subtype returns null without a log entry.
				if (optLocProp.getValue().equals("integrated-management-module2")) {
					// Server object is managed
				} else {
					// management controller is not an IMM2
					return null;
				}
			} else {
				logger.log(Level.WARNING, "ControllerSubtype property does not exist");
				return null;
			}
		} else {
			logger.log(Level.WARNING, "Server(" + oid + ") has no ManagementController controls Server relationship");
			return null;
		}

		// retrieve DM Object from the MEP
		AbstractCollectionDataObject dmObject = Utilities.getDMObjectFromMEP(selectedMep);	

		if (dmObject == null) {
			return null;
		} else {
			// handle the FSM case

			if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "FSM Remote Control launch attempted for OID := " + oid + ". OID is FSM managed so attempting launch.");
						
			// This must come before buildQueryString, which encodes the user, serverName and port
			// stored by this call; on false no URI is built.
			boolean success = retrieveSessionProperties();
			if (!success) return null;
			
			// query string set
			String queryString = buildQueryString(dmObject);

			try {
				// The test upper-cases the header, so a lowercase agent such as "compatible; msie
				// 8.0" still gets the LaunchApp path. Every other agent gets remotecontrol.jnlp,
				// including the empty string stored when the header was missing.
				URI uri = null;

				// the query string carries the user password, so only scheme, authority and path are logged
				if (userAgent.toUpperCase().contains("MSIE")) {
					// IE
					uri = new URI(scheme + "://" + serverName + ":" + port + "/com.ibm.itme.remoteaccess.server/console/LaunchApp" + "?" + queryString);
					if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Remote control URI: " + uri.getScheme() + "://" + uri.getRawAuthority() + uri.getRawPath());
				} else {
					// FF
					uri = new URI(scheme + "://" + serverName + ":" + port + "/com.ibm.itme.remoteaccess.server/console/remotecontrol.jnlp" + "?" + queryString);
					if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Remote control URI: " + uri.getScheme() + "://" + uri.getRawAuthority() + uri.getRawPath());
				}
				return uri;

			} catch (URISyntaxException ex) {
				// A host name or query string that does not parse as a URI ends here with null,
				// logged only at FINE.
				logger.fine("URI syntax wrong: " + ex.toString());
				return null;
			}
		}

	}

	/**
	 * isRest: determine if a REST call was made
	 * 
	 * @return boolean
	 */
	private boolean isRest() {
		// Only an "isRest" attribute equal to Boolean TRUE counts as REST; a missing thread
		// context, a missing attribute or FALSE all select the portlet path.
		boolean isRest = false;
		IThreadContext threadContext = ThreadContextService.getCurrent();
		if (null != threadContext) {
			Boolean isRestObj = (Boolean) threadContext
					.getAttribute("isRest");

			if (null != isRestObj && isRestObj == true) {
				isRest = true;
			}
		}
		return isRest;
	}

	/**
	 * retrieveSessionProperties retrieves the session properties from the
	 * current console request.
	 * 
	 * @return boolean success (true) or error (false)
	 */
	private boolean retrieveSessionProperties() {
		boolean status = true;
		ConsoleThreadContext consoleThreadContext = ConsoleThreadContext.getCurrent();
		user = consoleThreadContext.getUser();

		// The REST flag only decides which request object is read; both branches fill the same
		// four fields, so later code does not depend on the kind of request.
		if (isRest() == true) {
			// a REST call provides a servlet request instead of a portlet request
			ServletRequest servletRequest = consoleThreadContext.getServletRequest();

			if (servletRequest == null) {
				logger.log(Level.SEVERE, "ServletRequest is null; we cannot proceed.  Returning.");
				return false;
			}
			scheme = servletRequest.getScheme();
			// The numeric port is turned into text by concatenation, so port 9443 becomes "9443"
			// for the URI and the serverPort parameter.
			port = servletRequest.getServerPort() + "";
			serverName = servletRequest.getServerName();
			// A servlet request that is not HTTP has no headers here, so the agent becomes empty,
			// which later selects the jnlp URI.
			userAgent = (servletRequest instanceof HttpServletRequest) ? ((HttpServletRequest) servletRequest).getHeader("User-Agent") : null;
			if (userAgent == null) userAgent = "";
		} else {

			PortletRequest portletRequest = consoleThreadContext.getPortletRequest();
			if (portletRequest == null) {
				logger.log(Level.SEVERE, "PortletRequest is null; we cannot proceed.  Returning.");
				return false;
			}
			scheme = portletRequest.getScheme();
			port = portletRequest.getServerPort() + "";
			serverName = portletRequest.getServerName();
			userAgent = portletRequest.getProperty("User-Agent");
			if (userAgent == null) userAgent = "";
		}

		return status;
	}
	
	/**
	 * retrieve the MES service object
	 */
    protected IManageableElementService getRemoteAccessService()
    {
		// The service is looked up on every call, and getURI stops with null when this returns
		// null.
		IManageableElementService mesvc = (IManageableElementService)RemoteAccessPlugin.getService(IManageableElementService.class);
		
		return mesvc;
    }  
    

    /**
     * Build a URL parameter String for our Remote Control functionality
     *  
     * @return String
     */
    private String buildQueryString (AbstractCollectionDataObject dmObject) {
    	// Parameters are added in a fixed order: user and password, server details, target object
    	// and chassis, then port. The result is whatever QueryString.toString builds from them.
    	QueryString qs = new QueryString();
    	
    	UserUtilities uu = new UserUtilities();
    	
        try {
        	// The following parameter is needed to identify the user who connected
            qs.addParameter("loggedInUser", URLEncoder.encode(user, "UTF-8"));
            
            // The value from Utilities.enCryptPassword is added as returned, without the URL
            // encoding applied to the other text values.
            qs.addParameter("userPassword", Utilities.enCryptPassword(uu.getPassword()));
        
            
            // server connection parameters
            qs.addParameter("serverName", URLEncoder.encode(serverName, "UTF-8"));   	
                    
            // Version and connection type are constant values, the same for every launch.
            qs.addParameter("serverVrm", URLEncoder.encode("v1r0m0", "UTF-8"));
            
            qs.addParameter("serverConnType", URLEncoder.encode("2", "UTF-8"));
            	
            // target system parameters
            qs.addParameter("targetOID", dmObject.getObjectId()+"");            
            
            qs.addParameter("targetChassisName", URLEncoder.encode(Utilities.getValueFromDMObject(dmObject, "ChassisName"), "UTF-8"));
            // The slot value goes in without URL encoding, unlike the chassis name above it.
            qs.addParameter("targetChassisSlot", Utilities.getValueFromDMObject(dmObject, "ChassisSlot"));
                        
            // The following parameter is needed to connect to the same application context
            qs.addParameter("serverPort", URLEncoder.encode(port, "UTF-8"));
            
        } catch (Exception ex) {
            // Any exception stops adding further parameters, but the method still returns the
            // parameters added before the failure, so getURI may receive a partial query string.
            logger.log(Level.SEVERE, "Error encoding URL", ex);
        }
        
        return qs.toString();
    }
    
    /**
	 * Method getRemoteConsoleMRI: returns the remote console UI MRI string
	 * 
	 * @return String: the string
	 */
	protected String getRemoteConsoleMRI() {
		// The LAUNCH_REMOTE_CONTROL text is looked up in the RpzServerResources bundle through
		// this class's loader, using the locale from Utilities.getLocale.
		String string = ITMEStringFetcher.getString(this.getClass()
				.getClassLoader(), "LAUNCH_REMOTE_CONTROL",
				"com.ibm.itme.rpz.server.mri.RpzServerResources", Utilities.getLocale());
		return string;
	}
}
