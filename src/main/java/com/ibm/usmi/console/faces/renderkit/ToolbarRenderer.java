package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.faces.util.ResponseWriterBuffer;
import com.ibm.usmi.console.faces.builder.ToolbarBuilder;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.UIDataComponent;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/***************************************************************************
 * renders a toolbar containing menus and items
 * Examines the Table toolbar to update the show/hide filter row setting
 * The appearance of the filter row is set by the show Filter Component
 * 
 **************************************************************************/
public class ToolbarRenderer extends HtmlRenderer {
	
	private static final String FILTER_SHOW_ROW_IMAGE = "wtable_filter_row_toggle.gif";
	private static final String FILTER_HIDE_ROW_IMAGE = "wtable_filter_row_toggledepressed.gif";

	private static final String CLASS_NAME = ToolbarRenderer.class.getName();

	/**************************************************************************
	 * Render the toolbar table, its children and the dialogs
	 *************************************************************************/
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		
		// Ajax handling and the filter text update run before any markup is buffered, so action
		// listeners and the show/hide filter state take effect in this same render.
		handleAjaxRequest(context, component);
		updateShowFilterComponentText(context, component);
		
		ResponseWriter writer = context.getResponseWriter();
		ResponseWriterBuffer sb = new ResponseWriterBuffer();

		String IMAGE_PATH = UIUtils.getResourcePath(context, UIUtils.USMI_IMAGE_PATH);
		String IMAGE_TABLE_SPACER = "wtable_spacer.gif";

		// get table attributes
		Map componentAttributes = component.getAttributes();
		String styleClass = (String)componentAttributes.get("styleClass");
		String width = (String)componentAttributes.get("width");
		if (width == null)
			width = "100%";
		String dir = (String)componentAttributes.get("dir");
		boolean isRTL = UIFacesUtils.isLocaleBidi(context.getExternalContext().getRequestLocale()); 

		// begin table and spacer row		
		sb.startElement("table", component);
		sb.writeAttribute("id", component.getClientId(context), null);
		sb.writeAttribute("width", width, null);
		sb.writeAttribute("cellspacing", "0", null);
		sb.writeAttribute("cellpadding", "0", null);
		if (dir != null)
			sb.writeAttribute("dir", dir, null);
		else
			if (isRTL)
				sb.writeAttribute("dir", "rtl", "dir");
		sb.startElement("tbody", component);
		sb.startElement("tr", component);
		sb.startElement("td", component);
		if (styleClass != null) {
			if(isRTL)
				sb.writeAttribute("class", styleClass+"ToolbarLRTL", null);
			else
				sb.writeAttribute("class", styleClass+"ToolbarL", null);
		}
		// Fifteen spacer images give the left border cell a fixed minimum width; changing the
		// count changes the toolbar's left edge.
		for (int i = 0; i < 15; i++) {
			sb.startElement("img", component);
			sb.writeAttribute("src", IMAGE_PATH+IMAGE_TABLE_SPACER, null);
			sb.endElement("img");
		}

		sb.endElement("td");
		sb.write("\n");

		// render children
		boolean anyNonMenuRendered = false;
		Iterator it = component.getChildren().iterator();
		while(it.hasNext()) {
			UIComponent child = (UIComponent)it.next();
			if (child.isRendered()) {
				sb.startElement("td", component);
				if (styleClass != null)
					sb.writeAttribute("class", styleClass+"Toolbar", null);
				sb.writeAttribute("style", "padding: 1px", null); 
				// The buffered markup must be flushed to the writer before a child encodes itself,
				// because children write straight to the response writer and would otherwise land
				// ahead of their own cell.
				sb.checkTagOpenState();
				writer.write(sb.toString());
				sb.clearBuffer();				
				// special check for a menu component
				if (child.getId().equals("menuGoesHere")) {
					UIComponent menu = null;
					
					// look up the menu by the menuId attribute if set, otherwise use the menu facet
					String menuId = (String) componentAttributes.get("menuId");
					
					if (null!=menuId) {
						menu = component.findComponent(menuId);
					} else {
						menu = component.getFacet("menu");
					}
					
					if (null!=menu) {
						UIUtils.encodeRecursive(context, menu);
					}
				}
				else {
					// A "sep1" separator is drawn only after at least one other non-menu item has
					// rendered, so a toolbar holding just a menu and a separator shows no stray
					// separator; it still gets an empty cell.
					if (child.getId().equals("sep1")) {
						// if only a sep1 shouldn't show
						if (anyNonMenuRendered) {
							anyNonMenuRendered = true;
							UIUtils.encodeRecursive(context, child);
						}
					}
					else {
						anyNonMenuRendered = true;
						UIUtils.encodeRecursive(context, child);
					}
				}
				sb.endElement("td");
				sb.write("\n");		
			}
		}
		// This trailing cell takes the remaining width so the items stay packed against the
		// leading edge.
		sb.startElement("td", component);
		sb.writeAttribute("width", "100%", null);
		if (styleClass != null)
			sb.writeAttribute("class", styleClass+"Toolbar", null);
		sb.writeAttribute("style", "padding: 1px", null); 
		sb.endElement("td");      

		// add right border
		sb.startElement("td", null);
		if (styleClass != null)
			sb.writeAttribute("class", styleClass+"ToolbarR", null);
		sb.startElement("img", null);
		sb.writeAttribute("src", IMAGE_PATH+IMAGE_TABLE_SPACER, null);
		sb.endElement("img");      
		sb.endElement("td");      

		sb.endElement("tr");
		sb.endElement("tbody");
		sb.endElement("table");
		sb.write("\n");

		sb.write("\n");				

		// Flush everything still buffered before the dialogs encode, for the same ordering reason
		// as with the children.
		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();				

		encodeDialogs(context, component);
	}

	/**************************************************************************
	 * Overridden so that facets are not re-encoded
	 * Children are rendered in encodeBegin
	 *************************************************************************/
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		// do nothing
	}

	/**************************************************************************
	 * If the ajax panel group exists we will render the columns and sorts
	 * dialogs that are set to be shown
	 *************************************************************************/
	private void encodeDialogs(FacesContext context, UIComponent component) throws IOException {
	    // Dialogs render only when the "dialogsAjax" panel group facet is present; its begin,
	    // children and end are called by hand around the dialog facets.
	    HtmlPanelGroup dialogsContainer = (HtmlPanelGroup) component.getFacets().get("dialogsAjax");  //$NON-NLS-1$    
	    
	    // get table attributes
	    Map componentAttributes = component.getAttributes();
	    	    
	    if (null != dialogsContainer) {
	    	dialogsContainer.encodeBegin(context);
	    	
	    	//handle dialogs visibility
	    	
	    	Object value = componentAttributes.get(HtmlDataTableToolbar.PROPERTY_SHOW_COLS_DIALOG);
	    	if (Boolean.TRUE.equals(value)) { 
	    		// The columns dialog is rebuilt and replaces the "columns" facet on every render
	    		// while it is shown, so it reflects the current column state; the sorts facet is
	    		// reused as is.
	    		UIComponent columnsFacet = ToolbarBuilder.buildColumnsDialog((UIDataComponent)component);
	    		component.getFacets().put("columns", columnsFacet);		    		
	    		encodeFacet(context, component,"columns");		    		
	    	}
	    	value = componentAttributes.get(HtmlDataTableToolbar.PROPERTY_SHOW_SORTS_DIALOG);
	    	if (Boolean.TRUE.equals(value)) { 
	    		encodeFacet(context, component,"sorts");		    		
	    	}
	    	
	    	dialogsContainer.encodeChildren(context);
	    	dialogsContainer.encodeEnd(context);
	    }
	  }
	
	
	/**************************************************************************
	 * Encodes the named facet if it exists
	 *************************************************************************/
	private void encodeFacet(FacesContext context, UIComponent component, String facetName) throws IOException {
		UIComponent facet = component.getFacet(facetName);
		if (null!=facet) {
			UIUtils.encodeRecursive(context, facet);			
		}	
	}

	/**************************************************************************
	 * determines if the toolbar will render its own children
	 ************************************************************************/
	public boolean getRendersChildren() {
		// Returning true makes JSF call encodeChildren, which is empty, so children and facets are
		// encoded only once, inside encodeBegin.
		return true;
	}

	/**************************************************************************
	 * sets the show filter row Image/Text to the proper value
	 * @param context
	 * @param component
	 *************************************************************************/
	private void updateShowFilterComponentText(FacesContext context, UIComponent component){
		String toolbarID = component.getId();
		// The show filter button and menu link are found by the toolbar id plus "_showFilter" and
		// "_showFilterLink"; either may be absent and is then skipped.
		String filterID = toolbarID + "_showFilter";
		
		//Get a reference to the toolbars show filter button
		UIComponent toolbarItem = component.findComponent(filterID);
		//Get a reference to the menu components show filter menu item
		UIComponent linkMenuItem = component.findComponent(filterID + "Link");
		
		
		//Get the link that displays the show/hide filter row text on the menu item
		UIOutput showFilterMenuText = null;
		if(null != linkMenuItem && linkMenuItem.getChildCount() > 0){
			showFilterMenuText = (UIOutput)linkMenuItem.getChildren().get(0);
		}
		
		//get the image on the toolbar
		HtmlCommandExButton showFilterImage = null;
		if(null != toolbarItem && toolbarItem.getChildCount() > 0){
			showFilterImage = (HtmlCommandExButton)toolbarItem.getChildren().get(0);
		}
		
		// The filter flag is read from the parent's attributes; a null or non-Boolean value counts
		// as false, so the "show filter row" image and text are used.
		Boolean showFilter = (Boolean) component.getParent().getAttributes().get("showFilter");
		
		String filterRowImage = FILTER_HIDE_ROW_IMAGE;
		String filterMenuText = DataTableMessages.getString("EnhancedDataTableRenderer.hideFilterRowText");
		
		// When the filter row is hidden the control offers to show it, and when it is shown it
		// offers to hide it, with the depressed image.
		if(!Boolean.TRUE.equals(showFilter)){
			
			filterRowImage = FILTER_SHOW_ROW_IMAGE;
			filterMenuText = DataTableMessages.getString("EnhancedDataTableRenderer.showFilterRowText");
		}
				
		if(null != showFilterMenuText){
			showFilterMenuText.setValue(filterMenuText);
		}
		
		if(null != showFilterImage){
		
			String IMAGE_PATH = UIUtils.getResourcePath(context, UIUtils.USMI_IMAGE_PATH);
			
			showFilterImage.getAttributes().put("image", IMAGE_PATH + filterRowImage);
			showFilterImage.setTitle(filterMenuText);
		}
		
	}
	
	/**************************************************************************
	 * toolbar specific Ajax handling
	 * Will vary depending upon whether you are coming in via the Dialogs facet
	 * Or an individual component
	 *************************************************************************/
	 protected void handleAjaxRequest(FacesContext context, UIComponent component) {
	 	
	 	String methodName = "handleAjaxRequest";
	 	if(Log.logger.isLoggable(Level.FINER))
	 		Log.logger.entering(CLASS_NAME, methodName);
	 	
	 	
	 	//First we need to check if the request is an ajax request
	 	//if it is we'll then check if the request is handled by the component
	 	//if every thing passes then we'll handle the request
	 	
	 	if(AjaxUtil.isAjaxRequest(context)) {
	 		
	 		// Ajax requests not meant for this toolbar return right away, before the base class
	 		// handling runs.
	 		if(!isAjaxRefreshRequestSet(component)){
	 			return;
	 		}
	 		
	 		super.handleAjaxRequest(context, component, null);
		 	
		 	UIComponent ajaxDialogFacet = component.getFacets().get("dialogsAjax");
		 	
		 	UIComponent targetComponent = getTargetComponent(context, component);
			
			Map requestParams = context.getExternalContext().getRequestParameterMap();	        
	        String ajaxid=AjaxUtil.getAjaxComponentId(context);		
	        
	        if(Log.logger.isLoggable(Level.FINER))
	        	Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "ajaxId: " + ajaxid); //$NON-NLS-1$        
	        
	        // Only a request whose Ajax id matches the dialogs facet's client id is processed
	        // further; a match on the target component deliberately does nothing here.
	        if(null != ajaxDialogFacet && ajaxDialogFacet.getClientId(context).equals(ajaxid))
	     		 handleAjaxRequest(context, component, requestParams);
	     	else if(null != targetComponent && targetComponent.getClientId(context).equals(ajaxid))
	     		 {}
	     	
	 	}
	 	if(Log.logger.isLoggable(Level.FINER)) 
	 		Log.logger.exiting(CLASS_NAME, methodName); 
	 	
	 }
	 
	 /**************************************************************************
	  * Handles Ajax Requests and Fires the ActionRequestListener
	  * @param context
	  * @param component
	  * @param requestParams
	  *************************************************************************/
	 protected void handleAjaxRequest(FacesContext context, UIComponent component, Map requestParams) {
		 
		 super.handleAjaxRequest(context, component, requestParams);
		 
		 
		 //get the component that ajax is trying to handle
		 //we'll first try getting the hidden element in our toolbar
		 //then we'll try the target component and use the HIDDEN_TARGET_ACTION
		 

		    UIComponent targetComponent = null;
		    String paramClientID = null;
		    
		    //See if there is a Hidden Action field we can use
		    targetComponent = getHiddenElementIDComponent(context, component);
		    
		    if (null != targetComponent) {
		    	// A hidden action element in the toolbar takes priority; otherwise the parameter
		    	// name is the target component's id, a colon and TargetUtils.HIDDEN_TARGET_ACTION.
		    	paramClientID = UIUtils.getClientIdWithoutNamespace(context, targetComponent);
		    }
		    else {
			    //if there's no component ID we'll get the target component
		    	targetComponent = getTargetComponent(context, component);
		    	if(null == targetComponent) {
		    		return;
		    	}//end if
		    	else { //we got a target component so lets construct the paramClientId		    	
		    		paramClientID = UIUtils.getClientIdWithoutNamespace(context, targetComponent) + 
		    			            ':' + 
		    			            TargetUtils.HIDDEN_TARGET_ACTION;
		    	}//end else		    
		    }//end else
		    
		    //At this point we have the param client ID so try to get the param ID
		    String targetAction = (String) requestParams.get(paramClientID);
		    
		    if(null != targetAction && targetAction.length() != 0){	        
		    	// Only values starting with "ajaxCommand:" are acted on; a missing or empty value
		    	// does nothing.
		    	if( ! targetAction.startsWith("ajaxCommand:")){ //$NON-NLS-1$
		    		return;
		    	}//end if
		    	
		    	// The second token after splitting names the command component to look up, and the
		    	// full token array is passed to the listener; a value with no separator would
		    	// leave no second token.
		    	String[] tokens = targetAction.split(UIUtils.SEPARATOR_CHAR_STR);
		    	UIComponent ajaxCommand = component.findComponent(tokens[1]);
		    	
		    	if(null == ajaxCommand)
		    		return;
		    	
		    	fireActionRequestListener(ajaxCommand, tokens);
		    }
		    
	 }//end handleAjaxRequest()
}
