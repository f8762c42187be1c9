/*
 * Bridges a JavaServer Faces application into the portlet action and render phases. processAction
 * wraps the portlet request and response, runs the Faces lifecycle up to the end of execute, then
 * serializes view state, messages, request parameters and local request attributes and records the
 * page and mode as render parameters. doRender, reached through doDispatch or the per-mode
 * methods, reads those back, rebuilds the view by hand in restoreView and runs only the render
 * phase. For every save and restore pair, the useRenderParams flag set in init decides whether the
 * session map or the render parameters carry the data, so both sides pick the same store.
 */
package com.ibm.faces.portlet;

import com.ibm.faces.portlet.httpbridge.ActionRequestWrapper;
import com.ibm.faces.portlet.httpbridge.ActionResponseWrapper;
import com.ibm.faces.portlet.httpbridge.PortletContextWrapper;
import com.ibm.faces.portlet.httpbridge.PortletExternalContextWrapper;
import com.ibm.faces.portlet.httpbridge.PortletFacesContextWrapper;
import com.ibm.faces.portlet.httpbridge.PortletRequestWrapper;
import com.ibm.faces.portlet.httpbridge.PortletResponseWrapper;
import com.ibm.faces.portlet.httpbridge.RenderRequestWrapper;
import com.ibm.faces.portlet.httpbridge.RenderResponseWrapper;
import com.ibm.faces.portlet.util.Base64;
import com.ibm.faces.portlet.util.PlatformCheck;
import com.ibm.faces.portlet.util.ViewStructure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.faces.FacesException;
import javax.faces.FactoryFinder;
import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.el.ValueBinding;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.lifecycle.LifecycleFactory;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;

/**
 * <P>
 * This class is used to bridge a JavaServer Faces application with the Portlet
 * API.
 * </P>
 * <P>
 * To bridge a JavaServer Faces application into a Portlet, one should subclass
 * this class.
 * </P>
 * 
 */
public class FacesPortlet extends GenericPortlet  {

	/**
	 * Custom portlet mode named "config"; doDispatch matches it to route rendering to doConfigure.
	 */
	static private final PortletMode CONFIG_MODE = new PortletMode("config");

	/**
	 * The types that encodeObject writes: the JDK's values and collections, the JSF and EL state
	 * holders, the component libraries and the web application's own classes. decodeObject reads
	 * no other class, as render parameters come back from the client.
	 */
	static private final ObjectInputFilter STATE_FILTER = ObjectInputFilter.Config.createFilter(
			"java.lang.*;java.util.*;java.math.*;sun.util.calendar.ZoneInfo;javax.faces.**;javax.el.*;org.apache.el.**;"
			+ "com.sun.faces.**;com.ibm.faces.**;com.ibm.usmi.console.**;org.apache.myfaces.custom.fileupload.*;"
			+ "com.ibm.itme.**;com.ibm.vmi.**;com.ibm.asm.**;com.ibm.sysmgt.managetime.**;com.valtarex.**;"
			+ "cynovik.**;pagecode.**;BelleRel.**;Valtarex.**;!*");
	
	/**
	 * Provides a flag indicating whether to use render parameters (<code>true</code>)
	 * or a session variable (<code>false</code>) to store and restore the view state.
	 */
	protected boolean useRenderParams = false;


	/**
	 * Creates the portlet.
	 */
	public void init() throws PortletException {
		super.init();
		
		// The default store depends on the platform check: render parameters on a portal server,
		// the session otherwise.
		boolean isPortal = PlatformCheck.isWebSpherePortalServer();
		
		// Initialize useRenderParams variable
		PortletContext context = getPortletContext(); 
		// The init parameter overrides the platform default. Only the exact text "true" enables
		// render parameters, so "TRUE" or "yes" select the session.
		String use_render_params = context.getInitParameter("com.ibm.faces.portlet.USE_RENDER_PARAMETERS");
		useRenderParams = isPortal;
		if (use_render_params != null) {
			useRenderParams = use_render_params.equals("true");
		}
	}
	
	/**
	 * Handle the processAction phase for a Faces Portlet.
	 */
	public void processAction(ActionRequest actionRequest, ActionResponse actionResponse) throws PortletException 
	{
		// Leftover Faces attributes are removed from the portlet request before a new Faces
		// context is built on top of it.
		cleanUpAfterPortal(actionRequest, actionResponse);
		
		PortletRequestWrapper request = new ActionRequestWrapper(actionRequest);
		// The portlet context must be on the request wrapper before getFacesContext builds the
		// Faces context from that wrapper.
		request.setPortletContext (getPortletContext());
		PortletResponseWrapper response = new ActionResponseWrapper(actionResponse);
		Lifecycle lifecycle = getLifecycle(request);
		FacesContext context = getFacesContext(request, response, lifecycle);

		try {
		Map sessionMap = context.getExternalContext().getSessionMap();
		Map paramMap = context.getExternalContext().getRequestParameterMap();
		// A property broker action names a portlet init parameter that holds a target URL, for
		// example "showOrder" mapped to "/order.jsp?id=5". Request parameters that also name an
		// init parameter are copied under "view" + namespace + ":" + the mapped name, and all
		// others are copied under their own name. parseAction then applies the URL.
		String actionName = (String) paramMap.get("com.ibm.portal.propertybroker.action");
		if (actionName != null) {
			String actionURL = getPortletConfig().getInitParameter (actionName);
			if (actionURL != null) {
				Enumeration names = request.getParameterNames();
				while (names.hasMoreElements()) {
					String name = (String) names.nextElement();
					String value = request.getParameter (name);
					String param = getPortletConfig().getInitParameter (name);
					if (param != null) {
						// The namespace comes from the session, where doRender stores it after
						// each render. Before any render has stored it, the lookup yields null and
						// the prefix becomes "viewnull".
						String portletId = (String) sessionMap.get ("com.ibm.faces.portlet.CURRENT_PORTLET_ID");
						portletId = "view" + portletId;
						paramMap.put (portletId + ':' + param, value);
					}
					else
						paramMap.put (name, value);
				}
				parseAction (actionURL, context);
			}
		}
		
		// Figure out the current mode.
		String currentMode = null;
		// The standard modes map to the same lowercase names that doView, doEdit and doHelp pass
		// to doRender, so restorePage and savePage key the page by the same string in both phases.
		// Custom modes use their own name.
		PortletMode mode = actionRequest.getPortletMode();
		if (mode.equals(PortletMode.EDIT))
		{
			currentMode = "edit";
		}
		else if (mode.equals(PortletMode.VIEW))
		{
			currentMode = "view";
		}
		else if (mode.equals(PortletMode.HELP))
		{
			currentMode = "help";
		}
		else
		{
			currentMode = mode.toString();
		}
		// The page goes into the request map as path_info before execute, so the lifecycle
		// restores the view for the right page.
		restorePage(context, currentMode);
		
		try {
			// execute runs the phases up to invoke application. Rendering happens later, in the
			// render request.
			lifecycle.execute(context);
		}
		catch (FacesException e) {
e.printStackTrace();
			// A PortletException cause is rethrown as is, and any other cause is wrapped. With no
			// cause, the FacesException itself becomes the wrapped cause.
			Throwable t = e.getCause();
			if (t == null) {
				throw new PortletException (e.getMessage(), e);
			}
			if (t instanceof PortletException) {
				throw (PortletException) t;
			}
			throw new PortletException (t.getMessage(), t);
		}
		
		// When the application completed the response, for example by a redirect, no state is
		// carried to the render phase.
		if (context.getResponseComplete())
			return;

		// Each save writes to the session or to render parameters, depending on useRenderParams.
		// savePage runs last and records the view id and mode that doRender compares against.
		saveViewState (context);
		saveFacesMessages (context);
		saveRequestParameters (context);
		saveLocalRequestMap (context);
		savePage (context, currentMode);
	}
		finally {
			// the request ends: its Faces context is released, and with it the thread's current instance
			context.release();
		}
	}
	
	/**
	 * Turns a target URL into a page and prefixed request parameters. With namespace "ns",
	 * "/page.jsp?a=1&b" yields path_info "/page.jsp", "viewns:a" = "1" and "viewns:b" = "". A URL
	 * without '?' sets only path_info. The request parameter map must accept put.
	 */
	private void parseAction (String url, FacesContext context)
	{
		if (url == null)
			return;
		
		Map map = context.getExternalContext().getRequestParameterMap();
		int i = url.indexOf('?');
		if (i < 0) {
			map.put ("javax.servlet.include.path_info", url);
			return;
		}
		String view = url.substring (0, i);
		map.put ("javax.servlet.include.path_info", view);
		url = url.substring (i + 1);
		i = url.indexOf('&');
		
		Map sessionMap = context.getExternalContext().getSessionMap();
		String portletId = (String) sessionMap.get ("com.ibm.faces.portlet.CURRENT_PORTLET_ID");
		portletId = "view" + portletId;
		
		// Each pass consumes one '&'-terminated pair, and the trailing pair is handled after the
		// loop. A value keeps everything after the first '=', so "a=b=c" gives name "a" and value
		// "b=c".
		while (i >= 0) {
			String param = url.substring (0, i);
			int eq = param.indexOf ('=');
			if (eq < 0)
				map.put (portletId + ':' + param, new String());

			else {
				String name = param.substring (0, eq);
				String value = param.substring (eq + 1);
				map.put (portletId + ':' + name, value);
			}
			url = url.substring (i + 1);
			i = url.indexOf('&');
		}
		
		// A URL ending in '&' leaves an empty remainder here, and nothing more is added.
		if (url.length() > 0) {
			String param = url;
			int eq = param.indexOf ('=');
			if (eq < 0)
				map.put (portletId + ':' + param, new String());
			else {
				String name = param.substring (0, eq);
				String value = param.substring (eq + 1);
				map.put (portletId + ':' + name, value);
			}
		}
		
	}
	
	/**
	 * Dispatches the render request to the handler of the current portlet
	 * mode. Nothing is rendered while the portlet is minimized.
	 * 
	 * @param request The incoming render request.
	 * @param response The render response.
	 * @throws PortletException
	 * @throws IOException
	 */
	protected void doDispatch(RenderRequest request, RenderResponse response) throws PortletException, IOException 
	{
		// Don't process when portlet is minimized
		if (WindowState.MINIMIZED.equals(request.getWindowState())) return;
		
		// Dispatch standard modes (view, edit, help)
		PortletMode mode = request.getPortletMode();
		// Only the four named modes have their own handlers. Any other mode renders through
		// doRender under its own name.
		if (mode.equals(PortletMode.VIEW)) {
			doView(request, response);
		}
		else if (mode.equals(PortletMode.EDIT)) {
			doEdit(request, response);
		}
		else if (mode.equals(PortletMode.HELP)) {
			doHelp(request, response);
		}
		else if (mode.equals(CONFIG_MODE)) {
			doConfigure(request, response);
		}
		else {
			// Custom portlet modes
			doRender(request, response, mode.toString());
		}
	}
	
	/**
	 * Renders the Faces view for the given portlet mode.
	 * 
	 * @param renderRequest The incoming render request.
	 * @param renderResponse The render response.
	 * @param mode The name of the portlet mode being rendered.
	 * @throws PortletException
	 * @throws IOException
	 */
	protected void doRender(RenderRequest renderRequest, RenderResponse renderResponse, String mode) throws IOException, PortletException {

		// Same cleanup as in processAction, for the same reason: it runs before the wrappers and
		// the Faces context exist.
		cleanUpAfterPortal(renderRequest, renderResponse);

		PortletRequestWrapper request = new RenderRequestWrapper(renderRequest);
		request.setPortletContext(getPortletContext());
		PortletResponseWrapper response = new RenderResponseWrapper(renderResponse);
		Lifecycle lifecycle = getLifecycle(request);
		FacesContext context = getFacesContext(request, response, lifecycle);
		
		try {
		// Parameters and local attributes are restored before restorePage and restoreView, which
		// read the request parameter map and the request map.
		restoreRequestParameters (request);
		restoreLocalRequestMap (request);
		restorePage (context, mode);
		
		// The mode render parameter was set by savePage in the last action. For example, "view"
		// recorded while rendering "edit" counts as a change. With no recorded mode, as on a first
		// render, it does not. On a change, the saved view state and messages are not applied, so
		// the new mode's page starts fresh.
		Object previousMode = context.getExternalContext().getRequestParameterMap().get ("com.ibm.faces.portlet.mode");
		boolean modeChanged = (previousMode != null && !previousMode.equals (mode));
		restoreView (context, lifecycle, modeChanged);
		if (!modeChanged)
			restoreFacesMessages (context);
		
		// Render the specified view
		try {
			// Only the render phase runs here, because restoreView has already performed the
			// restore phase by hand.
			lifecycle.render(context);
		} 
		catch (FacesException e) {
			Throwable t = e.getCause();
			if (t == null) {
				throw new PortletException(e.getMessage(), e);
			}
			if (t instanceof PortletException) {
				throw (PortletException) t;
			}
			// Unlike processAction, an IOException cause passes through unchanged, since this
			// method declares IOException.
			if (t instanceof IOException) {
				throw (IOException) t;
			}
			throw new PortletException(t.getMessage(), t);
		}
		
		request.removeAttribute ("javax.faces.webapp.CURRENT_VIEW_ROOT");
		Map sessionMap = context.getExternalContext().getSessionMap();
		// Stores this portlet's response namespace; processAction and parseAction read it to
		// prefix parameter names.
		sessionMap.put ("com.ibm.faces.portlet.CURRENT_PORTLET_ID", context.getExternalContext().encodeNamespace(""));
	}
		finally {
			// the request ends: its Faces context is released, and with it the thread's current instance
			context.release();
		}
	}


	/**
	 * Performs the view rendering. To customize the content, you need to
	 * override that method.
	 * 
	 * @see javax.portlet.GenericPortlet#doView(javax.portlet.RenderRequest,
	 *      javax.portlet.RenderResponse)
	 */
	public void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException 
	{
		// The mode string must match what processAction computes for the same PortletMode, because
		// it is the key for the page lookups.
		doRender(request, response, "view");
	}

	/**
	 * Performs the edit rendering. To customize the content, you need to
	 * override that method.
	 * 
	 * @see javax.portlet.GenericPortlet#doEdit(javax.portlet.RenderRequest,
	 *      javax.portlet.RenderResponse)
	 */
	public void doEdit(RenderRequest request, RenderResponse response) throws PortletException, IOException 
	{
		doRender(request, response, "edit");
	}

	/**
	 * Performs the configure rendering. To customize the content, you need to
	 * override that method.
	 */
	public void doConfigure(RenderRequest request, RenderResponse response) throws PortletException, IOException 
	{
		// "config" equals the name of CONFIG_MODE, which processAction also derives through
		// toString.
		doRender(request, response, "config");
	}

	/**
	 * Performs the help rendering. To customize the content, you need to
	 * override that method.
	 * 
	 * @see javax.portlet.GenericPortlet#doHelp(javax.portlet.RenderRequest,
	 *      javax.portlet.RenderResponse)
	 */
	public void doHelp(RenderRequest request, RenderResponse response) throws PortletException, IOException 
	{
		doRender(request, response, "help");
	}

	/**
	 * Gets the Faces lifecycle instance. This is used to handle portlet
	 * actions, perform the navigation and finally to bring back a response
	 * corresponding to the view or an exception.
	 * 
	 * @param request
	 * @return the Faces lifecycle instance.
	 * @throws PortletException
	 */
	protected Lifecycle getLifecycle(PortletRequestWrapper request) throws PortletException {
		LifecycleFactory lifecycleFactory = null;
		try {
			// The lifecycle id comes from the portlet's init parameters and falls back to the
			// default lifecycle.
			lifecycleFactory = (LifecycleFactory) FactoryFinder.getFactory(FactoryFinder.LIFECYCLE_FACTORY);
	
			String lifecycleId = getInitParameter("com.sun.faces.lifecycle.LIFECYCLE_ID");
			if (lifecycleId == null) {
				lifecycleId = LifecycleFactory.DEFAULT_LIFECYCLE;
			}
			return lifecycleFactory.getLifecycle(lifecycleId);
		} 
		catch (FacesException e) {
			// A FacesException with no cause is rethrown unchanged; one with a cause is wrapped in
			// a PortletException.
			Throwable rootCause = e.getCause();
			if (rootCause == null) {
				throw e;
			}
			throw new PortletException(e.getMessage(), e);
		}
	}

	/**
	 * Gets or creates the Faces context.
	 * 
	 * @param request
	 * @param response
	 * @param lifecycle
	 * @return the Faces context.
	 * @throws PortletException
	 */
	protected FacesContext getFacesContext(PortletRequestWrapper request, PortletResponseWrapper response, Lifecycle lifecycle) throws PortletException {
		FacesContext context = null;

		FacesContextFactory facesContextFactory = null;
		try {
			facesContextFactory = (FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY);
		}
		catch (FacesException e) {
			Throwable rootCause = e.getCause();
			if (rootCause == null) {
				throw e;
			}
			throw new PortletException(e.getMessage(), e);
		}
		if (facesContextFactory != null) {
			// The portlet context and config are wrapped so the Faces context factory can build a
			// context from portlet objects.
			PortletContextWrapper contextWrapper = new PortletContextWrapper (getPortletContext());
			contextWrapper.setPorletConfig (getPortletConfig());
			context = facesContextFactory.getFacesContext(contextWrapper, request, response, lifecycle);
		}

		// The returned wrapper is made the thread's current instance. restoreLocalRequestMap,
		// restoreRequestParameters and saveRequestParameters reach the context through
		// FacesContext.getCurrentInstance, so they rely on this. If no factory was found, the
		// wrapper wraps null.
		PortletFacesContextWrapper contextWrapper = new PortletFacesContextWrapper (context, getPortletConfig());
		contextWrapper.setCurrentInstance();
		return contextWrapper;
	}


	/**
	 * Records the view id and mode as render parameters, only for an action response that is not
	 * complete. With no view root or view id, nothing is recorded.
	 */
	private void savePage (FacesContext context, String mode) {

		String page = null;
		UIViewRoot viewRoot = context.getViewRoot();
		if (viewRoot != null) {
			page = viewRoot.getViewId();
		}
		if (page == null) {
			return;
		}

		PortletResponse response = ((PortletExternalContextWrapper) context.getExternalContext()).getPortletResponse();
		if ((response instanceof ActionResponse) && !context.getResponseComplete()) {
			((ActionResponse) response).setRenderParameter ("javax.servlet.include.path_info", page);
			((ActionResponse) response).setRenderParameter ("com.ibm.faces.portlet.mode", mode);
		}
	}
	
	/**
	 * Chooses the page in this order: a getView override, then the path_info request parameter
	 * (only when the mode is unchanged), then the session entry for the mode, then the portlet
	 * init parameter of the same name. The result, which may be null, is put in the request map as
	 * path_info.
	 */
	private void restorePage (FacesContext context, String mode) {
		
		Map requestMap = context.getExternalContext().getRequestMap();
		if (requestMap == null)
			return;
		
		Object previousMode = context.getExternalContext().getRequestParameterMap().get ("com.ibm.faces.portlet.mode");
		boolean modeChanged = (previousMode != null && !previousMode.equals (mode));
		String page = getView (context, mode);
		if (page == null && !modeChanged)
			page = context.getExternalContext().getRequestParameterMap().get ("javax.servlet.include.path_info");
		if (page == null) {
			Map sessionMap = context.getExternalContext().getSessionMap();
			if (sessionMap != null) {
				page = (String) sessionMap.get ("com.ibm.faces.portlet.page." + mode);
			}
		}
		if (page == null)
			page = getPortletConfig().getInitParameter ("com.ibm.faces.portlet.page." + mode);
		
		requestMap.put ("javax.servlet.include.path_info", page);
	}

	/**
	 * Serializes the object with Java serialization and Base64-encodes it. With a session map, the
	 * string is stored even when it is null, because the object was null or serialization failed,
	 * and this clears any earlier value. Without a session map, a render parameter is set only
	 * when both name and string are non-null; the response must then be an ActionResponseWrapper,
	 * so this path works only in the action phase.
	 */
	protected void encodeObject (FacesContext context, String paramName, Object object, Map sessionMap)
	{
		String strObject = null;
		if (object != null) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				ObjectOutput output = new ObjectOutputStream (bos);
				output.writeObject (object);
				strObject= Base64.encode (bos.toByteArray());
			}
			catch (Throwable e) {
			}
		}

		if (sessionMap != null) {
			sessionMap.put (paramName, strObject);
		}
		else if ((paramName != null) && (strObject != null)) {
			ActionResponse actionResponse = (ActionResponseWrapper) context.getExternalContext().getResponse();
			actionResponse.setRenderParameter (paramName, strObject);
		}
	}

	/**
	 * Returns null for null input and for any failure, including a class that STATE_FILTER
	 * rejects, after printing the stack trace. The filter is set before readObject, so it applies
	 * to every class in the stream.
	 */
	protected Object decodeObject (String strObject) {

		Object object = null;
		if (strObject != null) {
			try {
				byte[] bytes= Base64.decode (strObject);
				ObjectInputStream ois = new ObjectInputStream (new ByteArrayInputStream (bytes));
				ois.setObjectInputFilter (STATE_FILTER);
				object = ois.readObject();
			}
			catch (Throwable t) {
t.printStackTrace();
			}
		}
		
		return object;
	}

	protected void saveViewState (FacesContext context, Map sessionMap)
	{
		UIViewRoot viewRoot = context.getViewRoot();

// Build the view structure of the page so that we perform saveState only
// for the components on the page being displayed.
		ViewStructure structure = new ViewStructure (viewRoot);
		// The structure is built before processSaveState, and the two are stored as [structure,
		// state]. restoreViewState reads them back at the same indexes.
		structure.buildStructure (context, viewRoot, structure);

// Now invoke processSaveState to get the serializable state
		Object state = viewRoot.processSaveState (context);
		Object[] viewState = new Object[2];
		viewState[0] = structure;
		viewState[1] = state;
		encodeObject (context, "com.ibm.faces.VIEW_STATE", viewState, sessionMap);
	}


	protected void saveViewState (FacesContext context)
	{
		// A null map selects render parameters in encodeObject.
		saveViewState (context, useRenderParams ? null : context.getExternalContext().getSessionMap());
	}

	protected UIViewRoot restoreViewState (FacesContext context, Map sessionMap)
	{
		UIViewRoot viewRoot = null;
		String strObject = null;
		if (sessionMap != null) {
			strObject = (String) sessionMap.get ("com.ibm.faces.VIEW_STATE");
		}
		else {
			RenderRequest renderRequest = (RenderRequestWrapper) context.getExternalContext().getRequest();
			strObject = renderRequest.getParameter ("com.ibm.faces.VIEW_STATE");
		}
		
		// A null result, whether the state is absent or decoding failed, makes restoreView fall
		// back to the view handler.
		Object[] viewState = (Object[]) decodeObject (strObject);
		if (viewState != null) {
			try {
				ViewStructure structure = (ViewStructure) viewState[0];
				// The component tree is rebuilt from the recorded structure first, so
				// processRestoreState finds the same components in the same positions as when the
				// state was saved.
				viewRoot = (UIViewRoot) structure.createComponent();
				structure.restoreStructure (structure, viewRoot);
				viewRoot.processRestoreState (context, viewState[1]);
			}
			catch (Throwable t) {
t.printStackTrace();
			}
		}
		
		return viewRoot;
	}

	protected UIViewRoot restoreViewState (FacesContext context)
	{
		return restoreViewState (context, useRenderParams ? null : context.getExternalContext().getSessionMap());
	}

	protected void saveFacesMessages (FacesContext context, Map sessionMap) {
		// Flattened into four entries per message: client id, detail, summary and severity
		// ordinal. For example, one error on "form:name" adds "form:name", its detail, its summary
		// and 2. The client id is null for global messages.
		List messagesList = new Vector();
		Iterator clientIdsIterator = context.getClientIdsWithMessages();
		while (clientIdsIterator.hasNext()) {
			String clientId = (String) clientIdsIterator.next();
			Iterator messagesIterator = context.getMessages(clientId);
			while (messagesIterator.hasNext()) {
				FacesMessage message = (FacesMessage) messagesIterator.next();
				String detail = message.getDetail();
				String summary = message.getSummary();
				Integer severety = new Integer(message.getSeverity().getOrdinal());
				messagesList.add(clientId);
				messagesList.add(detail);
				messagesList.add(summary);
				messagesList.add(severety);
			}
		}
		// An empty list is passed as null, so a session entry from an earlier request is cleared.
		encodeObject(context, "com.ibm.faces.FACES_MESSAGES",
				messagesList.size() > 0 ? messagesList : null, sessionMap);
	}
	
	protected void saveFacesMessages (FacesContext context) {
		saveFacesMessages (context, useRenderParams ? null : context.getExternalContext().getSessionMap());
	}

	protected void restoreFacesMessages (FacesContext context, Map sessionMap) {
		String strObject = null;
		if (sessionMap != null) {
			strObject = (String) sessionMap.get ("com.ibm.faces.FACES_MESSAGES");
		}
		else {
			RenderRequest renderRequest = (RenderRequestWrapper) context.getExternalContext().getRequest();
			strObject = renderRequest.getParameter ("com.ibm.faces.FACES_MESSAGES");
		}
		
		List messagesList = (List) decodeObject(strObject);
		if (messagesList != null) {
			// Reads the list in strides of four, in the order saveFacesMessages wrote them. The
			// FacesMessage constructor takes the summary before the detail.
			for (int i = 0; i < messagesList.size(); i += 4) {
				String clientId = (String) messagesList.get(i);
				String detail = (String) messagesList.get(i+1);
				String summary = (String) messagesList.get(i+2);
				Integer severety = (Integer) messagesList.get(i+3);
				FacesMessage message = new FacesMessage(summary, detail);
				// Ordinals 1 to 3 map to warn, error and fatal. Every other value, including 0,
				// maps to info.
				switch (severety.intValue()) {
				case 1: message.setSeverity(FacesMessage.SEVERITY_WARN);
						break;
				case 2: message.setSeverity(FacesMessage.SEVERITY_ERROR);
						break;
				case 3: message.setSeverity(FacesMessage.SEVERITY_FATAL);
						break;
				default: message.setSeverity(FacesMessage.SEVERITY_INFO);
						break;
				}
				context.addMessage(clientId, message);
			}
		}
	}

	protected void restoreFacesMessages (FacesContext context) {
		restoreFacesMessages (context, useRenderParams ? null : context.getExternalContext().getSessionMap());
	}

	protected void saveLocalRequestMap (FacesContext context, Map sessionMap) {
		PortletRequestWrapper request = (PortletRequestWrapper) context.getExternalContext().getRequest();
		Map localMap = request.getLocalMap();
		Map map = new HashMap();
		Set keys = localMap.keySet(); ;
		Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			Object value = localMap.get (key);
			// Only non-framework keys with Serializable values are kept, so encodeObject can
			// serialize the map.
			if (isParamStorable (key) && ((value instanceof Serializable))) {
				map.put (key, value);
			}

		}
		// An empty map is passed as null, which clears the entry in session mode.
		encodeObject (context, "com.ibm.faces.REQUEST_MAP", map.size() > 0 ? map : null, sessionMap);
	}
	
	protected void saveLocalRequestMap (FacesContext context) {
		saveLocalRequestMap (context, useRenderParams ? null : context.getExternalContext().getSessionMap());
	}

	protected void restoreLocalRequestMap (PortletRequestWrapper request, Map sessionMap) {
		String strObject = null;
		if (sessionMap != null) {
			strObject = (String) sessionMap.get ("com.ibm.faces.REQUEST_MAP");
		}
		else {
			strObject = ((RenderRequestWrapper) request).getParameter ("com.ibm.faces.REQUEST_MAP");
		}
		
		Map map = (Map) decodeObject (strObject);
		if (map != null) {
			// The restored attributes are merged into the wrapper's local map rather than
			// replacing it.
			request.addLocalMap (map);
		}
	}

	protected void restoreLocalRequestMap (PortletRequestWrapper request)
	{
		// Requires the Faces context wrapper to be the current instance already, which doRender
		// ensures by calling getFacesContext first.
		restoreLocalRequestMap (request, useRenderParams ? null : FacesContext.getCurrentInstance().getExternalContext().getSessionMap());
	}

	protected void saveRequestParameters (FacesContext context, Map sessionMap) {
		Map parameterMap = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap();
		Map map = new HashMap();
		Set keys = parameterMap.keySet(); ;
		Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			// Only storable names with non-null values are saved, and each value is cast to
			// String.
			if (isParamStorable (key)) {
				String value = (String) parameterMap.get (key);
				if (value != null) {
					map.put (key, value);
				}
			}

		}
		encodeObject (context, "com.ibm.faces.REQUEST_PARAM_MAP", map.size() > 0 ? map : null, sessionMap);
	}
	
	protected void saveRequestParameters (FacesContext context) {
		saveRequestParameters (context, useRenderParams ? null : context.getExternalContext().getSessionMap());
	}

	protected void restoreRequestParameters (PortletRequestWrapper request, Map sessionMap) {
		String strObject = null;
		if (sessionMap != null) {
			strObject = (String) sessionMap.get ("com.ibm.faces.REQUEST_PARAM_MAP");
		}
		else {
			strObject = ((RenderRequestWrapper) request).getParameter ("com.ibm.faces.REQUEST_PARAM_MAP");
		}
		
		Map map = (Map) decodeObject (strObject);
		if (map != null) {
			Iterator i = map.keySet().iterator();
			while (i.hasNext()) {
				String key = (String) i.next();
				String value = (String) map.get (key);
				// The restored parameters are written into the current request's parameter map,
				// where restorePage and the render phase read them.
				FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().put (key, value);
			}
		}
	}

	protected void restoreRequestParameters (PortletRequestWrapper request)
	{
		restoreRequestParameters (request, useRenderParams ? null : FacesContext.getCurrentInstance().getExternalContext().getSessionMap());
	}

	/**
	 * Excludes framework and servlet names. For example, "javax.faces.ViewState" and the
	 * "com.ibm.faces." keys used for saved state are not saved, while "orderId" is.
	 */
	protected boolean isParamStorable (String paramName)
	{
		if (paramName.startsWith ("javax."))
			return false;
		if (paramName.startsWith ("com.ibm.faces."))
			return false;
		if (paramName.startsWith ("com.sun.faces."))
			return false;
		if (paramName.startsWith ("com.ibm.ws.jsf."))
			return false;
		if (paramName.equals ("__LINK_TARGET__"))
			return false;
		return true;
	}
	
	/**
	 * Return the view path based on the portlet mode.
	 * 
	 * @return the view path based on the portlet mode.
	 */
	protected String getView (FacesContext context, String mode)
	{
		// Returning null makes restorePage fall through to the request, session and init parameter
		// lookups. A subclass returns a path to pin a page for a mode.
		return null;
	}
	
	private void restoreView (FacesContext context, Lifecycle lifecycle, boolean modeChanged) {
		// Runs the restore view phase by hand. Listeners for RESTORE_VIEW or ANY_PHASE get
		// beforePhase now, and the same listeners get afterPhase at the end in the same order.
		PhaseListener[] listeners = lifecycle.getPhaseListeners();
		ArrayList calledListeners = new ArrayList (listeners.length);
		PhaseEvent event = new PhaseEvent (context, PhaseId.RESTORE_VIEW, lifecycle);
		for (int i = 0; i < listeners.length; i++) {
			PhaseListener listener = listeners[i];
			if (listener.getPhaseId().equals (PhaseId.RESTORE_VIEW) || listener.getPhaseId().equals (PhaseId.ANY_PHASE)) {
				listener.beforePhase (event);
				calledListeners.add (listener);
			}
		}

		boolean bRestoredFromRenderParam = false;
		boolean bNewView = false;
		UIViewRoot viewRoot = context.getViewRoot();
		// If a view root already exists, only its locale is updated from the request.
		if (viewRoot != null) {
			viewRoot.setLocale (context.getExternalContext().getRequestLocale());
		}
		else {

// No view root exists; restore it from the saved state or the view handler
			if (!modeChanged) {
				// The saved state is used only when the mode is unchanged. Otherwise the view
				// handler restores the view, and if that also yields nothing, a new view is
				// created for the path_info page.
				viewRoot = restoreViewState (context);
				if (viewRoot != null)
					bRestoredFromRenderParam = true;
			}
			if (viewRoot == null) {
				String viewId = (String) context.getExternalContext().getRequestMap().get ("javax.servlet.include.path_info");
				if (!modeChanged) {
					viewRoot = context.getApplication().getViewHandler().restoreView(context, viewId);
				}
				if (viewRoot == null) {
					viewRoot = context.getApplication().getViewHandler().createView(context, viewId);
					bNewView = true;
				}
			}
			context.setViewRoot(viewRoot);
			
// Restore the submitted values for all the components
			if (bRestoredFromRenderParam && viewRoot != null)
				restoreSubmittedValues (context, viewRoot);
		} 

		// Bindings are pushed back for restored views, so bound bean properties refer to the
		// current component instances; a new view needs no reset.
		if (!bNewView)
			resetComponentBindings (viewRoot, context);

		for (int i = 0; i < calledListeners.size(); i++) {
			PhaseListener listener = (PhaseListener) calledListeners.get (i);
			listener.afterPhase (event);
		}
	}
	
	private void restoreSubmittedValues (FacesContext context, UIComponent component)
	{
		// For a component that was invalid when saved, decode re-reads its submitted value from
		// the restored parameters, and the false flag is set again afterwards so the component
		// still renders as invalid.
		if (component instanceof EditableValueHolder) {
			boolean valid = ((EditableValueHolder) component).isValid();
			if (!valid) {
				component.decode (context);
				((EditableValueHolder) component).setValid (valid);
			}
		}

		Iterator iterator = component.getFacetsAndChildren();
		while (iterator.hasNext()) {
			UIComponent child = (UIComponent) iterator.next();
			restoreSubmittedValues (context, child);
		}
	}
	
	private void resetComponentBindings (UIComponent component, FacesContext context)
	{
		// Push each component that has a "binding" back into its bound
		// property, then do the same for its facets and children.
		ValueBinding binding = component.getValueBinding("binding");
		if (binding != null) {
			// The binding expression receives the component itself and is evaluated in the current
			// request.
			binding.setValue(context, component);
		}

		Iterator iterator = component.getFacetsAndChildren();
		while (iterator.hasNext()) {
			UIComponent child = (UIComponent) iterator.next();
			resetComponentBindings (child, context);
		}
	}

	/**
	 * Removes Faces request attributes left on the portlet request.
	 * 
	 */
	protected void cleanUpAfterPortal (PortletRequest request, PortletResponse response) {
		// A null request leaves everything as it is.
		if (request != null) {
			request.removeAttribute ("javax.faces.webapp.COMPONENT_TAG_STACK");
			request.removeAttribute ("javax.faces.webapp.CURRENT_VIEW_ROOT");
			request.removeAttribute ("javax.faces.webapp.CURRENT_FACES_CONTEXT");
		}
	}

}
