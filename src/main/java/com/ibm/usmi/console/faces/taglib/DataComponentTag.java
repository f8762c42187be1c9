/*
 * An abstract base for data tags: subclasses supply the component type, while this class stores
 * five shared attributes, clears them in release, and copies them onto the component with a null
 * renderer type. The ajaxRefreshRequest attribute is passed through setBooleanProperty, and the
 * other four are passed as strings.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

public abstract class DataComponentTag extends UIComponentBodyTagSupport {
	
	// Properties
	private String ajaxRefreshRequest;
	private String tableId;
	private String target;
	private String styleClass;
	private String value;
	
	// Override methods from superclass
	public String getRendererType() {
		return null;
	}
	public void release() {
		super.release();
		this.ajaxRefreshRequest = null;
		this.tableId = null;
		this.target = null;
		this.styleClass = null;
		this.value = null;
	}
	/**
	 * Unlike DataDialogTag, this class gives styleClass no default, so a missing value reaches
	 * setStringProperty as null.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		setBooleanProperty(component, "ajaxRefreshRequest", this.ajaxRefreshRequest);
		setStringProperty(component, "tableId", this.tableId);
		setStringProperty(component, "target", this.target);
		setStringProperty(component, "value", this.value);
		setStringProperty(component, "styleClass", this.styleClass);
	}
	
	// Methods
	public void setAjaxRefreshRequest(String ajaxRefreshRequest) {
		this.ajaxRefreshRequest = ajaxRefreshRequest;
	}
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
