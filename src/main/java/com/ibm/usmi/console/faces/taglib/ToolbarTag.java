/*
 * Tag handler for the data table toolbar that reuses the attribute handling of DataComponentTag
 * and sets the component's style class to a fixed name.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

public class ToolbarTag
    extends DataComponentTag
{
  /*****************************************************************************
   *                                                                           *
   * Public methods                                                            *
   *                                                                           *
   ****************************************************************************/

  public String getComponentType()
  {
    // The component type and the renderer type differ: the toolbar is created under one name and
    // drawn by the renderer registered under the other.
    return "com.ibm.usmi.console.faces.DataTableToolbar";
  }

  public String getRendererType()
  {
    return "com.ibm.usmi.console.faces.ToolbarRenderer";
  }

  protected void setProperties(UIComponent component)
  {
    super.setProperties(component);
    // Set on the component itself, as super.setProperties has already copied the tag's values.
    setStringProperty(component, "styleClass", "newFaceDataTable");
  }
}
