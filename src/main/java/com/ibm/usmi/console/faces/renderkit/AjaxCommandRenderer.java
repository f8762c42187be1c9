/*
 * Renders and decodes an AJAX command component that is carried by a hidden input named after the
 * component's client id plus TargetUtils.HIDDEN_ACTION. encodeChildren writes that hidden field
 * and then either renders the component as a link through LinkRenderer or renders its children.
 * encodeEnd, outside AJAX refresh requests, registers the hidden field with client script through
 * the page's UIScriptCollector so that the field is submitted with AJAX requests. On the way back,
 * decode queues an ActionEvent when the field's value names this component. handleAjaxRequest1
 * does the same through a target component's field and fireActionRequestListener.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.LinkRenderer;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.faces.util.ResponseWriterBuffer;
import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

/**
 * Renderer for the AjaxCommand
 *
 */
public class AjaxCommandRenderer extends HtmlRenderer {

	/**
	 * Used as the class name in the logger's entering, exiting and logp calls.
	 */
	private static final String CLASS_NAME = AjaxCommandRenderer.class.getName();
	
    /**
     * <P>
     * Delegate the actual processing of the request.
     * </P>
     * @param context FacesContext for the current request
     * @param component UIComponent being decoded
     */
    public void decode(FacesContext context, UIComponent component) {

    	// Must build the same name that encodeChildren gives the hidden input, otherwise the value
    	// is never found.
    	String clientId = component.getClientId(context) + TargetUtils.HIDDEN_ACTION;
        Map requestParams = context.getExternalContext().getRequestParameterMap();

        String actionName = (String) requestParams.get(clientId);
        if ((null != actionName) && (actionName.length() > 0)) {
        	// The value must start with "ajaxCommand:" followed by this component's id; for id
        	// "refresh", the value "ajaxCommand:refresh" queues the event, and any other command's
        	// value is ignored.
        	if ( actionName.startsWith("ajaxCommand:" + component.getId()) ) {
        		ActionEvent event = new ActionEvent(component);
        		event.queue();
        	}
        }
    }

    /**
     * <P>
     * Delegate the actual processing of the request.
     * </P>
     * @param context FacesContext for the current request
     * @param component UIComponent being decoded
     * @param requestParams Map of request parameters
     */
    protected void handleAjaxRequest1(FacesContext context, UIComponent component, Map requestParams) {
		
		final String methodName = "handleAjaxRequest1";
        if ( Log.logger.isLoggable(Level.FINER) )
            Log.logger.entering(CLASS_NAME,methodName);

        // The superclass handling runs first, before this method looks up the target action.
        super.handleAjaxRequest(context, component, requestParams);
        
        UIComponent compToUse = null;
        String paramClientID = null;
        
        // The parameter name comes from one of two sources: the hidden-element component's own
        // client id, or else the target component's client id plus ':' and HIDDEN_TARGET_ACTION;
        // with neither component, nothing happens.
        compToUse = getHiddenElementIDComponent(context, component);
        if ( null != compToUse ) {
        	paramClientID = UIUtils.getClientIdWithoutNamespace(context, compToUse);
        } else {
        	compToUse = getTargetComponent(context, component);
        	if ( null == compToUse ) {
                if ( Log.logger.isLoggable(Level.FINER) )
                    Log.logger.exiting(CLASS_NAME,methodName);
        		return;
        	}
        	paramClientID = UIUtils.getClientIdWithoutNamespace(context, compToUse) + ':' + TargetUtils.HIDDEN_TARGET_ACTION;
        }

        if ( Log.logger.isLoggable(Level.FINER ) ) {
            Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "paramClientID: " + paramClientID );
        }

        // An absent or empty value ends the method without firing anything.
        String targetAction = (String) requestParams.get(paramClientID);

        if ( Log.logger.isLoggable(Level.FINER ) ) {
            Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "targetAction: " + targetAction );
        }
        
        if ( (null != targetAction) && (targetAction.length() != 0) ) {
        	
        	// Values that did not come from an AJAX command are left for other components.
        	if ( !targetAction.startsWith("ajaxCommand:") ) {
                if ( Log.logger.isLoggable(Level.FINER ) )
                    Log.logger.exiting(CLASS_NAME,methodName, "component didn't generate the request " + component.getId() );
        		return;
        	}
        	
            if ( Log.logger.isLoggable(Level.FINER ) )
            	Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "AjaxCommandRenderer_ajaxRequest" );
        	
			// See if our ID matches the target ID
        	String[] targetActionStr = targetAction.split(UIUtils.SEPARATOR_CHAR_STR);
        	
            if ( Log.logger.isLoggable(Level.FINER ) ) {
            	// The value must split into at least two tokens, or index 1 throws
            	// ArrayIndexOutOfBoundsException.
            	Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "AjaxCommandRenderer id: " + targetActionStr[1] );
            }
        	
        	// Only token 1 is matched against this component's id; token 0 is used only for
        	// logging.
        	if ( !targetActionStr[1].equals(component.getId()) ) {
                if ( Log.logger.isLoggable(Level.FINER ) ) {
                	Log.logger.logp(Level.FINER, CLASS_NAME, methodName,"tokenId: " + targetActionStr[0] );
                }
                if ( Log.logger.isLoggable(Level.FINER ) )
                	Log.logger.logp(Level.FINER, CLASS_NAME, methodName,"ids don't match " + targetActionStr[1] + " " + component.getId() );
                if ( Log.logger.isLoggable(Level.FINER ) )
                	Log.logger.exiting(CLASS_NAME,methodName);
        		return;
        	}
        	
        	if ( Log.logger.isLoggable(Level.FINER ) )
        		Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "AjaxCommandRenderer command: " + component );
        	// The whole token array is passed on, so the listener sees the same split value.
        	fireActionRequestListener(component, targetActionStr);
        } else {
            if ( Log.logger.isLoggable(Level.FINER ) ) {
                Log.logger.exiting(CLASS_NAME,methodName, "returning noTargetAction found " + component.getId());
            }
        	return;
        }
        if ( Log.logger.isLoggable(Level.FINER) )
            Log.logger.exiting(CLASS_NAME,methodName);
    }

    /*
     * @see javax.faces.render.Renderer#getRendersChildren()
     */
    public boolean getRendersChildren() {
        // Returning true makes the framework call encodeChildren instead of rendering the children
        // itself.
        return true;
    }

    /*
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    }

    /*
     * @see javax.faces.render.Renderer#encodeChildren(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    public void encodeChildren(FacesContext context, UIComponent component) throws IOException {

        ResponseWriter writer = context.getResponseWriter();
        // The hidden input is built in a separate buffer and then written raw to the real writer.
        ResponseWriterBuffer sb = new ResponseWriterBuffer();

    	// This name is what decode and writeJavaScript rely on.
    	String clientId = component.getClientId(context) + TargetUtils.HIDDEN_ACTION;
        
        // Add the hidden field that carries the requested action
        sb.startElement("input", component);
        sb.writeAttribute("id", clientId, null);
        sb.writeAttribute("name", clientId, null);
        sb.writeAttribute("type", "hidden", null);
        sb.writeAttribute("value", "", null);
        sb.endElement("input");

        // Issue a tag open check so that the issued text is interpreted as text
        sb.checkTagOpenState();
        writer.write(sb.toString());
        
        // Clear the buffer
        sb.clearBuffer();
        
        // Issue a tag open check so the following body text is not treated like text
        sb.checkTagOpenState();
        writer.write(sb.toString());
        
        // Clear the buffer
        sb.clearBuffer();

        // Look for ajaxCommandType == AJAXCOMMANDTYPE_LINK (1) item
        Integer t = (Integer) component.getAttributes().get("ajaxCommandType");
        // The attribute must be an Integer or null; any other type fails the cast above. Only the
        // link type switches to LinkRenderer.
        if ( t != null && t.intValue() == UIAjaxCommand.AJAX_COMMAND_TYPE_LINK ) {
	        // LinkRenderer runs its full begin, children and end sequence against this same
	        // component, so it renders the children itself.
	        LinkRenderer linker = new LinkRenderer();
	        linker.encodeBegin(context, component);
	        linker.encodeChildren(context, component);
	        linker.encodeEnd(context, component);
        } else {
        	// If no ajaxCommandType == 1 then render all the children as is
			List kids = component.getChildren();
			// Each child is rendered with its own descendants, since getRendersChildren returns
			// true and the framework will not do it.
			for (Iterator iter = kids.iterator(); iter.hasNext();) {		
				UIComponent kid = (UIComponent) iter.next();
				UIUtils.encodeRecursive(context, kid);
			}
        }
    }

    /*
     * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
    	boolean ajaxRequest = false;
    	// The script is skipped only when this is an AJAX request and the component's refresh flag
    	// is set; the page rendered on first load already holds it.
    	if ( AjaxUtil.isAjaxRequest(context) ) {
    		ajaxRequest = isAjaxRefreshRequestSet(component);
    	}
    	
    	// If this is not an ajax request add the JavaScript to register the hidden element so that it is properly submited for ajax
    	if ( !ajaxRequest ) {
    		writeJavaScript(context, component);
    	}
    	
        // The superclass end handling always runs, script or not.
        super.encodeEnd(context, component);
    }

    public void writeJavaScript(FacesContext context, UIComponent component) {
        // A UIScriptCollector must be found for this component; without one a FacesException with
        // a localized message is thrown.
        UIScriptCollector scriptCollector = UIScriptCollector.find(component);

        if (scriptCollector != null) {
            String hiddenInstanceName = "hx_jsHidden";

            // The script creates the shared hx_jsHidden object only if it does not exist yet, then
            // registers this component's hidden field id with it.
            StringBuilder script = new StringBuilder();
            script.append("\nif (!").append(hiddenInstanceName).append("){");
            script.append("\nvar ").append(hiddenInstanceName);
            script.append(" = new ");
            script.append("HxG_5").append(".prototype.HxHidden();\n}\n");
            script.append(hiddenInstanceName).append(".registerHiddenId('"); //$NON-NLS-1$
            String temp = component.getClientId(context) + TargetUtils.HIDDEN_ACTION;
            script.append(component.getClientId(context) + TargetUtils.HIDDEN_ACTION);
            script.append("');"); //$NON-NLS-1$

            // The client libraries and the console utility script are added before the inline
            // script that uses them.
            HxClientRenderUtil.initJSLibraries(component, context);
            
            scriptCollector.addLibrary(UIUtils.getContextPath(context) + AbstractScriptRenderer.USMI_UTIL_JS);
            // addScriptOnce is used so that the same registration text is added only once.
            scriptCollector.addScriptOnce(script.toString());
        } else {
            ResourceBundle rb = ResourceHandler.getBundle(context);
            throw new FacesException(ResourceHandler.getString(rb, "NoScriptCollectorFoundError"));
        }
    }    
}
