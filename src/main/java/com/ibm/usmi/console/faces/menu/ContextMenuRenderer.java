/*
 * Renders a context menu tag as a hidden input followed by the client-side setup it needs: a
 * hidden submit button facet, the shared and browser-specific script libraries, and one generated
 * script block. encodeEnd builds that block in order: icon paths, localized labels, then a
 * JavaScript menu object keyed by the container's client id and a wrapper function that forwards
 * to its receiveMenu. getJsContextMenuVariable derives that object's name from the container id,
 * so other code can reach the object, for example through getJsRequestContextMenuFunctionName.
 */
package com.ibm.usmi.console.faces.menu;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.messages.UtilMessages;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.sun.faces.renderkit.html_basic.HiddenRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class ContextMenuRenderer extends HiddenRenderer {
	
	public static final String RENDERER_TYPE = ContextMenuRenderer.class.getName();
	
	/**
	 * Used both as the facet name and as the suffix of the button's id: for a component with id
	 * "menu1" the button gets the id "menu1SubmitButton".
	 */
	public static final String SUBMIT_BUTTON_ID_SUFFIX = "SubmitButton";
	
	public static final String DUAL_LIST_CHOOSER_FIELD = "dualListChooserInputField";
	
	/**
	 * Each script path is the shared script directory plus a file name passed through
	 * versionizeFilename; of the two browser-specific files below, encodeEnd registers only one
	 * per render.
	 */
	private static final String USMIUTIL_JS = UIUtils.USMI_SCRIPT_PATH + UIUtils.versionizeFilename("USMiUtil.js");
	private static final String CONTEXTMENU_IE_JS = UIUtils.USMI_SCRIPT_PATH + UIUtils.versionizeFilename("context_ie.js");
	private static final String CONTEXTMENU_NS6_JS = UIUtils.USMI_SCRIPT_PATH + UIUtils.versionizeFilename("context_ns6.js");
	private static final String CONTEXTMENU_JS = UIUtils.USMI_SCRIPT_PATH + UIUtils.versionizeFilename("USMiContextMenu.js");
	
	/**
	 * Appended to a container client id before makeVariableName turns it into the name of the
	 * JavaScript variable that holds the menu object.
	 */
	public static final String JS_CONTEXT_MENU = "__jsMenu";
	
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException
    {
        super.encodeBegin(context, component);
    }

    public void encodeEnd(FacesContext context, UIComponent component) throws IOException
    {
        // The hidden input from the superclass is written first, so the submit button encoded at
        // the end of this method follows it in the output.
        super.encodeEnd(context, component);
        
        HtmlContextMenuComponent contextMenuComp = (HtmlContextMenuComponent) component;
        
        // Instantiate HiddenSubmitButton facets
        // If the facet already exists, simply change its id.
        if (component.getFacet(SUBMIT_BUTTON_ID_SUFFIX) == null) {
    		// On the first render the button is created and stored as a facet, so later renders
    		// reuse it.
    		UIComponent submitButton = UIFacesUtils.createHiddenSubmitButton(component.getId() + SUBMIT_BUTTON_ID_SUFFIX);
    		component.getFacets().put(SUBMIT_BUTTON_ID_SUFFIX, submitButton);
        }
        else {
        	// On later renders the existing facet gets its id again from the current component id
        	// and is hidden with an inline style.
        	UIComponent button = component.getFacet(SUBMIT_BUTTON_ID_SUFFIX);
        	button.setId(component.getId() + SUBMIT_BUTTON_ID_SUFFIX);
        	button.getAttributes().put("style", "display:none");
        }
        
        UIScriptCollector scriptCollector = UIScriptCollector.find(component);
        
        // Pick the browser specific context menu script
        PortletRequest pr = ( PortletRequest) context.getExternalContext().getRequest();
        // A request that is not a PortletRequest fails the cast on the previous line with
        // ClassCastException; the user agent is read as a request property.
        String ua = pr.getProperty("User-Agent");
        // A missing User-Agent counts as not IE. The match ignores case: "Mozilla/4.0 (compatible;
        // MSIE 8.0)" lowercases to contain "msie" and selects the IE script, while any other agent
        // gets the ns6 script.
        boolean isIE = ua != null && ua.toLowerCase().indexOf("msie") != -1;
        
        UIUtils.getContextPath(context); 
        // The common utility and menu libraries are registered for every browser, ahead of the
        // browser-specific one.
        scriptCollector.addLibrary(UIUtils.getEncodedResourcePath(context, USMIUTIL_JS));
        scriptCollector.addLibrary(UIUtils.getEncodedResourcePath(context, CONTEXTMENU_JS));
        if (isIE) {
        	scriptCollector.addLibrary(UIUtils.getEncodedResourcePath(context, CONTEXTMENU_IE_JS));
        }
        else {
        	scriptCollector.addLibrary(UIUtils.getEncodedResourcePath(context, CONTEXTMENU_NS6_JS));
        } 
                  
        // Encoded URL of the popup image directory; each icon argument below is this prefix plus a
        // file name, and the eleven arguments are positional, so their order decides which icon
        // lands in which parameter of contextMenuSetIcons.
        String popPath = UIUtils.getEncodedResourcePath(context, UIUtils.USMI_IMAGE_PATH + "pop_images/");  
        StringBuilder script = new StringBuilder();
        script.append("contextMenuSetIcons('")
                .append(popPath)            
                .append("o.gif','")
                .append(popPath)
                .append("pop3.gif','")
                .append(popPath)
                .append("pop4.gif','")
                .append(popPath)
                .append("pop5.gif','")
                .append(popPath)
                .append("pop1.gif','")
                .append(popPath)
                .append("pop2.gif','")
                .append(popPath)
                .append("pop8.gif','")
                .append(popPath)
                .append("pop9.gif','")
                .append(popPath)
                .append("pop10.gif','")
                .append(popPath)
                .append("pop6.gif','")            
                .append(popPath)
                .append("pop7.gif');\n");
        
        // These localized texts are inserted between single quotes, so quotes and backslashes
        // in a translation are escaped first.
        String noActions = escapeJsString(UtilMessages.getString("NO_ACTIONS", UIFacesUtils.getLocale(context)));
        String submenu = escapeJsString(UtilMessages.getString("SUBMENU", UIFacesUtils.getLocale(context)));
        String disabled = escapeJsString(UtilMessages.getString("DISABLED", UIFacesUtils.getLocale(context)));
        
        // The three escaped labels become the arguments of contextMenuSetNoActionsText in the
        // order no-actions, submenu, disabled.
        script.append("contextMenuSetNoActionsText('")
        		.append(noActions)
        		.append("', '")
        		.append(submenu)
        		.append("', '")
        		.append(disabled)
        		.append("');\n");
               
        // Find the 'containerClientId'.
		// By default, the client id of the parent component is used, but this default can be overridden using the 'for' attribute of the contextMenu tag.
        String containerClientId = null;
        // If findComponent cannot resolve the 'for' id, containerClientId stays null and the
        // parent's client id is used, just as when no 'for' is given.
        String forId = contextMenuComp.getFor();
        if(forId != null) {
            // Find component with 'forId' as its id.
            UIComponent comp = component.findComponent(forId);
            if(comp != null) {
                containerClientId = comp.getClientId(context);
            }
        }
        if(containerClientId == null) {
            containerClientId = component.getParent().getClientId(context);
        }
            
        // Generate method that re-populates the menu when necessary.  
        String nameSpacedReceiveMenu = UIFacesUtils.getJSNameSpacedValue(containerClientId, "receiveMenu");
        // The wrapper function name and the menu variable are both derived from the container
        // client id, so the menu object can later be found again from that id alone through
        // getJsContextMenuVariable.
        String jsContextMenuVar = getJsContextMenuVariable(containerClientId);
        script.append("\nvar ")
                .append(jsContextMenuVar)
                .append(" = new USMiContextMenu('");
        
        String menuServletContextPath = context.getExternalContext().getRequestContextPath();
        // Constructor arguments in order: the request context path, this component's client id,
        // the enclosing dual list chooser's client id or '' when there is none, and the wrapper
        // function, passed as a reference rather than a string.
        script.append(menuServletContextPath)
                .append("', '")
                .append(component.getClientId(context))
                .append("', '")
                .append(getDualListChooserClientId(context, component))
                .append("', ")
                .append(nameSpacedReceiveMenu)
                .append(");\n");

        // The wrapper only forwards to the menu object's receiveMenu and returns its result, which
        // gives that object a named global entry point.
        script.append("function ")
        		.append(nameSpacedReceiveMenu)
                .append("() {\n  return ")
                .append(jsContextMenuVar)
                .append(".receiveMenu();\n}\n");
        
        // The whole generated block goes to the collector in one call.
        scriptCollector.addScriptOnce(script.toString());
        
        // The button facet is encoded here explicitly, after the scripts are registered, with the
        // id set at the top of this method.
        UIUtils.encodeRecursive(context, component.getFacet(SUBMIT_BUTTON_ID_SUFFIX));
	}

    /*
     * Escapes backslashes and single quotes so the text can be placed in a single-quoted script literal.
     */
    private static String escapeJsString(final String text) {
        // Null passes through unchanged.
        if (text == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // added before each quote would be doubled as well. Example: O'Brien\x becomes
        // O\'Brien\\x.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
	 * If this context menu is a within a Dual List Chooser, then return the client id of the DualListChooser,
	 * otherwise an empty string.
	 */
	private String getDualListChooserClientId(FacesContext context, UIComponent component) {
		// Defaults to the empty string, so the generated constructor call gets '' when no chooser
		// encloses the menu.
		String dlClientId = "";
		UIComponent dl = getDualListChooser(context, component);
        if (null != dl) {
        	dlClientId = dl.getClientId(context);
        }
        return dlClientId;
	}
	
	/*
	 * Find and return the parent UIDualListChooser, if this context menu is inside one.  If not, return null.
	 */
    private UIComponent getDualListChooser(final FacesContext context, final UIComponent component) {
        
        // Find parent component which is a UIDualListChooser
        UIComponent parent = component.getParent();
        // Starts at the parent, not at the component itself, and stops at the nearest
        // UIDualListChooser ancestor; walking past the root ends with null.
        while(parent != null && !(parent instanceof UIDualListChooser)) {
            parent = parent.getParent();
        }

        return parent;
    }	
	
    public static String getJsContextMenuVariable(final String id) {
        // Example: the id "form:list" yields makeVariableName applied to "form:list__jsMenu".
        // encodeEnd names the menu object with this same call, so a caller passing the same
        // container id reaches that object.
        return JavaScriptUtil.makeVariableName(id + JS_CONTEXT_MENU);
    }
    
    public static String getJsRequestContextMenuFunctionName(final String id) {
        String jsVarName = getJsContextMenuVariable(id);
        // Gives an expression naming the requestMenu method of that same menu object, for use in
        // generated client script.
        return jsVarName + ".requestMenu";
    }	
}
