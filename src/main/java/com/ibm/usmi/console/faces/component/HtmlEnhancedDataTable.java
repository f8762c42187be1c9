package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.UIPager;
import com.ibm.faces.component.html.HtmlDataTableEx;
import com.ibm.faces.component.html.HtmlOutputStatistics;
import com.ibm.usmi.console.faces.builder.TableBuilder;
import com.ibm.usmi.console.faces.events.EnhancedDataTableActionEvent;
import com.ibm.usmi.console.faces.listeners.PagerDeluxeListener;
import com.ibm.usmi.console.faces.model.DataTableModelState;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.model.EnhancedLargeDataModel;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;
import com.ibm.usmi.console.faces.model.descriptor.ITableSearchDescriptor;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;
import javax.faces.model.ArrayDataModel;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.ResultDataModel;
import javax.faces.model.ResultSetDataModel;
import javax.faces.model.ScalarDataModel;
import javax.servlet.jsp.jstl.sql.Result;

/**
 * Handles the Business functionality of a Table. Includes handling the DataModel,
 * filtering, sorting, and paging.
 * @see com.ibm.usmi.console.faces.model.EnhancedDataModel
 */

public class HtmlEnhancedDataTable extends HtmlDataTableEx implements ITableSearchDescriptor {
    public static final int ACTION_DEFAULT = 0;
    public static final int ACTION_ACTIVATE_FILTER = 9;
    public static final int ACTION_SORT = 10;
    public static final int ACTION_PAGER_NEXT = 12;
    public static final int ACTION_PAGER_PREVIOUS = 13;
    public static final int ACTION_PAGER_FIRST = 14;
    public static final int ACTION_PAGER_LAST = 15;
    public static final String COMPONENT_FAMILY = "HtmlEnhancedDataTable";
    public static final String COMPONENT_TYPE = "HtmlEnhancedDataTable";
        
    private Boolean showConfigureColumns;
    private Boolean showFilter;
    private Boolean showSort;        
    private Boolean accessible;
    private Boolean useEllipses;
    private String emptyTableMsg;
    private String onInitMethod;
    private String onAjaxCompleteMethod;
    
    private int tableRows;
    
    private Boolean stretchColumns;
   

    // Set to handle incoming submitted values.
    private Object value=null;
    
    //Hold attached MethodBinding, to be reported in state
    private MethodBinding actionListener = null;

    /** Constructor sets the renderer to be used for the table. */
    public HtmlEnhancedDataTable(){
        super();
        setRendererType("EnhancedDataTableRenderer");        
        showFilter = Boolean.FALSE;
        showSort = Boolean.FALSE;
        showConfigureColumns = Boolean.FALSE;
        // tableAction facet
        HtmlInputHidden tableActionComponent = new HtmlInputHidden();
        tableActionComponent.setId("tableAction");
        this.getFacets().put("tableAction", tableActionComponent);
        // rowSelection facet
        HtmlInputHidden rowSelectionComponent = new HtmlInputHidden();
        rowSelectionComponent.setId("rowSelection");
        this.getFacets().put("rowSelection", rowSelectionComponent);
    }
            
    /** Distribute an event to the appropriate event handling methods. */
    public void broadcast(FacesEvent event) throws AbortProcessingException {
        super.broadcast(event);
        // The superclass handling runs first. Table actions are then applied for this component's
        // own event type only.
        if (event instanceof EnhancedDataTableActionEvent) {
        	processAction((EnhancedDataTableActionEvent)event);
        }
    }
    /** Returns the correct component family. */
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /** Returns the total row count of the model. */
    public int getRowCount()
    {
    	// Use the model to get the count, the getDataModel() may not be appropriate.
    	return getEnhancedDataModel().getRowCount();
    }
    

    /** Returns the list of all columns which are filtered */
    public List<UIEnhancedTableColumn> getFilteredColumns()
    {
    	List<UIEnhancedTableColumn> filteredColumns = new ArrayList<UIEnhancedTableColumn>();
    	
    	for(Object element : getChildren())
    	{
    		if(element instanceof UIEnhancedTableColumn)
    		{
    			UIEnhancedTableColumn column = (UIEnhancedTableColumn) element;
    			
    			UITableFilter filter = column.getFilter();
    			
    			// Only filters that are both active and set count here. getAllFilteredColumns also
    			// includes inactive filters.
    			if( (filter != null) && filter.isActive() && filter.isFilterSet() )
    			{
    				filteredColumns.add(column);
    			}
    		}
    	}
    	
    	return filteredColumns;
    }

    /** Returns the list of all columns which have a filter set, active or not */
    public List<UIEnhancedTableColumn> getAllFilteredColumns()
    {
    	List<UIEnhancedTableColumn> filteredColumns = new ArrayList<UIEnhancedTableColumn>();
    	
    	for(Object element : getChildren())
    	{
    		if(element instanceof UIEnhancedTableColumn)
    		{
    			UIEnhancedTableColumn column = (UIEnhancedTableColumn) element;
    			
    			UITableFilter filter = column.getFilter();
    			
    			if( (filter != null) && (filter.isFilterSet()) )
    			{
    				filteredColumns.add(column);
    			}
    		}
    	}
    	
    	return filteredColumns;
    }


    /** Returns the list of searchable columns that have a quick filter */
    public List<UIEnhancedTableColumn> getSearchableColumns()
    {
    	List<UIEnhancedTableColumn> searchableColumns = new ArrayList<UIEnhancedTableColumn>();
    	List children = getChildren();
    	for(Object element : children)
    	{
    		if(element instanceof UIEnhancedTableColumn)
    		{
    			UIEnhancedTableColumn column = (UIEnhancedTableColumn) element;
    			ITableQuickFilter quickFilter = column.getQuickFilter();
    			Boolean searchable = column.getSearchable();
    			// Boolean.TRUE.equals treats a null searchable flag as false.
    			if(Boolean.TRUE.equals(searchable) && (quickFilter != null))
    			{
    				searchableColumns.add(column);
    			}
    		}
    	}

    	return searchableColumns;
    }
    
    /** Returns the list of all sortable columns */
    public List<UIEnhancedTableColumn> getSortableColumns()
    {
    	List<UIEnhancedTableColumn> sortableColumns = new ArrayList<UIEnhancedTableColumn>();
    	List children = getChildren();
    	for(Object element : children)
    	{
    		if(element instanceof UIEnhancedTableColumn)
    		{
    			UIEnhancedTableColumn column = (UIEnhancedTableColumn) element;
    			
    			if(column.isSortable())
    			{
    				sortableColumns.add(column);
    			}
    		}
    	}

    	return sortableColumns;
    }
    
    public Boolean getShowFilter() {
        return showFilter;
    }

    @Override
    public Object getValue() {
        // A locally set value takes precedence over the "value" binding. The binding is only
        // evaluated when no local value exists.
        if (value != null) 
            return value;
        ValueBinding vb = getValueBinding("value");
        if (vb != null) 
            return vb.getValue(getFacesContext()); 
        return null;
    }

    public void setShowFilter(Boolean showFilter) {
        this.showFilter = showFilter;
    }
    
    
    /** Sets the list of columns that are sorted.
     * @param sortedColumnsIds - the Ids of the columns that are sorted
     * @param sortedDirection - true for ascending, false for descending
     */
    public void setSortedColumns(List<String> sortedColumnsIds, List<Boolean> sortedDirection)
    {
    	if((null == sortedColumnsIds) || (null == sortedDirection) )
            return;
        
    	// Ids and directions are paired by position, so lists of different lengths are ignored and
    	// the sort is left unchanged.
    	if(sortedColumnsIds.size() != sortedDirection.size())
            return;

    	Map<String, UIEnhancedTableColumn> columnIdMap = getColumnIdMap();
    	int sortedColumnsIdsSize = sortedColumnsIds.size();
    	List<UIEnhancedTableColumn> sortedColumns = new ArrayList<UIEnhancedTableColumn> (sortedColumnsIdsSize);
    	
    	for(int i=0; i < sortedColumnsIdsSize; ++i)
    	{
    		String columnId = sortedColumnsIds.get(i);
    		Boolean  ascending = sortedDirection.get(i);

    		UIEnhancedTableColumn column = columnIdMap.get(columnId);

    		// Unknown ids, and columns that are not rendered or not sortable, are silently
    		// dropped. The remaining columns keep the order of the given ids.
    		if( (null != column) && column.isRendered() && column.isSortable())
    		{
    	    	column.setSortedAscending(ascending);
    	    	sortedColumns.add(column);
    		}
    	}

    	// Resorting is always requested, so the model re-sorts even when the resulting list is
    	// empty.
    	this.setSortedColumns(sortedColumns,true);
    }
    
    /** Sets the list of columns that are sorted.
     * @param columnIndices - the column indexes in the table of the columns to be sorted
     * @param ascending - true if sorting ascending, false if sorting descending
     */
    public void setSortedColumns(int[] columnIndices, boolean[] ascending)
    {
    	if(null == columnIndices || null == ascending)
            return;
    	
    	// Indices and directions are paired by position, so arrays of different lengths are
    	// ignored.
    	if(columnIndices.length != ascending.length)
            return;

    	List<UIEnhancedTableColumn> columns = UIUtils.getColumnList(this);
    	
    	List<UIEnhancedTableColumn> sortedColumns = new ArrayList<UIEnhancedTableColumn>();
    	
    	for(int i = 0; i < columnIndices.length; ++i)
    	{
    		int columnIndex = columnIndices[i];
    		int columnsSize = columns.size();
    		
    		// Indices outside the column list are skipped rather than failing.
    		if( (columnIndex >= 0) && (columnIndex < columnsSize) )
    		{
    			UIEnhancedTableColumn column = columns.get(columnIndex);
    			
    			if(null != column)
    			{
    				if(column.isSortable())
    				{
    			    	column.setSortedAscending(ascending[i]);
    			    	sortedColumns.add(column);
    				}
    			}
    		}
    	}
    	
    	this.setSortedColumns(sortedColumns,true);
    }
    

    /** Sets the list of columns that are sorted.
     * @param sortedColumns - the columns to sort by, in sort order
     * @param redoSort - true if the model should be resorted
     */
    public void setSortedColumns(List<UIEnhancedTableColumn> sortedColumns, boolean redoSort)
    {
    	// Remove any old sort icons
    	clearSortIcons();
    	
    	// Set the new sort icons
    	setMultiSortIcons(sortedColumns);

    	// Now actually sort the columns
    	if(redoSort)
    	{
    		getEnhancedDataModel().doSortAction(this,sortedColumns);
    	}
    }

    /** {@inheritDoc} */
    @Override
    public void setValue(Object value) {
        // A local copy is kept so that getValue and saveState see the value set here.
        this.value = value;
        super.setValue(value);
    }
    
    /** Clears the sort icons from all columns. */
    private void clearSortIcons()
    {
    	for(Iterator iterator = UIUtils.getColumnsSortHeaders(this).iterator();iterator.hasNext();)
    	{
    		UIComponent component = (UIComponent) iterator.next();
    		// A null "state" clears the icon on every sortable header before new icons are set.
    		component.getAttributes().put("state",null);
    	} // end for each column
    }

    /** Sets the sort icons to all sorted columns to indicate their current status. */
    private void setMultiSortIcons(List<UIEnhancedTableColumn> sortedColumns)
    {
    	// An empty list falls through to the loop below, which sets no icons.
    	if(sortedColumns.size() == 1)
    	{
    		// use the single sort icons if only one column
        	UIEnhancedTableColumn column = sortedColumns.get(0);
    		setIcon(column,-1);
    	}
    	else
    	{
        	int sortedColumnsSize = sortedColumns.size();

        	// use the numbered multisort icons
    		for(int sortNumber = 0; sortNumber < sortedColumnsSize; ++sortNumber)
    		{
            	UIEnhancedTableColumn column = sortedColumns.get(sortNumber);
        		setIcon(column,sortNumber);
    		}    		
    	}
   	}

    /** Sets the sort icons on a particular column based on the current state of the column. */
    private void setIcon(UIEnhancedTableColumn column, int sortNumber)
    {
    	// The direction is read back from the attribute that setSortedAscending stores on the
    	// column.
    	Boolean sortDirection = (Boolean) column.getAttributes().get("sortedAscending");
    	setMultiSortIcon(column.getHeader(), sortDirection, sortNumber);
    }
    
    private void setMultiSortIcon(UIComponent sortHeader, boolean ascending, int index)
    {
    	String state = null;
    	
    	// Only the first three sort positions (0 to 2) have numbered icons. Any other index falls
    	// back to the plain two-way icon, including the -1 passed for a single-column sort.
    	switch(index)
    	{
    		case 0 : state = ascending?"sort_asc_1":"sort_desc_1";break;
    		case 1 : state = ascending?"sort_asc_2":"sort_desc_2";break;
    		case 2 : state = ascending?"sort_asc_3":"sort_desc_3";break;
    		default : state = ascending?"sortbiupasc":"sortbidowndesc";
    	}
    	if(null != sortHeader)
    	{
    		sortHeader.getAttributes().put("state", state);
    	}
    }
    
    	
    /** Returns the Map structure of all columnIds to their component.
     * @return A map structure in the form of columnId, UIEnhancedTableColumn Component */
    public Map<String, UIEnhancedTableColumn> getColumnIdMap()
    {
    	Map<String, UIEnhancedTableColumn> map = new HashMap<String, UIEnhancedTableColumn>();
    	
    	for(Object element : getChildren())
		{
    		if(element instanceof UIEnhancedTableColumn)
    		{
    			UIEnhancedTableColumn column = (UIEnhancedTableColumn) element;
    			// Columns are keyed by component id. If two columns share an id, the later child
    			// wins.
    			map.put(column.getId(),column);
    		}
		}
    	return map;
    }

    /**
     * Returns the correct Data Model based on the type of model that was provided
     * by the calling component.
     */
    private DataModel getValueDataModel()
    {
    	DataModel dataModel = null;
    	    	
		// Each call re-reads the value and wraps it. A null value becomes an empty list model, so
		// row counts are 0 rather than an error.
		Object current = this.getValue();

		// No value
		if(current == null)
		{
			dataModel = new ListDataModel(Collections.EMPTY_LIST);
		}		
		else if(current instanceof EnhancedDataModel)
		{
			dataModel = (DataModel) current;
		}
		else if( current instanceof DataModel )
		{    				
			dataModel = (DataModel) current;	
		}
		else if (current instanceof List)
		{
			dataModel = new ListDataModel((List) current);				
		}
		else if (Object[].class.isAssignableFrom(current.getClass()))
		{				
			dataModel = new ArrayDataModel((Object[])current);
		}
		else if (current instanceof ResultSet)
		{
			dataModel = new ResultSetDataModel((ResultSet) current);
		}
		else if (current instanceof Result) {
			dataModel = new ResultDataModel((Result) current);
		}
		else
		{			
			// Use the ScalarDataModel for all other objects
			dataModel = new ScalarDataModel(current);					
		}
    
		return dataModel;
    }

    /** Sets all appropriate sort and filter information.
     *  The Component must have the correct actionId and component set before
     *  calling this method.
     */
    public void processAction(EnhancedDataTableActionEvent event)
    {
        int eventID = event.getId();
        switch ( eventID ) {
            case ACTION_ACTIVATE_FILTER :
                this.actionActivateFilter(event.getTarget(), event.isState());
                break;
            case ACTION_SORT :
                this.actionSort(event.getTarget());
                break;    
            case ACTION_PAGER_NEXT :  // Next Page
                // Moves forward by one page, for example first 10 with 10 rows per page becomes
                // 20. The model is then told the page state changed so it can react to the new
                // window.
                this.setFirst(this.getFirst()+this.getRows());
				firePageStateChanged();                                                                                             
                break;
            case ACTION_PAGER_PREVIOUS :  // Previous Page                                                
                // Moves back by one page. The result is clamped at 0, so at first 0 it stays on the
                // first page.
                this.setFirst(Math.max(this.getFirst()-this.getRows(), 0));  
				firePageStateChanged();                                                 
                break;
            case ACTION_PAGER_FIRST :  // First Page
                this.setFirst(0);   
				firePageStateChanged();                                                
                break;
            case ACTION_PAGER_LAST :  // Last Page                                                
                // Example: 25 rows with 10 per page gives lastRowIndex 24 and first 24 - 4 = 20,
                // the start of the last page. An empty model clamps to 0, so first becomes 0. Rows
                // per page must be positive here, because it is used as a divisor.
                int lastRowIndex = Math.max((this.getRowCount() - 1), 0);
                this.setFirst(lastRowIndex - (lastRowIndex % this.getRows()));
				firePageStateChanged();                                    
                break;
            default :
                break;
        }        
    }
    
	/** Fire page state changed */
	private void firePageStateChanged()
	{
		getEnhancedDataModel().tableStateChanged(DataTableModelState.PAGE_STATE,this);
	}
	
	/** Gets the column by ID or null if no such column exists */
    public UIComponent getColumnById(String columnID){
        UIComponent columnClicked = null;
        List children = getChildren();
        for(Object element : children)
		{
            UIComponent kid = (UIComponent) element;
			// Returns the first child with a matching id, or null when there is none.
			if ( columnID.equals(kid.getId()) ) 
			{
	            columnClicked = kid;
				break;
			}
		}
        return columnClicked;
    }
    
    /** Sets all appropriate sort information.
     *  The Component must have the correct actionId and component set before
     *  calling this method.
     */
    private void actionSort(String columnID)
    {    	
        // Find the component clicked on
        UIComponent columnClicked = getColumnById(columnID);
    
        // If not null and correct type, do the sort.
        if ( null != columnClicked && columnClicked instanceof UIEnhancedTableColumn )
        {
        	actionSort((UIEnhancedTableColumn)columnClicked);
        }
    }
    
    /** Removes the sort from a given column if it takes part in the active sort,
     * and resorts the model by the remaining sorted columns.
     * @param  columnID the ID of the column to detach the sort
     * */    
    public void removeSortOnColoumn(String columnID)
    {
    	UIEnhancedTableColumn column = ((UIEnhancedTableColumn)getColumnById(columnID));
    	
    	if(column != null)
    	{
        	// Columns that are not part of the active sort are left untouched and no resort
        	// happens.
        	if( !getEnhancedDataModel().isInActiveSort(column))
        	{
        		return;
        	}
    		
        	boolean nonMultiColumnEvent = true;
        	
        	HtmlEnhancedColumnHeader sortHeader = (HtmlEnhancedColumnHeader)column.getFacet("header");
        	// A "sort_" prefix again marks a multi-column sort. Only in that case are the numbered
        	// icons redrawn for the remaining columns.
        	String state = sortHeader.getState();

        	if(state != null)
        	{
        		if(state.startsWith("sort_"))
        		{
        			nonMultiColumnEvent = false;
        		}
        	}
        	
        	// EnhancedDataModel
    		EnhancedDataModel model = getEnhancedDataModel();

    		// List of sorted columns
    		List<UIEnhancedTableColumn> sortedColumns = new ArrayList<UIEnhancedTableColumn>();

    		// Get sort information from child header state
    		UIEnhancedTableColumn currentColumn = (UIEnhancedTableColumn)sortHeader.getParent();

    		// To detach column, we set the state to indicate it is inactive.
    		sortHeader.setState("sortbi");
    		// In removeSortOnColoumn the list comes from the model. The detached column is then
    		// removed from it, and the remaining columns keep their relative order.
    		sortedColumns = model.getSortedColumns();
    		
    		int index = sortedColumns.indexOf(currentColumn);

    		if(index != -1)
    		{
    			sortedColumns.remove(index);
    		}

    		// Clear old icons for multi column events
    		if( nonMultiColumnEvent == false)
    		{
    			clearSortIcons();
    			setMultiSortIcons(sortedColumns);
    		}    		

    		// Do the EnhancedDataModel sort.
    		model.doSortAction(this,sortedColumns);
    	}
    	
    }

    
    /** Sets all appropriate sort information.
     *  The Component must have the correct actionId and component set before
     *  calling this method.
     */
    private void actionSort(UIEnhancedTableColumn column)
    {
    	boolean nonMultiColumnEvent = true;
    	boolean undoSortAction = false;
    	
    	HtmlEnhancedColumnHeader sortHeader = (HtmlEnhancedColumnHeader)column.getFacet("header");
    	String state = sortHeader.getState();

    	if(state != null)
    	{
    		// A header state starting with "sort_" is one of the numbered multi-sort states. A
    		// click on such a column is treated as part of a multi-column sort, so the other
    		// columns keep their sort.
    		if(state.startsWith("sort_"))
    		{
    			nonMultiColumnEvent = false;
    		}
    	}
    	
    	// For all sort columns change the column sort state.
    	for(Iterator headerIterators = UIUtils.getColumnsSortHeaders(this).iterator(); headerIterators.hasNext();)
    	{
    		HtmlEnhancedColumnHeader currentHeader = (HtmlEnhancedColumnHeader)headerIterators.next();
    		
    		if(currentHeader.equals(sortHeader))
    		{	    			
    			// Set the state of the column
    			currentHeader.getNextState();
    			
    			// The click cycled this header back to the unsorted "sortbi" state. No direction
    			// is recorded for it, and the single-sort branch below leaves it out of the sort
    			// list.
    			if(currentHeader.getState().equals("sortbi"))
    			{
    				undoSortAction = true;
    				continue;
    			}

    			column.setSortedAscending(currentHeader.isAscending());
    		}
    		else
    		{
    			// Make sure all other columns are inactive if we get a non Multicolumn event
    			if(nonMultiColumnEvent)
    			{
    				// For a single-column sort, every other header is reset so only the clicked
    				// column shows as sorted.
    				currentHeader.setState(null);
    			}    			
    		}
    	}
		
		
    	// EnhancedDataModel
		EnhancedDataModel model = getEnhancedDataModel();
    	
		// List of sorted columns
		List<UIEnhancedTableColumn> sortedColumns = null;
		
		// Get sort information from child header state
		UIEnhancedTableColumn currentColumn = (UIEnhancedTableColumn)sortHeader.getParent();

		
		if(nonMultiColumnEvent)
		{
			sortedColumns = new ArrayList<UIEnhancedTableColumn>();
			
			// Only set the column if we are doing a sort action.
			if(!undoSortAction)
			{
				sortedColumns.add(currentColumn);
			}
		}
		else
		{
			sortedColumns = model.getSortedColumns();
			
			int index = sortedColumns.indexOf(currentColumn);
			
			if(index != -1)
			{
				// The column keeps its position in the multi-column sort order. Only its new
				// direction, already set on the column, takes effect.
				sortedColumns.set(index, currentColumn);
			}
		}

		
		
		// Do the EnhancedDataModel sort.
		model.doSortAction(this,sortedColumns);
    }
    
    
    /** Deactivates and hides the filter of a column. This method
     * also resets the Filter on the table to reflect the new filter logic. 
     * 
     * @param  columnId the coumn id who's filter should be removed
     */
    public void removeFilterOnColumn(String columnId)
    {
    	// Get Filter
        UITableFilter filterFacet = (UITableFilter) getColumnById(columnId).getFacet("filter");
    
    	if(null != filterFacet && filterFacet.isActive())
       	{
    		// The filter is both deactivated and hidden before the model re-filters, so the new
    		// result no longer uses it.
    		filterFacet.setActive(false);
    		filterFacet.setRendered(false);
       		getEnhancedDataModel().doFilterAction(this);
           
       	}
    }    

    
    private void actionActivateFilter(String columnID,boolean active)
    {
    	// Get Filter
        UITableFilter filterFacet = (UITableFilter) getColumnById(columnID).getFacet("filter");
   
       	// Get Column Filtering State
       	if(null != filterFacet )
       	{
       		// The model re-filters after every change to a filter's active flag, even when the
       		// flag did not change.
       		filterFacet.setActive(active);
       		getEnhancedDataModel().doFilterAction(this);
           
       	}
    }    
  
    /**
     * Attach a custom PagerDeluxeListener to a paging click.
     */
    private void attachPagerDeluxeListener(FacesContext context)
    {
        UIComponent footer = this.getFooter();
        
        if(null == footer)
        {
            return;
        }
                
        for(Iterator footerKidsIterator = footer.getChildren().iterator(); footerKidsIterator.hasNext();)
        {
            UIComponent footerKid = (UIComponent)footerKidsIterator.next();
            if(footerKid instanceof UIPager )
            {
                // Create a listener to do the invoke of the table's actual method.
                UIPager pager = (UIPager)footerKid;
                Map pagerAtrributes = pager.getAttributes();

                // The flag lives in the pager's attributes, so it survives across renders. Without
                // it, every encodeBegin would add another PagerDeluxeListener and page clicks
                // would be handled repeatedly.
                Boolean attached  = (Boolean) pagerAtrributes.get("tableModelListenerAttached");
                
                // Attach the listener only once per pager
                if((!Boolean.TRUE.equals(attached)))
                {
                	pagerAtrributes.put("tableModelListenerAttached",Boolean.TRUE);
                	pager.addActionListener(new PagerDeluxeListener());
                }
            }
        }
        
    }

    /** {@inheritDoc} */
    // Overriden from parent.
    public Object saveState(FacesContext context) {
        // Slot order is a contract with restoreState, so both must change together. tableRows is
        // stored as a boxed Integer and unboxed on restore.
        Object[] values = new Object[13];
        values[0] = super.saveState(context);
        values[1] = showFilter;
        values[2] = showConfigureColumns;
        values[3] = showSort;                
        values[4] = saveAttachedState(context, actionListener);
        values[5] = this.value;
        values[6] = this.tableRows;
        values[7] = this.accessible;
        values[8] = this.emptyTableMsg;
        values[9] = this.useEllipses;
        values[10] = this.onInitMethod;
        values[11] = this.onAjaxCompleteMethod;
        values[12] = this.stretchColumns;
        return values;
    }
    
    /** {@inheritDoc} */
    // Overriden from parent.
    public void restoreState(FacesContext context, Object state) {
        // Reads the slots in exactly the order saveState wrote them. Slot 0 goes to the superclass
        // first so inherited state is in place before the local fields.
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        showFilter = (Boolean) values[1];
        showConfigureColumns = (Boolean) values[2];      
        showSort = (Boolean) values[3];
        actionListener = (MethodBinding) restoreAttachedState(context, values[4]);
        this.value = values[5];
        // This unboxes the Integer that saveState autoboxed from the int field.
        this.tableRows = (Integer) values[6];
        this.accessible = (Boolean) values[7];
        this.emptyTableMsg = (String) values[8];
        this.useEllipses = (Boolean) values[9];
        this.onInitMethod = (String) values[10];
        this.onAjaxCompleteMethod = (String) values[11];
        this.stretchColumns = (Boolean) values[12];
    }
     
	/** {@inheritDoc} */
	public void setRowIndexPassThru(int rowIndex) {
		getEnhancedDataModel().setRowIndexPassThru(rowIndex);
		if (this.getVar() != null) {
			// The row is exposed under the var name in the request scope. It is removed for index
			// -1 or when no row is available, so stale row data is not left there.
			Map requestMap = getFacesContext().getExternalContext()
					.getRequestMap();
			if (rowIndex == -1) {
				requestMap.remove(getVar());
			} else {
				if (this.isRowAvailable()) {
					requestMap.put(getVar(), getRowData());
				} else {
					requestMap.remove(getVar());
				}
			}
		}
	}
    
    
    /**
     * Creates all components that will be used by the renderer and 
     * the move them to their appropiate places, attaches the pager
     * listener and updates the output statistics.
     */
    public void encodeBegin(FacesContext context) throws IOException {
    	
        // Get attribute list for specified component.
        Map attributes = this.getAttributes();
        
        // Has this component already been built?
        if(!Boolean.TRUE.equals(attributes.get("builtEDT"))){
            TableBuilder builder = new TableBuilder(context, this);
            // Build the Core component tree.
            builder.build();
            // Set the build flag, notifing that this component is built
            attributes.put("builtEDT",Boolean.TRUE);
        }
                
        // Attach the custom Actionlistener for the paging.
        this.attachPagerDeluxeListener(context);

        // Update the Total rows statistic
        this.updateOutputStatstics(context);
        super.encodeBegin(context);
    }
            
    public List getSortedColumnsIndexes()
    {
    	return getEnhancedDataModel().getSortedColumnsIndexes();
    }
    
    
    /**
     * Return the instance of the EnhacedDataModel for the UIData Component that 
     * this Table Filter is working on. 
     * If the current model is not an EnhancedDataModel then create new 
     * instance of EnhancedDataModel and wrap the current model.
     * 
     * @return an instance of EnhancedDataModel
     * @see com.ibm.usmi.console.faces.model.EnhancedDataModel
     */
    public EnhancedDataModel getEnhancedDataModel()
    {
    	
    	EnhancedDataModel model = null;
    	DataModel dataModel = this.getValueDataModel();
    	
    	// An existing EnhancedDataModel is used as is. Any other model is handed to the factory to
    	// be wrapped.
    	if(dataModel instanceof EnhancedDataModel)
    	{
    		model = (EnhancedDataModel) dataModel;    	
    	}
    	else
    	{
    		model = FactoryListEnhancedDataModel.getEnhancedDataModel(dataModel);
    	}    	    	
        return model;
    }
    
    /**
     * Returns the actual rowIndex of this table based
     * on the provided modelIndex.
     * 
     * <P>
     * This method is a geniral method to allow for other
     * components to work with the model. Usefull if you 
     * need to find which row in the current view has this 
     * specific index in the model.
     * 
     * @param modelIndex the index of the row in the model
     * @return the actual index of the row in the current view
     * or -1 if does not exist in current view.    
     */
    public int getViewRowIndex(int modelIndex){
    	return getEnhancedDataModel().getViewRowIndex(modelIndex, getFirst(), getRows());
    }

    /**
     * Returns the actionListener attached to this table.
     */
    public MethodBinding getActionListener() {
		return this.actionListener;
	}

	public void setActionListener(MethodBinding actionListener) {
		this.actionListener = actionListener;
	}    
    
    private void updateStatsTotal(HtmlGlobalOutputStatistics stats)
    {   	  		
		int total = getEnhancedDataModel().getTotalRowCount();
		stats.setTotalRowCount(total);
    }
    
    
    private void updateOutputStatstics(FacesContext context)
    {
        UIComponent footer = this.getFooter();
        if(null == footer)
        {
            return;
        }
        
    	HtmlOutputStatistics stats  = UIUtils.findOutputStatistics(footer);
    	
    	
    	// Only the global statistics variant gets the total row count from the model. Other
    	// statistics components are left as they are.
    	if(null != stats && stats instanceof HtmlGlobalOutputStatistics)
    	{
    			updateStatsTotal((HtmlGlobalOutputStatistics) stats);
    	}
    }
    
    public String getText() {
    	// The search text lives in the HtmlSearch component, so this returns null when the table
    	// has no such component.
    	HtmlSearch searchComponent = UIUtils.findHtmlSearchComponent(this);
    	if(searchComponent != null) {
    		return searchComponent.getUserInput();
    	}
    	return null;
    }
    
    public void setText(String text) {
    	HtmlSearch searchComponent = UIUtils.findHtmlSearchComponent(this);
    	if(searchComponent != null) {
    		// When the table has no search component, setting the text does nothing.
    		searchComponent.setUserInput(text);
    	}
    }

    public List<String> getSearchableColumnIds() {
    	List<String> columIds = new ArrayList<String>();
    	for(UIEnhancedTableColumn column :getSearchableColumns()) {
    		if(Boolean.TRUE.equals(column.getSearchable())) {
    			columIds.add(column.getId());
    		}
    	}
    	return columIds;
    }
    
    @Override
    public int getRows() {
        int rows = super.getRows();
        // The page size can change through a value binding without setRows being called. Comparing
        // against the cached tableRows makes the model hear about each change exactly once.
        if (rows != tableRows) {
        // The rows were probably changed via binding, so notify
        // the model of the changed rows state.
            tableRows = rows;
            getEnhancedDataModel().tableStateChanged(DataTableModelState.ROWS_STATE, this);
        }
        return rows;
    }

    public void setRows(int rows) {
        super.setRows(rows);
        // Every explicit change to the page size is reported to the model.
        getEnhancedDataModel().tableStateChanged(DataTableModelState.ROWS_STATE, this);
    }
    
    // EnhancedLargeDataModel Access Methods    

    /** Returns true if this table's model is an instance of EnhancedLargeDataModel */
    public boolean isLargeModelEnabled()
    {
    	return (getEnhancedDataModel() instanceof EnhancedLargeDataModel);
    }

    /** Returns true if this table's model is not an instance of EnhancedLargeDataModel or if 
     * it is an instance of EnhancedLargeDataModel its model is complete */
    public boolean isDataModelComplete()
    {
    	if(isLargeModelEnabled())
    	{
    		EnhancedLargeDataModel model = ((EnhancedLargeDataModel)getEnhancedDataModel());
    		// Models that are not large models are always treated as complete.
    		return model.isDataModelComplete();
    	}
    	
    	return true;
    }


    /** Returns true if this table's model is limited to a smaller size. */
    public boolean isDataModelSizeLimited()
    {
    	if(isLargeModelEnabled())
    	{
    		EnhancedLargeDataModel model = ((EnhancedLargeDataModel)getEnhancedDataModel());
    		return model.isSizeLimited();
    	}
    	
    	return false;
    }

    /** Returns the data models limited size */
    public int getDataModelSizeLimit()
    {
    	if(isLargeModelEnabled())
    	{
    		EnhancedLargeDataModel model = ((EnhancedLargeDataModel)getEnhancedDataModel());

        	if(model.isSizeLimited())
        	{
        		return model.getLimitValue();
        	}
    	}
    	
    	// Without a size limit, the limit is simply the model's total row count.
    	return getEnhancedDataModel().getTotalRowCount();
    }

    public Boolean getAccessible()
    {
    	  if (this.accessible != null)
    	      return this.accessible;
    	  ValueBinding vb = getValueBinding("accessible");
    	  if (vb != null) 
    	      return (Boolean)vb.getValue(getFacesContext());
    	  // With no local value and no binding, accessible defaults to FALSE.
    	  return Boolean.FALSE;
    }

    public void setUseEllipses(Boolean useEllipses)
    {
        this.useEllipses = useEllipses;
    }
    
    public Boolean getUseEllipses()
    {
        if (this.useEllipses != null)
            return this.useEllipses;
        ValueBinding vb = getValueBinding("useEllipses");
        if (vb != null)
            return (Boolean)vb.getValue(getFacesContext());
        // With no local value and no binding, useEllipses defaults to TRUE.
        return Boolean.TRUE;
    }

    public void setAccessible(Boolean accessible) {
		this.accessible = accessible;
	}
    
    public String getEmptyTableMsg(){
    	if (this.emptyTableMsg != null)
  	      return this.emptyTableMsg;
  	  ValueBinding vb = getValueBinding("emptyTableMsg");
  	  if (vb != null) 
  	      return (String)vb.getValue(getFacesContext());
  	  return null;
    }

    public void setOnInitMethod(String onInit) {	
   		this.onInitMethod = onInit;
    }
    
    public String getOnInitMethod() {
    	if (this.onInitMethod != null)
    		return this.onInitMethod;
    	ValueBinding vb = getValueBinding("onInitMethod");
    	if (vb != null)
    		return (String)vb.getValue(getFacesContext());
    	return null;
    }
     
    
    public void setOnAjaxCompleteMethod(String onAjaxComp) {	
   		this.onAjaxCompleteMethod = onAjaxComp;
    }
 
    
    public String getOnAjaxCompleteMethod() {
    	if (this.onAjaxCompleteMethod != null)
    		return this.onAjaxCompleteMethod;
    	ValueBinding vb = getValueBinding("onAjaxCompleteMethod");
    	if (vb != null)
    		return (String)vb.getValue(getFacesContext());
    	return null;
    }
     
    
    
    public void setEmptyTableMsg(String emptyTableMsg) {
    	this.emptyTableMsg = emptyTableMsg;
    }
    
    public Boolean getStretchColumns(){
    	if (this.stretchColumns != null)
    	      return this.stretchColumns;
    	  ValueBinding vb = getValueBinding("stretchColumns");
    	  if (vb != null) 
    	      return (Boolean)vb.getValue(getFacesContext());
    	  // With no local value and no binding, stretchColumns defaults to TRUE.
    	  return Boolean.TRUE;
    }
    
    public void setStretchColumns(Boolean stretchColumns){
    	this.stretchColumns = stretchColumns;
    }
	
		
}
