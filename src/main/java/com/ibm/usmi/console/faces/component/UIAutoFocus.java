/*
 * A component that renders nothing itself but, at the end of encoding, queues a script with the
 * page's UIScriptCollector naming which element should receive focus when the page loads. That
 * element is the one named by the "for" attribute, looked up relative to this component and then
 * from the view root, or this component's parent when "for" is absent. The queued script also
 * names the nearest enclosing panel dialog, if any, and focus is only requested when the element
 * sits inside a form. The static helpers and attach methods wire onfocus and onblur handlers into
 * input and select components.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectManyCheckbox;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.component.html.HtmlSelectManyMenu;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * FacesComponent that allows for the focus to be set on an element. Derives from UIOutput.
 * The decode method is blank since we don't want to set anything based
 * upon what's submitted on the page.
 */
public class UIAutoFocus extends UIOutput {

  /**
   * Explicit "for" id; when null, getFor falls back to the "for" value binding.
   */
  private String _for;

  public UIAutoFocus() {
  }

  /**
   * Returns the handler that passes the focused element's id to attachAutoFocus; when UIUtils.isIE
   * reports Internet Explorer it reads event.srcElement, otherwise the standard event.target.
   */
  public static String getAttachOnfocusJavascript() {
    if (UIUtils.isIE(FacesContext.getCurrentInstance())) {
      return "attachAutoFocus(event.srcElement.id);";
    } else {
      return "attachAutoFocus(event.target.id);";
    }
  }

  public static String getAttachOnblurJavascript() {
    return "clearAutoFocusElementId();";
  }

  /**
   * Each attach method sets both handlers through the component's setters, replacing any onfocus
   * or onblur already on it, so focusing the control calls attachAutoFocus with its id and leaving
   * it calls clearAutoFocusElementId.
   */
  public void attachInputText(FacesContext context, HtmlInputText inputText) {
    inputText.setOnfocus(getAttachOnfocusJavascript());
    inputText.setOnblur(getAttachOnblurJavascript());
  }

  public void attachInputTextarea(FacesContext context, HtmlInputTextarea inputText) {
    inputText.setOnfocus(getAttachOnfocusJavascript());
    inputText.setOnblur(getAttachOnblurJavascript());
  }

  public void attachSelectOneRadio(FacesContext context, HtmlSelectOneRadio selectOneRadio) {
    selectOneRadio.setOnfocus(getAttachOnfocusJavascript());
    selectOneRadio.setOnblur(getAttachOnblurJavascript());
  }

  public void attachSelectOneMenu(FacesContext context, HtmlSelectOneMenu selectOneMenu) {
    selectOneMenu.setOnfocus(getAttachOnfocusJavascript());
    selectOneMenu.setOnblur(getAttachOnblurJavascript());
  }

  public void attachSelectManyMenu(FacesContext context, HtmlSelectManyMenu selectManyMenu) {
    selectManyMenu.setOnfocus(getAttachOnfocusJavascript());
    selectManyMenu.setOnblur(getAttachOnblurJavascript());
  }

  public void attachSelectOneListBox(FacesContext context, HtmlSelectOneListbox selectOneListbox) {
    selectOneListbox.setOnfocus(getAttachOnfocusJavascript());
    selectOneListbox.setOnblur(getAttachOnblurJavascript());
  }

  public void attachSelectManyListBox(FacesContext context, HtmlSelectManyListbox selectManyListbox) {
    selectManyListbox.setOnfocus(getAttachOnfocusJavascript());
    selectManyListbox.setOnblur(getAttachOnblurJavascript());
  }

  public void attachSelectBooleanCheckBox(FacesContext context,
      HtmlSelectBooleanCheckbox selectBooleanCheckbox) {
    selectBooleanCheckbox.setOnfocus(getAttachOnfocusJavascript());
    selectBooleanCheckbox.setOnblur(getAttachOnblurJavascript());
  }

  public void attachSelectManyCheckBox(FacesContext context,
      HtmlSelectManyCheckbox selectManyCheckbox) {
    selectManyCheckbox.setOnfocus(getAttachOnfocusJavascript());
    selectManyCheckbox.setOnblur(getAttachOnblurJavascript());
  }

  /** Override to prevent rendering anything. */
  public void encodeBegin(FacesContext context) throws IOException {
  }

  /** Override to prevent decoding anything. */
  public void decode(FacesContext context) {
  }

  public void encodeEnd(FacesContext context) throws IOException {
    // focus "for" component if given. Else focus on parent component.
    // get action component
    UIComponent actionComponent = null;
    // get attribute "for"
    String forId = getFor();
    // With no "for" id the parent is used; with one that cannot be resolved, a warning is logged
    // and no script is queued.
    if (null != forId) {
      // get the component referenced by "for"
      actionComponent = getForIdComponent(context, this, forId);
      if (null == actionComponent) {
        if (Log.logger.isLoggable(Level.WARNING)) {
          Log.logger.logp(Level.WARNING, this.getClass().toString(), "encodeEnd", //$NON-NLS-1$
              "forId Component was not found, returning without setting focus for: " + forId); //$NON-NLS-1$
        }
        return;
      }
    } else {
      actionComponent = super.getParent();
    }
    // get the action components client id
    String acId = actionComponent.getClientId(context);
    // search for the enclosing form
    UIForm form = getForm(actionComponent);
    // retrieve the script collector
    UIScriptCollector scriptCollector = UIScriptCollector.find(this);
    // Both a form around the element and a script collector above this component are required;
    // otherwise nothing is queued.
    if (form != null && null != scriptCollector) {
      StringBuilder script = new StringBuilder();
      script.append("setAutoFocusElementId('"); //$NON-NLS-1$
      script.append(acId);
      // check if action component should go into a panel dialog
      HtmlPanelDialog panelDialog = getPanelDialog(actionComponent);
      // For an element with client id form1:name inside a dialog with client id form1:dlg, the
      // script becomes setAutoFocusElementId('form1:name', 'form1:dlg'); outside any dialog the
      // second argument is the literal null.
      if (null != panelDialog) {
        script.append("', '"); //$NON-NLS-1$
        script.append(panelDialog.getClientId(context));
        script.append("'"); //$NON-NLS-1$
      } else {
        script.append("', null"); //$NON-NLS-1$
      }
      script.append(");\n"); //$NON-NLS-1$
      // The second statement registers doAutoFocus on the body's onload, so focusing happens only
      // after the page has loaded.
      script
          .append("hX_5.attachEvent(document.body, \"onload\", \"L\", \"doAutoFocus();\"  );"); //$NON-NLS-1$
      scriptCollector.addScript(script.toString());
    }
  }

  /**
   * Walks up from the component itself, so the component counts if it is a dialog; returns the
   * nearest HtmlPanelDialog, or null after passing the root.
   */
  private HtmlPanelDialog getPanelDialog(UIComponent component) {
    HtmlPanelDialog result = null;
    UIComponent parent = component;
    while (parent != null) {
      if (parent instanceof HtmlPanelDialog) {
        result = (HtmlPanelDialog) parent;
        break;
      }
      parent = parent.getParent();
    }
    return result;
  }

  /**
   * Same upward walk as getPanelDialog; the loop stops at the first UIForm or runs past the root
   * and returns null.
   */
  private UIForm getForm(UIComponent component) {
    UIComponent parent = component;
    while ((parent != null) && !(parent instanceof UIForm)) {
      parent = parent.getParent();
    }
    return (UIForm) parent;
  }

  public String getFor() {
    if (null != this._for) {
      return this._for;
    }

    ValueBinding _vb = this.getValueBinding("for"); //$NON-NLS-1$
    if (_vb != null) {
      return (String) _vb.getValue(getFacesContext());
    }
    return null;
  }

  public void setFor(String string) {
    this._for = string;
  }

  /*
   * (non-Javadoc) @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
   */
  public Object saveState(FacesContext context) {
    // restoreState must read these same two slots in the same order.
    Object[] values = new Object[2];
    values[0] = super.saveState(context);
    values[1] = this._for;
    return values;
  }

  /*
   * (non-Javadoc) @see
   * javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext,
   * java.lang.Object)
   */
  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    super.restoreState(context, values[0]);
    this._for = (String) values[1];
  }

  /**
   * Tries three lookups in turn, each only if the one before found nothing: findComponent relative
   * to this component, findComponent from the view root, then Utils.findComponent over the view
   * root.
   */
  private UIComponent getForIdComponent(FacesContext context, UIComponent parent, String forId) {
    UIComponent forIdComponent = parent.findComponent(forId);
    if (null == forIdComponent) {
      forIdComponent = context.getViewRoot().findComponent(forId);
      if (forIdComponent == null) {
        if (forIdComponent == null) {
          forIdComponent = Utils.findComponent(context.getViewRoot(), forId);
        }
      }
    }
    return (forIdComponent);
  }
}
