package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * UIEnhancedTableColumnTag is used to specify a particular column
 * of an enhanced table.
 */
public class UIEnhancedTableColumnTag extends ColumnExJWLTag {
	/**
	 * The attributes are kept as the raw strings from the tag. setProperties converts each one to
	 * a boolean, int or string component property.
	 */
	private String forcedFixedOrder;
	private String filterClass;
	private String quickFilterClass;
	private String comparatorClass;
	private String ascending;
	private String modelIndex;
	private String filterable;
	private String sortable;
	private String value;
	private String headerValue;
	private String configurable; 
	private String searchable;
	private String oncontextmenu;
	
	
	/*
	 * @see javax.servlet.jsp.tagext.Tag#release()
	 */
	public void release() {
		// super.release() resets the base tag state. The fields are then nulled so a reused tag
		// instance carries no attribute into its next use.
		super.release();
		
		ascending = null;
		comparatorClass = null;
		configurable = null;
		filterable = null;
		filterClass = null;
		forcedFixedOrder = null;
		headerValue = null;
		modelIndex = null;
		quickFilterClass = null;
		sortable = null;
		
		value = null;
		searchable = null;
		oncontextmenu = null;
	}

	/**
	 * The setAscending method sets the reference
	 * of the ascending to the provided value.
	 * 
	 * @param ascending -
	 *            a generic string providing the value for ascending
	 */
	public void setAscending(String ascending) {
		this.ascending = ascending;
		return;
	}

    /*
     * @see com.ibm.faces.taglib.UIComponentClassicTagBase#getComponentType()
     */
    public String getComponentType() 
    {
        // This type string selects the component class that the tag creates.
        return "com.ibm.usmi.console.faces.UIEnhancedTableColumn";
    }
    
    /*
     * @see com.ibm.faces.taglib.UIComponentClassicTagBase#getRendererType()
     */
    public String getRendererType() {
        // A null renderer type means no separate renderer is looked up, so the column component
        // renders itself.
        return null;
    }

	

	/**
	 * The setComparatorClass method sets the reference
	 * of the comparatorClass to the provided value.
	 * 
	 * @param comparatorClass -
	 *            a generic string providing the value for comparatorClass
	 */
	public void setComparatorClass(String comparatorClass) {
		this.comparatorClass = comparatorClass;
		return;
	}

	/**
	 * The setConfigurable method sets the reference
	 * of the configurable to the provided value.
	 * 
	 * @param configurable -
	 *            a generic string providing the value for configurable
	 */
	public void setConfigurable(String configurable) {
		this.configurable = configurable;
		return;
	}

	/**
     * The setSearchable method sets the reference
     * of the searchable to the provided value.
     * 
     * @param searchable -
     *            a generic string providing the value for searchable
     */
    public void setSearchable(String searchable) {
        this.searchable = searchable;
        return;
    }
    /**
	 * The setFilterable method sets the reference
	 * of the filterable to the provided value.
	 * 
	 * @param filterable -
	 *            a generic string providing the value for filterable
	 */
	public void setFilterable(String filterable) {
		this.filterable = filterable;
		return;
	}

	/**
	 * The setFilterClass method sets the reference
	 * of the filterClass to the provided value.
	 * 
	 * @param filterClass -
	 *            a generic string providing the value for filterClass
	 */
	public void setFilterClass(String filterClass) {
		this.filterClass = filterClass;
		return;
	}

	/**
	 * The setForcedFixedOrder method sets the reference
	 * of the forcedFixedOrder to the provided value.
	 * 
	 * @param forcedFixedOrder -
	 *            a generic string providing the value for forcedFixedOrder
	 */
	public void setForcedFixedOrder(String forcedFixedOrder) {
		this.forcedFixedOrder = forcedFixedOrder;
		return;
	}

	/**
	 * The setModelIndex method sets the reference
	 * of the modelIndex to the provided value.
	 * 
	 * @param modelIndex -
	 *            a generic string providing the value for modelIndex
	 */
	public void setModelIndex(String modelIndex) {
		this.modelIndex = modelIndex;
		return;
	}

	/**
	 * The setQuickFilterClass method sets the reference
	 * of the quickFilterClass to the provided value.
	 * 
	 * @param quickFilterClass -
	 *            a generic string providing the value for quickFilterClass
	 */
	public void setQuickFilterClass(String quickFilterClass) {
		this.quickFilterClass = quickFilterClass;
		return;
	}

	/**
	 * The setSortable method sets the reference
	 * of the sortable to the provided value.
	 * 
	 * @param sortable -
	 *            a generic string providing the value for sortable
	 */
	public void setSortable(String sortable) {
		this.sortable = sortable;
		return;
	}

	/**
     * The setValue method sets the reference
     * of the value to the provided value.
     * 
     * @param value -
     *            a generic string providing the value for value
     */
    public void setValue(String value) {
        this.value = value;
        return;
    }
	
    /**
     * The setHeaderValue method sets the reference
     * of the headerValue to the provided value.
     * 
     * @param headerValue -
     *            a generic string providing the value for headerValue
     */
    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
        return;
    }
	
	/** 
	 * @param oncontextmenu - The oncontextmenu to set.
	 */
	public void setOncontextmenu(String oncontextmenu) {
		this.oncontextmenu = oncontextmenu;
	}
	
	/*
	 * @see com.ibm.usmi.console.faces.taglib.ColumnExJWLTag#setProperties(javax.faces.component.UIComponent)
	 */
	protected void setProperties(UIComponent component) {
		// The base column attributes are applied first, and then the enhanced table column
		// attributes.
		super.setProperties(component);
		
		// Boolean attributes go through setBooleanProperty, which turns the tag string into a
		// boolean property.
		setBooleanProperty(component,"ascending",ascending);
		setStringProperty(component,"comparatorClass", comparatorClass);
		setBooleanProperty(component, "configurable",configurable);
		setBooleanProperty(component,"filterable",filterable);
		setStringProperty(component,"filterClass", filterClass);
		setBooleanProperty(component,"forcedFixedOrder",forcedFixedOrder);
        setStringProperty(component, "headerValue", headerValue);
		// modelIndex is the only attribute converted to an integer property.
		setIntProperty(component, "modelIndex", modelIndex);
		setStringProperty(component, "quickFilterClass", quickFilterClass);
		setBooleanProperty(component, "sortable", sortable);
        setStringProperty(component, "value", value);
       	setBooleanProperty(component, "searchable",searchable);  
    	setStringProperty(component, "oncontextmenu", oncontextmenu);
	}
}
