/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.renderkit.html_extended.DialogRenderer: renders
 * hx:panelDialog as a div (hidden unless initiallyShow) with a title bar; the page's script shows it by
 * setting its style display, and a click on the control its "for" names shows it instead of that control's own
 * action (a submit button does not submit). */
package com.ibm.faces.renderkit.html_extended;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

import com.ibm.faces.component.UIScriptCollector;

public class DialogRenderer extends Renderer {
	private static boolean isTrue(Object v, boolean dflt) {
		return v == null ? dflt : Boolean.valueOf(v.toString()).booleanValue();
	}

	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		if (!component.isRendered()) {
			return;
		}
		ResponseWriter writer = context.getResponseWriter();
		Map attrs = component.getAttributes();
		String id = component.getClientId(context);
		writer.startElement("div", component);
		writer.writeAttribute("id", id, "id");
		if (attrs.get("styleClass") != null) {
			writer.writeAttribute("class", attrs.get("styleClass"), "styleClass");
		}
		String style = attrs.get("style") == null ? "" : attrs.get("style") + ";";
		if (!isTrue(attrs.get("initiallyShow"), false)) {
			style += "display:none";
		}
		writer.writeAttribute("style", style, "style");
		if ("modal".equals(attrs.get("type"))) {
			writer.writeAttribute("role", "dialog", null);
		}
		if (isTrue(attrs.get("showTitleBar"), true)) {
			writer.startElement("div", component);
			writer.writeAttribute("class", "panelDialogTitleBar", null);
			if (attrs.get("title") != null) {
				writer.writeText(attrs.get("title"), "title");
			}
			if (isTrue(attrs.get("showTitleCloseButton"), true)) {
				writer.startElement("a", component);
				writer.writeAttribute("href", "#", null);
				writer.writeAttribute("onclick", "document.getElementById('" + id + "').style.display='none';return false;", null);
				writer.writeText("x", null);
				writer.endElement("a");
			}
			writer.endElement("div");
		}
	}

	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		if (component.isRendered()) {
			context.getResponseWriter().endElement("div");
			Object forId = component.getAttributes().get("for");
			UIComponent opener = forId == null ? null : Utils.findComponent(context.getViewRoot(), forId.toString());
			if (opener != null) {
				UIScriptCollector.addOrWriteScript(component, context, "(function(){var e=document.getElementById('"
						+ opener.getClientId(context) + "');if(e)e.addEventListener('click',function(evt){evt.preventDefault();"
						+ "document.getElementById('" + component.getClientId(context) + "').style.display='';});})();");
			}
		}
	}
}
