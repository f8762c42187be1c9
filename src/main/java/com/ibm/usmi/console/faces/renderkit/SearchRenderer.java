/*
 * Renders a JSF search control: a one-row table holding a text field, an initially hidden clear
 * link with an icon, and a search button, followed by a script that builds a client-side search
 * object tied to the component's client id. Every element id is the client id plus a fixed suffix,
 * and the script, the event handlers and decode all use the same suffixes, so they must stay in
 * step. A request comes back in one of two ways. In a form post, the clicked handler puts "search"
 * or "clear" into a hidden input, and decode turns that into a SearchActionEvent queued for invoke
 * application. In an Ajax dispatch, the handler sets a colon-joined action text, and
 * handleAjaxRequest parses it and passes the event straight to the component. decode also stores
 * the typed text under the userInput attribute, and encodeBegin and encodeJavascript read it back
 * when rendering.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.HtmlSearch;
import com.ibm.usmi.console.faces.component.UISearch;
import com.ibm.usmi.console.faces.events.SearchActionEvent;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.RenderUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.PhaseId;

/**
 * Holds only constant fields, so one instance can render any number of search components; all
 * per-component data comes from the component's attributes and client id.
 */
public class SearchRenderer extends HtmlRenderer{

    //ids + identifiers for child components
    private  final String SEARCH = "_searchAction";
    /**
     * Suffixes appended to the client id. The rendered element ids, the ids passed to the client
     * script and the text parameter that decode reads all derive from these, so changing one
     * changes markup, script and decode together.
     */
    private final String CLEAR = "_clearSearchAction";
    private final String CLEAR_IMG = "_clearImg";
    private  final String TEXT = "_searchUserInput";
    
    //keys for getting values from the map
    private final String USER_INPUT = "userInput";
    
    //search variable constants
    private static final String JS_SEARCH = "__jsSearch";
    
    //action ids for searchAction event on clear or search
    private static final String ACTION_SEARCH = "search";
    /**
     * The only two action words makeSearchAction accepts. A form post carries one alone in the
     * hidden input; an Ajax action text carries it as its fourth part.
     */
    private static final String ACTION_CLEAR = "clear";
    /**
     * Prefix of every Ajax action text built by getActionText; handleAjaxRequest ignores target
     * actions that do not start with it.
     */
    private static final String SEARCH_HIDDEN_ACTION_ID = "searchAction:";

    //logging objects
    private static final String CLASS_NAME = SearchRenderer.class.getName();
    
    //needed js file variables
    private static final String TABLE_SEARCH_JS = "/.ibmjsfres/usmi/faces/" +UIUtils.versionizeFilename("table_search.js");
    /**
     * Script resources handed to writeJavaScript along with the generated script; both names go
     * through UIUtils.versionizeFilename once, when the class is initialised.
     */
    private static final String HX_SEARCH_JS = "/.ibmjsfres/usmi/faces/" + UIUtils.versionizeFilename("HxSearch.js");
    
    
    /*
     * 
     * This is set by Ajax to let the renderer know whether to process an action on the server. This method
     * returns a special SearchActionEvent that knows if it was a clear or search action.
     */
    private SearchActionEvent makeSearchAction(UIComponent component, String userInput, String searchAction)
    {
    	// No hidden parameter at all means no event.
    	if (searchAction == null)
    		return null;
        SearchActionEvent searchEvent = new SearchActionEvent(component, userInput);
        // Any value other than the two action words yields null. This includes the empty value the
        // hidden input is rendered with, so a post that clicked neither control queues nothing.
        if (searchAction.equals(ACTION_SEARCH))
        	searchEvent.setSearchAction(SearchActionEvent.SEARCH_ACTION);
        else if (searchAction.equals(ACTION_CLEAR))
            searchEvent.setSearchAction(SearchActionEvent.CLEAR_ACTION);
        else
        	searchEvent = null;
        return searchEvent;
    }
    
    
    /*
     * This method handles an Ajax request for SearchRenderer components. The request is dispatched if the
     * searchId and targetAction are in the parameter map.
     */
    protected void handleAjaxRequest(FacesContext context, UIComponent component, Map requestParams)
    {
        String methodName = "handleAjaxRequest";
        
        // The parent handling runs first, whatever the checks below decide.
        super.handleAjaxRequest(context, component, requestParams);
        
        // first ensure we were dispatched
        // make sure the searchAction hidden input has been submitted
        String param = UIUtils.getClientIdWithoutNamespace(context, UIUtils.findTableWrapper(component))
               + ':' + HIDDEN_TARGET_ACTION;
        
            
        // The parameter name is the table wrapper's client id without namespace, then ':' and
        // HIDDEN_TARGET_ACTION. Its value is the action text of whichever control dispatched the
        // request.
        String targetAction = (String) requestParams.get(param);
        // if targetAction is null then we were not dispatched
        if ((null == targetAction) || (targetAction.length() == 0))
        {
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "returning noTargetAction found");
            }
            return;
        }
        else if (!targetAction.startsWith(SEARCH_HIDDEN_ACTION_ID)) //make sure this action gets handled here
        {
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "returning this component didn't generate the request");
            }
            // The dispatch came from something other than a search control.
            return;
        }
        
        // If SEPARATOR_CHAR_STR is the colon used by getActionText, "searchAction:s1:action:clear"
        // splits into four tokens: tokens[1] is the component id s1 and tokens[3] is the action
        // word clear.
        String[] tokens = targetAction.split(UIUtils.SEPARATOR_CHAR_STR);
  
        // The parameter belongs to the table wrapper, so only the search component whose own id
        // (not client id) is in the text handles it; any other component returns here.
        if (!tokens[1].equals(component.getId()))
        {
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "tokenId: " + tokens[0]);
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "ids don't match");
            }
            return;
        }
        
        if (Log.logger.isLoggable(Level.FINER))
        {   
            for (int x = 0; x < tokens.length; x++)
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "tokens: " + tokens[x]);
        }      
        
        String action = tokens[3];
        String userInput = null;
        
        // A search with typed text has at least six parts, e.g. searchAction, s1, action, search,
        // userInput, abc. With nothing typed, split drops the trailing empty string, leaving five,
        // so userInput stays null. The text is taken from after the last "userInput:", so colons
        // inside the typed text survive.
        if (tokens.length >= 6)
        {    
            String inputString = USER_INPUT + ":";
            userInput = targetAction.substring(targetAction.lastIndexOf(inputString)
                    + inputString.length());
        }
        
        // Unlike decode, nothing is queued: the event goes to processAction at once, and only when
        // the component is a UISearch.
        SearchActionEvent event = makeSearchAction(component, userInput, action);
        if (null != event && component instanceof UISearch)
            ((HtmlSearch)component).processAction(event);
        
    }
    
    /*
     * If the search or clear action was requested a search action event is queued for the
     * invoke application phase.
     */ 
    public void decode(FacesContext context, UIComponent component) 
    {
        String methodName = "decode";       
        if ((context == null) || (component == null))
        {
            throw new java.lang.NullPointerException();
        }

        if (Log.logger.isLoggable(Level.FINER))
            Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "Begin decoding component "
                    + component.getId());

        String clientId = component.getClientId(context);
        Map requestParameterMap = context.getExternalContext().getRequestParameterMap();
        // The typed text arrives under the text field's name, which encodeInputText sets to the
        // client id plus TEXT.
        String userInput = (String) requestParameterMap.get(clientId + TEXT);
        
        Map componentAttributes = component.getAttributes();
        
        // The attribute is written only when the parameter was posted, so a request without this
        // field keeps the text stored earlier. An empty string is stored as is, and
        // encodeJavascript later treats it like no input.
        if (userInput != null)
            componentAttributes.put(USER_INPUT, userInput);

        //the hidden action element tells whether search or clear was requested
        String searchActionClientId = getHiddenActionElementClientId(context, component);        
        // In a form post, this field carries the bare action word set by the clicked handler
        // before it submitted the form.
        String searchAction = (String) requestParameterMap.get(searchActionClientId);
        
        SearchActionEvent event = makeSearchAction(component, userInput, searchAction);
        if (event != null)
        {
            // Tagging the event with INVOKE_APPLICATION holds its broadcast until that phase,
            // after model values have been updated.
            event.setPhaseId(PhaseId.INVOKE_APPLICATION);
            component.queueEvent(event);
        }
        
        // event is null when no action was requested; the log then shows null.
        if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, CLASS_NAME, methodName,
                    "This command resulted in form submission  ActionEvent queued "
                            + event);
        if (Log.logger.isLoggable(Level.FINER))
            Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "End decoding component "
                    + component.getId());
    }

    /*
     * encode the search markup based on whether or not its target action is an Ajax call
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException
    {    
       super.encodeBegin(context, component);
       
        ResponseWriter writer = context.getResponseWriter();            
        Map componentAttributes = component.getAttributes();
        // The dir attribute is kept in a local variable. encodeJavascript reads it again from the
        // component, so the renderer instance carries no per-render state.
        String dir = (String)componentAttributes.get("dir");
        
        // The outer div carries the client id and relative positioning, so the absolutely
        // positioned clear link is placed relative to this div.
        writer.startElement("div", component);
        writer.writeAttribute("id", component.getClientId(context), "searchId");
        writer.writeAttribute("style", "position:relative;", null);
        
        writer.startElement("table", component);
        
        if (dir != null)
        {
            writer.writeAttribute("dir", dir, null);
        }
        else
        {
            // check to see if the attribute is not specified, but the bidi is set to rtl (or right to left)
            boolean isRTL = UIFacesUtils.isLocaleBidi(context.getExternalContext().getRequestLocale());
            // When no dir is given, an RTL request locale switches to right-to-left. The script
            // makes the same check to be told isRTL.
            if (isRTL)
            {
                dir="rtl";
                writer.writeAttribute("dir", dir, null);                
            }        	
        }
        

        writer.startElement("tbody", component);
    
        writer.startElement("tr", component);
            writer.startElement("td", component);
                // Text stored by decode takes precedence; defaultValue fills the field only when
                // no text has been stored yet.
                String userInput = getUserInput(component);
                if (userInput == null)
                    userInput = (String)componentAttributes.get("defaultValue");
            // The clear link is rendered in the same cell, right after the text field.
            encodeInputText(context, component, userInput);
            encodeClearImage(context, component);   
            writer.endElement("td");
            writer.startElement("td", component);
                encodeSearchButton(context, component);
            writer.endElement("td");
        writer.endElement("tr");
        writer.endElement("tbody");
        writer.endElement("table");
        if (!isTargetAjaxRequest(context, component))
        {
            //we don't want to encode this for ajax calls, since
            //they go down a separate code path and don't submit
            //a form directly
            encodeHiddenInput(context, component);
        }
        writer.endElement("div");                    
        writer.writeText("\n", null);        
    }
    /**
    * Encodes the javascript for the search
    */
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException
    {
        super.encodeEnd(context, component);
        this.encodeJavascript(context, component);
    }
      
    /**
     * Builds one script that creates the client search object with the four element ids, the
     * initial text, the clear-active icon, the page's this, the userDefault flag and isRTL. It
     * then registers the object with hX_5.addComponent under the client id, calls its onPageLoad
     * and appends the text field's key binding. writeJavaScript receives the script together with
     * the two script paths.
     */
    public void encodeJavascript(FacesContext context, UIComponent component) throws IOException
    {
        String clientId = component.getClientId(context);
        String uniqueVarName = getJsSearchVariable(clientId);
        
        Map componentAttributes = component.getAttributes();
        
        // When clearActiveIcon is missing, a built-in icon from the resource path is used;
        // encodeClearImage picks the inactive icon the same way.
        String clearActiveIcon = (String)componentAttributes.get("clearActiveIcon");
        if (null == clearActiveIcon)
        {
            String IMAGE_PATH = UIUtils.getResourcePath(context, "usmi/faces/img/");
            clearActiveIcon = IMAGE_PATH +  "searchremoveselected.gif";
        }
        
        boolean userDefault = true;
        // Stored text beats defaultValue. For example, userInput "abc" gives defaultValue "abc"
        // and userDefault true, while userInput "" with defaultValue "Search" gives "Search" and
        // false.
        String defaultValue = (String) componentAttributes.get(USER_INPUT);
        if ((null == defaultValue) || (defaultValue.length() == 0))
        {
            //this is also an indicator of whether or not the user clicked search
            //or just typed in a user input
            userDefault = false;
            defaultValue = (String)componentAttributes.get("defaultValue");
        }
        // With neither attribute set, the empty string still gives a valid quoted argument in the
        // script.
        if (null == defaultValue)
            defaultValue = "";
        
        // Same rule as encodeBegin: an explicit dir counts as right to left only when it equals
        // rtl ignoring case, and a missing dir falls back to the request locale.
        boolean isRTL = false;
        String dir = (String)componentAttributes.get("dir");
        if (dir == null)
            isRTL = UIFacesUtils.isLocaleBidi(context.getExternalContext().getRequestLocale());
        else if (dir.equalsIgnoreCase("rtl"))
        	isRTL = true;
        
        StringBuilder script = new StringBuilder();
        script.append("\n");
        // For client id f:s the result reads like <var> = new HxG_5.prototype.HxSearch("f:s",
        // "f:s_clearImg", "f:s_searchAction", "f:s_searchUserInput", "<text>", "<icon>", this,
        // false,false); with the last two values being userDefault and isRTL.
        script.append("\n").append(uniqueVarName);
        script.append(" = new ");
        script.append("HxG_5").append(".prototype.HxSearch(\"");             
        script.append(clientId);
        script.append("\", \"");
        script.append(clientId + CLEAR_IMG); //id
        script.append("\", \"");
        script.append(clientId + SEARCH);  //search button
        script.append("\", \"");
        script.append(clientId + TEXT); //searchInput
        // The initial text can be whatever the user typed, so it goes through escapeJsString
        // before being placed between the quotes.
        script.append("\", \"" + escapeJsString(defaultValue));        
        script.append("\", \"");
        script.append(clearActiveIcon);
        script.append("\", this, ");
        script.append(userDefault);
        script.append("," + isRTL);
        script.append(");");
        script.append("\n");
        script.append("hX_5").append(".").append("addComponent(\"");
        script.append(clientId);
        script.append("\", ");
        script.append(uniqueVarName);
        script.append(" );\n");
        script.append(uniqueVarName);
        script.append(".onPageLoad();\n");
        // Appends the key binding from getJsSearchActionsInputTextBehavior, which a subclass can
        // override.
        script.append(getJsSearchBehaviors(context, component, uniqueVarName)); 
        script.append("\n");
        String scriptString = script.toString();
        writeJavaScript(context, component, scriptString, new String[]{TABLE_SEARCH_JS, HX_SEARCH_JS});
    }
    
    // escapes a value for use inside a double quoted javascript string
    private static String escapeJsString(String value)
    {
        StringBuilder escaped = new StringBuilder(value.length());
        for (char c : value.toCharArray())
        {
            if (c == '\\' || c == '"' || c == '\'' || c == '/')
                escaped.append('\\').append(c);
            else if (c == '\n')
                escaped.append("\\n");
            else if (c == '\r')
                escaped.append("\\r");
            else if (c == '<' || c == '>' || c == '&')
                escaped.append(String.format("\\u%04x", (int) c));
            else
                escaped.append(c);
        }
        return escaped.toString();
    }
    
    /**
     * The hidden input is rendered with an empty value. A clicked handler fills it with an action
     * word before the form is submitted, and decode reads it under the same id.
     */
    private void encodeHiddenInput(FacesContext context, UIComponent component) throws IOException
    {
        ResponseWriter writer = context.getResponseWriter();
        String hiddenActionId = getHiddenActionElementClientId(context, component);
        
        writer.startElement("input", component);
        writer.writeAttribute("type", "hidden", "type");            
        writer.writeAttribute("id", hiddenActionId, "id");
        writer.writeAttribute("name", hiddenActionId, "name");
        writer.writeAttribute("value", "", "value");
        writer.endElement("input");
    }
   
    /**
     * Renders an anchor, hidden with display:none and positioned absolutely, that carries the
     * hover and clear handlers. It wraps an image whose id is the anchor id plus SRC and whose alt
     * text comes from the message bundle.
     */
    private void encodeClearImage(FacesContext context, UIComponent component) throws IOException
    {
        ResponseWriter writer = context.getResponseWriter();          
        String clientId = component.getClientId(context);
        String uniqueVarName = getJsSearchVariable(clientId);
        String id = clientId + CLEAR_IMG;
        Map componentAttributes = component.getAttributes();
        
        writer.startElement("a", component); //add the a here and add javascript onto it                                  
            writer.writeAttribute("id", id, "clearImageId"); //id
            writer.writeAttribute("href", "#", "href");
            writer.writeAttribute("style", "display:none;position:absolute;", null);         
            // Handlers must be written right after startElement, while the ResponseWriter still
            // accepts attributes for the anchor; once the img element starts, the anchor's
            // attributes are closed.
            writeClearImageJavaScript(context, component, clientId, uniqueVarName); 
            writer.startElement("img", component);
                writer.writeAttribute("id", id + "SRC", "clearImageId");
                writer.writeAttribute("border", "0", "border");
                String clearInactiveIcon = (String)componentAttributes.get("clearInactiveIcon");
                if (clearInactiveIcon == null)
                {
                    String IMAGE_PATH = UIUtils.getResourcePath(context, "usmi/faces/img/");
                    // A missing clearInactiveIcon attribute falls back to the built-in inactive
                    // icon under the resource path.
                    clearInactiveIcon =IMAGE_PATH + "searchremoveselected_i.gif";
                }                
                writer.writeAttribute("src", clearInactiveIcon, "imageSrc" );
                writer.writeAttribute("alt", DataTableMessages.getString("SearchRenderer.clearTableSearch"), null);
                // Same ordering reason: the image's handlers are written before endElement closes
                // it.
                writeClearImageSrcJavaScript(context, component, clientId, uniqueVarName);      
            writer.endElement("img");           
        writer.endElement("a");
    }
    
    /**
     * The clear script built by getJsSearchActionsClearAction runs both on click and on keydown,
     * but on keydown only when shouldHandleKeyPress accepts key code 13, the Enter key.
     */
    private void writeClearImageJavaScript(FacesContext context, UIComponent component, String clientId, String uniqueVarName) throws IOException
    {
        ResponseWriter writer = context.getResponseWriter();          
        
        writer.writeAttribute("onmouseover",  
                uniqueVarName + ".onMouseOver();", "onmouseover");

        writer.writeAttribute("onmouseout",  
                uniqueVarName + ".onMouseOut();", "onmouseout");
    
        String userInputTarget = clientId + TEXT;
        String clearTarget = clientId + CLEAR_IMG;
        String searchTarget = clientId + SEARCH;
        
        String onClick = getJsSearchActionsClearAction(context, component, userInputTarget,
                searchTarget, clearTarget, uniqueVarName);

        writer.writeAttribute("onclick", onClick, "onclick");
        writer.writeAttribute("onkeydown", "if (shouldHandleKeyPress(event, 13)){" 
                +  onClick + "}", "onkeydown"); 
    }
    
    /**
     * Gives the inner image the same hover handlers as the anchor around it.
     */
    private void writeClearImageSrcJavaScript(FacesContext context, UIComponent component, String clientId, String uniqueVarName) throws IOException
    {
        ResponseWriter writer = context.getResponseWriter();          
        
        writer.writeAttribute("onmouseover",  
                uniqueVarName + ".onMouseOver();", "onmouseover");

        writer.writeAttribute("onmouseout",  
                uniqueVarName + ".onMouseOut();", "onmouseout");
    }

    private Appendable getClearAction(UIComponent component)
    {
        return getActionText(component, ACTION_CLEAR);
    }
    
    /**
     * For component id s1 this yields searchAction:s1:action:search:userInput:, and
     * handleAjaxRequest takes whatever follows the last userInput: as the typed text.
     */
    private StringBuilder getSearchAction(UIComponent component)
    {
        StringBuilder searchAction = getActionText(component, ACTION_SEARCH);
        searchAction.append(":" + USER_INPUT + ":");
        return searchAction;
    }
    private String getUserInput(UIComponent component)
    {
        return (String)component.getAttributes().get(USER_INPUT);
    }
    
    /**
     * This is the format handleAjaxRequest parses: prefix, component id (not client id), the word
     * action, then the action word. For example, a clear on s1 gives searchAction:s1:action:clear.
     */
    private StringBuilder getActionText(UIComponent component, String action)
    {
        StringBuilder actionText = new StringBuilder();
        actionText.append(SEARCH_HIDDEN_ACTION_ID);
        actionText.append(component.getId());
        actionText.append(":action:");
        actionText.append(action);
        return actionText;
    }
      
    /**
     * Static and public, so other code can derive the same variable name from a client id. Every
     * handler rendered here calls methods on the variable this returns.
     */
    public static String getJsSearchVariable(String searchId)
    {
        return JavaScriptUtil.makeVariableName(searchId + JS_SEARCH);
    }
    
    /**
     * Holds only the text field's key binding, with the element ids derived from the client id the
     * same way as in the markup.
     */
    private Appendable getJsSearchBehaviors(FacesContext context, UIComponent component, String uniqueVarName)
    {
        StringBuilder script = new StringBuilder();
        String clientId = component.getClientId(context); 
       
        String userInputTarget = clientId + TEXT;
        String clearTarget = clientId + CLEAR_IMG;
        String searchTarget = clientId + SEARCH;
        
        script.append(getJsSearchActionsInputTextBehavior(context, component, userInputTarget,
                searchTarget, clearTarget, uniqueVarName));
        
        return script;
    }
    
    /**
     * Returns false, so this renderer does not take over rendering of the component's children.
     */
    public boolean getRendersChildren()
    {
        return false;
    }
    
    protected Appendable getJsSearchActionsInputTextBehavior(FacesContext context,
            UIComponent component, String userInputTarget, String searchTarget, String clearTarget,
            String uniqueVarName)
    {
        StringBuilder script = new StringBuilder();

        // Binds the text field's Enter key to the search button with the behavior string
        // CLICK;STOP; the method is protected so a subclass can replace the binding.
        script.append(getJsEnterKeyBindBehaviorScript(userInputTarget, "CLICK;STOP", searchTarget, null));

        return script;
    }

    /**
     * The search button's onclick: the hidden-action setter from getSearchHiddenAction, wrapped by
     * getJsAjaxOnclickDispatch in an Ajax dispatch when the component names a target, otherwise
     * followed by a form submit.
     */
    protected String getJsSearchActionsSearchActionOnClick(FacesContext context, 
            UIComponent component,
            String userInputTarget,
            String searchTarget, 
            String clearTarget, 
            String uniqueVarName)
    {
        String ajaxTarget = getTargetAttribute(component);     
        String searchHiddenAction = getSearchHiddenAction(context, component, userInputTarget);
        return getJsAjaxOnclickDispatch(context, component, searchTarget, ajaxTarget, searchHiddenAction);
    }
    
    /**
     * The clear link's onclick. In an Ajax request the full action text is set into the hidden
     * action element, otherwise the bare clear word, before the dispatch chosen by the target
     * attribute.
     */
    protected String getJsSearchActionsClearAction(FacesContext context, UIComponent component,
            String userInputTarget, String searchTarget, String clearTarget, String uniqueVarName)
    {
        String hiddenElementTarget = getHiddenActionElementClientId(context, component);
        String clearAction = null;
        String ajaxTarget = getTargetAttribute(component);
        if (isTargetAjaxRequest(context, component))       
            clearAction = getClearAction(component).toString();
        else
            clearAction = ACTION_CLEAR;
        
        String clearHiddenAction = getJsSetSearchHiddenAction(hiddenElementTarget, clearAction);
        return getJsAjaxOnclickDispatch(context, component, clearTarget, ajaxTarget, clearHiddenAction);
    }
    
    /**
     * In the Ajax case the setter also gets the text field's id. The form-post case passes none,
     * because decode reads the text field directly from the posted form.
     */
    private String getSearchHiddenAction(FacesContext context, UIComponent component,
            String userInputTarget)
    {
        String hiddenElementTarget = getHiddenActionElementClientId(context, component);
        String searchAction = null;
        String searchHiddenAction = null;
        if (isTargetAjaxRequest(context, component))
        {
            searchAction = getSearchAction(component).toString();        
            searchHiddenAction = getJsSetSearchHiddenAction(userInputTarget, hiddenElementTarget,
                    searchAction);
        }
        else
        {
            searchAction = ACTION_SEARCH;
            searchHiddenAction = getJsSetSearchHiddenAction(hiddenElementTarget,  searchAction);
        }
        
        return searchHiddenAction;  
    }
    
    private String getJsSetSearchHiddenAction(String hiddenElementClientId, String action)
    {
        return getJsSetSearchHiddenAction(null, hiddenElementClientId, action);
    }
    
    /**
     * Emits setSearchHiddenAction with the hidden id, the action and the input id or "". For
     * example, hidden id hid with action clear gives setSearchHiddenAction("hid", "clear", "");
     */
    private String getJsSetSearchHiddenAction(String inputElementClientId, String hiddenElementClientId, String action)
    {
        StringBuilder script = new StringBuilder();
        script.append("setSearchHiddenAction(\"" + hiddenElementClientId + "\", \"" + action);
        if (null == inputElementClientId)
            script.append("\", \"\");");
        else
            script.append("\",\"" + inputElementClientId + "\");");
        return script.toString();
    }

    /**
     * With a target action, the setter runs inside a dispatch to the target's client id with
     * GET;STOP. Without one, it is followed by a submit of the enclosing form and return false,
     * which cancels the clicked element's default action.
     */
    private String getJsAjaxOnclickDispatch(FacesContext context, UIComponent component, 
            String target, String targetAction, String onActionFunction)
    {
        String resultJs = null;
        if (targetAction != null)
        {    
            String targetActionClientId = getTargetsClientId(context, component, targetAction);
            resultJs = UIFacesUtils.getJavaScriptForDispatchOnClickBehavior(targetActionClientId, "GET;STOP", onActionFunction);
        }
        else
        {
            StringBuilder completeAction = new StringBuilder();
            if (onActionFunction != null)
                completeAction.append(onActionFunction);

            //complete action must be an else of ajax because we don't want
            //the form to be submitted with the ajax

            completeAction.append(";document.getElementById(\"");

            // On this path the search component must sit inside a form, since the form's client id
            // is written into the script.
            completeAction.append(UIUtils.findUIForm(context, component).getClientId(context));
            completeAction.append("\").submit(); return false;");
            //action is correctly set above in onAction function
            resultJs = UIFacesUtils.getJavaScriptForDispatchOnClickBehavior(null, null, completeAction.toString());
        }
        
        return resultJs;
    }
    
    /**
     * The text field's id and name are the client id plus TEXT, which is the parameter decode
     * reads. Its title shows defaultValue, and autocomplete off stops the browser from offering
     * stored entries.
     */
    private void encodeInputText(FacesContext context, UIComponent component,
            String currentValue) throws IOException
    {
        String clientId = component.getClientId(context);
        String uniqueVarName = getJsSearchVariable(clientId);
        String id = clientId + TEXT;
        
        ResponseWriter writer = context.getResponseWriter();
        Map componentAttributes = component.getAttributes();
        
        String styleClass = "inputText";
        String title = (String)componentAttributes.get("defaultValue");
       
        writer.startElement("input", component); //add the text input element here and add javascript to it          
            writer.writeAttribute("id", id, "id");
            //defaultValue
            writer.writeAttribute("title", title, "title");
            writer.writeAttribute("autocomplete", "off", "autocomplete");
       
            writer.writeAttribute("type", "text", null);
            writer.writeAttribute("name", id, "clientId");
            // With no current value, the value attribute is left out and the field starts empty.
            if (currentValue != null)
            {
                writer.writeAttribute("value", currentValue, "value");               
            }
            
            if (null != styleClass)
                writer.writeAttribute("class", styleClass, "styleClass");
      
            writeInputTextJavaScript(context, component, uniqueVarName);
            RenderUtils.renderPassThruAttributes(writer, component, new String[0]);
        writer.endElement("input");       
    } 
    
    private void writeInputTextJavaScript(FacesContext context, UIComponent component, String uniqueVarName) throws IOException
    {
        String methodName = "writeInputTextJavaScript";
        
        ResponseWriter writer = context.getResponseWriter();          
       
        Map componentAttributes = component.getAttributes();
        String targetIds = (String)componentAttributes.get("clientSearchTargetIds");
        
        String action = null;
        String onBlur = null;
        
        // Without clientSearchTargetIds, only the search object's own blur, focus and keyup
        // handlers run.
        if (targetIds == null)
        {
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "set the target ids to highlight");
            }
            action = "";
            onBlur = "";
        }
        else 
        {            
            // With target ids, focus and keyup first call tableSearchHighlight with those ids and
            // the bare TEXT suffix, and blur first calls tableSearchOnBlur. For example, ids t1
            // give the onfocus tableSearchHighlight("t1","_searchUserInput");<var>.onFocus();
            action = "tableSearchHighlight(\"" + targetIds  + "\"," + "\"" + TEXT + "\");";
            onBlur = "tableSearchOnBlur();"; 
        }
           
        
        onBlur += uniqueVarName + ".onBlur();";
        String onFocus = action + uniqueVarName + ".onFocus();";
        String onKeyup = action + uniqueVarName + ".onKeyup();";
        
        writer.writeAttribute("onblur", onBlur, "onblur");
        writer.writeAttribute("onfocus", onFocus, "onfocus");
        writer.writeAttribute("onkeyup", onKeyup, "onkeyup");
    }
    
    /**
     * The button id is the client id plus SEARCH, the same id the script and the Enter binding use
     * as the search target; the label comes from the message bundle.
     */
    private void encodeSearchButton(FacesContext context, UIComponent component) throws IOException    
    {   
       
        String clientId = component.getClientId(context);
        String label = DataTableMessages.getString("HtmlSearch.searchButton");
        String id = component.getClientId(context) + SEARCH;
        String uniqueVarName = getJsSearchVariable(clientId);
        
        String userInputTarget = clientId + TEXT;
        String clearTarget = clientId + CLEAR_IMG;
        String searchTarget = clientId + SEARCH;  
        
        String onClick = getJsSearchActionsSearchActionOnClick(context, component,
                userInputTarget, searchTarget, clearTarget, uniqueVarName);
                
        encodeButton(context, component, id, label, onClick);
    }
    
    /*
     * encode an html input button (or image button) with the given onclick handler
     */
    private void encodeButton(FacesContext context, UIComponent component,  String id, String label, String onclick)
        throws IOException
    {  
        String methodName = "encodeButton";
        
        if ((context == null) || (component == null))
        {
            throw new java.lang.NullPointerException();
        }

        if (Log.logger.isLoggable(Level.FINER))
            Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "Begin encoding component "
                    + component.getId());
        
        if (!component.isRendered())
        {
            if (Log.logger.isLoggable(Level.FINER))
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "End encoding component "
                        + component.getId() + " since rendered attribute is set to false ");
            return;
        }
        
        String type = null;
        String styleClass = null;
        
        Map componentAttributes = component.getAttributes();
        type = (String) componentAttributes.get("type");
        // A missing type defaults to button and is stored back on the component. An HTML
        // button-type input does not submit the form by itself, so submitting is left to the
        // onclick script.
        if (type == null)
        {
            type = "button";
            componentAttributes.put("type", type);
        }
        

        ResponseWriter writer = context.getResponseWriter();
        
        assert (null != writer);
       
        // An image attribute turns the button into an image input whose src goes through
        // writeURIAttribute. Otherwise the lower-cased type is written, with the label as its
        // value.
        Object imageSrc = componentAttributes.get("image");
        writer.startElement("input", component);       
        writer.writeAttribute("id", id, "clientId");     
        if (imageSrc != null)
        {
            writer.writeAttribute("type", "image", "type");              
            writer.writeURIAttribute("src", imageSrc, "image");                
            writer.writeAttribute("name", id, "clientId");
        }
        else
        {
            writer.writeAttribute("type", type.toLowerCase(), "type");
            writer.writeAttribute("name", id, "clientId");               
            writer.writeAttribute("value", label, "value");
        }
      
        RenderUtils.renderPassThruAttributes(writer, component, new String[0]);      
     
        if (null != (styleClass = (String) componentAttributes.get("styleClass")))
        {
            styleClass="commandButton";
            writer.writeAttribute("class", styleClass, "styleClass");
        }
        
        // A null onclick leaves the attribute out entirely.
        if (onclick != null)
            writer.writeAttribute("onclick", onclick, null);
        
        writer.endElement("input");
        if (Log.logger.isLoggable(Level.FINER))
        {
            Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "End encoding component "
                    + component.getId());
        }       
    }
}
