package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.listeners.IActionRequestListener;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;
import javax.faces.render.Renderer;

/** base render class to handle commonly used functionality for rendering.  Targeting
 *  another component from the current component really should be rendered
 *  based on the target's attributes, styles, etc.
 */
public class HtmlRenderer extends Renderer {

    /**
     * The set stored under this request-scope key records every script source or inline script
     * already written in the current request, so duplicates are skipped.
     */
    private static final String _SCRIPT_RESOURCES_KEY = HtmlRenderer.class.getName() + ".SCRIPTS_WRITTEN";
    /**
     * Same per-request bookkeeping as the script key, kept separate so a style and a script with
     * equal text do not suppress each other.
     */
    private static final String _STYLE_RESOURCES_KEY = HtmlRenderer.class.getName() + ".STYLES_WRITTEN";
	
	public static final String EVT_ON_LOAD = "onload";
	public static final String EVT_ON_SCROLL = "onscroll";
	public static final String EVT_ON_RESIZE = "onresize";


    
    private static final String JS_OBJGROUP = "__jsObjGroup";
    private static final String JS_SELECTION = "__jsSelection";

    public static String HIDDEN_ACTION_ELEMENT_ID = "__hidden_action";
    public static String HIDDEN_TARGET_ACTION = "tableAction";
    
    private static final String CLASS_NAME = HtmlRenderer.class.getName();
    
    
    
    //return the uniq variable name to use for the selection object for this renderer (may be several selection renderers per page)
    public static String getJsSelectionGroupVariable(String id) {
        // The suffix keeps the group variable distinct from the selection variable made from the
        // same id.
        return JavaScriptUtil.makeVariableName(id + JS_OBJGROUP);
    }

    //return the uniq variable name to use for the selection object for this renderer (may be several selection renderers per page)
    public static String getJsSelectionVariable(String id) {
        return JavaScriptUtil.makeVariableName(id + JS_SELECTION);
    }
    


    /**
     * return the target's client id or null if the target was not set.
     * If the target was set then it should find the target component and return its client id.
     */
    protected String getTargetComponentClientId(
            FacesContext context,
            UIComponent component)
    {
       UIComponent targetComponent = getTargetComponent(context, component);
       if (null != targetComponent) {
          return targetComponent.getClientId(context);
       }
       else return null;
    }
    


    /** Resolves the component with the given id relative to the component, falling back to
     *  a search of the view root.  With no id the component's parent is returned; ids
     *  starting with '#' resolve to null.
     */
    public static UIComponent getComponentFromID(FacesContext context, UIComponent component, String target)
    {
    	UIComponent targetComponent= null ;
    	if (target != null) {
    		// An id starting with '#' is never looked up, so the result stays null rather than
    		// falling back to the parent.
    		if (!target.startsWith("#")) {
    		   targetComponent = component.findComponent(target);
					if (targetComponent == null) {
						// A relative lookup failed, so the whole view is searched as a fallback.
						targetComponent = Utils.findComponent(context.getViewRoot(), target);    			   
				}
    		}
    	} 
    	else
    	{    		
    		// Only a null target falls back to the parent; an empty string is still looked up.
    		targetComponent = component.getParent();    		
    	}
 
       return targetComponent;
    }



    /**
     * return the client id for the hiddenField of this component based
     * on where it is rendered.  It will return the targets hiddenField
     * element if its id is set.  Otherwise, it generates one.
     */
    protected String getHiddenActionElementClientId(
            FacesContext context,
            UIComponent component)
    {
        String hiddenElementClientId = null;
        if (isTargetAjaxRequest(context, component)) {
            // If no target component resolves, the id becomes "null:tableAction".
            hiddenElementClientId = getTargetComponentClientId(
                                        context, component) + ":tableAction";
        }
        else {
            hiddenElementClientId = component.getClientId(context) + HIDDEN_ACTION_ELEMENT_ID;
        }

        return hiddenElementClientId;
    }


    /**
     * return true if the target attribute is set.
     */
    protected boolean isTargetSet(UIComponent component) {
       if (null != getTargetAttribute(component)) return true;
       else return false;
    }


 



    /**
     * This method needs to be called when the action gets broadcasted.
     * This method processes the string and fires the listener of the stored
     * in the faces.requestActionComponent map if it has not been set to no
     * action.  Default implementation just does this check and looks for
     * the ajaxRequest command.
     */
    protected void processRequestAction(String action, UIComponent component) {
        final String methodName = "processRequestAction";
        
        // Null or empty actions are a no-op.
        if ( null == action || action.length() == 0) {
            if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
                  "returning noAction found: " + component.getId());
            return;
        }
        
        // Only actions with the "ajaxCommand:" prefix are handled; anything else came from another
        // component.
        if ( !action.startsWith("ajaxCommand:")) {
        	if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
             "returning this component didn't generate the request " + component.getId());
           return;
        }
        
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
        "HtlmRenderer_ajaxRequest");
        
        //lookup uiAjaxAction and call actionRequestListener.processRequestAction everything after aciton: is processed by
        //the listener.
        String[] tokens = action.split(UIUtils.SEPARATOR_CHAR_STR);
        // The second token is taken as the id of the command; an action with no separator after
        // the prefix makes tokens[1] throw ArrayIndexOutOfBoundsException.
        UIComponent ajaxCommand = component.findComponent(tokens[1]);

        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
        	 "id: "+tokens[1]);
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
       	 "command: "+ajaxCommand);

        

        if (null == ajaxCommand) {
        	return;
        	
        }
        // The full token array, prefix included, is passed so the listener can read its own
        // arguments.
        fireActionRequestListener(ajaxCommand, tokens);
    }

    @SuppressWarnings("unchecked")
    
    
    protected void fireActionRequestListener(UIComponent component,
    		String[] requestTokens) {
		final String methodName = "fireActionRequestListener";

		// Components that are not UIAjaxCommand are ignored silently, as are commands without a
		// listener.
		if (component instanceof UIAjaxCommand) {
			if (Log.logger.isLoggable(Level.FINER))
				Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
						"HtlmRenderer.firing actionRequestListener id: "
								+ component.getId());
			UIAjaxCommand command = (UIAjaxCommand) component;
			IActionRequestListener requestListener = command
					.getActionRequestListener();
			if (null != requestListener)
				requestListener.processRequestAction(new ActionEvent(component),
						requestTokens);

		}
	}


    /**
     * return the uiajaxaction component contained in the target of
     * the inputComponent.  Will return null if no AjaxAction was
     * found.
     */
    @SuppressWarnings("unchecked")
    protected UIComponent getAjaxComponentFromTarget(FacesContext context, UIComponent component) {
    	UIComponent targetComponent = getTargetComponent(context, component);
        if (null != targetComponent) {
           UIUtils.printOutMapKeys(targetComponent.getFacets(), "facetKeys: ");
           // The ajax component is expected in the target's "ajax" facet; null when that facet is
           // absent.
           return targetComponent.getFacet("ajax");
        }
        return null;
    }



    /**
     * return the value of the ajaxRefreshRequest attribute.  If the value is not set then
     * it returns false;
     * @param component the component holding the attribute.
     */
   
    protected boolean isAjaxRefreshRequestSet(UIComponent component)
    {
    	// A non-Boolean value under this key throws ClassCastException.
    	Boolean isRequest =  (Boolean)component.getAttributes().get("ajaxRefreshRequest");
    	if (null == isRequest) return false;
    	else return isRequest;
    }
    
    /**
     * return true or false whether the target should be refreshed via an ajax request
     * or not.  It is based on the target attribute being set and the setting
     * of the ajaxRefreshRequest attribute.
     */
    protected boolean isTargetAjaxRequest(FacesContext context, UIComponent component) {
       String targetId = getTargetAttribute(component);
       if (null != targetId) {
           // Both a target and ajaxRefreshRequest=true are required.
           if ( isAjaxRefreshRequestSet(component)) return true;
           else return false;
       }
       else return false;
    }

    /**
     * get the target attribute from the component.  Returns null if not set.
     */
    protected String getTargetAttribute(UIComponent component) {
       return (String)component.getAttributes().get("target");
    }

    /**
     *  get the hiddenElementID attribute from the component.  Returns null if not set.
     */
    protected String getHiddenElementIDAttribute(UIComponent component) {
       return (String)component.getAttributes().get("hiddenElementID");
    }



    /** Used to get the component indicated by the target attribute.
     *  If no target is set then it returns the component's parent.
     */
    protected UIComponent getTargetComponent(
            FacesContext context,
            UIComponent component)
    {
    	// Get the "target" attribute from this component, if it is set.
       String target = getTargetAttribute(component);
       return(getComponentFromID (context, component, target));
    }
    
    /** Used to get the component indicated by the hiddenelementID attribute.
     *  If no hiddenElementID is set then it returns null.
     */
    protected UIComponent getHiddenElementIDComponent(
            FacesContext context,
            UIComponent component)
    {
    	// Get the "hiddenElementId" attribute from this component, if it is set.
       String target = getHiddenElementIDAttribute(component);
       if(null != target)
       {
    	   return (getComponentFromID (context, component, target));
       }
       else
       {
    		return null;
       }
    }


    
    /**
     * Conveniece method providing the UIData that is painted by the present ajax component
     */
	  public static HtmlEnhancedDataTable getTableComponent(
			    FacesContext context,
			    UIComponent component)
		{
	  
		   String target = (String)component.getAttributes().get("tableId");
		   
		   UIComponent targetComponent = null;
		   HtmlEnhancedDataTable dataTable = null;
		   // A missing tableId or one starting with '#' leaves the target null, which then reaches
		   // the exception below.
		   if ((target != null) && (!target.startsWith("#"))) {
		
			   targetComponent = component.findComponent(target);
				if (targetComponent == null) {
					targetComponent = Utils.findComponent(context.getViewRoot(), target);	   
			    }
		   }
		   
		   // A null target also fails this check, so this method returns a table or throws, never
		   // null.
		   if ( targetComponent instanceof HtmlEnhancedDataTable)
		   {
			dataTable = (HtmlEnhancedDataTable) targetComponent;
		   }
		
		   else {
		      //should we just eat up this exception and return null instead?
		      //that way we could just return a different renderer based on 
		      //whether it was a datatable or not!
		      throw new FacesException("wrong target assigned; target is not an instanceof UIData; targetId: " + target);
		   }
		   return dataTable;
		}

    
    protected void encodeRecursive(FacesContext context, UIComponent component)
        throws IOException
    {
    	UIUtils.encodeRecursive(context, component);
    }    

    
    /**
     * Builds an hX_5.addBehavior call attaching a JSFBehaviorAjaxGet on "onget" to the target.
     * Each option is added only when non-blank, comma separated in a fixed order. Example: href
     * "/x" and title "T" give ("href:/x", "title:T").
     */
    protected static StringBuilder getJsAjaxRefreshRequestScript(		
    		String title, 
    		String onStart,
    		String onComplete,
    		String onError, 
    		String target,
    		String params,
    		String paramsfields,
    		String href, 
    		String inprogress)
    {
    	// Tracks whether an argument is already written so the next gets a leading comma.
    	boolean needcomma = false;
    	
    	StringBuilder progressOnArgument = new StringBuilder();
    	progressOnArgument.append("\n");
    	progressOnArgument.append("hX_5");
    	progressOnArgument.append(".addBehavior(\"");
    	progressOnArgument.append(target);
    	progressOnArgument.append("\", \"onget\"");
    	progressOnArgument.append(", new ");
    	progressOnArgument.append("hX_5");
    	progressOnArgument.append(".JSFBehaviorAjaxGet(");

    	
    	if (href != null && href.trim().length() > 0)
    	{
    		progressOnArgument.append("\"href:");
    		progressOnArgument.append(href);
    		progressOnArgument.append("\"");		
    		needcomma = true;
    	}

    	if (inprogress != null && inprogress.trim().length() > 0)
    	{
    		if (needcomma) {
    			progressOnArgument.append(", ");
    		}
    		progressOnArgument.append("\"progress-actions:");
    		progressOnArgument.append(inprogress);
    		progressOnArgument.append("\"");
    		needcomma = true;
    	}

    	if (params != null && params.trim().length() > 0)
    	{
    		if (needcomma) {
    			progressOnArgument.append(", ");
    		}
    		progressOnArgument.append("\"params:");
    		progressOnArgument.append(params);
    		// params always brings param-fields with it, even when paramsfields is null, which
    		// yields "param-fields:null".
    		progressOnArgument.append("\", ");
    		
    		progressOnArgument.append("\"param-fields:");
    		progressOnArgument.append(paramsfields);
    		progressOnArgument.append("\"");
    		needcomma = true;
    	}
    	
    	if (title != null && title.trim().length() > 0)
    	{
    		if (needcomma) {
    			progressOnArgument.append(", ");
    		}
    		progressOnArgument.append("\"title:");
    		progressOnArgument.append(title);
    		progressOnArgument.append("\"");
    		needcomma = true;
    	}
    	
    	if (onError != null && onError.trim().length() > 0)
    	{
    		if (needcomma) {
    			progressOnArgument.append(", ");
    		}
    		progressOnArgument.append("\"on-error:");
    		progressOnArgument.append(onError);
    		progressOnArgument.append("\"");
    		needcomma = true;
    	}

    	if (onComplete != null && onComplete.trim().length() > 0)
    	{
    		if (needcomma) {
    			progressOnArgument.append(", ");
    		}
    		progressOnArgument.append("\"on-complete:");
    		progressOnArgument.append(onComplete);
    		progressOnArgument.append("\"");
    		needcomma = true;
    	}

    	// Last option, so needcomma need not be set afterwards.
    	if (onStart != null && onStart.trim().length() > 0)
    	{
    		if (needcomma) {
    			progressOnArgument.append(", ");
    		}
    		progressOnArgument.append("\"on-start:");
    		progressOnArgument.append(onStart);
    		progressOnArgument.append("\"");
    	}
    	
    	progressOnArgument.append("));\n");    

    	return progressOnArgument;
    }
    

    
    /**
     * Creates the script that attaches a JSF behavior
     * @param target the target element where the behavior will be attached
     * @param event the event that triggers the behavior 
     * @param action the action to take place
     * @param targetAction the behavior's target, may be null
     * @param function the function to call, may be null
     * @return a StringBuilder that contains the script (without 'script' tags) 
     */
    protected static StringBuilder getJsBehaviorScript(String target, String event, String action, String targetAction, String function)
    {
    	StringBuilder script = new StringBuilder();
    	script.append("\n");
    	script.append("hX_5");
    	script.append(".addBehavior(\"");
    	script.append(target);
    	script.append("\", \"");
    	script.append(event);
    	script.append("\", new ");
    	script.append("hX_5");
    	script.append(".JSFBehaviorGeneric(");
    	
    	// Unlike the ajax script, options here are skipped only on null; an empty string still
    	// writes an entry.
    	Boolean started = false;
    	
    	if(null != action) {
    		script.append("\"action:").append(action).append("\"");
    		started = true;
    	}
    	if (null != targetAction) {
    		
    		if(started){
    			script.append(", ");
    		} else{
    			started = true;
    		}
    		script.append("\"target:").append(targetAction).append("\"");
    	}
    	if (null != function) {
    		
    		if(started){
    			script.append(", ");
    		} else{
    			started = true;
    		}
    		script.append("\"function:").append(function).append("\"");
    		
    	}
    	script.append("));");
    	return script;
    }
    
    protected static StringBuilder getJsKeyBindBehaviorScript(
    		String target, String event, String keyCode, 
    		String action, String targetAction, String function){
    	// The event argument is dropped; key bindings are always attached to "onkeydown".
    	return getJsKeyBindBehaviorScript(target, keyCode, action, targetAction, function);
    }
    
    
    /**
     * Key code of the Enter key.
     */
    public static final String ENTER_KEY_CODE = "13";
    protected static StringBuilder getJsEnterKeyBindBehaviorScript(String target,  
    		String action, String targetAction, String function){
    	return getJsKeyBindBehaviorScript(target, ENTER_KEY_CODE, action, targetAction, function);
    }
    
    protected static StringBuilder getJsKeyBindBehaviorScript(String target,  String keyCode,
    		String action, String targetAction, String function)
    {
    	StringBuilder script = new StringBuilder();
    	script.append("\n");
    	script.append("hX_5");
    	script.append(".addBehavior(\"");
    	script.append(target);
    	script.append("\", \"onkeydown\", new ");
    	script.append("hX_5");
    	script.append(".JSFBehaviorKeybind(");
    	
    	Boolean started = false;
    	
    	if(null != keyCode) {
    		script.append("\"keycode:").append(keyCode).append("\"");
    		started = true;
    	}
    	
    	if(null != action) {
    		
    		if(started){
    			script.append(", ");
    		} else{
    			started = true;
    		}
    		script.append("\"action:").append(action).append("\"");
    	}
    	if (null != targetAction) {
    		
    		if(started){
    			script.append(", ");
    		} else{
    			started = true;
    		}
    		script.append("\"target:").append(targetAction).append("\"");
    	}
    	if (null != function) {
    		
    		if(started){
    			script.append(", ");
    		} else{
    			started = true;
    		}
    		script.append("\"function:").append(function).append("\"");
    	}
    	
    	script.append("));");
    	return script;
    }
    
    
    /**
     * given a component find the id of the enclosing table wrapper,
     * without its last naming container segment
     */
    public static String findUIDataId(FacesContext context,
			UIComponent component) {	
		UIComponent data = UIUtils.findTableWrapper(component);
		if (data == null)
			return null;
		String dataId = data.getClientId(context);
		// Strips the last naming-container segment; for "f:tbl:wrap" this gives "f:tbl". An id
		// with no ':' is returned whole.
		int idx = dataId.lastIndexOf(':');
		if (idx >= 0)
			dataId = dataId.substring(0, idx);
		return dataId;
	}

    
    
    
    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {      
        if (!component.isRendered()) {
            return;
        }

        // Resources are written before the ajax check so they are present on ajax and full renders
        // alike.
        encodeResources(context, component);
        
        if (AjaxUtil.isAjaxRequest(context)) {
            //check to see if ajaxrefreshrequest is set
            if (!isAjaxRefreshRequestSet(component)) return; //not a request 
            UIComponent targetComponent = getTargetComponent(context, component);
            if (null == targetComponent) return; //not a request
            
            //see if this target component matches the id of this one.
            Map requestParams = context.getExternalContext().getRequestParameterMap();
            String ajaxid = AjaxUtil.getAjaxComponentId(context);
            // Only handle the request when the ajax call was aimed at this component's target,
            // since several renderers may share one ajax request.
            if (targetComponent.getClientId(context).equals(ajaxid)) {
                handleAjaxRequest(context, component, requestParams);
            }
    
        }
    }
    
    
    /**
     * This method is to handle ajax requests that are generated directly
     * by ajax components on the client side.  Not javascript but the
     * actual ajax update or replace components.  If the specified
     * ajax component is pointing at this component then this method will
     * be called.  At a minium the following should be done if overriden:
     * 1.  first look to see if the identifier (action attribute for the
     *     hidden element.  ideally there is some predifined action that
     *     will be used to make calls through the requestParams map.  
     *     something like call this method with 'updateTable()). it is 
     *     up to the implementation writer.  If no identifier is found then
     *     call super.handleAjaxRequest() and simply return.
     * 2.  process the request
     * 
     * @param context the current faces context
     * @param component that being rendered 
     * @param requestParams is a map of what is passed in from
     *                      the client side.  usually it contains the
     *                      action component which is the hiddenElementID.
     *                      if it exists.
     */
    protected void handleAjaxRequest(FacesContext context, UIComponent component, Map requestParams)
    {
    	final String methodName = "handleAjaxRequest";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
	    	  "**********************");
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
	    	  "**********************");        
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
	    	  "*********** PROCESSING handleAjaxRequest ACTION CODE **************** component ID: " + component.getId());        
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
	    	  "**********************");
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.logp(Level.FINER, CLASS_NAME, methodName,
	    	  "**********************");
    }
    
    
    /**
     * writes the given script to the given UIScriptCollector. The script
     * block is also checked for uniqueness.
     * 
     * @param context
     *            The context that will be used to process tags in the <code>script</code>.
     * @param scriptCollector
     *            The collector to add the script to; if null the script is written directly.
     * @param script
     *            The script to write.
     * 
     * @throws IOException
     */
    public void writeJavaScriptOnce(FacesContext context, UIScriptCollector scriptCollector, String script)
            throws IOException
    {
        if (scriptCollector != null)
        {
            // Libraries are initialised before the script is added so it can rely on them.
            HxClientRenderUtil.initJSLibraries(scriptCollector, context);
            scriptCollector.addScriptOnce(script);
        } else
        {
            // Without a collector the script goes out directly, so once-only suppression does not
            // apply on this path.
            writeJavaScript(context, null, script);
        }
    }

	
	public void writeJavaScriptOnce(FacesContext context, UIComponent component, boolean writeNow, 
			String script)
			throws IOException {
		
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		if (scriptCollector != null) {
		    HxClientRenderUtil.initJSLibraries(scriptCollector, context);
            if (writeNow) {
               // writeNow emits the script at this point in the response instead of queueing it
               // with the collector.
               scriptCollector.writeScriptOnce(script.toString(), context, false);            	        	
            } 
            else {
               scriptCollector.addScriptOnce(script.toString());
            }
		}
		else
		{
			this.writeJavaScript(context, null, script);
		}
	}
	
    private Set _getScriptResourcesAlreadyWritten(FacesContext context)
    {
        ExternalContext external = context.getExternalContext();

        Map requestScope = external.getRequestMap();
        // Created lazily and stored in request scope, so the record lasts exactly one request.
        Set written = (Set) requestScope.get(_SCRIPT_RESOURCES_KEY);

        if (written == null)
        {
            written = new HashSet();
            requestScope.put(_SCRIPT_RESOURCES_KEY, written);
        }

        return written;
    }

    private Set _getStyleResourcesAlreadyWritten(FacesContext context)
    {
        ExternalContext external = context.getExternalContext();

        Map requestScope = external.getRequestMap();
        Set written = (Set) requestScope.get(_STYLE_RESOURCES_KEY);

        if (written == null)
        {
            written = new HashSet();
            requestScope.put(_STYLE_RESOURCES_KEY, written);
        }

        return written;
    }

    
    public Boolean getBooleanAttribute( UIComponent component, String attributeName )
    {
    	final Boolean  booleanAttr = ( Boolean )component.getAttributes().get( attributeName );
    	
    	// A missing attribute reads as false.
    	return( booleanAttr == null ) ? Boolean.FALSE : booleanAttr;    		
    } // end - getBooleanAttribute
    
    
    private void writeJavaScript( FacesContext context, String script )
    	throws IOException
    {
		ResourceBundle bundle = ResourceHandler.getBundle(context);        
	    // The client library is written with every direct script, ahead of the inline block that
	    // needs it.
	    final String src = JavaScriptUtil.getJavaScriptPath(context) + ResourceHandler.buildLocalizedLibName(bundle, "hxclient_v1.js");
	    
		ResponseWriter writer = context.getResponseWriter();
		if (src != null)
		{
		    writer.write(JavaScriptUtil.getStartTag(src));
		    writer.write(JavaScriptUtil.getEndTag());
		}
		if (script != null)
		{
		    writer.write(JavaScriptUtil.getStartTag());
		    writer.write(script);
		    writer.write(JavaScriptUtil.getEndTag());
		}
    }
    

    public void writeJavaScript(FacesContext context, UIComponent component, String script, String[] libraries)
        throws IOException
    {
        // This variant requires a script collector and throws when none encloses the component.
        UIScriptCollector scriptCollector = UIScriptCollector.find(component);
        if (scriptCollector != null)
        {
            HxClientRenderUtil.initJSLibraries(component, context);
            // A null libraries array throws NullPointerException here.
            for (int i = 0; i < libraries.length; ++i)
            {
                scriptCollector.addLibrary(UIUtils.getContextPath(context) + libraries[i]);
            }
            scriptCollector.addScript(script);
        } else
        {
            ResourceBundle rb = ResourceHandler.getBundle(context);
            throw new FacesException(ResourceHandler.getString(rb, "NoScriptCollectorFoundError"));
        }
    }
    
    
    /**
     * Hook for subclasses to write the script and style resources they need.
     */
    protected void encodeResources( FacesContext context, UIComponent component )
    	throws IOException
    {
    } // end - encodeResources
    
    
    /**
     * writes the given script into the HTML document.
     * 
     * @param context
     *            The context that will be used to process tags in the <code>script</code>.
     * @param scriptCollector
     *            The {@link UIScriptCollector} component to which to send the given script. If there is no
     *            {@link UIScriptCollector} then the script will be written to the client immediately. Ideally, there
     *            should be one <code>UIScriptCollector</code> per page.
     * @param script
     *            The script to process and send to the client.
     */
    protected void writeJavaScript(FacesContext context, UIScriptCollector scriptCollector, String script)
            throws IOException
    {
        if (scriptCollector != null)
        {
            HxClientRenderUtil.initJSLibraries(scriptCollector, context);
            if (script != null)
            {
                scriptCollector.addScript(script);
            }
        } else
        {
            writeJavaScript(context, script);
        }
    }
    
    
	/**
     * Render an inline script block, checking to make sure that the inline script block is only written once.
     * 
     * @param scriptTextAsAString
     *            Raw javascript text.
     */
    protected void writeScriptInline(FacesContext context, String scriptTextAsAString)
    	throws IOException
    {
        Set scriptResources = _getScriptResourcesAlreadyWritten(context);
        // Set.add returns false for a duplicate, which is what skips a second write of the same
        // text.
        if (scriptResources.add(scriptTextAsAString))
        {
            ResponseWriter out = context.getResponseWriter();
            out.startElement("script", null);
            out.writeAttribute("type", "text/javascript", null);
            out.writeText(scriptTextAsAString, null);
            out.endElement("script");
        }
    }

    

    /**
     * Render a link to a javascript resource file within the resources directory, checking to make sure that the resource
     * file is only written once. The URL for the script resource is found from
     * {@link UIUtils#getResourceURL(FacesContext, String)} with the given script resource file path relative to the
     * context root.
     * 
     * @param context
     *            The current faces context.
     * @param scriptResourcePath
     *            Path to a script resource file within the resources directory relative to the context root.
     */
    protected void writeScriptResource(FacesContext context, String scriptResourcePath)
    	throws IOException
    {
        Set scriptResources = _getScriptResourcesAlreadyWritten(context);
        if (scriptResources.add(scriptResourcePath))
        {
            context.getApplication().getViewHandler();
            
       	 	String externalScript = UIUtils.getResourceURL(context, scriptResourcePath);

            ResponseWriter out = context.getResponseWriter();
            out.startElement("script", null);
            out.writeAttribute("type", "text/javascript", null);
            out.writeAttribute("src", externalScript, null);
            out.endElement("script");
        }
    }

    /**
     * Render an inline style block, checking to make sure that the inline style block is only written once.
     * 
     * @param styleTextAsAString
     *            Raw CSS style text.
     */
    protected void writeStyleInline(FacesContext context, String styleTextAsAString)
    	throws IOException
    {
        Set styleResources = _getStyleResourcesAlreadyWritten(context);
        if (styleResources.add(styleTextAsAString))
        {
            ResponseWriter out = context.getResponseWriter();
            out.startElement("style", null);
            out.writeAttribute("type", "text/css", null);
            out.writeText(styleTextAsAString, null);
            out.endElement("style");
        }
    }

    /**
     * Render a link to a stylesheet resource file within the resources directory, checking to make sure that the resource
     * file is only written once. The URL for the stylesheet resource is found from
     * {@link UIUtils#getResourceURL(FacesContext, String)} with the given style resource file path relative to the
     * context root.
     * 
     * @param context
     *            The current faces context.
     * @param styleResourcePath
     *            Path to a CSS resource file within the resources directory relative to the context root.
     */
    protected void writeStyleResource(FacesContext context, String styleResourcePath)
    	throws IOException
    {
        Set styleResources = _getStyleResourcesAlreadyWritten(context);
        if (styleResources.add(styleResourcePath))
        {
            String externalStyle = UIUtils.getResourceURL(context, styleResourcePath);
            ResponseWriter out = context.getResponseWriter();
            out.startElement("style", null);
            out.writeAttribute("type", "text/css", null);
            // The stylesheet is pulled in by a CSS @import inside a style block, not a link
            // element.
            out.writeText("@import url(" + externalStyle + ");", null);
            out.endElement("style");
        }
    }
    
    protected String getTargetsClientId(FacesContext context, UIComponent component, String target)
    {
    	String resolvedTarget = target;
    	// A blank target resolves to the parent's client id; a component without a parent throws
    	// NullPointerException.
    	if ((target == null) || (target.trim().length() <= 0))
    	{
    		UIComponent parent = component.getParent();
			resolvedTarget = parent.getClientId(context);
    	} else
    	{
    		//Check to see if the target is valid component within the viewRoot
    		
    		UIViewRoot viewRoot = context.getViewRoot();
    		UIComponent target_comp = Utils.findComponent(viewRoot, target);
    		
    		// An unresolved target is returned unchanged, treated as a literal client id.
    		if (target_comp != null)
    		{
    			resolvedTarget = target_comp.getClientId(context);
    		}
    			
    	}
    	
    	return resolvedTarget;
    }
    
    
}
