/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.renderkit.html_extended.LinkRenderer: renders
 * hx:outputLinkEx as an anchor holding its children; the whole link is written in encodeBegin. */
package com.ibm.faces.renderkit.html_extended;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIParameter;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

public class LinkRenderer extends Renderer {
	/**
	 * Only these attributes, plus styleClass, reach the anchor; the library's renderer also writes
	 * other standard link attributes such as dir, lang, ondblclick and the key events, which this
	 * stub drops.
	 */
	private static final String[] PASS_THRU = { "style", "title", "target", "onclick", "onmouseover", "onmouseout",
			"onfocus", "onblur", "tabindex", "accesskey", "rel", "type", "hreflang", "charset", "shape", "coords" };

	public boolean getRendersChildren() {
		return true;
	}

	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		if (!component.isRendered()) {
			return;
		}
		ResponseWriter writer = context.getResponseWriter();
		Map attrs = component.getAttributes();
		Object value = component instanceof ValueHolder ? ((ValueHolder) component).getValue() : null;
		StringBuilder href = new StringBuilder(value == null ? "#" : value.toString());
		char sep = href.indexOf("?") < 0 ? '?' : '&';
		for (Object kid : component.getChildren()) {
			if (kid instanceof UIParameter && ((UIParameter) kid).getName() != null) {
				UIParameter p = (UIParameter) kid;
				href.append(sep).append(p.getName()).append('=').append(p.getValue() == null ? "" : p.getValue());
				sep = '&';
			}
		}
		writer.startElement("a", component);
		writer.writeAttribute("id", component.getClientId(context), "id");
		writer.writeURIAttribute("href", context.getExternalContext().encodeResourceURL(href.toString()), "value");
		if (attrs.get("styleClass") != null) {
			writer.writeAttribute("class", attrs.get("styleClass"), "styleClass");
		}
		for (String name : PASS_THRU) {
			if (attrs.get(name) != null) {
				writer.writeAttribute(name, attrs.get(name), name);
			}
		}
		for (Object kid : component.getChildren()) {
			if (!(kid instanceof UIParameter)) {
				((UIComponent) kid).encodeAll(context);
			}
		}
		writer.endElement("a");
	}

	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
	}

	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
	}
}
