/*
 * Builds the launch URI for a remote control session to a server given its object id, or returns
 * null so the caller falls back to its default. getURI first resolves the endpoint. It then checks
 * that the endpoint is a Server whose first related management controller has the required subtype
 * and that a data-management object exists for it. Next it fills the instance fields for user,
 * scheme, port, host and user agent from the current request. Those fields must be set by
 * retrieveSessionProperties before buildQueryString and the URI assembly read them. The request
 * comes either from the console thread context for REST callers or from the current JSF external
 * context.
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
import com.ibm.itme.utils.ras.ReturnValueToString;
import com.ibm.itme.utils.ras.TraceAsDebug;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.SecurityContext;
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

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Supplies the remote control launch URI for servers.
 */
public class RemoteControlExtension implements IRemoteControlExtension {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n" + //$NON-NLS-1$
	"(C) COPYRIGHT 2010, 2013\n"	+ //$NON-NLS-1$
	"All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$

	private Logger logger = Logger.getLogger("com.ibm.itme.remoteaccess.server"); //$NON-NLS-1$
	/**
	 * These five fields are written by retrieveSessionProperties and read afterwards by
	 * buildQueryString and the URI assembly in getURI. They start empty and keep their values on
	 * the instance between calls.
	 */
	private String user = ""; //$NON-NLS-1$
	private String scheme = ""; //$NON-NLS-1$
	private String port = ""; //$NON-NLS-1$
	private String serverName = ""; //$NON-NLS-1$
	private String userAgent = ""; //$NON-NLS-1$
	static final String CLASS = RemoteControlExtension.class.getName();

	/**
	 * {@inheritDoc}
	 * 
	 * @return new remote control popup URL or null to use the default one
	 * @param oid
	 *            Oid of the server
	 */
	public URI getURI(long oid) {

		final String method = "getURI"; //$NON-NLS-1$
		IManageableEndpoint selectedMe = null;
		// Every failed step in the lookup chain below returns null, which by the Javadoc means the
		// caller uses the default popup URL.
		IManageableElementService remoteAccessService = getRemoteAccessService();
		if (remoteAccessService == null) {
			logger.logp(Level.WARNING, CLASS, method,
					"IManageableElementService service is null; exiting getURI()."); //$NON-NLS-1$
			return null;
		}

		selectedMe = Utilities.getMepUsingOid(oid, remoteAccessService);

		if (selectedMe == null) {
			logger.logp(Level.WARNING, CLASS, method,
					"MEP for OID does not exist.  OID=" + oid);
			return null;
		}

		String rcsType = selectedMe.getResourceType();
		// Only endpoints whose resource type is exactly "Server" get a custom URI; any other type
		// is logged and returns null.
		if (!rcsType.equals("Server")) {
			logger.logp(Level.WARNING, CLASS, method,
					"OID does not correspond to a server MEP type.  OID="
							+ oid + "  Resource type=" + rcsType); //$NON-NLS-1$
			return null;
		}

		// Follows the "controls" relationship to ManagementController elements. Only the first
		// element returned is examined, so when several controllers exist the rest are ignored.
		List gotMes = MesUtilities.getRelatedElements(selectedMe,
				"controls", "ManagementController",
				true);
		if (logger.isLoggable(Level.FINE))
			logger
					.logp(
							Level.FINE,
							CLASS,
							method,
							"Number of returned elements for ManagementController controls <ME>.  size="
									+ gotMes.size()); //$NON-NLS-1$
		if (gotMes.size() > 0) {
			IManageableElement mgrControl = (IManageableElement) gotMes.get(0);
			Property prop = mgrControl
					.getProperty(
							"ControllerSubtype",
							Utilities
									.getLocale());
			if (prop == null) {
				logger.logp(Level.WARNING, CLASS, method,
						"ControllerSubtype property does not exist");
				return null;
			}
			if (logger.isLoggable(Level.FINE))
				logger.logp(Level.FINE, CLASS, method, "ControllerSubtype="
						+ prop.getValue()); //$NON-NLS-1$
			// A controller with any other subtype returns null without logging a warning, so only
			// this one subtype gets the custom launch.
			if (!prop.getValue().equals(
					"integrated-management-module2")) {
				return null;
			}
		} else {
			logger
					.logp(
							Level.WARNING,
							CLASS,
							method,
							"Server(" + oid + ") has no ManagementController controls Server relationship"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}

		// The data-management object supplies the target OID and chassis values later written into
		// the query string, so it must be non-null before buildQueryString runs.
		AbstractCollectionDataObject dmObject = Utilities
				.getDMObjectFromMEP(selectedMe);
		// is server FSM managed ??
		if (dmObject != null) {

			if (logger.isLoggable(Level.FINE))
				logger
						.logp(Level.FINE, CLASS, method,
								"FSM Remote Control launch attempted for OID := " + oid + ". OID is FSM managed so attempting launch."); //$NON-NLS-1$ //$NON-NLS-2$

			// retrieve the necessary session properties and proceed if success.
			// if bad are things, we are done, return (viz. uri is null in this
			// case).
			if (retrieveSessionProperties() == false) {
				return null;
			}

		} else {
			return null;
		}

		// Built only after the session properties are filled, because it encodes user, serverName
		// and port from those fields.
		String queryString = buildQueryString(dmObject);

		try {
			/*
			 * IE 8.0 browsers get the legacy console viewer, all others the jnlp.
			 */
			URI uri = null;
			// The user agent is upper-cased before matching, so "msie 8.0" also matches. An empty
			// agent, set when the header is absent, falls through to the jnlp branch.
			if (userAgent.toUpperCase().contains("MSIE 8.0")) { //$NON-NLS-1$
				uri = new URI(scheme + "://" + serverName + ":" + port + //$NON-NLS-1$ //$NON-NLS-2$
						"/com.ibm.itme.remoteaccess.server/console/" + //$NON-NLS-1$
						"LaunchApp" + "?" + queryString); //$NON-NLS-1$
			} else {
				uri = new URI(scheme + "://" + serverName + ":" + port + //$NON-NLS-1$ //$NON-NLS-2$
						"/com.ibm.itme.remoteaccess.server/console/" + //$NON-NLS-1$
						"remotecontrol.jnlp" + "?" + queryString); //$NON-NLS-1$
			}
			return uri;
		} catch (URISyntaxException exception) {
			// A string that fails URI parsing, such as a host name with illegal characters, is
			// logged and yields null instead of an exception.
			logger.logp(Level.WARNING, CLASS, method,
					"URI syntax wrong: " + exception.toString(), exception); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * External (REST, ssc) or internal (WC, portlet) caller?
	 * 
	 * @return True if REST
	 */
	@TraceAsDebug
    private boolean isRest()
    {
        // A missing thread context or a missing attribute both count as not REST. The attribute is
        // unboxed only after its null check.
        IThreadContext ctxt = ThreadContextService.getCurrent();
        boolean fromRest = false;
        if( ctxt != null )
        {
            Boolean restObj = (Boolean) ctxt.getAttribute( "isRest" );
            if( (restObj != null) && (restObj == true) )
            {
                fromRest = true;
            }
        }
        return fromRest;
    }
	/**
	 * Get all the necessary session stuff that can be extracted from either a
	 * portlet or web container context. (The source of the session stuff is
	 * dependent on calling client type.)
	 * 
	 * @return False means the session properties were not obtained for some
	 *         reason.
	 */
	@TraceAsDebug
	private boolean retrieveSessionProperties() 
	{
		final String method = "retrieveSessionProperties"; //$NON-NLS-1$
		boolean success = false;
		
		ConsoleThreadContext consoleThreadContext = ConsoleThreadContext.getCurrent();
		// The user is taken from the console thread context in both branches, so it is updated
		// even when request retrieval later fails.
		user = consoleThreadContext.getUser();
		
		if( isRest() )
        {
			// REST callers have no JSF context, so the servlet request held by the console thread
			// context is used instead.
			HttpServletRequest request = (HttpServletRequest) consoleThreadContext.getServletRequest();
			if (request == null)
			{
				logger.logp(Level.WARNING, CLASS, method,
						"ServletRequest is null; we cannot proceed.  Returning."); //$NON-NLS-1$
			}
			else
			{
				scheme = request.getScheme();
				// The int port is turned into its decimal text, e.g. 9443 becomes "9443", because
				// the URI and query string are built by string concatenation.
				port = (new StringBuilder()).append(request.getServerPort()).toString();
				serverName = request.getServerName();
				userAgent = request.getHeader("User-Agent"); //$NON-NLS-1$
				// A missing header becomes the empty string so that toUpperCase in getURI never
				// sees null.
				if (userAgent == null)
					userAgent = ""; //$NON-NLS-1$				
				success = true;
			}
		}
		else
		{
			// Each null link in the FacesContext, ExternalContext, request chain is logged and
			// leaves success false. The scheme, port, host and agent fields then keep whatever
			// values an earlier call left.
			FacesContext facesContext = FacesContext.getCurrentInstance();
			if (facesContext == null) {
				logger.logp(Level.WARNING, CLASS, method,
						"FacesContext is null; we cannot proceed.  Returning."); //$NON-NLS-1$
			} else {
				ExternalContext extContext = facesContext.getExternalContext();
				if (extContext == null) {
					logger.logp(Level.WARNING, CLASS, method,
							"ExternalContext is null; we cannot proceed.  Returning."); //$NON-NLS-1$
				} else {
					HttpServletRequest request = (HttpServletRequest) extContext
							.getRequest();
					if (request == null) {
						logger.logp(Level.WARNING, CLASS, method,
								"HttpServletRequest is null; we cannot proceed.  Returning."); //$NON-NLS-1$
					} else {

						scheme = request.getScheme();
						port = (new StringBuilder()).append(
								request.getServerPort()).toString();
						serverName = request.getServerName();
						// In this branch the agent comes from the JSF request header map rather
						// than from the servlet request itself.
						userAgent = extContext.getRequestHeaderMap()
								.get("User-Agent"); //$NON-NLS-1$
						if (userAgent == null)
							userAgent = ""; //$NON-NLS-1$

						success = true;
					}
				}
			}
		}
		return success;
	}

	/**
	 * Retrieve the IManageableElementService.
	 * 
	 * @return IManageableElementService
	 */
	@TraceAsDebug
	@ReturnValueToString
	protected IManageableElementService getRemoteAccessService() {
		return (IManageableElementService) RemoteAccessPlugin
				.getService(IManageableElementService.class);
	}

	/*
	 * Standard query string parameters for webstart jnlp call.
	 */
	private String buildQueryString(
			AbstractCollectionDataObject dmObject) {
		// Parameters are added in a fixed order. All values except the password, the target OID
		// and the chassis slot are URL-encoded as UTF-8.
		QueryString queryString = new QueryString();
		try {
			queryString.addParameter("loggedInUser", URLEncoder.encode(user, //$NON-NLS-1$
					"UTF-8"));
			queryString.addParameter("userPassword", Utilities.enCryptPassword(UserUtilities.getLoggedUserPassword(SecurityContext.getCurrent()))); //$NON-NLS-1$
			queryString.addParameter("serverName", URLEncoder.encode(serverName, "UTF-8")); //$NON-NLS-1$ //$NON-NLS-1$
			queryString.addParameter("serverVrm", URLEncoder.encode(
					"v1r0m0", "UTF-8"));
			queryString.addParameter("serverConnType", URLEncoder.encode( //$NON-NLS-1$
					"2",
					"UTF-8"));
			// The object id is appended as a plain number, e.g. 12345 becomes "12345", which needs
			// no encoding.
			queryString.addParameter("targetOID", //$NON-NLS-1$
					(new StringBuilder()).append(dmObject.getObjectId())
							.toString()); //$NON-NLS-1$
			queryString.addParameter(
					"targetChassisName", URLEncoder.encode(Utilities //$NON-NLS-1$
							.getValueFromDMObject(dmObject, "ChassisName"),
							"UTF-8"));
			queryString.addParameter(
					"targetChassisSlot", Utilities //$NON-NLS-1$
							.getValueFromDMObject(dmObject,
									"ChassisSlot"));
			queryString
					.addParameter("serverPort", URLEncoder.encode(port, "UTF-8")); //$NON-NLS-1$ //$NON-NLS-1$
			queryString
					.addParameter("cryptoMode", URLEncoder.encode(Utilities.getCryptoMode(), "UTF-8")); //$NON-NLS-1$ //$NON-NLS-1$
		} catch (Exception ex) {
			// Any exception, including one from the password or data-object lookups, stops further
			// parameters from being added. The partly filled query string is still returned, so
			// the URI can lack its trailing parameters.
			logger.logp(Level.WARNING, CLASS, "buildQueryString", //$NON-NLS-1$
					"Error encoding URL", ex); //$NON-NLS-1$
		}

		if (logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, CLASS, "buildQueryString", //$NON-NLS-1$
					"Query string: " + queryString.toLoggableString()); //$NON-NLS-1$

		return queryString.toString();
	}

	/**
	 * Get the MRI for the remote console string for the localized description
	 * of the remote console command.
	 * 
	 * @return String MRI value
	 */
	@TraceAsDebug
	@ReturnValueToString
	protected String getRemoteConsoleMRI() {
		// Looks up the LAUNCH_REMOTE_CONTROL key in the server resource bundle with this class's
		// loader and the locale from Utilities, so the text follows that locale.
		final String value = ITMEStringFetcher
				.getString(this.getClass().getClassLoader(),
						"LAUNCH_REMOTE_CONTROL", "com.ibm.itme.rpz.server.mri.RpzServerResources", Utilities.getLocale()); //$NON-NLS-1$

		return value;
	}
}
