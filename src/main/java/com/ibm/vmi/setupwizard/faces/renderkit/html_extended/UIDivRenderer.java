/*
 * Renders a component as an HTML div: encodeBegin opens the element and writes its id, class,
 * title and a style built from the style, width and height values, and encodeEnd closes it. Values
 * come from the HtmlUIDiv getters when the component is one, otherwise from its attribute map
 * under the same names.
 */
package com.ibm.vmi.setupwizard.faces.renderkit.html_extended;

import com.ibm.vmi.setupwizard.faces.component.html.HtmlUIDiv;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

public class UIDivRenderer extends Renderer {

static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp, " +
		"\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

/**
 * Returning true tells JSF that this renderer, not the framework, is responsible for encoding the
 * component's children between encodeBegin and encodeEnd.
 */
public boolean getRendersChildren() {
return true;
}

/**
* render the first portion of the Div
*/
@Override
public void encodeBegin(FacesContext context,
                             UIComponent component) throws IOException    {
    // Both arguments are required, as in the base Renderer contract; null is rejected before any
    // output is written.
    if (context == null || component == null) {
        throw new NullPointerException();}
    HtmlUIDiv divComponent = null;
    // The typed cast is attempted so the HtmlUIDiv getters can be used; any other component falls
    // back to its generic attribute map in each branch below.
    if (component instanceof HtmlUIDiv)       {
        divComponent = (HtmlUIDiv) component;}
    // get the styleClass
    String divClass = null;
    if (divComponent != null)       {
        divClass = divComponent.getStyleClass();}
    else       {
        divClass = (String) component.getAttributes().get("styleClass");}
    // start render
    ResponseWriter writer = context.getResponseWriter();
    // Passing the component lets the writer associate the element with it; this start tag stays
    // open until encodeEnd writes the matching end tag.
    writer.startElement("div", component);
    // id
    writer.writeAttribute("id", component.getClientId(context), null);
    // class
    if (divClass != null)       {
        // The third argument names the component property the value came from, which is styleClass
        // rather than the HTML attribute name class.
        writer.writeAttribute("class", divClass, "styleClass");}
    if (divComponent != null)       {
        // title
        if (divComponent.getTitle() != null)           {
            writer.writeAttribute("title", divComponent.getTitle(), null);}
        // style
        String styleEx = "";
        // Parts are joined without a separator. For example, style "overflow-y:auto;
        // overflow-x:auto;" with width 800px and height 600px gives "overflow-y:auto;
        // overflow-x:auto;width:800px;height:600px;".
        if (divComponent.getStyle() != null)           {
            styleEx = styleEx + divComponent.getStyle();}
        if (divComponent.getWidth() != null)           {
            styleEx = styleEx + "width:" + divComponent.getWidth() + ";";}
        if (divComponent.getHeight() != null)           {
            styleEx = styleEx + "height:" + divComponent.getHeight() + ";";}
        // When style, width and height are all null, the string stays empty and no style attribute
        // is written.
        if (!"".equals(styleEx))           {
            writer.writeAttribute("style", styleEx, null);}
    }
    else    {
        // title
        String title = (String)component.getAttributes().get("title");
        if (title != null)           {
            writer.writeAttribute("title", title, "title");}
        // styles
        String style = (String)component.getAttributes().get("style");
        String width = (String)component.getAttributes().get("width");
        String height = (String)component.getAttributes().get("height");
        // A null style is replaced by an empty string so that width and height can be appended to
        // it. The emptiness test below then skips the attribute when nothing was set.
        style = style != null ? style : "";
        if (width != null)           {
            style =  style + "width:" + width + ";";}
        if (height != null)           {
            style =  style + "height:" + height + ";";}
        if (!"".equals(style))           {
            writer.writeAttribute("style", style, "style");}
    }
  }
  /**
  * render the second portion of the Div
  */
  @Override
  public void encodeEnd(FacesContext context,
                             UIComponent component) throws IOException    {
    if (context == null || component == null) {
        throw new NullPointerException();}
    ResponseWriter writer = context.getResponseWriter();
    // Closes the div opened in encodeBegin; the two calls must pair up for the output to be well
    // formed.
    writer.endElement("div");
  }
}
