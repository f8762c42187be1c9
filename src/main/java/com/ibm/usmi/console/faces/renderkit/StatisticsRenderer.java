/*
 * Renders a status line for the enhanced data table that encloses the component, showing the page
 * position, the selected row count, the total, shown and filtered row counts, and optionally an
 * available count. encodeBegin registers the client script libraries. encodeEnd then finds the
 * table and reads its settings from the statistics component's getters or from its raw attribute
 * map. It computes counts with the private helpers, which walk the table's EnhancedDataModel, and
 * writes either a custom statusText template or a series of localized spans. When a RowSelect
 * descendant exists, a Job gathers per-row JavaScript that links client selection objects to a
 * statistics listener bound to the span holding the selected count.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.IScriptContributor;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlOutputStatistics;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.util.HtmlUtil;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.HtmlGlobalOutputStatistics;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * Implements IScriptContributor, but contributeScript does nothing; every script is emitted during
 * encodeEnd through writeJavaScript.
 */
public class StatisticsRenderer extends Renderer implements IScriptContributor
{
	private static final String CLASS_NAME = StatisticsRenderer.class.getName();
	/**
	 * Suffix added to the client id to form the id of the span that holds the selected count. In
	 * the statusText path an index is added too, so "t1" with x=0 gives "t1__stats0".
	 */
	public final static String PAD_STATISTICS = "__stats";
	/**
	 * Suffix for the client listener's variable name; the result is passed through
	 * makeVariableName before use.
	 */
	private static final String JS_STATISTICS = "__jsStatistics";
	// if data is incomplete, which is image to show
	private static final String INCOMPLETE_DATA = "incomplete_data.gif";
	/**
	 * Base name of the bundle that holds the pageof, Selected, Total, Shown and Filtered messages;
	 * it is loaded for the request locale.
	 */
	private static final String JWL_MRI = "runtimeibm"; 

	public StatisticsRenderer()
	{
		super();
	}

	/**
	 * Registers the hxclient libraries on the component before encodeEnd writes script that refers
	 * to HxG_5 prototypes.
	 */
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException
	{
		HxClientRenderUtil.initJSLibraries(component, context);
		HxClientRenderUtil.addScriptLibrary("hxclient_be.js", component);
		HxClientRenderUtil.addScriptLibrary("hxclient_table.js", component);
	}

	public void encodeEnd(FacesContext context, UIComponent component) throws IOException
	{
		final String methodName = "encodeEnd";
		if (context == null || component == null) {
			throw new NullPointerException();
		}
		
		HtmlOutputStatistics statComponent = null;
		// Any other component type falls through to the attribute map branch below.
		if (component instanceof HtmlOutputStatistics) {
			statComponent= (HtmlOutputStatistics) component;
		}
		
		// Statistics are only meaningful inside an enhanced table; without one nothing at all is
		// written.
		HtmlEnhancedDataTable  data = UIUtils.findTableWrapper(component);
		if (data == null) {
			return;
		}
		
		Writer writer = context.getResponseWriter();
	    ResourceBundle bundle= ResourceBundle.getBundle(JWL_MRI,context.getExternalContext().getRequestLocale());
	    String id = component.getClientId(context);
		

		// get pager properties
		String style = null;
		String styleClass = null;
		String paging = null;
		String selected = null;
		String tTotal = null;
		String tShown = null;
		String tFiltered = null;
		String statusText = null;
		String title = null;
		Boolean showAvailable = null;
		if (statComponent != null) {
			style 		= statComponent.getStyle();
			styleClass 	= statComponent.getStyleClass();
			paging 		= statComponent.getPaging();
			selected 	= statComponent.getSelected();
			tTotal 		= statComponent.getTotal();
			tShown 		= statComponent.getShown();
			tFiltered 	= statComponent.getFiltered();
			statusText 	= statComponent.getStatusText();
			title 		= statComponent.getTitle();
			// showAvailable is set only in this branch; in the attribute branch it stays null, so
			// the Available count is never written there.
			showAvailable = ((HtmlGlobalOutputStatistics)statComponent).isShowAvailable();
			
		} else {
			Map componentAttributes= component.getAttributes();
			 style = (String) componentAttributes.get("style");
			 styleClass = (String) componentAttributes.get("styleClass");
			 paging = (String) componentAttributes.get("paging");
			 selected = (String) componentAttributes.get("selected");
			 tTotal = (String) componentAttributes.get("total");
			 tShown = (String) componentAttributes.get("shown");
			 tFiltered = (String) componentAttributes.get("filtered");
			 statusText = (String) componentAttributes.get("statusText");
			 title = (String) componentAttributes.get("title");
		}
		
		// show paging and selected atributes by default
		if (paging == null && selected == null && 
	        tTotal == null && tShown == null && tFiltered == null && statusText == null)
		{
			// Applies only when all six display flags are unset; style, styleClass and title do
			// not count. A component that sets only a style still gets the page and selected text.
			paging = "true";
			selected = "true";
		}
		// Both page values are zero-based and get +1 for display; lastPage is -1 when the row
		// count is unknown.
		int currentPage = getCurrentPage(data);
		int lastPage = getLastPage(data);
		String jsStatistics = id + StatisticsRenderer.JS_STATISTICS;
		jsStatistics = JavaScriptUtil.makeVariableName(jsStatistics);
		// Placeholder value that is kept when no RowSelect descendant is found.
		int nSelRows = -99;
		Job  job = new Job (jsStatistics);
		// The table is passed both as the model source and as the search root; the search descends
		// through children until it reaches a component whose renderer type is RowSelect.
		boolean supportsSelection = getSelectedRows(data, data, job, component);
		if (supportsSelection)
			nSelRows = job.getSelected();
		
		// get total rows
		Integer iTotalRowCount = null;			
		// An explicit total from the global statistics component takes priority over the table's
		// own row count.
		if (component instanceof HtmlGlobalOutputStatistics ) {
			iTotalRowCount = ((HtmlGlobalOutputStatistics) component).getTotalRowCount();
		}
		int nTotalRows = -1;
		if ( null == iTotalRowCount ) {
			nTotalRows = getTotalRows(data);
		} else {
			nTotalRows = iTotalRowCount.intValue();
		}
		// get shown rows
		int nShownRows = getShownRows(data);
		
		// get filterd rows count
		int nFilteredRows = -1;
		// When filtering is requested, the count comes from getTotalRows of the table; otherwise
		// it stays -1.
		if (tFiltered != null && tFiltered.trim().equalsIgnoreCase("true")) {
			nFilteredRows = getTotalRows(data);
		}
		
		// Template path: placeholders {0} to {5} in statusText are replaced, and the whole text
		// goes into one span.
		if ( statusText != null && !statusText.trim().equals("")) 
		{
			HtmlUtil.writeTagStartOpen(writer, "span", false, false);
			if (id != null)
		    {
		    	HtmlUtil.writeTagAttribute(writer, "id", id);
		    }			
			if (title != null)
		    {
		    	HtmlUtil.writeTagAttribute(writer, "title", title);
		    }			
			if (style != null) 
			{
				HtmlUtil.writeTagAttribute(writer, "style", style);
			}
			if (styleClass != null) 
			{
				HtmlUtil.writeTagAttribute(writer, "class", styleClass);
			}
			HtmlUtil.writeTagStartCloseLn(writer, false);
			
			// format select text
			String stxt = statusText;
			// Placeholder mapping: {0} is the 1-based current page, {1} the 1-based last page, {2}
			// the selected count, {3} total, {4} shown, {5} filtered. With first=20, rows=10 and
			// rowCount=45 this gives {0}=3 and {1}=5.
			int filteredRowsCount = new Integer(nFilteredRows).intValue();
			Object [] args = new Object[]{
				currentPage + 1, lastPage + 1, nSelRows, nTotalRows, nShownRows, filteredRowsCount};
			// Index 2 is skipped here so that each {2} can become a live span that the client
			// listener updates.
			for (int i=0; i<args.length; i++) {
				if (i == 2)
					continue;
				// Replaces every occurrence; the +3 skips the three characters of a single-digit
				// token such as "{4}".
				while (stxt.indexOf("{"+i+"}") >= 0) 
					stxt = stxt.substring(0,stxt.indexOf("{"+i+"}"))+ args[i].toString() +
					stxt.substring(stxt.indexOf("{"+i+"}")+3, stxt.length());
			}
			
			//write selected numner space and js
			int x =0;
			// For each {2}, the text before it is written, then a numbered span, then script
			// binding a listener to that span id. Without selection support the loop does not run,
			// and {2} stays in the text as written.
			while (stxt.indexOf("{2}") >= 0 && supportsSelection) {
				HtmlUtil.writeText(writer, stxt.substring(0, stxt.indexOf("{2}")));
				HtmlUtil.writeTagStartOpen(writer, "span", false, false);
				HtmlUtil.writeTagAttribute(writer, "id", id + StatisticsRenderer.PAD_STATISTICS + x);
				HtmlUtil.writeTagStartClose(writer, false);
				writer.write("" + nSelRows);
				HtmlUtil.writeTagEndLn(writer, "span");
				StringBuilder script = new StringBuilder();
				script.append("var ")
					.append(jsStatistics)
					.append(" = new ")
					.append("HxG_5.prototype.HxStatisticsListener")
					.append("(\"")
					.append(id + StatisticsRenderer.PAD_STATISTICS + x)
					.append("\", ")
					.append(job.getSelected())
					.append(");\r\n");
				writeJavaScript(context, component, script.toString());
				writeJavaScript(context, component, job.getScript().toString());
				// Continues with the text after the token, so the next pass finds the next {2} and
				// uses the next index x.
				stxt = stxt.substring(stxt.indexOf("{2}")+3, stxt.length());
				x++;
			}
			UIUtils.writeText(writer, stxt);
			HtmlUtil.writeTagEndLn(writer, "span");
			}
		else { 
			// Flag path: each enabled statistic is written as its own localized span inside one
			// outer span.
			HtmlUtil.writeTagStartOpen(writer, "span", false, false);
			if (id != null)
		    {
		    	HtmlUtil.writeTagAttribute(writer, "id", id);
		    }
			if (title != null)
		    {
		    	HtmlUtil.writeTagAttribute(writer, "title", title);
		    }			
			if (style != null) 
			{
				HtmlUtil.writeTagAttribute(writer, "style", style);
			}
			if (styleClass != null) 
			{
				HtmlUtil.writeTagAttribute(writer, "class", styleClass);
			}
			HtmlUtil.writeTagStartCloseLn(writer, false);
			// show paging
			if (paging != null && paging.trim().equalsIgnoreCase("true")) {
					// A negative lastPage means the row count is unknown, so the page text is left
					// out.
					if ((lastPage >= 0)) {
						HtmlUtil.writeTagStartOpen(writer, "span", true, false);
						 // For example, first=0, rows=10 and 25 rows give page 1 of 3.
						 Object[] args= new Object[] { new Integer(currentPage + 1), new Integer(lastPage + 1) };
					      String localizedPageOf = ResourceHandler.getString(bundle, "PagerRenderer.pageof", args);
					      HtmlUtil.writeText(writer, localizedPageOf);
					      HtmlUtil.writeTagEndLn(writer, "span");
					} 
			}
			// show selected rows 
			if (selected != null && selected.equalsIgnoreCase("true")) {
				String localizedSelected = ResourceHandler.getString(bundle, "DatagridStatisticsRenderer.Selected");
				if (supportsSelection) {
					writer.write(" ");
					HtmlUtil.writeTagStartOpen(writer, "span", true, false);
					HtmlUtil.writeText(writer, localizedSelected);
					HtmlUtil.writeTagStartOpen(writer, "span", false, false);
					// The span id must equal the one generateJavaScript passes to the listener,
					// tableId plus PAD_STATISTICS, so the client can update this number.
					HtmlUtil.writeTagAttribute(writer, "id", id + StatisticsRenderer.PAD_STATISTICS);
					HtmlUtil.writeTagStartClose(writer, false);
					writer.write(String.valueOf(nSelRows));
					HtmlUtil.writeTagEndLn(writer, "span");
					HtmlUtil.writeTagEndLn(writer, "span");
				}
				if (supportsSelection) {
					generateJavaScript(context, component, id, jsStatistics, job);
				}

			}
			// show total rows 
			if (tTotal != null && tTotal.trim().equalsIgnoreCase("true") ) {
				HtmlUtil.writeTagStartOpen(writer, "span", true, false);
				String localizedTotal;
				// nTotalRows can be -1 here when the row count is unknown and no explicit total
				// was given.
				Object[] args = new Object[] {new Integer(nTotalRows)};
				localizedTotal = ResourceHandler.getString(bundle,  "DatagridStatisticsRenderer.Total", args);
				// &nbsp; is written raw so it is not escaped by writeText.
				writer.write("&nbsp;");
				HtmlUtil.writeText(writer, localizedTotal);
				HtmlUtil.writeTagEndLn(writer, "span");
				// if data model is incomplete, show image
				if (!data.isDataModelComplete()) {
					String image =   encodeImage(context, UIUtils.USMI_IMAGE_PATH+ StatisticsRenderer.INCOMPLETE_DATA);
					String imgStyleClass =data.getStyleClass()+ "_IncompleteDataModelImg";
					String alt = DataTableMessages.getString("EnhancedDeluxePagerRenderer.incompleteData");
					HtmlUtil.writeTagStartOpen(writer, "img", false, false);
					HtmlUtil.writeTagAttribute(writer, "src", image);
					HtmlUtil.writeTagAttribute(writer, "class", imgStyleClass);
					HtmlUtil.writeTagAttribute(writer, "alt", alt);
					HtmlUtil.writeTagAttribute(writer, "title", alt);
					HtmlUtil.writeTagStartClose(writer, false);
					HtmlUtil.writeTagEndLn(writer, "img");
				}
				
			}
			// show shown rows
			if (tShown != null && tShown.trim().equalsIgnoreCase("true")) {
					HtmlUtil.writeTagStartOpen(writer, "span", true, false);
					String localizedShown;
					Object[] args = new Object[] {new Integer(nShownRows)}; 
					localizedShown = ResourceHandler.getString(bundle, "DatagridStatisticsRenderer.Shown", args);
					writer.write("&nbsp;");
					HtmlUtil.writeText(writer, localizedShown);
					HtmlUtil.writeTagEndLn(writer, "span");
			}
			
			// show filtered row count
			if (tFiltered != null && tFiltered.trim().equalsIgnoreCase("true")) {
				HtmlUtil.writeTagStartOpen(writer, "span", true, false);
				try
				{   String localizedFiltered;
					Object[] args = new Object[] { new Integer(nFilteredRows)};	
					localizedFiltered = ResourceHandler.getString(bundle, "DatagridStatisticsRenderer.Filtered", args);
					writer.write("&nbsp;");
					HtmlUtil.writeText(writer, localizedFiltered);
				}
				catch (NumberFormatException numberFormatException){
		    		if (Log.logger.isLoggable(Level.SEVERE))
					{
						Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", numberFormatException);
					}		    	
				}
				HtmlUtil.writeTagEndLn(writer, "span");
				// if data model is incomplete, show image
				if (!data.isDataModelComplete()) {
					String image = encodeImage(context, UIUtils.USMI_IMAGE_PATH	+ StatisticsRenderer.INCOMPLETE_DATA);
					String imgStyleClass =data.getStyleClass()+ "_IncompleteDataModelImg";
					String alt = DataTableMessages.getString("EnhancedDeluxePagerRenderer.incompleteData");
					HtmlUtil.writeTagStartOpen(writer, "img", false, false);
					HtmlUtil.writeTagAttribute(writer, "src", image);
					HtmlUtil.writeTagAttribute(writer, "class", imgStyleClass);
					HtmlUtil.writeTagAttribute(writer, "alt", alt);
					HtmlUtil.writeTagAttribute(writer, "title", alt);
					HtmlUtil.writeTagStartClose(writer, false);
					HtmlUtil.writeTagEndLn(writer, "img");
				} 
			}
			
			if (Boolean.TRUE.equals(showAvailable)) {
				// show "Available count"
				int availCount = data.getDataModelSizeLimit();
				String localizedAvailable = DataTableMessages.getString("HtmlEnhancedDataTable.Available");
				writer.write(" ");
				HtmlUtil.writeTagStartOpen(writer, "span", true, false);
				writer.write("&nbsp;");
				HtmlUtil.writeText(writer, localizedAvailable);
				HtmlUtil.writeTagStartOpen(writer, "span", false, false);
				HtmlUtil.writeTagStartClose(writer, false);
				writer.write( String.valueOf(availCount));
				HtmlUtil.writeTagEndLn(writer, "span");
				HtmlUtil.writeTagEndLn(writer, "span");
			}
			
			// Closes the outer span opened with the component id.
			HtmlUtil.writeTagEndLn(writer, "span");
		}// else statusText == null
	    
	} // end of method encodeEnd
	
	/**
	 * Declares the listener bound to the span tableId plus PAD_STATISTICS, starting from
	 * job.getSelected(). It must be written before the job script, because every
	 * addSelectionListener call in that script refers to the listener variable.
	 */
	protected void generateJavaScript(FacesContext context, UIComponent component, String tableId, String jsStatistics, Job  job) throws IOException {
		StringBuilder script = new StringBuilder();
		
		script.append("var ")
		.append(jsStatistics)
		.append(" = new ")
		.append("HxG_5"+"."+"prototype.HxStatisticsListener")
		.append("(\"")
		.append(tableId + StatisticsRenderer.PAD_STATISTICS)
		.append("\", ")
		.append(job.getSelected())
		.append(");\r\n");
		writeJavaScript(context, component, script.toString());
		writeJavaScript(context, component, job.getScript().toString());
		
	}
	

	/**
	 * Walks up the parent chain recursively and returns the nearest UIData ancestor, or null once
	 * a component has no parent.
	 */
	private UIData getUIDataParent(UIComponent comp) {
		comp = comp.getParent();
		if (comp == null) {
			return null;
		}
		if (comp instanceof UIData) {
			return (UIData) comp;
		}
		return getUIDataParent(comp);
	}
	
	/**
	 * Depth-first search that returns true at the first RowSelect component and false if none
	 * exists below comp. For that component, rows from first to first+rows are processed, or up to
	 * getRowCount() when rows is 0 or less; first=10 and rows=5 gives rows 10 to 14. Processing
	 * stops at the first unavailable row.
	 */
	protected boolean getSelectedRows(UIData data, UIComponent comp, Job  job, UIComponent component){
		if (data == null) {
			return false;
		}
		if("com.ibm.faces.RowSelect".equals(comp.getRendererType()))
		{ 
			int first = data.getFirst();
			int rows = data.getRows();
			int len;
			if (rows > 0) {
				len = first + rows;
			} else {
				len = data.getRowCount();
			}
			// Assumes the UIData is an HtmlEnhancedDataTable; encodeEnd always passes the table
			// found by findTableWrapper.
			HtmlEnhancedDataTable dataTable = (HtmlEnhancedDataTable)data;
			EnhancedDataModel model = dataTable.getEnhancedDataModel();

			for (int i = first; i < len; i++) {
				model.setRowIndex(i);
		          if (!model.isRowAvailable())
		          {
		            break;
		          }
				job.processRow(comp);
			}
			return true;
		}else{
			// Children are searched in order, and the first subtree that contains RowSelect ends
			// the search.
			List<UIComponent> children = comp.getChildren();
			for(UIComponent child : children){
				if (getSelectedRows(data, child, job, component)){
					 return true;
				}
			}
		}		
		return false;
	}
	
	/**
	 * When a script collector encloses the component, the script is queued there after its
	 * libraries are set up; otherwise it is written inline at once inside script start and end
	 * tags.
	 */
	private void writeJavaScript(FacesContext context, UIComponent component, String script) throws IOException {
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		if (scriptCollector != null) {
			HxClientRenderUtil.initJSLibraries(scriptCollector, context);
			scriptCollector.addScript(script);
		} else {
			Writer writer = context.getResponseWriter();
			writer.write(JavaScriptUtil.getStartTag());
			writer.write(script);
			writer.write(JavaScriptUtil.getEndTag());
		}
	} 
	
	/**
	 * Collects the client script from row processing and carries the selected count that the
	 * listeners are created with.
	 */
	protected class Job
	{
		/**
		 * Starts at 0; the code here changes it only through setSelected.
		 */
		private int   selected = 0;
		private int   total    = 0;
		private int   shown    = 0;
		private String jsStatistics;
		private StringBuilder script = new StringBuilder();
		
		Job(String jsStatistics) {
			this.jsStatistics = jsStatistics;
		}
		
		/**
		 * Builds a selection variable from the RowSelect client id plus "__jsSelection". The
		 * if(!...) guard creates the HxSelection object, initially unselected, only when it does
		 * not yet exist. Then the statistics listener is registered with it, and these lines are
		 * added once for each processed row.
		 */
		void processRow(UIComponent component) {
			boolean bSelected = false;
			String JS_SELECTION = "__jsSelection";
			String selectionVar = JavaScriptUtil.makeVariableName(component.getClientId(FacesContext.getCurrentInstance()) + JS_SELECTION);
			script.append("if(!"+selectionVar+") var "+selectionVar+" = new "+"HxG_5"+"."+"prototype.HxSelection("+
		    		bSelected+"); \r\n");
		    script.append(selectionVar+ ".addSelectionListener("+jsStatistics+");\r\n");
		}
		
		StringBuilder getScript() {
			return script;
		}
		
		int getSelected() {
			return selected;
		}
		
		void setSelected(int selected) {
			this.selected = selected;
		}
	}
	
	/**
	 * Gets the index of the current page.
	 * 
	 * @return
	 */
	private int getCurrentPage(UIData dataComponent)
	{
	    if (dataComponent == null) 
	    {
	    	return 0;
	    }
	    
	    // Integer division gives the zero-based page: first=25 with rows=10 gives page 2, shown as
	    // 3.
	    int rowsToDisplay = dataComponent.getRows();
  	    // If no rows to display specified, just use one page for display - the current page is always Zero here.
  	    if (rowsToDisplay <= 0)
  	    {
  	      return 0;
  	    }
  	  
  	    return dataComponent.getFirst() / rowsToDisplay;
	}
	
	/**
	 * Gets the number of rows shown. 
	 * 
	 * @return
	 */
	private int getShownRows(UIData dataComponent)
	{
		if (dataComponent == null) 
	    {
	    	return 0;
	    }
		
		
		// Counts available rows from first, capped at rows when rows is positive: first=40,
		// rows=10 and 45 rows give 5. With rows of 0 or less it counts until the model runs out.
		int processedRowCount = 0;
	    int rowIndex = dataComponent.getFirst();
	    int rowsToDisplay = dataComponent.getRows();
	    
	    HtmlEnhancedDataTable dataTable = (HtmlEnhancedDataTable)dataComponent;
		EnhancedDataModel model = dataTable.getEnhancedDataModel();
	  
	    while (true)
	    {
	      	model.setRowIndex(rowIndex);
	    	if (!model.isRowAvailable())
	    	{
	    	  break;
	    	}
	    	
	    	if (rowsToDisplay > 0 && processedRowCount >= rowsToDisplay)
	    	{
	    		break;
	    	}
	    	
	    	processedRowCount++;
	    	rowIndex++;
	    }
	    
	    return processedRowCount;
	}
	
	private int getTotalRows(UIData dataComponent)
	{
	    if (dataComponent == null) 
	    {
	    	return 0;
	    }
	    
	    // Returns getRowCount() as is, except that when rows is 0 or less a negative count is
	    // reduced to -1, which stands for unknown.
	    int rowsToDisplay = dataComponent.getRows();
  	    
	    int rowCount = dataComponent.getRowCount();
	    if (rowsToDisplay <= 0 && rowCount <= 0)
  	    {
	    	// if data is incomplete, return -1, represent unkown
	    	if (rowCount < 0) {
	    		return -1;
	    	}
	    	
	      	return 0;
	    }
	    
	    return rowCount;
	}
	
	/**
	 * Gets the index of the last page which has results in it. 
	 * 
	 * @return
	 */
	private int getLastPage(UIData dataComponent)
	{
	    if (dataComponent == null) 
	    {
	    	return 0;
	    }
	    
	    // Zero-based index of the last page: 45 rows at 10 per page give 45/10=4; 40 rows give 4,
	    // minus 1 because the last page is full, which is 3. Zero rows give 0, and an unknown
	    // count gives -1.
	    int rowsToDisplay = dataComponent.getRows();
  	    // If no rows to display specified, just use one page for display - the current page is always Zero here.
  	    if (rowsToDisplay <= 0)
  	    {
  	      	return 0;
  	    }
  	    int rowCount = dataComponent.getRowCount();
  	    if (rowCount < 0) 
  	    {
  	    	return -1;
  	    }
  	    
  	    if (rowCount > 0)
	    {
	    	int nPage = rowCount / rowsToDisplay;
	    	if (rowCount % rowsToDisplay == 0) {
	    		// last page is full
	    		nPage = nPage - 1;
	    	}
		    return nPage;
	    }

	    return 0;
	}

	/**
	 * Left empty because encodeEnd already sends its scripts to the collector or the response.
	 */
	@Override
	public void contributeScript(FacesContext context, UIComponent component)
			throws IOException {
	}
	
	/** 
	 * Returns the image path for default or for custom images. 
	 * 
	 * @param context Faces Context.
	 * @param customImage Custom image path. 
	 * @return Complete path of the image.
	 */
	private String encodeImage(FacesContext context, String customImage)
	{
		String imageURL = null;
		
		// Resolves the image resource to a URL, turns it into a resource path, and lets the
		// external context encode it for the response.
		imageURL = UIUtils.getResourceURL(context,customImage);
		imageURL = context.getExternalContext().encodeResourceURL(UIUtils.getResourcePath(context, imageURL));
		
		return imageURL;
	}

}
