package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * TreeChooser Tag.
 * 
 */
public class DualTreeChooserTag extends UIComponentTag {

	/**
	 * Each attribute is held as the raw string from the page, so it can be either a literal or a
	 * value binding expression; conversion to a typed value happens only in setProperties.
	 */
	private String m_addType = null;
	private String m_availableLabel = null;
	private String m_availableTree = null;
	private String m_behavior = null;
	private String m_height = null;
	private String m_selectedLabel = null;
	private String m_selectedTree = null;
	private String m_showRoot = null;
	private String m_styleClass = null;
	private String m_width = null;

	/**
	 * Return the component id.
	 * 
	 * @return the component id.
	 */
	public String getComponentType() {
		// This must match a component type registered with the faces application, or component
		// creation fails for this tag.
		return "com.ibm.usmi.console.faces.DualTreeChooser";
	}

	/**
	 * Return the renderer id.
	 * 
	 * @return the renderer id.
	 */
	public String getRendererType() {
		return "com.ibm.usmi.console.faces.DualTreeChooser";
	}

	/**
	 * Set the properties.
	 * 
	 * @param pComponent
	 *            the UIComponent to use.
	 */
	public void setProperties(UIComponent pComponent) {
		// The base class must run first so that id and rendered are applied before the chooser
		// attributes.
		super.setProperties(pComponent);
		ChooserUtils.setString(pComponent, "addType", m_addType);
		ChooserUtils.setString(pComponent, "availableLabel", m_availableLabel);
		ChooserUtils.setString(pComponent, "availableTree", m_availableTree);
		ChooserUtils.setString(pComponent, "behavior", m_behavior);
		// Height and width are passed through setInteger, so a literal must parse as an integer,
		// for example "300".
		ChooserUtils.setInteger(pComponent, "height", m_height);
		ChooserUtils.setString(pComponent, "selectedLabel", m_selectedLabel);
		ChooserUtils.setString(pComponent, "selectedTree", m_selectedTree);
		// showRoot is a boolean attribute, so a literal such as "true" is converted rather than
		// stored as text.
		ChooserUtils.setBoolean(pComponent, "showRoot", m_showRoot);
		ChooserUtils.setString(pComponent, "styleClass", m_styleClass);
		ChooserUtils.setInteger(pComponent, "width", m_width);
	}

	/**
	 * Release the values.
	 */
	public void release() {
		// Tag handlers may be pooled and reused, so every field is reset here to keep one tag's
		// values from leaking into the next.
		super.release();
		m_addType = null;
		m_availableLabel = null;
		m_availableTree = null;
		m_behavior = null;
		m_height = null;
		m_selectedTree = null;
		m_selectedLabel = null;
		m_showRoot = null;
		m_styleClass = null;
		m_width = null;
	}

	/**
	 * Gets the addType attribute for the tag.
	 * 
	 * @return the addType attribute for the tag.
	 */
	public String getAddType() {
		return m_addType;
	}

	/**
	 * 
	 * Set the addType.
	 * 
	 * @param addType
	 *            the addType to set.
	 */
	public void setAddType(String addType) {
		m_addType = addType;
	}

	/**
	 * Gets the availableLabel attribute for the tag.
	 * 
	 * @return the availableLabel attribute for the tag.
	 */
	public String getAvailableLabel() {
		return m_availableLabel;
	}

	/**
	 * Set the availableLabel.
	 * 
	 * @param availableLabel
	 *            the availableLabel to set.
	 */
	public void setAvailableLabel(String availableLabel) {
		m_availableLabel = availableLabel;
	}

	/**
	 * Gets the available tree attribute for the tag.
	 * 
	 * @return the available tree attribute for the tag.
	 */
	public String getAvailableTree() {
		return m_availableTree;
	}

	/**
	 * Set the available tree attribute for the tag.
	 * 
	 * @param availableTree
	 *            the available tree attribute.
	 */
	public void setAvailableTree(String availableTree) {
		m_availableTree = availableTree;
	}

	/**
	 * Gets the behavior attribute for the tag.
	 * 
	 * @return the behavior.
	 */
	public String getBehavior() {
		return m_behavior;
	}

	/**
	 * Set the behavior attribute for the tag.
	 * 
	 * @param behavior
	 *            the behavior to set
	 */
	public void setBehavior(String behavior) {
		m_behavior = behavior;
	}

	/**
	 * Gets the height attribute for the tag.
	 * 
	 * @return the height attribute for the tag.
	 */
	public String getHeight() {
		return m_height;
	}

	/**
	 * Set the height of the tree chooser.
	 * 
	 * @param height
	 *            the height to set.
	 */
	public void setHeight(String height) {
		m_height = height;
	}

	/**
	 * Return the label for the selected label.
	 * 
	 * @return the selectedLabel.
	 */
	public String getSelectedLabel() {
		return m_selectedLabel;
	}

	/**
	 * Set the label for the selected label.
	 * 
	 * @param selectedLabel
	 *            the selectedLabel to set.
	 */
	public void setSelectedLabel(String selectedLabel) {
		m_selectedLabel = selectedLabel;
	}

	/**
	 * Gets the selectedTree attribute for the tag.
	 * 
	 * @return the selectedTree attribute for the tag.
	 */
	public String getSelectedTree() {
		return m_selectedTree;
	}

	/**
	 * Set the selectedTree attribute for the tag.
	 * 
	 * @param selectedTree
	 *            the selectedTree to set.
	 */
	public void setSelectedTree(String selectedTree) {
		m_selectedTree = selectedTree;
	}

	/**
	 * Return the showRoot attribute for the tag.
	 * 
	 * @return the showRoot attribute.
	 */
	public String getShowRoot() {
		return m_showRoot;
	}

	/**
	 * Set the showRoot attribute for the tag.
	 * 
	 * @param showRoot
	 *            the showRoot to set.
	 */
	public void setShowRoot(String showRoot) {
		m_showRoot = showRoot;
	}

	/**
	 * Return the styleClass attribute for the tag.
	 * 
	 * @return the styleClass attribute.
	 */
	public String getStyleClass() {
		return m_styleClass;
	}

	/**
	 * Set the styleClass for the tag.
	 * 
	 * @param styleClass
	 *            the styleClass to set.
	 */
	public void setStyleClass(String styleClass) {
		m_styleClass = styleClass;
	}

	/**
	 * Return the width attribute for the tag.
	 * 
	 * @return the width attribute.
	 */
	public String getWidth() {
		return m_width;
	}

	/**
	 * Set the width attribute for the tag.
	 * 
	 * @param width
	 *            the width to set.
	 */
	public void setWidth(String width) {
		m_width = width;
	}
}
