/*
 * A JSF table column component that holds the sort, filter and display settings for one column.
 * Each setting is kept in a local field, and a ValueBinding of the same name is consulted only
 * when the local value counts as unset. Comparator, quick filter and filter are held either as
 * live objects or as class names, and getters build the object lazily from the name through
 * createNewInstance, or fall back to built-in defaults. The private *Set flags record which values
 * were assigned directly. saveState and restoreState share a fixed 23-slot array layout that both
 * must follow.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.usmi.console.faces.model.descriptor.IColumnSortDescriptor;

import java.util.Comparator;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class UIEnhancedTableColumn extends UIColumnEx implements
		WTableColumn, IColumnSortDescriptor {
	
	/**
	 * Hash of the WTableColumn Class object, which isOfType compares against; Class does not
	 * override hashCode, so this is an identity hash fixed only within one JVM run.
	 */
	public static final int WTABLECOLUMN_TYPE = WTableColumn.class.hashCode();
	
	public static final int AUTO_SIZE = -1;
	/**
	 * FILTER is the facet name that holds the column filter; the remaining constants double as
	 * ValueBinding names for the matching properties.
	 */
	public static final String FILTER = "filter";
	public static final String COMPARATOR = "comparator";
	public static final String ASCENDING = "ascending";
	public static final String MODELINDEX = "modelIndex";
	public static final String HEADERVALUE = "headerValue";
	public static final String FILTERABLE = "filterable";
	public static final String SORTABLE = "sortable";
	public static final String RESIZABLE = "resizable";
	public static final String SEARCHABLE = "searchable";
	public static final String PREFERREDWIDTH = "preferredWidth";

	
	protected String filterClass;
	protected ITableQuickFilter quickFilter;
	protected String quickFilterClass;
	protected String comparatorClass;
	/**
	 * Null means no comparator has been built yet; getComparator fills it from comparatorClass or
	 * the default.
	 */
	protected Comparator comparator_ = null; 
	protected boolean ascending_;
	protected int modelIndex_;
	protected Object headerValue_;
	protected Boolean filterable_;
	protected Boolean sortable_;
	protected Boolean resizable_;
	protected Boolean configurable_;
	protected Boolean searchable_;
	/**
	 * Has no *Set flag, so null itself means unset and lets getForcedFixedOrder fall through to
	 * the binding.
	 */
	private Boolean forcedFixedOrder_;
	
	/** Flags indicating whether the filterable/sortable property was explicitly
	 * set on this particular component, and therefore should be used
	 * instead of the corresponding ValueBinding expression, if any.
	 */
	private boolean filterableSet;
	private boolean sortableSet;
	private boolean resizableSet;
	private boolean configurableSet;
	private boolean comparatorClassSet;
	private boolean filterClassSet;
	private boolean quickFilterClassSet;
	
	// External Access
	private Object value;
	private boolean valueSet;

	// Component Type 
	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UIEnhancedTableColumn";
    public static final String COMPONENT_TYPE   = "com.ibm.usmi.console.faces.UIEnhancedTableColumn";
    
    
	/**
	 * Passes -1, which getModelIndex treats as unset, so the modelIndex binding decides the index.
	 */
	public UIEnhancedTableColumn() {
	    this(-1);
	}

	/**
	 * Filterable, sortable, resizable and configurable start TRUE and sorting starts ascending;
	 * searchable starts null so getSearchable consults its binding and defaults to TRUE.
	 */
	public UIEnhancedTableColumn(int modelIndex) {
	    super();
		comparatorClass = null;
		quickFilter = null;
		quickFilterClass = null;
		filterClass = null;
		ascending_ = true;
	    modelIndex_ = modelIndex;
	    filterable_ = Boolean.TRUE;
	    sortable_ = Boolean.TRUE;
	    resizable_ = Boolean.TRUE;
	    
	    value = null;
		valueSet = false;
		
		configurable_ = Boolean.TRUE;
		searchable_ = null;
	}
	
	public String getFamily() {
	    return COMPONENT_FAMILY;
	}

	/**
	 * Returns true only when the argument equals WTABLECOLUMN_TYPE.
	 */
	public boolean isOfType(int type) {
	    if (WTABLECOLUMN_TYPE==type) {
	    	return true;
	    }else{
	    	return false;
	    }
	}
	
	
	/**
	 * Resolves in order: cached instance, new instance of comparatorClass, then
	 * DefaultColumnComparator; the result is cached. For example, after setComparatorClass("a.B")
	 * the first call loads a.B and later calls return that same object. A class that cannot be
	 * loaded or instantiated surfaces as a FacesException.
	 */
	public Comparator getComparator() {
	    if (comparator_ == null){
		    if (comparatorClass != null){
			    comparator_ = (Comparator) createNewInstance(comparatorClass);
		    } else {
		    	initializeDefaultComparator();
		    }
	    }
	    return comparator_;
	}

	
    /**
     * Leaves a non-null comparatorClass untouched; otherwise takes the name from the current
     * comparator, or installs the default comparator, which also sets the name.
     */
    private void prepareComparatorClass() {
        if (comparatorClass == null){
            if (comparator_ != null) {
	    	    comparatorClass = comparator_.getClass().getName();
            } else {
            	// fall back to the default comparator
            	initializeDefaultComparator();
            }
        }
    }

    
    /**
     * Unlike the comparator and quick-filter variants there is no default here, so filterClass
     * stays null when no FILTER facet exists.
     */
    private void prepareFilterClass() {
        if (filterClass == null){
            Object filter = getFacets().get(FILTER);
            if (filter != null)
                filterClass = filter.getClass().getName();
        }
    }

    /**
     * Same pattern as prepareComparatorClass, with DefaultQuickFilter as the fallback.
     */
    private void prepareQuickFilterClass() {
        if (quickFilterClass == null){
            if (quickFilter != null) {
            	quickFilterClass = quickFilter.getClass().getName();
            } else {
            	initializeDefaultQuickFilter();
            } 	
        }
    }
    
	
	/**
	 * Precedence: an explicitly set name wins; otherwise a non-null binding value is returned
	 * without being stored; otherwise the local name is derived, which may install the default
	 * comparator as a side effect.
	 */
	public String getComparatorClass() {
	    if (comparatorClassSet)
	        return comparatorClass;
	    ValueBinding vb = getValueBinding("comparatorClass");
	    if (vb != null) {
	    	String value = (String) vb.getValue(getFacesContext());
	    	if(null == value) {
	    		// Return a default value here
	    		this.prepareComparatorClass();
	    		return this.comparatorClass;
	    	}
	    	else {
	    		return value;
	    	}
	    }
	    this.prepareComparatorClass();
	    return this.comparatorClass;
	}

	private void initializeDefaultComparator() {
	    comparator_ = new DefaultColumnComparator();
	    comparatorClass = comparator_.getClass().getName();
	}

	private void initializeDefaultQuickFilter() {
		quickFilter = new DefaultQuickFilter();
		quickFilterClass = quickFilter.getClass().getName();
	}
	
	/**
	 * Same lazy resolution as getComparator: cached instance, then quickFilterClass, then
	 * DefaultQuickFilter.
	 */
	public ITableQuickFilter getQuickFilter() {
	    if (quickFilter==null){
		    if (quickFilterClass != null){
		    	quickFilter = (ITableQuickFilter) createNewInstance(quickFilterClass);
		    } else {
		    	initializeDefaultQuickFilter();
		    }
	    }
	    return quickFilter;
	}
	public String getQuickFilterClass() {
	    if (quickFilterClassSet)
	        return quickFilterClass;
	    ValueBinding vb = getValueBinding("quickFilterClass");
	    if (vb != null){
	    	String value = (String) vb.getValue(getFacesContext());
	    	if(null == value) {
	    		// Return a default value here
	    		this.prepareQuickFilterClass();
	    		return this.quickFilterClass;
	    	}
	    	else {
	    		return value;
	    	}
	    }
	    this.prepareQuickFilterClass();
	    return this.quickFilterClass;
	}
	
	/**
	 * The FILTER facet itself is the store; this returns null when neither a facet nor filterClass
	 * exists.
	 */
	public UITableFilter getFilter() {
		// Create the filter facet lazily from filterClass if it is not present yet
		UITableFilter filter = (UITableFilter) getFacets().get(FILTER);
	    if (filter==null){
		    if (filterClass != null){
		    	filter = (UITableFilter)createNewInstance(filterClass);
		    	// The new filter receives this column's id as it is at creation time.
		    	filter.setColumnId(this.getId());
		    	getFacets().put(FILTER, filter);
		    } 
	    }

	    return filter;
	}

	/**
	 * Even when the name was set explicitly, prepareFilterClass still runs, so a null name is
	 * filled from an existing FILTER facet.
	 */
	public String getFilterClass() {
	    if (filterClassSet) {
	        this.prepareFilterClass();
	        return filterClass;
	    }
	    ValueBinding vb = getValueBinding("filterClass");
	    if (vb != null){
	    	String value = (String) vb.getValue(getFacesContext());
	    	if(null == value) {
	    		// Return a default value here
	    		this.prepareFilterClass();
	    		return this.filterClass;
	    	}
	    	else {
	    		return value;
	    	}
	    }
	    this.prepareFilterClass();
	    return this.filterClass;
	}

	/**
	 * A non-null local value wins; a binding value is returned as is, even null; with no binding
	 * the answer is FALSE.
	 */
	public Boolean getForcedFixedOrder() {
		if(null != forcedFixedOrder_)
			return forcedFixedOrder_;
		
		ValueBinding vb = getValueBinding("forcedFixedOrder");
		if(vb != null) {
			Boolean value = (Boolean)vb.getValue(getFacesContext());
			
			if(null == value) {
				return value;
			}
			else {
				return value;
			}
		}
		return Boolean.FALSE;
	}

	public int getModelIndex() {
		// -1 means "not set locally", so the binding is consulted. The no-argument constructor
		// stores -1, so its binding is used. A binding that evaluates to null throws
		// NullPointerException on unboxing.
		if ( modelIndex_ != -1 )
			return modelIndex_;

		ValueBinding _vb = getValueBinding(MODELINDEX);
		if(null != _vb) {
			return ((Integer)_vb.getValue(getFacesContext())).intValue();
		}
		return -1;
	}

	/**
	 * Setting the header back to null makes the headerValue binding apply again.
	 */
	public Object getHeaderValue() {
		if ( headerValue_ != null )
			return headerValue_;

		ValueBinding _vb = getValueBinding(HEADERVALUE);
		if(null != _vb) {
			return _vb.getValue(getFacesContext());
		}
		
		return null;
	}

	/**
	 * Sort direction has no binding; only the local field and setSortedAscending or setAscending
	 * affect it.
	 */
	public boolean isSortedAscending() {
			return ascending_;
	}

	/**
	 * When set explicitly the local value is returned, even null; a present binding is returned as
	 * evaluated, even null; otherwise the constructor default TRUE applies.
	 */
	public Boolean isFilterable() {	
	    if (filterableSet)
	        return filterable_;
	    
	    ValueBinding vb = getValueBinding(FILTERABLE);
	    if ( vb != null ) {
	    	Boolean value = (Boolean) vb.getValue(getFacesContext());
	    	
	    	if(null == value) {
	    		return value;
	    	}
	    	else {
	    		return value;
	    	}
	    } 
		return filterable_;
	}
	
	
	public Boolean isSortable() {	
	    return getSortable();
	}
	
	/**
	 * Same precedence as isFilterable, driven by sortableSet; isSortable delegates here.
	 */
	public Boolean getSortable(){
	    if (sortableSet)
	        return sortable_;
	    ValueBinding vb = getValueBinding(SORTABLE);
	    if ( vb != null ) {
	    	Boolean value =  (Boolean) vb.getValue(getFacesContext());
	    	
	    	if(null == value) {
	    		return value;
	    	}
	    	else {
	    		return value;
	    	}
	    } 
		return sortable_;
	}
	
	public Boolean isResizable() {
	    return getResizable();
	}
	
	/**
	 * Same precedence as isFilterable, driven by resizableSet.
	 */
	public Boolean getResizable(){
	    if (resizableSet)
	        return resizable_;
	    ValueBinding vb = getValueBinding(RESIZABLE);
	    if ( vb != null ) {
	    	Boolean value = (Boolean) vb.getValue(getFacesContext());
	    	
	    	if(null == value) {
	    		return value;
	    	}
	    	else {
	    		return value;
	    	}
	    	} 
		return resizable_;
	}
	
	public Boolean isConfigurable() {
	    return getConfigurable();
	}
	
	/**
	 * Same precedence as isFilterable, driven by configurableSet, with the binding named
	 * "configurable".
	 */
	public Boolean getConfigurable(){
	    if (configurableSet)
	        return configurable_;
	    ValueBinding vb = getValueBinding("configurable");
	    if ( vb != null ) {
	    	Boolean value = (Boolean) vb.getValue(getFacesContext());
	    	
	    	if(null == value) {
	    		return value;
	    	}
	    	else {
	    		return value;
	    	}
	    	} 
		    return configurable_;
	}
	
	
	public Boolean isSearchable() {
	    return getSearchable();
	}
	
    
	/**
	 * With no set flag, setSearchable(null) restores binding lookup; a null binding value and a
	 * missing binding both yield TRUE.
	 */
	public Boolean getSearchable() {
	    if (searchable_ != null)
	        return searchable_;
	    ValueBinding vb = getValueBinding(SEARCHABLE);
	    if ( vb != null ) {
	    	Boolean value = ( Boolean ) vb.getValue(getFacesContext());
	    	return (value == null ? Boolean.TRUE : value); 
	    } 
	    return Boolean.TRUE;
	}

	public void setHeaderValue(Object headerValue) {
		headerValue_ = headerValue;
	}
	
	public void setFilterable(Boolean filterable) {
	    filterable_ = filterable;
	    filterableSet = true;
	}
	
	public void setSortable(Boolean sortable) {
		sortable_ = sortable;
		sortableSet = true;
	}
	
	public void setResizable(Boolean resizable){
	    resizable_ = resizable;
	    resizableSet = true;
	}
	
	public void setConfigurable(Boolean configurable){
	    configurable_ = configurable;
	    configurableSet = true;
	}
	
	public void setSearchable(Boolean searchable){
	    searchable_ = searchable;
	}
	
	/**
	 * Records both the instance and its class name and marks the class as set, so the
	 * comparatorClass binding is ignored afterwards; a null argument throws NullPointerException
	 * from getClass.
	 */
	public void setComparator(Comparator comparator) {
	    comparator_ = comparator;
	    comparatorClass = comparator.getClass().getName();
	    comparatorClassSet = true;
	}
	
	/**
	 * Clears the cached comparator so the next getComparator instantiates the named class.
	 */
	public void setComparatorClass(String comparatorClass) {
	    comparator_ = null;
	    this.comparatorClass = comparatorClass;
	    comparatorClassSet = true;
	}
	
	/**
	 * Replaces any existing FILTER facet and stamps the filter with this column's id.
	 */
	public void setFilter(UITableFilter filter) {
	    getFacets().put(FILTER, filter);
	    this.filterClass = filter.getClass().getName();
	    filterClassSet = true;
	    filter.setColumnId(this.getId());
	}
	
	/**
	 * The old facet is removed first, so a null name leaves no filter and getFilter returns null;
	 * a non-null name is instantiated at once, so a bad class fails here with FacesException.
	 */
	public void setFilterClass(String filterClass) {
	    getFacets().remove(FILTER);
	    this.filterClass = filterClass;
	    filterClassSet = true;
	    if(filterClass != null){
	        UITableFilter filter = (UITableFilter) createNewInstance(filterClass);
	    	filter.setColumnId(this.getId());
	        getFacets().put(FILTER, filter);
	    }
	}
	
	public void setForcedFixedOrder(Boolean forcedFixedOrder) {
		forcedFixedOrder_ = forcedFixedOrder;		
	}
	
	public void setQuickFilter(ITableQuickFilter quickFilter) {
	    this.quickFilter = quickFilter;
	    this.quickFilterClass = quickFilter.getClass().getName();
	    quickFilterClassSet = true;
	}
	
	/**
	 * Drops the current instance; getQuickFilter builds one from the new name on next access.
	 */
	public void setQuickFilterClass(String quickFilterClass) {
		quickFilter = null;
		this.quickFilterClass = quickFilterClass;
	    quickFilterClassSet = true;
	}
	
	/**
	 * Passing -1 makes getModelIndex consult the modelIndex binding again.
	 */
	public void setModelIndex(int modelIndex) {
		modelIndex_ = modelIndex;
	}

	public void setSortedAscending(boolean ascending) {
		ascending_ = ascending;
	}
	
    /**
     * Instantiate the Class for this qualified name.  
     * 
     * @param type the name of the class to be instantiated
     * @return a new instance of the class
     *     
     * @throws javax.faces.FacesException an exception wrapping the root-cause (ClassNotFoundException, InstantiationException, IllegalAccessException,...)
     */
    private Object createNewInstance(String type)
    throws FacesException
    {
        Object newInstance = null;

        try
        {
            Class clazz = null;
            // The thread context class loader is preferred; without one, Class.forName uses this
            // class's own loader. The class needs an accessible no-argument constructor, and any
            // failure is wrapped in FacesException.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null)
            {
                // Use ourself classloader
                clazz = Class.forName(type);
            }
            else
            {
                // Use current context classloader
                clazz = loader.loadClass(type);
            }
            newInstance = clazz.newInstance();	
        }
        catch ( Exception e )
        {
            throw new FacesException(e);
        }

        return newInstance;
    }

    /**
     * {@inheritDoc}
     */
    public Object saveState(FacesContext _context) {        
        // Slot order must match restoreState exactly; a new field needs a larger array and the
        // same index in both methods. filterClass has no slot, only its set flag, so after restore
        // prepareFilterClass refills the name from the FILTER facet when one is present.
        Object[] _values = new Object[23];
        
        _values[0] = super.saveState(_context);
		_values[1] = comparatorClass;
		_values[2] = ascending_ ? Boolean.TRUE : Boolean.FALSE;
		_values[3] = new Integer(modelIndex_);
		_values[4] = filterable_;
		_values[5] = sortable_;
		
		_values[6] = value;
	    _values[7] = valueSet ? Boolean.TRUE : Boolean.FALSE;

	    _values[8] = quickFilterClass;
	    
	    _values[9] = filterableSet ? Boolean.TRUE : Boolean.FALSE;
		_values[10] = sortableSet ? Boolean.TRUE : Boolean.FALSE;
		_values[11] = comparatorClassSet ? Boolean.TRUE : Boolean.FALSE;
		_values[12] = this.filterClassSet ? Boolean.TRUE : Boolean.FALSE;
		_values[13] = this.quickFilterClassSet ? Boolean.TRUE : Boolean.FALSE;
		
		// Comparator and quick filter are saved as attached objects so that their own state
		// travels with the column.
		_values[14] = saveAttachedState(_context, comparator_);
		_values[15] = saveAttachedState(_context, quickFilter);

		_values[16] = configurable_;
		_values[17] = configurableSet ? Boolean.TRUE : Boolean.FALSE;

		_values[18] = resizable_;
		_values[19] = resizableSet ? Boolean.TRUE : Boolean.FALSE;
		_values[20] = forcedFixedOrder_;
		_values[21] = headerValue_;
		_values[22] = searchable_;

		return _values;
    }
    
    /**
     * {@inheritDoc}
     */
    public void restoreState(FacesContext _context, Object _state) {
        // Expects the array built by saveState; the Boolean and Integer slots are unboxed
        // directly, so every such slot must be non-null.
        Object[] _values = (Object[]) _state;
        
        super.restoreState(_context, _values[0]);
        comparatorClass = (String)_values[1];
		ascending_ = ( (Boolean)_values[2] ).booleanValue();
		modelIndex_ = ( (Integer)_values[3] ).intValue();
		filterable_ = (Boolean)_values[4];
		sortable_ = (Boolean)_values[5];

		value = _values[6];
	    valueSet = ((Boolean)_values[7]).booleanValue();

	    quickFilterClass = (String)_values[8] ;

	    filterableSet = ((Boolean)_values[9]).booleanValue();
		sortableSet = ((Boolean)_values[10]).booleanValue();
		comparatorClassSet = ((Boolean)_values[11]).booleanValue();
		filterClassSet = ((Boolean)_values[12]).booleanValue();
	    quickFilterClassSet = ((Boolean)_values[13]).booleanValue();
	
		comparator_ = (Comparator) restoreAttachedState(_context, _values[14]);
		quickFilter = (ITableQuickFilter) restoreAttachedState(_context, _values[15]);

		configurable_ = (Boolean)_values[16];
		configurableSet = ((Boolean)_values[17]).booleanValue();

		resizable_ = (Boolean)_values[18];
		resizableSet = ((Boolean)_values[19]).booleanValue();
		forcedFixedOrder_ = (Boolean) _values[20];
		headerValue_ = _values[21];
		searchable_ = (Boolean)_values[22];
    }

	
	
	/**
	 * Same precedence as the flag getters: an explicit value wins, then a present binding, even if
	 * null, then the local field.
	 */
	public Object getValue() {
	    if (valueSet)
	        return this.value;
	    ValueBinding vb = getValueBinding("value");
	    if (vb != null) {
	    	
	    	Object value = vb.getValue(getFacesContext());
	    	
	    	if(null == value) {
	    		return value;
	    	}
	    	else {
	    		return value;
	    	}
	    } 
		    return this.value;
	}
	
	public void setValue(Object value) {
		this.value = value;
		valueSet = true;
	}
	
	/**
	 * Mixes field hashes with multiplier 31, counting booleans as 1231 or 1237 and null references
	 * as 0.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + (ascending_ ? 1231 : 1237);
		result = PRIME * result
				+ ((comparatorClass == null) ? 0 : comparatorClass.hashCode());
		
		result = PRIME * result
		+ ((comparator_ == null) ? 0 : comparator_.hashCode());
		
		result = PRIME * result
		+ ((filterClass == null) ? 0 : filterClass.hashCode());
		
		result = PRIME * result + (filterable_.booleanValue() ? 1231 : 1237);
		result = PRIME * result
				+ ((headerValue_ == null) ? 0 : headerValue_.hashCode());
		result = PRIME * result + modelIndex_;
		
		result = PRIME * result
		+ ((quickFilter == null) ? 0 : quickFilter.hashCode());

		result = PRIME * result
		+ ((quickFilterClass == null) ? 0 : quickFilterClass.hashCode());
		
		result = PRIME * result + (sortable_.booleanValue() ? 1231 : 1237);
		
		result = PRIME * result
		+ ((value == null) ? 0 : value.hashCode());

		result = PRIME * result + (valueSet ? 1231 : 1237);

		
		
		return result;
	}

	/**
	 * Two columns are equal when they have the same runtime class and equal ids; this column's id
	 * must be non-null.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final UIEnhancedTableColumn other = (UIEnhancedTableColumn) obj;
		return super.getId().equals(other.getId());
		
	}

	/**
	 * Alias of isSortedAscending; setAscending is the matching alias of setSortedAscending.
	 */
	public boolean isAscending() {
	    return isSortedAscending();
	}

	public void setAscending(boolean ascending) {
	    setSortedAscending(ascending);
	}

	/**
	 * The column id is the component id, so setColumnId renames the component itself.
	 */
	public String getColumnId() {
		return this.getId();
	}

	public void setColumnId(String id) {
		this.setId(id);
		
	}
}
