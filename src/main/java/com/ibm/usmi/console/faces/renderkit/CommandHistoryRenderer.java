/*
 * Renders a breadcrumb-style command history and turns a click on one entry into an action.
 * encodeChildren walks up to the enclosing form, collects SelectItems from the child components
 * through getSelectItems, and writes one link per item with dividers between them. Each link's
 * onclick writes the item's index into the hidden input that encodeEnd emits under the component's
 * client id, then submits the form. decode reads that index back, stores it as the "historyIndex"
 * attribute and queues an ActionEvent.
 */
package com.ibm.usmi.console.faces.renderkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.faces.render.Renderer;

public class CommandHistoryRenderer extends Renderer {

	/*
	 * @see javax.faces.render.Renderer#getRendersChildren()
	 */
	public boolean getRendersChildren() {
		// Returning true hands child rendering to encodeChildren, which draws links instead of
		// rendering the child components.
		return true;
	}

	/*
	 * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
	}

	/*
	 * @see javax.faces.render.Renderer#encodeChildren(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		      
		// With no children there are no items, so neither links nor dividers are written; the
		// hidden field from encodeEnd is still written.
		if ( component.getChildCount() == 0 ) {
			// if no history then just return
			return;
		}
		
		// Find the form client id
		UIComponent comp = component;
		// Climbs the parents until it reaches a UIForm, so the component must sit inside a form;
		// otherwise getParent eventually returns null and the loop throws.
		while (!(comp instanceof UIForm)) {
			comp = comp.getParent();
		}
		String formClientId = comp.getClientId(context);
				
		// Get the clientId for this component and use of hidden field
		String clientId = component.getClientId(context);

		ResponseWriter writer = context.getResponseWriter();				

		// Get all the SelectItems
		List itemList = getSelectItems(component);
		
		// Get component information
		Map componentAttributes = component.getAttributes();
		// All three classes are optional and are written only when set.
		String linkClass = (String)componentAttributes.get("linkClass");
		String textClass = (String)componentAttributes.get("textClass");
		String dividerClass = (String)componentAttributes.get("dividerClass");
		String divider = (String)componentAttributes.get("divider");
		// The default divider is an HTML entity; it works because the divider is written raw with
		// write, not escaped with writeText.
		if ( divider == null ) {
			divider = " &gt; ";
		}
		
		// I have the list of SelectItems - render them out
		int i = 0;
		// i is the zero-based position of the item and becomes both the id suffix and the index
		// sent back on click.
		for ( Iterator it = itemList.iterator() ; it.hasNext() ; i++ ) {
			SelectItem curItem = (SelectItem)it.next();
			
			  writer.startElement("a", component);
			  writer.writeAttribute("id", clientId + "HistoryLink_" + i, "id");
			  writer.writeAttribute("href", "#" , "href");
			  
			  if ( linkClass != null ) {
				  writer.writeAttribute("class", linkClass, "class");
			  }
			  
			  // Build the javascript to be set for the on click attribute
			  StringBuilder onClickJS = new StringBuilder();
		      // For form id "f", client id "f:hist" and i = 2 this yields
		      // document.forms['f']['f:hist'].value='2';document.forms['f'].submit();, which fills
		      // the hidden input written in encodeEnd.
		      onClickJS.append ("document.forms['").append(formClientId).append("']['").append(clientId).append("'].value='").append(i).append("';").append("document.forms['").append(formClientId).append("'].submit();"); //$NON-NLS-1$
			  writer.writeAttribute("onclick", onClickJS.toString(), null);

			  writer.startElement("span", component);
			  writer.writeAttribute("id", clientId + "HistoryText_" + i, "id");
			  if ( textClass != null ) {
				  writer.writeAttribute("class", textClass, "class");
			  }
			  // Labels are escaped by writeText, unlike the divider.
			  writer.writeText(curItem.getLabel(), null);
			  writer.endElement("span");
			
			  writer.endElement("a");
			  // A divider is written only between items, never after the last one.
			  if ( it.hasNext() ) {
				 writer.startElement("span", component);
				 if ( dividerClass != null ) {
					 writer.writeAttribute("class", dividerClass, "class");
				 }
				 writer.write(divider);
				 writer.endElement("span");
			  }			
		}
	}
	
	/*
	 * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		
		// This hidden field carries the clicked index; it is named by the client id that the
		// onclick script and decode both use.
		writer.startElement("input", component);
		writer.writeAttribute("type", "hidden", null);
		writer.writeAttribute("name", component.getClientId(context), null);
		writer.endElement("input");
	}

	public void decode(FacesContext context, UIComponent component) {
		Map requestParams = context.getExternalContext().getRequestParameterMap();
		
		String id = component.getClientId(context);
		// The value is the index as a string, for example "2"; an empty or missing value means no
		// history link was clicked.
		String historyIndex = (String) requestParams.get(id);
		if ((null != historyIndex) && (historyIndex.length() > 0)) {
			// The index is kept as a String attribute, so whatever handles the event must parse
			// it.
			component.getAttributes().put("historyIndex", historyIndex);
			component.queueEvent(new ActionEvent(component));	
		}
	}
	
	/**
	 * Builds the item list in child order; children that are neither UISelectItem nor
	 * UISelectItems are skipped.
	 */
	public static List getSelectItems(UIComponent component) {
		ArrayList list = new ArrayList();
		for (Iterator it = component.getChildren().iterator(); it.hasNext();) {
			UIComponent child = (UIComponent) it.next();
			if (child instanceof UISelectItem) {
				Object value = ((UISelectItem) child).getValue();
				// A UISelectItem without a value is built from its itemValue, itemLabel,
				// itemDescription and itemDisabled properties; a value that is not a SelectItem is
				// ignored.
				if (value == null) {
					UISelectItem selectItem = (UISelectItem) child;
					list.add(new SelectItem(selectItem.getItemValue(), selectItem.getItemLabel(), selectItem.getItemDescription(), selectItem
							.isItemDisabled()));
				} else if (value instanceof SelectItem) {
					list.add(value);
				}
			} else if (child instanceof UISelectItems) {
				// A single SelectItem, an array, a Collection or a Map are accepted; any other
				// value adds nothing.
				Object value = ((UISelectItems) child).getValue();
				if (value instanceof SelectItem) {
					list.add(value);
				} else if (value instanceof SelectItem[]) {
					list.addAll(Arrays.asList((SelectItem[]) value));
				} else if (value instanceof Collection) {
					// The Collection's elements are added as they are, without checking that they
					// are SelectItems.
					list.addAll((Collection) value);
				} else if (value instanceof Map) {
					for (Iterator entries = ((Map) value).entrySet().iterator(); entries.hasNext();) {
						Map.Entry entry = (Map.Entry) entries.next();
						// The string of each Map key becomes the label and its value becomes
						// the item value; entry "a" -> 5 gives label "a", value 5.
						list.add(new SelectItem(entry.getValue(), ""+entry.getKey()));
					}
				}
			}
		}
		return list;
	}
}
