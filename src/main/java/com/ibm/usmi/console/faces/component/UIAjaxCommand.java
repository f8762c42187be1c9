/*
 * A command button component, drawn by the renderer type set in its constructor, that on its first
 * encode has FactoryAjaxCommandBuilder build it according to the command type a subclass reports.
 * It carries a target, the name of a client function run after an action request is sent, a hidden
 * element id, a refresh flag and an action request listener; the target and the function name may
 * come from value bindings. saveState and restoreState move all of these through one six-slot
 * array, and both methods must use the same slot order.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.faces.builder.FactoryAjaxCommandBuilder;
import com.ibm.usmi.console.faces.listeners.IActionRequestListener;

import java.io.IOException;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public abstract class UIAjaxCommand extends HtmlCommandExButton {
  public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UIAjaxCommand"; //$NON-NLS-1$

  private String target;

  /**
   * Starts false in the constructor and changes only through setAjaxRefreshRequest or
   * restoreState.
   */
  private boolean ajaxRefreshRequest;

  private IActionRequestListener actionRequestListener;

  /**
   * The name of the function called after a request for an action has been sent
   * to the server
   */
  private String onRequestActionFunction;

  private String hiddenElementID;

  /**
   * Values a subclass may return from getAjaxCommandType, which encodeBegin passes on to the
   * builder factory.
   */
  public static final int AJAX_COMMAND_TYPE_BUTTON = 0;

  public static final int AJAX_COMMAND_TYPE_LINK = 1;

  public UIAjaxCommand() {
    super();
    // the command button will be renderered by AjaxCommandRenderer
    setRendererType("com.ibm.usmi.console.faces.AjaxCommandRenderer"); //$NON-NLS-1$
    this.ajaxRefreshRequest = false;
  }

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponent#getFamily()
   */
  public String getFamily() {
    return COMPONENT_FAMILY;
  }

  public abstract int getAjaxCommandType();

  /**
   * A value set through setTarget wins; otherwise the "target" value binding is evaluated on every
   * call, and null comes back when neither exists.
   */
  public String getTarget() {
    if (target != null) {
      return target;
    }

    ValueBinding vb = this.getValueBinding("target");
    if (vb != null) {
      return (String) vb.getValue(this.getFacesContext());
    }
    return null;
  }

  /**
   * Same precedence as getTarget: a set value first, then the "onRequestActionFunction" binding,
   * else null.
   */
  public String getOnRequestActionFunction() {
    if (this.onRequestActionFunction != null) {
      return onRequestActionFunction;
    }
    ValueBinding vb = this.getValueBinding("onRequestActionFunction");
    if (vb != null) {
      return (String) vb.getValue(getFacesContext());
    }
    return null;
  }

  public void setActionRequestListener(IActionRequestListener actionRequestListener) {
    this.actionRequestListener = actionRequestListener;
  }

  public IActionRequestListener getActionRequestListener() {
    return this.actionRequestListener;
  }

  public boolean getAjaxRefreshRequest() {
    return this.ajaxRefreshRequest;
  }

  public void setAjaxRefreshRequest(boolean ajaxRefreshRequest) {
    this.ajaxRefreshRequest = ajaxRefreshRequest;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public void setOnRequestActionFunction(String onRequestActionFunction) {
    this.onRequestActionFunction = onRequestActionFunction;
  }

  public String getHiddenElementID() {
    return hiddenElementID;
  }

  public void setHiddenElementID(String hiddenElementID) {
    this.hiddenElementID = hiddenElementID;
  }

  /*
   * (non-Javadoc) @see
   * javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext,
   * java.lang.Object)
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    super.restoreState(context, values[0]);
    this.target = (String) values[1];
    this.ajaxRefreshRequest = ((Boolean) values[2]).booleanValue();
    this.onRequestActionFunction = (String) values[3];
    // The listener goes through restoreAttachedState, matching the saveAttachedState call that
    // stored it in slot 4.
    this.actionRequestListener = (IActionRequestListener) this.restoreAttachedState(context,
        values[4]);
    this.hiddenElementID = (String) values[5];
  }

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
   */
  public Object saveState(FacesContext context) {
    Object[] values = new Object[6];
    values[0] = super.saveState(context);
    values[1] = target;
    values[2] = this.ajaxRefreshRequest ? Boolean.TRUE : Boolean.FALSE;
    values[3] = this.onRequestActionFunction;
    values[4] = this.saveAttachedState(context, this.actionRequestListener);
    values[5] = this.hiddenElementID;
    return values;
  }

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponent#encodeBegin(javax.faces.context.FacesContext)
   */
  public void encodeBegin(FacesContext facesContext) throws IOException {
    Map attributes = getAttributes();
    // The "true" string flag in the attribute map makes the build happen once per component, so
    // later encodes of the same component go straight to the superclass.
    if (!"true".equals(attributes.get("builtAjaxCommand"))) { //$NON-NLS-1$ //$NON-NLS-2$
      FactoryAjaxCommandBuilder.buildAjaxCommand(facesContext, this, this.getAjaxCommandType());
      attributes.put("builtAjaxCommand", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    super.encodeBegin(facesContext);
  }
}
