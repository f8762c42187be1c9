/*
 * A component that, on its first encode, builds a toolbar for itself, using a builder handed in
 * through setBuilder or else a new ToolbarBuilder. It holds a table id, a target, a menu id, a
 * style class and a value, each read from a set field first and from a value binding otherwise,
 * plus an Ajax refresh flag. saveState and restoreState carry all of these except the builder in a
 * seven-slot array.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.builder.IBuilder;
import com.ibm.usmi.console.faces.builder.ToolbarBuilder;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class UIDataComponent extends UIComponentBase {
  /**
   * Attribute and value binding names read by getTableId, getTarget and getMenuId.
   */
  public static final String ATTR_TABLE_ID = "tableId"; //$NON-NLS-1$

  public static final String ATTR_TARGET = "target"; //$NON-NLS-1$

  public static final String ATTR_MENU_ID = "menuId"; //$NON-NLS-1$

  public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UIDataComponent"; //$NON-NLS-1$

  public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.UIDataComponent"; //$NON-NLS-1$

  private String styleClass;

  private String menuId;

  private String tableId;

  private Object value;

  private boolean ajaxRefreshRequest = false;

  private String target;

  /**
   * Optional toolbar builder; encodeBegin points it at this component and the current context
   * before building. It is not written by saveState.
   */
  private IBuilder builder;

  public UIDataComponent() {
    super();
  }

  public void encodeBegin(FacesContext facesContext) throws IOException {
    Map attributes = getAttributes();
    // The flag here is Boolean.TRUE, unlike the "true" string the dialog and command components
    // store, so the check compares against the Boolean.
    if (!Boolean.TRUE.equals(attributes.get("builtToolbar"))) { //$NON-NLS-1$
      IBuilder toolbarBuilder = getBuilder();
      // An injected builder is reused, so setComponent and setContext must run before build to aim
      // it at this component and this render.
      if (null != toolbarBuilder) {
        toolbarBuilder.setComponent(this);
        toolbarBuilder.setContext(facesContext);
      } else {
        toolbarBuilder = new ToolbarBuilder(facesContext, this);
      }

      toolbarBuilder.build();
      attributes.put("builtToolbar", Boolean.TRUE); //$NON-NLS-1$
    }
    super.encodeBegin(facesContext);
  }

  public String getFamily() {
    return COMPONENT_FAMILY;
  }

  public boolean getAjaxRefreshRequest() {
    return this.ajaxRefreshRequest;
  }

  public void setAjaxRefreshRequest(boolean ajaxRefreshRequest) {
    this.ajaxRefreshRequest = ajaxRefreshRequest;
  }

  public String getMenuId() {
    if (this.menuId != null) {
      return menuId;
    }

    ValueBinding vb = this.getValueBinding(ATTR_MENU_ID);
    if (vb != null) {
      return (String) vb.getValue(this.getFacesContext());
    }
    return null;
  }

  public void setMenuId(String menuId) {
    this.menuId = menuId;
  }

  public String getTableId() {
    if (this.tableId != null) {
      return tableId;
    }

    ValueBinding vb = this.getValueBinding(ATTR_TABLE_ID);
    if (vb != null) {
      return (String) vb.getValue(this.getFacesContext());
    }
    return null;
  }

  public String getTarget() {
    if (this.target != null) {
      return target;
    }

    ValueBinding vb = this.getValueBinding(ATTR_TARGET);
    if (vb != null) {
      return (String) vb.getValue(this.getFacesContext());
    }
    return null;
  }

  /**
   * A set value wins; otherwise the "value" binding is evaluated on each call and returned without
   * a cast, and null is returned when neither exists.
   */
  public Object getValue() {
    if (this.value != null) {
      return value;
    }

    ValueBinding vb = this.getValueBinding("value");
    if (vb != null) {
      return vb.getValue(this.getFacesContext());
    }
    return null;
  }

  /**
   * Slot order matches saveState: 1 tableId, 2 target, 3 value, 4 refresh flag, 5 style class, 6
   * menu id.
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    super.restoreState(context, values[0]);
    tableId = (String) values[1];
    target = (String) values[2];
    this.value = values[3];
    this.ajaxRefreshRequest = ((Boolean) values[4]).booleanValue();
    this.styleClass = (String) values[5];
    this.menuId = (String) values[6];
  }

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
   */
  public Object saveState(FacesContext context) {
    Object[] values = new Object[7];
    values[0] = super.saveState(context);
    values[1] = tableId;
    values[2] = target;
    values[3] = this.value;
    // The flag is boxed so restoreState can unbox it from slot 4.
    values[4] = this.ajaxRefreshRequest ? Boolean.TRUE : Boolean.FALSE;
    values[5] = this.styleClass;
    values[6] = this.menuId;

    return values;
  }

  public void setTableId(String tableId) {
    this.tableId = tableId;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  public String getStyleClass() {
    if (this.styleClass != null) {
      return styleClass;
    }

    ValueBinding vb = this.getValueBinding("styleClass");
    if (vb != null) {
      return (String) vb.getValue(this.getFacesContext());
    }
    return null;
  }

  public void setStyleClass(String sytleClass) {
    this.styleClass = sytleClass;
  }

  public void setBuilder(IBuilder builder) {
    this.builder = builder;
  }

  public IBuilder getBuilder() {
    return builder;
  }
}
