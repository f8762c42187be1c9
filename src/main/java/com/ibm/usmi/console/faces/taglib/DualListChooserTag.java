/*
 * A tag handler for a dual-list chooser: eight attribute strings are held by the setters and
 * pushed onto the component in setProperties through ChooserUtils, with the public constants as
 * attribute keys. The component type and renderer type share one identifier. Size goes through
 * setInteger and disabled through setBoolean, so those helpers convert their text, while the other
 * six pass as strings. Release resets all eight fields, so a reused handler starts empty.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class DualListChooserTag extends UIComponentTag {

	/**
	 * These are the keys under which setProperties stores each attribute on the component, so
	 * renaming one changes where the value lands.
	 */
	public static final String DISABLED = "disabled";
	public static final String SORTTYPE = "sortType";
	public static final String VALUE = "value";
	public static final String SIZE = "size";
	public static final String ADDTYPE = "addType";
	public static final String AVAILABLELABEL = "availableLabel";
	public static final String SELECTEDLABEL = "selectedLabel";
	public static final String COMPONENT_DESCRIPTION = "componentDescription";
	
	/**
	 * Each field holds the raw attribute text as written in the page, and is null until its setter
	 * runs or after release.
	 */
	private String disabled = null;
    private String sortType = null;
    private String value = null;
    private String size = null;
    private String addType = null;
    private String availableLabel = null;
    private String selectedLabel = null;
    private String componentDescription = null;
            
    /*
     * Public Methods
     */
    public String getComponentType()
    {
        return "com.ibm.usmi.console.faces.DualListChooser";
    }

    public String getRendererType()
    {
        return "com.ibm.usmi.console.faces.DualListChooser";
    }

    /**
     * Declared public, widening the inherited protected method; base properties are applied before
     * the eight chooser attributes.
     */
    public void setProperties(UIComponent component)
    {
        super.setProperties(component);
        ChooserUtils.setString(component, SORTTYPE, sortType);
        ChooserUtils.setString(component, VALUE, value);
        
     
        ChooserUtils.setString(component, AVAILABLELABEL, availableLabel);
        ChooserUtils.setString(component, SELECTEDLABEL, selectedLabel);
        ChooserUtils.setString(component, ADDTYPE, addType);
        
        // Size arrives as text such as "10" and is handed to setInteger for conversion, and
        // disabled is handed to setBoolean in the same way.
        ChooserUtils.setInteger(component, SIZE, this.size);
        ChooserUtils.setBoolean(component, DISABLED, this.disabled);        
        ChooserUtils.setString(component, COMPONENT_DESCRIPTION, this.componentDescription);

    }

	public String getSortType() {
		return sortType;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getAvailableLabel() {
		return availableLabel;
	}

	public void setAvailableLabel(String availableLabel) {
		this.availableLabel = availableLabel;
	}

	public String getSelectedLabel() {
		return selectedLabel;
	}

	public void setSelectedLabel(String selectedLabel) {
		this.selectedLabel = selectedLabel;
	}

	public String getAddType() {
		return addType;
	}

	public void setAddType(String addType) {
		this.addType = addType;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}
	
    /**
     * The container calls this between uses of the handler, and it clears every field, including
     * componentDescription.
     */
    public void release()
    {
        super.release();
        sortType = null;
        value = null;
        size = null;
        disabled = null;
        addType = null;
        availableLabel = null;
        selectedLabel = null;
        componentDescription = null;
    }

	public String getComponentDescription() {
		return componentDescription;
	}

	public void setComponentDescription(String componentDescription) {
		this.componentDescription = componentDescription;
	}

	

}
