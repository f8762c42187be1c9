/*
 * Tag handler for the tree list chooser component, which extends UIComponentTag directly rather
 * than the console's own tag base classes. It keeps thirteen attribute strings, each with a getter
 * and a setter. setProperties passes each string to a ChooserUtils helper chosen by kind: height,
 * size and width as integers, showRoot as a boolean, and the other nine as strings. The container
 * calls the setters and then setProperties, and release sets all thirteen fields back to null.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class TreeListChooserTag
    extends UIComponentTag
{
  /*****************************************************************************
   *                                                                           *
   * Public methods                                                            *
   *                                                                           *
   ****************************************************************************/

  public String getComponentType()
  {
    // The component and the renderer share one type string, the same literal as the one returned
    // by getRendererType.
    return ("com.ibm.usmi.console.faces.TreeListChooser");
  }

  public String getRendererType()
  {
    return ("com.ibm.usmi.console.faces.TreeListChooser");
  }

  /**
   * Declared public, which widens the protected method it overrides in UIComponentTag, so code
   * outside the tag hierarchy can call it.
   */
  public void setProperties(UIComponent component)
  {
    // The base class applies its own attributes first, and the chooser attributes then follow on
    // the same component.
    super.setProperties(component);

    ChooserUtils.setString(component, "addType", m_addType);
    ChooserUtils.setString(component, "availableLabel", m_availableLabel);
    ChooserUtils.setString(component, "availableTree", m_availableTree);
    ChooserUtils.setString(component, "behavior", m_behavior);
    // The tag keeps height, size and width as strings up to this point, and any conversion to
    // numbers or booleans is left to ChooserUtils.
    ChooserUtils.setInteger(component, "height", m_height);
    ChooserUtils.setString(component, "onAddItem", m_onAddItem);
    ChooserUtils.setString(component, "selectedLabel", m_selectedLabel);
    ChooserUtils.setBoolean(component, "showRoot", m_showRoot);
    ChooserUtils.setInteger(component, "size", m_size);
    ChooserUtils.setString(component, "sortType", m_sortType);
    ChooserUtils.setString(component, "styleClass", m_styleClass);
    ChooserUtils.setInteger(component, "width", m_width);
    // The value key comes from the VALUE constant, while every other key is written inline.
    ChooserUtils.setString(component, VALUE, m_value);
  }

  /**
   * Calls the base release first and then clears the same thirteen fields that setProperties
   * copies, so no attribute from one use carries over to the next.
   */
  public void release()
  {
    super.release();

    m_addType = null;
    m_availableLabel = null;
    m_availableTree = null;
    m_behavior = null;
    m_height = null;
    m_onAddItem = null;
    m_selectedLabel = null;
    m_showRoot = null;
    m_size = null;
    m_sortType = null;
    m_styleClass = null;
    m_width = null;
    m_value = null;
  }

  public String getAddType()
  {
    return (m_addType);
  }

  public void setAddType(String addType)
  {
    m_addType = addType;
  }

  public String getAvailableLabel()
  {
    return (m_availableLabel);
  }

  public void setAvailableLabel(String availableLabel)
  {
    m_availableLabel = availableLabel;
  }

  public String getAvailableTree()
  {
    return (m_availableTree);
  }

  public void setAvailableTree(String availableTree)
  {
    m_availableTree = availableTree;
  }

  public String getBehavior()
  {
    return (m_behavior);
  }

  public void setBehavior(String behavior)
  {
    m_behavior = behavior;
  }

  /**
   * Getters return the attribute text exactly as it was set, for example "#{bean.rows}" or "200",
   * not a converted number.
   */
  public String getHeight()
  {
    return (m_height);
  }

  public void setHeight(String height)
  {
    m_height = height;
  }

  public String getSelectedLabel()
  {
    return (m_selectedLabel);
  }

  public void setSelectedLabel(String selectedLabel)
  {
    m_selectedLabel = selectedLabel;
  }

  public String getShowRoot()
  {
    return (m_showRoot);
  }

  public void setShowRoot(String showRoot)
  {
    m_showRoot = showRoot;
  }

  public String getSize()
  {
    return (m_size);
  }

  public void setSize(String size)
  {
    m_size = size;
  }

  public String getSortType()
  {
    return (m_sortType);
  }

  public void setSortType(String sortType)
  {
    m_sortType = sortType;
  }

  public String getStyleClass()
  {
    return (m_styleClass);
  }

  public void setStyleClass(String styleClass)
  {
    m_styleClass = styleClass;
  }

  public String getWidth()
  {
    return (m_width);
  }

  public void setWidth(String width)
  {
    m_width = width;
  }

  public String getValue()
  {
    return (m_value);
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String getOnAddItem()
  {
    return (m_onAddItem);
  }

  public void setOnAddItem(String onAddItem)
  {
    m_onAddItem = onAddItem;
  }

  /*****************************************************************************
   *                                                                           *
   * Private members                                                           *
   *                                                                           *
   ****************************************************************************/

  private static final String VALUE = "value";

  /**
   * Every field starts null and stays null when its attribute is missing from the tag, and that
   * null is then handed to ChooserUtils in setProperties.
   */
  private String m_addType = null;
  private String m_availableTree = null;
  private String m_availableLabel = null;
  private String m_behavior = null;
  private String m_height = null;
  private String m_onAddItem = null;
  private String m_selectedLabel = null;
  private String m_showRoot = null;
  private String m_size = null;
  private String m_sortType = null;
  private String m_styleClass = null;
  private String m_width = null;
  private String m_value = null;
}
