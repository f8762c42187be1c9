/*
 * Base for dialog components shown through the "com.ibm.faces.Dialog" renderer, whose content is
 * produced on first encode by FactoryDataDialogBuilder according to the type a subclass returns
 * from getDataDialogType. Because it reports that it renders its own children, encodeChildren
 * hands each child to UIUtils.encodeRecursive. Table id, target and value come from a set field or
 * else a value binding, and together with the refresh flag they travel through a five-slot state
 * array.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.faces.builder.FactoryDataDialogBuilder;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * UIDataDialog is the base class for DataDialogs. Derived from HtmlPanelDialog. It has properties
 * to refresh specified tables of type HTMLTable as well.
 */
public abstract class UIDataDialog extends HtmlPanelDialog {
  public static final String ATTR_TABLE_ID = "tableId"; //$NON-NLS-1$

  public static final String ATTR_TARGET = "target"; //$NON-NLS-1$

  /**
   * Type codes a subclass can return from getDataDialogType for the builder factory: 0 for
   * columns, 1 for sorts.
   */
  public static final int DATA_DIALOG_TYPE_COLUMNS = 0;

  public static final int DATA_DIALOG_TYPE_SORTS = 1;

  public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UIDataDialog"; //$NON-NLS-1$

  public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.UIDataDialog"; //$NON-NLS-1$

  private String tableId;

  private Object value;

  private String target;

  private boolean ajaxRefreshRequest = false;

  public UIDataDialog() {
    super();
    this.setRendererType("com.ibm.faces.Dialog"); //$NON-NLS-1$
  }

  public void encodeBegin(FacesContext facesContext) throws IOException {
    Map attributes = getAttributes();
    // The "true" string in the attribute map means later encodes of this component skip the build
    // and go straight to the dialog renderer.
    if (!"true".equals(attributes.get("builtDialog"))) { //$NON-NLS-1$ //$NON-NLS-2$
      FactoryDataDialogBuilder.buildDataDialog(facesContext, this, this.getDataDialogType());
      attributes.put("builtDialog", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    super.encodeBegin(facesContext);
  }

  /**
   * Returning true makes the framework leave child encoding to encodeChildren, so the loop there
   * is what outputs the dialog content.
   */
  public boolean getRendersChildren() {
    return true;
  }

  /**
   * Children are encoded in the order of the child list.
   */
  public void encodeChildren(FacesContext context) throws IOException {
    Iterator iterator = getChildren().iterator();
    while (iterator.hasNext()) {
      UIComponent element = (UIComponent) iterator.next();
      UIUtils.encodeRecursive(context, element);
    }
  }

  protected abstract int getDataDialogType();

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponent#getFamily()
   */
  public String getFamily() {
    return COMPONENT_FAMILY;
  }

  public boolean getAjaxRefreshRequest() {
    return this.ajaxRefreshRequest;
  }

  public void setAjaxRefreshRequest(boolean ajaxRefreshRequest) {
    this.ajaxRefreshRequest = ajaxRefreshRequest;
  }

  public String getTableId() {
    if (tableId != null) {
      return tableId;
    }

    ValueBinding vb = this.getValueBinding(ATTR_TABLE_ID);
    if (vb != null) {
      return (String) vb.getValue(this.getFacesContext());
    }
    return null;
  }

  public String getTarget() {
    if (target != null) {
      return target;
    }

    ValueBinding vb = this.getValueBinding(ATTR_TARGET);
    if (vb != null) {
      return (String) vb.getValue(this.getFacesContext());
    }
    return null;
  }

  /**
   * As with getTableId and getTarget, a set value wins over the "value" binding, which is
   * evaluated on every call; the result is null when neither is present.
   */
  public Object getValue() {
    if (value != null) {
      return value;
    }

    ValueBinding vb = this.getValueBinding("value");
    if (vb != null) {
      return vb.getValue(this.getFacesContext());
    }
    return null;
  }

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext,
   * java.lang.Object)
   */
  public void restoreState(FacesContext context, Object state) {
    // Slots must match saveState: 1 tableId, 2 target, 3 value, 4 refresh flag as a Boolean.
    Object[] values = (Object[]) state;
    super.restoreState(context, values[0]);
    tableId = (String) values[1];
    target = (String) values[2];
    this.value = values[3];
    this.ajaxRefreshRequest = ((Boolean) values[4]).booleanValue();
  }

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
   */
  public Object saveState(FacesContext context) {
    Object[] values = new Object[5];
    values[0] = super.saveState(context);
    values[1] = tableId;
    values[2] = target;
    values[3] = this.value;
    values[4] = this.ajaxRefreshRequest ? Boolean.TRUE : Boolean.FALSE;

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
}
