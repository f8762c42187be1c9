/*
 * Renders a component in two passes. encodeEnd writes the markup through the superclass renderer,
 * registers the data table script library with the enclosing script collector and calls the
 * subclass's encode with the JavaScript flag off. contributeScript, the IScriptContributor hook,
 * calls the same encode with the flag on. If no script collector encloses the component, rendering
 * stops with a localized FacesException. Subclasses pass generated script to addScriptOnce, which
 * either writes it at once or queues it on the collector.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.IScriptContributor;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public abstract class AbstractScriptRenderer extends HtmlRenderer implements
    IScriptContributor {
  private static final String CLASS_NAME = AbstractScriptRenderer.class.getName();
  /**
   * Only a readable name for true, so calls read as encode(..., ENCODE_JAVASCRIPT) for the script
   * pass and encode(..., !ENCODE_JAVASCRIPT) for the markup pass.
   */
  private static final boolean ENCODE_JAVASCRIPT = true;
  /**
   * The path is relative to the web application, so encodeEnd puts the context path in front of it
   * before registering it.
   */
  public static final String HX_DATA_TABLE_EX_JS = "/.ibmjsfres/usmi/faces/" + //$NON-NLS-1$
      UIUtils.versionizeFilename("HxDataTableEx.js"); //$NON-NLS-1$
  public static final String USMI_UTIL_JS = "/.ibmjsfres/usmi/faces/" + //$NON-NLS-1$
      UIUtils.versionizeFilename("USMiUtil.js"); //$NON-NLS-1$

  /* (non-Javadoc)
   * @see javax.faces.render.Renderer#encodeEnd(FacesContext, UIComponent)
   */
  @Override
  public void encodeEnd(FacesContext context, UIComponent component)
    throws IOException {

    // A component that is not rendered writes nothing and registers no library.
    if (!component.isRendered()) {
      return;
    }

    super.encodeEnd(context, component);

    // The collector is looked up from the component, so the component must sit inside one.
    UIScriptCollector scriptCollector = UIScriptCollector.find(component);
    if (scriptCollector != null) {
      HxClientRenderUtil.initJSLibraries(component, context);
      scriptCollector.addLibrary(UIUtils.getContextPath(context)
          + HX_DATA_TABLE_EX_JS);

      encode(context, component, !ENCODE_JAVASCRIPT);
    }
    else {
      final ResourceBundle rb = ResourceHandler.getBundle(context);
      throw new FacesException(ResourceHandler.getString(rb,
          "NoScriptCollectorFoundError"));  //$NON-NLS-1$
    }
  }

  /**
   * Called to contribute this component's script.
   */
  public void contributeScript(FacesContext context, UIComponent component)
    throws IOException {
    encode(context, component, ENCODE_JAVASCRIPT);
  }

  public void addScriptOnce(FacesContext context, UIComponent component,
      boolean isDuringRenderLifecycle, StringBuilder jscript) {
    UIScriptCollector scriptCollector = UIScriptCollector.find(component);
    // During rendering the script is written into the response now; otherwise it is queued on the
    // collector.
    if (isDuringRenderLifecycle) {
      scriptCollector.writeScriptOnce(jscript.toString(), context, false);
    } else {
      scriptCollector.addScriptOnce(jscript.toString());
    }
  }

  /**
   * Subclasses emit markup when encodeJavaScript is false and script when it is true.
   */
  public abstract void encode(FacesContext context, UIComponent component,
      boolean encodeJavaScript) throws IOException;
}
