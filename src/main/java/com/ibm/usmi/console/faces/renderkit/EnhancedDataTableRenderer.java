/*
 * Renders an enhanced JSF data table as nested HTML tables inside one div, and turns the actions
 * its client script posts back into table events. encodeBegin opens the div and writes the filter
 * dialogs, toolbar and header table, then opens the main body table and writes the column header
 * row. encodeChildren writes one body row holding a left and a right column table, each built by
 * encodeChildrenScrollable. encodeEnd adds the column footers, the scrollbar row, the footer facet
 * table, the hidden action fields, the client-side table script and the Ajax wiring, then closes
 * the div. A hidden ':tableAction' field carries strings such as 'sort:col' or 'pagerNext'; decode
 * queues them as events, while an Ajax request aimed at the table applies them during encodeBegin.
 * Element ids are the table client id plus fixed suffixes, and the generated width expressions and
 * scripts find elements by those ids, so the suffixes must stay in step.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIAjax;
import com.ibm.faces.component.UIPager;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlAjaxRefreshRequest;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlBehaviorKeyPress;
import com.ibm.faces.component.html.HtmlInputRowSelect;
import com.ibm.faces.component.html.HtmlOutputSeparator;
import com.ibm.faces.component.html.HtmlPagerDeluxe;
import com.ibm.faces.component.html.HtmlPagerGoto;
import com.ibm.faces.event.PagerEvent;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.faces.util.ResponseWriterBuffer;
import com.ibm.icu.text.NumberFormat;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.RowSelectionController;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.events.EnhancedDataTableActionEvent;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.RenderUtils;
import com.ibm.usmi.console.faces.utils.UIFacesTimer;
import com.ibm.usmi.console.faces.utils.UIFacesTimerLogUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.faces.FacesException;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;
import javax.faces.event.PhaseId;

/**
 * Builds on HtmlRenderer for encodeBegin, encodeResources and the behavior script helper used by
 * encodeJavascript. getRendersChildren returns true, so the table's rows come only from
 * encodeChildren here.
 */
public class EnhancedDataTableRenderer extends HtmlRenderer {
	
	/**
	 * Attribute read by isStretchColumns, true by default. When true, the filler column at the end
	 * of each right-hand table gets width 1 on IE and 0 elsewhere. encodeColumnFacet also switches
	 * it on whenever a column has no width.
	 */
	public static final String STRETCH_COLUMNS = "stretchColumns";
	public static final boolean STRETCH_COLUMNS_DEFAULT = true;
	
	/**
	 * Attribute read by isShowEmptyRows, false by default. When true, a page shorter than the rows
	 * setting is padded with placeholder rows, and a table with no rows still renders its column
	 * tables instead of the no-data cell.
	 */
	public static final String SHOW_EMPTY_ROWS = "showEmptyRows";
	public static final boolean SHOW_EMPTY_ROWS_DEFAULT = false;

	/**
	 * Attribute for accessible output. When true, each side's body table gets an off-screen header
	 * row and its cells get headers attributes. An empty table also gets a summary, and the
	 * right-hand filler cell is left out.
	 */
	public static final String ACCESSIBLE = "accessible";
	public static final boolean ACCESSIBLE_DEFAULT = false;
	
	/**
	 * Attribute for useEllipses, true by default; its value is passed as an argument of the
	 * client-side table constructor.
	 */
	public static final String USE_ELLIPSES = "useEllipses";
	public static final boolean USE_ELLIPSES_DEFAULT = true;
	
	/**
	 * Names the attribute that encodeJavascript passes as the last constructor argument; that
	 * method reads the same literal key directly.
	 */
	public static final String SELECTED_ROW_STYLE = "selectedRowStyle";
	/**
	 * Attribute holding a custom empty-table message; getEmptyTableMessage falls back to the
	 * localized default when it is absent.
	 */
	public static final String EMPTY_TABLE_MSG = "emptyTableMsg";
	
	private static final boolean ENABLE_WEXPR = true;
	
	// Always enable HEXPR
	private static final boolean ENABLE_HEXPR = true;
	
	/**
	 * When false, encodeJavascript returns at once and no client-side table object is created.
	 */
	private static final boolean ENCODE_JAVASCRIPT = true;
	
	/**
	 * Values of the ajaxType attribute. 'submit' wires an Ajax refresh-submit facet, and 'request'
	 * wires a refresh-request facet whose params list the action, selection and column-width
	 * fields. Any other value leaves the Ajax wiring out.
	 */
	public static final String AJAX_SUBMIT = "submit";
	public static final String AJAX_REQUEST = "request";
	
	/**
	 * Width given to a column with no width binding or attribute; calculateLeftTableWidth counts
	 * such left columns as 100 pixels to match.
	 */
	public static final String COL_MIN_WIDTH = "100px";
	
	public static final int COL_MIN_WIDTH_INT = 100;
	
	/**
	 * Suffix added to the table client id, then followed by 'Left' or 'Right', to form the id of a
	 * filter header row.
	 */
	public static final String FILTER_HEADER_ROW = ":filterHeader";
	
	/**
	 * Suffix of the ids of the accessible header cells; body cells point at header ids ending in
	 * it through their headers attribute.
	 */
	public static final String HEADER_ID = "Header";
	
	/**
	 * Suffix added to the table client id before JavaScriptUtil turns it into the name of the
	 * client-side table variable; see getJsDataTableVariable.
	 */
	public static final String JS_DATATABLE = "__jsDataTable";
	
	/**
	 * Facet key, and id, of the hidden panel grid that holds the paging behaviors built in
	 * encodeEnd. Once stored, later renders reuse that grid as it is.
	 */
	public static final String FOOTER_BEHAVIORS = "pagingBehaviors";

	private static final String CLASS_NAME = EnhancedDataTableRenderer.class
			.getName();
	
	/**
	 * Direction flag shared across the encode calls of one table. encodeBegin clears it, and it is
	 * set only while the header table is written, either for dir rtl or for a bidirectional
	 * request locale. encodeScrollbar and encodeJavascript read it later.
	 */
	private boolean isRTL = false;
	
	/**
	 * Reads the posted value of '<clientId>:tableAction'. When that value is non-empty, it is
	 * stored as the tableAction attribute and the matching event is queued; a missing or empty
	 * value queues nothing. A goto action has already moved the pager inside makeTableAction by
	 * the time its event is queued.
	 */
	public void decode(FacesContext context, UIComponent component) {
		Map requestParams = context.getExternalContext()
				.getRequestParameterMap();

		String tableAction = (String) requestParams.get(component
				.getClientId(context)
				+ ":tableAction");

		if (null != tableAction && tableAction.length() > 0) {
			Map componentAttributes = component.getAttributes();
			componentAttributes.put("tableAction", tableAction);;
			
			EnhancedDataTableActionEvent event = makeTableAction( context, component, tableAction );
			
			// The phase is set before queueing so the table's listeners see the event in Invoke
			// Application rather than in the current phase.
			event.setPhaseId(PhaseId.INVOKE_APPLICATION);
			event.queue();
		}
	}
	
	/**
	 * Decodes the header facet of each rendered column. The Ajax path in encodeBegin relies on
	 * this to take up the column widths posted with the request. Every rendered column is expected
	 * to carry a header facet.
	 */
	private void decodeColumnWidths(FacesContext context, HtmlEnhancedDataTable enhancedDataTable) {
		// loop through the columns, decoding the header facet of each
		List<UIColumn> columnList = getColumnList(enhancedDataTable);
		Iterator<UIColumn> it = columnList.iterator();
		
		while (it.hasNext()) {
			UIColumn column = it.next();
			
			UIComponent widthComp = column.getFacet("header");
			widthComp.decode(context);
		}
	}

	/**
	 * Translates an action string into an event. 'activateFilter' carries a column id and a
	 * checkbox state, 'sort:<id>' carries a column id, and the four pager names map to their pager
	 * ids. For 'goto:<n>' the page is changed right away through doGotoAction, and the returned
	 * event keeps the id it was constructed with; so does the event for any unknown string.
	 */
	private EnhancedDataTableActionEvent makeTableAction(FacesContext context,
			UIComponent component, String tableAction) {
		EnhancedDataTableActionEvent event = new EnhancedDataTableActionEvent(component);
		// construct an EnhancedDataTableActionEvent: the id is the type of
		// action, the target is the column the action applies to and the
		// state tells whether the filter is activated
		if (tableAction.startsWith("activateFilter:")) {
			event.setId(HtmlEnhancedDataTable.ACTION_ACTIVATE_FILTER);
			// Tokens are split on UIUtils.SEPARATOR_CHAR_STR: the first is the action name, the
			// second the column id and the third the checkbox state. A string with fewer than
			// three tokens makes nextToken throw NoSuchElementException.
			StringTokenizer st = new StringTokenizer(tableAction, UIUtils.SEPARATOR_CHAR_STR);
			st.nextToken(); // discard "activateFilter" token

			String columnId = st.nextToken(); 
			event.setTarget(columnId);
			
			// Boolean.valueOf returns true only for 'true' in any letter case, so any other token
			// means the filter is switched off.
			boolean checkboxState = Boolean.valueOf(st.nextToken());
			event.setState(checkboxState);
		} else if (tableAction.startsWith("sort:")) {
			event.setId(HtmlEnhancedDataTable.ACTION_SORT);
			
			// Everything after the first colon becomes the column id, so 'sort:a:b' targets 'a:b'.
			String columnId = tableAction.substring(tableAction.indexOf(':') + 1);
			event.setTarget(columnId);
		} else if (tableAction.equals("pagerFirst")) {
			event.setId(HtmlEnhancedDataTable.ACTION_PAGER_FIRST);
		} else if (tableAction.equals("pagerLast")) {
			event.setId(HtmlEnhancedDataTable.ACTION_PAGER_LAST);
		} else if (tableAction.equals("pagerNext")) {
			event.setId(HtmlEnhancedDataTable.ACTION_PAGER_NEXT);
		} else if (tableAction.equals("pagerPrevious")) {
			event.setId(HtmlEnhancedDataTable.ACTION_PAGER_PREVIOUS);
		} else if (tableAction.startsWith("goto:")) {
			String valueText = tableAction.substring(tableAction
					.indexOf(':') + 1);
			// Paging happens here directly rather than through the event; for example 'goto:3'
			// moves the pager to zero-based page 2.
			doGotoAction(context, component, valueText);
		}
		
		return event;
	}
	
	/**
	 * Moves the goto pager in the footer facet to the page the user typed. Nothing happens when
	 * there is no footer facet, when no HtmlPagerGoto is found inside it, or when the pager
	 * reports that its data is not paged. Text that cannot be read as a number is ignored.
	 */
	public void doGotoAction(FacesContext context, UIComponent component,
			String valueText) {
		UIComponent footer = component.getFacets().get(
				"footer");
		if (null == footer) {
			return;
		}
		// encodeJavascript uses the same UIUtils lookup on the footer facet to find the pager
		// whose id it passes to the client object.
		HtmlPagerGoto pager = UIUtils.findHtmlPagerGoto(footer);
		if (null == pager) {
			return;
		}
		UIPager.PagerDataWrapper pdw = pager.getPagerDataWrapper();
		if (!pager.isPaged(pdw)) {
			return;
		}

		if (valueText != null) {
			try{
				// Users type one-based page numbers, hence the minus one. Input such as 'abc'
				// fails both parses in getIndex and ends in the NumberFormatException caught
				// below, leaving the page unchanged.
				Number enteredPageNumber = getIndex(context, valueText); //get the index as locale format
				int newPage = enteredPageNumber.intValue() - 1;
				int currentPage = pager.getCurrentPage(pdw);
				int lastPage = pager.getLastPage(pdw);
				
				processPagerEvent(pager, currentPage, newPage, lastPage);
			} catch (NumberFormatException nfe) {
				// not a number; ignore
			}//catch
		}// endif
	}//end doGoto
	
    /**
     * Parses with the ICU integer format of the view locale, so that locale's grouping is
     * accepted; in an English locale '1,234' gives 1234. If parsing throws, it retries with new
     * Integer, which takes plain ASCII digits and otherwise throws NumberFormatException to the
     * caller. The value 1 is returned only when no format instance is available.
     */
    protected Number getIndex(FacesContext facesContext, String localizedIndexText){
        Locale viewLocale = facesContext.getViewRoot().getLocale();
        NumberFormat nf = NumberFormat.getIntegerInstance(viewLocale);

        if (nf != null){
            try{
                return nf.parse(localizedIndexText);
            } catch (Exception e) {
                // If the parsing fails, assume the user entered English numbers.
                return new Integer(localizedIndexText);
            }
        }

        // No number format available; fall back to the first page.
        return new Integer(1);
    }
	
	/**
	 * Clamps the zero-based target page into range and sends a PagerEvent straight to the pager,
	 * but only when the page changes. Example: lastPage 4 and the user typed 7, so newPage is 6
	 * and is clamped to 4; with the current page at 2, the pager moves to 4. A negative lastPage
	 * turns the upper clamp off.
	 */
	protected void processPagerEvent( UIPager pager, int currentPage, int newPage, int lastPage ) {
		// If the user entered a page number which is higher than the number
		// of available pages, then simply set it to the highest number possible
		if (newPage > lastPage && lastPage >= 0) {
			newPage = lastPage;
		}

		// If the user entered 0 or a negative, set the current page to 1 (zero-based)
		if (newPage < 0 ) {
			newPage = 0;
		}

		// Asking for the page already shown sends no event, so re-entering the current page number
		// does nothing.
		if (newPage != currentPage) {
			PagerEvent pagerEvent = new PagerEvent(pager, newPage);
			pager.processAction(pagerEvent);
		}
	}
	
	/**
	 * Applies a comma-separated list of selection states, such as 'true,false,true', to the
	 * row-select's value binding, one token per row from the table's first row. The row index is
	 * moved for each token so the binding resolves against that row's data. The original index is
	 * put back at the end. Nothing happens without a selection string or a row-select component.
	 */
	private void decodeSelection( FacesContext context, UIComponent component, String rowSelectionString ) {
		if (rowSelectionString == null) {
			return;
		}
		
		HtmlInputRowSelect rowSelect = findInputRowSelect(component);
		if( rowSelect == null ) {
			return;
		}
		if (rowSelectionString.endsWith(","))
			rowSelectionString.substring(0, rowSelectionString.length() - 1);
		
		StringTokenizer st = new StringTokenizer(rowSelectionString, ",");
		
		UIData enhancedDataTable = (UIData) component;
		int originalRowIndex = enhancedDataTable.getRowIndex();
			
		// apply the selection states to the rows of the current page
		int rowIndex =  enhancedDataTable.getFirst();
		
		// The bound is inclusive: with first 10 and rows 5, tokens can land on rows 10 through 15.
		// The loop also ends when the tokens run out, so a short list leaves later rows untouched.
		while (st.hasMoreTokens()
				&& rowIndex <= enhancedDataTable.getFirst() 
				+ enhancedDataTable.getRows()) {
			// Setting the row index is what makes the value binding refer to this row's variable.
			enhancedDataTable.setRowIndex(rowIndex);		
			ValueBinding vb = rowSelect.getValueBinding("value");
			if (null == vb) {
				return;
			}
			// new Boolean(String) is true only for 'true' in any letter case; any other token
			// clears that row's selection.
			vb.setValue(context, new Boolean(st.nextToken()));
			
			rowIndex++;
		}// while
		enhancedDataTable.setRowIndex(originalRowIndex);
	}//end decodeSelection
	
	/**
	 * Looks through the table's children for the first one whose first child is an
	 * HtmlInputRowSelect, and returns that row-select or null. Children without children are
	 * skipped, and only the first child of each child is checked.
	 */
	private HtmlInputRowSelect findInputRowSelect( UIComponent component ) {
		HtmlInputRowSelect rowSelect = null;
		Iterator it = component.getChildren().iterator();
		while (it.hasNext()) {
			UIComponent col = (UIComponent) it.next();
			if(col.getChildCount() <= 0)
				continue;

			Object firstChild = col.getChildren().get(0);
			if (firstChild instanceof HtmlInputRowSelect) {
				rowSelect = (HtmlInputRowSelect) firstChild;
				break;
			}
		}
		
		return rowSelect;

	}
	
	/**
	 * Returns the first direct child of the row-select that is a RowSelectionController, or null.
	 * encodeAjaxSupport uses its presence to chain the controller's onAjaxComplete call.
	 */
	private RowSelectionController findRowSelectionController( HtmlInputRowSelect inputRowSelect ) {
		Iterator kids = inputRowSelect.getChildren().iterator();
		while( kids.hasNext()) {
			Object kid = kids.next();
			if(kid instanceof RowSelectionController) {
				return (RowSelectionController) kid;
			}
		}

		return null;
	}
	
	/**
	 * Writes everything before the body row. It first handles an Ajax table action and clears the
	 * hidden tableAction field. It then opens the outer div, writes the filter dialogs, toolbar
	 * and header table, opens the main body table with its colgroup and tbody, and writes the
	 * column header row. The main table and tbody stay open for encodeChildren and are closed in
	 * encodeEnd.
	 */
	public void encodeBegin(FacesContext context, UIComponent component)
	throws IOException {
		final String methodName = "encodeBegin";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		// Cleared for each table rendering; only the header table block below can set it again.
		isRTL = false;
		String tableAction;

		super.encodeBegin(context, component);
		Map requestParams = context.getExternalContext()
		.getRequestParameterMap();

		String ajaxid = AjaxUtil.getAjaxComponentId(context);
		// This lookup builds the field name from the client id without namespace, whereas decode
		// uses the full client id.
		tableAction = (String) requestParams.get(UIUtils.getClientIdWithoutNamespace(context, component)
				+ ":tableAction");
		HtmlEnhancedDataTable enhancedDataTable = 
			(HtmlEnhancedDataTable) component;
		
		// Handle the specific case of Ajax otherwise we do nothing
		if (AjaxUtil.getAjaxMode(context) == 2 &&
				tableAction != null && tableAction.length() > 0) {
						
			// This runs only when the reported Ajax mode is 2 and an action was posted. A request
			// aimed at the table itself applies the selection, the column widths and the action
			// here, during rendering. A request coming from the dialogs facet only forwards the
			// action.
			UIComponent ajaxDialogFacet = enhancedDataTable.getFacets().get("edtDialogsAjax");
			if (enhancedDataTable.getClientId(context).equals(ajaxid)) {
				
				String rowSelectionString = (String) requestParams.get(UIUtils.getClientIdWithoutNamespace(context, enhancedDataTable)
										+ ":rowSelection");
				
				// Selection and widths are decoded before the action, so that a sort or paging
				// action works on the state just posted.
				decodeSelection(context, enhancedDataTable, rowSelectionString);
				
				decodeColumnWidths(context, enhancedDataTable);
				
				// Process the event locally.
				EnhancedDataTableActionEvent event = 
					makeTableAction( context, enhancedDataTable, tableAction );
				
				// The event is processed directly rather than queued, because rendering is already
				// under way and the response has to reflect the action.
				enhancedDataTable.processAction(event);
				
				// If the event has not been handled, forward it to the
				// application as processed by the default event
				// processor.
				if (event.getId() == HtmlEnhancedDataTable.ACTION_DEFAULT) {
					// An action the table leaves at ACTION_DEFAULT is passed on to
					// processRequestAction together with the raw action string.
					processRequestAction(tableAction,enhancedDataTable);
				}
				
			} else if (ajaxDialogFacet != null && ajaxDialogFacet.getClientId(context).equals(ajaxid)) {
				// request coming from the dialogs facet
				processRequestAction(tableAction,enhancedDataTable);
			}
		} 
		
		// The tableAction facet must be an HtmlInputHidden. Clearing it keeps the action just
		// handled from being posted again with the next request.
		HtmlInputHidden tableActionInputHidden = (HtmlInputHidden) enhancedDataTable
		.getFacet("tableAction");

		// Empty out TableAction
		tableActionInputHidden.setValue("");
		
		ResponseWriter writer = context.getResponseWriter();
		ResponseWriterBuffer sb = new ResponseWriterBuffer();

		getEmptyTableMessage(enhancedDataTable);
		
		// The outer div carries the table client id; the width expressions of the right side
		// measure this element's offsetWidth.
		writer.startElement("div", enhancedDataTable);
		writer.writeAttribute("id", enhancedDataTable.getClientId(context), "id");
				
		boolean splitTables = true;
		String border = null;
		
		Map componentAttributes = enhancedDataTable.getAttributes();
		
		Object title = componentAttributes.get("title");
		String styleClass = (String)componentAttributes.get("styleClass");
		String dir = (String)componentAttributes.get("dir");
		Object lang = componentAttributes.get("lang");
		if (border == null) {
			Object borderobj = componentAttributes.get("border");
			if (borderobj != null) {
				if (borderobj instanceof String) {
					border = (String)borderobj;
				}
				if (borderobj instanceof Integer) {
					border = borderobj.toString();
				}
			}
		}
		Object cellpadding = componentAttributes.get("cellpadding");
		Object cellspacing = componentAttributes.get("cellspacing");
		Object bgcolor = componentAttributes.get("bgcolor");
		Object frame = componentAttributes.get("frame");
		Object rules = componentAttributes.get("rules");
		Object summary = componentAttributes.get("summary");
		Object width = componentAttributes.get("width");
		String style = (String)componentAttributes.get("style");
		Object onclick = componentAttributes.get("onclick");
		Object ondblclick = componentAttributes.get("ondblclick");
		Object onkeydown = componentAttributes.get("onkeydown");
		Object onkeypress = componentAttributes.get("onkeypress");
		Object onkeyup = componentAttributes.get("onkeyup");
		Object onmousedown = componentAttributes.get("onmousedown");
		Object onmousemove = componentAttributes.get("onmousemove");
		Object onmouseout = componentAttributes.get("onmouseout");
		Object onmouseover = componentAttributes.get("onmouseover");
		Object onmouseup = componentAttributes.get("onmouseup");
		
		// default styleclass to wclTable
		if (styleClass == null) {
			// Stored back into the attributes so later methods build class names from 'wclTable',
			// such as 'wclTableBorder' and 'wclTableLeftBodyDiv'.
			styleClass = "wclTable";
			componentAttributes.put("styleClass", styleClass);
		}
		
		// default widths
		if (width == null) {
			width = "100%";
		}
		
		// always use table-layout:fixed; with enhanced data table
		if (style == null) {
			// With fixed layout the browser takes the column widths from the col elements rather
			// than from the cell content.
			style = "table-layout: fixed;";
		} else {
			style += "table-layout: fixed;";
		}
		
		// the string has one digit per part: caption, header, column headers,
		// column footers, footer
		String numberOfTables = getNumberOfTables(context, enhancedDataTable);
		// Example: a header facet and column header facets, with no caption, column footers or
		// footer facet, give '01100'. That renders the header facet and the column header cells.
		boolean renderTableHeaderFacet = (numberOfTables.charAt(1) == '1');
		boolean renderColumnHeaderCells = (numberOfTables.charAt(2) == '1');			

        // Find whether the customer has added caption, menu, header facet
        UIComponent tableCaptionFacet = UIUtils.getFacet(enhancedDataTable, "caption");
        UIComponent tableToolbarFacet = UIUtils.getFacet(enhancedDataTable, "toolbar");
        UIComponent tableMenuFacet = UIUtils.getFacet(enhancedDataTable, "menu");
		UIComponent tableHeaderFacet = UIUtils.getFacet(enhancedDataTable, "header");
		
		// check if the table is setup to be displayed with any of toolbar components
		boolean includeConfigureColumns = isIncludeConfCols( enhancedDataTable );
		boolean includeFilter = isIncludeFilter( enhancedDataTable );
		boolean includeSearch = isIncludeSearch( enhancedDataTable );
		boolean includeSelectAll  = isIncludeSelectAll( enhancedDataTable );
		boolean includeSort = isIncludeSortCols( enhancedDataTable );
		boolean includeInbuiltSelectAll = isIncludeInbuiltSelectAll(enhancedDataTable);
				
		/**
		 * Render the toolbar if the toolbar facet is rendered or, without a
		 * toolbar facet, if there is a menu facet or any of the standard
		 * toolbar functions is set on the table.
		 */
		boolean renderToolbar = true;
		
		// A toolbar facet decides through its own rendered flag. Without one, a toolbar is built
		// when there is a menu facet or any toolbar include flag is set.
		if( tableToolbarFacet != null ) {
			renderToolbar = tableToolbarFacet.isRendered();
		} else { 
			renderToolbar =
				( tableToolbarFacet != null  ||
						tableMenuFacet != null ||
						includeConfigureColumns ||
						includeFilter ||
						includeSearch ||
						includeSelectAll ||
						includeSort ||
						includeInbuiltSelectAll);
		}
		sb.writeText("\n", null);
        sb.writeText("\n", null);
        
        // The filter panel is rendered before and outside the tables
		if (splitTables) {
			// The dialogs facet with the filter panel is written first, directly to the response
			// writer, so it sits inside the outer div ahead of every table.
			encodeFilterPanel(context, enhancedDataTable);
			
			if(renderToolbar) {
				// The buffer is flushed before encodeToolbarFacet writes straight to the response
				// writer, which keeps the output in document order. The same flush-then-encode
				// pattern recurs throughout this class.
				sb.checkTagOpenState();
				writer.write(sb.toString());
				sb.clearBuffer();
				
				encodeToolbarFacet(context, enhancedDataTable);
			}
			
            // A separate header table with id '<clientId>head1' is written when there is a
            // caption, a toolbar or a header facet. It copies the table's presentation and event
            // attributes.
            if(tableCaptionFacet != null || renderToolbar || tableHeaderFacet != null) {
				sb.startElement("table", enhancedDataTable);
				sb.writeAttribute("id", enhancedDataTable.getClientId(context)+"head1", null);
				
				String headerFacetStyle = style;
				// The header table has no bottom border so that it joins the main body table,
				// which in turn drops its top border.
				headerFacetStyle = "border-bottom-width:0px; " + headerFacetStyle;
				if (headerFacetStyle != null) {
					sb.writeAttribute("style", headerFacetStyle, "style");
				}								
				if (title != null) {
					sb.writeAttribute("title", title, "title");
				}
				if (styleClass != null) {
					sb.writeAttribute("class", styleClass+"Border", null);
				}
				if (dir != null) {
					sb.writeAttribute("dir", dir, null);
					// The only place isRTL is set: either an explicit dir of rtl in any letter
					// case, or no dir together with a bidirectional request locale.
					if (dir.equalsIgnoreCase("rtl"))
						isRTL = true;
				} else {
					boolean isBidi = UIFacesUtils.isLocaleBidi(context
							.getExternalContext().getRequestLocale());
					if (isBidi) {
						isRTL = true;					
						sb.writeAttribute("dir", "rtl", null);
					}
				}
				if (lang != null) {
					sb.writeAttribute("lang", lang, "lang");
				}

				if (width != null) {
					sb.writeAttribute("width", width, "width");
				}
				if (border != null) {
					sb.writeAttribute("border", border, "border");
				}
				if (cellpadding != null) {
					sb.writeAttribute("cellpadding", cellpadding, "cellpadding");
				}
				if (cellspacing != null) {
					sb.writeAttribute("cellspacing", cellspacing, "cellspacing");
				}
				if (bgcolor != null) {
					sb.writeAttribute("bgcolor", bgcolor, "bgcolor");
				}
				if (frame != null) {
					sb.writeAttribute("frame", frame, "frame");
				}
				if (rules != null) {
					sb.writeAttribute("rules", rules, "rules");
				}
				if (summary != null) {
					sb.writeAttribute("summary", summary, "summary");
				}
				if (onclick != null) {
					sb.writeAttribute("onclick", onclick, "onclick");
				}
				if (ondblclick != null) {
					sb.writeAttribute("ondblclick", ondblclick, "ondblclick");
				}
				if (onkeydown != null) {
					sb.writeAttribute("onkeydown", onkeydown, "onkeydown");
				}
				if (onkeypress != null) {
					sb.writeAttribute("onkeypress", onkeypress, "onkeypress");
				}
				if (onkeyup != null) {
					sb.writeAttribute("onkeyup", onkeyup, "onkeyup");
				}
				if (onmousedown != null) {
					sb.writeAttribute("onmousedown", onmousedown, "onmousedown");
				}
				if (onmousemove != null) {
					sb.writeAttribute("onmousemove", onmousemove, "onmousemove");
				}
				if (onmouseout != null) {
					sb.writeAttribute("onmouseout", onmouseout, "onmouseout");
				}
				if (onmouseover != null) {
					sb.writeAttribute("onmouseover", onmouseover, "onmouseover");
				}
				if (onmouseup != null) {
					sb.writeAttribute("onmouseup", onmouseup, "onmouseup");
				}
				
				sb.writeText("\n", null);
				sb.checkTagOpenState();
				
				writer.write(sb.toString());
				sb.clearBuffer();

				// The caption is written only when there is no toolbar.
				if( tableCaptionFacet != null && !renderToolbar ) {
					doTableCaptionFacet(context, enhancedDataTable);		
	            }
				
				// do the header facet starting with a thead
				if( tableHeaderFacet != null ) {
					sb.startElement("thead", enhancedDataTable);
					sb.writeText("\n", null);
			        if(tableHeaderFacet != null) {
			        	doTableHeaderFacet(context, enhancedDataTable);
			        }
					sb.endElement("thead");
					sb.writeText("\n", null);
				}
				
				sb.endElement("table");
				sb.writeText("\n", null);
				sb.checkTagOpenState();
				writer.write(sb.toString());
				sb.clearBuffer();
			}
		}// if splitTables

		String clientId = enhancedDataTable.getClientId(context);

		// main body -- table around left & right side is always used

		boolean isScrolling = 
			componentAttributes.get("scrollSize") != null;
		
		// UIUtils.getColumnsList splits the columns into a left list (true) and a right list
		// (false). Each side becomes its own table inside one cell of the main body table.
		List leftColumnList = UIUtils.getColumnsList(
				enhancedDataTable,
				true
		);
		List rightColumnList = UIUtils.getColumnsList(
				enhancedDataTable,
				false
		);

		boolean leftColsExist = leftColumnList.size() > 0;
		boolean rightColsExist = rightColumnList.size() > 0;
		
		String mainBodyStyle = "table-layout: fixed;";
		
		// no top border when the table header or toolbar is rendered above
		if (renderTableHeaderFacet || renderToolbar)  {
			// When a header table or toolbar sits above, the main table drops its top border so
			// the two join.
			mainBodyStyle = mainBodyStyle + "border-top-width:0px;";
		}
			
		writer.writeText("\n", null);
		writer.startElement("table", enhancedDataTable);					
		writer.writeAttribute("id", clientId + "MainBodyTable", null);
		// The pass-through attributes are written except style, rows and width, which are written
		// just below with computed values.
		RenderUtils.renderPassThruAttributes(
				writer,
				enhancedDataTable,
				new String[] {
						"style",
						"rows",
						"width" }
		);
		if (styleClass != null) {
			writer.writeAttribute("class", styleClass+"Border", null);
		}
		writer.writeAttribute("width", width, null);
		writer.writeAttribute("style", mainBodyStyle, null);
		
		if (dir != null) {
			writer.writeAttribute("dir", dir, null);
		} else {
			boolean isBidi = UIFacesUtils.isLocaleBidi(context
					.getExternalContext().getRequestLocale());
			if (isBidi) {
				writer.writeAttribute("dir", "rtl", null);
			}
		}
				
		writer.writeText("\n", null);
		
		// do horizontal col tags here...
		writer.startElement("colgroup", enhancedDataTable);
		// Sums the pixel widths of the left columns: '150px', no width and '80' give 150 + 100 +
		// 80 = 330. A non-pixel width such as '20%' throws IOException and stops the rendering.
		int leftTableWidth = calculateLeftTableWidth( enhancedDataTable, leftColumnList );

		// a left side without width is treated as no left side
		if(leftTableWidth == 0) {
			// A total of zero writes no left col. This flag only affects the colgroup and the
			// scrolling check below; encodeChildren recomputes it from the list sizes.
			leftColsExist = false;
		}
		if (leftColsExist) {
			writer.startElement("col",enhancedDataTable);
			// The left col gets the computed pixel total. The right col has no width and takes the
			// rest of the fixed-layout table.
			writer.writeAttribute("width", ""+leftTableWidth, null);
			writer.endElement("col");
			writer.writeText("\n", null);
		}
		if (rightColsExist) {
			writer.startElement("col",enhancedDataTable);
			writer.endElement("col");
			writer.writeText("\n", null);
		}
		
		// a vertical scrollbar is only needed when there are columns
		isScrolling = (leftColsExist ||  rightColsExist) && isScrolling;
		
		// Scrolling needs both a scrollSize attribute and at least one side with columns. It then
		// adds a 1px col for the vertical scrollbar cell.
		if(isScrolling) {
			writer.startElement("col", enhancedDataTable);
			writer.writeAttribute("width", "1px", null);
			writer.endElement("col");
			writer.writeText("\n", null);
		}
		
		writer.endElement("colgroup");
		writer.writeText("\n", null);
		
		writer.startElement("tbody", enhancedDataTable);
		
		// encodeColumnHeaderCells writes the column header row into the main tbody, ahead of the
		// body row from encodeChildren.
		if (renderColumnHeaderCells) {
			encodeColumnHeaderCells(context,
					enhancedDataTable, 
					leftColumnList,
					rightColumnList );
		}
		
		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();
		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * Writes the caption facet as a caption element carrying the facet's id, style and styleClass.
	 * The buffered start tag is flushed before the facet encodes its own content. Nothing is
	 * written without a caption facet.
	 */
	private void doTableCaptionFacet(FacesContext context, UIComponent component)
	throws IOException {
		final String methodName = "doTableCaptionFacet";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		ResponseWriterBuffer sb = new ResponseWriterBuffer();
		ResponseWriter writer = context.getResponseWriter();
		UIComponent captionFacet = component.getFacet("caption");
		if (captionFacet != null) {
			sb.startElement("caption", captionFacet);
			sb.writeAttribute("id", captionFacet.getId(), null);

			Map captionFacetAttributes = captionFacet.getAttributes();
			
			Object captionStyle = captionFacetAttributes.get("style");
			Object captionClass = captionFacetAttributes.get("styleClass");
			if (captionStyle != null) {
				sb.writeAttribute("style", captionStyle, null);
			}
			if (captionClass != null) {
				sb.writeAttribute("class", captionClass, null);
			}
			sb.checkTagOpenState();
			writer.write(sb.toString());
			sb.clearBuffer();
			
			Utils.encodeComponent(context, captionFacet);	
			writer.endElement("caption");
			writer.writeText("\n", null);
		}
		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * Writes one row whose th, scoped to the column group, holds the header facet with headerClass
	 * and no right border. The start tags are flushed to the writer before the facet encodes
	 * itself, and the closing tags are buffered and flushed after it.
	 */
	private void doTableHeaderFacet(FacesContext context, HtmlEnhancedDataTable enhancedDataTable)
	throws IOException {

		final String methodName = "doTableHeaderFacet";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}

		boolean splitTables = true;
		Map componentAttributes = enhancedDataTable.getAttributes();
		Object headerclass = componentAttributes.get("headerClass");
		ResponseWriterBuffer sb = new ResponseWriterBuffer();
		ResponseWriter writer = context.getResponseWriter();

		// getColumnList also re-sets the facet ids of each rendered column as a side effect of
		// building this list.
		ArrayList columnList = getColumnList(enhancedDataTable);
		UIComponent tableHeader = enhancedDataTable.getFacet("header");

		sb.startElement("tr", enhancedDataTable);
		sb.startElement("th", enhancedDataTable);
        sb.writeAttribute("scope", "colgroup", null);
		if (headerclass != null) {
			sb.writeAttribute("class", headerclass, null);
		}
		if (!splitTables && columnList != null) {
			sb.writeAttribute("colspan", Integer.toString(columnList.size()), null);
		}
		sb.writeAttribute("style",
				"border-right-width:0px;",
				null);

		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();
		Utils.encodeComponent(context, tableHeader);
		sb.endElement("th");
		sb.endElement("tr");
		sb.writeText("\n", null);

		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}

	/**
	 * Writes the single body row of the main table. It holds a cell with the left column table and
	 * a cell with the right column table, each wrapped in a div, or a no-data cell when the table
	 * is empty. With scrollSize set, the divs get height limits. The vertical scrollbar cell is
	 * added here only when there is no column header row to carry it.
	 */
	public void encodeChildren(FacesContext context, UIComponent component)
	throws IOException {
		final String methodName = "encodeChildren";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		HtmlEnhancedDataTable enhancedDataTable =
			(HtmlEnhancedDataTable) component;
		
		String tableClientId = enhancedDataTable.getClientId(context);
		Map tableAttributes = enhancedDataTable.getAttributes();
		String scrollsize = (String)tableAttributes.get("scrollSize");
		Object styleClass = tableAttributes.get("styleClass");
		
		List leftColumnList = UIUtils.getColumnsList(
				enhancedDataTable,
				true
		);
		
		List rightColumnList = UIUtils.getColumnsList(
				enhancedDataTable,
				false
		);
		
		boolean leftColsExist = leftColumnList.size() > 0;
		boolean rightColsExist = rightColumnList.size() > 0;
		
		String numberOfTables = getNumberOfTables(context, enhancedDataTable);
		boolean renderColumnHeaderCells = (numberOfTables.charAt(2) == '1');
		boolean renderColumnFooterCells = (numberOfTables.charAt(3) == '1');
		boolean showEmptyRows = isShowEmptyRows( context, enhancedDataTable );
		// Empty means a row count of exactly 0 with showEmptyRows off; a row count of -1, meaning
		// unknown, does not count as empty.
		boolean isEmpty = 
			!showEmptyRows &&
			enhancedDataTable.getRowCount() == 0;
		
		ResponseWriter writer = context.getResponseWriter();
		
		writer.startElement("tr", enhancedDataTable);
		writer.writeText("\n", null);
		
		// handle the scrollable cases
		String style = "";
		// Example with scrollSize '300px' and right columns: style becomes
		// 'max-height:300px;height:' followed by an expression that gives '300px' while the right
		// body div's scrollHeight exceeds it and 'auto' otherwise. With no columns on either side,
		// the height is the scroll size itself.
		if(scrollsize != null) {
			String hexpr = null;
			
			if(ENABLE_HEXPR)  {
				if(rightColsExist) {
					String rbDivId = tableClientId+"RightBodyDiv";
					hexpr = getHexprString(context,
							enhancedDataTable,
							rbDivId,
							scrollsize);
				} else if(leftColsExist) {
					String lbDivId = tableClientId+"LeftBodyDiv";
					hexpr = getHexprString(context,
							enhancedDataTable,
							lbDivId,
							scrollsize);
				} else {
					hexpr = scrollsize;
				}
			} else {
				hexpr=scrollsize;
			}
			style = "max-height:"+scrollsize+";height:"+hexpr+";";
		}
		
		if (leftColsExist && !isEmpty) {
			writer.startElement("td", enhancedDataTable);
			writer.writeAttribute("class", "tdBody1", null);
			writer.writeText("\n", null);
			
			writer.startElement("div", enhancedDataTable);
			writer.writeAttribute("id", tableClientId+"LeftBodyDiv", null);
			// Class names come from the table styleClass, such as 'wclTableLeftBodyDiv';
			// encodeBegin has already set a default for it.
			writer.writeAttribute("class", styleClass+"LeftBodyDiv", null);
			if(scrollsize!=null) {
				writer.writeAttribute("style", 
						style+"width=100%;overflow:hidden;", null); 
			}
			writer.writeText("\n", null);
			encodeChildrenScrollable(context, 
					enhancedDataTable,
					true,
					leftColumnList); // true == leftside
			//leftside
			writer.endElement("div");
			writer.writeText("\n", null);
			
			writer.endElement("td");
			writer.writeText("\n", null);
		}
		
		if (rightColsExist && !isEmpty) {
			writer.startElement("td", enhancedDataTable);
			writer.writeAttribute("class", "tdBody2", null);
			writer.writeText("\n", null);
			
			writer.startElement("div", enhancedDataTable);
			writer.writeAttribute("id", tableClientId+"RightBodyDiv", null);
			writer.writeAttribute("class", styleClass+"RightBodyDiv", null);
			
			StringBuilder expr = new StringBuilder();
			
			String leftDivWidth="";
			String vScrollDivWidth="";
			String mainDivId = tableClientId;
			String mainDivWidth = 
				"document.getElementById('"+mainDivId+"').offsetWidth";
			// The right div's width is computed in the browser. It is the outer div's offsetWidth
			// minus the left part's width, minus the vertical scrollbar's width when scrolling, in
			// pixels; for example 800 - 330 - 17 gives 453px.
			expr.append("expression("+mainDivWidth);
			
			if(leftColsExist) {
				String leftDivId = null;
				
				// The left width is measured from whichever left element gets rendered: the column
				// header div when header cells exist, else the column footer div, else the left
				// body div. These ids match the ones written by encodeColumnFacet and just above.
				if(renderColumnHeaderCells) {
				leftDivId = tableClientId+"columnheaderLeftCellsDiv";
				} else if(renderColumnFooterCells) {
					leftDivId = tableClientId+"columnfooterLeftCellsDiv";
				} else {
					leftDivId = tableClientId+"LeftBodyDiv";
				}
				leftDivWidth = 
					"document.getElementById('"+leftDivId+"').offsetWidth";
				expr.append(" - "+leftDivWidth);
			}
			
			if(scrollsize!=null) {
				String vScrollDivId = tableClientId+"vScrollOuter";
				vScrollDivWidth =  
					"document.getElementById('"+vScrollDivId+"').offsetWidth";
				expr.append(" - "+vScrollDivWidth);
			}
			expr.append(" + 'px');");
			writer.writeAttribute("style", 
						style+"width:"+expr+";overflow:hidden;height:100%;",
						null);
			writer.writeText("\n", null);
			encodeChildrenScrollable(context, 
					enhancedDataTable,
					false,
					rightColumnList); 
			
			// rightside
			writer.endElement("div");
			writer.writeText("\n", null);
			
			writer.endElement("td");
			writer.writeText("\n", null);
		}
		
		// The no-data cell spans both sides when both have columns. Its text is the localized
		// default message, whatever the emptyTableMsg attribute says.
		if (isEmpty) {
			writer.startElement("td", enhancedDataTable);

			// write the emptyTableMessage
			if (leftColsExist && rightColsExist) {
				writer.writeAttribute("colspan", "2", "colspan");
			}

			writer.startElement("span", enhancedDataTable);
			writer.writeText(
					DataTableMessages.getString("EnhancedDataTableRenderer.noDisplayData"), "value");
			writer.endElement("span");
			
			writer.endElement("td");
		}// endif
		
		// the vertical scroll bar goes here only if there are no column header cells
		if (scrollsize != null && !renderColumnHeaderCells) {
			// write the fake vertical scroll bar 
			encodeVerticalScrollbarColumn(context, enhancedDataTable);
		}
		writer.endElement("tr");
		writer.writeText("\n", null);

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * Builds a CSS expression that picks the scroll size while the div's content is taller and
	 * 'auto' otherwise. Example: divId 't1RightBodyDiv' and '300px' give
	 * expression(document.getElementById('t1RightBodyDiv').scrollHeight > '300px' ? '300px' :
	 * 'auto').
	 */
	public String getHexprString( FacesContext context,
			UIComponent component,
			String divId,
			String scrollsize) {
		String hexpr = null;
		String divHeight = "document.getElementById('"+divId+"').scrollHeight";
		hexpr = new StringBuilder().
			append("expression(").
			append(divHeight). append(" > '").
			append(scrollsize).append("' ? '").
			append(scrollsize).append("' : '").
			append("auto"). append("')"). toString();
		return hexpr;
	}// getHexprString
	
	/**
	 * Writes a cell, hidden with display:none at first, that holds the vertical scrollbar divs.
	 * The cell spans the body row plus whichever column header and footer rows exist, so with both
	 * rowspan is 1 + 1 + 1 = 3.
	 */
	public void encodeVerticalScrollbarColumn(FacesContext context,
			HtmlEnhancedDataTable enhancedDataTable ) throws IOException {

		final String methodName = "encodeVerticalScrollbarColumn";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		ResponseWriter writer = context.getResponseWriter();
		String numberOfTables = getNumberOfTables(context, enhancedDataTable);
		boolean renderColumnHeaderCells = (numberOfTables.charAt(2) == '1');
		boolean renderColumnFooterCells = (numberOfTables.charAt(3) == '1');
			// work out how many rows we need to have in the vertical scroll bar
		// column.  It will be 1 + Header Rows (if present) + Footer Rows (if present)
		int rowSpan = 1;
		if (renderColumnHeaderCells) {
			rowSpan++;
		}
		if (renderColumnFooterCells) {
			rowSpan++;
		}
		
		writer.startElement("td", enhancedDataTable);
		writer.writeAttribute("rowspan", ""+rowSpan, null);
		writer.writeAttribute("style",
		"display:none;background-color:ThreeDFace;", null);
		writer.writeText("\n", null);
		encodeScrollbar(context, enhancedDataTable, false); // vertical scroll bar
		writer.endElement("td");
		writer.writeText("\n", null);

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}

	}// encodeVertical ScrollbarColumn
	
	/**
	 * Closes what encodeBegin opened. It writes the column footer row and the horizontal scrollbar
	 * row, then ends the main tbody and table. Next come the footer facet table with its paging
	 * behaviors and the hidden tableAction and rowSelection fields. Finally it registers the
	 * client-side table script and the Ajax support, and ends the outer div.
	 */
	public void encodeEnd( FacesContext context, UIComponent component ) 
	throws IOException {
		final String methodName = "encodeEnd";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		ResponseWriter writer = context.getResponseWriter();
		ResponseWriterBuffer sb = new ResponseWriterBuffer();
		
		boolean splitTables = true;
		String border = null;
		
		HtmlEnhancedDataTable enhancedDataTable = 
			(HtmlEnhancedDataTable) component;
		
		Map tableAttributes = enhancedDataTable.getAttributes();
		
		Object title = tableAttributes.get("title");

		String enhancedDataTableClientId = enhancedDataTable.getClientId(context);
		Object styleClass = tableAttributes.get("styleClass");
		Object dir = tableAttributes.get("dir");
		Object lang = tableAttributes.get("lang");
		
		if (border == null) {
			Object borderobj = tableAttributes.get("border");
			if (borderobj!= null) {
				if (borderobj instanceof String) {
					border = (String)borderobj;
				}
				if (borderobj instanceof Integer) {
					border = borderobj.toString();
				}
			}
		}
		Object cellpadding = tableAttributes.get("cellpadding");
		Object cellspacing = tableAttributes.get("cellspacing");
		Object bgcolor = tableAttributes.get("bgcolor");
		Object frame = tableAttributes.get("frame");
		Object rules = tableAttributes.get("rules");
		Object summary = tableAttributes.get("summary");
		Object width = tableAttributes.get("width");
		String style = (String)tableAttributes.get("style");
		Object onclick = tableAttributes.get("onclick");
		Object ondblclick = tableAttributes.get("ondblclick");
		Object onkeydown = tableAttributes.get("onkeydown");
		Object onkeypress = tableAttributes.get("onkeypress");
		Object onkeyup = tableAttributes.get("onkeyup");
		Object onmousedown = tableAttributes.get("onmousedown");
		Object onmousemove = tableAttributes.get("onmousemove");
		Object onmouseout = tableAttributes.get("onmouseout");
		Object onmouseover = tableAttributes.get("onmouseover");
		Object onmouseup = tableAttributes.get("onmouseup");
		Object scrolling = tableAttributes.get("scrollSize");
		
		// default widths
		if (width == null) {
			width = "100%";
		}
		
		// always use table-layout:fixed; with enhanced data table
		if (style == null) {
			style = "table-layout: fixed;";
		} else {
			style += "table-layout: fixed;";
		}
				
		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();		
		
		String numberOfTables = getNumberOfTables(context, enhancedDataTable);
		boolean renderColumnFooterCells = (numberOfTables.charAt(3) == '1');

		List leftColumnList = UIUtils.getColumnsList(
				enhancedDataTable,
				true
		);
		
		List rightColumnList = UIUtils.getColumnsList(
				enhancedDataTable,
				false
		);
		
		boolean leftColsExist = leftColumnList.size() > 0;
		boolean rightColsExist = rightColumnList.size() > 0;
		
		// colspan counts the sides that have columns, 0 to 2, so the scrollbar cell spans both
		// body cells.
		int colspan = 0;
		if (leftColsExist) {
			colspan++;
		}
		if (rightColsExist) {
			colspan++;
		}

		if (splitTables) {
			if( renderColumnFooterCells  ) {
				encodeColumnFooterCells(context,
						enhancedDataTable, 
						leftColumnList, 
						rightColumnList );
			}// renderColumnFooterCells

			// The horizontal scrollbar row, hidden at first, is written only when there are
			// right-side columns. When scrolling, it gets an extra filler cell under the vertical
			// scrollbar column.
			if (rightColsExist) {
				sb.startElement("tr", enhancedDataTable);
				sb.writeAttribute("style", 
					"display:none;background-color:ThreeDFace;", "style");

				sb.startElement("td", enhancedDataTable);
				sb.writeAttribute("colspan", "" + colspan, null);
				sb.checkTagOpenState();
				writer.write(sb.toString());
				sb.clearBuffer();
				// The buffered row and cell start tags were flushed just above, so the scrollbar
				// divs land inside the cell.
				encodeScrollbar(context, enhancedDataTable, true); // horiz Scroll bar
				sb.endElement("td");
				sb.writeText("\n", null);
				if(scrolling != null) {
					// add in some extra vertical space
					sb.startElement("td", enhancedDataTable);
					sb.writeAttribute("style", 
						"background-Color:ThreeDFace;",
						"style");
					sb.endElement("td");
					sb.writeText("\n", null);
				}
				sb.endElement("tr");
				sb.writeText("\n", null);
			}

			// end of table body
			sb.endElement("tbody");
			sb.writeText("\n", null);
			sb.endElement("table");	
			// Marks the end of the main body table in the output with a comment holding its id.
			sb.writeComment(enhancedDataTableClientId + "MainBodyTable");
			sb.writeText("\n", null);			

			
			/**
			 * do table footer facet, wrapped in its own table
			 */ 
			UIComponent tableFooterFacet = 
				UIUtils.getFacet(enhancedDataTable, "footer");
			
			// The footer facet gets its own table with id '<clientId>TableFooterFacet' and no top
			// border. It carries the same presentation and event attributes as the header table.
			if (tableFooterFacet != null) {				
				
				sb.startElement("table", enhancedDataTable);
				sb.writeAttribute("id", enhancedDataTableClientId + "TableFooterFacet", null);
				
				String footerFacetStyle = "";
				footerFacetStyle = "border-top-width:0px; " + footerFacetStyle;
				if (footerFacetStyle != null) {
					sb.writeAttribute("style", footerFacetStyle, "style");
				}								
				if (title != null) {
					sb.writeAttribute("title", title, "title");
				}
				if (styleClass != null) {
					sb.writeAttribute("class", styleClass+"Border", null);
				}
				if (dir != null) {
					sb.writeAttribute("dir", dir, null);
				} else {
					boolean isBidi = UIFacesUtils.isLocaleBidi(context
							.getExternalContext().getRequestLocale());
					if (isBidi) {
						sb.writeAttribute("dir", "rtl", null);
					}
				}
				if (lang != null) {
					sb.writeAttribute("lang", lang, "lang");
				}

				if (width != null) {
					sb.writeAttribute("width", width, "width");
				}
				if (border != null) {
					sb.writeAttribute("border", border, "border");
				}
				if (cellpadding != null) {
					sb.writeAttribute("cellpadding", cellpadding, "cellpadding");
				}
				if (cellspacing != null) {
					sb.writeAttribute("cellspacing", cellspacing, "cellspacing");
				}
				if (bgcolor != null) {
					sb.writeAttribute("bgcolor", bgcolor, "bgcolor");
				}
				if (frame != null) {
					sb.writeAttribute("frame", frame, "frame");
				}
				if (rules != null) {
					sb.writeAttribute("rules", rules, "rules");
				}
				if (summary != null) {
					sb.writeAttribute("summary", summary, "summary");
				}
				if (onclick != null) {
					sb.writeAttribute("onclick", onclick, "onclick");
				}
				if (ondblclick != null) {
					sb.writeAttribute("ondblclick", ondblclick, "ondblclick");
				}
				if (onkeydown != null) {
					sb.writeAttribute("onkeydown", onkeydown, "onkeydown");
				}
				if (onkeypress != null) {
					sb.writeAttribute("onkeypress", onkeypress, "onkeypress");
				}
				if (onkeyup != null) {
					sb.writeAttribute("onkeyup", onkeyup, "onkeyup");
				}
				if (onmousedown != null) {
					sb.writeAttribute("onmousedown", onmousedown, "onmousedown");
				}
				if (onmousemove != null) {
					sb.writeAttribute("onmousemove", onmousemove, "onmousemove");
				}
				if (onmouseout != null) {
					sb.writeAttribute("onmouseout", onmouseout, "onmouseout");
				}
				if (onmouseover != null) {
					sb.writeAttribute("onmouseover", onmouseover, "onmouseover");
				}
				if (onmouseup != null) {
					sb.writeAttribute("onmouseup", onmouseup, "onmouseup");
				}

				sb.writeText("\n", null);
				sb.checkTagOpenState();
				writer.write(sb.toString());
				sb.clearBuffer();
				
				doTableFooterFacet(context, enhancedDataTable);
				
				sb.endElement("table");
				sb.writeText("\n", null);
				sb.writeText("\n", null);
				sb.checkTagOpenState();
				writer.write(sb.toString());
				sb.clearBuffer();
								
				// For Ajax tables the paging controls are wired once. A hidden panel grid stored
				// as the pagingBehaviors facet receives the behaviors, and later renders reuse the
				// stored grid as it is. Only direct children of the footer facet are examined.
				Object ajaxType = tableAttributes.get("ajaxType");
				if(AJAX_SUBMIT.equals(ajaxType) || AJAX_REQUEST.equals(ajaxType)) {
					HtmlPanelGrid pagingBehaviors = (HtmlPanelGrid) enhancedDataTable.getFacet(FOOTER_BEHAVIORS);
					if(null == pagingBehaviors) {
						pagingBehaviors = new HtmlPanelGrid();
						pagingBehaviors.setId(FOOTER_BEHAVIORS);
						pagingBehaviors.setStyle("display:none");
						enhancedDataTable.getFacets().put(FOOTER_BEHAVIORS, pagingBehaviors);
						List pagingBehaviorsChildren = pagingBehaviors.getChildren();
						for (Iterator it = tableFooterFacet.getChildren().iterator(); it.hasNext();) {
							UIComponent pagerComponent = (UIComponent) it.next();
							// For a deluxe pager, each of the four buttons, such as
							// '<pagerId>__pagerNext', gets an onclick behavior aimed at the table.
							// The behavior writes the button's name into the tableAction hidden
							// field, and makeTableAction maps that name to the matching pager
							// event.
							if(pagerComponent instanceof HtmlPagerDeluxe) {
								String [] ids = { "pagerNext",
											"pagerPrevious",
											"pagerFirst",
											"pagerLast" };
								String action;
								HtmlBehavior behavior;
								for (int i = 0; i < ids.length; i++) {
									behavior = new HtmlBehavior();
									behavior.setId( ids[i] );
									behavior.setEvent("onclick");
									behavior.setBehaviorAction("get;stop");
									behavior.setTarget(pagerComponent.getClientId(context) + "__" + ids[i]);
									behavior.setTargetAction(enhancedDataTableClientId);
									action ="document.getElementById('" + enhancedDataTableClientId + ":tableAction').value='" + ids[i] + "';";
									behavior.setOnActionFunction(action);
						         	pagingBehaviorsChildren.add(behavior);
								}								
							} else if(pagerComponent instanceof HtmlPagerGoto) {
								String pagerId = pagerComponent.getClientId(context);
								String pagerInputId = pagerId + "__pagerGoText";
								String pagerButtonId = pagerId + "__pagerGoButton";									
					         	String gotoPageJavascript = getJsDataTableVariable(enhancedDataTableClientId) + ".gotoPageAction()";

					         	HtmlBehaviorKeyPress keyPressBehavior = new HtmlBehaviorKeyPress();
					         	keyPressBehavior.setId("gotoOnEnterKeyBehavior");
					         	keyPressBehavior.setBehaviorAction("GET;STOP");
					         	keyPressBehavior.setKey("13");
					         	keyPressBehavior.setTarget(pagerInputId);
					         	keyPressBehavior.setTargetAction(enhancedDataTableClientId);
					         	keyPressBehavior.setOnActionFunction(gotoPageJavascript);
					         	pagingBehaviorsChildren.add(keyPressBehavior);
					         	
					         	HtmlBehavior behavior = new HtmlBehavior();
						         behavior.setId("gotoOnClickBehavior");
						         behavior.setEvent("onclick");
						         behavior.setBehaviorAction("get;stop");
						         behavior.setTarget(pagerButtonId);
						         behavior.setTargetAction(enhancedDataTableClientId);
						         behavior.setOnActionFunction(gotoPageJavascript);	         	
					         	pagingBehaviorsChildren.add(behavior);
							}							
						}// for
					}// if null
					// The grid is encoded on every render, whether just built or reused, so the
					// behaviors are always present.
					UIUtils.encodeRecursive(context, pagingBehaviors);
				}// if
			}// tableFooterfacet != null
		}// if spliTables

		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();

		// The hidden tableAction and rowSelection facets are written here, inside the outer div;
		// decode and encodeBegin read their posted values.
		UIUtils.encodeRecursive(context, enhancedDataTable.getFacet("tableAction"));
		UIUtils.encodeRecursive(context, enhancedDataTable.getFacet("rowSelection"));

        sb.writeText("\n", null);
		sb.writeComment(enhancedDataTableClientId);
        sb.writeText("\n", null);
		// encodeJavascript hands its script to the script collector rather than to this buffer.
		encodeJavascript(context, enhancedDataTable);
		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();

		Object ajaxType = tableAttributes.get("ajaxType");
		// The Ajax wiring is added only for ajaxType 'submit' or 'request'.
		if( AJAX_SUBMIT.equals(ajaxType) || AJAX_REQUEST.equals(ajaxType)) {
			encodeAjaxSupport(enhancedDataTable, context, writer);
		} 
		
		writer.endElement("div");

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * When accessible is set, writes an extra row placed far above the page top, with one th per
	 * column. Each th has the column client id plus 'Header' as its id and the column's
	 * headerValue attribute as its text. Nothing is written otherwise.
	 */
	private void encodeAccessibleHeaders(FacesContext context, ResponseWriter writer
			, HtmlEnhancedDataTable enhancedDataTable, List columnsList) throws IOException {
		final String methodName = "encodeAccessibleHeaders";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}

		boolean accessible = 
			UIFacesUtils.getBooleanAttribute(enhancedDataTable, ACCESSIBLE, ACCESSIBLE_DEFAULT);

		if(accessible) {
			writer.startElement("tr", null);
			writer.writeAttribute("style", "position:absolute;top:-1000;", null);
			
			int columnListSize = columnsList.size();
			for(int i = 0; i < columnListSize; i++) {
				UIColumn column = (UIColumn)columnsList.get(i);
				String headerClientId = column.getClientId(context) + HEADER_ID;
				
				Object headerValue = column.getAttributes().get("headerValue");
				writer.writeText("\n", null);
				writer.startElement("th", null);
				writer.writeAttribute("id", headerClientId, null);
				writer.writeText(headerValue, null);
				writer.endElement("th");
			}
			writer.writeText("\n", null);
			writer.endElement("tr");
			writer.writeText("\n", null);
		}

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}

	}
	
	/**
	 * Emits the script that creates the client-side table object and registers it with hX_5 under
	 * the table client id, plus a resize hook, all handed to the script collector. If a component
	 * with that id is already registered, its onPageLoad is wrapped instead of adding a second
	 * registration. The wrapper runs the previous handler first and then the new table's
	 * onPageLoad.
	 */
	public void encodeJavascript( FacesContext context, UIComponent component)
	throws IOException {
		if (!ENCODE_JAVASCRIPT)
			return;

		final String methodName = "encodeJavascript";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		
		HtmlEnhancedDataTable enhancedDataTable = (HtmlEnhancedDataTable)component;
		Map componentAttributes = component.getAttributes();
		// Only the string 'true' turns hideScrollbar on; a Boolean true attribute does not.
		boolean hideScrollbar = 
			"true".equals(componentAttributes.get ("hideScrollbar"));

		String tableId = component.getClientId(context);
		String tableVarName = getJsDataTableVariable(tableId);
		String tempTableObjVarName = tableVarName+"_tempObj";
		String tablePageLoadFuncVarName = tableVarName+"_pageLoadFunc";
		boolean accessible =
			UIFacesUtils.getBooleanAttribute(component, ACCESSIBLE, ACCESSIBLE_DEFAULT);
		boolean useEllipses =
			UIFacesUtils.getBooleanAttribute(component, USE_ELLIPSES, USE_ELLIPSES_DEFAULT);

		String emptyTableMessage = getEmptyTableMessage(component);
		componentAttributes.get ("summary");

		String exploiterInit = enhancedDataTable.getOnInitMethod();
		String exploiterOnAjaxComplete =  enhancedDataTable.getOnAjaxCompleteMethod();
		
		Object selectedRowStyle = componentAttributes.get ("selectedRowStyle");
		if (null == selectedRowStyle) {
			selectedRowStyle = "";
		}

		HtmlPagerGoto pagerGoto = UIUtils
				.findHtmlPagerGoto(component.getFacets().get(
						"footer"));
		String statsClientId = null;
		if (null != pagerGoto) {
			statsClientId = pagerGoto.getClientId(context);
		}
		
		UIComponent tableToolbarFacet = UIUtils.getFacet(component, "toolbar");
		String toolbarid = null;
		if( null != tableToolbarFacet) 
			toolbarid = tableToolbarFacet.getClientId(context);
		
		// Constructor arguments in order: table id, the onInit and onAjaxComplete method strings
		// inserted unquoted as code, hideScrollbar, useEllipses, the goto pager's id and the
		// toolbar's id, accessible, the empty-table message, isRTL, the row count and the selected
		// row style. A missing pager or toolbar id is written as the quoted text null.
		StringBuilder script = new StringBuilder();
		script.append("\n");
		
		// create the HxDataTableEx object for the table
		script.append("var "+tableVarName+" = new HxDataTableEx(\"");
		script.append(tableId);
		script.append("\", "+exploiterInit);
	    script.append(", "+exploiterOnAjaxComplete);
	    script.append(", "+hideScrollbar);
		script.append(", "+useEllipses);
	    script.append(", \""+statsClientId+"\"");
	    script.append(", \""+toolbarid+"\"");
		script.append(", ").append(accessible);
		script.append(", \"").append(emptyTableMessage).append("\"");
		script.append("," + isRTL);
		// The row count is -1 when the table's count is unknown.
		script.append(", \"").append(enhancedDataTable.getRowCount()).append("\"");
		script.append(", \"");
		script.append(selectedRowStyle);
		script.append("\");\n");
		
		script.append("\n");
		script.append("var "+tempTableObjVarName+"= hX_5.getComponentById(\""+tableId+"\");\n");
		script.append("if ("+tempTableObjVarName+"){\n");
		script.append("var "+ tablePageLoadFuncVarName +"="+tempTableObjVarName+".onPageLoad;\n");
		script.append(tempTableObjVarName+".onPageLoad = function(){\n");
		script.append("if("+ tablePageLoadFuncVarName +")"+tablePageLoadFuncVarName+"();\n");
		script.append(tableVarName+".onPageLoad();\n};\n");
		script.append("}\n"); // end if
		script.append("else{\n");
		
		script.append("hX_5");
		script.append(".addComponent(\"");
		script.append(tableId);
		script.append("\", ");
		script.append(tableVarName);		
		script.append(");\n");
		// update the table on window resize
		script.append("}\n");
		// Adds a behavior for onresize on '#body' that calls the table object's onResize.
		script.append(getJsBehaviorScript("#body", "onresize", null, null,
				tableVarName+".onResize();" ));
		
		writeJavaScript(context, component, script.toString());

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * Derives the script variable name of a table's client object from its client id.
	 * encodeScrollbar's onscroll handlers, the goto behaviors and the Ajax oncomplete all call
	 * methods on this same name, so every caller must pass the full client id.
	 */
	public static String getJsDataTableVariable(String tableClientId) {
		return JavaScriptUtil.makeVariableName(tableClientId + JS_DATATABLE);
	}

	/**
	 * Names the script variable that finishAjax reads as the id of the element to focus again
	 * after an Ajax refresh, and then clears.
	 */
	public static String getJsDataTableFocusElementVariable(String tableClientId) {
		return JavaScriptUtil.makeVariableName(tableClientId + "__jsDataTableFocusElement");
	}

	/**
	 * Writes three page-level functions whose names start with the view root id, with ':' replaced
	 * by '_'; for a root id 'a:b' they are 'a_bstartAjax', 'a_bfinishAjax' and
	 * 'a_bhandleAjaxError'. It also builds an 'ajax' facet once, stores it, and has it call these
	 * functions on start, completion and error. The facet is encoded on every render.
	 */
	private void encodeAjaxSupport(HtmlEnhancedDataTable enhancedDataTable,
			FacesContext context, ResponseWriter writer) throws IOException {
		// We have to emit some JavaScript here.
		//
		String clientId = enhancedDataTable.getClientId(context);
		Map tableAttributes = enhancedDataTable.getAttributes();

		String functionPrefix = context.getViewRoot().getClientId(
				context).replace(':', '_');

		StringBuilder script = new StringBuilder("function ");

		script.append(functionPrefix);
		script.append("startAjax() {\n");
		script.append("waitState(true);\n");

		// For refresh requests with a row-select column, startAjax collects the hidden selection
		// values of the current page rows into the rowSelection field, which encodeBegin decodes.
		// With first 20 and rows 10, it reads the ids '<clientId>:20:<rowSelectId>__hidden_sel'
		// through index 29 and stops at the first missing element.
		if(AJAX_REQUEST.equals(tableAttributes.get("ajaxType")) && findInputRowSelect(enhancedDataTable) != null) {
			script.append("var selStr='';\n");
			script.append("for(var i=");
			script.append(enhancedDataTable.getFirst());
			script.append("; i<");
			script.append(enhancedDataTable.getFirst() + enhancedDataTable.getRows());
			script.append("; i++){\n");
			script.append("var el = document.getElementById('");
			script.append(clientId);
			script.append(":' + i + ':");
			script.append(findInputRowSelect(enhancedDataTable).getId());
			script.append("__hidden_sel');\n");
			script.append("if(!el) break;\n");
			script.append("selStr += el.value + ',';\n");
			script.append("}\n");
			
			script.append("document.getElementById('");
			script.append(clientId);
			script.append(":rowSelection').value=selStr;\n");
		}
		
		script.append("return true;\n");
		script.append("}");

		writeJavaScript(context, enhancedDataTable, script.toString());
		
		String focusElementVar=getJsDataTableFocusElementVariable(clientId);
		
		script = new StringBuilder("function ");

		script.append(functionPrefix);
		script.append("finishAjax() {\n");
		//reset focus
		script.append("if(typeof("+focusElementVar+")!= 'undefined' && "+focusElementVar+"!= null) \n");
		script.append("{\n");
		script.append("document.getElementById("+focusElementVar+").focus(); \n");
		script.append(focusElementVar+"=null; \n");
		script.append("}\n");
		script.append("waitState(false);\n");
		
		// finishAjax sets each row's selection object from that row's hidden field, reading rows 0
		// to rows - 1 and stopping at the first missing field.
		HtmlInputRowSelect inputRowSelect = findInputRowSelect(enhancedDataTable);
		RowSelectionController rowSelectionController = null;
		if( inputRowSelect != null ) {
			rowSelectionController = findRowSelectionController(inputRowSelect);
			
			for (int row = 0; row < enhancedDataTable.getRows(); row++) {
				StringBuilder base = new StringBuilder(clientId);
				base.append(':');
				base.append(row);
				base.append(':');
				base.append(inputRowSelect.getId());
				script.append("var el = document.getElementById('");
				script.append(base);
				script.append("__hidden_sel');\n");
				script.append("if(!el) return true;\n");
				// setSelected is called on the variable that getJsSelectionVariable returns for
				// this row's id base.
				String listener = getJsSelectionVariable(base.toString());
				script.append(listener);
				script.append(".setSelected(el.value=='true');\n");
			}
		}
		
		
		script.append("return true;\n");
		script.append("}");

		writeJavaScript(context, enhancedDataTable, script.toString());

		UIAjax facet = (UIAjax)enhancedDataTable.getFacet("ajax");
		// The facet is built only on the first render; later renders reuse the stored one, so
		// attribute changes after that render do not alter it.
		if(facet == null) {
			
			if(AJAX_SUBMIT.equals(tableAttributes.get("ajaxType"))) {
				facet = new HtmlAjaxRefreshSubmit();
			} else {
				facet = new HtmlAjaxRefreshRequest();
				
				// Example params for a table whose id without namespace is t1 and one column
				// header h1: 't1:tableAction;t1:rowSelection;h1Width'.
				StringBuilder params = new StringBuilder()
				.append(UIUtils.getClientIdWithoutNamespace(context, enhancedDataTable))
				.append(":tableAction;")
				.append(UIUtils.getClientIdWithoutNamespace(context, enhancedDataTable))
				.append(":rowSelection;");
				
				List<UIColumn> columnList = getColumnList(enhancedDataTable);
				Iterator<UIColumn> it = columnList.iterator(); 
				while (it.hasNext()) {
					UIColumn column = it.next();
					
					params.append(UIUtils.getClientIdWithoutNamespace(context, column.getFacet("header")));
					params.append("Width;");
					
				}

				// trim the last ';'
				if (params.charAt(params.length() - 1) == ';') {
					// The string always ends with ';' at this point, even with no columns, and
					// that last ';' is removed.
					params.setLength(params.length() - 1);
				}

				// set the AJAX params to the column id's that need to be
				// refreshed plus the table action and the row selection
				((HtmlAjaxRefreshRequest)facet).setParams(params.toString());
			}

			// The facet id is the table id plus 'Ajax', such as 'table1Ajax'.
			facet.setId(enhancedDataTable.getId() + "Ajax");

			facet.setOnstart("return " + functionPrefix + "startAjax();");
			
			// On completion the table's onAjaxComplete runs first, then the row selection
			// controller's if there is one, and finally the result of finishAjax is returned.
			StringBuilder onComplete = new StringBuilder();
			onComplete.append(getJsDataTableVariable(clientId) + 
			".onAjaxComplete();");
			if(null != rowSelectionController) {
				String uniqueVarName = RowSelectionControllerRenderer.getJsControllerVariable(inputRowSelect.getId());
			   	onComplete.append(uniqueVarName + ".onAjaxComplete();");
			}
			onComplete.append("return " + functionPrefix + "finishAjax();");
			facet.setOncomplete(onComplete.toString());
			facet.setOnerror("return " + functionPrefix + 
					"handleAjaxError(this, event);");
			enhancedDataTable.getFacets().put("ajax", facet);
		}
		
		UIUtils.encodeRecursive(context, facet);

		script = new StringBuilder("function ");

		script.append(functionPrefix);
		script.append("handleAjaxError(thisObj, error) {\n");

		script.append("alert('AJAX ERROR on ' + thisObj + '/' + thisObj.id + '/' + thisObj.nodeType + ': ' + error);\n");
		script.append("return true;\n");
		script.append("}");

		writeJavaScript(context, enhancedDataTable, script.toString());
	}
	
	/**
	 * Returning true makes JSF call encodeChildren here instead of encoding the child components
	 * itself; encodeChildrenScrollable renders the columns' children for each row.
	 */
	public boolean getRendersChildren() {
	return true;
	}

	/**
	 * Writes the footer facet into one row and cell, with footerClass on the cell. A tfoot wraps
	 * the row only when forceFixedWidths is 'true', trimmed and in any letter case, or when
	 * scrollSize is set. With scrollSize set, the cell also loses its right border.
	 */
	private void doTableFooterFacet(FacesContext context, UIComponent component)
			throws IOException {
		final String methodName = "doTableFooterFacet";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		boolean splitTables = false;
		boolean forceFixedWidths = false;
		Map componentAttributes = component.getAttributes();

		Object footerclass = componentAttributes.get("footerClass");
		Object scrolling = componentAttributes.get("scrollSize");
		String forceFixedWidthsHelper = (String) componentAttributes.get("forceFixedWidths");
		if (forceFixedWidthsHelper != null) {
			forceFixedWidths = (forceFixedWidthsHelper.trim().equalsIgnoreCase("true"));
		}
		if (forceFixedWidths || (scrolling != null)) {
			splitTables = true;
		}
		ResponseWriterBuffer sb = new ResponseWriterBuffer();
		ResponseWriter writer = context.getResponseWriter();
		
		Boolean footerStarted = Boolean.FALSE;

		UIComponent tableFooter = component.getFacet("footer");

		if (splitTables) {
			sb.startElement("tfoot", component);
			sb.writeText("\n", null);
		}

		footerStarted = Boolean.TRUE;

		sb.startElement("tr", component);
		sb.startElement("td", component);
		if (footerclass != null) {
			sb.writeAttribute("class", footerclass, null);
		}
		if (scrolling != null) {
			sb.writeAttribute("style", "border-right-width:0px", null);
		}

		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();
		Utils.encodeComponent(context, tableFooter);
		sb.endElement("td");
		sb.endElement("tr");
		sb.writeText("\n", null);

		if (splitTables) {
			sb.endElement("tfoot");
		}

		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}

	/**
	 * Collects the table's rendered UIColumn children in order. Every call also re-sets the ids of
	 * all facets under each collected column. This method runs several times per render, for
	 * example from getNumberOfTables, so the reset repeats on each pass.
	 */
	private ArrayList getColumnList(UIData table) {
		ArrayList list = new ArrayList();
		Iterator children = table.getChildren().iterator();
		while (children.hasNext()) {
			UIComponent child = (UIComponent) children.next();
			// collect the rendered columns
			if (child instanceof UIColumn && child.isRendered()) {
				list.add(child);
				resetFacetIds(child);
			}
		}
		return list;
	}	
	
	/**
	 * Returns TRUE as soon as one column has the named facet. It consumes the iterator, so each
	 * check needs a fresh one.
	 */
	private Boolean columnFacetCheck(Iterator columns, String facetName) {
		while (columns.hasNext()) {
			UIComponent comp = (UIComponent) columns.next();
			if (null != comp.getFacet(facetName))
				return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	/**
	 * Splits on any of the delimiter characters and trims each piece; 'a b' with ' ' gives [a, b].
	 */
	private Object[] getStyleClassIterator(String classes, String delimeter) {
		ArrayList list = new ArrayList();
		StringTokenizer st = new StringTokenizer(classes, delimeter);
		while (st.hasMoreElements()) {
			list.add(st.nextToken().trim());
		}
		return list.toArray();
	}
	
	/**
	 * Sets each facet's id to its current value, recursing through the children. In the standard
	 * UIComponentBase, setId also drops the cached client id, so client ids under the columns are
	 * worked out again the next time they are asked for.
	 */
	private void resetFacetIds(UIComponent component) {
		//Set the id's for all the facets of the passed in component
		Iterator facets = component.getFacets().values().iterator();
		while (facets.hasNext()) {
			UIComponent facet = (UIComponent) facets.next();
			facet.setId(facet.getId());
		}//while
		// and recurse into the children
		Iterator children = component.getChildren().iterator();
		while (children.hasNext()) {
			UIComponent child = (UIComponent) children.next();
			resetFacetIds(child);
		}//while
	}//resetFacetIds
	/**
	 * Hands a script to the nearest UIScriptCollector found from the component, after registering
	 * the client libraries the script depends on. Without a collector it throws a FacesException
	 * carrying the localized NoScriptCollectorFoundError message, so the table must sit inside a
	 * script collector.
	 */
	private void writeJavaScript(FacesContext context, UIComponent component,
			String script) throws IOException {

		final String methodName = "writeJavaScript";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		// register the script libraries and the script with the script collector
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		if (scriptCollector != null) {
			HxClientRenderUtil.initJSLibraries(component, context);
			
			HxClientRenderUtil.addScriptLibrary("hxclient_be.js", component);
			HxClientRenderUtil.addScriptLibrary("hxclient_table.js", component);
			
			
			scriptCollector.addLibrary(UIUtils.getContextPath(context) + AbstractScriptRenderer.HX_DATA_TABLE_EX_JS );
			scriptCollector.addLibrary(UIUtils.getContextPath(context) + AbstractScriptRenderer.USMI_UTIL_JS );
			scriptCollector.addScript(script);
		} else {
			ResourceBundle rb = ResourceHandler.getBundle(context);
			throw new FacesException(ResourceHandler.getString(rb,
					"NoScriptCollectorFoundError"));
		}//endElse
	}//writeJavaScript
	
	
	/**
	 * Returns five '0'/'1' flags, in this order: caption, header facet, any column header facet,
	 * any column footer facet, footer facet. Callers test positions 1 to 3. Example: only a footer
	 * facet and column footers give '00011'.
	 */
	private  String getNumberOfTables(FacesContext context, HtmlEnhancedDataTable enhancedDataTable){
		
		String tablesNeeded = "";
		UIComponent tableCaption = enhancedDataTable.getFacet("caption");
		if(tableCaption !=null){
			tablesNeeded = tablesNeeded+"1";
		}else{		
			tablesNeeded = tablesNeeded+"0";
		}
		UIComponent tableHeader = enhancedDataTable.getFacet("header");
		if(tableHeader != null){
			tablesNeeded = tablesNeeded+"1";
		}else{		
			tablesNeeded = tablesNeeded+"0";
		}
		ArrayList columnList = getColumnList(enhancedDataTable);
		if( columnList != null 
		          && columnList.size() > 0 
		          && columnFacetCheck(columnList.iterator(), 
				"header").booleanValue()){
			tablesNeeded = tablesNeeded+"1";
		}else{
			tablesNeeded = tablesNeeded+"0";		
		}
		if( columnList != null 
		          && columnList.size() > 0
		          && columnFacetCheck(columnList.iterator(), 
				"footer").booleanValue()){
			tablesNeeded = tablesNeeded+"1";
		}else{
			tablesNeeded = tablesNeeded+"0";
		}
		UIComponent tableFooter = enhancedDataTable.getFacet("footer");
		if(tableFooter != null){
			tablesNeeded = tablesNeeded+"1";
		}else{		
			tablesNeeded = tablesNeeded+"0";
		}
		return tablesNeeded;
	}
	
	/**
	 * Each isInclude method reads one toolbar flag attribute through
	 * UIUtils.isAttributeTrueBoolean; encodeBegin shows a toolbar when any of them is set.
	 */
	private boolean isIncludeSelectAll( UIComponent component ) {
		return UIUtils.isAttributeTrueBoolean( component, HtmlDataTableToolbar.PROPERTY_INCLUDE_SELECTION );
	}
	
	private boolean isIncludeInbuiltSelectAll(UIComponent component) {
		return UIUtils.isAttributeTrueBoolean( component, HtmlDataTableToolbar.PROPERTY_INCLUDE_INBUILT_SELECTION);
	}

	private boolean isIncludeFilter( UIComponent component ) {
		return UIUtils.isAttributeTrueBoolean( component, HtmlDataTableToolbar.PROPERTY_INCLUDE_FILTER );
	}
	
	private boolean isIncludeSortCols( UIComponent component ) {
		return UIUtils.isAttributeTrueBoolean( component, HtmlDataTableToolbar.PROPERTY_INCLUDE_SORT );
	}
	
	private boolean isIncludeConfCols( UIComponent component ) {
		return UIUtils.isAttributeTrueBoolean( component, HtmlDataTableToolbar.PROPERTY_INCLUDE_COLS );
	}
	
	private boolean isIncludeSearch( UIComponent component ) {
		return UIUtils.isAttributeTrueBoolean( component, HtmlDataTableToolbar.PROPERTY_INCLUDE_SEARCH );
	}
	
	/**
	 * Copies every table attribute onto the new toolbar, overwriting the toolbar's own. It then
	 * copies the value bindings of ajaxType and of the include flags, so bound values are
	 * evaluated on the toolbar too. Children of a toolbar facet are moved to the front of the
	 * toolbar's children.
	 */
	private void initToolbar( UIComponent toolbar, UIComponent dataTable, UIComponent toolbarFacet ) {
		// Overwrite toolbar component's attributes with those from the data table
		
		toolbar.getAttributes().putAll( dataTable.getAttributes() );
		
		UIUtils.copyValueBinding(dataTable, toolbar, "ajaxType");
		
		UIUtils.copyValueBinding(dataTable, toolbar, HtmlDataTableToolbar.PROPERTY_INCLUDE_COLS);
		UIUtils.copyValueBinding(dataTable, toolbar, HtmlDataTableToolbar.PROPERTY_INCLUDE_FILTER);
		UIUtils.copyValueBinding(dataTable, toolbar, HtmlDataTableToolbar.PROPERTY_INCLUDE_SEARCH );
		UIUtils.copyValueBinding(dataTable, toolbar, HtmlDataTableToolbar.PROPERTY_INCLUDE_SELECTION);
		UIUtils.copyValueBinding(dataTable, toolbar, HtmlDataTableToolbar.PROPERTY_INCLUDE_INBUILT_SELECTION);
		UIUtils.copyValueBinding(dataTable, toolbar, HtmlDataTableToolbar.PROPERTY_INCLUDE_SHOW_ICONS);
		UIUtils.copyValueBinding(dataTable, toolbar, HtmlDataTableToolbar.PROPERTY_INCLUDE_SORT);
		
		if( null != toolbarFacet ) {
			// Copy any children from toolbar facet into new toolbar
			List childComponentsSafeList = new ArrayList( toolbarFacet.getChildCount() );
			for( Iterator i = toolbarFacet.getChildren().iterator();
					i.hasNext(); ) {
				childComponentsSafeList.add( i.next() );
			}
			
			toolbar.getChildren().addAll( 0, childComponentsSafeList );
		}
	}
	
	/**
	 * The first time it runs for a table, it builds an HtmlDataTableToolbar, stores it as the
	 * 'toolbar' facet and marks the table with builtTableToolbar = 'true'; later calls return the
	 * stored facet. A user toolbar facet lends its id and children to the built toolbar, which
	 * then replaces it. Without one, the toolbar id is the table id plus 'Toolbar'.
	 */
	protected UIComponent getToolbarFacet( FacesContext context, UIComponent component ) {
		Map componentAttributes = component.getAttributes();
		UIComponent toolbarFacet = component.getFacet("toolbar");
				
		if ( !"true".equals(componentAttributes.get("builtTableToolbar"))) {
			componentAttributes.put("builtTableToolbar", "true");
			String tableId = component.getId();
			String styleClass = (String)componentAttributes.get("styleClass");

			HtmlDataTableToolbar toolbar = new HtmlDataTableToolbar();
			
			if( null != toolbarFacet ) {
				toolbar.setId( toolbarFacet.getId() );
			} else {
				toolbar.setId(component.getId() + "Toolbar");
			}
			
			toolbar.setStyleClass(styleClass);
			toolbar.setTableId(tableId);
			
			UIComponent actionMenu = component.getFacet("menu");
			if(null != actionMenu)
				toolbar.setMenuId(actionMenu.getId());
			
			// ajaxType 'submit' or 'request' makes the toolbar target the table, with refresh
			// requests only for 'request'. Any other value leaves the toolbar without a target.
			Object ajaxType = componentAttributes.get("ajaxType");
			if("submit".equals(ajaxType)) {
				toolbar.setTarget(tableId);
				toolbar.setAjaxRefreshRequest(false);
			} else if("request".equals(ajaxType)) {
				toolbar.setTarget(tableId);
				toolbar.setAjaxRefreshRequest(true);
			}

			
			initToolbar( toolbar, component, toolbarFacet );
			
			component.getFacets().put("toolbar", toolbar);
			
			return toolbar;
		}
		return toolbarFacet;
	}
	
	/**
	 * Returns a separator with the given id and a style class made of the menu's styleClass plus
	 * '_separator', such as 'menu_separator'. When the menu has no styleClass, none is set.
	 */
	public UIComponent createSeparator( String id, UIComponent component, UIComponent menu ) {
		HtmlOutputSeparator sep = new HtmlOutputSeparator();
		sep.setId(id);
		String sepStyleClass = (String) menu.getAttributes().get("styleClass");
		if (sepStyleClass != null)
			sep.setStyleClass(sepStyleClass + "_separator");
		return sep;
	}
	
	/**
	 * Gets or builds the toolbar through getToolbarFacet and encodes it together with its
	 * children.
	 */
	protected void encodeToolbarFacet( FacesContext context,
									   UIComponent component )
		throws IOException {
		final String methodName = "encodeToolbarFacet";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		UIComponent toolbar = getToolbarFacet(context, component);
		
		if( null != toolbar ) {
			UIUtils.encodeRecursive(context, toolbar );
		}

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * Adds only timing and trace logging around the superclass's resource encoding.
	 */
	@Override
	protected void encodeResources(FacesContext context, UIComponent component)
			throws IOException {
		final String methodName = "encodeResources";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		super.encodeResources(context, component);

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * This method and encodeColumnFooterCells are thin wrappers that pick the 'header' or 'footer'
	 * facet for encodeColumnFacet.
	 */
	private void encodeColumnHeaderCells( FacesContext context, 
			HtmlEnhancedDataTable enhancedDataTable,
			List leftColumnList,
			List rightColumnList ) throws IOException {

		encodeColumnFacet(context, enhancedDataTable,
				"header",leftColumnList, rightColumnList);
	}

	private void encodeColumnFooterCells( FacesContext context, 
			HtmlEnhancedDataTable enhancedDataTable,
			List leftColumnList,
			List rightColumnList ) throws IOException {

		encodeColumnFacet(context, enhancedDataTable,
				"footer",leftColumnList, rightColumnList);
	}
	
	/**
	 * Writes one row of the main table with id '<clientId>Table<facet>Row'. The row has a left
	 * cell and a right cell, each a div wrapping the per-side table from the other
	 * encodeColumnFacet. The right div's width uses the same subtraction expression as the right
	 * body div. With scrollSize set, the row also gets the vertical scrollbar cell.
	 */
	private void encodeColumnFacet( FacesContext context, 
			HtmlEnhancedDataTable enhancedDataTable,
			String facetName,
			List leftColumnList,
			List rightColumnList ) throws IOException {

		final String methodName = "encodeColumnFacetMAIN";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}

		ResponseWriter writer = context.getResponseWriter();
		String clientId = enhancedDataTable.getClientId(context);

		Map tableAttributes = enhancedDataTable.getAttributes();
		
		boolean isScrolling = 
			tableAttributes.get("scrollSize") != null;

		boolean leftColsExist = leftColumnList.size() > 0;
		boolean rightColsExist = rightColumnList.size() > 0;


		writer.startElement("tr", enhancedDataTable);
		writer.writeAttribute("id", clientId +"Table"+facetName+"Row", null);
		writer.writeText("\n", null);
		/*
		 * LEFT SIDE
		 */
		if(leftColsExist) {
			writer.startElement("td", enhancedDataTable);
			writer.writeText("\n", null);
			
			writer.startElement("div", enhancedDataTable);
			writer.writeAttribute("id", clientId+"column"+
					facetName+"LeftCellsDiv", null);
			// prevent horizontal scrolling here
			writer.writeAttribute("style", "width:100%;overflow:hidden;", null);
			writer.writeText("\n", null);

			encodeColumnFacet(context, 
					enhancedDataTable,
					facetName,
					true, leftColumnList);
			
			writer.endElement("div");
			writer.writeComment(clientId+"column"+facetName+"LeftCellsDiv");
			writer.writeText("\n", null);
			writer.endElement("td");
			writer.writeText("\n", null);
		} // end left side
		
		/*
		 *  RIGHT SIDE
		 */
		if(rightColsExist) {
			writer.startElement("td", enhancedDataTable);
			writer.writeText("\n", null);
			
			writer.startElement("div", enhancedDataTable);
			writer.writeAttribute("id", clientId+"column"+
					facetName+"RightCellsDiv", null);
			
			StringBuilder expr = new StringBuilder();
			String leftDivWidth = "";
			String vScrollDivWidth = "";
			String mainDivId = clientId;
			String mainDivWidth = 
				"document.getElementById('"+mainDivId+"').offsetWidth";
			expr.append("expression("+mainDivWidth);
			
			if(leftColsExist) {
				String leftDivId =clientId+"column"+
				facetName+"LeftCellsDiv";
				leftDivWidth = 
					"document.getElementById('"+leftDivId+"').offsetWidth";
				expr.append(" - "+leftDivWidth);
			}
			if(isScrolling) {
				String vScrollDivId = clientId+"vScrollOuter";
				vScrollDivWidth =  
					"document.getElementById('"+vScrollDivId+"').offsetWidth";
				expr.append(" - "+vScrollDivWidth);
			}
			
			expr.append(" + 'px')");
			writer.writeAttribute("style", 
					"width:"+expr+";overflow:hidden;",
					null);
			
			writer.writeText("\n", null);
		
			encodeColumnFacet(context, 
					enhancedDataTable,
					facetName,
					false, rightColumnList);
			
			writer.endElement("div");
			writer.writeText("\n", null);
			writer.endElement("td");
			writer.writeText("\n", null);
		} // end right column
		
		if(isScrolling) {
			encodeVerticalScrollbarColumn(context, enhancedDataTable);
		}
		
		writer.endElement("tr");
		writer.writeComment(clientId+"Table"+facetName+"Row");
		writer.writeText("\n", null);			

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer, "Facet name = "+facetName );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}

	/**
	 * Writes a full-width table for one side, holding a colgroup and a row with the given facet of
	 * each column. The row index is set to -1 first so the facets render outside any data row. For
	 * the header facet, a filter row follows when showFilter is a Boolean true and filter facets
	 * exist; a non-null showFilter must be a Boolean.
	 */
	public void encodeColumnFacet(FacesContext context, 
			HtmlEnhancedDataTable enhancedDataTable,
			String facetName,
			boolean isLeft, 
			List columnList) throws IOException {

		final String methodName = "encodeColumnFacetSUB";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}

		if(context == null || enhancedDataTable == null)
			throw new NullPointerException();

		Map tableAttributes = enhancedDataTable.getAttributes();
		enhancedDataTable.setRowIndex(-1);
		ResponseWriter writer = context.getResponseWriter();
		ResponseWriterBuffer sb = new ResponseWriterBuffer();
		
		writer.startElement("table", enhancedDataTable);
		String id =  enhancedDataTable.getClientId(context);
		if(isLeft) {
			writer.writeAttribute("id",id+"LeftColumn"+facetName,"id");
		} else {
			writer.writeAttribute("id",id+"RightColumn"+facetName,"id");
		}
		
		writer.writeAttribute("width","100%", null);
		writer.writeAttribute("style", 
				"table-layout: fixed;height:100%;",
				null);
		RenderUtils.renderPassThruAttributes(
				writer,
				enhancedDataTable,
				new String[] {
						"style",
						"width",
						"rows"
				});
		writer.writeText("\n", null);
		
		int facets = -1;
		// facets counts the columns on this side that have the named facet. With none, and no
		// filter facets, no tbody and no facet cells are written.
		facets = UIUtils.getFacetCount(enhancedDataTable, facetName, isLeft);
		int filterHeaderFacets = -1;
		if(facetName.equals("header")) {
			boolean renderFilterHeaderRow = false;
			Object showFilter = tableAttributes.get("showFilter");
			if (showFilter != null) {
				renderFilterHeaderRow = ((Boolean) showFilter).booleanValue();
			}
			if (renderFilterHeaderRow) {
				filterHeaderFacets = UIUtils.getFilterFacets(enhancedDataTable).size();
			}// renderFilterHeader
		}
	
		sb.startElement("colgroup", enhancedDataTable);

		int columnListSize = columnList.size();
		for(int i = 0; i < columnListSize; i++) {
			sb.startElement("col",enhancedDataTable);
			
			UIColumn column = (UIColumn)columnList.get(i);
			String width = null;
			// A column's width comes from its width binding, then its width attribute, then 100px.
			// Falling back to 100px also switches stretchColumns on for the whole table.
			ValueBinding cvb = column.getValueBinding("width");
			if (cvb != null) {
				Object wo = cvb.getValue(context);
				if (wo != null) {
					width = (String) wo;
				}
			}
			if (width == null) {
				width = (String) column.getAttributes().get("width");
			}
			if (width == null) {
				width = COL_MIN_WIDTH;
				tableAttributes.put(STRETCH_COLUMNS, Boolean.valueOf(true));
			}
			
			sb.writeAttribute("width", width, "width");
			sb.endElement("col");
			sb.writeText("\n",null);
		}
		// The right side gets one extra col; when stretching, its width is '1' on IE and '0'
		// elsewhere. It lines up with the filler cell added after the facet cells.
		if(!isLeft) {
			sb.startElement("col",enhancedDataTable);
			if(isStretchColumns( context, enhancedDataTable )) {
				// need to adjust width for vertical scrollbar
				sb.writeAttribute("width",(UIUtils.isIE(context)?"1":"0"),null);
			}// if stretchColumns
			sb.endElement("col");
		}
			
		sb.endElement("colgroup");
		sb.writeText("\n",null);

		if(facets > 0 || filterHeaderFacets > 0) {
			sb.startElement("tbody", enhancedDataTable);
			
			if(isLeft) {
				sb.writeAttribute("id", id+"LeftColumnTBody"+facetName, "id");
			} else {
				sb.writeAttribute("id", id+"RightColumnTBody"+facetName, "id");
			}
			sb.writeText("\n",null);
		}
		if(facets > 0 || filterHeaderFacets > 0) {
			// Columns without the facet get a 1x1 spacer image from the usmi/faces/img resources,
			// so the cell is not left empty.
			String spacerImageSrc = UIUtils.getResourcePath(context, "usmi/faces/img/") +
				"1x1.gif";
			spacerImageSrc = context.getExternalContext().
				encodeResourceURL(spacerImageSrc);
		
			sb.startElement("tr", enhancedDataTable);
			if(isLeft) {
				sb.writeAttribute(
						"id", 
						id+facetName+"LeftRow", 
						facetName+"Row");
			} else {
				sb.writeAttribute("id", 
						id+facetName+"RightRow", 
						facetName+"Row");
			}
			sb.writeText("\n", null);
			for(int i = 0;i < columnListSize; i++) {
				UIColumn column = (UIColumn)columnList.get(i);
	
				Map columnAttributes = column.getAttributes();
				Object align = columnAttributes.get("align");
				Object axis = columnAttributes.get("axis");
				Object background = columnAttributes.get("background");
				Object bgcolor = columnAttributes.get("bgcolor");
				Object dir = columnAttributes.get("dir");
				String facetClass = (String)columnAttributes.get(
						facetName+"Class");
				// The cell class comes from the column's '<facet>Class' attribute and falls back
				// to the table's, such as headerClass.
				if(facetClass == null) {
					facetClass = (String)tableAttributes.get(facetName+"Class");
				}
				Object height = columnAttributes.get("height");
				Object nowrap = columnAttributes.get("nowrap");
				Object scope = columnAttributes.get("scope");
				Object valign = columnAttributes.get("valign");
				
				sb.startElement("td", column);
				if(isLeft) {
					sb.writeAttribute("id", 
							column.getClientId(context)+"Left", "columnHeaderId");
				} else {
					sb.writeAttribute("id",
							column.getClientId(context)+"Right", "columnHeaderId");
				}
				if(align != null) {
					sb.writeAttribute("align", align, null);
				}
				if(axis != null) {
					sb.writeAttribute("axis", axis, null);
				}
				if(background != null) {
					sb.writeAttribute("background", background, null);
				}
				if(bgcolor != null) {
					sb.writeAttribute("bgcolor", bgcolor, null);
				}
				if(dir != null) {
					sb.writeAttribute("dir", dir, null);
				} else {
					boolean isBidi = UIFacesUtils.isLocaleBidi(context
							.getExternalContext().getRequestLocale());
					if (isBidi) {
						sb.writeAttribute("dir", "rtl", null);
					}
				}
				if(facetClass != null) {
					sb.writeAttribute("class", facetClass, facetName+"Class");
				}
				if(height != null) {
					sb.writeAttribute("height", height, null);
				}
				if(nowrap != null) {
					sb.writeAttribute("nowrap", nowrap, null);
				}
				if(scope != null) {
					sb.writeAttribute("scope", scope, null);
				}
				if(valign != null) {
					sb.writeAttribute("valign", valign, null);
				}
								
				UIComponent columnFacet = UIUtils.getFacet(column, facetName);
				if(columnFacet != null) {
					// The buffered cell markup is flushed before the facet encodes itself through
					// the writer.
					sb.checkTagOpenState();
					
					writer.write(sb.toString());
					sb.clearBuffer();
					Utils.encodeComponent(context, columnFacet);
				} else {
					sb.startElement("img", columnFacet);
					sb.writeAttribute("src", spacerImageSrc, null);
					sb.endElement("img");
				}
				
				sb.endElement("td");
			}// for int i
			sb.writeText("\n",null);
		}
		
		// The filler cell of the right side, under the extra col, takes the table's facet class.
		if(!isLeft) {
			//filler here to extend HeaderRow
			sb.startElement("td", enhancedDataTable);
			
			//write out style class here (same as headerClass)
			Object facetClass = tableAttributes.get(facetName+"Class");
			if(facetClass != null) {
				sb.writeAttribute("class", facetClass, facetName+"Class");
			}
			
			sb.endElement("td");
		}
		
		sb.endElement("tr");
		
		
		// encodeFilterHeader writes straight to the writer, so the buffered markup is flushed
		// first.
		if(filterHeaderFacets > 0){
			sb.checkTagOpenState();
			writer.write(sb.toString());
			sb.clearBuffer();
			
			encodeFilterHeader( context, enhancedDataTable, isLeft, columnList );
		}

		sb.writeText("\n", null);
		if( facets > 0 || filterHeaderFacets > 0 ) {
			sb.endElement("tbody");	
			sb.writeText("\n", null);
		}
		
		sb.endElement("table");
		writer.writeComment(id+"LeftColumn"+facetName);
		sb.writeText("\n",null);
		
		sb.checkTagOpenState();
		writer.write(sb.toString());
		sb.clearBuffer();

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer, "Facet name = "+facetName );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}

	/** encodeFilterHeader
	 * This method is used to encode the filter row
	 */
	private void encodeFilterHeader( FacesContext context, HtmlEnhancedDataTable enhancedDataTable,
			boolean isLeft, List columns ) throws IOException {
		// Writes the filter row of one side. Each column gets a cell holding its filter's
		// filterHeader facet, or a spacer image when there is none. On the right side a trailing
		// cell with headerClass follows. Each filter is prepared with prepareToEncodeHeader before
		// its facets are read. Any exception, including one caused by a null showFilter, is caught
		// and logged at SEVERE, so it never stops the page render.
		final String methodName = "encodeFilterHeader";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		String spacerImageSrc = null;
		// the filter css classes are built from the table styleClass
		String styleClass = null;
		String editFilterClass = null;
		
		
			try{
			
			Map tableAttributes = enhancedDataTable.getAttributes();
			styleClass = (String) tableAttributes.get("styleClass");
			editFilterClass = styleClass+ "EditArea";
			
			ResponseWriter writer = context.getResponseWriter();
			Object showFilter = tableAttributes.get("showFilter");
			if (!((Boolean) showFilter).booleanValue()) {
				return;
			}//if renderFilterHeader
				
			int filterHeaderFacets = UIUtils.getFilterFacets(enhancedDataTable).size();
			if(filterHeaderFacets > 0) {
	
				String id = enhancedDataTable.getClientId(context) + FILTER_HEADER_ROW;
								
				writer.startElement("TR", enhancedDataTable);
				if( styleClass != null )
					writer.writeAttribute("class", styleClass + "FilterRow" , null);
				
				if(isLeft)
					id = id + "Left";
				else 
					id = id + "Right";
				writer.writeAttribute("id", id, null);
				writer.writeText("\n", null);
				
				int columnListSize = columns.size();
				for(int i = 0; i < columnListSize; i++) {
					UIColumn column = (UIColumn)columns.get(i);
					
					UIComponent filterFacet = UIUtils.getFilterFacet(column);
					
					UIComponent filterHeader = null;
					UIComponent filterPanel = null;
					if(filterFacet != null) {
						((UITableFilter) filterFacet).prepareToEncodeHeader(context);
						filterHeader = UIUtils.getFacet(filterFacet, "filterHeader");
						filterPanel = UIUtils.getFacet(filterFacet, "filterPanel");
					}
					
					String headerClass = (String) tableAttributes.get("headerClass");
					
					writer.startElement("TD", column);
					if( (null != filterFacet && ( null == filterHeader || null != filterPanel )) || null == headerClass )
					{
						if(  editFilterClass != null )
							writer.writeAttribute("class",  headerClass + " " + styleClass + "FilterHeader" , null);
			        }
					else {
						writer.writeAttribute("class", headerClass + " " + styleClass + "FilterHeader" , null);					
					}
					
					if( null != filterHeader) 
					{
						UIUtils.encodeRecursive(context, filterHeader);
					}					
					else {
						spacerImageSrc = UIUtils.getResourcePath(context, "usmi/faces/img/") +
						"1x1.gif";
						spacerImageSrc = context.getExternalContext().encodeResourceURL(spacerImageSrc);
						writer.startElement("img", enhancedDataTable);						
						writer.writeAttribute("src", spacerImageSrc, null);
						writer.endElement("img");						
					}					
					writer.endElement("TD");
					writer.writeText("\n", null);
				}
				
				//write out the last column for the right side
				if(!isLeft)
				{
					writer.startElement("td", enhancedDataTable);			
					Object facetClass = tableAttributes.get("headerClass");					
					if(facetClass != null) {
						writer.writeAttribute("class", facetClass, "headerClass");
					}				
					writer.endElement("td");
				}
				
				writer.endElement("TR");
				writer.writeText("\n", null);
			}// if cols							
		} catch (Exception e) {
			if(Log.logger.isLoggable(Level.SEVERE))
			Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
		}
		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	} // end encodeFilterHeader


	/**
	 * Writes an outer div whose onscroll calls the client table's onHorizontalScroll or
	 * onVerticalScroll, with an empty inner div inside it. The ids are '<clientId>hScrollOuter'
	 * and '<clientId>hScrollInner', or the same with vScroll; the width expressions subtract the
	 * offsetWidth of vScrollOuter. The horizontal outer div takes dir rtl from isRTL, while its
	 * inner div is always ltr.
	 */
	private void encodeScrollbar(FacesContext context, 
			UIComponent component,
			boolean isHorizontal )
	throws IOException {
		final String methodName = "encodeScrollbar";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		
		ResponseWriter writer = context.getResponseWriter();
		
		Map componentAttributes = component.getAttributes();
		String styleClass = (String)componentAttributes.get("styleClass");
		
		String id = component.getClientId(context);
		
		String tableVarName = getJsDataTableVariable(id);
		String outerClass="";
		String innerClass = "";
		String scrollDirection = null;

		
		if(isHorizontal) {
			if(styleClass != null) {
				outerClass = styleClass+"OuterHorizontalScrollbarDiv";
				innerClass = styleClass+"InnerHorizontalScrollbarDiv";
			}
			scrollDirection = "hScroll";
			writer.startElement("div", component);
			writer.writeAttribute("id", id+scrollDirection+"Outer", null);
			writer.writeAttribute("onscroll",
					tableVarName+".onHorizontalScroll();", null);
			if(isRTL)
				writer.writeAttribute("dir", "rtl", null);
			writer.writeAttribute("style", 
					"width:100%;overflow-x:auto;overflow-y:hidden;",
					"style");
			writer.writeText("\n", null);
			
			writer.startElement("div", component);
			writer.writeAttribute("id", id+scrollDirection+"Inner", null);
			
			writer.writeAttribute("dir", "ltr", null);
			writer.writeAttribute("style", 
					"height:100%;",
					"style");
			writer.writeText("\n", null);
			writer.endElement("div");
			writer.writeText("\n", null);			
			writer.endElement("div");			
			writer.writeText("\n", null);
		} else {
			if(styleClass != null) {
				outerClass = styleClass+"OuterVerticalScrollbarDiv";
				innerClass = styleClass+"InnerVerticalScrollbarDiv";
			}
			scrollDirection = "vScroll";
			writer.startElement("div", component);
			writer.writeAttribute("id", id+scrollDirection+"Outer", null);
			writer.writeAttribute("onscroll", 
					tableVarName+".onVerticalScroll();", null);
			writer.writeAttribute("style", 
					"height:100%;overflow-x:hidden;overflow-y:auto;", 
					"style");
			writer.writeText("\n", null);
			
			writer.startElement("div", component);
			writer.writeAttribute("id", id+scrollDirection+"Inner", null);
			writer.writeAttribute("style", "width:100%;", null);
			writer.writeText("\n", null);
			writer.endElement("div");
			writer.writeText("\n", null);			
			writer.endElement("div");			
			writer.writeText("\n", null);
		}
		
		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}

	/*
	 * isLeft used here to determine which side of table body is rendered 
	 */
	private void encodeChildrenScrollable(FacesContext context,
			HtmlEnhancedDataTable enhancedDataTable,
			boolean isLeft,
			List columnsList) throws IOException {
		// Writes one side's body table: a colgroup, the accessible header row, then one tr per row
		// from getFirst on. Each row has one td per column that encodes the column's rendered
		// children. The table's row index moves with each row and is left at -1 at the end. An
		// unrendered table writes nothing.
		final String methodName = "encodeChildrenScrollable";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}

		
		if (context == null || enhancedDataTable == null) {
			throw new NullPointerException();
		}//if
		
		if (!enhancedDataTable.isRendered()) {
			return;
		}//if

		String tableClientId = enhancedDataTable.getClientId(context);
		
		Map tableAttributes = enhancedDataTable.getAttributes();
		
		boolean accessible = UIFacesUtils.getBooleanAttribute (enhancedDataTable, ACCESSIBLE, ACCESSIBLE_DEFAULT);
		boolean isTableEmpty = isTableEmpty( enhancedDataTable);
		
		String[] columnClasses = getColumnClasses(enhancedDataTable);
		int columnStyle = 0;
		int columnStyles = columnClasses.length;
		
		String[] rowClasses = getRowClasses(enhancedDataTable);
		int rowStyles = rowClasses.length;

		ResponseWriter writer = context.getResponseWriter();
	
		
		List kids = null;
		UIColumn column = null;
		Iterator grandkids = null;
		UIComponent grandkid = null;
		boolean showEmptyRows = isShowEmptyRows( context, enhancedDataTable  );
		// A local flag taken only from the request locale; the isRTL field set in encodeBegin is
		// not used here.
		boolean isRTL =  UIFacesUtils.isLocaleBidi(context
				.getExternalContext().getRequestLocale());

		int processed = 0;
		int rowIndex =  enhancedDataTable.getFirst() - 1;
		int rows = enhancedDataTable.getRows();
		
		int rowStyle = 0;

		writer.startElement("table", enhancedDataTable);
		String componentClientId =  enhancedDataTable.getClientId(context);
		
		// adding suffix to remove id conflicts between left table and right
		// table
		if(isLeft) {
			writer.writeAttribute("id", componentClientId+"Left", "id");
		} else {
			writer.writeAttribute("id", componentClientId+"Right", "id");
		}
		
		writer.writeAttribute("width","100%", null);
		writer.writeAttribute("style", "table-layout: fixed;",null);
				
		String[] excludeAttr = null;
		if (accessible && isTableEmpty ) {
			// An empty accessible table gets the empty-table message as its summary, and summary
			// is then left out of the pass-through attributes so it is not written twice.
			excludeAttr = new String[] { "style","width", "summary","rows" };
			// provide a summary for use with non editable tables
			
			writer.writeAttribute(
					"summary",
					getEmptyTableMessage(enhancedDataTable),
					null 
			);
		} else {
			excludeAttr = new String[] { "style","width", "rows" };
		}// if accessible
		
		RenderUtils.renderPassThruAttributes(
				writer,
				enhancedDataTable,
				excludeAttr
		);
		writer.writeText("\n", null);
	
		writer.startElement("colgroup", enhancedDataTable);
		
		int columnListSize = columnsList.size();
		for(int i = 0; i < columnListSize;i++) {
			writer.startElement("col", enhancedDataTable);
			column = (UIColumn)columnsList.get(i);
			Map colAttributes = column.getAttributes();
			
			Object width = null;
			// The width lookup matches encodeColumnFacet: binding, then attribute, then 100px.
			ValueBinding cvb = column.getValueBinding("width");
			if (cvb != null) {
				width = cvb.getValue(context);
			}
			if (width == null) {
				width = colAttributes.get("width");
			}
			if (width == null) {
				width = COL_MIN_WIDTH;
			}
				
			
			writer.writeAttribute("width", width, "width");
			writer.endElement("col");
			writer.writeText("\n",null);
		}
		
		if(!isLeft) {
			writer.startElement("col", enhancedDataTable);
			if( isStretchColumns( context, enhancedDataTable ) ) {
				// need to adjust width for vertical scrollbar
				writer.writeAttribute("width",(UIUtils.isIE(context)?"1":"0"),null);
			}
			writer.endElement("col");
		}
	
		writer.endElement("colgroup");
		writer.writeText("\n",null);
        
        writer.startElement("tbody", enhancedDataTable);
        
        // each column tbody has a different id
		if(isLeft) {
			// The left tbody has id '<clientId>bodyDiv1' and class 'bodyslock'; the right one has
			// '<clientId>bodyDiv2' and class 'bodys'.
			writer.writeAttribute(
					"id", 
					componentClientId +"bodyDiv1",
					null);  
			writer.writeAttribute("class","bodyslock", null);
		} else {
			writer.writeAttribute(
					"id", 
					componentClientId +"bodyDiv2",
					null);
			writer.writeAttribute("class", "bodys", null);
		}
	
        writer.writeText("\n", null);
        encodeAccessibleHeaders(context,
						writer,
						enhancedDataTable,
						columnsList);
		
		kids = columnsList;
		
		int kidsSize = kids.size();
		// One attribute snapshot per column, filled on the first row and reused for the rest of
		// this call.
		ColumnAttributesHolder[] colAttributeHolders = new ColumnAttributesHolder[kidsSize];
		
		// With rows <= 0, every available row is rendered. Otherwise at most rows rows are
		// written, and a missing row ends the loop unless showEmptyRows pads the page with
		// placeholder rows. Example: first 20, rows 10 and 25 rows of data; rows 20 to 24 get
		// data, and rows 25 to 29 appear as placeholders only with showEmptyRows.
		while (rows <= 0 || ++processed <= rows) {
			rowIndex++;
			enhancedDataTable.setRowIndex(rowIndex);
			if (!enhancedDataTable.isRowAvailable() &&
					(!showEmptyRows || rows <= 0)) {
				break;
			}
			writer.startElement("tr", 
					enhancedDataTable);
			
			//check to see if there is an explicit row style declared
			String anyRowStyle = (String) tableAttributes.get("row_styles");
			// Row classes cycle row by row, so 'odd,even' alternates. They are skipped when the
			// row_styles attribute contains 'display:none', and row_styles, when set, is written
			// as the row's style.
			if(rowStyles > 0 && (anyRowStyle == null || !anyRowStyle.contains("display:none"))) {
				writer.writeAttribute("class", 
						rowClasses[rowStyle++], 
						"rowClasses");				
				if(rowStyle >= rowStyles) {
					rowStyle=0;
				}//if
			}
			//override any other styles
			if (anyRowStyle != null) {
				writer.writeAttribute("style", anyRowStyle, null);
			}
			
			writer.writeText("\n", null);
			
		
			// Column classes restart with each row and cycle per cell. The searchable index counts
			// only the row's non-searchable cells.
			columnStyle = 0;
			int searchableColumnIndex = 0;
			for(int i = 0;i < kidsSize;i++) {
				column = (UIColumn)kids.get(i);
				if (colAttributeHolders[i] == null){
					colAttributeHolders[i] = new ColumnAttributesHolder(column);
				}
				ColumnAttributesHolder colAttrHolder = colAttributeHolders[i];
				
				// defaulting overflow:hidden to all columns of data table,
				if(colAttrHolder.style == null) {
					colAttrHolder.style = "";
				}
				// Cells default to overflow:hidden. The style is written back into the column's
				// attributes, so the change stays on the column, and later renders find
				// 'overflow:' and leave it alone.
				if(colAttrHolder.style.indexOf("overflow:") < 0) {
					colAttrHolder.style+= ";overflow:hidden;";
					colAttrHolder.colAttributes.put("style", colAttrHolder.style);
				}
			
				// The last left column gets a dark gray right border between the two sides, unless
				// its style already sets a right border color or width.
				if(isLeft && i == kids.size() - 1 
						&& colAttrHolder.style.indexOf("border-right-color:") < 0 
						&& colAttrHolder.style.indexOf("border-right-width:") < 0) {
					colAttrHolder.style+=
						";border-right-color:darkgray;border-right-width:1px;";
					colAttrHolder.colAttributes.put("style", colAttrHolder.style);
				}
			
				writer.startElement("td", 
						column);
				if( columnStyles > 0 ) {
					writer.writeAttribute(
							"class", 
							columnClasses[columnStyle++], 
							"columnClasses"
					);
					
					if(columnStyle >= columnStyles) {
						columnStyle=0;
					}//if
				}//if
				// Cells of a column whose searchable attribute is Boolean.FALSE get an id such as
				// '<clientId>_0_Left_notSearchableColumn', so the search code can find them.
				if (Boolean.FALSE == colAttrHolder.searchable) {
					// Add ID to this cell so that it can be found by the search code
					String tableSide = isLeft ? "Left" : "Right"; 
					String columnId = componentClientId + "_" + searchableColumnIndex + "_" + tableSide +"_notSearchableColumn" ;	
					writer.writeAttribute("id", columnId, null );
					searchableColumnIndex++;
				}
				
				if(accessible) {					
					// The headers value is the table client id, ':', the column id and 'Header'.
					String headerId = tableClientId +':'+  column.getId ()+ HEADER_ID;						
					writer.writeAttribute( "headers", headerId, null );
				} 
				if(colAttrHolder.align	!=null)
						writer.writeAttribute("align",colAttrHolder.align, null);
				if(colAttrHolder.axis!=null)
						writer.writeAttribute("axis", colAttrHolder.axis, null);
				if(colAttrHolder.background!=null)
						writer.writeAttribute("background", colAttrHolder.background, null);
				if(colAttrHolder.bgcolor!=null)
					writer.writeAttribute("bgcolor", colAttrHolder.bgcolor, null);
				if(colAttrHolder.dir!=null)
						writer.writeAttribute("dir", colAttrHolder.dir, null);
				else if(isRTL) {
						writer.writeAttribute("dir", "rtl", null);
				}
				if(colAttrHolder.height!=null)
					writer.writeAttribute("height", colAttrHolder.height, null);
				if(colAttrHolder.nowrap!=null)
					writer.writeAttribute("nowrap", colAttrHolder.nowrap, null);
				
                if(colAttrHolder.scope!=null)
						writer.writeAttribute("scope", colAttrHolder.scope, null);
				if(colAttrHolder.valign!=null)
					writer.writeAttribute("valign", colAttrHolder.valign, null);
				if (colAttrHolder.oncontextmenu!=null)
					writer.writeAttribute("oncontextmenu", colAttrHolder.oncontextmenu, null);
				writer.writeAttribute("style", colAttrHolder.style, null);
								

				grandkids = column.getChildren().iterator();
				while(grandkids.hasNext()) {
					grandkid = (UIComponent)grandkids.next();
					if(!grandkid.isRendered()) {
						continue;
					}//if
					// For a nested data table, first is taken from element 0 of the int array
					// stored under that table's client id in the session map entry
					// 'com.ibm.faces.PAGED_INNER_TABLE_IDS'.
					if (grandkid instanceof UIData) {
						// there is an inner datatable; set its first property
						// from the paged inner table map in the session
						Map innerPagerMap = (Map) context.getExternalContext().getSessionMap().
						                                   get("com.ibm.faces.PAGED_INNER_TABLE_IDS");
						if (innerPagerMap != null) {
							int[] vals = (int[]) innerPagerMap.get(grandkid.getClientId(context));
							if (vals != null) {
								((UIData)grandkid).setFirst(vals[0]);        
							}
						}
					}							
					
					//if no row is available, put out a hidden character so
					//the row isn't zero height.
					if(enhancedDataTable.isRowAvailable()) {
						// put out a hidden character for an empty outputText
						// so the td element isn't empty.
						if (grandkid instanceof HtmlOutputText) {
							// An output text with a null or empty value is preceded by a
							// non-breaking space and a hidden 'I', so the cell still has content.
							HtmlOutputText outputValue = (HtmlOutputText)grandkid;
							Object componentValue = outputValue.getValue();
							if (componentValue == null || componentValue.equals("")) {
								writer.write("&nbsp;");
								writer.startElement("span", null);
								writer.writeAttribute("style", "visibility:hidden", null);
								writer.writeText("I", null);
								writer.endElement("span");
							}
						}//endif outputValue is empty								
						UIUtils.encodeRecursive(context, grandkid);
					} else {
						// In a placeholder row, each rendered child is replaced by the same filler
						// of a non-breaking space and a hidden 'I'.
						writer.write("&nbsp;");
						writer.startElement("span", null);
						writer.writeAttribute("style", "visibility:hidden", null);
						writer.writeText("I", null);
						writer.endElement("span");
					}
				}//while
			
				writer.endElement("td");
				writer.writeText("\n", null);
			}//for

			// The right side ends each row with an empty filler cell under the extra col, unless
			// accessible is set.
			if(!isLeft && !accessible) {	
				writer.startElement("td", enhancedDataTable);
				writer.endElement("td");
			}
			writer.endElement("tr");
			writer.writeText("\n", null);
		}//for each row
		writer.endElement("tbody");
		writer.writeText("\n", null);
		writer.endElement("table");
		writer.writeText("\n", null);
		// Reset to -1 so that later code sees no current row.
		enhancedDataTable.setRowIndex(-1);

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger,
					Level.FINER, CLASS_NAME, methodName, timer, "isLeft = " + isLeft);
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	

	/**
	 * Snapshot of a column's attributes, taken once per encodeChildrenScrollable call.
	 * colAttributes is the live attribute map, so style changes made through it stay on the
	 * column. If searchable is present it must be a Boolean.
	 */
	private class ColumnAttributesHolder {
		Map colAttributes;
		Object align;
        Object axis;
        Object background;
        Object bgcolor;
        Object dir;
        Object height;
        Object nowrap;
        Object scope;
        Object valign;
        String style;
        Boolean searchable;
        Object oncontextmenu;
        
        protected ColumnAttributesHolder(UIColumn column) {
        	this.colAttributes = column.getAttributes();
        	this.align = colAttributes.get("align");
        	this.axis = colAttributes.get("axis");
        	this.background = colAttributes.get("background");
        	this.bgcolor = colAttributes.get("bgcolor");
        	this.dir = colAttributes.get("dir");
        	this.height = colAttributes.get("height");
        	this.nowrap = colAttributes.get("nowrap");
        	this.scope = colAttributes.get("scope");
        	this.valign = colAttributes.get("valign");
        	this.style = (String)colAttributes.get("style");
    		this.searchable = (Boolean) colAttributes.get("searchable");
    		this.oncontextmenu = colAttributes.get("oncontextmenu");
        }//ColumnAttributesHolder
	}//ColumnAttributesHolder
	
	/**
	 * Encodes the 'edtDialogsAjax' panel group by hand and puts the filter panel between its begin
	 * and its children. Before that, the filter's header is forced to rendered and its panel
	 * fields are prepared. Without that facet nothing is written. encodeBegin compares this
	 * facet's client id with the Ajax component id to accept requests coming from the dialogs.
	 */
	private void encodeFilterPanel ( 
			FacesContext context, HtmlEnhancedDataTable enhancedDataTable) 
	throws IOException {
		final String methodName = "encodeFilterPanel";
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}

		HtmlPanelGroup dialogsContainer = (HtmlPanelGroup) enhancedDataTable.getFacets().get("edtDialogsAjax");
		if( null != dialogsContainer) {
			dialogsContainer.encodeBegin(context);
			
			UIComponent filterPanel = UIUtils.getFilterPanel(enhancedDataTable);
			if (filterPanel != null) {
				UITableFilter filter = (UITableFilter) filterPanel.getParent();
				filter.getFilterHeader().setRendered(true);
				filter.prepareToEncodePanelFields(context);
				UIUtils.encodeRecursive(context,filterPanel);
			}
			
			dialogsContainer.encodeChildren(context);
			dialogsContainer.encodeEnd(context);
		}

		if ( Log.logger.isLoggable( Level.FINER ) ) {
			UIFacesTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASS_NAME, methodName, timer );
			Log.logger.exiting( CLASS_NAME, methodName );
		}
	}
	
	/**
	 * Splits the columnClasses attribute on commas and trims each piece, so ' a, b ,c' gives [a,
	 * b, c]. A trailing comma adds nothing, while 'a,,b' keeps an empty middle entry. A missing
	 * attribute gives an empty array, which turns column classes off.
	 */
	private String[] getColumnClasses(UIData data) {
		String values = (String)data.getAttributes().get("columnClasses");
		if(values == null) {
			return new String[0];
		}
		
		values = values.trim ();
		ArrayList list = new ArrayList();
		
		while(values.length() > 0) {
			int comma = values.indexOf(",");
			if(comma >= 0) {
				list.add(values.substring(0,comma).trim());
				values = values.substring(comma+1);
			} else {
				list.add(values.trim());
				values = "";
			}//else
		}//while
		
		String[] results = new String[list.size()];
		return (String[])list.toArray(results);
	}//getColumnClasses
	
	/**
	 * Splits rowClasses the same way getColumnClasses splits columnClasses; a missing attribute
	 * gives an empty array and no row classes.
	 */
	private String[] getRowClasses(UIData data) {
		String values = (String)data.getAttributes().get("rowClasses");
		if(values == null) {
			return new String[0];
		}
		
		values = values.trim();
		ArrayList list = new ArrayList();
		
		while(values.length() > 0) {
			int comma = values.indexOf(",");
			if(comma >= 0) {
				list.add(values.substring(0,comma).trim());
				values = values.substring(comma+1);
			} else {
				list.add(values.trim());
				values = "";
			}//if
		}//while
		
		String[] results = new String[list.size()];
		return (String[])list.toArray(results);
	}//getRowClasses
	
	/**
	 * Only a trailing 'px' is stripped. Any other unit, or a blank width, fails parseInt and
	 * becomes an IOException naming the value.
	 */
	private int calculateLeftTableWidth( UIData data,
										 List leftColumnList ) throws IOException {
		int leftTableWidth = 0;
		Iterator leftColsIter = leftColumnList.iterator();
		while (leftColsIter.hasNext()) {
			UIColumn col = (UIColumn) leftColsIter.next();

			String width = 
				(String)col.getAttributes().get("width");
			
			// columns without a width count as 100 pixels
			if(width == null) {
				leftTableWidth += 100;
			} else {
				if(width.endsWith("px")) {
					width = width.substring(0,width.length()-2);
				}
				try {
					leftTableWidth += Integer.parseInt(width);
				} catch(NumberFormatException nfe) {
					// not a pixel value, throw an exception
					throw new IOException("only pixels units are "
							+"allowed for the width of the "
							+"left columns; invalid value: "
							+width);
				}//catch
			}//else
		}//while 
		return leftTableWidth;
	}// calculateLeftTableWidth
	/*
	 * Get the "stretchColumns" property (default true if not set).
	 * When true, the extra filler column of the right table gets
	 * a minimal width.
	 */
	private boolean isStretchColumns( FacesContext context, UIComponent component ) {
		return UIFacesUtils.getBooleanAttribute(
				component, 
				STRETCH_COLUMNS, 
				STRETCH_COLUMNS_DEFAULT);
	}//isStretchColumns
	
	/**
	 * Reads showEmptyRows, false by default. It decides both the placeholder padding and whether
	 * an empty table shows the no-data cell.
	 */
	private boolean isShowEmptyRows( FacesContext context, UIComponent component ) {
		return UIFacesUtils.getBooleanAttribute( 
				component, 
				SHOW_EMPTY_ROWS,
				SHOW_EMPTY_ROWS_DEFAULT);
	}//isShowEmptyRows
	
	
	/**
	 * Returns the emptyTableMsg attribute or the localized default; it feeds the script argument
	 * and the accessible summary.
	 */
	private String getEmptyTableMessage( UIComponent component ) {
		Map componentAttributes = component.getAttributes();
		String emptyTableMessage = 
			(String)componentAttributes.get (EMPTY_TABLE_MSG);
		if (emptyTableMessage == null) {
			emptyTableMessage = DataTableMessages.getString("EnhancedDataTableRenderer.noDisplayData");
		}//if
		
		return emptyTableMessage;
	}//getEmptyTableMessage
	
	/*
	 * whether table has data rows or not
	 */
	private boolean isTableEmpty(HtmlEnhancedDataTable enhancedDatatable) {
		// Only a row count of exactly 0 counts as empty; -1, which UIData returns when the count
		// is unknown, does not.
		int numElements = enhancedDatatable.getRowCount();
		return (numElements == 0);
	}// isTableEmpty

}// end class
