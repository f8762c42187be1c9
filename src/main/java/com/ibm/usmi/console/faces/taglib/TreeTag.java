/*
 * Holds each tree attribute as the raw text the JSP page supplied, through the setter pairs, until
 * setProperties hands each field to a typed ChooserUtils helper that stores it on the Tree
 * component under its component key. The instance fields are the only state shared by the setters,
 * setProperties, release and printValues. A new attribute therefore needs a field, a setter, a
 * line in setProperties, a reset in release and an entry in printValues to be handled like the
 * others. The setters run before setProperties; release runs afterwards, logs the values being
 * discarded and nulls every field so that a reused handler starts empty.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * JSP tag for the Tree component. Several tag attribute names differ from the component keys they
 * set, for example collapseText sets "collapseAltText" and multiSelect sets "multipleSelect".
 */
public class TreeTag
    extends UIComponentTag
{
  /**
   * Logging is at FINER and checked with isLoggable first, so the string from printValues is only
   * built when that level is enabled.
   */
  private static Logger m_logger = Logger.getLogger(TreeTag.class.getName());

  /**
   * Getters return the stored text untouched, not the integer or boolean that setProperties later
   * asks ChooserUtils to store; for example, a page value of "300" for height comes back here as
   * the string "300".
   */
  public String getHeight()
  {
    return height;
  }

  public void setHeight(String height)
  {
    this.height = height;
  }

  public String getNodeStyleClass()
  {
    return nodeStyleClass;
  }

  public void setNodeStyleClass(String nodeStyleClass)
  {
    this.nodeStyleClass = nodeStyleClass;
  }

  public String getOnclick()
  {
    return onclick;
  }

  public void setOnclick(String onclick)
  {
    this.onclick = onclick;
  }

  public String getOnkeypress()
  {
    return onkeypress;
  }

  public void setOnkeypress(String onkeypress)
  {
    this.onkeypress = onkeypress;
  }

  public String getShowRoot()
  {
    return showRoot;
  }

  public void setShowRoot(String showRoot)
  {
    this.showRoot = showRoot;
  }

  public String getStyleClass()
  {
    return styleClass;
  }

  public void setStyleClass(String styleClass)
  {
    this.styleClass = styleClass;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getWidth()
  {
    return width;
  }

  public void setWidth(String width)
  {
    this.width = width;
  }

  /**
   * checkBoxMode is one of the boolean attributes, but here it is only kept as text; it is turned
   * into a boolean only when setProperties passes it to ChooserUtils.setBoolean.
   */
  public String getCheckBoxMode()
  {
    return checkBoxMode;
  }

  public void setCheckBoxMode(String checkBoxMode)
  {
    this.checkBoxMode = checkBoxMode;
  }

  public String getCheckedIcon()
  {
    return checkedIcon;
  }

  public void setCheckedIcon(String checkedIcon)
  {
    this.checkedIcon = checkedIcon;
  }

  public String getCollapseIcon()
  {
    return collapseIcon;
  }

  public void setCollapseIcon(String collapseIcon)
  {
    this.collapseIcon = collapseIcon;
  }

  public String getCollapseText()
  {
    return collapseText;
  }

  public void setCollapseText(String collapseText)
  {
    this.collapseText = collapseText;
  }

  public String getDefaultClosedIconImageSrc()
  {
    return defaultClosedIconImageSrc;
  }

  public void setDefaultClosedIconImageSrc(String defaultClosedIconImageSrc)
  {
    this.defaultClosedIconImageSrc = defaultClosedIconImageSrc;
  }

  public String getDefaultOpenIconImageSrc()
  {
    return defaultOpenIconImageSrc;
  }

  public void setDefaultOpenIconImageSrc(String defaultOpenIconImageSrc)
  {
    this.defaultOpenIconImageSrc = defaultOpenIconImageSrc;
  }

  public String getExpandIcon()
  {
    return expandIcon;
  }

  public void setExpandIcon(String expandIcon)
  {
    this.expandIcon = expandIcon;
  }

  public String getExpandText()
  {
    return expandText;
  }

  public void setExpandText(String expandText)
  {
    this.expandText = expandText;
  }

  public String getMultiSelect()
  {
    return multiSelect;
  }

  public void setMultiSelect(String multiSelect)
  {
    this.multiSelect = multiSelect;
  }

  public String getNotifySelect()
  {
    return notifySelect;
  }

  public void setNotifySelect(String notifySelect)
  {
    this.notifySelect = notifySelect;
  }

  public String getParentTableId()
  {
    return parentTableId;
  }

  public void setParentTableId(String parentTableId)
  {
    this.parentTableId = parentTableId;
  }

  public String getSelectable()
  {
    return selectable;
  }

  public void setSelectable(String selectable)
  {
    this.selectable = selectable;
  }

  public String getSpacerImageSrc()
  {
    return spacerImageSrc;
  }

  public void setSpacerImageSrc(String spacerImageSrc)
  {
    this.spacerImageSrc = spacerImageSrc;
  }

  public String getSubmitFunction()
  {
    return submitFunction;
  }

  public void setSubmitFunction(String submitFunction)
  {
    this.submitFunction = submitFunction;
  }

  public String getUnCheckedIcon()
  {
    return unCheckedIcon;
  }

  public void setUnCheckedIcon(String unCheckedIcon)
  {
    this.unCheckedIcon = unCheckedIcon;
  }

  /**
   * Returns the same id that getRendererType returns, so one string names both the component and
   * the renderer that draws it.
   */
  public String getComponentType()
  {
    return "com.ibm.usmi.console.faces.Tree";
  }

  public String getRendererType()
  {
    return "com.ibm.usmi.console.faces.Tree";
  }

  public void setProperties(UIComponent component)
  {
    // The base tag properties are set first; the tree-specific ones follow.
    super.setProperties(component);
    if (m_logger.isLoggable(Level.FINER))
      m_logger.logp(Level.FINER, getClass().getName(), "setProperties", "Setting tag properties: " + printValues());

    // height and width are set as integers. showRoot, checkBoxMode, multiSelect, notifySelect,
    // selectable, includeAjax and lazyLoad are set as booleans.
    ChooserUtils.setInteger(component, "height", height);
    // Each remaining call passes its field unchanged, including null when the page left the
    // attribute out; the helper chosen for a line, setString, setInteger or setBoolean, decides
    // how that text is stored.
    ChooserUtils.setString(component, "nodeStyleClass", nodeStyleClass);
    ChooserUtils.setString(component, "onclick", onclick);
    ChooserUtils.setString(component, "onkeypress", onkeypress);
    ChooserUtils.setBoolean(component, "showRoot", showRoot);
    ChooserUtils.setString(component, "styleClass", styleClass);
    ChooserUtils.setString(component, "value", value);
    ChooserUtils.setInteger(component, "width", width);
    ChooserUtils.setBoolean(component, "checkBoxMode", checkBoxMode);
    ChooserUtils.setString(component, "checkedIcon", checkedIcon);
    // The component keys on this line and on 916, 922 and 924 are spelled differently from the tag
    // attributes. Renderer code must use the names written here.
    ChooserUtils.setString(component, "collapseAltText", collapseText);
    ChooserUtils.setString(component, "collapseIcon", collapseIcon);
    // The defaultOpenIconImageSrc value is written under "defaultOpenIconSrc".
    ChooserUtils.setString(component, "defaultOpenIconSrc", defaultOpenIconImageSrc);
    // The defaultClosedIconImageSrc value is written under "defaultClosedIconSrc".
    ChooserUtils.setString(component, "defaultClosedIconSrc", defaultClosedIconImageSrc);
    // expandText is written under "expandAltText", which matches the way collapseText is written
    // under "collapseAltText" just above.
    ChooserUtils.setString(component, "expandAltText", expandText);
    ChooserUtils.setString(component, "expandIcon", expandIcon);
    ChooserUtils.setBoolean(component, "multipleSelect", multiSelect);
    ChooserUtils.setBoolean(component, "notifySelect", notifySelect);
    ChooserUtils.setString(component, "parentTableId", parentTableId);
    ChooserUtils.setBoolean(component, "selectable", selectable);
    // spacerImageSrc is written under the shorter key "spacerImgSrc".
    ChooserUtils.setString(component, "spacerImgSrc", spacerImageSrc);
    ChooserUtils.setString(component, "submitFunction", submitFunction);
    // unCheckedIcon is written with a lower-case c, as "uncheckedIcon", so a lookup in the
    // component's attributes under "unCheckedIcon" finds nothing.
    ChooserUtils.setString(component, "uncheckedIcon", unCheckedIcon);
    ChooserUtils.setBoolean(component, "includeAjax", includeAjax);
    ChooserUtils.setBoolean(component, "lazyLoad", lazyLoad);
  }

  public void release()
  {
    // Values are logged before the base release and before the fields are cleared, so the log
    // shows the state that is being discarded.
    if (m_logger.isLoggable(Level.FINER))
      m_logger.logp(Level.FINER, getClass().getName(), "release", "Releasing properties: " + printValues());

    // super.release resets the base tag's own state; the fields below belong only to this
    // subclass, so they must be cleared here or values would carry over to the next use.
    super.release();

    this.height = null;
    this.nodeStyleClass = null;
    this.onclick = null;
    this.onkeypress = null;
    this.showRoot = null;
    this.styleClass = null;
    this.value = null;
    this.width = null;
    this.checkBoxMode = null;
    this.checkedIcon = null;
    this.collapseIcon = null;
    this.collapseText = null;
    this.defaultClosedIconImageSrc = null;
    this.defaultOpenIconImageSrc = null;
    this.expandIcon = null;
    this.expandText = null;
    this.multiSelect = null;
    this.notifySelect = null;
    this.parentTableId = null;
    this.selectable = null;
    this.spacerImageSrc = null;
    this.submitFunction = null;
    this.unCheckedIcon = null;
    this.includeAjax = null;
    this.lazyLoad = null;
  }

  /**
   * Builds a one-line dump of all attributes for logging. Unset fields appear as "null", for
   * example ":height(null)". The entry for parentTableId is labelled "parentTable".
   */
  private String printValues()
  {
    // Fields are appended in declaration order, except that includeAjax and lazyLoad come before
    // unCheckedIcon. The "TreeTag:" prefix followed by ":height(" gives a double colon, so with
    // height set to "300" the dump starts "TreeTag::height(300)".
    StringBuilder out = new StringBuilder("TreeTag:");
    out.append(":height(" + height + ")");
    out.append(":nodeStyleClass(" + nodeStyleClass + ")");
    out.append(":onclick(" + onclick + ")");
    out.append(":onkeypress(" + onkeypress + ")");
    out.append(":showRoot(" + showRoot + ")");
    out.append(":styleClass(" + styleClass + ")");
    out.append(":value(" + value + ")");
    out.append(":width(" + width + ")");
    out.append(":checkBoxMode(" + checkBoxMode + ")");
    out.append(":checkedIcon(" + checkedIcon + ")");
    out.append(":collapseIcon(" + collapseIcon + ")");
    out.append(":collapseText(" + collapseText + ")");
    // printValues labels entries by field name, not by component key, so this entry reads
    // defaultClosedIconImageSrc even though setProperties stores the value under
    // "defaultClosedIconSrc".
    out.append(":defaultClosedIconImageSrc(" + defaultClosedIconImageSrc + ")");
    out.append(":defaultOpenIconImageSrc(" + defaultOpenIconImageSrc + ")");
    out.append(":expandIcon(" + expandIcon + ")");
    out.append(":expandText(" + expandText + ")");
    out.append(":multiSelect(" + multiSelect + ")");
    out.append(":notifySelect(" + notifySelect + ")");
    out.append(":parentTable(" + parentTableId + ")");
    out.append(":selectable(" + selectable + ")");
    out.append(":spacerImageSrc(" + spacerImageSrc + ")");
    out.append(":submitFunction(" + submitFunction + ")");
    out.append(":includeAjax(" + includeAjax + ")");
    out.append(":lazyLoad(" + lazyLoad + ")");
    out.append(":unCheckedIcon(" + unCheckedIcon + ")");
    return out.toString();
  }

  /**
   * Every field starts at null, which is also the value release puts back, so a new handler and a
   * released one look the same to setProperties.
   */
  private String height = null;
  private String nodeStyleClass = null;
  private String onclick = null;
  private String onkeypress = null;
  private String showRoot = null;
  private String styleClass = null;
  private String value = null;
  private String width = null;
  private String checkBoxMode = null;
  private String checkedIcon = null;
  private String collapseIcon = null;
  private String collapseText = null;
  private String defaultClosedIconImageSrc = null;
  private String defaultOpenIconImageSrc = null;
  private String expandIcon = null;
  private String expandText = null;
  private String multiSelect = null;
  private String notifySelect = null;
  private String parentTableId = null;
  private String selectable = null;
  private String spacerImageSrc = null;
  private String submitFunction = null;
  private String unCheckedIcon = null;
  /**
   * includeAjax and lazyLoad are declared after the other fields but are handled the same way in
   * setProperties, release and printValues.
   */
  private String includeAjax = null;
  private String lazyLoad = null;

  public String getIncludeAjax()
  {
    return includeAjax;
  }

  public void setIncludeAjax(String includeAjax)
  {
    this.includeAjax = includeAjax;
  }

  public String getLazyLoad()
  {
    return lazyLoad;
  }

  /**
   * Like every setter here, this stores the text without checking it, so a value such as "maybe"
   * is only interpreted when setProperties passes it to ChooserUtils.setBoolean.
   */
  public void setLazyLoad(String lazyLoad)
  {
    this.lazyLoad = lazyLoad;
  }
}
