/*
 * Renders a column header as a one-row, fixed-layout table. The header's children go in the first
 * cell. That cell is followed by a sort cell and a resize cell, and each is replaced by a 1px
 * spacer when the parent column's sortable or resizable flag is off. encodeBegin opens the table
 * and the first cell, the children render inside it, and encodeEnd closes it and appends the
 * control cells, so the three must run in that order. The sort and resize scripts come from
 * behavior facets that are looked up first and built only when absent. On decode, a posted width
 * is copied onto the parent column and stops table stretching, and a non-empty sort link parameter
 * queues an ActionEvent.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.usmi.console.faces.component.HtmlEnhancedColumnHeader;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

/**
 * Renders the header cell of an enhanced table column, including sorting
 * and resizing controls.
 */
public class EnhancedColumnHeaderRenderer extends HtmlRenderer {
	
    /**
     * Returning true makes the framework call encodeChildren, so the children are written inside
     * the left cell that encodeBegin leaves open.
     */
    public boolean getRendersChildren() {
        return true;
    }

    /**
     * The table, tbody, row and first cell opened here are closed only in encodeEnd, so the markup
     * balances only when both run.
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {

        ResponseWriter writer = context.getResponseWriter();

        writer.startElement("table", component);
        writer.writeAttribute("width", "100%", null);
	// Fixed layout lets the width attributes written on the later cells (1px, 16px, 3px) set the
	// column sizes, and overflow:hidden on the first cell clips header text that does not fit.
	writer.writeAttribute("style", "table-layout:fixed;", null);
	writer.writeAttribute("cellspacing", "0", null);
        writer.startElement("tbody", component);
        writer.startElement("tr", component);
        writer.startElement("td", component);			
	writer.writeAttribute("align", "left", null);
	writer.writeAttribute("nowrap", "true", null);
	writer.writeAttribute("style", "overflow:hidden;", null);
    }

    public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
        super.encodeChildren(context, component);
    }

    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

        ResponseWriter writer = context.getResponseWriter();

        writer.endElement("td");
        // The header's parent must be a UIEnhancedTableColumn; any other parent makes this cast
        // throw ClassCastException.
        UIEnhancedTableColumn column = (UIEnhancedTableColumn)component.getParent();
        // Each control slot gets either its real cell or a spacer, so the row always has three
        // cells after the content cell.
        if (column.isSortable())
           addColumnSorting(context, component, writer);
        else
           addEmptyCell(component, writer);
        if (column.isResizable())
           addColumnResizing(context, component, writer);
        else
           addEmptyCell(component, writer);
        writer.endElement("tr");
	writer.endElement("tbody");
	writer.endElement("table");
	super.encodeEnd(context, component);
    }
    
    /**
     * Writes a 1px-wide empty cell that holds the place of a disabled sort or resize control.
     */
    private void addEmptyCell(UIComponent component, ResponseWriter writer) throws IOException
    {
	    writer.startElement("td", component);	    
	    writer.writeAttribute("width", "1px", null);
	    writer.endElement("td");
    }

    /**
     * Helper method to add the sort ascending/descending links
     * @param context
     * @param component
     * @param writer
     * @throws IOException
     */
    private void addColumnSorting(
            FacesContext context,
            UIComponent component,
            ResponseWriter writer
            ) throws IOException {

        // tcomponent stays null when the header was created at run time as a generic component;
        // each value is then read from the attribute map under the same property name.
        HtmlEnhancedColumnHeader tcomponent = null;
        if (component instanceof HtmlEnhancedColumnHeader) {
            tcomponent = (HtmlEnhancedColumnHeader)component;
        }

        Map componentAttributes = component.getAttributes();

        String defaultState;
        if(tcomponent != null) {
            defaultState = tcomponent.getDefaultSortOrder();
        }
        else {
            //run time creation scenario where attributes are set instead of properties
            defaultState = (String)componentAttributes.get("defaultSortOrder");
        }

        String style;
        if(tcomponent != null) {
            style = tcomponent.getStyleClass();
        }
        else {
            //run time creation scenario where attributes are set instead of properties
            style = (String)componentAttributes.get("styleClass");
        }

        //get relative url to image path
        String imagePath = UIUtils.getResourcePath(context, "");
        // The link's image is 1x1.gif from this folder, so what the user sees depends on the class
        // written on the div and the link.
        imagePath = imagePath + "img/";

        String styleClass = null;

        String state;
        if(tcomponent != null) {
            state = tcomponent.getState();
        }
        else {
            //run time creation scenario where attributes are set instead of properties
            state = (String)componentAttributes.get("state");
        }

        // The class is the style plus the current sort state, or plus the default sort order when
        // there is no state. For example, style "hdr" with state "sortascon" gives
        // "hdr_sortascon", and style "hdr" with no state and default "sortasc" gives
        // "hdr_sortasc".
        if(state == null)
        {
            styleClass = style + "_" + defaultState;
        } else {
            styleClass = style + "_" + state;
        }

        writer.startElement("td", component);
        writer.writeAttribute("align", "left", null);
        writer.writeAttribute("width", "16px", null);
	
        writer.startElement("div", component);
        writer.writeAttribute("class", styleClass, "class");

        writer.startElement("a", component);
        writer.writeAttribute("id", component.getClientId(context), null);
        // The click runs the AJAX sort behavior built in getSortOnClickJavaScript.
        writer.writeAttribute("onclick", getSortOnClickJavaScript(context, component), null);
        writer.writeAttribute("href", "#", null);
        writer.writeAttribute("class", styleClass, "class");

        writer.startElement("img", component);
        writer.writeAttribute("src", imagePath + "1x1.gif", null);
        writer.writeAttribute("style", "margin-right: 2px;", null);
        // alt and title share one text derived from the raw state (not the default), so the
        // tooltip and the screen-reader text match.
        String imgDesc = getSortImageDesc(state);
        writer.writeAttribute("alt", imgDesc, null);
        writer.writeAttribute("title", imgDesc, null);
        writer.endElement("img");
        
        writer.endElement("a");
        
        writer.endElement("div");

        writer.endElement("td");
    }

    /**
     * Get the onclick javascript function needed to invoke the AJAX sort behavior
     */
    private String getSortOnClickJavaScript(FacesContext context, UIComponent component)
    {
        // See if the sort behavior has already been set up
	HtmlBehavior ajaxBehavior = (HtmlBehavior)component.getFacets().get("ajaxBehavior");
	// With no cached facet, a prefix script is built that marks the table's hidden tableAction
	// field with "sort:" and the column id. For example, table "f:t" and column "c1" give
	// document.getElementById('f:t:tableAction').value='sort:c1';
	if (ajaxBehavior == null)
	{
	    StringBuilder onClick = new StringBuilder();
	    HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
	    // Without an enclosing HtmlEnhancedDataTable no behavior is created, and the method falls
	    // through to return null.
	    if (table != null)
	    {
	        onClick.append("document.getElementById('");
		onClick.append(table.getClientId(context) + ":tableAction').value='");
		onClick.append("sort:");
		onClick.append(component.getParent().getId());
		onClick.append("';");
		
		ajaxBehavior = UIUtils.createAjaxBehavior(context, 
                    component, 
                    component, 
                    "ajaxBehavior",
                    onClick.toString());		
	    }
	}

	// Whether the behavior came from the facet or was just created, the same reusable-behavior
	// invocation script is returned.
	if (ajaxBehavior != null)
	    return UIFacesUtils.getJavaScriptToInvokeReusableBehavior(component, ajaxBehavior);	
	return null;
    }
    
    /**
     * Helper method to add markup for column resizing behavior
     * @param context
     * @param writer 
     * @throws java.io.IOException 
     */
    private void addColumnResizing(FacesContext context, UIComponent component, ResponseWriter writer) throws IOException {

        writer.startElement("td", component);
        
	// findTableWrapper must find a table here, because its result is dereferenced directly; a
	// table class "tbl" gives the cell class "tblColumnResizer".
	String styleClass = (String)UIUtils.findTableWrapper(
            component).getAttributes().get("styleClass");
        styleClass += "ColumnResizer";
        writer.writeAttribute("class", styleClass, null);

        writer.writeAttribute("onmouseover", "this.style.cursor = 'e-resize';", null);
        
	String onmousedown = getResizingBehaviorJavaScript(context, component);		
        writer.writeAttribute("onmousedown", onmousedown, null);
	writer.writeAttribute("width", "3px", null);
	// The id is the header client id plus "Resizer", which is the same target that
	// getResizingBehaviorJavaScript gives the sizing behavior.
	writer.writeAttribute("id", component.getClientId(context) + "Resizer", null);
        writer.startElement("img", component);
        writer.writeAttribute("align", "center", null);
        writer.writeAttribute("alt", "", null);
        writer.writeAttribute("border", "0", null);
        writer.writeAttribute("height", "16px", null);
        writer.writeAttribute("src", UIUtils.getImagePath(context) + "1x1.gif", null);
        writer.writeAttribute("title", "", null);
        writer.writeAttribute("width", "", null);
	writer.endElement("img");
	// The hidden input is given the id of the header id plus "WidthInput" and starts at "-1", the
	// value decode treats as "no width change".
	UIComponent widthInput = component.getFacet("widthInput");
	if (widthInput == null)
	{		
	    widthInput = new HtmlInputHidden();
	    widthInput.setId(component.getId() + "WidthInput");
	    ((HtmlInputHidden)widthInput).setValue("-1");
	    component.getFacets().put("width", widthInput);	
	}
	// The input is encoded inside the resizer cell, so its value is posted with the form and read
	// back in decode.
	UIUtils.encodeRecursive(context, widthInput);
        writer.endElement("td");
    }
    
    private static String getResizingBehaviorJavaScript(FacesContext context, UIComponent component)
    {
	HtmlBehavior sizingBehavior = (HtmlBehavior)component.getFacet("sizingBehavior");
	
	// The sizing behavior is built once, stored in the "sizingBehavior" facet and reused on later
	// renders.
	if (sizingBehavior == null)
	{
	    sizingBehavior = new HtmlBehavior();
	    sizingBehavior.setId(component.getId() + "SizingBehavior");
	    sizingBehavior.setTarget(component.getClientId(context) + "Resizer");
	    sizingBehavior.setEvent("onmousedown");
	    StringBuilder onMouseDown = new StringBuilder();
	    HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
	    boolean accessible = UIFacesUtils.getBooleanAttribute(table, "accessible", false);
	    // If the column is forced into a fixed order and the table is not
	    // accessible, resize towards the left.
	    boolean fixedColumn = !accessible && 
                Boolean.TRUE.equals(
                    component.getParent().getAttributes().get("forcedFixedOrder"));
	    String jsDataTableVariable = EnhancedDataTableRenderer.getJsDataTableVariable(table.getClientId(context));
	    // For column client id "f:t:c1" and a fixed column, this gives "return
	    // V.resizeColumn(event, 1, 'f:t:c1Left', 0);", where V is the table's script variable.
	    // Otherwise it gives 'f:t:c1Right' with a last argument of 1.
	    onMouseDown.append("return " + jsDataTableVariable + ".resizeColumn(event, 1, '" + 
                component.getParent().getClientId(context) + 
                (fixedColumn ? "Left" : "Right") + "', " + (fixedColumn ? "0" : "1") + ");");
	    sizingBehavior.setOnActionFunction(onMouseDown.toString());
	    component.getFacets().put("sizingBehavior", sizingBehavior);
	}
	return UIFacesUtils.getJavaScriptToInvokeReusableBehavior(component, sizingBehavior);
    }
    
    /**
     * Builds the client function name by appending "ColumnSized" to the table's script variable,
     * so any caller gets the same name as the table renderer uses.
     */
    public static String getColumnSizedMethodName(String tableClientId)
    {
	return EnhancedDataTableRenderer.getJsDataTableVariable(tableClientId) + "ColumnSized";
    }
        
    public void decode(FacesContext context, UIComponent component)
    {
	super.decode(context, component);

	Map requestParams = context.getExternalContext().getRequestParameterMap();

	// The width is looked up under the full client id first, and under the id without the
	// namespace only when the first lookup finds nothing.
	String newWidth = (String)requestParams.get(
            component.getClientId(context) + "WidthInput");
        if (newWidth == null) // fall back to the client id without the namespace
            newWidth = (String)requestParams.get(
                UIUtils.getClientIdWithoutNamespace(context, component) + "WidthInput");
	// Any value other than "-1" is stored as the parent column's width string, and the table's
	// stretchColumns is set to false so that the stored width is kept.
	if (newWidth != null && !"-1".equals(newWidth))
	{		    
	    component.getParent().getAttributes().put("width", newWidth);
	    // If we manually set a column width, then we don't ever want to stretch columns...
	    UIUtils.findTableWrapper(component).getAttributes().put("stretchColumns", Boolean.FALSE);
	}
        
        // The parameter name is the header client id plus ":sortHeaderLink"; a missing or empty
        // value queues nothing.
        String linkAction = (String)requestParams.get(component.getClientId(context) + ":sortHeaderLink");
	if (linkAction != null && linkAction.length() > 0)
        {
	    // The ActionEvent has the header as its source and is queued for the later lifecycle phase
	    // instead of being handled here.
	    ActionEvent actionEvent = new ActionEvent(component);            
	    component.queueEvent(actionEvent);
        }
    }


    /**
     * Maps a sort state to localized text. null and the unsorted states (sortasc, sortbi,
     * sortdesc) give the edit-sort prompt, the active single-sort states give ascending or
     * descending, the numbered states give first to third priority, and any other state gives an
     * empty string.
     */
    private String getSortImageDesc(String sortState)
    {
        if((sortState == null) ||
           ("sortasc".equals(sortState)) ||
           ("sortbi".equals(sortState)) ||
           ("sortdesc".equals(sortState)))
        {
            return DataTableMessages.getString("HtmlEnhancedDataTable.editSortText");
        } else if (("sortascon".equals(sortState)) ||
           ("sortbiupasc".equals(sortState)))
        {
            return DataTableMessages.getString("HtmlEnhancedDataTable.ascendingText");
        } else if(("sortdescon".equals(sortState)) ||
           ("sortbidowndesc".equals(sortState)))
        {
            return DataTableMessages.getString("HtmlEnhancedDataTable.descendingText");
        } else if("sort_asc_1".equals(sortState))
	{
	    return DataTableMessages.getString("HtmlEnhancedDataTable.firstAscendingText");	    
	}
	else if("sort_asc_2".equals(sortState))
	{
	    return DataTableMessages.getString("HtmlEnhancedDataTable.secondAscendingText");	    
	}
	else if("sort_asc_3".equals(sortState))
	{
	    return DataTableMessages.getString("HtmlEnhancedDataTable.thirdAscendingText");
	}
	else if("sort_desc_1".equals(sortState))
	{
	    return DataTableMessages.getString("HtmlEnhancedDataTable.firstDescendingText");	    
	}
	else if("sort_desc_2".equals(sortState))
	{
	    return DataTableMessages.getString("HtmlEnhancedDataTable.secondDescendingText");	    
	}
	else if("sort_desc_3".equals(sortState))
	{
	    return DataTableMessages.getString("HtmlEnhancedDataTable.thridDescendingText");	    
	}
	else
        {
            return "";
        }
    }
}
